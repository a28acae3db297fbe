package com.litesuits.orm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for LiteOrm: entities in SQLite, through Android's SQLiteDatabase. A cascade instance
 * saves, updates and loads the entities that an entity's @Mapping fields hold, with it.
 * <p>
 * An entity's table is the @Table of its runtime class; its columns are the non-static,
 * non-transient fields of its class chain (up to the data-binding base), named by @Column or by
 * the field name, beside the @PrimaryKey column. Strings and numbers are stored as they are; a
 * final ObservableField is stored as the value it holds; anything else as JSON, with its class
 * name where the field doesn't tell the type. A mapped field's column holds the class names and
 * ids of its entities, which live in their own tables with their own ids.
 */
public class LiteOrm {
    private static final Map<String, LiteOrm> INSTANCES = new HashMap<>();
    private static final Map<Class<?>, Entity> ENTITIES = new ConcurrentHashMap<>();

    private static final int STRING = 0;
    private static final int INT = 1;
    private static final int LONG = 2;
    private static final int BOOL = 3;
    private static final int DOUBLE = 4;
    private static final int JSON = 5;
    private static final int ANY = 6;

    private final Context context;
    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();
    private final Set<Class<?>> readyTables = new HashSet<>();

    private LiteOrm(Context context, String dbName) {
        this.context = context;
        helper = new SQLiteOpenHelper(context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * One instance per database file (and application).
     */
    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (INSTANCES) {
            LiteOrm orm = INSTANCES.get(dbName);
            if (orm == null || orm.context != app) {
                orm = new LiteOrm(app, dbName);
                INSTANCES.put(dbName, orm);
            }
            return orm;
        }
    }

    /**
     * The entity with its mapped entities loaded, or null when there is no such row.
     */
    public synchronized <T> T queryById(long id, Class<T> claxx) {
        return claxx.cast(load(helper.getWritableDatabase(), claxx, id, new HashMap<String, Object>()));
    }

    /**
     * Every row of the class's table, in id order.
     */
    public synchronized <T> ArrayList<T> query(Class<T> claxx) {
        SQLiteDatabase db = helper.getWritableDatabase();
        Entity e = entity(claxx);
        ensureTable(db, e);
        Map<String, Object> loaded = new HashMap<>();
        List<Object[]> pending = new ArrayList<>();
        ArrayList<T> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM " + q(e.table) + " ORDER BY " + q(e.idColumn), null);
        try {
            Map<String, Integer> idx = indexes(c);
            while (c.moveToNext()) {
                list.add(claxx.cast(readRow(e, c, idx, loaded, pending)));
            }
        } finally {
            c.close();
        }
        resolve(db, pending, loaded);
        return list;
    }

    /**
     * Inserts the entity (updates it when it has an id) with its mapped entities; returns its id.
     */
    public synchronized long save(Object entity) {
        if (entity == null) {
            return -1;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            long id = saveEntity(db, entity, new IdentityHashMap<Object, Long>());
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    public synchronized <T> int save(Collection<T> collection) {
        if (collection == null) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        IdentityHashMap<Object, Long> saved = new IdentityHashMap<>();
        int count = 0;
        db.beginTransaction();
        try {
            for (T entity : collection) {
                if (entity != null) {
                    saveEntity(db, entity, saved);
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    /**
     * Saves the entity and its mapped entities (inserting those without an id).
     */
    public synchronized int update(Object entity) {
        return save(entity) > 0 ? 1 : 0;
    }

    /**
     * Deletes only this entity's own row. LiteOrm's cascade instance also deletes the entities
     * held by the entity's mapped fields.
     */
    public synchronized int delete(Object entity) {
        if (entity == null) {
            return 0;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        Entity e = entity(entity.getClass());
        ensureTable(db, e);
        return execute(db, "DELETE FROM " + q(e.table) + " WHERE " + q(e.idColumn) + "=?",
                new Object[]{getId(e, entity)});
    }

    /**
     * Clears only this class's table. LiteOrm's cascade instance also deletes the mapped entities
     * of each row.
     */
    public synchronized <T> int deleteAll(Class<T> claxx) {
        SQLiteDatabase db = helper.getWritableDatabase();
        Entity e = entity(claxx);
        ensureTable(db, e);
        return execute(db, "DELETE FROM " + q(e.table), new Object[0]);
    }

    // ------------------------------------------------------------------ saving

    private long saveEntity(SQLiteDatabase db, Object obj, IdentityHashMap<Object, Long> saved) {
        Long done = saved.get(obj);
        if (done != null) {
            return done;
        }
        Entity e = entity(obj.getClass());
        ensureTable(db, e);
        int n = e.columns.size();
        Object[] values = new Object[n + 1];
        for (int i = 0; i < n; i++) {
            Prop p = e.columns.get(i);
            values[i + 1] = toColumn(p, readField(p, obj));
        }
        long id = getId(e, obj);
        boolean updated = false;
        if (id > 0) {
            Object[] args = new Object[n + 2];
            System.arraycopy(values, 0, args, 0, n + 1);
            args[0] = id;
            args[n + 1] = id;
            updated = execute(db, e.updateSql, args) > 0;
        }
        if (!updated) {
            values[0] = id > 0 ? (Object) id : null;
            SQLiteStatement st = db.compileStatement(e.insertSql);
            try {
                bind(st, values);
                id = st.executeInsert();
            } finally {
                st.close();
            }
            setField(e.idField, obj, exactLong(id, e.idField.getType()));
        }
        saved.put(obj, id);
        if (!e.mappings.isEmpty()) {
            int m = e.mappings.size();
            Object[] refs = new Object[m + 1];
            for (int i = 0; i < m; i++) {
                Object value = getField(e.mappings.get(i).field, obj);
                if (value instanceof Collection) {
                    JsonArray array = new JsonArray();
                    for (Object child : (Collection<?>) value) {
                        if (child != null) {
                            array.add(ref(child, saveEntity(db, child, saved)));
                        }
                    }
                    // Mapped entities are linked by a JSON list of class names and ids, kept in a
                    // column of the owner's table. LiteOrm keeps these links in separate relation
                    // tables instead.
                    refs[i] = array.toString();
                } else if (value != null) {
                    refs[i] = ref(value, saveEntity(db, value, saved)).toString();
                }
            }
            refs[m] = id;
            execute(db, e.mappingSql, refs);
        }
        return id;
    }

    private static JsonObject ref(Object child, long id) {
        JsonObject o = new JsonObject();
        o.addProperty("c", child.getClass().getName());
        o.addProperty("i", id);
        return o;
    }

    /**
     * A field's value as a column value: null, Long, Double or String.
     */
    private Object toColumn(Prop p, Object value) {
        if (value == null) {
            return null;
        }
        switch (p.kind) {
            case STRING:
                return value.toString();
            case INT:
            case LONG:
                return ((Number) value).longValue();
            case BOOL:
                return ((Boolean) value) ? 1L : 0L;
            case DOUBLE:
                return ((Number) value).doubleValue();
            // A field of any other type is stored as Gson JSON text. LiteOrm stores such values by
            // Java serialization as a BLOB.
            case JSON:
                return gson.toJson(value, p.valueType);
            default:
                JsonObject o = new JsonObject();
                o.addProperty("class", value.getClass().getName());
                o.add("value", gson.toJsonTree(value));
                return o.toString();
        }
    }

    // ------------------------------------------------------------------ loading

    private Object load(SQLiteDatabase db, Class<?> claxx, long id, Map<String, Object> loaded) {
        String key = claxx.getName() + '#' + id;
        if (loaded.containsKey(key)) {
            return loaded.get(key);
        }
        Entity e = entity(claxx);
        ensureTable(db, e);
        List<Object[]> pending = new ArrayList<>();
        Object obj = null;
        Cursor c = db.rawQuery("SELECT * FROM " + q(e.table) + " WHERE " + q(e.idColumn) + "=?",
                new String[]{String.valueOf(id)});
        try {
            if (c.moveToFirst()) {
                obj = readRow(e, c, indexes(c), loaded, pending);
            }
        } finally {
            c.close();
        }
        resolve(db, pending, loaded);
        return obj;
    }

    /**
     * Builds the entity of the cursor's row; its mapped fields are left in pending, to be
     * loaded once the cursor is closed.
     */
    private Object readRow(Entity e, Cursor c, Map<String, Integer> idx, Map<String, Object> loaded,
                           List<Object[]> pending) {
        Object obj = newInstance(e.claxx);
        long id = c.getLong(idx.get(e.idColumn.toLowerCase()));
        setField(e.idField, obj, exactLong(id, e.idField.getType()));
        loaded.put(e.claxx.getName() + '#' + id, obj);
        for (Prop p : e.columns) {
            Integer i = idx.get(p.column.toLowerCase());
            Object value;
            if (i != null && !c.isNull(i)) {
                value = fromColumn(p, c, i);
            } else if (p.def != null) {
                value = fromText(p, p.def);
            } else if (p.field.getType().isPrimitive()) {
                continue;
            } else {
                value = null;
            }
            writeField(p, obj, value);
        }
        for (Prop m : e.mappings) {
            Integer i = idx.get(m.column.toLowerCase());
            if (i == null || c.isNull(i)) {
                setField(m.field, obj, null);
            } else {
                pending.add(new Object[]{obj, m, c.getString(i)});
            }
        }
        return obj;
    }

    private void resolve(SQLiteDatabase db, List<Object[]> pending, Map<String, Object> loaded) {
        for (Object[] item : pending) {
            Prop m = (Prop) item[1];
            JsonElement json = JsonParser.parseString((String) item[2]);
            Object value = null;
            if (json.isJsonArray()) {
                Collection<Object> children = Set.class.isAssignableFrom(m.field.getType())
                        ? new LinkedHashSet<>() : new ArrayList<>();
                for (JsonElement el : json.getAsJsonArray()) {
                    Object child = loadRef(db, el.getAsJsonObject(), loaded);
                    if (child != null) {
                        children.add(child);
                    }
                }
                value = children;
            } else if (json.isJsonObject()) {
                value = loadRef(db, json.getAsJsonObject(), loaded);
            }
            setField(m.field, item[0], value);
        }
    }

    private Object loadRef(SQLiteDatabase db, JsonObject ref, Map<String, Object> loaded) {
        return load(db, classFor(ref.get("c").getAsString()), ref.get("i").getAsLong(), loaded);
    }

    private Object fromColumn(Prop p, Cursor c, int i) {
        switch (p.kind) {
            case STRING:
                return c.getString(i);
            case INT:
            case LONG:
                return exactLong(c.getLong(i), p.valueClass);
            case BOOL:
                return c.getLong(i) != 0;
            case DOUBLE:
                return exactDouble(c.getDouble(i), p.valueClass);
            default:
                return fromText(p, c.getString(i));
        }
    }

    /**
     * A value from its text: a stored JSON column or a @Default.
     */
    private Object fromText(Prop p, String text) {
        switch (p.kind) {
            case STRING:
                return text;
            case INT:
            case LONG:
                return exactLong(Long.parseLong(text.trim()), p.valueClass);
            case BOOL:
                return Boolean.parseBoolean(text.trim()) || "1".equals(text.trim());
            case DOUBLE:
                return exactDouble(Double.parseDouble(text.trim()), p.valueClass);
            case JSON:
                return gson.fromJson(text, p.valueType);
            default:
                JsonElement json = JsonParser.parseString(text);
                if (!json.isJsonObject() || !json.getAsJsonObject().has("class")) {
                    return text;
                }
                JsonObject o = json.getAsJsonObject();
                return gson.fromJson(o.get("value"), classFor(o.get("class").getAsString()));
        }
    }

    private Object newInstance(Class<?> claxx) {
        try {
            Constructor<?> constructor = claxx.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            return gson.fromJson("{}", claxx);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + claxx.getName(), e);
        }
    }

    private Class<?> classFor(String name) {
        try {
            return Class.forName(name, false, LiteOrm.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ tables

    private void ensureTable(SQLiteDatabase db, Entity e) {
        if (readyTables.contains(e.claxx)) {
            return;
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + q(e.table) + " (" + q(e.idColumn)
                + " INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + q(e.table) + ")", null);
        try {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase());
            }
        } finally {
            c.close();
        }
        List<Prop> all = new ArrayList<>(e.columns);
        all.addAll(e.mappings);
        for (Prop p : all) {
            if (existing.add(p.column.toLowerCase())) {
                // Columns are added with no declared SQL type. LiteOrm declares each column's type
                // from its field's type, such as TEXT, INTEGER, REAL or BLOB.
                db.execSQL("ALTER TABLE " + q(e.table) + " ADD COLUMN " + q(p.column));
            }
        }
        readyTables.add(e.claxx);
    }

    private static Map<String, Integer> indexes(Cursor c) {
        Map<String, Integer> idx = new HashMap<>();
        String[] names = c.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            idx.put(names[i].toLowerCase(), i);
        }
        return idx;
    }

    private static int execute(SQLiteDatabase db, String sql, Object[] args) {
        SQLiteStatement st = db.compileStatement(sql);
        try {
            bind(st, args);
            return st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    private static void bind(SQLiteStatement st, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            if (a == null) {
                st.bindNull(i + 1);
            } else if (a instanceof Long) {
                st.bindLong(i + 1, (Long) a);
            } else if (a instanceof Double) {
                st.bindDouble(i + 1, (Double) a);
            } else {
                st.bindString(i + 1, a.toString());
            }
        }
    }

    private static String q(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    // ------------------------------------------------------------------ fields

    private static long getId(Entity e, Object obj) {
        Object id = getField(e.idField, obj);
        return id == null ? 0 : ((Number) id).longValue();
    }

    /**
     * The value a column stands for: an ObservableField's content, or the field's value.
     */
    private static Object readField(Prop p, Object obj) {
        Object value = getField(p.field, obj);
        if (p.observable) {
            return value == null ? null : ((ObservableField<?>) value).get();
        }
        return value;
    }

    /**
     * Sets a column's value; an ObservableField keeps its holder and gets the value set into it.
     */
    @SuppressWarnings("unchecked")
    private static void writeField(Prop p, Object obj, Object value) {
        if (!p.observable) {
            setField(p.field, obj, value);
            return;
        }
        ObservableField<Object> holder = (ObservableField<Object>) getField(p.field, obj);
        if (holder == null) {
            holder = new ObservableField<>();
            setField(p.field, obj, holder);
        }
        holder.set(value);
    }

    private static Object getField(Field field, Object obj) {
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Field field, Object obj, Object value) {
        try {
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object exactLong(long v, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return (int) v;
        }
        if (type == short.class || type == Short.class) {
            return (short) v;
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) v;
        }
        return v;
    }

    private static Object exactDouble(double v, Class<?> type) {
        if (type == float.class || type == Float.class) {
            return (float) v;
        }
        return v;
    }

    private static Entity entity(Class<?> claxx) {
        Entity e = ENTITIES.get(claxx);
        if (e == null) {
            e = new Entity(claxx);
            ENTITIES.put(claxx, e);
        }
        return e;
    }

    /**
     * The table, key and columns of an entity class.
     */
    private static final class Entity {
        final Class<?> claxx;
        final String table;
        Field idField;
        String idColumn;
        final List<Prop> columns = new ArrayList<>();
        final List<Prop> mappings = new ArrayList<>();
        final String insertSql;
        final String updateSql;
        final String mappingSql;

        Entity(Class<?> claxx) {
            this.claxx = claxx;
            Table t = claxx.getAnnotation(Table.class);
            table = t != null ? t.value() : claxx.getName().replace('.', '_').replace('$', '_');
            Set<String> names = new HashSet<>();
            for (Class<?> c = claxx; c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    Column col = f.getAnnotation(Column.class);
                    String name = col != null ? col.value() : f.getName();
                    if (f.isAnnotationPresent(PrimaryKey.class) && idField == null) {
                        idField = f;
                        idColumn = name;
                        continue;
                    }
                    if (!names.add(name.toLowerCase())) {
                        name = name + "_" + c.getSimpleName();
                        names.add(name.toLowerCase());
                    }
                    Prop p = new Prop(f, name);
                    if (f.isAnnotationPresent(Mapping.class)) {
                        mappings.add(p);
                    } else {
                        columns.add(p);
                    }
                }
            }
            if (idField == null) {
                throw new IllegalArgumentException(claxx.getName() + " has no @PrimaryKey field");
            }
            if (names.contains(idColumn.toLowerCase())) {
                throw new IllegalArgumentException(claxx.getName() + ": a column has the key's name " + idColumn);
            }
            StringBuilder insert = new StringBuilder("INSERT INTO ").append(q(table)).append(" (").append(q(idColumn));
            StringBuilder marks = new StringBuilder("?");
            StringBuilder update = new StringBuilder("UPDATE ").append(q(table)).append(" SET ")
                    .append(q(idColumn)).append("=?");
            for (Prop p : columns) {
                insert.append(", ").append(q(p.column));
                marks.append(", ?");
                update.append(", ").append(q(p.column)).append("=?");
            }
            insertSql = insert.append(") VALUES (").append(marks).append(')').toString();
            updateSql = update.append(" WHERE ").append(q(idColumn)).append("=?").toString();
            StringBuilder mapping = new StringBuilder("UPDATE ").append(q(table)).append(" SET ");
            for (int i = 0; i < mappings.size(); i++) {
                mapping.append(i > 0 ? ", " : "").append(q(mappings.get(i).column)).append("=?");
            }
            mappingSql = mapping.append(" WHERE ").append(q(idColumn)).append("=?").toString();
        }

        private static boolean isFrameworkClass(Class<?> c) {
            String name = c.getName();
            return name.startsWith("java.") || name.startsWith("android.");
        }
    }

    /**
     * One persisted field: its column and how its value is stored.
     */
    private static final class Prop {
        final Field field;
        final String column;
        final boolean observable;
        final Type valueType;
        final Class<?> valueClass;
        final int kind;
        final String def;

        Prop(Field field, String column) {
            this.field = field;
            this.column = column;
            Default d = field.getAnnotation(Default.class);
            def = d != null ? d.value() : null;
            observable = ObservableField.class.isAssignableFrom(field.getType());
            Type type = field.getGenericType();
            if (observable) {
                type = type instanceof ParameterizedType
                        ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            }
            valueType = type;
            if (type instanceof Class) {
                valueClass = (Class<?>) type;
            } else if (type instanceof ParameterizedType) {
                valueClass = (Class<?>) ((ParameterizedType) type).getRawType();
            } else {
                valueClass = Object.class;
            }
            kind = kindOf(valueClass);
        }

        private static int kindOf(Class<?> c) {
            if (c == String.class) {
                return STRING;
            }
            if (c == int.class || c == Integer.class || c == short.class || c == Short.class
                    || c == byte.class || c == Byte.class) {
                return INT;
            }
            if (c == long.class || c == Long.class) {
                return LONG;
            }
            if (c == boolean.class || c == Boolean.class) {
                return BOOL;
            }
            if (c == double.class || c == Double.class || c == float.class || c == Float.class) {
                return DOUBLE;
            }
            return c == Object.class ? ANY : JSON;
        }
    }
}
