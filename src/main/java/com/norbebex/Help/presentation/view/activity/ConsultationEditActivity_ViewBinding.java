/*
 * Binds the views of ConsultationEditActivity by id and wires the audio-note button to
 * handleAddAudioNoteClick. The constructor looks up four required views under the given root and
 * installs a debouncing click listener on the button. unbind clears the fields and removes that
 * listener, and it may run only once.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class ConsultationEditActivity_ViewBinding implements Unbinder {
  private ConsultationEditActivity target;

  /**
   * Kept separately so that unbind can still reach the button after the target's field has been
   * cleared.
   */
  private View viewFabAddAudioNote;

  public ConsultationEditActivity_ViewBinding(ConsultationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationEditActivity_ViewBinding(final ConsultationEditActivity target, View source) {
    this.target = target;

    target.lblPatientName = Utils.findRequiredViewAsType(source, R.id.textView_patient_name, "field 'lblPatientName'", TextView.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.pulsatorLayout = Utils.findRequiredViewAsType(source, R.id.pulsator_add_audio_note, "field 'pulsatorLayout'", PulsatorLayout.class);
    // One view supplies both the field and the click target, which is why the error message names
    // both.
    View view = Utils.findRequiredView(source, R.id.fab_add_audio_note, "field 'fabAddAudioNote' and method 'handleAddAudioNoteClick'");
    target.fabAddAudioNote = Utils.castView(view, R.id.fab_add_audio_note, "field 'fabAddAudioNote'", FloatingActionButton.class);
    viewFabAddAudioNote = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so rapid taps
    // start one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddAudioNoteClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConsultationEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblPatientName = null;
    target.fragmentContent = null;
    target.pulsatorLayout = null;
    target.fabAddAudioNote = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewFabAddAudioNote.setOnClickListener(null);
    viewFabAddAudioNote = null;
  }
}
