package com.melteza.ylremoteshop.manager;

import android.content.Context;

import com.litesuits.orm.LiteOrm;

/**
 * A process-wide singleton that holds the app's database. The instance cascades, so saving or
 * updating a model also saves the models its @Mapping fields hold, and a query loads them back.
 */
public class LiteOrmManager {
    /**
     * The field is volatile, so no thread sees the instance before its constructor has finished.
     */
    private volatile static LiteOrmManager instance;
    private LiteOrm liteOrm;

    private LiteOrmManager() {
    }

    /**
     * Double-checked locking, as in ApiHttpManager.
     */
    public static LiteOrmManager getInstance() {
        if (instance == null) {
            synchronized (LiteOrmManager.class) {
                if (instance == null) {
                    instance = new LiteOrmManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs once from the Application, before any screen is built, since screens take the database
     * in their field initialisers.
     */
    public void init(Context context) {
        // A second call opens a new instance on the same file. Screens that already hold the old
        // one keep using it.
        liteOrm = LiteOrm.newCascadeInstance(context, "ylremoteshop.db");
    }

    public LiteOrm getLiteOrm() {
        // Null until init has run.
        return liteOrm;
    }
}
