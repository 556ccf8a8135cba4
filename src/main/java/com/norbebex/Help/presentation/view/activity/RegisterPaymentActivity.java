/*
 * Builds a form for several payments of one patient and hands the data to the presenter. The
 * presenter owns the list of payments and calls back onPaymentAdded and onPaymentRemoved. The
 * activity keeps conceptRows in the same order, so index i in both lists refers to one payment. On
 * save, the presenter calls fillPaymentData to copy the shared date, method and billed flag, plus
 * each row's concept, amount and notes, into its payments; closeView or showError then ends the
 * save. Spinner positions are turned back into stored values through the PAYMENT_METHODS and
 * conceptValues lists.
 */
package com.norbebex.Help.presentation.view.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.R;
import com.norbebex.Help.databinding.ItemPaymentConceptBinding;
import com.norbebex.Help.domain.model.Payment;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.entity.PaymentPresentation;
import com.norbebex.Help.presentation.util.PaymentConceptUtil;
import com.norbebex.Help.presentation.view.presenter.RegisterPaymentPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Registers one or more payments of a patient: date, method, billed flag and one row per concept
 * with its amount and notes.
 */
public class RegisterPaymentActivity extends BaseActivity implements RegisterPaymentPresenter.View {

    /**
     * Menu item id for the save action, checked in onOptionsItemSelected.
     */
    private static final int ACTION_SAVE = 1;
    /**
     * Spinner position i selects entry i here, so this order has to match
     * R.array.payment_method_labels.
     */
    private static final String[] PAYMENT_METHODS = {
            Payment.PAYMENT_METHOD_CASH, Payment.PAYMENT_METHOD_CARD, Payment.PAYMENT_METHOD_WIRE,
            Payment.PAYMENT_METHOD_CHECK, Payment.PAYMENT_METHOD_PENDING, Payment.PAYMENT_METHOD_FREE,
            Payment.PAYMENT_METHOD_OTHER};

    @Inject
    RegisterPaymentPresenter mPresenter;
    @Inject
    PaymentConceptUtil mPaymentConceptUtils;

    TextView lblPatientName;
    TextInputLayout inputLayoutDate;
    TextInputEditText inputDate;
    Spinner spinnerPaymentMethod;
    Switch switchBilled;
    LinearLayout layoutBtnAddConcept;
    LinearLayout layoutConceptsWrapper;

    private Patient patient;
    /**
     * Method used until the spinner reports a selection.
     */
    private String paymentMethod = PAYMENT_METHODS[0];
    /**
     * Holds one row binding per presenter payment, in the same order. Removal is by index, so both
     * lists must change together.
     */
    private final List<ItemPaymentConceptBinding> conceptRows = new ArrayList<>();
    /**
     * Concept values whose labels fill each row's spinner, so a row's selected position indexes
     * this list.
     */
    private List<String> conceptValues;
    private Dialog dialogLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_payment;
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Without a patient the screen closes. dialogLoading then stays null, which is why
        // showLoading and hideLoading check for null.
        patient = getIntent().getParcelableExtra(EXTRA_PATIENT);
        if (patient == null) {
            finish();
            return;
        }
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lblPatientName.setText(patient.getFullName());

        ArrayAdapter<String> methods = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.payment_method_labels));
        methods.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPaymentMethod.setAdapter(methods);
        conceptValues = mPaymentConceptUtils.getPaymentConceptValues();

        dialogLoading = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialogLoading.setContentView(R.layout.loading);
        dialogLoading.setCancelable(false);

        mPresenter.setView(this);
        // Requests the first payment, the same call the add-concept button makes.
        mPresenter.addNewPayment();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.setView(null);
        hideLoading();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, ACTION_SAVE, 0, R.string.save)
                .setIcon(R.drawable.ico_save_white_24)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ACTION_SAVE) {
            mPresenter.savePaymentList();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // --- Bound handlers ---

    public void handleInputDateClick() {
        // The field is read as dd/MM/yyyy; text that does not split into three parts opens the
        // picker on today. Parsing stops at the first part that fails, so fields already read keep
        // their parsed values and the later ones keep today's.
        String[] parts = String.valueOf(inputDate.getText()).split("/");
        java.util.Calendar now = java.util.Calendar.getInstance();
        int day = now.get(java.util.Calendar.DAY_OF_MONTH);
        int month = now.get(java.util.Calendar.MONTH);
        int year = now.get(java.util.Calendar.YEAR);
        if (parts.length == 3) {
            try {
                day = Integer.parseInt(parts[0]);
                // Calendar months start at 0, so written month 3 becomes index 2.
                month = Integer.parseInt(parts[1]) - 1;
                year = Integer.parseInt(parts[2]);
            } catch (NumberFormatException ignore) {
            }
        }
        // The picker returns a zero-based month, so m + 1 restores the written month. Day and
        // month are padded to two digits, the year to four.
        new DatePickerDialog(this, R.style.datepicker, (view, y, m, d) ->
                setPaymentsDate(String.format(Locale.getDefault(), "%02d/%02d/%04d", d, m + 1, y)),
                year, month, day).show();
    }

    public void handlePaymentMethodSelected(int position) {
        // Math.min keeps the index in bounds: with seven methods, position 9 selects the last
        // entry.
        paymentMethod = PAYMENT_METHODS[Math.min(position, PAYMENT_METHODS.length - 1)];
    }

    public void handleBtnAddConceptClic() {
        mPresenter.addNewPayment();
    }

    public void handleBtnBilledClick() {
        switchBilled.setChecked(!switchBilled.isChecked());
    }

    // --- RegisterPaymentPresenter.View ---

    @Override
    public void setPaymentsDate(String date) {
        inputDate.setText(date);
    }

    @Override
    public void onPaymentAdded(PaymentPresentation payment) {
        // The row is inflated with attachToRoot true, so it is already in the wrapper when its
        // binding returns.
        ItemPaymentConceptBinding row = ItemPaymentConceptBinding.inflate(getLayoutInflater(),
                layoutConceptsWrapper, true);
        ArrayAdapter<String> concepts = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                mPaymentConceptUtils.getPaymentConceptLabelsForValues(conceptValues));
        concepts.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        row.spinnerServiceType.setAdapter(concepts);
        // The index is looked up at click time rather than captured, so it stays right after
        // earlier rows are removed. With rows A, B and C, removing A makes B index 0.
        row.btnRemoveItem.setOnClickListener(v -> mPresenter.removePayment(conceptRows.indexOf(row)));
        conceptRows.add(row);
    }

    @Override
    public void onPaymentRemoved(int index) {
        // index is the presenter's payment index, which matches conceptRows because both lists
        // change in the same order.
        ItemPaymentConceptBinding row = conceptRows.remove(index);
        layoutConceptsWrapper.removeView(row.getRoot());
    }

    /**
     * Copies the form into each payment; rows with no valid amount stop the save.
     */
    @Override
    public List<PaymentPresentation> fillPaymentData(List<PaymentPresentation> payments) {
        String date = String.valueOf(inputDate.getText());
        boolean valid = true;
        // Only the first min(payments, rows) entries are filled; later payments are left as they
        // are.
        for (int i = 0; i < payments.size() && i < conceptRows.size(); i++) {
            PaymentPresentation payment = payments.get(i);
            ItemPaymentConceptBinding row = conceptRows.get(i);
            double amount;
            try {
                amount = Double.parseDouble(String.valueOf(row.inputAmount.getText()).trim());
                row.inputLayoutAmount.setError(null);
            } catch (NumberFormatException e) {
                row.inputLayoutAmount.setError(getString(R.string.please_review_payment_amount));
                valid = false;
                // An unparsable amount such as "abc" marks the row, makes the whole result invalid
                // and skips the row. The loop still goes on, so every bad row shows its error at
                // once.
                continue;
            }
            int concept = row.spinnerServiceType.getSelectedItemPosition();
            payment.setDate(date);
            payment.setMethod(paymentMethod);
            payment.setBilled(switchBilled.isChecked());
            // A spinner with no selection reports a negative position, which maps to a null
            // concept.
            payment.setConcept(concept >= 0 && concept < conceptValues.size() ? conceptValues.get(concept) : null);
            payment.setAmount(amount);
            payment.setNotes(String.valueOf(row.inputNotes.getText()).trim());
            // Date, method and billed flag are the same for every payment; concept, amount and
            // notes come from each row.
            payment.setPk(patient.getKey());
            payment.setPatientName(patient.getFullName());
        }
        // null tells the caller that at least one row was invalid. Payments filled before that
        // point still keep their new values.
        return valid ? payments : null;
    }

    @Override
    public void showError(int type) {
        // Hides the loader before the message appears. ERROR_EMPTY_PAYMENTS maps to the concept
        // message; any other type maps to the network one.
        hideLoading();
        showError(getString(type == ERROR_EMPTY_PAYMENTS
                ? R.string.please_review_payment_concept : R.string.no_network_connection));
    }

    @Override
    public void closeView() {
        hideLoading();
        // RESULT_OK tells the caller that the payments were saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setConnectionState(boolean connected) {
    }

    @Override
    public void showLoading() {
        if (dialogLoading != null) dialogLoading.show();
    }

    @Override
    public void hideLoading() {
        if (dialogLoading != null && dialogLoading.isShowing()) dialogLoading.dismiss();
    }
}
