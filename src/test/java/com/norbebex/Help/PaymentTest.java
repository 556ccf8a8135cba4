/*
 * Tests payment registration for a patient through RegisterPaymentActivity, using the
 * FilesTestSupport helpers for sign-in, typing and backend reads. The first test fills amount and
 * notes, fires the save menu item, waits for the activity to finish with RESULT_OK, then reads the
 * backend's analytics JSON and expects today's income to equal the typed amount. The second test
 * saves with nothing typed and expects the screen to stay open with the review message on the
 * amount field.
 */
package com.norbebex.Help;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.RegisterPaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J16: a payment of a patient is registered on the backend; an empty amount is reported. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Menu item id handed to onOptionsItemSelected; both tests depend on the activity treating it
     * as the save action.
     */
    private static final int ACTION_SAVE = 1;

    /**
     * Calls TestApp.backend() once before any test in the class and discards the result, so only
     * the call's side effect matters.
     */
    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void paymentIsRegisteredAndCountsInTodaysIncome() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient();
        RegisterPaymentActivity payment = TestApp.start(RegisterPaymentActivity.class,
                FilesTestSupport.withPatient(RegisterPaymentActivity.class, patient));
        FilesTestSupport.type(payment, R.id.input_amount, "450");
        FilesTestSupport.type(payment, R.id.input_notes, "Consulta de control");
        payment.onOptionsItemSelected(new RoboMenuItem(ACTION_SAVE));
        // The activity may not finish inside the selection call itself, so the test waits for
        // isFinishing before it reads the result code.
        TestApp.waitFor(payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        // Reads incomes.totalToday from the analytics document for the signed-in medic; the amount
        // typed as "450" should come back as 450.0, compared with a 0.001 tolerance for float
        // rounding.
        float today = JsonParser.parseString(FilesTestSupport.get("/test/analytics.json?mk=" + FilesTestSupport.mk()))
                .getAsJsonObject().getAsJsonObject("incomes").get("totalToday").getAsFloat();
        assertEquals(450f, today, 0.001f);
    }

    @Test
    public void emptyAmountIsReported() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient();
        RegisterPaymentActivity payment = TestApp.start(RegisterPaymentActivity.class,
                FilesTestSupport.withPatient(RegisterPaymentActivity.class, patient));
        payment.onOptionsItemSelected(new RoboMenuItem(ACTION_SAVE));
        // Nothing should finish here, so settle only runs pending main-looper work; the activity
        // must still be open afterwards.
        TestApp.settle();
        assertFalse(payment.isFinishing());
        // String.valueOf turns a missing error into the text "null", so the assertion fails with a
        // readable message instead of throwing.
        assertEquals(payment.getString(R.string.please_review_payment_amount),
                String.valueOf(((TextInputLayout) payment.findViewById(R.id.input_layout_amount)).getError()));
    }
}
