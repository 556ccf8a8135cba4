/*
 * Sets up local SQLite storage. One DatabaseHelper built from the Application opens the database,
 * and a single StorIOSQLite on top of it carries type mappings for nine entity classes so they can
 * be read and written as objects.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import com.norbebex.Help.data.local.DatabaseHelper;
import com.norbebex.Help.data.local.model.ResponseExpedientLocal;
import com.norbebex.Help.data.local.model.ResponseExpedientLocalSQLiteTypeMapping;
import com.norbebex.Help.data.local.model.ResponseGalleryLocal;
import com.norbebex.Help.data.local.model.ResponseGalleryLocalSQLiteTypeMapping;
import com.norbebex.Help.data.model.DiagnosticEntity;
import com.norbebex.Help.data.model.DiagnosticEntitySQLiteTypeMapping;
import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.model.EleonorFileSQLiteTypeMapping;
import com.norbebex.Help.data.model.MedicEntity;
import com.norbebex.Help.data.model.MedicEntitySQLiteTypeMapping;
import com.norbebex.Help.data.model.MedicineEntity;
import com.norbebex.Help.data.model.MedicineEntitySQLiteTypeMapping;
import com.norbebex.Help.data.model.SurgeryLocation;
import com.norbebex.Help.data.model.SurgeryLocationSQLiteTypeMapping;
import com.norbebex.Help.data.model.SurgeryProcedure;
import com.norbebex.Help.data.model.SurgeryProcedureSQLiteTypeMapping;
import com.norbebex.Help.data.model.TreatmentEntity;
import com.norbebex.Help.data.model.TreatmentEntitySQLiteTypeMapping;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.impl.DefaultStorIOSQLite;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class StorioModule {

    @Provides
    @Singleton
    DatabaseHelper provideDatabaseHelper(Application application) {
        // Singleton scope means the app shares one helper over the database instead of opening it
        // several times.
        return new DatabaseHelper(application);
    }

    @Provides
    @Singleton
    StorIOSQLite provideStorIOSQLite(DatabaseHelper databaseHelper) {

        // Typed put, get and delete calls for the listed classes take their table mapping from
        // here. A class left out has no default mapping in this instance, so a new stored entity
        // needs its own addTypeMapping line. Each class is paired with one mapping object.
        return DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(databaseHelper)
                .addTypeMapping(ResponseExpedientLocal.class, new ResponseExpedientLocalSQLiteTypeMapping())
                .addTypeMapping(DiagnosticEntity.class, new DiagnosticEntitySQLiteTypeMapping())
                .addTypeMapping(TreatmentEntity.class, new TreatmentEntitySQLiteTypeMapping())
                .addTypeMapping(ResponseGalleryLocal.class, new ResponseGalleryLocalSQLiteTypeMapping())
                .addTypeMapping(EleonorFile.class, new EleonorFileSQLiteTypeMapping())
                .addTypeMapping(SurgeryLocation.class, new SurgeryLocationSQLiteTypeMapping())
                .addTypeMapping(SurgeryProcedure.class, new SurgeryProcedureSQLiteTypeMapping())
                .addTypeMapping(MedicineEntity.class, new MedicineEntitySQLiteTypeMapping())
                .addTypeMapping(MedicEntity.class, new MedicEntitySQLiteTypeMapping())
                .build();

    }



}
