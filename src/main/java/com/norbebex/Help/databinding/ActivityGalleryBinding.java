/*
 * Binds the gallery layout, whose root is a RelativeLayout, to nine typed child fields: floating
 * buttons, an image, nested layouts, a list, a text field and two labels. inflate turns the layout
 * resource into views and hands the root to bind. bind looks up the nine children in a fixed order
 * and builds the binding only when all are present, so code holding an instance can use any field
 * without null checks.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

/**
 * Immutable holder. bind makes a new instance on each successful call, so two binds of the same
 * root give two objects that point at the same views.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton afbGallery;

  @NonNull
  public final FloatingActionButton afbGalleryEmpty;

  @NonNull
  public final ImageView btnDeleteText;

  @NonNull
  public final ConstraintLayout emptyFileView;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final LinearLayout rlSearchGallery;

  @NonNull
  public final EditText searchHome;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton afbGallery,
      @NonNull FloatingActionButton afbGalleryEmpty, @NonNull ImageView btnDeleteText,
      @NonNull ConstraintLayout emptyFileView, @NonNull RecyclerView recyclerGallery,
      @NonNull LinearLayout rlSearchGallery, @NonNull EditText searchHome,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.afbGallery = afbGallery;
    this.afbGalleryEmpty = afbGalleryEmpty;
    this.btnDeleteText = btnDeleteText;
    this.emptyFileView = emptyFileView;
    this.recyclerGallery = recyclerGallery;
    this.rlSearchGallery = rlSearchGallery;
    this.searchHome = searchHome;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this layout's root; with true it would return the
    // parent, and bind would then look for children in the wrong tree.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup writes id before searching, so when a break lands after this block, id names the
    // view that was missing, and views after it are never searched.
    missingId: {
      id = R.id.afb_gallery;
      FloatingActionButton afbGallery = ViewBindings.findChildViewById(rootView, id);
      if (afbGallery == null) {
        break missingId;
      }

      id = R.id.afb_gallery_empty;
      FloatingActionButton afbGalleryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (afbGalleryEmpty == null) {
        break missingId;
      }

      id = R.id.btn_delete_text;
      ImageView btnDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteText == null) {
        break missingId;
      }

      id = R.id.empty_file_view;
      ConstraintLayout emptyFileView = ViewBindings.findChildViewById(rootView, id);
      if (emptyFileView == null) {
        break missingId;
      }

      id = R.id.recycler_gallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.rl_search_gallery;
      LinearLayout rlSearchGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchGallery == null) {
        break missingId;
      }

      id = R.id.search_home;
      EditText searchHome = ViewBindings.findChildViewById(rootView, id);
      if (searchHome == null) {
        break missingId;
      }

      // textView3 and textView4 are required just like the other views; if either is missing from
      // the layout, bind throws.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((RelativeLayout) rootView, afbGallery, afbGalleryEmpty,
          btnDeleteText, emptyFileView, recyclerGallery, rlSearchGallery, searchHome, textView3,
          textView4);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
