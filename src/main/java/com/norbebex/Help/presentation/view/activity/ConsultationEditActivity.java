/*
 * Hosts one consultation editing fragment, picked from the launch extras, and acts as its parent
 * through ConsultationContract: the child reports unsaved changes, save results and loading state,
 * and the activity drives saving, discarding and file attachment. It also runs its own
 * SpeechRecognizer to dictate into the focused EditText, writing partial and final results back
 * through the child by view tag or id. Attachments come from the camera, the gallery or an audio
 * dialog run by RecordButtonHandler with a ticking Timer, and the same dialog is reused for
 * playback. Permission requests end in onRequestPermissionsResult, which repeats the action that
 * asked for them. A download receiver registered in initView and unregistered in onDestroy handles
 * PDF downloads.
 */
package com.norbebex.Help.presentation.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.RecordButtonHandler;
import com.norbebex.Help.presentation.adapter.SearchResultAdapter;
import com.norbebex.Help.presentation.util.EleonorFileProvider;
import com.norbebex.Help.presentation.util.ImageExKt;
import com.norbebex.Help.presentation.util.MultiMediaUtils;
import com.norbebex.Help.presentation.util.PermissionsManager;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.util.consultation.DownloadCompletedReceiver;
import com.norbebex.Help.presentation.util.consultation.PrescriptionDownloader;
import com.norbebex.Help.presentation.view.contract.ConsultationContract;
import com.norbebex.Help.presentation.view.fragments.MobileConsultationFragment;
import com.norbebex.Help.presentation.view.fragments.SurgeryFragment;
import com.norbebex.Help.presentation.view.fragments.UrgencyFragment;
import com.norbebex.Help.presentation.view.fragments.VisitFragment;
import com.norbebex.Help.presentation.view.fragments.WebConsultationFragment;
import com.norbebex.Help.presentation.widgets.AutocompleteDialog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import timber.log.Timber;

/**
 * Parent side of ConsultationContract. AutocompleteDialog.Host calls are passed on to the child
 * when it implements that interface, and RecognitionListener receives callbacks from the dictation
 * recognizer created in handleAddAudioNoteClick.
 */
public class ConsultationEditActivity extends BaseActivity implements ConsultationContract.Parent,
        AutocompleteDialog.Host, RecognitionListener {

    private static final String TAG = "ConsultationEditActivity";

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell a
     * gallery pick from a camera shot.
     */
    private static final int GALLERY_REQUEST = 701;
    private static final int CAMERA_REQUEST = 702;
    /**
     * Values of recognizerState: handleAddAudioNoteClick starts listening only from STATE_IDLE,
     * and a tap in STATE_LISTENING stops it.
     */
    private static final int STATE_IDLE = 400;
    private static final int STATE_LISTENING = 401;

    /**
     * Permission request codes; onRequestPermissionsResult maps each one back to its action:
     * dictation, camera, gallery, or audio recording and playback.
     */
    private static final int PERMISSION_AUDIO_NOTE = 703;
    private static final int PERMISSION_CAMERA = 1002;
    private static final int PERMISSION_STORAGE = 1003;
    private static final int PERMISSION_RECORD_AUDIO = 1005;

    @BindView(R.id.textView_patient_name) TextView lblPatientName;
    @BindView(R.id.fragment_content) FrameLayout fragmentContent;
    @BindView(R.id.pulsator_add_audio_note) PulsatorLayout pulsatorLayout;
    @BindView(R.id.fab_add_audio_note) FloatingActionButton fabAddAudioNote;

    private Patient mPatient;
    /**
     * One of "H", "M", "C", "U" or "Cir" picks the child fragment in initView; any other value
     * shows no fragment.
     */
    private String consultationType;
    /**
     * Null means a new record, so initView shows a "new" title instead of an "edit" one; it is
     * also passed to the child as the "mobile_id" argument.
     */
    private String mobileId;
    /**
     * Target file for the camera, kept across the camera round trip so onActivityResult can attach
     * it on success or delete it otherwise.
     */
    private File mPhotoFile;
    /**
     * Created together with the add-audio dialog; it is the record button's click listener and
     * reports its state changes to onRecordingStateChanged.
     */
    private RecordButtonHandler mRecordHandler;
    /**
     * Ticking label runnable and the Handler that schedules it; both are replaced each time
     * recording or playback starts.
     */
    private Timer mTimer;
    private Handler mChronometer;
    private int recognizerState;
    /**
     * Id of the EditText that dictation writes into; -1 together with a null tag means there is no
     * target and results are dropped.
     */
    private int audioNoteTargetId;
    /**
     * When not null, updateTargetEdtiText uses the tag in preference to the id.
     */
    private String audioNoteTargetTag;
    /**
     * Field text at the moment dictation started, plus a trailing space when it is not empty.
     * Every result is appended to this fixed prefix, so each partial result replaces the previous
     * one instead of adding to it.
     */
    private String oldText;
    /**
     * Created lazily on the first dictation and reused afterwards; destroyed in onDestroy.
     */
    private SpeechRecognizer mRecognizer;

    /**
     * Built once, and only while shouldSave is true; after that, onBackPressed shows it on every
     * later back press.
     */
    private AlertDialog dialogExit;
    /**
     * The dialogs are built lazily on first use and kept for reuse; the add-audio dialog is set
     * back to null after it is done or cancelled.
     */
    private Dialog dialogAddAttatchment;
    private Dialog dialogAudioOptions;
    private Dialog dialogImageOptions;
    private Dialog dialogFileOptions;
    private Dialog dialogLoading;
    private Dialog dialogAddAudio;
    /**
     * Last file passed to openEleonorFile. The add-audio button sets it to null, and
     * onRequestPermissionsResult reads it to choose between playback and recording after a
     * record-audio grant.
     */
    private EleonorFile selectedFile;
    /**
     * The hosted child. Set to null after a successful save so that finish() does not call
     * discardChanges on saved data.
     */
    private ConsultationContract.Child mChildFragment;
    private boolean readOnlyMode;
    /**
     * Set only by the child through onChangeDataConsultation; onBackPressed reads it to decide
     * whether to ask before leaving.
     */
    private Boolean shouldSave;
    /**
     * Receives the download-complete broadcast for PDFs queued in downloadPDF.
     */
    private DownloadCompletedReceiver downloadSubscriber;

    @Override protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_consultation_edit;
    }

    /**
     * Expects the "patient" extra: mPatient is dereferenced below with no null check.
     */
    @Override protected void initView() {
        // Must run first, because the fragment choice, the titles and the child arguments all read
        // the extras.
        getExtras();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up arrow is shown as a "done" icon; onOptionsItemSelected sends it through
            // onBackPressed, so it gets the same unsaved-changes check.
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_done_white_24dp);
        }

        lblPatientName.setText(mPatient.getFullName());

        // With no matching case no fragment is attached and mChildFragment stays null, so save and
        // file actions do nothing.
        switch (consultationType) {
            case "H":
                showFragment(new VisitFragment());

                // Example: mobileId null gives new_hospitalarian_visit, and "abc" gives
                // edit_hospitalarian_visit.
                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(mobileId == null ? R.string.new_hospitalarian_visit : R.string.edit_hospitalarian_visit);
                break;
            case "M":
                showFragment(new MobileConsultationFragment());

                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(mobileId == null ? R.string.new_consultation : R.string.edit_consultation);
                break;
            case "C":
                showFragment(new WebConsultationFragment());

                // Web consultations use one title whether or not mobileId is set.
                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(R.string.consultation);
                break;
            case "U":
                showFragment(new UrgencyFragment());

                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(mobileId == null ? R.string.new_urgency : R.string.edit_urgency);
                break;
            case "Cir":
                showFragment(new SurgeryFragment());

                if (getSupportActionBar() != null)
                    getSupportActionBar().setTitle(mobileId == null ? R.string.new_surgery : R.string.edit_surgery);
                break;
        }

        // Starts unchanged; only the child sets it to true, through onChangeDataConsultation.
        shouldSave = false;

        // Without a recognition service the dictation button is hidden; handleAddAudioNoteClick
        // also checks again before starting.
        if (!SpeechRecognizer.isRecognitionAvailable(getApplicationContext()))
            fabAddAudioNote.hide();

        recognizerState = STATE_IDLE;

        // The receiver is registered here and unregistered in onDestroy, so it lives exactly as
        // long as the activity.
        downloadSubscriber = new DownloadCompletedReceiver();

        // From API 33 on, registerReceiver takes an explicit export flag; this system broadcast is
        // registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadSubscriber, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(downloadSubscriber, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_consultation_edit, menu);

        // setReadOnlyMode calls invalidateOptionsMenu, so this runs again and drops the save item
        // after the mode is set.
        if (readOnlyMode) {
            menu.removeItem(R.id.action_save_consultation);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes through onBackPressed so the done arrow also asks about unsaved changes.
                onBackPressed();
                return true;
            case R.id.action_save_consultation:
                save();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * In read-only mode the activity closes right away. Otherwise the dialog is built once, and
     * only if there are unsaved changes; with no dialog, super.finish() runs, which skips this
     * class's finish override and so does not call discardChanges.
     */
    @Override public void onBackPressed() {
        if (readOnlyMode) {
            super.onBackPressed();
            return;
        }

        if (dialogExit == null && shouldSave) {
            dialogExit = new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                    .setTitle(R.string.unsaved_changes)
                    .setMessage(R.string.exit_without_saving_changes)
                    .setPositiveButton(R.string.save, (dialog, which) -> save())
                    .setNegativeButton(R.string.exit, (dialog, which) -> finish())
                    .setNeutralButton(R.string.calcel, (dialog, which) -> dialog.dismiss())
                    .create();
        }

        if (dialogExit != null) {
            dialogExit.show();
        } else {
            super.finish();
        }
    }

    /**
     * Lets the child roll back unsaved edits before closing. This is reached from the dialog's
     * Exit button and from onSaveFinished, which clears mChildFragment first.
     */
    @Override public void finish() {
        if (mChildFragment != null) {
            mChildFragment.discardChanges();
        }

        super.finish();
    }

    @Override protected void onDestroy() {
        // The listener is cleared before destroy so no recognition callback reaches the dead
        // activity.
        if (mRecognizer != null) {
            mRecognizer.setRecognitionListener(null);
            mRecognizer.destroy();
        }

        if (mRecordHandler != null) {
            mRecordHandler.setRecordingStateChangedListener(null);
        }

        // Clears the child's reference back to this activity.
        if (mChildFragment != null) {
            mChildFragment.setParent(null);
        }
        if (downloadSubscriber != null)
            unregisterReceiver(downloadSubscriber);
        super.onDestroy();
    }

    /**
     * Opens the source picker. Any dictation in progress is cancelled first.
     */
    @Override public void addAttatchment() {
        if (mRecognizer != null && recognizerState == STATE_LISTENING) {
            mRecognizer.cancel();
            // Called directly so that recognizerState and the pulsing button go back to idle.
            onEndOfSpeech();
            // Clearing the target means no late result can be written into the field.
            audioNoteTargetId = -1;
            audioNoteTargetTag = null;
        }

        if (dialogAddAttatchment == null) {
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_attatchment, null);

            dialogAddAttatchment = new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                    .setTitle(R.string.select_file_origin)
                    .setView(view)
                    .create();

            // Each button is wired only if the inflated layout contains it.
            if (view.findViewById(R.id.btn_camera) != null) {
                view.findViewById(R.id.btn_camera).setOnClickListener(clickedView -> {
                    addFileFromCamera();
                    dialogAddAttatchment.dismiss();
                });
            }

            if (view.findViewById(R.id.btn_gallery) != null) {
                view.findViewById(R.id.btn_gallery).setOnClickListener(clickedView -> {
                    addFileFromGallery();
                    dialogAddAttatchment.dismiss();
                });
            }

            if (view.findViewById(R.id.btn_audio) != null) {
                view.findViewById(R.id.btn_audio).setOnClickListener(clickedView -> {
                    // Clearing selectedFile makes a later record-audio grant open the recorder
                    // instead of playback.
                    selectedFile = null;
                    handleAddAudioFileClick();
                    dialogAddAttatchment.dismiss();
                });
            }
        }

        if (!dialogAddAttatchment.isShowing()) {
            dialogAddAttatchment.show();
        }
    }

    /**
     * The dialog is created on first use and then reused, whether it is being shown or dismissed.
     */
    @Override public void setLoading(boolean isLoading) {
        if (dialogLoading == null) {
            dialogLoading = Utils.getLoadingDialog(this);
        }

        if (isLoading) {
            dialogLoading.show();
        } else {
            dialogLoading.dismiss();
        }
    }

    /**
     * Hides the dictation controls whatever the argument is.
     */
    @Override public void setReadOnlyMode(boolean readOnlyMode) {
        this.readOnlyMode = readOnlyMode;
        fabAddAudioNote.hide();
        pulsatorLayout.setVisibility(View.GONE);

        // Reruns onCreateOptionsMenu so the save item follows readOnlyMode.
        invalidateOptionsMenu();
    }

    @Override public void showMessage(String message) {
        Utils.makeSnackbar(fragmentContent, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Picks an options dialog by format: AUDIO offers playback, IMAGE offers the full-screen
     * viewer, and every other format is opened by URL. Each dialog is built once, and its
     * listeners read the selectedFile field rather than the argument, so a reused dialog always
     * acts on the most recently opened file.
     */
    @Override public void openEleonorFile(EleonorFile eleonorFile) {
        selectedFile = eleonorFile;

        switch (eleonorFile.getFormat()) {
            case "AUDIO":
                if (dialogAudioOptions == null) {
                    dialogAudioOptions = new Dialog(this);
                    dialogAudioOptions.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogAudioOptions.setContentView(R.layout.dialog_file_option);

                    ((TextView) dialogAudioOptions.findViewById(R.id.textView)).setText(R.string.playback);
                    ((AppCompatImageView) dialogAudioOptions.findViewById(R.id.appCompatImageView))
                            .setImageDrawable(getResources().getDrawable(R.drawable.ico_play_arrow_white));

                    dialogAudioOptions.findViewById(R.id.btn_watch_image)
                            .setOnClickListener(view -> {
                                try {
                                    // Playback needs a local copy; while the file is missing, the
                                    // user is told it is still downloading.
                                    File file = new File(selectedFile.getPath());

                                    if (file.exists()) {
                                        playAudio(selectedFile);
                                    } else {
                                        showMessage(getResources().getString(R.string.file_is_downloading));
                                    }

                                    dialogAudioOptions.dismiss();
                                } catch (Exception ex) {
                                    Timber.e(ex, "onFileSelected: ");
                                }
                            });

                    // Delete goes through the child, which owns the file list; the dialog closes
                    // either way.
                    dialogAudioOptions.findViewById(R.id.btn_delete_file)
                            .setOnClickListener(view -> {
                                try {
                                    if (mChildFragment != null && selectedFile != null) {
                                        mChildFragment.removeFile(selectedFile);
                                    }

                                    dialogAudioOptions.dismiss();
                                } catch (Exception ex) {
                                    Timber.e(ex, "onFileSelected: ");
                                }
                            });
                }

                if (!dialogAudioOptions.isShowing()) {
                    dialogAudioOptions.show();
                }
                break;
            case "IMAGE":
                if (dialogImageOptions == null) {
                    dialogImageOptions = new Dialog(this);
                    dialogImageOptions.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogImageOptions.setContentView(R.layout.dialog_file_option);

                    dialogImageOptions.findViewById(R.id.btn_watch_image)
                            .setOnClickListener(view -> {
                                try {
                                    // A local file is shown through a content Uri from the file
                                    // provider; otherwise the remote serving URL is shown.
                                    File file = new File(selectedFile.getPath());

                                    String imagePath;

                                    if (file.exists()) {
                                        imagePath = EleonorFileProvider.getUriForFile(view.getContext(),
                                                view.getResources().getString(R.string.fileprovider_authority),
                                                file).toString();
                                    } else {
                                        imagePath = selectedFile.getServingUrl();
                                    }

                                    showImage(imagePath);

                                    dialogImageOptions.dismiss();
                                } catch (Exception ex) {
                                    Timber.e(ex, "onFileSelected: ");
                                }
                            });

                    dialogImageOptions.findViewById(R.id.btn_delete_file)
                            .setOnClickListener(view -> {
                                try {
                                    if (mChildFragment != null && selectedFile != null) {
                                        mChildFragment.removeFile(selectedFile);
                                    }

                                    dialogImageOptions.dismiss();
                                } catch (Exception ex) {
                                    Timber.e(ex, "onFileSelected: ");
                                }
                            });
                }

                if (!dialogImageOptions.isShowing()) {
                    dialogImageOptions.show();
                }
                break;
            default:
                if (dialogFileOptions == null) {
                    dialogFileOptions = new Dialog(this);
                    dialogFileOptions.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogFileOptions.setContentView(R.layout.dialog_file_option);

                    dialogFileOptions.findViewById(R.id.btn_watch_image)
                            .setOnClickListener(view -> {
                                try {
                                    // With no selected file the dialog just closes.
                                    if (selectedFile != null) {
                                        Timber.d("openEleonorFile: mostrar archivo [" + selectedFile.getMobileId() + "]");

                                        String url;

                                        // A null or empty serving URL cannot be opened, so a
                                        // connection message is shown.
                                        if (selectedFile.getServingUrl() == null || selectedFile.getServingUrl().isEmpty()) {
                                            Timber.e("openEleonorFile: el archivo no tiene servingUrl");
                                            showMessage(view.getResources().getString(R.string.unable_to_connect_to_elenor));
                                        } else {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);

                                            // Office and CSV formats are wrapped in an online
                                            // viewer URL; any other format opens its serving URL
                                            // directly.
                                            switch (selectedFile.getFormat()) {
                                                case "PDF":
                                                case "PPT":
                                                case "PPTX":
                                                case "DOC":
                                                case "DOCX":
                                                case "WORD":
                                                case "XLS":
                                                case "XLSX":
                                                case "CSV":
                                                    url = "https://docs.google.com/viewer?embedded=true&url="
                                                            + Uri.encode(selectedFile.getServingUrl());
                                                    break;
                                                default:
                                                    url = selectedFile.getServingUrl();
                                                    break;
                                            }

                                            intent.setData(Uri.parse(url));
                                            // If no app can handle the intent, the exception goes
                                            // to the catch below, which logs it and leaves the
                                            // dialog open.
                                            startActivity(intent);
                                        }
                                    }

                                    dialogFileOptions.dismiss();
                                } catch (Exception ex) {
                                    Timber.e(ex, "onFileSelected: ");
                                }
                            });

                    dialogFileOptions.findViewById(R.id.btn_delete_file)
                            .setOnClickListener(view -> {
                                try {
                                    if (mChildFragment != null && selectedFile != null) {
                                        mChildFragment.removeFile(selectedFile);
                                    }

                                    dialogFileOptions.dismiss();
                                } catch (Exception ex) {
                                    Timber.e(ex, "onFileSelected: ");
                                }
                            });
                }

                if (!dialogFileOptions.isShowing()) {
                    dialogFileOptions.show();
                }
                break;
        }
    }

    /**
     * Called by the child after saveChanges finishes.
     */
    @Override public void onSaveFinished(boolean success) {
        if (success) {
            // Cleared before finish() so the saved record is not discarded.
            mChildFragment = null;

            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // On failure the screen stays open with the edits kept, so the user can try again.
            showMessage(getResources().getString(R.string.unable_to_save_changes_try_again));
        }
    }

    /**
     * Queues the download and hands its task id and target file to the receiver registered in
     * initView, which reacts to the matching completion broadcast.
     */
    @Override
    public void downloadPDF(String pdfUrl) {
        try {
            showMessage(getString(R.string.preparing_download));

            Pair<Long, File> taskData = PrescriptionDownloader.enqueueDownload(this, mPatient, pdfUrl, true);

            downloadSubscriber.setTaskId(taskData.first);
            downloadSubscriber.setFileToOpen(taskData.second);
        } catch (Exception ex) {
            Timber.e(ex);
            showMessage(getString(R.string.unable_to_generate_prescription_preview));
        }
    }

    /**
     * The child can call this after the activity is destroyed; the early return avoids touching
     * the views then.
     */
    @Override public void setSpeechRecognitionEnabled(boolean enabled) {
        if (isDestroyed()) {
            return;
        }

        if (enabled) {
            fabAddAudioNote.show();
        } else {
            fabAddAudioNote.hide();
        }
    }

    /**
     * Autocomplete results and adapters are handled by the child; a child that is not a Host gets
     * nothing, and getAdapter returns null.
     */
    @Override public void onResultSelected(String autocompleteType, String text, boolean triggerSave) {
        if (mChildFragment instanceof AutocompleteDialog.Host) {
            ((AutocompleteDialog.Host) mChildFragment).onResultSelected(autocompleteType, text, triggerSave);
        }
    }

    @Override public SearchResultAdapter getAdapter(String tag) {
        if (mChildFragment instanceof AutocompleteDialog.Host) {
            return ((AutocompleteDialog.Host) mChildFragment).getAdapter(tag);
        } else {
            return null;
        }
    }

    /**
     * Toggles dictation. The target is the focused EditText; if focus is elsewhere, the target is
     * cleared and nothing starts.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.fab_add_audio_note)
    void handleAddAudioNoteClick() {
        View focus = getCurrentFocus();

        if (focus instanceof EditText) {
            audioNoteTargetId = focus.getId();
            audioNoteTargetTag = (String) focus.getTag();
            oldText = ((EditText) focus).getText().toString();

            // Example: "Pain" becomes "Pain ", so a result of "since Monday" yields "Pain since
            // Monday".
            if (!oldText.isEmpty()) {
                oldText += " ";
            }
        } else {
            audioNoteTargetId = -1;
            audioNoteTargetTag = null;
            return;
        }

        if (!SpeechRecognizer.isRecognitionAvailable(getApplicationContext())) {
            return;
        }

        // From STATE_IDLE, listening starts; from STATE_LISTENING, it stops, and the final text
        // arrives in onResults.
        switch (recognizerState) {
            case STATE_IDLE:
                // Uses the application context so the recognizer does not hold on to this
                // activity.
                if (mRecognizer == null) {
                    mRecognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext());
                    mRecognizer.setRecognitionListener(this);
                }

                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

                // Free-form model with one result; partial results let onPartialResults update the
                // field while the user speaks.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
                intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);

                if (PermissionsManager.appHasRecordAudioPermission(getApplicationContext())) {
                    mRecognizer.startListening(intent);
                    // Set here right away as well as in onBeginningOfSpeech, so a second tap stops
                    // listening even before speech is detected.
                    recognizerState = STATE_LISTENING;

                    // Moving focus away from the field stops listening; the listener removes
                    // itself after firing once.
                    focus.setOnFocusChangeListener((v, hasFocus) -> {
                        if (!hasFocus) {
                            if (mRecognizer != null) {
                                mRecognizer.stopListening();
                            }

                            v.setOnFocusChangeListener(null);
                        }
                    });
                } else {
                    // The grant comes back as PERMISSION_AUDIO_NOTE and calls this method again.
                    PermissionsManager.requestAudioRecordPermission(this, PERMISSION_AUDIO_NOTE);
                }

                break;
            case STATE_LISTENING:
                if (mRecognizer != null) {
                    mRecognizer.stopListening();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Called by RecordButtonHandler on each state change; it updates the add-audio dialog to
     * match.
     */
    public void onRecordingStateChanged(int state) {
        switch (state) {
            case RecordButtonHandler.STATE_RECORDING:
                if (dialogAddAudio != null) {
                    // A dialog that cannot be cancelled keeps a tap outside or the back key from
                    // dropping an active recording.
                    dialogAddAudio.setCancelable(false);

                    mChronometer = new Handler();
                    // The first tick comes one second after start, and each tick schedules the
                    // next.
                    mTimer = new Timer(dialogAddAudio.findViewById(R.id.lbl_elapsed_time), mChronometer);
                    mChronometer.postDelayed(mTimer, Timer.ONE_SECOND);

                    ((FloatingActionButton) dialogAddAudio.findViewById(R.id.fab_record_audio))
                            .setImageDrawable(getResources().getDrawable(R.drawable.ico_stop_white));
                }
                break;
            case RecordButtonHandler.STATE_RECORDED:
                // Removing the pending tick stops the Timer, so the label keeps the final elapsed
                // time.
                if (mChronometer != null) {
                    mChronometer.removeCallbacks(mTimer);
                }

                if (dialogAddAudio != null) {
                    dialogAddAudio.findViewById(R.id.btn_recording_cancel).setVisibility(View.VISIBLE);
                    // In playback-only mode there is nothing new to save, so "done" stays hidden.
                    if (!mRecordHandler.isPlaybackOnly()) {
                        dialogAddAudio.findViewById(R.id.btn_recording_done).setVisibility(View.VISIBLE);
                    }

                    ((FloatingActionButton) dialogAddAudio.findViewById(R.id.fab_record_audio))
                            .setImageDrawable(dialogAddAudio.getContext().getResources()
                                    .getDrawable(R.drawable.ico_play_arrow_white));
                }
                break;
            case RecordButtonHandler.STATE_PLAYING:
                if (dialogAddAudio != null) {
                    TextView lblElapsedTime = dialogAddAudio.findViewById(R.id.lbl_elapsed_time);

                    lblElapsedTime.setText("00:00");
                    ((FloatingActionButton) dialogAddAudio.findViewById(R.id.fab_record_audio))
                            .setImageDrawable(getResources().getDrawable(R.drawable.ico_stop_white));

                    // The label is reset to "00:00", and the STATE_RECORDING branch is reused to
                    // start a fresh Timer.
                    onRecordingStateChanged(RecordButtonHandler.STATE_RECORDING);
                }
                break;
        }
    }

    @Override public void onReadyForSpeech(Bundle bundle) {}

    /**
     * Switches the button and pulse to red while the user speaks, and logs the use.
     */
    @Override public void onBeginningOfSpeech() {
        recognizerState = STATE_LISTENING;
        pulsatorLayout.setColor(getResources().getColor(R.color.red));
        pulsatorLayout.setCount(4);
        pulsatorLayout.start();
        fabAddAudioNote.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));

        analytics.logEvent("ReconocimientoVoz");
    }

    @Override public void onRmsChanged(float v) {}

    @Override public void onBufferReceived(byte[] buffer) {}

    /**
     * The target is left as it is here, because onResults still needs it after speech ends.
     */
    @Override public void onEndOfSpeech() {
        recognizerState = STATE_IDLE;
        pulsatorLayout.stop();
        pulsatorLayout.setCount(0);
        fabAddAudioNote.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_blue_surgery)));
    }

    /**
     * Resets to idle and clears the target so that nothing is written afterwards.
     */
    @Override public void onError(int errorCode) {
        Timber.e(new RuntimeException("SpeechRecognizer error. Code: " + errorCode), "onError() called");
        
        recognizerState = STATE_IDLE;
        pulsatorLayout.stop();
        pulsatorLayout.setCount(0);

        fabAddAudioNote.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_blue_surgery)));
        audioNoteTargetId = -1;
        audioNoteTargetTag = null;

        String message = null;

        // Network and server errors, a busy service, and audio or permission errors each get a
        // message; any other code, such as no match, is only logged.
        switch (errorCode) {
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
            case SpeechRecognizer.ERROR_SERVER:
                message = getResources().getString(R.string.unable_to_connect_to_elenor);
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                message = getResources().getString(R.string.speech_recognition_service_not_available);
                break;
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                message = getResources().getString(R.string.permissions_recording_required);
                break;
        }

        if (message != null) {
            showMessage(message);
        }
    }

    /**
     * Only the first match is used, since EXTRA_MAX_RESULTS is 1. The target is then cleared;
     * oldText is set again on the next tap.
     */
    @Override public void onResults(Bundle results) {
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        if (matches != null && !matches.isEmpty()) {
            updateTargetEdtiText(matches.get(0));
        }

        audioNoteTargetId = -1;
        audioNoteTargetTag = null;
    }

    /**
     * Writes without clearing the target; because the text is rebuilt from oldText each time,
     * every partial result replaces the previous one.
     */
    @Override public void onPartialResults(Bundle results) {
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        if (matches != null && !matches.isEmpty()) {
            updateTargetEdtiText(matches.get(0));
        }
    }

    @Override public void onEvent(int eventType, Bundle params) {}

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case GALLERY_REQUEST:
                // The picked Uri becomes a local file before it is attached as an IMAGE.
                if (resultCode == RESULT_OK && data != null) {
                    try {
                        Uri imageUri = data.getData();

                        if (imageUri != null) {
                            File imagePath = MultiMediaUtils.importFileFromUri(getApplicationContext(), imageUri);

                            if (imagePath != null && mChildFragment != null) {
                                mChildFragment.addFile(new EleonorFile(imagePath.getAbsolutePath(), "IMAGE"));
                            }
                        }
                    } catch (IOException ex) {
                        Timber.e(ex, "onActivityResult: ");
                    }
                }
                break;
            case CAMERA_REQUEST:
                // Success with a child attaches the photo; a cancelled shot, or no child, deletes
                // the file createImageFile made.
                if (mPhotoFile != null && resultCode == RESULT_OK && mChildFragment != null) {
                    mChildFragment.addFile(new EleonorFile(mPhotoFile.getAbsolutePath(), "IMAGE"));
                } else if (mPhotoFile != null) {
                    mPhotoFile.delete();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each grant repeats the action that asked for it; each denial shows the matching message.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);

        switch (requestCode) {
            case PERMISSION_CAMERA:
                if (PermissionsManager.appHasCameraPermission(getApplicationContext())) {
                    addFileFromCamera();
                } else {
                    showMessage(getResources().getString(R.string.permissions_camera_required));
                }
                break;
            case PERMISSION_RECORD_AUDIO:
                if (PermissionsManager.appHasRecordAudioPermission(getApplicationContext())) {
                    // The grant resumes the action that asked for it: playback if a file was
                    // opened after the last add-audio request, otherwise the record dialog.
                    if (selectedFile != null) {
                        playAudio(selectedFile);
                    } else {
                        handleAddAudioFileClick();
                    }
                } else {
                    showMessage(getResources().getString(R.string.permissions_recording_required));
                }
                break;
            case PERMISSION_STORAGE:
                if (PermissionsManager.appHasStoragePermission(getApplicationContext())) {
                    addFileFromGallery();
                } else {
                    showMessage(getResources().getString(R.string.permissions_storage_required));
                }
                break;
            case PERMISSION_AUDIO_NOTE:
                if (PermissionsManager.appHasRecordAudioPermission(getApplicationContext())) {
                    handleAddAudioNoteClick();
                } else {
                    showMessage(getResources().getString(R.string.permissions_recording_required));
                }
            default:
                break;
        }
    }

    /**
     * Stops an active dictation so the recognizer does not keep listening in the background; a
     * final result may still arrive.
     */
    @Override protected void onPause() {
        if (mRecognizer != null && recognizerState == STATE_LISTENING) {
            mRecognizer.stopListening();
        }

        super.onPause();
    }

    /**
     * Missing extras leave the fields null; initView depends on the patient and consultation type
     * being present.
     */
    private void getExtras() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            mPatient = extras.getParcelable("patient");
            consultationType = extras.getString("consultation_type");
            mobileId = extras.getString("mobile_id");
        }
    }

    /**
     * The child reports the outcome through onSaveFinished.
     */
    private void save() {
        if (mChildFragment != null) {
            mChildFragment.saveChanges();
        }
    }

    private void showFragment(ConsultationContract.Child fragment) {
        if (fragment == null) {
            return;
        }

        try {
            // After a recreate the FragmentManager has already restored the child. That one is
            // kept and only gets this parent, so no second child replaces it.
            Fragment restored = getSupportFragmentManager().findFragmentById(fragmentContent.getId());
            // A restored child keeps its own arguments; only a new fragment gets them below.
            mChildFragment = restored instanceof ConsultationContract.Child ? (ConsultationContract.Child) restored : fragment;
            mChildFragment.setParent(this);

            // Only a new fragment gets the mobile_id and patient arguments and is committed into
            // fragmentContent; the commit itself is asynchronous.
            if (mChildFragment instanceof Fragment && mChildFragment != restored) {
                Bundle args = new Bundle();
                args.putString("mobile_id", mobileId);
                args.putParcelable("patient", mPatient);
                ((Fragment) mChildFragment).setArguments(args);

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(fragmentContent.getId(), (Fragment) mChildFragment)
                        .commit();
            }
        } catch (Exception ex) {
            Timber.e(ex, "showFragment: Error al colocar el fragment dentro del FrameLayout");
        }
    }

    /**
     * Without camera permission, the request comes back as PERMISSION_CAMERA and calls this method
     * again.
     */
    private void addFileFromCamera() {
        if (!PermissionsManager.appHasCameraPermission(getApplicationContext())) {
            PermissionsManager.requestCameraPermission(this, PERMISSION_CAMERA);
        } else {
            try {
                // The file is created first and stored in mPhotoFile so onActivityResult can find
                // it after the camera returns.
                mPhotoFile = EleonorFileProvider.createImageFile(getApplicationContext());

                Intent takePictureIntent = MultiMediaUtils.getTakePhotoIntent(getApplicationContext(), mPhotoFile);

                if (takePictureIntent != null) {
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST);
                } else {
                    Timber.e("addFileFromCamera: takePictureIntent was null");
                }
            } catch (IOException ex) {
                Timber.e(ex, "addFileFromCamera: ");
            }
        }
    }

    /**
     * Without storage permission, the request comes back as PERMISSION_STORAGE and calls this
     * method again.
     */
    private void addFileFromGallery() {
        if (!PermissionsManager.appHasStoragePermission(getApplicationContext())) {
            PermissionsManager.requestStoragePermission(this, PERMISSION_STORAGE);
        } else {
            Intent pickPhotoIntent = MultiMediaUtils.getPickPhotoIntent(getApplicationContext());

            if (pickPhotoIntent != null) {
                startActivityForResult(pickPhotoIntent, GALLERY_REQUEST);
            } else {
                Timber.e("addFileFromGallery: pickPhotoIntent was null");
            }
        }
    }

    /**
     * Builds the record dialog once, with a new RecordButtonHandler in recording mode, then shows
     * it if record permission is granted; otherwise it asks for permission and the result calls
     * this again.
     */
    private void handleAddAudioFileClick() {
        if (dialogAddAudio == null) {
            View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_record_audio, null);

            mRecordHandler = new RecordButtonHandler();
            mRecordHandler.setRecordingStateChangedListener(this::onRecordingStateChanged);
            mRecordHandler.setPlaybackOnly(false);

            dialogAddAudio = new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                    .setTitle(R.string.add_audio_note)
                    .setView(dialogLayout)
                    .setOnDismissListener(dialog -> {
                        // This runs on every dismissal, including back press and the buttons. In
                        // STATE_RECORDING the recording is stopped and its file removed; in
                        // STATE_PLAYING playback is stopped.
                        switch (mRecordHandler.getState()) {
                            case RecordButtonHandler.STATE_RECORDING:
                                mRecordHandler.stopRecording();
                                mRecordHandler.removeAudioFile();
                                break;
                            case RecordButtonHandler.STATE_PLAYING:
                                mRecordHandler.stopPlaying();
                                break;
                        }

                        // A playback-only dialog is dropped when dismissed, so the next recording
                        // gets a fresh dialog with the normal buttons; the identity check leaves a
                        // newer dialog alone.
                        if (mRecordHandler.isPlaybackOnly() && dialogAddAudio == dialog) {
                            dialogAddAudio = null;
                        }
                    })
                    .create();

            TextView lblElapsedTime = dialogLayout.findViewById(R.id.lbl_elapsed_time);
            FloatingActionButton fabRecordAudio = dialogLayout.findViewById(R.id.fab_record_audio);

            lblElapsedTime.setText("00:00");
            fabRecordAudio.setOnClickListener(mRecordHandler);

            // Cancel deletes the recorded file; the dismiss listener runs before the field is
            // nulled, so the next open builds a fresh dialog.
            dialogLayout.findViewById(R.id.btn_recording_cancel).setOnClickListener(view -> {
                mRecordHandler.removeAudioFile();
                dialogAddAudio.dismiss();
                dialogAddAudio = null;
            });

            // Done attaches the recording as an AUDIO file titled from the input field, then
            // closes the dialog.
            dialogLayout.findViewById(R.id.btn_recording_done).setOnClickListener(view -> {
                File audioFile = mRecordHandler.getAudioFile();

                if (audioFile != null && mChildFragment != null) {
                    EleonorFile eleonorFile = new EleonorFile(audioFile.getAbsolutePath(), "AUDIO");
                    EditText txtAudioTitle = dialogAddAudio.findViewById(R.id.input_audio_file_name);

                    if (txtAudioTitle != null) {
                        eleonorFile.setTitle(txtAudioTitle.getText().toString());
                    }

                    mChildFragment.addFile(eleonorFile);
                    analytics.logEvent("GrabarAudio");
                }

                dialogAddAudio.dismiss();
                dialogAddAudio = null;
            });
        }

        // The dialog is already built by this point, so playAudio can check its state even when
        // permission is still missing.
        if (PermissionsManager.appHasRecordAudioPermission(getApplicationContext())) {
            if (!dialogAddAudio.isShowing()) {
                dialogAddAudio.show();

                try {
                    EditText txtAudioTitle = dialogAddAudio.findViewById(R.id.input_audio_file_name);

                    // Fills in the child's suggested name with the cursor at the end; for example,
                    // "Note 1" puts it at 6. Any failure here is logged, and the dialog stays
                    // open.
                    if (txtAudioTitle != null && mChildFragment != null) {
                        String title = mChildFragment.getSuggestedFileName();

                        txtAudioTitle.setEnabled(true);
                        txtAudioTitle.setText(title);
                        txtAudioTitle.setSelection(title.length());
                    }
                } catch (Exception ex) {
                    Timber.e(ex, "handleAddAudioFileClick: ");
                }
            }
        } else {
            PermissionsManager.requestAudioRecordPermission(this, PERMISSION_RECORD_AUDIO);
        }
    }

    /**
     * Null or empty text is ignored. The tag takes priority over the id, and with neither set
     * nothing is written.
     */
    private void updateTargetEdtiText(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }

        // Example: oldText "Pain " and text "since Monday" give "Pain since Monday"; a null
        // oldText counts as "".
        String audioText = (oldText == null ? "" : oldText) + text;

        if (audioNoteTargetTag != null && mChildFragment != null) {
            mChildFragment.setTextToViewByTag(audioNoteTargetTag, audioText);
        } else if (audioNoteTargetId != -1 && mChildFragment != null) {
            mChildFragment.setTextToViewById(audioNoteTargetId, audioText);
        }
    }

    private void showImage(String path) {
        ImageExKt.showFullImages(this, Collections.singletonList(path));
    }

    /**
     * Reuses the record dialog as a player for an existing audio attachment.
     */
    private void playAudio(EleonorFile eleonorFile) {
        handleAddAudioFileClick();

        File file = new File(eleonorFile.getPath());

        // Playback is set up only when the dialog was just shown by handleAddAudioFileClick() in
        // STATE_READY and the file exists locally. If permission was requested instead, nothing
        // happens here, and the permission result calls playAudio again.
        if (dialogAddAudio != null && dialogAddAudio.isShowing() && mRecordHandler != null && mRecordHandler.getState() == RecordButtonHandler.STATE_READY && file.exists()) {
            // Playback-only mode hides "done", and forcing STATE_RECORDED makes the next tap on
            // the button play the file instead of recording.
            mRecordHandler.setPlaybackOnly(true);
            mRecordHandler.setState(RecordButtonHandler.STATE_RECORDED);
            mRecordHandler.setAudioFile(file);

            dialogAddAudio.setTitle(R.string.play_audio_note);
            // Replaces the default cancel action, which deletes the handler's file, so closing the
            // player leaves the attachment on disk.
            dialogAddAudio.findViewById(R.id.btn_recording_cancel).setOnClickListener(view -> {
                dialogAddAudio.dismiss();
                dialogAddAudio = null;
            });

            EditText txtAudioTitle = dialogAddAudio.findViewById(R.id.input_audio_file_name);

            if (txtAudioTitle != null) {
                // The title is read-only during playback; a missing or empty title shows a
                // placeholder.
                txtAudioTitle.setEnabled(false);
                txtAudioTitle.setText(eleonorFile.getTitle() != null && !eleonorFile.getTitle().isEmpty()
                        ? eleonorFile.getTitle()
                        : getResources().getString(R.string.no_file_name));
            }
        }
    }

    @Override
    public void onChangeDataConsultation(boolean changeData) {
        // The child reports whether the form differs from what was saved; onBackPressed reads
        // this.
        shouldSave = changeData;
    }

    /**
     * Counts elapsed seconds into a label. Each run adds one second and schedules the next run
     * while the label is still reachable; removeCallbacks in the recorded state stops it.
     */
    private static class Timer implements Runnable {

        /**
         * Delay in milliseconds for postDelayed.
         */
        final static private long ONE_SECOND = 1000;

        private int totalSeconds = 0;
        /**
         * Weak, so a pending tick does not keep the dialog's view alive; once it is collected, the
         * Timer stops scheduling itself.
         */
        private final WeakReference<TextView> mViewRef;
        private final Handler mHandler;

        Timer(TextView view, Handler handler) {
            mViewRef = new WeakReference<>(view);
            mHandler = handler;
        }

        @Override
        public void run() {
            if (mViewRef.get() != null) {
                totalSeconds++;

                // Example: totalSeconds 75 gives 1 minute and 15 seconds, shown as "01:15".
                int minutesPart = totalSeconds / 60;
                int secondsPart = totalSeconds - minutesPart * 60;
                String timePortion = String.format("%02d:%02d", minutesPart, secondsPart);

                mViewRef.get().setText(timePortion);

                mHandler.postDelayed(this, ONE_SECOND);
            }
        }
    }
}
