package com.norbebex.Help.presentation.entity.schedule;

import org.joda.time.LocalDateTime;

/**
 * The working hours of a day: where they begin and where they end.
 */
public class DayDuration {

    private LocalDateTime init;
    private LocalDateTime end;

    public LocalDateTime getInit() {
        return init;
    }

    public void setInit(LocalDateTime init) {
        this.init = init;
    }

    public LocalDateTime getEnd() {
        return end;
    }

    public void setEnd(LocalDateTime end) {
        this.end = end;
    }
}
