/*
 * Tells StorIO how to write a PregnancyEntity to the pregnancies table. The insert query names
 * only the table, and the update query targets the row whose _id equals the entity's key. Both
 * share the same content values, and DefaultPutResolver picks which query to run. A null key can
 * never match an existing row through the update's equality test.
 */
package com.norbebex.Help.data.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PregnancyEntityStorIOSQLitePutResolver extends DefaultPutResolver<PregnancyEntity> {

    @Override
    public InsertQuery mapToInsertQuery(PregnancyEntity object) {
        return InsertQuery.builder()
                .table(PregnancyEntityTable.NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(PregnancyEntity object) {
        return UpdateQuery.builder()
                .table(PregnancyEntityTable.NAME)
                .where(PregnancyEntityTable.KEY_COLUMN + " = ?")
                .whereArgs(object.key)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(PregnancyEntity object) {
        // Initial capacity 15 matches the fifteen columns put below; ck, products and the patient
        // are not columns and are left out.
        ContentValues contentValues = new ContentValues(15);

        // A Boolean value is bound into the INTEGER column as 1 or 0, the form the get resolver
        // reads back.
        contentValues.put(PregnancyEntityTable.ACTIVE_COLUMN, object.active);

        // Null values are put too, so an update writes NULL into a column rather than keeping its
        // old value.
        contentValues.put(PregnancyEntityTable.FPP_COLUMN, object.fpp);

        contentValues.put(PregnancyEntityTable.FPP_STRING_COLUMN, object.fppString);

        contentValues.put(PregnancyEntityTable.FPPU_COLUMN, object.fppu);

        contentValues.put(PregnancyEntityTable.FPPU_STRING_COLUMN, object.fppuString);

        contentValues.put(PregnancyEntityTable.FUR_COLUMN, object.fur);

        contentValues.put(PregnancyEntityTable.GESTATIONAL_AGE_COLUMN, object.gestationalAge);

        contentValues.put(PregnancyEntityTable.HUSBAND_COLUMN, object.husband);

        contentValues.put(PregnancyEntityTable.ID_COLUMN, object.id);

        contentValues.put(PregnancyEntityTable.KEY_COLUMN, object.key);

        contentValues.put(PregnancyEntityTable.MK_COLUMN, object.mk);

        contentValues.put(PregnancyEntityTable.NOTES_COLUMN, object.notes);

        contentValues.put(PregnancyEntityTable.PK_COLUMN, object.pk);

        contentValues.put(PregnancyEntityTable.TRIMESTER_COLUMN, object.trimester);

        contentValues.put(PregnancyEntityTable.TYPE_COLUMN, object.type);

        return contentValues;
    }
}
