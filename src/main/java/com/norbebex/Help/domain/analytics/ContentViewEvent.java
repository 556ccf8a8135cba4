/*
 * An AppEvent with an empty name. All its put methods ignore their argument and return this, so
 * chained calls add no attributes.
 */
package com.norbebex.Help.domain.analytics;

@Deprecated
public class ContentViewEvent extends AppEvent {

    public ContentViewEvent() {
        super("");
    }

    //deprecated
    public ContentViewEvent putContentName(String contentName) {
        return this;
    }

    //deprecated
    public ContentViewEvent putContentType(String contentType) {
        return this;
    }

    //deprecated
    public ContentViewEvent putContentId(String contentId) {
        return this;
    }

}
