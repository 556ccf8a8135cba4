/*
 * Wraps the item_vaccination_applied_check layout, whose root is a lone ImageView with no bound
 * children. inflate creates the root and bind only null-checks and casts it.
 */
package com.norbebex.Help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbebex.Help.R;

public final class ItemVaccinationAppliedCheckBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemVaccinationAppliedCheckBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccinationAppliedCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccinationAppliedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vaccination_applied_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccinationAppliedCheckBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so it is rejected here with the parameter
    // name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVaccinationAppliedCheckBinding((ImageView) rootView);
  }
}
