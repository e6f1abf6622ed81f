// Stands in for Realm (io.realm) on the JVM/Robolectric host: see io.realm.Store.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a RealmResults&lt;X&gt; field: the stored X objects whose field {@link #value()} (an object link or a RealmList)
 * points at this object. Filled on managed objects only; null on unmanaged ones.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
