/*
 * Adapter that builds a `CustomVaccineHolder` for every row, reporting one view type. It wires
 * click and long-click on each holder to the inherited listeners, passing the matching entry from
 * `vaccines`.
 */
package com.norbebex.Help.presentation.adapter.vaccineCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbebex.Help.R

class CustomVaccinesAdapter : VaccineCardAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaccineCardHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.item_vaccination_alternate, parent, false)
        val holder: CustomVaccineHolder = CustomVaccineHolder(itemView)

        // The position is read at click time, so reordered rows report their current item;
        // `NO_POSITION`, as seen during removal, skips the callback.
        holder.setOnClickListener { val position = holder.bindingAdapterPosition; if (position != RecyclerView.NO_POSITION) onClickListener?.invoke(vaccines[position]) }
        // Returning true consumes the long press, so a regular click is not also delivered.
        holder.setOnLongClickListener { val position = holder.bindingAdapterPosition; if (position != RecyclerView.NO_POSITION) onLongClickListener?.invoke(vaccines[position]); true }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
