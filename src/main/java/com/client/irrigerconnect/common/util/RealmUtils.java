package com.client.irrigerconnect.common.util;

import com.client.irrigerconnect.common.InstantiationForbiddenError;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Detached copies of Realm objects, safe to keep and change outside a transaction. Objects that
 * are not managed by Realm are returned as they are.
 */
public final class RealmUtils {

    private RealmUtils() {
        throw new InstantiationForbiddenError();
    }

    public static <E extends RealmModel> E copyFromRealm(E object) {
        if (object == null || !RealmObject.isManaged(object)) {
            return object;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(object);
        } finally {
            realm.close();
        }
    }

    public static <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (E object : objects) {
                copies.add(RealmObject.isManaged(object) ? realm.copyFromRealm(object) : object);
            }
        } finally {
            realm.close();
        }
        return copies;
    }
}
