/*
 * Wraps a view inflated from the item_diagnostic layout in typed references to a remove button, a
 * Material text field and the TextInputLayout around it, under a RelativeLayout root. inflate
 * creates the tree, optionally adds it to a parent and hands it to bind. bind resolves the three
 * children by id in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException naming the missing id.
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

public final class ItemDiagnosticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRemoveItem;

  @NonNull
  public final TextInputEditText inputDiagnosticName;

  @NonNull
  public final TextInputLayout layoutDiagnosticName;

  private ItemDiagnosticBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRemoveItem,
      @NonNull TextInputEditText inputDiagnosticName,
      @NonNull TextInputLayout layoutDiagnosticName) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.inputDiagnosticName = inputDiagnosticName;
    this.layoutDiagnosticName = layoutDiagnosticName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take layout params from the
    // parent. The addView below attaches only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_remove_item;
      // findChildViewById returns null when the root is not a ViewGroup. Such a root is therefore
      // reported as missing btn_remove_item, the first id tried.
      Button btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      id = R.id.input_diagnostic_name;
      TextInputEditText inputDiagnosticName = ViewBindings.findChildViewById(rootView, id);
      if (inputDiagnosticName == null) {
        break missingId;
      }

      id = R.id.layout_diagnostic_name;
      TextInputLayout layoutDiagnosticName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnosticName == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all three lookups succeed, so a wrongly typed
      // root shows up as a ClassCastException only when every id is present.
      return new ItemDiagnosticBinding((RelativeLayout) rootView, btnRemoveItem,
          inputDiagnosticName, layoutDiagnosticName);
    }
    // Only one id is reported even when several are missing. With both input_diagnostic_name and
    // layout_diagnostic_name absent, the message names input_diagnostic_name because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
