/*
 * Binds the views of the schedule_event_row layout, whose root is a ConstraintLayout, to typed
 * fields. The inflate overloads inflate that layout and call bind. bind looks up each child id in
 * a fixed order and throws on the first one missing; otherwise it builds the binding through the
 * private constructor. Unlike the other views, eventView is not looked up: bind uses the root
 * itself, so eventView and getRoot return the same object.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;

public final class ScheduleEventRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a view that bind found by its id. None is ever null, since only bind
   * calls the constructor and bind refuses null lookups.
   */
  @NonNull
  public final Button callPatientButton;

  /**
   * Held as a plain View, as are eventColorBar and hoursView, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View detailsMainFrame;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final Button editEventButton;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final View eventColorBar;

  /**
   * Not a child view: bind fills this with the root cast to ConstraintLayout, so it is the same
   * reference that getRoot returns and that rootView holds.
   */
  @NonNull
  public final ConstraintLayout eventView;

  @NonNull
  public final Button expedientButton;

  @NonNull
  public final View hoursView;

  @NonNull
  public final ImageView imgVideocam;

  @NonNull
  public final ImageView overlaidDownImage;

  @NonNull
  public final ImageView overlaidUpImage;

  @NonNull
  public final TextView roomNameTextView;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private and reached only from bind. Several parameters share a type, such as the Button and
   * TextView ones, so the argument order in bind's call must match this list or views land in the
   * wrong fields without a compile error.
   */
  private ScheduleEventRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callPatientButton, @NonNull View detailsMainFrame,
      @NonNull TextView detailsTextView, @NonNull Button editEventButton,
      @NonNull TextView endDateText, @NonNull View eventColorBar,
      @NonNull ConstraintLayout eventView, @NonNull Button expedientButton,
      @NonNull View hoursView, @NonNull ImageView imgVideocam, @NonNull ImageView overlaidDownImage,
      @NonNull ImageView overlaidUpImage, @NonNull TextView roomNameTextView,
      @NonNull TextView startDateText, @NonNull ImageView statusImageView,
      @NonNull TextView titleTextView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.callPatientButton = callPatientButton;
    this.detailsMainFrame = detailsMainFrame;
    this.detailsTextView = detailsTextView;
    this.editEventButton = editEventButton;
    this.endDateText = endDateText;
    this.eventColorBar = eventColorBar;
    this.eventView = eventView;
    this.expedientButton = expedientButton;
    this.hoursView = hoursView;
    this.imgVideocam = imgVideocam;
    this.overlaidDownImage = overlaidDownImage;
    this.overlaidUpImage = overlaidUpImage;
    this.roomNameTextView = roomNameTextView;
    this.startDateText = startDateText;
    this.statusImageView = statusImageView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout parameters on the layout's root tag are not resolved until the row
    // is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the row itself rather than parent. Attaching,
    // when asked for, is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.schedule_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleEventRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The success path returns inside this labeled block, so the code after it runs only on a
    // break. At that point id holds the id of the first missing view in the order written.
    missingId: {
      id = R.id.callPatientButton;
      Button callPatientButton = ViewBindings.findChildViewById(rootView, id);
      if (callPatientButton == null) {
        break missingId;
      }

      id = R.id.detailsMainFrame;
      View detailsMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (detailsMainFrame == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.editEventButton;
      Button editEventButton = ViewBindings.findChildViewById(rootView, id);
      if (editEventButton == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.eventColorBar;
      View eventColorBar = ViewBindings.findChildViewById(rootView, id);
      if (eventColorBar == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as eventView. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, but a view missing among the six lookups above is
      // reported first, since those run earlier.
      ConstraintLayout eventView = (ConstraintLayout) rootView;

      id = R.id.expedientButton;
      Button expedientButton = ViewBindings.findChildViewById(rootView, id);
      if (expedientButton == null) {
        break missingId;
      }

      id = R.id.hoursView;
      View hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.img_videocam;
      ImageView imgVideocam = ViewBindings.findChildViewById(rootView, id);
      if (imgVideocam == null) {
        break missingId;
      }

      id = R.id.overlaidDownImage;
      ImageView overlaidDownImage = ViewBindings.findChildViewById(rootView, id);
      if (overlaidDownImage == null) {
        break missingId;
      }

      id = R.id.overlaidUpImage;
      ImageView overlaidUpImage = ViewBindings.findChildViewById(rootView, id);
      if (overlaidUpImage == null) {
        break missingId;
      }

      id = R.id.roomNameTextView;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Casts the same root again for rootView, so rootView and eventView end up as one object.
      return new ScheduleEventRowBinding((ConstraintLayout) rootView, callPatientButton,
          detailsMainFrame, detailsTextView, editEventButton, endDateText, eventColorBar,
          eventView, expedientButton, hoursView, imgVideocam, overlaidDownImage, overlaidUpImage,
          roomNameTextView, startDateText, statusImageView, titleTextView, typeTextView);
    }
    // Builds the message from the resource name of the missing id, of the form package:id/entry,
    // for example ending in id/img_videocam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
