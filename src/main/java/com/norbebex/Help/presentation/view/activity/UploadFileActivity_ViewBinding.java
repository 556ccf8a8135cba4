/*
 * Connects UploadFileActivity's annotated fields and handlers to the views under a root view. The
 * constructor looks up each required view, casts it into the activity's field and attaches the
 * listeners; unbind reverses all of this. Every view with a listener is also kept in its own field
 * so unbind can detach that listener.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class UploadFileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private UploadFileActivity target;

  private View view7f09060e;

  private View view7f090610;

  private View view7f09060b;

  private View view7f09060c;

  public UploadFileActivity_ViewBinding(UploadFileActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public UploadFileActivity_ViewBinding(final UploadFileActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout; the text names the field in
    // that error.
    target.txtLayoutTitle = Utils.findRequiredViewAsType(source, R.id.upload_txt_layout_title, "field 'txtLayoutTitle'", TextInputLayout.class);
    target.txtInputTitle = Utils.findRequiredViewAsType(source, R.id.upload_txt_input_title, "field 'txtInputTitle'", TextInputEditText.class);
    target.txtLayoutDate = Utils.findRequiredViewAsType(source, R.id.upload_txt_layout_date, "field 'txtLayoutDate'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_txt_input_date, "field 'txtInputDate' and method 'handleInputDateClick'");
    target.txtInputDate = Utils.castView(view, R.id.upload_txt_input_date, "field 'txtInputDate'", TextInputEditText.class);
    view7f09060e = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so one tap cannot open the date dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleInputDateClick(p0);
      }
    });
    target.txtLayoutType = Utils.findRequiredViewAsType(source, R.id.upload_txt_layout_type, "field 'txtLayoutType'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_txt_input_type, "field 'txtInputType' and method 'handleInputTypeOnFocusChange'");
    target.txtInputType = Utils.castView(view, R.id.upload_txt_input_type, "field 'txtInputType'", TextInputEditText.class);
    view7f090610 = view;
    // The focus listener is not debounced and passes both the view and the focus flag through to
    // the handler.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleInputTypeOnFocusChange(p0, p1);
      }
    });
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.upload_img_preview, "field 'imgPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_btn_attatch, "field 'btnAttatch' and method 'handleButtonAttatchOnClick'");
    target.btnAttatch = Utils.castView(view, R.id.upload_btn_attatch, "field 'btnAttatch'", Button.class);
    view7f09060b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The attach handler takes no arguments, so the clicked view is not passed on.
        target.handleButtonAttatchOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn_cancel, "field 'btnCancel' and method 'handleButtonCancelOnClick'");
    target.btnCancel = Utils.castView(view, R.id.upload_btn_cancel, "field 'btnCancel'", Button.class);
    view7f09060c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleButtonCancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    UploadFileActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it holds no views after unbinding.
    target.txtLayoutTitle = null;
    target.txtInputTitle = null;
    target.txtLayoutDate = null;
    target.txtInputDate = null;
    target.txtLayoutType = null;
    target.txtInputType = null;
    target.imgPreview = null;
    target.btnAttatch = null;
    target.btnCancel = null;

    // Removes each listener so the views no longer call back into the activity.
    view7f09060e.setOnClickListener(null);
    view7f09060e = null;
    view7f090610.setOnFocusChangeListener(null);
    view7f090610 = null;
    view7f09060b.setOnClickListener(null);
    view7f09060b = null;
    view7f09060c.setOnClickListener(null);
    view7f09060c = null;
  }
}
