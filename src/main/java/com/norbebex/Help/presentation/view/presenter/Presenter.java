/*
 * Base class for presenters: it keeps the shared PreferenceUtils and holds the view only through a
 * WeakReference, so getView() can return null. setView with a non-null view stores it and then
 * runs the subclass's initialize(); setView(null) clears it. bind() and unbind() are empty hooks
 * for subclasses.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.presentation.util.PreferenceUtils;

import java.lang.ref.WeakReference;

public abstract class Presenter<T extends Presenter.View> {

  protected final PreferenceUtils mPreferences;
  /**
   * Starts as an empty reference, so getView() returns null until setView is called.
   */
  private WeakReference<T> view = new WeakReference<>(null);

  public Presenter(PreferenceUtils mPreferences) {
    this.mPreferences = mPreferences;
  }

  public final T getView() {
    return view.get();
  }

  protected abstract void initialize();

  public void bind() {
  }

  public void unbind() {
  }

  public final void setView(T view) {
    if (view != null) {
      this.view = new WeakReference<>(view);
      initialize();
    } else {
      this.view.clear();
    }
  }

  public boolean isSecretary() {
    return mPreferences.isSecretary();
  }

  public String getActiveMedicName() {
    return mPreferences.getUserName("");
  }

  public boolean isPregnancyMonitorEnabled() {
    return mPreferences.isPregnancyMonitorEnabled(false);
  }

  public interface View {
    void showError(String code);

    void setConnectionState(boolean connected);
    void showLoading();
    void hideLoading();
  }
}
