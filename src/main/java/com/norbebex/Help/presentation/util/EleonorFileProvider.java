package com.norbebex.Help.presentation.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

/**
 * This file provider works around a Huawei issue where the file provider
 * throws an IllegalArgumentException for the requested path.
 * On pre-N devices a plain file URI is returned instead; on N+ devices the
 * file is copied into the {@link Context#getCacheDir() getCacheDir}
 * directory first. This, of course, is slower and is only used
 * when the file provider fails.
 */
public class EleonorFileProvider {

    /**
     * Matched case-insensitively against Build.MANUFACTURER; also names the cache subfolder used
     * for copies.
     */
    private static final String HUAWEI_MANUFACTURER = "Huawei";

    /**
     * PDFs go in this subfolder of the app's external files directory.
     */
    private static final String DIRECTORY_MY_DOWNLOADS = "downloads";

    /**
     * Return a content URI for a given file. Throws IllegalArgumentException
     * when using the file provider and the permitted paths are not configured
     * correctly. This issue was seen specifically on Huawei devices.
     * <p>
     * Additionally on N devices, copying the file to the cache directory and using
     * this copied file to create a content URI. This is an ANR risk.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        // CASE1: The user has a Huawei device
        if (HUAWEI_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER)) {
            // Only Huawei devices get a fallback; on others a provider exception reaches the
            // caller.
            Timber.d("Using a Huawei device Increased likelihood of failure...");
            try {
                // CASE1A: Try to return the URI of the file provider. We expect this to fail for Huawei devices.
                return FileProvider.getUriForFile(context, authority, file);
            } catch (IllegalArgumentException exception) {
                // CASE1B: Log the stack trace and fall back depending on the API level
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Timber.w(exception, "Returning Uri.fromFile to avoid Huawei 'external-files-path' bug for pre-N devices");
                    // A plain file URI is used only below Android N, where sharing file URIs is
                    // still permitted.
                    return Uri.fromFile(file);
                } else { // we are on N+
                    // CASE1C: Work around the IllegalArgumentException by manually
                    // performing the file copy. 
                    // 
                    // This should really be a fallback option
                    Timber.w(exception, "ANR Risk -- Copying the file the location cache to avoid Huawei 'external-files-path' bug for N+ devices");

                    // create the cache folder
                    File cacheFolder = new File(context.getCacheDir(), HUAWEI_MANUFACTURER);
                    // The copy lives in the app's internal cache under a "Huawei" subfolder.
                    Timber.d("getUriForFile: cache folder: " + cacheFolder.getAbsolutePath());
                    if (!cacheFolder.exists()) {
                        cacheFolder.mkdir();
                    }

                    // copy the file to the cache
                    File cacheLocation = new File(cacheFolder, file.getName());
                    // The copy keeps the original file name, so a later file with the same name
                    // replaces it.
                    Timber.d("getUriForFile: cacheLocation: " + cacheLocation.getAbsolutePath());

                    try (InputStream inputStream = new FileInputStream(file);
                         OutputStream outputStream = new FileOutputStream(cacheLocation)) {

                        // perform the copy
                        IOUtils.copy(inputStream, outputStream);

                        // close the streams so that the output is flushed
                        inputStream.close();
                        outputStream.close();

                        Timber.d("Completed Android N+ Huawei file copy. Attempting to return the cached file");
                        // This only works if the cache directory is among the provider's
                        // configured paths; otherwise IllegalArgumentException escapes here.
                        return FileProvider.getUriForFile(context, authority, cacheLocation);
                    } catch (IOException copyException) {
                        Timber.e(copyException, "Failed to copy the Huawei file. Re-throwing exception");
                        // Copy failures are rethrown as IllegalArgumentException, the same type
                        // the provider throws, so callers handle one type.
                        throw new IllegalArgumentException("Huawei devices are unsupported for Android N", copyException);
                    }
                }
            }
        } else {
            // get the file provider URI for all other devices
            return FileProvider.getUriForFile(context, authority, file);
        }
    }

    /**
     * Converts a content URI into a File.
     */
    @Deprecated
    public static File getFileFromUri(Context context, Uri contentUri, File originalFile) throws IOException {
        final File fileToBeReturned;

        // With no usable target file, a new temp JPEG in the app's external Pictures directory
        // receives the content.
        if (originalFile == null || !originalFile.exists()) {
            fileToBeReturned = EleonorFileProvider.createImageFile(context);
        } else {
            fileToBeReturned = originalFile;
        }

        // FileOutputStream truncates, so an existing originalFile is fully overwritten.
        try (InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
             OutputStream outputStream = new FileOutputStream(fileToBeReturned)) {

            byte[] buffer = new byte[1024]; // buffer 1k bytes
            int length;

            // Reading into a non-empty buffer blocks until at least one byte arrives, so the loop
            // ends only at end of stream (-1).
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        }

        return fileToBeReturned;
    }

    public static File createImageFile(Context context) throws IOException {
        // Create an image file name
        String imageFileName = "IMG_" + Utils.getTimeStamp();
        // createTempFile adds random digits between prefix and suffix, so files with the same
        // timestamp do not clash; if the directory is null it uses the system temp directory.
        return File.createTempFile(imageFileName,  /* prefix */ ".jpg",   /* suffix */ context.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES)     /* directory */);
    }

    public static File createAudioFile(Context context) throws IOException {
        // Create an audio file name
        String audioFileName = "AUD_" + Utils.getTimeStamp();
        // Audio recordings are stored in the Podcasts directory.
        return File.createTempFile(audioFileName,  /* prefix */ ".3gpp",   /* suffix */ context.getExternalFilesDir(
                Environment.DIRECTORY_PODCASTS)     /* directory */);
    }

    /**
     * Only builds the path; the file itself is not created, so two calls with the same timestamp
     * return the same path.
     */
    public static File createPDFFile(Context context) {
        String pdfFileName = String.format("PDF_%s.pdf", Utils.getTimeStamp());
        File path = context.getExternalFilesDir(DIRECTORY_MY_DOWNLOADS);
        if (!path.exists()) {
            // mkdirs also creates any missing parent folders.
            path.mkdirs();
        }
        return new File(path, pdfFileName);
    }

}
