/*
 * Connects PregnanciesFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches a text watcher to the search box and a
 * click listener to the close icon, both of which call back into the fragment. unbind reverses
 * this by nulling those fields and detaching both listeners, and it may run only once.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbebex.Help.R;

public class PregnanciesFragment_ViewBinding implements Unbinder {
  private PregnanciesFragment target;

  private View view7f09024e;

  private TextWatcher view7f09024eTextWatcher;

  private View view7f09020f;

  public PregnanciesFragment_ViewBinding(final PregnanciesFragment target, View source) {
    this.target = target;

    View view;
    // The search box supplies both the field and the text handler; its view is kept so the watcher
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.input_search, "field 'inputSearch' and method 'handleSearchTextChanged'");
    target.inputSearch = Utils.castView(view, R.id.input_search, "field 'inputSearch'", EditText.class);
    view7f09024e = view;
    view7f09024eTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded. The CharSequence is cast to Editable to match the
        // handler's parameter, which is what an EditText supplies.
        target.handleSearchTextChanged(Utils.<Editable>castParam(p0, "onTextChanged", 0, "handleSearchTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09024eTextWatcher);
    target.lblPregnantCount = Utils.findRequiredViewAsType(source, R.id.lbl_pregnant_count, "field 'lblPregnantCount'", TextView.class);
    target.recyclerPregnancies = Utils.findRequiredViewAsType(source, R.id.recycler_pregnancies, "field 'recyclerPregnancies'", RecyclerView.class);
    target.layoutFilterDesc = Utils.findRequiredViewAsType(source, R.id.layout_filter_desc, "field 'layoutFilterDesc'", LinearLayout.class);
    target.lblFilterDesc = Utils.findRequiredViewAsType(source, R.id.lbl_filter_desc, "field 'lblFilterDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close_filter, "method 'handleCloseFilter'");
    view7f09020f = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // handleCloseFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCloseFilter();
      }
    });
  }

  @Override
  public void unbind() {
    PregnanciesFragment target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code sees null views, which is why several fragment callbacks check for
    // null first.
    target.inputSearch = null;
    target.lblPregnantCount = null;
    target.recyclerPregnancies = null;
    target.layoutFilterDesc = null;
    target.lblFilterDesc = null;

    ((TextView) view7f09024e).removeTextChangedListener(view7f09024eTextWatcher);
    view7f09024eTextWatcher = null;
    view7f09024e = null;

    // Clearing the click listener drops the image's reference to the listener and through it to
    // the fragment.
    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
  }
}
