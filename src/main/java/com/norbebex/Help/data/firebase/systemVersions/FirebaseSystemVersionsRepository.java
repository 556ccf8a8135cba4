/*
 * Reads the two catalogue version numbers from the Firebase system node in a single fetch and
 * exposes them as an RxJava Single. The read begins when getSystemVersions is called, and the
 * SingleSubject holds the outcome for any later subscriber.
 */
package com.norbebex.Help.data.firebase.systemVersions;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.NoSuchElementException;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

/**
 * Reads the catalogue versions once from the /system node.
 */
public class FirebaseSystemVersionsRepository {

    private final DatabaseReference systemRef;

    public FirebaseSystemVersionsRepository(DatabaseReference systemRef) {
        this.systemRef = systemRef;
    }

    public Single<SystemVersionsModel> getSystemVersions() {
        SingleSubject<SystemVersionsModel> subject = SingleSubject.create();
        systemRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    SystemVersionsModel model = snapshot.getValue(SystemVersionsModel.class);
                    // getValue gives null when the node has no data; that becomes a
                    // NoSuchElementException rather than a null success, since an RxJava Single
                    // cannot emit null.
                    if (model == null) subject.onError(new NoSuchElementException("no system versions"));
                    else subject.onSuccess(model);
                } catch (Exception e) {
                    subject.onError(e);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read, such as one refused by the database rules, ends the Single
                // with the database's exception.
                subject.onError(databaseError.toException());
            }
        });
        return subject;
    }
}
