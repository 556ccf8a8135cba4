/*
 * Shared base for fragments. onCreateView builds the view from a layout id bound with ButterKnife,
 * or else from the subclass's view binding, or else from the Fragment default. It then enables the
 * options menu and runs initDagger and initView before returning the view. onDestroyView releases
 * both kinds of binding.
 */
package com.norbebex.Help.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norbebex.Help.domain.analytics.AppAnalytics;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
  /**
   * getClass runs on the concrete instance, so the tag is the subclass's simple name.
   */
  protected final String TAG = getClass().getSimpleName();

  @Inject
  protected AppAnalytics analytics;

  protected T _binding;

  private Unbinder mUnbinder;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;
    _binding = bindView(inflater, container);

    if (0 != getResourceId()) {
      view = inflater.inflate(getResourceId(), container, false);
      mUnbinder = ButterKnife.bind(this, view);
    } else if (_binding != null) {
      view = _binding.getRoot();
    } else {
      view = super.onCreateView(inflater, container, savedInstanceState);
    }

    setHasOptionsMenu(true);
    initDagger();
    initView();

    return view;
  }

  @Override
  public void onResume() {
    Timber.d("Resuming [%s]", TAG);
    super.onResume();
  }

  protected T bindView(LayoutInflater inflater, ViewGroup container) {
    return null;
  }

  @Override
  public void onDestroyView() {
    if (null != mUnbinder) {
      mUnbinder.unbind();
    }

    // Dropping the binding here stops the fragment from holding the destroyed view tree; a later
    // onCreateView builds a new one.
    if (_binding != null) {
      _binding = null;
    }

    super.onDestroyView();
  }

  protected int getResourceId() {
    return 0;
  }

  protected abstract void initDagger();

  protected abstract void initView();
}
