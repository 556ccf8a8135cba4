/*
 * Opens a downloaded PDF once DownloadManager reports that one specific download has finished. The
 * caller must set the task id and the target file before the completion broadcast arrives, and
 * broadcasts for other download ids are ignored.
 */
package com.norbebex.Help.presentation.util.consultation;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.util.IntentSharingUtil;

import java.io.File;

/**
 * Receptor del evento en el DownloadManager para que se complete una tarea
 */
public class DownloadCompletedReceiver extends BroadcastReceiver {

    private long taskId = 0;
    private File fileToOpen = null;

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setFileToOpen(File file) {
        this.fileToOpen = file;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        if (taskId == id && fileToOpen != null) {
            // A failed open is reported with a short toast. Either way the file is then forgotten,
            // so a repeated broadcast for the same id does nothing until setFileToOpen is called
            // again.
            if (!IntentSharingUtil.openPdfFile(context, fileToOpen)) {
                Toast.makeText(context, context.getString(R.string.unable_to_open_document), Toast.LENGTH_SHORT)
                        .show();
            }
            // cleanup and wait for the next time
            fileToOpen = null;
        }
    }
}
