/*
 * Connects the four TextView fields of a MedicineHolder to the views with matching ids inside its
 * row, and undoes that on unbind. The constructor looks each view up in the given source and casts
 * it, and unbind clears the fields and may be called once.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class MedicineResultsAdapter$MedicineHolder_ViewBinding implements Unbinder {
    private MedicineResultsAdapter.MedicineHolder target;

    @UiThread
    public MedicineResultsAdapter$MedicineHolder_ViewBinding(MedicineResultsAdapter.MedicineHolder target,
                                                             View source) {
        this.target = target;

        // Each lookup needs the id to exist in source as a TextView; otherwise it raises an error
        // that names the field given in the string.
        target.lblMedicineName = Utils.findRequiredViewAsType(source, R.id.lbl_medicine_name, "field 'lblMedicineName'", TextView.class);
        target.lblMedicinePresentation = Utils.findRequiredViewAsType(source, R.id.lbl_medicine_presentation, "field 'lblMedicinePresentation'", TextView.class);
        target.lblMedicineSubstance = Utils.findRequiredViewAsType(source, R.id.lbl_medicine_substance, "field 'lblMedicineSubstance'", TextView.class);
        target.lblAutocompleteResult = Utils.findRequiredViewAsType(source, R.id.lbl_autocomplete_result, "field 'lblAutocompleteResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicineResultsAdapter.MedicineHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblMedicineName = null;
        target.lblMedicinePresentation = null;
        target.lblMedicineSubstance = null;
        target.lblAutocompleteResult = null;
    }
}
