/*
 * Stand-in for Realm's RealmQuery (io.realm): conditions and an order on the objects of one stored
 * class. Field names may be paths through links ("mode.code", "workout.config.code"); a null link on the
 * way fails every condition but equalTo(path, null). Like the library's, a query is a builder: each call
 * adds to the same query and returns it.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {

    private final MemoryStore store;
    private final MemoryStore.Table table;
    private final boolean dynamic;
    private final List<MemoryStore.Condition> conditions = new ArrayList<>();
    private String[] sortFields;
    private Sort[] sortOrders;

    RealmQuery(MemoryStore store, MemoryStore.Table table, boolean dynamic) {
        this.store = store;
        this.table = table;
        this.dynamic = dynamic;
    }

    /**
     * Only String, Integer and Long overloads exist here; Realm's equalTo also takes Boolean,
     * Double, Float, Date and more.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, MemoryStore.Condition.EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, MemoryStore.Condition.EQUAL, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, MemoryStore.Condition.EQUAL, value);
    }

    /** Objects whose field equals one of the values. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, MemoryStore.Condition.IN, (Object[]) values);
    }

    /**
     * Only a long bound exists here; Realm also has int, double, float and Date overloads.
     */
    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, MemoryStore.Condition.GREATER, value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, MemoryStore.Condition.GREATER_OR_EQUAL, value);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** Orders by the first field, then by the second among equal first values. */
    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, table, dynamic, new ArrayList<>(conditions), sortFields, sortOrders);
    }

    /** The same live results as findAll(): the stand-in runs every query at once, on the calling thread. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /** The first object in the query's order, or null when none matches. */
    public E findFirst() {
        List<MemoryStore.Row> rows = store.evaluate(table, conditions, sortFields, sortOrders);
        return rows.isEmpty() ? null : RealmResults.<E>element(rows.get(0), dynamic);
    }

    public long count() {
        return store.evaluate(table, conditions, null, null).size();
    }

    /**
     * The greatest value of a number field among the matching objects (a Long for whole numbers, a Double
     * otherwise), or null when there is none.
     */
    public Number max(String fieldName) {
        store.checkPath(table, fieldName);
        Number max = null;
        for (MemoryStore.Row row : store.evaluate(table, conditions, null, null)) {
            Object value = MemoryStore.pathValue(row, fieldName);
            if (value == null) {
                continue;
            }
            if (!(value instanceof Number)) {
                throw new IllegalArgumentException("Field " + fieldName + " is not a number field.");
            }
            Number number = value instanceof Double || value instanceof Float
                    ? (Number) ((Number) value).doubleValue() : (Number) ((Number) value).longValue();
            if (max == null || MemoryStore.compareValues(number, max) > 0) {
                max = number;
            }
        }
        return max;
    }

    private RealmQuery<E> add(String fieldName, int kind, Object... values) {
        store.checkPath(table, fieldName);
        conditions.add(new MemoryStore.Condition(fieldName, kind, values));
        return this;
    }

    private RealmQuery<E> sort(String[] fieldNames, Sort[] orders) {
        for (int i = 0; i < fieldNames.length; i++) {
            store.checkPath(table, fieldNames[i]);
            if (orders[i] == null) {
                throw new IllegalArgumentException("A sort order must be given.");
            }
        }
        sortFields = fieldNames;
        sortOrders = orders;
        return this;
    }
}
