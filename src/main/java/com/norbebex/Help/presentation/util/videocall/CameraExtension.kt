/*
 * Finds cameras that the WebRTC Camera1 enumerator reports as front- or back-facing. Each function
 * returns the first matching device name in enumeration order, or an empty string when none
 * matches.
 */
package com.norbebex.Help.presentation.util.videocall

import tvi.webrtc.Camera1Enumerator

fun recoveryFrontCameraId(): String {
    val enumerator = Camera1Enumerator()
    var cameraId = ""

    for (deviceName in enumerator.deviceNames) {
        if (enumerator.isFrontFacing(deviceName)) {
            cameraId = deviceName
            break
        }
    }

    return cameraId
}

fun recoveryBackCameraId(): String {
    val enumerator = Camera1Enumerator()
    var cameraId = ""

    for (deviceName in enumerator.deviceNames) {
        if (enumerator.isBackFacing(deviceName)) {
            cameraId = deviceName
            break
        }
    }

    return cameraId
}
