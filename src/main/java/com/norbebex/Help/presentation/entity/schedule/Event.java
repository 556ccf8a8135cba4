/*
 * Schedule entry of kind EVENT that the Firebase database mapper reads and writes through its
 * getters and setters; members marked @Exclude stay out of the stored data. The stored "ek"
 * property maps onto innerEk through @PropertyName, while the separate ek field is set by callers
 * only and drives equals and hashCode. setInitDate and setEndDate keep the millisecond values and
 * the cached LocalDateTime objects in step; the formatted hour getters read those objects. Patient
 * and related data arrive as untyped objects, and a typed map view is derived whenever the value
 * is a Map.
 */
package com.norbebex.Help.presentation.entity.schedule;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.PropertyName;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.util.DateScheduleUtils;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;

@IgnoreExtraProperties
public class Event extends ScheduleItem {
	@Exclude
	public static final String CONSULTATION = "consultation";
	public static final String STATUS_CANCELLED = "cancelled";
	@Exclude
	public static final String VACATION = "vacation";
	@Exclude
	public static final String PERSONAL = "personal";
	@Exclude
	public static final String F_CONSULTATION = "fconsultation";
	@Exclude
	public static final String TZO = "tzo";
	@Exclude
	public static final String SURGERY = "surgery";
	@Exclude
	public static final String CONGRESS = "congress";

	@Exclude
	public static final String STATUS_CONFIRMED = "confirmed";
	@Exclude
	public static final String STATUS_CANCELED = "canceled";
	@Exclude
	public static final String STATUS_ARRIVED = "arrived";
	@Exclude
	public static final String STATUS_NOT_ARRIVED = "notArrived";

	@Exclude
	public static final String ROOM_ID_VIDEOCALL = "videocall";

	//WAITING LIST
	@Exclude
	public static final String WAITING_LIST_NOT = "no";
	@Exclude
	public static final String WAITING_LIST_LOW = "low";
	@Exclude
	public static final String WAITING_LIST_MEDIUM = "medium";
	@Exclude
	public static final String WAITING_LIST_HIGH = "high";
	@Exclude
	public static final String NOT_CONFIRMED = "notConfirmed";

	/**
	 * Capitalised labels for the waiting-list levels, alongside the lower-case codes above.
	 */
	@Exclude
	public static final String WAITING_LIST_NO = "No";
	@Exclude
	public static final String WAITING_LIST_BAJO = "Bajo";
	@Exclude
	public static final String WAITING_LIST_MEDIO = "Medio";
	@Exclude
	public static final String WAITING_LIST_ALTO = "Alto";



	private float duration;
	/**
	 * innerEk receives the database's "ek" property; the Java field named ek below is a different
	 * value.
	 */
	private String title, detail, type, color, sk, status, gk, rek, roomName, updatedBy,tzo, pk, innerEk;
	@Exclude
	private String ek;
	private List<String> collided;
	private boolean payed, billed, videocall, allDay;
	@Exclude
	private Map<String, String> patientDataMap;

	@Exclude
	private Map<String, String> relatedDataMap;

	/**
	 * Layout flags kept in memory only; they are not written to the database.
	 */
	@Exclude
	private boolean overlaidUp;
	@Exclude
	private boolean overlaidDown;

	@Exclude
	Patient patient;

	public boolean isAllDay() {
		return allDay;
	}

	public void setAllDay(boolean allDay) {
		this.allDay = allDay;
	}

	@Exclude
	@Override
	public int hashCode() {
		// An event with a null ek hashes to 0.
		return ek != null ? ek.hashCode() : 0;
	}

	@Exclude
	@Override
	public boolean equals(Object o) {
		try {
			// Any failure gives false: a null argument, a non-Event argument, or a null ek on the
			// other event (which makes the call throw).
			return ((Event) o).getEk().equals(getEk());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Raw values as exchanged with the database; the setters below derive the typed map views from
	 * them.
	 */
	private Object relatedData, patientData;

	public Event() {
		// Fixes the kind to EVENT, which is the value getKind reports.
		super(ScheduleItem.EVENT);

	}

	public String getDetail() {
		return detail;
	}


	public void setDetail(String detail) {
		this.detail = detail;
	}

	public float getDuration() {
		return duration;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	@Override
	public long getEndDate() {
		return endDate;
	}

	public void setEndDate(long endDate) {
		// Setting both fields together keeps getEndDateFormatted consistent. Joda's
		// LocalDateTime(long) reads the millis in the default time zone.
		this.endDate = endDate;
		this.endDateObject = new LocalDateTime(endDate);
	}

	@Override
	public long getInitDate() {
		return initDate;
	}

	public void setInitDate(long initDate) {
		// Same pairing as setEndDate; getInitDateFormatted and getInitDateObject read the object
		// set here.
		this.initDate = initDate;
		this.initDateObject = new LocalDateTime(initDate);
	}


	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<String> getCollided() {
		return collided;
	}

	public void setCollided(List<String> collided) {
		this.collided = collided;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getGk() {
		return gk;
	}

	public void setGk(String gk) {
		this.gk = gk;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public boolean isPayed() {
		return payed;
	}

	public void setPayed(boolean payed) {
		this.payed = payed;
	}

	public boolean isBilled() {
		return billed;
	}

	public void setBilled(boolean billed) {
		this.billed = billed;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getSk() {
		return sk;
	}

	public void setSk(String sk) {
		this.sk = sk;
	}

	public boolean isVideocall() {
		return videocall;
	}

	public void setVideocall(boolean videocall) {
		this.videocall = videocall;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * Maps the database key "ek" onto innerEk, so the mapper never touches the excluded ek field.
	 */
	@PropertyName("ek")
	public String getInnerEk() {
		return innerEk;
	}

	@PropertyName("ek")
	public void setInnerEk(String innerEk) {
		this.innerEk = innerEk;
	}

	public String getRek() {
		return rek;
	}

	public void setRek(String rek) {
		this.rek = rek;
	}

	@Exclude
	public Map<String, String> getPatientDataMap() {
		return patientDataMap;
	}

	@Exclude
	public void setPatientDataMap(Map<String, String> patientDataMap) {
		this.patientDataMap = patientDataMap;
	}

	public Object getPatientData() {
		return patientData;
	}

	public void setPatientData(Object patientData) {
		// A value that is not a Map leaves any earlier patientDataMap in place. Map value types
		// are not checked here, because the generic cast is erased at runtime.
		this.patientData = patientData;
		if (patientData instanceof Map) {
			try {
				//noinspection unchecked
				setPatientDataMap((Map<String, String>) patientData);
			} catch (Exception e) {
			}
		}
	}

	@Exclude
	public Map<String, String> getRelatedDataMap() {
		return relatedDataMap;
	}

	@Exclude
	public void setRelatedDataMap(Map<String, String> relatedDataMap) {
		// Unlike setPatientDataMap, this also replaces the raw relatedData, so a map set here
		// becomes the value that gets serialized.
		this.relatedDataMap = relatedDataMap;
		this.relatedData = relatedDataMap;
	}

	public Object getRelatedData() {
		return relatedData;
	}

	public void setRelatedData(Object relatedData) {
		this.relatedData = relatedData;
		// As with patient data, a value that is not a Map leaves the previous relatedDataMap
		// unchanged.
		if (relatedData instanceof Map) {
			try {
				//noinspection unchecked
				setRelatedDataMap((Map<String, String>) relatedData);
			} catch (Exception e) {
			}
		}
	}

	@Exclude
	public String getEk() {
		return ek;
	}

	@Exclude
	public void setEk(String ek) {
		this.ek = ek;
	}

	@Exclude
	public boolean isOverlaidUp() {
		return overlaidUp;
	}

	@Exclude
	public void setOverlaidUp(boolean overlaidUp) {
		this.overlaidUp = overlaidUp;
	}

	@Exclude
	public boolean isOverlaidDown() {
		return overlaidDown;
	}

	@Exclude
	public void setOverlaidDown(boolean overlaidDown) {
		this.overlaidDown = overlaidDown;
	}

	@Exclude
	public String getInitDateFormatted() {
		// Reads the cached object, so setInitDate must have run for this to reflect initDate.
		return DateScheduleUtils.getHourFormatted(getInitDateObject());
	}

	@Exclude
	public String getEndDateFormatted() {
		return DateScheduleUtils.getHourFormatted(getEndDateObject());
	}

	@Exclude
	public Patient getPatient() {
		return patient;
	}

	@Exclude
	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	public String getTzo() {
		return tzo;
	}

	public void setTzo(String tzo) {
		this.tzo = tzo;
	}
}
