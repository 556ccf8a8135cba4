/*
 * Queues a prescription PDF, or its preview, for download through the system DownloadManager into
 * a local file. It returns the download id together with that file so the caller can recognize
 * completion and open it, as DownloadCompletedReceiver does through setTaskId and setFileToOpen.
 */
package com.norbebex.Help.presentation.util.consultation;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.norbebex.Help.R;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.util.EleonorFileProvider;

import java.io.File;

/**
 * Utility para manejar la descarga con el Download Manager
 */
public class PrescriptionDownloader {

    public static Pair<Long, File> enqueueDownload(Context ctx, Patient patient,
                                                   String pdfUrl, boolean isPreview) {
        DownloadManager dm = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without a DownloadManager, or with an empty URL, nothing is queued and the result is
        // ID_ERROR with a null file. Otherwise patient must be non-null, since its full name goes
        // into the title.
        if (dm != null && !TextUtils.isEmpty(pdfUrl)) {

            String title = isPreview ?
                    ctx.getString(R.string.patient_name_prescription_preview, patient.getFullName()) :
                    ctx.getString(R.string.patient_name_prescription, patient.getFullName());
            String description = isPreview ?
                    ctx.getString(R.string.downloading_presciption_preview) :
                    ctx.getString(R.string.downloading_presciption);
            // The destination file comes from EleonorFileProvider.createPDFFile and is given to
            // DownloadManager as a file URI, so the returned File is where the PDF is written.
            File saveHere = EleonorFileProvider.createPDFFile(ctx);
            Uri destUri = Uri.fromFile(saveHere);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pdfUrl))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationUri(destUri)
                    .setTitle(title)
                    .setDescription(description)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true);
            // setRequiresCharging exists only from API 24, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                request.setRequiresCharging(false);
            return new Pair<>(dm.enqueue(request), saveHere);
        }
        return new Pair<>(ID_ERROR, null);
    }

    public static final long ID_ERROR = -1;
}
