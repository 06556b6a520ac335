/*
 * Part of the stand-in for Realm Java (io.realm); not a class of the library. The in-memory object store
 * behind the stand-in's Realm, DynamicRealm, RealmQuery and RealmResults: one store per realm file path,
 * kept for the life of the process. A class of the store (a "table") is named by the model's simple class
 * name and holds rows; a row of a class with a Java model is the model object itself (found through
 * reflection on its declared fields), plus the values of fields that only the stored schema knows (added
 * by a migration or named in the seed asset). Links are fields typed with another model class.
 */
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MemoryStore {

    /**
     * Each store lives only in memory, one per path, until the process ends; nothing reaches disk,
     * so a new process starts again from the asset or empty, whereas Realm reopens its database
     * file.
     */
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();

    /**
     * Gives the store of the configuration's file, filling a new one from the asset file and migrating
     * it up to the configured schema version.
     */
    static synchronized MemoryStore open(RealmConfiguration config) {
        MemoryStore store = STORES.get(config.path);
        boolean created = store == null;
        if (created) {
            store = new MemoryStore(config.path);
            if (config.assetFile != null) {
                AssetLoader.load(store, config.context, config.assetFile);
            } else {
                store.schemaVersion = config.schemaVersion;
            }
        }
        store.upgrade(config);
        if (created) {
            STORES.put(config.path, store);
        }
        return store;
    }

    final String path;
    final Map<String, Table> tables = new LinkedHashMap<>();
    long schemaVersion;
    /** Bumped by every change, so live results know when to evaluate again. */
    long version;
    /**
     * No field ties a store to a thread, so any thread may read or write it, whereas Realm throws
     * IllegalStateException when an instance is used on a thread other than the one that opened
     * it.
     */
    private boolean inTransaction;
    private final List<RealmResults<?>> observed = new ArrayList<>();

    MemoryStore(String path) {
        this.path = path;
    }

    private void upgrade(final RealmConfiguration config) {
        final long oldVersion = schemaVersion;
        if (oldVersion > config.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
                    + " is less than last set version " + oldVersion + ".");
        }
        if (oldVersion < config.schemaVersion) {
            if (config.migration != null) {
                final DynamicRealm dynamicRealm = new DynamicRealm(this);
                executeTransaction(new Runnable() {
                    @Override
                    public void run() {
                        config.migration.migrate(dynamicRealm, oldVersion, config.schemaVersion);
                    }
                });
            }
            // The stored classes are never compared with the models, so without a migration the
            // new version is simply taken; Realm throws RealmMigrationNeededException when the
            // schema differs and no migration is set.
            schemaVersion = config.schemaVersion;
        }
    }

    // ---- transactions and notifications ----

    boolean isInTransaction() {
        return inTransaction;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Runs the body as one write: on an exception every stored value is put back as it was and the
     * exception goes on; after a commit the unmanaged objects linked from stored rows are stored too and
     * the change listeners are told.
     */
    void executeTransaction(Runnable body) {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        Snapshot snapshot = new Snapshot();
        inTransaction = true;
        try {
            body.run();
            storeLinkedObjects();
        } catch (Throwable e) {
            // also a checked exception thrown from Kotlin code
            inTransaction = false;
            snapshot.restore();
            version++;
            throw e;
        }
        inTransaction = false;
        version++;
        for (RealmResults<?> results : new ArrayList<>(observed)) {
            results.deliverChange();
        }
    }

    void observe(RealmResults<?> results) {
        for (RealmResults<?> r : observed) {
            if (r == results) {
                return;
            }
        }
        observed.add(results);
    }

    void unobserve(RealmResults<?> results) {
        for (int i = 0; i < observed.size(); i++) {
            if (observed.get(i) == results) {
                observed.remove(i);
                return;
            }
        }
    }

    // ---- classes ----

    Table table(String name) {
        return tables.get(name);
    }

    /** The class of a Java model, made (empty, without a primary key) on first use. */
    Table tableFor(Class<?> javaClass) {
        String name = javaClass.getSimpleName();
        Table table = tables.get(name);
        if (table == null) {
            // No primary key is read from @PrimaryKey, so a model first met here has none, whereas
            // Realm takes the key from that annotation.
            table = new Table(this, name, javaClass);
            tables.put(name, table);
            version++;
        } else if (table.javaClass == null) {
            throw new IllegalStateException("Class " + name + " is stored without a Java model class;"
                    + " name " + javaClass.getName() + " as its javaClass in the asset file.");
        } else if (table.javaClass != javaClass) {
            throw new IllegalStateException("Class " + name + " is stored for "
                    + table.javaClass.getName() + ", not for " + javaClass.getName() + ".");
        }
        return table;
    }

    Table createTable(String name, Class<?> javaClass) {
        if (tables.containsKey(name)) {
            throw new IllegalStateException("Class " + name + " is declared twice.");
        }
        Table table = new Table(this, name, javaClass);
        tables.put(name, table);
        version++;
        return table;
    }

    // ---- writing objects ----

    /** The row of a valid object of this store, or null for an unmanaged object. */
    Row managedRow(Object object) {
        if (!(object instanceof RealmObject)) {
            throw new IllegalArgumentException("Not a RealmObject: " + object);
        }
        Row row = ((RealmObject) object).realmRow;
        if (row == null) {
            return null;
        }
        if (row.deleted) {
            throw new IllegalStateException("Object is no longer valid: it was deleted.");
        }
        if (row.table.store != this) {
            throw new IllegalArgumentException("Object belongs to another Realm file: " + row.table.store.path);
        }
        return row;
    }

    /**
     * Stores an unmanaged object and, through its links, the objects it links to, and gives its row. A
     * managed object is left as it is. An object of a class with a primary key whose key is stored
     * already replaces the stored values when update is true and is refused otherwise; objects of classes
     * without a key are always added as new rows.
     */
    Row importObject(Object object, boolean update, IdentityHashMap<Object, Row> done) {
        Row managed = managedRow(object);
        if (managed != null) {
            return managed;
        }
        Row row = done.get(object);
        if (row != null) {
            return row;
        }
        Table table = tableFor(object.getClass());
        if (table.primaryKey != null) {
            Field keyField = table.javaFields.get(table.primaryKey);
            if (keyField == null) {
                throw new IllegalStateException("The primary key " + table.name + "." + table.primaryKey
                        + " is not a field of " + table.javaClass.getName() + ".");
            }
            Object key = read(keyField, object);
            row = table.findByKey(key);
            if (row != null && !update) {
                // Realm's copyToRealm throws RealmPrimaryKeyConstraintException for a duplicate
                // key; this stub throws IllegalArgumentException.
                throw new IllegalArgumentException("Primary key value already exists: " + key
                        + " (" + table.name + ").");
            }
        }
        if (row == null) {
            row = table.newRow();
        }
        done.put(object, row);
        for (Field field : table.javaFields.values()) {
            Object value = read(field, object);
            if (isLink(field)) {
                value = value == null ? null : importObject(value, update, done).object;
            } else {
                value = copyValue(value);
            }
            write(field, row.object, value);
        }
        version++;
        return row;
    }

    /**
     * A detached deep copy of an object and of the objects it links to; an object linked twice is copied
     * once.
     */
    Object detach(Object object, IdentityHashMap<Object, Object> done) {
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = instantiate(object.getClass());
        done.put(object, copy);
        for (Field field : fieldsOf(object.getClass()).values()) {
            Object value = read(field, object);
            if (isLink(field)) {
                value = value == null ? null : detach(value, done);
            } else {
                value = copyValue(value);
            }
            write(field, copy, value);
        }
        return copy;
    }

    /** Removes a row; the links to it read null from now on. */
    void delete(Row row) {
        checkInTransaction();
        row.table.rows.remove(row);
        row.deleted = true;
        for (Table table : tables.values()) {
            for (Row other : table.rows) {
                other.clearLinksTo(row);
            }
        }
        version++;
    }

    /**
     * At commit (and after loading the asset): an unmanaged object set on a link of a stored row is
     * stored too (updating by key).
     */
    void storeLinkedObjects() {
        // Realm copies an unmanaged object into the database as soon as a managed object's link is
        // set to it; here that set is a plain field write, so the object gets a row only on this
        // pass, and queries earlier in the write do not find it.
        IdentityHashMap<Object, Row> done = new IdentityHashMap<>();
        for (Table table : new ArrayList<>(tables.values())) {
            if (table.javaClass == null) {
                continue;
            }
            for (Row row : new ArrayList<>(table.rows)) {
                for (Field field : table.javaFields.values()) {
                    if (!isLink(field)) {
                        continue;
                    }
                    Object value = read(field, row.object);
                    if (value == null) {
                        continue;
                    }
                    Row linked = ((RealmObject) value).realmRow;
                    if (linked != null && linked.deleted) {
                        write(field, row.object, null);
                    } else if (linked == null) {
                        write(field, row.object, importObject(value, true, done).object);
                    }
                }
            }
        }
    }

    // ---- queries ----

    /** The rows of a class that meet every condition, in the order asked (stable, insertion order first). */
    List<Row> evaluate(Table table, List<Condition> conditions, String[] sortFields, Sort[] sortOrders) {
        List<Row> result = new ArrayList<>();
        for (Row row : table.rows) {
            boolean match = true;
            for (Condition condition : conditions) {
                if (!condition.test(row)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                result.add(row);
            }
        }
        if (sortFields != null) {
            final String[] fields = sortFields;
            final Sort[] orders = sortOrders;
            Collections.sort(result, new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    for (int i = 0; i < fields.length; i++) {
                        int c = compareValues(pathValue(a, fields[i]), pathValue(b, fields[i]));
                        if (c != 0) {
                            return orders[i] == Sort.DESCENDING ? -c : c;
                        }
                    }
                    return 0;
                }
            });
        }
        return result;
    }

    /** Throws if a field path ("mode.code") does not name a field, through links, of the class. */
    void checkPath(Table table, String path) {
        String[] parts = path.split("\\.", -1);
        Table current = table;
        Class<?> javaClass = table.javaClass;
        String className = table.name;
        for (int i = 0; i < parts.length; i++) {
            Field field = javaClass != null ? fieldsOf(javaClass).get(parts[i]) : null;
            ExtraField extra = current != null ? current.extraFields.get(parts[i]) : null;
            if (field == null && extra == null) {
                throw new IllegalArgumentException("Invalid query: field '" + parts[i]
                        + "' not found in class '" + className + "'.");
            }
            if (i == parts.length - 1) {
                return;
            }
            if (field != null && isLink(field)) {
                javaClass = field.getType();
                className = javaClass.getSimpleName();
                current = tables.get(className);
            } else if (field == null && extra.linkClass != null) {
                className = extra.linkClass;
                current = tables.get(className);
                javaClass = current != null ? current.javaClass : null;
            } else {
                throw new IllegalArgumentException("Invalid query: '" + parts[i] + "' in '" + path
                        + "' is not a link.");
            }
        }
    }

    /** The value at a field path of a row; null when a link on the way is null. */
    static Object pathValue(Row row, String path) {
        Object node = row;
        int start = 0;
        while (true) {
            int dot = path.indexOf('.', start);
            String name = dot < 0 ? path.substring(start) : path.substring(start, dot);
            Object value = valueOf(node, name);
            if (dot < 0 || value == null) {
                return value;
            }
            node = value;
            start = dot + 1;
        }
    }

    /** A field of a row, of a managed object or (inside a write, before commit) of an unmanaged one. */
    private static Object valueOf(Object node, String field) {
        if (node instanceof Row) {
            return ((Row) node).get(field);
        }
        RealmObject object = (RealmObject) node;
        if (object.realmRow != null && !object.realmRow.deleted) {
            return object.realmRow.get(field);
        }
        Field f = fieldsOf(object.getClass()).get(field);
        if (f == null) {
            throw new IllegalArgumentException("Field not found: " + object.getClass().getSimpleName() + "." + field);
        }
        return read(f, object);
    }

    static boolean valueEquals(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isFloating(a) || isFloating(b)) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).getTime() == ((Date) b).getTime();
        }
        return a.equals(b);
    }

    /** Orders values of one field; null comes first. */
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Date) {
            a = ((Date) a).getTime();
        }
        if (b instanceof Date) {
            b = ((Date) b).getTime();
        }
        if (a instanceof Number && b instanceof Number) {
            if (isFloating(a) || isFloating(b)) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        throw new IllegalArgumentException("Values cannot be ordered: " + a + ", " + b);
    }

    private static boolean isFloating(Object n) {
        return n instanceof Double || n instanceof Float;
    }

    /** One condition of a query on a field path. */
    static final class Condition {
        static final int EQUAL = 0;
        static final int IN = 1;
        static final int GREATER = 2;
        static final int GREATER_OR_EQUAL = 3;

        final String path;
        final int kind;
        final Object[] values;

        Condition(String path, int kind, Object... values) {
            this.path = path;
            this.kind = kind;
            this.values = values;
        }

        boolean test(Row row) {
            Object value = pathValue(row, path);
            switch (kind) {
                case EQUAL:
                    return valueEquals(value, values[0]);
                case IN:
                    for (Object v : values) {
                        if (valueEquals(value, v)) {
                            return true;
                        }
                    }
                    return false;
                case GREATER:
                    return value != null && compareValues(value, values[0]) > 0;
                default:
                    return value != null && compareValues(value, values[0]) >= 0;
            }
        }
    }

    // ---- reflection and values ----

    /** The persisted fields of a model class: its and its superclasses' (below RealmObject) non-static fields. */
    static synchronized Map<String, Field> fieldsOf(Class<?> javaClass) {
        Map<String, Field> fields = FIELDS.get(javaClass);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = javaClass; c != null && c != RealmObject.class && c != Object.class;
                    c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Fields marked @Ignore are still stored here and @Required is never checked,
                    // whereas Realm leaves @Ignore fields out and refuses null in @Required ones;
                    // only static, transient and synthetic fields are skipped.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || fields.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                }
            }
            FIELDS.put(javaClass, fields);
        }
        return fields;
    }

    static boolean isLink(Field field) {
        return RealmModel.class.isAssignableFrom(field.getType());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static RealmObject instantiate(Class<?> javaClass) {
        if (!RealmObject.class.isAssignableFrom(javaClass)) {
            throw new IllegalArgumentException(javaClass.getName() + " does not extend RealmObject.");
        }
        try {
            Constructor<?> constructor = javaClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + javaClass.getName()
                    + " through its no-argument constructor.", e);
        }
    }

    static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** A value made to fit a field of the given type (numbers are narrowed or widened). */
    static Object convert(Class<?> type, Object value, String field) {
        if (value == null) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException("Field " + field + " is not nullable.");
            }
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return number(value, field).intValue();
        }
        if (type == long.class || type == Long.class) {
            return number(value, field).longValue();
        }
        if (type == short.class || type == Short.class) {
            return number(value, field).shortValue();
        }
        if (type == byte.class || type == Byte.class) {
            return number(value, field).byteValue();
        }
        if (type == double.class || type == Double.class) {
            return number(value, field).doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return number(value, field).floatValue();
        }
        if (type == Date.class && value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        Class<?> boxed = type == boolean.class ? Boolean.class : type;
        if (!boxed.isInstance(value)) {
            throw new IllegalArgumentException("Field " + field + " takes " + type.getSimpleName()
                    + ", not " + value.getClass().getSimpleName() + ".");
        }
        return copyValue(value);
    }

    private static Number number(Object value, String field) {
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException("Field " + field + " takes a number, not " + value + ".");
        }
        return (Number) value;
    }

    // ---- classes and rows ----

    /** A field that only the stored schema knows: its Java type, or the class it links to. */
    static final class ExtraField {
        final Class<?> type;
        final String linkClass;
        final boolean required;

        ExtraField(Class<?> type, String linkClass, boolean required) {
            this.type = type;
            this.linkClass = linkClass;
            this.required = required;
        }

        Object defaultValue() {
            if (!required || linkClass != null) {
                return null;
            }
            if (type == String.class) {
                return "";
            }
            if (type == Boolean.class) {
                return Boolean.FALSE;
            }
            if (type == Date.class) {
                return new Date(0);
            }
            return convert(type, 0, "");
        }

        /** The type of a field named in the asset or given to addField: "int", "string", "link:X"... */
        static ExtraField of(String name, boolean required) {
            if (name.startsWith("link:")) {
                return new ExtraField(null, name.substring(5), false);
            }
            switch (name) {
                case "string":
                    return new ExtraField(String.class, null, required);
                case "int":
                    return new ExtraField(Integer.class, null, required);
                case "long":
                    return new ExtraField(Long.class, null, required);
                case "short":
                    return new ExtraField(Short.class, null, required);
                case "byte":
                    return new ExtraField(Byte.class, null, required);
                case "boolean":
                    return new ExtraField(Boolean.class, null, required);
                case "float":
                    return new ExtraField(Float.class, null, required);
                case "double":
                    return new ExtraField(Double.class, null, required);
                case "date":
                    return new ExtraField(Date.class, null, required);
                default:
                    throw new IllegalArgumentException("Unsupported field type: " + name);
            }
        }
    }

    /** One class of the store. */
    static final class Table {
        final MemoryStore store;
        final String name;
        /** The Java model of the rows, or null for a class kept only as dynamic rows. */
        final Class<?> javaClass;
        final Map<String, Field> javaFields;
        final Map<String, ExtraField> extraFields = new LinkedHashMap<>();
        String primaryKey;
        final List<Row> rows = new ArrayList<>();

        Table(MemoryStore store, String name, Class<?> javaClass) {
            if (javaClass != null && !RealmObject.class.isAssignableFrom(javaClass)) {
                throw new IllegalArgumentException(javaClass.getName() + " does not extend RealmObject.");
            }
            this.store = store;
            this.name = name;
            this.javaClass = javaClass;
            this.javaFields = javaClass != null
                    ? fieldsOf(javaClass) : Collections.<String, Field>emptyMap();
        }

        boolean hasField(String field) {
            return javaFields.containsKey(field) || extraFields.containsKey(field);
        }

        /** A new row with the model constructor's values and the defaults of the extra fields. */
        Row newRow() {
            RealmObject object = javaClass != null ? instantiate(javaClass) : null;
            Row row = new Row(this, object);
            for (Map.Entry<String, ExtraField> e : extraFields.entrySet()) {
                row.extras.put(e.getKey(), e.getValue().defaultValue());
            }
            rows.add(row);
            store.version++;
            return row;
        }

        Row findByKey(Object key) {
            for (Row row : rows) {
                if (valueEquals(row.get(primaryKey), key)) {
                    return row;
                }
            }
            return null;
        }
    }

    /** One stored object. */
    static final class Row {
        final Table table;
        /** The managed model object, or null in a class without a Java model. */
        final RealmObject object;
        final Map<String, Object> extras = new HashMap<>();
        boolean deleted;
        private DynamicRealmObject dynamic;

        Row(Table table, RealmObject object) {
            this.table = table;
            this.object = object;
            if (object != null) {
                // A managed object is the model instance itself, read and written by reflection;
                // Realm hands out generated proxies whose setters throw outside a write
                // transaction, while a field write here is never checked.
                object.realmRow = this;
            }
        }

        DynamicRealmObject dynamic() {
            if (dynamic == null) {
                dynamic = new DynamicRealmObject(this);
            }
            return dynamic;
        }

        /** A field's value; a link reads as the linked model object or, for an extra field, the row. */
        Object get(String field) {
            Field f = table.javaFields.get(field);
            if (f != null) {
                return read(f, object);
            }
            if (table.extraFields.containsKey(field)) {
                return extras.get(field);
            }
            throw new IllegalArgumentException("Field not found: " + table.name + "." + field);
        }

        /** The row a link field points to, or null. */
        Row getLink(String field) {
            Field f = table.javaFields.get(field);
            ExtraField extra = table.extraFields.get(field);
            if ((f != null && !isLink(f)) || (f == null && (extra == null || extra.linkClass == null))) {
                throw new IllegalArgumentException("Field " + table.name + "." + field + " is not a link.");
            }
            Object value = get(field);
            if (value == null || value instanceof Row) {
                return (Row) value;
            }
            return table.store.managedRow(value);
        }

        /**
         * Sets a field. A link takes a Row, a DynamicRealmObject or a model object (an unmanaged one is
         * stored at commit).
         */
        void set(String field, Object value) {
            Field f = table.javaFields.get(field);
            if (f != null) {
                if (isLink(f)) {
                    Object target = value;
                    if (value instanceof Row || value instanceof DynamicRealmObject) {
                        Row row = value instanceof Row ? (Row) value : ((DynamicRealmObject) value).realmRow;
                        if (row.object == null || !f.getType().isInstance(row.object)) {
                            throw new IllegalArgumentException("Field " + table.name + "." + field
                                    + " links to " + f.getType().getSimpleName() + ", not to " + row.table.name + ".");
                        }
                        target = row.object;
                    } else if (value != null && !f.getType().isInstance(value)) {
                        throw new IllegalArgumentException("Field " + table.name + "." + field + " links to "
                                + f.getType().getSimpleName() + ", not to " + value.getClass().getSimpleName() + ".");
                    }
                    write(f, object, target);
                } else {
                    write(f, object, convert(f.getType(), value, table.name + "." + field));
                }
                return;
            }
            ExtraField extra = table.extraFields.get(field);
            if (extra == null) {
                throw new IllegalArgumentException("Field not found: " + table.name + "." + field);
            }
            if (extra.linkClass == null) {
                // A REQUIRED extra field still takes null here, since convert refuses null only
                // for primitive types and extra field types are boxed; Realm throws
                // IllegalArgumentException on null for a required field.
                extras.put(field, convert(extra.type, value, table.name + "." + field));
                return;
            }
            Row row = null;
            if (value instanceof Row) {
                row = (Row) value;
            } else if (value != null) {
                row = table.store.managedRow(value);
                if (row == null) {
                    throw new IllegalArgumentException("Field " + table.name + "." + field
                            + " takes a stored object only.");
                }
            }
            if (row != null && !row.table.name.equals(extra.linkClass)) {
                throw new IllegalArgumentException("Field " + table.name + "." + field + " links to "
                        + extra.linkClass + ", not to " + row.table.name + ".");
            }
            extras.put(field, row);
        }

        void clearLinksTo(Row target) {
            for (Field f : table.javaFields.values()) {
                if (isLink(f) && target.object != null && read(f, object) == target.object) {
                    write(f, object, null);
                }
            }
            for (Map.Entry<String, Object> e : extras.entrySet()) {
                if (e.getValue() == target) {
                    e.setValue(null);
                }
            }
        }
    }

    /** Everything a write may change, kept to put back when the write fails. */
    private final class Snapshot {
        private final Map<String, Table> tableSnapshot = new LinkedHashMap<>(tables);
        private final Map<Table, List<Row>> rows = new IdentityHashMap<>();
        private final Map<Table, String> keys = new IdentityHashMap<>();
        private final Map<Table, Map<String, ExtraField>> extraFields = new IdentityHashMap<>();
        private final Map<Row, Map<String, Object>> values = new IdentityHashMap<>();
        private final long schemaVersionSnapshot = schemaVersion;

        Snapshot() {
            for (Table table : tables.values()) {
                rows.put(table, new ArrayList<>(table.rows));
                keys.put(table, table.primaryKey);
                extraFields.put(table, new LinkedHashMap<>(table.extraFields));
                for (Row row : table.rows) {
                    Map<String, Object> v = new HashMap<>(row.extras);
                    for (Map.Entry<String, Field> e : table.javaFields.entrySet()) {
                        v.put(e.getKey(), read(e.getValue(), row.object));
                    }
                    values.put(row, v);
                }
            }
        }

        void restore() {
            for (Table table : tables.values()) {
                for (Row row : table.rows) {
                    if (!values.containsKey(row)) {
                        row.deleted = true;
                    }
                }
            }
            tables.clear();
            tables.putAll(tableSnapshot);
            schemaVersion = schemaVersionSnapshot;
            for (Table table : tables.values()) {
                table.rows.clear();
                table.rows.addAll(rows.get(table));
                table.primaryKey = keys.get(table);
                table.extraFields.clear();
                table.extraFields.putAll(extraFields.get(table));
                for (Row row : table.rows) {
                    Map<String, Object> v = values.get(row);
                    row.deleted = false;
                    row.extras.clear();
                    for (Map.Entry<String, Object> e : v.entrySet()) {
                        Field f = table.javaFields.get(e.getKey());
                        if (f != null) {
                            write(f, row.object, e.getValue());
                        } else {
                            row.extras.put(e.getKey(), e.getValue());
                        }
                    }
                }
            }
        }
    }
}
