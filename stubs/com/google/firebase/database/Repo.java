// Stand-in for the core of Firebase Realtime Database (com.google.firebase.database.core.Repo): the in-process
// JSON tree, the registered listeners and the events raised on every write, delivered on the main Looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

final class Repo {
    /** Firebase key order: keys that read as 32-bit integers first, numerically, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = tryParseInt(a), y = tryParseInt(b);
        if (x != null && y != null) {
            int c = Integer.compare(x, y);
            return c != 0 ? c : Integer.compare(a.length(), b.length());
        }
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    /**
     * The whole tree lives only in this field, so data is lost when the process ends and is not
     * shared between devices, unlike the hosted database.
     */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    static Integer tryParseInt(String s) {
        if (s.isEmpty() || s.length() > 11) return null;
        int i = s.charAt(0) == '-' ? 1 : 0;
        if (i == s.length()) return null;
        long n = 0;
        for (; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') return null;
            n = n * 10 + (c - '0');
        }
        n = s.charAt(0) == '-' ? -n : n;
        return n > Integer.MAX_VALUE || n < Integer.MIN_VALUE ? null : (int) n;
    }

    static SortedMap<String, Object> newNode(Map<String, Object> from) {
        TreeMap<String, Object> m = new TreeMap<>(KEY_ORDER);
        if (from != null) m.putAll(from);
        return m;
    }

    // ---- the tree ----

    @SuppressWarnings("unchecked")
    synchronized Object get(List<String> path) {
        Object node = root;
        for (String k : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(k);
        }
        return node;
    }

    /** Nodes are never changed once stored: a write copies the maps along its path, so snapshots can share them. */
    @SuppressWarnings("unchecked")
    private static Object setAt(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        SortedMap<String, Object> m = newNode(node instanceof Map ? (Map<String, Object>) node : null);
        Object child = setAt(m.get(path.get(i)), path, i + 1, value);
        if (child == null) m.remove(path.get(i));
        else m.put(path.get(i), child);
        return m.isEmpty() ? null : m;
    }

    /** Applies all writes at once (a multi-path update is atomic), raises the events, then completes. */
    synchronized void write(Map<List<String>, Object> nodes, Runnable onComplete) {
        for (Map.Entry<List<String>, Object> e : nodes.entrySet()) root = setAt(root, e.getKey(), 0, e.getValue());
        for (Registration r : registrations) raise(r, false);
        // Completion is posted right after the local apply, while Firebase waits for the server's
        // acknowledgement; no error is ever reported.
        if (onComplete != null) post(onComplete);
    }

    // ---- queries ----

    @SuppressWarnings("unchecked")
    private LinkedHashMap<String, Object> children(Query q) {
        LinkedHashMap<String, Object> out = new LinkedHashMap<>();
        Object node = get(q.path);
        if (!(node instanceof Map)) return out;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (!q.isDefault()) {
            entries.sort((a, b) -> {
                int c = q.orderByKey ? 0 : compareValues(q.orderValue(a.getValue()), q.orderValue(b.getValue()));
                return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
            });
            Iterator<Map.Entry<String, Object>> it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> e = it.next();
                if (q.start != null && compare(q, e, q.start) < 0 || q.end != null && compare(q, e, q.end) > 0) it.remove();
            }
            if (q.limit != null && entries.size() > q.limit) {
                entries = q.limitFromLast ? entries.subList(entries.size() - q.limit, entries.size()) : entries.subList(0, q.limit);
            }
        }
        for (Map.Entry<String, Object> e : entries) out.put(e.getKey(), e.getValue());
        return out;
    }

    private static int compare(Query q, Map.Entry<String, Object> e, Object bound) {
        // A non-String bound is compared as a key through String.valueOf, so startAt(5) becomes
        // "5.0", where Firebase throws for non-String bounds with orderByKey.
        if (q.orderByKey) return KEY_ORDER.compare(e.getKey(), String.valueOf(bound));
        return compareValues(q.orderValue(e.getValue()), bound);
    }

    /** Firebase value order: null, false, true, numbers, strings, objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    private Object view(Query q) {
        if (q.isDefault()) return get(q.path);
        LinkedHashMap<String, Object> kids = children(q);
        return kids.isEmpty() ? null : kids;
    }

    // ---- listeners ----

    synchronized void addSingle(Query q, ValueEventListener l) {
        DataSnapshot s = new DataSnapshot(q.getRef(), view(q));
        post(() -> l.onDataChange(s));
    }

    synchronized void add(Query q, Object listener) {
        Registration r = new Registration(q, listener);
        registrations.add(r);
        raise(r, true);
    }

    synchronized void remove(Query q, Object listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration r = it.next();
            if (r.listener == listener && r.query.path.equals(q.path) && (q.isDefault() || r.query.sameSpec(q))) {
                r.active = false;
                it.remove();
            }
        }
    }

    /**
     * Nothing here calls onCancelled, as no security rules are checked, whereas Firebase cancels a
     * listener its rules deny.
     */
    private void raise(Registration r, boolean first) {
        DatabaseReference ref = r.query.getRef();
        if (r.listener instanceof ValueEventListener) {
            Object now = view(r.query);
            if (!first && Objects.equals(now, r.last)) return;
            r.last = now;
            DataSnapshot s = new DataSnapshot(ref, now);
            post(() -> {
                if (r.active) ((ValueEventListener) r.listener).onDataChange(s);
            });
            return;
        }
        ChildEventListener l = (ChildEventListener) r.listener;
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, Object> old = first ? new LinkedHashMap<>() : (LinkedHashMap<String, Object>) r.last;
        LinkedHashMap<String, Object> now = children(r.query);
        r.last = now;
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                post(() -> {
                    if (r.active) l.onChildRemoved(s);
                });
            }
        }
        List<String> oldCommon = new ArrayList<>(old.keySet());
        oldCommon.retainAll(now.keySet());
        List<String> newCommon = new ArrayList<>(now.keySet());
        newCommon.retainAll(old.keySet());
        List<Runnable> moved = new ArrayList<>(), changed = new ArrayList<>();
        String prev = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            String key = e.getKey(), p = prev;
            DataSnapshot s = new DataSnapshot(ref.child(key), e.getValue());
            if (!old.containsKey(key)) {
                post(() -> {
                    if (r.active) l.onChildAdded(s, p);
                });
            } else {
                int i = newCommon.indexOf(key), j = oldCommon.indexOf(key);
                if (!Objects.equals(i > 0 ? newCommon.get(i - 1) : null, j > 0 ? oldCommon.get(j - 1) : null)) {
                    moved.add(() -> l.onChildMoved(s, p));
                }
                if (!Objects.equals(old.get(key), e.getValue())) changed.add(() -> l.onChildChanged(s, p));
            }
            prev = key;
        }
        moved.addAll(changed);
        for (Runnable run : moved) {
            post(() -> {
                if (r.active) run.run();
            });
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class Registration {
        final Query query;
        final Object listener;
        volatile boolean active = true;
        Object last;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
