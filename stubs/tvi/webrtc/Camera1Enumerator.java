// Stand-in for tvi.webrtc.Camera1Enumerator (Twilio Video's WebRTC): lists the device's cameras through
// android.hardware.Camera, with WebRTC's device names ("Camera 1, Facing front, Orientation 270").
package tvi.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator {
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            Camera.CameraInfo info = info(i);
            names[i] = "Camera " + i + ", Facing " + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back")
                    + ", Orientation " + info.orientation;
        }
        return names;
    }

    public boolean isFrontFacing(String deviceName) {
        return info(index(deviceName)).facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public boolean isBackFacing(String deviceName) {
        return info(index(deviceName)).facing == Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    private static Camera.CameraInfo info(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Camera errors propagate here, whereas WebRTC's enumerator catches them and leaves that
        // camera out of the names.
        Camera.getCameraInfo(index, info);
        return info;
    }

    private int index(String deviceName) {
        String[] names = getDeviceNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(deviceName)) return i;
        }
        throw new IllegalArgumentException("No such camera: " + deviceName);
    }
}
