/*
 * Shows the presenter's consultation list in a RecyclerView, one summary card per consultation.
 * The adapter keeps no list of its own: the item count and each bound item are read from the
 * presenter's getConsultations() on every call, so that list must already reflect a change before
 * the adapter is notified of it. Each Holder colors its card by consultation type, shows a
 * spinning or finished sync icon, toggles the prescription row and passes card taps to the
 * listener set through setOnConsultationClickListener.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbebex.Help.R;
import com.norbebex.Help.domain.model.consultation.Prescription;
import com.norbebex.Help.domain.model.consultation.PrescriptionHolder;
import com.norbebex.Help.presentation.entity.consultation.ConsultationPresentation;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.ConsultationListPresenter;

public class ConsultationListAdapter extends RecyclerView.Adapter<ConsultationListAdapter.Holder> {

	private final ConsultationListPresenter mPresenter;
	private OnConsultationClickListener mListener;

	public ConsultationListAdapter(final ConsultationListPresenter presenter) {
		mPresenter = presenter;
	}

	@NonNull
	@Override
	public Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consultation_summary_card, parent, false);
		return new Holder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final Holder holder, final int position) {
		// position indexes straight into the presenter's list. The listener is captured at bind
		// time, so a listener set later only reaches cards bound after that.
		holder.showItemDetails(mPresenter.getConsultations().get(position), mListener);
	}

	@Override
	public int getItemCount() {
		return mPresenter.getConsultations().size();
	}

	/**
	 * Call this before cards are bound, because each card's tap handler calls the listener it
	 * captured when it was bound.
	 */
	public void setOnConsultationClickListener(final OnConsultationClickListener listener){
		mListener = listener;
	}

	static class Holder extends RecyclerView.ViewHolder {

		@BindView(R.id.root_layout)
		ConstraintLayout rootLayout;
		@BindView(R.id.layout_date)
		LinearLayout layoutDate;
		@BindView(R.id.layout_rx)
		LinearLayout layoutRx;

		@BindView(R.id.lbl_icon)
		TextView lblIcon;
		@BindView(R.id.lbl_date)
		TextView lblDate;
		@BindView(R.id.lbl_procedure_name)
		TextView lblProcedureName;

		@BindView(R.id.img_sync_indicator)
		ImageView imgSyncIndicator;

		private Holder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}

		/**
		 * lblIcon shows the raw type code. The switch then picks the tints and title for the codes
		 * "U", "C", "M", "H" and "Cir", compared case-sensitively. Any other code leaves the
		 * colors and title as the recycled view last had them.
		 */
		private void showItemDetails(final ConsultationPresentation consultation, final OnConsultationClickListener listener){
			lblIcon.setText(consultation.getType());
			lblDate.setText(consultation.getDateString());

			switch (consultation.getType()){
				case "U":
					tintBackground(layoutDate, R.color.carnation);
					tintBackground(lblIcon, R.color.cosmos);
					lblIcon.setTextColor(itemView.getResources().getColor(R.color.carnation));
					// The title is the localized string upper-cased with the device's default
					// locale.
					lblProcedureName.setText(lblProcedureName.getContext().getResources().getString(R.string.urgency).toUpperCase());
					break;
				case "C":
					tintBackground(layoutDate, R.color.caribbean_green);
					tintBackground(lblIcon, R.color.swans_down);
					lblIcon.setTextColor(itemView.getResources().getColor(R.color.caribbean_green));
					lblProcedureName.setText(lblProcedureName.getContext().getResources().getString(R.string.consultation).toUpperCase());
					break;
				case "M":
					tintBackground(layoutDate, R.color.shamrock);
					tintBackground(lblIcon, R.color.algae_green);
					// Here, unlike the other cases, the icon's text color differs from the date
					// block's tint.
					lblIcon.setTextColor(itemView.getResources().getColor(R.color.mountain_meadow));
					lblProcedureName.setText(lblProcedureName.getContext().getResources().getString(R.string.mobile_consultation).toUpperCase());
					break;
				case "H":
					tintBackground(layoutDate, R.color.blue_marguerite);
					tintBackground(lblIcon, R.color.moon_raker);
					lblIcon.setTextColor(itemView.getResources().getColor(R.color.blue_marguerite));
					lblProcedureName.setText(lblProcedureName.getContext().getResources().getString(R.string.hospitalarian_visit).toUpperCase());
					break;
				case "Cir":
					tintBackground(layoutDate, R.color.picton_blue);
					tintBackground(lblIcon, R.color.charlotte);
					lblIcon.setTextColor(itemView.getResources().getColor(R.color.picton_blue));
					lblProcedureName.setText(lblProcedureName.getContext().getResources().getString(R.string.surgery).toUpperCase());
					break;
			}

			// Both branches set the animation state because a recycled holder may still be
			// spinning from an earlier bind.
			if(consultation.isSyncing()){
				imgSyncIndicator.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ico_sync));

				// Rotates from 360 to 0 degrees about the icon's center (0.5 of its width and
				// height), so it turns counter-clockwise. With linear pacing, one turn takes 5000
				// ms, and it repeats until clearAnimation is called.
				final RotateAnimation rotate = new RotateAnimation(360,0, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
				rotate.setInterpolator(new LinearInterpolator());
				rotate.setDuration(5000);
				rotate.setRepeatCount(RotateAnimation.INFINITE);

				imgSyncIndicator.startAnimation(rotate);
			} else {
				imgSyncIndicator.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ico_done));
				imgSyncIndicator.clearAnimation();
			}

			// Only consultations that also implement PrescriptionHolder update layoutRx. For any
			// other consultation, the row keeps the visibility the recycled view last had.
			if(consultation instanceof PrescriptionHolder) {
				final Prescription prescription = ((PrescriptionHolder)consultation).getPrescription();
				layoutRx.setVisibility(prescription == null ? View.GONE : View.VISIBLE);
			}

			// The lambda captures this consultation, so a recycled card reports whatever it was
			// most recently bound to.
			rootLayout.setOnClickListener(v -> listener.onConsultationClick(consultation));
		}

		/**
		 * Replaces the view's background with the result of tinting its current background to the
		 * color resource resourceId.
		 */
		private void tintBackground(final View view, final int resourceId){
			view.setBackground(Utils.tintDrawable(itemView.getContext(), view.getBackground(), resourceId));
		}
	}

	/**
	 * Receives the consultation shown on the card that was tapped.
	 */
	public interface OnConsultationClickListener {
		void onConsultationClick(final ConsultationPresentation consultation);
	}
}
