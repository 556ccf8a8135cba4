/*
 * Holds one patient record that Gson builds from JSON and StorIO stores as one row of the patient
 * SQLite table. Fields carrying StorIOSQLiteColumn are copied column by column by the get and put
 * resolvers in this package, which read and write the package-private fields directly instead of
 * calling the accessors. The key field is the primary key that the update and delete queries match
 * on. The lists, action and patientRelations have no column, so a Patient built from a database
 * row has them all null. mk_patient and pendingPayments are stored but carry no Gson annotation.
 */
package com.norbebex.Help.data.local.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.data.model.InvoiceLinkModel;
import com.norbebex.Help.data.model.PatientRelation;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;
import java.util.List;

@StorIOSQLiteType(table = PatientTable.NAME)
public class Patient implements Serializable {


    public static final String ACTION_DELETE = "delete";

    @SerializedName("lastF")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.LAST_F_COLUMN)
    String lastF;

    @SerializedName("genre")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.GENRE_COLUMN)
    String genre;

    @SerializedName("mail")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.MAIL_COLUMN)
    String mail;

    @SerializedName("expedientKey")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.EXPEDIENT_KEY_COLUMN)
    String expedientKey;

    /**
     * Stored in an INTEGER column, and the get resolver turns it back into true only when the
     * stored value is exactly 1. Both getHidden and isHidden read this one field.
     */
    @SerializedName("hidden")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.HIDDEN_COLUMN)
    boolean hidden;

    @SerializedName("name")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.NAME_COLUMN)
    String name;

    @SerializedName("lastM")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.LAST_M_COLUMN)
    String lastM;

    @SerializedName("registerDate")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.REGISTER_DATE_COLUMN)
    String registerDate;

    @SerializedName("ouid")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.OUID_COLUMN)
    String ouid;

    @SerializedName("pic")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.PIC_COLUMN)
    String pic;

    /**
     * Same 1/0 storage and exact-1 read as hidden, and likewise exposed through both getConsulted
     * and isConsulted.
     */
    @SerializedName("consulted")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.CONSULTED_COLUMN)
    boolean consulted;

    @SerializedName("photo")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.PHOTO_COLUMN)
    String photo;

    /**
     * Primary key of the patient table, and both the put resolver's update lookup and the delete
     * resolver select the row by it. If key is changed on a patient that is already saved, the
     * next put finds no row with the new key, so it inserts a second row and leaves the old one in
     * place.
     */
    @SerializedName("key")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.KEY_COLUMN,key = true)
    String key;

    @SerializedName("lastConsultation")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.LAST_CONSULTATION_COLUMN)
    String lastConsultation;

    /**
     * Has no column, so it is filled only from JSON and is null on every Patient the get resolver
     * creates.
     */
    @SerializedName("related")
    @Expose
    List<Related> related = null;

    /**
     * Has no column in the patient table, and the put resolver ignores it. Saving a Patient
     * therefore does not save these PhoneNumber objects, which have their own table and resolvers.
     */
    @SerializedName("phoneNumbers")
    @Expose
    List<PhoneNumber> phoneNumbers = null;

    /**
     * Primitive float kept in a REAL column, so an age absent from the JSON stays 0 rather than
     * null.
     */
    @SerializedName("age")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.AGE_COLUMN)
    float age;

    /**
     * Kept as text like the other dates, and nothing here parses it or ties it to age or fullAge,
     * so setting one of them leaves the others unchanged.
     */
    @SerializedName("birthDate")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.BIRTH_DATE_COLUMN)
    String birthDate;

    @SerializedName("fullAge")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.FULL_AGE_COLUMN)
    String fullAge;

    @SerializedName("lastupdatedate")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.LASTUPDATEDATE_COLUMN)
    String lastupdatedate;

    /**
     * Persisted in the mk_patient column, yet unlike most of its neighbours it has neither
     * SerializedName nor Expose.
     */
    @StorIOSQLiteColumn(name = PatientTable.MKPATIENT_COLUMN)
    String mk_patient;

    @SerializedName("weight")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.WEIGHT_COLUMN)
    float weight;

    /**
     * Has no column, so its value is lost when a patient is saved and read back from the database.
     */
    @SerializedName("action")
    @Expose
    String action;

    @SerializedName("pregnant")
    @Expose
    @StorIOSQLiteColumn(name = PatientTable.PREGNANT_COLUMN)
    boolean pregnant;

    /**
     * Count kept in the pending_payment column with no Gson annotation, and nothing in this class
     * derives it from pendingInvoices or keeps the two in step.
     */
    @StorIOSQLiteColumn(name = PatientTable.PENDING_PAYMENTS_COLUMN)
    int pendingPayments;

    /**
     * JSON-only, with no column behind it, so it is null after a database read.
     */
    @SerializedName("pendingInvoices")
    @Expose
    // La lista de las facturas del paciente
            List<InvoiceLinkModel> pendingInvoices;

    /**
     * A boxed Long so that "no next consultation" can stay null. The put resolver writes a null
     * here as SQL NULL, and the get resolver reads the column only when it is not NULL.
     */
    @StorIOSQLiteColumn(name = PatientTable.NEXT_CONSULTATION_COLUMN)
    @Expose
    @SerializedName("nextConsultation")
    Long nextConsultation;

    @StorIOSQLiteColumn(name = PatientTable.NEXT_EVENT_COLUMN)
    @Expose
    @SerializedName("nextEvent")
    String nextEvent;



    public String getLastF() {
        return lastF;
    }

    public void setLastF(String lastF) {
        this.lastF = lastF;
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
        this.mail = mail;
    }

    public String getExpedientKey() {
        return expedientKey;
    }

    public void setExpedientKey(String expedientKey) {
        this.expedientKey = expedientKey;
    }

    /**
     * Returns the same field as isHidden, so the two are interchangeable.
     */
    public boolean getHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastM() {
        return lastM;
    }

    public void setLastM(String lastM) {
        this.lastM = lastM;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getOuid() {
        return ouid;
    }

    public void setOuid(String ouid) {
        this.ouid = ouid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * Returns the same field as isConsulted.
     */
    public boolean getConsulted() {
        return consulted;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLastConsultation() {
        return lastConsultation;
    }

    public void setLastConsultation(String lastConsultation) {
        this.lastConsultation = lastConsultation;
    }

    public float getAge() {
        return age;
    }

    public void setAge(float age) {
        this.age = age;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getFullAge() {
        return fullAge;
    }

    public void setFullAge(String fullAge) {
        this.fullAge = fullAge;
    }

    public String getLastupdatedate() {
        return lastupdatedate;
    }

    public void setLastupdatedate(String lastupdatedate) {
        this.lastupdatedate = lastupdatedate;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isConsulted() {
        return consulted;
    }

    public void setConsulted(boolean consulted) {
        this.consulted = consulted;
    }

    /**
     * Hands out the list itself rather than a copy, so a caller that modifies it changes this
     * patient.
     */
    public List<Related> getRelated() {
        return related;
    }

    public void setRelated(List<Related> related) {
        this.related = related;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<PhoneNumber> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public String getMk_patient() {
        return mk_patient;
    }

    public void setMk_patient(String mk_patient) {
        this.mk_patient = mk_patient;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Private and without Gson or StorIO annotations, so none of the resolvers here can touch it,
     * and it changes only through its setter.
     */
    private List<PatientRelation> patientRelations;

    public List<PatientRelation> getPatientRelations() {
        return patientRelations;
    }

    public void setPatientRelations(List<PatientRelation> patientRelations) {
        this.patientRelations = patientRelations;
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public List<InvoiceLinkModel> getPendingInvoices() {
        return pendingInvoices;
    }

    public void setPendingInvoices(List<InvoiceLinkModel> pendingInvoices) {
        this.pendingInvoices = pendingInvoices;
    }

    public int getPendingPayments() {
        return pendingPayments;
    }

    public void setPendingPayments(int pendingPayments) {
        this.pendingPayments = pendingPayments;
    }

    public Long getNextConsultation() {
        return nextConsultation;
    }

    public void setNextConsultation(Long nextConsultation) {
        this.nextConsultation = nextConsultation;
    }

    public String getNextEvent() {
        return nextEvent;
    }

    public void setNextEvent(String nextEvent) {
        this.nextEvent = nextEvent;
    }

    @Override
    public String toString() {
        // Concatenates every field, lists and patientRelations included, so the output depends on
        // each element type's own toString. PhoneNumber defines none, so its entries print as
        // class name plus hash code.
        return "Patient{" +
                "lastF='" + lastF + '\'' +
                ", genre='" + genre + '\'' +
                ", mail='" + mail + '\'' +
                ", expedientKey='" + expedientKey + '\'' +
                ", hidden=" + hidden +
                ", name='" + name + '\'' +
                ", lastM='" + lastM + '\'' +
                ", registerDate='" + registerDate + '\'' +
                ", ouid='" + ouid + '\'' +
                ", pic='" + pic + '\'' +
                ", consulted=" + consulted +
                ", photo='" + photo + '\'' +
                ", key='" + key + '\'' +
                ", lastConsultation='" + lastConsultation + '\'' +
                ", related=" + related +
                ", phoneNumbers=" + phoneNumbers +
                ", age=" + age +
                ", birthDate='" + birthDate + '\'' +
                ", fullAge='" + fullAge + '\'' +
                ", lastupdatedate='" + lastupdatedate + '\'' +
                ", mk_patient='" + mk_patient + '\'' +
                ", weight=" + weight +
                ", action='" + action + '\'' +
                ", pregnant=" + pregnant +
                ", pendingPayments=" + pendingPayments +
                ", pendingInvoices=" + pendingInvoices +
                ", nextConsultation=" + nextConsultation +
                ", nextEvent='" + nextEvent + '\'' +
                ", patientRelations=" + patientRelations +
                '}';
    }
}
