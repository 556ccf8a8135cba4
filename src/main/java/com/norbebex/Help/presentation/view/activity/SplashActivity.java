/*
 * Entry screen that reads notification extras from its launch intent, clears shown notifications
 * and then routes the user elsewhere. After a short pause on a background thread, startApp picks
 * landing, sign-in, main, chat or rewards from the session state and notification type. The
 * presenter drives it through the view interface, and the database callbacks turn a notification
 * record into chat extras. Each open method finishes this activity, so it is never left on the
 * back stack. initView reads extras before attaching the presenter, so routing always sees them.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.entity.notifications.FirebaseNotificationModel;
import com.norbebex.Help.presentation.view.presenter.SplashPresenter;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * <p>Splash Activity</p>
 */
public class SplashActivity extends BaseActivity implements SplashPresenter.View, ValueEventListener {

  private final static String TAG = "SplashActivity";

  /**
   * Keys read from the launch intent's extras in getExtras.
   */
  private static final String EXTRA_MK = "mk";
  private static final String EXTRA_IK = "ik";
  private static final String EXTRA_TYPE = "type";
  private static final String EXTRA_DATE = "date";
  private static final String EXTRA_EK = "ek";


  /**
   * Each defaults to an empty string in getExtras, never null, so the switch and trim calls in
   * startApp do not meet a null.
   */
  private String notificationType;
  private String interconsultationKey;
  private String extraShowView;
  private String extraEventKey;
  private String extraEventDate;
  private String extraMk;

  /**
   * Pause in milliseconds before startApp routes.
   */
  private final long SPLASH_TIME = 250L;

  /**
   * Request code checked in onActivityResult; only this code together with RESULT_OK restarts
   * routing.
   */
  private final int INTRO_REQUEST = 101;

  @Inject SplashPresenter presenter;

  @Override protected int getLayoutId() {
    return 0;
  }

  @Override protected void initView() {
    getExtras();
    initializePresenter();
    // cancelAll clears every notification this app is showing, including the one that launched it,
    // once its extras are already read.
    dismissNotifications();
  }

  private void initializePresenter() {
    presenter.setView(this);
  }

  @Override protected void initDagger() {
    ((HomeApplication) getApplication()).getAppComponent().inject(this);
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showError(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override public void setConnectionState(boolean isConnected) {

  }

  @Override public boolean isConnected() {
    // Returns false when the service is missing or there is no active network; a network still
    // connecting counts as connected.
    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
    if (cm == null) {
      Timber.e("isConnected: ConnectivityManager is null");
      return false;
    }
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
  }

  private void getExtras() {
    Bundle extras = getIntent().getExtras();
    // A launch with no extras gets an empty bundle, so every field falls back to "".
    if (extras == null) extras = new Bundle();
    Timber.d("getExtras: extras: [" + extras.toString() + "]");
    notificationType = extras.getString(EXTRA_TYPE, "");
    interconsultationKey = extras.getString(EXTRA_IK, "");
    extraShowView = extras.getString("extra_show_view", "");
    extraEventKey = extras.getString(EXTRA_EK, "");
    extraEventDate = extras.getString(EXTRA_DATE, "");
    extraMk = extras.getString(EXTRA_MK, "");
  }

  @Override
  @Deprecated
  public void openIntroActivity() {
  }

  @Override public void openStartActivity() {
    Timber.d("openStartActivity() called");
    startActivity(new Intent(this, LandingActivity.class));
    finish();
  }

  @Override public void openLoginActivity() {
    Timber.d("openLoginActivity() called");
    // Marks the sign-in launch with addAccountToSystem and passes the user name the presenter
    // reports.
    startActivity(new Intent(this, SignInActivity.class)
        .putExtra("addAccountToSystem", true)
        .putExtra("userName", presenter.getUserNameIfExists()));
    finish();
  }

  @Override public void openMainActivity() {
    Timber.d("openMainActivity() called");
    // For example, with event key "e1", a date and the preferred start page "/schedule_day",
    // extra_show_view becomes "/schedule_day"; any other preference gives "/schedule". Without
    // both values the launch intent's value is kept.
    if (!TextUtils.isEmpty(extraEventKey) && !TextUtils.isEmpty(extraEventDate)) {
      if ("/schedule_day".equals(presenter.getPreferredStartPage())) {
        extraShowView = "/schedule_day";
      } else {
        extraShowView = "/schedule";
      }
    }
    startActivity(new Intent(this, MainActivity.class)
        .putExtra("extra_show_view", extraShowView)
        .putExtra("extra_schedule_ek", extraEventKey)
        .putExtra("extra_schedule_date", extraEventDate)
        .putExtra("extra_active_mk", extraMk));
    finish();
  }

  @Override public void openChatActivity(Bundle extras) {
    Timber.d("openChatActivity() called with: extras = [" + extras + "]");
    // SINGLE_TOP reuses an existing chat screen at the top of the stack instead of stacking a
    // second one.
    startActivity(new Intent(this, ChatActivity.class).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    finish();
  }

  private void openMedicRewardsActivity(Bundle extras) {
    Timber.d("openMedicRewardsActivity() called with: extras = [" + extras + "]");
    // CLEAR_TOP removes screens above an existing rewards screen rather than adding another copy.
    startActivity(new Intent(this, MedicRewardsActivity.class).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    finish();
  }

  @Override public void startApp() {
    // The sleep runs on a new thread so the main thread stays free; the navigation calls below are
    // therefore made from this thread.
    Thread timerTask = new Thread() {
      @Override public void run() {
        super.run();
        try {
          Thread.sleep(SPLASH_TIME);
          // Logs every app open, with "nuevo" set to the first-start flag as a string.
          analytics.logEvent(new AppEvent("AbrirApp")
              .putCustomAttribute("nuevo", String.valueOf(presenter.isFirstStart())));
          if (presenter.sessionIsValid()) {
            Timber.d("start: notificationType [" + notificationType + "]");
            // The notification-open event is logged only when the type is not blank.
            if (!notificationType.trim().isEmpty()) {
              analytics.logEvent(new AppEvent("AbrirAppNotificacion")
                  .putCustomAttribute("tipoNotificacion", notificationType));
            }
            // interconsultation and new_message with a key ask the presenter for metadata; without
            // a key they go to main. The two recommend types go to main for a secretary, otherwise
            // to rewards with the original extras. Any other type, including "", goes to main.
            switch (notificationType) {
              case "interconsultation":
              case "new_message":
                // new message from interconsultations or chat
                if (interconsultationKey != null && !interconsultationKey.isEmpty()) {
                  presenter.requestInterconsultationMeta(interconsultationKey);
                } else {
                  openMainActivity();
                }
                break;
              case "recommendRegister":
              case "recommendContracted":
                if (presenter.isSecretary()) {
                  openMainActivity();
                } else {
                  openMedicRewardsActivity(getIntent().getExtras());
                }
                break;
              default:
                openMainActivity();
                break;
            }
          } else {
              // With no valid session, the first start goes to landing and later starts go to
              // sign-in.
              if(presenter.isFirstStart()){
                  openStartActivity();
              }else{
                  openLoginActivity();
              }

          }
        } catch (Exception e) {
          // Any exception, an interruption included, is only logged, and no screen is opened.
          Timber.e(e, "start: ");
        }
      }
    };
    timerTask.start();
  }

  private void dismissNotifications() {
    NotificationManager notificationManager =
        (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
    // A missing service is skipped rather than dereferenced.
    if (notificationManager != null) notificationManager.cancelAll();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Routing restarts only when the intro screen returns this request code with RESULT_OK; other
    // results leave the splash as it is.
    if (requestCode == INTRO_REQUEST && resultCode == RESULT_OK) {
      startApp();
    }
  }

  @Override public void onDataChange(DataSnapshot dataSnapshot) {
    // Tracks whether a chat opened, so exactly one of chat or main is opened per callback.
    boolean chatOpened = false;
    if (dataSnapshot.getValue() != null) {
      FirebaseNotificationModel notificationModel =
          dataSnapshot.getValue(FirebaseNotificationModel.class);
      if (notificationModel != null) {
        FirebaseNotificationModel.Details details = notificationModel.getDetails();
        if (details != null) {
          // interconsultation uses the ik for both chat and notification ids and the patient name
          // as chat name; new_message uses the chat id and name with type "messenger".
          if("interconsultation".equals(notificationModel.getType())){
            Timber.d("onDataChange: Adding [interconsultation] extras");
            Bundle extras = new Bundle();
            extras.putString("chat_id", details.getIk());
            extras.putString("chat_name", details.getPatientName());
            extras.putString("chat_type", "interconsultation");
            extras.putString("notification_id", details.getIk());
            extras.putBoolean("start_activity", true);
            openChatActivity(extras);
            chatOpened = true;
          }else if ("new_message".equals(notificationModel.getType())) {
            Timber.d("onDataChange: Adding [chat] extras");
            Bundle extras = new Bundle();
            extras.putString("chat_id", details.getChatId());
            extras.putString("chat_name", details.getChatName());
            extras.putString("chat_type", "messenger");
            extras.putString("notification_id", details.getChatId());
            extras.putBoolean("start_activity", true);
            openChatActivity(extras);
            chatOpened = true;
          }
        }
      }
    }
    // An empty snapshot, an unparsed model, missing details or any other type all fall through to
    // main.
    if (!chatOpened) openMainActivity();
  }

  @Override public void onCancelled(DatabaseError databaseError) {
    Timber.d("onCancelled: " + databaseError.getDetails());
    // A cancelled read also falls back to main, so the user is never left on the splash.
    openMainActivity();
  }
}
