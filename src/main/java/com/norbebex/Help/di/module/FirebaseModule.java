/*
 * Declares how the Firebase Realtime Database, three repositories and Firebase Messaging enter the
 * dependency graph. The database and messaging handles are singleton-scoped and come from the
 * library's default instances. Each repository is built new on each request from references to
 * fixed database paths. Every event repository made by one module instance receives that module's
 * single-thread executor.
 */
package com.norbebex.Help.di.module;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norbebex.Help.data.firebase.event.FirebaseEventRepository;
import com.norbebex.Help.data.firebase.prescriptionTemplate.FirebasePrescriptionTemplateRepository;
import com.norbebex.Help.data.firebase.systemVersions.FirebaseSystemVersionsRepository;

import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@dagger.Module
public class FirebaseModule{

    /**
     * Created once per module instance. Because it has one thread, tasks submitted to it by any of
     * the event repositories run one at a time in submission order.
     */
    private final ExecutorService firebaseExecutor;

    public FirebaseModule() {
        firebaseExecutor = Executors.newSingleThreadExecutor();
    }

    @Provides
    @Singleton
    FirebaseDatabase provideFirebaseDatabase() {
        return FirebaseDatabase.getInstance();
    }

    @Provides
    FirebasePrescriptionTemplateRepository provideFirebasePrescriptionTemplateRepository(FirebaseDatabase firebaseDatabase) {
        DatabaseReference databaseReference = firebaseDatabase.getReference("/favorites");
        return new FirebasePrescriptionTemplateRepository(databaseReference);
    }

    @Provides
    FirebaseSystemVersionsRepository provideFirebaseSystemVersionsRepository(FirebaseDatabase firebaseDatabase) {
        DatabaseReference databaseReference = firebaseDatabase.getReference("/system");
        return new FirebaseSystemVersionsRepository(databaseReference);
    }

    @Provides
    FirebaseEventRepository provideFirebaseEventRepository(FirebaseDatabase firebaseDatabase) {
        // The five references go to the constructor positionally and all have the same type.
        // Reordering them would still compile but would bind each role to the wrong node.
        DatabaseReference databaseReferenceEvent = firebaseDatabase.getReference("schedule");
        DatabaseReference databaseReferenceWaitingList = firebaseDatabase.getReference("waitingList");
        DatabaseReference databaseReferenceGroupEvent = firebaseDatabase.getReference("groupSchedule");
        DatabaseReference databaseReferenceRecurringEvent = firebaseDatabase.getReference("sch_recurrent");
        DatabaseReference databaseReferenceBlock = firebaseDatabase.getReference("blocks");
        return new FirebaseEventRepository(firebaseExecutor, databaseReferenceEvent, databaseReferenceWaitingList, databaseReferenceGroupEvent, databaseReferenceRecurringEvent, databaseReferenceBlock);
    }

    @Provides
    @Singleton
    FirebaseMessaging provideFirebaseMessaging() {
        return FirebaseMessaging.getInstance();
    }
}
