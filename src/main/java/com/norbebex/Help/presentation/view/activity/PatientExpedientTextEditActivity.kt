/*
 * Shows and edits one text field of a patient's record, then hands the edited text back to the
 * screen that launched it. initView reads the patient, field title and current value from the
 * launching intent, closes at once if the patient has no key, and otherwise fills a patient header
 * (name, age, photo) and the edit box. Choosing save returns the title and the typed text with
 * RESULT_OK and finishes; the edited value is never stored here.
 */
package com.norbebex.Help.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ActivityPatientExpedientTextEditBinding
import com.norbebex.Help.databinding.ItemPatientNameDetailedBinding
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseActivity
import com.norbebex.Help.presentation.HomeApplication
import com.norbebex.Help.presentation.glide.GlideApp

class PatientExpedientTextEditActivity : BaseActivity<ActivityPatientExpedientTextEditBinding>() {

    /**
     * Non-null assertion: reading this while viewBinding is null throws.
     */
    private val binding: ActivityPatientExpedientTextEditBinding get() = viewBinding!!

    /**
     * Bound onto the activity layout's own root, so the header views must be part of that layout.
     */
    private lateinit var nameDetailedBinding: ItemPatientNameDetailedBinding

    /**
     * Defaults stay in place until getExtras replaces them with values from the intent.
     */
    private var patient: Patient = Patient()
    private var editFieldName: String = ""
    private var editFieldValue: String = ""

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initDagger() = (application as HomeApplication).getAppComponent().inject(this)

    override fun bindView(inflater: LayoutInflater): ActivityPatientExpedientTextEditBinding {
        val viewBinding = ActivityPatientExpedientTextEditBinding.inflate(inflater)
        // ViewBinding.bind throws if any view required by the item binding is missing from this
        // root.
        nameDetailedBinding = ItemPatientNameDetailedBinding.bind(viewBinding.root)
        return viewBinding
    }

    override fun initView() {
        getExtras(intent)
        // A missing patient extra falls back to Patient(); a keyless patient ends the screen, and
        // the return stops the views from being filled after finish.
        if(patient.key.isEmpty()) {
            finish()
            return
        }

        supportActionBar?.title = editFieldName

        // cargar titulo
        nameDetailedBinding.lblPatientName.text = patient.getFullName()
        nameDetailedBinding.lblPatientAge.text = patient.fullAge
        loadProfilePhoto(patient)

        binding.lblFieldName.text = editFieldName
        binding.inputFieldValue.setText(editFieldValue)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_patient_expedient_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_save -> {
                // The title is sent back under the same keys the intent was read with, so the
                // caller gets both the field title and the new text.
                var intent = Intent()

                intent.putExtra("field_title", editFieldName)
                intent.putExtra("field_value", binding.inputFieldValue.text.toString())

                setResult(Activity.RESULT_OK, intent)
                finish()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun getExtras(intent: Intent?) {
        intent?.let {
            patient = it.getParcelableExtra("patient") ?: Patient()
            editFieldName = it.getStringExtra("field_title") ?: ""
            editFieldValue = it.getStringExtra("field_value") ?: ""
        }
    }

    private fun loadProfilePhoto(patient: Patient) {
        // The gender placeholder is always shown first; a non-empty photo then starts a second
        // load into the same view.
        val glideRequest = GlideApp.with(this).load(getDrawableResourceForPlaceholder(patient))
            .apply(RequestOptions.centerCropTransform())
            .apply(RequestOptions.circleCropTransform())

        glideRequest.into(nameDetailedBinding.imgPatientPhoto)

        patient.photo?.let {
            // A null or empty photo leaves the placeholder image in place.
            if (it.isNotEmpty()) loadProfilePhoto(it, patient)
        }
    }

    private fun loadProfilePhoto(photoUrl: String, patient: Patient) {
        val glideRequest = GlideApp.with(this)
            .load(photoUrl.replace("\"".toRegex(), ""))
            .placeholder(getDrawableResourceForPlaceholder(patient))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.centerCropTransform())
            .apply(RequestOptions.circleCropTransform())

        glideRequest.into(nameDetailedBinding.imgPatientPhoto)
    }

    private fun getDrawableResourceForPlaceholder(patient: Patient): Int {
        // Only an exact "FEMALE" match picks the woman image; any other value, null included,
        // gives the man image.
        return if ("FEMALE" == patient.genre) R.mipmap.annon_woman else R.mipmap.annon_man
    }

}
