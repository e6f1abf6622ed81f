// Stands in for Realm (io.realm) on the JVM/Robolectric host, where Realm's native library and bytecode transformer
// cannot run: an in-memory database (io.realm.Store) kept for the life of the process, one per RealmConfiguration.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One thread's access to a database. Like Realm, an instance belongs to the thread that opened it, getInstance on
 * that thread hands out the same instance again (counted, so it closes at the last close()), and writes need a
 * write transaction (one thread at a time).
 */
public class Realm implements Closeable {
    private static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    final Store store;
    private final RealmConfiguration configuration;
    private final Thread thread = Thread.currentThread();
    int references = 1;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = Store.of(configuration.path);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---- opening

    /** Sets the files directory of the databases and a default configuration. */
    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Realm.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File filesDir() {
        if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        return context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.path);
        if (realm != null && realm.references > 0) {
            realm.references++;
            return realm;
        }
        realm = new Realm(configuration);
        open.put(configuration.path, realm);
        return realm;
    }

    @Override
    public void close() {
        if (Thread.currentThread() != thread)
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        if (references > 0 && --references == 0 && store.isWriter()) store.cancel();
    }

    public boolean isClosed() {
        return references <= 0;
    }

    void check() {
        if (references <= 0) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        if (Thread.currentThread() != thread)
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
    }

    private void checkWrite() {
        check();
        store.checkWrite();
    }

    // ---- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        check();
        return new RealmQuery<>(store, this, clazz, () -> store.table(clazz));
    }

    // ---- transactions

    public void beginTransaction() {
        check();
        store.begin();
    }

    public void commitTransaction() {
        check();
        store.commit();
    }

    /** Restores every object as the last commit left it. */
    public void cancelTransaction() {
        check();
        store.cancel();
    }

    public boolean isInTransaction() {
        check();
        return store.isWriter();
    }

    /** Runs the transaction and commits it; if it throws, the changes are rolled back and the exception passed on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /**
     * Runs the transaction at once on a Realm instance of its own (Realm uses a worker thread), then posts onSuccess,
     * or onError with the failure, to this thread's Looper.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        check();
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null))
            throw new IllegalStateException("Callbacks of an async transaction can only be delivered on a thread with a Looper.");
        Realm worker = new Realm(configuration);
        Throwable failure = null;
        try {
            worker.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            worker.references = 0;
        }
        Throwable error = failure;
        if (error == null) {
            if (onSuccess != null) new Handler(looper).post(onSuccess::onSuccess);
        } else if (onError != null) {
            new Handler(looper).post(() -> onError.onError(error));
        } else if (looper != null) {
            new Handler(looper).post(() -> {
                throw new RuntimeException("Async transaction failed", error);
            });
        } else {
            throw new RuntimeException("Async transaction failed", error);
        }
    }

    // ---- writing

    public <E extends RealmModel> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object != null && Store.schema(object.getClass()).primaryKey == null)
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        return copyIn(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(copyToRealmOrUpdate(object));
        return stored;
    }

    public void insertOrUpdate(RealmModel object) {
        copyIn(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            store.copyIn(object, true, done);
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyIn(E object, boolean update) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return (E) store.copyIn(object, update, new IdentityHashMap<>());
    }

    /** A deep copy that is not managed (lists copied too; @Ignore fields as the constructor leaves them). */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        check();
        return (E) store.detach(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        check();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add((E) store.detach(object, done));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.delete(store.table(clazz));
    }

    public void deleteAll() {
        checkWrite();
        store.deleteAll();
    }

    // ---- changes

    /** Emits a Realm of the subscribing thread now and after every commit. Never completes. */
    public Flowable<Realm> asFlowable() {
        return Flowable.create(emitter -> {
            Realm realm = getInstance(configuration);
            Store.Watch w;
            try {
                w = store.watch(changed -> emitter.onNext(realm));
            } catch (RuntimeException e) {
                realm.references--;
                throw e;
            }
            emitter.setCancellable(() -> {
                w.cancel();
                realm.references--;
            });
            emitter.onNext(realm);
        }, BackpressureStrategy.LATEST);
    }
}
