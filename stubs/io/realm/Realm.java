/*
 * Stand-in for Realm (io.realm.Realm) of Realm Java, whose native engine does not load here: an
 * in-memory object store per realm file (see MemoryStore), filled from the configured asset file on first
 * opening and kept for the life of the process. Everything runs on the calling thread.
 */
package io.realm;

import android.content.Context;

import java.util.IdentityHashMap;

/**
 * Wraps the MemoryStore that a configuration opens and sends queries, transactions and object
 * copies to it; unlike Realm Java, no method checks which thread it is called from, while Realm
 * Java throws when an instance is used from a thread other than the one that opened it.
 */
public class Realm {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final MemoryStore store;

    private Realm(MemoryStore store) {
        this.store = store;
    }

    /** Keeps the application context and makes the default configuration ("default.realm") from it. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized Context applicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** Opens the default configuration's store (filling and migrating it when first opened). */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // A new Realm is made on every call, unlike Realm Java, which hands back the calling
        // thread's cached instance and counts references to it.
        return new Realm(MemoryStore.open(configuration));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, store.tableFor(clazz), false);
    }

    /** Runs the transaction as one write: it is undone if it throws, and listeners are told after it. */
    public void executeTransaction(final Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        store.executeTransaction(new Runnable() {
            @Override
            public void run() {
                transaction.execute(Realm.this);
            }
        });
    }

    /** Stores a copy of an unmanaged object (and of the objects it links to); a stored key is refused. */
    public void insert(RealmModel object) {
        checkObject(object);
        store.importObject(object, false, new IdentityHashMap<Object, MemoryStore.Row>());
    }

    /** Stores a copy, replacing the stored object with the same primary key (linked objects alike). */
    public void insertOrUpdate(RealmModel object) {
        checkObject(object);
        store.importObject(object, true, new IdentityHashMap<Object, MemoryStore.Row>());
    }

    /** Stores a copy like insert and gives the managed object; a managed object comes back as it is. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        return (E) store.importObject(object, false, new IdentityHashMap<Object, MemoryStore.Row>()).object;
    }

    /** A detached deep copy of a managed object, free to change outside transactions. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject instanceof DynamicRealmObject) {
            throw new IllegalArgumentException("DynamicRealmObjects cannot be copied from Realm.");
        }
        if (realmObject == null || store.managedRow(realmObject) == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) store.detach(realmObject, new IdentityHashMap<Object, Object>());
    }

    private void checkObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (object instanceof DynamicRealmObject) {
            throw new IllegalArgumentException("DynamicRealmObjects cannot be copied into Realm.");
        }
        store.checkInTransaction();
    }

    public interface Transaction {

        void execute(Realm realm);
    }
}
