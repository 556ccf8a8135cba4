/*
 * Binds the search box and results list of an AutocompleteDialog from its inflated layout, and
 * clears both fields again on unbind.
 */
package com.norbebex.Help.presentation.widgets;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class AutocompleteDialog_ViewBinding implements Unbinder {
  private AutocompleteDialog target;

  @UiThread
  public AutocompleteDialog_ViewBinding(AutocompleteDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either view is missing from the layout or has another type.
    target.searchMedicine = Utils.findRequiredViewAsType(source, R.id.input_search, "field 'searchMedicine'", EditText.class);
    target.resultsView = Utils.findRequiredViewAsType(source, R.id.recycler_search_results, "field 'resultsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AutocompleteDialog target = this.target;
    // A second unbind fails with IllegalStateException because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMedicine = null;
    target.resultsView = null;
  }
}
