// Stand-in for com.alamkanak.weekview.WeekViewEvent (Android-Week-View 1.2.6, with the members of the fork the
// app was written for: schedule item, event type, strike-through, background drawable, icon).
package com.alamkanak.weekview;

import android.graphics.drawable.Drawable;

import java.util.Calendar;

/**
 * Has no equals or hashCode, so events compare by identity, unlike the library's WeekViewEvent,
 * which compares them by id; id, name and times also have no setters here.
 */
public class WeekViewEvent {
    private final long id;
    private final String name;
    private final Calendar startTime;
    private final Calendar endTime;
    private int color;
    private Object scheduleItem;
    private String eventType;
    private boolean strikeThrough;
    private Drawable backgroundDrawable;
    private Drawable eventIcon;

    /** Months run 1 to 12, as in the library. */
    public WeekViewEvent(long id, String name, int startYear, int startMonth, int startDay, int startHour, int startMinute,
                         int endYear, int endMonth, int endDay, int endHour, int endMinute) {
        this.id = id;
        this.name = name;
        startTime = Calendar.getInstance();
        startTime.clear();
        startTime.set(startYear, startMonth - 1, startDay, startHour, startMinute);
        endTime = Calendar.getInstance();
        endTime.clear();
        endTime.set(endYear, endMonth - 1, endDay, endHour, endMinute);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Object getScheduleItem() {
        return scheduleItem;
    }

    public void setScheduleItem(Object scheduleItem) {
        this.scheduleItem = scheduleItem;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public boolean isStrikeThrough() {
        return strikeThrough;
    }

    public void setStrikeThrough(boolean strikeThrough) {
        this.strikeThrough = strikeThrough;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    public Drawable getEventIcon() {
        return eventIcon;
    }

    public void setEventIcon(Drawable eventIcon) {
        this.eventIcon = eventIcon;
    }
}
