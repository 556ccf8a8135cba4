/*
 * Binds a laboratory entry row: a RelativeLayout root with a remove button, a Material
 * TextInputLayout and a TextInputEditText. inflate builds R.layout.item_laboratory and passes the
 * root to bind, which finds the three children by id in order and throws naming the first missing
 * one.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;

public final class ItemLaboratoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemoveItem;

  /**
   * Both the edit text and the text input layout are exposed; the edit text is found by its own
   * id, not reached through the layout field.
   */
  @NonNull
  public final TextInputEditText inputLaboratoryName;

  @NonNull
  public final TextInputLayout layoutLaboratoryName;

  /**
   * Private; bind checks every view for null before calling it.
   */
  private ItemLaboratoryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRemoveItem,
      @NonNull TextInputEditText inputLaboratoryName,
      @NonNull TextInputLayout layoutLaboratoryName) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.inputLaboratoryName = inputLaboratoryName;
    this.layoutLaboratoryName = layoutLaboratoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_laboratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaboratoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view, e.g.
    // R.id.input_laboratory_name when the edit text is absent.
    missingId: {
      id = R.id.btn_remove_item;
      Button btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      id = R.id.input_laboratory_name;
      TextInputEditText inputLaboratoryName = ViewBindings.findChildViewById(rootView, id);
      if (inputLaboratoryName == null) {
        break missingId;
      }

      id = R.id.layout_laboratory_name;
      TextInputLayout layoutLaboratoryName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaboratoryName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemLaboratoryBinding((RelativeLayout) rootView, btnRemoveItem, inputLaboratoryName,
          layoutLaboratoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
