/*
 * Exposes the remaining video-call minutes and whether the video-call terms were accepted.
 */
package com.norbebex.Help.domain.model;

public interface VideoCallConfiguration {

    int getRemainingMinutes();

    boolean isVideoCallTermsAccepted();

}
