package com.norbebex.Help;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.presentation.adapter.schedule.ScheduleAdapter;
import com.norbebex.Help.presentation.entity.schedule.Event;
import com.norbebex.Help.presentation.entity.schedule.ScheduleItem;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.fragments.ScheduleFragment;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Agenda test helpers: the signed-in medic's preferences, agenda data seeded in the Firebase stand-in. */
final class ScheduleTestSupport {

    static String patientKey;
    static final DateTimeZone ZONE = DateTimeZone.forID("America/Mexico_City");

    private ScheduleTestSupport() {
    }

    static PreferenceUtils prefs() {
        return new PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    /**
     * Signs a medic in, gives them a patient on the backend (PATIENT_KEY) and opens the main screen on the
     * given start page (/schedule or /schedule_day).
     */
    static MainActivity signedInAgenda(String startPage) throws Exception {
        Intent main = TestApp.signIn();
        patientKey = PatientTestSupport.backendPatient("Maria", "Lopez", "Ruiz", "FEMALE");
        prefs().setStartPage(startPage);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout);
    }

    /** Today's hour in the agenda's time zone. */
    static DateTime today(int hour) {
        return DateTime.now(ZONE).withTime(hour, 0, 0, 0);
    }

    /** Writes an appointment of today into /schedule/{mk}, as another device would; returns its key. */
    static String seed(String title, String type, int hour, int minutes, String status, Map<String, Object> extra) {
        DateTime init = today(hour);
        Map<String, Object> e = new HashMap<>();
        e.put("title", title);
        e.put("type", type);
        if (status != null) e.put("status", status);
        e.put("initDate", init.getMillis());
        e.put("endDate", init.plusMinutes(minutes).getMillis());
        e.put("duration", minutes / 60.0);
        if (extra != null) e.putAll(extra);
        DatabaseReference ref = schedule().push();
        ref.setValue(e);
        return ref.getKey();
    }

    static DatabaseReference schedule() {
        return FirebaseDatabase.getInstance().getReference("schedule").child(prefs().getMk(""));
    }

    static DatabaseReference node(String root) {
        return FirebaseDatabase.getInstance().getReference(root).child(prefs().getMk(""));
    }

    /** The current value under a reference, as a plain object (maps, lists, values). */
    static Object read(DatabaseReference ref) {
        Object[] out = new Object[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return out[0];
    }

    /** The rows of the day agenda's list: event titles and the kinds of the other rows. */
    static List<String> dayRows(MainActivity activity) {
        List<String> out = new ArrayList<>();
        RecyclerView list = dayList(activity);
        if (list == null) return out;
        for (ScheduleItem item : ((ScheduleAdapter) list.getAdapter()).getScheduleItemList()) {
            out.add(item instanceof Event ? ((Event) item).getTitle() : item.getKind());
        }
        return out;
    }

    /** The list of the day pager's shown page. */
    static RecyclerView dayList(MainActivity activity) {
        Fragment f = shown(activity);
        if (!(f instanceof ScheduleFragment)) return null;
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            View root = child.getView();
            RecyclerView list = root == null ? null : root.findViewById(R.id.scheduleList);
            if (list != null && list.getAdapter() instanceof ScheduleAdapter
                    && ((ScheduleAdapter) list.getAdapter()).getItemCount() > 0) return list;
        }
        return null;
    }

    /** The row view of the event with the given title in the day list, laid out. */
    static View dayRow(MainActivity activity, String title) {
        RecyclerView list = dayList(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<ScheduleItem> items = ((ScheduleAdapter) list.getAdapter()).getScheduleItemList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Event && title.equals(((Event) items.get(i)).getTitle())) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }
}
