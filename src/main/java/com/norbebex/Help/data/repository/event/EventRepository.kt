package com.norbebex.Help.data.repository.event

import com.norbebex.Help.data.firebase.event.BlockedDurationModelMapper
import com.norbebex.Help.data.firebase.event.FirebaseEventRepository
import com.norbebex.Help.data.firebase.event.RecurrentEventModelMapper
import com.norbebex.Help.data.repository.util.DataEvent
import com.norbebex.Help.presentation.entity.schedule.BlockedDurationPresentation
import com.norbebex.Help.presentation.entity.schedule.Event
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent
import com.norbebex.Help.presentation.entity.schedule.WaitingList

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Thin layer over FirebaseEventRepository: event, waiting-list and group calls pass straight
 * through, while recurrent events and hour blocks are converted with the injected mappers on their
 * way in and out.
 */
class EventRepository @Inject constructor(
    private val repository: FirebaseEventRepository,
    private val recurrentEventMapper: RecurrentEventModelMapper,
    private val blockedDurationMapper: BlockedDurationModelMapper
) {

    fun createEventKey(mk: String): Single<String> = repository.createEventKey(mk)

    fun createEvent(mk: String, event: Event): Single<Event> =
        repository.createEvent(mk, event)

    fun updateEvent(mk: String, event: Event): Single<Event> =
        repository.updateEvent(mk, event)

    /**
     * Changes the passed event in place through apply, so the caller's object keeps status
     * "canceled" even if the update later fails; ignoreElement drops the updated event and leaves
     * only completion or error.
     */
    fun cancelEvent(mk: String, event: Event): Completable =
        repository.updateEvent(mk, event.apply { status = "canceled" }).ignoreElement()

    fun listenEventsInRange(mk: String, initAt: Double, endAt: Double): Flowable<DataEvent<Event>> =
        repository.listenEventsInRange(mk, initAt, endAt)

    //Waiting list

    fun getEventWaitingList(mk: String, ek: String): Single<WaitingList> =
        repository.getEventWaitingList(mk, ek)

    fun updateEventWaitingList(mk: String, ek: String, list: WaitingList): Completable =
        repository.updateEventWaitingList(mk, ek, list)

    fun deleteEventWaitingList(mk: String, ek: String): Completable =
        repository.deleteEventWaitingList(mk, ek)

    //Event groups

    fun getEventGroup(mk: String, gk: String): Single<Event> =
        repository.getEventGroup(mk, gk)

    fun createEventGroup(mk: String, event: Event): Single<List<Event>> =
        repository.createEventGroup(mk, event)

    /**
     * Order matters here: andThen subscribes to deleteEventGroup only after deleteEventByGk
     * completes, so if removing the events by gk errors, the group itself stays in place.
     */
    fun deleteEventGroup(mk: String, gk: String): Completable =
        repository.deleteEventByGk(mk, gk).andThen(repository.deleteEventGroup(mk, gk))

    /**
     * Same sequence as deleteEventGroup: events with this gk are canceled first, and the group is
     * canceled only if that step completes without error.
     */
    fun cancelEventGroup(mk: String, gk: String): Completable =
        repository.cancelEventByGk(mk, gk).andThen(repository.cancelEventGroup(mk, gk))

    //Recurrent events

    fun getRecurrentEvent(mk: String, key: String): Single<RecurrentEvent> =
        repository.getRecurrentEvent(mk, key).map(recurrentEventMapper::map)

    /**
     * The model goes through reverseMap before the write, and the result comes back through map,
     * so the caller gets a RecurrentEvent rebuilt from what the repository returned, not the
     * object it passed in.
     */
    fun createRecurrentEvent(mk: String, event: RecurrentEvent): Single<RecurrentEvent> =
        repository.createRecurrentEvent(mk, recurrentEventMapper.reverseMap(event)).map(recurrentEventMapper::map)

    fun updateRecurrentEvent(mk: String, event: RecurrentEvent): Single<RecurrentEvent> =
        repository.updateRecurrentEvent(mk, recurrentEventMapper.reverseMap(event)).map(recurrentEventMapper::map)

    /**
     * Each NewData, UpdatedData or DeletedData is rewrapped in the same kind with its data mapped,
     * so listeners can still tell additions, changes and removals apart; DataError is passed on
     * unchanged.
     */
    fun listenRecurrentEvents(mk: String): Flowable<DataEvent<RecurrentEvent>> =
        repository.listenRecurrentEvents(mk).map { event ->
            when (event) {
                is DataEvent.NewData -> DataEvent.NewData(recurrentEventMapper.map(event.data))
                is DataEvent.UpdatedData -> DataEvent.UpdatedData(recurrentEventMapper.map(event.data))
                is DataEvent.DeletedData -> DataEvent.DeletedData(recurrentEventMapper.map(event.data))
                is DataEvent.DataError -> event
            }
        }

    //Hour blocks

    fun getHourBlocks(mk: String): Single<List<BlockedDurationPresentation>> =
        repository.getHourBlocks(mk).map(blockedDurationMapper::map)
}
