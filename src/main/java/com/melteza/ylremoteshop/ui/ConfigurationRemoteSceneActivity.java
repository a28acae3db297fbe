/*
 * Runs a remote inspection screen on top of VideoPlayActivity. Once the video info arrives, it
 * stacks a 220 dp live video view, an auto-hiding control strip, a two-tab pager (inspection list
 * and presets) and a bottom finish button onto the inherited frame layout. Picks from list dialogs
 * either move the camera to a preset or switch to another device of the current inspection.
 * EventBus BusManager events drive the rest: 36 brings the inspection record, 29 a new camera, 39
 * a capture request, and 38 the finished record, which is checked, flattened into a '#'-delimited
 * string and uploaded before the results screen opens.
 */
package com.melteza.ylremoteshop.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.litesuits.common.assist.Check;
import com.litesuits.common.assist.Toastor;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.videogo.exception.InnerException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.MediaScanner;
import com.vondear.rxtools.RxImageTool;
import com.melteza.ylremoteshop.OrmModel.CheckConfigurationOrmModel;
import com.melteza.ylremoteshop.OrmModel.CheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.EquipmentOrmModel;
import com.melteza.ylremoteshop.OrmModel.InspectionOrmModel;
import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.adapter.GrusAdapter;
import com.melteza.ylremoteshop.databinding.ItemAssessmentSceneDataBinding;
import com.melteza.ylremoteshop.databinding.ItemPinkButtonBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoButtonToolBinding;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.model.FragmentTableDataModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.InspectionAddScoreParam;
import com.melteza.ylremoteshop.ui.fragment.InspectionListFragment;
import com.melteza.ylremoteshop.ui.fragment.PresetFragment;
import com.melteza.ylremoteshop.util.video_util.AudioPlayUtil;
import com.melteza.ylremoteshop.util.video_util.EZUtils;
import com.zhy.android.percent.support.PercentFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 远程查看 巡检现场
 */

public class ConfigurationRemoteSceneActivity extends VideoPlayActivity {

    /**
     * Binding for the video area; the surface, touch and animated views inside it are handed to
     * the base class in initAssessmentSceneData.
     */
    private ItemAssessmentSceneDataBinding assessmentSceneDataBinding;

    /**
     * Shared tab state: target is the selected tab, and id0/id1 index into tableName to give the
     * two tab labels.
     */
    private FragmentTableDataModel dataModel = new FragmentTableDataModel();

    /**
     * Tab labels in pager order: index 0 matches InspectionListFragment and index 1 matches
     * PresetFragment in initFragment.
     */
    private String[] tableName = new String[]{"巡检", "预置位"};

    private ItemPinkButtonBinding pinkButtonBinding;

    /**
     * Pixel height of the video surface, set in initAssessmentSceneData; initButtonTool and
     * initFragment read it for their offsets, so they must run after it is set.
     */
    private int flSurfaceViewHeight = 0;

    /**
     * Captured once when the activity is created and sent unchanged as the start time of the score
     * upload in event 38.
     */
    private String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

    private ItemVideoButtonToolBinding buttonToolBinding;

    /**
     * Device picker dialog, kept apart from the inherited preset dialog so that AlertDialogEvent
     * only dismisses this one.
     */
    private AlertDialog dialogOne;

    /**
     * Preset picker items, rebuilt on every preset result; it stays null until the first result,
     * and onItemSetPreset returns early until then.
     */
    private List<StringData> dataList;

    /**
     * Current inspection record, replaced by events 36 and 38 and read by the device picker and
     * the upload.
     */
    private InspectionOrmModel inspectionOrmModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getVideoInfoSuccess() {
        super.getVideoInfoSuccess();
        // The UI is built here rather than in onCreate, and in this order: initAssessmentSceneData
        // sets flSurfaceViewHeight, which initFragment reads afterwards.
        initToolbar(true);
        initAssessmentSceneData();
        initFragment();
        initPinkButton();
        initData();

        initVideoToolData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initData() {
        getPresetList(0);
    }

    private void initAssessmentSceneData() {
        // The layout is inflated with no parent, so it gets no layout params from a container; the
        // params below are set by hand before the view is added.
        assessmentSceneDataBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_assessment_scene_data, null));
        // h1 is the toolbar height in pixels; for example, height 1920 with toolbarPercent 8 of
        // allPercent 100 gives 1920*8/100 = 153 after integer division, and it becomes the top
        // margin that places the video under the toolbar.
        int h1 = height * toolbarPercent / allPercent;
        int h3 = statusBarHeight;

        flSurfaceViewHeight = RxImageTool.dip2px(220.0F);

        PercentFrameLayout.LayoutParams lp1 = new PercentFrameLayout.LayoutParams(width, height);
        lp1.setMargins(0, h1, 0, h3);
        assessmentSceneDataBinding.frameLayout.setLayoutParams(lp1);
        PercentFrameLayout.LayoutParams lp2 = new PercentFrameLayout.LayoutParams(width, flSurfaceViewHeight);
        lp2.setMargins(0, 0, 0, h3);
        assessmentSceneDataBinding.surfaceView.setLayoutParams(lp2);

        baseBinding.percentFrameLayout.addView(assessmentSceneDataBinding.getRoot());

        // Passes the views to the base class, whose player and gesture handling then work on this
        // layout.
        setSurfaceViewData(assessmentSceneDataBinding.surfaceView);
        mTouchView = assessmentSceneDataBinding.touchView;
        animatedView = assessmentSceneDataBinding.animatedView;

        initButtonTool();
        // Starts the first 5 second countdown after which closeTool hides the control strip.
        handlerToolbar.postDelayed(runnableToolbar, 5000L);
    }

    private void initButtonTool() {
        buttonToolBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_video_button_tool, null));

        PercentFrameLayout.LayoutParams lp1 = new PercentFrameLayout.LayoutParams(width, height * toolbarPercent / allPercent);
        // A top margin of flSurfaceViewHeight plus a strip height equal to the toolbar height h1
        // puts the strip's bottom at h1 + flSurfaceViewHeight, the bottom edge of the video, so it
        // overlays the lower band of the picture.
        lp1.setMargins(0, flSurfaceViewHeight, 0, statusBarHeight);
        buttonToolBinding.percentLinearLayout.setLayoutParams(lp1);
        buttonToolBinding.setPresenter(new ActivityPageEvent());

        baseBinding.percentFrameLayout.addView(buttonToolBinding.getRoot(), width, height);

        // Assigning the inherited button fields lets the base class update these icons, such as
        // sound on or off and recording state.
        ivSound = buttonToolBinding.ivSound;
        ivTalk = buttonToolBinding.ivTalk;
        ivCapture = buttonToolBinding.ivCapture;
        ivRecord = buttonToolBinding.ivRecord;
        ivQuality = buttonToolBinding.ivQuality;
    }

    private Handler handlerToolbar = new Handler();
    private Runnable runnableToolbar = new Runnable() {
        @Override
        public void run() {
            ConfigurationRemoteSceneActivity.this.closeTool();
        }
    };

    /**
     * Removing the pending hide before reposting restarts the countdown, so the strip stays
     * visible a full 5 seconds after the latest touch instead of vanishing on an earlier timer.
     */
    private void refreshTool() {
        handlerToolbar.removeCallbacks(runnableToolbar);
        buttonToolBinding.percentLinearLayout.setVisibility(View.VISIBLE);
        handlerToolbar.postDelayed(runnableToolbar, 5000L);
    }

    private void closeTool() {
        // Cancels any pending hide so a later timer does not fire on an already hidden strip.
        handlerToolbar.removeCallbacks(runnableToolbar);
        buttonToolBinding.percentLinearLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onToolClickAction() {
        super.onToolClickAction();
        refreshTool();
    }

    @Override
    protected void onSingleClickSurfaceView() {
        super.onSingleClickSurfaceView();
        // A tap on the video toggles the strip: a visible strip hides at once, and a hidden one
        // shows and starts a new countdown.
        if (buttonToolBinding.percentLinearLayout.getVisibility() == View.VISIBLE) {
            closeTool();
        } else {
            refreshTool();
        }
    }

    /**
     * 初始化 标签页与内容页
     */
    private void initFragment() {
        dataModel.target.set(0);
        dataModel.id0.set(0);
        dataModel.id1.set(1);
        dataModel.name0.set(tableName[dataModel.id0.get()]);
        dataModel.name1.set(tableName[dataModel.id1.get()]);
        // Tab strip top = video height + toolbar height. With assumed values surface 660, height
        // 1920, toolbarPercent 8, tablePercent 6, allPercent 100 and status bar 60, h1 = 660 + 153
        // = 813 and h2 = 1920*87/100 - 660 - 60 = 950.
        int h1 = flSurfaceViewHeight + height * toolbarPercent / allPercent;
        int h2 = height * (allPercent - toolbarPercent - tablePercent + 1) / allPercent - flSurfaceViewHeight - statusBarHeight;
        initFragmentTable(dataModel, h1, h2);

        List<Fragment> list = new ArrayList<>();
        list.add(new InspectionListFragment());
        list.add(new PresetFragment());
        // Pager top offset; with the same assumed values, h0 = 660 + 1920*13/100 = 660 + 249 =
        // 909.
        int h0 = flSurfaceViewHeight + height * (toolbarPercent + tablePercent - 1) / allPercent;
        initFragmentContent(list, 0, h0, 0);

        fragmentTableDataBinding.setPresenter(new ActivityPageEvent());
        viewPagerBinding.setPresenter(new ActivityPageEvent());
    }

    /**
     * 初始化 粉色button
     */
    private void initPinkButton() {
        pinkButtonBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_pink_button, null));
        // Top padding pushes the button to the last 15 percent units of the screen; for example,
        // 1920*85/100 - 60 = 1572 px with a 60 px status bar.
        int h = height * (allPercent - 15) / allPercent - statusBarHeight;
        pinkButtonBinding.getRoot().setPadding(0, h, 0, 0);
        pinkButtonBinding.setItem("完成");
        pinkButtonBinding.setPresenter(new ActivityPageEvent());
        baseBinding.percentFrameLayout.addView(pinkButtonBinding.getRoot());
    }

    public class ActivityPageEvent extends VideoPlayActivity.VideoActivityPageEvent {

        @Override
        public void onMenu(int index) {
            super.onMenu(index);
            dataModel.target.set(index);
            // The binding is set again after target changes so the tab strip redraws its selected
            // state.
            fragmentTableDataBinding.setItem(dataModel);
        }

        @Override
        public void onItemFragmentTableData(int index) {
            super.onItemFragmentTableData(index);
            dataModel.target.set(index);
            fragmentTableDataBinding.setItem(dataModel);
            viewPagerBinding.setCurrentItem(index);
            // Each tab switch reloads presets and asks for the inspection record again through
            // onRefresh.
            onRefresh();
        }

        @Override
        public void onItemSetPreset() {
            super.onItemSetPreset();
            // Presets have not arrived yet, so no picker is shown.
            if (dataList == null) return;
            // This title id makes showDialogList install ActivityPageEvent, so a tap returns to
            // onItemStringDataChange below.
            dialog = ConfigurationRemoteSceneActivity.this.showDialogList(activity, R.string.string_change_preset, dataList);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData model) {
            super.onItemStringDataChange(model);
            // Only the inherited dialog is checked and dismissed here; the stringObject of every
            // preset item is a PresetOrmModel, as built in onGetPresetSuccessData.
            if (dialog == null) return;
            dialog.dismiss();
            PresetOrmModel presetOrmModel = (PresetOrmModel) model.stringObject.get();
            movePresetAction(presetOrmModel);
        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();
            // Posts event 37 with the integer 38 as payload, the same number this activity handles
            // below as the submit event.
            EventBus.getDefault().post(new BusManager(37, Integer.valueOf(38)));
        }
    }

    /**
     * The list dialog binds each StringData with layout item_string_type as view type 0; item taps
     * go to ActivityPageEvent for the preset picker and to AlertDialogEvent otherwise.
     */
    public AlertDialog showDialogList(Context context,
                                      @StringRes int titleId,
                                      List<StringData> dataList) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GrusAdapter adapter = new GrusAdapter(context);
        // The title id alone selects which handler gets item taps, so another dialog that used
        // string_change_preset would also be treated as a preset picker.
        adapter.setPresenter(titleId == R.string.string_change_preset ? new ActivityPageEvent() : new AlertDialogEvent());
        recyclerView.setAdapter(adapter);
        adapter.addViewTypeToLayoutMap(0, R.layout.item_string_type);
        adapter.set(dataList, 0);

        return DialogUtil.dialogBuilder(context, titleId, recyclerView).create();
    }

    public class AlertDialogEvent extends VideoPlayActivity.VideoActivityPageEvent {

        @Override
        public void onItemStringDataChange(StringData model) {
            super.onItemStringDataChange(model);
            if (dialogOne == null) return;

            dialogOne.dismiss();

            // The tapped device name replaces the toolbar label before the camera info is
            // requested.
            toolbarBinding.textViewRight1.setText(model.stringName.get());
            EquipmentOrmModel equipmentOrmModel = (EquipmentOrmModel) model.stringObject.get();
            // Passes 29, the event id this activity answers with changeCamera.
            FluoriteCloudManager.getInstance().getOneCameraInfo(activity, equipmentOrmModel.getDevSn(), equipmentOrmModel.getDevName(), 29);
        }
    }

    @Override
    protected void onToolbarTextRightEvent1(TextView textViewRight1) {
        super.onToolbarTextRightEvent1(textViewRight1);
        // The picker needs the record from event 36 or 38; before that, the label does nothing,
        // and it also does nothing when the record has no devices.
        if (inspectionOrmModel == null) return;
        if (!Check.isEmpty(inspectionOrmModel.equipmentOrmModelList)) {
            List<StringData> dataList = new ArrayList<>();
            for (EquipmentOrmModel equipmentOrmModel : inspectionOrmModel.equipmentOrmModelList) {
                StringData stringData = new StringData();
                stringData.stringName.set(equipmentOrmModel.getDevName());
                stringData.stringObject.set(equipmentOrmModel);
                dataList.add(stringData);
            }

            dialogOne = showDialogList(activity, R.string.string_gateway_model, dataList);
            dialogOne.show();
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();

        // Posts event 35 with payload 36, matching the id this activity handles as the inspection
        // record update.
        EventBus.getDefault().post(new BusManager(35, Integer.valueOf(36)));
    }

    @Override
    protected void onGetPresetSuccessData(List<PresetOrmModel> dataList) {
        super.onGetPresetSuccessData(dataList);
        // A new list is built on each result, so old items are dropped and an empty result leaves
        // an empty, non-null list.
        this.dataList = new ArrayList<>();
        for (PresetOrmModel presetOrmModel : dataList) {
            StringData stringData = new StringData();
            stringData.stringName.set(presetOrmModel.getPresetName());
            stringData.stringObject.set(presetOrmModel);
            this.dataList.add(stringData);
        }
    }


    /**
     * 巡检拍照
     *
     * @param eventId
     */
    private void inspectionPicture(final int eventId) {
        if (mEZPlayer == null) {
            return;
        }

        // Capture, file writing and media scanning run off the main thread; only the result event
        // is posted back on the UI thread.
        new Thread() {
            @Override
            public void run() {
                Bitmap bitmap = mEZPlayer.capturePicture();
                if (bitmap != null) {
                    try {
                        mAudioPlayUtil.playAudioFile(AudioPlayUtil.CAPTURE_SOUND);
                        // The path is imagePath + device serial + camera number as a folder, then
                        // the current time in milliseconds as a .jpeg name, so captures within the
                        // same millisecond would share a file.
                        final String path = imagePath + mDeviceInfo.getDeviceSerial() + mDeviceInfo.getCameraNum() + "/" + System.currentTimeMillis() + ".jpeg";
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }

                        // save file
                        EZUtils.saveCapturePictrue(path, bitmap);
                        MediaScanner mediaScanner = new MediaScanner(activity);
                        mediaScanner.scanFile(path, "jpeg");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The path is posted under the event id that requested the
                                // capture, so the sender of event 39 chooses which event receives
                                // the saved file.
                                EventBus.getDefault().post(new BusManager(eventId, path));
                            }
                        });
                    } catch (InnerException e) {
                        e.printStackTrace();
                    } finally {
                        if (bitmap != null) {
                            // The bitmap is recycled whether saving succeeded or threw
                            // InnerException.
                            bitmap.recycle();
                            bitmap = null;
                        }
                    }
                }
                super.run();
            }
        }.start();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(final BusManager model) {
        switch (model.eventId) {
            case 36:
                // A null record returns before the title is set, so the previous record's title
                // and label stay on screen.
                inspectionOrmModel = (InspectionOrmModel) model.object;
                if (inspectionOrmModel == null) return;
                setTitleName(inspectionOrmModel.getInspStoreName());
                if (!Check.isEmpty(inspectionOrmModel.equipmentOrmModelList)) {
                    // The first device is shown as the default camera name; with no devices the
                    // label is cleared and hidden, and the picker stays unavailable.
                    toolbarBinding.textViewRight1.setText(inspectionOrmModel.equipmentOrmModelList.get(0).getDevName());
                    toolbarBinding.textViewRight1.setVisibility(View.VISIBLE);
                } else {
                    toolbarBinding.textViewRight1.setText("");
                    toolbarBinding.textViewRight1.setVisibility(View.GONE);
                }

                break;

            case 29:
                changeCamera((EZDeviceInfo) model.object);
                break;

            case 39:
                // The payload must be an Integer event id for the capture result; any other type
                // throws ClassCastException here.
                inspectionPicture((Integer) model.object);
                break;

            case 38:
                inspectionOrmModel = (InspectionOrmModel) model.object;
                rxDialogLoading.show();
                String tempData = "";
                // Builds the upload string: records are joined by eight '#' and fields by six '#',
                // giving ID, remark, pic1, pic2, pic3. For example, ID 5, remark ok, pic1 a.jpg
                // and no pic2 or pic3 gives 5######ok######a.jpg######(null)######(null).
                for (CheckConfigurationOrmModel parentCheckOrmModel : inspectionOrmModel.configurationOrmModelList) {

                    for (CheckProjectOrmModel projectOrmModel : parentCheckOrmModel.getDataValue()) {
                        // Projects without a first photo are left out of the upload entirely.
                        if (TextUtils.isEmpty(projectOrmModel.getPic1())) continue;

                        if (!TextUtils.isEmpty(tempData)) {
                            tempData = tempData + "########";
                        }

                        // The first photographed project without a remark stops the whole submit;
                        // the loading dialog is closed, and nothing is sent.
                        if (TextUtils.isEmpty(projectOrmModel.getRemark())) {
                            String message = "请完成" + parentCheckOrmModel.getParentName() + "->" + projectOrmModel.getName() + "的备注说明部分!";
                            DialogUtil.showTips(activity, "提醒", message).show();
                            if (rxDialogLoading.isShowing()) {
                                rxDialogLoading.cancel();
                            }
                            return;
                        }
                        String pic1 = TextUtils.isEmpty(projectOrmModel.getPic1()) ? "(null)" : projectOrmModel.getPic1();
                        String pic2 = TextUtils.isEmpty(projectOrmModel.getPic2()) ? "(null)" : projectOrmModel.getPic2();
                        String pic3 = TextUtils.isEmpty(projectOrmModel.getPic3()) ? "(null)" : projectOrmModel.getPic3();
                        tempData += (projectOrmModel.getID() + "######" + projectOrmModel.getRemark() + "######" + pic1 + "######" + pic2 + "######" + pic3);
                    }
                }

                // When no project had a photo, nothing is uploaded and the screen closes as if the
                // submit had succeeded.
                if (TextUtils.isEmpty(tempData)) {
                    new Toastor(activity).showToast("提交完成!");
                    finish();
                    if (rxDialogLoading.isShowing()) {
                        rxDialogLoading.cancel();
                    }
                    return;
                }
                // The end time uses the same format as startTime, so both fields have matching
                // text layouts.
                final String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                liteHttp.executeAsync(new InspectionAddScoreParam(user.getID(), inspectionOrmModel.getInspStoreId(), inspectionOrmModel.getInspLocation(), startTime, endTime, tempData).setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccessConnect(Model data, Response<Model> response) {
                        super.onSuccessConnect(data, response);
                        // Posts event 42 with an empty string before the results screen opens with
                        // the same inspection record.
                        EventBus.getDefault().post(new BusManager(42, ""));
                        Intent intent = new Intent(activity, ConfigurationCheckResultsActivity.class);
                        intent.putExtra(getString(R.string.page_key), R.string.page_configuration_check_results);
                        intent.putExtra(getString(R.string.page_data_model), inspectionOrmModel);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                        // The loading dialog is closed in onEnd, so it is dismissed whether the
                        // upload succeeds or fails.
                        if (rxDialogLoading.isShowing()) {
                            rxDialogLoading.cancel();
                        }
                    }
                }));
                break;
        }
    }
}
