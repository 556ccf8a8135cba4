/*
 * Lets the user photograph or pick an image, give it a title, date and document type, and hand it
 * back to the calling screen as an EleonorFile. initView reads the patient and source extras and
 * opens the camera or gallery straight away. A permission request comes back through
 * onRequestPermissionsResult, which either calls the same opener again or cancels.
 * onActivityResult turns the returned image into a local File and a new EleonorFile, sharing
 * photoFile, eleonorFile and resultUri with the attach handler, which checks the form, adds
 * patient data and sets the result.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.domain.analytics.ContentViewEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.glide.GlideApp;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.DocumentTypeMapper;
import com.norbebex.Help.presentation.util.EleonorFileProvider;
import com.norbebex.Help.presentation.util.MultiMediaUtils;
import com.norbebex.Help.presentation.util.PermissionsManager;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class UploadFileActivity extends BaseActivity {

    public static final String EXTRA_PATIENT = "patient";
    public static final String EXTRA_RESULT_FILE = "file";
    public static final String EXTRA_SOURCE = "src";

    /**
     * Also used as the request codes for startActivityForResult, so onActivityResult can switch on
     * them directly.
     */
    public static final int SOURCE_CAMERA = 101;
    public static final int SOURCE_STORAGE = 102;

    public static final int CODE_TYPE_MY_FILES = 500;
    public static final int CODE_TYPE_PATIENT = 510;
    public static final int CODE_TYPE_CONSULTATION = 520;
    public static final int CODE_TYPE_INTERCONSULTATION = 530;
    public static final int CODE_TYPE_LABORATORY = 540;
    public static final int CODE_TYPE_SURGERY = 550;

    private static final String TAG = "UploadFileActivity";

    // Request codes used when asking for runtime permissions
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 1002;
    private static final int REQUEST_EXTERNAL_STORAGE_PERMISSION_CODE = 1003;

    @BindView(R.id.upload_txt_layout_title)
    TextInputLayout txtLayoutTitle;
    @BindView(R.id.upload_txt_input_title)
    TextInputEditText txtInputTitle;
    @BindView(R.id.upload_txt_layout_date)
    TextInputLayout txtLayoutDate;
    @BindView(R.id.upload_txt_input_date)
    TextInputEditText txtInputDate;
    @BindView(R.id.upload_txt_layout_type)
    TextInputLayout txtLayoutType;
    @BindView(R.id.upload_txt_input_type)
    TextInputEditText txtInputType;
    @BindView(R.id.upload_img_preview)
    ImageView imgPreview;
    @BindView(R.id.upload_btn_attatch)
    Button btnAttatch;
    @BindView(R.id.upload_btn_cancel)
    Button btnCancel;

    /**
     * File URI of the chosen image, set in onActivityResult and returned as the data of the result
     * intent.
     */
    private Uri resultUri;
    private Patient mPatient;
    /**
     * For the camera this is the target file created before capture; for the gallery it is the
     * imported local copy. Attach only succeeds while it exists.
     */
    private File photoFile;

    private EleonorFile eleonorFile;
    private DatePickerDialog mDatePickerDialog;
    private AlertDialog mDocTypeDialog;
    private AlertDialog mConfirmationDialog;
    private String[] fileTypes;
    private LocalDateTime mFileDate;
    /**
     * -1 means no picker is opened automatically.
     */
    private int source = -1;
    private RequestManager glide;

    @Override
    public void initView() {

        // The action bar can be absent, depending on the theme.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_arrow_back_white_24dp);
            getSupportActionBar().setTitle(R.string.upload_activity_name);
        }

        if (getIntent().hasExtra(EXTRA_PATIENT)) {
            mPatient = getIntent().getParcelableExtra(EXTRA_PATIENT);
        }

        // Built once here and shown by onBackPressed. The yes button finishes without calling
        // setResult, so the caller gets RESULT_CANCELED.
        mConfirmationDialog = new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                .setTitle(getResources().getString(R.string.upload_dialog_confirm_exit))
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    analytics.logEvent("CancelarSubirArchivo");
                    finish();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> mConfirmationDialog.dismiss())
                .create();

        // These labels fill the type dialog; the first is the default, and the chosen label is
        // later mapped through DocumentTypeMapper.toValue.
        fileTypes = getResources().getStringArray(R.array.upload_file_types);

        mFileDate = new LocalDateTime();

        // The attach handler accepts only text shaped as NN/NN/NNNN, so this formatted default has
        // to pass that check.
        txtInputDate.setText(DateScheduleUtils.getDateDDMMYYYFormatted(mFileDate));
        txtInputType.setText(fileTypes[0]);

        // Must be set before any activity result arrives, because createNewFileFromPath loads the
        // preview through it.
        glide = GlideApp.with(this);
        // Open the picker requested by the caller right away
        source = getIntent().getIntExtra(EXTRA_SOURCE, -1);
        // Any other source leaves the form with no image, so attach ends with RESULT_CANCELED.
        switch (source) {
            case SOURCE_CAMERA:
                openCamera(null);
                break;
            case SOURCE_STORAGE:
                openGallery(null);
                break;
        }

        if (mPatient != null) {
            analytics.logContent(new ContentViewEvent()
                    .putContentName("Nuevo archivo")
                    .putContentType("expediente")
                    .putContentId(mPatient.getKey())
            );
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_file;
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication())
                .getAppComponent()
                .inject(this);
    }

    /**
     * Without permission it asks for it and returns; on grant, onRequestPermissionsResult calls
     * this method again. The image file is created first so the camera writes into it, and
     * onActivityResult reads its path from photoFile.
     */
    private void openCamera(View view) {
        if (!PermissionsManager.appHasCameraPermission(getApplicationContext())) {
            PermissionsManager.requestCameraPermission(this, REQUEST_CAMERA_PERMISSION_CODE);
            return;
        }
        try {
            photoFile = EleonorFileProvider.createImageFile(getApplicationContext());
            Intent takePictureIntent = MultiMediaUtils.getTakePhotoIntent(getApplicationContext(), photoFile);
            if (takePictureIntent != null) {
                startActivityForResult(takePictureIntent, SOURCE_CAMERA);
            } else {
                Timber.e("openCamera: takePictureIntent was null");
            }
        } catch (IOException e) {
            Timber.e(e, "openCamera: ");
        }
    }

    /**
     * Same permission round trip as openCamera; the picked URI is resolved later in
     * onActivityResult.
     */
    private void openGallery(View view) {
        if (!PermissionsManager.appHasStoragePermission(getApplicationContext())) {
            PermissionsManager.requestStoragePermission(this, REQUEST_EXTERNAL_STORAGE_PERMISSION_CODE);
            return;
        }
        Intent pickPhotoIntent = MultiMediaUtils.getPickPhotoIntent(getApplicationContext());
        if (pickPhotoIntent != null) {
            startActivityForResult(pickPhotoIntent, SOURCE_STORAGE);
        } else {
            Timber.e("addFileFromGallery: pickPhotoIntent was null");
        }
    }

    /**
     * Replaces any earlier EleonorFile with a new one that has a random mobile ID, the given path
     * and format IMAGE. The preview is loaded from the serving URL when photoFile is missing;
     * otherwise it is loaded from the local path.
     */
    private void createNewFileFromPath(String photoPath) {
        eleonorFile = new EleonorFile();
        eleonorFile.setMobileId(UUID.randomUUID().toString());
        eleonorFile.setPath(photoPath);
        eleonorFile.setFormat("IMAGE");

        if ((photoFile == null) || !photoFile.exists()) {
            photoFile = new File(photoPath);
            glide.load(eleonorFile.getServingUrl())
                    .apply(RequestOptions.centerCropTransform())
                    .thumbnail(0.1f)
                    .into(imgPreview);
        } else {
            glide.load(eleonorFile.getPath())
                    .apply(RequestOptions.centerCropTransform())
                    .thumbnail(0.1f)
                    .into(imgPreview);
        }

        // Fills the title with the file name, for example the name of the camera file, as an
        // editable default.
        if(photoFile.exists()) txtInputTitle.setText(photoFile.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery, or a missing patient, closes the whole upload screen
        // rather than returning to the empty form.
        if (resultCode != RESULT_OK || mPatient == null) {
            finish();
            return;
        }
        try {
            switch (requestCode) {
                case SOURCE_CAMERA:
                    // photoFile already points at the file created in openCamera.
                    createNewFileFromPath(photoFile.getAbsolutePath());
                    break;
                case SOURCE_STORAGE:
                    // The gallery's content URI is copied into a local file; any failure falls
                    // into the catch, which closes the screen.
                    photoFile = MultiMediaUtils.importFileFromUri(this, data.getData());
                    createNewFileFromPath(photoFile.getAbsolutePath());
                    break;
            }
            resultUri = Uri.fromFile(photoFile);

        } catch (Exception e) {
            Timber.e(e, "onActivityResult: ");
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through onBackPressed so that it also asks for confirmation.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.upload_btn_attatch)
    void handleButtonAttatchOnClick() {
        try {
            // An empty title shows an error and keeps the screen open.
            if (txtInputTitle.getText().toString().isEmpty()) {

                txtLayoutTitle.setErrorEnabled(true);
                txtLayoutTitle.setError("El título no debe estar vacío");
                return;

            } else if(photoFile != null && eleonorFile != null && photoFile.exists()){

                if(txtInputTitle.getText() != null) {
                    eleonorFile.setTitle(txtInputTitle.getText().toString());
                }

                if(txtInputDate.getText() != null) {
                    String date = txtInputDate.getText().toString();
                    // Checks only the shape, two digits, slash, two digits, slash, four digits,
                    // before converting the text to millis.
                    if (date.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
                        eleonorFile.setDate(DateScheduleUtils.getMillisFromDateString(date));
                    } else{
                        txtLayoutDate.setError(getResources().getString(R.string.invalid_format));
                        // Returns without finishing so the user can correct the date; the title is
                        // set again on the next click.
                        return;
                    }
                }

                if(txtInputType.getText() != null) {
                    eleonorFile.setType(DocumentTypeMapper.toValue(txtInputType.getText().toString()));
                }

                if (mPatient != null) {
                    // Links the file to the patient through its ouid and key.
                    eleonorFile.setOuid(mPatient.getOuid());
                    eleonorFile.setPk(mPatient.getKey());
                }

                // The caller receives the file URI as data and the filled EleonorFile under
                // EXTRA_RESULT_FILE.
                setResult(RESULT_OK,new Intent()
                        .setData(resultUri)
                        .putExtra(EXTRA_RESULT_FILE, eleonorFile));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        } catch (Exception e) {
            // A failure is only logged, and the screen stays open.
            Timber.e(e, "handleButtonAttatchOnClick: ");
        }
    }

    @OnClick(R.id.upload_btn_cancel)
    void handleButtonCancelOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.upload_txt_input_date)
    void handleInputDateClick(View view) {
        try {

            // Today's date seeds the dialog, which is built on the first click only and reused
            // afterwards.
            LocalDateTime currentDate = new LocalDateTime();
            if (mDatePickerDialog == null) {
                mDatePickerDialog = new DatePickerDialog(this,
                        R.style.datepicker, (view1, year, monthOfYear, dayOfMonth) -> {
                    try {
                        // DatePicker months start at 0 and Joda months at 1: picking January gives
                        // monthOfYear 0, stored as month 1 at midnight.
                        mFileDate = new LocalDateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                        txtInputDate.setText(DateScheduleUtils.getDateDDMMYYYFormatted(mFileDate));
                        // Moving focus away from the date field means the next focus on the type
                        // field triggers its dialog.
                        txtInputTitle.requestFocus();
                    } catch (Exception e) {
                        Timber.e(e, "handleInputDateClick > callback: ");
                    }
                }, currentDate.getYear(), currentDate.getMonthOfYear() - 1, currentDate.getDayOfMonth());
            }
            mDatePickerDialog.show();
        } catch (Exception e) {
            Timber.e(e, "handleInputDateClick: ");
        }
    }

    @OnFocusChange(R.id.upload_txt_input_type)
    void handleInputTypeOnFocusChange(View view, boolean focused) {
        // Opens on focus rather than on click; the dialog is built from fileTypes on the first
        // focus and reused.
        if (focused) {
            try {
                if (mDocTypeDialog == null) {
                    mDocTypeDialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.upload_file_type)
                            .setItems(fileTypes, (dialogInterface, i) -> {
                                try {
                                    txtInputType.setText(fileTypes[i]);
                                    // Moving focus away lets a later focus on the type field open
                                    // the dialog again.
                                    txtInputTitle.requestFocus();
                                } catch (Exception e) {
                                    Timber.e(e, "handleInputTypeOnFocusChange: > callback");
                                }
                            }).create();

                }
                mDocTypeDialog.show();
            } catch (Exception e) {
                Timber.e(e, "handleInputTypeOnFocusChange: ");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Never calls super, so leaving depends only on the confirmation dialog's yes button.
        mConfirmationDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A grant calls the matching opener again; a denial or
        // an empty result cancels and closes the screen.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch(requestCode){
                case REQUEST_CAMERA_PERMISSION_CODE: openCamera(null); break;
                case REQUEST_EXTERNAL_STORAGE_PERMISSION_CODE: openGallery(null); break;
            }
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
