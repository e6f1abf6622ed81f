// Stands in for Realm (io.realm) on the JVM/Robolectric host: see io.realm.Store.
package io.realm;

import java.lang.reflect.Field;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

/**
 * A query over the objects of one class, a RealmList or RealmResults. Field names are Java field names; a dotted
 * path follows object links and lists ("decision.itn", "fields.name"), and through a list a condition holds when any
 * element matches. Conditions are joined by AND, and or() splits them into alternatives (AND binds tighter); not()
 * negates the next condition.
 */
public class RealmQuery<E> {
    private static final Collator COLLATOR = Collator.getInstance(Locale.US);

    private final Store store;
    private final Realm realm;
    private final Class<E> type;
    private final Supplier<List<E>> source;
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    private boolean negateNext;
    private final List<Field[]> sortPaths = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(Store store, Realm realm, Class<E> type, Supplier<List<E>> source) {
        this.store = store;
        this.realm = realm;
        this.type = type;
        this.source = source;
        alternatives.add(new ArrayList<>());
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, "S", value, v -> casing == Case.INSENSITIVE && v != null && value != null
                ? ((String) v).equalsIgnoreCase(value) : Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, "N", value, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, "N", value, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return add(fieldName, "N", value, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, "B", value, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        // As Realm 10: no values match nothing (the query is "always false").
        List<String> list = values == null ? Collections.emptyList() : Arrays.asList(values);
        return add(fieldName, "S", "", list::contains);
    }

    /** '*' matches any run of characters, '?' any one character; the whole value must match. */
    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (String part : value.split("((?<=[*?])|(?=[*?]))"))
            regex.append(part.equals("*") ? ".*" : part.equals("?") ? "." : Pattern.quote(part));
        Pattern p = Pattern.compile(regex.toString(), Pattern.DOTALL
                | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return add(fieldName, "S", value, v -> v != null && p.matcher((String) v).matches());
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, "S", value, v -> v != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT)) : ((String) v).contains(value)));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return add(fieldName, "N", value, v -> v != null && ((Number) v).doubleValue() <= value);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, null, "", Objects::nonNull);
    }

    /** A String or a list that is neither null nor empty. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, "SL", "", v -> v instanceof String ? !((String) v).isEmpty() : v instanceof List && !((List<?>) v).isEmpty());
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    /** kinds: the kinds of field the condition applies to (see kind), or null for any. */
    private RealmQuery<E> add(String path, String kinds, Object value, Predicate<Object> test) {
        Field[] fields = resolve(path);
        Field last = fields[fields.length - 1];
        if (kinds != null && kinds.indexOf(kind(last.getType())) < 0)
            throw new IllegalArgumentException("Field '" + path + "' of " + type.getSimpleName() + ": type mismatch.");
        if (value == null && last.getType().isPrimitive())
            throw new IllegalArgumentException("Field '" + path + "' of " + type.getSimpleName() + " is not nullable.");
        Predicate<Object> p = o -> {
            for (Object v : values(o, fields)) if (test.test(v)) return true;
            return false;
        };
        if (negateNext) p = p.negate();
        negateNext = false;
        alternatives.get(alternatives.size() - 1).add(p);
        return this;
    }

    private Field[] resolve(String path) {
        String[] names = path.split("\\.");
        Field[] fields = new Field[names.length];
        Class<?> c = type;
        for (int i = 0; i < names.length; i++) {
            Field f = c == null ? null : Store.schema(c).byName.get(names[i]);
            if (f == null)
                throw new IllegalArgumentException("Invalid query: field '" + path + "' not found in class '" + type.getSimpleName() + "'.");
            fields[i] = f;
            c = List.class.isAssignableFrom(f.getType()) ? Store.elementType(f) : f.getType();
            if (!RealmObject.class.isAssignableFrom(c)) c = null;
        }
        return fields;
    }

    /** The values at the end of the path; lists before the last field are walked element by element. */
    private static List<Object> values(Object o, Field[] path) {
        List<Object> current = Collections.singletonList(o);
        for (int i = 0; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object x : current) {
                Object v = x == null ? null : Store.get(path[i], x);
                if (i < path.length - 1 && v instanceof List) next.addAll((List<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }

    /** S string, B boolean, N number, D date, L list, O object link. */
    private static char kind(Class<?> t) {
        if (t == String.class) return 'S';
        if (t == boolean.class || t == Boolean.class) return 'B';
        if (t.isPrimitive() || Number.class.isAssignableFrom(t)) return 'N';
        if (Date.class.isAssignableFrom(t)) return 'D';
        return List.class.isAssignableFrom(t) ? 'L' : 'O';
    }

    private static boolean sameNumber(Object v, Number value) {
        return v == null || value == null ? v == value : compareNumbers((Number) v, value) == 0;
    }

    private static int compareNumbers(Number a, Number b) {
        boolean integral = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
        return integral ? Long.compare(a.longValue(), b.longValue()) : Double.compare(a.doubleValue(), b.doubleValue());
    }

    // ---- sorting

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortPaths.clear();
        sortOrders.clear();
        return thenSort(fieldName, sortOrder);
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).thenSort(fieldName2, sortOrder2);
    }

    private RealmQuery<E> thenSort(String path, Sort order) {
        Field[] fields = resolve(path);
        for (Field f : fields)
            if (List.class.isAssignableFrom(f.getType()))
                throw new IllegalArgumentException("Cannot sort on '" + path + "': it goes through a list.");
        sortPaths.add(fields);
        sortOrders.add(order);
        return this;
    }

    /** Nulls first when ascending; strings in Realm's case-insensitive-first order. */
    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof String) return COLLATOR.compare(a, b);
        if (a instanceof Number) return compareNumbers((Number) a, (Number) b);
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static Object sortValue(Object o, Field[] path) {
        for (Field f : path) o = o == null ? null : Store.get(f, o);
        return o;
    }

    // ---- running

    /** The query as it is now, independent of later changes to this builder. */
    private Supplier<List<E>> frozen() {
        List<List<Predicate<Object>>> anyOf = new ArrayList<>();
        for (List<Predicate<Object>> all : alternatives) anyOf.add(new ArrayList<>(all));
        Comparator<E> order = null;
        for (int i = 0; i < sortPaths.size(); i++) {
            Field[] path = sortPaths.get(i);
            Comparator<E> c = (a, b) -> compareValues(sortValue(a, path), sortValue(b, path));
            if (sortOrders.get(i) == Sort.DESCENDING) c = c.reversed();
            order = order == null ? c : order.thenComparing(c);
        }
        Comparator<E> sorting = order;
        return () -> {
            List<E> out = new ArrayList<>();
            for (E e : source.get()) {
                for (List<Predicate<Object>> all : anyOf) {
                    if (all.stream().allMatch(p -> p.test(e))) {
                        out.add(e);
                        break;
                    }
                }
            }
            if (sorting != null) out.sort(sorting);
            return out;
        };
    }

    private List<E> run() {
        if (realm != null) realm.check();
        synchronized (store) {
            return frozen().get();
        }
    }

    public RealmResults<E> findAll() {
        if (realm != null) realm.check();
        return new RealmResults<>(store, realm, type, frozen());
    }

    /** Loaded at once. */
    public RealmResults<E> findAllAsync() {
        // Realm runs an async query on a background thread and returns results that are not loaded
        // yet, while here the query runs on the calling thread before this returns, so isLoaded is
        // true from the start and no change listener is needed to see the first rows.
        return findAll();
    }

    public E findFirst() {
        List<E> all = run();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Loaded at once; with no match, an object that is not valid (as Realm's is once loaded). */
    public E findFirstAsync() {
        E first = findFirst();
        if (first != null) return first;
        E none = Store.newInstance(type);
        ((RealmObject) none).store = store;
        return none;
    }

    /** The largest value of a number field (a Long for whole numbers, else a Double), or null when nothing matches. */
    public Number max(String fieldName) {
        Field[] path = resolve(fieldName);
        if (kind(path[path.length - 1].getType()) != 'N')
            throw new IllegalArgumentException("Field '" + fieldName + "' of " + type.getSimpleName() + " is not a number.");
        Number max = null;
        for (E e : run())
            for (Object v : values(e, path))
                if (v != null && (max == null || compareNumbers((Number) v, max) > 0)) max = (Number) v;
        if (max == null) return null;
        return max instanceof Double || max instanceof Float ? (Number) max.doubleValue() : (Number) max.longValue();
    }
}
