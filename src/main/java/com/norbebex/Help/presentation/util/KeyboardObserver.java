/*
 * Infers whether the soft keyboard is open from the height of a layout on each global layout pass,
 * and tells a listener when that state flips. The tallest height seen in the current orientation
 * is taken as the keyboard-closed height, and any smaller height means open. Layout and listener
 * are held by weak references, so the observer does not keep them alive and goes quiet once either
 * is collected.
 */
package com.norbebex.Help.presentation.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;

public class KeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    private final WeakReference <ViewGroup > mViewRef;

    private final InputMethodManager imm;

    private final WeakReference <KeyboardVisibilityListener> mListenerRef;

    /**
     * Last state reported to the listener; it starts false, so the first report can only be an
     * opening.
     */
    private boolean mLastState;
    /**
     * Tallest height seen since the last orientation change; a keyboard reported open counts as
     * closed again only at this height or more.
     */
    private int mAppHeight;
    private int lastHeight;
    private int currentOrientation;

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged (boolean visible);
    }

    /**
     * The layout must not be null, since its context supplies the InputMethodManager here;
     * onGlobalLayout runs only once this object is registered as a global layout listener.
     */
    public KeyboardObserver(ViewGroup parentLayout, KeyboardVisibilityListener listener) {
        this.mViewRef = new WeakReference<>(parentLayout);
        this.mListenerRef= new WeakReference<>(listener);
        imm = (InputMethodManager) parentLayout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onGlobalLayout() {

        if( mViewRef == null || mViewRef.get() == null
                || mListenerRef == null || mListenerRef.get() == null
                || imm == null ) {
            return;
        }

        ViewGroup parentLayout = mViewRef.get();

        int currentHeight = parentLayout.getHeight();
        // Layout passes that leave the height unchanged are skipped, so only a resize can lead to
        // a report.
        if (currentHeight == lastHeight) {
            return;
        }
        lastHeight = currentHeight;

        Resources resources = parentLayout.getContext().getResources();

        // A new orientation resets the reference height so that it is learned again. The first
        // height after the turn becomes the reference, so a keyboard reported open is then
        // reported closed.
        if( resources.getConfiguration().orientation != currentOrientation ){
            currentOrientation = resources.getConfiguration().orientation;
            mAppHeight = 0;
        }

        if( currentHeight > mAppHeight ){
            mAppHeight = currentHeight;
        }

        // A zero height is still stored in lastHeight and mAppHeight is already updated, but
        // nothing is reported for it.
        if (currentHeight == 0) {
            return;
        }

        // While open, only a return to the full height reports closed. For example, 1800 to 1000
        // reports open, and 1000 back to 1800 reports closed.
        if( mAppHeight > currentHeight && !mLastState){ //opened
            mLastState = true;
            mListenerRef.get().onKeyboardVisibilityChanged(true);
        } else if( mLastState && currentHeight >= mAppHeight ) {
            mLastState = false;
            mListenerRef.get().onKeyboardVisibilityChanged(false);
        }
    }

}
