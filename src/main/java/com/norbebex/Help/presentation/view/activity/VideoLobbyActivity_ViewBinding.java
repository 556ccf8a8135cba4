/*
 * Connects VideoLobbyActivity's annotated fields and handlers to its layout views. The constructor
 * finds each required view under the source view, casts it to the field's type and stores it on
 * the activity. It attaches click listeners and an e-mail text watcher that forward to the
 * activity's handler methods. The views that carry listeners are kept in fields so that unbind can
 * detach the listeners. Unbind then clears every field, after which the activity's views are null.
 */
package com.norbebex.Help.presentation.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public class VideoLobbyActivity_ViewBinding implements Unbinder {
    private VideoLobbyActivity target;

    private View view7f0900b1;
    private View view7f090237;
    private TextWatcher view7f090237TextWatcher;
    private View view7f0900c8;
    private View view7f0900c9;
    private View view7f0902e4;

    public VideoLobbyActivity_ViewBinding(VideoLobbyActivity target) {
        // With no source view given, lookups run from the window's decor view, which contains the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public VideoLobbyActivity_ViewBinding(final VideoLobbyActivity target, View source) {
        this.target = target;

        View view;
        // A view missing from the layout or of the wrong type throws here, and the description
        // string names the field and method in that error.
        target.lblPatientName = Utils.findRequiredViewAsType(source, R.id.lbl_patient_name, "field 'lblPatientName'", TextView.class);
        target.lblRemainingValue = Utils.findRequiredViewAsType(source, R.id.lbl_remaining_value, "field 'lblRemainingValue'", TextView.class);
        target.lblSharedLink = Utils.findRequiredViewAsType(source, R.id.lbl_shared_link, "field 'lblSharedLink'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_copy_link, "field 'btnCopyLink' and method 'handleBtnCopyLinkClick'");
        target.btnCopyLink = Utils.castView(view, R.id.btn_copy_link, "field 'btnCopyLink'", Button.class);
        view7f0900b1 = view;
        // The debouncing listener drops a click that follows another too quickly, so a fast double
        // tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleBtnCopyLinkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.input_email, "field 'inputEmail' and method 'handleEmailChanged'");
        target.inputEmail = Utils.castView(view, R.id.input_email, "field 'inputEmail'", TextInputEditText.class);
        view7f090237 = view;
        // Only afterTextChanged forwards, which matches the AFTER_TEXT_CHANGED callback chosen on
        // handleEmailChanged; the other two methods are left empty.
        view7f090237TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.handleEmailChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(view7f090237TextWatcher);
        target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_send_link, "field 'btnSendLink' and method 'handleBtnSendLinkClick'");
        target.btnSendLink = Utils.castView(view, R.id.btn_send_link, "field 'btnSendLink'", Button.class);
        view7f0900c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleBtnSendLinkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_call, "field 'btnStartCall' and method 'handleBtnStartCallClick'");
        target.btnStartCall = Utils.castView(view, R.id.btn_start_call, "field 'btnStartCall'", Button.class);
        view7f0900c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleBtnStartCallClick();
            }
        });
        target.chboxAcceptTerms = Utils.findRequiredViewAsType(source, R.id.chbox_accept_terms, "field 'chboxAcceptTerms'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.lbl_accept_terms, "field 'lblAcceptTerms' and method 'handleLblAcceptTermsClick'");
        target.lblAcceptTerms = Utils.castView(view, R.id.lbl_accept_terms, "field 'lblAcceptTerms'", TextView.class);
        view7f0902e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleLblAcceptTermsClick();
            }
        });
        target.lblConnectionStatus = Utils.findRequiredViewAsType(source, R.id.lbl_connection_status, "field 'lblConnectionStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoLobbyActivity target = this.target;
        // A second unbind fails instead of dereferencing already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lblPatientName = null;
        target.lblRemainingValue = null;
        target.lblSharedLink = null;
        target.btnCopyLink = null;
        target.inputEmail = null;
        target.inputLayoutEmail = null;
        target.btnSendLink = null;
        target.btnStartCall = null;
        target.chboxAcceptTerms = null;
        target.lblAcceptTerms = null;
        target.lblConnectionStatus = null;

        // Listeners are removed from the views themselves so they no longer hold the activity once
        // the bindings are cleared.
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
        ((TextView) view7f090237).removeTextChangedListener(view7f090237TextWatcher);
        view7f090237TextWatcher = null;
        view7f090237 = null;
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;
        view7f0900c9.setOnClickListener(null);
        view7f0900c9 = null;
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
    }
}
