/*
 * Supplies StorIO's default put with the table name, the row-matching clause and the column values
 * for a ResponseExpedientLocal. StorIO's default put uses the update query's where clause to
 * decide between updating the patient's existing row and inserting a new one.
 */
package com.norbebex.Help.data.local.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

@SuppressWarnings("all")
public class ResponseExpedientLocalStorIOSQLitePutResolver extends DefaultPutResolver<ResponseExpedientLocal> {

    @Override
    public InsertQuery mapToInsertQuery(ResponseExpedientLocal object) {
        // Names only the table: the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(ResponseExpedientLocalTable.NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(ResponseExpedientLocal object) {
        // Matches on patient_key, the same key the delete resolver uses, so a repeated put for one
        // patient updates that row and does not add a second one.
        return UpdateQuery.builder()
                .table(ResponseExpedientLocalTable.NAME)
                .where(ResponseExpedientLocalTable.PATIENTKEY_COLUMN + " = ?")
                .whereArgs(object.patient_key)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(ResponseExpedientLocal object) {
        // The initial capacity of 7 equals the number of columns put below.
        ContentValues contentValues = new ContentValues(7);

        // The key is written on updates as well; because the where clause already requires this
        // value, the key column keeps its value.
        contentValues.put(ResponseExpedientLocalTable.PATIENTKEY_COLUMN, object.patient_key);

        contentValues.put(ResponseExpedientLocalTable.EXPEDIENT_KEY_COLUMN, object.ExpedientKey);

        contentValues.put(ResponseExpedientLocalTable.RECIPE_INDICATIONS_COLUMN, object.recipeIndications);

        contentValues.put(ResponseExpedientLocalTable.BACKGROUND_COLUMN, object.background);

        contentValues.put(ResponseExpedientLocalTable.COMMENTS_COLUMN, object.comments);

        contentValues.put(ResponseExpedientLocalTable.ALLERGIES_COLUMN, object.allergies);

        contentValues.put(ResponseExpedientLocalTable.WEIGHT_COLUMN, object.weight);

        return contentValues;
    }
}
