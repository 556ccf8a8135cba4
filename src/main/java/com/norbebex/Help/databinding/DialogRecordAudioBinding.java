/*
 * Binds the dialog_record_audio layout, exposing its cancel and done image buttons, a floating
 * action button, the audio file name field with its enclosing TextInputLayout, and the elapsed
 * time label. inflate builds the tree from the layout and passes it to bind. bind resolves the six
 * children one after another by ID, in the same order as the fields, and calls the private
 * constructor only after all six are found. If any is absent it throws a NullPointerException
 * naming the first missing ID, so callers can rely on every public field being non-null.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class DialogRecordAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRecordingCancel;

  @NonNull
  public final ImageButton btnRecordingDone;

  @NonNull
  public final FloatingActionButton fabRecordAudio;

  @NonNull
  public final TextInputEditText inputAudioFileName;

  /**
   * The file name field and its TextInputLayout wrapper are held separately, each resolved by its
   * own ID in bind; the wrapper is not derived from the field.
   */
  @NonNull
  public final TextInputLayout layoutAudioFileName;

  @NonNull
  public final TextView lblElapsedTime;

  private DialogRecordAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRecordingCancel, @NonNull ImageButton btnRecordingDone,
      @NonNull FloatingActionButton fabRecordAudio,
      @NonNull TextInputEditText inputAudioFileName, @NonNull TextInputLayout layoutAudioFileName,
      @NonNull TextView lblElapsedTime) {
    this.rootView = rootView;
    this.btnRecordingCancel = btnRecordingCancel;
    this.btnRecordingDone = btnRecordingDone;
    this.fabRecordAudio = fabRecordAudio;
    this.inputAudioFileName = inputAudioFileName;
    this.layoutAudioFileName = layoutAudioFileName;
    this.lblElapsedTime = lblElapsedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates with no parent and never attaches, leaving the caller to
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordAudioBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only lbl_elapsed_time is absent, the first five lookups succeed and id ends
    // as R.id.lbl_elapsed_time. The message then ends with that resource's entry name,
    // lbl_elapsed_time.
    missingId: {
      id = R.id.btn_recording_cancel;
      ImageButton btnRecordingCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordingCancel == null) {
        break missingId;
      }

      id = R.id.btn_recording_done;
      ImageButton btnRecordingDone = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordingDone == null) {
        break missingId;
      }

      id = R.id.fab_record_audio;
      FloatingActionButton fabRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (fabRecordAudio == null) {
        break missingId;
      }

      id = R.id.input_audio_file_name;
      TextInputEditText inputAudioFileName = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioFileName == null) {
        break missingId;
      }

      id = R.id.layout_audio_file_name;
      TextInputLayout layoutAudioFileName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioFileName == null) {
        break missingId;
      }

      id = R.id.lbl_elapsed_time;
      TextView lblElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (lblElapsedTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException before any
      // binding is returned.
      return new DialogRecordAudioBinding((ConstraintLayout) rootView, btnRecordingCancel,
          btnRecordingDone, fabRecordAudio, inputAudioFileName, layoutAudioFileName,
          lblElapsedTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
