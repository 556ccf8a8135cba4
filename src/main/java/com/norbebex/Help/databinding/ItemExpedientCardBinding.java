/*
 * Wraps a view inflated from the item_expedient_card layout, whose root is a CardView, in typed
 * references to five children: a title label, a content LinearLayout, an actions LinearLayout, a
 * button and a ViewStub. inflate creates the tree and passes it to bind. bind resolves the five
 * children by id in a fixed order and throws a NullPointerException naming the first missing one.
 * Otherwise it returns the binding with every field set.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemExpedientCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAction1;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView lblCardTitle;

  /**
   * When a ViewStub is inflated it replaces itself in its parent with the inflated view. This
   * field keeps referring to the stub, not to the view that replaces it.
   */
  @NonNull
  public final ViewStub stubContent;

  private ItemExpedientCardBinding(@NonNull CardView rootView, @NonNull Button btnAction1,
      @NonNull LinearLayout layoutActions, @NonNull LinearLayout layoutContent,
      @NonNull TextView lblCardTitle, @NonNull ViewStub stubContent) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.layoutActions = layoutActions;
    this.layoutContent = layoutContent;
    this.lblCardTitle = lblCardTitle;
    this.stubContent = stubContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpedientCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpedientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, since attachToRoot is false. A true
    // attachToParent flag needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_expedient_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpedientCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_action_1;
      Button btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lbl_card_title;
      TextView lblCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCardTitle == null) {
        break missingId;
      }

      // stub_content is looked up last. A tree missing both the title label and the stub is
      // therefore reported as missing lbl_card_title.
      id = R.id.stub_content;
      ViewStub stubContent = ViewBindings.findChildViewById(rootView, id);
      if (stubContent == null) {
        break missingId;
      }

      // The cast to CardView happens only after all five lookups succeed.
      return new ItemExpedientCardBinding((CardView) rootView, btnAction1, layoutActions,
          layoutContent, lblCardTitle, stubContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
