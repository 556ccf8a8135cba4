/*
 * Loads a medic's saved prescription templates from the Firebase favorites node once and hands
 * them back as an RxJava Single. The database read starts as soon as getPrescriptionTemplates is
 * called, not when someone subscribes. The SingleSubject keeps the single result or error for any
 * subscriber, early or late.
 */
package com.norbebex.Help.data.firebase.prescriptionTemplate;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

/**
 * Reads the prescription templates saved under /favorites/{mk}; each child key is the template id.
 */
public class FirebasePrescriptionTemplateRepository {

    private final DatabaseReference favoritesRef;

    public FirebasePrescriptionTemplateRepository(DatabaseReference favoritesRef) {
        this.favoritesRef = favoritesRef;
    }

    public Single<List<PrescriptionTemplateModel>> getPrescriptionTemplates(String mk) {
        // An empty or null mk fails at once and no read is made.
        if (mk == null || mk.isEmpty()) return Single.error(new IllegalArgumentException("{mk} must not be null"));
        SingleSubject<List<PrescriptionTemplateModel>> subject = SingleSubject.create();
        favoritesRef.child(mk).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    List<PrescriptionTemplateModel> templates = new ArrayList<>();
                    for (DataSnapshot child : snapshot.getChildren()) {
                        PrescriptionTemplateModel model = child.getValue(PrescriptionTemplateModel.class);
                        if (model == null) continue;
                        // The template's id is the child key, not a stored field, so it is set
                        // after mapping; for children t1 and t2 the list holds ids "t1" and "t2".
                        model.setId(child.getKey());
                        templates.add(model);
                    }
                    subject.onSuccess(templates);
                } catch (Exception e) {
                    // A mapping failure from getValue ends the Single with that error instead of
                    // escaping the Firebase callback.
                    subject.onError(e);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                subject.onError(databaseError.toException());
            }
        });
        return subject;
    }
}
