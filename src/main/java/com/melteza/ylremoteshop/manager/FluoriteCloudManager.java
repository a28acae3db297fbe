package com.melteza.ylremoteshop.manager;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * A process-wide singleton around the EZ (萤石) Open SDK. It is set up once by the Application,
 * keeps the folders for captures and local recordings, and loads device info off the UI thread.
 */
public class FluoriteCloudManager {
    private static final String TAG = "FluoriteCloudManager";
    /**
     * The field is volatile, so no thread sees the instance before its constructor has finished,
     * which the second null check relies on.
     */
    private volatile static FluoriteCloudManager instance;

    private String imagePath;
    private String videoPath;

    private FluoriteCloudManager() {
    }

    /**
     * Double-checked locking, as ApiHttpManager.
     */
    public static FluoriteCloudManager getInstance() {
        if (instance == null) {
            synchronized (FluoriteCloudManager.class) {
                if (instance == null) {
                    instance = new FluoriteCloudManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called once by the Application. The SDK takes its access token later, from
     * ApiHttpManager.loginVideoAction. Captures and recordings go under the app folder; each
     * screen adds the device serial and camera number to these paths.
     */
    public void init(Application application) {
        EZOpenSDK.getInstance(); // builds the SDK object that getOpenSDK() returns
        // Both paths are null until init has run.
        imagePath = UserManager.APP_PATH + "/image/";
        videoPath = UserManager.APP_PATH + "/video/";
    }

    public static EZOpenSDK getOpenSDK() {
        return EZOpenSDK.getInstance();
    }

    /**
     * Ends with '/'.
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * Ends with '/'.
     */
    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Loads the device info of devSn on a worker thread, then posts it on the main thread as
     * new BusManager(eventId, ezDeviceInfo). A failure is only logged, with devName, and posts
     * nothing.
     */
    public void getOneCameraInfo(final Activity activity, final String devSn, final String devName, final int eventId) {
        new Thread() {
            @Override
            public void run() {
                try {
                    final EZDeviceInfo ezDeviceInfo = getOpenSDK().getDeviceInfo(devSn);
                    // The post is made on the UI thread, so subscribers that run on the posting
                    // thread may touch views.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new BusManager(eventId, ezDeviceInfo));
                        }
                    });
                } catch (BaseException e) {
                    Log.e(TAG, "device info of " + devName + " (" + devSn + ") failed: " + e.getMessage());
                }
            }
        }.start();
    }
}
