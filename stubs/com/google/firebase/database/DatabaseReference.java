// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): a path in the
// in-process tree; writes go through CustomClassMapper into Repo, which raises the listeners' events.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandChars = new int[12];

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(Repo repo, List<String> path) {
        super(repo, path);
    }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /**
     * Path segments are not validated, so keys containing '.', '#', '$', '[' or ']' are accepted
     * here, where Firebase throws.
     */
    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        p.addAll(split(pathString));
        return new DatabaseReference(repo, p);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(repo, path.subList(0, path.size() - 1));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** A child with a new unique key: 8 characters of time then 12 random ones, so keys sort by creation. */
    public DatabaseReference push() {
        return child(nextPushId(System.currentTimeMillis()));
    }

    private static synchronized String nextPushId(long now) {
        boolean sameMillis = now <= lastPushTime;
        if (sameMillis) now = lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameMillis) {
            for (int i = 0; i < 12; i++) lastRandChars[i] = RANDOM.nextInt(64);
        } else {
            int i = 11;
            for (; i >= 0 && lastRandChars[i] == 63; i--) lastRandChars[i] = 0;
            if (i >= 0) lastRandChars[i]++;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandChars[i]);
        return new String(id);
    }

    public Task<Void> setValue(Object value) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // The Task succeeds once the local write is applied and its events are queued, not after a
        // server acknowledgement.
        write(Collections.singletonMap(path, CustomClassMapper.toNode(value)), () -> source.setResult(null));
        return source.getTask();
    }

    public void setValue(Object value, CompletionListener listener) {
        write(Collections.singletonMap(path, CustomClassMapper.toNode(value)), () -> listener.onComplete(null, this));
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void removeValue(CompletionListener listener) {
        setValue(null, listener);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        write(paths(update), () -> source.setResult(null));
        return source.getTask();
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        write(paths(update), () -> listener.onComplete(null, this));
    }

    private Map<List<String>, Object> paths(Map<String, Object> update) {
        Map<List<String>, Object> out = new LinkedHashMap<>();
        // Overlapping paths such as "a" and "a/b" are applied in map order, the later one winning,
        // where Firebase rejects an update whose paths nest.
        for (Map.Entry<String, Object> e : update.entrySet()) out.put(child(e.getKey()).path, CustomClassMapper.toNode(e.getValue()));
        return out;
    }

    private void write(Map<List<String>, Object> nodes, Runnable onComplete) {
        repo.write(nodes, onComplete);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && ((DatabaseReference) o).repo == repo && ((DatabaseReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "local:/" + String.join("/", path);
    }
}
