/*
 * Loads analytics for the stored Mk and helps the view total consultations over a period.
 * initialize shows the loading state, gives the Mk to the GetAnalitycs use case and runs it.
 * GetAnalitycsObserver then either hands the ResponseAnalitycs to the view or shows an error,
 * hiding the loading state in both cases. bind and unbind attach this presenter to the shared
 * NetworkObserver and detach it again. The counting helpers are plain functions over DayAnalytics
 * lists that return their total as a string.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.model.Analitycs.DayAnalytics;
import com.norbebex.Help.data.model.ResponseAnalitycs;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.usecase.GetAnalitycs;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AnalitycsPresenter extends Presenter<AnalitycsPresenter.View> {

  /**
   * The same final instance is given a new Mk with setMk before each execute.
   */
  private final GetAnalitycs analitycs;
  private final NetworkObserver networkObserver;

  @Inject
  public AnalitycsPresenter(PreferenceUtils preferences,
                            GetAnalitycs analitycs, NetworkObserver networkObserver) {
    super(preferences);
    this.analitycs = analitycs;
    this.networkObserver = networkObserver;
  }

  @Override
  protected void initialize() {
    // With no view attached nothing is requested, so no result can arrive without a screen to show
    // it.
    if (getView() != null) {
      getView().showLoading();
      // An empty string is the default when no Mk is stored, and whatever comes back is passed on
      // as it is.
      analitycs.setMk(mPreferences.getMk(""));
      analitycs.execute(new GetAnalitycsObserver());
    }
  }

  @Override
  public void bind() {
    networkObserver.setPresenter(this);
  }

  @Override
  public void unbind() {
    networkObserver.unsubscribePresenter();
  }

  public interface View extends Presenter.View {

    void showAnalitycs(ResponseAnalitycs responseAnalitycs);
  }

  private final class GetAnalitycsObserver extends DisposableSingleObserver<ResponseAnalitycs> {

    @Override
    public void onSuccess(ResponseAnalitycs analitycs) {
      // The view may have detached while the request ran; a result that arrives then is dropped.
      if (getView() != null) {
        getView().showAnalitycs(analitycs);
        getView().hideLoading();
      }
    }

    @Override
    public void onError(Throwable e) {
      // Printed before the view check, so a failure is still recorded when no view is attached.
      e.printStackTrace();
      if (getView() != null) {
        getView().hideLoading();
        // The message is fixed and does not depend on what kind of failure occurred.
        getView().showError("No se puede conectar a la red de Vantara");
      }
    }
  }

  /**
   * Dates in DayAnalytics must be a two-digit day, a two-digit month and a four-digit year
   * separated by slashes; any other form makes LocalDate.parse throw.
   */
  private final DateTimeFormatter DTF = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault());


  /*
      Esta función calcula la cantidad de consultas acumuladas en el período que determine initDate
   */
  public String getConsultationsCountAccumulated(List<DayAnalytics> periodAnalytics){

    // A null initDate means every day in the list is counted.
    return getConsultationsCountAccumulated(periodAnalytics, null);
  }

  /**
   * Sums getConsultationsCount over the days on or after initDate. For example, daily counts 3, 5
   * and 2, where only the last two fall on or after initDate, give "7". An empty list returns "0"
   * before anything is parsed.
   */
  public String getConsultationsCountAccumulated(List<DayAnalytics> periodAnalytics, LocalDate initDate){

    LocalDate applicationDate;
    int accumulatedMonth = 0;

    if (CollectionUtils.isEmpty(periodAnalytics)){
      return String.valueOf(accumulatedMonth);
    }

    for (DayAnalytics dayAnalitycs: periodAnalytics) {
      if(initDate == null) {
        accumulatedMonth += dayAnalitycs.getConsultationsCount();
      } else{
        // Parsing happens only when filtering, so with a null initDate the date strings are never
        // read.
        applicationDate = LocalDate.parse(dayAnalitycs.getDate(), DTF);
        // The comparison is inclusive: a day equal to initDate is counted.
        if (  applicationDate.isAfter(initDate) || applicationDate.isEqual(initDate)) {
          accumulatedMonth += dayAnalitycs.getConsultationsCount();
        }
      }
    }

    return String.valueOf(accumulatedMonth);
  }

  /**
   * Uses the system clock in the default time zone, so near midnight the month start follows local
   * time.
   */
  public LocalDate getStartOfMonth(){
    return LocalDate.now().with(TemporalAdjusters.firstDayOfMonth());
  }



}
