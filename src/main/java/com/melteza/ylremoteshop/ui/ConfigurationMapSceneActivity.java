/*
 * Runs an on-site inspection screen that stacks, inside one percent-based frame layout, a strip
 * showing the current street address from AMap location, an inspection list fragment and a bottom
 * finish button, on top of the video screen it extends. Location callbacks write the address into
 * the strip's binding and, once an inspection model is known, into that model. Views and activity
 * talk through EventBus BusManager events. Id 39 opens the camera, and the photo path comes back
 * as id 40. Id 38 carries the inspection model to check and submit. A good submit opens the
 * results page and closes this one.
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
import com.litesuits.common.assist.Toastor;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxPhotoTool;
import com.melteza.ylremoteshop.OrmModel.CheckConfigurationOrmModel;
import com.melteza.ylremoteshop.OrmModel.CheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.InspectionOrmModel;
import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemMapViewBinding;
import com.melteza.ylremoteshop.databinding.ItemPinkButtonBinding;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.InspectionAddScoreParam;
import com.melteza.ylremoteshop.ui.fragment.InspectionListFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfigurationMapSceneActivity extends VideoPlayActivity {

    /**
     * Share of allPercent given to the address strip. It is used both for the strip's padding and
     * for the fragment's top offset, so both places depend on it.
     */
    private int mapHeightPercent = 10;
    /**
     * Never assigned in the shown code, so it stays 0, but it is added to every top offset below.
     */
    private int flSurfaceViewHeight = 0;
    private ItemMapViewBinding mapViewBinding;
    private ItemPinkButtonBinding pinkButtonBinding;
    private List<StringData> dataList;
    private InspectionOrmModel inspectionOrmModel;

    /**
     * Formatted when the activity instance is built and sent as the inspection start time; endTime
     * is taken only at submit.
     */
    private String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map strip is added to percentFrameLayout before the pink button, so the button is
        // drawn above the strip.
        initToolbar(true);
        initMapView();
        initFragment();
        initPinkButton();

        setTitleName(getIntent().getStringExtra(getString(R.string.page_key)));
        // Closes the parent's loading dialog if it is still visible once the layout is built.
        if (rxDialogLoading.isShowing()) rxDialogLoading.cancel();
    }

    @Override
    protected void onResume() {
        // Location runs only while the screen is visible: it starts here, stops in onPause and the
        // client is released in onDestroy. initMapView has already started it once during
        // onCreate.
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
        // Top padding pushes the strip below the toolbar, and bottom padding leaves only
        // mapHeightPercent of the height. For example, with height 1920, allPercent 100 and
        // toolbarPercent 10, the top is 192 and the bottom is 1536 minus statusBarHeight, using
        // integer division.
        mapViewBinding.getRoot().
                setPadding(0,
                        flSurfaceViewHeight + height * toolbarPercent / allPercent,
                        0,
                        height * (allPercent - toolbarPercent - mapHeightPercent) / allPercent - statusBarHeight);

        // The item starts as an empty StringData, so the address text is empty until the first
        // good fix replaces it.
        mapViewBinding.setPresenter(new ActivityPageEvent());
        mapViewBinding.setItem(new StringData());
        baseBinding.percentFrameLayout.addView(mapViewBinding.getRoot());

        //初始化定位--------------------
        //初始化AMapLocationClient，并设置定位监听
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位场景为签到
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // The SignIn-purpose option is applied and location restarted first. The second
        // setLocationOption call below then replaces it with the high-accuracy, address-returning,
        // no-cache option.
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(option);
            mLocationClient.stopLocation();  //停止定位后，本地定位服务并不会被销毁
            mLocationClient.startLocation();
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //允许模拟位置
        mLocationOption.setMockEnable(true);
        //设置是否开启缓存,默认true，开启缓存。
        mLocationOption.setLocationCacheEnable(false);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 means a good fix. The address is set as a new binding item
                // and is copied into the inspection model only after an id 38 event has stored
                // one.
                if (amapLocation.getErrorCode() == 0) {
                    StringData data = new StringData();
                    data.stringName.set(amapLocation.getAddress());
                    mapViewBinding.setItem(data);
                    if (inspectionOrmModel != null) {
                        inspectionOrmModel.setInspLocation(data.stringName.get());
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    private void initFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        InspectionListFragment listFragment = new InspectionListFragment();
        fragmentList.add(listFragment);
        // The list starts below both the toolbar and the address strip, so its top is height times
        // (toolbarPercent + mapHeightPercent) over allPercent.
        initFragmentContent(fragmentList, 0,
                flSurfaceViewHeight + height * (toolbarPercent + mapHeightPercent) / allPercent,
                0);
        viewPagerBinding.setPresenter(new ActivityPageEvent());
    }

    private void initPinkButton() {
        pinkButtonBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_pink_button, null));
        // With allPercent 100 the top padding is 85 percent of the height minus the status bar,
        // which puts the button in the last 15 percent.
        pinkButtonBinding.getRoot().setPadding(0, height * (allPercent - 15) / allPercent - statusBarHeight, 0, 0);
        pinkButtonBinding.setItem("完成");
        pinkButtonBinding.setPresenter(new ActivityPageEvent());
        baseBinding.percentFrameLayout.addView(pinkButtonBinding.getRoot());
    }

    /**
     * One presenter type serves the map strip, the pager and the finish button; each binding gets
     * its own instance.
     */
    public class ActivityPageEvent extends VideoPlayActivity.VideoActivityPageEvent {
        public ActivityPageEvent() {
        }

        @Override
        public void onItemStringDataChange(StringData data) {
            super.onItemStringDataChange(data);
            // Clears the shown address and restarts location so a fresh fix fills it again.
            data.stringName.set("");
            mLocationClient.stopLocation();  //停止定位后，本地定位服务并不会被销毁
            mLocationClient.startLocation();
        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();
            // After the parent's submit handling, posts a BusManager built from 37 and 38. The
            // upload below runs only when an id 38 event with an InspectionOrmModel arrives.
            EventBus.getDefault().post(new BusManager(37, 38));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // After the parent refresh, posts a BusManager built from 35 and 36.
        EventBus.getDefault().post(new BusManager(35, 36));
    }

    @Override
    protected void onGetPresetSuccessData(List<PresetOrmModel> presetOrmModelList) {
        super.onGetPresetSuccessData(presetOrmModelList);
        // Rebuilt from scratch on each call, with one entry per preset holding its name as text
        // and the model as object.
        dataList = new ArrayList<>();
        for (PresetOrmModel model : presetOrmModelList) {
            StringData data = new StringData();
            data.stringName.set(model.getPresetName());
            data.stringObject.set(model);
            dataList.add(data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of -1 is RESULT_OK. The captured photo's file path is re-posted as id 40
        // for whoever handles the picture.
        if (requestCode == 5001 && resultCode == -1) {
            String filePath = RxPhotoTool.getRealFilePath(activity, RxPhotoTool.imageUriFromCamera);
            EventBus.getDefault().post(new BusManager(40, filePath));
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            case 39:
                // The camera result returns through onActivityResult.
                RxPhotoTool.openCameraImage(activity);
                break;
            case 38:
                inspectionOrmModel = (InspectionOrmModel) busManager.object;
                // The model's location is overwritten with the address currently shown. If it is
                // empty, the upload stops with a tip.
                inspectionOrmModel.setInspLocation(mapViewBinding.getItem().stringName.get());
                if (TextUtils.isEmpty(inspectionOrmModel.getInspLocation())) {
                    DialogUtil.showTips(activity, "提醒", "地位不能为空!");
                    return;
                }
                //每项格式: ID######备注######图1######图2######图3，项之间以########分隔
                String data = "";
                // Only items that have a first photo are sent. For example, items 3 and 7 give
                // "3######ok######a.jpg######(null)######(null)########7######...", with each
                // item's five fields joined by six hashes and items joined by eight.
                for (CheckConfigurationOrmModel ormModel : inspectionOrmModel.configurationOrmModelList) {
                    for (CheckProjectOrmModel projectOrmModel : ormModel.getDataValue()) {
                        if (TextUtils.isEmpty(projectOrmModel.getPic1())) {
                            continue;
                        }
                        // The separator goes only between items, so the first kept item has none.
                        if (!TextUtils.isEmpty(data)) {
                            data += "########";
                        }
                        // Every kept item needs a remark. The first one missing stops the whole
                        // upload, and nothing is sent.
                        if (TextUtils.isEmpty(projectOrmModel.getRemark())) {
                            String str = "请完成" + ormModel.getParentName() + "->" + projectOrmModel.getName() + "的备注说明部分!";
                            DialogUtil.showTips(activity, "提醒", str).show();
                            return;
                        }

                        // Empty picture slots become "(null)" so every item always has five
                        // fields.
                        String pic1 = TextUtils.isEmpty(projectOrmModel.getPic1()) ? "(null)" : projectOrmModel.getPic1();
                        String pic2 = TextUtils.isEmpty(projectOrmModel.getPic2()) ? "(null)" : projectOrmModel.getPic2();
                        String pic3 = TextUtils.isEmpty(projectOrmModel.getPic3()) ? "(null)" : projectOrmModel.getPic3();
                        data += projectOrmModel.getID() + "######" +
                                projectOrmModel.getRemark() + "######" +
                                pic1 + "######" +
                                pic2 + "######" +
                                pic3;

                    }
                }

                // If no item has a first photo, no request is made; the screen toasts and closes.
                if (TextUtils.isEmpty(data)) {
                    new Toastor(activity).showToast("提交完成!");
                    finish();
                    return;
                }
                String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
                // Sends the user id, the store, the checked address, both times and the joined
                // item string.
                InspectionAddScoreParam addScoreParam = new InspectionAddScoreParam(
                        user.getID(), inspectionOrmModel.getInspStoreId(),
                        inspectionOrmModel.getInspLocation(), startTime, endTime, data);
                liteHttp.executeAsync(addScoreParam.setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                    }

                    @Override
                    public void onSuccessConnect(Model model, Response<Model> response) {
                        super.onSuccessConnect(model, response);
                        // On success, posts id 42 with an empty string, then opens the results
                        // page with the page key and the same inspection model, and finishes this
                        // screen.
                        EventBus.getDefault().post(new BusManager(42, ""));
                        Intent nextPage = new Intent(activity, ConfigurationCheckResultsActivity.class);
                        nextPage.putExtra(getString(R.string.page_key), R.string.page_configuration_check_results);
                        nextPage.putExtra(getString(R.string.page_data_model), inspectionOrmModel);
                        startActivity(nextPage);
                        finish();
                    }
                }));
                break;
        }
    }
}
