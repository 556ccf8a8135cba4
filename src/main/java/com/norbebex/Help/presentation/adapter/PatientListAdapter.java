/*
 * Binds patients from a PatientProvider to RecyclerView rows, with an optional "search more"
 * footer as the last row. The provider owns the data, the count and filtering; the adapter adds
 * one row when mShowSearch is true. It decides each row's type from its position and builds either
 * a PatientHolder or a SearchHolder. Each PatientHolder fills its views from a Patient through one
 * shared Glide request builder. Click callbacks go to an OnClickListener, which has to be set
 * before holders are created.
 */
package com.norbebex.Help.presentation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norbebex.Help.R;
import com.norbebex.Help.databinding.ItemPatientBinding;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.glide.GlideApp;
import com.norbebex.Help.presentation.util.Utils;

/**
 * Patient list adapter, provides binding from patient set to views that are displayed
 * using {@link androidx.recyclerview.widget.RecyclerView}.
 */
public class PatientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes only need to differ from each other; onCreateViewHolder throws for any
     * other value.
     */
    private static final int VIEW_TYPE_PATIENT = 449;
    private static final int VIEW_TYPE_FOOTER = 891;
    /**
     * Fixed item id for the footer, so it keeps one id whatever the patient list holds.
     */
    private static final int LIST_FOOTER_ID = 908;

    private final PatientProvider mProvider;
    private final RequestBuilder<Drawable> mGlide;
    private OnClickListener mClickListener;
    private boolean mShowSearch = false;

    public PatientListAdapter(Context context, PatientProvider provider) {
        mProvider = provider;
        // The builder is built once on the application context and reused for every row. It shows
        // the man placeholder while loading, caches on disk, skips the memory cache and crops
        // images to a circle.
        mGlide = GlideApp.with(context.getApplicationContext())
                .asDrawable()
                .apply(RequestOptions.placeholderOf(R.mipmap.annon_man))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.circleCropTransform());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_PATIENT) {
            View patientView = inflater.inflate(R.layout.item_patient, parent, false);
            // The listener is captured when the holder is created, so a listener set later only
            // reaches holders created after that.
            return new PatientHolder(patientView, mClickListener);
        }
        if (viewType == VIEW_TYPE_FOOTER) {
            View footerView = inflater.inflate(R.layout.item_search_more, parent, false);
            if (mClickListener != null) {
                // The method reference binds the listener that is current at inflation time. If
                // none is set yet, the footer gets no click handler.
                footerView.setOnClickListener(mClickListener::onSearchMoreClickListener);
            }
            return new SearchHolder(footerView);
        }

        throw new IllegalArgumentException("Uknown viewType, was = [" + viewType + "]");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatientHolder) {
            Patient patient = mProvider.getPatient(position);
            // A null patient leaves the recycled holder showing whatever it was bound to before.
            if (patient != null)
                ((PatientHolder) holder).showPatientInfo(patient, mGlide, mProvider.showNextAppointmentDate());
        } else if (holder instanceof SearchHolder) {
            // The footer is hidden as well as left out of the count when search is off, in case a
            // footer holder is still bound.
            holder.itemView.setVisibility(mShowSearch ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 patients with mShowSearch true gives 6 rows, and position 5 is the footer.
        return mProvider.getPatientCount() + (mShowSearch ? 1 : 0);
    }

    @Override
    public int getItemViewType(final int position) {
        // Only the last position can be the footer, and only while mShowSearch is true; every
        // other position is a patient.
        if (mShowSearch && (position == getItemCount() - 1))
            return VIEW_TYPE_FOOTER;

        return VIEW_TYPE_PATIENT;
    }

    @Override
    public long getItemId(int position) {
        if (VIEW_TYPE_FOOTER == getItemViewType(position)) {
            return LIST_FOOTER_ID;
        }

        Patient patient = mProvider.getPatient(position);
        if (patient != null) {
            // The id comes from the hash of the patient key, so two keys with equal hashes get the
            // same id.
            return patient.getKey().hashCode();
        }

        // A null patient gets id 0.
        return 0;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void filterList(String query) {
        mProvider.getFilter().filter(query);
    }

    /**
     * Only stores the flag. getItemCount and getItemViewType read it the next time the list is
     * laid out or notified.
     */
    public void showSearchItem(boolean show) {
        mShowSearch = show;
    }

    /**
     * Holds the views of one patient row and sets their text and visibility on each bind. Every
     * view is set on both branches so a recycled row shows no stale values.
     */
    static final class PatientHolder extends RecyclerView.ViewHolder {
        private static final String URL_IMAGE_PARAMS = "=-k-s40";
        private final OnClickListener mClickListener;
        private ConstraintLayout lyPatient;
        private ImageView ivPatientPhoto;
        private TextView tvPatientName;
        private TextView tvLastConsultation;
        private TextView tvLastConsultationDate;
        private TextView lblNextAppointmentDate;
        private TextView lblNextAppointmentDateValue;
        private TextView lblPaymentPending;

        PatientHolder(View view, OnClickListener clickListener) {
            super(view);
            mClickListener = clickListener;
            bindViews();
        }

        void bindViews() {
            ItemPatientBinding binding = ItemPatientBinding.bind(itemView);
            this.lyPatient = binding.layoutPatient;
            this.ivPatientPhoto = binding.iconPatient;
            this.tvPatientName = binding.namePatient;
            this.tvLastConsultation = binding.lblLastDate;
            this.tvLastConsultationDate = binding.txtLastDate;
            this.lblPaymentPending = binding.lblPaymentPending;
            this.lblNextAppointmentDate = binding.lblNextAppointmentDate;
            this.lblNextAppointmentDateValue = binding.lblNextAppointmentDateValue;
        }

        void showPatientInfo(Patient patient, RequestBuilder<Drawable> glide, boolean showNextAppointmentDate) {

            // Show patient's name
            tvPatientName.setText(patient.getFullName());

            patient.getLastConsultation();
            // An empty last-consultation value hides both the label and the date instead of
            // showing a blank date.
            if (!patient.getLastConsultation().isEmpty()) {
                tvLastConsultation.setVisibility(View.VISIBLE);
                tvLastConsultationDate.setVisibility(View.VISIBLE);
                tvLastConsultationDate.setText(Utils.formatDate(patient.getLastConsultation()));
            } else {
                tvLastConsultation.setVisibility(View.GONE);
                tvLastConsultationDate.setVisibility(View.GONE);
            }

            // The pending-payment label shows only for a positive count; zero or negative hides
            // it.
            this.lblPaymentPending.setVisibility((patient.getPendingPayments() > 0) ? View.VISIBLE : View.GONE);

            // The next-appointment row shows only when the provider allows it and the patient has
            // a non-empty formatted date.
            if (!showNextAppointmentDate) {
                lblNextAppointmentDate.setVisibility(View.GONE);
                lblNextAppointmentDateValue.setVisibility(View.GONE);
            } else {
                if (patient.nextConsultationFormatted().isEmpty()) {
                    lblNextAppointmentDate.setVisibility(View.GONE);
                    lblNextAppointmentDateValue.setVisibility(View.GONE);
                } else {
                    lblNextAppointmentDateValue.setText(patient.nextConsultationFormatted());
                    lblNextAppointmentDate.setVisibility(View.VISIBLE);
                    lblNextAppointmentDateValue.setVisibility(View.VISIBLE);
                }
            }

            // Show patient's image
            loadPhoto(patient, glide);

            // Listeners are set again on every bind. They read the position when clicked, so they
            // stay right after items move.
            if (mClickListener != null) {
                lyPatient.setOnClickListener(view -> {
                    int pos = getBindingAdapterPosition();
                    // NO_POSITION occurs while the row is being removed or the data is changing,
                    // and the click is dropped then.
                    if (pos != RecyclerView.NO_POSITION) {
                        mClickListener.onPatientClick(view, pos);
                    }
                });
                ivPatientPhoto.setOnClickListener(view -> {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mClickListener.onPatientPhotoClickListener(view, pos);
                    }
                });
            }
        }

        /**
         * An empty photo URL falls back to a bundled image chosen by genre: "FEMALE" gets the
         * woman image and any other value the man image. A non-empty URL is loaded with the fixed
         * URL_IMAGE_PARAMS suffix appended.
         */
        private void loadPhoto(Patient patient, RequestBuilder<Drawable> glide) {
            String photoUrl = patient.getPhoto();
            String anonmousImage;
            if (photoUrl.isEmpty()) {
                anonmousImage = patient.getGenre().equals("FEMALE") ? String.valueOf(R.mipmap.annon_woman) : String.valueOf(R.mipmap.annon_man);
                glide
                        .load(Integer.valueOf(anonmousImage))
                        .thumbnail(0.1f)
                        .into(ivPatientPhoto);
            } else {
                glide
                        .load(photoUrl + URL_IMAGE_PARAMS)
                        .into(ivPatientPhoto);
            }

        }
    }

    static final class SearchHolder extends RecyclerView.ViewHolder {
        SearchHolder(View view) {
            super(view);
        }
    }

    /**
     * The data source behind the list. Positions passed in are patient positions and never include
     * the footer.
     */
    public interface PatientProvider {
        int getPatientCount();

        Patient getPatient(int pos);

        Filter getFilter();

        boolean showNextAppointmentDate();
    }

    /**
     * Patient clicks receive the adapter position of the row.
     */
    public interface OnClickListener {
        void onPatientClick(View view, int pos);

        void onPatientPhotoClickListener(View view, int pos);

        void onSearchMoreClickListener(View view);
    }
}
