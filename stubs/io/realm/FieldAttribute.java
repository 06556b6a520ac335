/*
 * Stand-in for Realm's FieldAttribute (io.realm): the attributes RealmObjectSchema.addField takes.
 * REQUIRED gives a field a non-null default ("" or 0) in every row.
 */
package io.realm;

public enum FieldAttribute {
    /**
     * Realm's enum also has INDEXED and PRIMARY_KEY.
     */
    REQUIRED
}
