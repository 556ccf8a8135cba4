/*
 * Robolectric tests for the contacts list and the chat screen, run against the test backend that
 * is started once for the class. Each test signs in, reaches a ChatActivity, acts on it, and then
 * checks the chat list or the messages stored under internalMessages in the in-memory database.
 * ChatActivity is reached either from the intent that tapping a contact starts, or from one that
 * chat() builds. Database listeners deliver their results asynchronously, so every assertion
 * follows a TestApp.waitFor on the state it needs. RecyclerViews are measured and laid out by hand
 * before their children are touched.
 */
package com.norbebex.Help;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.presentation.view.activity.ChatActivity;
import com.norbebex.Help.presentation.view.activity.ContactsListActivity;
import com.stfalcon.chatkit.messages.MessageInput;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: contacts open (or create) a chat in /internalMessages; messages are sent, paged in and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Runs once before any test in the class, so all the tests share one backend.
     */
    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /**
     * Measures the list at an exact width of 1000 and the given height, then lays it out, so the
     * adapter binds child views that getChildAt can return; a height of 100000 leaves room for
     * every loaded item at once.
     */
    private static void layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, height);
    }

    /**
     * Builds the intent each chat test starts ChatActivity with: a chat id chosen by the test, the
     * display name "Colega" and the type "messenger".
     */
    private static Intent chat(String chatId) {
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chat_id", chatId).putExtra("chat_name", "Colega").putExtra("chat_type", "messenger");
    }

    @Test
    public void contactOpensItsChatAndATextMessageIsSent() throws Exception {
        TestApp.registerMedic();
        TestApp.signIn();
        String uk = CommsTestSupport.userKey();
        ContactsListActivity contacts = TestApp.start(ContactsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsListActivity.class));
        // Selecting the refresh item is what fills the contacts list; the wait below ends once at
        // least one contact is in the adapter.
        contacts.onOptionsItemSelected(new RoboMenuItem(R.id.refresh_contacts));
        RecyclerView list = contacts.findViewById(R.id.recycler_contact_list);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Without this layout the list has no child views, and getChildAt(0) would return null.
        layout(list, 2000);
        // Tapping the first contact must create a chat, record it under the user's chats and start
        // ChatActivity with its id.
        list.getChildAt(0).findViewById(R.id.layout_contact).performClick();
        TestApp.waitFor(() -> shadowOf(contacts).peekNextStartedActivity() != null);
        Intent open = shadowOf(contacts).getNextStartedActivity();
        String chatId = open.getStringExtra("chat_id");
        // The user's chats node must hold exactly one entry, whose value is the chat id from the
        // started intent, and the user must be listed among that chat's members.
        Map<?, ?> chats = (Map<?, ?>) CommsTestSupport.read("internalMessages/users/" + uk + "/chats");
        assertEquals(1, chats.size());
        assertEquals(chatId, chats.values().iterator().next());
        assertTrue(((Map<?, ?>) CommsTestSupport.read("internalMessages/chatsMeta/" + chatId + "/members")).containsKey(uk));

        // A second tap on the same contact must reuse the existing chat, so the new intent carries
        // the same chat_id.
        list.getChildAt(0).findViewById(R.id.layout_contact).performClick();
        TestApp.waitFor(() -> shadowOf(contacts).peekNextStartedActivity() != null);
        assertEquals(chatId, shadowOf(contacts).getNextStartedActivity().getStringExtra("chat_id"));

        ChatActivity chat = TestApp.start(ChatActivity.class, open);
        // The test uses child 1 of MessageInput as the text field and child 2 as the send button.
        MessageInput input = chat.findViewById(R.id.chatMessageInput);
        ((EditText) input.getChildAt(1)).setText("   ");
        // A send with only spaces must add nothing; the wait below expects exactly one message
        // after both sends.
        input.getChildAt(2).performClick();
        ((EditText) input.getChildAt(1)).setText("  Hola colega ");
        // The padded text is expected to be stored trimmed, as "Hola colega", with the signed-in
        // user's key as userId.
        input.getChildAt(2).performClick();
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        TestApp.waitFor(() -> messages.getAdapter().getItemCount() == 1);
        Map<?, ?> stored = (Map<?, ?>) CommsTestSupport.read("internalMessages/chatsMessages/" + chatId);
        Map<?, ?> message = (Map<?, ?>) stored.values().iterator().next();
        assertEquals("Hola colega", message.get("message"));
        assertEquals(uk, message.get("userId"));
    }

    @Test
    public void olderMessagesPageInWhenTheListReachesTheOldest() throws Exception {
        TestApp.signIn();
        DatabaseReference thread = FirebaseDatabase.getInstance().getReference("internalMessages/chatsMessages/chat-paginas");
        // Writes 52 messages under keys m00 to m51 with timestamps 1000 to 1051, so key order and
        // time order agree.
        for (int i = 0; i < 52; i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("message", "mensaje " + i);
            m.put("name", "Dr. Otro");
            m.put("userId", "otro-medico");
            m.put("timestamp", 1000L + i);
            thread.child(String.format("m%02d", i)).setValue(m);
        }
        ChatActivity chat = TestApp.start(ChatActivity.class, chat("chat-paginas"));
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        // The first load is expected to show 50 messages, leaving the two oldest unloaded.
        TestApp.waitFor(() -> messages.getAdapter().getItemCount() == 50);
        // Laying the list out at a height of 100000 brings the oldest loaded item into view, which
        // must page in the last 2 messages for a total of 52.
        layout(messages, 100000);
        TestApp.waitFor(() -> messages.getAdapter().getItemCount() == 52);
    }

    /**
     * Builds a message from another user, "otro-medico", so it is never counted as the signed-in
     * user's own.
     */
    private static Map<String, Object> colleagueMessage(String text, long timestamp) {
        Map<String, Object> m = new HashMap<>();
        m.put("message", text);
        m.put("name", "Dr. Otro");
        m.put("userId", "otro-medico");
        m.put("timestamp", timestamp);
        return m;
    }

    @Test
    public void colleagueMessageAppearsInAChatOpenedEmpty() throws Exception {
        TestApp.signIn();
        ChatActivity chat = TestApp.start(ChatActivity.class, chat("chat-vacio"));
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        // The list is laid out and settled before the push, so the message arrives in a chat that
        // is already open and empty.
        layout(messages, 2000);
        TestApp.settle();
        FirebaseDatabase.getInstance().getReference("internalMessages/chatsMessages/chat-vacio").push()
                .setValue(colleagueMessage("Hola", 5000L));
        // Waits for at least one item, settles, and then requires exactly one, so a copy that
        // arrives late still fails the test.
        TestApp.waitFor(() -> messages.getAdapter().getItemCount() >= 1);
        TestApp.settle();
        assertEquals(1, messages.getAdapter().getItemCount());
    }

    @Test
    public void colleagueMessageAppearsOnceAfterOlderMessagesPagedIn() throws Exception {
        TestApp.signIn();
        DatabaseReference thread = FirebaseDatabase.getInstance().getReference("internalMessages/chatsMessages/chat-nuevo");
        // 51 messages is one more than the first page of 50, so paging in adds exactly one item.
        for (int i = 0; i < 51; i++) {
            thread.child(String.format("m%02d", i)).setValue(colleagueMessage("mensaje " + i, 1000L + i));
        }
        ChatActivity chat = TestApp.start(ChatActivity.class, chat("chat-nuevo"));
        RecyclerView messages = chat.findViewById(R.id.messagesList);
        TestApp.waitFor(() -> messages.getAdapter().getItemCount() == 50);
        layout(messages, 100000);
        TestApp.waitFor(() -> messages.getAdapter().getItemCount() == 51);
        // m99 sorts after m50 and carries timestamp 9000, newer than every other message; it must
        // appear once, making 52 and not 53.
        thread.child("m99").setValue(colleagueMessage("nuevo", 9000L));
        TestApp.waitFor(() -> messages.getAdapter().getItemCount() >= 52);
        TestApp.settle();
        assertEquals(52, messages.getAdapter().getItemCount());
    }

    @Test
    public void pickedImageIsUploadedWithAThumbnail() throws Exception {
        TestApp.signIn();
        // Granting the media permissions lets the gallery option start its picker without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "galeria";
        gallery.activityInfo.name = "galeria.Picker";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "foto.jpg");
        // Writes a 64 by 64 bitmap as a JPEG at quality 90, to be returned as the picked image.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        ChatActivity chat = TestApp.start(ChatActivity.class, chat("chat-fotos"));
        ((MessageInput) chat.findViewById(R.id.chatMessageInput)).getChildAt(0).performClick();
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Galería");
        Intent pick = shadowOf(chat).getNextStartedActivity();
        // Hands the picker's intent back with RESULT_OK and the photo's file URI, as a gallery
        // would.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        RecyclerView messages = chat.findViewById(R.id.messagesList);
        TestApp.waitFor(() -> messages.getAdapter().getItemCount() == 1);
        Map<?, ?> stored = (Map<?, ?>) CommsTestSupport.read("internalMessages/chatsMessages/chat-fotos");
        Map<?, ?> message = (Map<?, ?>) stored.values().iterator().next();
        // The stored downloadUrl is parsed as a URI whose path must name a file with the photo's
        // byte length.
        assertEquals(photo.length(), new File(Uri.parse((String) message.get("downloadUrl")).getPath()).length());
        // The thumbnail field can be written after the message itself, so the test polls until it
        // is present.
        TestApp.waitFor(() -> ((Map<?, ?>) ((Map<?, ?>) CommsTestSupport.read("internalMessages/chatsMessages/chat-fotos"))
                .values().iterator().next()).get("thumbnail") != null);
    }

    @Test
    public void cancelledCameraSendsNothing() throws Exception {
        TestApp.signIn();
        // The CAMERA grant and the fake capture activity below let the "Cámara" option start its
        // capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camara";
        camera.activityInfo.name = "camara.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        ChatActivity chat = TestApp.start(ChatActivity.class, chat("chat-camara"));
        ((MessageInput) chat.findViewById(R.id.chatMessageInput)).getChildAt(0).performClick();
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cámara");
        Intent capture = shadowOf(chat).getNextStartedActivity();
        // A cancelled capture returns no data intent; after settling, the message list must still
        // be empty.
        shadowOf(chat).receiveResult(capture, Activity.RESULT_CANCELED, null);
        TestApp.settle();
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.messagesList)).getAdapter().getItemCount());
    }
}
