// Stand-in for com.alamkanak.weekview.WeekViewLoader (Android-Week-View): gives the events of one period.
package com.alamkanak.weekview;

import java.util.Calendar;
import java.util.List;

public interface WeekViewLoader {
    double toWeekViewPeriodIndex(Calendar instance);

    List<? extends WeekViewEvent> onLoad(int periodIndex);
}
