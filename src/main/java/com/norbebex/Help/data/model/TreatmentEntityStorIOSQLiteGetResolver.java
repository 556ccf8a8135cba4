/*
 * Turns the cursor's current row of the treatment table into a TreatmentEntity by reading all six
 * columns by name, including treatment_id, pk_treatment and treatment_ek, which the JSON form
 * never carries.
 */
package com.norbebex.Help.data.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TreatmentEntityStorIOSQLiteGetResolver extends DefaultGetResolver<TreatmentEntity>  {
    @Override
    public TreatmentEntity mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        final TreatmentEntity treatment = new TreatmentEntity();
        treatment.treatment_id = cursor.getString(cursor.getColumnIndex("treatment_id"));
        treatment.patient_key = cursor.getString(cursor.getColumnIndex("pk_treatment"));
        treatment.prescription = cursor.getString(cursor.getColumnIndex("treatment_prescription"));
        treatment.tk = cursor.getString(cursor.getColumnIndex("treatment_dk"));
        // The medicine name is stored in the column named treatment_, the name the StorIO
        // annotation on that field gives.
        treatment.medicine = cursor.getString(cursor.getColumnIndex("treatment_"));
        treatment.ek = cursor.getString(cursor.getColumnIndex("treatment_ek"));
        return treatment;
    }

}
