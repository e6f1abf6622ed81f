// Stands in for Realm (io.realm) on the JVM/Robolectric host, where Realm's native library and bytecode transformer
// cannot run. This is the in-memory database behind every Realm of one RealmConfiguration.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The objects of one RealmConfiguration, kept for the life of the process. A managed object is the stored instance
 * itself (models are plain classes, read and written through their fields by reflection). The state committed last is
 * kept as a snapshot: cancelTransaction restores it, commitTransaction compares against it to find what changed (for
 * the change listeners), and beginTransaction uses it to report managed objects changed outside a transaction.
 */
final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, Schema> SCHEMAS = new ConcurrentHashMap<>();

    private Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private Set<Object> live = identitySet();
    private Snapshot committed = new Snapshot();
    private Thread writer;
    /** Grows with every change, so live RealmResults know when to run their query again. */
    long version;
    private final List<Watch> watches = new CopyOnWriteArrayList<>();

    /**
     * Stores are never removed from this map and nothing is written to the file at the path. Data
     * outlives the close of every Realm instance until the process ends, and a new process starts
     * empty. Realm itself keeps the database in that file.
     */
    static synchronized Store of(String path) {
        return STORES.computeIfAbsent(path, p -> new Store());
    }

    /** The stored fields of a model class (all instance fields but @Ignore, @LinkingObjects and transient ones). */
    static final class Schema {
        final List<Field> fields = new ArrayList<>();
        final List<Field> backlinks = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        Schema(Class<?> type) {
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass())
                chain.add(0, c);
            for (Class<?> c : chain)
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class))
                        continue;
                    f.setAccessible(true);
                    byName.put(f.getName(), f);
                    (f.isAnnotationPresent(LinkingObjects.class) ? backlinks : fields).add(f);
                    if (f.isAnnotationPresent(PrimaryKey.class)) primaryKey = f;
                }
        }
    }

    static Schema schema(Class<?> type) {
        return SCHEMAS.computeIfAbsent(type, Schema::new);
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The X of a RealmList&lt;X&gt; or RealmResults&lt;X&gt; field. */
    static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        Type arg = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
        return arg instanceof Class ? (Class<?>) arg : Object.class;
    }

    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments", e);
        }
    }

    static boolean hasPrimaryKey(Object o) {
        return o instanceof RealmObject && schema(o.getClass()).primaryKey != null;
    }

    static Set<Object> identitySet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    // ---- reading

    synchronized <E> List<E> table(Class<E> type) {
        @SuppressWarnings("unchecked") List<E> t = (List<E>) tables.get(type);
        return t == null ? new ArrayList<>() : new ArrayList<>(t);
    }

    synchronized boolean isLive(Object o) {
        return live.contains(o);
    }

    synchronized List<Object> backlinks(Class<?> source, Field link, Object target) {
        List<Object> out = new ArrayList<>();
        for (Object x : table(source)) {
            Object v = get(link, x);
            if (v == target || v instanceof RealmList && identityContains((RealmList<?>) v, target)) out.add(x);
        }
        return out;
    }

    private static boolean identityContains(RealmList<?> list, Object o) {
        for (Object e : list.items) if (e == o) return true;
        return false;
    }

    // ---- transactions

    synchronized boolean isWriter() {
        return writer == Thread.currentThread();
    }

    synchronized boolean isWriting() {
        return writer != null;
    }

    synchronized void checkWrite() {
        if (writer != Thread.currentThread())
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    synchronized void touch() {
        version++;
    }

    synchronized void begin() {
        Thread me = Thread.currentThread();
        if (writer == me) throw new IllegalStateException("The Realm is already in a write transaction.");
        while (writer != null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        // Realm throws at the setter; here a field of a stored object can only be seen changed afterwards.
        for (Object o : live) {
            Object[] row = committed.rows.get(o);
            String changed = row == null ? null : firstDifference(o, row);
            if (changed != null) {
                committed = snapshot();
                version++;
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction: " + changed + " was changed.");
            }
        }
        writer = me;
    }

    void commit() {
        Set<Object> changed = identitySet();
        synchronized (this) {
            checkWrite();
            linkSetValues();
            for (Object o : live) {
                Object[] row = committed.rows.get(o);
                if (row == null || firstDifference(o, row) != null) changed.add(o);
            }
            for (Object o : committed.rows.keySet()) if (!live.contains(o)) changed.add(o);
            committed = snapshot();
            writer = null;
            version++;
            notifyAll();
        }
        for (Watch w : watches) w.post(changed);
    }

    synchronized void cancel() {
        checkWrite();
        tables = new LinkedHashMap<>();
        committed.tables.forEach((type, objects) -> tables.put(type, new ArrayList<>(objects)));
        live = identitySet();
        live.addAll(committed.rows.keySet());
        committed.rows.forEach((o, row) -> {
            List<Field> fields = schema(o.getClass()).fields;
            for (int i = 0; i < row.length; i++) {
                Object v = row[i];
                if (v instanceof ListState) {
                    ListState s = (ListState) v;
                    RealmList<Object> list = cast(s.list);
                    list.items.clear();
                    list.items.addAll(Arrays.asList(s.items));
                    v = s.list;
                }
                set(fields.get(i), o, v);
            }
        });
        writer = null;
        version++;
        notifyAll();
    }

    /** Objects and lists that the app set on stored objects with their setters are stored as Realm's setters do. */
    private void linkSetValues() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Object o : new ArrayList<>(live))
            for (Field f : schema(o.getClass()).fields) {
                Object v = get(f, o);
                if (v instanceof RealmObject && !live.contains(v)) {
                    set(f, o, ((RealmObject) v).store == this ? null : copyIn(v, hasPrimaryKey(v), done));
                } else if (f.getType() == RealmList.class && (v == null || ((RealmList<?>) v).store != this)) {
                    RealmList<Object> list = newList(f);
                    if (v != null) for (Object e : (RealmList<?>) v) list.items.add(copyIn(e, hasPrimaryKey(e), done));
                    set(f, o, list);
                }
            }
    }

    // ---- writing

    /**
     * Stores an object graph and returns the stored object. An object with a @PrimaryKey that is already stored is
     * updated in place when update is true (every stored field, lists replaced), else it is an error. Objects already
     * stored here are kept as they are.
     */
    synchronized Object copyIn(Object o, boolean update, Map<Object, Object> done) {
        // A class that implements RealmModel without extending RealmObject is returned as it is
        // and never stored. Realm itself stores such classes when they are annotated as Realm
        // classes.
        if (!(o instanceof RealmObject)) return o;
        if (((RealmObject) o).store == this) {
            if (!live.contains(o)) throw new IllegalArgumentException("Only valid managed objects can be stored.");
            return o;
        }
        Object target = done.get(o);
        if (target != null) return target;
        Class<?> type = o.getClass();
        Schema s = schema(type);
        if (s.primaryKey != null) {
            Object key = get(s.primaryKey, o);
            // Finding the stored object with the same key scans the whole table and compares with
            // Objects.equals. Realm looks primary keys up through an index, so the result is the
            // same but the cost here grows with the table's size.
            for (Object x : tables.getOrDefault(type, Collections.emptyList()))
                if (Objects.equals(get(s.primaryKey, x), key)) {
                    target = x;
                    break;
                }
            if (target != null && !update)
                throw new IllegalArgumentException("Primary key value already exists: " + key + " (" + type.getSimpleName() + ")");
        }
        if (target == null) {
            target = newInstance(type);
            ((RealmObject) target).store = this;
            live.add(target);
            tables.computeIfAbsent(type, k -> new ArrayList<>()).add(target);
            linkBack(target, s);
        }
        done.put(o, target);
        for (Field f : s.fields) {
            Object v = get(f, o);
            if (f.getType() == RealmList.class || v instanceof RealmList) {
                List<Object> items = new ArrayList<>();
                if (v != null) for (Object e : (RealmList<?>) v) items.add(copyIn(e, update, done));
                Object current = get(f, target);
                RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                        ? cast(current) : newList(f);
                list.items.clear();
                list.items.addAll(items);
                v = list;
            } else {
                v = copyIn(v, update, done);
            }
            set(f, target, v);
        }
        version++;
        return target;
    }

    @SuppressWarnings("unchecked")
    private static RealmList<Object> cast(Object list) {
        return (RealmList<Object>) list;
    }

    private RealmList<Object> newList(Field f) {
        RealmList<Object> list = new RealmList<>();
        list.store = this;
        list.elementType = elementType(f);
        return list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void linkBack(Object target, Schema s) {
        for (Field f : s.backlinks) {
            Class source = elementType(f);
            String name = f.getAnnotation(LinkingObjects.class).value();
            Field link = schema(source).byName.get(name);
            if (link == null) throw new IllegalArgumentException("@LinkingObjects(\"" + name + "\"): no such field in " + source.getName());
            set(f, target, new RealmResults(this, null, source, () -> backlinks(source, link, target)));
        }
    }

    /** Removes the objects, and every link and list entry that points at them. */
    synchronized void delete(Collection<?> objects) {
        Set<Object> gone = identitySet();
        for (Object o : objects) if (live.remove(o)) gone.add(o);
        if (gone.isEmpty()) return;
        for (List<Object> t : tables.values()) t.removeIf(gone::contains);
        for (Object x : live)
            for (Field f : schema(x.getClass()).fields) {
                Object v = get(f, x);
                if (v instanceof RealmList) ((RealmList<?>) v).items.removeIf(gone::contains);
                else if (v != null && gone.contains(v)) set(f, x, null);
            }
        version++;
    }

    synchronized void deleteAll() {
        delete(new ArrayList<>(live));
    }

    /** A detached deep copy (copyFromRealm). */
    synchronized Object detach(Object o, Map<Object, Object> done) {
        if (!(o instanceof RealmObject)) return o;
        if (((RealmObject) o).store != this || !live.contains(o))
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        Object copy = done.get(o);
        if (copy != null) return copy;
        copy = newInstance(o.getClass());
        done.put(o, copy);
        for (Field f : schema(o.getClass()).fields) {
            Object v = get(f, o);
            if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) v) list.items.add(detach(e, done));
                v = list;
            } else {
                v = detach(v, done);
            }
            set(f, copy, v);
        }
        return copy;
    }

    // ---- snapshots

    private static final class Snapshot {
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final Map<Object, Object[]> rows = new IdentityHashMap<>();
    }

    private static final class ListState {
        final RealmList<?> list;
        final Object[] items;

        ListState(RealmList<?> list) {
            this.list = list;
            this.items = list.items.toArray();
        }

        boolean matches(Object v) {
            if (v != list || items.length != list.items.size()) return false;
            for (int i = 0; i < items.length; i++) if (items[i] != list.items.get(i)) return false;
            return true;
        }
    }

    private Snapshot snapshot() {
        Snapshot s = new Snapshot();
        tables.forEach((type, objects) -> s.tables.put(type, new ArrayList<>(objects)));
        for (Object o : live) {
            List<Field> fields = schema(o.getClass()).fields;
            Object[] row = new Object[fields.size()];
            for (int i = 0; i < row.length; i++) {
                Object v = get(fields.get(i), o);
                row[i] = v instanceof RealmList ? new ListState((RealmList<?>) v) : v;
            }
            s.rows.put(o, row);
        }
        return s;
    }

    /** "Class.field" of the first stored field that differs from the snapshot row, or null. */
    private static String firstDifference(Object o, Object[] row) {
        List<Field> fields = schema(o.getClass()).fields;
        for (int i = 0; i < row.length; i++) {
            Object v = get(fields.get(i), o), was = row[i];
            boolean same = was instanceof ListState ? ((ListState) was).matches(v)
                    : v instanceof RealmObject || was instanceof RealmObject ? v == was : Objects.deepEquals(v, was);
            if (!same) return o.getClass().getSimpleName() + "." + fields.get(i).getName();
        }
        return null;
    }

    // ---- change listeners, called on the Looper of the thread that registered them after each commit

    static final class Watch {
        final Store store;
        final Handler handler;
        final Consumer<Set<Object>> onCommit;
        volatile boolean active = true;

        Watch(Store store, Handler handler, Consumer<Set<Object>> onCommit) {
            this.store = store;
            this.handler = handler;
            this.onCommit = onCommit;
        }

        void post(Set<Object> changed) {
            handler.post(() -> {
                if (active) onCommit.accept(changed);
            });
        }

        void cancel() {
            active = false;
            store.watches.remove(this);
        }
    }

    Watch watch(Consumer<Set<Object>> onCommit) {
        Looper looper = Looper.myLooper();
        if (looper == null) throw new IllegalStateException("Realm change listeners need a thread with a Looper.");
        Watch w = new Watch(this, new Handler(looper), onCommit);
        watches.add(w);
        return w;
    }

    /** Calls onChange after each commit that changed the members of the collection, their order or an object they reach. */
    Watch watchCollection(Supplier<List<?>> contents, Runnable onChange) {
        List<?>[] last = {new ArrayList<>(contents.get())};
        return watch(changed -> {
            List<?> now = new ArrayList<>(contents.get());
            boolean differs = now.size() != last[0].size();
            for (int i = 0; !differs && i < now.size(); i++) differs = now.get(i) != last[0].get(i);
            last[0] = now;
            if (differs || reaches(now, changed)) onChange.run();
        });
    }

    /** Whether one of the objects, or an object reached from them through links and lists, is in changed. */
    synchronized boolean reaches(Collection<?> roots, Set<Object> changed) {
        List<Object> todo = new ArrayList<>(roots);
        Set<Object> seen = identitySet();
        while (!todo.isEmpty()) {
            Object o = todo.remove(todo.size() - 1);
            if (!(o instanceof RealmObject) || !seen.add(o)) continue;
            if (changed.contains(o)) return true;
            for (Field f : schema(o.getClass()).fields) {
                Object v = get(f, o);
                if (v instanceof RealmList) todo.addAll(((RealmList<?>) v).items);
                else if (v instanceof RealmObject) todo.add(v);
            }
        }
        return false;
    }
}
