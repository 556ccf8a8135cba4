// Stand-in for com.alamkanak.weekview.MonthLoader (Android-Week-View): a WeekViewLoader whose periods are
// months, asking a MonthChangeListener for each month's events (months 1 to 12).
package com.alamkanak.weekview;

import java.util.Calendar;
import java.util.List;

public class MonthLoader implements WeekViewLoader {
    private final MonthChangeListener listener;

    public interface MonthChangeListener {
        List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
    }

    public MonthLoader(MonthChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public double toWeekViewPeriodIndex(Calendar instance) {
        return instance.get(Calendar.YEAR) * 12 + instance.get(Calendar.MONTH) + (instance.get(Calendar.DAY_OF_MONTH) - 1) / 30.0;
    }

    @Override
    public List<? extends WeekViewEvent> onLoad(int periodIndex) {
        return listener.onMonthChange(periodIndex / 12, periodIndex % 12 + 1);
    }
}
