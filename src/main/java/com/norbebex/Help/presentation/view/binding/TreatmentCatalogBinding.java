/*
 * Wraps one treatment row made of six text input fields, a remove button and a root
 * ConstraintLayout. Setters write text into each field's EditText and attach click listeners to
 * those EditTexts and to the button. Every member is checked for null first because the views are
 * bound as optional and may be missing from a given layout. unbind clears all seven click
 * listeners before releasing the bound views.
 */
package com.norbebex.Help.presentation.view.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class TreatmentCatalogBinding
{
    /**
     * Releases the view bindings. A second unbind throws, so call unbind on this object only once.
     */
    private final Unbinder unbinder;
    @BindView(R.id.layout_medicine)
    protected TextInputLayout layoutMedicine;
    @BindView(R.id.layout_active_ingredient)
    protected TextInputLayout layoutActiveIngredient;
    @BindView(R.id.layout_dose)
    protected TextInputLayout layoutDose;
    @BindView(R.id.layout_farmaceutic_form)
    protected TextInputLayout layoutFarmaceuticForm;
    @BindView(R.id.layout_administration_way)
    protected TextInputLayout layoutAdministrationWay;
    @BindView(R.id.layout_prescription)
    protected TextInputLayout layoutPrescription;
    @BindView(R.id.btn_remove_item)
    protected ImageButton btnRemoveItem;
    /**
     * This field can be null when the layout lacks the root_layout id, so callers of getRootLayout
     * must handle null.
     */
    @BindView(R.id.root_layout)
    protected ConstraintLayout rootLayout;

    public TreatmentCatalogBinding(View view)  
    {
        // No root cast happens here; rootLayout comes from its own id instead.
        unbinder    = ButterKnife.bind(this, view);
    }

    public void unbind()
    {
        // Listeners are detached first because once unbinder.unbind runs every view field is null
        // and these setters would skip.
        setBtnRemoveItemClickListener(null);
        setMedicineClickListener(null);
        setActiveIngredientClickListener(null);
        setDoseClickListener(null);
        setFarmaceuticFormClickListener(null);
        setAdministrationWayClickListener(null);
        setPrescriptionClickListener(null);

        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Returns null if the view had no root_layout or if unbind has already run.
     */
    public ConstraintLayout getRootLayout()
    {
        return rootLayout;
    }

    /**
     * If the layout or its EditText is missing, the value is dropped without error; the other five
     * text setters behave the same way.
     */
    public void setMedicine(String medicine)
    {
        if (layoutMedicine != null && layoutMedicine.getEditText() != null)
            layoutMedicine.getEditText().setText(medicine);
    }

    public void setActiveIngredient(String activeIngedient)
    {
        if (layoutActiveIngredient != null && layoutActiveIngredient.getEditText() != null)
            layoutActiveIngredient.getEditText().setText(activeIngedient);
    }

    public void setDose(String dose)
    {
        if (layoutDose != null && layoutDose.getEditText() != null)
            layoutDose.getEditText().setText(dose);
    }

    public void setFarmaceuticForm(String farmaceuticForm)
    {
        if (layoutFarmaceuticForm != null && layoutFarmaceuticForm.getEditText() != null)
            layoutFarmaceuticForm.getEditText().setText(farmaceuticForm);
    }

    public void setAdministrationWay(String administrationWay)
    {
        if (layoutAdministrationWay != null && layoutAdministrationWay.getEditText() != null)
            layoutAdministrationWay.getEditText().setText(administrationWay);
    }

    public void setPrescription(String prescription)
    {
        if (layoutPrescription != null && layoutPrescription.getEditText() != null)
            layoutPrescription.getEditText().setText(prescription);
    }

    /**
     * Passing null removes the current click handler, which is how unbind uses this method.
     */
    public void setBtnRemoveItemClickListener(View.OnClickListener clickListener)
    {
        if (btnRemoveItem != null)
            btnRemoveItem.setOnClickListener(clickListener);
    }

    /**
     * The listener is set on the inner EditText rather than on the TextInputLayout, and the five
     * field listener setters after this one do the same.
     */
    public void setMedicineClickListener(View.OnClickListener clickListener)
    {
        if (layoutMedicine != null && layoutMedicine.getEditText() != null)
            layoutMedicine.getEditText().setOnClickListener(clickListener);
    }

    public void setActiveIngredientClickListener(View.OnClickListener clickListener)
    {
        if (layoutActiveIngredient != null && layoutActiveIngredient.getEditText() != null)
            layoutActiveIngredient.getEditText().setOnClickListener(clickListener);
    }

    public void setDoseClickListener(View.OnClickListener clickListener)
    {
        if (layoutDose != null && layoutDose.getEditText() != null)
            layoutDose.getEditText().setOnClickListener(clickListener);
    }

    public void setFarmaceuticFormClickListener(View.OnClickListener clickListener)
    {
        if (layoutFarmaceuticForm != null && layoutFarmaceuticForm.getEditText() != null)
            layoutFarmaceuticForm.getEditText().setOnClickListener(clickListener);
    }

    public void setAdministrationWayClickListener(View.OnClickListener clickListener)
    {
        if (layoutAdministrationWay != null && layoutAdministrationWay.getEditText() != null)
            layoutAdministrationWay.getEditText().setOnClickListener(clickListener);
    }

    public void setPrescriptionClickListener(View.OnClickListener clickListener)
    {
        if (layoutPrescription != null && layoutPrescription.getEditText() != null)
            layoutPrescription.getEditText().setOnClickListener(clickListener);
    }
}
