/*
 * Runs start-up background work: syncing chat contacts and registering the device's messaging
 * token. syncChatContacts chooses secretary or Mk mode from stored preferences and runs
 * GetChatContacts. registerDevice fetches a messaging token, and its subscriber asks the view for
 * a device ID. Depending on the active profile, it then either posts the token for the stored Mk
 * directly or first loads the medic list for the Sk and posts the token for those medics joined by
 * commas. The use cases are shared fields, set through their setters right before each execute.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.text.TextUtils;

import com.norbebex.Help.domain.model.ChatContact;
import com.norbebex.Help.domain.model.Medic;
import com.norbebex.Help.domain.model.MembershipDetails;
import com.norbebex.Help.domain.usecase.GetChatContacts;
import com.norbebex.Help.domain.usecase.GetMedicListBySk;
import com.norbebex.Help.domain.usecase.PostRegisterDeviceToken;
import com.norbebex.Help.domain.usecase.messagingToken.GetMessagingToken;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AppStartPresenter extends Presenter<AppStartPresenter.View> {

  private static final String TAG = "AppStartPresenter";

  private final GetMedicListBySk getMedicListBySk;
  private final PostRegisterDeviceToken postRegisterDeviceToken;
  private final GetChatContacts getChatContacts;
  private final GetMessagingToken getMessagingToken;

  @Inject
  public AppStartPresenter(PreferenceUtils mPreferences,
                           GetMedicListBySk getMedicListBySk,
                           PostRegisterDeviceToken postRegisterDeviceToken,
                           GetChatContacts getChatContacts,
                           GetMessagingToken getMessagingToken) {
    super(mPreferences);
    this.getMedicListBySk = getMedicListBySk;
    this.postRegisterDeviceToken = postRegisterDeviceToken;
    this.getChatContacts = getChatContacts;
    this.getMessagingToken = getMessagingToken;
  }

  /**
   * Nothing runs on attach; callers must start syncEverything or registerDevice themselves.
   */
  @Override
  protected void initialize() {
  }

  /**
   * Runs the contact sync only; device registration is started separately through registerDevice.
   */
  public void syncEverything() {
    syncChatContacts();
  }

  public void registerDevice() {
    // Without a stored Mk no token is fetched at all, whichever profile is active.
    if (!TextUtils.isEmpty(mPreferences.getMk(""))) {
      getMessagingToken.execute(new GetMessagingTokenSubscriber());
    }
  }

  public void syncChatContacts() {
    boolean toSync = false;
    // The secretary branch takes precedence: it uses the Sk and sets Mk to null even when an Mk is
    // stored. Both branches turn the cache off.
    if (mPreferences.isSecretary()) {
      getChatContacts
          .setMk(null)
          .setSk(mPreferences.getSk(""))
          .setUseCache(false);
      toSync = true;
    } else if (!TextUtils.isEmpty(mPreferences.getMk(""))) {
      getChatContacts
          .setMk(mPreferences.getMk(""))
          .setSk(null)
          .setUseCache(false);
      toSync = true;
    }
    // When the user is not a secretary and no Mk is stored, no request is made.
    if (toSync) {
      getChatContacts.execute(new GetChatContactsSubscriber());
    }
  }

  private void onMessagingTokenFound(String token) {
    View view = getView();
    // Without an attached view the device ID cannot be read, so the token is dropped.
    if (view == null) {
      return;
    }

    String deviceId = view.recoverDeviceId();
    // The profile is compared ignoring case; any other value, including the empty default, takes
    // the medic path.
    if ("SECRETARY".equalsIgnoreCase(mPreferences.getActiveProfile(""))) {
      registerSecretaryToken(deviceId, token);
    } else {
      registerMedicToken(deviceId, token);
    }
  }

  /**
   * Only the token and device ID are stored here. The post happens in GetMedicListSubscriber once
   * the medic list for the Sk arrives and supplies the Mk and Sk.
   */
  private void registerSecretaryToken(String deviceId, String token) {
    if (!TextUtils.isEmpty(mPreferences.getSk(""))) {
      postRegisterDeviceToken.setToken(token);
      postRegisterDeviceToken.setDeviceID(deviceId);
      getMedicListBySk.setSk(mPreferences.getSk(""));
      getMedicListBySk.execute(new GetMedicListSubscriber());
    }
  }

  private void registerMedicToken(String deviceId, String token) {
    if (!TextUtils.isEmpty(mPreferences.getMk(""))) {
      postRegisterDeviceToken.setMk(mPreferences.getMk(""));
      // Sk is set to null explicitly, because the same use case instance is also used by the
      // secretary path, which sets it.
      postRegisterDeviceToken.setSk(null);
      postRegisterDeviceToken.setToken(token);
      postRegisterDeviceToken.setDeviceID(deviceId);
      postRegisterDeviceToken.execute(new RegisterDeviceTokenSubscriber());
    }
  }

  public interface View extends Presenter.View {
    String recoverDeviceId();
  }

  private class GetMedicListSubscriber extends DisposableSubscriber<List<Medic>> {
    @Override
    public void onComplete() {
      // Disposes the use case once the medic list stream completes.
      getMedicListBySk.dispose();
    }

    @Override
    public void onError(Throwable e) {
      Timber.e(e, "onError: ");
    }

    @Override
    public void onNext(List<Medic> medics) {
      // Builds a comma-separated list of Uk values and skips null entries: medics with Uk 7, null,
      // and Uk 9 give "7,9". An empty list still posts, with an empty Mk string.
      if (medics != null) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < medics.size(); i++) {
          Medic medic = medics.get(i);
          if (medic != null) {
            if (builder.length() > 0) {
              builder.append(",");
            }
            builder.append(medic.getUk());
          }
        }

        // Each onNext emission posts a separate registration.
        postRegisterDeviceToken.setMk(builder.toString());
        postRegisterDeviceToken.setSk(mPreferences.getSk(""));
        postRegisterDeviceToken.execute(new RegisterDeviceTokenSubscriber());
      }
    }
  }

  /**
   * Static because it touches no presenter state. Success is ignored, and a failure is only
   * logged.
   */
  private static class RegisterDeviceTokenSubscriber extends DisposableSingleObserver<MembershipDetails> {

    @Override
    public void onError(Throwable e) {
      Timber.e(e);
    }

    @Override
    public void onSuccess(MembershipDetails medics) {
    }
  }

  private class GetChatContactsSubscriber extends DisposableSubscriber<List<ChatContact>> {

    /**
     * Counts emissions for this subscription only; each sync creates a new subscriber that starts
     * at zero.
     */
    private int count = 0;

    // Stops listening once the second result has arrived.
    @Override
    public void onNext(List<ChatContact> results) {
      count++;
      if (count >= 2) {
        getChatContacts.dispose();
      }
    }

    @Override
    public void onError(Throwable t) {
      Timber.e(t, "onError: ");
    }

    @Override
    public void onComplete() {
      Timber.d("onComplete() called");
    }
  }
  /**
   * Registration continues only on success; a failed token lookup is logged and nothing is posted.
   */
  private class GetMessagingTokenSubscriber extends DisposableSingleObserver<String> {

    @Override
    public void onSuccess(String token) {
      Timber.d("Messaging Token: [%s]", token);
      onMessagingTokenFound(token);
    }

    @Override
    public void onError(Throwable e) {
      Timber.e(e, "No fue posible recuperar el token");
    }
  }
}
