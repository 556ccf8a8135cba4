/*
 * Enqueues a one-time DefaultDiagnosticUpdateService run with newVersion as input. The worker
 * skips the download unless newVersion is greater than the stored diagnostics version.
 */
package com.norbebex.Help.presentation.services

import android.app.Activity
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

fun Activity.runDefault(newVersion: Float) {
    val workManager = WorkManager.getInstance(this)

    val inputData = Data.Builder()
        .putFloat(DefaultDiagnosticUpdateService.EXTRA_NEW_VERSION, newVersion)
        .build()

    val jobRequest = OneTimeWorkRequest.Builder(DefaultDiagnosticUpdateService::class.java)
        .setInputData(inputData)
        .build()

    workManager
        .enqueue(jobRequest)
}
