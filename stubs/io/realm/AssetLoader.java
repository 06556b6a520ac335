/*
 * Part of the stand-in for Realm Java (io.realm); not a class of the library. Fills a new in-memory store
 * from the configured asset file (RealmConfiguration.Builder.assetFile, read through
 * context.getAssets()). The asset is the stand-in's own plain format, a JSON object:
 *
 *   {
 *     "schemaVersion": 4,
 *     "classes": {
 *       "WorkoutMode": {
 *         "javaClass": "ru.belviza.pyramid.data.model.WorkoutMode",
 *         "primaryKey": "code",
 *         "rows": [ {"code": "STANDART", "num": 1, "name": "Up"} ]
 *       },
 *       "WorkoutSet": {
 *         "javaClass": "ru.belviza.pyramid.data.model.WorkoutSet",
 *         "fields": {"valueMax": "int"},
 *         "rows": [ {"mode": "STANDART", "valueMax": 100, "repetitions": {"count": 6}} ]
 *       }
 *     }
 *   }
 *
 * - "schemaVersion" (default 0): the version of the stored schema; when it is below the configured
 *   schemaVersion the configured RealmMigration runs on the filled store.
 * - "classes": one entry per stored class, named by the model's simple class name. Its members:
 *   "javaClass" (the model class; without it the class lives in dynamic rows only, for migrations),
 *   "primaryKey" (optional; values must differ), "fields" (optional; the fields the Java class lacks,
 *   name -> "string", "int", "long", "short", "byte", "boolean", "float", "double", "date" or
 *   "link:<Class>"; numbers and booleans default to 0/false, the rest to null) and "rows".
 * - A row maps field names to values: JSON strings, numbers, booleans or null (a date is epoch
 *   milliseconds). A field the row names that neither the Java class nor "fields" has is added as an
 *   extra field of the value's type. A link to a class with a primary key is written as that key value;
 *   a JSON object is a linked object given inline (stored as a new row of the linked class, which may
 *   then be keyless or keyed). Links are resolved after every class is read, so order does not matter.
 * Fields a row leaves out keep the values the model's no-argument constructor gives them.
 */
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class AssetLoader {

    private final MemoryStore store;
    private final String assetFile;
    private final List<Object[]> pendingLinks = new ArrayList<>();

    private AssetLoader(MemoryStore store, String assetFile) {
        this.store = store;
        this.assetFile = assetFile;
    }

    /**
     * Realm copies a binary .realm asset to the database path once, when no file is there, and
     * then opens it; here the asset is JSON, parsed into memory whenever a process first opens the
     * store.
     */
    static void load(MemoryStore store, Context context, String assetFile) {
        String text;
        try (InputStream in = context.getAssets().open(assetFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            text = out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read the asset file " + assetFile, e);
        }
        ClassLoader loader = context.getClassLoader() != null
                ? context.getClassLoader() : AssetLoader.class.getClassLoader();
        try {
            new AssetLoader(store, assetFile).read(new JSONObject(text), loader);
        } catch (JSONException e) {
            throw new IllegalArgumentException("The asset file " + assetFile + " is not valid: " + e.getMessage(), e);
        }
    }

    private void read(JSONObject root, ClassLoader loader) throws JSONException {
        store.schemaVersion = root.optLong("schemaVersion", 0);
        JSONObject classes = root.optJSONObject("classes");
        if (classes == null) {
            return;
        }
        // 1: the classes, their keys and fields.
        for (Iterator<String> names = classes.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject spec = classes.getJSONObject(name);
            Class<?> javaClass = null;
            if (spec.has("javaClass")) {
                try {
                    javaClass = Class.forName(spec.getString("javaClass"), true, loader);
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException(fail(name, "no class " + spec.getString("javaClass")), e);
                }
            }
            MemoryStore.Table table = store.createTable(name, javaClass);
            JSONObject fields = spec.optJSONObject("fields");
            if (fields != null) {
                for (Iterator<String> f = fields.keys(); f.hasNext(); ) {
                    String field = f.next();
                    if (table.javaFields.containsKey(field)) {
                        throw new IllegalArgumentException(fail(name, "field " + field + " is in the Java class"));
                    }
                    String type = fields.getString(field);
                    table.extraFields.put(field, MemoryStore.ExtraField.of(type, !type.equals("string")
                            && !type.equals("date")));
                }
            }
            if (spec.has("primaryKey") && !spec.isNull("primaryKey")) {
                table.primaryKey = spec.getString("primaryKey");
                if (!table.hasField(table.primaryKey)) {
                    throw new IllegalArgumentException(fail(name, "no primary key field " + table.primaryKey));
                }
            }
        }
        // 2: the rows, with inline linked objects.
        for (Iterator<String> names = classes.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONArray rows = classes.getJSONObject(name).optJSONArray("rows");
            if (rows != null) {
                for (int i = 0; i < rows.length(); i++) {
                    readRow(store.table(name), rows.getJSONObject(i));
                }
            }
        }
        // 3: the links written as key values.
        for (Object[] link : pendingLinks) {
            MemoryStore.Row row = (MemoryStore.Row) link[0];
            String field = (String) link[1];
            MemoryStore.Table target = store.table((String) link[2]);
            if (target == null || target.primaryKey == null) {
                throw new IllegalArgumentException(fail(row.table.name, "field " + field + " links to "
                        + link[2] + ", which has no primary key; give the object inline"));
            }
            MemoryStore.Row linked = target.findByKey(link[3]);
            if (linked == null) {
                throw new IllegalArgumentException(fail(row.table.name, "field " + field + " links to "
                        + link[2] + " " + link[3] + ", which is not there"));
            }
            row.set(field, linked);
        }
        // Objects the models' constructors link to (a new Progress, say) are stored like the others.
        store.storeLinkedObjects();
    }

    private MemoryStore.Row readRow(MemoryStore.Table table, JSONObject json) throws JSONException {
        MemoryStore.Row row = table.newRow();
        for (Iterator<String> names = json.keys(); names.hasNext(); ) {
            String field = names.next();
            Object value = json.isNull(field) ? null : json.get(field);
            if (!table.hasField(field)) {
                table.extraFields.put(field, MemoryStore.ExtraField.of(typeOf(table, field, value), false));
                for (MemoryStore.Row other : table.rows) {
                    other.extras.put(field, null);
                }
            }
            String linkClass = linkClass(table, field);
            if (linkClass == null) {
                row.set(field, value);
            } else if (value instanceof JSONObject) {
                row.set(field, readRow(tableOf(linkClass, table, field), (JSONObject) value));
            } else if (value == null) {
                row.set(field, null);
            } else {
                pendingLinks.add(new Object[]{row, field, linkClass, value});
            }
        }
        if (table.primaryKey != null) {
            Object key = row.get(table.primaryKey);
            for (MemoryStore.Row other : table.rows) {
                if (other != row && MemoryStore.valueEquals(other.get(table.primaryKey), key)) {
                    throw new IllegalArgumentException(fail(table.name, "primary key " + key + " is given twice"));
                }
            }
        }
        return row;
    }

    /** The class a link field points to, or null for a field that is not a link. */
    private static String linkClass(MemoryStore.Table table, String field) {
        Field javaField = table.javaFields.get(field);
        if (javaField != null) {
            return MemoryStore.isLink(javaField) ? javaField.getType().getSimpleName() : null;
        }
        return table.extraFields.get(field).linkClass;
    }

    private MemoryStore.Table tableOf(String className, MemoryStore.Table from, String field) {
        MemoryStore.Table target = store.table(className);
        if (target != null) {
            return target;
        }
        Field javaField = from.javaFields.get(field);
        if (javaField == null) {
            throw new IllegalArgumentException(fail(from.name, "field " + field + " links to " + className
                    + ", which is not a class of the asset"));
        }
        return store.tableFor(javaField.getType());
    }

    private String typeOf(MemoryStore.Table table, String field, Object value) {
        if (value instanceof String) {
            return "string";
        }
        if (value instanceof Integer) {
            return "int";
        }
        if (value instanceof Long) {
            return "long";
        }
        if (value instanceof Number) {
            return "double";
        }
        if (value instanceof Boolean) {
            return "boolean";
        }
        throw new IllegalArgumentException(fail(table.name, "declare the type of field " + field + " in \"fields\""));
    }

    private String fail(String className, String what) {
        return "Asset file " + assetFile + ", class " + className + ": " + what + ".";
    }
}
