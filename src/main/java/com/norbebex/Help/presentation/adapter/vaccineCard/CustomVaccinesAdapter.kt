package com.norbebex.Help.presentation.adapter.vaccineCard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbebex.Help.R

class CustomVaccinesAdapter : VaccineCardAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaccineCardHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.item_vaccination_alternate, parent, false)
        val holder: CustomVaccineHolder = CustomVaccineHolder(itemView)

        // The position is read when the click happens, not when the holder is created, so a reused
        // holder reports its current item.
        holder.setOnClickListener { onClickListener?.invoke(vaccines[holder.bindingAdapterPosition]) }
        holder.setOnLongClickListener { onLongClickListener?.invoke(vaccines[holder.bindingAdapterPosition]); true }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares one layout, so a constant view type is enough.
        return 0
    }
}
