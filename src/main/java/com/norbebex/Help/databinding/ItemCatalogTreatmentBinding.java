/*
 * Binds the item_catalog_treatment layout, a ConstraintLayout holding an ImageButton and six
 * TextInputLayout wrappers, into typed final fields. Both inflate overloads end in bind, which
 * looks up the seven child ids in order and throws on the first one absent. The root is stored
 * twice, as rootView behind getRoot and as the public rootLayout, and both refer to one object.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ItemCatalogTreatmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRemoveItem;

  @NonNull
  public final TextInputLayout layoutActiveIngredient;

  @NonNull
  public final TextInputLayout layoutAdministrationWay;

  @NonNull
  public final TextInputLayout layoutDose;

  @NonNull
  public final TextInputLayout layoutFarmaceuticForm;

  @NonNull
  public final TextInputLayout layoutMedicine;

  @NonNull
  public final TextInputLayout layoutPrescription;

  /**
   * Not looked up by id like the other members. bind casts the root itself into this field, so
   * rootLayout and getRoot() are always the same instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The argument order must match the call in bind. The six TextInputLayout parameters share one
   * type, so a swap would compile and assign the wrong view to a field.
   */
  private ItemCatalogTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRemoveItem, @NonNull TextInputLayout layoutActiveIngredient,
      @NonNull TextInputLayout layoutAdministrationWay, @NonNull TextInputLayout layoutDose,
      @NonNull TextInputLayout layoutFarmaceuticForm, @NonNull TextInputLayout layoutMedicine,
      @NonNull TextInputLayout layoutPrescription, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.layoutActiveIngredient = layoutActiveIngredient;
    this.layoutAdministrationWay = layoutAdministrationWay;
    this.layoutDose = layoutDose;
    this.layoutFarmaceuticForm = layoutFarmaceuticForm;
    this.layoutMedicine = layoutMedicine;
    this.layoutPrescription = layoutPrescription;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned binding always wraps the item root. When
   * attachToParent is true, the root is added afterwards and parent must not be null.
   */
  @NonNull
  public static ItemCatalogTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogTreatmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_remove_item;
      ImageButton btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      // These lookups return the TextInputLayout wrappers, not the edit fields inside them.
      // Callers reach the text fields through each wrapper, for example with getEditText().
      id = R.id.layout_active_ingredient;
      TextInputLayout layoutActiveIngredient = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveIngredient == null) {
        break missingId;
      }

      id = R.id.layout_administration_way;
      TextInputLayout layoutAdministrationWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdministrationWay == null) {
        break missingId;
      }

      id = R.id.layout_dose;
      TextInputLayout layoutDose = ViewBindings.findChildViewById(rootView, id);
      if (layoutDose == null) {
        break missingId;
      }

      id = R.id.layout_farmaceutic_form;
      TextInputLayout layoutFarmaceuticForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutFarmaceuticForm == null) {
        break missingId;
      }

      id = R.id.layout_medicine;
      TextInputLayout layoutMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicine == null) {
        break missingId;
      }

      id = R.id.layout_prescription;
      TextInputLayout layoutPrescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrescription == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break to the error path. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException before the object is built.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemCatalogTreatmentBinding((ConstraintLayout) rootView, btnRemoveItem,
          layoutActiveIngredient, layoutAdministrationWay, layoutDose, layoutFarmaceuticForm,
          layoutMedicine, layoutPrescription, rootLayout);
    }
    // Reached only after a break. For example, an absent layout_dose leaves id at
    // R.id.layout_dose, so the message carries that full resource name while the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
