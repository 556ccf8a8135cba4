/*
 * Holds a start time, an end time and a list of days, and appends ":00" to either time that lacks
 * a colon.
 */
package com.norbebex.Help.presentation.entity.schedule

class BlockedDurationPresentation(init : String, end : String, days : List<String>) {
    var init : String = init
    var end : String = end
    var days : List<String> = days

    /**
     * For example, an init of "9" becomes "9:00", while "9:30" is left unchanged.
     */
    init {
        //Normalizar los datos
        if(!this.init.contains(":")){
            this.init += ":00"
        }
        //Normalizar los datos
        if(!this.end.contains(":")){
            this.end += ":00"
        }

    }
}
