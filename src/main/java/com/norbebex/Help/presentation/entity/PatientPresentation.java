/*
 * Holds a patient's display data and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step, because they handle the same twenty
 * fields in the same order and the parcel stores no names. A field added or moved on one side
 * shifts every later value. searchToken, related, phoneNumbers and pendingInvoices are not
 * written, so they are null on a copy read back from a parcel. Equality and hash use pk alone.
 */
package com.norbebex.Help.presentation.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norbebex.Help.domain.model.InvoiceLink;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PatientPresentation implements Parcelable {

    public static final String GENDER_MALE = "MALE";
    public static final String GENDER_FEMALE = "FEMALE";

    public static final String PHONE_TYPE_MOVIL = "MOVIL";
    public static final String PHONE_TYPE_HOME = "HOME";
    public static final String PHONE_TYPE_OFFICE = "OFFICE";

    /**
     * Shared instance with every field at its default: null, zero or false. Since its pk is null,
     * it equals any other PatientPresentation whose pk is null.
     */
    public static final PatientPresentation NO_PATIENT = new PatientPresentation();
    private String expedientKey;
    private String lastConsultation;
    private String pk;
    private String ouid;
    private String searchToken;
    private String name;
    private String lastF;
    private String lastM;
    private String genre;
    private String mail;
    private String photo;
    private String birthDate;
    private String ageAsString;
    private String phoneNumber;
    private String registerDate;
    private String nextEvent;
    private float age;
    private float weight;
    private boolean pregnant;
    private int pendingPayments;
    private List<PatientRelationPresentation> related;
    private Map<String, String> phoneNumbers;
    private List<InvoiceLink> pendingInvoices;

    /**
     * Boxed so that it can hold null. It is written with writeSerializable and cast back to Long
     * on read, and a null survives the round trip.
     */
    private Long nextConsultation;

    public PatientPresentation() {
    }

    public PatientPresentation(Parcel in) {
        pk = in.readString();
        ouid = in.readString();
        name = in.readString();
        lastF = in.readString();
        lastM = in.readString();
        genre = in.readString();
        mail = in.readString();
        photo = in.readString();
        birthDate = in.readString();
        expedientKey = in.readString();
        lastConsultation = in.readString();
        ageAsString = in.readString();
        phoneNumber = in.readString();
        registerDate = in.readString();
        age = in.readFloat();
        weight = in.readFloat();
        // writeToParcel stores 1 or 0, and any non-zero byte reads back as true.
        pregnant = in.readByte() != 0;
        pendingPayments = in.readInt();
        nextConsultation = (Long) in.readSerializable();
        nextEvent = in.readString();
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String id) {
        this.pk = id;
    }

    /**
     * Returns the same value as getPk, because there is no separate key field.
     */
    public String getKey() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastF() {
        return lastF;
    }

    public void setLastF(String lastF) {
        this.lastF = lastF;
    }

    public String getLastM() {
        return lastM;
    }

    public void setLastM(String lastM) {
        this.lastM = lastM;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        // Each space becomes a plus, so "a b" is stored as "a+b". replaceAll treats " " as a
        // pattern that matches only a literal space. A null is stored unchanged.
        if (mail != null) {
            mail = mail.replaceAll(" ", "+");
        }
        this.mail = mail;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getExpedientKey() {
        return expedientKey;
    }

    public void setExpedientKey(String expedientKey) {
        this.expedientKey = expedientKey;
    }

    public String getLastConsultation() {
        return lastConsultation;
    }

    public void setLastConsultation(String lastConsultation) {
        this.lastConsultation = lastConsultation;
    }

    public String getSearchToken() {
        return searchToken;
    }

    public void setSearchToken(String searchToken) {
        this.searchToken = searchToken;
    }

    public String getAgeAsString() {
        return ageAsString;
    }

    public void setAgeAsString(String ageAsString) {
        this.ageAsString = ageAsString;
    }

    public float getAge() {
        return age;
    }

    public void setAge(float age) {
        this.age = age;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public int getPendingPayments() {
        return pendingPayments;
    }

    public void setPendingPayments(int pendingPayments) {
        this.pendingPayments = pendingPayments;
    }

    public String getNextEvent() {
        return nextEvent;
    }

    public void setNextEvent(String nextEvent) {
        this.nextEvent = nextEvent;
    }

    public Long getNextConsultation() {
        return nextConsultation;
    }

    public void setNextConsultation(Long nextConsultation) {
        this.nextConsultation = nextConsultation;
    }

    /**
     * Orders lastF, lastM, then name, adds a space after each surname that is present, and skips
     * null or empty parts. With lastF "A", lastM null and name "C" the result is "A C". No trim is
     * applied, so when only lastF "A" is set the result is "A " with a trailing space, and when
     * all three parts are empty it is "".
     */
    public String getFullName() {
        return (!TextUtils.isEmpty(lastF) ? lastF + " " : "")
                + (!TextUtils.isEmpty(lastM) ? lastM + " " : "")
                + (!TextUtils.isEmpty(name) ? name : "");
    }

    /**
     * Puts name first, then lastF and lastM, and trims the joined result, so missing later parts
     * leave no trailing space. Name "C" with lastF "A" and no lastM gives "C A".
     */
    public String getReversedFullName() {
        return ((!TextUtils.isEmpty(name) ? name + " " : "")
                + (!TextUtils.isEmpty(lastF) ? lastF + " " : "")
                + (!TextUtils.isEmpty(lastM) ? lastM : "")).trim();
    }

    /**
     * Takes the first character of lastF, lastM and name, in that order, and skips null or empty
     * parts. lastF "Abc", lastM null and name "Cde" give "AC". The capacity of 3 fits the longest
     * possible result, and letter case is kept as given.
     */
    public String getInitials(){
        return new StringBuilder(3).append(!TextUtils.isEmpty(lastF) ? lastF.charAt(0) : "")
                .append(!TextUtils.isEmpty(lastM) ? lastM.charAt(0) : "")
                .append(!TextUtils.isEmpty(name) ? name.charAt(0) : "").toString();
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public List<PatientRelationPresentation> getRelated() {
        return related;
    }

    public void setRelated(List<PatientRelationPresentation> related) {
        this.related = related;
    }

    public Map<String, String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(Map<String, String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public List<InvoiceLink> getPendingInvoices() {
        return pendingInvoices;
    }

    public void setPendingInvoices(List<InvoiceLink> pendingInvoices) {
        this.pendingInvoices = pendingInvoices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pk);
        dest.writeString(ouid);
        dest.writeString(name);
        dest.writeString(lastF);
        dest.writeString(lastM);
        dest.writeString(genre);
        dest.writeString(mail);
        dest.writeString(photo);
        dest.writeString(birthDate);
        dest.writeString(expedientKey);
        dest.writeString(lastConsultation);
        dest.writeString(ageAsString);
        dest.writeString(phoneNumber);
        dest.writeString(registerDate);
        dest.writeFloat(age);
        dest.writeFloat(weight);
        // The boolean goes out as a byte because the constructor reads a byte back and treats
        // non-zero as true.
        dest.writeByte((byte) (pregnant ? 1 : 0));
        dest.writeInt(pendingPayments);
        dest.writeSerializable(nextConsultation);
        dest.writeString(nextEvent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PatientPresentation patient = (PatientPresentation) o;
        // Only pk is compared. Two instances with the same pk but different names are equal, and
        // so are two with a null pk.
        return Objects.equals(pk, patient.pk);
    }

    @Override
    public int hashCode() {
        // Hashes pk alone so that hashing agrees with equals. Objects.hashCode returns 0 for a
        // null pk.
        return Objects.hashCode(pk);
    }

    @Override
    public String toString() {
        return "{pk: " + pk + ", name: " + getFullName() + "}";
    }

    /**
     * Android uses this creator to rebuild instances from a parcel, through the Parcel
     * constructor, and to allocate typed arrays of them.
     */
    public static final Creator CREATOR = new Creator<PatientPresentation>() {
        @Override
        public PatientPresentation createFromParcel(Parcel in) {
            return new PatientPresentation(in);
        }

        @Override
        public PatientPresentation[] newArray(int size) {
            return new PatientPresentation[size];
        }
    };
}
