// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database): one JSON tree held
// in this process; references read and write it and its listeners fire on every change.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Repo repo = new Repo();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, DatabaseReference.split(""));
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, DatabaseReference.split(path));
    }
}
