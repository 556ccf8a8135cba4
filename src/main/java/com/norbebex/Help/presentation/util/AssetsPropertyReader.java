/*
 * Reads properties files from the app's assets into one shared Properties object.
 */
package com.norbebex.Help.presentation.util;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.inject.Inject;

import timber.log.Timber;

public class AssetsPropertyReader {

    private Context context;
    private Properties properties;

    @Inject
    public AssetsPropertyReader(Application application) {
        context = application.getApplicationContext();
        properties = new Properties();
    }


    /**
     * Every call loads into the same Properties, so keys from earlier files stay and a repeated
     * key takes the newest value. If the asset cannot be opened or read, the error is logged and
     * the current contents are returned, which are empty on a first failed call.
     */
    public Properties getProperties(String FileName) {
        try {
            AssetManager assetManager = context.getAssets();
            try (InputStream inputStream = assetManager.open(FileName)) {
                properties.load(inputStream);
            }
        } catch (IOException e) {
            Timber.e(e.toString());
        }
        return properties;
    }
}
