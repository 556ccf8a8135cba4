/*
 * Mutable in-memory pregnancy model whose only fixed value is its key; every other field starts
 * empty, null, active or without a patient until a caller fills it.
 */
package com.norbebex.Help.domain.model.pregnancy

import com.norbebex.Help.domain.model.Pregnancy
import com.norbebex.Help.presentation.entity.PatientPresentation

class PregnancyImpl(override val key: String) : Pregnancy{

    override var id: Long? = null
    override var active: Boolean = true
    override var fpp: Long? = null
    override var fppu: Long? = null
    override var fppString: String = ""
    override var fppuString: String =""
    override var type: String = ""
    override var gestationalAge: String =""
    override var trimester: String = ""
    override var notes:String = ""
    override var husband:String= ""
    override var fur:Long? = null
    override var mk:String = ""
    override var pk:String = ""
    override var products: List<Pregnancy.Product> = emptyList()
    /**
     * Defaults to the NO_PATIENT marker rather than null, so patient is never null.
     */
    override var patient: PatientPresentation = PatientPresentation.NO_PATIENT

}
