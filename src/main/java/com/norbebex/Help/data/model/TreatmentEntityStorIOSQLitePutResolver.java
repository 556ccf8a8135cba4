/*
 * Tells StorIO how to write a TreatmentEntity into the treatment table. StorIO's default put looks
 * for a row matching the update query's where clause, updating that row if found and inserting
 * otherwise. Both paths write the same ContentValues built from the entity's six fields. Table and
 * column names come from TreatmentEntityTable.
 */
package com.norbebex.Help.data.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TreatmentEntityStorIOSQLitePutResolver extends DefaultPutResolver<TreatmentEntity> {

    @Override
    public InsertQuery mapToInsertQuery(TreatmentEntity object) {
        return InsertQuery.builder()
                .table(TreatmentEntityTable.NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(TreatmentEntity object) {
        // Rows are matched on the tk value alone. This is the table's primary key, so an update
        // changes at most one row.
        return UpdateQuery.builder()
                .table(TreatmentEntityTable.NAME)
                .where(TreatmentEntityTable.TK_COLUMN + " = ?")
                .whereArgs(object.tk)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(TreatmentEntity object) {
        // The capacity of 6 matches the six columns written below. Each field is stored exactly as
        // held on the entity, null included.
        ContentValues contentValues = new ContentValues(6);
        contentValues.put(TreatmentEntityTable.TREATMENTID_COLUMN, object.treatment_id);
        contentValues.put(TreatmentEntityTable.PATIENTKEY_COLUMN, object.patient_key);
        contentValues.put(TreatmentEntityTable.PRESCRIPTION_COLUMN, object.prescription);
        contentValues.put(TreatmentEntityTable.TK_COLUMN, object.tk);
        contentValues.put(TreatmentEntityTable.MEDICINE_COLUMN, object.medicine);
        contentValues.put(TreatmentEntityTable.EK_COLUMN, object.ek);

        return contentValues;
    }
}
