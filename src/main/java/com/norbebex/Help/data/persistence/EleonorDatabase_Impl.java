/*
 * Room database class that builds, drops, checks and clears the SQLite schema for seventeen data
 * tables, and hands out one lazily built DAO object per record kind. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks do the schema work. The callbacks create or drop every
 * table and switch on foreign-key enforcement when a connection opens. They also compare each live
 * table against the expected layout before the DAOs may use it. createInvalidationTracker names
 * the same seventeen tables so observed queries hear about changes, and clearAllTables empties
 * them all in one transaction. The DAO getters share this instance's monitor, and each keeps its
 * DAO in a volatile field once built.
 */
package com.norbebex.Help.data.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norbebex.Help.data.local.consultationConfig.ConsultationConfigDao;
import com.norbebex.Help.data.local.consultationConfig.ConsultationConfigDao_Impl;
import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticDao;
import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticDao_Impl;
import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityDao;
import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityDao_Impl;
import com.norbebex.Help.data.local.labRequest.LabRequestEntityDao;
import com.norbebex.Help.data.local.labRequest.LabRequestEntityDao_Impl;
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityDao;
import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityDao_Impl;
import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityDao;
import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityDao_Impl;
import com.norbebex.Help.data.local.treatment.TreatmentEntityDao;
import com.norbebex.Help.data.local.treatment.TreatmentEntityDao_Impl;
import com.norbebex.Help.data.local.vaccination.CustomVaccineEntityDao;
import com.norbebex.Help.data.local.vaccination.CustomVaccineEntityDao_Impl;
import com.norbebex.Help.data.local.vaccination.VaccineCardEntityDao;
import com.norbebex.Help.data.local.vaccination.VaccineCardEntityDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EleonorDatabase_Impl extends EleonorDatabase {
  // Each DAO field starts null and is written at most once, by its own getter. The field is
  // volatile so that the unlocked null check in the getter either sees null or a fully constructed
  // DAO written by another thread, never a half-built one.
  private volatile ChatContactEntityDao _chatContactEntityDao;

  private volatile InvoiceLinkEntityDao _invoiceLinkEntityDao;

  private volatile ConsultationEntityDao _consultationEntityDao;

  private volatile ConsultationConfigDao _consultationConfigDao;

  private volatile DefaultDiagnosticDao _defaultDiagnosticDao;

  private volatile PatientExpedientEntityDao _patientExpedientEntityDao;

  private volatile DiagnosticEntityDao _diagnosticEntityDao;

  private volatile TreatmentEntityDao _treatmentEntityDao;

  // Backs pregnancyEntityDao(). The pregnancy table it reads is tied to patientExpedient and
  // pregnancyProduct by cascade foreign keys, but this DAO object is built independently of the
  // other two.
  private volatile PregnancyEntityDao _pregnancyEntityDao;

  private volatile PregnancyProductEntityDao _pregnancyProductEntityDao;

  private volatile LabRequestEntityDao _labRequestEntityDao;

  // Backs vaccinationCardEntityDao(), whose method name differs from this field's name and from
  // the vaccineCard table it stores.
  private volatile VaccineCardEntityDao _vaccineCardEntityDao;

  private volatile CustomVaccineEntityDao _customVaccineEntityDao;

  private volatile PatientEntityDao _patientEntityDao;

  private volatile PhoneBookEntityDao _phoneBookEntityDao;

  private volatile RelatedEntityDao _relatedEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 10 is the schema version. RoomOpenHelper compares it with the file's stored version: a
    // new file goes through createAllTables and onCreate, and an older or newer file goes through
    // the builder's migrations. When no migration path exists it uses destructive fallback through
    // dropAllTables, or fails if that fallback was not allowed. A file at the same version goes
    // straight to the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only key is NOT NULL; the other six text columns accept null. onValidateSchema mirrors
        // this with notNull false for each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `addressBook` (`key` TEXT NOT NULL, `gender` TEXT, `mail` TEXT, `name` TEXT, `pic` TEXT, `type` TEXT, `uk` TEXT, PRIMARY KEY(`key`))");
        // The primary key is the text mobileId, not the nullable integer id. All 34 columns except
        // mobileId may be null, so a row can be saved with nothing but its mobileId set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `consultations` (`mobileId` TEXT NOT NULL, `id` INTEGER, `action` TEXT, `additionalIndications` TEXT, `roomName` TEXT, `customNotes` TEXT, `dateString` TEXT, `diagnosticId` TEXT, `diagnosticsString` TEXT, `explorationNote` TEXT, `fisicalExploration` TEXT, `importantBackground` TEXT, `initDateString` TEXT, `jsonString` TEXT, `key` TEXT, `laboratories` TEXT, `mk` TEXT, `note` TEXT, `pa` TEXT, `physicalExpDesc` TEXT, `pk` TEXT, `plan` TEXT, `requirementsString` TEXT, `status` TEXT, `sufferingDescription` TEXT, `treatmentsString` TEXT, `type` TEXT, `updated` TEXT, `finished` TEXT, `measurements` TEXT, `visualAnalysis` TEXT, `labInterpretation` TEXT, `urid` TEXT, `sd` TEXT, PRIMARY KEY(`mobileId`))");
        // A non-unique index on key, so several consultations may share one key while lookups by
        // key avoid a full table scan. The validator expects exactly this index name, column and
        // ascending order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_consultations_key` ON `consultations` (`key`)");
        // One row per mk. Every feature flag is INTEGER NOT NULL, so each insert must supply all
        // of them. notesTitle and the four trailing text columns are the only nullable ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `consultationConfig` (`mk` TEXT NOT NULL, `analysis` INTEGER NOT NULL, `basicLabRequests` INTEGER NOT NULL, `basics` INTEGER NOT NULL, `complexLabRequests` INTEGER NOT NULL, `custom` INTEGER NOT NULL, `diagnostics` INTEGER NOT NULL, `drawPanel` INTEGER NOT NULL, `enabledSurgery` INTEGER NOT NULL, `evolution` INTEGER NOT NULL, `fisicsExp` INTEGER NOT NULL, `ginecoExploration` INTEGER NOT NULL, `ginecoInstruments` INTEGER NOT NULL, `ginecoQuestions` INTEGER NOT NULL, `labStudies` INTEGER NOT NULL, `laboratories` INTEGER NOT NULL, `migrated` INTEGER NOT NULL, `nextConsultation` INTEGER NOT NULL, `notes` INTEGER NOT NULL, `notesTitle` TEXT, `oncologic` INTEGER NOT NULL, `patientAge` INTEGER NOT NULL, `photos` INTEGER NOT NULL, `pregnantMonitor` INTEGER NOT NULL, `recipe` INTEGER NOT NULL, `salt` INTEGER NOT NULL, `tables` INTEGER NOT NULL, `enabledGraphs` TEXT, `enabledMeasurements` TEXT, `stature` TEXT, `weight` TEXT, PRIMARY KEY(`mk`))");
        // Keyed by a text id. The diagnostic text itself is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `defaultDiagnostic` (`id` TEXT NOT NULL, `diagnostic` TEXT, PRIMARY KEY(`id`))");
        // A non-unique index on the diagnostic text, so duplicate diagnostic texts under different
        // ids are allowed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_defaultDiagnostic_diagnostic` ON `defaultDiagnostic` (`diagnostic`)");
        // Parent table for pregnancy rows through its key. weight is a nullable REAL and
        // lastEventTime a nullable INTEGER, so both may be left empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `patientExpedient` (`key` TEXT NOT NULL, `allergies` TEXT, `background` TEXT, `comments` TEXT, `recipeIndications` TEXT, `weight` REAL, `lastEventTime` INTEGER, `lastEventType` TEXT, PRIMARY KEY(`key`))");
        // relatedKey must be present but is not declared as a foreign key, so SQLite never checks
        // that it points at an existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `diagnostic` (`key` TEXT NOT NULL, `relatedKey` TEXT NOT NULL, `initiation` INTEGER, `name` TEXT, PRIMARY KEY(`key`))");
        // Only key, relatedKey and isActive are required. The med_ prefixed columns sit flat in
        // the same row and may all be null, which gives a treatment with no medicine details.
        db.execSQL("CREATE TABLE IF NOT EXISTS `treatment` (`key` TEXT NOT NULL, `relatedKey` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `prescription` TEXT, `med_id` INTEGER, `med_pharmaceuticForm` TEXT, `med_laboratory` TEXT, `med_medicineName` TEXT, `med_presentation` TEXT, `med_activeIngredient` TEXT, `med_administrationWay` TEXT, `med_isFromCatalog` INTEGER, PRIMARY KEY(`key`))");
        // expedientKey references patientExpedient.key with ON DELETE CASCADE, so deleting an
        // expedient also deletes its pregnancy rows. Inserting a pregnancy whose expedientKey
        // matches no expedient fails with a constraint error. Both rules apply only while foreign
        // keys are switched on, as onOpen does for every connection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pregnancy` (`key` TEXT NOT NULL, `id` INTEGER NOT NULL, `expedientKey` TEXT NOT NULL, `mk` TEXT NOT NULL, `active` INTEGER NOT NULL, `fpp` INTEGER, `fppString` TEXT, `fppu` INTEGER, `fppuString` TEXT, `fur` INTEGER, `furString` TEXT, `gestationalAge` TEXT, `husband` TEXT, `notes` TEXT, `trimester` TEXT, `type` TEXT, PRIMARY KEY(`key`), FOREIGN KEY(`expedientKey`) REFERENCES `patientExpedient`(`key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A separate table with snake_case columns, every one NOT NULL and with no foreign key.
        // Its rows are not tied to patientExpedient or pregnancyProduct, and deleting from
        // pregnancy does not touch it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pregnancies_table` (`key_pregnancy` TEXT NOT NULL, `active` INTEGER NOT NULL, `fpp` INTEGER NOT NULL, `fpp_string` TEXT NOT NULL, `fppu` INTEGER NOT NULL, `fppu_string` TEXT NOT NULL, `fur` INTEGER NOT NULL, `fur_string` TEXT NOT NULL, `gestational_age` TEXT NOT NULL, `husband` TEXT NOT NULL, `id` INTEGER NOT NULL, `mk` TEXT NOT NULL, `notes` TEXT NOT NULL, `pk` TEXT NOT NULL, `trimester` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`key_pregnancy`))");
        // pregnancyKey references pregnancy.key with ON DELETE CASCADE. Combined with the rule on
        // pregnancy, deleting one patientExpedient row removes its pregnancies, and with them
        // every product row of those pregnancies.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pregnancyProduct` (`key` TEXT NOT NULL, `pregnancyKey` TEXT NOT NULL, `genre` TEXT, `name` TEXT, PRIMARY KEY(`key`), FOREIGN KEY(`pregnancyKey`) REFERENCES `pregnancy`(`key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The column named order is an SQL keyword, so any query written by hand against this
        // table has to quote it with backticks as done here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `labRequest` (`key` TEXT NOT NULL, `relatedKey` TEXT NOT NULL, `diagnostic` TEXT, `notes` TEXT, `order` TEXT, `studies` TEXT, `type` TEXT, PRIMARY KEY(`key`))");
        // pk and mk are both required, while the card body is kept as nullable JSON text in
        // jsonString.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vaccineCard` (`key` TEXT NOT NULL, `pk` TEXT NOT NULL, `mk` TEXT NOT NULL, `jsonString` TEXT, PRIMARY KEY(`key`))");
        // At most one row per mk, since mk is the primary key; its JSON body may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `customVaccines` (`mk` TEXT NOT NULL, `jsonString` TEXT, PRIMARY KEY(`mk`))");
        // All 24 columns are NOT NULL, so every insert must fill each one, including text fields
        // such as photo and next_event. expedient_key is plain text here and is not declared as a
        // foreign key to patientExpedient.
        db.execSQL("CREATE TABLE IF NOT EXISTS `patient` (`key_patient` TEXT NOT NULL, `name` TEXT NOT NULL, `last_f` TEXT NOT NULL, `last_m` TEXT NOT NULL, `mk_patient` TEXT NOT NULL, `ouid` TEXT NOT NULL, `expedient_key` TEXT NOT NULL, `genre` TEXT NOT NULL, `birth_date` TEXT NOT NULL, `full_age` TEXT NOT NULL, `age` REAL NOT NULL, `mail` TEXT NOT NULL, `hidden` INTEGER NOT NULL, `register_date` TEXT NOT NULL, `pic` TEXT NOT NULL, `weight` REAL NOT NULL, `consulted` INTEGER NOT NULL, `photo` TEXT NOT NULL, `pregnant` INTEGER NOT NULL, `pending_payments` INTEGER NOT NULL, `last_consultation` TEXT NOT NULL, `last_update_date` TEXT NOT NULL, `next_consultation` INTEGER NOT NULL, `next_event` TEXT NOT NULL, PRIMARY KEY(`key_patient`))");
        // The primary key is the phone number itself. Saving the same number for a second
        // id_patient therefore hits the existing row's key and cannot coexist with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `phone_book` (`number` TEXT NOT NULL, `id_patient` TEXT NOT NULL, `type` TEXT NOT NULL, `mk_phone` TEXT NOT NULL, PRIMARY KEY(`number`))");
        // Each relation row has its own text id. patient_key, related_key and medic_key are
        // required text with no foreign-key checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `related` (`id` TEXT NOT NULL, `patient_key` TEXT NOT NULL, `related_key` TEXT NOT NULL, `relation_type` TEXT NOT NULL, `medic_key` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // amount is REAL NOT NULL; the status and label text columns are required as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_links` (`key_invoice_link` TEXT NOT NULL, `pk` TEXT NOT NULL, `mk` TEXT NOT NULL, `amount` REAL NOT NULL, `status` TEXT NOT NULL, `status_label` TEXT NOT NULL, `creation_date` TEXT NOT NULL, `concept_label` TEXT NOT NULL, PRIMARY KEY(`key_invoice_link`))");
        // Bookkeeping table that holds the schema identity. It is not one of the data tables, so
        // dropAllTables, clearAllTables and the invalidation tracker all leave it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42 even when createAllTables runs again after
        // a destructive drop. The stored string must equal the identity hash handed to
        // RoomOpenHelper at the end of this delegate, or the identity check on a later open fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4f03aa081e6f1670dd85f2dd5c071fa')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `addressBook`");
        db.execSQL("DROP TABLE IF EXISTS `consultations`");
        db.execSQL("DROP TABLE IF EXISTS `consultationConfig`");
        db.execSQL("DROP TABLE IF EXISTS `defaultDiagnostic`");
        db.execSQL("DROP TABLE IF EXISTS `patientExpedient`");
        db.execSQL("DROP TABLE IF EXISTS `diagnostic`");
        db.execSQL("DROP TABLE IF EXISTS `treatment`");
        db.execSQL("DROP TABLE IF EXISTS `pregnancy`");
        db.execSQL("DROP TABLE IF EXISTS `pregnancies_table`");
        db.execSQL("DROP TABLE IF EXISTS `pregnancyProduct`");
        db.execSQL("DROP TABLE IF EXISTS `labRequest`");
        db.execSQL("DROP TABLE IF EXISTS `vaccineCard`");
        db.execSQL("DROP TABLE IF EXISTS `customVaccines`");
        db.execSQL("DROP TABLE IF EXISTS `patient`");
        db.execSQL("DROP TABLE IF EXISTS `phone_book`");
        db.execSQL("DROP TABLE IF EXISTS `related`");
        db.execSQL("DROP TABLE IF EXISTS `invoice_links`");
        // mCallbacks holds the callbacks added on the builder and is null when none were added.
        // Each one is told that all stored data has just been wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection in the base class first, so DAOs or callbacks that run during this
        // open find the database already set.
        mDatabase = db;
        // SQLite keeps foreign keys off on each new connection unless told otherwise. Without this
        // line the two ON DELETE CASCADE rules would never fire, and pregnancy or product rows
        // pointing at missing parents would be accepted.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Connects the tables named in createInvalidationTracker to change tracking on this
        // connection. Observers receive no change notices until this has run.
        internalInitInvalidationTracker(db);
        // Builder callbacks run last, so they see a connection with foreign keys on and tracking
        // ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Every table is checked in the same way: build the expected columns, foreign keys and
        // indices, read the live ones with TableInfo.read, and compare. The first table that
        // differs returns the failure at once, so later tables are not examined. Each map's
        // starting capacity equals its column count, 7 here.
        final HashMap<String, TableInfo.Column> _columnsAddressBook = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are name, declared type, notNull, position in the primary key (1
        // for the single key column, 0 for the rest), default value and origin. Here key is NOT
        // NULL at position 1, matching PRIMARY KEY(`key`) in createAllTables.
        _columnsAddressBook.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBook.put("uk", new TableInfo.Column("uk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys and no indices. An index added
        // to it by hand makes the equality check below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressBook = new TableInfo("addressBook", _columnsAddressBook, _foreignKeysAddressBook, _indicesAddressBook);
        final TableInfo _existingAddressBook = TableInfo.read(db, "addressBook");
        // TableInfo.equals compares table name, columns, foreign keys and indices. Columns are
        // matched by name, type affinity, NOT NULL flag and primary-key position, so a live
        // VARCHAR column still matches an expected TEXT column.
        if (!_infoAddressBook.equals(_existingAddressBook)) {
          // The message names the table and, in parentheses, its entity class, followed by dumps
          // of the expected and the found layout. A consultations table without the sd column, for
          // example, would report both column lists so the gap is visible.
          return new RoomOpenHelper.ValidationResult(false, "addressBook(com.norbebex.Help.data.model.ChatContactEntity).\n"
                  + " Expected:\n" + _infoAddressBook + "\n"
                  + " Found:\n" + _existingAddressBook);
        }
        // 34 expected columns. mobileId is the only one with notNull true and primary-key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsConsultations = new HashMap<String, TableInfo.Column>(34);
        _columnsConsultations.put("mobileId", new TableInfo.Column("mobileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("additionalIndications", new TableInfo.Column("additionalIndications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("customNotes", new TableInfo.Column("customNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("dateString", new TableInfo.Column("dateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("diagnosticId", new TableInfo.Column("diagnosticId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("diagnosticsString", new TableInfo.Column("diagnosticsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("explorationNote", new TableInfo.Column("explorationNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("fisicalExploration", new TableInfo.Column("fisicalExploration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("importantBackground", new TableInfo.Column("importantBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("initDateString", new TableInfo.Column("initDateString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("jsonString", new TableInfo.Column("jsonString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here key is an ordinary nullable column at key position 0, not the primary key. It is
        // the one column covered by the index added below.
        _columnsConsultations.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("laboratories", new TableInfo.Column("laboratories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("mk", new TableInfo.Column("mk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("pa", new TableInfo.Column("pa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("physicalExpDesc", new TableInfo.Column("physicalExpDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("pk", new TableInfo.Column("pk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("requirementsString", new TableInfo.Column("requirementsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("sufferingDescription", new TableInfo.Column("sufferingDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("treatmentsString", new TableInfo.Column("treatmentsString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("finished", new TableInfo.Column("finished", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("measurements", new TableInfo.Column("measurements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("visualAnalysis", new TableInfo.Column("visualAnalysis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("labInterpretation", new TableInfo.Column("labInterpretation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("urid", new TableInfo.Column("urid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultations.put("sd", new TableInfo.Column("sd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsultations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsultations = new HashSet<TableInfo.Index>(1);
        // The Index arguments are name, unique flag, columns and sort orders. All four must match
        // the CREATE INDEX in createAllTables, including the exact name index_consultations_key.
        _indicesConsultations.add(new TableInfo.Index("index_consultations_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoConsultations = new TableInfo("consultations", _columnsConsultations, _foreignKeysConsultations, _indicesConsultations);
        final TableInfo _existingConsultations = TableInfo.read(db, "consultations");
        if (!_infoConsultations.equals(_existingConsultations)) {
          return new RoomOpenHelper.ValidationResult(false, "consultations(com.norbebex.Help.data.local.consultation.ConsultationEntity).\n"
                  + " Expected:\n" + _infoConsultations + "\n"
                  + " Found:\n" + _existingConsultations);
        }
        // 31 expected columns, matching the consultationConfig DDL one for one.
        final HashMap<String, TableInfo.Column> _columnsConsultationConfig = new HashMap<String, TableInfo.Column>(31);
        _columnsConsultationConfig.put("mk", new TableInfo.Column("mk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Each flag is INTEGER with notNull true. A migration that rebuilds this table must keep
        // every flag NOT NULL, or this comparison fails on that column.
        _columnsConsultationConfig.put("analysis", new TableInfo.Column("analysis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("basicLabRequests", new TableInfo.Column("basicLabRequests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("basics", new TableInfo.Column("basics", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("complexLabRequests", new TableInfo.Column("complexLabRequests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("diagnostics", new TableInfo.Column("diagnostics", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("drawPanel", new TableInfo.Column("drawPanel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("enabledSurgery", new TableInfo.Column("enabledSurgery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("evolution", new TableInfo.Column("evolution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("fisicsExp", new TableInfo.Column("fisicsExp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("ginecoExploration", new TableInfo.Column("ginecoExploration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("ginecoInstruments", new TableInfo.Column("ginecoInstruments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("ginecoQuestions", new TableInfo.Column("ginecoQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("labStudies", new TableInfo.Column("labStudies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("laboratories", new TableInfo.Column("laboratories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("migrated", new TableInfo.Column("migrated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("nextConsultation", new TableInfo.Column("nextConsultation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("notes", new TableInfo.Column("notes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notesTitle is the one nullable text column among the integer flags; the text columns
        // after tables are also nullable.
        _columnsConsultationConfig.put("notesTitle", new TableInfo.Column("notesTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("oncologic", new TableInfo.Column("oncologic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("patientAge", new TableInfo.Column("patientAge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("photos", new TableInfo.Column("photos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("pregnantMonitor", new TableInfo.Column("pregnantMonitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("recipe", new TableInfo.Column("recipe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("salt", new TableInfo.Column("salt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("tables", new TableInfo.Column("tables", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("enabledGraphs", new TableInfo.Column("enabledGraphs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("enabledMeasurements", new TableInfo.Column("enabledMeasurements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("stature", new TableInfo.Column("stature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsultationConfig.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsultationConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsultationConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsultationConfig = new TableInfo("consultationConfig", _columnsConsultationConfig, _foreignKeysConsultationConfig, _indicesConsultationConfig);
        final TableInfo _existingConsultationConfig = TableInfo.read(db, "consultationConfig");
        if (!_infoConsultationConfig.equals(_existingConsultationConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "consultationConfig(com.norbebex.Help.data.model.ConsultationConfigEntity).\n"
                  + " Expected:\n" + _infoConsultationConfig + "\n"
                  + " Found:\n" + _existingConsultationConfig);
        }
        // The expected layout is two columns and one index. id is the text primary key and
        // diagnostic is nullable.
        final HashMap<String, TableInfo.Column> _columnsDefaultDiagnostic = new HashMap<String, TableInfo.Column>(2);
        _columnsDefaultDiagnostic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultDiagnostic.put("diagnostic", new TableInfo.Column("diagnostic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultDiagnostic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultDiagnostic = new HashSet<TableInfo.Index>(1);
        // Must match index_defaultDiagnostic_diagnostic as created: non-unique, ascending and on
        // the diagnostic column only.
        _indicesDefaultDiagnostic.add(new TableInfo.Index("index_defaultDiagnostic_diagnostic", false, Arrays.asList("diagnostic"), Arrays.asList("ASC")));
        final TableInfo _infoDefaultDiagnostic = new TableInfo("defaultDiagnostic", _columnsDefaultDiagnostic, _foreignKeysDefaultDiagnostic, _indicesDefaultDiagnostic);
        final TableInfo _existingDefaultDiagnostic = TableInfo.read(db, "defaultDiagnostic");
        if (!_infoDefaultDiagnostic.equals(_existingDefaultDiagnostic)) {
          return new RoomOpenHelper.ValidationResult(false, "defaultDiagnostic(com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticEntity).\n"
                  + " Expected:\n" + _infoDefaultDiagnostic + "\n"
                  + " Found:\n" + _existingDefaultDiagnostic);
        }
        // Eight columns; only key is required. weight must be REAL and lastEventTime INTEGER in
        // the live table, since columns are compared by type affinity.
        final HashMap<String, TableInfo.Column> _columnsPatientExpedient = new HashMap<String, TableInfo.Column>(8);
        _columnsPatientExpedient.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientExpedient.put("allergies", new TableInfo.Column("allergies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientExpedient.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientExpedient.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientExpedient.put("recipeIndications", new TableInfo.Column("recipeIndications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientExpedient.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientExpedient.put("lastEventTime", new TableInfo.Column("lastEventTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientExpedient.put("lastEventType", new TableInfo.Column("lastEventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are listed here, because TableInfo records a foreign key only on the
        // table that declares it. This table is the parent side of the pregnancy rule.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientExpedient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientExpedient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientExpedient = new TableInfo("patientExpedient", _columnsPatientExpedient, _foreignKeysPatientExpedient, _indicesPatientExpedient);
        final TableInfo _existingPatientExpedient = TableInfo.read(db, "patientExpedient");
        if (!_infoPatientExpedient.equals(_existingPatientExpedient)) {
          return new RoomOpenHelper.ValidationResult(false, "patientExpedient(com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntity).\n"
                  + " Expected:\n" + _infoPatientExpedient + "\n"
                  + " Found:\n" + _existingPatientExpedient);
        }
        // relatedKey carries notNull true at key position 0, mirroring its NOT NULL text column.
        final HashMap<String, TableInfo.Column> _columnsDiagnostic = new HashMap<String, TableInfo.Column>(4);
        _columnsDiagnostic.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnostic.put("relatedKey", new TableInfo.Column("relatedKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnostic.put("initiation", new TableInfo.Column("initiation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnostic.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiagnostic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiagnostic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiagnostic = new TableInfo("diagnostic", _columnsDiagnostic, _foreignKeysDiagnostic, _indicesDiagnostic);
        final TableInfo _existingDiagnostic = TableInfo.read(db, "diagnostic");
        if (!_infoDiagnostic.equals(_existingDiagnostic)) {
          return new RoomOpenHelper.ValidationResult(false, "diagnostic(com.norbebex.Help.data.local.diagnostic.DiagnosticEntity).\n"
                  + " Expected:\n" + _infoDiagnostic + "\n"
                  + " Found:\n" + _existingDiagnostic);
        }
        // Twelve columns. Only key, relatedKey and isActive carry notNull true.
        final HashMap<String, TableInfo.Column> _columnsTreatment = new HashMap<String, TableInfo.Column>(12);
        _columnsTreatment.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("relatedKey", new TableInfo.Column("relatedKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("prescription", new TableInfo.Column("prescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The med_ columns are all expected nullable. A migration that made any of them NOT NULL
        // would fail here.
        _columnsTreatment.put("med_id", new TableInfo.Column("med_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("med_pharmaceuticForm", new TableInfo.Column("med_pharmaceuticForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("med_laboratory", new TableInfo.Column("med_laboratory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("med_medicineName", new TableInfo.Column("med_medicineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("med_presentation", new TableInfo.Column("med_presentation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("med_activeIngredient", new TableInfo.Column("med_activeIngredient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("med_administrationWay", new TableInfo.Column("med_administrationWay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatment.put("med_isFromCatalog", new TableInfo.Column("med_isFromCatalog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreatment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTreatment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatment = new TableInfo("treatment", _columnsTreatment, _foreignKeysTreatment, _indicesTreatment);
        final TableInfo _existingTreatment = TableInfo.read(db, "treatment");
        if (!_infoTreatment.equals(_existingTreatment)) {
          return new RoomOpenHelper.ValidationResult(false, "treatment(com.norbebex.Help.data.local.treatment.TreatmentEntity).\n"
                  + " Expected:\n" + _infoTreatment + "\n"
                  + " Found:\n" + _existingTreatment);
        }
        // Sixteen columns. key, id, expedientKey, mk and active are required; the date and text
        // fields are nullable.
        final HashMap<String, TableInfo.Column> _columnsPregnancy = new HashMap<String, TableInfo.Column>(16);
        _columnsPregnancy.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("expedientKey", new TableInfo.Column("expedientKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("mk", new TableInfo.Column("mk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("fpp", new TableInfo.Column("fpp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("fppString", new TableInfo.Column("fppString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("fppu", new TableInfo.Column("fppu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("fppuString", new TableInfo.Column("fppuString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("fur", new TableInfo.Column("fur", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("furString", new TableInfo.Column("furString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("gestationalAge", new TableInfo.Column("gestationalAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("husband", new TableInfo.Column("husband", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("trimester", new TableInfo.Column("trimester", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancy.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A set of one, since pregnancy declares a single foreign key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPregnancy = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are referenced table, action on delete, action on update, local
        // columns and referenced columns. They read as expedientKey pointing to
        // patientExpedient.key, with CASCADE on delete and NO ACTION on update, as declared in
        // createAllTables.
        _foreignKeysPregnancy.add(new TableInfo.ForeignKey("patientExpedient", "CASCADE", "NO ACTION", Arrays.asList("expedientKey"), Arrays.asList("key")));
        final HashSet<TableInfo.Index> _indicesPregnancy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPregnancy = new TableInfo("pregnancy", _columnsPregnancy, _foreignKeysPregnancy, _indicesPregnancy);
        final TableInfo _existingPregnancy = TableInfo.read(db, "pregnancy");
        if (!_infoPregnancy.equals(_existingPregnancy)) {
          return new RoomOpenHelper.ValidationResult(false, "pregnancy(com.norbebex.Help.data.local.pregnancy.PregnancyEntity).\n"
                  + " Expected:\n" + _infoPregnancy + "\n"
                  + " Found:\n" + _existingPregnancy);
        }
        // Sixteen columns, all with notNull true, and no foreign keys or indices. This differs
        // from the pregnancy table, which shares several column meanings.
        final HashMap<String, TableInfo.Column> _columnsPregnanciesTable = new HashMap<String, TableInfo.Column>(16);
        _columnsPregnanciesTable.put("key_pregnancy", new TableInfo.Column("key_pregnancy", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("fpp", new TableInfo.Column("fpp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("fpp_string", new TableInfo.Column("fpp_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("fppu", new TableInfo.Column("fppu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("fppu_string", new TableInfo.Column("fppu_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("fur", new TableInfo.Column("fur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("fur_string", new TableInfo.Column("fur_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("gestational_age", new TableInfo.Column("gestational_age", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("husband", new TableInfo.Column("husband", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("mk", new TableInfo.Column("mk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("pk", new TableInfo.Column("pk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("trimester", new TableInfo.Column("trimester", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnanciesTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPregnanciesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPregnanciesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPregnanciesTable = new TableInfo("pregnancies_table", _columnsPregnanciesTable, _foreignKeysPregnanciesTable, _indicesPregnanciesTable);
        final TableInfo _existingPregnanciesTable = TableInfo.read(db, "pregnancies_table");
        if (!_infoPregnanciesTable.equals(_existingPregnanciesTable)) {
          // The entity named in this message belongs to a different package from the entity named
          // for the pregnancy table.
          return new RoomOpenHelper.ValidationResult(false, "pregnancies_table(com.norbebex.Help.data.pregnancy.datasource.local.model.PregnanciesEntity).\n"
                  + " Expected:\n" + _infoPregnanciesTable + "\n"
                  + " Found:\n" + _existingPregnanciesTable);
        }
        // Four columns; key and pregnancyKey are required, while genre and name may be null.
        final HashMap<String, TableInfo.Column> _columnsPregnancyProduct = new HashMap<String, TableInfo.Column>(4);
        _columnsPregnancyProduct.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancyProduct.put("pregnancyKey", new TableInfo.Column("pregnancyKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancyProduct.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPregnancyProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPregnancyProduct = new HashSet<TableInfo.ForeignKey>(1);
        // pregnancyKey points to pregnancy.key, with CASCADE on delete and NO ACTION on update,
        // matching the DDL's single foreign key.
        _foreignKeysPregnancyProduct.add(new TableInfo.ForeignKey("pregnancy", "CASCADE", "NO ACTION", Arrays.asList("pregnancyKey"), Arrays.asList("key")));
        final HashSet<TableInfo.Index> _indicesPregnancyProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPregnancyProduct = new TableInfo("pregnancyProduct", _columnsPregnancyProduct, _foreignKeysPregnancyProduct, _indicesPregnancyProduct);
        final TableInfo _existingPregnancyProduct = TableInfo.read(db, "pregnancyProduct");
        if (!_infoPregnancyProduct.equals(_existingPregnancyProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "pregnancyProduct(com.norbebex.Help.data.pregnancy.datasource.local.model.PregnancyProductEntity).\n"
                  + " Expected:\n" + _infoPregnancyProduct + "\n"
                  + " Found:\n" + _existingPregnancyProduct);
        }
        // Seven columns; only key and relatedKey are required.
        final HashMap<String, TableInfo.Column> _columnsLabRequest = new HashMap<String, TableInfo.Column>(7);
        _columnsLabRequest.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabRequest.put("relatedKey", new TableInfo.Column("relatedKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabRequest.put("diagnostic", new TableInfo.Column("diagnostic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabRequest.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The keyword-named order column is compared like any other nullable text column.
        _columnsLabRequest.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabRequest.put("studies", new TableInfo.Column("studies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabRequest.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabRequest = new TableInfo("labRequest", _columnsLabRequest, _foreignKeysLabRequest, _indicesLabRequest);
        final TableInfo _existingLabRequest = TableInfo.read(db, "labRequest");
        if (!_infoLabRequest.equals(_existingLabRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "labRequest(com.norbebex.Help.data.local.labRequest.LabRequestEntity).\n"
                  + " Expected:\n" + _infoLabRequest + "\n"
                  + " Found:\n" + _existingLabRequest);
        }
        // key, pk and mk are required; jsonString may be null.
        final HashMap<String, TableInfo.Column> _columnsVaccineCard = new HashMap<String, TableInfo.Column>(4);
        _columnsVaccineCard.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaccineCard.put("pk", new TableInfo.Column("pk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaccineCard.put("mk", new TableInfo.Column("mk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaccineCard.put("jsonString", new TableInfo.Column("jsonString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVaccineCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVaccineCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVaccineCard = new TableInfo("vaccineCard", _columnsVaccineCard, _foreignKeysVaccineCard, _indicesVaccineCard);
        final TableInfo _existingVaccineCard = TableInfo.read(db, "vaccineCard");
        if (!_infoVaccineCard.equals(_existingVaccineCard)) {
          return new RoomOpenHelper.ValidationResult(false, "vaccineCard(com.norbebex.Help.data.local.vaccination.VaccineCardEntity).\n"
                  + " Expected:\n" + _infoVaccineCard + "\n"
                  + " Found:\n" + _existingVaccineCard);
        }
        // Two columns, with mk as the primary key at position 1.
        final HashMap<String, TableInfo.Column> _columnsCustomVaccines = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomVaccines.put("mk", new TableInfo.Column("mk", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomVaccines.put("jsonString", new TableInfo.Column("jsonString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomVaccines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomVaccines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomVaccines = new TableInfo("customVaccines", _columnsCustomVaccines, _foreignKeysCustomVaccines, _indicesCustomVaccines);
        final TableInfo _existingCustomVaccines = TableInfo.read(db, "customVaccines");
        if (!_infoCustomVaccines.equals(_existingCustomVaccines)) {
          return new RoomOpenHelper.ValidationResult(false, "customVaccines(com.norbebex.Help.data.local.vaccination.CustomVaccineEntity).\n"
                  + " Expected:\n" + _infoCustomVaccines + "\n"
                  + " Found:\n" + _existingCustomVaccines);
        }
        // All 24 columns carry notNull true. A migration that leaves any of them nullable fails
        // here.
        final HashMap<String, TableInfo.Column> _columnsPatient = new HashMap<String, TableInfo.Column>(24);
        _columnsPatient.put("key_patient", new TableInfo.Column("key_patient", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("last_f", new TableInfo.Column("last_f", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("last_m", new TableInfo.Column("last_m", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("mk_patient", new TableInfo.Column("mk_patient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("ouid", new TableInfo.Column("ouid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("expedient_key", new TableInfo.Column("expedient_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("birth_date", new TableInfo.Column("birth_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("full_age", new TableInfo.Column("full_age", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // age is expected as REAL NOT NULL, like weight further down.
        _columnsPatient.put("age", new TableInfo.Column("age", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("mail", new TableInfo.Column("mail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("register_date", new TableInfo.Column("register_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("consulted", new TableInfo.Column("consulted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("pregnant", new TableInfo.Column("pregnant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("pending_payments", new TableInfo.Column("pending_payments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("last_consultation", new TableInfo.Column("last_consultation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("last_update_date", new TableInfo.Column("last_update_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("next_consultation", new TableInfo.Column("next_consultation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatient.put("next_event", new TableInfo.Column("next_event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatient = new TableInfo("patient", _columnsPatient, _foreignKeysPatient, _indicesPatient);
        final TableInfo _existingPatient = TableInfo.read(db, "patient");
        if (!_infoPatient.equals(_existingPatient)) {
          return new RoomOpenHelper.ValidationResult(false, "patient(com.norbebex.Help.data.patient.datasource.local.model.PatientEntity).\n"
                  + " Expected:\n" + _infoPatient + "\n"
                  + " Found:\n" + _existingPatient);
        }
        // number is the primary key at position 1; the other three columns are required text.
        final HashMap<String, TableInfo.Column> _columnsPhoneBook = new HashMap<String, TableInfo.Column>(4);
        _columnsPhoneBook.put("number", new TableInfo.Column("number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneBook.put("id_patient", new TableInfo.Column("id_patient", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneBook.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneBook.put("mk_phone", new TableInfo.Column("mk_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneBook = new TableInfo("phone_book", _columnsPhoneBook, _foreignKeysPhoneBook, _indicesPhoneBook);
        final TableInfo _existingPhoneBook = TableInfo.read(db, "phone_book");
        if (!_infoPhoneBook.equals(_existingPhoneBook)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_book(com.norbebex.Help.data.phonebook.datasource.local.model.PhoneBookEntity).\n"
                  + " Expected:\n" + _infoPhoneBook + "\n"
                  + " Found:\n" + _existingPhoneBook);
        }
        // Five required text columns, with id as the primary key.
        final HashMap<String, TableInfo.Column> _columnsRelated = new HashMap<String, TableInfo.Column>(5);
        _columnsRelated.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelated.put("patient_key", new TableInfo.Column("patient_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelated.put("related_key", new TableInfo.Column("related_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelated.put("relation_type", new TableInfo.Column("relation_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelated.put("medic_key", new TableInfo.Column("medic_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelated = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelated = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelated = new TableInfo("related", _columnsRelated, _foreignKeysRelated, _indicesRelated);
        final TableInfo _existingRelated = TableInfo.read(db, "related");
        if (!_infoRelated.equals(_existingRelated)) {
          return new RoomOpenHelper.ValidationResult(false, "related(com.norbebex.Help.data.related.datasource.local.model.RelatedEntity).\n"
                  + " Expected:\n" + _infoRelated + "\n"
                  + " Found:\n" + _existingRelated);
        }
        // Eight required columns. key_invoice_link is the primary key.
        final HashMap<String, TableInfo.Column> _columnsInvoiceLinks = new HashMap<String, TableInfo.Column>(8);
        _columnsInvoiceLinks.put("key_invoice_link", new TableInfo.Column("key_invoice_link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceLinks.put("pk", new TableInfo.Column("pk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceLinks.put("mk", new TableInfo.Column("mk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // amount must have REAL affinity in the live table; an INTEGER column would not match.
        _columnsInvoiceLinks.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceLinks.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceLinks.put("status_label", new TableInfo.Column("status_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceLinks.put("creation_date", new TableInfo.Column("creation_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceLinks.put("concept_label", new TableInfo.Column("concept_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceLinks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoiceLinks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoiceLinks = new TableInfo("invoice_links", _columnsInvoiceLinks, _foreignKeysInvoiceLinks, _indicesInvoiceLinks);
        final TableInfo _existingInvoiceLinks = TableInfo.read(db, "invoice_links");
        if (!_infoInvoiceLinks.equals(_existingInvoiceLinks)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice_links(com.norbebex.Help.data.invoicelink.datasource.local.model.InvoiceLinkEntity).\n"
                  + " Expected:\n" + _infoInvoiceLinks + "\n"
                  + " Found:\n" + _existingInvoiceLinks);
        }
        // Reached only when every table matched. RoomOpenHelper then lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4f03aa081e6f1670dd85f2dd5c071fa", "8fb48f6b558080ab8d3f4d56241c6478");
    // Database name and context come from the builder configuration. A null name, as used for
    // in-memory databases, gives a database with no file on disk.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so a custom SQLite helper factory replaces the default
    // here. The helper is only returned, not opened; the callbacks above first run when a readable
    // or writable database is requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, because no full-text-search table here needs mapping to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty, because there are no database views whose changes would have to be traced back to
    // tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every data table is listed, and names must match those used in queries exactly. Adding an
    // observer on a table that is missing from this list throws IllegalArgumentException, and
    // changes to it would notify no one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "addressBook","consultations","consultationConfig","defaultDiagnostic","patientExpedient","diagnostic","treatment","pregnancy","pregnancies_table","pregnancyProduct","labRequest","vaccineCard","customVaccines","patient","phone_book","related","invoice_links");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread, unless main-thread queries were
    // allowed on the builder.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the create, migrate or
    // validate path of the open helper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own transaction methods rather than the raw connection, so the
      // invalidation tracker is synced before the deletes and notified after them.
      super.beginTransaction();
      // Defers foreign-key checks until commit, so deleting a parent table such as
      // patientExpedient before its child pregnancy cannot fail part way through. SQLite resets
      // this setting when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `addressBook`");
      _db.execSQL("DELETE FROM `consultations`");
      _db.execSQL("DELETE FROM `consultationConfig`");
      _db.execSQL("DELETE FROM `defaultDiagnostic`");
      _db.execSQL("DELETE FROM `patientExpedient`");
      _db.execSQL("DELETE FROM `diagnostic`");
      _db.execSQL("DELETE FROM `treatment`");
      _db.execSQL("DELETE FROM `pregnancy`");
      _db.execSQL("DELETE FROM `pregnancies_table`");
      _db.execSQL("DELETE FROM `pregnancyProduct`");
      _db.execSQL("DELETE FROM `labRequest`");
      _db.execSQL("DELETE FROM `vaccineCard`");
      _db.execSQL("DELETE FROM `customVaccines`");
      _db.execSQL("DELETE FROM `patient`");
      _db.execSQL("DELETE FROM `phone_book`");
      _db.execSQL("DELETE FROM `related`");
      _db.execSQL("DELETE FROM `invoice_links`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws. In that case the transaction ends without the success mark
      // and all deletes are undone.
      super.endTransaction();
      // A full checkpoint copies pending write-ahead-log pages into the main file, and it has no
      // effect outside WAL mode. The returned cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one, for example when clearing tables from inside another transaction. The freed
      // pages then stay in the file.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are released.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The entries below cover every one of the sixteen DAO getters in this class.
    _typeConvertersMap.put(ChatContactEntityDao.class, ChatContactEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceLinkEntityDao.class, InvoiceLinkEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsultationEntityDao.class, ConsultationEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsultationConfigDao.class, ConsultationConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefaultDiagnosticDao.class, DefaultDiagnosticDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatientExpedientEntityDao.class, PatientExpedientEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiagnosticEntityDao.class, DiagnosticEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TreatmentEntityDao.class, TreatmentEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PregnancyEntityDao.class, PregnancyEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PregnancyProductEntityDao.class, PregnancyProductEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabRequestEntityDao.class, LabRequestEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VaccineCardEntityDao.class, VaccineCardEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomVaccineEntityDao.class, CustomVaccineEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatientEntityDao.class, PatientEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneBookEntityDao.class, PhoneBookEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelatedEntityDao.class, RelatedEntityDao_Impl.getRequiredConverters());
    // The map is built anew on every call.
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty fixed-size list: there are no automatic migrations, so version changes rely only on
    // migrations added to the builder or on destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ChatContactEntityDao chatContactEntityDao() {
    // Fast path without locking. Once the field is set it is never replaced, so every later call
    // returns the same DAO for this database instance.
    if (_chatContactEntityDao != null) {
      return _chatContactEntityDao;
    } else {
      // Locks on the database object itself, the same monitor every DAO getter here uses. First
      // calls to different getters on different threads therefore wait for each other briefly.
      synchronized(this) {
        // Second check inside the lock. Two threads that both saw null above would otherwise each
        // build a DAO, and one of them would keep an instance that is later overwritten.
        if(_chatContactEntityDao == null) {
          // The DAO receives this database, so its queries and transactions run through this
          // instance's open helper.
          _chatContactEntityDao = new ChatContactEntityDao_Impl(this);
        }
        return _chatContactEntityDao;
      }
    }
  }

  @Override
  public InvoiceLinkEntityDao invoiceLinkEntityDao() {
    // Same lazy, set-once creation as chatContactEntityDao, with its own volatile field.
    if (_invoiceLinkEntityDao != null) {
      return _invoiceLinkEntityDao;
    } else {
      synchronized(this) {
        if(_invoiceLinkEntityDao == null) {
          _invoiceLinkEntityDao = new InvoiceLinkEntityDao_Impl(this);
        }
        return _invoiceLinkEntityDao;
      }
    }
  }

  @Override
  public ConsultationEntityDao consultationEntityDao() {
    // After the first call, any number of threads read the cached consultation DAO without taking
    // the lock.
    if (_consultationEntityDao != null) {
      return _consultationEntityDao;
    } else {
      synchronized(this) {
        if(_consultationEntityDao == null) {
          _consultationEntityDao = new ConsultationEntityDao_Impl(this);
        }
        return _consultationEntityDao;
      }
    }
  }

  @Override
  public ConsultationConfigDao consultationConfigDao() {
    if (_consultationConfigDao != null) {
      return _consultationConfigDao;
    } else {
      synchronized(this) {
        if(_consultationConfigDao == null) {
          _consultationConfigDao = new ConsultationConfigDao_Impl(this);
        }
        return _consultationConfigDao;
      }
    }
  }

  @Override
  public DefaultDiagnosticDao defaultDiagnosticDao() {
    if (_defaultDiagnosticDao != null) {
      return _defaultDiagnosticDao;
    } else {
      synchronized(this) {
        if(_defaultDiagnosticDao == null) {
          _defaultDiagnosticDao = new DefaultDiagnosticDao_Impl(this);
        }
        return _defaultDiagnosticDao;
      }
    }
  }

  @Override
  public PatientExpedientEntityDao patientExpedientEntityDao() {
    if (_patientExpedientEntityDao != null) {
      return _patientExpedientEntityDao;
    } else {
      synchronized(this) {
        if(_patientExpedientEntityDao == null) {
          _patientExpedientEntityDao = new PatientExpedientEntityDao_Impl(this);
        }
        return _patientExpedientEntityDao;
      }
    }
  }

  @Override
  public DiagnosticEntityDao diagnosticEntityDao() {
    if (_diagnosticEntityDao != null) {
      return _diagnosticEntityDao;
    } else {
      synchronized(this) {
        if(_diagnosticEntityDao == null) {
          _diagnosticEntityDao = new DiagnosticEntityDao_Impl(this);
        }
        return _diagnosticEntityDao;
      }
    }
  }

  @Override
  public TreatmentEntityDao treatmentEntityDao() {
    if (_treatmentEntityDao != null) {
      return _treatmentEntityDao;
    } else {
      synchronized(this) {
        if(_treatmentEntityDao == null) {
          _treatmentEntityDao = new TreatmentEntityDao_Impl(this);
        }
        return _treatmentEntityDao;
      }
    }
  }

  @Override
  public PregnancyEntityDao pregnancyEntityDao() {
    // Built once per database instance and shared by every caller. Its rows are still removed by
    // cascade when their patientExpedient row is deleted, whatever this DAO does.
    if (_pregnancyEntityDao != null) {
      return _pregnancyEntityDao;
    } else {
      synchronized(this) {
        if(_pregnancyEntityDao == null) {
          _pregnancyEntityDao = new PregnancyEntityDao_Impl(this);
        }
        return _pregnancyEntityDao;
      }
    }
  }

  @Override
  public PregnancyProductEntityDao pregnancyProductEntityDao() {
    if (_pregnancyProductEntityDao != null) {
      return _pregnancyProductEntityDao;
    } else {
      synchronized(this) {
        if(_pregnancyProductEntityDao == null) {
          _pregnancyProductEntityDao = new PregnancyProductEntityDao_Impl(this);
        }
        return _pregnancyProductEntityDao;
      }
    }
  }

  @Override
  public LabRequestEntityDao labRequestEntityDao() {
    if (_labRequestEntityDao != null) {
      return _labRequestEntityDao;
    } else {
      synchronized(this) {
        if(_labRequestEntityDao == null) {
          _labRequestEntityDao = new LabRequestEntityDao_Impl(this);
        }
        return _labRequestEntityDao;
      }
    }
  }

  @Override
  public VaccineCardEntityDao vaccinationCardEntityDao() {
    // The getter name says vaccination card, while the field and the table it serves are both
    // called vaccineCard.
    if (_vaccineCardEntityDao != null) {
      return _vaccineCardEntityDao;
    } else {
      synchronized(this) {
        if(_vaccineCardEntityDao == null) {
          _vaccineCardEntityDao = new VaccineCardEntityDao_Impl(this);
        }
        return _vaccineCardEntityDao;
      }
    }
  }

  @Override
  public CustomVaccineEntityDao customVaccineEntityDao() {
    if (_customVaccineEntityDao != null) {
      return _customVaccineEntityDao;
    } else {
      synchronized(this) {
        if(_customVaccineEntityDao == null) {
          _customVaccineEntityDao = new CustomVaccineEntityDao_Impl(this);
        }
        return _customVaccineEntityDao;
      }
    }
  }

  @Override
  public PatientEntityDao patientEntityDao() {
    // Shares the same monitor as the other getters, so a slow first construction here briefly
    // delays first calls to any other DAO getter.
    if (_patientEntityDao != null) {
      return _patientEntityDao;
    } else {
      synchronized(this) {
        if(_patientEntityDao == null) {
          _patientEntityDao = new PatientEntityDao_Impl(this);
        }
        return _patientEntityDao;
      }
    }
  }

  @Override
  public PhoneBookEntityDao phoneBookEntityDao() {
    if (_phoneBookEntityDao != null) {
      return _phoneBookEntityDao;
    } else {
      synchronized(this) {
        if(_phoneBookEntityDao == null) {
          _phoneBookEntityDao = new PhoneBookEntityDao_Impl(this);
        }
        return _phoneBookEntityDao;
      }
    }
  }

  @Override
  public RelatedEntityDao relatedEntityDao() {
    // Last of the sixteen getters. Like the rest, it returns null only if construction throws, and
    // in that case the field stays null and the next call tries again.
    if (_relatedEntityDao != null) {
      return _relatedEntityDao;
    } else {
      synchronized(this) {
        if(_relatedEntityDao == null) {
          _relatedEntityDao = new RelatedEntityDao_Impl(this);
        }
        return _relatedEntityDao;
      }
    }
  }
}
