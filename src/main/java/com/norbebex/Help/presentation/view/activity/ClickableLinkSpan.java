/*
 * A text span that opens mTarget, parsed as a URI, with an ACTION_VIEW intent started from the
 * activity it was given.
 */
package com.norbebex.Help.presentation.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class ClickableLinkSpan extends ClickableSpan {

    //datasets
    private String mTarget;

    //dependencias
    private WeakReference<AppCompatActivity> mActivity;

    public ClickableLinkSpan(AppCompatActivity activity, String target) {
        // Held weakly, so the span does not keep the activity alive. Once the activity is
        // collected, a click does nothing.
        this.mActivity = new WeakReference<>(activity);
        this.mTarget = target;
    }

    @Override
    public void onClick(View view) {
        if (mActivity.get() != null) {
            mActivity.get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mTarget)));
        }
    }

}
