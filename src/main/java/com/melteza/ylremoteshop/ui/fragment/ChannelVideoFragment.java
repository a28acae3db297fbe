/*
 * Shows the camera channels of one monitoring point as a wrapping grid of items. A point id
 * arrives either as an intent extra or through bus event 77. onRefresh looks up the point record
 * in the local LiteOrm database by that id. It then submits deviceInfoRunnable to a single
 * background thread, which asks the open SDK for the device's info by serial number. The camera
 * list is handed back to the UI thread, where the adapter is cleared and refilled. While id is -1
 * nothing is loaded. Tapping a channel item re-posts the chosen camera as bus event 78.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.vondear.rxtools.RxImageTool;
import com.vondear.rxtools.RxThreadPoolTool;
import com.vondear.rxtools.RxTimeTool;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.model.TopTimeData;
import com.melteza.ylremoteshop.util.video_util.EZUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelVideoFragment extends BaseFragment {
    private MonitoryPointOrmModel pointOrmModel = null;
    private TopTimeData topTimeData = new TopTimeData();

    private int id = -1;

    protected EZDeviceInfo mDeviceInfo = null;
    protected EZCameraInfo mCameraInfo = null;

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();

        // Row direction with flex-start justification lays item views left to right and wraps them
        // onto new rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // The extra offset is the sum of three status bar heights, the toolbar's share of the
        // screen height, and 205 dp converted to pixels.
        initRecyclerViewContent(new ActivityPageEvent(), layoutManager
                , statusBarHeight * 3 + height * toolbarPercent / allPercent + RxImageTool.dip2px(205)
        );
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_channel_video_view);

        topTimeData.startTime.set(RxTimeTool.getYestoryDate("yyyy-MM-dd HH:mm:ss"));
        topTimeData.endTime.set(RxTimeTool.getCurTimeString());

        Intent intent = activity.getIntent();
        if (intent != null) {
            // -1 is the default when the extra is absent; in that case the fragment loads nothing
            // until event 77 supplies an id.
            id = intent.getIntExtra(getString(R.string.page_data_model), -1);
            if (id != -1) {
                onRefresh();
            }
        }
    }

    private void getImageListData() {
        // queryById can find no record for the id; in that case nothing is fetched and the current
        // list stays as it is.
        if (pointOrmModel == null) return;

        // Each call builds a new single-thread pool, so the SDK's network call never runs on the
        // main thread.
        RxThreadPoolTool rxThreadPoolTool = new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 1);
        rxThreadPoolTool.submit(deviceInfoRunnable);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (id != -1) {
            // The point record is read again on every refresh, so edits to the stored record reach
            // the next device lookup.
            pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(id, MonitoryPointOrmModel.class);
            getImageListData();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager bus) {
        switch (bus.eventId) {
            case 77:
                // The payload is cast straight to int, so event 77 must carry an Integer; it
                // replaces the point id before the reload.
                id = (int) bus.object;
                onRefresh();
                break;
            case 31:
                // Event 31 reloads using the id already held.
                onRefresh();
                break;
        }
    }

    /**
     * Runs on the worker thread; every adapter change goes through runOnUiThread because the
     * adapter must only be touched on the main thread.
     */
    private Runnable deviceInfoRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // A BaseException from the SDK ends the run in the catch below, and a null result
                // skips the block. Either way the list keeps its previous items.
                mDeviceInfo = FluoriteCloudManager.getOpenSDK().getDeviceInfo(pointOrmModel.getDevSn());
                if (mDeviceInfo != null) {
                    // A device that reports no cameras empties the current list and returns
                    // early.
                    if (mDeviceInfo.getCameraNum() <= 0 ||
                            mDeviceInfo.getCameraInfoList() == null ||
                            mDeviceInfo.getCameraInfoList().size() <= 0) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                grusAdapter.clear();
                            }
                        });
                        return;
                    }
                    // Captured as final so the UI-thread runnable below can read it.
                    final List<EZCameraInfo> infoList = mDeviceInfo.getCameraInfoList();
                    // The camera at index 0 becomes the current camera.
                    mCameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfo, 0);

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing before addAll keeps repeated refreshes from stacking
                            // duplicate items.
                            grusAdapter.clear();
                            grusAdapter.addAll(infoList, 0);
                        }
                    });
                }
            } catch (BaseException e) {
                e.getObject();
            }
        }
    };

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemChangeChannel(EZCameraInfo cameraInfo) {
            super.onItemChangeChannel(cameraInfo);
            // The selected camera is broadcast as event 78 on the default EventBus for other
            // subscribers to handle.
            EventBus.getDefault().post(new BusManager(78, cameraInfo));
        }
    }

}
