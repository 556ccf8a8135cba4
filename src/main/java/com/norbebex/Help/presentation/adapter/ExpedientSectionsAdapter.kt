/*
 * Supplies the pages of a pager over one patient's record: page 0 is ExpedientLastInfoFragment and
 * page 1 is ConsultationListFragment. Each page gets the same patient as a parcelable argument
 * under the key "patient". When isSecretary is true the pager reports only one page, so the
 * consultation list is never created.
 */
package com.norbebex.Help.presentation.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.presentation.BaseFragment
import com.norbebex.Help.presentation.view.fragments.ConsultationListFragment
import com.norbebex.Help.presentation.view.fragments.ExpedientLastInfoFragment

class ExpedientSectionsAdapter(activity: FragmentActivity, val patient: Patient,
                               val isSecretary: Boolean) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return if (isSecretary) 1 else 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 throws, and getItemCount keeps the pager inside that
        // range.
        val fragment: BaseFragment<*> = when (position) {
            0 -> ExpedientLastInfoFragment()
            1 -> ConsultationListFragment()
            else -> throw IllegalArgumentException()
        }
        Bundle().apply {
            putParcelable("patient", patient)
        }.let {
            fragment.arguments = it
        }
        return fragment
    }
}
