/*
 * Shows one patient's header from the Patient passed in the launching intent, and lets the user
 * replace the photo from the camera or the gallery. initView fills the fixed fields and binds the
 * presenter. The presenter later calls back onExpedientFound for weight and gestation, and
 * onPhotoUpdated once an upload ends. A photo goes from showPhotoOptions to openCamera or
 * openGallery, comes back through onActivityResult as the File in photoFile, and is passed to
 * presenter.uploadPhoto. photoFile is shared between the launch and the result, and it survives
 * recreation through the saved instance state.
 */
package com.norbebex.Help.presentation.view.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import com.google.android.material.snackbar.Snackbar
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ActivityPatientProfileBinding
import com.norbebex.Help.databinding.DialogImagePhotoBinding
import com.norbebex.Help.domain.model.patientExpedient.PatientExpedient
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseActivity
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.util.EleonorFileProvider
import com.norbebex.Help.presentation.util.PatientPhotoLoader
import com.norbebex.Help.presentation.util.PermissionsManager
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.view.presenter.PatientProfilePresenter
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Patient header (photo, name, age, birth date, weight, gestation weeks, last consultation) with
 * the photo change. A new photo is returned to the caller as the result Uri.
 */
class PatientProfileActivity : BaseActivity<ActivityPatientProfileBinding>(), PatientProfilePresenter.View {

    /**
     * Request codes that tell the camera and gallery results apart in onActivityResult; a result
     * with any other code is not uploaded.
     */
    private val REQUEST_CAMERA = 201
    private val REQUEST_GALLERY = 202
    /**
     * Bundle key for photoFile's path. The camera writes into that file while this activity is in
     * the background, and if the activity is recreated meanwhile, this path is how the captured
     * image is found again.
     */
    private val STATE_PHOTO_FILE = "state_photo_file"

    @Inject
    lateinit var presenter: PatientProfilePresenter

    private val binding: ActivityPatientProfileBinding
        get() = viewBinding

    private var patient: Patient = Patient()
    /**
     * File of the current photo. It is set before the camera launches, replaced by the File
     * resolved from a gallery Uri, and set to null after a failed gallery resolve so that no
     * upload starts.
     */
    private var photoFile: File? = null
    private var dialogLoading: Dialog? = null

    override fun bindView(inflater: LayoutInflater): ActivityPatientProfileBinding =
        ActivityPatientProfileBinding.inflate(inflater)

    override fun initDagger() {
        (application as HomeApplication).appComponent.inject(this)
    }

    override fun initView() {
        // If the extra is absent or equals a fresh Patient(), the screen closes before any view is
        // filled.
        intent.getParcelableExtra<Patient>(EXTRA_PATIENT)?.let { patient = it }
        if (patient == Patient()) {
            finish()
            return
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val notDefined = getString(R.string.empty_value_placeholder)
        binding.lblPatientName.text = patient.getFullName()
        binding.lblPatientAge.text = patient.fullAge
        // toLong() throws NumberFormatException on text that is not a number, for example "12a".
        // That case and a null birth date both show the placeholder.
        binding.lblPatientBirthDateValue.text = try {
            patient.birthDate?.toLong()?.let { Utils.longToFormatedDateString(it, false) } ?: notDefined
        } catch (ex: NumberFormatException) {
            notDefined
        }
        binding.lblLastConsultationValue.text = patient.lastConsultation?.let { Utils.formatDate(it) } ?: notDefined
        // Weight and gestation start as a placeholder and hidden; onExpedientFound replaces them
        // once the presenter has the record.
        binding.lblPatientWeightValue.text = notDefined
        binding.lblPatientGestationWeeks.visibility = View.GONE
        binding.lblPatientGestationWeeksValue.visibility = View.GONE
        PatientPhotoLoader.load(patient).into(binding.imgPatientPhoto)

        binding.fabAddPatientPhoto.setOnClickListener { showPhotoOptions() }

        // The presenter is bound last, after every view is filled, because its callbacks write
        // into these same views.
        presenter.setView(this)
    }

    override fun onDestroy() {
        // Detaches from the presenter and dismisses the loading dialog before super, since a
        // dialog still showing on a destroyed activity leaks its window.
        presenter.unbind()
        presenter.setView(null)
        hideLoading()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(STATE_PHOTO_FILE, it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString(STATE_PHOTO_FILE)?.let { photoFile = File(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // --- Photo ---

    private fun showPhotoOptions() {
        val dialogBinding = DialogImagePhotoBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnWatchImage.setOnClickListener { dialog.dismiss(); openCamera() }
        dialogBinding.btnGalery.setOnClickListener { dialog.dismiss(); openGallery() }
        dialog.show()
    }

    private fun openCamera() {
        // Without camera permission, this call only requests the permission and returns; it does
        // not start the capture.
        if (!PermissionsManager.appHasCameraPermission(applicationContext)) {
            PermissionsManager.requestCameraPermission(this, PermissionsManager.PERMISSION_CAMERA)
            return
        }
        // If the image file cannot be created, the error is logged, nothing is launched, and
        // photoFile keeps its earlier value.
        val file = try {
            EleonorFileProvider.createImageFile(this)
        } catch (e: IOException) {
            Timber.e(e)
            return
        }
        // photoFile is set before the launch because, with EXTRA_OUTPUT given, the capture result
        // need not carry the image; onActivityResult uploads whatever this file holds.
        photoFile = file
        // The content Uri built from the file provider authority is passed as EXTRA_OUTPUT, so the
        // camera app writes the full image into this file.
        val uri = EleonorFileProvider.getUriForFile(this, getString(R.string.fileprovider_authority), file)
        startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri),
            REQUEST_CAMERA
        )
    }

    private fun openGallery() {
        if (!PermissionsManager.appHasStoragePermission(applicationContext)) {
            PermissionsManager.requestStoragePermission(this, PermissionsManager.PERMISSION_STORAGE)
            return
        }
        startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            REQUEST_GALLERY
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return here, so a cancelled capture or pick uploads nothing.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_GALLERY) {
            // A gallery result with no Uri returns early. Otherwise the picked Uri is resolved to
            // a File that replaces photoFile.
            val uri = data?.data ?: return
            photoFile = try {
                EleonorFileProvider.getFileFromUri(application, uri, null)
            } catch (e: IOException) {
                Timber.e(e)
                showError(getString(R.string.upload_failed))
                null
            }
        }
        // Trace: a camera OK result skips the gallery block and uploads the file set in
        // openCamera. A gallery OK result whose resolve failed has set photoFile to null, so
        // nothing uploads.
        if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_GALLERY) {
            photoFile?.let { presenter.uploadPhoto(it) }
        }
    }

    // --- PatientProfilePresenter.View ---

    override fun getPk(): String = patient.key

    override fun onExpedientFound(expedient: PatientExpedient) {
        val notDefined = getString(R.string.empty_value_placeholder)
        binding.lblPatientWeightValue.text =
            if (expedient.weight.isNotEmpty()) getString(R.string.patient_weight_decorator, expedient.weight) else notDefined
        val pregnancy = expedient.pregnancy
        // Gestation shows only when the record has a pregnancy and the presenter reports the
        // pregnancy monitor as enabled. If there is a pregnancy but the monitor is off, both
        // labels stay hidden, although the value text is still set.
        val showPregnancy = pregnancy != null && presenter.isPregnancyMonitorEnabled()
        binding.lblPatientGestationWeeksValue.text = pregnancy?.gestationalAge ?: notDefined
        binding.lblPatientGestationWeeks.visibility = if (showPregnancy) View.VISIBLE else View.GONE
        binding.lblPatientGestationWeeksValue.visibility = if (showPregnancy) View.VISIBLE else View.GONE
    }

    override fun onPhotoUpdated(url: String) {
        // The new url goes into patient.photo first so the loader shows it. The url is also set as
        // the result data, and each later upload overwrites it, so the caller receives the last
        // one.
        patient.photo = url
        PatientPhotoLoader.load(patient).into(binding.imgPatientPhoto)
        setResult(Activity.RESULT_OK, Intent().setData(Uri.parse(url)))
    }

    override fun showError(code: Int) {
        // ERROR_UPLOAD maps to the upload message; every other code shows the connection message.
        showError(getString(if (code == PatientProfilePresenter.ERROR_UPLOAD) R.string.upload_failed else R.string.unable_to_connect_to_elenor))
    }

    override fun showError(message: String?) {
        message?.let { Utils.makeSnackbar(binding.root, it, Snackbar.LENGTH_SHORT).show() }
    }

    override fun setConnectionState(connected: Boolean) {
    }

    override fun showLoading() {
        // The loading dialog is built on first use and then reused. It cannot be cancelled, so
        // only hideLoading closes it.
        if (dialogLoading == null) {
            dialogLoading = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar).apply {
                setContentView(R.layout.loading)
                setCancelable(false)
            }
        }
        dialogLoading?.show()
    }

    override fun hideLoading() {
        // Does nothing when the dialog was never built or is already hidden, so onDestroy can call
        // it in every case.
        dialogLoading?.takeIf { it.isShowing }?.dismiss()
    }
}
