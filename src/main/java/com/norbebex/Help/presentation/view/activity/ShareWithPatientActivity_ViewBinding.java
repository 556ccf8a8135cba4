/*
 * Binds the share-with-patient screen's views into fields of the activity and wires two buttons to
 * its methods, using ButterKnife; unbind undoes all of it. The one-argument constructor uses the
 * window's decor view as the root and hands off to the two-argument constructor. That constructor
 * looks up each id, assigns the matching field and keeps the two clickable views so their
 * listeners can be removed later. Binding happens once per instance, and unbind may run only once,
 * since a second call throws.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class ShareWithPatientActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ShareWithPatientActivity target;

  /**
   * Held separately from the activity field so unbind can still detach the click listener after it
   * has nulled the activity's references.
   */
  private View buttonCopyLinkView;

  private View buttonSendView;

  public ShareWithPatientActivity_ViewBinding(ShareWithPatientActivity target) {
    // Searching from the decor view reaches every id in the activity's content, but the window
    // must already hold the layout, so this runs after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareWithPatientActivity_ViewBinding(final ShareWithPatientActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, and the
    // message names the field, so a layout mismatch fails at bind time rather than later.
    target.labelPatientName = Utils.findRequiredViewAsType(source, R.id.labelPatientName, "field 'labelPatientName'", TextView.class);
    target.switchLastPrescription = Utils.findRequiredViewAsType(source, R.id.switchLastPrescription, "field 'switchLastPrescription'", Switch.class);
    target.switchLastLabs = Utils.findRequiredViewAsType(source, R.id.switchLastLabs, "field 'switchLastLabs'", Switch.class);
    target.switchAllergies = Utils.findRequiredViewAsType(source, R.id.switchAllergies, "field 'switchAllergies'", Switch.class);
    target.switchFiles = Utils.findRequiredViewAsType(source, R.id.switchFiles, "field 'switchFiles'", Switch.class);
    target.switchSurgeryIndications = Utils.findRequiredViewAsType(source, R.id.switchSurgeryIndications, "field 'switchSurgeryIndications'", Switch.class);
    target.switchDiagnostics = Utils.findRequiredViewAsType(source, R.id.switchDiagnostics, "field 'switchDiagnostics'", Switch.class);
    target.switchVaccination = Utils.findRequiredViewAsType(source, R.id.switchVaccination, "field 'switchVaccination'", Switch.class);
    target.switchGraphs = Utils.findRequiredViewAsType(source, R.id.switchGraphs, "field 'switchGraphs'", Switch.class);
    target.textViewLink = Utils.findRequiredViewAsType(source, R.id.textViewLink, "field 'textViewLink'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view needs both a typed field and a
    // listener; the description names both so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.buttonCopyLink, "field 'buttonCopyLink' and method 'copyToClipboard'");
    target.buttonCopyLink = Utils.castView(view, R.id.buttonCopyLink, "field 'buttonCopyLink'", Button.class);
    buttonCopyLinkView = view;
    // The debouncing listener drops repeat taps that arrive while an earlier tap is still being
    // handled, so a quick double tap copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyToClipboard();
      }
    });
    target.editTextMail = Utils.findRequiredViewAsType(source, R.id.editTextMail, "field 'editTextMail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSend, "field 'buttonSend' and method 'sendDataToPatient'");
    target.buttonSend = Utils.castView(view, R.id.buttonSend, "field 'buttonSend'", Button.class);
    buttonSendView = view;
    // Debounced the same way, so a fast double tap calls sendDataToPatient only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendDataToPatient();
      }
    });
    target.textInputLayoutMail = Utils.findRequiredViewAsType(source, R.id.textInputLayoutMail, "field 'textInputLayoutMail'", TextInputLayout.class);
    target.scrollViewShareWithPatient = Utils.findRequiredViewAsType(source, R.id.scrollViewShareWithPatient, "field 'scrollViewShareWithPatient'", ScrollView.class);
    target.layoutCustomSwitches = Utils.findRequiredViewAsType(source, R.id.linearLayoutCustomSwitches, "field 'layoutCustomSwitches'", LinearLayout.class);
    target.lblAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.frameLayoutAdditionalInfo, "field 'lblAdditionalInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareWithPatientActivity target = this.target;
    // A second unbind fails loudly instead of silently nulling fields that may already belong to a
    // new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelPatientName = null;
    target.switchLastPrescription = null;
    target.switchLastLabs = null;
    target.switchAllergies = null;
    target.switchFiles = null;
    target.switchSurgeryIndications = null;
    target.switchDiagnostics = null;
    target.switchVaccination = null;
    target.switchGraphs = null;
    target.textViewLink = null;
    target.buttonCopyLink = null;
    target.editTextMail = null;
    target.buttonSend = null;
    target.textInputLayoutMail = null;
    target.scrollViewShareWithPatient = null;
    target.layoutCustomSwitches = null;
    target.lblAdditionalInfo = null;

    // Removing the anonymous listeners breaks their reference to the activity, so the views no
    // longer keep it alive.
    buttonCopyLinkView.setOnClickListener(null);
    buttonCopyLinkView = null;
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
