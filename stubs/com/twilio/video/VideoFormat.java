// Stand-in for com.twilio.video.VideoFormat (Twilio Video).
package com.twilio.video;

public class VideoFormat {
    public final VideoDimensions dimensions;
    /**
     * There is no pixel format field, which Twilio Video's class has.
     */
    public final int framerate;

    public VideoFormat(VideoDimensions dimensions, int framerate) {
        this.dimensions = dimensions;
        this.framerate = framerate;
    }
}
