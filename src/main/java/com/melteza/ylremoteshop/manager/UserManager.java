package com.melteza.ylremoteshop.manager;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.litesuits.common.data.DataKeeper;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;

import cn.jpush.android.api.JPushInterface;

/**
 * A process-wide singleton for the logged-in user. The user is one row in the database, and its
 * row id is kept in the DataKeeper under "user_db_id" (0 while nobody is logged in), which the
 * screens read too. getUser() loads the row again on every call, so what a screen saved with
 * update(user) is what the next caller sees.
 */
public class UserManager {
    /**
     * The app's folder on external storage, with no trailing slash.
     */
    public static final String APP_PATH = Environment.getExternalStorageDirectory().getPath() + "/ylremoteshop";
    /**
     * A folder for passing files, with a trailing slash.
     */
    public static final String CACHE_PATH = APP_PATH + "/cache/";

    /**
     * The value under this key is the logged-in user's row id. clearUser() writes 0 here, and
     * getUser() reads 0 when the key is missing.
     */
    private static final String USER_DB_ID = "user_db_id";

    /**
     * volatile keeps a thread from seeing a half-built instance through the unlocked first check
     * in getInstance().
     */
    private volatile static UserManager instance;
    /**
     * This stays null until init(context) runs. Every method that reads the user throws a
     * NullPointerException before that.
     */
    private DataKeeper dataKeeper;

    private UserManager() {
    }

    /**
     * Double-checked locking, as in ApiHttpManager.
     */
    public static UserManager getInstance() {
        // The unlocked check keeps the common path free of the lock once the instance exists.
        if (instance == null) {
            synchronized (UserManager.class) {
                // The check is repeated under the lock, so two threads that both passed the first
                // check still build only one instance.
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs once from the Application, after LiteOrmManager.
     */
    public void init(Context context) {
        // The values live in a store named "user". The row id is kept there under USER_DB_ID.
        dataKeeper = new DataKeeper(context, "user");
    }

    public DataKeeper getDataKeeper() {
        return dataKeeper;
    }

    /**
     * The logged-in user as stored now, or null when nobody is logged in.
     */
    public UserInfoOrmModel getUser() {
        // Each call queries the database again. A caller that needs the user more than once should
        // keep it in a local.
        return LiteOrmManager.getInstance().getLiteOrm().queryById(dataKeeper.get(USER_DB_ID, 0L), UserInfoOrmModel.class);
    }

    /**
     * Replaces the stored user with this one: every stored user is deleted first, so the start
     * page, which logs in again with the first stored user, finds this one. The user and the data
     * it holds are saved before this returns, and its row id is kept under "user_db_id".
     */
    public void setUser(Application application, UserInfoOrmModel user) {
        // The delete must come before the save. In the other order it would remove the row just
        // saved.
        LiteOrmManager.getInstance().getLiteOrm().deleteAll(UserInfoOrmModel.class);
        LiteOrmManager.getInstance().getLiteOrm().save(user);
        // The id is read only after save(user), so it is the id the saved row carries. It is
        // stored as a long to match the 0L default read back in getUser().
        dataKeeper.put(USER_DB_ID, (long) user.get_id());
    }

    /**
     * Logs out: the stored users are deleted, so the start page shows the login form again, also
     * after a restart.
     */
    public void clearUser(Application application) {
        // The rows are removed before the id is reset. Either step alone still leaves a user that
        // getUser() or the start page can find.
        LiteOrmManager.getInstance().getLiteOrm().deleteAll(UserInfoOrmModel.class);
        dataKeeper.put(USER_DB_ID, 0L);
    }

    /**
     * Whether a user is stored, for example from an earlier session.
     */
    public boolean isLogining() {
        return getUser() != null;
    }

    /**
     * 初始化极光推送: pushes reach this device under the user's login name.
     */
    public void setJGPush(Application application) {
        // Push is initialised even when nobody is stored. The alias is set only when a user
        // exists.
        JPushInterface.init(application);
        UserInfoOrmModel user = getUser();
        if (user != null) {
            JPushInterface.setAlias(application, 1, user.getLoginName());
        }
    }

    /**
     * The logged-in user's store, or null.
     */
    public StoreOrmModel getStoreOrmModel() {
        // The user is loaded once, so the null check and the field read use the same row.
        UserInfoOrmModel user = getUser();
        return user == null ? null : user.storeOrmModel;
    }
}
