/*
 * Stand-in for Realm's RealmObject (io.realm): the base class of the models. An object handed out by the
 * stand-in store (findFirst, findAll, copyToRealm) is managed: it is the stored row itself, so a change
 * made to it inside a write transaction is the stored change.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The stored row of a managed object; null while the object is unmanaged. */
    transient MemoryStore.Row realmRow;

    /** Removes this managed object from its Realm (inside a write transaction); links to it turn null. */
    public final void deleteFromRealm() {
        if (realmRow == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmRow.deleted) {
            throw new IllegalStateException("Object is no longer valid: it was deleted.");
        }
        realmRow.table.store.delete(realmRow);
    }
}
