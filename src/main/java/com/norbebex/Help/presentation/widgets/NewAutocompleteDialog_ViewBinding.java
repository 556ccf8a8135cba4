/*
 * Wires a NewAutocompleteDialog to its layout. The constructor finds the search field and the
 * results list in the source view and stores them in the target's fields. It then routes the
 * search field's editor actions and after-text-change events to the target's handler methods.
 * unbind reverses this by clearing the target's fields and detaching both listeners, and it may
 * run only once per binding.
 */
package com.norbebex.Help.presentation.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class NewAutocompleteDialog_ViewBinding implements Unbinder {
  private NewAutocompleteDialog target;

  /**
   * Kept so that unbind can still reach the search view after the target's own field has been set
   * to null.
   */
  private View inputSearchView;
  private TextWatcher inputSearchTextWatcher;

  public NewAutocompleteDialog_ViewBinding(final NewAutocompleteDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.input_search, "field 'searchMedicine', method 'handleSearchAction', and method 'handleQueryTextChange'");
    target.searchMedicine = Utils.castView(view, R.id.input_search, "field 'searchMedicine'", EditText.class);
    inputSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.handleSearchAction(p0, p1, p2);
      }
    });
    // Held in a field because removeTextChangedListener needs the same watcher instance that was
    // added.
    inputSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.handleQueryTextChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(inputSearchTextWatcher);
    target.resultsView = Utils.findRequiredViewAsType(source, R.id.recycler_search_results, "field 'resultsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewAutocompleteDialog target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMedicine = null;
    target.resultsView = null;

    ((TextView) inputSearchView).setOnEditorActionListener(null);
    ((TextView) inputSearchView).removeTextChangedListener(inputSearchTextWatcher);
    inputSearchTextWatcher = null;
    inputSearchView = null;
  }
}
