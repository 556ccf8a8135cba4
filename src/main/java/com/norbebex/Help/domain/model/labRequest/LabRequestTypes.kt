/*
 * String constants usable as LabRequest.type; each is a compile-time constant that is inlined
 * where it is used.
 */
package com.norbebex.Help.domain.model.labRequest

const val LAB_REQUEST_TYPE_UNKNOWN = "unknown"
const val LAB_REQUEST_TYPE_FREE = "free"
const val LAB_REQUEST_TYPE_LABORATORY = "laboratory"
const val LAB_REQUEST_TYPE_INTER = "inter"
const val LAB_REQUEST_TYPE_HOSPITAL = "hospital"
const val LAB_REQUEST_TYPE_MEDICAL_PROOF = "medicalProof"
const val LAB_REQUEST_TYPE_MEDICAL_CERTIFICATE = "medicalCertificate"
