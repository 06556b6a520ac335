/*
 * Stand-in for Realm's RealmChangeListener (io.realm): told, on the writing thread, after each committed
 * write transaction of the store it listens to.
 */
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
