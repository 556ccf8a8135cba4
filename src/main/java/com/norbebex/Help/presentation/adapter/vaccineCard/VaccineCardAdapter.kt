/*
 * Shows vaccines as card rows in one of two layouts. getItemViewType picks the layout: rows whose
 * type is SingleBooster or MultiBooster use VIEW_TYPE_ENDLESS, all others use VIEW_TYPE_DOSES.
 * onCreateViewHolder then inflates the matching holder. Click and long-click listeners are
 * attached once, when a holder is created, and look up the vaccine by the holder's current
 * position at click time. The list and both listeners sit in private fields, and subclasses reach
 * them only through read-only properties. Setting new vaccines redraws every row.
 */
package com.norbebex.Help.presentation.adapter.vaccineCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbebex.Help.R
import com.norbebex.Help.domain.model.vaccine.VaccineType
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation

/**
 * Rows of the patient's vaccination card. Vaccines with boosters only (endless) list their
 * application dates; the others show their doses.
 */
open class VaccineCardAdapter : RecyclerView.Adapter<VaccineCardHolder>() {

    companion object {
        const val VIEW_TYPE_DOSES = 0
        const val VIEW_TYPE_ENDLESS = 1
    }

    /**
     * The list passed to setVaccines is stored as it is. Until the first call it is empty and the
     * adapter shows no rows.
     */
    private var items: List<VaccinePresentation> = emptyList()
    private var clickListener: ((VaccinePresentation) -> Unit)? = null
    private var longClickListener: ((VaccinePresentation) -> Unit)? = null

    /**
     * These properties expose the list and listeners read-only, so a subclass can read them but
     * only the setters can change them.
     */
    protected val vaccines: List<VaccinePresentation>
        get() = items
    protected val onClickListener: ((VaccinePresentation) -> Unit)?
        get() = clickListener
    protected val onLongClickListener: ((VaccinePresentation) -> Unit)?
        get() = longClickListener

    fun setVaccines(vaccines: List<VaccinePresentation>) {
        items = vaccines
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: ((VaccinePresentation) -> Unit)?) {
        clickListener = listener
    }

    fun setOnLongClickListener(listener: ((VaccinePresentation) -> Unit)?) {
        longClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaccineCardHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = if (viewType == VIEW_TYPE_ENDLESS) {
            EndlessDosesHolder(inflater.inflate(R.layout.item_vaccination_endless, parent, false))
        } else {
            VaccineDosesHolder(inflater.inflate(R.layout.item_vaccination, parent, false))
        }
        // bindingAdapterPosition is -1 when the row no longer belongs to the adapter. getOrNull
        // then returns null and the click does nothing, where indexing would throw.
        holder.setOnClickListener { vaccines.getOrNull(holder.bindingAdapterPosition)?.let { vaccine -> onClickListener?.invoke(vaccine) } }
        // The lambda returns true, so the long press counts as consumed even when no listener is
        // set.
        holder.setOnLongClickListener { vaccines.getOrNull(holder.bindingAdapterPosition)?.let { vaccine -> onLongClickListener?.invoke(vaccine) }; true }
        return holder
    }

    override fun getItemViewType(position: Int): Int = when (vaccines[position].vaccine.vaccineType) {
        is VaccineType.SingleBooster, is VaccineType.MultiBooster -> VIEW_TYPE_ENDLESS
        else -> VIEW_TYPE_DOSES
    }

    override fun onBindViewHolder(holder: VaccineCardHolder, position: Int) {
        holder.bind(vaccines[position])
    }

    override fun getItemCount(): Int = vaccines.size

    /**
     * This converts the vaccine id's hash code to a Long. Vaccines whose ids have equal hash codes
     * get equal item ids.
     */
    override fun getItemId(position: Int): Long = vaccines[position].vaccine.id.hashCode().toLong()
}
