/*
 * Runs an on-site scoring screen. It stacks a location strip, a pager holding a
 * PlanCheckListFragment and a finish button on percentFrameLayout, placing each with padding
 * derived from the screen height and percentage units. An AMap location client writes the current
 * address into the strip, and tapping the strip clears the address and requests a new fix. The
 * finish button posts event 26 with 27 as its payload. The event 27 that comes back carries the
 * task, which must have an address and a score for every project before PlanAddScoreParam is sent.
 * After success the screen posts event 28, opens the results activity and closes.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.litesuits.android.log.Log;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.TaskCheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemMapViewBinding;
import com.melteza.ylremoteshop.databinding.ItemPinkButtonBinding;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.PlanAddScoreParam;
import com.melteza.ylremoteshop.ui.fragment.PlanCheckListFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssessmentMapSceneActivity extends BaseActivity {

    private ItemMapViewBinding mapViewBinding;
    private ItemPinkButtonBinding pinkButtonBinding;
    /**
     * Stays 0 here and is added to every top offset.
     */
    private int flSurfaceViewHeight = 0;
    /**
     * Height of the location strip in percentage units out of allPercent.
     */
    private int mapHeightPercent = 10;
    /**
     * Captured once in onCreate and sent as the start time of the scoring.
     */
    private String startTime;
    private TaskOrmModel taskOrmModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pattern gives local time to the second.
        startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        initToolbar(true);
        // Must run before onResume, because onResume, onPause and onDestroy all use
        // mLocationClient.
        initMapView();
        initFragment();
        initPinkButton();
        setTitleName(getIntent().getStringExtra(getString(R.string.page_key)));
    }

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Error code 0 means a successful fix, and a new StringData with the address replaces the
     * strip's item. A failure is only logged, and the previous address stays.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //设置地址
                    StringData stringData = new StringData();
                    stringData.stringName.set(aMapLocation.getAddress());
                    mapViewBinding.setItem(stringData);
                } else {
                    //定位失败记录错误信息
                    Log.e("AmapError","location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * 声明mLocationOption对象
     */
    public AMapLocationClientOption mLocationOption = null;


    @Override
    protected void onResume() {
        // Locating restarts each time the screen becomes visible and stops in onPause.
        mLocationClient.startLocation();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mLocationClient.stopLocation();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mLocationClient.onDestroy();
        super.onDestroy();
    }

    private void initMapView() {
        mapViewBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_map_view, null));
        // With height 2000, allPercent 100 and toolbarPercent 10, the top padding is 200 and the
        // bottom padding is 1600 minus statusBarHeight. That leaves a strip 10 units tall under
        // the toolbar.
        mapViewBinding.getRoot().setPadding(0, flSurfaceViewHeight + height * toolbarPercent / allPercent,
                0, height * (allPercent - toolbarPercent - mapHeightPercent) / allPercent - statusBarHeight);
        mapViewBinding.setPresenter(new ActivityPageEvent());
        // The address starts empty until the first fix, and submission checks for it.
        mapViewBinding.setItem(new StringData());
        baseBinding.percentFrameLayout.addView(mapViewBinding.getRoot());
        //初始化AMapLocationClient
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //初始化定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位场景为签到
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // Applies an option that only sets the sign-in purpose and restarts locating. The final
        // setLocationOption call below then applies mLocationOption instead.
        if(null != mLocationClient){
            mLocationClient.setLocationOption(locationOption);
            //重启定位
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

        //允许模拟位置
        mLocationOption.setMockEnable(true);

        //关闭定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    private void initFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PlanCheckListFragment());
        // The pager's top offset skips the toolbar and the location strip, which is
        // (toolbarPercent + mapHeightPercent) units of the height.
        initFragmentContent(fragmentList, 0, flSurfaceViewHeight + height * (toolbarPercent + mapHeightPercent) / allPercent, 0);
        viewPagerBinding.setPresenter(new ActivityPageEvent());
    }

    private void initPinkButton() {
        pinkButtonBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_pink_button, null));
        // Places the button in the last 15 percentage units of the screen height.
        pinkButtonBinding.getRoot().setPadding(0, height * (allPercent - 15) / allPercent - statusBarHeight, 0, 0);
        pinkButtonBinding.setItem("完成");
        pinkButtonBinding.setPresenter(new ActivityPageEvent());
        baseBinding.percentFrameLayout.addView(pinkButtonBinding.getRoot());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            case 27:
                // Kept in the field so the success callback can read the task's _id.
                taskOrmModel = (TaskOrmModel) busManager.object;
                String address = mapViewBinding.getItem().stringName.get();
                // An empty address blocks submission.
                if (TextUtils.isEmpty(address)) {
                    DialogUtil.showTips(activity, "提醒", "定位为空!");
                    return;
                }
                taskOrmModel.setTaskLocation(address);
                String scoreString = "";
                for (TaskCheckTreeOrmModel taskCheckTreeOrmModel : taskOrmModel.taskCheckTreeOrmModelList) {
                    for (TaskCheckProjectOrmModel taskCheckProjectOrmModel : taskCheckTreeOrmModel.getCheckProjectValue()) {
                        // A score of -1 marks an unscored project. The first one found triggers a
                        // tip naming its parent and project, and nothing is sent.
                        if (taskCheckProjectOrmModel.getScore() == -1) {
                            String tipString = "请完成" + taskCheckTreeOrmModel.getParentName() + "->" + taskCheckProjectOrmModel.getName() + "!";
                            DialogUtil.showTips(activity, "提醒", tipString).show();
                            return;
                        }
                        // Entries take the form "id######score" and are joined by "########". For
                        // example, project 5 scored 3 and project 8 scored 0 give
                        // "5######3########8######0".
                        if (!TextUtils.isEmpty(scoreString)) {
                            scoreString += "########";
                        }
                        scoreString += taskCheckProjectOrmModel.getID() + "######" + taskCheckProjectOrmModel.getScore();
                    }
                }
                // Sends the parent task id, user id, store id, location, start time and the joined
                // scores.
                PlanAddScoreParam api = new PlanAddScoreParam(taskOrmModel.getTaskParentId(), user.getID(),
                        taskOrmModel.getTaskStoreId(), taskOrmModel.getTaskLocation(), startTime, scoreString);
                api.setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccessConnect(Model jsonData, Response<Model> response) {
                        super.onSuccessConnect(jsonData, response);
                        // Posts event 28 first, then opens the results screen with the task's _id
                        // and closes this one.
                        EventBus.getDefault().post(new BusManager(28, ""));
                        Intent intent = new Intent(activity, AssessmentPlanCheckResultsActivity.class);
                        intent.putExtra(getString(R.string.page_key), R.string.page_assessment_plan_check_results);
                        intent.putExtra(getString(R.string.page_data_model), taskOrmModel.get_id());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);

                    }
                });
                liteHttp.executeAsync(api);
                break;
        }
    }

    public class ActivityPageEvent extends BaseActivityPageEvent {

        @Override
        public void onItemStringDataChange(StringData item) {
            super.onItemStringDataChange(item);
            // Clearing the address first means submission is refused until the new fix arrives.
            item.stringName.set("");
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();
            // The 27 in the payload is the event id for the reply, which the handler above turns
            // into a submission.
            EventBus.getDefault().post(new BusManager(26, 27));
        }
    }
}
