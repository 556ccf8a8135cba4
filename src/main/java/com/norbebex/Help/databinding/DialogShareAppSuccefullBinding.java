/*
 * Binds the dialog_share_app_succefull layout: a RelativeLayout root holding an ok control and a
 * title and a content label, all three typed as TextView. inflate produces the view tree and bind
 * finds the three children by id. The binding is built only when every one is present; otherwise
 * bind throws with the resource name of the first absent id.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class DialogShareAppSuccefullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView lblShareAppContent;

  @NonNull
  public final TextView lblShareAppTitle;

  private DialogShareAppSuccefullBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView lblShareAppContent,
      @NonNull TextView lblShareAppTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lblShareAppContent = lblShareAppContent;
    this.lblShareAppTitle = lblShareAppTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAppSuccefullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so it needs a non-null parent; with false, the
   * parent only shapes the root's layout parameters.
   */
  @NonNull
  public static DialogShareAppSuccefullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_app_succefull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppSuccefullBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The layout ids mix cases, as in lbl_shareApp_content and lbl_shareApp_title, while the
      // fields are camel-cased. Renaming an id in the layout removes its R.id constant, so this
      // class stops compiling until it is changed to match.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lbl_shareApp_content;
      TextView lblShareAppContent = ViewBindings.findChildViewById(rootView, id);
      if (lblShareAppContent == null) {
        break missingId;
      }

      id = R.id.lbl_shareApp_title;
      TextView lblShareAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblShareAppTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new DialogShareAppSuccefullBinding((RelativeLayout) rootView, btnOk,
          lblShareAppContent, lblShareAppTitle);
    }
    // Reached only through a break, with id naming the first absent view, checked in the order
    // btn_ok, lbl_shareApp_content, lbl_shareApp_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
