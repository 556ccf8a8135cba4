/*
 * Writes an EleonorFile into the file table for StorIO puts. mapToContentValues copies all fifteen
 * stored fields under their column names. The insert and update queries only name the table and,
 * for updates, select the row by mobile_id, which is how an object is matched to the row it
 * already has.
 */
package com.norbebex.Help.data.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

import static com.norbebex.Help.data.model.EleonorFileTable.ACTION_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.DATE_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.DELETED_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.DESCRIPTION_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.FORMAT_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.ID_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.MOBILE_ID_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.OUID_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.PATH_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.PK_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.RK_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.SERVING_URL_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.TITLE_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.TYPE_COLUMN;
import static com.norbebex.Help.data.model.EleonorFileTable.UPDATE_COLUMN;

public class EleonorFileStorIOSQLitePutResolver extends DefaultPutResolver<EleonorFile> {

    /**
     * Names only the table; the column values come from mapToContentValues.
     */
    @Override
    public InsertQuery mapToInsertQuery(EleonorFile object) {
        return InsertQuery.builder()
                .table(EleonorFileTable.NAME)
                .build();
    }

    /**
     * Selects the row by mobileId, the primary key, so a file whose server id changes still
     * updates the same row; id is stored as an ordinary column.
     */
    @Override
    public UpdateQuery mapToUpdateQuery(EleonorFile object) {
        return UpdateQuery.builder()
                .table(EleonorFileTable.NAME)
                .where(MOBILE_ID_COLUMN + " = ?")
                .whereArgs(object.mobileId)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(EleonorFile object) {
        // Capacity 15 matches the fifteen puts below, one for each column of EleonorFileTable.
        // consultationFinished has no column and is not written. The date and flags are already
        // strings, so every value is stored as TEXT.
        ContentValues contentValues = new ContentValues(15);
        contentValues.put(ID_COLUMN, object.id);
        contentValues.put(MOBILE_ID_COLUMN, object.mobileId);
        contentValues.put(OUID_COLUMN, object.ouid);
        contentValues.put(RK_COLUMN, object.rk);
        contentValues.put(PK_COLUMN, object.pk);
        contentValues.put(TITLE_COLUMN, object.title);
        contentValues.put(DESCRIPTION_COLUMN, object.description);
        contentValues.put(DATE_COLUMN, object.date);
        contentValues.put(TYPE_COLUMN, object.type);
        contentValues.put(FORMAT_COLUMN, object.format);
        contentValues.put(PATH_COLUMN, object.path);
        contentValues.put(SERVING_URL_COLUMN, object.servingUrl);
        contentValues.put(ACTION_COLUMN, object.action);
        contentValues.put(DELETED_COLUMN, object.deleted);
        contentValues.put(UPDATE_COLUMN, object.update);
        return contentValues;
    }
}
