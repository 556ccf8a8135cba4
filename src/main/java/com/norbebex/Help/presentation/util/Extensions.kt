package com.norbebex.Help.presentation.util

import android.widget.EditText

/**
 * The number when it is a valid phone number, else an empty text.
 */
fun recoverPhoneNumberIfIsValid(phone: String?): String =
    if (Utils.isValidPhoneNumber(phone)) phone!!.trim() else ""

/**
 * The field's text, or "" when it has none (as FormUtil.getTextAsStringSafe).
 */
fun EditText.textAsStringSafe(): String = FormUtil.getTextAsStringSafe(this, "")
