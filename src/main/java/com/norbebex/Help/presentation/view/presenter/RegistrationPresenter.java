/*
 * Sends a sign-up request through the PostRegisterUser use case and turns the reply into either a
 * shown error or a saved session. registerUser sets every field on the use case, remembers the
 * email, and executes the use case with a RegisterObserver. The observer maps the reply, checks
 * its message code with validateResponse, and logs the outcome to analytics. On success it writes
 * the profile, email, uk and plan flags to preferences before telling the view.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.domain.model.RegisterDomain;
import com.norbebex.Help.domain.usecase.PostRegisterUser;
import com.norbebex.Help.presentation.entity.RegisterPresentation;
import com.norbebex.Help.presentation.mapper.RegisterMapper;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

public class RegistrationPresenter extends Presenter<RegistrationPresenter.View> {


    private final NetworkError networkError;
    /**
     * Held from registerUser until the reply arrives, because the email saved on success comes
     * from here, not from the response.
     */
    private String email;

    private final AppAnalytics mAnalytics;
    private final CrashReporter crashReporter;
    private final PostRegisterUser postRegisterUser;

    private final RegisterMapper mapper;

    @Inject
    public RegistrationPresenter(
            PostRegisterUser postRegisterUser,
            RegisterMapper mapper,
            NetworkError networkError,
            PreferenceUtils mPreferences,
            AppAnalytics analytics,
            CrashReporter crashReporter
    ) {
        super(mPreferences);

        this.postRegisterUser = postRegisterUser;
        this.mapper = mapper;
        this.networkError = networkError;
        this.mAnalytics = analytics;
        this.crashReporter = crashReporter;
    }

    @Override
    protected void initialize() { }

    /**
     * Maps server message codes to Spanish messages for the user: "150" means the email is already
     * registered, "200" is an unknown error, and "201" is a registration error asking to check the
     * fields. Any other code gives an empty string, which the observer treats as success. The
     * message must not be null, since a String switch throws on null.
     */
    private String validateResponse(final RegisterPresentation response) {
        String error;
        switch (response.getMessage()) {
            case "150":
                error = "El correo especificado ya se encuentra registrado";
                break;
            case "200":
                error = "Error desconocido";
                break;
            case "201":
                error = "Error durante el registro del médico. Verificar los campos";
                break;
            default:
                error = "";
                break;
        }
        return error;
    }

    public void registerUser(
            String email,
            String password,
            String name,
            String lastF,
            String lastM,
            String specialism_name,
            String telephone,
            String code
    ) {
        // Nothing is sent when no view is attached, so the loading state and the request always
        // start together.
        if (getView() != null) {
            getView().showLoading();
            this.email = email;

            postRegisterUser.setName(name);
            postRegisterUser.setCode(code);
            postRegisterUser.setEmail(email);
            postRegisterUser.setLastF(lastF);
            postRegisterUser.setLastM(lastM);
            postRegisterUser.setPassword(password);
            // The specialism goes through Utils.findKeySpeciality, so the use case gets its result
            // rather than the raw input.
            postRegisterUser.setSpecialism_name(Utils.findKeySpeciality(specialism_name));
            postRegisterUser.setTelephone(telephone);

            // A new observer is made for each call; all the setters above must run before execute.
            postRegisterUser.execute(new RegisterObserver());
        }
    }

    public interface View extends Presenter.View {
        boolean validateFields();
        void successfulRegister(String uk);
    }

    private final class RegisterObserver extends DisposableSingleObserver<RegisterDomain> {
        @Override
        public void onError(final Throwable e) {
            // The error is stored even with no view attached; its message is read only when a view
            // can show it.
            networkError.setError(e);
            if (getView() != null) {
                getView().hideLoading();
                getView().showError(networkError.getAppErrorMessage());
            }
        }

        @Override
        public void onSuccess(RegisterDomain response) {
            RegisterPresentation result = mapper.reverseMap(response);
            String error = validateResponse(result);

            // Every reply is logged, whether success or an error code, even when the view is gone.
            mAnalytics.logSignUp(error.isEmpty());

            if (getView() != null) {
                getView().hideLoading();
                if (!error.isEmpty()){
                    getView().showError(error);
                } else {
                    // These writes happen only when a view is attached; with no view, a successful
                    // sign-up is logged to analytics but nothing is saved.
                    mPreferences.setActiveProfile("MEDIC");
                    mPreferences.setEmail(email);
                    mPreferences.setFirstStart(false);
                    mPreferences.setMk(result.getUk());
                    mPreferences.setPediatrician(result.isPediatric());
                    mPreferences.setPlan(result.getPlan());
                    mPreferences.setSurgeryEnabled(result.isSurgeryEnabled());
                    // The reply's uk is used three ways: as mk in preferences, as the crash
                    // reporter's user id, and as the value handed to the view.
                    crashReporter.setUserId(result.getUk());
                    getView().successfulRegister(result.getUk());
                }
            }
        }
    }
}
