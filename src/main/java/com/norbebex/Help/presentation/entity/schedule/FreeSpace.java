/*
 * Represents a gap in the schedule as an item of kind FREE_SPACE. It holds the gap's bounds both
 * as epoch millis (converted through DateScheduleUtils) and as the original LocalDateTime objects.
 * When no available-time map is supplied, the constructor computes one with
 * DateScheduleUtils.timeBetween. getAvailableTimeString reads the map's "hours" and "minutes"
 * entries and builds a styled Spanish phrase, with the number and unit in one style and the
 * "disponible(s)" suffix in another.
 */
package com.norbebex.Help.presentation.entity.schedule;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.util.DateScheduleUtils;
import com.norbebex.Help.presentation.util.Utils;

import java.util.Map;

import org.joda.time.LocalDateTime;

public class FreeSpace extends ScheduleItem {

	/**
	 * The typefaces and relative sizes passed to Utils.attributeText: the time part is italic at
	 * 1.0, and the suffix is normal at 0.7.
	 */
	private static final int TIME_TYPE_FACE = Typeface.ITALIC;
	private static final int AVAILABLE_TEXT_TYPE_FACE = Typeface.NORMAL;
	private static final float TIME_SIZE = 1f;
	private static final float AVAILABLE_TEXT_SIZE = .7f;
	private final Map<String, Integer> timeAvalible;

	public FreeSpace(LocalDateTime initDateTime, LocalDateTime endDateTime, Map<String, Integer> timeAvalible) {
		super(ScheduleItem.FREE_SPACE);
		this.initDate = DateScheduleUtils.localDateTimeToDateTime(initDateTime).getMillis();
		this.endDate =  DateScheduleUtils.localDateTimeToDateTime(endDateTime).getMillis();
		this.initDateObject = initDateTime;
		this.endDateObject = endDateTime;
		// The parameter is reassigned before the final field is set, so the field is never null
		// once construction finishes.
		if (timeAvalible == null)
			timeAvalible = DateScheduleUtils.timeBetween(initDateTime, endDateTime);
		this.timeAvalible = timeAvalible;
	}

	public Map<String, Integer> getTimeAvalible() {
		return timeAvalible;
	}

	public CharSequence getAvailableTimeString(Resources res){
		// Both entries are unboxed, so a map missing "hours" or "minutes" throws a
		// NullPointerException here.
		int hours = timeAvalible.get("hours");
		int minutes = timeAvalible.get("minutes");
		CharSequence text = TextUtils.concat();
		// A minutes value from 1 to 59 prints minutes only and ignores hours. For example, minutes
		// 45 gives "45 minutos disponibles".
		if (minutes > 0 && minutes < 60){
			text = TextUtils.concat(text, getTimeFormatted(minutes + "", res));
			if (minutes == 1) {
				text = TextUtils.concat(text, getTimeFormatted(" minuto", res), getAvailableTextFormatted(false, res));
			}else {
				text = TextUtils.concat(text, getTimeFormatted(" minutos", res), getAvailableTextFormatted(true, res));
			}
		}else if (hours > 0){
			text = TextUtils.concat(text, getTimeFormatted(hours + "", res));
			if (hours == 1) {
				text = TextUtils.concat(text, getTimeFormatted(" hora", res));
				// For example, hours 1 and minutes 60 gives "1 hora disponible". With minutes 90
				// the suffix is skipped here and added after the remainder below.
				if (minutes <= 60)
					text = TextUtils.concat(text, getAvailableTextFormatted(false, res));
			}else{
				text = TextUtils.concat(text, getTimeFormatted(" horas", res));
				if (minutes < 60)
					text = TextUtils.concat(text, getAvailableTextFormatted(true, res));
			}
			// Reduces minutes to the remainder past whole hours. For example, hours 1 and minutes
			// 90 gives 90 - 60 = 30, so the result is "1 hora y 30 minutos disponibles".
			if (minutes > 60){
				minutes = minutes - (hours * 60);
				if (minutes == 1){
					text = TextUtils.concat(text, getTimeFormatted(" y ", res), getTimeFormatted(minutes + "", res), getTimeFormatted(" minuto", res), getAvailableTextFormatted(true, res));
				}else if (minutes > 1){
					text = TextUtils.concat(text, getTimeFormatted(" y ", res), getTimeFormatted(minutes + "", res), getTimeFormatted(" minutos", res), getAvailableTextFormatted(true, res));
				}else{ //Minutes == 0
					// For example, hours 2 and minutes 120 gives a remainder of 0 and the result
					// "2 horas disponibles".
					text = TextUtils.concat(text, getAvailableTextFormatted(true, res));
				}
			}
		}
		return text;
	}

	@Override
	public String toString() {
		return "FreeSpace{" +
				"timeAvalible=" + timeAvalible +
				'}';
	}

	private CharSequence getTimeFormatted(String time, Resources res){
		return Utils.attributeText(time, res, R.color.black, TIME_SIZE, TIME_TYPE_FACE);
	}

	private CharSequence getAvailableTextFormatted(boolean isPlural, Resources res){
		// True adds the plural suffix " disponibles" and false the singular " disponible", both in
		// the smaller normal style.
		return isPlural ? Utils.attributeText(" disponibles", res, R.color.black, AVAILABLE_TEXT_SIZE, AVAILABLE_TEXT_TYPE_FACE)
						: Utils.attributeText(" disponible", res, R.color.black, AVAILABLE_TEXT_SIZE, AVAILABLE_TEXT_TYPE_FACE);
	}

}
