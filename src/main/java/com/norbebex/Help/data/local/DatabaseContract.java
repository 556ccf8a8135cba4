/*
 * Defines the schema of a local SQL database as constants and SQL text. Each nested class stands
 * for one table: a table-name constant, a constant for each column name, and a getCreateQuery
 * method that joins them into a CREATE TABLE statement. Twelve of the fifteen classes also build a
 * matching DROP TABLE IF EXISTS statement from the same table name. No statement refers to another
 * table, so the create statements can run in any order. Code that reads or writes rows can use the
 * same column constants, which keeps its column names in step with the created schema.
 */
package com.norbebex.Help.data.local;

/**
 * Holds no fields or instances of its own. Each nested class is abstract and has only static
 * members, so it works as a namespace and is never instantiated.
 */
public class DatabaseContract {

    /**
     * Describes the patient table. The one constraint on its data is the primary key on the key
     * column; every other column accepts any value, including NULL.
     */
    public static abstract class PatientTable {
        /**
         * Both getCreateQuery and getDeleteQuery read this name, so changing it renames the table
         * in both statements together.
         */
        public static final String TABLE_NAME = "patient";
        public static final String COLUMN_USER_ID = "user_id";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_BODY = "body";
        public static final String COLUMN_LAST_F = "last_f";
        public static final String COLUMN_GENRE = "genre";
        public static final String COLUMN_MAIL = "mail";
        public static final String COLUMN_EXPEDIENT_KEY = "expedient_key";
        public static final String COLUMN_HIDDEN = "hidden";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_LAST_M = "last_m";
        public static final String COLUMN_REGISTER_DATE = "register_date";
        public static final String COLUMN_OUID = "ouid";
        public static final String COLUMN_PIC = "pic";
        public static final String COLUMN_FULL_AGE = "full_age";
        public static final String COLUMN_LAST_UPDATE_DATE = "last_update_date";
        public static final String COLUMN_CONSULTED = "consulted";
        public static final String COLUMN_PHOTO = "photo";
        public static final String COLUMN_LAST_CONSULTATION = "last_consultation";
        public static final String COLUMN_AGE = "age";
        public static final String COLUMN_BIRTH_DATE = "birth_date";
        /**
         * The table stores the string value as the column name, here "mk_patient", not the
         * constant's name. Renaming the value changes the schema.
         */
        public static final String COLUMN_MEDIC_KEY_PATIENT = "mk_patient";
        public static final String COLUMN_WEIGHT = "weight";
        /**
         * Holds the table's primary key, so a second row with an existing key value breaks the
         * primary key constraint. The other columns place no limit on repeats.
         */
        public static final String COLUMN_KEY = "key";
        /**
         * This column and the pending payment column are INTEGER with DEFAULT 0, so an insert that
         * leaves them out stores 0 in each.
         */
        public static final String COLUMN_PREGNANT = "pregnant";
        public static final String COLUMN_PENDING_PAYMENT = "pending_payment";
        /**
         * INTEGER with no default, so a row inserted without this value holds NULL here.
         */
        public static final String COLUMN_NEXT_CONSULTATION = "next_consultation";
        public static final String COLUMN_NEXT_EVENT = "next_event";

        /**
         * Joins the constants into one statement in which every column is TEXT except pregnant,
         * pending_payment and next_consultation. For example, the text begins "CREATE TABLE
         * patient (user_id TEXT , title TEXT , ". The column order in the string sets the order of
         * the created table's columns.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_USER_ID + " TEXT , " +
                    COLUMN_TITLE + " TEXT , " +
                    COLUMN_BODY + " TEXT , " +
                    COLUMN_LAST_F + " TEXT , " +
                    COLUMN_GENRE + " TEXT , " +
                    COLUMN_MAIL + " TEXT , " +
                    COLUMN_EXPEDIENT_KEY + " TEXT , " +
                    COLUMN_HIDDEN + " TEXT , " +
                    COLUMN_NAME + " TEXT , " +
                    COLUMN_LAST_M + " TEXT , " +
                    COLUMN_REGISTER_DATE + " TEXT , " +
                    COLUMN_OUID + " TEXT , " +
                    COLUMN_PIC + " TEXT , " +
                    COLUMN_FULL_AGE + " TEXT , " +
                    COLUMN_LAST_UPDATE_DATE + " TEXT , " +
                    COLUMN_CONSULTED + " TEXT , " +
                    COLUMN_PHOTO + " TEXT , " +
                    COLUMN_LAST_CONSULTATION + " TEXT , " +
                    COLUMN_AGE + " TEXT , " +
                    COLUMN_BIRTH_DATE + " TEXT , " +
                    COLUMN_MEDIC_KEY_PATIENT + " TEXT , " +
                    COLUMN_WEIGHT + " TEXT , " +
                    COLUMN_KEY + " TEXT PRIMARY KEY, " +
                    COLUMN_PREGNANT + " INTEGER DEFAULT 0," +
                COLUMN_PENDING_PAYMENT + " INTEGER DEFAULT 0," +
                COLUMN_NEXT_CONSULTATION + " INTEGER, " +
                    COLUMN_NEXT_EVENT + " TEXT" +
                    ");";
        }

        /**
         * Returns "DROP TABLE IF EXISTS patient;". IF EXISTS keeps it from failing when the table
         * is absent. The drop discards every row, so running it and then getCreateQuery leaves an
         * empty table.
         */
        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }


    }

    /**
     * Describes the expedient table: six TEXT columns plus the key column that serves as its
     * primary key.
     */
    public static abstract class ExpedientTable {
        public static final String TABLE_NAME = "Expedient";

        public static final String COLUMN_RECIPE_INDICATIONS_EXPEDIENT = "expedient_recipeIndications";
        public static final String COLUMN_BACKGROUND_EXPEDIENT = "expedient_background";
        public static final String COLUMN_ALLERGIES_EXPEDIENT = "expedient_allergies";
        public static final String COLUMN_COMMENTS_EXPEDIENT = "expedient_comments";
        /**
         * This column, not the expedient key column, is the primary key. A given patient key value
         * can therefore appear in at most one row.
         */
        public static final String COLUMN_KEY_PATIENT = "expedient_patient_key";
        public static final String COLUMN_KEY_EXPEDIENT = "expedient_key";
        public static final String COLUMN_WEIGHT_EXPEDIENT = "expedient_weight";

        /**
         * Builds the statement with the patient key first as primary key; the expedient key and
         * the other fields are plain TEXT with no constraint.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_KEY_PATIENT + " TEXT  PRIMARY KEY, " +
                    COLUMN_KEY_EXPEDIENT + " TEXT, " +
                    COLUMN_RECIPE_INDICATIONS_EXPEDIENT + " TEXT, " +
                    COLUMN_BACKGROUND_EXPEDIENT + " TEXT, " +
                    COLUMN_COMMENTS_EXPEDIENT + " TEXT , " +
                    COLUMN_ALLERGIES_EXPEDIENT + " TEXT, " +
                    COLUMN_WEIGHT_EXPEDIENT + " TEXT " +
                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }

    /**
     * Describes the diagnostic table. The dk column is its primary key, and the other five columns
     * are unconstrained TEXT.
     */
    public static abstract class DiagnosticTable {
        public static final String TABLE_NAME = "Diagnostic";

        public static final String COLUMN_DIAGNOSTIC_ID = "diagnostic_id";
        /**
         * This column has no unique constraint, so many rows can share one value.
         */
        public static final String COLUMN_DIAGNOSTIC_PATIENT_KEY = "pk_diagnostic";
        public static final String COLUMN_DIAGNOSTIC_DK = "dk_diagnostic";
        public static final String COLUMN_DIAGNOSTIC_NAME = "name_diagnostic";
        public static final String COLUMN_DIAGNOSTIC_INITATION = "initiation_diagnostic";
        public static final String COLUMN_DIAGNOSTIC_EK = "ek_diagnostic";

        /**
         * Marks only the dk column as PRIMARY KEY. A second row with the same dk value is
         * rejected, while the id, patient key and ek columns may repeat or be NULL.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_DIAGNOSTIC_ID + " TEXT , " +
                    COLUMN_DIAGNOSTIC_PATIENT_KEY + " TEXT , " +
                    COLUMN_DIAGNOSTIC_DK + " TEXT PRIMARY KEY , " +
                    COLUMN_DIAGNOSTIC_NAME + " TEXT , " +
                    COLUMN_DIAGNOSTIC_INITATION + " TEXT, " +
                    COLUMN_DIAGNOSTIC_EK + " TEXT " +
                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }

    /**
     * Describes the treatment table with six TEXT columns, keyed on the dk column.
     */
    public static abstract class TreatmentTable {
        public static final String TABLE_NAME = "treatment";

        public static final String COLUMN_TREATMENT_PATIENT_KEY = "pk_treatment";
        public static final String COLUMN_TREATMENT_PRESCRIPTION = "treatment_prescription";
        public static final String COLUMN_TREATMENT_ID = "treatment_id";
        /**
         * The stored column name is exactly the value "treatment_". Any query must use this
         * constant to match it.
         */
        public static final String COLUMN_TREATMENT_MEDICINE = "treatment_";
        public static final String COLUMN_TREATMENT_DK = "treatment_dk";
        public static final String COLUMN_TREATMENT_EK = "treatment_ek";

        /**
         * Puts the primary key on the dk column. The patient key column has no constraint, so
         * several rows can share one patient key value.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_TREATMENT_PATIENT_KEY + " TEXT, " +
                    COLUMN_TREATMENT_PRESCRIPTION + " TEXT, " +
                    COLUMN_TREATMENT_ID + " TEXT, " +
                    COLUMN_TREATMENT_MEDICINE + " TEXT, " +
                    COLUMN_TREATMENT_DK + " TEXT PRIMARY KEY, " +
                    COLUMN_TREATMENT_EK + " TEXT " +
                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }

    /**
     * Describes the surgery table. Every column is TEXT, and the mobile id column is its primary
     * key.
     */
    public static abstract class SurgeryTable {
        public static final String TABLE_NAME = "surgery";

        public static final String COLUMN_SURGERY_PK = "surgery_pk";
        public static final String COLUMN_SURGERY_SK = "surgery_sk";
        /**
         * Serves as the primary key in getCreateQuery, so no two rows can share a mobile id.
         */
        public static final String COLUMN_SURGERY_MOBILE_ID = "surgery_mobile_id";
        public static final String COLUMN_SURGERY_ACTION = "surgery_action";
        public static final String COLUMN_SURGERY_MK = "surgery_mk";
        public static final String COLUMN_SURGERY_POST_DIAGNOSTIC = "surgery_post_diagnostic";
        public static final String COLUMN_SURGERY_PROCEDURE_DESCRIPTION = "surgery_procedure_description";
        public static final String COLUMN_SURGERY_DATE_STRING = "surgery_date_string";
        public static final String COLUMN_SURGERY_PATIENT_INDICATIONS = "surgery_patient_indications";
        public static final String COLUMN_SURGERY_DATE = "surgery_date";
        public static final String COLUMN_SURGERY_OBSERVATIONS = "surgery_observations";
        public static final String COLUMN_SURGERY_UPDATE = "surgery_update";
        /**
         * Carries no constraint in the created table, so it may be NULL or repeated across rows.
         */
        public static final String COLUMN_SURGERY_ID = "surgery_id";
        //requerimientos
        public static final String COLUMN_SURGERY_MEDICAL_FEE = "surgery_medical_fee";
        /**
         * This and the constants after it are extra TEXT columns placed after the update column in
         * the created table.
         */
        public static final String COLUMN_SURGERY_SECURED_AUTHORIZATION = "surgery_secured_authorization";
        public static final String COLUMN_SURGERY_CLINIC_KEY = "surgery_clinic_key";
        public static final String COLUMN_SURGERY_SIGNED_CONSENT = "surgery_signed_consent";
        public static final String COLUMN_SURGERY_INSURANCE = "surgery_insurance";
        public static final String COLUMN_SURGERY_TYPE = "surgery_type";
        public static final String COLUMN_SURGERY_HOSPITALIZATION_ORDER = "surgery_hospitalization_order";
        public static final String COLUMN_SURGERY_INSURANCE_POLICY = "surgery_insurance_policy";
        public static final String COLUMN_SURGERY_MATERIALS = "surgery_materials";
        public static final String COLUMN_SURGERY_PRE_DIAGNOSTIC = "surgery_pre_diagnostic";
        public static final String COLUMN_SURGERY_INDICATIONS = "surgery_indications";
        public static final String COLUMN_SURGERY_LABORATORIES = "surgery_laboratories";

        /**
         * Starts the column list with the mobile id as primary key. The order in the string sets
         * the table's column order, with surgery_id second.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME +
                    "(" + COLUMN_SURGERY_MOBILE_ID + " TEXT PRIMARY KEY, " +
                    COLUMN_SURGERY_ID + " TEXT, " +
                    COLUMN_SURGERY_POST_DIAGNOSTIC+" TEXT, " +
                    COLUMN_SURGERY_PROCEDURE_DESCRIPTION + " TEXT, " +
                    COLUMN_SURGERY_DATE_STRING + " TEXT, " +
                    COLUMN_SURGERY_PATIENT_INDICATIONS + " TEXT, " +
                    COLUMN_SURGERY_DATE + " TEXT, " +
                    COLUMN_SURGERY_OBSERVATIONS + " TEXT, " +
                    COLUMN_SURGERY_PK + " TEXT, " +
                    COLUMN_SURGERY_MK + " TEXT, " +
                    COLUMN_SURGERY_ACTION + " TEXT, " +
                    COLUMN_SURGERY_SK + " TEXT, " +
                    COLUMN_SURGERY_UPDATE + " TEXT, " +
                    COLUMN_SURGERY_MEDICAL_FEE + " TEXT, " +
                    COLUMN_SURGERY_SECURED_AUTHORIZATION + " TEXT, " +
                    COLUMN_SURGERY_CLINIC_KEY + " TEXT, " +
                    COLUMN_SURGERY_SIGNED_CONSENT + " TEXT, " +
                    COLUMN_SURGERY_INSURANCE + " TEXT, " +
                    COLUMN_SURGERY_TYPE + " TEXT, " +
                    COLUMN_SURGERY_HOSPITALIZATION_ORDER + " TEXT, " +
                    COLUMN_SURGERY_INSURANCE_POLICY + " TEXT, " +
                    COLUMN_SURGERY_MATERIALS + " TEXT, " +
                    COLUMN_SURGERY_PRE_DIAGNOSTIC + " TEXT, " +
                    COLUMN_SURGERY_INDICATIONS + " TEXT, " +
                    COLUMN_SURGERY_LABORATORIES + " TEXT " +
                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }

    /**
     * Describes a table whose name is "openGallery". The GALLERY_ID column is its primary key, and
     * all sixteen columns are TEXT.
     */
    public static abstract class GalleryTable {
        public static final String TABLE_NAME = "openGallery";

        /**
         * Column names in this table are upper-case strings. The table stores exactly these values
         * as its column names.
         */
        public static final String COLUMN_GALLERY_ID = "GALLERY_ID";
        public static final String COLUMN_GALLERY_ID_SURGERY = "GALLERY_ID_ID_SURGERY";
        public static final String COLUMN_GALLERY_SERVINGURL = "GALLERY_SERVINGURL";
        public static final String COLUMN_GALLERY_FILETYPE = "GALLERY_FILETYPE";
        public static final String COLUMN_GALLERY_TITLE = "GALLERY_TITLE";
        public static final String COLUMN_GALLERY_DOCUMENTTYPE = "GALLERY_DOCUMENTTYPE";
        public static final String COLUMN_GALLERY_FILE = "GALLERY_FILE";
        public static final String COLUMN_GALLERY_DESCRIPTION = "GALLERY_DESCRIPTION";
        public static final String COLUMN_GALLERY_DATA = "GALLERY_DATA";
        public static final String COLUMN_GALLERY_OWNER = "GALLERY_OWNER";
        public static final String COLUMN_GALLERY_DATESTRING = "GALLERY_DATESTRING";
        public static final String COLUMN_GALLERY_DATE = "GALLERY_DATE";
        public static final String COLUMN_GALLERY_DELETED = "GALLERY_DELETED";
        public static final String COLUMN_GALLERY_DOCUMENTLABEL = "GALLERY_DOCUMENTLABEL";
        /**
         * The stored column name is the full value "COLUMN_GALLERY_PATIENT_KEY". The same holds
         * for the status column that follows.
         */
        public static final String COLUMN_GALLERY_PATIENT_KEY = "COLUMN_GALLERY_PATIENT_KEY";
        public static final String COLUMN_GALLERY_STATUS = "COLUMN_GALLERY_STATUS";



        /**
         * Lists the columns in the order the constants are declared, with only the first marked
         * PRIMARY KEY, so every other column accepts NULL and repeats.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME +
                    " (" + COLUMN_GALLERY_ID + " TEXT  PRIMARY KEY, " +
                    COLUMN_GALLERY_ID_SURGERY + " TEXT , " +
                    COLUMN_GALLERY_SERVINGURL + " TEXT , " +
                    COLUMN_GALLERY_FILETYPE + " TEXT , " +
                    COLUMN_GALLERY_TITLE + " TEXT , " +
                    COLUMN_GALLERY_DOCUMENTTYPE + " TEXT , "+
                    COLUMN_GALLERY_FILE+" TEXT , "+
                    COLUMN_GALLERY_DESCRIPTION+" TEXT , "+
                    COLUMN_GALLERY_DATA+" TEXT , "+
                    COLUMN_GALLERY_OWNER+" TEXT , "+
                    COLUMN_GALLERY_DATESTRING+" TEXT , "+
                    COLUMN_GALLERY_DATE+" TEXT , "+
                    COLUMN_GALLERY_DELETED+" TEXT , "+
                    COLUMN_GALLERY_DOCUMENTLABEL+" TEXT , "+
                    COLUMN_GALLERY_PATIENT_KEY+" TEXT , "+
                    COLUMN_GALLERY_STATUS+" TEXT "+

                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }

    /**
     * Describes the photo table, keyed on the image id. It also holds the image name and three key
     * columns, all TEXT.
     */
    public static abstract class PhotoTable {
        public static final String TABLE_NAME = "photo";

        public static final String PHOTO_ID_IMAGE = "PHOTO_ID_IMAGE";
        public static final String PHOTO_NAME_IMAGE = "PHOTO_NAME_IMAGE";
        public static final String PHOTO_ID_SURGERY = "PHOTO_ID_SURGERY";
        public static final String PHOTO_PATIENT_KEY = "PHOTO_PATIENT_KEY";
        public static final String PHOTO_MEDIC_KEY = "PHOTO_MEDIC_KEY";

        /**
         * Marks only the image id as PRIMARY KEY. The surgery, patient and medic key columns may
         * repeat, so many photos can share one surgery or patient.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME +
                    " (" + PHOTO_ID_IMAGE + " TEXT  PRIMARY KEY, " +
                    PHOTO_NAME_IMAGE + " TEXT , " +
                    PHOTO_ID_SURGERY + " TEXT , " +
                    PHOTO_PATIENT_KEY + " TEXT , " +
                    PHOTO_MEDIC_KEY + " TEXT  " +
                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }


    /**
     * Describes the file table. Its column names are short words such as "id", "pk", "date" and
     * "type", and the mobile id is the primary key.
     */
    public static abstract class FileTable {
        public static final String TABLE_NAME = "file";
        public static final String COLUMN_FILE_MOBILE_ID = "mobile_id";
        public static final String COLUMN_FILE_ID = "id";
        public static final String COLUMN_FILE_OUID = "ouid";
        public static final String COLUMN_FILE_RK = "rk";
        public static final String COLUMN_FILE_PK = "pk";
        public static final String COLUMN_FILE_TITLE = "title";
        public static final String COLUMN_FILE_DESCRIPTION = "description";
        public static final String COLUMN_FILE_DATE = "date";
        public static final String COLUMN_FILE_TYPE = "type";
        public static final String COLUMN_FILE_FORMAT = "format";
        public static final String COLUMN_FILE_PATH = "path";
        /**
         * The table stores the string value "servig_url" as this column's name. Reads and writes
         * must use the value held here.
         */
        public static final String COLUMN_FILE_SERVING_URL = "servig_url";
        public static final String COLUMN_FILE_ACTION = "action";
        public static final String COLUMN_FILE_DELETED = "deleted";
        public static final String COLUMN_FILE_UPDATE = "updated";

        /**
         * Makes mobile_id the primary key. The id column beside it is plain TEXT, so two rows may
         * share an id or have none.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME +
                    " (" + COLUMN_FILE_MOBILE_ID + " TEXT PRIMARY KEY, " +
                    COLUMN_FILE_ID + " TEXT, " +
                    COLUMN_FILE_OUID + " TEXT, " +
                    COLUMN_FILE_RK + " TEXT, " +
                    COLUMN_FILE_PK + " TEXT, " +
                    COLUMN_FILE_TITLE + " TEXT, " +
                    COLUMN_FILE_DESCRIPTION + " TEXT, " +
                    COLUMN_FILE_DATE + " TEXT, " +
                    COLUMN_FILE_TYPE + " TEXT, "+
                    COLUMN_FILE_FORMAT +" TEXT, "+
                    COLUMN_FILE_PATH+" TEXT, "+
                    COLUMN_FILE_SERVING_URL+" TEXT, "+
                    COLUMN_FILE_ACTION+" TEXT, "+
                    COLUMN_FILE_DELETED+" TEXT, "+
                    COLUMN_FILE_UPDATE+" TEXT "+

                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }


    /**
     * Describes the surgery location table, keyed on the location name.
     */
    public static abstract class SurgeryLocationTable {
        public static final String TABLE_NAME = "surgeryLocation";

        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_ADDRESS = "address";
        public static final String COLUMN_ESTIMATED = "estimated";
        public static final String COLUMN_SURGERY_ID = "surgery_id";
        /**
         * Plain TEXT, placed second in the created table even though it is declared last.
         */
        public static final String COLUMN_SLK = "slk";

        /**
         * Makes the name the primary key. Two locations with the same name cannot coexist, even
         * when their surgery_id values differ.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_NAME + " TEXT PRIMARY KEY, " +
                    COLUMN_SLK + " TEXT, " +
                    COLUMN_ADDRESS + " TEXT, " +
                    COLUMN_ESTIMATED + " TEXT, " +
                    COLUMN_SURGERY_ID + " TEXT " +
                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }

    /**
     * Describes the surgery procedure table. Its name column is the primary key, as in the surgery
     * location table.
     */
    public static abstract class SurgeryProcedureTable {
        public static final String TABLE_NAME = "surgeryProcedure";

        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_STK = "stk";
        public static final String COLUMN_RISKS = "risks";
        public static final String COLUMN_DESCRIPTION = "description";
        public static final String COLUMN_BENEFITS = "benefits";
        public static final String COLUMN_CHOICES = "choices";
        public static final String COLUMN_SURGERY_ID = "surgery_id";

        /**
         * Puts the primary key on the name, so a procedure name can appear only once across all
         * surgery_id values. The risks, description, benefits and choices columns are
         * unconstrained TEXT.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_NAME + " TEXT PRIMARY KEY, " +
                    COLUMN_STK + " TEXT, " +
                    COLUMN_RISKS + " TEXT, " +
                    COLUMN_DESCRIPTION + " TEXT, " +
                    COLUMN_BENEFITS + " TEXT, " +
                    COLUMN_CHOICES + " TEXT, " +
                    COLUMN_SURGERY_ID + " TEXT " +
                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }
    /**
     * Describes the medicines table, keyed on the medicine id.
     */
    public static abstract class MedicinesTable {
        public static final String TABLE_NAME = "medicinesTable";

        public static final String COLUMN_MEDICINE_ID = "medicine_id";
        /**
         * The column names in this table are Spanish words and are stored as written here.
         */
        public static final String COLUMN_FORMA_FARMACEUTICA = "forma_farmaceutica";
        public static final String COLUMN_LABORATORIO = "laboratorio";
        public static final String COLUMN_MEDICAMENTO = "medicamento";
        public static final String COLUMN_PRESENTACION = "presentacion";
        public static final String COLUMN_SUSTANCIA = "sustancia";

        /**
         * Creates six TEXT columns with only medicine_id constrained. Inserting an existing
         * medicine_id breaks the primary key constraint.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_MEDICINE_ID + " TEXT PRIMARY KEY, " +
                    COLUMN_FORMA_FARMACEUTICA + " TEXT, "+
                    COLUMN_LABORATORIO + " TEXT, "+
                    COLUMN_MEDICAMENTO + " TEXT, "+
                    COLUMN_PRESENTACION + " TEXT, "+
                    COLUMN_SUSTANCIA + " TEXT " +
                    ");";
        }

        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }

    /**
     * Marked deprecated, so the compiler warns at every use of the class or its members. The
     * statements it builds are still complete.
     */
    @Deprecated
    public static abstract class ConsultationsTable {

        public static final String TABLE_NAME = "consultationsTable";

        /**
         * Its stored name is "mobileId". It is the table's primary key.
         */
        public static final String COLUMN_MOBILE_ID = "mobileId";
        /**
         * Declared UNIQUE in getCreateQuery in addition to the primary key on mobileId. Two rows
         * may not share a non-null consultation id.
         */
        public static final String COLUMN_CONSULTATION_ID = "consultation_id";
        public static final String COLUMN_KEY = "key";
        public static final String COLUMN_DATE = "dateString";
        public static final String COLUMN_MK = "mk";
        public static final String COLUMN_PK = "pk";
        public static final String COLUMN_NOTE = "note";
        public static final String COLUMN_EXPLORATION_NOTE = "explorationNote";
        public static final String COLUMN_FISICAL_EXPLORATION = "fisicalExploration";
        public static final String COLUMN_LABORATORIES = "laboratories";
        public static final String COLUMN_PLAN = "plan";
        public static final String COLUMN_DIAGNOSTIC_ID = "diagnosticId";
        public static final String COLUMN_IMPORTANT_BG = "importantBackground";
        public static final String COLUMN_INIT_DATE = "initDateString";
        public static final String COLUMN_PA = "pa";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_DIAGNOSTICS = "diagnosticsJson";
        public static final String COLUMN_TREATMENTS = "treatmentsJson";
        public static final String COLUMN_REQUIREMENTS = "requirementsJson";
        public static final String COLUMN_ACTION = "action";
        public static final String COLUMN_UPDATED = "updated";
        public static final String COLUMN_SUFFERING_DESC= "suffering_desc";
        public static final String COLUMN_JSON_STRING= "jsonString";


        /**
         * Builds a statement with two uniqueness rules: PRIMARY KEY on mobileId and UNIQUE on
         * consultation_id. An insert that repeats either value is rejected. The other twenty-one
         * columns are unconstrained TEXT, including the three whose stored names end in "Json".
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " ("
                    + COLUMN_MOBILE_ID + " TEXT PRIMARY KEY, "
                    + COLUMN_CONSULTATION_ID + " TEXT UNIQUE, " +
                    COLUMN_KEY + " TEXT, " +
                    COLUMN_DATE + " TEXT, " +
                    COLUMN_MK + " TEXT, " +
                    COLUMN_PK + " TEXT, " +
                    COLUMN_NOTE + " TEXT, " +
                    COLUMN_EXPLORATION_NOTE + " TEXT, " +
                    COLUMN_FISICAL_EXPLORATION + " TEXT, " +
                    COLUMN_LABORATORIES + " TEXT, " +
                    COLUMN_PLAN + " TEXT, " +
                    COLUMN_DIAGNOSTIC_ID + " TEXT, " +
                    COLUMN_IMPORTANT_BG + " TEXT, " +
                    COLUMN_INIT_DATE + " TEXT, " +
                    COLUMN_PA + " TEXT, " +
                    COLUMN_TYPE + " TEXT, " +
                    COLUMN_DIAGNOSTICS + " TEXT, " +
                    COLUMN_TREATMENTS + " TEXT, " +
                    COLUMN_REQUIREMENTS + " TEXT, " +
                    COLUMN_ACTION + " TEXT, " +
                    COLUMN_UPDATED + " TEXT, " +
                    COLUMN_SUFFERING_DESC + " TEXT, " +
                    COLUMN_JSON_STRING + " TEXT " +
                    ");";
        }

        /**
         * Returns "DROP TABLE IF EXISTS consultationsTable;", which drops the table only when it
         * is present.
         */
        public static String getDeleteQuery() {
            return "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }

    /**
     * Describes the medics table. Each row holds an id, two keys and a JSON text, all required.
     */
    public static abstract class MedicsTable {
        public static final String TABLE_NAME = "medics";

        /**
         * Stored as "_id" and used as the table's primary key.
         */
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_MK = "mk";
        public static final String COLUMN_SK = "sk";
        public static final String COLUMN_JSON_STRING = "jsonString";

        /**
         * Every column is NOT NULL, so an insert lacking any value fails. The table-level
         * UNIQUE(sk, mk) ON CONFLICT REPLACE clause means an insert whose sk and mk match an
         * existing row removes that row and keeps the new one. For example, a stored row (_id "a",
         * sk "s1", mk "m1") is replaced when a row (_id "b", sk "s1", mk "m1") is inserted,
         * leaving one row with _id "b".
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + "(" +
                    COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, " +
                    COLUMN_SK + " TEXT NOT NULL, " +
                    COLUMN_MK + " TEXT NOT NULL, " +
                    COLUMN_JSON_STRING + " TEXT NOT NULL, " +
                    "UNIQUE(" + COLUMN_SK + ", " + COLUMN_MK + ") ON CONFLICT REPLACE" +
                    ");";
        }
    }

    /**
     * Describes the pregnancies table. It has a required text id as primary key and a separate
     * numeric id column.
     */
    public static abstract class PregnanciesTable {
        public static final String TABLE_NAME = "pregnancies";

        /**
         * Created as INTEGER NOT NULL DEFAULT 1. An insert that leaves this column out stores 1,
         * and an explicit NULL is rejected.
         */
        public static final String COLUMN_ACTIVE = "active";
        /**
         * The fpp and fur columns are INTEGER, while their text forms and both fppu columns are
         * TEXT.
         */
        public static final String COLUMN_FPP = "fpp";
        public static final String COLUMN_FPP_STRING = "fppString";
        public static final String COLUMN_FPPU = "fppu";
        public static final String COLUMN_FPPU_STRING = "fppuString";
        public static final String COLUMN_FUR = "fur";
        public static final String COLUMN_GESTATIONAL_AGE = "gestationalAge";
        public static final String COLUMN_HUSBAND = "husband";
        public static final String COLUMN_ID = "_id";
        /**
         * Stored as "id" and typed INTEGER. It is separate from the "_id" text primary key and has
         * no constraint.
         */
        public static final String COLUMN_ID_LONG = "id";
        public static final String COLUMN_NOTES = "notes";
        public static final String COLUMN_TRIMESTER = "trimester";
        public static final String COLUMN_TYPE = "type";
        public static final String COLUMN_PK = "pk";
        public static final String COLUMN_MK = "mk";

        /**
         * Makes "_id" the only required and unique column. The other columns, including pk and mk,
         * are unconstrained, so many rows can share one pk value.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, " +
                    COLUMN_ACTIVE + " INTEGER NOT NULL DEFAULT 1, " +
                    COLUMN_FPP + " INTEGER, " +
                    COLUMN_FPP_STRING + " TEXT, " +
                    COLUMN_FPPU + " TEXT, " +
                    COLUMN_FPPU_STRING + " TEXT, " +
                    COLUMN_FUR + " INTEGER, " +
                    COLUMN_GESTATIONAL_AGE + " TEXT, " +
                    COLUMN_HUSBAND + " TEXT, " +
                    COLUMN_ID_LONG + " INTEGER, " +
                    COLUMN_NOTES + " TEXT, " +
                    COLUMN_TRIMESTER + " TEXT, " +
                    COLUMN_TYPE +  " TEXT, " +
                    COLUMN_PK + " TEXT, " +
                    COLUMN_MK + " TEXT " +
                    ");";
        }
    }

    /**
     * Describes the pregnancy products table with four TEXT columns, keyed on "_ID".
     */
    public static abstract class PregnanciesProductsTable {
        public static final String TABLE_NAME = "pregnanciesProducts";

        /**
         * Has no constraint and no foreign key, so several rows can share one value. The schema
         * does not tie it to rows of the pregnancies table.
         */
        public static final String COLUMN_PREGNANCY_KEY = "pregnancyKey";
        public static final String COLUMN_ID = "_ID";
        public static final String COLUMN_GENRE = "genre";
        public static final String COLUMN_NAME = "name";

        /**
         * Makes "_ID" a NOT NULL primary key. The genre, name and pregnancy key columns accept
         * NULL.
         */
        public static String getCreateQuery() {
            return "CREATE TABLE " + TABLE_NAME + " (" +
                    COLUMN_ID + " TEXT NOT NULL PRIMARY KEY, " +
                    COLUMN_GENRE + " TEXT, " +
                    COLUMN_NAME + " TEXT, " +
                    COLUMN_PREGNANCY_KEY + " TEXT" +
                    ");";
        }
    }
}
