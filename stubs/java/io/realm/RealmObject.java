// Stands in for Realm (io.realm) on the JVM/Robolectric host: see io.realm.Store.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.realm.internal.ManagableObject;

import java.util.Collections;

/** Base of the stored models. A managed object is the stored instance itself; unmanaged objects are always valid. */
public abstract class RealmObject implements RealmModel, ManagableObject {
    /** The store holding this object, or null while it is unmanaged. */
    transient Store store;

    public final boolean isManaged() {
        return store != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }

    public final boolean isValid() {
        return store == null || store.isLive(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.checkWrite();
        if (!store.isLive(this)) throw new IllegalStateException("Object malformed: missing object in Realm.");
        store.delete(Collections.singletonList(this));
    }

    /**
     * Emits this object now, and again after each commit that changes it or an object it links to, or deletes it
     * (then once more, invalid). Never completes.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        if (store == null) throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        E self = (E) this;
        return Flowable.create(emitter -> {
            boolean[] valid = {isValid()};
            Store.Watch w = store.watch(changed -> {
                if (!valid[0]) return;
                valid[0] = isValid();
                if (!valid[0] || store.reaches(Collections.singletonList(this), changed)) emitter.onNext(self);
            });
            emitter.setCancellable(w::cancel);
            emitter.onNext(self);
        }, BackpressureStrategy.LATEST);
    }
}
