// Stand-in for com.twilio.video.VideoDimensions (Twilio Video).
package com.twilio.video;

public class VideoDimensions {
    /**
     * The only preset here; Twilio Video defines several.
     */
    public static final VideoDimensions HD_1080P_VIDEO_DIMENSIONS = new VideoDimensions(1920, 1080);
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
