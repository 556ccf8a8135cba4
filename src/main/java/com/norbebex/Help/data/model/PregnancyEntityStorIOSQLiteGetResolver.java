/*
 * Turns one cursor row of the pregnancies table into a PregnancyEntity, column by column. Numeric
 * and boolean columns are checked with isNull first, so a SQL NULL leaves the boxed field null.
 * Text columns are read directly, because getString already gives null for NULL. Patient and
 * products are not read here.
 */
package com.norbebex.Help.data.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PregnancyEntityStorIOSQLiteGetResolver extends DefaultGetResolver<PregnancyEntity> {

    @Override
    public PregnancyEntity mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        PregnancyEntity object = new PregnancyEntity();

        // ACTIVE
        if (!cursor.isNull(cursor.getColumnIndex(PregnancyEntityTable.ACTIVE_COLUMN))) {
            object.active = cursor.getInt(cursor.getColumnIndex(PregnancyEntityTable.ACTIVE_COLUMN)) == 1;
        }

        // FPP
        if (!cursor.isNull(cursor.getColumnIndex(PregnancyEntityTable.FPP_COLUMN))) {
            object.fpp = cursor.getLong(cursor.getColumnIndex(PregnancyEntityTable.FPP_COLUMN));
        }

        // FPP_STRING
        object.fppString = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.FPP_STRING_COLUMN));

        // FPPU
        if (!cursor.isNull(cursor.getColumnIndex(PregnancyEntityTable.FPPU_COLUMN))) {
            object.fppu = cursor.getLong(cursor.getColumnIndex(PregnancyEntityTable.FPPU_COLUMN));
        }

        // FPPU_STRING
        object.fppuString = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.FPPU_STRING_COLUMN));

        // FUR
        if (!cursor.isNull(cursor.getColumnIndex(PregnancyEntityTable.FUR_COLUMN))) {
            object.fur = cursor.getLong(cursor.getColumnIndex(PregnancyEntityTable.FUR_COLUMN));
        }

        // GESTATIONAL_AGE
        object.gestationalAge = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.GESTATIONAL_AGE_COLUMN));

        // HUSBAND
        object.husband = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.HUSBAND_COLUMN));

        // ID
        if (!cursor.isNull(cursor.getColumnIndex(PregnancyEntityTable.ID_COLUMN))) {
            object.id = cursor.getLong(cursor.getColumnIndex(PregnancyEntityTable.ID_COLUMN));
        }

        // KEY
        object.key = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.KEY_COLUMN));

        // MK
        object.mk = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.MK_COLUMN));

        // NOTES
        object.notes = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.NOTES_COLUMN));

        // PK
        object.pk = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.PK_COLUMN));

        // TRIMESTER
        object.trimester = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.TRIMESTER_COLUMN));

        // TYPE
        object.type = cursor.getString(cursor.getColumnIndex(PregnancyEntityTable.TYPE_COLUMN));

        return object;
    }
}
