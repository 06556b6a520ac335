/*
 * Stand-in for Realm's RealmMigration (io.realm): run by the store when a realm file is opened with a
 * schemaVersion above the one it holds.
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
