package com.litesuits.orm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for LiteOrm: entities in SQLite, through Android's SQLiteDatabase. A cascade instance
 * saves, updates and loads the entities that an entity's @Mapping fields hold, with it.
 */
public class LiteOrm {

    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        throw new UnsupportedOperationException("TODO");
    }

    public <T> T queryById(long id, Class<T> claxx) {
        throw new UnsupportedOperationException("TODO");
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        throw new UnsupportedOperationException("TODO");
    }

    public long save(Object entity) {
        throw new UnsupportedOperationException("TODO");
    }

    public <T> int save(Collection<T> collection) {
        throw new UnsupportedOperationException("TODO");
    }

    public int update(Object entity) {
        throw new UnsupportedOperationException("TODO");
    }

    public int delete(Object entity) {
        throw new UnsupportedOperationException("TODO");
    }

    public <T> int deleteAll(Class<T> claxx) {
        throw new UnsupportedOperationException("TODO");
    }
}
