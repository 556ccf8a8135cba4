/*
 * Binds one schedule event row in a RecyclerView and handles taps on it. render casts the item to
 * Event and undoes state left by a previous binding. It then picks colour, drawable, label and
 * button visibility from the event's type and status, and decides whether a call button is shown.
 * A tap on the row either hands an unconfirmed appointment to the presenter's view for
 * confirmation or animates the row between a collapsed and an expanded height. The edit, confirm
 * and call actions do nothing when presenter.getView() is null; the expedient action instead hides
 * its button and shows a toast.
 */
package com.norbebex.Help.presentation.adapter.schedule;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.R;
import com.norbebex.Help.databinding.ScheduleEventRowBinding;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.entity.schedule.Event;
import com.norbebex.Help.presentation.entity.schedule.ScheduleItem;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter;

public class EventHolder extends RecyclerView.ViewHolder {
    private TextView startDateText;
    private TextView endDateText;
    private View hoursView;
    private View eventColorBar;
    private ImageView overlaidUpImage;
    private ImageView overlaidDownImage;
    private View detailsMainFrame;
    private TextView titleTextView;
    private TextView detailsTextView;
    private TextView typeTextView;
    private TextView roomNameTextView;
    private ImageView statusImageView;
    private Button editEventButton;
    private Button callPatientButton;
    private Button expedientButton;
    private ImageView imgVideocam;
    /**
     * True while the row is, or is animating to, expandedHeight; render resets it to false so a
     * reused holder never starts in a stale expanded state.
     */
    private boolean mIsViewExpanded = false;

    /**
     * Heights are in dp and are converted to pixels once, in the constructor, with the device's
     * display metrics; at a density of 2.0, 60 dp becomes 120 px and 115 dp becomes 230 px.
     */
    private static final int DP_ORIGINAL_HEIGHT = 60;
    private static final int DP_EXPANDED_HEIGHT = 115;
    /**
     * Pixel values of the dp constants: the start and end of the expand and collapse animation,
     * with originalHeight also restored on every render.
     */
    private int originalHeight;
    private int expandedHeight;

    /**
     * Set by render and read by every click handler, so a tap assumes render has already run for
     * this holder.
     */
    private Event event;

    /**
     * Resolves room names and supplies the view that receives edit, confirm, expedient and call
     * requests; that view may be null.
     */
    private final SchedulePresenter presenter;

    /**
     * itemView must already have layout params, as it does when inflated against a parent;
     * otherwise setting the collapsed height throws a NullPointerException.
     */
    public EventHolder(View itemView, SchedulePresenter presenter) {
        super(itemView);
        this.presenter = presenter;
        bindViews(ScheduleEventRowBinding.bind(itemView));

        Resources r = getView().getContext().getResources();
        originalHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DP_ORIGINAL_HEIGHT,
                r.getDisplayMetrics()
        );
        expandedHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DP_EXPANDED_HEIGHT,
                r.getDisplayMetrics()
        );

        itemView.getLayoutParams().height = originalHeight;
    }

    /**
     * Copies view references out of the binding and wires three click listeners; the call button
     * gets its listener later, in render, because the number it dials depends on the event.
     */
    private void bindViews(ScheduleEventRowBinding b) {
        startDateText = b.startDateText;
        endDateText = b.endDateText;
        hoursView = b.hoursView;
        eventColorBar = b.eventColorBar;
        overlaidUpImage = b.overlaidUpImage;
        overlaidDownImage = b.overlaidDownImage;
        detailsMainFrame = b.detailsMainFrame;
        titleTextView = b.titleTextView;
        detailsTextView = b.detailsTextView;
        typeTextView = b.typeTextView;
        roomNameTextView = b.roomNameTextView;
        statusImageView = b.statusImageView;
        callPatientButton = b.callPatientButton;
        expedientButton = b.expedientButton;
        imgVideocam = b.imgVideocam;

        editEventButton = b.editEventButton;
        editEventButton.setOnClickListener(this::editEvent);
        itemView.setOnClickListener(this::onItemViewClick);
        expedientButton.setOnClickListener(this::onExpedientButtonClick);
    }

    /**
     * Opens the edit screen for the current event, passing its type as a separate argument; the
     * labeled block exits early when no view is attached.
     */
    private void editEvent(View v) {
        Where: {
            SchedulePresenter.View view = presenter.getView();
            if (view == null)
                break Where;
            view.showEditEvent(event, event.getType());
        }
    }

    private void onItemViewClick(View v) {
        Where:{
            // Unconfirmed appointments never expand; a tap goes straight to the confirmation path
            // instead.
            if ("notConfirmed".equals(event.getType())) {
                showEditDialog(v);
                break Where;
            }

            // With all three action buttons hidden there is nothing to reveal, so the tap is
            // ignored; for example a cancelled vacation event with no patient hides edit
            // (cancelled), expedient (vacation) and call (cancelled).
            if (editEventButton.getVisibility() != View.VISIBLE &&
                    callPatientButton.getVisibility() != View.VISIBLE &&
                    expedientButton.getVisibility() != View.VISIBLE) {
                break Where;
            }

            ValueAnimator va;
            // The flag flips before the animation starts, so the next tap always runs the opposite
            // direction, from that direction's full start height.
            if (!mIsViewExpanded) {
                mIsViewExpanded = true;
                va = ValueAnimator.ofInt(originalHeight, expandedHeight);
            } else {
                mIsViewExpanded = false;
                va = ValueAnimator.ofInt(expandedHeight, originalHeight);
            }
            va.setDuration(200);
            va.setInterpolator(new AccelerateDecelerateInterpolator());
            // v is the tapped row itself, so each frame writes the animated height into the same
            // layout params that render resets, then requests a new layout.
            va.addUpdateListener(animation -> {
                v.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                v.requestLayout();
            });
            va.start();
        }

    }

    /**
     * Opens the expedient for the event's patient. A missing patient or view is turned into an
     * exception, and so is any exception thrown by showExpedient. Every failure therefore ends the
     * same way: the button is hidden and the check_your_internet_connection message is shown.
     */
    private void onExpedientButtonClick(View v) {
        try {
            SchedulePresenter.View view = presenter.getView();
            if (!(event.getPatient() != null && view != null)) {
                throw new RuntimeException();
            }

            view.showExpedient(event.getPatient());
        } catch (Exception e) {
            v.setVisibility(View.GONE);
            Toast.makeText(v.getContext(), R.string.check_your_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The caller must pass an Event; any other ScheduleItem fails the cast with a
     * ClassCastException.
     */
    public void render(ScheduleItem scheduleItem) {
        Resources r = getView().getContext().getResources();

        int typeColor;
        Drawable drawable;
        event = (Event) scheduleItem;

        // Holders are reused for different events, so everything an earlier render may have
        // changed is put back first: the call button is hidden, the strike-through removed, the
        // edit button shown, the type label cleared and the row collapsed.
        callPatientButton.setVisibility(View.GONE);
        titleTextView.setPaintFlags(titleTextView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        editEventButton.setVisibility(View.VISIBLE);
        typeTextView.setText("");
        mIsViewExpanded = false;
        itemView.getLayoutParams().height = originalHeight;

        // Each known type sets its colour and rounded-corner drawable, and whether the status
        // icon, type label and expedient button show; only surgery, consultation and fconsultation
        // show the label and the expedient button. The default branch sets no visibility, so those
        // views keep whatever an earlier render left, and a null type throws a
        // NullPointerException from the switch.
        switch (event.getType()) {
            case "surgery":
                typeColor = ResourcesCompat.getColor(r, R.color.color_schedule_surgery, null);
                drawable = ResourcesCompat.getDrawable(r, R.drawable.event_top_left_rounded_corner_surgery, null);
                typeTextView.setText(R.string.surgery_abbreviation);
                statusImageView.setVisibility(View.VISIBLE);
                typeTextView.setVisibility(View.VISIBLE);
                expedientButton.setVisibility(View.VISIBLE);

                break;
            case "vacation":
                typeColor = ResourcesCompat.getColor(r, R.color.color_schedule_vacation, null);
                drawable = ResourcesCompat.getDrawable(r, R.drawable.event_top_left_rounded_corner_vacation, null);
                statusImageView.setVisibility(View.GONE);
                typeTextView.setVisibility(View.GONE);
                expedientButton.setVisibility(View.GONE);
                break;
            case "consultation":
                typeColor = ResourcesCompat.getColor(r, R.color.color_schedule_consultation, null);
                drawable = ResourcesCompat.getDrawable(r, R.drawable.event_top_left_rounded_corner_consultation, null);
                typeTextView.setText(R.string.subsecuent_abbreviation);
                statusImageView.setVisibility(View.VISIBLE);
                typeTextView.setVisibility(View.VISIBLE);
                expedientButton.setVisibility(View.VISIBLE);

                break;
            case "fconsultation":
                typeColor = ResourcesCompat.getColor(r, R.color.color_schedule_fconsultation, null);
                drawable = ResourcesCompat.getDrawable(r, R.drawable.event_top_left_rounded_corner_fconsultation, null);
                statusImageView.setVisibility(View.VISIBLE);
                typeTextView.setText(R.string.first_consultation_abbreviation);
                typeTextView.setVisibility(View.VISIBLE);
                expedientButton.setVisibility(View.VISIBLE);

                break;
            case "notConfirmed":
                // Clearing the colour on the Event object itself means the custom-colour branch
                // below never replaces the not-confirmed colour for this event.
                event.setColor(null);
                typeColor = ResourcesCompat.getColor(r, R.color.color_schedule_not_confirmed, null);
                drawable = ResourcesCompat.getDrawable(r, R.drawable.event_top_left_rounded_corner_not_confirmed, null);
                statusImageView.setVisibility(View.GONE);
                typeTextView.setVisibility(View.GONE);
                expedientButton.setVisibility(View.GONE);
                break;
            case "congress":
                typeColor = ResourcesCompat.getColor(r, R.color.color_schedule_congress, null);
                drawable = ResourcesCompat.getDrawable(r, R.drawable.event_top_left_rounded_corner_congress, null);
                statusImageView.setVisibility(View.GONE);
                typeTextView.setVisibility(View.GONE);
                expedientButton.setVisibility(View.GONE);

                break;
            case "personal":
                typeColor = ResourcesCompat.getColor(r, R.color.color_schedule_personal, null);
                drawable = ResourcesCompat.getDrawable(r, R.drawable.event_top_left_rounded_corner_personal, null);
                statusImageView.setVisibility(View.GONE);
                typeTextView.setVisibility(View.GONE);
                expedientButton.setVisibility(View.GONE);
                break;
            default:
                typeColor = ResourcesCompat.getColor(r, R.color.white, null);
                drawable = ResourcesCompat.getDrawable(r, R.drawable.event_top_left_rounded_corner, null);
                break;
        }

        // A cancelled status, in either spelling, takes priority over a custom colour. The
        // drawable is tinted with the cancelled colour, the bar becomes black, the status icon and
        // label are forced visible and editing is hidden.
        if ("canceled".equals(event.getStatus()) || "cancelled".equals(event.getStatus())) {
            int color = ResourcesCompat.getColor(r, R.color.color_schedule_cancelled, null);
            if (drawable != null)
                Utils.tintDrawableUsingColorInt(itemView.getContext(), drawable, color);

            statusImageView.setVisibility(View.VISIBLE);
            typeTextView.setVisibility(View.VISIBLE);
            editEventButton.setVisibility(View.GONE);
            typeColor = Color.BLACK;
        }
        else if (event.getColor() != null && !event.getColor().trim().isEmpty()) {
            typeColor = Color.parseColor(event.getColor());
            if (drawable != null)
                Utils.tintDrawableUsingColorInt(itemView.getContext(), drawable, typeColor);
        }

        eventColorBar.setBackgroundColor(typeColor);

        // All-day events hide the hours column and overlap markers and put the type drawable
        // behind the details frame with a fixed full-day text. Timed events put the drawable
        // behind the hours column and give the details frame the default drawable.
        if (event.isAllDay()) {
            overlaidDownImage.setVisibility(View.GONE);
            overlaidUpImage.setVisibility(View.GONE);
            hoursView.setVisibility(View.GONE);

            detailsMainFrame.setBackground(drawable);
            titleTextView.setText(event.getTitle());
            detailsTextView.setText(R.string.full_day);
        }
        else {
            hoursView.setBackground(drawable);
            overlaidDownImage.setVisibility(View.VISIBLE);
            overlaidUpImage.setVisibility(View.VISIBLE);
            hoursView.setVisibility(View.VISIBLE);

            titleTextView.setText(event.getTitle());
            detailsTextView.setText(event.getDetail());
            detailsMainFrame.setBackground(ResourcesCompat.getDrawable(r, R.drawable.event_top_left_rounded_corner, null));
        }


        // Confirmed and arrived get the confirmed icon, and every other status, null included,
        // gets the not-confirmed icon; cancelled also strikes the title through, which the next
        // render removes.
        if ("confirmed".equals(event.getStatus()) || "arrived".equals(event.getStatus())) {
            statusImageView.setImageResource(R.mipmap.ico_confirmed);
        }
        else if ("canceled".equals(event.getStatus()) || "cancelled".equals(event.getStatus())) {
            statusImageView.setImageResource(R.mipmap.ico_not_confirmed);
            titleTextView.setPaintFlags(titleTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else {
            statusImageView.setImageResource(R.mipmap.ico_not_confirmed);
        }
        roomNameTextView.setText(presenter.findRoomById(event.getRoomName()));

        // These checks run after the all-day branch, so the overlap flags decide the markers'
        // final visibility even for all-day events that hid them above.
        if (event.isOverlaidUp())
            overlaidUpImage.setVisibility(View.VISIBLE);
        else
            overlaidUpImage.setVisibility(View.GONE);

        if (event.isOverlaidDown())
            overlaidDownImage.setVisibility(View.VISIBLE);
        else
            overlaidDownImage.setVisibility(View.GONE);

        startDateText.setText(event.getInitDateFormatted());
        endDateText.setText(event.getEndDateFormatted());

        imgVideocam.setVisibility(event.isVideocall() ? View.VISIBLE : View.GONE);

        // Exceptions act as control flow here. A cancelled status, a missing patient, or no number
        // passing Utils.isValidPhoneNumber all end in hideCallPatientButton, as does any other
        // RuntimeException such as one from a null phone map. The first valid number in the map's
        // value order is the one dialled.
        try {
            if ("canceled".equals(event.getStatus()) || "cancelled".equals(event.getStatus()))
                throw new RuntimeException("event is cancelled");

            Patient patient = event.getPatient();
            if (patient == null)
                throw new RuntimeException("no patient in event");

            showCallPatientButton(
                    patient.getMapPhoneNumbers().values().stream()
                            .filter(Utils::isValidPhoneNumber)
                            .findFirst()
                            .orElseThrow(() -> new RuntimeException("no valid phoneNumber"))
            );
        }
        catch (RuntimeException e) {
            hideCallPatientButton();
        }
    }

    /**
     * Root view of the row; the constructor and render use it to reach resources.
     */
    public View getView() {
        return itemView;
    }

    /**
     * Hands the current event to the view's confirmAppointment; does nothing when no view is
     * attached.
     */
    private void showEditDialog(View v) {
        if (presenter.getView() != null) {
            presenter.getView().confirmAppointment(event);
        }
    }

    /**
     * Clearing the listener as well as hiding the button keeps a reused row from dialling the
     * number of the event it showed before.
     */
    private void hideCallPatientButton() {
        callPatientButton.setVisibility(View.GONE);
        callPatientButton.setOnClickListener(null);
    }

    /**
     * The number is fixed when render runs, but the view is looked up when the button is tapped,
     * so a tap while no view is attached is ignored.
     */
    private void showCallPatientButton(final String phoneNumber) {
        callPatientButton.setVisibility(View.VISIBLE);
        callPatientButton.setOnClickListener(view -> {
            Where:{
                SchedulePresenter.View presenterView = presenter.getView();
                if (presenterView == null)
                    break Where;
                presenterView.makeCall(phoneNumber);
            }
        });
    }
}
