/*
 * Stand-in for Realm's RealmModel (io.realm): the marker interface of the classes the store keeps.
 */
package io.realm;

public interface RealmModel {
}
