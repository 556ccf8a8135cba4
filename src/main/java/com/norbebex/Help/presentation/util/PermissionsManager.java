/*
 * Requests and checks Android runtime permissions, choosing the permission set for each feature by
 * API level. Each request method asks through ActivityCompat.requestPermissions, so the answer
 * reaches the activity's onRequestPermissionsResult under the given request code, or under this
 * class's default code for that feature when none is given. Each check method returns true only
 * when every permission in its set is granted, and returns true below the level where that runtime
 * permission applies. A null activity never reaches requestPermissions, and a null context makes a
 * check return false at the levels where that check reads permissions.
 */
package com.norbebex.Help.presentation.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PermissionsManager {

    private static final String TAG = "PermissionsManager";

    /**
     * Default request codes, one per feature, used when the caller passes no requestId; they let
     * onRequestPermissionsResult tell the answers apart.
     */
    public static final int PERMISSION_PHONE = 1001;
    public static final int PERMISSION_CAMERA = 1002;
    public static final int PERMISSION_STORAGE = 1003 ;
    public static final int PERMISSION_APP_OVERLAY = 1004;
    public static final int PERMISSION_RECORD_AUDIO = 1005;
    public static final int PERMISSION_RECORD_VIDEO = 1006;
    public static final int PERMISSION_NOTIFICATION = 1007;

    /**
     * Asks for READ_PHONE_STATE, and from API 28 also READ_CALL_LOG; below API 23 it only logs,
     * since permissions are granted at install there.
     */
    @Deprecated
    public static void requestPhonePermission(final @NonNull AppCompatActivity activity, final @Nullable Integer requestId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity != null) {
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.READ_PHONE_STATE);

                // Both comparisons hold together exactly from API 28 (P) up.
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P  )
                    permissions.add(Manifest.permission.READ_CALL_LOG);

                // A requestId of null falls back to PERMISSION_PHONE.
                ActivityCompat.requestPermissions(
                        activity,
                        permissions.toArray(new String[permissions.size()]),
                        requestId != null ? requestId : PERMISSION_PHONE);
            }
            else
                Timber.e("requestPhonePermission: Activity must not be null");
        } else
            Timber.d("requestPhonePermission: No need to ask permissions in this API version");
    }

    /**
     * From API 23 up it asks for CAMERA together with WRITE_EXTERNAL_STORAGE in one request; below
     * that it only logs.
     */
    public static void requestCameraPermission(final @NonNull AppCompatActivity activity, final @Nullable Integer requestId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity != null)
                ActivityCompat.requestPermissions(
                        activity,
                        new String [] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE  },
                        requestId != null ? requestId : PERMISSION_CAMERA);
            else
                Timber.e("requestCameraPermission: Activity must not be null");
        } else
            Timber.d("requestCameraPermission: No need to ask permissions in this API version");
    }

    /**
     * The activity is tested before the API level here, so a null activity is logged as an error
     * at any level.
     */
    public static void requestStoragePermission(final @NonNull AppCompatActivity activity, final @Nullable Integer requestId) {
        if (activity == null)
            Timber.e("requestStoragePermission: Activity must not be null");
        else {
            // From API 33 the media read permissions for images and video are asked for; on API 23
            // to 32 WRITE_EXTERNAL_STORAGE is asked for instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                        requestId != null ? requestId : PERMISSION_STORAGE);
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE },
                        requestId != null ? requestId : PERMISSION_STORAGE);
            else
                Timber.d("requestStoragePermission: No need to ask permissions in this API version");
        }
    }

    /**
     * Asks for RECORD_AUDIO alone from API 23 up; a null activity is logged only on those levels.
     */
    public static void requestAudioRecordPermission(final @NonNull AppCompatActivity activity, final @Nullable Integer requestId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity != null)
                ActivityCompat.requestPermissions(
                        activity,
                        new String [] { Manifest.permission.RECORD_AUDIO },
                        requestId != null ? requestId : PERMISSION_RECORD_AUDIO );
            else
                Timber.e("requestAudioRecordPermission: Activity must not be null");
        } else
            Timber.d("requestAudioRecordPermission: No need to ask permissions in this API version");
    }

    /**
     * The activity is tested first, so a null activity is logged as an error at any level.
     */
    public static void requestVideoRecordingPermission(final @NonNull AppCompatActivity activity, final @Nullable Integer requestId) {
        if (activity == null)
            Timber.e("requestVideoRecordingPermission: Activity must not be null");
        else {
            // From API 31 (S) BLUETOOTH_CONNECT is added to CAMERA, RECORD_AUDIO and
            // WRITE_EXTERNAL_STORAGE; on API 23 to 30 only those three are asked for.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT},
                        requestId != null ? requestId : PERMISSION_RECORD_VIDEO);
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestId != null ? requestId : PERMISSION_RECORD_VIDEO);
            else
                Timber.d("requestVideoRecordingPermission: No need to ask permissions in this API version");
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions only log and
     * ask for nothing.
     */
    public static void requestNotificationPermission(final @NonNull AppCompatActivity activity, final @Nullable Integer requestId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity != null)
                ActivityCompat.requestPermissions(
                        activity,
                        new String [] { Manifest.permission.POST_NOTIFICATIONS },
                        requestId != null ? requestId : PERMISSION_NOTIFICATION);
            else
                Timber.e("requestNotificationPermission: Activity must not be null");
        } else
            Timber.d("requestNotificationPermission: No need to ask permissions in this API version");
    }

    /*--------------------------------------- Checking permissions -----------------------------------------------*/

    @Deprecated
    public static boolean appHasPhonePermission(final @NonNull Context context) {
        // Below API 23 this returns true without reading the context, so a null context passes
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null) {
                // Starts true so that below API 28 the phone state permission alone decides the
                // result; from API 28 READ_CALL_LOG must also be granted.
                boolean hasCallLogPermission = true;
                boolean hasPhoneStatePermission = (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
                    hasCallLogPermission = (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED);

                return hasPhoneStatePermission && hasCallLogPermission;
            } else {
                Timber.e("appHasPhonePermission: Context must not be null");
                return false;
            }
        } else
            return true;
    }

    /**
     * From API 33 only CAMERA is checked; on API 23 to 32 CAMERA and WRITE_EXTERNAL_STORAGE must
     * both be granted; below 23 the result is true.
     */
    public static boolean appHasCameraPermission(final @NonNull Context context) {
        // Null is tested first, so a null context returns false even below API 23.
        if (context == null) {
            Timber.e("appHasCameraPermission: Context must not be null");
            return false;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return  (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        else
            return true;
    }

    /**
     * From API 33 both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted, the same pair
     * requestStoragePermission asks for; on API 23 to 32 WRITE_EXTERNAL_STORAGE alone decides.
     */
    public static boolean appHasStoragePermission(final @NonNull Context context) {
        if (context == null) {
            Timber.e("appHasStoragePermission: Context must not be null");
            return false;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        else
            return true;
    }


    /**
     * Checks RECORD_AUDIO only from API 23; below that it returns true even for a null context.
     */
    public static boolean appHasRecordAudioPermission(final @NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null) {
                return (ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED );
            } else {
                Timber.e("appHasAudioRecordingPermission: Context must not be null");
                return false;
            }
        } else
            return true;
    }

    /**
     * From API 33 CAMERA, RECORD_AUDIO and BLUETOOTH_CONNECT must be granted; on API 31 and 32
     * WRITE_EXTERNAL_STORAGE joins them for four in all; on API 23 to 30 CAMERA,
     * WRITE_EXTERNAL_STORAGE and RECORD_AUDIO decide; below 23 the result is true.
     */
    public static boolean appHasVideoRecordingPermission(final @NonNull Context context) {
        if (context == null) {
            Timber.e("appHasAudioRecordingPermission: Context must not be null");
            return false;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return  (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return  (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return  (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
        else
            return true;
    }

    /**
     * Returns true below API 33, where POST_NOTIFICATIONS is not a runtime permission; a null
     * context still returns false at any level.
     */
    public static boolean appHasNotificationPermission(final @NonNull Context context) {
        if (context == null) {
            Timber.e("appHasNotificationPermission: Context must not be null");
            return false;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
        else
            return true;
    }
}
