/*
 * Shows one patient in the schedule editor's patient list: photo and name, plus phone number and
 * expedient button in detail mode. A tap on the row sends the patient from the last render to the
 * presenter's view as the selected patient.
 */
package com.norbebex.Help.presentation.adapter.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.glide.GlideApp;
import com.norbebex.Help.presentation.view.presenter.ScheduleEditPresenter;

public class PatientScheduleHolder extends  RecyclerView.ViewHolder {
    @BindView(R.id.patientPhotoImageView)
    ImageView patientPhotoImageView;
    @BindView(R.id.patientNameTextView) TextView patientNameTextView;
    @BindView(R.id.phonePatientTextView) TextView phonePatientTextView;
    @BindView(R.id.watchExpedient)
    Button watchExpedient;
    private ScheduleEditPresenter presenter;
    /**
     * Hides the inherited itemView field and is set by the constructor to the same view.
     */
    private View itemView;
    private Patient patient;

    public PatientScheduleHolder(View itemView, ScheduleEditPresenter presenter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
        this.itemView = itemView;
    }

    public void render(Patient patient, boolean listMode){
        this.patient=patient ;
        // Loads the photo as a circle crop with a placeholder, skipping the memory cache and
        // caching only the transformed result on disk. Glide's into() replaces any earlier request
        // on this image view, so a reused row does not show the previous patient's photo.
        GlideApp.with(itemView.getContext()).load(patient.getPhoto())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .apply(RequestOptions.placeholderOf(R.mipmap.annon))
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(patientPhotoImageView);

        patientNameTextView.setText(patient.getFullName());
        // List mode hides the phone number and the expedient button; PatientsScheduleAdapter
        // always renders in list mode.
        if(listMode){
            phonePatientTextView.setVisibility(View.GONE);
            watchExpedient.setVisibility(View.GONE);
        }else {
            // In detail mode the first entry of getPhoneNumbers(), if any, must be a PhoneBook,
            // or this line throws. With no numbers the text is cleared.
            if (patient.getPhoneNumbers() == null || patient.getPhoneNumbers().isEmpty()) {
                phonePatientTextView.setText("");
            } else {
                phonePatientTextView.setText(patient.getPhoneNumbers().get(0).getNumber());
            }
            phonePatientTextView.setVisibility(View.VISIBLE);
            watchExpedient.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every render and reads this.patient when tapped. It assumes
        // the presenter has a view attached at that moment.
        itemView.setOnClickListener(view -> {
            presenter.getView().setPatientSelected(this.patient);
        });
    }
}
