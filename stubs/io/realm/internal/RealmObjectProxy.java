/*
 * Stand-in for Realm's RealmObjectProxy (io.realm.internal): the interface of the generated proxy
 * classes. The stand-in store keeps the model objects themselves, so no stored object implements it;
 * the models call realm$injectObjectContext() only when "this instanceof RealmObjectProxy".
 */
package io.realm.internal;

public interface RealmObjectProxy {

    /**
     * Realm's interface also declares realmGet$proxyState(), which this stub lacks.
     */
    void realm$injectObjectContext();
}
