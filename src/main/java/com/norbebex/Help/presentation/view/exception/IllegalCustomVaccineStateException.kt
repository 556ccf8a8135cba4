/*
 * An IllegalStateException that carries the offending CustomVaccine and an integer code defaulting
 * to -1.
 */
package com.norbebex.Help.presentation.view.exception

import com.norbebex.Help.domain.model.vaccine.CustomVaccine

class IllegalCustomVaccineStateException(
  message: String,
  val vaccine: CustomVaccine,
  val code: Int = -1,
) : IllegalStateException(message)
