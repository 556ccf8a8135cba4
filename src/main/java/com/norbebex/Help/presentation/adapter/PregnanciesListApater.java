/*
 * Binds pregnancies from a PregnanciesProvider to RecyclerView rows. The provider supplies the
 * count, the item at each position and the filter. Each PregnancyHolder gets its views through
 * ButterKnife and fills them from the pregnancy and its patient: photo, name, mail, a call button
 * for the first phone number, and the pregnancy dates. Row clicks go to an optional
 * OnPregnancyClickListener as an adapter position.
 */
package com.norbebex.Help.presentation.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.pregnancy.model.Pregnancy;
import com.norbebex.Help.presentation.glide.GlideApp;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.IntentSharingUtil;
import com.norbebex.Help.presentation.util.Utils;

import java.util.Map;

public class PregnanciesListApater extends RecyclerView.Adapter<PregnanciesListApater.PregnancyHolder> {

    private final RequestBuilder<Drawable> mGlide;
    private final PregnanciesProvider mProvider;
    private OnPregnancyClickListener mListener;

    public PregnanciesListApater(Context context, PregnanciesProvider givenProvider) {
        mProvider = givenProvider;
        // One request builder is shared by all rows. It shows the woman placeholder, caches on
        // disk and crops to a circle; unlike the patient list it leaves the memory cache on.
        mGlide = GlideApp.with(context.getApplicationContext())
                .asDrawable()
                .apply(RequestOptions.placeholderOf(R.mipmap.annon_woman))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.circleCropTransform());
    }

    @Override
    public PregnanciesListApater.PregnancyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        View patientView = inflater.inflate(R.layout.item_pregnancy, viewGroup, false);

        PregnancyHolder holder = new PregnancyHolder(patientView);
        // The click handler is attached once per holder. It reads mListener and the position when
        // clicked, so a listener set later still receives clicks.
        patientView.setOnClickListener(view -> {
            // NO_POSITION means the row is leaving the adapter, so the click is ignored.
            if (mListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onPregnancyClick(holder.getAdapterPosition());
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(PregnanciesListApater.PregnancyHolder pregnancyHolder, int position) {
        Pregnancy pregnancy = mProvider.getPregnancy(position);
        pregnancyHolder.showPregnancyDetails(pregnancy, mGlide);
    }

    @Override
    public int getItemCount() {
        return mProvider.getPregnanciesCount();
    }

    public void setOnPregnancyClickListener(OnPregnancyClickListener listener) {
        mListener = listener;
    }

    public void filterList(String query) {
        mProvider.getFilter().filter(query);
    }

    public interface OnPregnancyClickListener {
        void onPregnancyClick(int position);
    }

    public interface PregnanciesProvider {
        int getPregnanciesCount();

        Pregnancy getPregnancy(int position);

        Filter getFilter();
    }

    /**
     * Fields annotated with BindView are filled by the ViewBinding class when ButterKnife.bind
     * runs in the constructor. They must stay non-private for it to assign them.
     */
    static class PregnancyHolder extends RecyclerView.ViewHolder {
        private static final String URL_IMAGE_PARAMS = "=-k-s40";
        @BindView(R.id.img_patient)
        ImageView imgPatient;
        @BindView(R.id.lbl_patient_name)
        TextView lblPatientName;
        @BindView(R.id.lbl_fpp_value)
        TextView lblFppValue;
        @BindView(R.id.lbl_sg_value)
        TextView lblSgValue;
        @BindView(R.id.lbl_fur_value)
        TextView lblFurValue;
        @BindView(R.id.img_mail)
        ImageView imgMail;
        @BindView(R.id.lbl_mail_value)
        TextView lblMailValue;
        @BindView(R.id.btn_call)
        LinearLayout btnCall;

        PregnancyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void showPregnancyDetails(Pregnancy pregnancy, RequestBuilder<Drawable> glide) {

            Patient patient = pregnancy.getPatient();

            // An empty or null photo loads the woman image; otherwise the URL gets the fixed
            // suffix appended.
            if (!TextUtils.isEmpty(patient.getPhoto())) {
                glide
                        .load(patient.getPhoto() + URL_IMAGE_PARAMS)
                        .into(imgPatient);
            } else {
                glide.load(R.mipmap.annon_woman)
                        .into(imgPatient);
            }

            lblPatientName.setText(patient.getFullName());

            // INVISIBLE keeps the mail row's space in the layout. The text is set even when the
            // address fails validation.
            if (Utils.emailValidator(patient.getMail())) {
                imgMail.setVisibility(View.VISIBLE);
                lblMailValue.setVisibility(View.VISIBLE);
            } else {
                imgMail.setVisibility(View.INVISIBLE);
                lblMailValue.setVisibility(View.INVISIBLE);
            }
            lblMailValue.setText(patient.getMail());

            // The call button is hidden and its handler cleared first, so a recycled row cannot
            // keep a previous patient's number.
            this.btnCall.setVisibility(View.GONE);
            this.btnCall.setOnClickListener(null);
            if (!patient.getPhoneNumbers().isEmpty()) {
                //Get first phone number
                try {
                    // Only the first entry of the phone map is used, and which entry that is
                    // depends on the map's iteration order.
                    Map.Entry<String, String> entry = patient.getMapPhoneNumbers().entrySet().iterator().next();
                    String phone = entry.getValue();
                    if (Utils.isValidPhoneNumber(phone)) {
                        this.btnCall.setVisibility(View.VISIBLE);
                        this.btnCall.setOnClickListener(view -> {
                            IntentSharingUtil.dialPhoneNumber(view.getContext(), phone);
                        });
                    }
                } catch (Exception ignored) {
                }
            }


            lblFppValue.setText(pregnancy.getFppString());
            lblSgValue.setText(pregnancy.getGestationalAge());

            // A FUR of 0 means none is stored, so the label is blanked instead of showing a
            // converted date.
            if (pregnancy.getFur() != 0L) {
                lblFurValue.setText(DateScheduleUtils.getDateDDMMYYYFormatted(
                        DateScheduleUtils.getDateTimeFromMilliseconds(pregnancy.getFur())));
            } else {
                lblFurValue.setText("");
            }
        }
    }

}
