/*
 * Binds the register payment layout to typed fields, so callers use its views without looking each
 * one up again. Callers get an instance from inflate, which inflates the layout and hands its root
 * to bind, or they call bind directly on a root that is already inflated. bind looks up seven
 * child views in a fixed order. It either builds the instance or throws with the resource name of
 * the first id it could not find. Once built, the root and all the fields stay fixed for the life
 * of the instance.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ActivityRegisterPaymentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; the cast in bind is what makes it a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText inputDate;

  @NonNull
  public final TextInputLayout inputLayoutDate;

  @NonNull
  public final LinearLayout layoutBtnAddConcept;

  @NonNull
  public final LinearLayout layoutBtnBilled;

  @NonNull
  public final LinearLayout layoutConceptsWrapper;

  @NonNull
  public final Spinner spinnerPaymentMethod;

  @NonNull
  public final Switch switchBilled;

  /**
   * Private, so every instance comes from bind and holds only views that were found non-null.
   */
  private ActivityRegisterPaymentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText inputDate, @NonNull TextInputLayout inputLayoutDate,
      @NonNull LinearLayout layoutBtnAddConcept, @NonNull LinearLayout layoutBtnBilled,
      @NonNull LinearLayout layoutConceptsWrapper, @NonNull Spinner spinnerPaymentMethod,
      @NonNull Switch switchBilled) {
    this.rootView = rootView;
    this.inputDate = inputDate;
    this.inputLayoutDate = inputLayoutDate;
    this.layoutBtnAddConcept = layoutBtnAddConcept;
    this.layoutBtnBilled = layoutBtnBilled;
    this.layoutConceptsWrapper = layoutConceptsWrapper;
    this.spinnerPaymentMethod = spinnerPaymentMethod;
    this.switchBilled = switchBilled;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater, which always gets false; attaching is done below
    // with addView, so passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_register_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.input_date;
      TextInputEditText inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.input_layout_date;
      TextInputLayout inputLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDate == null) {
        break missingId;
      }

      id = R.id.layout_btn_add_concept;
      LinearLayout layoutBtnAddConcept = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAddConcept == null) {
        break missingId;
      }

      id = R.id.layout_btn_billed;
      LinearLayout layoutBtnBilled = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBilled == null) {
        break missingId;
      }

      id = R.id.layout_concepts_wrapper;
      LinearLayout layoutConceptsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutConceptsWrapper == null) {
        break missingId;
      }

      id = R.id.spinner_payment_method;
      Spinner spinnerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.switch_billed;
      Switch switchBilled = ViewBindings.findChildViewById(rootView, id);
      if (switchBilled == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when all seven children
      // were found.
      return new ActivityRegisterPaymentBinding((ScrollView) rootView, inputDate, inputLayoutDate,
          layoutBtnAddConcept, layoutBtnBilled, layoutConceptsWrapper, spinnerPaymentMethod,
          switchBilled);
    }
    // Reached only through a break, so id still holds the lookup that failed: if input_layout_date
    // is missing, the later lookups never run and that id's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
