/*
 * Keeps a share button's visibility in step with a container's children. The button shows only
 * while sharing is enabled, and after a removal only while some children remain.
 */
package com.norbebex.Help.presentation.util.consultation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import timber.log.Timber;

public class TreatmentChildListener implements ViewGroup.OnHierarchyChangeListener {
    private final Button btn;
    private boolean sharingEnabled;

    public TreatmentChildListener(Button btn) {
        this.btn = btn;
    }

    /**
     * Changing the flag does not touch the button; it takes effect at the next child added or
     * removed.
     */
    public void setSharingEnabled(boolean sharingEnabled) {
        this.sharingEnabled = sharingEnabled;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (btn != null)
            btn.setVisibility(sharingEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (btn != null)
            try {
                // If parent is not a ViewGroup the cast fails, the error is logged and the
                // visibility stays as it was.
                int childCount = ((ViewGroup) parent).getChildCount();
                boolean empty = childCount == 0;
                if (sharingEnabled && !empty)
                    btn.setVisibility(View.VISIBLE);
                else
                    btn.setVisibility(View.GONE);
            } catch (ClassCastException e) {
                Timber.e(e);
            }
    }
}
