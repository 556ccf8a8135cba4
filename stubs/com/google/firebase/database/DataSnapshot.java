// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): an immutable copy of
// the tree (or of a query's ordered children) at one location, read with the bean mapper.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return node != null;
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    @SuppressWarnings("unchecked")
    public DataSnapshot child(String path) {
        Object n = node;
        for (String k : DatabaseReference.split(path)) n = n instanceof Map ? ((Map<String, Object>) n).get(k) : null;
        return new DataSnapshot(ref.child(path), n);
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
                out.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
            }
        }
        return out;
    }

    public Object getValue() {
        return CustomClassMapper.toPlain(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) CustomClassMapper.convert(node, valueType);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> t) {
        // This stub only checks that the superclass is parameterized, while Firebase also requires
        // its raw type to be GenericTypeIndicator itself and throws otherwise; here an indirect
        // subclass is read with its own superclass's first type argument.
        Type type = t.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + type);
        }
        return (T) CustomClassMapper.convert(node, ((ParameterizedType) type).getActualTypeArguments()[0]);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
