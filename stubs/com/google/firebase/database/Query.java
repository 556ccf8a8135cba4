// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database): an ordered, filtered view of
// the children at a path in the in-process tree (Repo), with value and child listeners.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final Repo repo;
    final List<String> path;
    boolean orderByKey;
    boolean ordered;
    List<String> orderChild; // null with ordered: order by value
    Object start;
    Object end;
    Integer limit;
    boolean limitFromLast;

    Query(Repo repo, List<String> path) {
        this.repo = repo;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    private Query copy() {
        Query q = new Query(repo, path);
        q.orderByKey = orderByKey;
        q.ordered = ordered;
        q.orderChild = orderChild;
        q.start = start;
        q.end = end;
        q.limit = limit;
        q.limitFromLast = limitFromLast;
        return q;
    }

    boolean isDefault() {
        return !ordered && start == null && end == null && limit == null;
    }

    boolean sameSpec(Query o) {
        return orderByKey == o.orderByKey && ordered == o.ordered && Objects.equals(orderChild, o.orderChild)
                && Objects.equals(start, o.start) && Objects.equals(end, o.end) && Objects.equals(limit, o.limit)
                && limitFromLast == o.limitFromLast;
    }

    @SuppressWarnings("unchecked")
    Object orderValue(Object node) {
        if (orderChild == null) return node instanceof Map ? null : node;
        for (String k : orderChild) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(k);
        }
        return node instanceof Map ? null : node;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }

    public Query orderByChild(String childPath) {
        // A second orderBy call simply replaces the first here, where Firebase throws when orderBy
        // calls are combined.
        Query q = copy();
        q.ordered = true;
        q.orderByKey = false;
        q.orderChild = DatabaseReference.split(childPath);
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.ordered = true;
        q.orderByKey = true;
        q.orderChild = null;
        return q;
    }

    private Query bound(Object startAt, Object endAt) {
        Query q = copy();
        // With no orderBy call the children are then ordered by their own value, where Firebase
        // orders them by priority.
        if (!ordered) q.ordered = true;
        if (startAt != null) q.start = startAt;
        if (endAt != null) q.end = endAt;
        return q;
    }

    private static Object num(double d) {
        return d;
    }

    public Query startAt(String value) {
        return bound(value, null);
    }

    public Query startAt(double value) {
        return bound(num(value), null);
    }

    public Query startAt(boolean value) {
        return bound(value, null);
    }

    public Query endAt(String value) {
        return bound(null, value);
    }

    public Query endAt(double value) {
        return bound(null, num(value));
    }

    public Query endAt(boolean value) {
        return bound(null, value);
    }

    public Query equalTo(String value) {
        return bound(value, value);
    }

    public Query equalTo(double value) {
        return bound(num(value), num(value));
    }

    public Query equalTo(boolean value) {
        return bound(value, value);
    }

    public Query limitToFirst(int limit) {
        // The limit is not checked: 0 yields no children and a negative one makes subList throw
        // once the query is read, where Firebase rejects limits below 1.
        Query q = copy();
        q.limit = limit;
        q.limitFromLast = false;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copy();
        q.limit = limit;
        q.limitFromLast = true;
        return q;
    }

    /** Everything is held in this process, so the data is always "synced". */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.add(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.add(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addSingle(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.remove(this, listener);
    }
}
