/*
 * Decides where the app goes at launch. initialize records the start time, creates the
 * notifications database reference, and either runs GetCredentials on a first start or tells the
 * view to start the app. The query helpers check stored session keys and an AccountManager auth
 * token, detect a first start from the preference flag and account presence, and cache the account
 * user name. requestInterconsultationMeta needs the reference that only initialize sets, so it
 * must be called after initialize.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.domain.usecase.GetCredentials;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class SplashPresenter extends Presenter<SplashPresenter.View> {
	private final String TAG = "SplashPresenter";
	private AccountManager accountManager;
	/**
	 * Caches the first account name found; it stays null, and the lookup is retried, while no
	 * account exists.
	 */
	private String userName;
	private DatabaseReference mNotificationsRef;
	private final GetCredentials getCredentials;

	@Inject
	public SplashPresenter(PreferenceUtils mPreferences, AccountManager accountManager, GetCredentials getCredentials) {
		super(mPreferences);
		this.accountManager = accountManager;
		this.getCredentials = getCredentials;
	}

	@Override
	protected void initialize() {
		mPreferences.setLastAppStart(DateTime.now().getMillis());
		initFirebaseReferences();

		// The credentials subscriber calls startApp on both completion and error, so a first start
		// reaches the app either way.
		if (mPreferences.isFirstStart(true)) {
			getCredentials.execute(new CredentialsSubscriber());
		} else if (getView() != null) {
			getView().startApp();
		}
	}

	/**
	 * Look for a valid token and user data.
	 */
	public boolean sessionIsValid() {
		String mk = mPreferences.getMk("");
		String smk = mPreferences.getSmk("");
		// Both keys are required; if either is empty, the check fails without querying
		// AccountManager.
		if (mk.isEmpty() || smk.isEmpty()) {
			Timber.d("sessionIsValid: NO");
			return false;
		}

		try {
			String userName = mPreferences.getEmail("");
			Account account = new Account(userName, "eleonor.mx");
			// peekAuthToken returns only a cached token without prompting the user; null means
			// none is stored.
			String authToken = accountManager.peekAuthToken(account, "eleonorLogin");
			if (authToken == null) {
				Timber.d("sessionIsValid: NO");
				return false;
			}
		} catch (Exception e) {
			Timber.e(e, "sessionIsValid: ");
			Timber.d("sessionIsValid: NO");
			return false;
		}

        return true;
    }

	/**
	 * Validates a valid installation process.
	 */
	public boolean isFirstStart() {
		// Returns true only when the flag is set and no account exists. If the flag is set but an
		// account is found, the flag is cleared and the method returns false.
		if (mPreferences.isFirstStart(true) && getUserNameIfExists() == null) {
			return true;
		}

		mPreferences.setFirstStart(false);
		if (mPreferences.getEmail("").isEmpty()) {
			// Backfills the missing email from the account name, which may still be null when no
			// account exists.
			mPreferences.setEmail(getUserNameIfExists());
		}

		return false;
	}

	/**
	 * Look for a valid account registered in the Android Account Manager.
	 */
	public String getUserNameIfExists() {
		if (userName == null) {
			try {
				// Only the first account of this type is used.
				Account[] accounts = accountManager.getAccountsByType("eleonor.mx");
				if (accounts.length > 0) {
					userName = accounts[0].name;
				}
			} catch (Exception e) {
				Timber.e(e, "getUserNameIfExists: ");
			}
		}
		return userName;
	}

	public boolean isPermissionsAsked() {
		return mPreferences.isPermissionsAsked(false);
	}

	public String getPreferredStartPage() {
		return mPreferences.getStartPage("/patients");
	}

	/**
	 * Initialize the firebase database access references.
	 */
	private void initFirebaseReferences() {
		if (mNotificationsRef == null) {
			mNotificationsRef = FirebaseDatabase.getInstance().getReference("/notifications/");
		}
	}

	/**
	 * Look for an interconsultation case.
	 * @param caseID The target case id.
	 */
	public void requestInterconsultationMeta(String caseID) {
		// A null or empty case id, a missing user id, or a view that is not a ValueEventListener
		// all lead to no action and no navigation.
		if (caseID != null && !caseID.isEmpty()) {
			String userId = mPreferences.getUk("");
			if (!userId.isEmpty() && getView() != null
					&& getView() instanceof ValueEventListener) {
				boolean isConnected = getView().isConnected();
				Timber.d("requestInterconsultationMeta: isConnected ? " + isConnected);

				if (isConnected) {
					// The view receives the single read of the notifications node under the user
					// id and case id.
					mNotificationsRef.child(userId).child(caseID)
							.addListenerForSingleValueEvent((ValueEventListener) getView());
				} else {
					getView().openMainActivity();
				}
			}
		}
	}

	public interface View extends Presenter.View {
		void startApp();
		@Deprecated
		void openIntroActivity();
		void openStartActivity();
		void openMainActivity();
		void openChatActivity(Bundle action);
		void openLoginActivity();
		boolean isConnected();
	}
	/**
	 * onNext is ignored and errors go to onComplete, so startApp runs after any outcome.
	 */
	class CredentialsSubscriber extends DisposableSubscriber {

		@Override public void onNext(Object o) {
			// do nothing
		}

		@Override public void onError(Throwable t) {
			Timber.e(t, "onError: ");
			onComplete();
		}

		@Override public void onComplete() {
			if (getView() != null) {
				getView().startApp();
			}
		}
	}
}
