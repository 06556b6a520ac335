/*
 * Stand-in for Realm's DynamicRealmObject (io.realm): a stored row reached by class and field names, as
 * the migrations use it. Its fields are those of the Java model plus those only the stored schema knows.
 */
package io.realm;

public class DynamicRealmObject extends RealmObject {

    /**
     * Realm's DynamicRealmObject also has getInt, setLong, getList and many more accessors; only
     * these few exist here.
     */
    DynamicRealmObject(MemoryStore.Row row) {
        this.realmRow = row;
    }

    public void setInt(String fieldName, int value) {
        checkWritable().set(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        checkWritable().set(fieldName, value);
    }

    /** Points a link field at another stored object, or clears it with null. */
    public void setObject(String fieldName, DynamicRealmObject value) {
        MemoryStore.Row row = checkWritable();
        if (value != null && (value.realmRow.deleted || value.realmRow.table.store != row.table.store)) {
            throw new IllegalArgumentException("Cannot link to an object that is deleted or of another Realm.");
        }
        row.set(fieldName, value == null ? null : value.realmRow);
    }

    /** The object a link field points to, or null. */
    public DynamicRealmObject getObject(String fieldName) {
        MemoryStore.Row linked = checkValid().getLink(fieldName);
        return linked == null ? null : linked.dynamic();
    }

    public String getString(String fieldName) {
        Object value = checkValid().get(fieldName);
        if (value != null && !(value instanceof String)) {
            throw new IllegalArgumentException("Field " + fieldName + " is not a String field.");
        }
        return (String) value;
    }

    private MemoryStore.Row checkValid() {
        if (realmRow.deleted) {
            throw new IllegalStateException("Object is no longer valid: it was deleted.");
        }
        return realmRow;
    }

    private MemoryStore.Row checkWritable() {
        realmRow.table.store.checkInTransaction();
        return checkValid();
    }
}
