/*
 * Stores and reads consultation records in the `consultations` table of a Room database, and
 * implements ConsultationEntityDao on top of one RoomDatabase handle and one insertion adapter.
 * Writes go through insertConsultation, which binds all 34 columns of an entity and inserts or
 * replaces it inside a transaction. Reads come in blocking forms, which return null when nothing
 * matches, and RxJava forms, whose queries run only when someone subscribes. Each read turns a row
 * back into a ConsultationEntity the same way: nullable columns become nulls, the measurements
 * text goes through Converters, and the urid and sd columns become one nullable ERecipeEntity. The
 * patient Flowable re-queries after writes to the same table, so an insert here refreshes its
 * subscribers.
 */
package com.norbebex.Help.data.persistence;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbebex.Help.data.local.consultation.ConsultationEntity;
import com.norbebex.Help.data.local.consultation.MeasurementsEntity;
import com.norbebex.Help.data.model.ERecipeEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps ConsultationEntity to and from the consultations table. Each query method builds its own
 * statement, so the class keeps only the database handle and the reusable insert adapter as state.
 * Writing and reading must agree on three rules: column names, the 34-slot insert order, and the
 * order of ConsultationEntity's constructor arguments. Changing one without the others silently
 * moves values into the wrong fields.
 */
@SuppressWarnings("unchecked")
public final class ConsultationEntityDao_Impl implements ConsultationEntityDao {
  /**
   * Database that every query and the insert run against. It is fixed at construction, and each
   * method uses it for queries, transactions and, in the reactive methods, table change tracking.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement text and the binding logic. Its insert call acquires a
   * compiled statement, binds the entity and executes it, so the caller only has to supply the
   * entity and the surrounding transaction.
   */
  private final EntityInsertionAdapter<ConsultationEntity> __insertionAdapterOfConsultationEntity;

  /**
   * Takes the database the DAO works on and builds the insertion adapter once, so every
   * insertConsultation call shares the same SQL and binding code.
   */
  public ConsultationEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL and the binding code, and EntityInsertionAdapter does
    // the statement handling around them. The adapter is tied to __db, so its statements are
    // compiled against the same database the DAO reads from.
    this.__insertionAdapterOfConsultationEntity = new EntityInsertionAdapter<ConsultationEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 34 columns and 34 placeholders, and bind below fills them by position. The Nth
        // column here takes the value bound at index N, so adding or reordering a column means
        // changing both this list and the bind indices. With OR REPLACE, when a new row clashes
        // with an existing row on a unique or primary key constraint, SQLite deletes the old row
        // and writes the new one rather than failing.
        return "INSERT OR REPLACE INTO `consultations` (`mobileId`,`id`,`action`,`additionalIndications`,`roomName`,`customNotes`,`dateString`,`diagnosticId`,`diagnosticsString`,`explorationNote`,`fisicalExploration`,`importantBackground`,`initDateString`,`jsonString`,`key`,`laboratories`,`mk`,`note`,`pa`,`physicalExpDesc`,`pk`,`plan`,`requirementsString`,`status`,`sufferingDescription`,`treatmentsString`,`type`,`updated`,`finished`,`measurements`,`visualAnalysis`,`labInterpretation`,`urid`,`sd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsultationEntity value) {
        // Each nullable property is checked before binding, because bindString and bindLong take
        // non-null values; a null getter result is written as SQL NULL instead. This pattern
        // repeats for every plain column up to index 32.
        if (value.getMobileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobileId());
        }
        // Column 2 is the only numeric column in the insert. A non-null Long such as 42 is bound
        // with bindLong as 42; a null id is bound as NULL and reads back as a null Long, not as 0.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getAction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAction());
        }
        if (value.getAdditionalIndications() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdditionalIndications());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomName());
        }
        if (value.getCustomNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomNotes());
        }
        if (value.getDateString() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateString());
        }
        if (value.getDiagnosticId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiagnosticId());
        }
        if (value.getDiagnosticsString() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDiagnosticsString());
        }
        if (value.getExplorationNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExplorationNote());
        }
        if (value.getFisicalExploration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFisicalExploration());
        }
        if (value.getImportantBackground() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImportantBackground());
        }
        if (value.getInitDateString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInitDateString());
        }
        if (value.getJsonString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJsonString());
        }
        // The value bound at index 15 is the one getConsultationByKeySync later matches on, so a
        // consultation stored with a null key can't be found by that method, because `key` = NULL
        // never matches in SQL.
        if (value.getKey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getKey());
        }
        if (value.getLaboratories() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLaboratories());
        }
        // Index 17 (mk) and index 21 (pk) are the two values the patient queries filter on. Column
        // 17 is also the value getConsultationsByUpdate matches first.
        if (value.getMk() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMk());
        }
        if (value.getNote() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getNote());
        }
        if (value.getPa() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPa());
        }
        if (value.getPhysicalExpDesc() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhysicalExpDesc());
        }
        if (value.getPk() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPk());
        }
        if (value.getPlan() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPlan());
        }
        if (value.getRequirementsString() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRequirementsString());
        }
        // The status stored here decides whether the patient queries return the row. They skip
        // rows whose status is 'DELETED', and they also skip rows where status is NULL, because a
        // comparison with NULL is never true in SQL.
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        if (value.getSufferingDescription() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSufferingDescription());
        }
        if (value.getTreatmentsString() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTreatmentsString());
        }
        if (value.getType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getType());
        }
        // The updated text is stored as given, and getConsultationsByUpdate matches it by exact
        // string equality. Two values that mean the same thing but are written differently won't
        // match.
        if (value.getUpdated() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUpdated());
        }
        // The finished column is the one getConsultationFinishedById reads on its own. A NULL
        // written here later shows up there as an EmptyResultSetException, not as a null value.
        if (value.getFinished() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFinished());
        }
        // Measurements have no SQL type of their own, so Converters turns the whole object into
        // one text value. Whatever that method returns, including null for a null input if it does
        // so, decides between bindString and bindNull at index 30.
        final String _tmp;
        // The converter runs on every insert, even when getMeasurements() returns null. Converters
        // therefore has to accept a null argument for entities without measurements.
        _tmp = Converters.measurementsEntityToString(value.getMeasurements());
        if (_tmp == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp);
        }
        if (value.getVisualAnalysis() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getVisualAnalysis());
        }
        if (value.getLabInterpretation() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLabInterpretation());
        }
        // The e-recipe is an embedded object spread over two columns, urid (33) and sd (34), not a
        // table of its own. The getter is read once into a local so both columns come from the
        // same object.
        final ERecipeEntity _tmpErecipe = value.getErecipe();
        // When an e-recipe is present, each of its two fields is bound on its own. For example,
        // urid "u1" with a null sd binds "u1" at 33 and NULL at 34, and a read later rebuilds
        // ERecipeEntity("u1", null).
        if (_tmpErecipe != null) {
          if (_tmpErecipe.getUrid() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpErecipe.getUrid());
          }
          if (_tmpErecipe.getSd() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpErecipe.getSd());
          }
        } else {
          // With no e-recipe, both columns are set to NULL. Readers treat two NULLs as "no
          // e-recipe", so an ERecipeEntity whose urid and sd are both null is also read back as a
          // null e-recipe, not as an empty object.
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
  }

  /**
   * Writes one consultation, inserting it or replacing a clashing row, in its own transaction. It
   * blocks the calling thread until the write commits or fails. Room then marks the consultations
   * table as changed, which makes the listenConsultationsForPatient Flowable query again.
   */
  @Override
  public void insertConsultation(final ConsultationEntity consultation) {
    // Room's guard against running this blocking write inside a suspending transaction. It must
    // run before beginTransaction so a misuse fails before any database state changes.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps a single insert so it commits or rolls back as a unit, and so the
    // table change is reported once when it ends.
    __db.beginTransaction();
    try {
      // If binding or execution throws, for example because the measurements converter fails,
      // setTransactionSuccessful is skipped. The finally block then ends the transaction without
      // marking it successful, so it rolls back.
      __insertionAdapterOfConsultationEntity.insert(consultation);
      // Marking success must be the last step inside try. Anything that throws after this line and
      // before endTransaction would still be committed.
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally closes the transaction on both paths. It commits only if
      // setTransactionSuccessful ran; otherwise the insert is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Finds a consultation by mobileId on the calling thread, which it blocks. It returns null when
   * no row matches, and it returns the first row the cursor yields when several match, since the
   * query has no ORDER BY.
   */
  @Override
  public ConsultationEntity getConsultationByMobileIdSync(final String mobileId) {
    // SELECT * returns every column of the table. The code below looks columns up by name, not by
    // position, so the order of columns in the table doesn't matter here.
    final String _sql = "SELECT * FROM consultations WHERE `mobileId` = ?";
    // Takes a statement with one argument slot from Room's shared pool. It must be handed back
    // with release once the cursor is done, which the finally block at the end of this method
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mobileId is bound as NULL. Because `mobileId` = NULL is never true in SQL, a null
    // argument always ends in the null return below, not in a match on rows with a NULL mobileId.
    if (mobileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileId);
    }
    // Same blocking-call guard as the insert. The reactive variants don't call it because their
    // query runs later, inside the subscription.
    __db.assertNotSuspendingTransaction();
    // false asks Room for the cursor as the database returns it, not a copy, and null means the
    // query can't be cancelled. The cursor must be closed in finally so it doesn't leak.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column name is turned into a cursor index once, before reading any rows.
      // getColumnIndexOrThrow fails at once if a column is missing from the result, for example
      // when the table schema differs from these names, instead of returning -1 and reading the
      // wrong column later.
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfAdditionalIndications = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalIndications");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfCustomNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "customNotes");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
      final int _cursorIndexOfDiagnosticId = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticId");
      final int _cursorIndexOfDiagnosticsString = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticsString");
      final int _cursorIndexOfExplorationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "explorationNote");
      final int _cursorIndexOfFisicalExploration = CursorUtil.getColumnIndexOrThrow(_cursor, "fisicalExploration");
      final int _cursorIndexOfImportantBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "importantBackground");
      final int _cursorIndexOfInitDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "initDateString");
      final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLaboratories = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratories");
      final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPa = CursorUtil.getColumnIndexOrThrow(_cursor, "pa");
      final int _cursorIndexOfPhysicalExpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalExpDesc");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfRequirementsString = CursorUtil.getColumnIndexOrThrow(_cursor, "requirementsString");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSufferingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sufferingDescription");
      final int _cursorIndexOfTreatmentsString = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentsString");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
      final int _cursorIndexOfVisualAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "visualAnalysis");
      final int _cursorIndexOfLabInterpretation = CursorUtil.getColumnIndexOrThrow(_cursor, "labInterpretation");
      final int _cursorIndexOfUrid = CursorUtil.getColumnIndexOrThrow(_cursor, "urid");
      final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
      final ConsultationEntity _result;
      // Only the first row is read. moveToFirst returns false on an empty result, which leads to
      // the null return below.
      if(_cursor.moveToFirst()) {
        final String _tmpMobileId;
        // Each column is checked with isNull before it is read, so SQL NULL becomes a Java null.
        // Calling getString or getLong on a NULL cell would not tell the two cases apart reliably.
        if (_cursor.isNull(_cursorIndexOfMobileId)) {
          _tmpMobileId = null;
        } else {
          _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
        }
        // Column 2 is read into a boxed Long. A stored NULL stays null, while a number such as 42
        // is read with getLong and boxed.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpAdditionalIndications;
        if (_cursor.isNull(_cursorIndexOfAdditionalIndications)) {
          _tmpAdditionalIndications = null;
        } else {
          _tmpAdditionalIndications = _cursor.getString(_cursorIndexOfAdditionalIndications);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpCustomNotes;
        if (_cursor.isNull(_cursorIndexOfCustomNotes)) {
          _tmpCustomNotes = null;
        } else {
          _tmpCustomNotes = _cursor.getString(_cursorIndexOfCustomNotes);
        }
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        final String _tmpDiagnosticId;
        if (_cursor.isNull(_cursorIndexOfDiagnosticId)) {
          _tmpDiagnosticId = null;
        } else {
          _tmpDiagnosticId = _cursor.getString(_cursorIndexOfDiagnosticId);
        }
        final String _tmpDiagnosticsString;
        if (_cursor.isNull(_cursorIndexOfDiagnosticsString)) {
          _tmpDiagnosticsString = null;
        } else {
          _tmpDiagnosticsString = _cursor.getString(_cursorIndexOfDiagnosticsString);
        }
        final String _tmpExplorationNote;
        if (_cursor.isNull(_cursorIndexOfExplorationNote)) {
          _tmpExplorationNote = null;
        } else {
          _tmpExplorationNote = _cursor.getString(_cursorIndexOfExplorationNote);
        }
        final String _tmpFisicalExploration;
        if (_cursor.isNull(_cursorIndexOfFisicalExploration)) {
          _tmpFisicalExploration = null;
        } else {
          _tmpFisicalExploration = _cursor.getString(_cursorIndexOfFisicalExploration);
        }
        final String _tmpImportantBackground;
        if (_cursor.isNull(_cursorIndexOfImportantBackground)) {
          _tmpImportantBackground = null;
        } else {
          _tmpImportantBackground = _cursor.getString(_cursorIndexOfImportantBackground);
        }
        final String _tmpInitDateString;
        if (_cursor.isNull(_cursorIndexOfInitDateString)) {
          _tmpInitDateString = null;
        } else {
          _tmpInitDateString = _cursor.getString(_cursorIndexOfInitDateString);
        }
        final String _tmpJsonString;
        if (_cursor.isNull(_cursorIndexOfJsonString)) {
          _tmpJsonString = null;
        } else {
          _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLaboratories;
        if (_cursor.isNull(_cursorIndexOfLaboratories)) {
          _tmpLaboratories = null;
        } else {
          _tmpLaboratories = _cursor.getString(_cursorIndexOfLaboratories);
        }
        final String _tmpMk;
        if (_cursor.isNull(_cursorIndexOfMk)) {
          _tmpMk = null;
        } else {
          _tmpMk = _cursor.getString(_cursorIndexOfMk);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpPa;
        if (_cursor.isNull(_cursorIndexOfPa)) {
          _tmpPa = null;
        } else {
          _tmpPa = _cursor.getString(_cursorIndexOfPa);
        }
        final String _tmpPhysicalExpDesc;
        if (_cursor.isNull(_cursorIndexOfPhysicalExpDesc)) {
          _tmpPhysicalExpDesc = null;
        } else {
          _tmpPhysicalExpDesc = _cursor.getString(_cursorIndexOfPhysicalExpDesc);
        }
        final String _tmpPk;
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getString(_cursorIndexOfPk);
        }
        final String _tmpPlan;
        if (_cursor.isNull(_cursorIndexOfPlan)) {
          _tmpPlan = null;
        } else {
          _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
        }
        final String _tmpRequirementsString;
        if (_cursor.isNull(_cursorIndexOfRequirementsString)) {
          _tmpRequirementsString = null;
        } else {
          _tmpRequirementsString = _cursor.getString(_cursorIndexOfRequirementsString);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSufferingDescription;
        if (_cursor.isNull(_cursorIndexOfSufferingDescription)) {
          _tmpSufferingDescription = null;
        } else {
          _tmpSufferingDescription = _cursor.getString(_cursorIndexOfSufferingDescription);
        }
        final String _tmpTreatmentsString;
        if (_cursor.isNull(_cursorIndexOfTreatmentsString)) {
          _tmpTreatmentsString = null;
        } else {
          _tmpTreatmentsString = _cursor.getString(_cursorIndexOfTreatmentsString);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        final String _tmpFinished;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmpFinished = null;
        } else {
          _tmpFinished = _cursor.getString(_cursorIndexOfFinished);
        }
        final MeasurementsEntity _tmpMeasurements;
        // The raw text is read first, then handed to the converter in one call. A NULL column
        // therefore reaches stringToMeasurementsEntity as a null argument, and the converter
        // decides what the entity gets.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasurements)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeasurements);
        }
        // This is the reverse of measurementsEntityToString in the insert. Changing the text
        // format on one side without the other makes stored measurements unreadable here.
        _tmpMeasurements = Converters.stringToMeasurementsEntity(_tmp);
        final String _tmpVisualAnalysis;
        if (_cursor.isNull(_cursorIndexOfVisualAnalysis)) {
          _tmpVisualAnalysis = null;
        } else {
          _tmpVisualAnalysis = _cursor.getString(_cursorIndexOfVisualAnalysis);
        }
        final String _tmpLabInterpretation;
        if (_cursor.isNull(_cursorIndexOfLabInterpretation)) {
          _tmpLabInterpretation = null;
        } else {
          _tmpLabInterpretation = _cursor.getString(_cursorIndexOfLabInterpretation);
        }
        final ERecipeEntity _tmpErecipe;
        // The e-recipe is rebuilt only if at least one of its two columns holds a value. Both NULL
        // gives a null e-recipe, which matches how the insert writes a missing one.
        if (_cursor.isNull(_cursorIndexOfUrid) && _cursor.isNull(_cursorIndexOfSd)) {
          _tmpErecipe = null;
        } else {
          final String _tmpUrid;
          if (_cursor.isNull(_cursorIndexOfUrid)) {
            _tmpUrid = null;
          } else {
            _tmpUrid = _cursor.getString(_cursorIndexOfUrid);
          }
          final String _tmpSd;
          if (_cursor.isNull(_cursorIndexOfSd)) {
            _tmpSd = null;
          } else {
            _tmpSd = _cursor.getString(_cursorIndexOfSd);
          }
          // Built with urid first and sd second, the same order the insert binds them at 33 and
          // 34. Either argument may be null when only the other column has a value.
          _tmpErecipe = new ERecipeEntity(_tmpUrid,_tmpSd);
        }
        // Arguments are passed in the order of ConsultationEntity's constructor, which differs
        // from the column order: key comes third and dateString fourth. Swapping two adjacent
        // String arguments here still compiles, but it puts values into the wrong fields, so check
        // this order against the constructor whenever either one changes.
        _result = new ConsultationEntity(_tmpMobileId,_tmpId,_tmpKey,_tmpDateString,_tmpMk,_tmpPk,_tmpNote,_tmpExplorationNote,_tmpFisicalExploration,_tmpLaboratories,_tmpPlan,_tmpDiagnosticId,_tmpImportantBackground,_tmpInitDateString,_tmpPa,_tmpType,_tmpRequirementsString,_tmpDiagnosticsString,_tmpTreatmentsString,_tmpAction,_tmpUpdated,_tmpFinished,_tmpSufferingDescription,_tmpAdditionalIndications,_tmpRoomName,_tmpStatus,_tmpJsonString,_tmpErecipe,_tmpMeasurements,_tmpCustomNotes,_tmpPhysicalExpDesc,_tmpVisualAnalysis,_tmpLabInterpretation);
      } else {
        // No matching row: the blocking form returns null and does not throw, unlike
        // getConsultationByMobileId, which reports the same case as an error.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor comes before releasing the statement, so the pooled statement isn't
      // handed back while a cursor still uses it.
      _cursor.close();
      // Returns the statement to Room's pool. After this the method must not touch _statement
      // again, because another query may reuse it.
      _statement.release();
    }
  }

  /**
   * Reactive form of the mobileId lookup. The returned Single does nothing until it is subscribed;
   * then it runs the query, emits the first matching consultation, or signals
   * EmptyResultSetException when no row matches. The argument is bound now, when the method is
   * called, not at subscription time.
   */
  @Override
  public Single<ConsultationEntity> getConsultationByMobileId(final String mobileId) {
    final String _sql = "SELECT * FROM consultations WHERE `mobileId` = ?";
    // The statement is acquired and bound here, outside the callable. Every subscription to the
    // returned Single reuses this one bound statement, so it can't be released after the first
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mobileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileId);
    }
    // RxRoom.createSingle wraps the callable in a Single, so exceptions thrown inside call(),
    // including EmptyResultSetException and column lookup failures, reach the subscriber's error
    // path rather than the caller of this method.
    return RxRoom.createSingle(new Callable<ConsultationEntity>() {
      @Override
      public ConsultationEntity call() throws Exception {
        // Runs on whatever thread the subscriber subscribes on. Room doesn't move it to a
        // background thread itself, so subscribers usually need subscribeOn to keep database work
        // off the main thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfAdditionalIndications = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalIndications");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfCustomNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "customNotes");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfDiagnosticId = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticId");
          final int _cursorIndexOfDiagnosticsString = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticsString");
          final int _cursorIndexOfExplorationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "explorationNote");
          final int _cursorIndexOfFisicalExploration = CursorUtil.getColumnIndexOrThrow(_cursor, "fisicalExploration");
          final int _cursorIndexOfImportantBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "importantBackground");
          final int _cursorIndexOfInitDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "initDateString");
          final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfLaboratories = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratories");
          final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPa = CursorUtil.getColumnIndexOrThrow(_cursor, "pa");
          final int _cursorIndexOfPhysicalExpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalExpDesc");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfRequirementsString = CursorUtil.getColumnIndexOrThrow(_cursor, "requirementsString");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSufferingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sufferingDescription");
          final int _cursorIndexOfTreatmentsString = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentsString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
          final int _cursorIndexOfVisualAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "visualAnalysis");
          final int _cursorIndexOfLabInterpretation = CursorUtil.getColumnIndexOrThrow(_cursor, "labInterpretation");
          final int _cursorIndexOfUrid = CursorUtil.getColumnIndexOrThrow(_cursor, "urid");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
          final ConsultationEntity _result;
          // As in the blocking version, only the first row is mapped; any further matches are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMobileId;
            if (_cursor.isNull(_cursorIndexOfMobileId)) {
              _tmpMobileId = null;
            } else {
              _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpAdditionalIndications;
            if (_cursor.isNull(_cursorIndexOfAdditionalIndications)) {
              _tmpAdditionalIndications = null;
            } else {
              _tmpAdditionalIndications = _cursor.getString(_cursorIndexOfAdditionalIndications);
            }
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            final String _tmpCustomNotes;
            if (_cursor.isNull(_cursorIndexOfCustomNotes)) {
              _tmpCustomNotes = null;
            } else {
              _tmpCustomNotes = _cursor.getString(_cursorIndexOfCustomNotes);
            }
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            final String _tmpDiagnosticId;
            if (_cursor.isNull(_cursorIndexOfDiagnosticId)) {
              _tmpDiagnosticId = null;
            } else {
              _tmpDiagnosticId = _cursor.getString(_cursorIndexOfDiagnosticId);
            }
            final String _tmpDiagnosticsString;
            if (_cursor.isNull(_cursorIndexOfDiagnosticsString)) {
              _tmpDiagnosticsString = null;
            } else {
              _tmpDiagnosticsString = _cursor.getString(_cursorIndexOfDiagnosticsString);
            }
            final String _tmpExplorationNote;
            if (_cursor.isNull(_cursorIndexOfExplorationNote)) {
              _tmpExplorationNote = null;
            } else {
              _tmpExplorationNote = _cursor.getString(_cursorIndexOfExplorationNote);
            }
            final String _tmpFisicalExploration;
            if (_cursor.isNull(_cursorIndexOfFisicalExploration)) {
              _tmpFisicalExploration = null;
            } else {
              _tmpFisicalExploration = _cursor.getString(_cursorIndexOfFisicalExploration);
            }
            final String _tmpImportantBackground;
            if (_cursor.isNull(_cursorIndexOfImportantBackground)) {
              _tmpImportantBackground = null;
            } else {
              _tmpImportantBackground = _cursor.getString(_cursorIndexOfImportantBackground);
            }
            final String _tmpInitDateString;
            if (_cursor.isNull(_cursorIndexOfInitDateString)) {
              _tmpInitDateString = null;
            } else {
              _tmpInitDateString = _cursor.getString(_cursorIndexOfInitDateString);
            }
            final String _tmpJsonString;
            if (_cursor.isNull(_cursorIndexOfJsonString)) {
              _tmpJsonString = null;
            } else {
              _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpLaboratories;
            if (_cursor.isNull(_cursorIndexOfLaboratories)) {
              _tmpLaboratories = null;
            } else {
              _tmpLaboratories = _cursor.getString(_cursorIndexOfLaboratories);
            }
            final String _tmpMk;
            if (_cursor.isNull(_cursorIndexOfMk)) {
              _tmpMk = null;
            } else {
              _tmpMk = _cursor.getString(_cursorIndexOfMk);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpPa;
            if (_cursor.isNull(_cursorIndexOfPa)) {
              _tmpPa = null;
            } else {
              _tmpPa = _cursor.getString(_cursorIndexOfPa);
            }
            final String _tmpPhysicalExpDesc;
            if (_cursor.isNull(_cursorIndexOfPhysicalExpDesc)) {
              _tmpPhysicalExpDesc = null;
            } else {
              _tmpPhysicalExpDesc = _cursor.getString(_cursorIndexOfPhysicalExpDesc);
            }
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            final String _tmpPlan;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmpPlan = null;
            } else {
              _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            }
            final String _tmpRequirementsString;
            if (_cursor.isNull(_cursorIndexOfRequirementsString)) {
              _tmpRequirementsString = null;
            } else {
              _tmpRequirementsString = _cursor.getString(_cursorIndexOfRequirementsString);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSufferingDescription;
            if (_cursor.isNull(_cursorIndexOfSufferingDescription)) {
              _tmpSufferingDescription = null;
            } else {
              _tmpSufferingDescription = _cursor.getString(_cursorIndexOfSufferingDescription);
            }
            final String _tmpTreatmentsString;
            if (_cursor.isNull(_cursorIndexOfTreatmentsString)) {
              _tmpTreatmentsString = null;
            } else {
              _tmpTreatmentsString = _cursor.getString(_cursorIndexOfTreatmentsString);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
            }
            final String _tmpFinished;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmpFinished = null;
            } else {
              _tmpFinished = _cursor.getString(_cursorIndexOfFinished);
            }
            final MeasurementsEntity _tmpMeasurements;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeasurements)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeasurements);
            }
            _tmpMeasurements = Converters.stringToMeasurementsEntity(_tmp);
            final String _tmpVisualAnalysis;
            if (_cursor.isNull(_cursorIndexOfVisualAnalysis)) {
              _tmpVisualAnalysis = null;
            } else {
              _tmpVisualAnalysis = _cursor.getString(_cursorIndexOfVisualAnalysis);
            }
            final String _tmpLabInterpretation;
            if (_cursor.isNull(_cursorIndexOfLabInterpretation)) {
              _tmpLabInterpretation = null;
            } else {
              _tmpLabInterpretation = _cursor.getString(_cursorIndexOfLabInterpretation);
            }
            final ERecipeEntity _tmpErecipe;
            if (_cursor.isNull(_cursorIndexOfUrid) && _cursor.isNull(_cursorIndexOfSd)) {
              _tmpErecipe = null;
            } else {
              final String _tmpUrid;
              if (_cursor.isNull(_cursorIndexOfUrid)) {
                _tmpUrid = null;
              } else {
                _tmpUrid = _cursor.getString(_cursorIndexOfUrid);
              }
              final String _tmpSd;
              if (_cursor.isNull(_cursorIndexOfSd)) {
                _tmpSd = null;
              } else {
                _tmpSd = _cursor.getString(_cursorIndexOfSd);
              }
              _tmpErecipe = new ERecipeEntity(_tmpUrid,_tmpSd);
            }
            _result = new ConsultationEntity(_tmpMobileId,_tmpId,_tmpKey,_tmpDateString,_tmpMk,_tmpPk,_tmpNote,_tmpExplorationNote,_tmpFisicalExploration,_tmpLaboratories,_tmpPlan,_tmpDiagnosticId,_tmpImportantBackground,_tmpInitDateString,_tmpPa,_tmpType,_tmpRequirementsString,_tmpDiagnosticsString,_tmpTreatmentsString,_tmpAction,_tmpUpdated,_tmpFinished,_tmpSufferingDescription,_tmpAdditionalIndications,_tmpRoomName,_tmpStatus,_tmpJsonString,_tmpErecipe,_tmpMeasurements,_tmpCustomNotes,_tmpPhysicalExpDesc,_tmpVisualAnalysis,_tmpLabInterpretation);
          } else {
            _result = null;
          }
          // A Single must emit a non-null value or an error, so an empty result becomes
          // EmptyResultSetException. Its message includes the SQL text, not the bound mobileId.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound so the Single can be
          // subscribed again.
          _cursor.close();
        }
      }

      // The pooled statement is returned when the callable object is garbage-collected, which is
      // the earliest point at which no further subscription can use it. When that happens depends
      // on the garbage collector, not on when subscribers finish.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by key, mapped the same way as getConsultationByMobileIdSync. It returns null
   * when no row matches, and the first returned row when several share the key.
   */
  @Override
  public ConsultationEntity getConsultationByKeySync(final String key) {
    // `key` is in backticks because KEY is a keyword in SQLite, and quoting it makes sure it is
    // read as a column name.
    final String _sql = "SELECT * FROM consultations WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with mobileId, a null key is bound as NULL and can never match, so the method returns
    // null for a null argument.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Blocking guard as in the other synchronous methods. The query then runs on the calling
    // thread, which should not be the main thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfAdditionalIndications = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalIndications");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfCustomNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "customNotes");
      final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
      final int _cursorIndexOfDiagnosticId = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticId");
      final int _cursorIndexOfDiagnosticsString = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticsString");
      final int _cursorIndexOfExplorationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "explorationNote");
      final int _cursorIndexOfFisicalExploration = CursorUtil.getColumnIndexOrThrow(_cursor, "fisicalExploration");
      final int _cursorIndexOfImportantBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "importantBackground");
      final int _cursorIndexOfInitDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "initDateString");
      final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLaboratories = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratories");
      final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPa = CursorUtil.getColumnIndexOrThrow(_cursor, "pa");
      final int _cursorIndexOfPhysicalExpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalExpDesc");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfRequirementsString = CursorUtil.getColumnIndexOrThrow(_cursor, "requirementsString");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSufferingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sufferingDescription");
      final int _cursorIndexOfTreatmentsString = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentsString");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
      final int _cursorIndexOfVisualAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "visualAnalysis");
      final int _cursorIndexOfLabInterpretation = CursorUtil.getColumnIndexOrThrow(_cursor, "labInterpretation");
      final int _cursorIndexOfUrid = CursorUtil.getColumnIndexOrThrow(_cursor, "urid");
      final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
      final ConsultationEntity _result;
      // An empty result skips all of the mapping and leaves _result null.
      if(_cursor.moveToFirst()) {
        final String _tmpMobileId;
        if (_cursor.isNull(_cursorIndexOfMobileId)) {
          _tmpMobileId = null;
        } else {
          _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpAdditionalIndications;
        if (_cursor.isNull(_cursorIndexOfAdditionalIndications)) {
          _tmpAdditionalIndications = null;
        } else {
          _tmpAdditionalIndications = _cursor.getString(_cursorIndexOfAdditionalIndications);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpCustomNotes;
        if (_cursor.isNull(_cursorIndexOfCustomNotes)) {
          _tmpCustomNotes = null;
        } else {
          _tmpCustomNotes = _cursor.getString(_cursorIndexOfCustomNotes);
        }
        final String _tmpDateString;
        if (_cursor.isNull(_cursorIndexOfDateString)) {
          _tmpDateString = null;
        } else {
          _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
        }
        final String _tmpDiagnosticId;
        if (_cursor.isNull(_cursorIndexOfDiagnosticId)) {
          _tmpDiagnosticId = null;
        } else {
          _tmpDiagnosticId = _cursor.getString(_cursorIndexOfDiagnosticId);
        }
        final String _tmpDiagnosticsString;
        if (_cursor.isNull(_cursorIndexOfDiagnosticsString)) {
          _tmpDiagnosticsString = null;
        } else {
          _tmpDiagnosticsString = _cursor.getString(_cursorIndexOfDiagnosticsString);
        }
        final String _tmpExplorationNote;
        if (_cursor.isNull(_cursorIndexOfExplorationNote)) {
          _tmpExplorationNote = null;
        } else {
          _tmpExplorationNote = _cursor.getString(_cursorIndexOfExplorationNote);
        }
        final String _tmpFisicalExploration;
        if (_cursor.isNull(_cursorIndexOfFisicalExploration)) {
          _tmpFisicalExploration = null;
        } else {
          _tmpFisicalExploration = _cursor.getString(_cursorIndexOfFisicalExploration);
        }
        final String _tmpImportantBackground;
        if (_cursor.isNull(_cursorIndexOfImportantBackground)) {
          _tmpImportantBackground = null;
        } else {
          _tmpImportantBackground = _cursor.getString(_cursorIndexOfImportantBackground);
        }
        final String _tmpInitDateString;
        if (_cursor.isNull(_cursorIndexOfInitDateString)) {
          _tmpInitDateString = null;
        } else {
          _tmpInitDateString = _cursor.getString(_cursorIndexOfInitDateString);
        }
        final String _tmpJsonString;
        if (_cursor.isNull(_cursorIndexOfJsonString)) {
          _tmpJsonString = null;
        } else {
          _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpLaboratories;
        if (_cursor.isNull(_cursorIndexOfLaboratories)) {
          _tmpLaboratories = null;
        } else {
          _tmpLaboratories = _cursor.getString(_cursorIndexOfLaboratories);
        }
        final String _tmpMk;
        if (_cursor.isNull(_cursorIndexOfMk)) {
          _tmpMk = null;
        } else {
          _tmpMk = _cursor.getString(_cursorIndexOfMk);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final String _tmpPa;
        if (_cursor.isNull(_cursorIndexOfPa)) {
          _tmpPa = null;
        } else {
          _tmpPa = _cursor.getString(_cursorIndexOfPa);
        }
        final String _tmpPhysicalExpDesc;
        if (_cursor.isNull(_cursorIndexOfPhysicalExpDesc)) {
          _tmpPhysicalExpDesc = null;
        } else {
          _tmpPhysicalExpDesc = _cursor.getString(_cursorIndexOfPhysicalExpDesc);
        }
        final String _tmpPk;
        if (_cursor.isNull(_cursorIndexOfPk)) {
          _tmpPk = null;
        } else {
          _tmpPk = _cursor.getString(_cursorIndexOfPk);
        }
        final String _tmpPlan;
        if (_cursor.isNull(_cursorIndexOfPlan)) {
          _tmpPlan = null;
        } else {
          _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
        }
        final String _tmpRequirementsString;
        if (_cursor.isNull(_cursorIndexOfRequirementsString)) {
          _tmpRequirementsString = null;
        } else {
          _tmpRequirementsString = _cursor.getString(_cursorIndexOfRequirementsString);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSufferingDescription;
        if (_cursor.isNull(_cursorIndexOfSufferingDescription)) {
          _tmpSufferingDescription = null;
        } else {
          _tmpSufferingDescription = _cursor.getString(_cursorIndexOfSufferingDescription);
        }
        final String _tmpTreatmentsString;
        if (_cursor.isNull(_cursorIndexOfTreatmentsString)) {
          _tmpTreatmentsString = null;
        } else {
          _tmpTreatmentsString = _cursor.getString(_cursorIndexOfTreatmentsString);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        final String _tmpFinished;
        if (_cursor.isNull(_cursorIndexOfFinished)) {
          _tmpFinished = null;
        } else {
          _tmpFinished = _cursor.getString(_cursorIndexOfFinished);
        }
        final MeasurementsEntity _tmpMeasurements;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeasurements)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeasurements);
        }
        _tmpMeasurements = Converters.stringToMeasurementsEntity(_tmp);
        final String _tmpVisualAnalysis;
        if (_cursor.isNull(_cursorIndexOfVisualAnalysis)) {
          _tmpVisualAnalysis = null;
        } else {
          _tmpVisualAnalysis = _cursor.getString(_cursorIndexOfVisualAnalysis);
        }
        final String _tmpLabInterpretation;
        if (_cursor.isNull(_cursorIndexOfLabInterpretation)) {
          _tmpLabInterpretation = null;
        } else {
          _tmpLabInterpretation = _cursor.getString(_cursorIndexOfLabInterpretation);
        }
        final ERecipeEntity _tmpErecipe;
        if (_cursor.isNull(_cursorIndexOfUrid) && _cursor.isNull(_cursorIndexOfSd)) {
          _tmpErecipe = null;
        } else {
          final String _tmpUrid;
          if (_cursor.isNull(_cursorIndexOfUrid)) {
            _tmpUrid = null;
          } else {
            _tmpUrid = _cursor.getString(_cursorIndexOfUrid);
          }
          final String _tmpSd;
          if (_cursor.isNull(_cursorIndexOfSd)) {
            _tmpSd = null;
          } else {
            _tmpSd = _cursor.getString(_cursorIndexOfSd);
          }
          _tmpErecipe = new ERecipeEntity(_tmpUrid,_tmpSd);
        }
        // Same argument order as the other readers. All five mapping blocks in this class repeat
        // this call, so a constructor change has to be made in every one of them.
        _result = new ConsultationEntity(_tmpMobileId,_tmpId,_tmpKey,_tmpDateString,_tmpMk,_tmpPk,_tmpNote,_tmpExplorationNote,_tmpFisicalExploration,_tmpLaboratories,_tmpPlan,_tmpDiagnosticId,_tmpImportantBackground,_tmpInitDateString,_tmpPa,_tmpType,_tmpRequirementsString,_tmpDiagnosticsString,_tmpTreatmentsString,_tmpAction,_tmpUpdated,_tmpFinished,_tmpSufferingDescription,_tmpAdditionalIndications,_tmpRoomName,_tmpStatus,_tmpJsonString,_tmpErecipe,_tmpMeasurements,_tmpCustomNotes,_tmpPhysicalExpDesc,_tmpVisualAnalysis,_tmpLabInterpretation);
      } else {
        _result = null;
      }
      // Returns after the finally block has queued cleanup, so the caller gets a fully built
      // entity that no longer depends on the cursor.
      return _result;
    } finally {
      // Cursor first, then the pooled statement, as in the mobileId lookup.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams every consultation that matches the mk and pk arguments and is not marked deleted. The
   * list is emitted on subscription and again whenever the consultations table changes. Each
   * emission is a fresh list built from a new query, so subscribers get the current rows after
   * every insert through this DAO.
   */
  @Override
  public Flowable<List<ConsultationEntity>> listenConsultationsForPatient(final String mk,
      final String pk) {
    // Same filter as getConsultationsForPatient. Rows whose status is NULL are left out too,
    // because `status` != 'DELETED' is not true for NULL. The rows come back in no set order,
    // since there is no ORDER BY.
    final String _sql = "SELECT * FROM consultations WHERE `mk` = ? AND `pk` = ? AND `status` != 'DELETED'";
    // Two argument slots: mk goes to placeholder 1 and pk to placeholder 2, in the order they
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null mk or pk is bound as NULL, so that condition can't match and every emission is an
    // empty list, not an error.
    if (mk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mk);
    }
    // The index is moved to 2 by hand before binding pk. Reordering the WHERE conditions would
    // require changing these indices too.
    _argIndex = 2;
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk);
    }
    // The table array tells Room which table to watch: any committed change to consultations, such
    // as an insertConsultation call, triggers call() again and emits a new list. false means the
    // query is not wrapped in a transaction. Room runs these queries on its own query executor,
    // not on the subscriber's thread.
    return RxRoom.createFlowable(__db, false, new String[] {"consultations"}, new Callable<List<ConsultationEntity>>() {
      @Override
      public List<ConsultationEntity> call() throws Exception {
        // Every re-query runs against the same bound statement, which is why it is acquired
        // outside the callable and kept for as long as the Flowable may emit.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfAdditionalIndications = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalIndications");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfCustomNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "customNotes");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfDiagnosticId = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticId");
          final int _cursorIndexOfDiagnosticsString = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticsString");
          final int _cursorIndexOfExplorationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "explorationNote");
          final int _cursorIndexOfFisicalExploration = CursorUtil.getColumnIndexOrThrow(_cursor, "fisicalExploration");
          final int _cursorIndexOfImportantBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "importantBackground");
          final int _cursorIndexOfInitDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "initDateString");
          final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfLaboratories = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratories");
          final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPa = CursorUtil.getColumnIndexOrThrow(_cursor, "pa");
          final int _cursorIndexOfPhysicalExpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalExpDesc");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfRequirementsString = CursorUtil.getColumnIndexOrThrow(_cursor, "requirementsString");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSufferingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sufferingDescription");
          final int _cursorIndexOfTreatmentsString = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentsString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
          final int _cursorIndexOfVisualAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "visualAnalysis");
          final int _cursorIndexOfLabInterpretation = CursorUtil.getColumnIndexOrThrow(_cursor, "labInterpretation");
          final int _cursorIndexOfUrid = CursorUtil.getColumnIndexOrThrow(_cursor, "urid");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
          // The list is sized from the row count, so it is created at the right capacity. An empty
          // result produces an empty list, never null.
          final List<ConsultationEntity> _result = new ArrayList<ConsultationEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once, in cursor
          // order. This is the list counterpart of the moveToFirst branch in the single-row
          // methods.
          while(_cursor.moveToNext()) {
            final ConsultationEntity _item;
            final String _tmpMobileId;
            if (_cursor.isNull(_cursorIndexOfMobileId)) {
              _tmpMobileId = null;
            } else {
              _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpAdditionalIndications;
            if (_cursor.isNull(_cursorIndexOfAdditionalIndications)) {
              _tmpAdditionalIndications = null;
            } else {
              _tmpAdditionalIndications = _cursor.getString(_cursorIndexOfAdditionalIndications);
            }
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            final String _tmpCustomNotes;
            if (_cursor.isNull(_cursorIndexOfCustomNotes)) {
              _tmpCustomNotes = null;
            } else {
              _tmpCustomNotes = _cursor.getString(_cursorIndexOfCustomNotes);
            }
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            final String _tmpDiagnosticId;
            if (_cursor.isNull(_cursorIndexOfDiagnosticId)) {
              _tmpDiagnosticId = null;
            } else {
              _tmpDiagnosticId = _cursor.getString(_cursorIndexOfDiagnosticId);
            }
            final String _tmpDiagnosticsString;
            if (_cursor.isNull(_cursorIndexOfDiagnosticsString)) {
              _tmpDiagnosticsString = null;
            } else {
              _tmpDiagnosticsString = _cursor.getString(_cursorIndexOfDiagnosticsString);
            }
            final String _tmpExplorationNote;
            if (_cursor.isNull(_cursorIndexOfExplorationNote)) {
              _tmpExplorationNote = null;
            } else {
              _tmpExplorationNote = _cursor.getString(_cursorIndexOfExplorationNote);
            }
            final String _tmpFisicalExploration;
            if (_cursor.isNull(_cursorIndexOfFisicalExploration)) {
              _tmpFisicalExploration = null;
            } else {
              _tmpFisicalExploration = _cursor.getString(_cursorIndexOfFisicalExploration);
            }
            final String _tmpImportantBackground;
            if (_cursor.isNull(_cursorIndexOfImportantBackground)) {
              _tmpImportantBackground = null;
            } else {
              _tmpImportantBackground = _cursor.getString(_cursorIndexOfImportantBackground);
            }
            final String _tmpInitDateString;
            if (_cursor.isNull(_cursorIndexOfInitDateString)) {
              _tmpInitDateString = null;
            } else {
              _tmpInitDateString = _cursor.getString(_cursorIndexOfInitDateString);
            }
            final String _tmpJsonString;
            if (_cursor.isNull(_cursorIndexOfJsonString)) {
              _tmpJsonString = null;
            } else {
              _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpLaboratories;
            if (_cursor.isNull(_cursorIndexOfLaboratories)) {
              _tmpLaboratories = null;
            } else {
              _tmpLaboratories = _cursor.getString(_cursorIndexOfLaboratories);
            }
            final String _tmpMk;
            if (_cursor.isNull(_cursorIndexOfMk)) {
              _tmpMk = null;
            } else {
              _tmpMk = _cursor.getString(_cursorIndexOfMk);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpPa;
            if (_cursor.isNull(_cursorIndexOfPa)) {
              _tmpPa = null;
            } else {
              _tmpPa = _cursor.getString(_cursorIndexOfPa);
            }
            final String _tmpPhysicalExpDesc;
            if (_cursor.isNull(_cursorIndexOfPhysicalExpDesc)) {
              _tmpPhysicalExpDesc = null;
            } else {
              _tmpPhysicalExpDesc = _cursor.getString(_cursorIndexOfPhysicalExpDesc);
            }
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            final String _tmpPlan;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmpPlan = null;
            } else {
              _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            }
            final String _tmpRequirementsString;
            if (_cursor.isNull(_cursorIndexOfRequirementsString)) {
              _tmpRequirementsString = null;
            } else {
              _tmpRequirementsString = _cursor.getString(_cursorIndexOfRequirementsString);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSufferingDescription;
            if (_cursor.isNull(_cursorIndexOfSufferingDescription)) {
              _tmpSufferingDescription = null;
            } else {
              _tmpSufferingDescription = _cursor.getString(_cursorIndexOfSufferingDescription);
            }
            final String _tmpTreatmentsString;
            if (_cursor.isNull(_cursorIndexOfTreatmentsString)) {
              _tmpTreatmentsString = null;
            } else {
              _tmpTreatmentsString = _cursor.getString(_cursorIndexOfTreatmentsString);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
            }
            final String _tmpFinished;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmpFinished = null;
            } else {
              _tmpFinished = _cursor.getString(_cursorIndexOfFinished);
            }
            final MeasurementsEntity _tmpMeasurements;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeasurements)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeasurements);
            }
            _tmpMeasurements = Converters.stringToMeasurementsEntity(_tmp);
            final String _tmpVisualAnalysis;
            if (_cursor.isNull(_cursorIndexOfVisualAnalysis)) {
              _tmpVisualAnalysis = null;
            } else {
              _tmpVisualAnalysis = _cursor.getString(_cursorIndexOfVisualAnalysis);
            }
            final String _tmpLabInterpretation;
            if (_cursor.isNull(_cursorIndexOfLabInterpretation)) {
              _tmpLabInterpretation = null;
            } else {
              _tmpLabInterpretation = _cursor.getString(_cursorIndexOfLabInterpretation);
            }
            final ERecipeEntity _tmpErecipe;
            if (_cursor.isNull(_cursorIndexOfUrid) && _cursor.isNull(_cursorIndexOfSd)) {
              _tmpErecipe = null;
            } else {
              final String _tmpUrid;
              if (_cursor.isNull(_cursorIndexOfUrid)) {
                _tmpUrid = null;
              } else {
                _tmpUrid = _cursor.getString(_cursorIndexOfUrid);
              }
              final String _tmpSd;
              if (_cursor.isNull(_cursorIndexOfSd)) {
                _tmpSd = null;
              } else {
                _tmpSd = _cursor.getString(_cursorIndexOfSd);
              }
              _tmpErecipe = new ERecipeEntity(_tmpUrid,_tmpSd);
            }
            // Every row becomes a separate ConsultationEntity, using the same field mapping as the
            // single-row readers, including the null-e-recipe rule and the measurements converter.
            _item = new ConsultationEntity(_tmpMobileId,_tmpId,_tmpKey,_tmpDateString,_tmpMk,_tmpPk,_tmpNote,_tmpExplorationNote,_tmpFisicalExploration,_tmpLaboratories,_tmpPlan,_tmpDiagnosticId,_tmpImportantBackground,_tmpInitDateString,_tmpPa,_tmpType,_tmpRequirementsString,_tmpDiagnosticsString,_tmpTreatmentsString,_tmpAction,_tmpUpdated,_tmpFinished,_tmpSufferingDescription,_tmpAdditionalIndications,_tmpRoomName,_tmpStatus,_tmpJsonString,_tmpErecipe,_tmpMeasurements,_tmpCustomNotes,_tmpPhysicalExpDesc,_tmpVisualAnalysis,_tmpLabInterpretation);
            // Rows are appended in cursor order, so the list keeps whatever order SQLite returned.
            _result.add(_item);
          }
          // Unlike the single-value Singles, an empty result here is a normal emission: an empty
          // list, not EmptyResultSetException.
          return _result;
        } finally {
          // The cursor is closed after each emission. A long-lived Flowable therefore holds the
          // bound statement, but not an open cursor, between table changes.
          _cursor.close();
        }
      }

      // The bound statement is released only when the callable is collected, after the Flowable
      // and its subscriptions are gone, because any table change before then may re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of listenConsultationsForPatient. It uses the same filter and mapping, but it
   * emits a single list per subscription and does not watch the table for changes. An empty match
   * gives an empty list.
   */
  @Override
  public Single<List<ConsultationEntity>> getConsultationsForPatient(final String mk,
      final String pk) {
    // The SQL text matches the Flowable version exactly, so both methods return the same rows for
    // the same arguments at a given moment.
    final String _sql = "SELECT * FROM consultations WHERE `mk` = ? AND `pk` = ? AND `status` != 'DELETED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mk);
    }
    _argIndex = 2;
    if (pk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk);
    }
    // createSingle is used without table tracking, so later inserts don't reach a subscriber that
    // already has its list; subscribing again runs a new query with the same bound arguments.
    return RxRoom.createSingle(new Callable<List<ConsultationEntity>>() {
      @Override
      public List<ConsultationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfAdditionalIndications = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalIndications");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfCustomNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "customNotes");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfDiagnosticId = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticId");
          final int _cursorIndexOfDiagnosticsString = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticsString");
          final int _cursorIndexOfExplorationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "explorationNote");
          final int _cursorIndexOfFisicalExploration = CursorUtil.getColumnIndexOrThrow(_cursor, "fisicalExploration");
          final int _cursorIndexOfImportantBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "importantBackground");
          final int _cursorIndexOfInitDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "initDateString");
          final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfLaboratories = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratories");
          final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPa = CursorUtil.getColumnIndexOrThrow(_cursor, "pa");
          final int _cursorIndexOfPhysicalExpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalExpDesc");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfRequirementsString = CursorUtil.getColumnIndexOrThrow(_cursor, "requirementsString");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSufferingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sufferingDescription");
          final int _cursorIndexOfTreatmentsString = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentsString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
          final int _cursorIndexOfVisualAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "visualAnalysis");
          final int _cursorIndexOfLabInterpretation = CursorUtil.getColumnIndexOrThrow(_cursor, "labInterpretation");
          final int _cursorIndexOfUrid = CursorUtil.getColumnIndexOrThrow(_cursor, "urid");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
          // Pre-sized and returned even when empty, so the Single emits an empty list rather than
          // failing when the patient has no consultations.
          final List<ConsultationEntity> _result = new ArrayList<ConsultationEntity>(_cursor.getCount());
          // Every row that passes the filter is mapped, so the size of the list equals the number
          // of matching rows.
          while(_cursor.moveToNext()) {
            final ConsultationEntity _item;
            final String _tmpMobileId;
            if (_cursor.isNull(_cursorIndexOfMobileId)) {
              _tmpMobileId = null;
            } else {
              _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpAdditionalIndications;
            if (_cursor.isNull(_cursorIndexOfAdditionalIndications)) {
              _tmpAdditionalIndications = null;
            } else {
              _tmpAdditionalIndications = _cursor.getString(_cursorIndexOfAdditionalIndications);
            }
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            final String _tmpCustomNotes;
            if (_cursor.isNull(_cursorIndexOfCustomNotes)) {
              _tmpCustomNotes = null;
            } else {
              _tmpCustomNotes = _cursor.getString(_cursorIndexOfCustomNotes);
            }
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            final String _tmpDiagnosticId;
            if (_cursor.isNull(_cursorIndexOfDiagnosticId)) {
              _tmpDiagnosticId = null;
            } else {
              _tmpDiagnosticId = _cursor.getString(_cursorIndexOfDiagnosticId);
            }
            final String _tmpDiagnosticsString;
            if (_cursor.isNull(_cursorIndexOfDiagnosticsString)) {
              _tmpDiagnosticsString = null;
            } else {
              _tmpDiagnosticsString = _cursor.getString(_cursorIndexOfDiagnosticsString);
            }
            final String _tmpExplorationNote;
            if (_cursor.isNull(_cursorIndexOfExplorationNote)) {
              _tmpExplorationNote = null;
            } else {
              _tmpExplorationNote = _cursor.getString(_cursorIndexOfExplorationNote);
            }
            final String _tmpFisicalExploration;
            if (_cursor.isNull(_cursorIndexOfFisicalExploration)) {
              _tmpFisicalExploration = null;
            } else {
              _tmpFisicalExploration = _cursor.getString(_cursorIndexOfFisicalExploration);
            }
            final String _tmpImportantBackground;
            if (_cursor.isNull(_cursorIndexOfImportantBackground)) {
              _tmpImportantBackground = null;
            } else {
              _tmpImportantBackground = _cursor.getString(_cursorIndexOfImportantBackground);
            }
            final String _tmpInitDateString;
            if (_cursor.isNull(_cursorIndexOfInitDateString)) {
              _tmpInitDateString = null;
            } else {
              _tmpInitDateString = _cursor.getString(_cursorIndexOfInitDateString);
            }
            final String _tmpJsonString;
            if (_cursor.isNull(_cursorIndexOfJsonString)) {
              _tmpJsonString = null;
            } else {
              _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpLaboratories;
            if (_cursor.isNull(_cursorIndexOfLaboratories)) {
              _tmpLaboratories = null;
            } else {
              _tmpLaboratories = _cursor.getString(_cursorIndexOfLaboratories);
            }
            final String _tmpMk;
            if (_cursor.isNull(_cursorIndexOfMk)) {
              _tmpMk = null;
            } else {
              _tmpMk = _cursor.getString(_cursorIndexOfMk);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpPa;
            if (_cursor.isNull(_cursorIndexOfPa)) {
              _tmpPa = null;
            } else {
              _tmpPa = _cursor.getString(_cursorIndexOfPa);
            }
            final String _tmpPhysicalExpDesc;
            if (_cursor.isNull(_cursorIndexOfPhysicalExpDesc)) {
              _tmpPhysicalExpDesc = null;
            } else {
              _tmpPhysicalExpDesc = _cursor.getString(_cursorIndexOfPhysicalExpDesc);
            }
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            final String _tmpPlan;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmpPlan = null;
            } else {
              _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            }
            final String _tmpRequirementsString;
            if (_cursor.isNull(_cursorIndexOfRequirementsString)) {
              _tmpRequirementsString = null;
            } else {
              _tmpRequirementsString = _cursor.getString(_cursorIndexOfRequirementsString);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSufferingDescription;
            if (_cursor.isNull(_cursorIndexOfSufferingDescription)) {
              _tmpSufferingDescription = null;
            } else {
              _tmpSufferingDescription = _cursor.getString(_cursorIndexOfSufferingDescription);
            }
            final String _tmpTreatmentsString;
            if (_cursor.isNull(_cursorIndexOfTreatmentsString)) {
              _tmpTreatmentsString = null;
            } else {
              _tmpTreatmentsString = _cursor.getString(_cursorIndexOfTreatmentsString);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
            }
            final String _tmpFinished;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmpFinished = null;
            } else {
              _tmpFinished = _cursor.getString(_cursorIndexOfFinished);
            }
            final MeasurementsEntity _tmpMeasurements;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeasurements)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeasurements);
            }
            _tmpMeasurements = Converters.stringToMeasurementsEntity(_tmp);
            final String _tmpVisualAnalysis;
            if (_cursor.isNull(_cursorIndexOfVisualAnalysis)) {
              _tmpVisualAnalysis = null;
            } else {
              _tmpVisualAnalysis = _cursor.getString(_cursorIndexOfVisualAnalysis);
            }
            final String _tmpLabInterpretation;
            if (_cursor.isNull(_cursorIndexOfLabInterpretation)) {
              _tmpLabInterpretation = null;
            } else {
              _tmpLabInterpretation = _cursor.getString(_cursorIndexOfLabInterpretation);
            }
            final ERecipeEntity _tmpErecipe;
            if (_cursor.isNull(_cursorIndexOfUrid) && _cursor.isNull(_cursorIndexOfSd)) {
              _tmpErecipe = null;
            } else {
              final String _tmpUrid;
              if (_cursor.isNull(_cursorIndexOfUrid)) {
                _tmpUrid = null;
              } else {
                _tmpUrid = _cursor.getString(_cursorIndexOfUrid);
              }
              final String _tmpSd;
              if (_cursor.isNull(_cursorIndexOfSd)) {
                _tmpSd = null;
              } else {
                _tmpSd = _cursor.getString(_cursorIndexOfSd);
              }
              _tmpErecipe = new ERecipeEntity(_tmpUrid,_tmpSd);
            }
            _item = new ConsultationEntity(_tmpMobileId,_tmpId,_tmpKey,_tmpDateString,_tmpMk,_tmpPk,_tmpNote,_tmpExplorationNote,_tmpFisicalExploration,_tmpLaboratories,_tmpPlan,_tmpDiagnosticId,_tmpImportantBackground,_tmpInitDateString,_tmpPa,_tmpType,_tmpRequirementsString,_tmpDiagnosticsString,_tmpTreatmentsString,_tmpAction,_tmpUpdated,_tmpFinished,_tmpSufferingDescription,_tmpAdditionalIndications,_tmpRoomName,_tmpStatus,_tmpJsonString,_tmpErecipe,_tmpMeasurements,_tmpCustomNotes,_tmpPhysicalExpDesc,_tmpVisualAnalysis,_tmpLabInterpretation);
            _result.add(_item);
          }
          // The list is built in full before it is returned, and the cursor is closed right after,
          // so the subscriber never sees a partial result.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released when the callable is collected, for the same reason as in the other Single
      // methods: resubscribing reuses the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the consultations whose mk and updated columns both equal the given strings, with no
   * status filter. Rows marked 'DELETED' are included, unlike in the patient queries. It emits
   * once per subscription, and an empty match gives an empty list.
   */
  @Override
  public Single<List<ConsultationEntity>> getConsultationsByUpdate(final String mk,
      final String updated) {
    // The table name is written in upper case here. SQLite table names are not case-sensitive, so
    // this reads the same consultations table as the other queries.
    final String _sql = "SELECT * FROM CONSULTATIONS WHERE `mk` = ? AND `updated` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mk);
    }
    _argIndex = 2;
    // updated is bound as text. Matching is by exact string equality, so a null argument or a
    // differently formatted value returns an empty list.
    if (updated == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, updated);
    }
    // A one-shot Single with no table tracking. A change to the updated column after emission is
    // not reported to this subscriber.
    return RxRoom.createSingle(new Callable<List<ConsultationEntity>>() {
      @Override
      public List<ConsultationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMobileId = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfAdditionalIndications = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalIndications");
          final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
          final int _cursorIndexOfCustomNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "customNotes");
          final int _cursorIndexOfDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "dateString");
          final int _cursorIndexOfDiagnosticId = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticId");
          final int _cursorIndexOfDiagnosticsString = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticsString");
          final int _cursorIndexOfExplorationNote = CursorUtil.getColumnIndexOrThrow(_cursor, "explorationNote");
          final int _cursorIndexOfFisicalExploration = CursorUtil.getColumnIndexOrThrow(_cursor, "fisicalExploration");
          final int _cursorIndexOfImportantBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "importantBackground");
          final int _cursorIndexOfInitDateString = CursorUtil.getColumnIndexOrThrow(_cursor, "initDateString");
          final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonString");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfLaboratories = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratories");
          final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPa = CursorUtil.getColumnIndexOrThrow(_cursor, "pa");
          final int _cursorIndexOfPhysicalExpDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "physicalExpDesc");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfRequirementsString = CursorUtil.getColumnIndexOrThrow(_cursor, "requirementsString");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSufferingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "sufferingDescription");
          final int _cursorIndexOfTreatmentsString = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentsString");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "measurements");
          final int _cursorIndexOfVisualAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "visualAnalysis");
          final int _cursorIndexOfLabInterpretation = CursorUtil.getColumnIndexOrThrow(_cursor, "labInterpretation");
          final int _cursorIndexOfUrid = CursorUtil.getColumnIndexOrThrow(_cursor, "urid");
          final int _cursorIndexOfSd = CursorUtil.getColumnIndexOrThrow(_cursor, "sd");
          // Pre-sized from the cursor count, as in the patient queries. An empty list is a valid
          // result here.
          final List<ConsultationEntity> _result = new ArrayList<ConsultationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConsultationEntity _item;
            final String _tmpMobileId;
            if (_cursor.isNull(_cursorIndexOfMobileId)) {
              _tmpMobileId = null;
            } else {
              _tmpMobileId = _cursor.getString(_cursorIndexOfMobileId);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpAdditionalIndications;
            if (_cursor.isNull(_cursorIndexOfAdditionalIndications)) {
              _tmpAdditionalIndications = null;
            } else {
              _tmpAdditionalIndications = _cursor.getString(_cursorIndexOfAdditionalIndications);
            }
            final String _tmpRoomName;
            if (_cursor.isNull(_cursorIndexOfRoomName)) {
              _tmpRoomName = null;
            } else {
              _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
            }
            final String _tmpCustomNotes;
            if (_cursor.isNull(_cursorIndexOfCustomNotes)) {
              _tmpCustomNotes = null;
            } else {
              _tmpCustomNotes = _cursor.getString(_cursorIndexOfCustomNotes);
            }
            final String _tmpDateString;
            if (_cursor.isNull(_cursorIndexOfDateString)) {
              _tmpDateString = null;
            } else {
              _tmpDateString = _cursor.getString(_cursorIndexOfDateString);
            }
            final String _tmpDiagnosticId;
            if (_cursor.isNull(_cursorIndexOfDiagnosticId)) {
              _tmpDiagnosticId = null;
            } else {
              _tmpDiagnosticId = _cursor.getString(_cursorIndexOfDiagnosticId);
            }
            final String _tmpDiagnosticsString;
            if (_cursor.isNull(_cursorIndexOfDiagnosticsString)) {
              _tmpDiagnosticsString = null;
            } else {
              _tmpDiagnosticsString = _cursor.getString(_cursorIndexOfDiagnosticsString);
            }
            final String _tmpExplorationNote;
            if (_cursor.isNull(_cursorIndexOfExplorationNote)) {
              _tmpExplorationNote = null;
            } else {
              _tmpExplorationNote = _cursor.getString(_cursorIndexOfExplorationNote);
            }
            final String _tmpFisicalExploration;
            if (_cursor.isNull(_cursorIndexOfFisicalExploration)) {
              _tmpFisicalExploration = null;
            } else {
              _tmpFisicalExploration = _cursor.getString(_cursorIndexOfFisicalExploration);
            }
            final String _tmpImportantBackground;
            if (_cursor.isNull(_cursorIndexOfImportantBackground)) {
              _tmpImportantBackground = null;
            } else {
              _tmpImportantBackground = _cursor.getString(_cursorIndexOfImportantBackground);
            }
            final String _tmpInitDateString;
            if (_cursor.isNull(_cursorIndexOfInitDateString)) {
              _tmpInitDateString = null;
            } else {
              _tmpInitDateString = _cursor.getString(_cursorIndexOfInitDateString);
            }
            final String _tmpJsonString;
            if (_cursor.isNull(_cursorIndexOfJsonString)) {
              _tmpJsonString = null;
            } else {
              _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpLaboratories;
            if (_cursor.isNull(_cursorIndexOfLaboratories)) {
              _tmpLaboratories = null;
            } else {
              _tmpLaboratories = _cursor.getString(_cursorIndexOfLaboratories);
            }
            final String _tmpMk;
            if (_cursor.isNull(_cursorIndexOfMk)) {
              _tmpMk = null;
            } else {
              _tmpMk = _cursor.getString(_cursorIndexOfMk);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final String _tmpPa;
            if (_cursor.isNull(_cursorIndexOfPa)) {
              _tmpPa = null;
            } else {
              _tmpPa = _cursor.getString(_cursorIndexOfPa);
            }
            final String _tmpPhysicalExpDesc;
            if (_cursor.isNull(_cursorIndexOfPhysicalExpDesc)) {
              _tmpPhysicalExpDesc = null;
            } else {
              _tmpPhysicalExpDesc = _cursor.getString(_cursorIndexOfPhysicalExpDesc);
            }
            final String _tmpPk;
            if (_cursor.isNull(_cursorIndexOfPk)) {
              _tmpPk = null;
            } else {
              _tmpPk = _cursor.getString(_cursorIndexOfPk);
            }
            final String _tmpPlan;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmpPlan = null;
            } else {
              _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            }
            final String _tmpRequirementsString;
            if (_cursor.isNull(_cursorIndexOfRequirementsString)) {
              _tmpRequirementsString = null;
            } else {
              _tmpRequirementsString = _cursor.getString(_cursorIndexOfRequirementsString);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSufferingDescription;
            if (_cursor.isNull(_cursorIndexOfSufferingDescription)) {
              _tmpSufferingDescription = null;
            } else {
              _tmpSufferingDescription = _cursor.getString(_cursorIndexOfSufferingDescription);
            }
            final String _tmpTreatmentsString;
            if (_cursor.isNull(_cursorIndexOfTreatmentsString)) {
              _tmpTreatmentsString = null;
            } else {
              _tmpTreatmentsString = _cursor.getString(_cursorIndexOfTreatmentsString);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Because this column is part of the WHERE clause, every row in the result has an
            // updated value equal to the argument; the read still goes through the usual null
            // check.
            final String _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
            }
            final String _tmpFinished;
            if (_cursor.isNull(_cursorIndexOfFinished)) {
              _tmpFinished = null;
            } else {
              _tmpFinished = _cursor.getString(_cursorIndexOfFinished);
            }
            final MeasurementsEntity _tmpMeasurements;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeasurements)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeasurements);
            }
            _tmpMeasurements = Converters.stringToMeasurementsEntity(_tmp);
            final String _tmpVisualAnalysis;
            if (_cursor.isNull(_cursorIndexOfVisualAnalysis)) {
              _tmpVisualAnalysis = null;
            } else {
              _tmpVisualAnalysis = _cursor.getString(_cursorIndexOfVisualAnalysis);
            }
            final String _tmpLabInterpretation;
            if (_cursor.isNull(_cursorIndexOfLabInterpretation)) {
              _tmpLabInterpretation = null;
            } else {
              _tmpLabInterpretation = _cursor.getString(_cursorIndexOfLabInterpretation);
            }
            final ERecipeEntity _tmpErecipe;
            if (_cursor.isNull(_cursorIndexOfUrid) && _cursor.isNull(_cursorIndexOfSd)) {
              _tmpErecipe = null;
            } else {
              final String _tmpUrid;
              if (_cursor.isNull(_cursorIndexOfUrid)) {
                _tmpUrid = null;
              } else {
                _tmpUrid = _cursor.getString(_cursorIndexOfUrid);
              }
              final String _tmpSd;
              if (_cursor.isNull(_cursorIndexOfSd)) {
                _tmpSd = null;
              } else {
                _tmpSd = _cursor.getString(_cursorIndexOfSd);
              }
              _tmpErecipe = new ERecipeEntity(_tmpUrid,_tmpSd);
            }
            _item = new ConsultationEntity(_tmpMobileId,_tmpId,_tmpKey,_tmpDateString,_tmpMk,_tmpPk,_tmpNote,_tmpExplorationNote,_tmpFisicalExploration,_tmpLaboratories,_tmpPlan,_tmpDiagnosticId,_tmpImportantBackground,_tmpInitDateString,_tmpPa,_tmpType,_tmpRequirementsString,_tmpDiagnosticsString,_tmpTreatmentsString,_tmpAction,_tmpUpdated,_tmpFinished,_tmpSufferingDescription,_tmpAdditionalIndications,_tmpRoomName,_tmpStatus,_tmpJsonString,_tmpErecipe,_tmpMeasurements,_tmpCustomNotes,_tmpPhysicalExpDesc,_tmpVisualAnalysis,_tmpLabInterpretation);
            _result.add(_item);
          }
          // The list is returned even when empty. The Single emits it as a value, so subscribers
          // have to check for an empty list themselves.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound statement until the callable is collected, so resubscribing repeats the
      // query with the same mk and updated values.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads only the finished column of the consultation whose id matches. The Single emits that
   * text, or signals EmptyResultSetException when no row matches or when the matching row's
   * finished value is NULL; subscribers can't tell those two cases apart.
   */
  @Override
  public Single<String> getConsultationFinishedById(final String id) {
    // Selects a single column, so the result is read by position 0, not by name. `id` is compared
    // with a value bound as text, and SQLite's type affinity rules decide whether a stored number
    // matches it.
    final String _sql = "SELECT finished FROM CONSULTATIONS WHERE `id`= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which never matches, so the Single ends in
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs at subscription time, on the subscriber's thread, like the other Single
    // methods.
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first matching row is looked at. With several rows sharing an id, the
          // finished value of whichever row comes first is returned.
          if(_cursor.moveToFirst()) {
            // Index 0 is the only column in this result. A NULL there sets _result to null, which
            // the check below turns into an error.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // No matching row gives the same null as a NULL column, so both cases reach the same
            // exception.
            _result = null;
          }
          // Single can't emit null, so a null result is reported as EmptyResultSetException
          // carrying the SQL text. For example, a row that exists with finished = NULL fails
          // exactly like a missing row.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Reached only with a non-null string, so subscribers never receive null from this
          // Single.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is collected, after which the Single can't
      // run the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no type converter classes to Room for this DAO, so none need to be registered for it.
   * The Converters methods used above are called directly as static methods, not through a
   * converter instance.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
