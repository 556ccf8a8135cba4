/*
 * Keys for Intent extras, so sending and receiving activities use the same names.
 */
package com.norbebex.Help.presentation.view.activity

const val EXTRA_SHOW_VIEW = "show_view"
const val EXTRA_PATIENT = "patient"
const val EXTRA_PATIENT_NAME = "patient_name"
const val EXTRA_RECURRENCY_RULE = "recurrency_rule"
const val EXTRA_RECURRENCY_FREQUENCY = "recurrency_frequency"
const val EXTRA_EDIT_FIELD_NAME = "field_title"
const val EXTRA_EDIT_FIELD_VALUE = "field_value"
