/*
 * Wraps an inflated dialog_new_autocomplete_default tree and exposes its search EditText and
 * results RecyclerView as final fields. Callers either inflate, which builds the tree and hands it
 * to bind, or call bind on a tree they already have. bind resolves every child by ID before
 * constructing, so an instance never holds a null view.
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

public final class DialogNewAutocompleteDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView recyclerSearchResults;

  private DialogNewAutocompleteDefaultBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogNewAutocompleteDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAutocompleteDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without attaching it. Attaching happens below only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_autocomplete_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAutocompleteDefaultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried, so the error names that
    // view.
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

      return new DialogNewAutocompleteDefaultBinding((ConstraintLayout) rootView, inputSearch,
          recyclerSearchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
