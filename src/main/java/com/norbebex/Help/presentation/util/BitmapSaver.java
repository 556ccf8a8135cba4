/*
 * Writes a Bitmap as a PNG into the app's private "imageDir" directory and returns the file. Each
 * save gets a random UUID file name, so repeated saves get distinct names.
 */
package com.norbebex.Help.presentation.util;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;

public class BitmapSaver {

    private static final String TAG = "BitmapSaver";
    private final Application mApplication;

    @Inject
    public BitmapSaver(Application application) {
        mApplication = application;
    }

    public File savePngToInternalStorage(Bitmap bitmapImage) throws IOException {
        ContextWrapper cw = new ContextWrapper(mApplication);
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, UUID.randomUUID().toString() + ".png");

        FileOutputStream fos = new FileOutputStream(mypath);

        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
        return mypath;
    }
}
