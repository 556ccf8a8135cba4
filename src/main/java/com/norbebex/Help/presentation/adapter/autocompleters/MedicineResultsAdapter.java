/*
 * Shows medicine search results as rows with name, presentation and substance labels, reading each
 * item from the search provider held by SearchResultAdapter. Rows receive the base adapter's click
 * listener if one is set, and MedicineHolder fills its labels from a MedicinePresentation and
 * hides the empty ones.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.adapter.SearchResultAdapter;
import com.norbebex.Help.presentation.entity.MedicinePresentation;

public class MedicineResultsAdapter extends SearchResultAdapter<MedicineResultsAdapter.MedicineHolder> {

    public MedicineResultsAdapter(String tag,
                                  SearchProvider searchProvider) {
        super(tag, searchProvider);
    }

    @NonNull
    @Override
    public MedicineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine_search_result, parent, false);
        // The listener is read when a row is created, so a listener set later reaches only rows
        // created after that point.
        if (getOnClickListener() != null) {
            view.setOnClickListener(getOnClickListener());
        }
        return new MedicineHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicineHolder holder, int position) {
        // The provider's results for this dialog id must hold a MedicinePresentation at every
        // position, or the cast fails.
        MedicinePresentation medicine = (MedicinePresentation) getSearchProvider().getResults(getDialogId()).get(position);
        holder.setMedicineInfo(medicine);
    }

    static class MedicineHolder
            extends RecyclerView.ViewHolder {

        @BindView(R.id.lbl_medicine_name)
        TextView lblMedicineName;
        @BindView(R.id.lbl_medicine_presentation)
        TextView lblMedicinePresentation;
        @BindView(R.id.lbl_medicine_substance)
        TextView lblMedicineSubstance;
        @BindView(R.id.lbl_autocomplete_result)
        TextView lblAutocompleteResult;

        MedicineHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setMedicineInfo(MedicinePresentation medicine) {
            lblMedicineName.setText(medicine.getMedicamento());
            lblMedicinePresentation.setText(medicine.getPresentacion());
            // Hides the presentation line when its text is empty, so the row shows no blank gap.
            lblMedicinePresentation.setVisibility(lblMedicinePresentation.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
            lblMedicineSubstance.setText(medicine.getSustancia());
            lblMedicineSubstance.setVisibility((!lblMedicineSubstance.getText().toString().isEmpty() ? View.VISIBLE : View.GONE));
            // Joins name and presentation with a space; an empty presentation leaves a trailing
            // space.
            lblAutocompleteResult.setText(medicine.getMedicamento() + " " + medicine.getPresentacion());
        }
    }
}
