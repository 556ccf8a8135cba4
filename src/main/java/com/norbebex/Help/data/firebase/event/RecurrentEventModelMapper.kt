/*
 * Converts recurring events between the stored model and the presentation type, delegating the
 * rule to RecurrencyRuleModelMapper and turning epoch-millisecond longs into Joda LocalDateTime
 * values.
 */
package com.norbebex.Help.data.firebase.event

import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent
import javax.inject.Inject
import org.joda.time.LocalDateTime

class RecurrentEventModelMapper @Inject constructor(
    private val ruleMapper: RecurrencyRuleModelMapper
) : Mapper<RecurrentEventModel, RecurrentEvent>() {

    override fun map(value: RecurrentEventModel): RecurrentEvent {
        // start, event, rule and update must be non-null or !! throws NullPointerException; a
        // missing active flag reads as false and a missing stop stays null.
        val recurrentEvent = RecurrentEvent(
            value.active ?: false,
            LocalDateTime(value.start!!),
            value.event!!,
            ruleMapper.map(value.rule!!),
            value.key,
            LocalDateTime(value.update!!),
            value.stop?.let { LocalDateTime(it) }
        )

        // The rule model carries no key or until date, so both are copied from the event, making
        // the rule end at the event's stop time.
        recurrentEvent.rule.key = recurrentEvent.key
        recurrentEvent.rule.untilDate = recurrentEvent.stop

        return recurrentEvent
    }

    /**
     * Times become epoch milliseconds in Joda's default time zone, the one map reads them in.
     */
    override fun reverseMap(value: RecurrentEvent): RecurrentEventModel {
        return RecurrentEventModel(
            value.key,
            value.active,
            value.event,
            ruleMapper.reverseMap(value.rule),
            value.start.toDateTime().millis,
            value.update.toDateTime().millis,
            value.stop?.toDateTime()?.millis
        )
    }
}
