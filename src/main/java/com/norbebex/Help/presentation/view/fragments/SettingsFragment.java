/*
 * Settings screen built on the preference library. At creation it injects its dependencies and
 * picks a preference layout by whether the presenter reports a secretary user. Only non-secretary
 * users also get the signature dialog, the signature and vaccination click handlers, and the
 * auto-start and battery-optimisation rows. The presenter gets this fragment as its view in
 * onViewCreated, calls back into showLoading, hideLoading, showError and onSignatureUriUpdated,
 * and is detached in onDestroyView. Shared-preference changes reach the fragment only between
 * onResume and onPause, and not while the loading dialog is up. A new signature is drawn in
 * DrawSignatureActivity and returns through onActivityResult.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.databinding.DialogSignatureDetailsBinding;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.glide.GlideApp;
import com.norbebex.Help.presentation.util.AutoStartPermissionHelper;
import com.norbebex.Help.presentation.util.DialogExKt;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.activity.DrawSignatureActivity;
import com.norbebex.Help.presentation.view.activity.VaccineActivity;
import com.norbebex.Help.presentation.view.presenter.SettingsPresenter;
import com.norbebex.Help.presentation.widgets.DialogFragmentLauncher;
import com.norbebex.Help.presentation.widgets.PermissionSyncDialog;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts both as the presenter's view and as the click listener for the signature and vaccination
 * rows; the auto-start and battery rows get their own lambda listeners instead.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements SettingsPresenter.View, Preference.OnPreferenceClickListener {
    private static final String TAG = "SettingsFragment";
    /**
     * The KEY_ and CATEGORY_ values are passed to findPreference, so they must equal the keys in
     * the preference XML; a mismatch makes the lookup return null and the related setup is skipped
     * without any error.
     */
    private static final String CATEGORY_VACCINATION = "category_vaccination";
    private static final String KEY_SIGNATURE_UPDATE = "signature_update";
    private static final String KEY_VACCINATION_EDIT = "vaccination_edit";
    private static final String CATEGORY_SYNC_PERMISSIONS = "category_sync_permissions";
    private static final String KEY_WHITE_LISTED_APP = "whitelisted_app";
    private final static String  KEY_SETTINGS_BATERY_APP = "settings_batery_app";

    /**
     * Sent by startDrawSignatureActivity and checked in onActivityResult to recognise the
     * signature result.
     */
    private static final int REQUEST_CODE_UPDATE_SIGNATURE = 0;

    /**
     * The three injected fields are set by innitDagger and are null until onCreatePreferences has
     * run.
     */
    @Inject
    SettingsPresenter mPresenter;
    @Inject
    AppAnalytics analytics;
    @Inject
    DialogFragmentLauncher dialogFragmentLauncher;


    /**
     * The signature dialog and its bindings exist only for non-secretary users and are nulled in
     * onDestroyView, so every use checks for null first.
     */
    private DialogSignatureDetailsBinding mDialogBindings;
    private AlertDialog mSignatureDialog;
    /**
     * Created once and reused, so register and unregister always pass the same instance.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mListener;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private Dialog dialogLoading;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Injection has to come first because the next line already reads mPresenter.
        innitDagger();
        // Secretary users get a separate layout and none of the signature, vaccination or
        // sync-permission wiring.
        if (mPresenter.isSecretary()) {
            addPreferencesFromResource(R.xml.preferences_secretary);
        } else {
            addPreferencesFromResource(R.xml.preferences);
            initSignatureDialog();
            setupCustomPreferences();
            initAutomaticStart();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreatePreferences runs once per fragment, but onDestroyView nulls the dialog, so a
        // recreated view rebuilds it here; it is also rebuilt if the first attempt found no
        // context.
        if (mSignatureDialog == null && !mPresenter.isSecretary()) {
            initSignatureDialog();
        }
        // Attached only after the dialog exists, so presenter callbacks such as
        // onSignatureUriUpdated can reach the bindings.
        mPresenter.setView(this);
    }


    /**
     * Runs from onCreatePreferences and again on every onResume, so the battery switch is re-read
     * from PowerManager each time the user comes back, for example from system settings. When the
     * layout lacks these rows, both lookups return null and nothing happens.
     */
    private void initAutomaticStart() {

        final String packageToWhitelist = requireContext().getPackageName();

        final PowerManager pm = (PowerManager) requireContext().getSystemService(Context.POWER_SERVICE);

        final Preference autoStartPrederence = findPreference(KEY_WHITE_LISTED_APP);

        final SwitchPreference batterPreference = findPreference(KEY_SETTINGS_BATERY_APP);


        if (autoStartPrederence != null) {

            // Below Android 6.0 the row gets no listener; the whole sync-permissions category is
            // hidden instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                autoStartPrederence.setOnPreferenceClickListener(preference -> {
                    try {

                        // The explanation dialog appears only when the helper reports an
                        // auto-start screen; otherwise the snackbar with the same hint is shown
                        // directly.
                        final boolean isAutoStartPermissionAvailable = AutoStartPermissionHelper.Companion.getInstance().isAutoStartPermissionAvailable(requireContext(), false);
                        if (isAutoStartPermissionAvailable) {
                            PermissionSyncDialog.Action positive = new PermissionSyncDialog.Action(dialog -> {
                                try {
                                    // Both a false result and an exception lead to the same
                                    // snackbar, and the dialog is dismissed in every case.
                                    final boolean isGranted = AutoStartPermissionHelper.Companion.getInstance().getAutoStartPermission(requireContext(), true, false);
                                    if (!isGranted) {
                                        Utils.makeSnackbar(getView(), requireContext().getString(R.string.settings_automatic_Start), Snackbar.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    Utils.makeSnackbar(getView(), requireContext().getString(R.string.settings_automatic_Start), Snackbar.LENGTH_LONG).show();
                                }
                                dialog.dismiss();
                                return null;
                            });

                            PermissionSyncDialog.Action negative = new PermissionSyncDialog.Action(dialog -> {
                                dialog.dismiss();
                                return null;
                            });
                            DialogExKt.show(PermissionSyncDialog.Companion.create(
                                    getString(R.string.dialog_title_permission_auto_start),
                                    getString(R.string.dialog_body_permission_auto_start),
                                    R.drawable.help_automatic_start,
                                    positive,
                                    negative), dialogFragmentLauncher, requireActivity());
                        } else {
                            Utils.makeSnackbar(getView(), requireContext().getString(R.string.settings_automatic_Start), Snackbar.LENGTH_LONG).show();
                        }


                    } catch (Exception ex) {
                        // Any failure in the helper or while showing the dialog is only logged;
                        // the user sees nothing.
                        Timber.e(ex, "onAutomaticStartSettings: ");
                    }
                    // Returning false leaves the click unhandled, so the preference's default
                    // handling still runs.
                    return false;
                });
            } else {
                final Preference category = findPreference(CATEGORY_SYNC_PERMISSIONS);
                if (category instanceof PreferenceCategory) {
                    final PreferenceCategory permission = (PreferenceCategory) category;
                    permission.setVisible(false);
                }

            }
        }

        if (batterPreference != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The switch reflects the real system state rather than the stored value, because
                // it is overwritten with PowerManager's answer each time this method runs.
                final boolean isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(packageToWhitelist);
                batterPreference.setChecked(isIgnoringBatteryOptimizations);
                batterPreference.setOnPreferenceClickListener(preference -> {

                    try {
                        // The SwitchPreference has already toggled before this listener runs, so
                        // isChecked() is the new state. Turning it on shows the explanation dialog
                        // first; turning it off opens the app's settings page right away.
                        if (batterPreference.isChecked()) {
                            PermissionSyncDialog.Action positive = new PermissionSyncDialog.Action(dialog -> {
                                goToSettings(packageToWhitelist);
                                dialog.dismiss();
                                return null;
                            });
                            PermissionSyncDialog.Action negative = new PermissionSyncDialog.Action(dialog -> {
                                dialog.dismiss();
                                // Cancelling flips the switch back to undo the toggle the click
                                // already made; the next onResume re-syncs it from PowerManager
                                // anyway.
                                batterPreference.setChecked(!batterPreference.isChecked());
                                return null;
                            });
                            DialogExKt.show(PermissionSyncDialog.Companion.create(
                                    getString(R.string.dialog_title_permission_batery),
                                    getString(R.string.dialog_body_permission_batery),
                                    R.drawable.help_battery_optimization,
                                    positive,
                                    negative), dialogFragmentLauncher, requireActivity());
                        } else {
                            goToSettings(packageToWhitelist);
                        }
                    } catch (Exception e) {
                        Timber.e(e, "onBatteryOptimization : ");
                    }
                    return false;
                });


            } else {
                final Preference category = findPreference(CATEGORY_SYNC_PERMISSIONS);
                if (category instanceof PreferenceCategory) {
                    final PreferenceCategory permission = (PreferenceCategory) category;
                    permission.setVisible(false);
                }
            }
        }
    }

    /**
     * Opens the system details page for this app; the package: URI becomes, for example,
     * "package:" followed by the name from getPackageName().
     */
    private void goToSettings(String packageToWhitelist) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + packageToWhitelist);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful result that carries an Intent for the signature request code.
        // A URI is previewed directly; without one, the presenter reloads the signature
        // configuration.
        if (requestCode == REQUEST_CODE_UPDATE_SIGNATURE && Activity.RESULT_OK == resultCode && data != null) {
            Timber.d("onActivityResult: signature updated");
            Uri newSignatureUri = data.getData();
            if (newSignatureUri != null) {
                onSignatureUriUpdated(newSignatureUri);
            } else {
                mPresenter.requestSignatureConfiguration();
            }
            // showError(String) only shows a snackbar, so this success message is routed through
            // it.
            showError(getResources().getString(R.string.signature_updated));
        } else if (requestCode == REQUEST_CODE_UPDATE_SIGNATURE && resultCode == Activity.RESULT_CANCELED) {
            Timber.d("onActivityResult: signature update cancelled");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so preference changes are observed only while the
        // screen is resumed.
        registerPreferenceChangeListener();
        String patientListLabel = getString(R.string.navigation_item_patient_list);
        // The result is matched against route strings in updatePreferenceSummary; a null result is
        // shown as the patient list.
        String startPageName = mPresenter.getStartPageName(patientListLabel);
        updatePreferenceSummary("initPage", startPageName);
        // Run again so the battery switch picks up any change made in system settings while this
        // screen was in the background.
        initAutomaticStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterPreferenceChangeListener();
    }

    @Override
    public void onDestroyView() {

        // Nulled first so a late Glide or presenter callback finds no bindings and skips its view
        // updates.
        mDialogBindings = null;

        if (mSignatureDialog != null) {
            mSignatureDialog.dismiss();
            mSignatureDialog = null;
        }

        if (dialogLoading != null) {
            dialogLoading.dismiss();
            dialogLoading = null;
        }

        // Detached before super so the presenter can no longer call back into a destroyed view.
        mPresenter.setView(null);

        super.onDestroyView();
    }


    /**
     * Switches the dialog into preview mode and loads the image with both disk and memory caches
     * turned off, so each call reads the image afresh. A failed load comes back through
     * SignatureRequestListener as showError(1). Nothing happens when the dialog bindings are gone.
     */
    @Override
    public void onSignatureUriUpdated(Uri uri) {

        if (mDialogBindings != null) {
            mDialogBindings.progressBar.setVisibility(View.GONE);
            mDialogBindings.lblNoSignatureAdded.setVisibility(View.GONE);
            mDialogBindings.imgSignaturePreview.setVisibility(View.VISIBLE);
            GlideApp.with(mDialogBindings.imgSignaturePreview)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new SignatureRequestListener(this))
                    .into(mDialogBindings.imgSignaturePreview);
        }
    }

    @Override
    public void showLoading() {

        // A detached fragment has no activity to host the dialog, so the call is ignored.
        final Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        if (dialogLoading == null) {
            // Translucent full-screen and not cancelable, so the user cannot close it; only
            // hideLoading removes it.
            dialogLoading = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialogLoading.setContentView(R.layout.loading);
            dialogLoading.setCancelable(false);
        }

        dialogLoading.show();

        // Preference changes made while loading are not delivered until hideLoading registers the
        // listener again.
        unregisterPreferenceChangeListener();
    }


    @Override
    public void hideLoading() {

        // The dialog is dismissed but kept, so the next showLoading reuses it.
        if (null != dialogLoading) {
            dialogLoading.dismiss();
        }

        registerPreferenceChangeListener();

    }

    @Override
    public void showError(int code) {
        // Code 0 is a connection failure and 2 a failure to save, both shown as snackbars. Code 1
        // means the signature preview could not be loaded, and the dialog shows its no-signature
        // label instead. Any other code is ignored.
        switch (code) {
            case 0:
                showError(getResources().getString(R.string.unable_to_connect_to_elenor));
                break;
            case 1:
                // The signature preview could not be loaded
                if (mDialogBindings != null) {
                    mDialogBindings.lblNoSignatureAdded.setVisibility(View.VISIBLE);
                    mDialogBindings.progressBar.setVisibility(View.GONE);
                    mDialogBindings.imgSignaturePreview.setVisibility(View.GONE);
                }
                break;
            case 2:
                showError(getString(R.string.unable_to_save_changes));
                break;
        }
    }

    @Override
    public void showError(String error) {
        View view = getView();
        if (view != null) {
            Utils.makeSnackbar(view, error, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing if the current layout has no vaccination category.
     */
    @Override
    public void setVaccinationCategoryVisible(boolean visible) {
        Preference category = findPreference(CATEGORY_VACCINATION);
        if (category instanceof PreferenceCategory) {
            PreferenceCategory preferenceCategory = (PreferenceCategory) category;
            preferenceCategory.setVisible(visible);
        }
    }

    @Override
    public void setConnectionState(boolean isAvailable) {

    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        // The signature row only opens the dialog once it has been built; otherwise the click
        // falls through and returns false. Returning true marks the click as handled.
        if (KEY_SIGNATURE_UPDATE.equals(key) && mSignatureDialog != null) {
            mSignatureDialog.show();
            return true;
        }

        if (KEY_VACCINATION_EDIT.equals(key)) {
            startVaccineActivity();
            return true;
        }

        return false;
    }

    private void innitDagger() {
        ((HomeApplication) getActivity().getApplicationContext()).getAppComponent().inject(this);
    }

    private void initSignatureDialog() {

        // Without a context no dialog is built; onViewCreated tries again later.
        if (getContext() == null) {
            return;
        }

        // Inflated without a parent because the root becomes the dialog's custom view.
        mDialogBindings = DialogSignatureDetailsBinding.inflate(getLayoutInflater(), null, false);

        mSignatureDialog = new AlertDialog.Builder(getContext(), R.style.DefaultAlertDialog)
                .setTitle(R.string.current_signature)
                .setView(mDialogBindings.getRoot())
                .setPositiveButton(R.string.change_signature, (dialogInterface, i) -> {
                    // The activity is started before dismissing, and its result returns through
                    // onActivityResult with REQUEST_CODE_UPDATE_SIGNATURE.
                    startDrawSignatureActivity();
                    dialogInterface.dismiss();
                })
                .setNeutralButton(R.string.calcel, (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
    }

    /**
     * Turns a start-page route into the row's summary label. For example, "/schedule_day" sets the
     * id to navigation_item_schedule_day and shows that string. A null value is treated as
     * "/patients". Any unknown value, such as the listener's "desconocido" default, leaves the id
     * at -1 and falls through to the patient-list label.
     */
    private void updatePreferenceSummary(String preferenceKey, String sharedPrefValue) {

        if (sharedPrefValue == null) {
            sharedPrefValue = "/patients";
        }

        int preferenceTitleResId = -1;
        Preference preference = findPreference(preferenceKey);

        if (preference != null) {

            switch (sharedPrefValue) {
                case "/notifications":
                    preferenceTitleResId = R.string.navigation_item_notifications;
                    break;
                case "/schedule":
                    preferenceTitleResId = R.string.navigation_item_schedule;
                    break;
                case "/schedule_day":
                    preferenceTitleResId = R.string.navigation_item_schedule_day;
                    break;
                case "/analytics":
                    preferenceTitleResId = R.string.navigation_item_analytics;
                    break;
                case "/pregnancies":
                    preferenceTitleResId = R.string.gestations;
                    break;
                case "/patients":
                    preferenceTitleResId = R.string.navigation_item_patient_list;
                    break;
            }

            // Every branch shows the same text for its id; gestations passes the resource id
            // instead of a string, which gives the same result.
            if (preferenceTitleResId == R.string.navigation_item_notifications) {
                preference.setSummary(getString(R.string.navigation_item_notifications));
            } else if (preferenceTitleResId == R.string.navigation_item_schedule) {
                preference.setSummary(getString(R.string.navigation_item_schedule));
            } else if (preferenceTitleResId == R.string.navigation_item_schedule_day) {
                preference.setSummary(getString(R.string.navigation_item_schedule_day));
            } else if (preferenceTitleResId == R.string.navigation_item_analytics) {
                preference.setSummary(getString(R.string.navigation_item_analytics));
            } else if (preferenceTitleResId == R.string.gestations) {
                preference.setSummary(R.string.gestations);
            } else {
                preference.setSummary(getString(R.string.navigation_item_patient_list));
            }
        }
    }

    /**
     * Only three start pages produce an analytics event; the other routes and a null value log
     * nothing.
     */
    private void logPreferenceChangeEvent(String key, String value) {

        String eventName = null;
        if ("initPage".equals(key) && value != null) {
            switch (value) {
                case "/schedule":
                    eventName = "SeleccionarPantallaInicioAgenda";
                    break;
                case "/schedule_day":
                    eventName = "SeleccionarPantallaInicioAgendaDia";
                    break;
                case "/patients":
                    eventName = "SeleccionarPantallaInicioListaPacientes";
                    break;
            }
        }
        if (eventName != null) {
            analytics.logEvent(eventName);
        }
    }

    /**
     * The plain and _sec variants of each key log the same event, which is chosen by the new
     * boolean value; any other key logs nothing.
     */
    private void logPreferenceChangeEvent(String key, boolean value) {

        String eventName = null;
        switch (key) {
            case "appointment_date_list_sec":
            case "appointment_date_list":
                if (value)
                    eventName = "VerFechaSigConsultaListaPacientes";
                else
                    eventName = "OcultarFechaSigConsultaListaPacientes";
                break;
            case "appointment_date_expedient_sec":
            case "appointment_date_expedient":
                if (value)
                    eventName = "VerFechaSigConsultaExpediente";
                else
                    eventName = "OcultarFechaSigConsultaExpediente";
                break;
        }
        if (eventName != null) {
            analytics.logEvent(eventName);
        }
    }

    /**
     * Kept in a field because SharedPreferences does not hold a strong reference to registered
     * listeners, so a listener held only locally could be collected and stop receiving changes.
     */
    private void registerPreferenceChangeListener() {

        if (mListener == null) {
            mListener = new PreferenceChangeListener(this);
        }

        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(mListener);
    }

    /**
     * mListener is kept after unregistering, so the next register call reuses the same object.
     */
    private void unregisterPreferenceChangeListener() {

        if (mListener != null) {
            getPreferenceScreen().getSharedPreferences()
                    .unregisterOnSharedPreferenceChangeListener(mListener);
        }
    }

    /**
     * Both rows route their clicks to onPreferenceClick; a row missing from the layout is skipped.
     */
    private void setupCustomPreferences() {

        Preference signaturePreference = findPreference(KEY_SIGNATURE_UPDATE);
        if (signaturePreference != null) {
            signaturePreference.setOnPreferenceClickListener(this);
        }

        Preference vaccianationPreference = findPreference(KEY_VACCINATION_EDIT);
        if (vaccianationPreference != null) {
            vaccianationPreference.setOnPreferenceClickListener(this);
        }
    }

    /**
     * Called by the listener whenever erecipe_enabled changes, passing its new value on to the
     * presenter.
     */
    private void setErecipeEnabled(boolean enabled) {
        mPresenter.updateErecipeConfig(enabled);
    }

    private void startDrawSignatureActivity() {
        Intent intent = new Intent(getContext(), DrawSignatureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_UPDATE_SIGNATURE);
    }

    private void startVaccineActivity() {
        // Opens VaccineActivity with a fixed show_view extra of "child_alt_list".
        startActivity(new Intent(requireContext(), VaccineActivity.class)
                .putExtra("show_view", "child_alt_list"));
    }

    /**
     * Static and holding the fragment only weakly, so a registered listener does not keep the
     * fragment alive; once the fragment is collected, changes are ignored.
     */
    private static class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

        private final WeakReference<SettingsFragment> mFragmentRef;

        private PreferenceChangeListener(SettingsFragment host) {
            mFragmentRef = new WeakReference<>(host);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            Timber.d("onSharedPreferenceChanged: key: {" + key + "}");
            SettingsFragment fragment = mFragmentRef.get();
            // key can be null, and a switch on a null String throws, so such changes are ignored.
            if (fragment != null && key != null) {
                switch (key) {
                    case "scheduleResume":
                        // A true value is logged as "resumen" and a false one as "normal" under
                        // the tipoAgenda attribute.
                        boolean isChecked = sharedPreferences.getBoolean(key, false);
                        fragment.analytics.logEvent(new AppEvent("CambiarAgenda")
                                .putCustomAttribute("tipoAgenda", isChecked ? "resumen" : "normal"));
                        break;
                    case "initPage":
                        // A missing value reads as "desconocido", which shows the patient-list
                        // label and logs no event.
                        String value = sharedPreferences.getString(key, "desconocido");
                        fragment.updatePreferenceSummary(key, value);
                        fragment.logPreferenceChangeEvent(key, value);
                        break;

                    case "appointment_date_list":
                    case "appointment_date_expedient":
                    case "appointment_date_list_sec":
                    case "appointment_date_expedient_sec":
                        fragment.logPreferenceChangeEvent(key, sharedPreferences.getBoolean(key, false));
                        break;

                    case "erecipe_enabled":
                        fragment.setErecipeEnabled(sharedPreferences.getBoolean(key, false));
                        break;
                }
            }
        }
    }

    /**
     * Holds the fragment weakly so a pending image request does not keep it alive.
     */
    private static class SignatureRequestListener implements RequestListener<Drawable> {
        final WeakReference<SettingsFragment> mFragmentRef;

        private SignatureRequestListener(SettingsFragment host) {
            mFragmentRef = new WeakReference<>(host);
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            SettingsFragment fragment = mFragmentRef.get();
            if (fragment != null) {
                // Showing error 1 swaps the preview for the no-signature label. Returning true
                // keeps Glide from passing the failure on to the target. Clearing the reference
                // means any later failure returns false and does nothing.
                fragment.showError(1);
                mFragmentRef.clear();
                return true;
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets Glide put the loaded image into the preview view as usual.
            return false;
        }
    }
}
