/*
 * Stand-in for Realm's RealmObjectSchema (io.realm): one stored class, whose fields and primary key a
 * migration changes. A field the Java model already declares is taken as it is; another one lives in the
 * stored rows only (readable through DynamicRealmObject and queries).
 */
package io.realm;

import java.util.Date;

public class RealmObjectSchema {

    private final MemoryStore.Table table;

    RealmObjectSchema(MemoryStore.Table table) {
        this.table = table;
    }

    /**
     * Adds a field of type String, Integer/int, Long/long, Short, Byte, Boolean, Float, Double or Date.
     * Every row gets the default: null, or "" / 0 / false with FieldAttribute.REQUIRED or a primitive type.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        table.store.checkInTransaction();
        boolean required = fieldType.isPrimitive();
        // Only REQUIRED is read here; Realm also makes the field the primary key for
        // FieldAttribute.PRIMARY_KEY and indexes it for INDEXED, both of which this stub ignores.
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.REQUIRED) {
                required = true;
            }
        }
        MemoryStore.ExtraField field = MemoryStore.ExtraField.of(typeName(fieldType), required);
        if (table.extraFields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + fieldName);
        }
        // Realm's addField throws when the stored class already has the field, but this stub
        // throws only for fields added through it; for a field of the Java model it just fills
        // required nulls and returns.
        if (table.javaFields.containsKey(fieldName)) {
            // The Java model has the field already: its rows only need a value where it is required.
            if (required) {
                for (MemoryStore.Row row : table.rows) {
                    if (row.get(fieldName) == null) {
                        row.set(fieldName, field.defaultValue());
                    }
                }
            }
            return this;
        }
        table.extraFields.put(fieldName, field);
        for (MemoryStore.Row row : table.rows) {
            row.extras.put(fieldName, field.defaultValue());
        }
        table.store.version++;
        return this;
    }

    /** Makes a field the primary key; every row must hold a different value in it. */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        table.store.checkInTransaction();
        if (!table.hasField(fieldName)) {
            throw new IllegalArgumentException("Field not found in '" + table.name + "': " + fieldName);
        }
        if (table.primaryKey != null) {
            throw new IllegalStateException(table.name + " already has the primary key " + table.primaryKey + ".");
        }
        for (int i = 0; i < table.rows.size(); i++) {
            Object value = table.rows.get(i).get(fieldName);
            for (int j = 0; j < i; j++) {
                if (MemoryStore.valueEquals(value, table.rows.get(j).get(fieldName))) {
                    throw new IllegalArgumentException("Field " + table.name + "." + fieldName
                            + " holds the value " + value + " twice, so it cannot be the primary key.");
                }
            }
        }
        table.primaryKey = fieldName;
        table.store.version++;
        return this;
    }

    private static String typeName(Class<?> type) {
        if (type == String.class) {
            return "string";
        }
        if (type == Integer.class || type == int.class) {
            return "int";
        }
        if (type == Long.class || type == long.class) {
            return "long";
        }
        if (type == Short.class || type == short.class) {
            return "short";
        }
        if (type == Byte.class || type == byte.class) {
            return "byte";
        }
        if (type == Boolean.class || type == boolean.class) {
            return "boolean";
        }
        if (type == Float.class || type == float.class) {
            return "float";
        }
        if (type == Double.class || type == double.class) {
            return "double";
        }
        if (type == Date.class) {
            return "date";
        }
        // Realm's addField also takes byte[] and further types, which throw here.
        throw new IllegalArgumentException("Unsupported field type: " + type.getName());
    }
}
