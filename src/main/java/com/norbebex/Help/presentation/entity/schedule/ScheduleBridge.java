/*
 * Process-wide singleton with one public, unsynchronised slot for a schedule item; the slot is
 * null until assigned.
 */
package com.norbebex.Help.presentation.entity.schedule;

public class ScheduleBridge {

	private static final ScheduleBridge ourInstance = new ScheduleBridge();

	public static ScheduleBridge getInstance() {
		return ourInstance;
	}

	private ScheduleBridge() {
	}

	public ScheduleItem itemSelected;
}
