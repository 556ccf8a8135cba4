/*
 * Fills a PatientListFragment.Content holder with views found in a given view tree and attaches
 * debounced click handlers that call back into that holder. The view lookups are optional, so a
 * view id that the layout lacks leaves its field null instead of failing. The same class therefore
 * serves either list layout. unbind() reverses the work exactly once: it nulls the holder's fields
 * and detaches both click listeners.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class PatientListFragment$Content_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, which marks the binding as cleared.
   */
  private PatientListFragment.Content target;

  /**
   * Kept only so that unbind() can remove the click listener from this view.
   */
  private View btnDeleteTextView;

  private View icoFlechasView;

  public PatientListFragment$Content_ViewBinding(final PatientListFragment.Content target,
      View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findOptionalViewAsType(source, R.id.video, "field 'mWebView'", WebView.class);
    target.ly_video = Utils.findOptionalViewAsType(source, R.id.ly_video, "field 'ly_video'", ScrollView.class);
    // The view is looked up once, so the same instance is both stored in the field and given the
    // click listener below.
    view = source.findViewById(R.id.btn_delete_text);
    target.btn_delete_text = Utils.castView(view, R.id.btn_delete_text, "field 'btn_delete_text'", ImageView.class);
    // If the layout has no delete button, no listener is attached and unbind() has nothing to
    // detach.
    if (view != null) {
      btnDeleteTextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.btn_delete_text();
        }
      });
    }
    target.recyclerPatients = Utils.findOptionalViewAsType(source, R.id.recycler_patients, "field 'recyclerPatients'", RecyclerView.class);
    target.recycler_patients_container = Utils.findOptionalViewAsType(source, R.id.recycler_patients_container, "field 'recycler_patients_container'", LinearLayout.class);
    target.search_home = Utils.findOptionalViewAsType(source, R.id.search_home, "field 'search_home'", EditText.class);
    target.swipeRefresh = Utils.findOptionalViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // ico_flechas gets no field on the holder; it is looked up only to route its clicks to
    // updateList().
    view = source.findViewById(R.id.ico_flechas);
    if (view != null) {
      icoFlechasView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.updateList();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PatientListFragment.Content target = this.target;
    // A second unbind() on the same binding throws, because target was already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.ly_video = null;
    target.btn_delete_text = null;
    target.recyclerPatients = null;
    target.recycler_patients_container = null;
    target.search_home = null;
    target.swipeRefresh = null;

    // Listeners are detached so that a click after unbinding cannot call into the released holder.
    if (btnDeleteTextView != null) {
      btnDeleteTextView.setOnClickListener(null);
      btnDeleteTextView = null;
    }
    if (icoFlechasView != null) {
      icoFlechasView.setOnClickListener(null);
      icoFlechasView = null;
    }
  }
}
