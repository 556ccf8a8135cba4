/*
 * Assigns FileHolderSurgery's three view fields by id when ButterKnife.bind runs, failing if a
 * view is absent or of another type, and sets them back to null on unbind.
 */
package com.norbebex.Help.presentation.adapter.Surgery.Edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class FileHolderSurgery_ViewBinding implements Unbinder {
  private FileHolderSurgery target;

  @UiThread
  public FileHolderSurgery_ViewBinding(FileHolderSurgery target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message if the id is missing or the view is
    // not a ConstraintLayout.
    target.imageItem = Utils.findRequiredViewAsType(source, R.id.ly_item_gallery, "field 'imageItem'", ConstraintLayout.class);
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.src_image, "field 'imgThumbnail'", ImageView.class);
    target.lblImgName = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'lblImgName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileHolderSurgery target = this.target;
    // Because target is nulled on the first call, a second unbind reaches this check and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageItem = null;
    target.imgThumbnail = null;
    target.lblImgName = null;
  }
}
