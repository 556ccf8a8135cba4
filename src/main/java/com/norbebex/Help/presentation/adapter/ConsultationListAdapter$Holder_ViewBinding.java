/*
 * Connects a ConsultationListAdapter.Holder to the views of its card layout and later releases
 * them. The constructor must run on the UI thread and fills every holder field before the holder
 * displays anything. unbind clears the same fields so the holder stops referencing those views.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class ConsultationListAdapter$Holder_ViewBinding implements Unbinder {
  private ConsultationListAdapter.Holder target;

  @UiThread
  public ConsultationListAdapter$Holder_ViewBinding(ConsultationListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws with a message naming the field if the view is
    // missing or not of the given class, so a layout without any one of these seven ids fails when
    // the holder is created.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.layoutRx = Utils.findRequiredViewAsType(source, R.id.layout_rx, "field 'layoutRx'", LinearLayout.class);
    target.lblIcon = Utils.findRequiredViewAsType(source, R.id.lbl_icon, "field 'lblIcon'", TextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lbl_date, "field 'lblDate'", TextView.class);
    target.lblProcedureName = Utils.findRequiredViewAsType(source, R.id.lbl_procedure_name, "field 'lblProcedureName'", TextView.class);
    target.imgSyncIndicator = Utils.findRequiredViewAsType(source, R.id.img_sync_indicator, "field 'imgSyncIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConsultationListAdapter.Holder target = this.target;
    // Clearing target first makes a second unbind find null and throw, so the bindings can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.layoutDate = null;
    target.layoutRx = null;
    target.lblIcon = null;
    target.lblDate = null;
    target.lblProcedureName = null;
    target.imgSyncIndicator = null;
  }
}
