/*
 * Connects a GalleryHolder to its five item views and later releases them. The constructor runs on
 * the UI thread and assigns each holder field from source by id, requiring the matching view
 * class. unbind nulls the fields again, and it can be called only once.
 */
package com.norbebex.Help.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class GalleryHolder_ViewBinding implements Unbinder {
  private GalleryHolder target;

  @UiThread
  public GalleryHolder_ViewBinding(GalleryHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing from the
    // inflated layout or the view has another class, so the holder cannot be built with a null
    // view.
    target.title_image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title_image'", TextView.class);
    target.date_image = Utils.findRequiredViewAsType(source, R.id.date_image, "field 'date_image'", TextView.class);
    target.src_image = Utils.findRequiredViewAsType(source, R.id.src_image, "field 'src_image'", ImageView.class);
    target.icon_delete_gallery = Utils.findRequiredViewAsType(source, R.id.icon_delete_gallery, "field 'icon_delete_gallery'", ImageView.class);
    target.ly_item_gallery = Utils.findRequiredViewAsType(source, R.id.ly_item_gallery, "field 'ly_item_gallery'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GalleryHolder target = this.target;
    // Clearing target first makes any repeated unbind find null and throw instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_image = null;
    target.date_image = null;
    target.src_image = null;
    target.icon_delete_gallery = null;
    target.ly_item_gallery = null;
  }
}
