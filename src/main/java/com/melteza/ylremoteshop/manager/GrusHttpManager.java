package com.melteza.ylremoteshop.manager;

import android.content.Context;

import com.litesuits.http.LiteHttp;
import com.melteza.ylremoteshop.R;

/**
 * A process-wide singleton that holds the one LiteHttp client every request goes through. init
 * runs once from the Application, before any screen is built, since screens take the client in
 * their field initialisers.
 */
public class GrusHttpManager {
    private volatile static GrusHttpManager instance;
    private LiteHttp liteHttp;

    private GrusHttpManager() {
    }

    /**
     * Double-checked locking, as in ApiHttpManager.
     */
    public static GrusHttpManager getInstance() {
        if (instance == null) {
            synchronized (GrusHttpManager.class) {
                if (instance == null) {
                    instance = new GrusHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * The server's address is a setting: the system property ylremoteshop.server when it is set,
     * else the string resource server_url. Every @HttpUri is relative to it.
     */
    public void init(Context context) {
        // An empty property counts as unset.
        String baseUrl = System.getProperty("ylremoteshop.server");
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = context.getString(R.string.server_url);
        }
        // A second init replaces the client, but screens that already took the old one keep it.
        liteHttp = new LiteHttp(context, baseUrl);
    }

    public LiteHttp getLiteHttp() {
        // Null until init has run.
        return liteHttp;
    }
}
