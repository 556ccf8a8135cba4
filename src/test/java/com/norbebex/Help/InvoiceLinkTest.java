/*
 * Checks the payment-link screen against a BackendServer subclass whose paid() answer is set per
 * test. The class starts its own server before all tests, stops it after all of them and then
 * calls TestApp.backend(). Before each test paid is reset to false, so only the test that sets it
 * sees paid() return true. The unpaid case must show the no-links dialog and close the activity on
 * OK. The paid case creates a link, checks that the available count drops by one, then copies and
 * sends the link.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.InvoiceLinkActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.BackendServer;

import static com.norbebex.Help.FilesTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: an online payment link is created, copied and sent; without links left the app says so. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceLinkTest {

    /** The backend stand-in, made to answer paid only where a test says so. */
    static final class Billing extends BackendServer {
        /**
         * volatile because the test thread writes it while the server's request handling reads it,
         * possibly on another thread.
         */
        volatile boolean paid;

        Billing() throws IOException {
            super(0);
        }

        @Override
        protected boolean paid() {
            return paid;
        }
    }

    private static Billing server;

    @BeforeClass
    public static void backend() throws IOException {
        // The cast assumes listen() returns the same Billing it was called on.
        server = (Billing) new Billing().listen();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        TestApp.backend();
    }

    @Before
    public void unpaid() {
        // Reset before each test so a true value set by one test never reaches the next; JUnit
        // does not fix the order of tests.
        server.paid = false;
    }

    @Test
    public void withoutLinksTheAppSaysNoneRemain() throws Exception {
        // Signs in against this class's server rather than the shared backend, so paid() shapes
        // the answers the app gets.
        Patient patient = FilesTestSupport.signedInPatient(server);
        InvoiceLinkActivity invoice = TestApp.start(InvoiceLinkActivity.class, FilesTestSupport.withPatient(InvoiceLinkActivity.class, patient));
        TestApp.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message must be the no_remaining_invoice_links string, and its positive
        // button must then close the activity.
        assertEquals(invoice.getString(R.string.no_remaining_invoice_links),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertTrue(invoice.isFinishing());
    }

    @Test
    public void withLinksALinkIsCreatedCopiedAndSent() throws Exception {
        server.paid = true;
        Patient patient = FilesTestSupport.signedInPatient(server);
        String config = "/invoice/config?mk=" + FilesTestSupport.mk();
        // The count is read before the screen starts; creating a link must lower it by exactly
        // one, e.g. 3 before means 2 after. The key is spelled avalible, as the server returns it.
        int available = JsonParser.parseString(FilesTestSupport.get(config)).getAsJsonObject().get("avalible").getAsInt();
        InvoiceLinkActivity invoice = TestApp.start(InvoiceLinkActivity.class, FilesTestSupport.withPatient(InvoiceLinkActivity.class, patient));
        TextView link = invoice.findViewById(R.id.lbl_shared_link);
        // A non-empty shared-link label marks that the screen has loaded its data.
        TestApp.waitFor(() -> link.getText().length() > 0);

        // Nothing can be copied or sent before a link exists.
        assertFalse(invoice.findViewById(R.id.btn_send_link).isShown());
        assertFalse(invoice.findViewById(R.id.btn_copy_link).isShown());
        FilesTestSupport.type(invoice, R.id.input_amount, "500");
        TestApp.tap(invoice.findViewById(R.id.btn_new_link));
        TestApp.waitFor(() -> invoice.findViewById(R.id.layout_send_link).getVisibility() == View.VISIBLE);
        assertEquals(available - 1, JsonParser.parseString(FilesTestSupport.get(config)).getAsJsonObject().get("avalible").getAsInt());

        // Copying must open a share chooser whose inner intent carries the label's text as
        // EXTRA_TEXT.
        TestApp.tap(invoice.findViewById(R.id.btn_copy_link));
        TestApp.settle();
        Intent chooser = shadowOf(invoice).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(link.getText().toString(),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        TestApp.tap(invoice.findViewById(R.id.btn_send_link));
        TestApp.waitWithClock(() -> shows(invoice, invoice.getString(R.string.link_sent)));
    }
}
