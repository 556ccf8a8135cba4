/*
 * StorIO SQLite type whose annotations describe one gallery row: every column is a String and the
 * id column is the key. StorIO builds the code that reads and writes the row from these
 * annotations.
 */
package com.norbebex.Help.data.local.model;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * A gallery file of a patient kept by StorIO in the table openGallery (keyed by id).
 */
@StorIOSQLiteType(table = ResponseGalleryLocalTable.NAME)
public class ResponseGalleryLocal {

    /**
     * Key column, so StorIO updates and deletes match on id; two objects with the same id refer to
     * one row.
     */
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.ID_COLUMN, key = true)
    String id;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.IDSURGERY_COLUMN)
    String id_surgery;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.SERVING_URL_COLUMN)
    String servingUrl;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.FILE_TYPE_COLUMN)
    String fileType;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.TITLE_COLUMN)
    String title;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.DOCUMENT_TYPE_COLUMN)
    String documentType;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.FILE_COLUMN)
    String file;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.DESCRIPTION_COLUMN)
    String description;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.DATA_COLUMN)
    String data;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.OWNER_COLUMN)
    String owner;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.DATE_STRING_COLUMN)
    String dateString;
    /**
     * date and dateString are separate text columns; nothing in this type converts between them.
     */
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.DATE_COLUMN)
    String date;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.DELETED_COLUMN)
    String deleted;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.DOCUMENT_LABEL_COLUMN)
    String documentLabel;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.PATIENTKEY_COLUMN)
    String patient_key;
    @StorIOSQLiteColumn(name = ResponseGalleryLocalTable.STATUS_COLUMN)
    String status;

    /**
     * StorIO needs this no-argument constructor to create an instance before filling it from a
     * row; the fields are package-private so the StorIO code in this package can set them.
     */
    public ResponseGalleryLocal() {
    }
}
