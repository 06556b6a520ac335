/*
 * Stand-in for Realm's DynamicRealm (io.realm): the store reached by class and field names, handed to a
 * RealmMigration while the store migrates (inside a write transaction).
 */
package io.realm;

public class DynamicRealm {

    private final MemoryStore store;

    DynamicRealm(MemoryStore store) {
        this.store = store;
    }

    /** Adds an object to a class that has no primary key. */
    public DynamicRealmObject createObject(String className) {
        MemoryStore.Table table = existingTable(className);
        if (table.primaryKey != null) {
            throw new IllegalArgumentException("Class " + className + " has the primary key "
                    + table.primaryKey + "; give its value to createObject.");
        }
        store.checkInTransaction();
        return table.newRow().dynamic();
    }

    /** Adds an object with the given primary key value; the value must not be stored yet. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        MemoryStore.Table table = existingTable(className);
        if (table.primaryKey == null) {
            throw new IllegalArgumentException("Class " + className + " has no primary key.");
        }
        store.checkInTransaction();
        if (table.findByKey(primaryKeyValue) != null) {
            // Realm throws RealmPrimaryKeyConstraintException for a duplicate key; this stub
            // throws IllegalArgumentException.
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue
                    + " (" + className + ").");
        }
        MemoryStore.Row row = table.newRow();
        row.set(table.primaryKey, primaryKeyValue);
        return row.dynamic();
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, existingTable(className), true);
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    private MemoryStore.Table existingTable(String className) {
        MemoryStore.Table table = store.table(className);
        if (table == null) {
            throw new IllegalArgumentException("Class " + className + " is not in the schema.");
        }
        return table;
    }
}
