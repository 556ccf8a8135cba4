/*
 * Holds typed references to the views of the item_payment_concept layout so callers reach them
 * without their own lookups. Either inflate overload creates the layout and passes its root to
 * bind, which finds each required child by id and builds the binding only if every one exists.
 * Code that already has an inflated view can call bind directly. All fields are final and set once
 * in the private constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ItemPaymentConceptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnRemoveItem;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutNotes;

  @NonNull
  public final TextInputEditText inputNotes;

  @NonNull
  public final TextView lblServiceType;

  @NonNull
  public final Spinner spinnerServiceType;

  private ItemPaymentConceptBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageButton btnRemoveItem, @NonNull TextInputEditText inputAmount,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextInputLayout inputLayoutNotes,
      @NonNull TextInputEditText inputNotes, @NonNull TextView lblServiceType,
      @NonNull Spinner spinnerServiceType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnRemoveItem = btnRemoveItem;
    this.inputAmount = inputAmount;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutNotes = inputLayoutNotes;
    this.inputNotes = inputNotes;
    this.lblServiceType = lblServiceType;
    this.spinnerServiceType = spinnerServiceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentConceptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root's layout_* attributes no container to resolve against, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent, which is
    // what bind needs; attaching is done below, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentConceptBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error tail after the labeled block can name
    // exactly the view that was missing.
    int id;
    // Each null lookup breaks out at once and skips the constructor; checks run in field order, so
    // with both btn_remove_item and input_notes absent only btn_remove_item is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_remove_item;
      ImageButton btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      id = R.id.input_amount;
      TextInputEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_notes;
      TextInputLayout inputLayoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNotes == null) {
        break missingId;
      }

      id = R.id.input_notes;
      TextInputEditText inputNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputNotes == null) {
        break missingId;
      }

      id = R.id.lbl_service_type;
      TextView lblServiceType = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceType == null) {
        break missingId;
      }

      id = R.id.spinner_service_type;
      Spinner spinnerServiceType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerServiceType == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ItemPaymentConceptBinding((ConstraintLayout) rootView, barrier, btnRemoveItem,
          inputAmount, inputLayoutAmount, inputLayoutNotes, inputNotes, lblServiceType,
          spinnerServiceType);
    }
    // Example: barrier is found, btn_remove_item is not, so id still equals R.id.btn_remove_item
    // and the message ends in a name of the form <package>:id/btn_remove_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
