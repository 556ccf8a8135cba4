/*
 * Runs the sign-in flow and routes each step's result to the view. submitLogin validates the
 * fields and runs DoLogin. On success, LoginSubscriber fetches a push token, and onSignInSuccess
 * then branches on the session profile. A medic registers the device token at once. A secretary
 * first picks an active medic, then fetches its medic list by sk, joins their uks and registers
 * with that. Failures in login, token fetch, medic list fetch or registration all reach
 * onSignInError. The shared use case instances, chiefly postRegisterDeviceToken, are configured
 * through setters that must run before execute. updatePatientList is a separate, later action that
 * syncs patients.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.domain.model.ConsultationConfig;
import com.norbebex.Help.domain.model.EleonorSession;
import com.norbebex.Help.domain.model.Medic;
import com.norbebex.Help.domain.model.MembershipDetails;
import com.norbebex.Help.domain.model.Secretary;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.usecase.GetAllPatientsRemote;
import com.norbebex.Help.domain.usecase.GetMedicListBySk;
import com.norbebex.Help.domain.usecase.GetTokenTokenFirebase;
import com.norbebex.Help.domain.usecase.PostRegisterDeviceToken;
import com.norbebex.Help.domain.usecase.consultationConfig.SaveConsultationConfig;
import com.norbebex.Help.domain.usecase.secretary.SaveMedicList;
import com.norbebex.Help.domain.usecase.session.DoLogin;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SignInPresenter extends Presenter<SignInPresenter.View> {
	private final NetworkError networkError;
	private final AppAnalytics mAnalytics;
	private final CrashReporter crashReporter;
	private final GetAllPatientsRemote getAllPatientsRemote;
	private final DoLogin doLogin;
	private final GetTokenTokenFirebase getTokenTokenFirebase;
	private final PostRegisterDeviceToken postRegisterDeviceToken;
	private final GetMedicListBySk getMedicListBySk;
	private final SaveConsultationConfig saveConsultationConfig;
	private final SaveMedicList saveMedicList;
	/**
	 * Set by submitLogin or setUserName; setActiveMedic stores it as the email after a successful
	 * sign-in.
	 */
	private String userName;

	@Inject
	public SignInPresenter(PreferenceUtils preferences, AppAnalytics analytics,
	                       CrashReporter crashReporter, NetworkError networkError,
	                       GetAllPatientsRemote getAllPatientsRemote, DoLogin doLogin,
	                       GetTokenTokenFirebase getTokenTokenFirebase,
	                       PostRegisterDeviceToken postRegisterDeviceToken,
	                       GetMedicListBySk getMedicListBySk,
	                       SaveConsultationConfig saveConsultationConfig,
	                       SaveMedicList saveMedicList) {
		super(preferences);
		this.mAnalytics = analytics;
		this.crashReporter = crashReporter;
		this.networkError = networkError;
		this.getAllPatientsRemote = getAllPatientsRemote;
		this.doLogin = doLogin;
		this.getTokenTokenFirebase = getTokenTokenFirebase;
		this.postRegisterDeviceToken = postRegisterDeviceToken;
		this.getMedicListBySk = getMedicListBySk;
		this.saveConsultationConfig = saveConsultationConfig;
		this.saveMedicList = saveMedicList;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	protected void initialize() {
		if (getView() == null) {
			return;
		}

		// Passing true means a missing flag counts as first start, so the button stays visible on
		// a fresh install.
		if (!mPreferences.isFirstStart(true)) {
			getView().hideButton();
		}

		// Prefills the field with the stored email, or "" when none is stored.
		String email = mPreferences.getEmail("");
		getView().setUserName(email);
	}

	/**
	 * Sends the login request to the server.
	 */
	public void submitLogin(String user, String pass) {
		View view = getView();
		if (view == null) {
			return;
		}

		// Stored before validation, so a rejected attempt still replaces the remembered user name.
		userName = user;

		if (validateFields(user, pass)) {
			doLogin.setUsermail(user).setUserpassword(pass).execute(new LoginSubscriber());
			view.showLoading();
			view.onProgressUpdate(View.STATE_DOING_LOGIN);
		}
	}

	private boolean validateFields(String user, String pass) {
		// Rejects when the email validator fails, the trimmed user is blank, or the password is
		// exactly "". Each failing field is flagged separately, so both errors can show at once.
		if (!Utils.emailValidator(user) || user.trim().equals("") || pass.equals("")) {
			if (getView() != null) {
				if (!Utils.emailValidator(user)) {
					getView().setUserNameError();
				}

				if (pass.trim().equals("")) {
					getView().setUserPassError();
				}
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * The session is processed only once a token arrives. If the token request fails, the error is
	 * shown through onSignInError.
	 */
	private void getToken(final EleonorSession session) {
		// The session is held in the callback until a token arrives; without a token no
		// profile-specific work runs.
		getTokenTokenFirebase.execute(new DisposableSingleObserver<String>() {
			@Override public void onSuccess(String token) {
				onSignInSuccess(session, token);
			}

			@Override public void onError(Throwable e) {
				Timber.e(e, "onError: ");
				onSignInError(e, null);
			}
		});
	}


	/**
	 * Medic path. successfulLogin is reported only from onSuccess of the registration; an error is
	 * shown through onSignInError.
	 */
	private void registerToken(final Medic medic, final String token) {
		final View signInView = getView();
		if (signInView == null) {
			return;
		}

		// Only the medic path sets mk here, read from preferences after signInMedic has stored the
		// medic data.
		postRegisterDeviceToken.setMk(mPreferences.getMk(""));
		postRegisterDeviceToken.setToken(token);
		postRegisterDeviceToken.setDeviceID(signInView.recoverDeviceId());
		postRegisterDeviceToken.execute(new DisposableSingleObserver<MembershipDetails>() {
			@Override
			public void onSuccess(MembershipDetails membershipDetails) {
				signInView.successfulLogin(medic.getUk());
				// Disposes the use case after the one success; the error path leaves it
				// undisposed.
				postRegisterDeviceToken.dispose();
			}

			@Override
			public void onError(Throwable e) {
				Timber.e(e, "onError: ");
				onSignInError(e, null);
			}
		});
	}

	/**
	 * Configures token, device id and sk but does not execute. Registration waits for the medic
	 * list, because mk must be the joined uks built in GetMedicListSubscriber.onNext.
	 */
	private void registerToken(final String secretarySk, final String token) {
		View signInView = getView();
		if (signInView == null) {
			return;
		}

		postRegisterDeviceToken.setToken(token);
		postRegisterDeviceToken.setDeviceID(signInView.recoverDeviceId());
		postRegisterDeviceToken.setSk(secretarySk);

		getMedicListBySk.setSk(secretarySk);
		getMedicListBySk.execute(new GetMedicListSubscriber(secretarySk, signInView));
	}

	/**
	 * Each emitted list triggers one registration; onComplete disposes only the medic list use
	 * case.
	 */
	private class GetMedicListSubscriber extends DisposableSubscriber<List<Medic>> {
		private String sk;
		private View signInView;

		public GetMedicListSubscriber(String sk, View signInView) {
			this.sk = sk;
			this.signInView = signInView;
		}

		@Override
		public void onComplete() {
			getMedicListBySk.dispose();
		}

		@Override
		public void onError(Throwable t) {
			Timber.e(t, "onError: ");
			onSignInError(t, null);
		}

		@Override
		public void onNext(List<Medic> medicList) {
			// A null list ends the flow here without successfulLogin or hideLoading.
			if (medicList != null) {
				StringBuilder builder = new StringBuilder();
				// A comma is added after each entry except the last index, so uks "a","b","c"
				// become "a,b,c"; an empty list gives "".
				for (int i = 0; i < medicList.size(); i++) {
					Medic medic = medicList.get(i);
					if (medic != null) {
						builder.append(medic.getUk());
						if (i != (medicList.size() - 1)) {
							builder.append(",");
						}
					}
				}

				postRegisterDeviceToken.setMk(builder.toString());
				// Re-reads sk from preferences; signInSecretary stored secretary.getSk() just
				// before, so it matches the value set earlier.
				postRegisterDeviceToken.setSk(mPreferences.getSk(""));
				postRegisterDeviceToken.execute(new DisposableSingleObserver<MembershipDetails>() {
				    @Override
				    public void onSuccess(MembershipDetails membershipDetails) {
					    // Passes the secretary's sk, not a medic uk, as the successfulLogin
					    // argument.
					    signInView.successfulLogin(sk);
					    postRegisterDeviceToken.dispose();
				    }

				    @Override
				    public void onError(Throwable e) {
					    Timber.e(e, "onError: ");
					    onSignInError(e, null);
				    }
			    });
			}
		}
	}

	/**
	 * Disposes only the login use case; the token, registration and patient use cases are not
	 * touched.
	 */
	public void unsubscribe() {
		doLogin.dispose();
	}

	public void updatePatientList() {
		View view = getView();
		if (view != null) {
			// The default "0" means no prior update. It makes full true, so a full download is
			// requested. Any other stored value asks for changes since that date.
			String lastUpdate = mPreferences.getLastUpdate("0");
			getAllPatientsRemote.setMk(mPreferences.getMk(""));
			getAllPatientsRemote.setSmk(mPreferences.getSmk(""));
			getAllPatientsRemote.setLastupdatedate(lastUpdate);
			getAllPatientsRemote.setFull("0".equals(lastUpdate));
			getAllPatientsRemote.execute(new PatientListSubscriber());
			view.showLoading();
			view.onProgressUpdate(View.STATE_DOING_PATIENT_UPDATE);
		}
	}

	/**
	 * Only the login result is handled here; the token fetch continues in getToken.
	 */
	private final class LoginSubscriber extends DisposableSingleObserver<EleonorSession> {
		@Override public void onError(Throwable e) {
			Timber.e(e, "onError: ");
			onSignInError(e, null);
		}

		@Override public void onSuccess(EleonorSession session) {
			getToken(session);
		}
	}

	private void setActiveMedic(Medic medic) {
		mPreferences.setMedicData(medic);
		mPreferences.setFirstStart(false);
		mPreferences.setEmail(userName);
	}

	private void onSignInSuccess(EleonorSession session, String token) {
		View view = getView();
		if (view == null) {
			return;
		}

		// With neither profile present, onSignInError gets the session and a null throwable. It
		// shows invalid credentials only if the session equals INVALID_SESSION; otherwise
		// NetworkError receives null.
		if (session.getMedic() == null && session.getSecretary() == null) {
			onSignInError(null, session);
			return;
		}

		// Logged before branching, so a profile matching neither check is logged as a success and
		// nothing else happens.
		mAnalytics.logLogin(session.getProfile(), true);

		// The comparison ignores case, so "medic" also matches.
		if ("MEDIC".equalsIgnoreCase(session.getProfile())) {
			signInMedic(session.getMedic(), token);

			// The config save runs alongside token registration; its result is only logged.
			ConsultationConfig consultationConfig = session.getConsultationConfig();
			if (consultationConfig != null) {
				saveMedicConsultationConfig(consultationConfig);
			}
		}

		if ("SECRETARY".equalsIgnoreCase(session.getProfile())) {
			Secretary secretary = session.getSecretary();
			signInSecretary(secretary, token);

			Medic[] medicArray = secretary.getMedicArray();
			// Saving needs a non-null sk and a non-empty array, even though signInSecretary has
			// already reported an empty array as an error.
			if (secretary.getSk() != null && medicArray != null && medicArray.length > 0) {
				List<Medic> medicList = Arrays.asList(medicArray);
				saveSecretaryMedicList(secretary.getSk(), medicList);
			}
		}
	}

	private void onSignInError(Throwable t, EleonorSession session) {
		View view = getView();
		if (view == null) {
			return;
		}

		if (EleonorSession.INVALID_SESSION.equals(session)) {
			mAnalytics.logLogin("unknown", false);
			view.showError(View.ERROR_INVALID_CREDENTIALS);
			view.hideLoading();
		} else {
			networkError.setError(t);
			view.hideLoading();
			view.showError(networkError.getAppErrorMessage());
		}
	}

	/**
	 * Preferences and the crash reporter user id are set before the token registration starts.
	 */
	private void signInMedic(Medic medic, String token) {
		setActiveMedic(medic);
		mPreferences.setActiveProfile("MEDIC");
		mPreferences.setCurrentUserName(medic.getName());
		crashReporter.setUserId(medic.getUk());

		registerToken(medic, token);
	}

	private void signInSecretary(Secretary secretary, String token) {
		View view = getView();
		if (view == null) {
			return;
		}

		Medic[] medicArray = secretary.getMedicArray();
		// The first medic with isActive() wins, and break keeps registration to one call. For
		// example, in [inactive A, active B, active C], B becomes the active medic.
		if (medicArray != null && medicArray.length > 0) {
			boolean activeMedicExists = false;
			for (Medic medic : medicArray) {
				if (medic.isActive()) {
					activeMedicExists = true;

					setActiveMedic(medic);
					mPreferences.setActiveProfile("SECRETARY");
					mPreferences.setSk(secretary.getSk());
					mPreferences.setCurrentUserName(secretary.getName());
					crashReporter.setUserId(secretary.getSk());

					registerToken(secretary.getSk(), token);
					break;
				}
			}

			if (!activeMedicExists) {
				view.showError(View.ERROR_NO_ACTIVE_MEDICS);
				view.hideLoading();
			}
		} else {
			view.showError(View.ERROR_NO_MEDICS_ASSIGNED);
			view.hideLoading();
		}
	}

	/**
	 * A missing view is the only reason the save is skipped.
	 */
	private void saveMedicConsultationConfig(ConsultationConfig consultationConfig) {
		View view = getView();
		if (view == null) {
			return;
		}

		saveConsultationConfig.setConsultationConfig(consultationConfig)
		    .execute(new ConfigsSaveSubscriber());
	}

	private void saveSecretaryMedicList(String sk, List<Medic> medicList) {
		saveMedicList.setSk(sk).setMedicList(medicList).execute(new MedicListSaveSubscriber());
	}

	/**
	 * Error codes and state codes share values, such as 0 for both; they go to different methods,
	 * showError and onProgressUpdate.
	 */
	public interface View extends Presenter.View {
		int ERROR_INVALID_CREDENTIALS = 0;
		int ERROR_NO_ACTIVE_MEDICS = 1;
		int ERROR_NO_MEDICS_ASSIGNED = 2;

		int STATE_DOING_LOGIN = 0;
		int STATE_DOING_PATIENT_UPDATE = 1;

		void successfulLogin(String medicId);

		void setUserNameError();
		void setUserPassError();
		void hideButton();

		/**
		 * Sets the last used username if it's available. Otherwise leave the field blank.
		 */
		void setUserName(String name);

		void showError(int errorCode);

		String recoverDeviceId();

		void onProgressUpdate(int state);

		void onPatientUpdateFinish();
	}

	/**
	 * Success and error end the same way; the patient list is not used here and errors are only
	 * logged.
	 */
	private final class PatientListSubscriber extends DisposableSingleObserver<List<Patient>> {
		@Override
		public void onSuccess(List<Patient> patients) {
			onFinish();
		}

		@Override
		public void onError(Throwable e) {
			Timber.e(e);
			onFinish();
		}

		private void onFinish() {
			View v = getView();
			if (v != null) {
				v.onPatientUpdateFinish();
				v.hideLoading();
			}
		}
	}

	/**
	 * The outcome is only logged and never reaches the view.
	 */
	private final class MedicListSaveSubscriber extends DisposableCompletableObserver {
		@Override
		public void onComplete() {
			Timber.d("medic list saved");
		}

		@Override
		public void onError(Throwable e) {
			Timber.e(e);
		}
	}

	/**
	 * The outcome is only logged; sign-in continues whether the save succeeds or not.
	 */
	private final class ConfigsSaveSubscriber extends DisposableCompletableObserver {
		@Override
		public void onComplete() {
			Timber.d("configurations saved");
		}

		@Override
		public void onError(Throwable e) {
			Timber.e(e);
		}
	}
}
