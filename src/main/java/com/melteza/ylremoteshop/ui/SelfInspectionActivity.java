/*
 * Builds the self-inspection page and runs it. onCreate registers the three row layouts, lays the
 * location bar over the list and loads the check configuration for the user's parent ID. The
 * response is flattened into checkConfigurationDataList. That list is both the adapter's rows and
 * the lookup table the fold and score handlers change in place. The location client is created in
 * initMapView and then started, stopped and destroyed with the activity's lifecycle. onSubmitData
 * reads the bar's address and the scores in the list, then sends them in one request.
 */
package com.melteza.ylremoteshop.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RatingBar;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.litesuits.android.log.Log;
import com.litesuits.common.assist.Toastor;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.SelfInspectionOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemMapViewBinding;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.CheckConfigurationModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.CheckConfigurationParam;
import com.melteza.ylremoteshop.model.api.SelfInspectionParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * The store's self-inspection: a location bar under the toolbar, then the company's check tree
 * (category rows that fold out their items, view type 0), the remark (type 1) and a submit button
 * (type 2). A graded item (ratingType "0") takes 0 to 5 stars, any other item no (0) or yes (5);
 * an item not yet scored holds -1. Submitting sends every score with the address and posts event
 * 7, so the pages showing self-inspections refresh.
 */
public class SelfInspectionActivity extends BaseActivity {

    /**
     * Binding of the location bar; its StringData item holds the address shown, and onSubmitData
     * sends that same value.
     */
    private ItemMapViewBinding mapViewBinding;
    /**
     * The location bar takes 10 of allPercent units just below the toolbar; the list starts under
     * it.
     */
    private int mapHeightPercent = 10;
    /**
     * Set once in onCreate and sent as the start time on submit.
     */
    private String startTime;
    /**
     * Model of the remark row; getRemake supplies the remark on submit.
     */
    private SelfInspectionOrmModel selfInspectionOrmModel;
    /**
     * Null until the check configuration loads, and onSubmitData returns silently while it is.
     * Each row's itemId is its index here.
     */
    private List<CheckTreeOrmModel> checkConfigurationDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The time taken is counted from the opening of the page.
        startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        initToolbar(true);
        // The second argument is the location bar's height in pixels, height * mapHeightPercent /
        // allPercent; integer division rounds it down.
        initRecyclerViewContent(new ActivityPageEvent(), height * mapHeightPercent / allPercent);
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_self_inspection_task_context);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_self_inspection_remark);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_pink_button);
        // Must run before onResume, which calls mLocationClient.startLocation and would throw on a
        // null client.
        initMapView();

        // Created before initData so the remark row added on success has its model.
        selfInspectionOrmModel = new SelfInspectionOrmModel();
        initData();
    }

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * A nonzero error code only logs, so the last good address stays shown.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only a successful fix replaces the shown address.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    mapViewBinding.getItem().stringName.set(aMapLocation.getAddress());
                } else {
                    //定位失败记录错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onResume() {
        // Locating runs only while the page is in the foreground: started here, stopped in
        // onPause, released in onDestroy.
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
        // The top padding is the toolbar's height, so the bar sits under it. The bottom padding
        // takes the rest of the screen below the bar, less the status bar, so the bar's content
        // fills only its mapHeightPercent slice.
        mapViewBinding.getRoot().setPadding(0, height * toolbarPercent / allPercent,
                0, height * (allPercent - toolbarPercent - mapHeightPercent) / allPercent - statusBarHeight);
        mapViewBinding.setPresenter(new ActivityPageEvent());
        mapViewBinding.setItem(new StringData());
        // Added to the frame layout on top of the list, which the offset passed in onCreate keeps
        // clear of it.
        baseBinding.percentFrameLayout.addView(mapViewBinding.getRoot());
        //初始化定位，高精度并返回地址信息
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // High accuracy with address lookup, because the address text is what is shown and
        // submitted.
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        // With the cache off, a fix is not served from an earlier cached location.
        locationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(locationOption);
    }

    private void initData() {
        // The refresh spinner shows while this request runs and is cleared in onEnd, whatever the
        // outcome.
        liteHttp.executeAsync(new CheckConfigurationParam(user.getParentID())
                .setHttpListener(new GrusListener<CheckConfigurationModel>(activity) {
                    @Override
                    public void onStart(AbstractRequest<CheckConfigurationModel> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessData(CheckConfigurationModel data, Response<CheckConfigurationModel> response) {
                        super.onSuccessData(data, response);
                        // The order of these calls gives the row order: check tree, then remark,
                        // then the submit button.
                        changeCheckTree(data.getRows());
                        grusAdapter.add(selfInspectionOrmModel, 1);
                        grusAdapter.add("提交", 2);
                    }

                    @Override
                    public void onEnd(Response<CheckConfigurationModel> response) {
                        super.onEnd(response);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    // Flattens the check tree into category rows (grade 0) each followed by its item rows (grade 1)
    private void changeCheckTree(List<CheckConfigurationModel.Data> rows) {
        // Each call starts a new list; the handlers and onSubmitData use only the latest one.
        checkConfigurationDataList = new ArrayList<>();
        CheckTreeOrmModel groupModel;
        CheckTreeOrmModel itemModel;
        for (CheckConfigurationModel.Data model : rows) {
            groupModel = new CheckTreeOrmModel();
            // An item's id is its index in checkConfigurationDataList, so a category row finds
            // its items with get(id).
            groupModel.itemId.set(checkConfigurationDataList.size());
            groupModel.itemGrade.set(0);
            groupModel.itemIdTag.set(model.getParentID());
            groupModel.itemName.set(model.getParentName());
            groupModel.itemIsShow.set(false);
            groupModel.itemSubIdList.set(new ArrayList<Integer>());
            // The category row shows how many items it holds.
            groupModel.checkItemCount.set(String.valueOf(model.getDataValue().size()));
            checkConfigurationDataList.add(groupModel);
            for (CheckConfigurationModel.Data.DataValueBean projectModel : model.getDataValue()) {
                itemModel = new CheckTreeOrmModel();
                itemModel.itemId.set(checkConfigurationDataList.size());
                itemModel.itemGrade.set(1);
                itemModel.itemIdTag.set(projectModel.getID());
                itemModel.itemName.set(projectModel.getName());
                itemModel.itemIsShow.set(false);
                // The item keeps its category's index and name; onSubmitData uses the name in its
                // prompt for a missing score.
                itemModel.itemParenId.set(groupModel.itemId.get());
                itemModel.itemParenName.set(groupModel.itemName.get());
                itemModel.ratingType.set(projectModel.getRatingType());
                // -1 marks an item not yet scored.
                itemModel.score.set(-1);
                checkConfigurationDataList.add(itemModel);
                // Records the child's index so the fold handler can reach it.
                groupModel.itemSubIdList.get().add(itemModel.itemId.get());
            }
        }
        // Categories and items alike go in as view type 0, all with itemIsShow false.
        grusAdapter.addAll(checkConfigurationDataList, 0);
    }

    public class ActivityPageEvent extends BaseActivityPageEvent {

        @Override
        public void onItemChangeCheck0(CheckTreeOrmModel model) {
            super.onItemChangeCheck0(model);
            // Folds the category in or out, and its items with it.
            model.itemIsShow.set(!model.itemIsShow.get());
            // Each index in itemSubIdList is used directly as a position in
            // checkConfigurationDataList.
            for (int i : model.itemSubIdList.get()) {
                checkConfigurationDataList.get(i).itemIsShow.set(model.itemIsShow.get());
            }
            // Redraws every row, so the items shown or hidden follow the flag just set.
            grusAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemTaskScoreY(CheckTreeOrmModel model) {
            super.onItemTaskScoreY(model);
            model.score.set(5);
        }

        @Override
        public void onItemTaskScoreN(CheckTreeOrmModel model) {
            super.onItemTaskScoreN(model);
            model.score.set(0);
        }

        @Override
        public void onItemRatingChanged(RatingBar ratingBar, float v, boolean b) {
            super.onItemRatingChanged(ratingBar, v, b);
            // Only the user's moves count, not the ratings set while binding. The binding keeps
            // the row's item as the bar's tag.
            if (b) {
                ((CheckTreeOrmModel) ratingBar.getTag()).score.set((int) v);
            }
        }

        @Override
        public void onItemStringDataChange(StringData item) {
            super.onItemStringDataChange(item);
            // Clears the address until the new fix arrives.
            item.stringName.set("");
            // The listener fills the address in again once a fix succeeds.
            mLocationClient.startLocation();
        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();
            // Until a fix succeeds, this is empty and submitting is refused.
            String address = mapViewBinding.getItem().stringName.get();
            if (TextUtils.isEmpty(address)) {
                DialogUtil.showTips(activity, "提醒", "定位为空!");
                return;
            }
            // Covers a submit before the check configuration has loaded.
            if (checkConfigurationDataList == null) {
                return;
            }
            // Items are joined with "########" and each id with its score by "######", as the
            // plan check scores are.
            String scoreString = "";
            // Goes through the rows in list order. The first unscored item stops the submit with a
            // prompt of the form "category->item", and nothing is sent.
            for (CheckTreeOrmModel model : checkConfigurationDataList) {
                if (model.itemGrade.get() != 1) {
                    continue;
                }
                if (model.score.get() == -1) {
                    DialogUtil.showTips(activity, "提醒", "请完成" + model.itemParenName.get() + "->" + model.itemName.get() + "!");
                    return;
                }
                if (!TextUtils.isEmpty(scoreString)) {
                    scoreString += "########";
                }
                // For example, items with ids 11 and 12 scored 5 and 0 give
                // "11######5########12######0".
                scoreString += model.itemIdTag.get() + "######" + model.score.get();
            }
            // Sends the user ID, mall ID, address, start time, remark and score string in one
            // request.
            liteHttp.executeAsync(new SelfInspectionParam(user.getID(), user.getMallID(), address, startTime,
                    selfInspectionOrmModel.getRemake(), scoreString).setHttpListener(new GrusListener<Model>(activity) {
                @Override
                public void onSuccessConnect(Model data, Response<Model> response) {
                    super.onSuccessConnect(data, response);
                    new Toastor(activity).showToast(data.getMessage());
                    // Event 7 refreshes the self-inspection list.
                    EventBus.getDefault().post(new BusManager(7, ""));
                    // The page closes only on success; after a failure it stays, with the scores
                    // kept, so the user can submit again.
                    finish();
                }

                @Override
                public void onFailureConnect(String e, Response<Model> response) {
                    super.onFailureConnect(e, response);
                    new Toastor(activity).showToast(e);
                }
            }));
        }
    }
}
