/*
 * Integer codes, one per card kind, each distinct so it can identify a separate view type.
 */
package com.norbebex.Help.presentation.adapter.expedient

const val CARD_TYPE_TEXT_SUMMARY = 0
const val CARD_TYPE_TREATMENT_SUMMARY = 1
const val CARD_TYPE_ACTIONS = 2
const val CARD_TYPE_CONTACT_INFO = 4
const val CARD_TYPE_PREGNANCY_SUMMARY = 5
const val CARD_TYPE_INVOICE_SUMMARY = 6
