/*
 * Drives the calendar agenda for a signed-in medic whose start page is /schedule. It seeds three
 * of today's appointments under the medic's schedule node and waits until the fragment's event
 * list holds them. The list is read from the fragment's private events field by reflection, so the
 * test depends on that field's name and element type. names projects the events to their titles in
 * list order.
 */
package com.norbebex.Help;

import com.alamkanak.weekview.WeekViewEvent;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.fragments.ScheduleV2Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.norbebex.Help.ScheduleTestSupport.seed;
import static com.norbebex.Help.ScheduleTestSupport.shown;
import static com.norbebex.Help.ScheduleTestSupport.signedInAgenda;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J22: the calendar agenda (ScheduleV2Fragment, the preferred start page /schedule) over /schedule/{mk}. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleWeekTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void calendarShowsTheDaysAppointmentsAndHidesCancelledOnes() throws Exception {
        // signedInAgenda stores "/schedule" as the start page before MainActivity is built, so the
        // shown fragment must be the calendar one.
        MainActivity activity = signedInAgenda("/schedule");
        assertTrue(shown(activity) instanceof ScheduleV2Fragment);
        // Seeding after the screen opens mimics another device writing. Each time is today's hour
        // in the agenda zone, so the surgery at 13 for 120 minutes ends at 15.
        seed("Consulta A", "consultation", 10, 30, "confirmed", null);
        seed("Cancelada", "consultation", 11, 30, "canceled", null);
        seed("Cirugia", "surgery", 13, 120, null, null);

        // Waits for the last seeded title, since updates may arrive one at a time. The "canceled"
        // row must then be missing, while the surgery with no status is kept.
        TestApp.waitFor(() -> names(activity).contains("Cirugia"));
        assertEquals("[Consulta A, Cirugia]", names(activity).toString());
        // With the cancelled appointment dropped, the surgery is second in the list.
        WeekViewEvent surgery = events(activity).get(1);
        assertEquals(13, surgery.getStartTime().get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(15, surgery.getEndTime().get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(activity.getString(R.string.surgery_abbreviation), surgery.getEventType());
    }

    /** The events the fragment hands to its week view's month loader. */
    @SuppressWarnings("unchecked")
    static List<WeekViewEvent> events(MainActivity activity) throws Exception {
        // Throws NoSuchFieldException if the fragment's field is renamed.
        Field f = ScheduleV2Fragment.class.getDeclaredField("events");
        f.setAccessible(true);
        return (List<WeekViewEvent>) f.get(shown(activity));
    }

    static List<String> names(MainActivity activity) throws Exception {
        List<String> out = new ArrayList<>();
        for (WeekViewEvent e : events(activity)) out.add(e.getName());
        return out;
    }
}
