/*
 * Shows the lobby screen before a video call with a patient: the patient's name, the remaining
 * call minutes, a shareable link and an e-mail field for sending that link. The activity passes
 * user actions to the injected VideoLobbyPresenter and implements its View callbacks, which update
 * labels, buttons and dialogs. The presenter is bound in onResume and unbound in onPause, so
 * callbacks arrive only while the screen is in the foreground. Starting a call checks the
 * recording permission and asks the presenter for room access. On success the activity opens
 * VideoCallActivity and finishes itself.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.model.RoomAccess;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.util.PermissionsManager;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.VideoLobbyPresenter;

import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoLobbyActivity extends BaseActivity implements VideoLobbyPresenter.View {

    @Inject
    VideoLobbyPresenter mPresenter;

    @BindView(R.id.lbl_patient_name)
    TextView lblPatientName;
    @BindView(R.id.lbl_remaining_value)
    TextView lblRemainingValue;
    @BindView(R.id.lbl_shared_link)
    TextView lblSharedLink;
    @BindView(R.id.btn_copy_link)
    Button btnCopyLink;
    @BindView(R.id.input_email)
    TextInputEditText inputEmail;
    @BindView(R.id.input_layout_email)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.btn_send_link)
    Button btnSendLink;
    @BindView(R.id.btn_start_call)
    Button btnStartCall;
    @BindView(R.id.chbox_accept_terms)
    CheckBox chboxAcceptTerms;
    @BindView(R.id.lbl_accept_terms)
    TextView lblAcceptTerms;
    @BindView(R.id.lbl_connection_status)
    TextView lblConnectionStatus;
    /**
     * Read from the "patient" intent extra in initView; the name label, getPk and the extras
     * passed to the call screen all depend on it.
     */
    private Patient mPatient;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_lobby;
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) this.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        // This has to run first, because the lines below dereference mPatient.
        getExtras(getIntent());
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(R.string.start_videocall);
        }
        lblPatientName.setText(mPatient.getFullName());
        String patientEmail = mPresenter.getPatientEmail(mPatient);
        // The field is prefilled only when the presenter returns a non-empty address, so the user
        // can otherwise type one in.
        if (!patientEmail.isEmpty()) {
            inputEmail.setText(patientEmail);
        }
        // The view is attached only after the labels are filled, so presenter callbacks see a
        // populated screen.
        mPresenter.setView(this);
    }

    @Override
    public void setConnectionState(boolean isConnected) {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionsManager.appHasVideoRecordingPermission(this)) {
            mPresenter.acquireRoomAccess();
        } else {
            // showError(String) also re-enables the start button, which was disabled when it was
            // tapped.
            showError(getResources().getString(R.string.camera_mic_and_storage_permissions_are_required_for_videocall));
            if (!btnSendLink.isEnabled()) {
                btnSendLink.setEnabled(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.bind();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unbind();
    }

    @Override
    public String getPk() {
        return mPatient.getKey();
    }

    @Override
    public boolean isTermsAccepted() {
        return chboxAcceptTerms.isChecked();
    }

    /**
     * When the terms are already accepted, the checkbox and its label are hidden but the box is
     * still checked, so isTermsAccepted returns true.
     */
    @Override
    public void setTermsAndConditionsStatus(boolean isChecked) {
        lblAcceptTerms.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        chboxAcceptTerms.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        chboxAcceptTerms.setChecked(isChecked);
    }

    @Override
    public void onRemainingMinutesChanged(int mins) {
        // The default locale sets the grouping separator, so 1500 shows as "1,500" in an English
        // locale and "1.500" in a German one.
        lblRemainingValue.setText(String.format(Locale.getDefault(), "%1$,d", mins));
    }

    @Override
    public void onShortUrlFound(String url) {
        lblSharedLink.setText(url);
    }

    @Override
    public void onLinkShared() {
        showError(getResources().getString(R.string.link_sent));
    }

    @Override
    public void onRoomAccessAcquired(RoomAccess roomAccess) {
        // The room name, token and minutes come from the presenter's grant. Finishing afterwards
        // removes the lobby from the back stack, so going back from the call does not return here.
        startActivity(new Intent(this, VideoCallActivity.class)
                .putExtra("patient", mPatient)
                .putExtra("room_name", roomAccess.getRoomName())
                .putExtra("token", roomAccess.getAccessToken())
                .putExtra("remaining_mins", mPresenter.getRemainingMinutes()));
        analytics.logEvent("HacerVideoConsulta");
        finish();
    }

    @Override
    public void onPatientConnectionStatusChange(boolean isConnected) {
        if (isConnected) {
            lblConnectionStatus.setText(getResources().getString(R.string.your_patient_is_ready));
        } else {
            lblConnectionStatus.setText(null);
        }
    }

    @Override
    public void setAbleToCall(boolean ableToCall) {
        // Both flags are set together, so a disabled button also stops taking clicks.
        btnStartCall.setEnabled(ableToCall);
        btnStartCall.setClickable(ableToCall);
    }

    @Override
    public void showError(int errorCode) {
        // Any code outside 0 to 3 matches no case and shows nothing.
        String errorMessage = "";
        switch (errorCode) {
            // no remaining minutes
            case 3:
                showNoRemainingMinutesDialog();
                break;
            // terms and conditions not accepted
            case 2:
                errorMessage = getString(R.string.condition_check);
                showError(errorMessage);
                chboxAcceptTerms.requestFocus();
                chboxAcceptTerms.setPressed(true);
                break;
            // call could not be started
            case 1:
                errorMessage = getString(R.string.unable_to_start_videocall_check_your_internet_connection);
                showError(errorMessage);
                break;
            // link could not be shared by e-mail
            case 0:
                showError(getResources().getString(R.string.share_on_email_error));
                inputEmail.requestFocus();
                break;
        }
    }

    /**
     * The loading dialog is held weakly. It is created on first use and reused for as long as the
     * reference still holds it.
     */
    private WeakReference<Dialog> dialogLoadingRef = new WeakReference<>(null);

    @Override
    public void showLoading() {
        Dialog dlg = dialogLoadingRef.get();
        if (dlg == null) {
            dlg = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dlg.setContentView(R.layout.loading);
            dlg.setCancelable(false);
            dialogLoadingRef = new WeakReference<>(dlg);
        }
        // Repeated showLoading calls do not show the same dialog twice.
        if (!dlg.isShowing()) {
            dlg.show();
        }
    }

    @Override
    public void hideLoading() {
        Dialog dlg = dialogLoadingRef.get();
        if (dlg != null) {
            if (dlg.isShowing()) {
                dlg.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed is dismissed here.
        Dialog dlgLoading = dialogLoadingRef.get();
        if (dlgLoading != null && dlgLoading.isShowing()) {
            dlgLoading.dismiss();
        }
    }

    @Override
    public void showError(String error) {
        // Snackbar failures are only logged, so reporting an error can never crash the screen.
        try {
            Utils.makeSnackbar(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            Timber.e(e, "showError: ");
        }
        // Every error or notice re-enables the start button, because handleBtnStartCallClick
        // disables it until an outcome arrives.
        if (!this.btnStartCall.isEnabled()) {
            this.btnStartCall.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_copy_link)
    void handleBtnCopyLinkClick() {
        String chooseTitle = getResources().getString(R.string.send_videocall_link);
        // The link is sent as plain text through the system chooser. Before onShortUrlFound runs,
        // the label's text is whatever it held initially.
        Intent sendIntent = new Intent().
                setAction(Intent.ACTION_SEND).
                setType("text/plain").
                putExtra(Intent.EXTRA_TITLE, chooseTitle).
                putExtra(Intent.EXTRA_TEXT, lblSharedLink.getText().toString());
        Intent shareIntent = Intent.createChooser(sendIntent, chooseTitle);
        startActivity(shareIntent);
    }

    @OnTextChanged(value = R.id.input_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void handleEmailChanged(Editable s) {
        // An empty field clears the error. Only a non-empty address that the presenter rejects
        // shows the example hint.
        if (!TextUtils.isEmpty(s) && !mPresenter.isValidEmailAddress(s.toString())) {
            inputLayoutEmail.setError(getResources().getString(R.string.email_example));
        } else {
            inputLayoutEmail.setErrorEnabled(false);
        }
    }

    @OnClick(R.id.btn_send_link)
    void handleBtnSendLinkClick() {
        if (inputEmail.getText() != null) {
            mPresenter.shareLinkWithEmail(inputEmail.getText().toString(), lblSharedLink.getText().toString());
        }
    }

    @OnClick(R.id.btn_start_call)
    void handleBtnStartCallClick() {
        // The button is disabled right away so repeated taps cannot start more than one access
        // request; it comes back through showError or setAbleToCall.
        btnStartCall.setEnabled(false);
        if (PermissionsManager.appHasVideoRecordingPermission(this)) {
            mPresenter.acquireRoomAccess();
        } else {
            // When permission is missing, the flow continues in onRequestPermissionsResult.
            PermissionsManager.requestVideoRecordingPermission(this, PermissionsManager.PERMISSION_RECORD_VIDEO);
        }
    }

    @OnClick(R.id.lbl_accept_terms)
    void handleLblAcceptTermsClick() {
        // The presenter builds the full terms URL from a path resource, and the system opens it
        // with whatever handles ACTION_VIEW.
        String url2open = mPresenter.buildVideoCallTermsUrl(getResources().getString(R.string.videocall_terms_url_path));
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url2open));
        startActivity(browserIntent);
    }

    private void getExtras(Intent intent) {
        mPatient = intent.getParcelableExtra("patient");
    }

    private void showNoRemainingMinutesDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_no_remaining_minutes, null, false);
        View btnClose = dialogLayout.findViewById(R.id.btn_close_dialog);
        // The dialog cannot be cancelled, so back presses and outside taps leave it open. Its
        // close button dismisses it and finishes the whole lobby.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DefaultAlertDialog);
        AlertDialog dialog = builder.setView(dialogLayout).setCancelable(false).show();
        if (btnClose != null) {
            btnClose.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
        }
    }
}
