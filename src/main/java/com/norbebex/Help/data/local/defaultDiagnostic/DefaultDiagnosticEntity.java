/*
 * Room entity that pairs a non-null primary key id with a diagnostic text; the constructor sets
 * both once and there are no setters.
 */
package com.norbebex.Help.data.local.defaultDiagnostic;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A default diagnostic kept in the Room table defaultDiagnostic.
 */
@Entity(tableName = "defaultDiagnostic")
public class DefaultDiagnosticEntity {

    @PrimaryKey
    @NonNull
    private String id;

    private String diagnostic;

    public DefaultDiagnosticEntity(@NonNull String id, String diagnostic) {
        this.id = id;
        this.diagnostic = diagnostic;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getDiagnostic() {
        return diagnostic;
    }
}
