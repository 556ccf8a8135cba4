/*
 * Tests the parts of the edit screen beyond plain appointments: personal time, weekly and daily
 * recurrence rules, multi-day vacation groups, a malformed recurrent record, and the
 * first-consultation name check. The tests reuse ScheduleEditTest's newAppointment, save and
 * openEvent. They add helpers for the recurrence options sheet, the date picker, the patient list
 * and the agenda adapter. A rule is set by building RecurrencyRuleActivity from the captured
 * intent, saving it and passing its result back to the edit screen with receiveResult, all before
 * the appointment is saved. Results are checked in the sch_recurrent, groupSchedule and schedule
 * nodes, and occurrences through RecurrentEvent items in the agenda's adapter.
 */
package com.norbebex.Help;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.RecurrencyRuleActivity;
import com.norbebex.Help.presentation.view.activity.ScheduleEditActivity;

import com.norbebex.Help.presentation.adapter.schedule.ScheduleAdapter;
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent;
import com.norbebex.Help.presentation.entity.schedule.ScheduleItem;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static com.norbebex.Help.ScheduleTestSupport.dayList;
import static com.norbebex.Help.ScheduleTestSupport.dayRows;
import static com.norbebex.Help.ScheduleTestSupport.node;
import static com.norbebex.Help.ScheduleTestSupport.read;
import static com.norbebex.Help.ScheduleTestSupport.schedule;
import static com.norbebex.Help.ScheduleTestSupport.seed;
import static com.norbebex.Help.ScheduleTestSupport.signedInAgenda;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J23: personal time, recurrence rules, groups of days and the patient check of the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRecurrenceTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared backend once before any test in the class signs in.
        TestApp.backend();
    }

    @Test
    public void personalTimeIsSavedAndShown() throws Exception {
        MainActivity main = signedInAgenda("/schedule_day");
        TestApp.waitFor(() -> dayList(main) != null);
        ScheduleEditActivity edit = ScheduleEditTest.newAppointment(main, "personal");
        ((EditText) edit.findViewById(R.id.motivoEditText)).setText("Comida");
        ScheduleEditTest.save(edit);

        // Personal time appears in the agenda under its detail text.
        TestApp.waitFor(() -> dayRows(main).contains("Comida"));
        // Assumes the personal event is the only entry in the schedule node.
        Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) read(schedule())).values().iterator().next();
        assertEquals("personal", saved.get("type"));
    }

    @Test
    public void weeklyRuleIsSavedAsARecurrentEventAndItsOccurrenceShows() throws Exception {
        MainActivity main = signedInAgenda("/schedule_day");
        TestApp.waitFor(() -> dayList(main) != null);
        ScheduleEditActivity edit = ScheduleEditTest.newAppointment(main, "consultation");
        pickFirstPatient(edit);

        // The returned IntentForResult supplies both the intent that builds the rule screen and
        // the request that receiveResult answers later.
        ShadowActivity.IntentForResult started = ruleOptions(edit, R.string.recurrency_frequency_weekly);
        RecurrencyRuleActivity rule = Robolectric.buildActivity(RecurrencyRuleActivity.class, started.intent).setup().get();

        // Joda numbers Monday as 1 through Sunday as 7, and the toggles are listed Monday first,
        // so a Wednesday gives 3 and toggle index 2.
        int today = shownDay(edit).getDayOfWeek(); // 1 = Monday
        int[] toggles = {R.id.toggle_recurrency_day_mon, R.id.toggle_recurrency_day_tue, R.id.toggle_recurrency_day_wed,
                R.id.toggle_recurrency_day_thu, R.id.toggle_recurrency_day_fri, R.id.toggle_recurrency_day_sat, R.id.toggle_recurrency_day_sun};
        rule.findViewById(toggles[today - 1]).performClick();
        rule.findViewById(R.id.radio_recurrency_duration_repeat).performClick();
        ((TextInputLayout) rule.findViewById(R.id.layout_recurrency_duration_repeat)).getEditText().setText("4");
        shadowOf(rule).clickMenuItem(R.id.action_save);
        // Saving has to end with RESULT_OK, or the result intent passed on below would not carry
        // the rule.
        assertEquals(Activity.RESULT_OK, shadowOf(rule).getResultCode());

        // Delivers the rule screen's result to the edit screen by hand, because the two activities
        // were built separately.
        shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(rule).getResultIntent());
        ScheduleEditTest.save(edit);

        // A recurring appointment is stored under sch_recurrent rather than in the schedule node.
        TestApp.waitFor(() -> read(node("sch_recurrent")) != null);
        Map<?, ?> recurrent = (Map<?, ?>) ((Map<?, ?>) read(node("sch_recurrent"))).values().iterator().next();
        Map<?, ?> saved = (Map<?, ?>) recurrent.get("rule");
        assertEquals("week", saved.get("frequency"));
        assertEquals(4L, ((Number) saved.get("count")).longValue());
        // byDay is stored 0-based from Monday, so a Wednesday (3) is stored as 2. Stored numbers
        // are normalised to Long before comparing.
        assertEquals(Arrays.asList((long) today - 1), longs((List<?>) saved.get("byDay")));
        assertEquals(ScheduleTestSupport.patientKey, ((Map<?, ?>) recurrent.get("event")).get("pk"));
        // The occurrence appears in the agenda as a RecurrentEvent titled with the patient's name.
        TestApp.waitFor(() -> recurrentTitles(main).contains("Maria Lopez"));
    }

    @Test
    public void dailyRuleUntilADayShowsFromTheAppointmentsDayToThatDay() throws Exception {
        MainActivity main = signedInAgenda("/schedule_day");
        TestApp.waitFor(() -> dayList(main) != null);
        ScheduleEditActivity edit = ScheduleEditTest.newAppointment(main, "personal");
        ((EditText) edit.findViewById(R.id.motivoEditText)).setText("Guardia");
        // Moves the start two days past the shown day so the scan below has days before the start
        // to check.
        LocalDate day = shownDay(edit).plusDays(2);
        edit.findViewById(R.id.initDateEditText).performClick();
        // pickDate works on the date picker that the click on the start date just opened.
        pickDate(day);

        ShadowActivity.IntentForResult started = ruleOptions(edit, R.string.recurrency_frequency_daily);
        RecurrencyRuleActivity rule = Robolectric.buildActivity(RecurrencyRuleActivity.class, started.intent).setup().get();
        rule.findViewById(R.id.radio_recurrency_duration_until).performClick();
        ((TextInputLayout) rule.findViewById(R.id.layout_recurrency_duration_until)).getEditText().performClick();
        // The until date is two days after the start.
        pickDate(day.plusDays(2));
        shadowOf(rule).clickMenuItem(R.id.action_save);
        shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(rule).getResultIntent());
        ScheduleEditTest.save(edit);
        TestApp.waitFor(() -> read(node("sch_recurrent")) != null);

        List<LocalDate> shown = new ArrayList<>();
        // Scans six days, from two days before the start through three days after it, so that days
        // outside the range on both sides are checked.
        for (LocalDate d = day.minusDays(2); !d.isAfter(day.plusDays(3)); d = d.plusDays(1)) {
            // Opening the calendar and picking a date moves the agenda to that day; TestApp.settle
            // lets the reload finish before the titles are read.
            shadowOf(main).clickMenuItem(R.id.action_calendar);
            pickDate(d);
            TestApp.settle();
            if (recurrentTitles(main).contains("Guardia")) shown.add(d);
        }
        // Only the start day and the next two days show the occurrence, so the until day is
        // included and nothing outside the range appears.
        assertEquals(Arrays.asList(day, day.plusDays(1), day.plusDays(2)), shown);
    }

    @Test
    public void vacationSpanningDaysIsSavedAsAGroup() throws Exception {
        MainActivity main = signedInAgenda("/schedule_day");
        TestApp.waitFor(() -> dayList(main) != null);
        ScheduleEditActivity edit = ScheduleEditTest.newAppointment(main, "vacation");
        edit.findViewById(R.id.endDateEditText).performClick();
        // An end date two days after the start gives a three-day span, which matches the three
        // schedule entries expected below.
        pickDate(shownDay(edit).plusDays(2));
        ScheduleEditTest.save(edit);

        TestApp.waitFor(() -> read(node("groupSchedule")) != null);
        Map<?, ?> groups = (Map<?, ?>) read(node("groupSchedule"));
        // The whole span is saved as one group.
        assertEquals(1, groups.size());
        TestApp.waitFor(() -> read(schedule()) != null && ((Map<?, ?>) read(schedule())).size() == 3);
        for (Object day : ((Map<?, ?>) read(schedule())).values()) {
            // Each day's gk points at the single group's key.
            assertEquals(groups.keySet().iterator().next(), ((Map<?, ?>) day).get("gk"));
        }

        // Renaming the group replaces it: one group, its three days, all with the new title.
        TestApp.waitFor(() -> dayRows(main).contains(main.getString(R.string.appointment_vacations)));
        edit = ScheduleEditTest.openEvent(main, main.getString(R.string.appointment_vacations));
        ((EditText) edit.findViewById(R.id.motivoEditText)).setText("Descanso");
        ScheduleEditTest.save(edit);
        TestApp.waitFor(() -> dayRows(main).contains("Descanso"));
        // Lets the replacement writes finish before counting groups and days.
        TestApp.settle();
        groups = (Map<?, ?>) read(node("groupSchedule"));
        assertEquals(1, groups.size());
        assertEquals("Descanso", ((Map<?, ?>) groups.values().iterator().next()).get("title"));
        Map<?, ?> days = (Map<?, ?>) read(schedule());
        assertEquals(3, days.size());
        for (Object day : days.values()) assertEquals(groups.keySet().iterator().next(), ((Map<?, ?>) day).get("gk"));
    }

    @Test
    public void recurrentEventWithAnUnexpectedFieldTypeLeavesTheAgendaShowing() throws Exception {
        MainActivity main = signedInAgenda("/schedule_day");
        Map<String, Object> recurrent = new HashMap<>();
        // "active" holds a string, which the test name calls an unexpected field type. The agenda
        // must still list the plain event seeded next.
        recurrent.put("active", "si");
        node("sch_recurrent").push().setValue(recurrent);
        seed("Consulta A", "consultation", 10, 30, "confirmed", null);

        TestApp.waitFor(() -> dayRows(main).contains("Consulta A"));
    }

    @Test
    public void firstConsultationWithoutThePatientsNameShowsTheFieldErrorAndSavesNothing() throws Exception {
        MainActivity main = signedInAgenda("/schedule_day");
        TestApp.waitFor(() -> dayList(main) != null);
        // A first consultation is saved without a patient name, only a detail text.
        ScheduleEditActivity edit = ScheduleEditTest.newAppointment(main, "fconsultation");
        ((EditText) edit.findViewById(R.id.motivoEditText)).setText("Dolor");
        ScheduleEditTest.save(edit);

        // Lets validation run, then expects the name field's error and that nothing was written to
        // the schedule node.
        TestApp.settle();
        assertEquals(edit.getString(R.string.field_neccesary),
                String.valueOf(((TextInputLayout) edit.findViewById(R.id.nameInputLayout)).getError()));
        assertNull(read(schedule()));
    }

    /** Opens the edit screen's recurrence options and picks one; the rule screen it starts. */
    static ShadowActivity.IntentForResult ruleOptions(ScheduleEditActivity edit, int option) {
        // The button opens a bottom-sheet fragment; idling the looper commits it so the lookup by
        // tag finds it.
        edit.findViewById(R.id.btn_recurrency_rule_edit).performClick();
        shadowOf(getMainLooper()).idle();
        Fragment sheet = edit.getSupportFragmentManager().findFragmentByTag("OptionsBottomSheetDialog");
        ViewGroup options = sheet.getView().findViewById(R.id.layout_options);
        // Compares each option's label with the requested string resource and clicks every option
        // that matches.
        for (int i = 0; i < options.getChildCount(); i++) {
            android.widget.TextView label = options.getChildAt(i).findViewById(R.id.lbl_option);
            if (label != null && label.getText().toString().equals(edit.getString(option))) options.getChildAt(i).performClick();
        }
        // Returns the next activity started for a result, or null if no option was clicked.
        return shadowOf(edit).getNextStartedActivityForResult();
    }

    /** Picks the day in the date picker just opened. */
    static void pickDate(LocalDate day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Joda months run from 1 to 12 and DatePicker months from 0 to 11, so March (3) is passed
        // as 2.
        picker.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the picker's confirmation posts before the caller reads the result.
        shadowOf(getMainLooper()).idle();
    }

    static void pickFirstPatient(ScheduleEditActivity edit) throws Exception {
        RecyclerView patients = edit.findViewById(R.id.patientScheduleList);
        // Waits for more than one patient row, lays the list out so holders exist, then taps the
        // first patient.
        TestApp.waitFor(() -> patients.getAdapter() != null && patients.getAdapter().getItemCount() > 1);
        ScheduleEditTest.layout(patients);
        patients.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_patient).performClick();
    }

    /** The start day shown on the edit screen. */
    static LocalDate shownDay(ScheduleEditActivity edit) {
        // Reads the start-date field in dd/MM/yyyy format; text in any other format makes
        // parseLocalDate throw IllegalArgumentException.
        return DateTimeFormat.forPattern("dd/MM/yyyy").parseLocalDate(((EditText) edit.findViewById(R.id.initDateEditText)).getText().toString());
    }

    /** The titles of the recurrent occurrences in the day agenda's list. */
    static List<String> recurrentTitles(MainActivity main) {
        List<String> out = new ArrayList<>();
        RecyclerView list = dayList(main);
        // Returns an empty list while the agenda list does not exist, so waitFor keeps polling.
        if (list == null) return out;
        // Counts only RecurrentEvent items, so plain events with the same title are not included.
        for (ScheduleItem item : ((ScheduleAdapter) list.getAdapter()).getScheduleItemList()) {
            if (item instanceof RecurrentEvent) out.add(((RecurrentEvent) item).getEvent().getTitle());
        }
        return out;
    }

    private static List<Long> longs(List<?> values) {
        Long[] out = new Long[values.size()];
        // Stored numbers can come back as any Number subtype, so each one is converted to Long to
        // allow equality with a List of Long.
        for (int i = 0; i < out.length; i++) out[i] = ((Number) values.get(i)).longValue();
        return Arrays.asList(out);
    }
}
