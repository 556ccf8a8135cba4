/*
 * Joda-Time helpers that resolve day boundaries, millis and parsed dates in the Mexico City zone,
 * and that print, parse and measure local date-times. Local date-times carry no zone, so the zone
 * matters only when they are turned into or read from millis. A few helpers instead use the
 * device's default zone.
 */
package com.norbebex.Help.presentation.util;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.IllegalInstantException;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateScheduleUtils {

    public static final long DEFAULT_INIT_DAY_HOUR = 1501736400000l; //2017-08-03 00:00:00 -05:00
    public static final long DEFAULT_END_DAY_HOUR = 1501822799999l;//2017-08-03 23:59:59 -05:00

    private static final String ID_ZONE = "America/Mexico_City";
    private static DateTimeZone dateTimeZone;

    private static final DateTimeFormatter hourPattern = DateTimeFormat.forPattern("hh:mm a");
    private static final DateTimeFormatter datePattern = DateTimeFormat.forPattern("dd MMMM yyyy");
    private static final DateTimeFormatter dateDDMMYYYYPattern = DateTimeFormat.forPattern("dd/MM/yyyy");
    private static final DateTimeFormatter dayPattern = DateTimeFormat.forPattern("EEEE");

    /**
     * Clears the time fields and resolves the resulting midnight in the Mexico City zone, so the
     * millis match that zone's start of day whatever the device zone is.
     */
    public static long getStartOfDay(LocalDateTime date){
        return date
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .toDateTime(getTimezone())
                .getMillis();
    }

    /**
     * Same steps with the last millisecond of the day, so start and end bracket one date
     * inclusively; on a day without a clock change, end minus start is 86,399,999.
     */
    public static long getEndOfDay(LocalDateTime date){
        return date
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .withMillisOfSecond(999)
                .toDateTime(getTimezone())
                .getMillis();
    }

    public static DateTimeZone getTimezone(){
        if(dateTimeZone == null){
            dateTimeZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone(ID_ZONE));
        }
        return dateTimeZone;
    }

    public static String getDayName(LocalDateTime date) {

        String dayName = null;
        // Joda weekdays run from 1 to 7 and every one is matched, so the result is never null for
        // a valid date.
        switch (date.getDayOfWeek()){
            case DateTimeConstants.MONDAY:
                dayName = "l";
                break;
            case DateTimeConstants.TUESDAY:
                dayName = "m";
                break;
            case DateTimeConstants.WEDNESDAY:
                dayName = "mi";
                break;
            case DateTimeConstants.THURSDAY:
                dayName = "j";
                break;
            case DateTimeConstants.FRIDAY:
                dayName = "v";
                break;
            case DateTimeConstants.SATURDAY:
                dayName = "s";
                break;
            case DateTimeConstants.SUNDAY:
                dayName = "d";
                break;
        }
        return dayName;
    }


    /**
     * set all hours fields from one date to another
     */
    public static LocalDateTime setHoursToDate(LocalDateTime date, LocalDateTime setDate){
        // Keeps the calendar date of setDate and copies the time fields from date, so the argument
        // order matters.
        return setDate
                .withHourOfDay(date.getHourOfDay())
                .withMinuteOfHour(date.getMinuteOfHour())
                .withSecondOfMinute(date.getSecondOfMinute())
                .withMillisOfSecond(date.getMillisOfSecond());
    }

    public static LocalDateTime getDateTimeFromMilliseconds(long millis) {
        return new LocalDateTime(millis,getTimezone());
    }

    public static HashMap<String, Integer> timeBetween(LocalDateTime iniDateTime, LocalDateTime endDateTime) {
        HashMap<String, Integer> time = new HashMap<>();
        // Both values span the whole interval rather than splitting it: 09:00 to 10:30 gives hours
        // 1 and minutes 90. Each is truncated, and negative when the end is earlier.
        time.put("hours", Hours.hoursBetween(iniDateTime, endDateTime).getHours());
        time.put("minutes", Minutes.minutesBetween(iniDateTime, endDateTime).getMinutes());
        return time;
    }

    public static String getHourFormatted(LocalDateTime date){
        // Uses a twelve-hour clock with an AM/PM marker from the default locale, so 14:05 prints
        // as 02:05 PM in English.
        return hourPattern.print(date);
    }


    public static LocalDateTime getNextDay(LocalDateTime currentDay) {
        return currentDay.plusDays(1);
    }

    public static LocalDateTime getPrevDay(LocalDateTime currentDay) {
        return currentDay.minusDays(1);
    }

    public static String getDateFormatted(LocalDateTime currentDay) {
        return datePattern.print(currentDay);
    }

    public static String getDayFormatted(LocalDateTime currentDay) {
        return dayPattern.print(currentDay);
    }

    public static String getDateDDMMYYYFormatted(LocalDateTime currentDay) {
        return dateDDMMYYYYPattern.print(currentDay);
    }

    public static int getDaysBetween(LocalDateTime initDateObject, LocalDateTime endDateObject) {
        // Counts whole days only: the 1st at 10:00 to the 2nd at 09:00 gives 0.
        return Days.daysBetween(initDateObject,endDateObject).getDays();
    }

    public static Long getMillisFromDateString(String date) {
        // Parses in Mexico City time, the zone getDateTimeFromMilliseconds reads millis in, and
        // throws IllegalArgumentException on bad text.
        return dateDDMMYYYYPattern.withZone(getTimezone()).parseDateTime(date).getMillis();
    }

    public static String getHipheFormattedDate() {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd-MM-yyyy");
        // Uses the current time in the device's default zone, unlike the Mexico City conversions
        // above.
        return dateTimeFormatter.print(LocalDateTime.now());
    }

    public static LocalDateTime getLocalDateFromString(String date) {
        // Any exception from parsing, such as on malformed text, yields null, so callers must
        // check for it; the time part is midnight.
        try {
            return dateDDMMYYYYPattern.parseLocalDateTime(date);
        } catch (Exception e){
            return null;
        }
    }

    public static LocalDateTime localDateTimeAtEndOfDay(LocalDateTime localDateTime) {
        return localDateTime.withTime(23, 59, 59, 999);
    }

    public static DateTime localDateTimeToDateTime(LocalDateTime localDateTime){
        try {
            // toDateTime resolves in the device's default zone and throws IllegalInstantException
            // when the local time falls in a daylight saving gap.
            return localDateTime.toDateTime();
        }catch (IllegalInstantException e){
            String errorMsg = e.getMessage();
            // If clocks jump from 02:00 to 03:00, a local 02:30 comes back as 03:30 on the same
            // date; any other IllegalInstantException is rethrown unchanged.
            if(errorMsg != null && errorMsg.contains("daylight savings time 'gap'")){
                // recalculate date and adding an hour
                return localDateTime.toLocalDate().toDateTimeAtStartOfDay().withTime(localDateTime.toLocalTime().plusHours(1));
            }else {
                throw  e;
            }
        }
    }

    public static Date setHours(Date date, int hour){
        // Only the hour changes, read in Mexico City time: 10:45 with hour 8 becomes 08:45 there.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(ID_ZONE));
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        return cal.getTime();
    }
}
