/*
 * Wraps Firebase Realtime Database calls in RxJava types for scheduling data kept under a
 * partition key mk: single events, waiting lists, event groups, recurrent events and hour blocks.
 * Every method that returns an Rx type first turns an empty key into an IllegalArgumentException
 * error. Otherwise it creates a subject, registers a database callback or listener that terminates
 * or feeds that subject, and returns the subject. One-shot reads and writes are issued at call
 * time, not at subscription. The two listen methods attach a ChildEventListener on subscribe,
 * detach it on dispose, and map child callbacks to DataEvent variants. The private snapshotTo
 * helpers parse snapshots field by field and accept numbers stored as strings.
 */
package com.norbebex.Help.data.firebase.event

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.norbebex.Help.data.repository.util.DataEvent
import com.norbebex.Help.presentation.entity.schedule.Event
import com.norbebex.Help.presentation.entity.schedule.WaitingList
import com.norbebex.Help.presentation.util.DateScheduleUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.ExecutorService

/**
 * Each reference is a root node, and every method addresses the child mk beneath it, so data for
 * different mk values never mix. The executor is used only by createEventGroup, which builds its
 * day events off the calling thread.
 */
class FirebaseEventRepository(private val executor: ExecutorService, private val scheduleRef: DatabaseReference, private val waitingRef: DatabaseReference, private val groupRef: DatabaseReference, private val recurrentRef: DatabaseReference, private val blocksRef: DatabaseReference) {

    /**
     * GenericTypeIndicator subclasses keep generic type arguments that erasure would otherwise
     * drop, so Firebase can build typed collections. This one reads the patientData and
     * relatedData string maps in snapshotToEvent.
     */
    private val typeIndicator = object : GenericTypeIndicator<HashMap<String, String>>() {}
    /**
     * Reads the byDay list of a recurrence rule as integers.
     */
    private val intListTypeIndicator = object : GenericTypeIndicator<List<Int>>() {}
    /**
     * Reads the days list of an hour block as strings.
     */
    private val stringListTypeIndicator = object : GenericTypeIndicator<List<String>>() {}
    /**
     * Duration given to every day event that createEventGroup generates; those events are also
     * flagged isAllDay.
     */
    private val allDay = 24f

    /**
     * push() makes a new unique child key on the client without writing anything. This lets a
     * caller reserve an event key before any data is stored.
     */
    fun createEventKey(mk: String): Single<String> {
        return if (mk.isEmpty()) Single.error(IllegalArgumentException("{mk} must not be null"))
        else Single.just(scheduleRef.child(mk).push().key!!)
    }

    /**
     * The event is written under a fresh push key, and its ek is set from that key only after the
     * server confirms the write. The returned Single emits the same, now mutated, instance.
     */
    fun createEvent(mk: String, event: Event): Single<Event> {
        return if (mk.isEmpty()) Single.error(IllegalArgumentException("{mk} must not be null"))
        else {
            val subject: SingleSubject<Event> = SingleSubject.create()

            scheduleRef.child(mk).push().setValue(event) { databaseError: DatabaseError?, reference: DatabaseReference ->
                if (databaseError != null) subject.onError(databaseError.toException())
                else {
                    event.ek = reference.key
                    subject.onSuccess(event)
                }
            }

            subject
        }
    }

    /**
     * Overwrites the whole node at mk/ek with the event, so any field missing from the event
     * object is removed from the stored node. A null or empty ek fails before anything is written.
     */
    fun updateEvent(mk: String, event: Event): Single<Event> {
        val ek = event.ek
        return if (mk.isEmpty() || ek.isNullOrEmpty()) Single.error(IllegalArgumentException("{mk} and {event.ek} must not be null"))
        else {
            val subject: SingleSubject<Event> = SingleSubject.create()

            scheduleRef.child(mk).child(ek).setValue(event) { databaseError: DatabaseError?, _: DatabaseReference ->
                if (databaseError != null) subject.onError(databaseError.toException())
                else subject.onSuccess(event)
            }

            subject
        }
    }

    /**
     * Finds every event in mk whose gk child equals gk, using one read, and removes each match.
     * Completion fires once the removals are issued, not once they are confirmed, and the removal
     * results are not observed. An empty match completes at once.
     */
    fun deleteEventByGk(mk: String, gk: String): Completable {
        return if (mk.isEmpty() || gk.isEmpty()) Completable.error(IllegalArgumentException("{mk} and {gk} must not be null"))
        else {
            val subject: CompletableSubject = CompletableSubject.create()

            scheduleRef.child(mk).orderByChild("gk").equalTo(gk).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for (snapshot in dataSnapshot.children) snapshot.ref.removeValue()
                    subject.onComplete()
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    subject.onError(databaseError.toException())
                }
            })

            subject
        }
    }

    /**
     * Emits events whose initDate lies between initAt and endAt, both bounds included. The initial
     * children arrive as NewData. Later edits, removals and additions arrive as UpdatedData,
     * DeletedData and NewData. Moves are ignored. Events that parse to null are dropped, and a
     * parse exception ends the stream with onError. The database listener exists only between
     * subscribe and dispose. BUFFER backpressure holds every item until it is consumed.
     */
    fun listenEventsInRange(mk: String, initAt: Double, endAt: Double): Flowable<DataEvent<Event>> {
        return if (mk.isEmpty()) Flowable.error(IllegalArgumentException("{mk} must not be null"))
        else {
            val subject: PublishSubject<DataEvent<Event>> = PublishSubject.create()
            val query = scheduleRef.child(mk).orderByChild("initDate").startAt(initAt).endAt(endAt)

            val listener: ChildEventListener = object : ChildEventListener {
                override fun onChildChanged(snapshot: DataSnapshot, previousName: String?) {
                    val event = try { snapshotToEvent(snapshot) } catch (e: Exception) { subject.onError(e); return }
                    if (event != null) subject.onNext(DataEvent.UpdatedData(event))
                }

                override fun onChildAdded(snapshot: DataSnapshot, previousName: String?) {
                    val event = try { snapshotToEvent(snapshot) } catch (e: Exception) { subject.onError(e); return }
                    if (event != null) subject.onNext(DataEvent.NewData(event))
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousName: String?) {}

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    val event = try { snapshotToEvent(snapshot) } catch (e: Exception) { subject.onError(e); return }
                    if (event != null) subject.onNext(DataEvent.DeletedData(event))
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    subject.onError(databaseError.toException())
                }
            }

            // PublishSubject drops anything emitted before subscription, so the listener is
            // attached in doOnSubscribe and no initial child is missed.
            subject.doOnSubscribe { query.addChildEventListener(listener) }
                    .doOnDispose { query.removeEventListener(listener) }
                    .toFlowable(BackpressureStrategy.BUFFER)
        }
    }

    /**
     * Same single-read gk query as deleteEventByGk, but each match gets only its status child set
     * to canceled. updateChildren leaves the other fields in place. As with deletion, completion
     * does not wait for the updates to be confirmed.
     */
    fun cancelEventByGk(mk: String, gk: String): Completable {
        return if (mk.isEmpty() || gk.isEmpty()) Completable.error(IllegalArgumentException("{mk} and {gk} must not be null"))
        else {
            val subject: CompletableSubject = CompletableSubject.create()
            // Map cast to Map<String, Any> because updateChildren expects a map with that value
            // type.
            val map = hashMapOf("status" to "canceled")

            scheduleRef.child(mk).orderByChild("gk").equalTo(gk).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    for (ds in snapshot.children) ds.ref.updateChildren(map as Map<String, Any>)
                    subject.onComplete()
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    subject.onError(databaseError.toException())
                }
            })

            subject
        }
    }

    /**
     * Reads the waiting list stored under mk/ek once. A missing node gives a
     * NoSuchElementException error, and mapping failures from getValue are also sent as errors
     * instead of being thrown from the callback.
     */
    fun getEventWaitingList(mk: String, ek: String): Single<WaitingList> {
        return if (mk.isEmpty() || ek.isEmpty()) Single.error(IllegalArgumentException("{mk} and {ek} must not be null"))
        else {
            val subject: SingleSubject<WaitingList> = SingleSubject.create()

            waitingRef.child(mk).child(ek).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        val waitingList: WaitingList? = snapshot.getValue(WaitingList::class.java)
                        if (waitingList == null) throw NoSuchElementException("no waiting list with {ek} = $ek")
                        else subject.onSuccess(waitingList)
                    } catch (e: Exception) {
                        subject.onError(e)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    subject.onError(databaseError.toException())
                }
            })

            subject
        }
    }

    /**
     * Replaces the whole waiting list at mk/ek and completes after the server confirms.
     */
    fun updateEventWaitingList(mk: String, ek: String, list: WaitingList): Completable {
        return if (mk.isEmpty() || ek.isEmpty()) Completable.error(IllegalArgumentException("{mk} and {ek} must not be null"))
        else {
            val subject: CompletableSubject = CompletableSubject.create()

            waitingRef.child(mk).child(ek).setValue(list) { databaseError: DatabaseError?, _: DatabaseReference ->
                if (databaseError != null) subject.onError(databaseError.toException())
                else subject.onComplete()
            }

            subject
        }
    }

    /**
     * Removes the waiting list node. Removing a node that does not exist still completes with no
     * error.
     */
    fun deleteEventWaitingList(mk: String, ek: String): Completable {
        return if (mk.isEmpty() || ek.isEmpty()) Completable.error(IllegalArgumentException("{mk} and {ek} must not be null"))
        else {
            val subject: CompletableSubject = CompletableSubject.create()

            waitingRef.child(mk).child(ek).removeValue { databaseError: DatabaseError?, _: DatabaseReference ->
                if (databaseError != null) subject.onError(databaseError.toException())
                else subject.onComplete()
            }

            subject
        }
    }

    /**
     * Group records are stored without their own key, so gk is copied from the path onto the
     * parsed event. A missing node gives NoSuchElementException.
     */
    fun getEventGroup(mk: String, gk: String): Single<Event> {
        return if (mk.isEmpty() || gk.isEmpty()) Single.error(IllegalArgumentException("{mk} and {gk} must not be empty"))
        else {
            val subject: SingleSubject<Event> = SingleSubject.create()

            groupRef.child(mk).child(gk).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        val event: Event? = snapshot.getValue(Event::class.java)
                        if (event == null) throw NoSuchElementException("no event group with {gk} = $gk")
                        else {
                            event.gk = gk
                            subject.onSuccess(event)
                        }
                    } catch (e: Exception) {
                        subject.onError(e)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    subject.onError(databaseError.toException())
                }
            })

            subject
        }
    }

    /**
     * On the executor: writes a reference group record under a new push key. It then writes one
     * all-day event per calendar day from initDate to endDate, each linked to the group through
     * gk. The Single emits the generated day events right after the writes are issued.
     */
    fun createEventGroup(mk: String, event: Event): Single<List<Event>> {
        return if (mk.isEmpty()) Single.error(IllegalArgumentException("{mk} must not be null"))
        else {
            val subject: SingleSubject<List<Event>> = SingleSubject.create()

            executor.execute {
                val events: MutableList<Event> = mutableListOf()
                val ref = groupRef.child(mk).push() // ref to group
                val gk = ref.key
                // The loop below runs 0..daysBetween inclusive, so a daysBetween of 2 produces
                // three day events. A negative value produces none, but the group record is still
                // written.
                val daysBetween = DateScheduleUtils.getDaysBetween(event.initDateObject, event.endDateObject)

                // The group copies only title, type and the two dates. Its key lives in the path,
                // not in the record, which is why getEventGroup sets gk afterwards.
                val group = Event() // only reference
                group.title = event.title
                group.type = event.type
                group.endDate = event.endDate
                group.initDate = event.initDate

                // No completion callback is passed, so the result of the group write does not
                // affect what the Single emits.
                ref.setValue(group)

                if (daysBetween >= 0) {
                    for (i in 0..daysBetween) {
                        val eventRef = scheduleRef.child(mk).push()
                        val dayEvent = Event()

                        dayEvent.gk = gk
                        dayEvent.ek = eventRef.key
                        dayEvent.title = event.title
                        dayEvent.isAllDay = true
                        dayEvent.duration = allDay
                        dayEvent.type = event.type

                        // The first day starts from initDate itself, and later days add i days to
                        // it. Each day event spans the start to the end of its own day, whatever
                        // times the input event had.
                        if (i == 0) {
                            dayEvent.initDate = DateScheduleUtils.getStartOfDay(event.initDateObject)
                            dayEvent.endDate = DateScheduleUtils.getEndOfDay(event.initDateObject)
                        } else {
                            val date = event.initDateObject.plusDays(i)

                            dayEvent.initDate = DateScheduleUtils.getStartOfDay(date)
                            dayEvent.endDate = DateScheduleUtils.getEndOfDay(date)
                        }

                        // The events list is shared between this loop and the write callbacks,
                        // which may run on another thread, so every access is synchronized.
                        synchronized(events) { events.add(dayEvent) }
                        // This callback can run after onSuccess has already emitted a copy of the
                        // list; it removes the failed entry from the working list only.
                        eventRef.setValue(dayEvent) { error, _ -> if (error != null) synchronized(events) { events.remove(dayEvent) } }
                    }
                }

                // Emits a copy of the list, so later removals by failed-write callbacks cannot
                // change what subscribers already received.
                subject.onSuccess(synchronized(events) { events.toList() })
            }

            subject
        }
    }

    /**
     * Removes only the group record. The day events that carry this gk are removed separately by
     * deleteEventByGk.
     */
    fun deleteEventGroup(mk: String, gk: String): Completable {
        return if (mk.isEmpty() || gk.isEmpty()) Completable.error(IllegalArgumentException("{mk} and {gk} must not be null"))
        else {
            val subject: CompletableSubject = CompletableSubject.create()

            groupRef.child(mk).child(gk).removeValue { databaseError: DatabaseError?, _: DatabaseReference ->
                if (databaseError != null) subject.onError(databaseError.toException())
                else subject.onComplete()
            }

            subject
        }
    }

    /**
     * Sets status to canceled on the group record only. The matching day events are canceled by
     * cancelEventByGk.
     */
    fun cancelEventGroup(mk: String, gk: String): Completable {
        return if (mk.isEmpty() || gk.isEmpty()) Completable.error(IllegalArgumentException("{mk} and {gk} must not be null"))
        else {
            val subject: CompletableSubject = CompletableSubject.create()
            val map = hashMapOf("status" to "canceled")

            groupRef.child(mk).child(gk).updateChildren(map as Map<String, Any?>) { databaseError: DatabaseError?, _: DatabaseReference ->
                if (databaseError != null) subject.onError(databaseError.toException())
                else subject.onComplete()
            }

            subject
        }
    }

    /**
     * Reads one recurrent event. A missing node does not raise an error: it yields a model with
     * every field null except key, because the parser finds no children.
     */
    fun getRecurrentEvent(mk: String, key: String): Single<RecurrentEventModel> {
        return if (mk.isEmpty() || key.isEmpty()) Single.error(IllegalArgumentException("{mk} and {ek} must not be empty"))
        else {
            val subject: SingleSubject<RecurrentEventModel> = SingleSubject.create()

            recurrentRef.child(mk).child(key).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        val model = snapshotToRecurrentEventModel(snapshot)
                        model.key = key
                        subject.onSuccess(model)
                    } catch (e: Exception) {
                        subject.onError(e)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    subject.onError(databaseError.toException())
                }
            })

            subject
        }
    }

    /**
     * Stores the model under a new push key and sets its key only after the server confirms the
     * write.
     */
    fun createRecurrentEvent(mk: String, event: RecurrentEventModel): Single<RecurrentEventModel> {
        return if (mk.isEmpty()) Single.error(IllegalArgumentException("{mk} must not be null"))
        else {
            val subject: SingleSubject<RecurrentEventModel> = SingleSubject.create()

            recurrentRef.child(mk).push().setValue(event) { error: DatabaseError?, ref: DatabaseReference ->
                if (error != null) subject.onError(error.toException())
                else {
                    event.key = ref.key
                    subject.onSuccess(event)
                }
            }

            subject
        }
    }

    /**
     * Replaces the whole stored model at its key. A null or empty key fails without writing
     * anything.
     */
    fun updateRecurrentEvent(mk: String, event: RecurrentEventModel): Single<RecurrentEventModel> {
        val key = event.key

        return if (mk.isEmpty() || key.isNullOrEmpty()) Single.error(IllegalArgumentException("{mk} and {event.key} must not be null"))
        else {
            val subject: SingleSubject<RecurrentEventModel> = SingleSubject.create()

            recurrentRef.child(mk).child(key).setValue(event) { error: DatabaseError?, _: DatabaseReference ->
                if (error != null) subject.onError(error.toException())
                else subject.onSuccess(event)
            }

            subject
        }
    }

    /**
     * Listens to every recurrent event under mk, with no range filter. Additions, changes and
     * removals map to NewData, UpdatedData and DeletedData. The parser never returns null, so
     * every child that parses is emitted.
     */
    fun listenRecurrentEvents(mk: String): Flowable<DataEvent<RecurrentEventModel>> {
        return if (mk.isEmpty()) Flowable.error(IllegalArgumentException("{mk} must not be empty"))
        else {
            val subject: PublishSubject<DataEvent<RecurrentEventModel>> = PublishSubject.create()
            val ref = recurrentRef.child(mk)

            val listener: ChildEventListener = object : ChildEventListener {
                override fun onCancelled(error: DatabaseError) {
                    subject.onError(error.toException())
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}

                // As in getRecurrentEvent, a parse error fails the stream rather than escaping.
                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                    val model = try { snapshotToRecurrentEventModel(snapshot) } catch (e: Exception) { subject.onError(e); return }
                    subject.onNext(DataEvent.UpdatedData(model))
                }

                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                    val model = try { snapshotToRecurrentEventModel(snapshot) } catch (e: Exception) { subject.onError(e); return }
                    subject.onNext(DataEvent.NewData(model))
                }

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    val model = try { snapshotToRecurrentEventModel(snapshot) } catch (e: Exception) { subject.onError(e); return }
                    subject.onNext(DataEvent.DeletedData(model))
                }
            }

            // Same subscription pattern as listenEventsInRange: the listener is attached on
            // subscribe and removed on dispose.
            subject.doOnSubscribe { ref.addChildEventListener(listener) }
                    .doOnDispose { ref.removeEventListener(listener) }
                    .toFlowable(BackpressureStrategy.BUFFER)
        }
    }

    /**
     * Reads all hour blocks under mk once and maps each child through
     * snapshotToBlockedDurationModel. If mk has no children, the result is an empty list.
     */
    fun getHourBlocks(mk: String): Single<List<BlockedDurationModel>> {
        return if (mk.isEmpty()) Single.error(IllegalArgumentException("{mk} must not be null"))
        else {
            val subject: SingleSubject<List<BlockedDurationModel>> = SingleSubject.create()

            blocksRef.child(mk).addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        // A failure while reading any single block fails the whole Single; no
                        // partial list is emitted.
                        val blocks = snapshot.children.map { snapshotToBlockedDurationModel(it) }
                        subject.onSuccess(blocks)
                    } catch (e: Exception) {
                        subject.onError(e)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    subject.onError(databaseError.toException())
                }
            })

            subject
        }
    }

    /**
     * Returns null when the snapshot holds no value. Otherwise ek comes from the snapshot key.
     * When called on the event child of a recurrent model, that key is the child's name, event.
     */
    internal fun snapshotToEvent(snapshot: DataSnapshot): Event? {
        val event = snapshot.getValue(Event::class.java)

        return if (event == null) null
        else {
            event.ek = snapshot.key

            // The nested patientData and relatedData maps are read only for events whose type is
            // notConfirmed. An exception from reading them propagates to the caller, which turns
            // it into an onError.
            if ("notConfirmed" == event.type) {
                event.patientDataMap = snapshot.child("patientData").getValue(typeIndicator)
                event.relatedDataMap = snapshot.child("relatedData").getValue(typeIndicator)
            }

            event
        }
    }

    /**
     * Sets fields by child name and ignores unknown names, so a missing child leaves its field
     * null. The active field is read directly, so a value that is not a Boolean throws to the
     * caller. The other numeric fields go through the lenient helpers below.
     */
    internal fun snapshotToRecurrentEventModel(snapshot: DataSnapshot): RecurrentEventModel {
        val model = RecurrentEventModel(key = snapshot.key)

        for (s: DataSnapshot in snapshot.children) {
            val key = s.key
            if (key != null) {
                when (key) {
                    "active" -> model.active = s.getValue(Boolean::class.java)
                    "update" -> model.update = snapshotToLong(s)
                    "rule" -> model.rule = snapshotToRecurrencyRuleModel(s)
                    "stop" -> model.stop = snapshotToLong(s)
                    "event" -> model.event = snapshotToEvent(s)
                    "start" -> model.start = snapshotToLong(s)
                }
            }
        }

        return model
    }

    /**
     * interval and count accept either numbers or numeric strings. A byDay value that cannot be
     * read as a list of integers is ignored, leaving byDay null.
     */
    private fun snapshotToRecurrencyRuleModel(snapshot: DataSnapshot): RecurrencyRuleModel {
        val model = RecurrencyRuleModel()

        for (s: DataSnapshot in snapshot.children) {
            val key = s.key

            if (key != null) {
                when (key) {
                    "interval" -> model.interval = snapshotToInt(s)
                    "count" -> model.count = snapshotToInt(s)
                    "frequency" -> model.frequency = s.getValue(String::class.java)
                    "byDay" -> {
                        try {
                            model.byDay = s.getValue(intListTypeIndicator)
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }

        return model
    }

    /**
     * init and end are read as text even when they are stored as numbers. An unreadable days value
     * is ignored, leaving days null.
     */
    private fun snapshotToBlockedDurationModel(snapshot: DataSnapshot): BlockedDurationModel {
        val model = BlockedDurationModel()

        for (s: DataSnapshot in snapshot.children) {
            val key = s.key

            if (key != null) {
                when (key) {
                    "init" -> model.init = snapshotToString(s)
                    "end" -> model.end = snapshotToString(s)
                    "days" -> {
                        try {
                            model.days = s.getValue(stringListTypeIndicator)
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }

        return model
    }

    /**
     * Tries a numeric read first and, if that throws, parses a string. A stored "1700" becomes
     * 1700, while "abc" or a missing value gives null.
     */
    private fun snapshotToLong(snapshot: DataSnapshot): Long? {
        return try {
            snapshot.getValue(Long::class.java)
        } catch (e: Exception) {
            try {
                snapshot.getValue(String::class.java)?.toLong()
            } catch (ignored: Exception) {
                null
            }
        }
    }

    /**
     * Same two-step fallback as snapshotToLong for Int: "7" becomes 7, and a non-numeric string
     * gives null.
     */
    private fun snapshotToInt(snapshot: DataSnapshot): Int? {
        return try {
            snapshot.getValue(Int::class.java)
        } catch (e: Exception) {
            try {
                snapshot.getValue(String::class.java)?.toInt()
            } catch (ignored: Exception) {
                null
            }
        }
    }

    /**
     * If reading the value as a String throws, the raw value's toString is used instead. A stored
     * number 900 would then come back as "900".
     */
    private fun snapshotToString(snapshot: DataSnapshot): String? {
        return try {
            snapshot.getValue(String::class.java)
        } catch (e: Exception) {
            snapshot.value?.toString()
        }
    }
}
