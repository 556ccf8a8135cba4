/*
 * Binds a LinearLayout screen with a search field, a button for it, a search container, a
 * swipe-to-refresh wrapper and a RecyclerView list. inflate creates the screen and delegates to
 * bind. bind requires five children by id in a fixed order and takes recyclerPatientsContainer
 * from the root itself. It either returns a filled instance or throws naming the first missing id;
 * recyclerPatientsContainer and getRoot return the same view.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class LayoutPatientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDeleteText;

  @NonNull
  public final RecyclerView recyclerPatients;

  @NonNull
  public final LinearLayout recyclerPatientsContainer;

  @NonNull
  public final LinearLayout rlSearchHome;

  @NonNull
  public final EditText searchHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutPatientsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDeleteText,
      @NonNull RecyclerView recyclerPatients, @NonNull LinearLayout recyclerPatientsContainer,
      @NonNull LinearLayout rlSearchHome, @NonNull EditText searchHome,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnDeleteText = btnDeleteText;
    this.recyclerPatients = recyclerPatients;
    this.recyclerPatientsContainer = recyclerPatientsContainer;
    this.rlSearchHome = rlSearchHome;
    this.searchHome = searchHome;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so the screen's root is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_patients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five lookups run in order; if only swipeRefresh is absent, the first four succeed and the
      // message names R.id.swipeRefresh.
      id = R.id.btn_delete_text;
      ImageView btnDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteText == null) {
        break missingId;
      }

      id = R.id.recycler_patients;
      // The search reaches all descendants of the root, not only its direct children, so the list
      // is found even if it sits inside another container.
      RecyclerView recyclerPatients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPatients == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot fail and does not change
      // id.
      LinearLayout recyclerPatientsContainer = (LinearLayout) rootView;

      id = R.id.rl_search_home;
      LinearLayout rlSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHome == null) {
        break missingId;
      }

      id = R.id.search_home;
      EditText searchHome = ViewBindings.findChildViewById(rootView, id);
      if (searchHome == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPatientsBinding((LinearLayout) rootView, btnDeleteText, recyclerPatients,
          recyclerPatientsContainer, rlSearchHome, searchHome, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
