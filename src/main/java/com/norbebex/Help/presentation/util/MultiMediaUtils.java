package com.norbebex.Help.presentation.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbebex.Help.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;

import org.apache.commons.io.IOUtils;

import timber.log.Timber;

public class MultiMediaUtils {

    private static final String MIME_TYPE_IMAGE_ANY = "image/*";
    private static final String FILE_MODE_READ_ONLY = "r";


    /**
     * Returns an intent to pick an image, from the Gallery app or similar, to use for other purposes.
     * The result is returned via an onActivityResult call in the activity.
     * @param context to check in advance if an app is installed able to handle the intent
     * @return null if there is no any app installed able to handle the intent
     *
     */
    @Nullable
    public static Intent getPickPhotoIntent(@NonNull final Context context) {
        // EXTRA_LOCAL_ONLY limits the pick to content already on the device, and only one image
        // can be chosen.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(MIME_TYPE_IMAGE_ANY)
                .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

        // Ensure that there's an activity to handle the intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // A null title gives the system's default chooser title.
            return Intent.createChooser(intent, null);
        }
        return null;
    }

    /**
     * Returns an intent to capture an image, from any camera app, storing the result in an Uri
     * The result is returned via an onActivityResult call in the activity.
     * @param context to check in advance if an app is installed able to handle the intent
     * @param takenPhotoFile file to store the taken photo
     * @return null if there is no any app installed able to handle the intent
     */
    public static Intent getTakePhotoIntent(@NonNull final Context context, @Nullable final File takenPhotoFile) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            File photoFile = takenPhotoFile;

            // A file passed in by the caller is used as is. Otherwise a new image file is created;
            // if that fails, the intent is still returned, without EXTRA_OUTPUT.
            if (photoFile == null) {
                // Create the File where the photo should go
                try {
                    photoFile = EleonorFileProvider.createImageFile(context);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    Timber.e(ex, "getTakePhotoIntent: ");
                }
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoURI = EleonorFileProvider.getUriForFile(context, context.getResources().getString(R.string.fileprovider_authority), photoFile);
                }
                else {
                    photoURI = Uri.fromFile(photoFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
            // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in the result
            // data.
            return takePictureIntent;
        }
        return null;
    }

    /**
     * Copies the content of a Uri into a file in the cache directory named after the content's display name
     */
    @Nullable
    public static File importFileFromUri(@NonNull final Context context, @NonNull final Uri sourceUri) throws IOException {
        // Returns null when the resolver gives no descriptor. Failing to open the URI throws
        // instead.
        ParcelFileDescriptor parcelFile = context.getContentResolver().openFileDescriptor(sourceUri, FILE_MODE_READ_ONLY, null);
        if (parcelFile != null) {
            try (ParcelFileDescriptor descriptor = parcelFile;
                 InputStream fileStream = new FileInputStream(descriptor.getFileDescriptor())) {
                String displayName = getFileNameFromUri(context, sourceUri);
                // Only the last path segment is used, so the file stays inside the cache directory
                File destinyFile = new File(context.getCacheDir(), new File(displayName).getName());
                // A cached file with the same name is overwritten.
                try (FileOutputStream output = new FileOutputStream(destinyFile)) {
                    IOUtils.copy(fileStream, output);
                }
                return destinyFile;
            }
        }
        return null;
    }

    private static String getFileNameFromUri(@NonNull final Context context, @NonNull final Uri fileUri) {
        // Fallback name made of the current time's epoch milliseconds, kept when the resolver
        // returns no cursor.
        String displayName = Long.toString(Instant.now().toEpochMilli());
        try (Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null)) {
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                // Only the first row of the query is read.
                cursor.moveToFirst();
                displayName = cursor.getString(nameIndex);
            }
        }
        return displayName;
    }
}
