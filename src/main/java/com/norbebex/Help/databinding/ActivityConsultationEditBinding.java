/*
 * Gives typed access to the views of the activity_consultation_edit layout: a CoordinatorLayout
 * root holding a FloatingActionButton, a SpeedDial overlay, a FrameLayout, a PulsatorLayout and a
 * patient name TextView. The inflate methods create the tree and pass its root to bind, which
 * checks the five children by ID in a fixed order and builds the binding only when all are found.
 * A NullPointerException naming the first absent ID is thrown otherwise.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.norbebex.Help.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class ActivityConsultationEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddAudioNote;

  @NonNull
  public final SpeedDialOverlayLayout fabAddOverlay;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final PulsatorLayout pulsatorAddAudioNote;

  @NonNull
  public final TextView textViewPatientName;

  private ActivityConsultationEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddAudioNote,
      @NonNull SpeedDialOverlayLayout fabAddOverlay, @NonNull FrameLayout fragmentContent,
      @NonNull PulsatorLayout pulsatorAddAudioNote, @NonNull TextView textViewPatientName) {
    this.rootView = rootView;
    this.fabAddAudioNote = fabAddAudioNote;
    this.fabAddOverlay = fabAddOverlay;
    this.fragmentContent = fragmentContent;
    this.pulsatorAddAudioNote = pulsatorAddAudioNote;
    this.textViewPatientName = textViewPatientName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root that bind expects; a true
    // attachToParent then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_consultation_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id holding the ID just tried, which the code
    // after the block turns into a resource name.
    missingId: {
      id = R.id.fab_add_audio_note;
      FloatingActionButton fabAddAudioNote = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAudioNote == null) {
        break missingId;
      }

      id = R.id.fab_add_overlay;
      SpeedDialOverlayLayout fabAddOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fabAddOverlay == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.pulsator_add_audio_note;
      PulsatorLayout pulsatorAddAudioNote = ViewBindings.findChildViewById(rootView, id);
      if (pulsatorAddAudioNote == null) {
        break missingId;
      }

      id = R.id.textView_patient_name;
      TextView textViewPatientName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatientName == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast; a different root type throws
      // ClassCastException even when every child was found.
      return new ActivityConsultationEditBinding((CoordinatorLayout) rootView, fabAddAudioNote,
          fabAddOverlay, fragmentContent, pulsatorAddAudioNote, textViewPatientName);
    }
    // The exception names the view by its package-qualified resource name, for example
    // "com.norbebex.Help:id/fab_add_overlay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
