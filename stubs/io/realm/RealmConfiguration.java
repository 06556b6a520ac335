/*
 * Stand-in for Realm's RealmConfiguration (io.realm): which realm file to open (by name under the
 * context's files dir), the asset file that fills it on first opening, its schema version and the
 * migration that brings an older store up to that version.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    static final String DEFAULT_REALM_NAME = "default.realm";

    final Context context;
    final String path;
    final String assetFile;
    final long schemaVersion;
    final RealmMigration migration;

    RealmConfiguration(Builder builder) {
        this.context = builder.context;
        this.path = new File(builder.context.getFilesDir(), builder.name).getAbsolutePath();
        this.assetFile = builder.assetFile;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    /**
     * Only name, asset file, schema version and migration can be set here; Realm's builder also
     * takes an encryption key, modules, in-memory mode and more.
     */
    public static class Builder {

        private final Context context;
        private String name = DEFAULT_REALM_NAME;
        private String assetFile;
        private long schemaVersion;
        private RealmMigration migration;

        /** Takes the context given to Realm.init(Context). */
        public Builder() {
            this.context = Realm.applicationContext();
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /** The asset (a path in the app's assets) that fills the store when its file is opened first. */
        public Builder assetFile(String assetFile) {
            if (assetFile == null || assetFile.isEmpty()) {
                throw new IllegalArgumentException("A non-empty asset file path must be provided");
            }
            this.assetFile = assetFile;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException(
                        "Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** The one migration of the configuration; a later call replaces an earlier one. */
        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
