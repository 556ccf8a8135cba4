// Stand-in for com.alamkanak.weekview.WeekView (Android-Week-View 1.2.6 fork, with setHourBlockMap): a day
// view that asks its loader for the events of the shown period and draws them on an hour grid, shading the
// blocked hours of the day; vertical drags scroll the hours, horizontal flings change the day, taps on an
// event and long presses on empty time are reported.
package com.alamkanak.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.joda.time.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class WeekView extends View {
    public interface EventClickListener {
        void onEventClick(WeekViewEvent event, RectF eventRect);
    }

    public interface EmptyViewLongPressListener {
        void onEmptyViewLongPress(Calendar time);
    }

    public interface ScrollListener {
        void onFirstVisibleDayChanged(Calendar newFirstVisibleDay, Calendar oldFirstVisibleDay);
    }

    /**
     * Fixed at one day here, whereas the library's WeekView can show other counts through
     * setNumberOfVisibleDays.
     */
    private final int numberOfVisibleDays = 1;
    private final float density = getResources().getDisplayMetrics().density;
    /**
     * Hour height, header height and time column width are fixed here, while the library lets the
     * hour height be set with setHourHeight.
     */
    private final float hourHeight = 60 * density;
    private final float headerHeight = 32 * density;
    private final float timeColumnWidth = 48 * density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final List<WeekViewEvent> events = new ArrayList<>();
    private final Map<WeekViewEvent, RectF> eventRects = new IdentityHashMap<>();
    private WeekViewLoader loader;
    private EventClickListener eventClickListener;
    private EmptyViewLongPressListener emptyViewLongPressListener;
    private ScrollListener scrollListener;
    private int eventTextColor = Color.BLACK;
    private ArrayList<DateTime>[] hourBlockMap;
    private Calendar firstVisibleDay = today();
    private Calendar reportedFirstDay;
    private boolean stale = true;
    private float scrollY;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (Math.abs(dy) >= Math.abs(dx)) {
                    scrollY = clampScroll(scrollY + dy);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Here a horizontal fling jumps by whole days and a vertical fling does nothing,
                // whereas the library scrolls both ways with momentum and also moves the days on
                // horizontal drags.
                if (Math.abs(vx) > Math.abs(vy)) {
                    Calendar day = (Calendar) firstVisibleDay.clone();
                    day.add(Calendar.DATE, vx < 0 ? numberOfVisibleDays : -numberOfVisibleDays);
                    goToDate(day);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                WeekViewEvent hit = eventAt(e.getX(), e.getY());
                if (hit != null && eventClickListener != null) eventClickListener.onEventClick(hit, eventRects.get(hit));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Calendar time = timeAt(e.getX(), e.getY());
                if (time != null && eventAt(e.getX(), e.getY()) == null && emptyViewLongPressListener != null) {
                    emptyViewLongPressListener.onEmptyViewLongPress(time);
                }
            }
        });
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public void setMonthChangeListener(MonthLoader.MonthChangeListener listener) {
        loader = new MonthLoader(listener);
        notifyDatasetChanged();
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnEventClickListener(EventClickListener listener) {
        eventClickListener = listener;
    }

    public void setEmptyViewLongPressListener(EmptyViewLongPressListener listener) {
        emptyViewLongPressListener = listener;
    }

    public void setEventTextColor(int color) {
        eventTextColor = color;
        invalidate();
    }

    /** Blocked hours by day of week (index 0 = Sunday); each DateTime's hour is shaded. */
    public void setHourBlockMap(ArrayList<DateTime>[] hourBlockMap) {
        this.hourBlockMap = hourBlockMap;
        invalidate();
    }

    public void goToDate(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        firstVisibleDay = day;
        notifyDatasetChanged();
    }

    public void goToHour(double hour) {
        scrollY = clampScroll((float) (hour * hourHeight));
        invalidate();
    }

    public void notifyDatasetChanged() {
        stale = true;
        invalidate();
    }

    private float clampScroll(float y) {
        float max = Math.max(0, 24 * hourHeight - (getHeight() - headerHeight));
        return Math.max(0, Math.min(max, y));
    }

    /** Asks the loader for every period the visible days fall in; an event returned twice is kept once. */
    private void loadEvents() {
        events.clear();
        stale = false;
        if (loader == null) return;
        Set<Integer> periods = new TreeSet<>();
        // Only the periods of the visible days are asked for here, while the library also loads
        // the period before and the one after the current one.
        for (int i = 0; i < numberOfVisibleDays; i++) periods.add((int) loader.toWeekViewPeriodIndex(day(i)));
        Map<WeekViewEvent, Boolean> seen = new IdentityHashMap<>();
        for (int period : periods) {
            List<? extends WeekViewEvent> loaded = loader.onLoad(period);
            if (loaded == null) continue;
            for (WeekViewEvent e : loaded) {
                if (seen.put(e, Boolean.TRUE) == null) events.add(e);
            }
        }
        Collections.sort(events, (a, b) -> a.getStartTime().compareTo(b.getStartTime()));
    }

    private Calendar day(int index) {
        Calendar c = (Calendar) firstVisibleDay.clone();
        c.add(Calendar.DATE, index);
        return c;
    }

    private float dayWidth() {
        return (getWidth() - timeColumnWidth) / numberOfVisibleDays;
    }

    private WeekViewEvent eventAt(float x, float y) {
        for (Map.Entry<WeekViewEvent, RectF> e : eventRects.entrySet()) {
            if (e.getValue().contains(x, y)) return e.getKey();
        }
        return null;
    }

    private Calendar timeAt(float x, float y) {
        if (x < timeColumnWidth || y < headerHeight) return null;
        Calendar time = day((int) ((x - timeColumnWidth) / dayWidth()));
        int minutes = (int) ((y - headerHeight + scrollY) / hourHeight * 60);
        time.set(Calendar.HOUR_OF_DAY, minutes / 60);
        time.set(Calendar.MINUTE, minutes % 60);
        return time;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (reportedFirstDay == null || !reportedFirstDay.equals(firstVisibleDay)) {
            Calendar old = reportedFirstDay;
            reportedFirstDay = (Calendar) firstVisibleDay.clone();
            if (scrollListener != null) scrollListener.onFirstVisibleDayChanged((Calendar) firstVisibleDay.clone(), old);
        }
        if (stale) loadEvents();
        float dayWidth = dayWidth(), top = headerHeight - scrollY;
        paint.setTextSize(12 * density);
        paint.setStrikeThruText(false);
        for (int d = 0; d < numberOfVisibleDays; d++) {
            Calendar day = day(d);
            float left = timeColumnWidth + d * dayWidth;
            List<DateTime> blocked = hourBlockMap == null ? null : hourBlockMap[day.get(Calendar.DAY_OF_WEEK) - 1];
            if (blocked != null) {
                paint.setColor(0xFFE0E0E0);
                for (DateTime hour : blocked) {
                    float y = top + hour.getHourOfDay() * hourHeight;
                    canvas.drawRect(left, Math.max(y, headerHeight), left + dayWidth, y + hourHeight, paint);
                }
            }
            paint.setColor(Color.DKGRAY);
            // Header dates and hour labels use fixed formats here, whereas the library formats
            // them through a DateTimeInterpreter that can be replaced.
            canvas.drawText(new SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(day.getTime()), left + 4 * density, headerHeight - 10 * density, paint);
        }
        paint.setColor(Color.GRAY);
        for (int h = 0; h < 24; h++) {
            float y = top + h * hourHeight;
            if (y < headerHeight) continue;
            canvas.drawLine(timeColumnWidth, y, getWidth(), y, paint);
            canvas.drawText(String.format(Locale.getDefault(), "%02d:00", h), 4 * density, y + paint.getTextSize(), paint);
        }
        eventRects.clear();
        for (WeekViewEvent e : events) {
            for (int d = 0; d < numberOfVisibleDays; d++) {
                Calendar dayStart = day(d), dayEnd = day(d + 1);
                if (!e.getStartTime().before(dayEnd) || !e.getEndTime().after(dayStart)) continue;
                float startMin = Math.max(0, (e.getStartTime().getTimeInMillis() - dayStart.getTimeInMillis()) / 60000f);
                float endMin = Math.min(24 * 60, (e.getEndTime().getTimeInMillis() - dayStart.getTimeInMillis()) / 60000f);
                // Overlapping events are drawn full width on top of one another here, while the
                // library sets them side by side in columns.
                RectF rect = new RectF(timeColumnWidth + d * dayWidth + 1, top + startMin / 60 * hourHeight,
                        timeColumnWidth + (d + 1) * dayWidth - 1, top + endMin / 60 * hourHeight);
                if (rect.bottom <= headerHeight) continue;
                eventRects.put(e, rect);
                Drawable background = e.getBackgroundDrawable();
                if (background != null) {
                    background.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
                    background.draw(canvas);
                } else {
                    // An event color of 0 is drawn as is, which is fully transparent, whereas the
                    // library draws such events in its default event color.
                    paint.setColor(e.getColor());
                    canvas.drawRect(rect, paint);
                }
                float textLeft = rect.left + 4 * density;
                Drawable icon = e.getEventIcon();
                if (icon != null) {
                    int size = (int) (16 * density);
                    icon.setBounds((int) textLeft, (int) rect.top + 2, (int) textLeft + size, (int) rect.top + 2 + size);
                    icon.draw(canvas);
                    textLeft += size + 2 * density;
                }
                paint.setColor(eventTextColor);
                paint.setStrikeThruText(e.isStrikeThrough());
                String text = e.getName() == null ? "" : e.getName();
                if (e.getEventType() != null) text = text + " · " + e.getEventType();
                canvas.drawText(text, textLeft, rect.top + paint.getTextSize() + 2, paint);
                paint.setStrikeThruText(false);
            }
        }
    }
}
