/*
 * Turns one cursor row into a MedicineEntity by copying the six columns into its fields.
 * medicineId is taken as stored, not recomputed from hashCode. viaAdministracion is not a column
 * and stays null, and fromCatalog stays true from the no-arg constructor.
 */
package com.norbebex.Help.data.model;

import android.database.Cursor;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class MedicineEntityStorIOSQLiteGetResolver extends DefaultGetResolver<MedicineEntity> {

    @Override
    public MedicineEntity mapFromCursor(StorIOSQLite storIOSQLite, Cursor cursor) {
        MedicineEntity object = new MedicineEntity();
        // getColumnIndex returns -1 when a column is missing from the query's projection, so
        // queries feeding this resolver must select all six columns.
        object.medicineId = cursor.getString(cursor.getColumnIndex(MedicineEntityTable.MEDICINE_ID_COLUMN));
        object.formaFarmaceutica = cursor.getString(cursor.getColumnIndex(MedicineEntityTable.FORMA_FARMACEUTICA_COLUMN));
        object.laboratorio = cursor.getString(cursor.getColumnIndex(MedicineEntityTable.LABORATORIO_COLUMN));
        object.medicamento = cursor.getString(cursor.getColumnIndex(MedicineEntityTable.MEDICAMENTO_COLUMN));
        object.presentacion = cursor.getString(cursor.getColumnIndex(MedicineEntityTable.PRESENTACION_COLUMN));
        object.sustancia = cursor.getString(cursor.getColumnIndex(MedicineEntityTable.SUSTANCIA_COLUMN));
        return object;
    }
}
