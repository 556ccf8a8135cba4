/*
 * Base for schedule entries: a fixed kind tag, start and end as epoch millis, and cached
 * LocalDateTime objects that subclasses fill alongside the millis. Only the millis are written to
 * the database, and items sort by start time.
 */
package com.norbebex.Help.presentation.entity.schedule;

import com.google.firebase.database.Exclude;

import org.joda.time.LocalDateTime;

public class ScheduleItem implements Comparable<ScheduleItem> {

	@Exclude
	public static final String EVENT = "event";
	@Exclude
	public static final String FREE_SPACE = "freeSpace";
	@Exclude
	public static final String RECURRENT_EVENT = "recurrentEvent";
	@Exclude
	private final String kind;
	protected long endDate, initDate;

	@Exclude
	protected LocalDateTime initDateObject;

	@Exclude
	protected LocalDateTime endDateObject;
	/**
	 * Package-private, so only types in this package (such as Event and FreeSpace) can create
	 * items and choose their kind.
	 */
	ScheduleItem(String kind) {
		this.kind = kind;
	}

	@Exclude
	public String getKind() {
		return kind;
	}

	public long getEndDate() {
		return endDate;
	}

	public long getInitDate() {
		return initDate;
	}

	@Exclude
	public LocalDateTime getInitDateObject() {
		return initDateObject;
	}

	@Exclude
	public LocalDateTime getEndDateObject() {
		return endDateObject;
	}

	@Exclude
	@Override
	public int compareTo(ScheduleItem scheduleItem) {
		// Long.compare avoids the overflow that subtracting the two values could cause. Items with
		// equal start millis compare as 0, whatever their end or kind.
		return Long.compare(getInitDate(), scheduleItem.getInitDate());
	}
}
