package com.melteza.ylremoteshop;

import android.app.Application;

/**
 * 描述：应用入口，启动时初始化各管理类
 */
public class GrusApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
