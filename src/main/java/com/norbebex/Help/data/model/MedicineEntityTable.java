/*
 * Holds the medicinesTable name and its column names, shared by the entity annotations and the
 * three resolvers, and builds the table. All six columns are TEXT, with medicine_id as the primary
 * key. The key is text, while the copying constructor fills it with a decimal string produced from
 * hashCode.
 */
package com.norbebex.Help.data.model;

import android.database.sqlite.SQLiteDatabase;

public final class MedicineEntityTable {

    private MedicineEntityTable() {
        // No instances please
    }

    public static final String NAME = "medicinesTable";

    public static final String MEDICINE_ID_COLUMN = "medicine_id";

    public static final String FORMA_FARMACEUTICA_COLUMN = "forma_farmaceutica";

    public static final String LABORATORIO_COLUMN = "laboratorio";

    public static final String MEDICAMENTO_COLUMN = "medicamento";

    public static final String PRESENTACION_COLUMN = "presentacion";

    public static final String SUSTANCIA_COLUMN = "sustancia";

    /**
     * For example, this builds "CREATE TABLE medicinesTable (medicine_id TEXT PRIMARY
     * KEY,\nforma_farmaceutica TEXT,\nlaboratorio TEXT,\nmedicamento TEXT,\npresentacion
     * TEXT,\nsustancia TEXT);".
     */
    public static void createTable(SQLiteDatabase db){
        StringBuilder builder = new StringBuilder()
                .append("CREATE TABLE ")
                .append(NAME)
                .append(" (")
                .append(MEDICINE_ID_COLUMN).append(" TEXT PRIMARY KEY,\n")
                .append(FORMA_FARMACEUTICA_COLUMN).append(" TEXT,\n")
                .append(LABORATORIO_COLUMN).append(" TEXT,\n")
                .append(MEDICAMENTO_COLUMN).append(" TEXT,\n")
                .append(PRESENTACION_COLUMN).append(" TEXT,\n")
                .append(SUSTANCIA_COLUMN).append(" TEXT")
                .append(");");
        // There is no IF NOT EXISTS, so this must run only when the table is absent, or execSQL
        // throws.
        db.execSQL(builder.toString());
    }

    public static void updateTable(SQLiteDatabase db,int oldVersion) {
    }
}
