/*
 * Names up to six doses as string constants.
 */
package com.norbebex.Help.domain.model.vaccine

object DoseId{
    const val First = "first"
    const val Second = "second"
    const val Third = "third"
    const val Fourth = "fourth"
    const val Fifth = "fifth"
    const val Sixth = "sixth"

    /**
     * Index i holds dose i+1, so Ordered[1] is "second".
     */
    val Ordered = listOf(First, Second, Third, Fourth, Fifth, Sixth)
}
