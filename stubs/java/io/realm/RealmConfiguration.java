// Stands in for Realm (io.realm) on the JVM/Robolectric host: see io.realm.Store.
package io.realm;

import java.io.File;

/** Names a database: a file name in the app's files directory. Configurations with the same file share one store. */
public class RealmConfiguration {
    final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    public static class Builder {
        private final File directory = Realm.filesDir();
        private String name = "default.realm";

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            name = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name).getAbsolutePath());
        }
    }
}
