package com.melteza.ylremoteshop;

import android.app.Application;

import com.melteza.ylremoteshop.manager.ApiHttpManager;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.manager.GrusHttpManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.vondear.rxtools.RxTool;

/**
 * 描述：应用入口，启动时初始化各管理类
 */
public class GrusApplication extends Application {

    @Override
    public void onCreate() {
        // The framework's onCreate runs before any setup of this app.
        super.onCreate();
        // The managers are set up before any screen is built, since screens take the database,
        // the http client and the user store in their field initialisers.
        RxTool.init(this);
        // The database opens before the user store and the http managers, so any of them that
        // reach it in init find it ready.
        LiteOrmManager.getInstance().init(this);
        GrusHttpManager.getInstance().init(this);
        UserManager.getInstance().init(this);
        ApiHttpManager.getInstance().init(this, false);
        FluoriteCloudManager.getInstance().init(this);
    }
}
