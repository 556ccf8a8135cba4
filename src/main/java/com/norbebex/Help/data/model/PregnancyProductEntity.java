/*
 * Represents one product of a pregnancy both as a Gson object and as a StorIO SQLite row,
 * implementing Pregnancy.Product. The key, name and genre fields carry JSON names and table
 * columns. pregnancyKey maps only to a column, so setPregnancyKey is what links the row to its
 * pregnancy. The fields are package-private so that the resolvers in this package can read and
 * write them directly.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.domain.model.Pregnancy;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = PregnancyProductEntityTable.NAME)
public class PregnancyProductEntity implements Pregnancy.Product {

    private static final String KEY_PRODUCT = "key";
    private static final String KEY_NAME = "name";
    private static final String KEY_GENRE = "genre";

    /**
     * key is the primary key column, and the update and delete queries both match rows on it.
     */
    @Expose
    @SerializedName(KEY_PRODUCT)
    @StorIOSQLiteColumn(key = true, name = PregnancyProductEntityTable.KEY_COLUMN)
    String key;
    @Expose
    @SerializedName(KEY_NAME)
    @StorIOSQLiteColumn(name = PregnancyProductEntityTable.NAME_COLUMN)
    String name;
    @Expose
    @SerializedName(KEY_GENRE)
    @StorIOSQLiteColumn(name = PregnancyProductEntityTable.GENRE_COLUMN)
    String genre;

    @StorIOSQLiteColumn(name = PregnancyProductEntityTable.PREGNANCY_KEY_COLUMN)
    String pregnancyKey;

    public String getGenre() {
        return genre;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPregnancyKey() {
        return pregnancyKey;
    }

    public void setPregnancyKey(String pregnancyKey) {
        this.pregnancyKey = pregnancyKey;
    }
}
