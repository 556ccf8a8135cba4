/*
 * Feeds a list of patients into a RecyclerView, one PatientScheduleHolder per row, all sharing the
 * presenter given to the constructor. The list is kept as the reference passed in, so later
 * changes to it show only after the adapter is notified.
 */
package com.norbebex.Help.presentation.adapter.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.presenter.ScheduleEditPresenter;

import java.util.List;

public class PatientsScheduleAdapter extends RecyclerView.Adapter<PatientScheduleHolder> {
    private ScheduleEditPresenter presenter;
    private List<Patient> patientList;

    public PatientsScheduleAdapter(ScheduleEditPresenter presenter, List<Patient> patientList) {
        this.presenter = presenter;
        this.patientList = patientList;
    }

    @NonNull
    @Override
    public PatientScheduleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching, so the row gets layout params suited to
        // the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_patient, viewGroup, false);
        return new PatientScheduleHolder(v, presenter);
    }

    @Override
    public void onBindViewHolder(@NonNull PatientScheduleHolder holder, int position) {
        // Every row renders in list mode, so phone number and expedient button stay hidden here.
        holder.render(patientList.get(position), true);


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown until a list is supplied.
        return patientList != null ? patientList.size() : 0;
    }
}
