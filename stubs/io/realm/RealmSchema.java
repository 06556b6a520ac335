/*
 * Stand-in for Realm's RealmSchema (io.realm): the classes of a store, as a migration sees them.
 */
package io.realm;

public class RealmSchema {

    private final MemoryStore store;

    RealmSchema(MemoryStore store) {
        this.store = store;
    }

    /** The schema of a stored class, or null when the store has no class of that name. */
    public RealmObjectSchema get(String className) {
        MemoryStore.Table table = store.table(className);
        return table == null ? null : new RealmObjectSchema(table);
    }
}
