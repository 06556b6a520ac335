/*
 * Stand-in for Realm's RealmResults (io.realm): the live, read-only list of a query's objects. It is
 * evaluated again after every change of its store, so it always shows the stored state; its change
 * listeners (and asFlowable subscribers) are told synchronously after each committed write transaction.
 */
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final MemoryStore store;
    private final MemoryStore.Table table;
    private final boolean dynamic;
    private final List<MemoryStore.Condition> conditions;
    private final String[] sortFields;
    private final Sort[] sortOrders;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> items = Collections.emptyList();
    private long evaluatedVersion = -1;

    RealmResults(MemoryStore store, MemoryStore.Table table, boolean dynamic,
            List<MemoryStore.Condition> conditions, String[] sortFields, Sort[] sortOrders) {
        this.store = store;
        this.table = table;
        this.dynamic = dynamic;
        this.conditions = conditions;
        this.sortFields = sortFields;
        this.sortOrders = sortOrders;
    }

    @SuppressWarnings("unchecked")
    static <E> E element(MemoryStore.Row row, boolean dynamic) {
        return (E) (dynamic ? row.dynamic() : row.object);
    }

    /** The objects as the store holds them now (evaluated again only after a change). */
    private List<E> items() {
        if (evaluatedVersion != store.version || store.isInTransaction()) {
            List<E> list = new ArrayList<>();
            for (MemoryStore.Row row : store.evaluate(table, conditions, sortFields, sortOrders)) {
                list.add(RealmResults.<E>element(row, dynamic));
            }
            items = Collections.unmodifiableList(list);
            evaluatedVersion = store.version;
        }
        return items;
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    /** Iterates over the objects of the moment it starts, whatever is written meanwhile. */
    @Override
    public Iterator<E> iterator() {
        return items().iterator();
    }

    /** Always true: the stand-in loads every query at once. */
    public boolean isLoaded() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        store.observe(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            store.unobserve(this);
        }
    }

    /**
     * A Flowable that emits these results on subscription and again after each committed write; its
     * listener goes when the subscriber cancels.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(new FlowableOnSubscribe<RealmResults<E>>() {
            @Override
            public void subscribe(final FlowableEmitter<RealmResults<E>> emitter) {
                final RealmChangeListener<RealmResults<E>> listener = new RealmChangeListener<RealmResults<E>>() {
                    @Override
                    public void onChange(RealmResults<E> results) {
                        if (!emitter.isCancelled()) {
                            emitter.onNext(results);
                        }
                    }
                };
                addChangeListener(listener);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        removeChangeListener(listener);
                    }
                });
                emitter.onNext(RealmResults.this);
            }
        }, BackpressureStrategy.LATEST);
    }

    /** Called by the store after a committed write. */
    void deliverChange() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
