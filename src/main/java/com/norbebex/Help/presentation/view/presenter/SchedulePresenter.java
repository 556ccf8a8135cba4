/*
 * Builds the agenda for one selected day and keeps it current while the screen is bound. Selecting
 * a day recomputes that day's working hours, moves every recurrent event onto the date, restarts
 * the day's event listener and rebuilds the list. Each push from the event, recurrent-event or
 * patient streams updates the shared lists and calls prepareList again. prepareList filters,
 * merges and sorts the items, marks overlaps and inserts free-space gaps before handing the result
 * to the View. A separate path collects blocked hours per weekday from the working hours and the
 * blocked-duration list, using the same day abbreviations as the working-hours JSON.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.data.repository.util.DataEvent;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.event.CancelEvent;
import com.norbebex.Help.domain.usecase.event.CancelEventGroup;
import com.norbebex.Help.domain.usecase.event.GetBlockedDurationList;
import com.norbebex.Help.domain.usecase.event.ListenEventsInRange;
import com.norbebex.Help.domain.usecase.event.ListenRecurrentEvents;
import com.norbebex.Help.presentation.entity.schedule.BlockedDurationPresentation;
import com.norbebex.Help.presentation.entity.schedule.DayDuration;
import com.norbebex.Help.presentation.entity.schedule.Event;
import com.norbebex.Help.presentation.entity.schedule.FreeSpace;
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent;
import com.norbebex.Help.presentation.entity.schedule.ScheduleItem;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SchedulePresenter extends Presenter<SchedulePresenter.View> {

    /**
     * Static, so the selected day is shared by every instance of this presenter and survives when
     * the presenter is recreated. goToNextday, goToPrevday and onNewRecurrentEvent read it
     * directly and need it to be set first.
     */
    private static LocalDateTime currentDay;
    /**
     * Working-day bounds for currentDay, recomputed on each setCurrentDay. addFreeSpaces uses them
     * as the outer edges of the first and last gaps.
     */
    private DayDuration currentWorkingHours;

    private JSONObject durations;
    private JSONObject workingHours;

    /**
     * Cache of fetched patients keyed by patient key, filled in onPatientFound and read by
     * findPatientForEvent. Each patient is therefore requested from the repository only once per
     * initialize.
     */
    private Map<String, Patient> patientsFound;
    /**
     * Concrete events of the selected day as pushed by listenEventsInRange. getData replaces this
     * list on every day change.
     */
    private List<Event> eventList;
    /**
     * Created in initConfig, so initConfig has to run before setCurrentDay or a recurrent-event
     * push reaches this list.
     */
    private List<RecurrentEvent> recurrentEventList;

    private boolean showCancelled = false;
    /**
     * Built lazily by getAvailableEventTypes; initialize resets it to null so the surgery
     * preference is read again.
     */
    private List<String> availableEvents;

    /**
     * Parsed room JSON. It is null when parsing failed, and findRoomById then returns an empty
     * string for every id.
     */
    private JSONArray roomList;
    private Map<String, String> roomListMap;

    private final GetPatient getPatient;
    private final NetworkObserver networkObserver;
    private final CancelEvent cancelEvent;
    private final CancelEventGroup cancelEventGroup;
    private final ListenEventsInRange listenEventsInRange;
    private final ListenRecurrentEvents listenRecurrentEvents;
    private final GetBlockedDurationList getBlockedDurationList;
    private final AppAnalytics analytics;

    /**
     * Only stores the injected use cases. Preference-backed state is loaded later in initialize,
     * not here.
     */
    @Inject
    public SchedulePresenter(PreferenceUtils mPreferences, GetPatient getPatient, NetworkObserver networkObserver,
                             CancelEvent cancelEvent, CancelEventGroup cancelEventGroup, ListenEventsInRange listenEventsInRange,
                             ListenRecurrentEvents listenRecurrentEvents, GetBlockedDurationList getBlockedDurationList,
                             AppAnalytics analytics) {
        super(mPreferences);

        this.getPatient = getPatient;
        this.networkObserver = networkObserver;
        this.cancelEvent = cancelEvent;
        this.cancelEventGroup = cancelEventGroup;
        this.listenEventsInRange = listenEventsInRange;
        this.listenRecurrentEvents = listenRecurrentEvents;
        this.getBlockedDurationList = getBlockedDurationList;
        this.analytics = analytics;

    }

    /**
     * Inicializar las variables de esta clase cuando la instancia este lista para usarse
     */
    @Override
    protected void initialize() {
        // Changes the process-wide Joda default zone, so every later LocalDateTime, DateTime and
        // DST-gap check in this class uses the schedule's zone.
        DateTimeZone.setDefault(DateScheduleUtils.getTimezone());
        durations = getJsonDurations(mPreferences);
        workingHours = getJsonWorkingHours(mPreferences);
        patientsFound = new HashMap<>();
        availableEvents = null;
        // Reads the preference matching the View's schedule type. If no View is attached yet, this
        // is false.
        showCancelled = getShowCancelledSavedState();
        roomListMap = new HashMap<>();

        // Any failure, including a null entry in the array, leaves roomList null, while
        // roomListMap keeps the ids added before the failure.
        try {
            roomList = new JSONArray(mPreferences.getRooms(""));
            for (int i = 0; i < roomList.length(); i++) {
                JSONObject jsonRoom = roomList.optJSONObject(i);
                // Titles are trimmed and missing fields map to an empty string. An entry without
                // an id is stored under the key "".
                roomListMap.put(jsonRoom.optString("id", ""), jsonRoom.optString("title", "").trim());
            }
        } catch (Exception exc) {
            roomList = null;
        }

        View view = getView();
        if (view != null) {
            view.onShowCancelledChange(showCancelled);
        }

    }

    /**
     * Inicializar las configuraciones principales de la app
     */
    public void initConfig() {
        // Recurrent events are keyed by the doctor id from preferences. A fresh list is created
        // before the listener starts, so pushes never hit a null list.
        String mk = mPreferences.getMk("");
        recurrentEventList = new ArrayList<>();

        listenRecurrentEvents.setMk(mk);
        listenRecurrentEvents.execute(listenRecurrentEvents());
    }

    /**
     * Regresar el dia que se esta visualizando el usuario
     */
    public LocalDateTime getCurrentDay() {
        // Falls back to the present moment the first time, so bind can always pass a non-null day
        // to setCurrentDay.
        if (SchedulePresenter.currentDay == null) {
            SchedulePresenter.currentDay = LocalDateTime.now();
        }

        return SchedulePresenter.currentDay;
    }

    /**
     * Establecer la fecha del calendario que se mostrara
     */
    public void setCurrentDay(LocalDateTime currentDay) {
        SchedulePresenter.currentDay = currentDay;
        // Working hours are computed before the View check, so they are up to date even when no
        // View is attached.
        this.currentWorkingHours = getDayWorkingHours(currentDay);
        View view = getView();
        if (view == null) {
            return;
        }
        view.setCurrentDay(SchedulePresenter.currentDay);
        view.setDayTitle(
                DateScheduleUtils.getDateFormatted(currentDay),
                DateScheduleUtils.getDayFormatted(currentDay)
        );
        // Runs before getData so that the prepareList call inside getData already tests recurrent
        // events against the new date.
        updateRecurrentEventListDates(currentDay);
        getData();

        // Each day change re-subscribes this presenter to network changes. unbind undoes this
        // subscription.
        networkObserver.subscribePresenter(this);
    }

    /**
     * Mostrar el calendario del dia siguiente
     */
    public void goToNextday() {
        // Steps from the static currentDay, which must already have been set through bind or
        // setCurrentDay.
        LocalDateTime nextDay = DateScheduleUtils.getNextDay(currentDay);
        setCurrentDay(nextDay);
    }

    /**
     * Mostrar el calendario del dia previo
     */
    public void goToPrevday() {
        LocalDateTime prevDay = DateScheduleUtils.getPrevDay(currentDay);
        setCurrentDay(prevDay);
    }

    /**
     * Preparar el listado de eventos para mostrarlo en el layout. Esto incluye crear los espacios libres
     * y marcar los eventos sobrepuestos
     */
    private void prepareList() {
        // With no View attached nothing is computed. The next push or day change rebuilds the list
        // from scratch.
        View view = getView();
        if (view == null) {
            return;
        }

        try {
            if (eventList == null) {
                eventList = new ArrayList<>();
            }

            if (recurrentEventList == null) {
                recurrentEventList = new ArrayList<>();
            }

            // Filled as a side effect of the event stream. It holds the rek of each shown concrete
            // event, so a recurrent occurrence whose key matches it is dropped and the concrete
            // event is shown in its place.
            List<String> rekList = new ArrayList<>(eventList.size());

            // Cancelled events are hidden unless showCancelled is set. Both spellings "canceled"
            // and "cancelled" count as cancelled.
            Stream<Event> eventStream = eventList.stream()
                    .filter(
                            event -> SchedulePresenter.this.showCancelled || (
                                    !"canceled".equals(event.getStatus()) &&
                                            !"cancelled".equals(event.getStatus())
                            )
                    )
                    .peek(event -> {
                        String rek = event.getRek();
                        if (!TextUtils.isEmpty(rek)) {
                            rekList.add(rek);
                        }
                    });

            // This filter reads rekList, which only works because the stream is lazy. The sort
            // drains the concatenated stream in order, so every event passes the peek and fills
            // rekList before any recurrent event reaches this filter.
            Stream<RecurrentEvent> recurrentEventStream = recurrentEventList.stream()
                    .filter(RecurrentEvent::getActive)
                    .filter(event -> !rekList.contains(event.getKey()))
                    .filter(
                            event -> event.eventOccursInDate(currentDay)
                    );

            // ScheduleItem's own ordering decides the order. The later steps treat the first
            // allDayCount positions as the all-day events and only look at the items after them.
            List<ScheduleItem> scheduleList = Stream
                    .concat(eventStream, recurrentEventStream)
                    .sorted(ScheduleItem::compareTo)
                    .collect(Collectors.toList());

            // Overlap marking and free-space insertion both skip the leading all-day block,
            // because all-day events span the whole day and would overlap everything.
            int allDayCount = getAllDayCount(scheduleList);
            calculateOverlaid(scheduleList, allDayCount);
            addFreeSpaces(scheduleList, allDayCount, currentWorkingHours);
            view.setEventList(scheduleList);
        } catch (Exception exc) {
            Timber.e(exc, "prepareList: ");
        }
    }

    /**
     * Eliminar los espacios libres para poder poder crearlos nuevamente
     *
     * @param scheduleList Listado original
     */
    private void removeFreeSpaces(List<ScheduleItem> scheduleList) {
        if (scheduleList.isEmpty()) {
            return;
        }

        scheduleList.removeIf(si -> si != null && "freeSpace".equals(si.getKind()));
    }

    /**
     * Calcular los eventos que están sobrepuestos
     */
    private void calculateOverlaid(List<ScheduleItem> scheduleList, int allDayCount) {
        // Compares each unordered pair of timed events once. After an event has been the outer
        // item, its ek is in foundEk and later outer and inner passes skip it. Comparisons are
        // strict, so an event ending exactly when another starts is not marked. Example: A
        // 9:00–10:00 and B 9:30–10:30 marks A as overlaidDown and B as overlaidUp.
        Event event;
        List<String> foundEk = new ArrayList<>();
        for (int i = allDayCount; i < scheduleList.size(); i++) {
            ScheduleItem scheduleItemI = scheduleList.get(i);
            if (!(scheduleItemI instanceof Event)) {
                continue;
            }

            event = (Event) scheduleItemI;
            if (!foundEk.contains(event.getEk())) {
                for (int j = allDayCount; j < scheduleList.size(); j++) {
                    ScheduleItem scheduleItemJ = scheduleList.get(j);
                    if (!(scheduleItemJ instanceof Event)) {
                        continue;
                    }

                    Event otherEvent = (Event) scheduleItemJ;
                    if (!event.getEk().equals(otherEvent.getEk()) && !foundEk.contains(otherEvent.getEk())) {
                        // Case where the outer event starts inside the other one: it is marked on
                        // both sides.
                        if (event.getInitDate() > otherEvent.getInitDate() && event.getInitDate() < otherEvent.getEndDate()) {
                            event.setOverlaidUp(true);
                            event.setOverlaidDown(true);
                        }
                        if (event.getEndDate() > otherEvent.getInitDate() && event.getEndDate() < otherEvent.getEndDate()) {
                            event.setOverlaidDown(true);
                        }
                        // Case where the other event starts inside the outer one: the outer event
                        // overlaps below and the other overlaps above.
                        if (otherEvent.getInitDate() > event.getInitDate() && otherEvent.getInitDate() < event.getEndDate()) {
                            event.setOverlaidDown(true);
                            otherEvent.setOverlaidUp(true);
                        }
                        if (otherEvent.getEndDate() > event.getInitDate() && otherEvent.getEndDate() < event.getEndDate()) {
                            otherEvent.setOverlaidDown(true);
                        }
                    }
                    // Recording the outer event's ek excludes it from later passes. The add runs
                    // once per inner Event, so the list can hold the same key several times.
                    foundEk.add(event.getEk());
                }
            }
        }
    }

    /**
     * Añadir los espacios libres a la lista de eventos para poder mostrarla al usuario
     */
    private void addFreeSpaces(List<ScheduleItem> scheduleList, int allDayCount, DayDuration dayWorkingHours) {
        // Inserting a gap before position i shifts the current item one place to the right. The
        // i++ that follows each insert keeps i pointing at that same item, so it is neither
        // skipped nor processed twice.
        for (int i = allDayCount; i < scheduleList.size(); i++) {
            ScheduleItem scheduleItem = scheduleList.get(i);

            // Gap from the start of the working day to the first timed item. It is added only when
            // the "minutes" entry from timeBetween is over 10. Example: day starts 9:00 and first
            // item is at 9:30, so a FreeSpace 9:00–9:30 goes in front.
            if (i == allDayCount) {
                HashMap<String, Integer> range = DateScheduleUtils.timeBetween(dayWorkingHours.getInit(), scheduleItem.getInitDateObject());
                if (range.get("minutes") > 10) {
                    scheduleList.add(i, new FreeSpace(dayWorkingHours.getInit(), scheduleItem.getInitDateObject(), range));
                    i++;
                }
            } else if (i > allDayCount && i <= scheduleList.size() - 1) {
                ScheduleItem prevItem = scheduleList.get(i - 1);
                // Gaps are measured only after real events. A previous FreeSpace never starts a
                // new gap, so two gaps cannot be placed back to back.
                if ("event".equals(prevItem.getKind()) || "recurrentEvent".equals(prevItem.getKind())) {
                    HashMap<String, Integer> range = DateScheduleUtils.timeBetween(prevItem.getEndDateObject(), scheduleItem.getInitDateObject());
                    if (range.get("minutes") > 10) {
                        scheduleList.add(i, new FreeSpace(prevItem.getEndDateObject(), scheduleItem.getInitDateObject(), range));
                        i++;
                    }
                }
            }

            // Gap from the last item's end to the end of the working day, appended at the tail of
            // the list. The i++ then moves past the new FreeSpace, so the loop ends without
            // treating it as an item.
            if (i == scheduleList.size() - 1) {
                HashMap<String, Integer> range = DateScheduleUtils.timeBetween(scheduleItem.getEndDateObject(), dayWorkingHours.getEnd());
                if (range.get("minutes") > 10) {
                    scheduleList.add(new FreeSpace(scheduleItem.getEndDateObject(), dayWorkingHours.getEnd(), range));
                    i++;
                }
            }
        }

        // Reached when no timed items remain, for example a day with no events or only all-day
        // ones. The whole working day becomes one FreeSpace with a null range.
        if (scheduleList.size() == allDayCount) {
            scheduleList.add(new FreeSpace(dayWorkingHours.getInit(), dayWorkingHours.getEnd(), null));
        }
    }

    /**
     * Obtener la duracion de cada consulta convertida a un objeto JSON
     *
     * @param mPreferences Objeto preference utilizado para obtener los datos guardados.
     * @return La duracion de las consultas convertida al objeto JSON correspondiente
     */
    private JSONObject getJsonDurations(PreferenceUtils mPreferences) {
        try {
            // Missing preferences default to "{}". Malformed JSON is logged and replaced by an
            // empty object, so callers never receive null.
            return new JSONObject(mPreferences.getDurations("{}"));
        } catch (JSONException e) {
            Timber.e(e, "getJsonDurations: ");
        }

        return new JSONObject();
    }

    /**
     * Obtener el objeto JSON de las horas de trabajo del doctor
     *
     * @param mPreferences Objeto preference utilizado para obtener los datos guardados.
     */
    private JSONObject getJsonWorkingHours(PreferenceUtils mPreferences) {
        try {
            // Same fallback as the durations: a missing or invalid stored value gives an empty
            // object, not null.
            return new JSONObject(mPreferences.getWorkingHours("{}"));
        } catch (JSONException e) {
            Timber.e(e, "getJsonWorkingHours: ");
        }

        return new JSONObject();
    }

    /**
     * Obtener las hora de inicio y fin de trabajo del dia que se acaba de seleccionar
     */
    private DayDuration getDayWorkingHours(LocalDateTime now) {
        // Builds the day's bounds from the day's JSON entry, found by the name from
        // DateScheduleUtils.getDayName. The same fixed default timestamps are used when
        // workingHours is null, when there is no day name, when the day has no entry and for any
        // missing "init" or "end" field. Each timestamp is passed to setHoursToDate together with
        // a copy of the requested date.
        LocalDateTime init;
        LocalDateTime end;

        DayDuration dd = new DayDuration();

        String dayName = DateScheduleUtils.getDayName(now);

        if (workingHours == null) {
            init = DateScheduleUtils.getDateTimeFromMilliseconds(1501736400000L);
            end = DateScheduleUtils.getDateTimeFromMilliseconds(1501822799999L);

            dd.setInit(DateScheduleUtils.setHoursToDate(init, new LocalDateTime(now)));
            dd.setEnd(DateScheduleUtils.setHoursToDate(end, new LocalDateTime(now)));
        } else if (dayName != null) {
            JSONObject day = workingHours.optJSONObject(dayName);
            if (day != null) {
                init = DateScheduleUtils.getDateTimeFromMilliseconds(day.optLong("init", 1501736400000L));
                end = DateScheduleUtils.getDateTimeFromMilliseconds(day.optLong("end", 1501822799999L));

                dd.setInit(DateScheduleUtils.setHoursToDate(init, new LocalDateTime(now)));
                dd.setEnd(DateScheduleUtils.setHoursToDate(end, new LocalDateTime(now)));
            } else {
                init = DateScheduleUtils.getDateTimeFromMilliseconds(1501736400000L);
                end = DateScheduleUtils.getDateTimeFromMilliseconds(1501822799999L);

                dd.setInit(DateScheduleUtils.setHoursToDate(init, new LocalDateTime(now)));
                dd.setEnd(DateScheduleUtils.setHoursToDate(end, new LocalDateTime(now)));
            }
        } else {
            init = DateScheduleUtils.getDateTimeFromMilliseconds(1501736400000L);
            end = DateScheduleUtils.getDateTimeFromMilliseconds(1501822799999L);

            dd.setInit(DateScheduleUtils.setHoursToDate(init, new LocalDateTime(now)));
            dd.setEnd(DateScheduleUtils.setHoursToDate(end, new LocalDateTime(now)));
        }

        return dd;
    }

    /**
     * Obtener el objeto JSON de las duraciones de las consultas por paciente
     */

    public JSONObject getDurations() {
        // Guards against a call made before initialize, so callers always receive an object.
        if (durations == null) {
            durations = new JSONObject();
        }

        return durations;
    }

    /**
     * Regresar la URL con la cual se compartira el calendario
     */
    public String getShareableUrl() {
        return mPreferences.getShareablegUrl("");
    }

    public boolean isSharedSchedule() {
        return mPreferences.isSharedSchedule(false);
    }

    /**
     * Returns "" for an empty id or when rooms failed to load or are empty. A known id maps to its
     * trimmed title, and an unknown id is returned unchanged.
     */
    public String findRoomById(String roomId) {
        if (TextUtils.isEmpty(roomId) || roomList == null || roomList.length() < 1) {
            return "";
        }

        if (roomListMap.containsKey(roomId)) {
            return roomListMap.get(roomId);
        }

        return roomId;
    }

    /**
     * Cancelar un evento
     *
     * @param event Evento seleccionado por el doctor
     */
    public void cancelEvent(Event event) {
        // The status is set on the Event object before the request is sent, so a later prepareList
        // treats it as cancelled even if the request fails. Types in neither list only get this
        // local status change.
        String mk = mPreferences.getMk("");
        event.setStatus("canceled");

        String type = event.getType();
        if ("fconsultation".equals(type) || "consultation".equals(type) || "surgery".equals(type) || "personal".equals(type) || "notConfirmed".equals(type)) {// Cualquier evento no grupal
            cancelEvent.setMk(mk);
            cancelEvent.setEvent(event);
            cancelEvent.execute(onEventCancelled());
        } else if ("congress".equals(type) || "vacation".equals(type)) {// Cualquier evento grupal
            cancelEventGroup.setMk(mk);
            cancelEventGroup.setGk(event.getGk());
            cancelEventGroup.execute(onEventCancelled());
        }
    }

    /**
     * Recuperar los datos de la vista
     */
    private void getData() {
        // Limpiar los datos previos de la agenda
        stopListeners();
        eventList = new ArrayList<>();

        String mk = mPreferences.getMk("");
        listenEventsInRange.setMk(mk);
        // The range covers the whole selected day, from its start to its end as computed by
        // DateScheduleUtils.
        listenEventsInRange.setInitAt(DateScheduleUtils.getStartOfDay(currentDay));
        listenEventsInRange.setEndAt(DateScheduleUtils.getEndOfDay(currentDay));
        listenEventsInRange.execute(listenEvents());

        // Called right away, so recurrent events and free spaces show for the new day even before
        // any concrete event has been pushed.
        prepareList();
    }

    /**
     * Counts only Event instances flagged all-day. The other methods use this count as the length
     * of the leading block that they skip.
     */
    public int getAllDayCount(List<ScheduleItem> scheduleList) {
        return (int) scheduleList.stream().filter(si -> (si instanceof Event && ((Event) si).isAllDay())).count();
    }

    /**
     * Detener el listener de los eventos del dia
     */
    private void stopListeners() {
        // Only the day listener is stopped here. The recurrent-event listener keeps running until
        // onViewDestroyed.
        listenEventsInRange.dispose();
    }

    public void onViewDestroyed() {
        listenRecurrentEvents.dispose();
    }

    /**
     * Mostrar los datos del dia actual
     */
    public void goToDay() {
        // Jumps to the present moment and reloads the same way as any other day change.
        setCurrentDay(new LocalDateTime());
    }

    /**
     * Recuperar el ID del médico
     */
    public String getMk() {
        return mPreferences.getMk("");
    }

    @Override
    public void bind() {
        // Re-applying the stored day starts the listener, the network subscription and the list
        // rebuild again after a rebind.
        setCurrentDay(getCurrentDay());
    }

    @Override
    public void unbind() {
        // Clearing the list after disposing the listener keeps stale events from showing if the
        // View is bound again before new data arrives.
        stopListeners();

        if (eventList != null) {
            eventList.clear();
        }

        networkObserver.unsubscribePresenter();
    }

    /**
     * Recuperar las horas de trabajo del doc. en JSON
     */
    public JSONObject getWorkingHours() {
        return workingHours;
    }

    /**
     * Recuperar un numero de telefono de una cita
     */
    public String getPhoneNumberInEvent(Event item) {
        // Prefers the number in the related data over the patient's own, and accepts only exactly
        // ten digits. Example: "5512345678" is returned, while "+525512345678" or "55-1234-5678"
        // falls through to the next source or to null.
        String phone = null;
        if (item.getRelatedDataMap() != null && item.getRelatedDataMap().get("mobilePhone") != null && item.getRelatedDataMap().get("mobilePhone").matches("\\d{10}")) {
            phone = item.getRelatedDataMap().get("mobilePhone");
        } else if (item.getPatientDataMap() != null && item.getPatientDataMap().get("mobilePhone") != null && item.getPatientDataMap().get("mobilePhone").matches("\\d{10}")) {
            phone = item.getPatientDataMap().get("mobilePhone");
        }
        return phone;
    }

    /**
     * Returns one DateTime per whole hour from the start hour up to, but not including, the end
     * hour, on the current date. Minutes are ignored. Example: "9:30" and "12" give 9:00, 10:00
     * and 11:00. Empty or unparseable input is logged and gives an empty list.
     */
    public ArrayList<DateTime> intervalToDates(String initTime, String endTime) {
        try {
            if (TextUtils.isEmpty(initTime) || TextUtils.isEmpty(endTime)) {
                throw new IllegalArgumentException("[initTime] and [endTime] must not be empty");
            }

            LocalTime init = stringToLocalTime(initTime);
            LocalTime end = stringToLocalTime(endTime);
            ArrayList<DateTime> blockedHours = new ArrayList<>();
            int begin = init.getHourOfDay();
            // An end hour equal to or earlier than the start hour yields no hours.
            while(begin < end.getHourOfDay()) {
                blockedHours.add(new DateTime().withTime(begin, 0, 0, 0));
                begin++;
            }
            return blockedHours;
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Error al generar el listado de horas");
        }

        return new ArrayList<>(0);
    }

    public List<String> getAvailableEventTypes() {
        // Built once and cached. The surgery type depends on the preference value at the first
        // call, and later preference changes are ignored until initialize clears the cache.
        if (availableEvents == null) {
            availableEvents = new ArrayList<>(6);
            availableEvents.add("fconsultation");
            availableEvents.add("consultation");
            if (mPreferences.isSurgeryEnabled(false)) {
                availableEvents.add("surgery");
            }
            availableEvents.add("personal");
            availableEvents.add("congress");
            availableEvents.add("vacation");
        }

        return availableEvents;
    }

    /**
     * Mostrar u ocultar los eventos cancelados.
     * @param newState El nuevo estatus que se le dara al estado de ver los eventos cancelados
     */
    public void showCancelledEvents(boolean newState) {
        showCancelled = newState;
        // Persisted separately for the summary and full schedule types, chosen by the attached
        // View.
        setShowCancelledSavedState(showCancelled);
        analytics.logEvent(showCancelled ? "VerCitasCanceladas" : "OcultarCitasCanceladas");
        // Rebuilding is enough here; no data is fetched again, because cancelled events are
        // already in eventList and were only filtered out.
        prepareList();
    }

    /**
     * Obtener las horas bloqueadas desde el horario de trabajo y el fecha de horarios bloqueados.
     * Se le notifica al view cuando las horas se hayan cargado.
     */
    public void getBlockedHours() {
        View view = getView();
        if (view == null) {
            return;
        }

        String mk = getMk();
        // Slots are indexed by getDayIndexForAbbreviation, 0 to 6. A slot stays null when its day
        // has no working-hours entry.
        @SuppressWarnings("unchecked")
        ArrayList<DateTime>[] hoursByDay = (ArrayList<DateTime>[])new ArrayList[7];

        if (workingHours != null) {
            Iterator<String> dayAbbreviations = workingHours.keys();
            //noinspection WhileLoopReplaceableByForEach
            while(dayAbbreviations.hasNext()) {
                String dayAbb = dayAbbreviations.next();
                JSONObject workingDay = workingHours.optJSONObject(dayAbb);
                // The index is computed before the null check but only used at the end. Unknown
                // abbreviations give -1 and their hours are discarded.
                int dayIndex = getDayIndexForAbbreviation(dayAbb);
                if (workingDay == null) {
                    continue;
                }

                long initTimestamp = workingDay.optLong("init");
                long endTimestamp = workingDay.optLong("end");

                LocalDateTime init = DateScheduleUtils.getDateTimeFromMilliseconds(initTimestamp);
                LocalDateTime end = DateScheduleUtils.getDateTimeFromMilliseconds(endTimestamp);
                ArrayList<DateTime> blockedHours = new ArrayList<>();
                // Blocks every hour before the start hour and every hour from the end hour up to
                // 23. Example: init 9:00 and end 18:00 block 0–8 and 18–23. With an end of 18:30,
                // hour 18 is blocked as well. A start hour of 0 blocks nothing for that day.
                if (init.getHourOfDay() > 0 && end.getHourOfDay() < 24) {
                    int start = 0;
                    while (start < init.getHourOfDay()) {
                        blockedHours.add(new DateTime().withTime(start, 0, 0, 0));
                        start++;
                    }

                    start = end.getHourOfDay();
                    while(start < 24) {
                        blockedHours.add(new DateTime().withTime(start, 0, 0, 0));
                        start++;
                    }
                }

                if (dayIndex != -1) {
                    hoursByDay[dayIndex] = blockedHours;
                }
            }

            // The View gets this array before the blocked durations arrive. The merge in
            // onBlockedDurationListLoaded writes into this same array instance.
            view.onBlockedHoursLoaded(hoursByDay);
        }

        getBlockedDurationList.setMk(mk);
        // The blocked-duration request runs even without working hours. In that case the array is
        // filled only by the merge and the View is not given it here.
        getBlockedDurationList.execute(onBlockedDurationListLoaded(hoursByDay));
    }

    /**
     * Convertir una hora con formato "H:m" o "H" a {@link LocalTime}
     *
     * @param timeStr Los minutos/horas a analizar
     * @return La instancia de {@link LocalTime} con las horas y minutos seleccionados
     * @throws IllegalArgumentException Para errores de parseo o si no coincide con alguno de los
     *                                  formatos predefinidos
     */
    private LocalTime stringToLocalTime(String timeStr) throws IllegalArgumentException {
        // Accepts "H" or "H:m" with one or two digits per part, so "9:5" means 9:05. Any error,
        // including out-of-range values such as "25" that LocalTime rejects, is rethrown as
        // IllegalArgumentException carrying the original message.
        try {
            if (TextUtils.isEmpty(timeStr)) {
                throw new IllegalArgumentException("[time] was empty");
            }

            if (timeStr.matches("^\\d{1,2}:\\d{1,2}$")) {
                String[] split = timeStr.split(":");
                return new LocalTime(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            } else if (timeStr.matches("^\\d{1,2}$")) {
                return new LocalTime(Integer.parseInt(timeStr), 0);
            } else {
                throw new IllegalArgumentException("[time] does not matches format");
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /**
     * One observer shape serves both single and group cancellation. Success only hides the loading
     * state, and any error shows a fixed network message.
     */
    private DisposableCompletableObserver onEventCancelled() {
        return new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                View view = getView();
                if (view == null) {
                    return;
                }

                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                View view = getView();
                if (view == null) {
                    return;
                }

                view.showError("No se puede conectar a la red de Clinora");
            }
        };
    }

    /**
     * Translates repository pushes into add, update and delete handling for the day's events.
     * Other DataEvent subtypes are ignored, and an error is only logged, which ends the
     * subscription.
     */
    private DisposableSubscriber<DataEvent<Event>> listenEvents() {
        return new DisposableSubscriber<DataEvent<Event>>() {
            @Override
            public void onNext(DataEvent<Event> dataEvent) {
                if (dataEvent instanceof DataEvent.NewData) {
                    Event event = ((DataEvent.NewData<Event>) dataEvent).getData();
                    onNewEvent(event);
                } else if (dataEvent instanceof DataEvent.UpdatedData) {
                    Event event = ((DataEvent.UpdatedData<Event>) dataEvent).getData();
                    onUpdatedEvent(event);
                } else if (dataEvent instanceof DataEvent.DeletedData) {
                    Event event = ((DataEvent.DeletedData<Event>) dataEvent).getData();
                    onDeletedEvent(event);
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    private void onNewEvent(Event event) {
        // Duplicates are detected with Event.equals, so a repeated push is ignored. Every accepted
        // event triggers a full rebuild.
        if (eventList.contains(event)) {
            return;
        }
        eventList.add(event);
        findPatientForEvent(event);
        prepareList(); // Recalcular todo
    }

    private void onUpdatedEvent(Event event) {
        // Removing first lets onNewEvent's duplicate check pass. The entry removed is whichever
        // one equals the incoming event, and the new instance takes its place.
        eventList.remove(event);
        onNewEvent(event);
    }

    private void onDeletedEvent(Event event) {
        // The rebuild runs even when no matching event was in the list.
        eventList.remove(event);
        prepareList();
    }

    private void findPatientForEvent(Event event) {
        String type = event.getType();
        // These types carry no patient to look up. Events without a pk are skipped as well.
        if ("notConfirmed".equals(type) || "personal".equals(type) || "congress".equals(type) || "vacation".equals(type)) {
            return;
        }

        String patientKey = event.getPk();
        if (TextUtils.isEmpty(patientKey)) {
            return;
        }

        // A cache hit attaches the patient right away. A miss starts a repository fetch, with
        // justLocal set to false, whose result is attached later by onPatientFound.
        Patient patient = patientsFound.get(patientKey);
        if (patient != null) {
            event.setPatient(patient);
            return;
        }

        getPatient.setMk(mPreferences.getMk(""));
        getPatient.setSmk(mPreferences.getSmk(""));
        getPatient.setPk(patientKey);
        getPatient.setJustLocal(false);
        getPatient.execute(onPatientFound(event));
    }

    /**
     * Same dispatch as listenEvents, but for recurrent events, and it lives until onViewDestroyed
     * instead of being restarted on each day change.
     */
    private DisposableSubscriber<DataEvent<RecurrentEvent>> listenRecurrentEvents() {
        return new DisposableSubscriber<DataEvent<RecurrentEvent>>() {
            @Override
            public void onNext(DataEvent<RecurrentEvent> dataEvent) {
                if (dataEvent instanceof DataEvent.NewData) {
                    RecurrentEvent recurrentEvent = ((DataEvent.NewData<RecurrentEvent>) dataEvent).getData();
                    onNewRecurrentEvent(recurrentEvent);
                } else if (dataEvent instanceof DataEvent.UpdatedData) {
                    RecurrentEvent recurrentEvent = ((DataEvent.UpdatedData<RecurrentEvent>) dataEvent).getData();
                    onUpdatedRecurrentEvent(recurrentEvent);
                } else if (dataEvent instanceof DataEvent.DeletedData) {
                    RecurrentEvent recurrentEvent = ((DataEvent.DeletedData<RecurrentEvent>) dataEvent).getData();
                    onDeletedRecurrentEvent(recurrentEvent);
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    private void onNewRecurrentEvent(RecurrentEvent recurrentEvent) {
        if (recurrentEventList.contains(recurrentEvent)) {
            return;
        }

        // Reads the static currentDay, so a day must have been selected before recurrent events
        // arrive.
        LocalDate currentLocalDate = currentDay.toLocalDate();
        Event event = recurrentEvent.getEvent();

        // The times are moved onto the selected date before the event is stored, so
        // eventOccursInDate and the sort in prepareList compare times on the same day.
        normalizeRecurrentEventDates(recurrentEvent, currentLocalDate);

        recurrentEventList.add(recurrentEvent);
        findPatientForEvent(event);
        // Runs after the dates are normalized and before the rebuild, so any events it derives see
        // the new dates.
        recurrentEvent.computeInitialEvents();
        prepareList();
    }

    private void onUpdatedRecurrentEvent(RecurrentEvent recurrentEvent) {
        // Removal by equals followed by a re-add keeps one entry per recurrent event and
        // re-normalizes the new instance.
        recurrentEventList.remove(recurrentEvent);
        onNewRecurrentEvent(recurrentEvent);
    }

    private void onDeletedRecurrentEvent(RecurrentEvent recurrentEvent) {
        // Rebuilds only when something was actually removed, unlike onDeletedEvent.
        if (recurrentEventList.remove(recurrentEvent))
            prepareList();
    }

    /**
     * Re-dates every stored recurrent event when the selected day changes. Each item is changed in
     * place, so the list order is unchanged.
     */
    private void updateRecurrentEventListDates(LocalDateTime currentDay) {
        LocalDate currentLocalDate = currentDay.toLocalDate();
        recurrentEventList
                .stream()
                .forEach(
                        recurrentEvent ->
                                normalizeRecurrentEventDates(recurrentEvent, currentLocalDate)
                );
    }

    private void normalizeRecurrentEventDates(RecurrentEvent recurrentEvent, LocalDate date) {
        // withFields replaces only the date fields and keeps each time of day. Example: an
        // occurrence at 10:00 moved to another date stays at 10:00 on that date.
        LocalDateTime initDateTime = recurrentEvent.getInitDateObject().withFields(date);
        LocalDateTime endDateTime = recurrentEvent.getEndDateObject().withFields(date);
        // When the start time does not exist on that date because of a DST jump, start and end
        // both move forward one hour, so 2:30 in a skipped 2:00–3:00 hour becomes 3:30. Only the
        // start time is tested.
        if (isDateTimeGap(initDateTime)) { // Handle DST gap
            recurrentEvent.setInitDateObject(initDateTime.plusHours(1));
            recurrentEvent.setEndDateObject(endDateTime.plusHours(1));
        } else {
            recurrentEvent.setInitDateObject(initDateTime);
            recurrentEvent.setEndDateObject(endDateTime);
        }
    }

    private DisposableSubscriber<Patient> onPatientFound(Event event) {
        return new DisposableSubscriber<Patient>() {
            @Override
            public void onNext(Patient patient) {
                // Caches by the patient's own key, which findPatientForEvent then looks up through
                // an event's pk.
                patientsFound.put(patient.getKey(), patient);
                event.setPatient(patient);
                prepareList();
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t);
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Each schedule type keeps its own saved flag. Any other type, or no attached View, reads as
     * false.
     */
    private boolean getShowCancelledSavedState() {
        View view = getView();
        if (view == null) {
            return false;
        }

        switch (view.getScheduleType()) {
            case View.TYPE_SUMARY:
                return mPreferences.isShowCancelledInSummary(false);
            case View.TYPE_FULL:
                return mPreferences.isShowCancelledInFull(false);
            default:
                return false;
        }
    }

    private void setShowCancelledSavedState(boolean newState) {
        View view = getView();
        if (view == null) {
            return;
        }

        // Other schedule types, or no attached View, leave the preferences unchanged.
        switch (view.getScheduleType()) {
            case View.TYPE_SUMARY:
                mPreferences.setShowCancelledInSummary(newState);
                break;
            case View.TYPE_FULL:
                mPreferences.setShowCancelledInFull(newState);
                break;
        }
    }

    /**
     * Merges blocked durations into the per-day array from getBlockedHours. The array is captured
     * here, so a later call to getBlockedHours uses a new array and does not affect this one.
     */
    private DisposableSingleObserver<List<BlockedDurationPresentation>> onBlockedDurationListLoaded(ArrayList<DateTime>[] hoursByDay) {
        return new DisposableSingleObserver<List<BlockedDurationPresentation>>() {
            @Override
            public void onSuccess(List<BlockedDurationPresentation> blockedDurationList) {
                // Combinar las horas bloqueadas con las del horario de trabajo de cada dia
                View view = getView();
                if (view == null) {
                    return;
                }

                for (BlockedDurationPresentation bd : blockedDurationList) {
                    List<String> days;
                    String end;
                    String init;
                    // Entries whose getters fail, or that have an empty init or end, are logged
                    // and skipped without stopping the loop.
                    try {
                        days = bd.getDays();
                        end = bd.getEnd();
                        init = bd.getInit();
                        if (TextUtils.isEmpty(init) || TextUtils.isEmpty(end)) {
                            throw new IllegalArgumentException("[init] or [end] are null or empty");
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Error al cargar los horarios bloqueados");
                        continue;
                    }

                    // Entries without days block nothing and are skipped before any hours are
                    // computed.
                    if (CollectionUtils.isEmpty(days)) {
                        continue;
                    }

                    // Computed once per entry and shared by all of its days. The copy made for
                    // empty slots below keeps the days independent of each other.
                    ArrayList<DateTime> blockedHours = intervalToDates(init, end);
                    for (String day : days) {
                        int dayIndex = getDayIndexForAbbreviation(day);
                        if (dayIndex == -1) {
                            continue;
                        }

                        ArrayList<DateTime> blockHours = hoursByDay[dayIndex];
                        if (blockHours == null || blockHours.isEmpty()) {
                            // Each day that had no hours yet gets its own copy of the list from
                            // intervalToDates, so a later append changes only that day.
                            hoursByDay[dayIndex] = new ArrayList<>(blockedHours);
                        } else {
                            // Only hours not yet present for that day are added, so the same hour
                            // is never listed twice, even when both sources block it.
                            appendBlockedHours(blockHours, blockedHours);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error al obtener el listado de horas bloqueadas");
            }
        };
    }

    /**
     * Adds to dayHours, in place, each hour from blockHours whose hour-of-day is not already in
     * dayHours. Only the hour is compared, never the date or minutes.
     */
    private void appendBlockedHours(List<DateTime> dayHours, List<DateTime> blockHours) {
        // Quadratic in the two list sizes, which is small at most 24 hours per day.
        for (int i = 0; i < blockHours.size(); i++) {
            DateTime dt = blockHours.get(i);
            boolean unique = true;
            for(int j = 0; j < dayHours.size(); j++) {
                if (dayHours.get(j).getHourOfDay() == dt.getHourOfDay()) {
                    unique = false;
                    break;
                }
            }

            if (unique) {
                dayHours.add(dt);
            }
        }
    }

    private boolean isDateTimeGap(LocalDateTime date) {
        // Uses the default zone that initialize set from DateScheduleUtils.getTimezone.
        return DateTimeZone.getDefault().isLocalDateTimeGap(date);
    }

    private int getDayIndexForAbbreviation(String dayAbb) {
        // Maps "d" to 0 and "l", "m", "mi", "j", "v", "s" to 1–6, the slot order of the
        // blocked-hours array. Any other string gives -1, and a null argument throws from the
        // switch.
        switch (dayAbb) {
            case "l":
                return 1;
            case "m":
                return 2;
            case "mi":
                return 3;
            case "j":
                return 4;
            case "v":
                return 5;
            case "s":
                return 6;
            case "d":
                return 0;
        }

        return -1;
    }

    /**
     * Contract for the agenda screen. getScheduleType decides which preference stores the
     * show-cancelled flag.
     */
    public interface View extends Presenter.View {
        /**
         * Selects the summary preference pair (isShowCancelledInSummary and
         * setShowCancelledInSummary).
         */
        int TYPE_SUMARY = 0;
        int TYPE_FULL = 1;

        void setCurrentDay(LocalDateTime currentDay);
        void setDayTitle(String day_number, String day_text);
        void setEventList(List<ScheduleItem> scheduleList);
        void initView();
        void showEditEvent(ScheduleItem selectedItem, String patientKey);
        void showExpedient(Patient patient);
        void showSelectorNewEvent(ScheduleItem selectedItem);
        void confirmAppointment(Event event);
        void showError(String error);
        void onRecurrentEventEdit(RecurrentEvent currentRecurrentGroup);
        void hideError();
        void onShowCancelledChange(boolean showCancelled);
        void makeCall(String phone);
        /**
         * Receives seven per-day slots, any of which may be null, in getDayIndexForAbbreviation
         * order.
         */
        void onBlockedHoursLoaded(ArrayList<DateTime>[] blockedHours);

        int getScheduleType();
    }
}
