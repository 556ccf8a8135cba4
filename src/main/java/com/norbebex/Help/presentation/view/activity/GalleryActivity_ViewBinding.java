/*
 * Connects a GalleryActivity to its inflated views, and undoes that connection on unbind. The
 * constructor looks up each required view by id and stores it in the activity's fields. It also
 * attaches a text watcher and debounced click listeners that forward events to the activity's
 * handler methods. The views that carry listeners are also kept in this object's own fields, so
 * unbind can detach exactly those listeners later. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.norbebex.Help.presentation.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbebex.Help.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  /**
   * Search field view, kept here so unbind can remove the watcher from it.
   */
  private View view7f0a0153;

  /**
   * unbind must remove this exact watcher instance, the same one that was added in the
   * constructor.
   */
  private TextWatcher view7f0a0153TextWatcher;

  private View view7f0a00b9;

  private View view7f0a00ba;

  private View view7f0a00a5;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Searches from the window's decor view, so the content view must already be set; Butter
    // Knife's findRequiredView throws if an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    target.filesList = Utils.findRequiredViewAsType(source, R.id.recycler_gallery, "field 'filesList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_home, "field 'fileSearch' and method 'handleSearchTextChanged'");
    target.fileSearch = Utils.castView(view, R.id.search_home, "field 'fileSearch'", EditText.class);
    view7f0a0153 = view;
    // Only afterTextChanged does work; it passes the edited text to the activity after each
    // change.
    view7f0a0153TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.handleSearchTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0153TextWatcher);
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_file_view, "field 'layoutEmptyView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.afb_gallery, "field 'fabAddFile' and method 'handleAddFileClick'");
    target.fabAddFile = Utils.castView(view, R.id.afb_gallery, "field 'fabAddFile'", FloatingActionButton.class);
    view7f0a00b9 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before the first
    // one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddFileClick();
      }
    });
    // The empty-state button is bound only for its click; it triggers the same add-file handler as
    // the floating button and has no activity field.
    view = Utils.findRequiredView(source, R.id.afb_gallery_empty, "method 'handleAddFileClick'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddFileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_text, "method 'btn_delete_text'");
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_delete_text();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so any later unbind call hits
    // the null check and throws.
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filesList = null;
    target.fileSearch = null;
    target.layoutEmptyView = null;
    target.fabAddFile = null;

    ((TextView) view7f0a0153).removeTextChangedListener(view7f0a0153TextWatcher);
    // The watcher was detached just above using the instance added in the constructor; both
    // references are now dropped.
    view7f0a0153TextWatcher = null;
    view7f0a0153 = null;
    // Clearing each click listener stops the views from holding the activity through the anonymous
    // listeners.
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
