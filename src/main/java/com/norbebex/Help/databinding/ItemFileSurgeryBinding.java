/*
 * Binds a surgery-file item whose CardView root holds one ImageView. inflate builds
 * R.layout.item_file_surgery and passes the root to bind, which takes the card from the root and
 * looks up the image by id, throwing if it is absent.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemFileSurgeryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns both from a cast of the one root.
   */
  @NonNull
  public final CardView cardviewFileSurgery;

  @NonNull
  public final ImageView imageView;

  private ItemFileSurgeryBinding(@NonNull CardView rootView,
      @NonNull CardView cardviewFileSurgery, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardviewFileSurgery = cardviewFileSurgery;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSurgeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_surgery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileSurgeryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardviewFileSurgery = (CardView) rootView;

    // Only R.id.imageView is looked up; the card field was taken by casting rootView, which throws
    // ClassCastException before any lookup if the root is not a CardView.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemFileSurgeryBinding((CardView) rootView, cardviewFileSurgery, imageView);
    }
    // Reached only when the image view is missing; id still holds R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
