/*
 * Loads the current user's pregnancies through GetPregnancies and serves them to a list adapter,
 * with optional narrowing by a text filter. bind() and getPregnanciesInInterval() start the use
 * case, and its subscriber merges each emitted Pregnancy into mPregnancies and refreshes the view.
 * getFilter() lazily wraps that same list in a GenericFilter, whose results arrive in
 * onFilterResults. While those results are non-null, the count and lookup methods read them
 * instead of the full list. unbind() clears the list, filter and filter results and disposes the
 * use case.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.widget.Filter;

import com.norbebex.Help.domain.pregnancy.model.Pregnancy;
import com.norbebex.Help.domain.usecase.GetPregnancies;
import com.norbebex.Help.presentation.adapter.PregnanciesListApater;
import com.norbebex.Help.presentation.util.GenericFilter;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PregnanciesPresenter extends Presenter<PregnanciesPresenter.View> implements
    PregnanciesListApater.PregnanciesProvider, GenericFilter.OnFilterResultsListener<Pregnancy> {

  private static final String TAG = "PregnanciesPresenter";
  private final GetPregnancies getPregnancies;
  /**
   * mPregnancies accumulates every emitted item; mFilteredPregnancies stays null until a filter
   * publishes a result.
   */
  private List<Pregnancy> mPregnancies, mFilteredPregnancies;
  private GenericFilter<Pregnancy> mFilter;

  @Inject
  public PregnanciesPresenter(PreferenceUtils mPreferences, GetPregnancies getPregnancies) {
    super(mPreferences);
    this.getPregnancies = getPregnancies;
  }

  @Override
  protected void initialize() {
    if (getView() != null){
      getView().setItemCount(0);
    }
  }

  @Override
  public void bind() {
    mPregnancies = new ArrayList<>();
    // A filter built earlier wraps the previous list instance, so it is dropped here and
    // getFilter() builds a new one around the fresh list.
    mFilter = null;
    // Null FPP dates request the list with no date interval; getPregnanciesInInterval passes real
    // bounds instead.
    getPregnancies.setMk(mPreferences.getMk(""))
        .setFppInitDate(null)
        .setFppEndDate(null)
        .execute(new PregnanciesSubscriber());
  }

  @Override
  public void unbind() {
    mFilter = null;
    mPregnancies = null;
    mFilteredPregnancies = null;
    getPregnancies.dispose();
  }

  @Override
  public int getPregnanciesCount() {
    // The filtered list wins even when it is empty: with 5 loaded pregnancies and a filter
    // matching none, the count is 0.
    if (mFilteredPregnancies != null) {
      return mFilteredPregnancies.size();
    }
    return mPregnancies != null ? mPregnancies.size() : 0;
  }

  @Override
  public Pregnancy getPregnancy(int i) {
    // Filtered results are read only while the index fits inside them; any other index goes to the
    // full list, e.g. i = 3 with 2 filtered items reads mPregnancies.get(3).
    if (mFilteredPregnancies != null && i < mFilteredPregnancies.size()) {
      return mFilteredPregnancies.get(i);
    }
    return mPregnancies.get(i);
  }

  @Override
  public Filter getFilter() {
    if (mFilter == null) {
      // Guarantees the filter never wraps null when it is requested before bind() or after
      // unbind().
      if (mPregnancies == null) {
        mPregnancies = new ArrayList<>();
      }
      mFilter = new GenericFilter<>(mPregnancies, this);
    }
    return mFilter;
  }

  @Override
  public void onFilterResults(List<Pregnancy> filteredList) {
    // A null result is stored too, which switches the count and lookup back to the full list, but
    // the view is only told about non-null results.
    mFilteredPregnancies = filteredList;
    if (filteredList != null && getView() != null) {
      getView().onFilterDone();
      getView().setItemCount(mFilteredPregnancies.size());
    }
  }

  public void getPregnanciesInInterval(String fppInitDate, String fppEndDate) {
    // Disposing the previous subscription keeps late emissions from the old query out of the new
    // list; it also clears any filtered results.
    unbind();
    mPregnancies = new ArrayList<>();
    mFilter = null;
    getPregnancies.setMk(mPreferences.getMk(""))
        .setFppInitDate(fppInitDate)
        .setFppEndDate(fppEndDate)
        .execute(new PregnanciesSubscriber());
    // The view is reset to an empty list at once, and the subscriber's onNext raises the count as
    // items arrive.
    if (getView() != null) {
      getView().onFilterDone();
      getView().setItemCount(0);
    }
  }

  public interface View extends Presenter.View {
    /**
     * Codes passed to showError and chosen by PregnanciesSubscriber.onError from the exception
     * type.
     */
    String ERROR_NO_INTERNET = "0";
    String ERROR_WRONG_FILTER = "1";
    String ERROR_UNKNOWN = "2";

    void setItemCount(int itemCount);

    void onPregnanciesListUpdated();

    void onFilterDone();
  }

  /**
   * An inner class, so it reads and writes the enclosing presenter's list and view.
   */
  class PregnanciesSubscriber extends DisposableSubscriber<Pregnancy> {

    /**
     * Called once the Observable has finished
     *
     */
    @Override
    public void onComplete() {
      Timber.d("onCompleted() called");
    }

    /**
     * Called if an error response occurs
     */
    @Override
    public void onError(Throwable e) {
      Timber.e(e, "onError: ");
      if (getView() != null) {
        if (e instanceof IllegalArgumentException) {
          getView().showError(View.ERROR_WRONG_FILTER);
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
          getView().showError(View.ERROR_NO_INTERNET);
        } else {
          getView().showError(View.ERROR_UNKNOWN);
        }
      }
    }

    /**
     * The Observable has a new item
     */
    @Override
    public void onNext(Pregnancy pregnancy) {
      Timber.d("onNext() called with: pregnancy.key = [" + pregnancy.getKey() + "]");
      if (mPregnancies == null) {
        mPregnancies = new ArrayList<>();
      }
      // indexOf uses Pregnancy.equals, so an equal item emitted again replaces the stored one in
      // place and does not add a duplicate row.
      int indexOfItem = mPregnancies.indexOf(pregnancy);
      if (indexOfItem != -1) {
        mPregnancies.set(indexOfItem, pregnancy);
      } else {
        mPregnancies.add(pregnancy);
      }
      if (getView() != null) {
        getView().onPregnanciesListUpdated();
        // The count comes from getPregnanciesCount, so while a filter is active the view gets the
        // filtered size, not the size of the grown full list.
        getView().setItemCount(getPregnanciesCount());
      }
    }
  }
}
