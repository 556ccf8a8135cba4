/*
 * A Robolectric test covers pending payment links on the expedient's invoice cards, against a
 * BackendServer subclass whose paid() returns true. That server runs only for this class, and
 * TestApp's backend is set up again afterwards. newLink creates a link through
 * InvoiceLinkActivity, and pendingLinks reads the patient's pending invoice keys from the
 * backend's full caller listing. cards and invoiceCards read the last-info list. backendStatus and
 * roomStatus read a link's status from the backend and from the local database. The test makes two
 * links, cancels one and marks the other paid through the card's dialog, and checks both stores
 * and a reopened expedient.
 */
package com.norbebex.Help;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.InvoiceLinkActivity;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J8: pending payment links show on the expedient's invoice card and can be cancelled or marked paid. */
@RunWith(RobolectricTestRunner.class)
public class PatientPaymentLinksTest {

    /** The backend stand-in answering paid, so that payment links can be made. */
    static final class PaidBackend extends BackendServer {
        PaidBackend() throws IOException {
            super(0);
        }

        @Override
        protected boolean paid() {
            return true;
        }
    }

    private static BackendServer server;

    @BeforeClass
    public static void backend() throws IOException {
        // listen returns the started server, which is kept so stop can shut it down.
        server = new PaidBackend().listen();
    }

    @AfterClass
    public static void stop() {
        // Shuts this class's server down, then calls TestApp.backend() so that TestApp's own
        // backend is in place again after this class.
        server.stop();
        TestApp.backend();
    }

    /** Makes a payment link for the patient through InvoiceLinkActivity. */
    private static void newLink(Patient patient, String amount) throws Exception {
        InvoiceLinkActivity invoice = TestApp.start(InvoiceLinkActivity.class,
                FilesTestSupport.withPatient(InvoiceLinkActivity.class, patient));
        // The shared-link label is filled once the screen has loaded, so the amount is typed only
        // after that.
        TestApp.waitFor(() -> ((TextView) invoice.findViewById(R.id.lbl_shared_link)).getText().length() > 0);
        FilesTestSupport.type(invoice, R.id.input_amount, amount);
        TestApp.enableClicks();
        invoice.findViewById(R.id.btn_new_link).performClick();
        // The send-link layout becoming visible is taken as the sign that the link was created.
        TestApp.waitFor(() -> invoice.findViewById(R.id.layout_send_link).getVisibility() == View.VISIBLE);
    }

    /** The keys of the patient's pending links, as the backend lists them with the patient. */
    private static List<String> pendingLinks(Patient patient) throws Exception {
        List<String> keys = new ArrayList<>();
        // Reads the full listing from lastupdatedate 0 for the signed-in medic's mk. It keeps only
        // the entry whose key matches the patient and collects its pendingInvoices keys in the
        // backend's order; if the patient is not listed, the result is empty.
        for (JsonElement p : JsonParser.parseString(FilesTestSupport.get(
                "/mobile/callerId?full=true&lastupdatedate=0&mk=" + FilesTestSupport.mk())).getAsJsonArray()) {
            if (!patient.getKey().equals(p.getAsJsonObject().get("key").getAsString())) continue;
            for (JsonElement i : p.getAsJsonObject().getAsJsonArray("pendingInvoices")) {
                keys.add(i.getAsJsonObject().get("key").getAsString());
            }
        }
        return keys;
    }

    /** The cards the expedient's last-info tab shows, in order. */
    private static List<View> cards(PatientExpedientActivity a) {
        List<View> cards = new ArrayList<>();
        RecyclerView list = a.findViewById(R.id.recycler_last_info);
        if (list == null) return cards;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Every child of the list after a forced 1080 by 8000 layout is collected, invoice cards
        // and all others alike.
        for (int i = 0; i < list.getChildCount(); i++) cards.add(list.getChildAt(i));
        return cards;
    }

    private static List<View> invoiceCards(PatientExpedientActivity a) {
        List<View> invoices = new ArrayList<>();
        for (View card : cards(a)) {
            // A card counts as an invoice card when it contains a payment-amount label.
            if (card.findViewById(R.id.lbl_payment_amount) != null) invoices.add(card);
        }
        return invoices;
    }

    private static String amountOf(View card) {
        return ((TextView) card.findViewById(R.id.lbl_payment_amount)).getText().toString();
    }

    private static String backendStatus(String ilk) throws Exception {
        // The link's status sits under the "invoice" object of the /invoice/{key} response.
        JsonObject res = JsonParser.parseString(FilesTestSupport.get("/invoice/" + ilk)).getAsJsonObject();
        return res.getAsJsonObject("invoice").get("status").getAsString();
    }

    private static String roomStatus(String ilk) {
        // Queries the invoice_links table directly by link key and returns null when no row
        // exists; try-with-resources closes the cursor.
        try (Cursor c = EleonorDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT status FROM invoice_links WHERE key_invoice_link = ?",
                        new Object[]{ilk})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Taps the card and picks a button of the payment options dialog. */
    private static void choose(View card, int button) throws Exception {
        // The tap opens the payment options dialog; settle lets it show, so the latest dialog is
        // that one. The test's negative button cancels and its positive button marks paid.
        card.performClick();
        TestApp.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void pendingLinksShowOnTheInvoiceCardAndAreCancelledOrMarkedPaid() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient(server);
        newLink(patient, "300");
        newLink(patient, "450");
        List<String> links = pendingLinks(patient);
        // The test relies on the backend listing the links in creation order, so first is the 300
        // link and second the 450 link.
        assertEquals(2, links.size());
        String first = links.get(0);
        String second = links.get(1);
        PatientExpedientActivity a = TestApp.start(PatientExpedientActivity.class,
                FilesTestSupport.withPatient(PatientExpedientActivity.class, patient));
        TestApp.waitFor(() -> invoiceCards(a).size() == 2);
        TestApp.settle();   // the patient's and the expedient's later loads rebuild the cards; tap once they are done
        String firstAmount = amountOf(invoiceCards(a).get(0));
        String secondAmount = amountOf(invoiceCards(a).get(1));
        assertEquals("$300.00", firstAmount);
        // The second amount is compared with the app's own format string applied to 450f, while
        // the first is spelled out, 300 giving "$300.00".
        assertEquals(a.getString(R.string.payment_amount_decorator, 450f), secondAmount);

        // Cancelling the first card leaves one card, the 450 one, and both the backend and the
        // local table must read CANCELED.
        choose(invoiceCards(a).get(0), AlertDialog.BUTTON_NEGATIVE);
        TestApp.waitFor(() -> invoiceCards(a).size() == 1);
        assertEquals(secondAmount, amountOf(invoiceCards(a).get(0)));
        assertEquals("CANCELED", backendStatus(first));
        assertEquals("CANCELED", roomStatus(first));

        // The positive button marks the remaining link paid: no invoice cards remain, both stores
        // read PAYED, and the backend lists no pending links.
        choose(invoiceCards(a).get(0), AlertDialog.BUTTON_POSITIVE);
        TestApp.waitFor(() -> invoiceCards(a).isEmpty());
        assertEquals("PAYED", backendStatus(second));
        assertEquals("PAYED", roomStatus(second));
        assertTrue(pendingLinks(patient).isEmpty());

        PatientExpedientActivity reopened = TestApp.start(PatientExpedientActivity.class,
                FilesTestSupport.withPatient(PatientExpedientActivity.class, patient));
        // Waiting for more than one card means the reopened expedient has loaded its cards; none
        // of them may then be an invoice card.
        TestApp.waitFor(() -> cards(reopened).size() > 1);
        assertTrue(invoiceCards(reopened).isEmpty());
    }
}
