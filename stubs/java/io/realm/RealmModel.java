// Stands in for Realm (io.realm) on the JVM/Robolectric host: see io.realm.Store.
package io.realm;

/** Marker of the classes a Realm stores. */
public interface RealmModel {
}
