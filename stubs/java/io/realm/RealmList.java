// Stands in for Realm (io.realm) on the JVM/Robolectric host: see io.realm.Store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * A List. The list of a managed object is managed: changing it needs a write transaction, and objects added to it
 * are stored (those with a @PrimaryKey replacing the stored one with that key); where() and sort() need it managed.
 */
public class RealmList<E> extends AbstractList<E> {
    final ArrayList<E> items = new ArrayList<>();
    transient Store store;
    transient Class<?> elementType;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, stored(element));
        modCount++;
        changed();
    }

    @Override
    public E set(int index, E element) {
        E old = items.set(index, stored(element));
        changed();
        return old;
    }

    @Override
    public E remove(int index) {
        if (store != null) store.checkWrite();
        E old = items.remove(index);
        modCount++;
        changed();
        return old;
    }

    @SuppressWarnings("unchecked")
    private E stored(E element) {
        if (store == null) return element;
        store.checkWrite();
        return (E) store.copyIn(element, Store.hasPrimaryKey(element), new IdentityHashMap<>());
    }

    private void changed() {
        if (store != null) store.touch();
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        return new RealmQuery<>(store, null, (Class<E>) elementType, () -> new ArrayList<>(items));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return items.get(0);
    }

    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }
}
