/*
 * Shows reference charts for the one patient passed in the launching intent. initView reads the
 * patient, shows their name, creates the chart list adapter, and preselects an age range. It then
 * asks the presenter to prepare charts for that patient. Each range selection builds a fresh
 * ChartOptions from the patient's gender, the presenter's graph Z flag and the chosen range, and
 * hands it to the adapter. The presenter is bound while the activity is resumed and calls back
 * through onChartsUpdated, showError and setConnectionState.
 */
package com.norbebex.Help.presentation.view.activity;

import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.ChartsListAdapter;
import com.norbebex.Help.presentation.entity.charts.ReferenceChartData;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.ChartsPresenter;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity para visualizar las gráficas de referencia para un paciente.
 */
public class ChartsActivity extends BaseActivity implements ChartsPresenter.View {

    //constantes
    private static final String TAG = "ChartsActivity";
    //vistas
    @BindView(R.id.recycler_charts)
    RecyclerView recyclerCharts;
    //datos
    private Patient mPatient;
    /**
     * Created in initView. handleButtonClick reaches onAgeRangeChanged, which uses this field, so
     * the adapter must exist before any range is selected.
     */
    private ChartsListAdapter mAdapter;
    //dependencias
    @Inject ChartsPresenter mPresenter;

    //region métodos override/implementados
    @Override
    protected int getLayoutId() {
        return R.layout.activity_charts;
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Must run first: mPatient is read without a null check for the name and the age, so the
        // intent has to carry a Patient under "patient".
        getExtras();

        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(R.string.charts);

        TextView nameVw = findViewById(R.id.name_patient);
        nameVw.setText(mPatient.getFullName());

        // The adapter must be created and assigned before the handleButtonClick calls below,
        // because they end in mAdapter.setChartOptions.
        mAdapter = new ChartsListAdapter(mPresenter);
        mAdapter.setOrientation(getResources().getConfiguration().orientation);

        recyclerCharts.setAdapter(mAdapter);
        recyclerCharts.setLayoutManager(new LinearLayoutManager(this));

        // Age 2 or less, for example 2, selects the two-year range and hides the twenty-year
        // button, leaving no other choice. Age 3 selects the twenty-year range and keeps both
        // buttons visible.
        if (mPatient.getAge() <= 2) {
            handleButtonClick(findViewById(R.id.btn_two_years));
            findViewById(R.id.btn_twenty_years).setVisibility(View.GONE);
        } else
            handleButtonClick(findViewById(R.id.btn_twenty_years));

        // The view is attached before prepareChartsForPatient, so the presenter already has a
        // target for onChartsUpdated or showError.
        mPresenter.setView(this);
        mPresenter.prepareChartsForPatient(mPatient);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unbind in onPause, so the presenter is bound only while the screen is in the
        // foreground.
        mPresenter.bind();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unbind();
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's reference to this activity, so later callbacks do not reach a
        // destroyed view.
        mPresenter.setView(null);
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Also called directly from initView to set the starting range, not only from clicks.
     */
    @OnClick ({ R.id.btn_two_years, R.id.btn_twenty_years })
    protected void handleButtonClick(View view) {
        // Clicking the range that is already selected does nothing, so the adapter is not given
        // identical options again.
        if (view.isSelected())
            return;

        // Selection is by position among the siblings in the parent layout. Only the clicked child
        // is marked selected and drawn bold, and every other button is cleared.
        LinearLayout optionsList = (LinearLayout) view.getParent();
        final int index = optionsList.indexOfChild(view);

        for (int i = 0; i < optionsList.getChildCount(); i++) {
            try {
                Button button = (Button) optionsList.getChildAt(i);
                button.setSelected(i == index);
                button.getPaint().setFakeBoldText(button.isSelected());
            } catch (ClassCastException e) {
                // A child that is not a Button is logged and skipped, and the loop goes on with
                // the rest.
                Timber.e(e, "handleButtonClick: ");
            }
        }

        this.onAgeRangeChanged(view);
    }

    @Override public void showLoading() { }

    @Override public void hideLoading() { }

    @Override
    public void onChartsUpdated() {
        // Redraws every row, since the presenter reports no finer-grained change.
        mAdapter.notifyDataSetChanged();
    }
    //endregion

    //region métodos de la vista implementados/override
    @Override
    public void showError(String message) {
        Utils.makeSnackbar(recyclerCharts, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setConnectionState(boolean available) {
        // Only a lost connection gives feedback. Regaining it shows nothing.
        if (!available)
            Utils.makeSnackbar(recyclerCharts, R.string.no_network_connection, Snackbar.LENGTH_LONG).show();
    }
    //endregion

    //region métodos privados
    private void getExtras() {
        mPatient = getIntent().getParcelableExtra("patient");
    }

    private void onAgeRangeChanged(View currentButton) {
        // A new options object on each change, so settings from the previous range are not carried
        // over.
        ReferenceChartData.ChartOptions chartOptions = new ReferenceChartData.ChartOptions();
        chartOptions.setGender(mPatient.getGenre()).setGraphZ(mPresenter.isGraphZEnabled());

        switch (currentButton.getId()) {
            case R.id.btn_two_years:
                chartOptions.setAgeTwoOrLess(true);
                break;

            case R.id.btn_twenty_years:
                chartOptions.setAgeTwoOrLess(false);
                break;

            // An unknown button id leaves the adapter's current options untouched.
            default:
                Timber.e("onAgeRangeChanged: id de vista desconocido");
                return;
        }

        mAdapter.setChartOptions(chartOptions);
    }
    //endregion

}
