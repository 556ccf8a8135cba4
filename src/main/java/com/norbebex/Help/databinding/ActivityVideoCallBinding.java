/*
 * Binds the activity_video_call layout, whose root is a ScrollView, to nine typed child views.
 * These are a Button, two LinearLayouts, three TextViews, a Switch and two VideoTextureView
 * surfaces. The inflate overloads build the tree and pass its root to bind. bind resolves each
 * child by id, throws NullPointerException naming the first id it cannot find, and otherwise
 * constructs the instance.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbebex.Help.R;
import com.twilio.video.VideoTextureView;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEndVideocall;

  @NonNull
  public final LinearLayout layoutCallInstructions;

  @NonNull
  public final LinearLayout layoutInvoiceLink;

  @NonNull
  public final TextView lblPatient;

  @NonNull
  public final TextView lblPatientName;

  @NonNull
  public final TextView lblShareInvoiceLink;

  /**
   * Typed as android.widget.Switch. A view with this id of another type makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final Switch switchShareInvoiceLink;

  /**
   * videoMain and videoMini are VideoTextureView instances from the imported com.twilio.video
   * package. bind only locates them and sets up no rendering.
   */
  @NonNull
  public final VideoTextureView videoMain;

  @NonNull
  public final VideoTextureView videoMini;

  /**
   * Private so instances come only from bind, after all nine lookups have returned non-null views.
   */
  private ActivityVideoCallBinding(@NonNull ScrollView rootView, @NonNull Button btnEndVideocall,
      @NonNull LinearLayout layoutCallInstructions, @NonNull LinearLayout layoutInvoiceLink,
      @NonNull TextView lblPatient, @NonNull TextView lblPatientName,
      @NonNull TextView lblShareInvoiceLink, @NonNull Switch switchShareInvoiceLink,
      @NonNull VideoTextureView videoMain, @NonNull VideoTextureView videoMini) {
    this.rootView = rootView;
    this.btnEndVideocall = btnEndVideocall;
    this.layoutCallInstructions = layoutCallInstructions;
    this.layoutInvoiceLink = layoutInvoiceLink;
    this.lblPatient = lblPatient;
    this.lblPatientName = lblPatientName;
    this.lblShareInvoiceLink = lblShareInvoiceLink;
    this.switchShareInvoiceLink = switchShareInvoiceLink;
    this.videoMain = videoMain;
    this.videoMini = videoMini;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root; any attaching is done
    // just below so bind never receives the parent instead.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the code after the labeled block knows which id failed.
    int id;
    // Any failed check breaks out of this block; reaching its return means all nine views were
    // found.
    missingId: {
      id = R.id.btn_end_videocall;
      Button btnEndVideocall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndVideocall == null) {
        break missingId;
      }

      id = R.id.layout_call_instructions;
      LinearLayout layoutCallInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallInstructions == null) {
        break missingId;
      }

      id = R.id.layout_invoice_link;
      LinearLayout layoutInvoiceLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoiceLink == null) {
        break missingId;
      }

      id = R.id.lbl_patient;
      TextView lblPatient = ViewBindings.findChildViewById(rootView, id);
      if (lblPatient == null) {
        break missingId;
      }

      id = R.id.lbl_patient_name;
      TextView lblPatientName = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientName == null) {
        break missingId;
      }

      id = R.id.lbl_share_invoice_link;
      TextView lblShareInvoiceLink = ViewBindings.findChildViewById(rootView, id);
      if (lblShareInvoiceLink == null) {
        break missingId;
      }

      id = R.id.switch_share_invoice_link;
      Switch switchShareInvoiceLink = ViewBindings.findChildViewById(rootView, id);
      if (switchShareInvoiceLink == null) {
        break missingId;
      }

      id = R.id.video_main;
      VideoTextureView videoMain = ViewBindings.findChildViewById(rootView, id);
      if (videoMain == null) {
        break missingId;
      }

      id = R.id.video_mini;
      VideoTextureView videoMini = ViewBindings.findChildViewById(rootView, id);
      if (videoMini == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ActivityVideoCallBinding((ScrollView) rootView, btnEndVideocall,
          layoutCallInstructions, layoutInvoiceLink, lblPatient, lblPatientName, lblShareInvoiceLink,
          switchShareInvoiceLink, videoMain, videoMini);
    }
    // Lookups stop at the first miss. For example, with btn_end_videocall and video_mini both
    // absent, only btn_end_videocall is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
