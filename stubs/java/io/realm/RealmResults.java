// Stands in for Realm (io.realm) on the JVM/Robolectric host: see io.realm.Store.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * The live, read-only result of a query: it runs again after every change to the database. Iterators walk a
 * snapshot, so deleting the elements while iterating is safe.
 */
public class RealmResults<E> extends AbstractList<E> {
    final Store store;
    private final Realm realm;
    private final Class<E> type;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long rowsVersion;

    RealmResults(Store store, Realm realm, Class<E> type, Supplier<List<E>> query) {
        this.store = store;
        this.realm = realm;
        this.type = type;
        this.query = query;
    }

    List<E> rows() {
        if (realm != null) realm.check();
        synchronized (store) {
            // During a transaction, setters on stored objects change results without the version knowing.
            if (rows == null || rowsVersion != store.version || store.isWriting()) {
                rows = query.get();
                rowsVersion = store.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, realm, type, this::rows);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public E first() {
        List<E> r = rows();
        if (r.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return r.get(0);
    }

    public E first(E defaultValue) {
        List<E> r = rows();
        return r.isEmpty() ? defaultValue : r.get(0);
    }

    /** Deletes every object of the result; true if there was any. */
    public boolean deleteAllFromRealm() {
        store.checkWrite();
        List<E> all = new ArrayList<>(rows());
        store.delete(all);
        return !all.isEmpty();
    }

    /** Emits these results now, and again after each commit that changes them or an object they reach. Never completes. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            if (!isValid()) return;
            Store.Watch w = store.watchCollection(this::rows, () -> emitter.onNext(this));
            // As in Realm, the Realm stays open while the stream is subscribed.
            if (realm != null) realm.references++;
            emitter.setCancellable(() -> {
                w.cancel();
                if (realm != null) realm.references--;
            });
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
