/*
 * Finds the four views of a ConsultationListActivity by id and stores them in its annotated
 * fields, and nulls those fields again on unbind. The one-argument constructor searches the
 * window's decor view, so the layout must already be set.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leinardi.android.speeddial.SpeedDialView;
import com.norbebex.Help.R;

public class ConsultationListActivity_ViewBinding implements Unbinder {
    private ConsultationListActivity target;

    public ConsultationListActivity_ViewBinding(ConsultationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConsultationListActivity_ViewBinding(ConsultationListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is absent or the view has a different
        // class; the quoted field name goes into that message.
        target.patientName = Utils.findRequiredViewAsType(source, R.id.textView_patient_name, "field 'patientName'", TextView.class);
        target.filter = Utils.findRequiredViewAsType(source, R.id.spinner_filter, "field 'filter'", Spinner.class);
        target.fabAddConsultation = Utils.findRequiredViewAsType(source, R.id.fab_add_consultation, "field 'fabAddConsultation'", SpeedDialView.class);
        target.recyclerConsultations = Utils.findRequiredViewAsType(source, R.id.recycler_consultations, "field 'recyclerConsultations'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ConsultationListActivity target = this.target;

        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.patientName = null;
        target.filter = null;
        target.fabAddConsultation = null;
        target.recyclerConsultations = null;
    }
}
