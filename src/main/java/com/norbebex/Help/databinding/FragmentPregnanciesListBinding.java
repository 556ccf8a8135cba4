/*
 * Inflates the pregnancies list layout, whose root is a ConstraintLayout. It exposes the search
 * box, the filter description row with its close icon, the pregnant count label and the recycler
 * list as typed fields. inflate builds the view tree, then bind resolves eight children by id in a
 * fixed order. bind either constructs the binding or throws with the first missing id's name. The
 * binding holds no state beyond these final references, all set once in the private constructor.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class FragmentPregnanciesListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, as returned by getRoot; unlike the other fields it is not looked up
   * by id but taken from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCloseFilter;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final LinearLayout layoutFilterDesc;

  @NonNull
  public final LinearLayout layoutPatientCount;

  @NonNull
  public final LinearLayout layoutSearchHolder;

  @NonNull
  public final TextView lblFilterDesc;

  @NonNull
  public final TextView lblPregnantCount;

  @NonNull
  public final RecyclerView recyclerPregnancies;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private FragmentPregnanciesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCloseFilter, @NonNull EditText inputSearch,
      @NonNull LinearLayout layoutFilterDesc, @NonNull LinearLayout layoutPatientCount,
      @NonNull LinearLayout layoutSearchHolder, @NonNull TextView lblFilterDesc,
      @NonNull TextView lblPregnantCount, @NonNull RecyclerView recyclerPregnancies) {
    this.rootView = rootView;
    this.imgCloseFilter = imgCloseFilter;
    this.inputSearch = inputSearch;
    this.layoutFilterDesc = layoutFilterDesc;
    this.layoutPatientCount = layoutPatientCount;
    this.layoutSearchHolder = layoutSearchHolder;
    this.lblFilterDesc = lblFilterDesc;
    this.lblPregnantCount = lblPregnantCount;
    this.recyclerPregnancies = recyclerPregnancies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnanciesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPregnanciesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; parent only shapes layout params, and the addView below
    // attaches. That call throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pregnancies_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPregnanciesListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters for error reporting. With both input_search and recycler_pregnancies missing,
    // the block stops at input_search, the second lookup, and only that id is reported.
    missingId: {
      id = R.id.img_close_filter;
      ImageView imgCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseFilter == null) {
        break missingId;
      }

      id = R.id.input_search;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.layout_filter_desc;
      LinearLayout layoutFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterDesc == null) {
        break missingId;
      }

      id = R.id.layout_patient_count;
      LinearLayout layoutPatientCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatientCount == null) {
        break missingId;
      }

      id = R.id.layout_search_holder;
      LinearLayout layoutSearchHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHolder == null) {
        break missingId;
      }

      id = R.id.lbl_filter_desc;
      TextView lblFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblFilterDesc == null) {
        break missingId;
      }

      id = R.id.lbl_pregnant_count;
      TextView lblPregnantCount = ViewBindings.findChildViewById(rootView, id);
      if (lblPregnantCount == null) {
        break missingId;
      }

      id = R.id.recycler_pregnancies;
      RecyclerView recyclerPregnancies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPregnancies == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type surfaces as ClassCastException
      // only once all eight children exist.
      return new FragmentPregnanciesListBinding((ConstraintLayout) rootView, imgCloseFilter,
          inputSearch, layoutFilterDesc, layoutPatientCount, layoutSearchHolder, lblFilterDesc,
          lblPregnantCount, recyclerPregnancies);
    }
    // getResourceName gives the full resource name rather than the bare int, so a missing close
    // icon yields a package-qualified name ending in ":id/img_close_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
