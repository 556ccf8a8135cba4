/*
 * Shows medicine search results in a RecyclerView, reading each item through the SearchProvider
 * given to the superclass, and marks the row the user tapped as selected. A tap looks up the item
 * at the holder's current position, highlights its row, records the item's hash code and passes
 * the item to the result listener. Rows are recycled, so the selection is kept as a hash code, and
 * each bind compares it with the bound item's hashCode. dispose asks the provider to release this
 * adapter and forgets the selection.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.entity.MedicinePresentation;

public class TreatmentSearchResultAdapter extends NewSearchResultAdapter<MedicinePresentation,
        TreatmentSearchResultAdapter.MedicineHolder> {

    private OnResultClickListener<MedicinePresentation> listener;

    /**
     * Row currently highlighted; it is unhighlighted when another row is tapped.
     */
    private MedicineHolder selectedHolder;
    /**
     * hashCode of the selected item, or -1 for none; each bind compares against it because holders
     * are reused for other positions.
     */
    private int selectedHash;

    public TreatmentSearchResultAdapter(String dialogId,
                                        SearchProvider<MedicinePresentation> searchProvider) {
        super(dialogId, searchProvider);
        this.selectedHash = -1;
    }

    @NonNull
    @Override
    public MedicineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_medicine_search_result, parent, false);
        MedicineHolder holder = new MedicineHolder(view);
        // The listener is read when a holder is created, so it must be set before the list creates
        // its rows; rows created earlier get no click handler.
        if (listener != null) {
            holder.setOnClickListener(h -> {
                        // A row has no position while it is being removed or before the next
                        // layout after a data change, so there is no item to look up.
                        if (h.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        MedicinePresentation result = getSearchProvider()
                                .getItemAtPosition(getDialogId(), h.getAdapterPosition());
                        setSelectedHolder(h);
                        setSelectedResult(result);
                        listener.onResultClick(result);
                    }
            );
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MedicineHolder holder, int position) {
        MedicinePresentation medicine = getSearchProvider()
                .getItemAtPosition(getDialogId(), position);
        holder.setMedicineInfo(medicine);
        // Example: with selectedHash 12345, only a row whose bound item has hashCode 12345 shows
        // as selected, wherever that item has moved.
        holder.setSelected(selectedHash == medicine.hashCode());
    }

    @Override
    public void setOnResultSelectedListener(@Nullable OnResultClickListener<MedicinePresentation>
                                                    listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // Asks the provider to release this adapter so later results no longer refresh a disposed
        // list.
        getSearchProvider().unbindAdapter(getDialogId(), this);
        selectedHolder = null;
        selectedHash = -1;
    }

    private void setSelectedHolder(MedicineHolder medicineHolder) {
        if (selectedHolder != null) {
            selectedHolder.setSelected(false);
        }
        selectedHolder = medicineHolder;
        if (medicineHolder != null) {
            // The delayed call reads selectedHolder when it runs, so after two quick taps only the
            // later row ends up highlighted.
            new Handler().postDelayed(() -> selectedHolder.setSelected(true), 100);
        }
    }

    private void setSelectedResult(MedicinePresentation medicine) {
        if (medicine == null) {
            this.selectedHash = -1;
        } else {
            this.selectedHash = medicine.hashCode();
        }
    }

    static class MedicineHolder extends RecyclerView.ViewHolder {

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
            // Visibility follows the text actually set, so a null or empty presentation hides the
            // label.
            lblMedicinePresentation.setVisibility(lblMedicinePresentation.getText().toString()
                    .isEmpty() ? View.GONE : View.VISIBLE);
            lblMedicineSubstance.setText(medicine.getSustancia());
            lblMedicineSubstance.setVisibility(!lblMedicineSubstance.getText().toString()
                    .isEmpty() ? View.VISIBLE : View.GONE);
            // Example: name "Paracetamol" and presentation "500 mg" give "Paracetamol 500 mg".
            lblAutocompleteResult.setText(medicine.getMedicamento() + " "
                    + medicine.getPresentacion());
        }

        private void setSelected(boolean selected) {
            itemView.setSelected(selected);
        }

        private void setOnClickListener(OnClickListener listener) {
            if (listener == null) {
                itemView.setOnClickListener(null);
            } else {
                // Passes the holder rather than the view, so the click handler can read its
                // adapter position.
                itemView.setOnClickListener(v -> listener.onClick(this));
            }
        }

        private interface OnClickListener {
            void onClick(MedicineHolder holder);
        }
    }

}
