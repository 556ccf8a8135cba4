/*
 * One pregnancy record that is both a Gson JSON object and a StorIO row in the pregnancies table,
 * exposed to the domain through the Pregnancy interface. The generated put and get resolvers copy
 * each @StorIOSQLiteColumn field by writing the package-private fields directly. ck, products and
 * patient have no column: ck travels only in JSON, the custom get resolver attaches products and
 * patient, and the custom put resolver writes products. Identity for equals and hashCode is the
 * key alone.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.data.local.model.Patient;
import com.norbebex.Help.domain.model.Pregnancy;
import com.norbebex.Help.presentation.entity.PatientPresentation;
import com.norbebex.Help.presentation.mapper.PatientMapper;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = PregnancyEntityTable.NAME)
public class PregnancyEntity implements Pregnancy {
    /**
     * JSON names; each column annotation reuses its JSON name as the column name, except the key,
     * whose JSON name is key but whose column is _id.
     */
    private static final String KEY_CK = "ck";
    private static final String KEY_ACTIVE = "active";
    private static final String KEY_FPP = "fpp";
    private static final String KEY_FPP_STRING = "fppString";
    private static final String KEY_FPPU = "fppu";
    private static final String KEY_FPPU_STRING = "fppuString";
    private static final String KEY_FUR = "fur";
    private static final String KEY_GESTATIONAL_AGE = "gestationalAge";
    private static final String KEY_HUSBAND = "husband";
    private static final String KEY_ID = "id";
    private static final String KEY_PREGNANCY = "key";
    private static final String KEY_MK = "mk";
    private static final String KEY_NOTES = "notes";
    private static final String KEY_PK = "pk";
    private static final String KEY_TRIMESTER = "trimester";
    private static final String KEY_TYPE = "type";
    private static final String KEY_PRODUCTS = "products";


    @SerializedName(KEY_CK)
    @Expose
    String ck;

    /**
     * Boxed so a missing value stays null; the get resolver reads the stored integer back as true
     * only when it equals 1.
     */
    @SerializedName(KEY_ACTIVE)
    @Expose
    @StorIOSQLiteColumn(name = KEY_ACTIVE)
    Boolean active;

    /**
     * Null means no value here; the custom put resolver replaces null with Long.MAX_VALUE before
     * writing, so a row stored that way reads back with that value instead of null.
     */
    @SerializedName(KEY_FPP)
    @Expose
    @StorIOSQLiteColumn(name = KEY_FPP)
    Long fpp;

    @SerializedName(KEY_FPP_STRING)
    @Expose
    @StorIOSQLiteColumn(name = KEY_FPP_STRING)
    String fppString;

    @SerializedName(KEY_FPPU)
    @Expose
    @StorIOSQLiteColumn(name = KEY_FPPU)
    Long fppu;

    @SerializedName(KEY_FPPU_STRING)
    @Expose
    @StorIOSQLiteColumn(name = KEY_FPPU_STRING)
    String fppuString;

    @SerializedName(KEY_FUR)
    @Expose
    @StorIOSQLiteColumn(name = KEY_FUR)
    Long fur;

    @SerializedName(KEY_GESTATIONAL_AGE)
    @Expose
    @StorIOSQLiteColumn(name = KEY_GESTATIONAL_AGE)
    String gestationalAge;

    @SerializedName(KEY_HUSBAND)
    @Expose
    @StorIOSQLiteColumn(name = KEY_HUSBAND)
    String husband;

    @SerializedName(KEY_ID)
    @Expose
    @StorIOSQLiteColumn(name = KEY_ID)
    Long id;

    /**
     * Primary key of the row, stored in the _id column; the update and delete queries and the
     * products' pregnancyKey all match on it.
     */
    @SerializedName(KEY_PREGNANCY)
    @Expose
    @StorIOSQLiteColumn(name = PregnancyEntityTable.KEY_COLUMN, key = true)
    String key;

    @SerializedName(KEY_MK)
    @Expose
    @StorIOSQLiteColumn(name = KEY_MK)
    String mk;

    @SerializedName(KEY_NOTES)
    @Expose
    @StorIOSQLiteColumn(name = KEY_NOTES)
    String notes;

    @SerializedName(KEY_PK)
    @Expose
    @StorIOSQLiteColumn(name = KEY_PK)
    String pk;

    @SerializedName(KEY_TRIMESTER)
    @Expose
    @StorIOSQLiteColumn(name = KEY_TRIMESTER)
    String trimester;

    @SerializedName(KEY_TYPE)
    @Expose
    @StorIOSQLiteColumn(name = KEY_TYPE)
    String type;

    @SerializedName(KEY_PRODUCTS)
    @Expose
    private List<PregnancyProductEntity> products;

    /**
     * patient is the stored model and pPresentation a view of it built on demand; setPatient
     * clears the view so it is rebuilt from the new patient.
     */
    private Patient patient;
    private PatientPresentation pPresentation;

    public String getCk() {
        return ck;
    }

    @Override
    public Boolean getActive() {
        return active;
    }

    @Override
    public Long getFpp() {
        return fpp;
    }

    public void setFpp(Long fpp) {
        this.fpp = fpp;
    }

    @Override
    public String getFppString() {
        return fppString;
    }

    @Override
    public Long getFppu() {
        return fppu;
    }

    @Override
    public String getFppuString() {
        return fppuString;
    }

    @Override
    public Long getFur() {
        return fur;
    }

    @Override
    public String getGestationalAge() {
        return gestationalAge;
    }

    @Override
    public String getHusband() {
        return husband;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getMk() {
        return mk;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public String getPk() {
        return pk;
    }

    @Override
    public String getTrimester() {
        return trimester;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Returns a fresh copy on each call, typed as Product, so callers can change that list without
     * touching this entity; null stays null.
     */
    @Override
    public List<Product> getProducts() {
        return products != null ? new ArrayList<>(products) : null;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show up here.
     */
    public void setProducts(List<PregnancyProductEntity> products) {
        this.products = products;
    }

    /**
     * Maps patient through PatientMapper.reverseMap on the first call and caches the result;
     * returns null while no patient is set.
     */
    @Override
    public PatientPresentation getPatient() {
        if (patient == null) {
            return null;
        }
        if (pPresentation == null) {
            pPresentation = new PatientMapper().reverseMap(patient);
        }
        return pPresentation;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
        this.pPresentation = null;
    }


    /**
     * Equal only to another PregnancyEntity with the same key; two entities that both lack a key
     * count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PregnancyEntity)) {
            return false;
        }

        PregnancyEntity pregnancyEntity = ((PregnancyEntity) obj);
        String entityKey = pregnancyEntity.getKey();

        if (key == null && entityKey == null) {
            return true;
        }
        return key != null ? key.equals(entityKey) : false;
    }

    /**
     * Matches equals: equal keys hash alike, and every keyless entity hashes to 0.
     */
    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
