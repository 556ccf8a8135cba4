/*
 * Binds the dialog_autocomplete_default layout, rooted at a ConstraintLayout, to its inputSearch
 * EditText and recyclerSearchResults RecyclerView. The inflate overloads hand the inflated root to
 * bind, which finds both by id and builds the instance, or throws a NullPointerException naming
 * whichever id it failed on first.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

/**
 * Holds view references only; this class sets no adapter or text listener, so the caller does that
 * on the exposed fields.
 */
public final class DialogAutocompleteDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView recyclerSearchResults;

  private DialogAutocompleteDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputSearch, @NonNull RecyclerView recyclerSearchResults) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.recyclerSearchResults = recyclerSearchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutocompleteDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutocompleteDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so root is the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_autocomplete_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutocompleteDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // If input_search is absent, recycler_search_results is never looked up and the message names
    // input_search.
    missingId: {
      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.recycler_search_results;
      RecyclerView recyclerSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResults == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogAutocompleteDefaultBinding((ConstraintLayout) rootView, inputSearch,
          recyclerSearchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
