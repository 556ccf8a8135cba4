/*
 * Runs the screen that creates, edits and cancels calendar events, and fills its patient pickers.
 * saveEvent routes each event by type to the single-event, surgery-with-consultation,
 * recurrent-series or group use case, and the success callbacks update the bound View and close
 * it. Saving for a patient not yet registered first posts the patient, then re-enters saveEvent
 * with the returned key; eventToSend and waitingListToSave carry that state across the
 * asynchronous step. Patient data arrives three ways: a local full list fed to a filterable
 * provider, a name search merged into a coincidence provider, and a single download that selects a
 * patient on the view. initialize must run before findRoomById can resolve room titles, because it
 * builds the room map from preferences.
 */
package com.norbebex.Help.presentation.view.presenter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Filter;

import com.norbebex.Help.data.remote.network.NetworkObserver;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.domain.patient.model.PatientRelation;
import com.norbebex.Help.domain.patient.usecase.GetPatients;
import com.norbebex.Help.domain.usecase.DefaultSubscriber;
import com.norbebex.Help.domain.usecase.GetAllPatients;
import com.norbebex.Help.domain.usecase.GetPatient;
import com.norbebex.Help.domain.usecase.PostRegisterPatient;
import com.norbebex.Help.domain.usecase.PostSendNotification;
import com.norbebex.Help.domain.usecase.consultation.GetConsultations;
import com.norbebex.Help.domain.usecase.event.CancelEvent;
import com.norbebex.Help.domain.usecase.event.CancelEventGroup;
import com.norbebex.Help.domain.usecase.event.GetEventGroup;
import com.norbebex.Help.domain.usecase.event.GetRecurrentEvent;
import com.norbebex.Help.domain.usecase.event.GetWaitingList;
import com.norbebex.Help.domain.usecase.event.UpdateEventWaitingList;
import com.norbebex.Help.domain.usecase.event.UpsertEvent;
import com.norbebex.Help.domain.usecase.event.UpsertEventAndConsultation;
import com.norbebex.Help.domain.usecase.event.UpsertEventGroup;
import com.norbebex.Help.domain.usecase.event.UpsertRecurrentEvent;
import com.norbebex.Help.presentation.adapter.PatientListAdapter;
import com.norbebex.Help.presentation.entity.consultation.SurgeryPresentation;
import com.norbebex.Help.presentation.entity.schedule.Event;
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent;
import com.norbebex.Help.presentation.entity.schedule.WaitingList;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.PatientPresentationFilter;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Consumer;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class ScheduleEditPresenter extends Presenter<ScheduleEditPresenter.View> {
    /**
     * Types in this set are saved one event at a time: "surgery" through
     * upsertEventAndConsultation, the rest through upsertEvent. "notConfirmed" is here but not in
     * RECURRENT_EVENT_TYPES, so it never joins a series.
     */
    private static final Set<String> SINGLE_EVENT_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("consultation", "fconsultation", "personal", "notConfirmed", "surgery")));
    /**
     * Types saved and cancelled as a group by gk instead of as a single event.
     */
    private static final Set<String> GROUP_EVENT_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("vacation", "congress")));
    /**
     * Subset of single types for which saveEvent asks the view for a recurrent series to attach
     * the event to.
     */
    private static final Set<String> RECURRENT_EVENT_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("fconsultation", "consultation", "personal")));
    private final GetAllPatients getAllPatients;
    private final PostRegisterPatient postRegisterPatient;
    private final PostSendNotification postSendNotification;
    private final AppAnalytics analytics;
    private final GetConsultations getConsultations;
    /**
     * mk and smk are read from preferences once, in the constructor, and passed to every use case;
     * downloadSurgery is the only method that reads mk from preferences again at call time.
     */
    private final String mk;
    private final String smk;
    private final UpsertEvent upsertEvent;
    private final UpsertEventGroup upsertEventGroup;
    private final UpsertEventAndConsultation upsertEventAndConsultation;
    private final UpdateEventWaitingList updateEventWaitingList;
    private final CancelEvent cancelEvent;
    private final CancelEventGroup cancelEventGroup;
    private final GetWaitingList getWaitingList;
    private final GetEventGroup getEventGroup;
    private final UpsertRecurrentEvent upsertRecurrentEvent;
    private final GetRecurrentEvent getRecurrentEvent;
    /**
     * Parsed rooms array, or null when the stored string could not be parsed; findRoomById treats
     * null or empty as "no rooms loaded".
     */
    private JSONArray roomList;
    /**
     * Maps each room id to its trimmed title; built in initialize.
     */
    private Map<String, String> roomListMap;
    /**
     * Events returned by the last group save; only the first one is passed on to checkOverlaid.
     */
    private List<Event> groupEvents;
    private PatientCoincidenceProvider mCoincidenceProvider;
    private PatientListProvider mListProvider;
    /**
     * Set by both saveEvent overloads so that PostPatientObserver can resume the save after the
     * patient is registered.
     */
    private String waitingListToSave;
    /**
     * Merged results of the current name search; reset to null when a new query starts and filled
     * by onPatientFound.
     */
    private List<Patient> mSearchResults;
    /**
     * Last concatenated search query, used by findPatient to skip a repeat search.
     */
    private String lastQuery;
    /**
     * Starts as an empty string; only read and written through its getter and setter here.
     */
    private String keyPatientDownload;
    /**
     * Event being saved; the single-event path and PostPatientObserver mutate it (pk, title, tzo,
     * rek) before sending it.
     */
    private Event eventToSend;
    private final GetPatient getPatient;
    private final GetPatients getPatients;
    /**
     * Latest full patient list from GetAllPatientsObserver, used to seed PatientListProvider when
     * it is first created.
     */
    private List<Patient> mPatientList;

    /**
     * Stores the injected use cases and reads mk and smk from preferences. The NetworkObserver is
     * not kept; it is only used to register this presenter.
     */
    @Inject
    public ScheduleEditPresenter(GetAllPatients getAllPatients,
                                 PostRegisterPatient postRegisterPatient,
                                 NetworkObserver networkObserver,
                                 PostSendNotification postSendNotification,
                                 PreferenceUtils mPreferences,
                                 AppAnalytics analytics,
                                 GetConsultations consultationService,
                                 GetPatient getPatient,
                                 GetPatients getPatients,
                                 UpsertEvent upsertEvent,
                                 UpsertEventGroup upsertEventGroup,
                                 UpsertEventAndConsultation upsertEventAndConsultation,
                                 UpdateEventWaitingList updateEventWaitingList,
                                 CancelEvent cancelEvent,
                                 CancelEventGroup cancelEventGroup,
                                 GetWaitingList getWaitingList,
                                 GetEventGroup getEventGroup,
                                 UpsertRecurrentEvent upsertRecurrentEvent,
                                 GetRecurrentEvent getRecurrentEvent) {
        // The superclass keeps the preferences, which the rest of the class reads as mPreferences.
        super(mPreferences);
        this.getAllPatients = getAllPatients;
        this.postRegisterPatient = postRegisterPatient;
        this.postSendNotification = postSendNotification;
        this.analytics = analytics;
        this.getConsultations = consultationService;
        mk = mPreferences.getMk("");
        smk = mPreferences.getSmk("");
        this.upsertEvent = upsertEvent;
        this.upsertEventGroup = upsertEventGroup;
        this.upsertEventAndConsultation = upsertEventAndConsultation;
        this.updateEventWaitingList = updateEventWaitingList;
        this.cancelEvent = cancelEvent;
        this.cancelEventGroup = cancelEventGroup;
        this.getWaitingList = getWaitingList;
        this.getEventGroup = getEventGroup;
        this.upsertRecurrentEvent = upsertRecurrentEvent;
        this.getRecurrentEvent = getRecurrentEvent;
        this.getPatient = getPatient;
        this.getPatients = getPatients;
        // Starts empty rather than null, so callers of getKeyPatientDownload get a non-null value
        // until something is set.
        keyPatientDownload = "";
        networkObserver.subscribePresenter(this);
    }

    public String getMk() {
        return mk;
    }

    /**
     * Builds the room id-to-title map from the JSON rooms string in preferences and hands the
     * parsed array to the view; does nothing if no view is bound. Example: [{"id":"r1","title":"
     * Room A "}] maps r1 to "Room A". Any exception while parsing or reading, including a null
     * element, sets roomList to null and the view receives null. Entries added before the failure
     * stay in roomListMap.
     */
    @Override
    protected void initialize() {
        ScheduleEditPresenter.View view = getView();
        if (view == null) return;
        roomListMap = new HashMap<>();
        try {
            roomList = new JSONArray(mPreferences.getRooms(""));
            JSONObject jsonObject;
            for (int i = 0; i < roomList.length(); i++) {
                jsonObject = roomList.optJSONObject(i);
                // A missing id or title becomes an empty string, so an entry without an id is
                // stored under the empty key.
                roomListMap.put(jsonObject.optString("id", ""), jsonObject.optString("title", "").trim());
            }
        } catch (Exception e) {
            roomList = null;
        }
        view.setRoomList(roomList);
    }

    /**
     * Loads the patient list through getAllPatients, from local storage only because of
     * setJustLocal(true). A stored last-update value of "0", which is also the default when none
     * is stored, asks for a full list; any other value is passed on as the last update date.
     */
    public void fetchPatientsList() {
        String lastUpdater = mPreferences.getLastUpdate("0");
        getAllPatients.setFull(lastUpdater.equals("0"));
        getAllPatients.setLastupdatedate(lastUpdater);
        getAllPatients.setMk(mk);
        getAllPatients.setSmk(smk);
        getAllPatients.setJustLocal(true);
        getAllPatients.execute(new GetAllPatientsObserver());
    }

    /**
     * Registers a new patient before the event is saved. The event and waiting list go into fields
     * because PostPatientObserver picks them up after registration to call the three-argument
     * saveEvent with isNewPatient true.
     */
    public void saveEvent(HashMap<String, HashMap> patientInfoMap, Event eventToSend, String waitingListToSave) {
        ScheduleEditPresenter.View view = getView();
        if (view == null) return;
        view.showLoading();
        this.eventToSend = eventToSend;
        this.waitingListToSave = waitingListToSave;

        JSONObject patientInfoJSON;

        // When a "relation" entry is present the whole map is sent, so the relation travels with
        // the patient; otherwise only the inner map under "patient" is sent.
        if (patientInfoMap.containsKey("relation")) patientInfoJSON = new JSONObject(patientInfoMap);
        else patientInfoJSON = new JSONObject(patientInfoMap.get("patient"));

        postRegisterPatient.setJson(patientInfoJSON);
        postRegisterPatient.setMk(mk);

        postRegisterPatient.execute(new PostPatientObserver());
    }

    /**
     * Dispatches on event type. Types in SINGLE_EVENT_TYPES take the single path; types in
     * GROUP_EVENT_TYPES go to upsertEventGroup; any other type does nothing. isNewPatient is
     * passed through to the notification, which picks NEW_PATIENT or OLD_PATIENT from it.
     */
    public void saveEvent(Event event, String waitingListToSave, boolean isNewPatient) {
        String type = event.getType();
        if (SINGLE_EVENT_TYPES.contains(type)) {
            eventToSend = event;
            this.waitingListToSave = waitingListToSave;
            // An empty ek means the event has never been stored. The flag is taken here, before
            // any save, and later chooses NEW versus UPDATE notifications.
            boolean isNewEvent = TextUtils.isEmpty(event.getEk());

            ScheduleEditPresenter.View view = getView();

            // A surgery is stored together with a consultation record built from the event's pk,
            // date and detail. It returns before the recurrent and time-zone steps below, so those
            // never apply to surgeries.
            if ("surgery".equals(type)) {
                if (view != null) {
                    view.showLoading();
                }
                SurgeryPresentation surgeryPresentation = new SurgeryPresentation();
                surgeryPresentation.setMk(mk);
                surgeryPresentation.setPk(eventToSend.getPk());
                surgeryPresentation.setDateString(DateScheduleUtils.getDateDDMMYYYFormatted(eventToSend.getInitDateObject()));
                surgeryPresentation.setProcedureDescription(eventToSend.getDetail());

                upsertEventAndConsultation.setMk(mk);
                upsertEventAndConsultation.setEvent(eventToSend);
                upsertEventAndConsultation.setConsultation(surgeryPresentation);

                upsertEventAndConsultation.execute(onEventSaved(isNewEvent, isNewPatient, waitingListToSave));
                return;
            }

            // Recurrence is considered only when a view is bound and it returns a series; with no
            // view, the event is saved as a plain single event.
            if (RECURRENT_EVENT_TYPES.contains(type) && view != null) {
                RecurrentEvent recurrentEvent = view.getRecurrentEvent();
                if (recurrentEvent != null) {
                    boolean newRecurrentEvent = false;
                    // An empty key marks a series that is not stored yet. The event and its start
                    // date are attached, so storing the series also stores the event.
                    if (TextUtils.isEmpty(recurrentEvent.getKey())) {
                        newRecurrentEvent = true;
                        recurrentEvent.setEvent(eventToSend);
                        recurrentEvent.setStart(eventToSend.getInitDateObject());
                    }
                    upsertRecurrentEvent.setMk(mk);
                    upsertRecurrentEvent.setEvent(recurrentEvent);
                    // The callback only acts for a new series. For an existing series it does
                    // nothing and the event is saved separately below.
                    upsertRecurrentEvent.execute(onRecurrentEventSaved(newRecurrentEvent, isNewEvent, isNewPatient, waitingListToSave));

                    // A new recurrent event saves its own event; the callbacks run once it is stored
                    if (newRecurrentEvent) {
                        return;
                    } else {
                        // For an existing series the event is linked by the series key. The series
                        // upsert is already started but runs independently, and the event is then
                        // saved through upsertEvent.
                        eventToSend.setRek(recurrentEvent.getKey());
                    }
                }
            }

            upsertEvent.setMk(mk);
            // An event without a time zone gets the stored one, or the given default zone name
            // when none is stored.
            if (eventToSend.getTzo() == null) {
                eventToSend.setTzo(mPreferences.getTz("America/Mexico_City"));
            }
            upsertEvent.setEvent(eventToSend);

            upsertEvent.execute(onEventSaved(isNewEvent, isNewPatient, waitingListToSave));
        } else if (GROUP_EVENT_TYPES.contains(type)) {
            upsertEventGroup.setMk(mk);
            upsertEventGroup.setEvent(event);
            upsertEventGroup.execute(onEventGroupSaved());
        }
    }

    /**
     * Ends a save or cancel flow by hiding the loading indicator and closing the screen. It is
     * called from the success callbacks of single, recurrent, group and cancel operations.
     */
    private void checkOverlaid(Event event) {
        ScheduleEditPresenter.View view = getView();
        if (view == null) return;

        view.hideLoading();

        view.closeView();
    }

    /**
     * Marks the passed event canceled before dispatching, so the caller's object is changed even
     * if the request later fails. "fconsultation", "consultation", "surgery" and "personal" are
     * cancelled by event; "congress" and "vacation" by gk. Other types, such as "notConfirmed",
     * only get the status change, and the view is not closed.
     */
    public void cancelEvent(Event event) {
        event.setStatus("canceled");
        String type = event.getType();

        if ("fconsultation".equals(type) || "consultation".equals(type) || "surgery".equals(type) || "personal".equals(type)) {
            cancelEvent.setMk(mk);
            cancelEvent.setEvent(event);
            cancelEvent.execute(onEventCancelled(event));
        } else if ("congress".equals(type) || "vacation".equals(type)) {
            cancelEventGroup.setMk(mk);
            cancelEventGroup.setGk(event.getGk());
            cancelEventGroup.execute(onEventCancelled(event));
        }
    }

    /**
     * Loads the patient's consultations; ConsultationsSubscriber enables the surgical-notes button
     * on the view when a consultation whose key equals surgeryKey is emitted.
     */
    public void downloadSurgery(@NonNull String surgeryKey, @NonNull String patientKey) {
        Timber.d("downloadSurgery() called with: sk = [" + surgeryKey + "], pk = [" + patientKey + "]");
        getConsultations.setMk(mPreferences.getMk(""));
        getConsultations.setPk(patientKey);
        getConsultations.execute(new ConsultationsSubscriber(this, surgeryKey));
    }

    public boolean isPediatrician() {
        return mPreferences.isPediatrician(false);
    }

    /**
     * Creates each provider once and reuses it. The list provider is seeded with the list loaded
     * so far, and later loads reach it through onPatientListLoaded. The coincidence provider gets
     * its list swapped in onSearchCompleted. Any id other than the two View constants returns
     * null.
     */
    public PatientListAdapter.PatientProvider getPatientProvider(int provider) {
        switch (provider) {
            case ScheduleEditPresenter.View.PROVIDER_PATIENT_LIST:
                if (mListProvider == null) {
                    // The provider keeps the view only weakly, so a cached provider does not hold
                    // a closed view in memory.
                    mListProvider = new PatientListProvider(mPatientList, getView());
                }
                return mListProvider;

            case ScheduleEditPresenter.View.PROVIDER_PATIENT_COINCIDENCE:
                if (mCoincidenceProvider == null) {
                    mCoincidenceProvider = new PatientCoincidenceProvider(mSearchResults);
                }
                return mCoincidenceProvider;
            default:
                return null;
        }
    }

    /**
     * Runs a name search unless the concatenated query is shorter than two characters or equals
     * the previous one. Example: ("A", "", "") gives "A" and is skipped; ("Ana", "Ruiz", "")
     * searches once, and an identical call right after is skipped. Because the parts are joined
     * without separators, ("An", "a", "") and ("A", "na", "") count as the same query.
     */
    public void findPatient(String name, String lastF, String lastM) {
        String searchQuery = name + lastF + lastM;
        if (searchQuery.length() < 2 || searchQuery.equals(lastQuery)) {
            Timber.d("findPatient: ya se buscó con searchQuery = [" + searchQuery + "]");
            return;
        }
        Timber.d("findPatient: buscar pacientes con searchQuery = [" + searchQuery + "]");
        lastQuery = searchQuery;
        // Clears previous results so patients from an earlier query do not mix into this one.
        mSearchResults = null;
        getPatients.setName(name);
        getPatients.setLastF(lastF);
        getPatients.setLastM(lastM);
        getPatients.execute(new FindPatientSubscriber());
    }

    /**
     * Fetches one patient by pk from the network rather than local-only storage, then selects it
     * on the view; an empty pk does nothing.
     */
    public void downloadPatient(String pk) {
        if (!TextUtils.isEmpty(pk)) {
            getPatient.setJustLocal(false);
            getPatient.setMk(mk);
            getPatient.setSmk(smk);
            getPatient.setPk(pk);
            getPatient.execute(new PatientDownloadedSubscriber());
        }
    }

    public String getKeyPatientDownload() {
        return keyPatientDownload;
    }

    public void setKeyPatientDownload(String keyPersonDownload) {
        this.keyPatientDownload = keyPersonDownload;
    }

    /**
     * A null patient, which is what a failed download passes, or a missing view leaves the
     * selection unchanged.
     */
    public void onPatientDownloaded(Patient patient) {
        ScheduleEditPresenter.View view = getView();
        if (patient != null && view != null) {
            view.setPatientSelected(patient);
        }
    }

    /**
     * Returns the title for a known room id, the id itself when rooms are loaded but the id is
     * unknown, and "" when the id is empty or no rooms are loaded. Example: with rooms loaded and
     * no entry "x", findRoomById("x") returns "x".
     */
    public String findRoomById(String idRoom) {
        if (!TextUtils.isEmpty(idRoom) && roomList != null && roomList.length() >= 1) {
            if (roomListMap.containsKey(idRoom)) {
                return roomListMap.get(idRoom);
            } else {
                return idRoom;
            }
        } else {
            return "";
        }
    }

    /**
     * Compares the room against whatever findRoomById returns for the id "videocall". If rooms are
     * loaded but have no such id, that is "videocall" itself, so a room value of exactly
     * "videocall" still matches; with no rooms loaded this always returns false.
     */
    public boolean isRoomVideoCall(String room) {
        String videoCallString = findRoomById("videocall");

        if (TextUtils.isEmpty(videoCallString)) {
            return false;
        } else {
            return videoCallString.equals(room);
        }
    }

    /**
     * Sets only the name on the shared getPatient use case. It clears the last names, and when the
     * request completes it reloads the full local list through fetchPatientsList instead of
     * reading the emitted patient.
     */
    public void findPatient(String query) {
        getPatient.setName(query);
        getPatient.setLastF(null);
        getPatient.setLastM(null);
        getPatient.execute(new DefaultSubscriber<Patient>() {
            @Override
            public void onComplete() {
                fetchPatientsList();
            }
        });
    }

    /**
     * The format string receives three arguments in order: the user name from preferences (empty
     * by default), the date and the time. Example: "%s: %s at %s" gives "Dr X: 3/4 at 10:00".
     */
    public String getMessage(String shareFormatted, String date, String time) {
        return String.format(shareFormatted, mPreferences.getUserName(""), date, time);
    }

    /**
     * Builds an https URI on the wa.me host with the phone number as its path segment and the
     * formatted message in the "text" query parameter; Uri.Builder percent-encodes both.
     */
    public Uri getMessageUri(String phoneNumber, String shareFormatted, String date, String time) {
        return new Uri.Builder()
                .scheme("https")
                .authority("wa.me")
                .appendPath(phoneNumber)
                .appendQueryParameter("text", getMessage(shareFormatted, date, time))
                .build();
    }

    /**
     * Returns the patient's first non-empty number. If there is none, the user is a pediatrician
     * and the patient has a related record, it tries each relation's related patient in list order
     * and returns the first number found. Returns null when nothing is found.
     */
    public String getContactPhoneNumber(Patient relatedPatient) {
        Timber.d("getContactPhoneNumber() called with: patient = [" + relatedPatient + "]");
        String phoneNumber = getPhoneNumber(relatedPatient);

        if (TextUtils.isEmpty(phoneNumber) && isPediatrician() && relatedPatient.getRelated() != null) {
            for (PatientRelation relation : relatedPatient.getPatientRelations()) {
                phoneNumber = getPhoneNumber(relation.getRelated());

                if (!TextUtils.isEmpty(phoneNumber)) {
                    Timber.d("getContactPhoneNumber() returned: %s", phoneNumber);
                    return phoneNumber;
                }
            }
        }

        Timber.d("getContactPhoneNumber() returned: %s", phoneNumber);
        return phoneNumber;
    }

    /**
     * Loads the event's waiting list; an empty ek, meaning an unsaved event, does nothing.
     */
    public void getEventWaitingList(String ek) {
        if (TextUtils.isEmpty(ek)) return;
        getWaitingList.setMk(mk);
        getWaitingList.setEk(ek);
        getWaitingList.execute(onWaitingListLoaded());
    }

    /**
     * Loads a group event by gk; an empty gk does nothing.
     */
    public void getEventGroup(String gk) {
        if (TextUtils.isEmpty(gk)) return;
        getEventGroup.setMk(mk);
        getEventGroup.setGk(gk);
        getEventGroup.execute(onEventGroupLoaded());
    }

    /**
     * Walks the tag-to-number map in its iteration order and returns the first non-empty number; a
     * null patient or no phone numbers yields null.
     */
    private String getPhoneNumber(Patient patient) {
        if (patient != null && patient.getPhoneNumbers() != null) {
            String phoneNumber;

            for (String phoneTag : patient.getMapPhoneNumbers().keySet()) {
                phoneNumber = patient.getMapPhoneNumbers().get(phoneTag);

                if (!TextUtils.isEmpty(phoneNumber)) {
                    Timber.d("getPhoneNumber: número de teléfono encontrado: [" + phoneTag + "," + phoneNumber + "]");
                    return phoneNumber;
                }
            }
        }
        return null;
    }

    /**
     * Merges one search hit into mSearchResults. A hit equal to an item already in the list, by
     * equals, replaces it in place. Otherwise it is appended only if no item has the same key.
     * Example: an item with key p1 is present and an unequal hit also has key p1; index is -1 and
     * isNew is false, so the hit is dropped.
     */
    private void onPatientFound(Patient patient) {
        if (mSearchResults == null) mSearchResults = new ArrayList<>();

        int index = mSearchResults.indexOf(patient);
        // true while no patient with the same key is in the results
        boolean isNew = true;

        for (Patient item : mSearchResults) {
            if (item.getKey().equals(patient.getKey())) {
                isNew = false;
                break;
            }
        }

        if (index >= 0) {
            Timber.d("onPatientFound: [" + patient + "] is already on the list");
            mSearchResults.set(index, patient);
        } else if (isNew) {
            mSearchResults.add(patient);
        }
    }

    /**
     * The view is notified only when at least one patient was found. An empty or failed search
     * leaves the previous screen state as it is.
     */
    private void onSearchCompleted() {
        if (getView() == null || mSearchResults == null || mSearchResults.isEmpty()) {
            Timber.d("onSearchCompleted: no patients found");
            return;
        }

        if (mCoincidenceProvider != null) {
            // Each search builds a new list, so the cached provider must be pointed at it again to
            // show the new results.
            mCoincidenceProvider.mList = mSearchResults;
        }

        getView().onPatientSearchCompleted();
    }

    /**
     * Keeps the list for a provider created later and updates an existing provider, which also
     * resets its filter. It passes true to the view, matching the sort by last consultation in
     * GetAllPatientsObserver.
     */
    private void onPatientListLoaded(List<Patient> patientList) {
        mPatientList = patientList;
        if (mListProvider != null) {
            mListProvider.setPatientList(patientList);
        }

        if (getView() != null) {
            getView().onPatientListUpdated(true);
        }
    }

    /**
     * Disposes the four patient and consultation query use cases. The save, cancel and
     * waiting-list use cases are not disposed here; their callbacks check for a null view before
     * touching it.
     */
    @Override
    public void unbind() {
        getAllPatients.dispose();
        getConsultations.dispose();
        getPatient.dispose();
        getPatients.dispose();
    }

    /**
     * Loads the series by rek and passes it to the view; errors are only logged.
     */
    public void getRecurrentEvent(String rek) {
        getRecurrentEvent.setMk(mk);
        getRecurrentEvent.setKey(rek);
        getRecurrentEvent.execute(onRecurrentEventLoaded());
    }

    /**
     * Builds the shared success path for a saved event, with the flags captured when the save
     * started. The order is: tell the view, close the screen, store the waiting list, which needs
     * the event's ek, then notify. Only consultation, fconsultation and surgery send
     * notifications, so personal and notConfirmed events never do. Any error shows a network
     * message without hiding the loading indicator.
     */
    private DisposableSingleObserver<Event> onEventSaved(final boolean isNewEvent, final boolean isNewPatient, final String waitingListToSave) {
        return new DisposableSingleObserver<Event>() {
            @Override
            public void onSuccess(@NonNull Event event) {
                ScheduleEditPresenter.View view = getView();
                if (view == null) return;
                view.onEventSaved(event);
                checkOverlaid(event);
                updateEventWaitingList(event, waitingListToSave);
                String type = event.getType();

                if ("consultation".equals(type) || "fconsultation".equals(type) || "surgery".equals(type)) {
                    sendEventNotification(event, isNewEvent, isNewPatient);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ScheduleEditPresenter.View view = getView();
                if (view == null) return;
                view.showError("No se puede conectar a la red de Eleonor");
            }
        };
    }

    /**
     * An empty result neither closes the screen nor reports anything. Otherwise the events are
     * kept and the screen is closed with the first one.
     */
    private DisposableSingleObserver<List<Event>> onEventGroupSaved() {
        return new DisposableSingleObserver<List<Event>>() {
            @Override
            public void onSuccess(@NonNull List<Event> events) {
                if (events.isEmpty()) {
                    return;
                }
                groupEvents = events;
                checkOverlaid(groupEvents.get(0));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ScheduleEditPresenter.View view = getView();
                if (view == null) return;
                view.showError("No se puede conectar a la red de Eleonor");
            }
        };
    }

    /**
     * After a cancel, the screen is closed first and then the cancel is logged to analytics;
     * errors show a network message.
     */
    private DisposableCompletableObserver onEventCancelled(final Event event) {
        return new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                checkOverlaid(event);
                analytics.logEvent("CancelarEvento");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ScheduleEditPresenter.View view = getView();
                if (view == null) return;
                view.showError("No se puede conectar a la red de Eleonor");
            }
        };
    }

    /**
     * Stores the waiting list only when one was entered and the saved event has an ek. The list is
     * built from the event's start time, pk, title and type; failures are only logged.
     */
    private void updateEventWaitingList(Event event, String waitingList) {
        if (!TextUtils.isEmpty(waitingList) && !TextUtils.isEmpty(event.getEk())) {
            WaitingList eventWaitingList = new WaitingList(Long.valueOf(event.getInitDate()), waitingList, event.getPk(), event.getTitle(), event.getType());
            updateEventWaitingList.setMk(mk);
            updateEventWaitingList.setEk(event.getEk());
            updateEventWaitingList.setList(eventWaitingList);
            updateEventWaitingList.execute(onEventWaitingListUpdated());
        }
    }

    private DisposableCompletableObserver onEventWaitingListUpdated() {
        return new DisposableCompletableObserver() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Timber.e(e, "Error al actualizar la lista de espera del evento");
            }
        };
    }

    /**
     * Chooses the notification kind. For consultation and fconsultation: a new event with a new
     * patient gives NEW_PATIENT, a new event with an existing patient gives OLD_PATIENT, and an
     * edit gives UPDATE. For surgery: NEW or UPDATE. Any other type is still executed but with
     * setShouldSend(false). Example: editing a surgery gives kind UPDATE with sending on.
     */
    private void sendEventNotification(Event event, boolean isNewEvent, boolean isNewPatient) {
        postSendNotification.setEk(event.getEk());
        postSendNotification.setMk(mk);
        postSendNotification.setPk(event.getPk());

        if (event.getType().equals("consultation") || event.getType().equals("fconsultation")) {
            postSendNotification.setShouldSend(true);

            if (isNewEvent) {
                if (isNewPatient) postSendNotification.setKind("NEW_PATIENT");
                else postSendNotification.setKind("OLD_PATIENT");
            } else {
                postSendNotification.setKind("UPDATE");
            }
        } else if (event.getType().equals("surgery")) {
            if (isNewEvent) postSendNotification.setKind("NEW");
            else postSendNotification.setKind("UPDATE");
            postSendNotification.setShouldSend(true);
        } else {
            postSendNotification.setShouldSend(false);
        }

        postSendNotification.execute(new PostSendNotificationObserver());
    }

    /**
     * A NoSuchElementException means the event has no waiting list and is passed to the view as
     * null. Other errors are only logged, and the view gets no callback.
     */
    private DisposableSingleObserver<WaitingList> onWaitingListLoaded() {
        return new DisposableSingleObserver<WaitingList>() {
            @Override
            public void onSuccess(@NonNull WaitingList eventWaitingList) {
                View view = getView();
                if (view == null) return;
                view.onWaitingListLoaded(eventWaitingList);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (e instanceof NoSuchElementException) {
                    View view = getView();
                    if (view == null) return;
                    view.onWaitingListLoaded(null);
                } else {
                    Timber.e(e, "Error al cargar la lista de espera");
                }
            }
        };
    }

    private DisposableSingleObserver<Event> onEventGroupLoaded() {
        return new DisposableSingleObserver<Event>() {
            @Override
            public void onSuccess(@NonNull Event event) {
                View view = getView();
                if (view == null) return;
                view.onEventGroupLoaded(event);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Timber.e(e, "Error al cargar los datos del grupo de eventos");
            }
        };
    }

    private DisposableSingleObserver<RecurrentEvent> onRecurrentEventLoaded() {
        return new DisposableSingleObserver<RecurrentEvent>() {
            @Override
            public void onSuccess(@NonNull RecurrentEvent recurrentEvent) {
                View view = getView();
                if (view == null) return;
                view.onRecurrentEventLoaded(recurrentEvent);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Timber.e(e, "Error al cargar el evento recurrente");
            }
        };
    }

    /**
     * For a new series, the stored series carries the saved event, which is fed into the normal
     * onEventSaved success path so the view, waiting list and notification behave as for a single
     * save. For an existing series, success does nothing because the event is saved separately.
     */
    private DisposableSingleObserver<RecurrentEvent> onRecurrentEventSaved(
            boolean newRecurrentEvent,
            final boolean isNewEvent,
            final boolean isNewPatient,
            final String waitingListToSave) {
        return new DisposableSingleObserver<RecurrentEvent>() {
            @Override
            public void onSuccess(@NonNull RecurrentEvent recurrentEvent) {
                if (newRecurrentEvent) {
                    onEventSaved(isNewEvent, isNewPatient, waitingListToSave).onSuccess(recurrentEvent.getEvent());
                    analytics.logEvent("NuevoEventoRecurrente");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Timber.e(e);
                View view = getView();
                if (view == null) return;
                view.showError("No se puede conectar a la red de Eleonor");
            }
        };
    }

    /**
     * View contract for this screen; the two constants are the ids accepted by getPatientProvider.
     */
    public interface View extends Presenter.View {
        int PROVIDER_PATIENT_COINCIDENCE = 101;
        int PROVIDER_PATIENT_LIST = 100;

        void onPatientSearchCompleted();

        void setRoomList(JSONArray roomList);

        void closeView();

        void onEventSaved(Event event);

        void onWaitingListLoaded(WaitingList eventWaitingList);

        void onEventGroupLoaded(Event event);

        void onRecurrentEventLoaded(RecurrentEvent recurrentEvent);

        void setupSurgicalNotesButton(boolean showSurgicalNotes, String key);

        RecurrentEvent getRecurrentEvent();

        void setPatientSelected(Patient patient);

        void onPatientListUpdated(boolean isPatientListOrderedByConsultation);
    }

    /**
     * Disposes the notification use case once it completes; errors are only logged.
     */
    private final class PostSendNotificationObserver extends DisposableCompletableObserver {
        @Override
        public void onComplete() {
            postSendNotification.dispose();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Timber.e(e, "onError: ");
        }
    }

    /**
     * Continues saveEvent after registration. It copies the new key into the pending event, sets
     * the title to name, first last name and second last name separated by spaces (for example
     * "Ana Ruiz Soto"), and saves with isNewPatient true. On failure it hides loading and warns
     * that changes will not be saved.
     */
    private final class PostPatientObserver extends DisposableSingleObserver<Patient> {
        @Override
        public void onSuccess(@NonNull Patient patient) {
            analytics.logEvent(new AppEvent("NuevoPaciente").putCustomAttribute("origen", "Editar / Crear Evento"));
            eventToSend.setPk(patient.getKey());
            eventToSend.setTitle(patient.getName() + " " + patient.getLastF() + " " + patient.getLastM());
            saveEvent(eventToSend, waitingListToSave, true);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Timber.e(e);
            View view = getView();
            if (view == null) return;

            view.hideLoading();
            view.showError("No se puede conectar a la red de Eleonor, los cambios no se guardarán");
        }
    }

    /**
     * Serves the full patient list to the adapter and filters it on request. mOriginalList is the
     * source, mFilteredList is what the adapter shows, and the filter works on the original list
     * and reports back through onFilterResults.
     */
    static class PatientListProvider implements PatientListAdapter.PatientProvider, PatientPresentationFilter.OnFilterResultsListener {
        final WeakReference<ScheduleEditPresenter.View> mViewRef;
        private List<Patient> mOriginalList;
        private List<Patient> mFilteredList;
        private PatientPresentationFilter mFilter;

        PatientListProvider(List<Patient> patientList, ScheduleEditPresenter.View view) {
            mViewRef = new WeakReference<>(view);
            setPatientList(patientList);
        }

        private void setPatientList(List<Patient> patientList) {
            // A null list becomes empty, so counts and filtering never see null; the filtered copy
            // starts equal to the original.
            mOriginalList = patientList == null ? new ArrayList<>(0) : patientList;
            mFilteredList = new ArrayList<>(mOriginalList);
            // Dropping the filter makes the next getFilter build one over the new list instead of
            // the old one.
            mFilter = null;
        }

        @Override
        public int getPatientCount() {
            return mFilteredList != null ? mFilteredList.size() : 0;
        }

        @Override
        public Patient getPatient(int position) {
            return mFilteredList != null ? mFilteredList.get(position) : null;
        }

        @Override
        public Filter getFilter() {
            if (mFilter == null) {
                mFilter = new PatientPresentationFilter(mOriginalList, this);
            }

            return mFilter;
        }

        /**
         * Filtered results replace what the adapter shows, and the view is told the list is no
         * longer in consultation order.
         */
        @Override
        public void onFilterResults(List<Patient> filteredList) {
            mFilteredList = filteredList;
            if (mViewRef.get() != null) mViewRef.get().onPatientListUpdated(false);
        }

        @Override
        public boolean showNextAppointmentDate() {
            return false;
        }
    }

    /**
     * Emits the downloaded patient to the view; on error it passes null, which leaves the view
     * unchanged.
     */
    private class PatientDownloadedSubscriber extends DisposableSubscriber<Patient> {
        @Override
        public void onNext(Patient patient) {
            onPatientDownloaded(patient);
        }

        @Override
        public void onError(Throwable t) {
            Timber.w(t);
            onPatientDownloaded(null);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Serves search coincidences. mList is package-visible so the presenter can swap it after each
     * search. Its filter does nothing and returns null results.
     */
    static class PatientCoincidenceProvider implements PatientListAdapter.PatientProvider {
        List<Patient> mList;

        PatientCoincidenceProvider(List<Patient> PatientPresentationList) {
            mList = PatientPresentationList;
        }

        @Override
        public int getPatientCount() {
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Patient getPatient(int position) {
            return mList != null ? mList.get(position) : null;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    return null;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {

                }
            };
        }

        @Override
        public boolean showNextAppointmentDate() {
            return false;
        }
    }

    /**
     * Receives patient lists from getAllPatients and disposes the use case once it completes or
     * fails.
     */
    private final class GetAllPatientsObserver extends DisposableSubscriber<List<Patient>> {
        @Override
        public void onComplete() {
            getAllPatients.dispose();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
            getAllPatients.dispose();
        }

        @Override
        public void onNext(@NonNull List<Patient> patientDomains) {
            // A missing view or an empty list leaves the current list untouched, so a stale list
            // is not replaced with nothing.
            if (getView() == null || patientDomains == null || patientDomains.isEmpty())
                return;

            // Most recent consultation first
            Collections.sort(patientDomains, (o1, o2) -> {
                o1.getLastConsultation();
                o1.getLastConsultation();
                o2.getLastConsultation();
                return o2.getLastConsultation().compareTo(o1.getLastConsultation());
            });

            onPatientListLoaded(patientDomains);
        }


    }

    /**
     * Merges every emitted batch into the current results through onPatientFound; completion
     * updates the view, while errors are only logged and the view is not told.
     */
    class FindPatientSubscriber extends DisposableSubscriber<List<Patient>> {
        @Override
        public void onNext(List<Patient> patientList) {
            Timber.d("onNext() called with: patientPresentation = [" + patientList + "]");
            if (patientList != null) {
                patientList.forEach(new Consumer<Patient>() {
                    @Override
                    public void accept(Patient patient) {
                        onPatientFound(patient);
                    }
                });
            }
        }

        @Override
        public void onComplete() {
            Timber.d("onCompleted() called");
            onSearchCompleted();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }
    }

    /**
     * Static, with an explicit presenter reference, so the subscriber reaches the presenter's view
     * and the use case only through mPresenter.
     */
    private static class ConsultationsSubscriber extends DisposableSubscriber<Consultation> {

        private final ScheduleEditPresenter mPresenter;
        private final String surgeryKey;

        private ConsultationsSubscriber(ScheduleEditPresenter consultationPresenter, String surgeryKey) {
            this.mPresenter = consultationPresenter;
            this.surgeryKey = surgeryKey;
        }

        @Override
        public void onNext(Consultation consultation) {
            // Only a consultation whose key equals the requested surgery key turns the
            // surgical-notes button on; other consultations are ignored.
            if (consultation != null && surgeryKey.equals(consultation.getKey())) {
                if (mPresenter.getView() != null) {
                    mPresenter.getView().setupSurgicalNotesButton(true, surgeryKey);
                }
            }
        }

        @Override
        public void onComplete() {
            // Disposes the shared consultations use case once the stream ends.
            mPresenter.getConsultations.dispose();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onError: ");
        }
    }
}
