/*
 * Runs a remote assessment of a store. Once VideoPlayActivity reports the camera loaded, it stacks
 * several views in the base frame: the video, a tool strip that hides itself after five seconds,
 * two tabs and a 完成 button, each placed by pixel offsets from the toolbar share and the 220dp
 * video height. Presets loaded for camera index 0 become the entries of the preset picker.
 * Pressing 完成 asks for the task over the event bus. The reply on event 27 is checked for unscored
 * items, packed into one score string and sent with PlanAddScoreParam, and on success the results
 * page replaces this one.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.litesuits.common.utils.DialogUtil;
import com.litesuits.common.assist.Toastor;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxImageTool;
import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemAssessmentSceneDataBinding;
import com.melteza.ylremoteshop.databinding.ItemPinkButtonBinding;
import com.melteza.ylremoteshop.databinding.ItemVideoButtonToolBinding;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.FragmentTableDataModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.PlanAddScoreParam;
import com.melteza.ylremoteshop.ui.fragment.PlanCheckListFragment;
import com.melteza.ylremoteshop.ui.fragment.PresetFragment;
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
 * 远程考评 考评现场
 * <p>
 * The store's camera live above two tabs, the task's check items (PlanCheckListFragment) and the
 * camera's presets; "完成" sends the scores as the on-site assessment does, with the store's
 * location from the task, then opens the result.
 */
public class AssessmentRemoteSceneActivity extends VideoPlayActivity {

    private ItemAssessmentSceneDataBinding assessmentSceneDataBinding;

    /**
     * Tab state shared by the tab bar and every presenter: target is the selected tab, and id0/id1
     * pick the tableName entries shown.
     */
    private FragmentTableDataModel dataModel = new FragmentTableDataModel();

    /**
     * The order matches the fragment list built in initFragment, so tab 0 opens
     * PlanCheckListFragment and tab 1 opens PresetFragment.
     */
    private String[] tableName = new String[]{"考评", "预置位"};

    private ItemPinkButtonBinding pinkButtonBinding;

    /**
     * Video height in pixels. It stays 0 until initAssessmentSceneData sets it, so every view
     * offset by it must be built after that call.
     */
    private int flSurfaceViewHeight = 0;

    /**
     * Taken when the activity object is created, with one-second resolution in the default locale.
     * It is sent as the assessment's start time.
     */
    private String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

    private ItemVideoButtonToolBinding buttonToolBinding;

    /**
     * Preset picker entries. It stays null until the first preset list arrives, which keeps
     * onItemSetPreset from opening a picker before then.
     */
    private List<StringData> dataList;

    /**
     * Kept from event 27 so the success callback can pass the task's row id to the results page.
     */
    private TaskOrmModel taskOrmModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Views are built once the camera is known, as in ConfigurationRemoteSceneActivity:
     * initAssessmentSceneData sets flSurfaceViewHeight, which the tabs and the tool bar are offset
     * by.
     */
    @Override
    public void getVideoInfoSuccess() {
        super.getVideoInfoSuccess();
        initToolbar(true);
        // page_key holds the camera's name here.
        setTitleName(getIntent().getStringExtra(getString(R.string.page_key)));
        // The order matters: initAssessmentSceneData sets flSurfaceViewHeight and builds the tool
        // strip, and initFragment reads that height for its offsets.
        initAssessmentSceneData();
        initFragment();
        initPinkButton();
        // Loads the presets of camera index 0; the result arrives in onGetPresetSuccessData.
        getPresetList(0);

        initVideoToolData();
    }

    private void initAssessmentSceneData() {
        assessmentSceneDataBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_assessment_scene_data, null));
        // h1 is the toolbar's share of the screen in pixels, with integer division. For example,
        // height 1920 with toolbarPercent 8 of allPercent 100 gives 153.
        int h1 = height * toolbarPercent / allPercent;
        int h3 = statusBarHeight;

        // Converts 220dp to pixels for the screen's density, for example 660 at 3x.
        flSurfaceViewHeight = RxImageTool.dip2px(220.0F);

        // The frame fills the screen size and is pushed down by the toolbar height; inside it, the
        // surface is given the video height.
        PercentFrameLayout.LayoutParams lp1 = new PercentFrameLayout.LayoutParams(width, height);
        lp1.setMargins(0, h1, 0, h3);
        assessmentSceneDataBinding.frameLayout.setLayoutParams(lp1);
        PercentFrameLayout.LayoutParams lp2 = new PercentFrameLayout.LayoutParams(width, flSurfaceViewHeight);
        lp2.setMargins(0, 0, 0, h3);
        assessmentSceneDataBinding.surfaceView.setLayoutParams(lp2);

        // Children of the base frame stack in the order they are added, so views added later lie
        // over this one.
        baseBinding.percentFrameLayout.addView(assessmentSceneDataBinding.getRoot());

        // Hands the surface, touch view and animated view to VideoPlayActivity, which plays and
        // handles gestures on them.
        setSurfaceViewData(assessmentSceneDataBinding.surfaceView);
        mTouchView = assessmentSceneDataBinding.touchView;
        animatedView = assessmentSceneDataBinding.animatedView;

        initButtonTool();
        // The strip starts visible and hides itself after 5 seconds unless a tap or tool press
        // restarts the timer.
        handlerToolbar.postDelayed(runnableToolbar, 5000L);
    }

    private void initButtonTool() {
        buttonToolBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_video_button_tool, null));

        // The strip is one toolbar share high, with a top margin equal to the video height.
        PercentFrameLayout.LayoutParams lp1 = new PercentFrameLayout.LayoutParams(width, height * toolbarPercent / allPercent);
        lp1.setMargins(0, flSurfaceViewHeight, 0, statusBarHeight);
        buttonToolBinding.percentLinearLayout.setLayoutParams(lp1);
        buttonToolBinding.setPresenter(new ActivityPageEvent());

        baseBinding.percentFrameLayout.addView(buttonToolBinding.getRoot(), width, height);

        // Points the parent's control icons at this strip, so the parent's state changes show
        // here.
        ivSound = buttonToolBinding.ivSound;
        ivTalk = buttonToolBinding.ivTalk;
        ivCapture = buttonToolBinding.ivCapture;
        ivRecord = buttonToolBinding.ivRecord;
        ivQuality = buttonToolBinding.ivQuality;
    }

    /**
     * Created with the activity on the main thread, so closeTool runs where views may be changed.
     */
    private Handler handlerToolbar = new Handler();
    private Runnable runnableToolbar = new Runnable() {
        @Override
        public void run() {
            AssessmentRemoteSceneActivity.this.closeTool();
        }
    };

    /**
     * Shows the tool bar for another 5 seconds.
     */
    private void refreshTool() {
        // Removing the pending hide first keeps only one hide queued. Repeated taps therefore push
        // the deadline out instead of stacking hides.
        handlerToolbar.removeCallbacks(runnableToolbar);
        buttonToolBinding.percentLinearLayout.setVisibility(View.VISIBLE);
        handlerToolbar.postDelayed(runnableToolbar, 5000L);
    }

    private void closeTool() {
        // Cancels any pending hide, so the next refreshTool starts a full 5 seconds.
        handlerToolbar.removeCallbacks(runnableToolbar);
        buttonToolBinding.percentLinearLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onToolClickAction() {
        // Any tool button press keeps the strip up for another 5 seconds.
        super.onToolClickAction();
        refreshTool();
    }

    @Override
    protected void onSingleClickSurfaceView() {
        super.onSingleClickSurfaceView();
        // A tap on the video toggles the strip. Showing it again starts a new 5-second timer.
        if (buttonToolBinding.percentLinearLayout.getVisibility() == View.VISIBLE) {
            closeTool();
        } else {
            refreshTool();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before super, so a queued hide cannot touch the binding after the page is
        // destroyed.
        handlerToolbar.removeCallbacks(runnableToolbar);
        super.onDestroy();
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
        // h1 is the tab row's top: video plus toolbar, e.g. 660 + 153 = 813. h2 traces as 1920 ×
        // (100 − 8 − 6 + 1) / 100 = 1670, minus 660 and a 72 status bar, giving 938 with
        // tablePercent 6.
        int h1 = flSurfaceViewHeight + height * toolbarPercent / allPercent;
        int h2 = height * (allPercent - toolbarPercent - tablePercent + 1) / allPercent - flSurfaceViewHeight - statusBarHeight;
        initFragmentTable(dataModel, h1, h2);

        List<Fragment> list = new ArrayList<>();
        list.add(new PlanCheckListFragment());
        list.add(new PresetFragment());
        // The content's top is one percent above the tab row's bottom. For example, 660 + 1920 ×
        // 13 / 100 = 909, against a tab bottom of 813 + 115 = 928.
        int h0 = flSurfaceViewHeight + height * (toolbarPercent + tablePercent - 1) / allPercent;
        initFragmentContent(list, 0, h0, 0);

        // Each binding gets its own presenter object, but all of them act on the activity's shared
        // fields.
        fragmentTableDataBinding.setPresenter(new ActivityPageEvent());
        viewPagerBinding.setPresenter(new ActivityPageEvent());
    }

    /**
     * 初始化 粉色button
     */
    private void initPinkButton() {
        pinkButtonBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_pink_button, null));
        // Padding pushes the button into the last 15% of the screen, for example 1920 × 85 / 100 −
        // 72 = 1560.
        int h = height * (allPercent - 15) / allPercent - statusBarHeight;
        pinkButtonBinding.getRoot().setPadding(0, h, 0, 0);
        pinkButtonBinding.setItem("完成");
        pinkButtonBinding.setPresenter(new ActivityPageEvent());
        baseBinding.percentFrameLayout.addView(pinkButtonBinding.getRoot());
    }

    /**
     * One presenter type serves the tool strip, the tab bar, the pager and the 完成 button.
     */
    public class ActivityPageEvent extends VideoPlayActivity.VideoActivityPageEvent {

        @Override
        public void onMenu(int index) {
            super.onMenu(index);
            // Rebinding the same model redraws the tab bar's selection. This method does not move
            // the pager.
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

        @Override
        public void onItemSetPreset() {
            super.onItemSetPreset();
            // Does nothing until presets have loaded at least once.
            if (dataList == null) return;
            dialog = showDialogList(activity, R.string.string_change_preset, dataList);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData model) {
            super.onItemStringDataChange(model);
            if (dialog == null) return;
            dialog.dismiss();
            // stringObject holds the PresetOrmModel stored in onGetPresetSuccessData.
            movePresetAction((PresetOrmModel) model.stringObject.get());
        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();
            // Asks PlanCheckListFragment for the task; it answers on 27.
            EventBus.getDefault().post(new BusManager(26, 27));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull to refresh reloads the presets of camera index 0.
        getPresetList(0);
    }

    @Override
    protected void onGetPresetSuccessData(List<PresetOrmModel> dataList) {
        super.onGetPresetSuccessData(dataList);
        // Rebuilt on every load, so a refresh replaces the picker entries instead of adding to
        // them.
        this.dataList = new ArrayList<>();
        for (PresetOrmModel presetOrmModel : dataList) {
            StringData stringData = new StringData();
            stringData.stringName.set(presetOrmModel.getPresetName());
            stringData.stringObject.set(presetOrmModel);
            this.dataList.add(stringData);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            // The task with its scores, as AssessmentMapSceneActivity sends it; the location is
            // the store's, since the assessor isn't there.
            case 27:
                // A null task ends the handler without sending anything.
                taskOrmModel = (TaskOrmModel) busManager.object;
                if (taskOrmModel == null) return;
                // Each item becomes its id and score joined by "######", and items are joined by
                // "########". For example, item 5 scored 3 and item 8 scored 10 give
                // "5######3########8######10".
                String scoreString = "";
                for (TaskCheckTreeOrmModel taskCheckTreeOrmModel : taskOrmModel.taskCheckTreeOrmModelList) {
                    for (TaskCheckProjectOrmModel taskCheckProjectOrmModel : taskCheckTreeOrmModel.getCheckProjectValue()) {
                        // A score of -1 marks an unscored item. The first one found stops the
                        // submission with a tip naming its group and item, so nothing is sent
                        // until every item is scored.
                        if (taskCheckProjectOrmModel.getScore() == -1) {
                            String tipString = "请完成" + taskCheckTreeOrmModel.getParentName() + "->" + taskCheckProjectOrmModel.getName() + "!";
                            DialogUtil.showTips(activity, "提醒", tipString).show();
                            return;
                        }
                        // The separator goes only between items, so the string never starts with
                        // one.
                        if (!TextUtils.isEmpty(scoreString)) {
                            scoreString += "########";
                        }
                        scoreString += taskCheckProjectOrmModel.getID() + "######" + taskCheckProjectOrmModel.getScore();
                    }
                }
                liteHttp.executeAsync(new PlanAddScoreParam(taskOrmModel.getTaskParentId(), user.getID(),
                        taskOrmModel.getTaskStoreId(), taskOrmModel.getTaskLocation(), startTime, scoreString).setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onSuccessConnect(Model data, Response<Model> response) {
                        super.onSuccessConnect(data, response);
                        // Event 28 refreshes the plans and closes the task page.
                        EventBus.getDefault().post(new BusManager(28, ""));
                        // page_key carries a string resource id here, not text. The results page
                        // gets the task's local row id.
                        Intent intent = new Intent(activity, AssessmentPlanCheckResultsActivity.class);
                        intent.putExtra(getString(R.string.page_key), R.string.page_assessment_plan_check_results);
                        intent.putExtra(getString(R.string.page_data_model), taskOrmModel.get_id());
                        startActivity(intent);
                        // Finishing keeps Back from returning to an assessment that was already
                        // submitted.
                        finish();
                    }

                    @Override
                    public void onFailureConnect(String e, Response<Model> response) {
                        super.onFailureConnect(e, response);
                        // On failure the page stays open with the error shown, so 完成 can be
                        // pressed again.
                        new Toastor(activity).showToast(e);
                    }
                }));
                break;
        }
    }
}
