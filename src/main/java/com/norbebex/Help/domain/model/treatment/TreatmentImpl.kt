/*
 * Pairs a fixed key with a medicine and a prescription text, read through the Treatment interface.
 */
package com.norbebex.Help.domain.model.treatment

import com.norbebex.Help.domain.model.Medicine
import com.norbebex.Help.domain.model.Treatment

class TreatmentImpl(private val tk: String): Treatment{
    /**
     * Call setMedicine before getMedicine, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var medicine: Medicine
    private var prescription: String = ""

    override fun getTk() = tk
    override fun getMedicine() = medicine
    override fun getPrescription() = prescription
    fun setMedicine(value: Medicine) { medicine = value }
    fun setPrescription(value: String) { prescription = value }
}
