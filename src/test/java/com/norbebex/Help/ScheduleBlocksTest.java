/*
 * Checks that blocked-hour ranges pushed to the "blocks" node end up shaded in the week view of
 * the schedule screen. Each test signs in, pushes block records with init and end hours and a list
 * of day codes, and sets the start page so MainActivity opens on ScheduleV2Fragment. It then polls
 * until the week view's private hour map is filled. blockedHours reads that map by reflection and
 * turns each stored DateTime for one day into its hour, so the assertions compare hour lists as
 * strings. The shared backend has to be started once for the class before any test signs in.
 */
package com.norbebex.Help;

import com.alamkanak.weekview.WeekView;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.fragments.ScheduleV2Fragment;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.norbebex.Help.ScheduleTestSupport.node;
import static com.norbebex.Help.ScheduleTestSupport.prefs;
import static com.norbebex.Help.ScheduleTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J22: blocked hours from /blocks/{mk} are shaded in the calendar agenda's week view. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleBlocksTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test, because every test signs in against this backend.
        TestApp.backend();
    }

    @Test
    public void blockedHoursFromFirebaseAreShadedInTheCalendar() throws Exception {
        // The sign-in intent is what MainActivity is later built from, so signing in has to happen
        // before the activity is created.
        android.content.Intent main = TestApp.signIn();
        Map<String, Object> block = new HashMap<>();
        // With init 14 and end 16 the week view shades hours 14 and 15, so the end hour is
        // exclusive, as the assertion below shows.
        block.put("init", "14");
        block.put("end", "16");
        // All seven day codes are listed so the block covers today whatever weekday the test runs
        // on.
        block.put("days", Arrays.asList("d", "l", "m", "mi", "j", "v", "s"));
        node("blocks").push().setValue(block);
        // The start page is set before the activity is built, so setup() opens the schedule screen
        // directly.
        prefs().setStartPage("/schedule");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(shown(activity) instanceof ScheduleV2Fragment);
        // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting one gives the 0 =
        // Sunday index that blockedHours expects; a Tuesday gives 3 - 1 = 2.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // The blocks load asynchronously, so this waits until the list is non-empty; otherwise the
        // assertion could see an empty list.
        TestApp.waitFor(() -> !blockedHours(activity, today).isEmpty());
        assertEquals("[14, 15]", blockedHours(activity, today).toString());
    }

    @Test
    public void aBlockOnOneDayIsNotShadedOnAnotherDayOfAnEarlierBlock() throws Exception {
        android.content.Intent main = TestApp.signIn();
        Map<String, Object> both = new HashMap<>();
        both.put("init", "14");
        both.put("end", "16");
        both.put("days", Arrays.asList("l", "m"));
        node("blocks").push().setValue(both);
        Map<String, Object> tuesday = new HashMap<>();
        tuesday.put("init", "18");
        tuesday.put("end", "19");
        tuesday.put("days", Arrays.asList("m"));
        node("blocks").push().setValue(tuesday);
        prefs().setStartPage("/schedule");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Waits for hour 18 specifically, because the second block can arrive after the first one
        // has already been shaded.
        TestApp.waitFor(() -> blockedHours(activity, 2).contains(18));
        // Day 2 gets both blocks in hour order, while day 1 gets only the shared block, so the
        // single-day block does not leak onto the other day of the earlier block.
        assertEquals("[14, 15, 18]", blockedHours(activity, 2).toString());
        assertEquals("[14, 15]", blockedHours(activity, 1).toString());
    }

    /** The hours the calendar's week view shades on the given day of week (0 = Sunday). */
    @SuppressWarnings("unchecked")
    private static List<Integer> blockedHours(MainActivity activity, int day) throws Exception {
        WeekView weekView = shown(activity).getView().findViewById(R.id.weekView);
        // The name has to match WeekView's private field; if that field is renamed, this lookup
        // throws NoSuchFieldException.
        Field f = WeekView.class.getDeclaredField("hourBlockMap");
        f.setAccessible(true);
        ArrayList<DateTime>[] map = (ArrayList<DateTime>[]) f.get(weekView);
        List<Integer> out = new ArrayList<>();
        // A missing map or day slot gives an empty list instead of throwing, so waitFor keeps
        // polling until the data arrives.
        if (map == null || map[day] == null) return out;
        for (DateTime dt : map[day]) out.add(dt.getHourOfDay());
        return out;
    }
}
