/*
 * Fills the eight view fields of a TreatmentCatalogBinding from the source view by id and type;
 * unbind sets them all back to null.
 */
package com.norbebex.Help.presentation.view.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class TreatmentCatalogBinding_ViewBinding implements Unbinder {
  /**
   * The binding whose fields are filled. It becomes null once unbind runs.
   */
  private TreatmentCatalogBinding target;

  public TreatmentCatalogBinding_ViewBinding(TreatmentCatalogBinding target, View source) {
    this.target = target;

    // Every lookup is optional: an id missing from the source leaves its field null instead of
    // failing, which is why the binding's methods check each view for null.
    target.btnRemoveItem = Utils.findOptionalViewAsType(source, R.id.btn_remove_item, "field 'btnRemoveItem'", ImageButton.class);
    target.layoutMedicine = Utils.findOptionalViewAsType(source, R.id.layout_medicine, "field 'layoutMedicine'", TextInputLayout.class);
    target.layoutActiveIngredient = Utils.findOptionalViewAsType(source, R.id.layout_active_ingredient, "field 'layoutActiveIngredient'", TextInputLayout.class);
    target.layoutDose = Utils.findOptionalViewAsType(source, R.id.layout_dose, "field 'layoutDose'", TextInputLayout.class);
    target.layoutFarmaceuticForm = Utils.findOptionalViewAsType(source, R.id.layout_farmaceutic_form, "field 'layoutFarmaceuticForm'", TextInputLayout.class);
    target.layoutAdministrationWay = Utils.findOptionalViewAsType(source, R.id.layout_administration_way, "field 'layoutAdministrationWay'", TextInputLayout.class);
    target.layoutPrescription = Utils.findOptionalViewAsType(source, R.id.layout_prescription, "field 'layoutPrescription'", TextInputLayout.class);
    target.rootLayout = Utils.findOptionalViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TreatmentCatalogBinding target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields lets the check above catch a repeated call.
    this.target = null;

    target.btnRemoveItem = null;
    target.layoutMedicine = null;
    target.layoutActiveIngredient = null;
    target.layoutDose = null;
    target.layoutFarmaceuticForm = null;
    target.layoutAdministrationWay = null;
    target.layoutPrescription = null;
    target.rootLayout = null;
  }
}
