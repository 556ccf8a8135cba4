/*
 * Checks the rewards screen against the shared backend. The share tab must show, copy and share a
 * link built from the backend URL and the medic's mk. The status tab must list and filter
 * colleagues added through the backend's test invite endpoint. invite() posts one invitation per
 * call, so each call adds one expected row. The second test starts the activity with push extras
 * and expects the reward dialog, whose button must move the pager to the status tab at index 1.
 */
package com.norbebex.Help;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norbebex.Help.presentation.view.activity.MedicRewardsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27: the rewards screen shows the sharing link and the invited colleagues the backend holds; a push opens the reward dialog. */
@RunWith(RobolectricTestRunner.class)
public class MedicRewardsTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    private static void invite(String name, String mail) throws Exception {
        // Sends the invite as form fields: mk ties it to the signed-in medic, n and m carry the
        // name and mail, and t is a fixed phone.
        SettingsTestSupport.post("/test/invite", "mk=" + SettingsTestSupport.mk() + "&n=" + name + "&m=" + mail + "&t=5511112222");
    }

    @Test
    public void shareTabSharesTheLinkAndStatusTabListsAndFiltersColleagues() throws Exception {
        TestApp.signIn();
        // registerMedic returns the mail it used, so this invite matches a registered medic and
        // its row must show the registered status.
        invite("Luis", TestApp.registerMedic());   // a colleague who has registered since
        invite("Marta", "marta@example.com");
        // The link the screen must show: the backend URL plus /embajador with this medic's mk.
        String link = TestApp.backend().url() + "/embajador?mk=" + SettingsTestSupport.mk();

        MedicRewardsActivity activity = TestApp.start(MedicRewardsActivity.class, new Intent());
        TestApp.waitFor(() -> SettingsTestSupport.shows(activity, link));

        activity.findViewById(R.id.btn_reward_url_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the link, and the copied message must then appear.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TestApp.waitWithClock(() -> SettingsTestSupport.shows(activity, activity.getString(R.string.message_text_copied_to_clipboard)));

        activity.findViewById(R.id.btn_reward_share_invite).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        ((ViewPager2) activity.findViewById(R.id.pager_rewards_sections)).setCurrentItem(1, false);
        // ViewPager2's FragmentStateAdapter tags its fragments f plus the item id, which is the
        // position by default, so f1 is the status tab once it has been created.
        TestApp.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null);
        Fragment status = activity.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView list = status.requireView().findViewById(R.id.recycler_reward_notifications);
        // Two rows, one per invite above.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // measure and layout give the RecyclerView a size so it binds its rows; shows() can only
        // find text in rows that exist.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The registered row must show today's date as dd/MM/yyyy in Mexico City time, so the
        // expected text is formatted the same way.
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("America/Mexico_City"));
        assertTrue(SettingsTestSupport.shows(list, activity.getString(R.string.rewards_notification_status_registered)));
        assertTrue(SettingsTestSupport.shows(list, day.format(new Date())));
        assertTrue(SettingsTestSupport.shows(list, activity.getString(R.string.rewards_notification_status_sended)));

        // Invalidating and settling make the options menu get built, so the search item can be
        // found.
        activity.invalidateOptionsMenu();
        TestApp.settle();
        MenuItem search = shadowOf(activity).getOptionsMenu().findItem(R.id.action_search);
        ((SearchView) search.getActionView()).setQuery("mar", false);
        // The query must leave only the one invite whose name matches, so the count drops from 2
        // to 1.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertTrue(SettingsTestSupport.shows(list, "Marta "));
    }

    @Test
    public void contractedColleaguePushShowsTheRewardDialog() throws Exception {
        TestApp.signIn();
        // The extras make up a recommendContracted push naming the invited colleague; the dialog
        // text must be the awarded string formatted with that name.
        Intent push = new Intent().putExtra("type", "recommendContracted").putExtra("invitedName", "Luis");
        MedicRewardsActivity activity = TestApp.start(MedicRewardsActivity.class, push);
        // getLatestDialog can be null before any dialog shows, so it is checked first; the
        // goto-status button marks the reward dialog.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_reward_awarded_goto_status) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.rewards_notification_awarded_dialog_content, "Luis"),
                ((TextView) dialog.findViewById(R.id.lbl_reward_awarded_description)).getText().toString());

        dialog.findViewById(R.id.btn_reward_awarded_goto_status).performClick();
        // The button must move the pager to position 1, the status tab.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.pager_rewards_sections)).getCurrentItem());
    }
}
