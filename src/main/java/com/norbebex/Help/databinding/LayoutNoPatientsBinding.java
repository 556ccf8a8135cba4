/*
 * Binds a ScrollView screen holding an image, a text label and a WebView. inflate delegates to
 * bind, which requires the image, the label and the WebView by id in order. lyVideo is taken from
 * the root itself, so lyVideo and getRoot return the same ScrollView.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class LayoutNoPatientsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView icoFlechas;

  @NonNull
  public final TextView lblwithoutpatient;

  @NonNull
  public final ScrollView lyVideo;

  @NonNull
  public final WebView video;

  private LayoutNoPatientsBinding(@NonNull ScrollView rootView, @NonNull ImageView icoFlechas,
      @NonNull TextView lblwithoutpatient, @NonNull ScrollView lyVideo, @NonNull WebView video) {
    this.rootView = rootView;
    this.icoFlechas = icoFlechas;
    this.lblwithoutpatient = lblwithoutpatient;
    this.lyVideo = lyVideo;
    this.video = video;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the ScrollView itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_no_patients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPatientsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent view ends the search; a missing image is reported before the label or
      // WebView is checked.
      id = R.id.ico_flechas;
      ImageView icoFlechas = ViewBindings.findChildViewById(rootView, id);
      if (icoFlechas == null) {
        break missingId;
      }

      id = R.id.lblwithoutpatient;
      TextView lblwithoutpatient = ViewBindings.findChildViewById(rootView, id);
      if (lblwithoutpatient == null) {
        break missingId;
      }

      // lyVideo is the root itself, so this step cannot fail and leaves id unchanged.
      ScrollView lyVideo = (ScrollView) rootView;

      // id is overwritten before the search, so a missing WebView reports R.id.video rather than
      // the label's id from the earlier step.
      id = R.id.video;
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new LayoutNoPatientsBinding((ScrollView) rootView, icoFlechas, lblwithoutpatient,
          lyVideo, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
