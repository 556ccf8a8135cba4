/*
 * Builds the list of growth charts shown for one patient and fills them with that patient's
 * measurement history. prepareChartsForPatient picks reference charts by the patient's age and
 * notifies the view at once. It then starts an asynchronous fetch whose JSON result comes back
 * through GetPatientMeasuresSubscriber into onMeasuresDownloaded. That method merges the measures
 * by date, attaches the matching plot points to each chart and notifies the view again. The
 * adapter reads one flat list through the ChartDataProvider methods: chart plots first, then the
 * dated measure rows.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.github.mikephil.charting.data.Entry;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.usecase.GetPatientMeasuresUseCase;
import com.norbebex.Help.presentation.adapter.ChartsListAdapter;
import com.norbebex.Help.presentation.entity.charts.BodyMassIndexReferenceChartData;
import com.norbebex.Help.presentation.entity.charts.ChartPresentation;
import com.norbebex.Help.presentation.entity.charts.HeadCircumferenceReferenceChartData;
import com.norbebex.Help.presentation.entity.charts.HeightForAgeReferenceChartData;
import com.norbebex.Help.presentation.entity.charts.LengthVelocityReferenceChartData;
import com.norbebex.Help.presentation.entity.charts.MeasuresPresentation;
import com.norbebex.Help.presentation.entity.charts.ReferenceChartData;
import com.norbebex.Help.presentation.entity.charts.WeightForAgeReferenceChartData;
import com.norbebex.Help.presentation.entity.charts.WeightForHeightReferenceChartData;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import timber.log.Timber;

@Singleton
public class ChartsPresenter extends Presenter<ChartsPresenter.View> implements ChartsListAdapter.ChartDataProvider {

  private static final String TAG = "ChartsPresenter";
  /**
   * View-type codes returned by getChartItemType; positions below mPatientCharts.size() are plots
   * and every later position is a measure-history row.
   */
  private static final int ITEM_TYPE_PLOT = 101;
  private static final int ITEM_TYPE_DATA = 201;

  /**
   * Built once in the constructor; the order of the adds below sets the order in which the
   * selected charts are listed.
   */
  private final List<ReferenceChartData> mReferenceDataSets;
  /**
   * After a download, one entry per distinct measure date, sorted newest first; it is replaced as
   * a whole, never edited in place.
   */
  private List<MeasuresPresentation> mMeasuresHistory;
  /**
   * Both lists start null, so initialize or prepareChartsForPatient must run before the count and
   * item methods are called.
   */
  private List<ChartPresentation> mPatientCharts;
  private final NetworkObserver networkObserver;
  private final GetPatientMeasuresUseCase getPatientMeasuresUseCase;

  @Inject
  public ChartsPresenter(PreferenceUtils mPreferences,
                         NetworkObserver networkObserver, GetPatientMeasuresUseCase getPatientMeasuresUseCase) {
    super(mPreferences);
    this.networkObserver = networkObserver;
    this.getPatientMeasuresUseCase = getPatientMeasuresUseCase;
    mReferenceDataSets = new ArrayList<>(6);

    mReferenceDataSets.add(new WeightForAgeReferenceChartData());
    mReferenceDataSets.add(new HeightForAgeReferenceChartData());
    mReferenceDataSets.add(new WeightForHeightReferenceChartData());
    mReferenceDataSets.add(new BodyMassIndexReferenceChartData());
    mReferenceDataSets.add(new LengthVelocityReferenceChartData());
    mReferenceDataSets.add(new HeadCircumferenceReferenceChartData());
  }

  @Override
  protected void initialize() {
    // Empty lists make getChartCount return 0 until a patient is prepared.
    mPatientCharts = Collections.emptyList();
    mMeasuresHistory = Collections.emptyList();
  }

  @Override
  public void bind() {
    networkObserver.setPresenter(this);
  }

  @Override
  public void unbind() {
    networkObserver.unsubscribePresenter();
  }

  // Public Methods

  public void prepareChartsForPatient(final Patient aPatient) {
    // A new list is built and assigned only at the end, so the adapter never sees a half-filled
    // chart list.
    ArrayList<ChartPresentation> patientCharts = new ArrayList<>(6);

    for (int i = 0; i < mReferenceDataSets.size(); i++) {
      ReferenceChartData chartData = mReferenceDataSets.get(i);
      ChartPresentation chartPresentation = new ChartPresentation(chartData, null);
      // Weight-for-age, height-for-age and BMI are always shown with a 0–2 and a 2–20 range; the
      // other charts share one range for both settings and appear only below an age limit.
      switch (chartData.getId()) {
        case ReferenceChartData.WEIGHT_FOR_AGE_ID:
        case ReferenceChartData.HEIGHT_FOR_AGE_ID:
        case ReferenceChartData.BODY_MASS_INDEX_ID:
          chartPresentation.setUnderTwoRange(new ChartPresentation.ChartRange(0, 2));
          chartPresentation.setUnderTwentyRange(new ChartPresentation.ChartRange(2, 20));
          patientCharts.add(chartPresentation);
          break;
        // An age of exactly 3.0 still gets the chart; at 3.5 it is left out.
        case ReferenceChartData.LENGTH_VELOCITY_ID:
          // length velocity chart
          if (aPatient.getAge() <= 3.0f) {
            ChartPresentation.ChartRange range = new ChartPresentation.ChartRange(0, 3);
            chartPresentation.setUnderTwoRange(range);
            chartPresentation.setUnderTwentyRange(range);
            patientCharts.add(chartPresentation);
          }
          break;
        // For example, a patient aged 4 gets weight-for-age, height-for-age, weight-for-height,
        // BMI and head circumference, which is 5 charts, with length velocity skipped.
        case ReferenceChartData.WEIGHT_FOR_HEIGHT_ID:
        case ReferenceChartData.HEAD_CIRCUMFERENCE_ID:
          // weight for height and head circumference charts
          if (aPatient.getAge() <= 5.0f) {
            ChartPresentation.ChartRange range = new ChartPresentation.ChartRange(0, 5);
            chartPresentation.setUnderTwoRange(range);
            chartPresentation.setUnderTwentyRange(range);
            patientCharts.add(chartPresentation);
          }
          break;

      }
    }
    // The view is told at once so the reference curves appear before the patient's own data
    // arrives.
    mPatientCharts = patientCharts;
    if (getView() != null) getView().onChartsUpdated();

    String mk = mPreferences.getMk("");
    // The request runs asynchronously; its JSON result or error comes back through
    // GetPatientMeasuresSubscriber.
    getPatientMeasuresUseCase.setMk(mk)
            .setPk(aPatient.getKey())
            .execute(new GetPatientMeasuresSubscriber());
  }

  @Override
  public int getChartCount() {
    // With 5 charts and 8 dated measure rows the adapter shows 13 items.
    return mPatientCharts.size() + mMeasuresHistory.size();
  }

  @Override
  public int getChartItemType(int position) {
    return position < mPatientCharts.size()
            ? ITEM_TYPE_PLOT
            : ITEM_TYPE_DATA;
  }

  @Override
  public boolean isFirstItemOfType(int anItemType, int aPosition) {
    boolean isFirstItem = false;
    if (ITEM_TYPE_PLOT == anItemType) {
      isFirstItem = 0 == aPosition;
    } else if (ITEM_TYPE_DATA == anItemType) {
      // Data rows start right after the plots, so with 5 plots position 5 is the first data row.
      isFirstItem = 0 == aPosition - mPatientCharts.size();
    }
    return isFirstItem;
  }

  @Override
  public Object getChartItem(int position) {
    if (position < mPatientCharts.size()) {
      return mPatientCharts.get(position);

    } else {
      // With 5 plots, position 7 maps to history index 2.
      position -= mPatientCharts.size();
      return mMeasuresHistory.get(position);
    }
  }

  public boolean isGraphZEnabled() {
    return mPreferences.isGraphZEnabled(false);
  }

  // Private Methods

  private void onMeasuresDownloaded(JSONObject measuresSnapshot) {
    // Only measures for the charts currently shown are read, because the mapping loops over
    // mPatientCharts.
    mMeasuresHistory = mapJSONToMeasurePresentationList(measuresSnapshot);
    // ordenar resultados por fecha
    Collections.sort(mMeasuresHistory, this::sortMeasurePresentationByDate);

    // Each chart is given patient points taken from the merged, date-sorted history.
    for (int i = 0; i < mPatientCharts.size(); i++) {
      ChartPresentation chartItem = mPatientCharts.get(i);
      int chartId = chartItem.getId();
      String measureName = chartIdToMeasureName(chartId);
      ArrayList<Entry> patientDataEntries = new ArrayList<>();

      // For age-based charts X is the patient's age on that date and Y is the named measure; rows
      // with a negative value are skipped.
      if (ReferenceChartData.WEIGHT_FOR_HEIGHT_ID != chartItem.getId()) {
        for (MeasuresPresentation measuresEntry : mMeasuresHistory) {
          float value = measuresEntry.getValue(measureName);
          Entry entry = new Entry(measuresEntry.getPatientAge(), value);
          if (entry.getY() >= 0) patientDataEntries.add(entry);
        }

      } else if (ReferenceChartData.WEIGHT_FOR_HEIGHT_ID == chartItem.getId()){
        // Weight-for-height has no measure of its own, so it pairs each date's stature (X) with
        // its weight (Y).
        String weightMeasure = chartIdToMeasureName(ReferenceChartData.WEIGHT_FOR_AGE_ID);
        String statureMeasure = chartIdToMeasureName(ReferenceChartData.HEIGHT_FOR_AGE_ID);

        for (MeasuresPresentation measuresEntry : mMeasuresHistory) {
          float weight = measuresEntry.getValue(weightMeasure);
          float stature = measuresEntry.getValue(statureMeasure);
          Entry entry = new Entry(stature, weight);
          // Both values must be strictly positive, so a date with only a weight or only a stature
          // adds no point.
          if (entry.getX() > 0 && entry.getY() > 0) patientDataEntries.add(entry);
        }
      }

      // Points are sorted by X so the line plots left to right; a chart with no points keeps
      // whatever entries it already had.
      if (patientDataEntries.size() > 0) {
        Collections.sort(patientDataEntries, (lhs, rhs) -> Float.compare(lhs.getX(), rhs.getX()));
        chartItem.setPatientDataEntries(patientDataEntries);
      }
    }

    if (getView() != null) getView().onChartsUpdated();
  }

  private JSONObject unwrapMeasureHistory(String measureName, JSONObject jsonObject) {
    // Returns the "history" object nested under the measure name, or null when either level is
    // absent.
    if (jsonObject == null || measureName == null) return null;
    JSONObject measureObject = jsonObject.optJSONObject(measureName);
    return null != measureObject? measureObject.optJSONObject("history") : null;
  }

  private List<MeasuresPresentation> mapJSONToMeasurePresentationList(JSONObject measures) {

    // Keyed by the raw date string, so weight and stature recorded on the same date end up in one
    // MeasuresPresentation.
    Map<String, MeasuresPresentation> measuresMap = new HashMap<>();

    for (int i = 0; i < mPatientCharts.size(); i++) {
      try {
        ChartPresentation chartItem = mPatientCharts.get(i);
        int chartId = chartItem.getId();
        String measureName = chartIdToMeasureName(chartId);
        JSONObject measureObject = unwrapMeasureHistory(measureName, measures);
        // Charts with no history in the snapshot add nothing to the map.
        if (measureObject == null) continue;

        Iterator<String> measureItemIt = measureObject.keys();
        while (measureItemIt.hasNext()) {
          String measureKey = measureItemIt.next();
          JSONObject measureItem = measureObject.optJSONObject(measureKey);
          if (measureItem == null) continue;

          // measures taken on the same date are merged into one entry
          String measureDate = measureItem.optString("date", "0");
          MeasuresPresentation dateMeasures = measuresMap.get(measureDate);
          if (dateMeasures == null) {
            // The first measure seen for a date fixes that entry's date and patient age; a missing
            // date becomes 0 and a missing age 0.
            dateMeasures = new MeasuresPresentation(Long.parseLong(measureDate),
                    (float) measureItem.optDouble("patientAge", 0));
            measuresMap.put(measureDate, dateMeasures);
          }
          // A missing value is parsed from the default string, which Float.parseFloat reads as 0.
          dateMeasures.setValue(measureName, Float.parseFloat(measureItem.optString("value", "0f")));
        }

      } catch (Exception exception) {
        // A parse failure ends this chart's loop, but items already merged stay in the map and the
        // other charts are still read.
        Timber.e(exception, "onMeasuresDownloaded: ");
      }
    }

    return new ArrayList<>(measuresMap.values());
  }

  private int sortMeasurePresentationByDate(MeasuresPresentation aMeasure, MeasuresPresentation bMeasure){
    // Negating the comparison sorts newest dates first.
    return Long.compare(aMeasure.getDate(), bMeasure.getDate()) * -1;
  }

  private String chartIdToMeasureName(int aChartId) {
    String measureName = "";

    // Weight-for-height has no case here, so its name stays the initial value.
    switch (aChartId) {
      case ReferenceChartData.WEIGHT_FOR_AGE_ID: measureName = "weight"; break;
      case ReferenceChartData.HEIGHT_FOR_AGE_ID: measureName = "stature"; break;
      case ReferenceChartData.BODY_MASS_INDEX_ID: measureName = "bodyMassIndex"; break;
      case ReferenceChartData.LENGTH_VELOCITY_ID: measureName = "statureSpeed"; break;
      case ReferenceChartData.HEAD_CIRCUMFERENCE_ID: measureName = "headCircunference"; break;
    }

    return measureName;
  }

  // Inner Classes

  public interface View extends com.norbebex.Help.presentation.view.presenter.Presenter.View {
    /**
     * Called when the charts presented in the list have been updated.
     */
    void onChartsUpdated();
  }

  /**
   * Bridges the asynchronous result back into the presenter: success rebuilds the chart data,
   * failure only shows an error on an attached view.
   */
  private class GetPatientMeasuresSubscriber extends DisposableSingleObserver<JSONObject> {

    @Override
    public void onSuccess(JSONObject patientsRawArray) {
      onMeasuresDownloaded(patientsRawArray);
    }

    @Override
    public void onError(Throwable e) {
      // The view may already be detached when the request finishes, so it is checked before use.
      if (getView() != null) {
        getView().showError("No fue posible obtener los datos del paciente");
      }
    }

  }

}
