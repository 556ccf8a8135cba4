/*
 * Binds the fragment_expedient_last_info layout, a ConstraintLayout root holding one RecyclerView,
 * recyclerLastInfo. inflate builds the layout and passes its root to bind. bind looks up the
 * RecyclerView by id, then either builds the binding or throws NullPointerException naming
 * recycler_last_info.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class FragmentExpedientLastInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLastInfo;

  private FragmentExpedientLastInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLastInfo) {
    this.rootView = rootView;
    this.recyclerLastInfo = recyclerLastInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpedientLastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is added to it before bind checks for
   * the list.
   */
  @NonNull
  public static FragmentExpedientLastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expedient_last_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpedientLastInfoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one way out by break, so a failure always reports
    // R.id.recycler_last_info.
    missingId: {
      id = R.id.recycler_last_info;
      RecyclerView recyclerLastInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLastInfo == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that contains the list but is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentExpedientLastInfoBinding((ConstraintLayout) rootView, recyclerLastInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
