/*
 * Performs login through EleonorServices. The mail and password go into a JSON object under the
 * keys un and pw, and that text is passed through Utils.rsa together with the
 * AssetsPropertyReader. The result is sent as a text/plain request body. The reply is run through
 * Utils.decodeBase64, and Gson parses that into a SessionModel.
 */
package com.norbebex.Help.data.remote.session;

import com.google.gson.Gson;
import com.norbebex.Help.data.remote.EleonorServices;
import com.norbebex.Help.presentation.util.AssetsPropertyReader;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrofitSessionRepository {

    private static final String KEY_USER_NAME = "un";
    private static final String KEY_USER_PASSWORD = "pw";

    private final EleonorServices api;
    private final AssetsPropertyReader assetsPropertyReader;
    private final Gson gson;

    @Inject
    public RetrofitSessionRepository(EleonorServices api, AssetsPropertyReader assetsPropertyReader, Gson gson) {
        this.api = api;
        this.assetsPropertyReader = assetsPropertyReader;
        this.gson = gson;
    }

    public Single<SessionModel> doLogin(String usermail, String userpassword) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject().put(KEY_USER_NAME, usermail).put(KEY_USER_PASSWORD, userpassword);
        } catch (JSONException e) {
            // Turned into an error Single so the caller sees the failure through the stream
            // instead of a thrown exception.
            return Single.error(e);
        }

        // Runs when doLogin is called, before any subscription, so an unchecked exception from
        // Utils.rsa reaches the caller directly rather than the Single.
        RequestBody requestBody = RequestBody.create(Utils.rsa(assetsPropertyReader, jsonObject.toString()), MediaType.parse("text/plain"));

        // Decoding and parsing sit inside map, so a decode or Gson failure is delivered as onError
        // on the returned Single.
        return api.login(requestBody)
                .map(Utils::decodeBase64)
                .map(json -> gson.fromJson(json, SessionModel.class));
    }
}
