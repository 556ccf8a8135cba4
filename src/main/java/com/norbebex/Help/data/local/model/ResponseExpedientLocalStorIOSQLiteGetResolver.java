/*
 * Rebuilds a ResponseExpedientLocal from the current cursor row by copying each of the seven text
 * columns into the matching field.
 */
package com.norbebex.Help.data.local.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

@SuppressWarnings("all")
public class ResponseExpedientLocalStorIOSQLiteGetResolver extends DefaultGetResolver<ResponseExpedientLocal> {

    @Override
    public ResponseExpedientLocal mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {

        // diagnostics and treatments are not set here and stay null, because the table has no
        // columns for them.
        ResponseExpedientLocal object = new ResponseExpedientLocal();

        // Android's getColumnIndex returns -1 for a column the cursor lacks, and getString(-1)
        // throws, so every query fed to this resolver must select all seven columns.
        object.patient_key = cursor.getString(cursor.getColumnIndex(ResponseExpedientLocalTable.PATIENTKEY_COLUMN));

        object.ExpedientKey = cursor.getString(cursor.getColumnIndex(ResponseExpedientLocalTable.EXPEDIENT_KEY_COLUMN));

        object.recipeIndications = cursor.getString(cursor.getColumnIndex(ResponseExpedientLocalTable.RECIPE_INDICATIONS_COLUMN));

        object.background = cursor.getString(cursor.getColumnIndex(ResponseExpedientLocalTable.BACKGROUND_COLUMN));

        object.comments = cursor.getString(cursor.getColumnIndex(ResponseExpedientLocalTable.COMMENTS_COLUMN));

        object.allergies = cursor.getString(cursor.getColumnIndex(ResponseExpedientLocalTable.ALLERGIES_COLUMN));

        object.weight = cursor.getString(cursor.getColumnIndex(ResponseExpedientLocalTable.WEIGHT_COLUMN));

        return object;
    }
}
