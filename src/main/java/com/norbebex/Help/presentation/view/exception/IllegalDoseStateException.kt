/*
 * An IllegalStateException holding the VaccineDose involved and an integer code defaulting to -1.
 */
package com.norbebex.Help.presentation.view.exception

import com.norbebex.Help.domain.model.vaccine.VaccineDose

class IllegalDoseStateException(
  message: String,
  val dose: VaccineDose,
  val code: Int = -1,
) : IllegalStateException(message)
