// Stand-in for tvi.webrtc.VideoCapturer (Twilio Video's WebRTC): a camera source for a local video track.
package tvi.webrtc;

public interface VideoCapturer {
    boolean isScreencast();
}
