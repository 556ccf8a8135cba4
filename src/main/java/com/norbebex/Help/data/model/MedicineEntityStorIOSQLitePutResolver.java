/*
 * Supplies StorIO's default put with queries and values for MedicineEntity. The default put runs
 * the update, matched on medicine_id, and inserts only when no row changed. Only the six columns
 * are written, so viaAdministracion and fromCatalog never reach the table.
 */
package com.norbebex.Help.data.model;

import android.content.ContentValues;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class MedicineEntityStorIOSQLitePutResolver extends DefaultPutResolver<MedicineEntity> {

    @Override
    public InsertQuery mapToInsertQuery(MedicineEntity object) {
        // Only the table is named here; the column values come from mapToContentValues.
        return InsertQuery.builder()
                .table(MedicineEntityTable.NAME)
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(MedicineEntity object) {
        // Rows are matched by medicineId alone, so a copy built from identical field values
        // updates the row that already holds that hash-derived id.
        return UpdateQuery.builder()
                .table(MedicineEntityTable.NAME)
                .where(MedicineEntityTable.MEDICINE_ID_COLUMN + " = ?")
                .whereArgs(object.medicineId)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(MedicineEntity object) {
        ContentValues contentValues = new ContentValues(6);

        // A null id is left out of the values rather than written as NULL, matching ignoreNull on
        // the entity's key column.
        if (object.medicineId != null) {
            contentValues.put(MedicineEntityTable.MEDICINE_ID_COLUMN, object.medicineId);
        }
        
        contentValues.put(MedicineEntityTable.FORMA_FARMACEUTICA_COLUMN, object.formaFarmaceutica);
        contentValues.put(MedicineEntityTable.LABORATORIO_COLUMN, object.laboratorio);
        contentValues.put(MedicineEntityTable.MEDICAMENTO_COLUMN, object.medicamento);
        contentValues.put(MedicineEntityTable.PRESENTACION_COLUMN, object.presentacion);
        contentValues.put(MedicineEntityTable.SUSTANCIA_COLUMN, object.sustancia);
        return contentValues;
    }
}
