/*
 * Drives a screen where the user picks which record sections to share and sends them by email with
 * a link. initialize first loads custom sharing items and adds a switch for each active one. It
 * then fetches the saved preferences and applies them to the view's switches and short URL,
 * attaching listeners only afterwards. updateSharingPreferences posts the current switch states
 * back, and sendDataToPatient posts an HTML list of the enabled sections with the entered email.
 * Results arrive in inner DisposableSingleObserver classes that report through the View interface,
 * and the key mk, resources and pediatric flag captured during setup are reused by every later
 * call.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.content.res.Resources;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.R;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.model.CustomSharingInfo;
import com.norbebex.Help.domain.usecase.GetCustomSharingInfo;
import com.norbebex.Help.domain.usecase.GetSharingPreferences;
import com.norbebex.Help.domain.usecase.PostSharingPreferences;
import com.norbebex.Help.domain.usecase.PostSharingSendMessage;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.view.activity.ShareWithPatientActivity;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Singleton
public class ShareWithPatientPresenter extends Presenter<ShareWithPatientPresenter.View> {

    private static final String TAG = "ShareWithPatientPresenter";

    /**
     * Read from preferences in configureControls and false until then, so getToShare leaves out
     * vaccines and graphs before preferences have been applied.
     */
    private boolean isPediatric;

    /**
     * Key read in initialize and passed to every use case and to generateLongURL; setMk can
     * replace it.
     */
    private String mk;

    /**
     * Taken from the activity in initialize; every localized string lookup here, including those
     * in the observers, needs initialize to have run first.
     */
    private Resources resources;

    /**
     * Holds the last fetched preferences, then is overwritten in updateSharingPreferences with the
     * outgoing JSON, or with null if building it failed.
     */
    private JSONObject jsonSharingPreferences;

    private GetSharingPreferences getSharingPreferences;

    private PostSharingPreferences postSharingPreferences;

    private PostSharingSendMessage postSharingSendMessage;

    private NetworkObserver networkObserver;

    private final GetCustomSharingInfo getCustomSharingInfo;

    /**
     * Only stores the dependencies; no request starts until initialize runs.
     */
    @Inject
    public ShareWithPatientPresenter(PreferenceUtils mPreferences,
                                     GetSharingPreferences getSharingPreferences,
                                     PostSharingPreferences postSharingPreferences,
                                     PostSharingSendMessage postSharingSendMessage,
                                     NetworkObserver networkObserver,
                                     GetCustomSharingInfo getCustomSharingInfo) {
        super(mPreferences);
        this.getSharingPreferences = getSharingPreferences;
        this.postSharingPreferences = postSharingPreferences;
        this.postSharingSendMessage = postSharingSendMessage;
        this.networkObserver = networkObserver;
        this.getCustomSharingInfo = getCustomSharingInfo;
    }

    @Override
    protected void initialize() {
        // An empty string is the fallback when no key is stored, and it is still passed on to the
        // use case.
        mk = this.mPreferences.getMk("");
        // The cast requires the bound view to be the activity itself; any other View
        // implementation throws ClassCastException before a request starts.
        resources = ((ShareWithPatientActivity)getView()).getApplicationContext().getResources();
        // Only custom items are requested here; saved preferences are fetched after they arrive,
        // so the custom switches exist before setCustomEnabled refers to their keys.
        getCustomSharingInfo
                .setMk(mk)
                .execute(new CustomShariingInfoSubscriber());
    }

    @Override
    public void bind() {

        // Registers this presenter with the network observer while bound; unbind removes the
        // registration.
        networkObserver.subscribePresenter(this);
    }

    @Override
    public void unbind() {
        networkObserver.unsubscribePresenter();
    }

    /**
     * Applies fetched preferences to the view. Any boolean key absent from the JSON leaves that
     * switch at its current state, and the later setters, including the custom keys, still run.
     */
    private void configureControls(ShareWithPatientPresenter.View view, JSONObject jsonSharingPreferences){

        JSONArray jsonArrayCustom;

        try {
            isPediatric = this.mPreferences.isPediatrician(false);
            view.setPediatric(isPediatric);
            // A null or empty object leaves every switch unchanged and shows the network error
            // instead.
            if (jsonSharingPreferences != null && jsonSharingPreferences.length() > 0) {
                view.setLastPrescriptionEnabled(jsonSharingPreferences.optBoolean("recipe", view.getLastPrescriptionEnabled()));
                view.setAllergiesEnabled(jsonSharingPreferences.optBoolean("allergies", view.getAllergiesEnabled()));
                view.setDiagnosticsEnabled(jsonSharingPreferences.optBoolean("diagnostic", view.getDiagnosticsEnabled()));
                view.setFilesEnabled(jsonSharingPreferences.optBoolean("files", view.getFilesEnabled()));
                view.setGraphsEnabled(jsonSharingPreferences.optBoolean("graphs", view.getGraphsEnabled()));
                view.setLastLabsEnabled(jsonSharingPreferences.optBoolean("labStudies", view.getLastLabsEnabled()));
                view.setSurgeryIndicationsEnabled(jsonSharingPreferences.optBoolean("surgeryIndications", view.getSurgeryIndicationsEnabled()));
                view.setVaccinationEnabled(jsonSharingPreferences.optBoolean("vaccination", view.getVaccinationEnable()));

                // getString throws JSONException when "shortUrl" is absent, which jumps to the
                // catch and skips the custom keys below; the block after the catch still sets the
                // URL.
                if (!jsonSharingPreferences.getString("shortUrl").trim().isEmpty()) {
                    view.setShortURL(jsonSharingPreferences.getString("shortUrl"));
                } else {
                    view.setShortURL(generateLongURL());
                }

                // Each string in "custom" turns its switch on, e.g. ["a","b"] enables a and b;
                // keys missing from the array are not switched off here.
                jsonArrayCustom = jsonSharingPreferences.optJSONArray("custom");
                if (jsonArrayCustom != null) {
                    for (int i = 0; i < jsonArrayCustom.length(); i++) {
                        view.setCustomEnabled(jsonArrayCustom.optString(i), true);
                    }
                }
            }else{
                getView().showError(resources.getString(R.string.share_on_network_error));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sets the URL on its own: a blank value and a missing key (JSONException) both fall back
        // to generateLongURL.
        try {
            if (!jsonSharingPreferences.getString("shortUrl").trim().isEmpty()) {
                view.setShortURL(jsonSharingPreferences.getString("shortUrl"));
            } else {
                view.setShortURL(generateLongURL());
            }
        } catch (JSONException e) {
            view.setShortURL(generateLongURL());
        }
        finally{
            // Runs whatever happened above, so listeners are attached and loading hidden only once
            // the values have been applied.
            view.setListeners();
            view.hideLoading();
        }
    }

    public void updateSharingPreferences(){
        // Nothing is saved while the view has no short URL.
        if(getView().getShortURL().trim().isEmpty()){
            return;
        }

        // null means building the JSON failed; that method has already shown the error and hidden
        // loading.
        jsonSharingPreferences = updateJsonSharingPreferences(getView());

        if(jsonSharingPreferences!=null) {

            // The use case is configured through setters, so mk, pk and the body must be set
            // before execute.
            postSharingPreferences.setMk(mk);
            postSharingPreferences.setPk(getView().getPk());
            postSharingPreferences.setPreferences(jsonSharingPreferences.toString());
            postSharingPreferences.execute(new PostSharedPreferencesLocalObserver());

        }
        else{
            getView().showError(resources.getString(R.string.share_on_network_error));
        }

    }

    /**
     * Any exception, including the one getToShare throws when no section is enabled, shows its
     * message and hides loading, and no request is sent.
     */
    public void sendDataToPatient(){

        try {
            ShareWithPatientPresenter.View view = getView();
            view.showLoading();
            JSONObject jsonData = new JSONObject();

            // text and number always go out empty; only the email and the HTML section list carry
            // data.
            jsonData.put("text", "");
            jsonData.put("number", "");
            jsonData.put("mail", view.getEmail());
            jsonData.put("toShare", getToShare(view));
            postSharingSendMessage.setMk(mk);
            postSharingSendMessage.setPk(getView().getPk());
            postSharingSendMessage.setMessage(jsonData.toString());
            postSharingSendMessage.execute(new PostSharingSendMessageLocalObserver());
        } catch (Exception e) {
            e.printStackTrace();
            getView().showError(e.getMessage());
            getView().hideLoading();
        }
    }

    /**
     * Builds the full preferences object from the view: key, pk, short URL, one boolean per
     * section and the enabled custom keys as an array, under the same names configureControls
     * reads back.
     */
    private JSONObject updateJsonSharingPreferences(ShareWithPatientPresenter.View view) {
        JSONObject jsonSharingPreferences;

       try {
           jsonSharingPreferences = new JSONObject();
           jsonSharingPreferences.put("mk", mk);
           jsonSharingPreferences.put("pk", getView().getPk());
           jsonSharingPreferences.put("shortUrl", view.getShortURL());
           jsonSharingPreferences.put("allergies", view.getAllergiesEnabled());
           jsonSharingPreferences.put("diagnostic", view.getDiagnosticsEnabled());
           jsonSharingPreferences.put("files", view.getFilesEnabled());
           jsonSharingPreferences.put("graphs", view.getGraphsEnabled());
           jsonSharingPreferences.put("labStudies", view.getLastLabsEnabled());
           jsonSharingPreferences.put("recipe", view.getLastPrescriptionEnabled());
           jsonSharingPreferences.put("surgeryIndications", view.getSurgeryIndicationsEnabled());
           jsonSharingPreferences.put("vaccination", view.getVaccinationEnable());

           JSONArray jsonCustom = new JSONArray();
           for (String custom_key : view.getCustomEnabled()) {
                jsonCustom.put(custom_key);
           }
           jsonSharingPreferences.put("custom", jsonCustom);

       } catch (Exception e) {
            e.printStackTrace();
            getView().showError(e.getMessage());
            getView().hideLoading();
            return null;
        }

       return jsonSharingPreferences;
    }

    /**
     * Appends one <li> item per enabled section in a fixed order, e.g. prescription and allergies
     * on gives "<li>P</li><li>A</li>" with P and A the localized texts. Custom sections are not
     * included, and vaccines and graphs count only when isPediatric.
     */
    private String getToShare(ShareWithPatientPresenter.View view) throws Exception {
        String toShare = "";

        /*
         *
         * Last Prescription
         *
         */
        if(view.getLastPrescriptionEnabled()){
            toShare += String.format("<li>%s</li>" ,resources.getString(R.string.share_message_last_prescription));
        }

        /*
         *
         * Last Labs
         *
         */
        if(view.getLastLabsEnabled()){
            toShare += String.format("<li>%s</li>" ,resources.getString(R.string.share_message_last_labs));
        }

        /*
         *
         * Allergies
         *
         */
        if(view.getAllergiesEnabled()){
            toShare += String.format("<li>%s</li>" ,resources.getString(R.string.share_message_allergies));
        }
        /*
         *
         * Files
         *
         */

        if(view.getFilesEnabled()){
            toShare += String.format("<li>%s</li>" ,resources.getString(R.string.share_message_files));
        }

        /*
         *
         * Surgery Indications
         *
         */

        if(view.getSurgeryIndicationsEnabled()){
            toShare += String.format("<li>%s</li>" ,resources.getString(R.string.share_message_surgery_indications));
        }

        /*
         *
         * Diagnostics
         *
         */

        if(view.getDiagnosticsEnabled()){
            toShare += String.format("<li>%s</li>" ,resources.getString(R.string.share_message_diagnostics));
        }

        /*
         *
         * pediatric have [vaccines, graphs]
         *
         */

        if(isPediatric){

            /*
             *
             * Vaccines
             *
             */

            if(view.getVaccinationEnable()){
                toShare += String.format("<li>%s</li>" ,resources.getString(R.string.share_message_vaccines));
            }

            /*
             *
             * Graphs
             *
             */

            if(view.getGraphsEnabled()){
                toShare += String.format("<li>%s</li>" ,resources.getString(R.string.share_message_graphs));
            }

        }

        // Example: only graphs on and isPediatric false leaves toShare as "", so this throws with
        // a localized message that sendDataToPatient shows.
        if(toShare.trim().isEmpty()){
            throw new Exception(resources.getString(R.string.share_on_toShare_empty));
        }

        return toShare;
    }

    /**
     * Fallback link built from mk and pk; mk "m1" and pk "p7" give the path "/recipe?mk=m1&pk=p7"
     * after the fixed host.
     */
    private String generateLongURL(){
        return "https://sharing.example"+String.format("/recipe?mk=%s&pk=%s", mk, getView().getPk());
    }

    /**
     * Reads the stored key from preferences rather than the field, so it can differ from a value
     * given to setMk.
     */
    public String getMk(){
        return mPreferences.getMk("");
    }

    public void setMk(String mk){
        this.mk = mk;
    }

    /**
     * Result of saving preferences: a network failure shows a fixed connection message, and a
     * success body is parsed for a boolean "error" flag.
     */
    private final class PostSharedPreferencesLocalObserver extends DisposableSingleObserver<ResponseBody> {

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            if(getView()!=null){
                getView().showError("No se puede conectar a la red de Eleonor");
                getView().hideLoading();
            }
        }

        @Override
        public void onSuccess(ResponseBody responseBody) {

            JSONObject jsonData;
            if(getView()!=null){
                try {
                    jsonData = new JSONObject(responseBody.string());
                    // getBoolean throws when "error" is missing, and the catch shows the exception
                    // message; the finally hides loading in every case.
                    if(jsonData.getBoolean("error")){
                        getView().showError(resources.getString(R.string.share_on_network_error));
                    }


                } catch (Exception e) {
                    Timber.e(e, "onNext: ");
                    getView().showError(e.getMessage());
                }
                finally {
                    getView().hideLoading();
                }
            }

            // Disposed whether or not a view is still attached.
            postSharingPreferences.dispose();
        }
    }

    /**
     * Result of sending the message: a true "error" flag shows a localized failure, otherwise the
     * server's "status" text is shown.
     */
    private final class PostSharingSendMessageLocalObserver extends DisposableSingleObserver<ResponseBody> {

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            if(getView()!=null){
                getView().showError("No se puede conectar a la red de Eleonor");
                getView().hideLoading();
            }
        }

        @Override
        public void onSuccess(ResponseBody responseBody) {

            JSONObject jsonData;
            if(getView()!=null){
                try {
                    jsonData = new JSONObject(responseBody.string());
                    if(jsonData.getBoolean("error")){
                        getView().showError(resources.getString(R.string.share_on_error));
                    }else{
                        // A successful send reports its status through showError, the same call
                        // used for failures.
                        getView().showError(jsonData.getString("status")+"");
                        getView().hideLoading();
                    }

                } catch (Exception e) {
                    Timber.e(e, "onNext: ");
                    getView().showError(e.getMessage());
                }
                finally {
                    getView().hideLoading();
                }
            }

            postSharingSendMessage.dispose();
        }
    }

    /**
     * Result of fetching saved preferences: success makes the screen editable and applies the
     * JSON, while a network error shows the connection message and makes it read-only.
     */
    private final class GetSharedPreferencesLocalObserver extends DisposableSingleObserver<ResponseBody> {

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            if(getView()!=null){
                getView().showError("No se puede conectar a la red de Eleonor");
                getView().setEditable(false);
                getView().hideLoading();
            }
        }

        @Override
        public void onSuccess(ResponseBody responseBody) {

            try {
                if(getView()!=null){
                    getView().setEditable(true);
                    jsonSharingPreferences = new JSONObject(responseBody.string());
                    configureControls(getView(), jsonSharingPreferences);
                }
            } catch (Exception e) {
                Timber.e(e, "onNext: ");
                if(getView()!=null){
                    getView().showError("No se puede conectar a la red de Eleonor");
                }
            }
            finally {
                // Disposes the use case after success, also when parsing or configureControls
                // threw.
                getSharingPreferences.dispose();
            }
        }
    }

    /**
     * Adds a switch only for active items; an empty list hides the additional-info section. Saved
     * preferences are requested only when mk and the view's pk are both non-null.
     */
    private void onCustomSharingInfoDownloaded(List<CustomSharingInfo> customSharingInfoList) {
        Timber.d("medic has [%d] custom sharing items", customSharingInfoList.size());

        View view = getView();
        if(view == null) {
            return;
        }

        if(!CollectionUtils.isEmpty(customSharingInfoList)) {
            for (CustomSharingInfo info : customSharingInfoList) {
                if(info.isActive()) {
                    view.addCustomSharingSwitch(info.getKey(), info.getTitle());
                }
            }
            view.setAdditionalInfoVisible(true);
        } else {
            view.setAdditionalInfoVisible(false);
        }

        if(mk != null && view.getPk() != null) {
            getSharingPreferences.setMk(mk);
            getSharingPreferences.setPk(view.getPk());
            getSharingPreferences.execute(new GetSharedPreferencesLocalObserver());
        }
    }

    /**
     * First step of the setup chain; on failure it hides loading and makes the screen read-only,
     * and no preferences are fetched.
     */
    private final class CustomShariingInfoSubscriber extends DisposableSingleObserver<List<CustomSharingInfo>> {

        @Override
        public void onSuccess(List<CustomSharingInfo> customSharingInfos) {
            onCustomSharingInfoDownloaded(customSharingInfos);
        }

        @Override
        public void onError(Throwable e) {
            View view = getView();
            if(view!=null){
                view.hideLoading();
                view.setEditable(false);
                view.showError("No se puede conectar a la red de Eleonor");
            }
        }
    }

    /**
     * Protocol of ShareWithPatientPresenter and ShareWithPatientActivity
     */
    public interface View extends Presenter.View {

        boolean getLastPrescriptionEnabled();
        void setLastPrescriptionEnabled(boolean b);
        boolean getDiagnosticsEnabled();
        void setDiagnosticsEnabled(boolean b);
        boolean getAllergiesEnabled();
        void setAllergiesEnabled(boolean b);
        boolean getSurgeryIndicationsEnabled();
        void setSurgeryIndicationsEnabled(boolean b);
        boolean getFilesEnabled();
        void setFilesEnabled(boolean b);
        boolean getGraphsEnabled();
        void setGraphsEnabled(boolean enabled);
        boolean getLastLabsEnabled();
        void setLastLabsEnabled(boolean b);
        boolean getVaccinationEnable();
        void setVaccinationEnabled(boolean b);
        void setShortURL(String url);
        String getShortURL();
        void setPediatric(Boolean isPediatric);
        void setEditable(boolean b);
        void setListeners();
        /**
         * Keys of the custom switches currently on; sent as the "custom" array.
         */
        List<String> getCustomEnabled();
        void setCustomEnabled(String key, boolean active);
        void addCustomSharingSwitch(String key, String title);
        void setAdditionalInfoVisible(boolean isVisible);

        String getEmail();
        /**
         * Sent with mk on every request; a null value stops the preferences fetch in
         * onCustomSharingInfoDownloaded.
         */
        String getPk();
    }
}
