/*
 * Supplies StorIO's default put with the table name, the row-matching clause and the sixteen
 * column values for a ResponseGalleryLocal. StorIO's default put uses the update query's where
 * clause to choose between updating the row with this id and inserting a new one. Every field is
 * written on each put, so a null field replaces whatever that column held before.
 */
package com.norbebex.Help.data.local.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

@SuppressWarnings("all")
public class ResponseGalleryLocalStorIOSQLitePutResolver extends DefaultPutResolver<ResponseGalleryLocal> {

    @Override
    public InsertQuery mapToInsertQuery(ResponseGalleryLocal object) {
        // Names only the table: the values inserted come from mapToContentValues.
        return InsertQuery.builder()
                .table(ResponseGalleryLocalTable.NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(ResponseGalleryLocal object) {
        // Matches on the id column, the same key the delete resolver uses, so putting an object
        // again with an unchanged id rewrites its row instead of adding a duplicate.
        return UpdateQuery.builder()
                .table(ResponseGalleryLocalTable.NAME)
                .where(ResponseGalleryLocalTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(ResponseGalleryLocal object) {
        // The initial capacity of 16 equals the number of columns put below; it is only a sizing
        // hint.
        ContentValues contentValues = new ContentValues(16);

        // The id is written on updates too; because the where clause already requires this value,
        // the key column keeps its value.
        contentValues.put(ResponseGalleryLocalTable.ID_COLUMN, object.id);

        contentValues.put(ResponseGalleryLocalTable.IDSURGERY_COLUMN, object.id_surgery);

        contentValues.put(ResponseGalleryLocalTable.SERVING_URL_COLUMN, object.servingUrl);

        contentValues.put(ResponseGalleryLocalTable.FILE_TYPE_COLUMN, object.fileType);

        contentValues.put(ResponseGalleryLocalTable.TITLE_COLUMN, object.title);

        contentValues.put(ResponseGalleryLocalTable.DOCUMENT_TYPE_COLUMN, object.documentType);

        contentValues.put(ResponseGalleryLocalTable.FILE_COLUMN, object.file);

        contentValues.put(ResponseGalleryLocalTable.DESCRIPTION_COLUMN, object.description);

        contentValues.put(ResponseGalleryLocalTable.DATA_COLUMN, object.data);

        contentValues.put(ResponseGalleryLocalTable.OWNER_COLUMN, object.owner);

        contentValues.put(ResponseGalleryLocalTable.DATE_STRING_COLUMN, object.dateString);

        contentValues.put(ResponseGalleryLocalTable.DATE_COLUMN, object.date);

        contentValues.put(ResponseGalleryLocalTable.DELETED_COLUMN, object.deleted);

        contentValues.put(ResponseGalleryLocalTable.DOCUMENT_LABEL_COLUMN, object.documentLabel);

        // patient_key is stored like any other field, so gallery rows for a patient are found by
        // querying this column.
        contentValues.put(ResponseGalleryLocalTable.PATIENTKEY_COLUMN, object.patient_key);

        contentValues.put(ResponseGalleryLocalTable.STATUS_COLUMN, object.status);

        return contentValues;
    }
}
