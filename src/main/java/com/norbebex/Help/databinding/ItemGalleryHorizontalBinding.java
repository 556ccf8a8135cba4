/*
 * Binds the horizontal gallery item, whose ConstraintLayout root carries the date, delete icon,
 * image and title views. inflate builds R.layout.item_gallery_horizontal and hands the root to
 * bind, which resolves four children by id, reuses the root as lyItemGallery, and throws naming
 * the first id it cannot find.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ItemGalleryHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateImage;

  @NonNull
  public final ImageView iconDeleteGallery;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout lyItemGallery;

  @NonNull
  public final ImageView srcImage;

  @NonNull
  public final TextView titleImage;

  private ItemGalleryHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateImage, @NonNull ImageView iconDeleteGallery,
      @NonNull ConstraintLayout lyItemGallery, @NonNull ImageView srcImage,
      @NonNull TextView titleImage) {
    this.rootView = rootView;
    this.dateImage = dateImage;
    this.iconDeleteGallery = iconDeleteGallery;
    this.lyItemGallery = lyItemGallery;
    this.srcImage = srcImage;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_gallery_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports exactly the missing view; the
    // lyItemGallery step leaves id unchanged because it performs no lookup.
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

      // A cast of the root itself, placed between lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here, after date_image and icon_delete_gallery were already
      // found.
      ConstraintLayout lyItemGallery = (ConstraintLayout) rootView;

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

      // This second cast of rootView yields the same object as lyItemGallery.
      return new ItemGalleryHorizontalBinding((ConstraintLayout) rootView, dateImage,
          iconDeleteGallery, lyItemGallery, srcImage, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
