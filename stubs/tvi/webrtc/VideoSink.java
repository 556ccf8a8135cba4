// Stand-in for tvi.webrtc.VideoSink (Twilio Video's WebRTC): a target that video tracks render into. The
// stand-in carries no media, so it has no frame callback.
package tvi.webrtc;

public interface VideoSink {
}
