/*
 * Shows one recurrent event as a RecyclerView row that starts at a fixed 60dp height and toggles
 * to double height with a short animation on each tap. The constructor hides the call, room,
 * record and overlay controls and applies the recurrent-event label and colour once per holder.
 * `render` then fills the texts for each bound item and resets the row to collapsed. `render`
 * stores `holderEvent`, which the edit button later hands to the presenter's view.
 */
package com.norbebex.Help.presentation.adapter.schedule

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ScheduleEventRowBinding
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent
import com.norbebex.Help.presentation.util.DateScheduleUtils
import com.norbebex.Help.presentation.util.DisplayMetricsUtil
import com.norbebex.Help.presentation.util.Utils
import com.norbebex.Help.presentation.view.presenter.SchedulePresenter

class RecurrentEventHolder(
    itemView: View,
    private val presenter: SchedulePresenter
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ScheduleEventRowBinding.bind(itemView)
    private val context = itemView.context
    /**
     * The 60dp height is converted to pixels, and the expanded height doubles it; on a 3x-density
     * screen, for example, 180px grows to 360px.
     */
    private val itemHeight = DisplayMetricsUtil.dpToPx(context, 60)
    private val expandedHeight = itemHeight * 2
    /**
     * Flipped as soon as a tap happens, not when the animation ends, so it records the height the
     * row is heading to.
     */
    private var mIsViewExpanded = false
    /**
     * Stays null until the first `render`, so taps on the edit button before that do nothing.
     */
    private var holderEvent: RecurrentEvent? = null

    init {
        hideViews(
            binding.imgVideocam, binding.roomNameTextView, binding.callPatientButton,
            binding.expedientButton, binding.overlaidUpImage, binding.overlaidDownImage
        )

        // Assumes the row was inflated with layout params; without them `layoutParams` would be
        // null here and in `render`.
        binding.root.layoutParams.height = itemHeight
        binding.statusImageView.visibility = View.INVISIBLE
        binding.typeTextView.text = context.getString(R.string.recurrency_holder_event_type)
        binding.eventColorBar.setBackgroundColor(ContextCompat.getColor(context, R.color.recurrency_event_color))
        // The tint and background are applied only when the drawable resolves; otherwise the hours
        // view keeps its layout background.
        ResourcesCompat.getDrawable(context.resources, R.drawable.event_top_left_rounded_corner, null)?.apply {
            Utils.tintDrawable(context, this, R.color.recurrency_event_color)
            binding.hoursView.background = this
        }

        binding.root.setOnClickListener { view -> onItemViewClick(view) }
        binding.editEventButton.setOnClickListener { view -> onEditEventButtonClick(view) }
    }

    fun render(recurrentEvent: RecurrentEvent) {
        holderEvent = recurrentEvent
        val event = recurrentEvent.event
        // Holders are reused, so a row left expanded for an earlier event is collapsed again, and
        // `requestLayout` makes the reset height take effect.
        mIsViewExpanded = false
        binding.root.layoutParams.height = itemHeight
        binding.root.requestLayout()

        binding.apply {
            startDateText.text = DateScheduleUtils.getHourFormatted(recurrentEvent.initDateObject)
            endDateText.text = DateScheduleUtils.getHourFormatted(recurrentEvent.endDateObject)
            titleTextView.text = event.title
            detailsTextView.text = event.detail
        }
    }

    private fun hideViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.GONE
        }
    }

    private fun onItemViewClick(v: View) {
        val va: ValueAnimator

        // The flag picks the direction: from collapsed it animates `itemHeight` to
        // `expandedHeight`, and from expanded it animates the reverse.
        if (mIsViewExpanded) {
            mIsViewExpanded = false
            va = ValueAnimator.ofInt(expandedHeight, itemHeight)
        } else {
            mIsViewExpanded = true
            va = ValueAnimator.ofInt(itemHeight, expandedHeight)
        }

        va.duration = 200
        va.interpolator = AccelerateDecelerateInterpolator()
        // On every frame the interpolated pixel value is written into the clicked view's height,
        // which is `binding.root` because that is where the listener is set.
        va.addUpdateListener { animation ->
            val layoutParams = v.layoutParams
            layoutParams.height = animation.animatedValue as Int
            v.requestLayout()
        }
        va.start()
    }

    private fun onEditEventButtonClick(v: View) {
        // Runs only when an event has been rendered and the presenter currently has a view
        // attached.
        holderEvent?.let { recurrentEvent ->
            presenter.view?.let { view ->
                if (recurrentEvent.event.type == "fconsultation") recurrentEvent.event.type = "consultation"
                view.onRecurrentEventEdit(recurrentEvent)
            }
        }
    }
}
