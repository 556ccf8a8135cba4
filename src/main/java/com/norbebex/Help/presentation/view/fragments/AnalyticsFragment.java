/*
 * Shows a dashboard of patient, income and consultation figures for today, this week, last week
 * and this month. initView builds the loading dialog, prints today's date and attaches itself to
 * the presenter. After that, onResume binds the presenter, onPause unbinds it and onDestroyView
 * detaches it. The presenter calls back through showAnalitycs, showLoading, hideLoading, showError
 * and setConnectionState. AnalyticsFragment_ViewBinding fills the view fields, and
 * AnalyticsFragment_MembersInjector fills the presenter.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.Dialog;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.data.model.ResponseAnalitycs;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.presenter.AnalitycsPresenter;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

public class AnalyticsFragment extends BaseFragment implements AnalitycsPresenter.View {

    @Inject
    AnalitycsPresenter presenter;

    @BindView(R.id.root_layout)
    ScrollView scrollView;

    @BindView(R.id.current_date)
    TextView lblCurrentDate;

    @BindView(R.id.txt_number_patients)
    TextView txt_number_patients;

    /**
     * Despite its layout id, showAnalitycs writes today's income into this view. The same holds
     * for the other txt_incomes_* fields.
     */
    @BindView(R.id.txt_number_new_patient)
    TextView txt_incomes_today;

    @BindView(R.id.txt_number_consulting_today)
    TextView txt_number_consulting_today;

    @BindView(R.id.txt_number_new_patient_current_week)
    TextView txt_incomes_current_week;

    @BindView(R.id.txt_number_consulting_current_week)
    TextView txt_number_consulting_current_week;

    @BindView(R.id.txt_number_new_patient_before_week)
    TextView txt_incomes_before_week;

    @BindView(R.id.txt_number_consultnig_before_week)
    TextView txt_number_consultnig_before_week;

    @BindView(R.id.txt_number_new_patient_current_mont)
    TextView txt_incomes_current_month;

    @BindView(R.id.txt_number_consulting_current_mont)
    TextView txt_number_consulting_current_mont;

    private Dialog dialog;

    @Override
    public void initView() {
        // The dialog is built before the presenter is attached, so showLoading and hideLoading
        // have a dialog to act on from the first callback.
        initDialog();
        lblCurrentDate.setText(DateScheduleUtils.getDateDDMMYYYFormatted(new LocalDateTime()));
        presenter.setView(this);

        analytics.logContent("Estadísticas");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding in onResume and unbinding in onPause keeps the presenter working only while the
        // screen is in front.
        presenter.bind();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unbind();
    }

    @Override
    public void onDestroyView() {
        // The view reference is cleared before the views go away, so the presenter keeps no hold
        // on a fragment without a layout.
        presenter.setView(null);
        super.onDestroyView();
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_analytics;
    }

    @Override
    public void showAnalitycs(ResponseAnalitycs responseAnalitycs) {
        txt_number_patients.setText(String.valueOf(responseAnalitycs.getPatientsCount()));
        // When getIncomes() is null, every income field shows zero as "$0.00". With the default
        // locale, 1234.5 prints as "$1234.50", or as "$1234,50" under a locale that uses a decimal
        // comma. No grouping separator is added.
        txt_incomes_today.setText(String.format(Locale.getDefault(), "$%.2f", responseAnalitycs.getIncomes() != null ? responseAnalitycs.getIncomes().getTotalToday() : 0));
        txt_number_consulting_today.setText(presenter.getConsultationsCountAccumulated(responseAnalitycs.getToday()));
        txt_incomes_current_week.setText(String.format(Locale.getDefault(), "$%.2f",responseAnalitycs.getIncomes() != null ?  responseAnalitycs.getIncomes().getTotalWeek() : 0 ));
        txt_number_consulting_current_week.setText(presenter.getConsultationsCountAccumulated(responseAnalitycs.getWeek()));
        txt_incomes_before_week.setText(String.format(Locale.getDefault(), "$%.2f", responseAnalitycs.getIncomes() != null ? responseAnalitycs.getIncomes().getTotalLast() : 0));
        txt_number_consultnig_before_week.setText(presenter.getConsultationsCountAccumulated(responseAnalitycs.getLastWeek()));
        txt_incomes_current_month.setText(String.format(Locale.getDefault(), "$%.2f", responseAnalitycs.getIncomes() != null ? responseAnalitycs.getIncomes().getTotalMonth() : 0));
        // Only the month count passes a second argument, the presenter's start of month. The other
        // periods use the single-argument overload.
        txt_number_consulting_current_mont.setText(presenter.getConsultationsCountAccumulated(responseAnalitycs.getMonth(), presenter.getStartOfMonth()));
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void showLoading() {
        // Any exception from showing the dialog is swallowed, so a failed loading indicator never
        // reaches the caller. hideLoading does the same.
        try {
            dialog.show();
        } catch (Exception ignored) { }
    }

    @Override
    public void hideLoading() {
        try {
            dialog.dismiss();
        } catch (Exception ignored) { }
    }

    @Override
    public void showError(String message) {
        Utils.makeSnackbar(scrollView, message, Snackbar.LENGTH_LONG).show();
    }

    private void initDialog() {
        // A translucent, title-less, non-cancelable dialog. Back cannot close it, so only
        // hideLoading removes it.
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.loading);
        dialog.setCancelable(false);
    }

    @Override
    public void setConnectionState(boolean isAvailable) {
        // Only a lost connection produces a message; true is ignored.
        if (!isAvailable) {
            Utils.makeSnackbar(scrollView, R.string.unable_to_connect_to_elenor, Snackbar.LENGTH_LONG).show();
        }
    }
}
