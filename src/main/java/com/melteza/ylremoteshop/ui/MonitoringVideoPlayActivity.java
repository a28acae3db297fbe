/*
 * Plays one monitoring point and lets the user step through its store's points without leaving the
 * page. getVideoInfoSuccess adds the layers to the base frame, video first, because every later
 * row is offset by toolbarHeight and flSurfaceViewHeight. Full screen re-lays the same views
 * instead of building new ones. pointOrmModel names the point playing. switchPoint replaces it,
 * rewrites the intent extras and asks over the bus for the next device, whose answer on event 29
 * reaches changeCamera. Preset picking is asynchronous: a flag and the asking presenter are held
 * until onGetPresetSuccessData receives the list.
 */
package com.melteza.ylremoteshop.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.litesuits.common.assist.Toastor;
import com.vondear.rxtools.RxImageTool;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemToolbarLandscapeBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoButtonInfoBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoButtonToolBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoLeftToolBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoPlayBinding;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.FragmentTableDataModel;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.ui.fragment.AutomaticSnapFragment;
import com.melteza.ylremoteshop.ui.fragment.AutomaticVideoFragment;
import com.melteza.ylremoteshop.ui.fragment.ChannelVideoFragment;
import com.melteza.ylremoteshop.ui.fragment.InformationFragment;
import com.melteza.ylremoteshop.ui.fragment.PresetFragment;
import com.melteza.ylremoteshop.ui.fragment.SnapFragment;
import com.melteza.ylremoteshop.ui.fragment.VideoFragment;
import com.melteza.ylremoteshop.util.video_util.EZUtils;
import com.videogo.exception.InnerException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.zhy.android.percent.support.PercentFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监控点实时视频
 * <p>
 * Plays the monitoring point tapped in CoreFragment (page_key its name, page_data_model its row
 * id, "dev_sn" its serial): the video with its tool strip, an info row (previous and next point of
 * the store, quality, full screen) and seven tabs: captures, recordings, auto-captures, POS
 * videos, channels, store information and presets. The store's points come from CoreFragment
 * (75 → 76). Going to another point posts 77 with its id (the tabs switch), (20, 21) for the
 * store information and asks for its device with 29; a channel chosen in the channels tab comes
 * as 78. On leaving a point its last picture becomes the point's tile (then 34).
 */
public class MonitoringVideoPlayActivity extends VideoPlayActivity {

    /**
     * Tab i opens fragment i of the list built in initFragment, so this order must match it.
     */
    private String[] tableName = new String[]{"截图", "录像", "抓拍", "收银", "通道", "门店", "预置位"};

    private FragmentTableDataModel dataModel = new FragmentTableDataModel();

    private ItemVideoPlayBinding videoPlayBinding;

    private ItemVideoButtonToolBinding buttonToolBinding;

    private ItemVideoButtonInfoBinding buttonInfoBinding;

    private ItemToolbarLandscapeBinding toolbarLandscapeBinding;

    private ItemVideoLeftToolBinding leftToolBinding;

    /**
     * stringName: the point and camera; stringTag: the quality.
     */
    private StringData infoData = new StringData();

    /**
     * Set in initVideoPlay and 0 before that, so every view placed by it must be built afterwards.
     */
    private int flSurfaceViewHeight = 0;

    private int toolbarHeight = 0;

    private MonitoryPointOrmModel pointOrmModel;

    /**
     * The points of the store, in CoreFragment's order (event 76).
     */
    private List<MonitoryPointOrmModel> pointList;

    /**
     * Picker entries for the camera last asked for, rebuilt on each preset load.
     */
    private List<StringData> presetList;

    /**
     * The preset picker opens when the presets asked for it arrive.
     */
    private boolean isPickingPreset = false;

    /**
     * The presenter that asked for presets; showPresets is called on it once the list arrives.
     */
    private ActivityPageEvent presetPicker;

    /**
     * One JPEG per device serial, so a newer picture of the same point overwrites the older one.
     */
    private String lastSidePath = UserManager.APP_PATH + "/monitoring/side/";

    /**
     * Views are built once the device is loaded; the video area comes first, as the rows below it
     * are placed by its height.
     */
    @Override
    public void getVideoInfoSuccess() {
        super.getVideoInfoSuccess();
        // Falls back to id -1 when the extra is missing. refreshInfo, switchPoint and
        // saveSidePicture all return early while pointOrmModel is null.
        pointOrmModel = liteOrm.queryById(getIntent().getIntExtra(getString(R.string.page_data_model), -1), MonitoryPointOrmModel.class);
        initToolbar(true);
        setTitleName(getIntent().getStringExtra(getString(R.string.page_key)));
        initVideoPlay();
        initButtonTool();
        initButtonInfo();
        initFragment();
        // The landscape views are built too, since setFullScreen changes every binding made here
        // and they must exist before the first toggle.
        initLandscape();
        initVideoToolData();
        // CoreFragment answers with the store's points on 76.
        EventBus.getDefault().post(new BusManager(75, Integer.valueOf(76)));
    }

    private void initVideoPlay() {
        videoPlayBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_video_play, null));
        flSurfaceViewHeight = RxImageTool.dip2px(220.0F);
        toolbarHeight = height * toolbarPercent / allPercent;
        baseBinding.percentFrameLayout.addView(videoPlayBinding.getRoot(), videoLayoutParams());
        setSurfaceViewData(videoPlayBinding.surfaceView);
        mTouchView = videoPlayBinding.touchView;
        animatedView = videoPlayBinding.animatedView;
    }

    /**
     * Under the toolbar, 220dp high; the whole screen in full screen.
     */
    private PercentFrameLayout.LayoutParams videoLayoutParams() {
        // Returns new params on each call, so setFullScreen can re-apply the layout for the
        // current mode.
        if (isFullScreen) {
            return new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        PercentFrameLayout.LayoutParams lp = new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, flSurfaceViewHeight);
        lp.setMargins(0, toolbarHeight, 0, 0);
        return lp;
    }

    /**
     * The tool strip lies over the bottom of the video; a tap on the video hides or shows it.
     */
    private void initButtonTool() {
        buttonToolBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_video_button_tool, null));
        buttonToolBinding.percentLinearLayout.setLayoutParams(toolLayoutParams());
        buttonToolBinding.setPresenter(new ActivityPageEvent());
        // The root fills the frame; the strip's own params place it.
        baseBinding.percentFrameLayout.addView(buttonToolBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ivSound = buttonToolBinding.ivSound;
        ivTalk = buttonToolBinding.ivTalk;
        ivCapture = buttonToolBinding.ivCapture;
        ivRecord = buttonToolBinding.ivRecord;
        ivQuality = buttonToolBinding.ivQuality;
    }

    private PercentFrameLayout.LayoutParams toolLayoutParams() {
        PercentFrameLayout.LayoutParams lp = new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);
        // Outside full screen the strip ends at the video's bottom edge. For example, with toolbar
        // 153 and video 660, the video spans 153–813 and the strip spans 660–813.
        if (isFullScreen) {
            lp.gravity = Gravity.BOTTOM;
        } else {
            lp.setMargins(0, flSurfaceViewHeight, 0, 0);
        }
        return lp;
    }

    private void initButtonInfo() {
        buttonInfoBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_video_button_info, null));
        PercentFrameLayout.LayoutParams lp = new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The info row starts at the video's bottom edge, for example 153 + 660 = 813.
        lp.setMargins(0, toolbarHeight + flSurfaceViewHeight, 0, 0);
        baseBinding.percentFrameLayout.addView(buttonInfoBinding.getRoot(), lp);
        buttonInfoBinding.setItem(infoData);
        buttonInfoBinding.setPresenter(new ActivityPageEvent());
        // Fills the row now if the point is already known; later changes arrive through
        // refreshInfo.
        refreshInfo();
    }

    /**
     * 初始化 标签页与内容页
     */
    private void initFragment() {
        dataModel.target.set(0);
        dataModel.id0.set(0);
        dataModel.id1.set(1);
        dataModel.id2.set(2);
        dataModel.id3.set(3);
        dataModel.id4.set(4);
        dataModel.id5.set(5);
        dataModel.id6.set(6);
        dataModel.name0.set(tableName[0]);
        dataModel.name1.set(tableName[1]);
        dataModel.name2.set(tableName[2]);
        dataModel.name3.set(tableName[3]);
        dataModel.name4.set(tableName[4]);
        dataModel.name5.set(tableName[5]);
        dataModel.name6.set(tableName[6]);
        // The tabs start 40dp below the video, leaving room for the info row. For example, 813 +
        // 120 = 933 at 3x density.
        int top = toolbarHeight + flSurfaceViewHeight + RxImageTool.dip2px(40.0F);
        int tableHeight = height * tablePercent / allPercent;
        // The last argument is what remains below the tab row. For example, 1920 − 933 − 115 − 72
        // = 800 with a 6% tab share and a 72 status bar.
        initFragmentTable(dataModel, top, height - top - tableHeight - statusBarHeight);

        List<Fragment> list = new ArrayList<>();
        list.add(new SnapFragment());
        list.add(new VideoFragment());
        list.add(new AutomaticSnapFragment());
        list.add(new AutomaticVideoFragment());
        list.add(new ChannelVideoFragment());
        list.add(new InformationFragment());
        list.add(new PresetFragment());
        // The content starts right under the tab row, at top + tableHeight.
        initFragmentContent(list, 0, top + tableHeight, 0);

        fragmentTableDataBinding.setPresenter(new ActivityPageEvent());
        viewPagerBinding.setPresenter(new ActivityPageEvent());
    }

    /**
     * The full-screen title bar and side strip, hidden until full screen.
     */
    private void initLandscape() {
        toolbarLandscapeBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_toolbar_landscape, null));
        toolbarLandscapeBinding.setPresenter(new ActivityPageEvent());
        toolbarLandscapeBinding.getRoot().setVisibility(View.GONE);
        baseBinding.percentFrameLayout.addView(toolbarLandscapeBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, RxImageTool.dip2px(48.0F));

        leftToolBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_video_left_tool, null));
        leftToolBinding.setPresenter(new ActivityPageEvent());
        leftToolBinding.getRoot().setVisibility(View.GONE);
        PercentFrameLayout.LayoutParams lp = new PercentFrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The side strip runs from under the 48dp title bar down to one toolbar height above the
        // bottom, clear of the tool strip pinned there.
        lp.setMargins(0, RxImageTool.dip2px(48.0F), 0, toolbarHeight);
        baseBinding.percentFrameLayout.addView(leftToolBinding.getRoot(), lp);
    }

    /**
     * Full screen keeps the video, the tool strip, the landscape title bar and the side strip.
     */
    @Override
    protected void setFullScreen(boolean fullScreen) {
        super.setFullScreen(fullScreen);
        // Portrait rows and landscape rows always take opposite visibility.
        int portrait = fullScreen ? View.GONE : View.VISIBLE;
        int landscape = fullScreen ? View.VISIBLE : View.GONE;
        toolbarBinding.getRoot().setVisibility(portrait);
        buttonInfoBinding.getRoot().setVisibility(portrait);
        fragmentTableDataBinding.getRoot().setVisibility(portrait);
        viewPagerBinding.getRoot().setVisibility(portrait);
        toolbarLandscapeBinding.getRoot().setVisibility(landscape);
        leftToolBinding.getRoot().setVisibility(landscape);
        toolbarLandscapeBinding.tvTitleName.setText(infoData.stringName.get());
        videoPlayBinding.getRoot().setLayoutParams(videoLayoutParams());
        buttonToolBinding.percentLinearLayout.setLayoutParams(toolLayoutParams());
        // The tool strip is shown after every toggle, whatever its state was before.
        buttonToolBinding.percentLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSingleClickSurfaceView() {
        super.onSingleClickSurfaceView();
        View strip = buttonToolBinding.percentLinearLayout;
        // Unlike the tool strip in the remote assessment, there is no timer here: the strip stays
        // until the next tap.
        strip.setVisibility(strip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void refreshVideoTool() {
        super.refreshVideoTool();
        // Keeps the info row's camera name and quality in step with the parent's tool state.
        refreshInfo();
    }

    private void refreshInfo() {
        if (pointOrmModel == null) return;
        // Shows, for example, "Door · Cam1", or just the point name while no camera is known.
        infoData.stringName.set(pointOrmModel.getDevName() + (mCameraInfo == null ? "" : " · " + mCameraInfo.getCameraName()));
        // videoLevel is used directly as an index into QUALITY_NAMES.
        infoData.stringTag.set(QUALITY_NAMES[videoLevel]);
    }

    /**
     * The index of the camera playing in the device's list (0 when unknown).
     */
    private int cameraIndex() {
        if (mDeviceInfo == null || mCameraInfo == null) return 0;
        List<EZCameraInfo> cameras = mDeviceInfo.getCameraInfoList();
        for (int i = 0; i < cameras.size(); i++) {
            // Matches by camera number, not by position, and returns the position in the list. If
            // no camera matches, it falls back to 0.
            if (cameras.get(i).getCameraNo() == mCameraInfo.getCameraNo()) return i;
        }
        return 0;
    }

    /**
     * Goes to the point before (-1) or after (1) this one in its store.
     */
    private void switchPoint(int step) {
        if (pointList == null || pointOrmModel == null) return;
        int index = -1;
        // Scans the whole list, so the last match wins. index stays -1 when the point playing is
        // not in the list.
        for (int i = 0; i < pointList.size(); i++) {
            if (pointList.get(i).get_id() == pointOrmModel.get_id()) index = i;
        }
        int next = index + step;
        // For example, with 3 points at index 2, step 1 gives next = 3, which is past the end, so
        // the "last point" toast shows. An unknown current point also gets a toast.
        if (index == -1 || next < 0 || next >= pointList.size()) {
            new Toastor(activity).showToast(step < 0 ? "已经是第一个监控点" : "已经是最后一个监控点");
            return;
        }
        // Saved before pointOrmModel changes, so the picture becomes the tile of the point being
        // left.
        saveSidePicture();
        pointOrmModel = pointList.get(next);
        // The intent names the point playing, for the tabs that read it.
        getIntent().putExtra(getString(R.string.page_key), pointOrmModel.getDevName());
        getIntent().putExtra(getString(R.string.page_data_model), pointOrmModel.get_id());
        getIntent().putExtra("dev_sn", pointOrmModel.getDevSn());
        setTitleName(pointOrmModel.getDevName());
        refreshInfo();
        EventBus.getDefault().post(new BusManager(77, Integer.valueOf(pointOrmModel.get_id())));
        EventBus.getDefault().post(new BusManager(20, Integer.valueOf(21)));
        // The device arrives as event 29 and is played by changeCamera.
        FluoriteCloudManager.getInstance().getOneCameraInfo(activity, pointOrmModel.getDevSn(), pointOrmModel.getDevName(), 29);
    }

    /**
     * Plays the point's own channel of the device loaded for it.
     */
    @Override
    protected void changeCamera(EZDeviceInfo deviceInfo) {
        if (deviceInfo == null || pointOrmModel == null) return;
        // Kept so cameraIndex and refreshInfo read the new device.
        mDeviceInfo = deviceInfo;
        playCamera(getCameraInfo(deviceInfo, pointOrmModel.getDevNum()));
        refreshInfo();
    }

    /**
     * Saves the picture playing as the point's tile in the monitoring list, then posts 34.
     */
    private void saveSidePicture() {
        if (mEZPlayer == null || !isPlaying || pointOrmModel == null) return;
        // The picture is captured on the calling thread, while the file write happens on a worker
        // thread.
        final Bitmap bitmap = mEZPlayer.capturePicture();
        if (bitmap == null) return;
        final String path = lastSidePath + pointOrmModel.getDevSn() + ".jpeg";
        new Thread() {
            @Override
            public void run() {
                try {
                    EZUtils.saveCapturePictrue(path, bitmap);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Posted on the UI thread, carrying the saved file path.
                            EventBus.getDefault().post(new BusManager(34, path));
                        }
                    });
                } catch (InnerException e) {
                    // A failed write is only printed, and event 34 is not posted.
                    e.printStackTrace();
                } finally {
                    // Recycled after the attempt either way, so the bitmap must not be used after
                    // this thread starts.
                    bitmap.recycle();
                }
            }
        }.start();
    }

    @Override
    protected void onPause() {
        // Leaving the page also refreshes the tile of the point playing.
        saveSidePicture();
        super.onPause();
    }

    @Override
    protected void onGetPresetSuccessData(List<PresetOrmModel> dataList) {
        super.onGetPresetSuccessData(dataList);
        presetList = new ArrayList<>();
        for (PresetOrmModel presetOrmModel : dataList) {
            StringData stringData = new StringData();
            stringData.stringName.set(presetOrmModel.getPresetName());
            stringData.stringObject.set(presetOrmModel);
            presetList.add(stringData);
        }
        // Only a load asked for by onItemSetPreset opens the picker; any other load only replaces
        // presetList.
        if (isPickingPreset) {
            isPickingPreset = false;
            presetPicker.showPresets();
        }
    }

    public class ActivityPageEvent extends VideoPlayActivity.VideoActivityPageEvent {

        @Override
        public void onMenu(int index) {
            super.onMenu(index);
            dataModel.target.set(index);
            fragmentTableDataBinding.setItem(dataModel);
        }

        @Override
        public void onItemFragmentTableData(int index) {
            super.onItemFragmentTableData(index);
            dataModel.target.set(index);
            fragmentTableDataBinding.setItem(dataModel);
            viewPagerBinding.setCurrentItem(index);
        }

        /**
         * The info row's two ends: 0 the previous point, 1 the next.
         */
        @Override
        public void onItemDoubleButtonData(int value) {
            super.onItemDoubleButtonData(value);
            // 0 steps back; any other value steps forward.
            switchPoint(value == 0 ? -1 : 1);
        }

        /**
         * Loads the camera's presets, then offers them.
         */
        @Override
        public void onItemSetPreset() {
            super.onItemSetPreset();
            // The flag and the asking presenter are set before the request, because the list
            // arrives later in onGetPresetSuccessData.
            isPickingPreset = true;
            presetPicker = this;
            getPresetList(cameraIndex());
        }

        private void showPresets() {
            // With no presets, a toast shows and no dialog opens.
            if (presetList.isEmpty()) {
                new Toastor(activity).showToast("没有预置位");
                return;
            }
            dialog = showDialogList(activity, R.string.string_change_preset, presetList);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData model) {
            super.onItemStringDataChange(model);
            // stringObject holds the PresetOrmModel stored when presetList was built.
            if (dialog == null) return;
            dialog.dismiss();
            movePresetAction((PresetOrmModel) model.stringObject.get());
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager model) {
        switch (model.eventId) {
            // The store's points, from CoreFragment.
            case 76:
                // Replaced on each event 76. Until the first one arrives, switchPoint does
                // nothing.
                pointList = (List<MonitoryPointOrmModel>) model.objectList;
                break;
            // The device of the point switched to.
            case 29:
                changeCamera((EZDeviceInfo) model.object);
                break;
            // A channel chosen in the channels tab.
            case 78:
                // The chosen channel plays, and cameraIndex and the info row then follow it.
                playCamera((EZCameraInfo) model.object);
                refreshInfo();
                break;
        }
    }
}
