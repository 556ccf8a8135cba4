/*
 * Shows a searchable list of pregnancies backed by PregnanciesPresenter, which is injected and
 * then given this fragment as its view. The presenter is bound in onStart and unbound in onStop,
 * and it reports counts, list updates, filter results and error codes back through the View
 * callbacks. Typing in the search box filters the adapter in place. The filter menu opens a dialog
 * with two date fields; once both pass the date check, the presenter is asked for that interval
 * and a description bar shows it, and the close icon hides that bar and rebinds the presenter.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.analytics.ContentViewEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.PregnanciesListApater;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.presenter.PregnanciesPresenter;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class PregnanciesFragment extends BaseFragment implements PregnanciesPresenter.View, PregnanciesListApater.OnPregnancyClickListener {

    @Inject
    PregnanciesPresenter mPresenter;
    @BindView(R.id.input_search)
    EditText inputSearch;
    @BindView(R.id.lbl_pregnant_count)
    TextView lblPregnantCount;
    @BindView(R.id.recycler_pregnancies)
    RecyclerView recyclerPregnancies;
    @BindView(R.id.layout_filter_desc)
    LinearLayout layoutFilterDesc;
    @BindView(R.id.lbl_filter_desc)
    TextView lblFilterDesc;
    /**
     * Held weakly so the dialog can be reused across menu taps without the fragment keeping it
     * alive; showFilter builds a new one once the reference has been cleared.
     */
    private WeakReference<Dialog> dialogFilterRef = new WeakReference<Dialog>(null);

    @Override
    protected int getResourceId() {
        return R.layout.fragment_pregnancies_list;
    }

    @Override
    protected void initView() {
        // Without an activity no adapter is attached, so handlers that look up the adapter find
        // none and skip their work.
        if (getActivity() != null) {
            // The adapter gets the presenter and, through the next call, this fragment as its
            // click listener, so a row tap comes back to onPregnancyClick with a position that the
            // presenter resolves.
            PregnanciesListApater adapter = new PregnanciesListApater(getActivity(), mPresenter);
            adapter.setOnPregnancyClickListener(this);
            recyclerPregnancies.setHasFixedSize(true);
            recyclerPregnancies.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerPregnancies.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            recyclerPregnancies.setAdapter(adapter);
        }
        // onDestroyView sets this back to null, which ties the presenter's view to the lifetime of
        // the fragment's views.
        mPresenter.setView(this);
        analytics.logContent(new ContentViewEvent().putContentName("Gestaciones"));
    }

    @Override
    protected void initDagger() {
        // getActivity() is dereferenced directly, so the fragment must be attached; injection
        // fills mPresenter and the analytics field that initView uses.
        HomeApplication homeApplication = (HomeApplication) getActivity().getApplication();
        homeApplication.getAppComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_pregnancies, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFilter();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.bind();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because the description bar is hidden on stop, it appears again only after a new Apply
        // in the filter dialog.
        layoutFilterDesc.setVisibility(View.GONE);
        mPresenter.unbind();
    }

    @Override
    public void onDestroyView() {
        mPresenter.setView(null);
        super.onDestroyView();
    }

    @Override
    public void setConnectionState(boolean isConnected) {
        //do-nothing
    }

    @Override
    public void showLoading() {
        //do-nothing
    }

    @Override
    public void hideLoading() {
        //do-nothing
    }

    @Override
    public void setItemCount(int total) {
        // The null check covers callbacks that arrive after the binding's unbind has nulled the
        // view fields.
        if (lblPregnantCount != null) {
            lblPregnantCount.setText(String.valueOf(total));
        }
    }

    @Override
    public void onPregnanciesListUpdated() {
        if (inputSearch != null) {
            // Reapplies the current search text to the new data, so an active search keeps
            // narrowing the refreshed list.
            handleSearchTextChanged(inputSearch.getText());
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onFilterDone() {
        if (recyclerPregnancies == null) return;
        RecyclerView.Adapter adapter = recyclerPregnancies.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String error) {
        // Null is turned into an empty string because a switch on a null String throws; the empty
        // string then falls to the default message.
        if (TextUtils.isEmpty(error)) {
            error = "";
        }

        int messageId;
        // Codes arrive as strings: "0" selects the connection message, "1" the invalid-range
        // message, and "2" or any other value the generic message.
        switch (error) {
            case "0":
                messageId = R.string.check_your_internet_connection;
                break;
            case "1":
                messageId = R.string.date_range_invalid;
                break;
            case "2":
                messageId = R.string.unknown_error;
                break;
            default:
                messageId = R.string.unknown_error;
        }
        Utils.makeSnackbar(recyclerPregnancies, messageId, Snackbar.LENGTH_SHORT).show();
    }

    @OnTextChanged(value = R.id.input_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void handleSearchTextChanged(Editable editable) {
        // Runs on every keystroke; the instanceof check also covers the case where initView
        // attached no adapter.
        RecyclerView.Adapter adapter = recyclerPregnancies.getAdapter();
        if (editable != null && adapter instanceof PregnanciesListApater) {
            ((PregnanciesListApater) adapter).filterList(editable.toString());
        }
    }

    @OnClick(R.id.img_close_filter)
    void handleCloseFilter() {
        // Hides the interval description and repeats the unbind/bind pair that onStop and onStart
        // perform.
        layoutFilterDesc.setVisibility(View.GONE);
        mPresenter.unbind();
        mPresenter.bind();
    }

    @Override
    public void onPregnancyClick(int pregnancyPos) {
        // A pregnancy without a patient opens nothing and logs no event.
        Patient patient = mPresenter.getPregnancy(pregnancyPos).getPatient();
        if (patient != null) {
            startActivity(new Intent(getActivity(), PatientExpedientActivity.class)
                    .putExtra("patient", patient));

            analytics.logEvent(new AppEvent("VerExpediente").putCustomAttribute("origen", "Gestaciones"));
        }
    }

    private void showFilter() {
        Dialog dialogFilter = dialogFilterRef.get();
        // A dialog is built only when none is cached or the cached one has been collected.
        if (dialogFilter == null) {
            final View view = getLayoutInflater().inflate(R.layout.dialog_filter_pregnancy, null);
            final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DefaultAlertDialog)
                    .setView(view)
                    .create();

            // Each field gets its own listener, which writes the picked date back into the field
            // that was tapped.
            view.findViewById(R.id.input_start_date).setOnClickListener(new DateClickListener());
            view.findViewById(R.id.input_end_date).setOnClickListener(new DateClickListener()
            );

            view.findViewById(R.id.btn_apply).setOnClickListener(v -> {
                TextView inputStartDate = view.findViewById(R.id.input_start_date);
                final String startDate = inputStartDate.getText().toString();
                // A bad start date flags the field with an empty error and returns, so the dialog
                // stays open; the end date is checked only after the start date passes.
                if (!Utils.stringMatchesDDMMYYY(startDate)) {
                    inputStartDate.setError("");
                    return;
                }
                inputStartDate.setError(null);

                TextView inputEndDate = view.findViewById(R.id.input_end_date);
                final String endDate = inputEndDate.getText().toString();
                if (!Utils.stringMatchesDDMMYYY(endDate)) {
                    inputEndDate.setError("");
                    return;
                }
                inputEndDate.setError(null);

                // The strings are passed as entered. This handler does not check that the start
                // date comes before the end date.
                mPresenter.getPregnanciesInInterval(startDate, endDate);
                showFilterDesc(startDate, endDate);
                dialog.dismiss();
            });

            view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());

            dialogFilterRef = new WeakReference<>(dialog);
            dialogFilter = dialog;
        }

        // Prevents the cached dialog from being shown twice when the menu is tapped repeatedly.
        if (!dialogFilter.isShowing()) {
            dialogFilter.show();
        }
    }

    private void showFilterDesc(String startDate, String endDate) {
        // Both dates are placed into the showing_from_to string resource in start-then-end order.
        lblFilterDesc.setText(getResources().getString(R.string.showing_from_to, startDate, endDate));
        layoutFilterDesc.setVisibility(View.VISIBLE);
    }

    /**
     * Static, so it holds no reference to the fragment; it needs only the tapped view.
     */
    static class DateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Views that are not TextViews are ignored, since the result is written with setText.
            if (v instanceof TextView) {
                final DateTime dtNow = DateTime.now();
                final TextView txtDateBase = (TextView) v;
                // Opens the picker at today's date. The month is lowered by one because the picker
                // counts months from zero while Joda counts from one.
                new DatePickerDialog(
                        txtDateBase.getContext(),
                        R.style.datepicker,
                        (datePicker, year, monthOfYear, dayOfMonth) -> {
                            // The picker's month is zero-based, so March arrives as 2 and becomes
                            // 3 here; the time is set to midnight.
                            DateTime dt = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
                            // Writes a two-digit day, a two-digit month and a four-digit year
                            // separated by slashes.
                            txtDateBase.setText(dt.toString(DateTimeFormat.forPattern("dd/MM/yyyy")));
                        },
                        dtNow.getYear(),
                        dtNow.getMonthOfYear() - 1,
                        dtNow.getDayOfMonth()).show();
            }
        }
    }
}
