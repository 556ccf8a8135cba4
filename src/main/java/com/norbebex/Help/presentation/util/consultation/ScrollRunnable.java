/*
 * Smoothly scrolls a NestedScrollView to the vertical position of a view's top plus an offset.
 * Weak references keep a pending task from holding either view alive, and if either view has been
 * collected, run does nothing.
 */
package com.norbebex.Help.presentation.util.consultation;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class ScrollRunnable implements Runnable {
    private final WeakReference<NestedScrollView> parentRef;
    private final WeakReference<View> viewRef;
    private final int offset;

    public ScrollRunnable(NestedScrollView parent, View view, int offset) {
        this.parentRef = new WeakReference<>(parent);
        this.viewRef  = new WeakReference<>(view);
        this.offset = offset;
    }

    @Override
    public void run() {
        NestedScrollView parent = parentRef.get();
        View view = viewRef.get();
        if (parent != null && view != null) {
            parent.smoothScrollTo(0, view.getTop() + offset);
            Timber.d("scrolled to [%d]", view.getTop() + offset);
            // Both references are cleared after the first scroll, so running the task again does
            // nothing.
            parentRef.clear();
            viewRef.clear();
        }
    }
}
