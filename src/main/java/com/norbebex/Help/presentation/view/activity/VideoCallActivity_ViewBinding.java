/*
 * Binds the activity's nine views from a source view and wires three listeners to its handler
 * methods: a checked-change listener on the share switch and debounced click listeners on the
 * invoice row and the end button. The one-argument constructor uses the window's decor view as the
 * source. Views that carry listeners are kept so unbind can detach them after clearing the
 * activity's fields.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbebex.Help.R;
import com.twilio.video.VideoTextureView;

public class VideoCallActivity_ViewBinding implements Unbinder {
  private VideoCallActivity target;

  /**
   * These three references exist only so unbind can remove the listeners set in the constructor.
   */
  private View switchShareInvoiceLinkView;
  private View layoutInvoiceLinkView;
  private View btnEndVideocallView;

  public VideoCallActivity_ViewBinding(VideoCallActivity target) {
    // Uses the whole decor view, so any view in the window with a matching id can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if its id is missing from the
    // source view.
    target.layoutCallInstructions = Utils.findRequiredViewAsType(source, R.id.layout_call_instructions, "field 'layoutCallInstructions'", LinearLayout.class);
    target.videoMain = Utils.findRequiredViewAsType(source, R.id.video_main, "field 'videoMain'", VideoTextureView.class);
    target.videoMini = Utils.findRequiredViewAsType(source, R.id.video_mini, "field 'videoMini'", VideoTextureView.class);
    target.lblPatient = Utils.findRequiredViewAsType(source, R.id.lbl_patient, "field 'lblPatient'", TextView.class);
    target.lblPatientName = Utils.findRequiredViewAsType(source, R.id.lbl_patient_name, "field 'lblPatientName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_share_invoice_link, "field 'switchShareInvoiceLink' and method 'handleShareInvoiceLinkChange'");
    target.switchShareInvoiceLink = Utils.castView(view, R.id.switch_share_invoice_link, "field 'switchShareInvoiceLink'", Switch.class);
    switchShareInvoiceLinkView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleShareInvoiceLinkChange(p1);
      }
    });
    target.lblShareInvoiceLink = Utils.findRequiredViewAsType(source, R.id.lbl_share_invoice_link, "field 'lblShareInvoiceLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_invoice_link, "field 'layoutInvoiceLink' and method 'handleLayoutInvoiceLinkClick'");
    target.layoutInvoiceLink = Utils.castView(view, R.id.layout_invoice_link, "field 'layoutInvoiceLink'", LinearLayout.class);
    layoutInvoiceLinkView = view;
    // The row's clicks end in handleLayoutInvoiceLinkClick, which toggles the switch and so also
    // fires the checked-change listener above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleLayoutInvoiceLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_videocall, "field 'btnEndVideocall' and method 'handleBtnEndVideocallClick'");
    target.btnEndVideocall = Utils.castView(view, R.id.btn_end_videocall, "field 'btnEndVideocall'", Button.class);
    btnEndVideocallView = view;
    // Both a user tap and the timer's callOnClick reach the end-call handler through this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleBtnEndVideocallClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCallInstructions = null;
    target.videoMain = null;
    target.videoMini = null;
    target.lblPatient = null;
    target.lblPatientName = null;
    target.switchShareInvoiceLink = null;
    target.lblShareInvoiceLink = null;
    target.layoutInvoiceLink = null;
    target.btnEndVideocall = null;

    ((CompoundButton) switchShareInvoiceLinkView).setOnCheckedChangeListener(null);
    switchShareInvoiceLinkView = null;
    layoutInvoiceLinkView.setOnClickListener(null);
    layoutInvoiceLinkView = null;
    btnEndVideocallView.setOnClickListener(null);
    btnEndVideocallView = null;
  }
}
