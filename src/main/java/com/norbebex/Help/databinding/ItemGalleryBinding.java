/*
 * Binds a gallery item card: a CardView root with a title, a date, an image, a delete icon and a
 * ConstraintLayout found inside it. inflate builds R.layout.item_gallery and defers to bind, which
 * reuses the root as cardviewGallery and resolves the other five views by id, failing with the
 * first missing id.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, so getRoot() and cardviewGallery are interchangeable.
   */
  @NonNull
  public final CardView cardviewGallery;

  @NonNull
  public final TextView dateImage;

  @NonNull
  public final ImageView iconDeleteGallery;

  /**
   * Here lyItemGallery is a child found by id inside the card, unlike
   * ItemGalleryHorizontalBinding, where the same field is the root itself.
   */
  @NonNull
  public final ConstraintLayout lyItemGallery;

  @NonNull
  public final ImageView srcImage;

  @NonNull
  public final TextView titleImage;

  private ItemGalleryBinding(@NonNull CardView rootView, @NonNull CardView cardviewGallery,
      @NonNull TextView dateImage, @NonNull ImageView iconDeleteGallery,
      @NonNull ConstraintLayout lyItemGallery, @NonNull ImageView srcImage,
      @NonNull TextView titleImage) {
    this.rootView = rootView;
    this.cardviewGallery = cardviewGallery;
    this.dateImage = dateImage;
    this.iconDeleteGallery = iconDeleteGallery;
    this.lyItemGallery = lyItemGallery;
    this.srcImage = srcImage;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardviewGallery = (CardView) rootView;

    // The root was already cast to CardView above, so a wrong root type fails with
    // ClassCastException before any id is checked; the five lookups then run in the order date,
    // delete icon, layout, image, title.
    int id;
    missingId: {
      id = R.id.date_image;
      TextView dateImage = ViewBindings.findChildViewById(rootView, id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.icon_delete_gallery;
      ImageView iconDeleteGallery = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteGallery == null) {
        break missingId;
      }

      id = R.id.ly_item_gallery;
      ConstraintLayout lyItemGallery = ViewBindings.findChildViewById(rootView, id);
      if (lyItemGallery == null) {
        break missingId;
      }

      id = R.id.src_image;
      ImageView srcImage = ViewBindings.findChildViewById(rootView, id);
      if (srcImage == null) {
        break missingId;
      }

      id = R.id.title_image;
      TextView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new ItemGalleryBinding((CardView) rootView, cardviewGallery, dateImage,
          iconDeleteGallery, lyItemGallery, srcImage, titleImage);
    }
    // Reached only on a break; id still holds the first view not found, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
