/*
 * Drives the settings screen. It loads the signature configuration, validates its image URL and
 * pushes the parsed Uri to the view. It also sends the electronic-prescription on/off setting to
 * the server and logs an analytics event on success. initialize fetches the signature
 * configuration and sets the vaccination-category visibility from the stored pediatrician flag.
 * The two RxJava observer inner classes route results back through getView(), and every callback
 * checks for a null view before touching it, so results that arrive after the view is gone are
 * dropped.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.model.PrescriptionConfig;
import com.norbebex.Help.domain.model.SignatureConfiguration;
import com.norbebex.Help.domain.usecase.GetSignatureConfiguration;
import com.norbebex.Help.domain.usecase.PostPrescriptionConfig;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The view type parameter ties this presenter to the View interface declared below, whose int
 * constants are the only error codes it reports.
 */
public class SettingsPresenter extends Presenter<SettingsPresenter.View> {

    private final GetSignatureConfiguration getSignatureConfiguration;
    private final PostPrescriptionConfig postPrescriptionConfig;
    private final AppAnalytics appAnalytics;

    @Inject
    public SettingsPresenter(PreferenceUtils preferenceUtils, AppAnalytics appAnalytics,
                             GetSignatureConfiguration getSignatureConfiguration, PostPrescriptionConfig postPrescriptionConfig) {
        super(preferenceUtils);
        this.appAnalytics = appAnalytics;
        this.getSignatureConfiguration = getSignatureConfiguration;
        this.postPrescriptionConfig = postPrescriptionConfig;
    }

    /**
     * The signature request is started before the view check, so it runs even when no view is
     * attached; only the vaccination visibility update needs the view.
     */
    @Override
    protected void initialize() {
        requestSignatureConfiguration();
        View view = getView();
        if (view != null) {
            view.setVaccinationCategoryVisible(
                    mPreferences.isPediatrician(false)
            );
        }
    }

    /**
     * Returns the stored start page, or the caller's default when the preferences return it for a
     * missing value.
     */
    public String getStartPageName(String defaultStartPageName) {
        return mPreferences.getStartPage(defaultStartPageName);
    }

    /**
     * Reads the stored value through getMk with an empty default, sets it on the use case, then
     * executes with a fresh observer on each call.
     */
    public void requestSignatureConfiguration() {
        getSignatureConfiguration
                .setMk(mPreferences.getMk(""))
                .execute(new SignatureConfigurationSubscriber());
    }

    /**
     * With no attached view this returns before any request is sent, so the toggle is neither
     * posted nor reverted.
     */
    public void updateErecipeConfig(boolean enabled) {
        View view = getView();

        if (view == null) {
            return;
        }

        // The same config object goes to both the request and the observer, so the observer can
        // tell which state was requested when it reports the result.
        ErecipeConfig config = new ErecipeConfig(enabled);
        postPrescriptionConfig.setMk(mPreferences.getMk(""))
                .setPrescriptionConfig(config)
                .execute(new PrescriptionConfigSubscriber(config));

        // Loading is shown after the request is started; both observer callbacks hide it, but only
        // if a view is still attached.
        view.showLoading();
    }

    /**
     * Accepts the URL only when Uri.parse yields both a scheme and a host; for a bare relative
     * path such as images/sig.png the scheme is empty, so the view gets ERROR_SIGNATURE_NOT_SET
     * instead of a Uri.
     */
    private void onSignatrueConfigurationDownloaded(SignatureConfiguration signatureConfiguration) {
        View view = getView();

        if (view == null) {
            return;
        }

        String signatureImageUrl = signatureConfiguration.getSignatureImageUrl();

        try {
            Uri uri = Uri.parse(signatureImageUrl);

            if (TextUtils.isEmpty(uri.getScheme()) || TextUtils.isEmpty(uri.getHost())) {
                throw new IllegalArgumentException("URI [" + signatureImageUrl + "] is not valid");
            }

            view.onSignatureUriUpdated(uri);
        } catch (Exception e) {
            // The catch also covers failures thrown by Uri.parse itself, so any unusable URL value
            // ends in the same not-set error rather than a crash.
            Timber.e(e, "onSignatrueConfigurationDownloaded: ");
            view.showError(View.ERROR_SIGNATURE_NOT_SET);
        }
    }

    /**
     * The error constants are passed to showError: 0 for a failed configuration download, 1 for a
     * missing or invalid signature URL, and 2 for a failed prescription toggle.
     */
    public interface View extends Presenter.View {
        int ERROR_SIGNATURE_CONFIG_ERROR = 0;
        int ERROR_SIGNATURE_NOT_SET = 1;
        int ERROR_CANNOT_UPDATE_ERECIPE_CONFIG = 2;

        void setVaccinationCategoryVisible(boolean visible);

        void onSignatureUriUpdated(Uri signatureUri);

        void showError(int error);
    }

    /**
     * A download failure is reported as ERROR_SIGNATURE_CONFIG_ERROR; a successful download can
     * still end in ERROR_SIGNATURE_NOT_SET once the URL is checked.
     */
    private class SignatureConfigurationSubscriber extends DisposableSingleObserver<SignatureConfiguration> {

        @Override
        public void onSuccess(SignatureConfiguration signatureConfiguration) {
            onSignatrueConfigurationDownloaded(signatureConfiguration);
        }

        @Override
        public void onError(Throwable e) {
            View view = getView();

            if (view == null) {
                return;
            }

            view.showError(View.ERROR_SIGNATURE_CONFIG_ERROR);
        }
    }

    /**
     * Keeps the requested config so that completion and failure can both act on the requested
     * state rather than on the current preference.
     */
    private class PrescriptionConfigSubscriber extends DisposableCompletableObserver {

        private final PrescriptionConfig config;

        public PrescriptionConfigSubscriber(PrescriptionConfig config) {
            super();
            this.config = config;
        }

        @Override
        public void onComplete() {
            View view = getView();

            if (view != null) {
                view.hideLoading();
            }

            // The analytics event name is chosen from the requested state, so enabling and
            // disabling are logged as separate events.
            final String eventName = config.isMobilePrescriptionEnabled() ?
                    "ActivarRecetaElectronica" :
                    "DesactivarRecetaElectronica";

            appAnalytics.logEvent(eventName);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e);

            View view = getView();

            // On failure the stored flag is set to the inverse of the requested state; for
            // example, a failed request to enable leaves eRecipeEnabled false. This only happens
            // while a view is attached.
            if (view != null) {
                mPreferences.seteRecipeEnabled(!config.isMobilePrescriptionEnabled());
                view.hideLoading();
                view.showError(View.ERROR_CANNOT_UPDATE_ERECIPE_CONFIG);
            }
        }
    }

    /**
     * A minimal PrescriptionConfig that carries only the enabled flag; the validity period it
     * reports is always 0.
     */
    private static class ErecipeConfig implements PrescriptionConfig {

        private final boolean enabled;

        private ErecipeConfig(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public boolean isMobilePrescriptionEnabled() {
            return enabled;
        }

        @Override
        public int getValidUntilDays() {
            return 0;
        }
    }
}
