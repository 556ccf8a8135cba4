package com.norbebex.Help.domain.model.treatment

import com.norbebex.Help.domain.model.Medicine
import com.norbebex.Help.domain.model.Treatment

class TreatmentImpl(override val tk: String): Treatment{
    /**
     * Reading medicine before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var medicine: Medicine
    override var prescription: String = ""
}
