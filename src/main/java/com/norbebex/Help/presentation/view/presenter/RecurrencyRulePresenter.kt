/*
 * Presenter for editing an event's recurrence rule. setCurrentRecurrencyRule shows a rule to the
 * view and, when the rule has a key, loads its recurrent event in the background.
 * saveRecurrencyRule and finalizeRecurrencyRule change that loaded event and pass it to
 * saveRecurrentEvent, which upserts it and reports through onRecurrencyRuleSaved. Both save paths
 * depend on the load having finished: while recurrentEvent is unset they report failure without
 * sending any request.
 */
package com.norbebex.Help.presentation.view.presenter

import com.norbebex.Help.domain.analytics.AppAnalytics
import com.norbebex.Help.domain.usecase.event.GetRecurrentEvent
import com.norbebex.Help.domain.usecase.event.UpsertRecurrentEvent
import com.norbebex.Help.presentation.entity.schedule.RecurrencyRulePresentation
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent
import com.norbebex.Help.presentation.util.PreferenceUtils
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import org.joda.time.LocalDateTime
import timber.log.Timber

class RecurrencyRulePresenter @Inject constructor(
    preferences: PreferenceUtils,
    private val getRecurrentEvent: GetRecurrentEvent,
    private val upsertRecurrentEvent: UpsertRecurrentEvent,
    private val analytics: AppAnalytics
) : Presenter<RecurrencyRulePresenter.View>(preferences) {

    interface View : Presenter.View {
        fun onCurrentRuleUpdate(rule: RecurrencyRulePresentation)
        fun onRecurrencyRuleSaved(savedKey: String?, savedRule: RecurrencyRulePresentation, success: Boolean)
    }

    /**
     * Holds the last rule given to setCurrentRecurrencyRule. initialize sends it again to a newly
     * bound view, and finalizeRecurrencyRule uses it to report failure.
     */
    private var currentRule: RecurrencyRulePresentation? = null

    /**
     * The recurrent event that owns the current rule; loaded only when the rule has a key.
     */
    private var recurrentEvent: RecurrentEvent? = null

    override fun initialize() {
        currentRule?.let { view?.onCurrentRuleUpdate(it) }
    }

    override fun unbind() {
        getRecurrentEvent.dispose()
        upsertRecurrentEvent.dispose()
    }

    fun setCurrentRecurrencyRule(rule: RecurrencyRulePresentation) {
        currentRule = rule
        view?.onCurrentRuleUpdate(rule)

        // A rule without a key has no stored event, so nothing is loaded and recurrentEvent keeps
        // whatever value it already had.
        val key = rule.key ?: return
        getRecurrentEvent.setMk(mPreferences.getMk(""))
        getRecurrentEvent.setKey(key)
        getRecurrentEvent.execute(object : DisposableSingleObserver<RecurrentEvent>() {
            override fun onSuccess(event: RecurrentEvent) {
                recurrentEvent = event
            }

            override fun onError(e: Throwable) {
                // A failed load is only logged. recurrentEvent stays as it was, so a later save
                // with a key reports failure.
                Timber.e(e)
            }
        })
    }

    /**
     * A rule without a key belongs to an event not saved yet, so it is handed back as it is. A
     * rule with a key updates its recurrent event.
     */
    fun saveRecurrencyRule(key: String?, rule: RecurrencyRulePresentation) {
        if (key == null) {
            view?.onRecurrencyRuleSaved(null, rule, true)
            return
        }
        // Copied into a local val because the field is a var that saveRecurrentEvent's callback
        // can replace, so the null check would not hold on the field.
        val event = recurrentEvent
        if (event == null) {
            view?.onRecurrencyRuleSaved(key, rule, false)
            return
        }
        // The rule takes the caller's key before it becomes the event's rule, so the upserted
        // event carries that key.
        rule.key = key
        event.rule = rule
        event.update = LocalDateTime.now()
        analytics.logEvent("EditarRecurrencia")
        saveRecurrentEvent(event)
    }

    /**
     * Ends the recurrence today: no occurrence is scheduled after this date.
     */
    fun finalizeRecurrencyRule() {
        val event = recurrentEvent
        if (event == null) {
            // With no loaded event, failure is reported with the current rule's key and rule. If
            // there is no current rule either, the view hears nothing.
            currentRule?.let { view?.onRecurrencyRuleSaved(it.key, it, false) }
            return
        }
        // A single timestamp is used for stop, update and untilDate, so the three stay equal.
        val now = LocalDateTime.now()
        event.stop = now
        event.update = now
        event.rule.untilDate = now
        analytics.logEvent("FinalizarRecurrencia")
        saveRecurrentEvent(event)
    }

    private fun saveRecurrentEvent(event: RecurrentEvent) {
        view?.showLoading()
        upsertRecurrentEvent.setMk(mPreferences.getMk(""))
        upsertRecurrentEvent.setEvent(event)
        upsertRecurrentEvent.execute(object : DisposableSingleObserver<RecurrentEvent>() {
            override fun onSuccess(saved: RecurrentEvent) {
                // The returned event replaces the local one, so the next save or finalize starts
                // from the stored version.
                recurrentEvent = saved
                view?.hideLoading()
                view?.onRecurrencyRuleSaved(saved.key, saved.rule, true)
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                view?.hideLoading()
                // On failure the view gets the already changed rule, and recurrentEvent still
                // points to that changed event.
                view?.onRecurrencyRuleSaved(event.key, event.rule, false)
            }
        })
    }
}
