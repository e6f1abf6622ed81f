// Stands in for Realm (io.realm) on the JVM/Robolectric host: see io.realm.Store.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
