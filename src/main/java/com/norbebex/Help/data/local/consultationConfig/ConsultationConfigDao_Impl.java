/*
 * Stores and loads consultationConfig rows through RxJava types. insertConsultationConfig hands a
 * ConsultationConfigEntity to the insertion adapter built in the constructor, which runs an INSERT
 * OR REPLACE. getConsultationConfig reads one row back into a new entity. Both sides use the same
 * 31-column layout: booleans are stored as 1 or 0, the two string lists go through Converters, and
 * the nested metrics object is flattened into the stature and weight columns. Neither method
 * touches the database when it is called; the work runs each time the returned Completable or
 * Single is subscribed.
 */
package com.norbebex.Help.data.local.consultationConfig;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbebex.Help.data.model.ConsultationConfigEntity;
import com.norbebex.Help.data.model.ConsultationMetricsEntity;
import com.norbebex.Help.data.persistence.Converters;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsultationConfigDao_Impl implements ConsultationConfigDao {
  // The one database that the insertion adapter and the query both run against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the SQL from createQuery and the
  // positions used in bind always stay paired.
  private final EntityInsertionAdapter<ConsultationConfigEntity> __insertionAdapterOfConsultationConfigEntity;

  public ConsultationConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsultationConfigEntity = new EntityInsertionAdapter<ConsultationConfigEntity>(__db) {
      // The column order here fixes placeholder positions 1 to 31, and bind must follow it, so
      // adding or moving a column means changing both. With OR REPLACE, an insert that clashes on
      // the primary key or a unique constraint replaces the existing row instead of failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `consultationConfig` (`mk`,`analysis`,`basicLabRequests`,`basics`,`complexLabRequests`,`custom`,`diagnostics`,`drawPanel`,`enabledSurgery`,`evolution`,`fisicsExp`,`ginecoExploration`,`ginecoInstruments`,`ginecoQuestions`,`labStudies`,`laboratories`,`migrated`,`nextConsultation`,`notes`,`notesTitle`,`oncologic`,`patientAge`,`photos`,`pregnantMonitor`,`recipe`,`salt`,`tables`,`enabledGraphs`,`enabledMeasurements`,`stature`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity by position. Nullable strings get bindNull instead of a value, each
      // boolean becomes 1 or 0, and the metrics object is spread over positions 30 and 31.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConsultationConfigEntity value) {
        // mk takes position 1, matching the first column named in the insert.
        if (value.getMk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMk());
        }
        // Booleans are stored as integers: isAnalysis() true binds 1 at position 2, and false
        // binds 0.
        final int _tmp;
        _tmp = value.isAnalysis() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBasicLabRequests() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isBasics() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isComplexLabRequests() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCustom() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isDiagnostics() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isDrawPanel() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isEnabledSurgery() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isEvolution() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isFisicsExp() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isGinecoExploration() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isGinecoInstruments() ? 1 : 0;
        stmt.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isGinecoQuestions() ? 1 : 0;
        stmt.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isLabStudies() ? 1 : 0;
        stmt.bindLong(15, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isLaboratories() ? 1 : 0;
        stmt.bindLong(16, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.isMigrated() ? 1 : 0;
        stmt.bindLong(17, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isNextConsultation() ? 1 : 0;
        stmt.bindLong(18, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isNotes() ? 1 : 0;
        stmt.bindLong(19, _tmp_17);
        // notesTitle is the only column from position 2 to 27 that can hold NULL; every other one
        // gets 1 or 0.
        if (value.getNotesTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNotesTitle());
        }
        final int _tmp_18;
        _tmp_18 = value.isOncologic() ? 1 : 0;
        stmt.bindLong(21, _tmp_18);
        final int _tmp_19;
        _tmp_19 = value.isPatientAge() ? 1 : 0;
        stmt.bindLong(22, _tmp_19);
        final int _tmp_20;
        _tmp_20 = value.isPhotos() ? 1 : 0;
        stmt.bindLong(23, _tmp_20);
        final int _tmp_21;
        _tmp_21 = value.isPregnantMonitor() ? 1 : 0;
        stmt.bindLong(24, _tmp_21);
        final int _tmp_22;
        _tmp_22 = value.isRecipe() ? 1 : 0;
        stmt.bindLong(25, _tmp_22);
        final int _tmp_23;
        _tmp_23 = value.isSalt() ? 1 : 0;
        stmt.bindLong(26, _tmp_23);
        final int _tmp_24;
        _tmp_24 = value.isTables() ? 1 : 0;
        stmt.bindLong(27, _tmp_24);
        // The list is stored as a single string made by Converters. If that conversion returns
        // null, the column holds NULL.
        final String _tmp_25 = Converters.stringListToString(value.getEnabledGraphs());
        if (_tmp_25 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_25);
        }
        final String _tmp_26 = Converters.stringListToString(value.getEnabledMeasurements());
        if (_tmp_26 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_26);
        }
        // Metrics has no column of its own. A null metrics object writes NULL to both stature and
        // weight; otherwise each field is bound separately and may still be NULL.
        final ConsultationMetricsEntity _tmpMetrics = value.getMetrics();
        if (_tmpMetrics != null) {
          if (_tmpMetrics.getStature() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpMetrics.getStature());
          }
          if (_tmpMetrics.getWeight() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpMetrics.getWeight());
          }
        } else {
          // Two NULLs here are the same state the loader reads as having no metrics at all.
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
  }

  // Wraps the insert in a deferred Completable: nothing is written until a subscriber arrives, and
  // each subscription runs the insert again.
  @Override
  public Completable insertConsultationConfig(final ConsultationConfigEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns without throwing. If it
        // throws, endTransaction in the finally block closes the transaction without marking it
        // successful, so the insert is rolled back and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsultationConfigEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<ConsultationConfigEntity> getConsultationConfig(final String mk) {
    // The SQL and its single argument are prepared when this method is called, not at
    // subscription. Every subscription to the returned Single then reuses the same bound
    // statement.
    final String _sql = "SELECT * FROM consultationConfig where mk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mk binds NULL. In SQL the comparison mk = NULL is never true, so no row matches and
    // the Single fails with EmptyResultSetException rather than finding rows whose mk is NULL.
    if (mk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mk);
    }
    // The callable runs on each subscription. It either returns one entity or throws, and the
    // Single passes the throw on as an error.
    return RxRoom.createSingle(new Callable<ConsultationConfigEntity>() {
      @Override
      public ConsultationConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so they don't depend on the order SELECT *
          // returns them in. A missing column throws before any row is read.
          final int _cursorIndexOfMk = CursorUtil.getColumnIndexOrThrow(_cursor, "mk");
          final int _cursorIndexOfAnalysis = CursorUtil.getColumnIndexOrThrow(_cursor, "analysis");
          final int _cursorIndexOfBasicLabRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "basicLabRequests");
          final int _cursorIndexOfBasics = CursorUtil.getColumnIndexOrThrow(_cursor, "basics");
          final int _cursorIndexOfComplexLabRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "complexLabRequests");
          final int _cursorIndexOfCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "custom");
          final int _cursorIndexOfDiagnostics = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnostics");
          final int _cursorIndexOfDrawPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "drawPanel");
          final int _cursorIndexOfEnabledSurgery = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledSurgery");
          final int _cursorIndexOfEvolution = CursorUtil.getColumnIndexOrThrow(_cursor, "evolution");
          final int _cursorIndexOfFisicsExp = CursorUtil.getColumnIndexOrThrow(_cursor, "fisicsExp");
          final int _cursorIndexOfGinecoExploration = CursorUtil.getColumnIndexOrThrow(_cursor, "ginecoExploration");
          final int _cursorIndexOfGinecoInstruments = CursorUtil.getColumnIndexOrThrow(_cursor, "ginecoInstruments");
          final int _cursorIndexOfGinecoQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "ginecoQuestions");
          final int _cursorIndexOfLabStudies = CursorUtil.getColumnIndexOrThrow(_cursor, "labStudies");
          final int _cursorIndexOfLaboratories = CursorUtil.getColumnIndexOrThrow(_cursor, "laboratories");
          final int _cursorIndexOfMigrated = CursorUtil.getColumnIndexOrThrow(_cursor, "migrated");
          final int _cursorIndexOfNextConsultation = CursorUtil.getColumnIndexOrThrow(_cursor, "nextConsultation");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notesTitle");
          final int _cursorIndexOfOncologic = CursorUtil.getColumnIndexOrThrow(_cursor, "oncologic");
          final int _cursorIndexOfPatientAge = CursorUtil.getColumnIndexOrThrow(_cursor, "patientAge");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfPregnantMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "pregnantMonitor");
          final int _cursorIndexOfRecipe = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfTables = CursorUtil.getColumnIndexOrThrow(_cursor, "tables");
          final int _cursorIndexOfEnabledGraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledGraphs");
          final int _cursorIndexOfEnabledMeasurements = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledMeasurements");
          final int _cursorIndexOfStature = CursorUtil.getColumnIndexOrThrow(_cursor, "stature");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final ConsultationConfigEntity _result;
          // Only the first row is used, and any later rows are ignored. With no rows, _result
          // stays null and is turned into an error below.
          if(_cursor.moveToFirst()) {
            final String _tmpMk;
            if (_cursor.isNull(_cursorIndexOfMk)) {
              _tmpMk = null;
            } else {
              _tmpMk = _cursor.getString(_cursorIndexOfMk);
            }
            final boolean _tmpAnalysis;
            // Any nonzero integer reads as true, so a stored 2 loads as true.
            _tmpAnalysis = _cursor.getInt(_cursorIndexOfAnalysis) != 0;
            final boolean _tmpBasicLabRequests;
            _tmpBasicLabRequests = _cursor.getInt(_cursorIndexOfBasicLabRequests) != 0;
            final boolean _tmpBasics;
            _tmpBasics = _cursor.getInt(_cursorIndexOfBasics) != 0;
            final boolean _tmpComplexLabRequests;
            _tmpComplexLabRequests = _cursor.getInt(_cursorIndexOfComplexLabRequests) != 0;
            final boolean _tmpCustom;
            _tmpCustom = _cursor.getInt(_cursorIndexOfCustom) != 0;
            final boolean _tmpDiagnostics;
            _tmpDiagnostics = _cursor.getInt(_cursorIndexOfDiagnostics) != 0;
            final boolean _tmpDrawPanel;
            _tmpDrawPanel = _cursor.getInt(_cursorIndexOfDrawPanel) != 0;
            final boolean _tmpEnabledSurgery;
            _tmpEnabledSurgery = _cursor.getInt(_cursorIndexOfEnabledSurgery) != 0;
            final boolean _tmpEvolution;
            _tmpEvolution = _cursor.getInt(_cursorIndexOfEvolution) != 0;
            final boolean _tmpFisicsExp;
            _tmpFisicsExp = _cursor.getInt(_cursorIndexOfFisicsExp) != 0;
            final boolean _tmpGinecoExploration;
            _tmpGinecoExploration = _cursor.getInt(_cursorIndexOfGinecoExploration) != 0;
            final boolean _tmpGinecoInstruments;
            _tmpGinecoInstruments = _cursor.getInt(_cursorIndexOfGinecoInstruments) != 0;
            final boolean _tmpGinecoQuestions;
            _tmpGinecoQuestions = _cursor.getInt(_cursorIndexOfGinecoQuestions) != 0;
            final boolean _tmpLabStudies;
            _tmpLabStudies = _cursor.getInt(_cursorIndexOfLabStudies) != 0;
            final boolean _tmpLaboratories;
            _tmpLaboratories = _cursor.getInt(_cursorIndexOfLaboratories) != 0;
            final boolean _tmpMigrated;
            _tmpMigrated = _cursor.getInt(_cursorIndexOfMigrated) != 0;
            final boolean _tmpNextConsultation;
            _tmpNextConsultation = _cursor.getInt(_cursorIndexOfNextConsultation) != 0;
            final boolean _tmpNotes;
            _tmpNotes = _cursor.getInt(_cursorIndexOfNotes) != 0;
            final String _tmpNotesTitle;
            if (_cursor.isNull(_cursorIndexOfNotesTitle)) {
              _tmpNotesTitle = null;
            } else {
              _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
            }
            final boolean _tmpOncologic;
            _tmpOncologic = _cursor.getInt(_cursorIndexOfOncologic) != 0;
            final boolean _tmpPatientAge;
            _tmpPatientAge = _cursor.getInt(_cursorIndexOfPatientAge) != 0;
            final boolean _tmpPhotos;
            _tmpPhotos = _cursor.getInt(_cursorIndexOfPhotos) != 0;
            final boolean _tmpPregnantMonitor;
            _tmpPregnantMonitor = _cursor.getInt(_cursorIndexOfPregnantMonitor) != 0;
            final boolean _tmpRecipe;
            _tmpRecipe = _cursor.getInt(_cursorIndexOfRecipe) != 0;
            final boolean _tmpSalt;
            _tmpSalt = _cursor.getInt(_cursorIndexOfSalt) != 0;
            final boolean _tmpTables;
            _tmpTables = _cursor.getInt(_cursorIndexOfTables) != 0;
            final List<String> _tmpEnabledGraphs;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledGraphs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEnabledGraphs);
            }
            // The column text is passed to Converters.stringToStringList, possibly as null, and
            // the result becomes the entity's list as returned.
            _tmpEnabledGraphs = Converters.stringToStringList(_tmp);
            final List<String> _tmpEnabledMeasurements;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnabledMeasurements)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEnabledMeasurements);
            }
            _tmpEnabledMeasurements = Converters.stringToStringList(_tmp_1);
            final ConsultationMetricsEntity _tmpMetrics;
            // Metrics is rebuilt only when at least one of stature or weight is non-NULL; when
            // both are NULL the entity gets null metrics. For example, saving metrics whose two
            // fields are null writes two NULLs and loads back as null metrics, while stature "170"
            // with a null weight loads as an object holding "170" and null.
            if (!(_cursor.isNull(_cursorIndexOfStature) && _cursor.isNull(_cursorIndexOfWeight))) {
              _tmpMetrics = new ConsultationMetricsEntity();
              final String _tmpStature;
              if (_cursor.isNull(_cursorIndexOfStature)) {
                _tmpStature = null;
              } else {
                _tmpStature = _cursor.getString(_cursorIndexOfStature);
              }
              _tmpMetrics.setStature(_tmpStature);
              final String _tmpWeight;
              if (_cursor.isNull(_cursorIndexOfWeight)) {
                _tmpWeight = null;
              } else {
                _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
              }
              _tmpMetrics.setWeight(_tmpWeight);
            } else {
              _tmpMetrics = null;
            }
            // The arguments follow the column order, except that metrics comes last as a single
            // object.
            _result = new ConsultationConfigEntity(_tmpMk,_tmpAnalysis,_tmpBasicLabRequests,_tmpBasics,_tmpComplexLabRequests,_tmpCustom,_tmpDiagnostics,_tmpDrawPanel,_tmpEnabledSurgery,_tmpEvolution,_tmpFisicsExp,_tmpGinecoExploration,_tmpGinecoInstruments,_tmpGinecoQuestions,_tmpLabStudies,_tmpLaboratories,_tmpMigrated,_tmpNextConsultation,_tmpNotes,_tmpNotesTitle,_tmpOncologic,_tmpPatientAge,_tmpPhotos,_tmpPregnantMonitor,_tmpRecipe,_tmpSalt,_tmpTables,_tmpEnabledGraphs,_tmpEnabledMeasurements,_tmpMetrics);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException carrying the SQL text, because a
          // Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage-collected,
        // because every subscription reuses it. Releasing it after one query could let another
        // acquire rebind it while this Single can still run.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter classes are declared as required; the Converters
  // methods above are called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
