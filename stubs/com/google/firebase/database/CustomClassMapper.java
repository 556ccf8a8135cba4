// Stand-in for the bean mapper inside Firebase Realtime Database (com.google.firebase.database.core.utilities
// .encoding.CustomClassMapper): turns app objects into the JSON tree (maps, String, Long, Double, Boolean) and
// back, honouring @PropertyName, @Exclude and @IgnoreExtraProperties.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

final class CustomClassMapper {
    private static final int MAX_DEPTH = 500;

    private CustomClassMapper() {
    }

    // ---- writing: object -> tree node (null, String, Long, Double, Boolean, SortedMap) ----

    static Object toNode(Object value) {
        return toNode(value, 0);
    }

    @SuppressWarnings("unchecked")
    private static Object toNode(Object v, int depth) {
        if (depth > MAX_DEPTH) {
            throw new DatabaseException("Exceeded maximum depth of " + MAX_DEPTH + ", which likely indicates there's an object cycle");
        }
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        // Every Number type is accepted, with all but Double and Float narrowed by longValue (a
        // BigDecimal of 2.5 becomes 2), where Firebase throws for number types other than int,
        // long, float and double.
        if (v instanceof Number) return number((Number) v);
        if (v instanceof Character) return v.toString();
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v.getClass().isArray()) {
            throw new DatabaseException("Serializing Arrays is not supported, please use Lists instead");
        }
        SortedMap<String, Object> out = Repo.newNode(null);
        if (v instanceof Map) {
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) v).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                put(out, (String) e.getKey(), toNode(e.getValue(), depth + 1));
            }
        } else if (v instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<Object>) v) put(out, String.valueOf(i++), toNode(item, depth + 1));
        } else {
            Bean bean = Bean.of(v.getClass());
            // Only getters are counted here, so a class whose properties are all public fields
            // throws, though Firebase serializes such a class.
            if (bean.getters.isEmpty()) {
                throw new DatabaseException("No properties to serialize found on class " + v.getClass().getName());
            }
            for (Map.Entry<String, Method> e : bean.getters.entrySet()) {
                try {
                    put(out, e.getKey(), toNode(e.getValue().invoke(v), depth + 1));
                } catch (ReflectiveOperationException ex) {
                    throw new DatabaseException("Failed to read property " + e.getKey(), ex);
                }
            }
            for (Map.Entry<String, Field> e : bean.publicFields.entrySet()) {
                if (bean.getters.containsKey(e.getKey())) continue;
                try {
                    put(out, e.getKey(), toNode(e.getValue().get(v), depth + 1));
                } catch (IllegalAccessException ex) {
                    throw new DatabaseException("Failed to read field " + e.getKey(), ex);
                }
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void put(Map<String, Object> m, String k, Object node) {
        if (node != null) m.put(k, node);
    }

    private static Object number(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) return (long) d;
            return d;
        }
        return n.longValue();
    }

    // ---- reading: tree node -> plain Java (HashMap, ArrayList, leaves), as DataSnapshot.getValue() ----

    @SuppressWarnings("unchecked")
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> m = (Map<String, Object>) node;
        int max = -1;
        boolean allInts = true;
        for (String k : m.keySet()) {
            Integer i = Repo.tryParseInt(k);
            if (i == null || i < 0) {
                allInts = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (allInts && !m.isEmpty() && max < 2 * m.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(m.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) out.put(e.getKey(), toPlain(e.getValue()));
        return out;
    }

    // ---- reading: tree node -> typed value, as DataSnapshot.getValue(Class) ----

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            if (List.class.isAssignableFrom(raw) || Collection.class == raw) {
                return toList(node, p.getActualTypeArguments()[0]);
            }
            if (Map.class.isAssignableFrom(raw)) {
                return toMap(node, p.getActualTypeArguments()[1]);
            }
            return toBean(node, raw);
        }
        if (!(type instanceof Class)) return toPlain(node);
        Class<?> c = box((Class<?>) type);
        if (c == Object.class) return toPlain(node);
        if (c == String.class) {
            if (node instanceof String) return node;
            throw failed(node, "String");
        }
        if (c == Boolean.class) {
            if (node instanceof Boolean) return node;
            throw failed(node, "boolean");
        }
        if (Number.class.isAssignableFrom(c)) {
            if (!(node instanceof Number)) throw failed(node, c.getSimpleName());
            Number n = (Number) node;
            if (c == Integer.class) {
                // Only a Long is range-checked: a Double past the int range goes to intValue and
                // is clamped, where Firebase throws the same range error for doubles too.
                if (n instanceof Long && (n.longValue() > Integer.MAX_VALUE || n.longValue() < Integer.MIN_VALUE)) {
                    throw new DatabaseException("Numeric value out of 32-bit integer range: " + n);
                }
                return n.intValue();
            }
            if (c == Long.class) return n.longValue();
            if (c == Double.class) return n.doubleValue();
            if (c == Float.class) return n.floatValue();
            if (c == Short.class) return n.shortValue();
            if (c == Byte.class) return n.byteValue();
            return n;
        }
        if (c.isEnum()) {
            if (!(node instanceof String)) throw failed(node, c.getName());
            return Enum.valueOf((Class<Enum>) c, (String) node);
        }
        if (List.class.isAssignableFrom(c) || Collection.class == c) return toList(node, Object.class);
        if (Map.class.isAssignableFrom(c)) return toMap(node, Object.class);
        if (c.isArray()) throw new DatabaseException("Converting to Arrays is not supported, please use Lists instead");
        return toBean(node, c);
    }

    private static DatabaseException failed(Object node, String target) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + target);
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == boolean.class) return Boolean.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return c;
    }

    private static List<Object> toList(Object node, Type element) {
        Object plain = toPlain(node);
        if (!(plain instanceof List)) {
            throw new DatabaseException("Expected a List while deserializing, but got a " + plain.getClass());
        }
        List<Object> out = new ArrayList<>();
        Map<?, ?> m = (Map<?, ?>) node;
        for (int i = 0; i < ((List<?>) plain).size(); i++) out.add(convert(m.get(String.valueOf(i)), element));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(Object node, Type value) {
        if (!(node instanceof Map)) throw new DatabaseException("Expected a Map while deserializing, but got a " + node.getClass());
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) out.put(e.getKey(), convert(e.getValue(), value));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object toBean(Object node, Class<?> c) {
        if (!(node instanceof Map)) throw failed(node, c.getName());
        Bean bean = Bean.of(c);
        Object obj;
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            obj = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not create " + c.getName(), e);
        }
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            try {
                Method setter = bean.setters.get(e.getKey());
                if (setter != null) {
                    setter.invoke(obj, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = bean.fields.get(e.getKey());
                if (field != null) {
                    Object v = convert(e.getValue(), field.getGenericType());
                    if (v != null || !field.getType().isPrimitive()) field.set(obj, v);
                }
                // other keys are extra properties: ignored (@IgnoreExtraProperties only silences the warning)
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set property " + e.getKey() + " of " + c.getName(), ex);
            }
        }
        return obj;
    }

    /** The properties of one class, found the way Firebase finds them. */
    private static final class Bean {
        private static final Map<Class<?>, Bean> CACHE = new HashMap<>();
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Field> publicFields = new LinkedHashMap<>();
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> fields = new HashMap<>();

        static synchronized Bean of(Class<?> c) {
            Bean b = CACHE.get(c);
            if (b == null) {
                b = new Bean(c);
                CACHE.put(c, b);
            }
            return b;
        }

        private Bean(Class<?> c) {
            for (Method m : c.getMethods()) {
                if (m.getDeclaringClass() == Object.class || Modifier.isStatic(m.getModifiers()) || m.isBridge()
                        || m.isAnnotationPresent(Exclude.class)) continue;
                String n = m.getName();
                if (m.getParameterTypes().length == 0 && m.getReturnType() != void.class
                        && (n.startsWith("get") && n.length() > 3 || n.startsWith("is") && n.length() > 2)) {
                    // Two getters giving one name, such as getURL and isUrl (both "url"),
                    // overwrite each other silently here, where Firebase throws for conflicting
                    // getters.
                    getters.put(name(m, n.startsWith("get") ? 3 : 2), m);
                } else if (m.getParameterTypes().length == 1 && n.startsWith("set") && n.length() > 3) {
                    setters.put(name(m, 3), m);
                }
            }
            for (Field f : c.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())
                        && !f.isAnnotationPresent(Exclude.class)) {
                    publicFields.put(propertyName(f), f);
                    fields.put(propertyName(f), f);
                }
            }
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    String n = propertyName(f);
                    if (Modifier.isStatic(f.getModifiers()) || !getters.containsKey(n) || fields.containsKey(n)) continue;
                    f.setAccessible(true);
                    fields.put(n, f);
                }
            }
        }

        private static String propertyName(Field f) {
            PropertyName p = f.getAnnotation(PropertyName.class);
            return p != null ? p.value() : f.getName();
        }

        private static String name(Method m, int prefix) {
            PropertyName p = m.getAnnotation(PropertyName.class);
            if (p != null) return p.value();
            char[] chars = m.getName().substring(prefix).toCharArray();
            for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                chars[i] = Character.toLowerCase(chars[i]);
            }
            return new String(chars);
        }
    }
}
