/*
 * Wraps the item_search_result layout, whose root is itself the single TextView, so rootView and
 * lblSearchResult are one and the same object. Both inflate overloads inflate the root and hand it
 * to bind, which only checks and casts it.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbebex.Help.R;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same view as the root, so setting text here or through getRoot has identical effect.
   */
  @NonNull
  public final TextView lblSearchResult;

  private ItemSearchResultBinding(@NonNull TextView rootView, @NonNull TextView lblSearchResult) {
    this.rootView = rootView;
    this.lblSearchResult = lblSearchResult;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout params; addView below
    // does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made; a root that is not a TextView fails at this cast.
    TextView lblSearchResult = (TextView) rootView;

    return new ItemSearchResultBinding((TextView) rootView, lblSearchResult);
  }
}
