/*
 * Inflates the surgery form layout, a scrolling NestedScrollView root with a photo grid, an
 * add-file row and a RelativeLayout wrapper. It also holds four Material text inputs with their
 * TextInputLayout wrappers, and two labels. inflate creates the view tree and passes it to bind,
 * which resolves thirteen children by id in a fixed order and then casts the root. bind builds the
 * binding, or throws naming the first id it could not find. The root is exposed twice, through
 * getRoot and through rootLayout.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class FragmentSurgeryBinding implements ViewBinding {
  /**
   * Scrolling root handed out by getRoot; bind stores the same object in rootLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView gridPhotos;

  /**
   * Each TextInputEditText field has a matching TextInputLayout field below. Both are looked up
   * separately by their own ids; neither is derived from the other.
   */
  @NonNull
  public final TextInputEditText inputObservations;

  @NonNull
  public final TextInputEditText inputPostdiagnostic;

  @NonNull
  public final TextInputEditText inputProcedureType;

  @NonNull
  public final TextInputEditText inputSurgeryDate;

  @NonNull
  public final LinearLayout layoutBtnAddFile;

  @NonNull
  public final TextInputLayout layoutObservations;

  @NonNull
  public final TextInputLayout layoutPostdiagnostic;

  @NonNull
  public final TextInputLayout layoutProcedureType;

  @NonNull
  public final TextInputLayout layoutSurgeryDate;

  @NonNull
  public final RelativeLayout layoutWrapper;

  @NonNull
  public final TextView lblPhotos;

  @NonNull
  public final TextView lblSurgeryInfo;

  /**
   * Not a child lookup: bind assigns the root itself, so rootLayout and getRoot() are the same
   * object for every instance.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * Private; parameters arrive in the order bind resolves them, with the root first and its alias
   * last.
   */
  private FragmentSurgeryBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView gridPhotos, @NonNull TextInputEditText inputObservations,
      @NonNull TextInputEditText inputPostdiagnostic,
      @NonNull TextInputEditText inputProcedureType, @NonNull TextInputEditText inputSurgeryDate,
      @NonNull LinearLayout layoutBtnAddFile, @NonNull TextInputLayout layoutObservations,
      @NonNull TextInputLayout layoutPostdiagnostic,
      @NonNull TextInputLayout layoutProcedureType, @NonNull TextInputLayout layoutSurgeryDate,
      @NonNull RelativeLayout layoutWrapper, @NonNull TextView lblPhotos,
      @NonNull TextView lblSurgeryInfo, @NonNull NestedScrollView rootLayout) {
    this.rootView = rootView;
    this.gridPhotos = gridPhotos;
    this.inputObservations = inputObservations;
    this.inputPostdiagnostic = inputPostdiagnostic;
    this.inputProcedureType = inputProcedureType;
    this.inputSurgeryDate = inputSurgeryDate;
    this.layoutBtnAddFile = layoutBtnAddFile;
    this.layoutObservations = layoutObservations;
    this.layoutPostdiagnostic = layoutPostdiagnostic;
    this.layoutProcedureType = layoutProcedureType;
    this.layoutSurgeryDate = layoutSurgeryDate;
    this.layoutWrapper = layoutWrapper;
    this.lblPhotos = lblPhotos;
    this.lblSurgeryInfo = lblSurgeryInfo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurgeryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; parent only provides layout params, and addView below
    // does the attaching. That call throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_surgery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurgeryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The thirteen lookups run in field order. If layout_observations and lbl_photos are both
    // missing, the seventh lookup breaks first and only layout_observations is reported.
    missingId: {
      id = R.id.grid_photos;
      RecyclerView gridPhotos = ViewBindings.findChildViewById(rootView, id);
      if (gridPhotos == null) {
        break missingId;
      }

      id = R.id.input_observations;
      TextInputEditText inputObservations = ViewBindings.findChildViewById(rootView, id);
      if (inputObservations == null) {
        break missingId;
      }

      id = R.id.input_postdiagnostic;
      TextInputEditText inputPostdiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (inputPostdiagnostic == null) {
        break missingId;
      }

      id = R.id.input_procedure_type;
      TextInputEditText inputProcedureType = ViewBindings.findChildViewById(rootView, id);
      if (inputProcedureType == null) {
        break missingId;
      }

      id = R.id.input_surgery_date;
      TextInputEditText inputSurgeryDate = ViewBindings.findChildViewById(rootView, id);
      if (inputSurgeryDate == null) {
        break missingId;
      }

      id = R.id.layout_btn_add_file;
      LinearLayout layoutBtnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAddFile == null) {
        break missingId;
      }

      // Wrappers are checked after all four edit texts, so a layout missing both an edit text and
      // its wrapper reports the edit text.
      id = R.id.layout_observations;
      TextInputLayout layoutObservations = ViewBindings.findChildViewById(rootView, id);
      if (layoutObservations == null) {
        break missingId;
      }

      id = R.id.layout_postdiagnostic;
      TextInputLayout layoutPostdiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostdiagnostic == null) {
        break missingId;
      }

      id = R.id.layout_procedure_type;
      TextInputLayout layoutProcedureType = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcedureType == null) {
        break missingId;
      }

      id = R.id.layout_surgery_date;
      TextInputLayout layoutSurgeryDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurgeryDate == null) {
        break missingId;
      }

      id = R.id.layout_wrapper;
      RelativeLayout layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.lbl_photos;
      TextView lblPhotos = ViewBindings.findChildViewById(rootView, id);
      if (lblPhotos == null) {
        break missingId;
      }

      id = R.id.lbl_surgery_info;
      TextView lblSurgeryInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblSurgeryInfo == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a NestedScrollView passes all
      // lookups and then throws ClassCastException.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      return new FragmentSurgeryBinding((NestedScrollView) rootView, gridPhotos, inputObservations,
          inputPostdiagnostic, inputProcedureType, inputSurgeryDate, layoutBtnAddFile,
          layoutObservations, layoutPostdiagnostic, layoutProcedureType, layoutSurgeryDate,
          layoutWrapper, lblPhotos, lblSurgeryInfo, rootLayout);
    }
    // Reached only via a break. getResourceName maps the int id to a package-qualified name, so a
    // missing photo grid produces a message ending in ":id/grid_photos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
