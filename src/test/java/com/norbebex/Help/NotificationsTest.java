/*
 * Checks the notifications inbox that MainActivity shows when started with extra_show_view set to
 * /notifications. Each test signs in, writes entries under notifications/{uk} in Firebase Realtime
 * Database for the signed-in user, then starts the activity and waits for the list.
 * chatNotification builds a new_message entry with a date that the order must follow and a details
 * map naming the chat to open. The tests cover newest-first order and marking read on opening, an
 * interconsultation without a status, an empty inbox, and removal of the last entry while the
 * screen is open.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.presentation.view.activity.ChatActivity;
import com.norbebex.Help.presentation.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: the notifications inbox lists /notifications/{uk} newest first; opening one marks it read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /**
     * Status starts as pending so that opening the entry can change it to read; a larger date
     * counts as newer, so 2000 must list before 1000.
     */
    private static Map<String, Object> chatNotification(long date, String chatId, String chatName) {
        Map<String, Object> details = new HashMap<>();
        details.put("chatId", chatId);
        details.put("chatName", chatName);
        details.put("userId", "otro-medico");
        details.put("medicName", "Dr. Otro");
        details.put("message", "Hola");
        Map<String, Object> n = new HashMap<>();
        n.put("type", "new_message");
        n.put("status", "pending");
        n.put("date", date);
        n.put("details", details);
        return n;
    }

    @Test
    public void inboxListsNewestFirstAndOpeningOneMarksItRead() throws Exception {
        Intent main = TestApp.signIn();
        String uk = CommsTestSupport.userKey();
        DatabaseReference inbox = FirebaseDatabase.getInstance().getReference("notifications/" + uk);
        // With dates 1000 and 2000, newest first means chat-b must be row 0 and chat-a row 1.
        inbox.child("chat-a").setValue(chatNotification(1000L, "chat-a", "Chat antiguo"));
        inbox.child("chat-b").setValue(chatNotification(2000L, "chat-b", "Chat reciente"));

        // The extra makes MainActivity show the notifications view instead of its start page.
        MainActivity activity = TestApp.start(MainActivity.class, main.putExtra("extra_show_view", "/notifications"));
        RecyclerView list = activity.findViewById(R.id.dialogs_list_notifications);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The list must be shown and the empty text hidden, so the screen has left its empty
        // state.
        TestApp.waitFor(() -> list.isShown() && !activity.findViewById(R.id.noNotificationsText).isShown());
        // measure and layout create the row views so getChildAt can return them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Chat reciente", ((TextView) list.getChildAt(0).findViewById(R.id.dialogName)).getText().toString());
        assertEquals("Chat antiguo", ((TextView) list.getChildAt(1).findViewById(R.id.dialogName)).getText().toString());

        // Tapping the newest row must start ChatActivity with chat_type set to messenger.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("messenger", open.getStringExtra("chat_type"));
        // Robolectric only records started intents, so ChatActivity is started by hand; doing so
        // must mark chat-b read while chat-a stays pending.
        TestApp.start(ChatActivity.class, open);
        assertEquals("read", CommsTestSupport.read("notifications/" + uk + "/chat-b/status"));
        assertEquals("pending", CommsTestSupport.read("notifications/" + uk + "/chat-a/status"));
    }

    @Test
    public void interconsultationWithoutAStatusIsListed() throws Exception {
        Intent main = TestApp.signIn();
        Map<String, Object> details = new HashMap<>();
        details.put("ik", "ic-1");
        details.put("patientName", "Marta Vega");
        details.put("medicName", "Dr. Otro");
        // No status key is set, so the entry must be listed even without one; its row must show
        // the patient name from details.
        Map<String, Object> n = new HashMap<>();
        n.put("type", "interconsultation");
        n.put("date", 1000L);
        n.put("details", details);
        FirebaseDatabase.getInstance().getReference("notifications/" + CommsTestSupport.userKey() + "/ic-1").setValue(n);

        MainActivity activity = TestApp.start(MainActivity.class, main.putExtra("extra_show_view", "/notifications"));
        RecyclerView list = activity.findViewById(R.id.dialogs_list_notifications);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Marta Vega", ((TextView) list.getChildAt(0).findViewById(R.id.dialogName)).getText().toString());
    }

    @Test
    public void anEmptyInboxStopsLoadingAndSaysSo() throws Exception {
        Intent main = TestApp.signIn();
        MainActivity activity = TestApp.start(MainActivity.class, main.putExtra("extra_show_view", "/notifications"));
        // The progress view must hide even when no entries arrive, and the empty text must then
        // show.
        TestApp.waitFor(() -> !activity.findViewById(R.id.dialogListProgress).isShown());
        assertTrue(activity.findViewById(R.id.noNotificationsText).isShown());
    }

    @Test
    public void removingTheLastConversationShowsTheEmptyMessage() throws Exception {
        Intent main = TestApp.signIn();
        DatabaseReference inbox = FirebaseDatabase.getInstance().getReference("notifications/" + CommsTestSupport.userKey());
        inbox.child("chat-a").setValue(chatNotification(1000L, "chat-a", "Chat antiguo"));

        MainActivity activity = TestApp.start(MainActivity.class, main.putExtra("extra_show_view", "/notifications"));
        RecyclerView list = activity.findViewById(R.id.dialogs_list_notifications);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Removed while the screen is open, so the list must follow the change down to zero rows
        // and then show the empty text.
        inbox.child("chat-a").removeValue();
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 0);
        TestApp.waitFor(() -> activity.findViewById(R.id.noNotificationsText).isShown());
    }
}
