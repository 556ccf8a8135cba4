/*
 * Runs one video consultation screen. It reads the patient, room, token and remaining minutes from
 * the launching intent, binds a custom action-bar view for the countdown, and gives a
 * VideoCallController to the presenter once recording permission is granted. The presenter calls
 * back through the View methods as the call starts and ends and as the patient joins or leaves;
 * those callbacks start, restart or stop the timer and restyle the toolbar. Ending the call, by
 * the button or by the timer running out, notifies the presenter and then opens the invoice-link
 * screen or an optional consultation note before the activity finishes.
 */
package com.norbebex.Help.presentation.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.util.PermissionsManager;
import com.norbebex.Help.presentation.util.TimerUtil;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.util.videocall.VideoCallController;
import com.norbebex.Help.presentation.view.presenter.VideoCallPresenter;
import com.twilio.video.VideoTextureView;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoCallActivity extends BaseActivity implements VideoCallPresenter.View,
    TimerUtil.OnTimerEndListener {

  public static final String EXTRA_REMAINING_MINUTES = "remaining_mins";
  public static final String EXTRA_ROOM_NAME = "room_name";
  public static final String EXTRA_ACCESS_TOKEN = "token";
  private static final String TAG = "VideoCallActivity";
  /**
   * Compared against the remaining time in seconds: at or below it the action bar is shown from
   * the start, and a timer alarm at this value shows it later.
   */
  private static final int REMAINING_TIME_NOTIFICATION_THRESHOLD_IN_SECONDS = 300;
  /**
   * Timer alarm value at which a snackbar warns that the call is about to end.
   */
  private static final int CALL_ENDING_WARNING_THRESHOLD_IN_SECONDS = 60;

  @BindView(R.id.layout_call_instructions)
  LinearLayout layoutCallInstructions;
  @BindView(R.id.video_main)
  VideoTextureView videoMain;
  @BindView(R.id.video_mini)
  VideoTextureView videoMini;
  @BindView(R.id.lbl_patient)
  TextView lblPatient;
  @BindView(R.id.lbl_patient_name)
  TextView lblPatientName;
  @BindView(R.id.switch_share_invoice_link)
  Switch switchShareInvoiceLink;
  @BindView(R.id.lbl_share_invoice_link)
  TextView lblShareInvoiceLink;
  @BindView(R.id.layout_invoice_link)
  LinearLayout layoutInvoiceLink;
  @BindView(R.id.btn_end_videocall)
  Button btnEndVideocall;

  /**
   * Handler that runs mTimer. Both are set together in setupTimer and cleared together in
   * stopTimer, so a non-null pair means a timer is running.
   */
  private Handler mChronometer;
  private TimerUtil mTimer;
  private ActionBarBindings mActionBarBindings;
  private Patient mPatient;
  /**
   * Remaining minutes from the intent, reduced after each ended call by the rounded time spent. It
   * seeds both the label and each new timer.
   */
  private int minutes;
  private String roomName;
  private String accessToken;
  /**
   * Created on the first start and reused if a permission result leads to startVideoCall again.
   */
  private VideoCallController videoCallController;
  @Inject VideoCallPresenter mPresenter;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_video_call;
  }

  @Override
  protected void initDagger() {
    ((HomeApplication) getApplicationContext()).getAppComponent().inject(this);
  }

  @Override
  protected void initView() {
    // Extras must be read before anything below, since the label, toolbar visibility and patient
    // name all use them.
    getExtras(getIntent());
    // Binding the action-bar view here is what makes mActionBarBindings non-null. Without it, the
    // label update on the next line and every later setupTimer call do nothing.
    styleToolbar(false);
    updateRemainingMinutesValue(minutes);
    // Example: 5 minutes gives 300 seconds, which equals the threshold, so the action bar shows. 6
    // minutes gives 360, so it stays hidden until the 300-second alarm fires.
    setToolbarItemVisibility((minutes * 60) <= REMAINING_TIME_NOTIFICATION_THRESHOLD_IN_SECONDS);
    lblPatientName.setText(mPatient.getFullName());
    ((LinearLayout) videoMini.getParent()).setClipToOutline(true);
    mPresenter.setView(this);
    mPresenter.notifyMedicConnected();
    // Without permission, the call starts from onRequestPermissionsResult after onStart asks for
    // it.
    if (appHassPermissions()) {
      startVideoCall();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Runs on every start, so permission is asked for again after returning to the screen if it is
    // still missing.
    if (!appHassPermissions()) {
      requestPermissions();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The call is torn down before the timer and bindings are released, and the presenter is
    // disposed last.
    stopVideoCall();
    stopTimer();
    if (mActionBarBindings != null) {
      mActionBarBindings.unbind();
      mActionBarBindings = null;
    }
    mPresenter.dispose();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The grant arrays are not read. The current permission state alone decides between starting
    // the call and a non-cancelable dialog whose only button finishes the activity.
    if (PermissionsManager.appHasVideoRecordingPermission(this)) {
      startVideoCall();
    } else {
      DialogInterface.OnClickListener onDismiss = (dialog, which) -> finish();
      new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
          .setMessage(R.string.camera_mic_and_storage_permissions_are_required_for_videocall)
          .setCancelable(false)
          .setPositiveButton(R.string.got_it, onDismiss)
          .show();
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void setConnectionState(boolean isConnected) {

  }

  @Override
  public String getPk() {
    // Returns the patient's key, so it depends on the patient extra read in initView.
    return mPatient.getKey();
  }

  @Override
  public String getRoomName() {
    return roomName;
  }

  @Override
  public String getAccessToken() {
    return accessToken;
  }

  @Override
  public void onVideoCallStarted() {
    setupTimer();
  }

  @Override
  public void onVideoCallEnded() {
    // Example: 150 seconds elapsed gives 2.5 minutes, rounded to 3, so 10 remaining minutes become
    // 7 and the label shows 07:00. With no timer running, stopTimer returns 0 and minutes stay the
    // same.
    int timeSpentInSeconds = stopTimer();
    int timeSpentInMinutes = Math.round(timeSpentInSeconds / 60F);
    minutes = minutes - timeSpentInMinutes;
    // Update ActionBar
    updateRemainingMinutesValue(minutes);
  }

  @Override
  public void onPatientConnected() {
    // Switches the toolbar to its on-call colours, then fades the instructions out and the main
    // video in.
    styleToolbar(true);
    TransitionManager.beginDelayedTransition((ViewGroup) layoutCallInstructions.getParent(),
        new Fade(Fade.IN));
    layoutCallInstructions.setVisibility(View.GONE);
    videoMain.setVisibility(View.VISIBLE);
    // Starts a timer only if none is running, so a timer begun by onVideoCallStarted keeps its
    // count.
    if (mTimer == null) {
      setupTimer();
    }
  }

  @Override
  public void onPatientDisconnected() {
    styleToolbar(false);
    TransitionManager.beginDelayedTransition((ViewGroup) layoutCallInstructions.getParent(),
        new Fade(Fade.IN));
    layoutCallInstructions.setVisibility(View.VISIBLE);
    // INVISIBLE keeps the main video's layout space while the instructions show again.
    videoMain.setVisibility(View.INVISIBLE);
  }

  @Override
  public void setSendInvoiceLinkEnabled(boolean enabled) {
    // If this changes the state, the checked-change listener runs handleShareInvoiceLinkChange, so
    // setting true asks the presenter to validate again.
    switchShareInvoiceLink.setChecked(enabled);
  }

  @Override
  public void showNoLinksAvailableDialog() {
    // Dismissing unchecks the switch. The resulting false event makes handleShareInvoiceLinkChange
    // do nothing, so no further validation starts.
    new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
        .setMessage(R.string.no_remaining_invoice_links)
        .setCancelable(false)
        .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
        .setOnDismissListener(dialog -> switchShareInvoiceLink.setChecked(false))
        .show();
  }

  @Override
  public void showError(String error) {
    // Any exception while building or showing the snackbar is only logged, so an error message
    // cannot crash the call screen.
    try {
      Utils.makeSnackbar(findViewById(android.R.id.content), error, Snackbar.LENGTH_LONG).show();
    } catch (Exception e) {
      Timber.e(e, "showError: ");
    }
  }

  @OnClick(R.id.layout_invoice_link)
  void handleLayoutInvoiceLinkClick() {
    // Toggling goes through the switch's own checked-change listener, so a tap on the row acts
    // like a tap on the switch.
    switchShareInvoiceLink.toggle();
  }

  @OnCheckedChanged(R.id.switch_share_invoice_link)
  void handleShareInvoiceLinkChange(boolean isChecked) {
    // Only turning sharing on asks the presenter to check; turning it off needs no check.
    if (isChecked) {
      mPresenter.validateAbleToShareLink();
    }
  }

  @OnClick(R.id.btn_end_videocall)
  void handleBtnEndVideocallClick() {
    // The presenter is told before any navigation or dialog. With sharing on, the invoice-link
    // screen opens and this activity finishes at once; otherwise the note dialog decides.
    mPresenter.notifyMedicDisconnected();
    if (switchShareInvoiceLink.isChecked()) {
      startLinksActivity();
      finish();
    } else {
      showStartMobileConsultationDialog();
    }
  }

  @Override
  public void onTimerEnd() {
    // Sends the timer's end through the same path as a tap on the end button, including the
    // presenter notification.
    btnEndVideocall.callOnClick();
  }

  private void getExtras(Intent intent) {
    mPatient = intent.getParcelableExtra("patient");
    roomName = intent.getStringExtra(EXTRA_ROOM_NAME);
    accessToken = intent.getStringExtra(EXTRA_ACCESS_TOKEN);
    // A missing minutes extra gives 0. The label then shows 00:00 and the action bar is visible
    // from the start.
    minutes = intent.getIntExtra(EXTRA_REMAINING_MINUTES, 0);
  }

  private boolean appHassPermissions() {
    return PermissionsManager.appHasVideoRecordingPermission(this);
  }

  private void requestPermissions() {
    if (!appHassPermissions()) {
      // The result handler does not check this code.
      PermissionsManager.requestVideoRecordingPermission(this, PermissionsManager.PERMISSION_RECORD_VIDEO);
    }
  }

  private void styleToolbar(boolean isOnCall) {
    ActionBar actionBar = getSupportActionBar();
    if (null == actionBar) {
      return;
    }
    // The custom view and its bindings are created only on the first call; later calls only
    // recolour.
    if (actionBar.getCustomView() == null) {
      actionBar.setCustomView(R.layout.item_videocall_remaining_minutes);
      actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
      mActionBarBindings = new ActionBarBindings();
      // The unbinder is kept so onDestroy can release the three labels.
      mActionBarBindings.setUnbinder(ButterKnife.bind(mActionBarBindings, actionBar.getCustomView()));
      mActionBarBindings.lblYouHave.setTextSize(18);
      mActionBarBindings.lblRemainingValue.setTextSize(18);
      mActionBarBindings.lblRemainingMinutes.setTextSize(18);
    }
    if (isOnCall && mActionBarBindings != null) {
      actionBar.setBackgroundDrawable(
          new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
      mActionBarBindings.lblYouHave.setTextColor(getResources().getColor(R.color.white));
      mActionBarBindings.lblRemainingMinutes.setTextColor(getResources().getColor(R.color.white));
      // The value label's existing background is tinted rather than replaced: primary on a call,
      // primary dark otherwise.
      mActionBarBindings.lblRemainingValue.setBackground(Utils.tintDrawable(this,
          mActionBarBindings.lblRemainingValue.getBackground(), R.color.colorPrimary));
    } else if (mActionBarBindings != null){
      actionBar.setBackgroundDrawable(
          new ColorDrawable(getResources().getColor(R.color.white)));
      mActionBarBindings.lblYouHave.setTextColor(getResources().getColor(R.color.black));
      mActionBarBindings.lblRemainingMinutes.setTextColor(getResources().getColor(R.color.black));
      mActionBarBindings.lblRemainingValue.setBackground(Utils.tintDrawable(this,
          mActionBarBindings.lblRemainingValue.getBackground(), R.color.colorPrimaryDark));
    }
  }

  private void setupTimer() {
    Timber.d("setupTimer() called");
    // Stopping first means only one timer runnable is ever posted on a Handler.
    stopTimer();
    if (mActionBarBindings != null) {
      // Example: 7 remaining minutes give the timer 420 seconds.
      int totalSeconds = minutes * 60;
      mChronometer = new Handler();
      mTimer = new TimerUtil(mActionBarBindings.lblRemainingValue, mChronometer);
      mTimer.setTotalSeconds(totalSeconds);
      mTimer.setDirection(-1);
      mTimer.setOnTimerEndListener(VideoCallActivity.this);
      // The 60-second alarm shows the ending warning as a snackbar through showError.
      mTimer.addTimerAlarm(new TimerUtil.TimerAlarm(CALL_ENDING_WARNING_THRESHOLD_IN_SECONDS, () -> {
        showError(getResources().getString(R.string.call_is_about_to_end));
      }));
      // The 300-second alarm shows the action bar if initView hid it.
      mTimer.addTimerAlarm(new TimerUtil.TimerAlarm(REMAINING_TIME_NOTIFICATION_THRESHOLD_IN_SECONDS, () -> {
        setToolbarItemVisibility(true);
      }));
      // The first tick runs one second after setup.
      mChronometer.postDelayed(mTimer, 1000);
    } else {
      Timber.d("setupTimer: mActionBarBindings was null");
    }
  }

  private void updateRemainingMinutesValue(int minutes) {
    if (mActionBarBindings != null) {
      // Example: 7 becomes 07:00. The seconds part is always zero because only whole minutes are
      // kept.
      mActionBarBindings.lblRemainingValue.setText(String.format(Locale.getDefault(), "%02d:00",
          minutes));
    }
  }

  /**
   * Stops the internal timer and returns elapsed time in seconds
   * @return How much time has ellapsed since starting the timer in seconds
   */
  private int stopTimer() {
    Timber.d("stopTimer() called");
    if (mChronometer != null && mTimer != null) {
      int timeSpentInSeconds = mTimer.getElapsedSeconds();
      // Clearing the listener and removing the queued runnable keeps a stopped timer from ending
      // the call.
      mTimer.setOnTimerEndListener(null);
      mChronometer.removeCallbacks(mTimer);
      mChronometer = null;
      mTimer = null;
      return timeSpentInSeconds;
    } else {
      Timber.d("stopTimer: there was no timer running");
      // Returning 0 leaves minutes unchanged in onVideoCallEnded.
      return 0;
    }
  }

  private void startVideoCall() {
    Timber.d("startVideoCall() called");
    if (videoCallController == null) {
      videoCallController = new VideoCallController(this, videoMini, videoMain);
    }
    // The controller is handed over on every start, so the presenter has it before startVideoCall
    // runs.
    mPresenter.setVideoCallController(videoCallController);
    mPresenter.startVideoCall();
  }

  private void stopVideoCall() {
    Timber.d("stopVideoCall() called");
    mPresenter.stopVideoCall();
  }

  private void setToolbarItemVisibility(boolean show) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      if (show) {
        actionBar.show();
      } else {
        actionBar.hide();
      }
    }
  }

  private void startLinksActivity() {
    startActivity(new Intent(this, InvoiceLinkActivity.class)
        .putExtra("patient", mPatient)
        .putExtra("concept", "vconsultation")
        .putExtra("open_consultation", true));
  }

  private void startConsultationEditActivity() {
    Intent startEditIntent = new Intent(getApplicationContext(), ConsultationEditActivity.class)
        .putExtra("patient", mPatient)
        .putExtra("consultation_type", "M");
    startActivity(startEditIntent);
  }

  private void showStartMobileConsultationDialog() {
    // The dialog cannot be cancelled, so only Yes or No closes it, and both finish the activity.
    // Yes first opens the consultation editor with type M.
    DialogInterface.OnClickListener onDismiss = (dialog, which) -> finish();
    new AlertDialog.Builder(this, R.style.DefaultAlertDialog)
        .setTitle(R.string.add_videocall_medical_note)
        .setPositiveButton(R.string.yes, (dialog1, which1) -> {
          startConsultationEditActivity();
          finish();
        })
        .setNegativeButton(R.string.no, onDismiss)
        .setCancelable(false)
        .show();
  }

  /**
   * Holds the labels of the action-bar custom view. They are bound separately because they live
   * outside the activity's content layout.
   */
  static final class ActionBarBindings {

    @BindView(R.id.lbl_you_have)
    TextView lblYouHave;

    @BindView(R.id.lbl_remaining_value)
    TextView lblRemainingValue;

    @BindView(R.id.lbl_remaining_minutes)
    TextView lblRemainingMinutes;

    Unbinder unbinder;

    private void setUnbinder(Unbinder unbinder) {
      this.unbinder = unbinder;
    }

    private void unbind() {
      // unbinder is null until styleToolbar binds, so unbinding before then does nothing.
      if (unbinder != null) {
        unbinder.unbind();
      }
    }
  }
}
