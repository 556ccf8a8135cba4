/*
 * Holds one patient's record as a mutable object with a fixed key; every other property can be
 * reassigned, with text starting empty, lists empty, and pregnancy and last-event values null.
 */
package com.norbebex.Help.domain.model.patientExpedient

import com.norbebex.Help.domain.model.Diagnostic
import com.norbebex.Help.domain.model.Treatment
import com.norbebex.Help.domain.model.labRequest.LabRequest
import com.norbebex.Help.domain.pregnancy.model.Pregnancy

class PatientExpedient(
    val key: String,
) {
    var weight: String = ""
    var allergies: String = ""
    var background: String = ""
    var diagnostics: List<Diagnostic> = listOf()
    var treatments: List<Treatment> = listOf()
    var labRequests: List<LabRequest> = listOf()
    var comments: String = ""
    var recipeIndications: String = ""
    var pregnancy: Pregnancy? = null
    /**
     * Both last-event values start null and are set separately; nothing here keeps them in step.
     */
    var lastEventType: String? = null
    var lastEventTime: Long? = null
}
