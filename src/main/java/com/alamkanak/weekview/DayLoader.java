package com.alamkanak.weekview;

import java.util.List;

/**
 * Called with a single date; the returned events are the ones displayed for that day.
 */
public interface DayLoader {
    /**
     * Loads the events of the given day.
     *
     * @param year the year to load
     * @param month the month to load
     * @param day the day to load
     * @return a list of events to be shown
     */
     List<? extends WeekViewEvent> onDayChange(int year, int month, int day);
}
