/*
 * Rebuilds a ResponseGalleryLocal from the current cursor row by reading all sixteen columns as
 * strings and assigning them straight to the object's package-visible fields.
 */
package com.norbebex.Help.data.local.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

@SuppressWarnings("all")
public class ResponseGalleryLocalStorIOSQLiteGetResolver extends DefaultGetResolver<ResponseGalleryLocal> {

    @Override
    public ResponseGalleryLocal mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {

        // Each column below is looked up by name, so the order of columns in the query does not
        // matter. Each column must still be present, because a missing one gives index -1 and
        // getString then throws.
        ResponseGalleryLocal object = new ResponseGalleryLocal();

        // The id comes from the primary-key column, the same value the put and delete resolvers
        // match on.
        object.id = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.ID_COLUMN));

        object.id_surgery = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.IDSURGERY_COLUMN));

        object.servingUrl = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.SERVING_URL_COLUMN));

        object.fileType = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.FILE_TYPE_COLUMN));

        object.title = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.TITLE_COLUMN));

        object.documentType = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.DOCUMENT_TYPE_COLUMN));

        object.file = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.FILE_COLUMN));

        object.description = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.DESCRIPTION_COLUMN));

        object.data = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.DATA_COLUMN));

        object.owner = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.OWNER_COLUMN));

        object.dateString = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.DATE_STRING_COLUMN));

        object.date = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.DATE_COLUMN));

        // deleted is read as text like every other column, so no boolean conversion happens here.
        object.deleted = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.DELETED_COLUMN));

        object.documentLabel = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.DOCUMENT_LABEL_COLUMN));

        // Here the patient key is an ordinary column, not the key, so several gallery rows can
        // belong to one patient.
        object.patient_key = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.PATIENTKEY_COLUMN));

        object.status = cursor.getString(cursor.getColumnIndex(ResponseGalleryLocalTable.STATUS_COLUMN));

        return object;
    }
}
