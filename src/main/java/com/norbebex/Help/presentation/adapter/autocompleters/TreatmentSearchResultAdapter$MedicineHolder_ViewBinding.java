/*
 * Looks up the four TextViews of a medicine result row by id and assigns them to the holder's
 * fields, then clears them again on unbind. findRequiredViewAsType throws if an id is missing from
 * the layout or its view is not a TextView, and the field name is included in the message.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class TreatmentSearchResultAdapter$MedicineHolder_ViewBinding implements Unbinder {
  private TreatmentSearchResultAdapter.MedicineHolder target;

  public TreatmentSearchResultAdapter$MedicineHolder_ViewBinding(
      TreatmentSearchResultAdapter.MedicineHolder target, View source) {
    this.target = target;

    target.lblMedicineName = Utils.findRequiredViewAsType(source, R.id.lbl_medicine_name, "field 'lblMedicineName'", TextView.class);
    target.lblMedicinePresentation = Utils.findRequiredViewAsType(source, R.id.lbl_medicine_presentation, "field 'lblMedicinePresentation'", TextView.class);
    target.lblMedicineSubstance = Utils.findRequiredViewAsType(source, R.id.lbl_medicine_substance, "field 'lblMedicineSubstance'", TextView.class);
    target.lblAutocompleteResult = Utils.findRequiredViewAsType(source, R.id.lbl_autocomplete_result, "field 'lblAutocompleteResult'", TextView.class);
  }

  @Override
  public void unbind() {
    TreatmentSearchResultAdapter.MedicineHolder target = this.target;
    // A second unbind fails at once instead of nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblMedicineName = null;
    target.lblMedicinePresentation = null;
    target.lblMedicineSubstance = null;
    target.lblAutocompleteResult = null;
  }
}
