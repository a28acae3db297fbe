/*
 * Shows a supervision analysis for a chosen region and time period. The region comes from the
 * stored user's store, or later from a selection page, and the period comes from a list dialog.
 * The selection lives in the shared changeTypeModel. initData sends it as a
 * SupervisionAnalysisParam request. On success it appends one summary form row and one ranking row
 * per principal to the adapter, after the selector row. ActivityPageEvent opens the selection page
 * and the period dialog. ActivityEventBus answers the tree query and applies the chosen region.
 * Both end in onRefresh, which repeats the request.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.FormData;
import com.melteza.ylremoteshop.model.GradientData;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.SupervisionAnalysisModel;
import com.melteza.ylremoteshop.model.api.SupervisionAnalysisParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupervisionAnalysisActivity extends BaseActivity {

    /**
     * Period labels shown in the change-type dialog; the index of the chosen label becomes typeId,
     * which initData sends as a string, so the order here is the order the server sees.
     */
    private String[] timeData = {"本月", "本季", "近7天", "近15天", "近30天", "近60天", "近90天"};

    /**
     * Single selector model shared by the selector row, the request parameters and the region
     * update from bus event 56.
     */
    private ChangeTypeModel changeTypeModel = new ChangeTypeModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View types must be registered before checkStoreData adds rows: 0 is the selector row, 1
        // the summary form, 2 a ranking row.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_store_and_type);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_form_circular_data);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_supervision_analysis_context);
        checkStoreData();
    }

    //验证是否有店铺
    private void checkStoreData() {

        // Defaults to period index 0 and adds the selector row before the store check, so the row
        // appears even when there is no stored store.
        changeTypeModel.typeId.set(0);
        changeTypeModel.typeName.set(timeData[changeTypeModel.typeId.get()]);
        grusAdapter.addSingle(changeTypeModel, 0);

        StoreOrmModel storeOrmModel = user.storeOrmModel;

        // Without a stored store no request is made and showStoreName stays empty, so a later
        // refresh stops at the "choose a region" toast until event 56 fills it.
        if (storeOrmModel != null) {

            //所在位置
            String location;

            String city;
            if (TextUtils.isEmpty(storeOrmModel.getCityName())) {
                city = "";

            } else {
                city = activity.getString(R.string.string_bracket_right) + storeOrmModel.getCityName();
            }

            String area;
            // The area is left out when it is empty or equals the city name. For example province
            // "P", city "C", area "C" gives "P" + separator + "C", with no area segment.
            if (!TextUtils.isEmpty(storeOrmModel.getAreaName()) && !TextUtils.equals(storeOrmModel.getCityName(), storeOrmModel.getAreaName())) {
                area = activity.getString(R.string.string_bracket_right) + storeOrmModel.getAreaName();

            } else {
                area = "";
            }

            location = storeOrmModel.getProvinceName() +
                    city + area;

            changeTypeModel.provinceId.set(storeOrmModel.getProvinceID());
            changeTypeModel.provinceName.set(storeOrmModel.getProvinceName());

            changeTypeModel.cityId.set(storeOrmModel.getCityID());
            changeTypeModel.cityName.set(storeOrmModel.getCityName());

            changeTypeModel.areaId.set(storeOrmModel.getAreaID());
            changeTypeModel.areaName.set(storeOrmModel.getAreaName());

            // The mall is reset to "0" with an empty name, so the initial selection is
            // region-level.
            changeTypeModel.mallId.set("0");
            changeTypeModel.mallName.set("");

            changeTypeModel.showStoreName.set(location);
            initData();
        }
    }

    private void initData() {
        if (TextUtils.isEmpty(changeTypeModel.showStoreName.get())) {

            new Toastor(activity).showToast("请选择区域!");
            return;
        }

        // The request carries the parent ID, the province, city and area IDs, and the period
        // index; the mall fields set by event 56 are not passed here.
        SupervisionAnalysisParam param = new SupervisionAnalysisParam(user.getParentID(), changeTypeModel.provinceId.get(),
                changeTypeModel.cityId.get(), changeTypeModel.areaId.get(), String.valueOf(changeTypeModel.typeId.get()));

        liteHttp.executeAsync(param.setHttpListener(new GrusListener<SupervisionAnalysisModel>(activity) {
            @Override
            public void onStart(AbstractRequest<SupervisionAnalysisModel> request) {
                super.onStart(request);
                // The spinner is switched on and the selector row is added again at the start of
                // every request, ahead of the data rows appended in onSuccessData.
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                //添加类型选择
                grusAdapter.addSingle(changeTypeModel, 0);
            }

            @Override
            public void onSuccessData(SupervisionAnalysisModel data, Response<SupervisionAnalysisModel> response) {
                super.onSuccessData(data, response);

                //第1项数据
                SupervisionAnalysisModel.Part1Bean part1Bean = data.getPart1().get(0);

                FormData formData = new FormData();
                formData.name0.set("平均巡店数");
                formData.name1.set("任务执行率");
                formData.name2.set("均复检耗时(分)");

                formData.number0.set(part1Bean.getAvgCheckCount());
                formData.number1.set(part1Bean.getCheckRate());
                formData.number2.set(part1Bean.getReCheckUseTime());

                grusAdapter.add(formData, 1);

                //第2项数据
                List<SupervisionAnalysisModel.Part2Bean> part2Beans = data.getPart2();
                int dateSize = part2Beans.size();

                List<GradientData> gradientDataList = new ArrayList<>();

                for (int i = 0; i < dateSize; i++) {

                    SupervisionAnalysisModel.Part2Bean part2Bean = part2Beans.get(i);

                    GradientData gradientData = new GradientData();

                    gradientData.itemId.set(i);
                    // Each row gets a start,end fraction of the list length, where the 0.01 extra
                    // keeps the last end just under 1. For example, with 4 rows, row 0 gets about
                    // "0.0,0.249" and row 3 ends near 0.9975.
                    String gradientString = (double) (i / (dateSize + 0.01f)) + "," + (double) ((i + 1) / (dateSize + 0.01f));
                    gradientData.ranking.set(String.valueOf(i + 1));
                    gradientData.gradient.set(gradientString);
                    // With a single row, both isStart and isEnd are true.
                    gradientData.isStart.set(i == 0);
                    gradientData.isEnd.set(i == (dateSize - 1));

                    gradientData.showName.set(part2Bean.getPrincipalName());

                    gradientData.checkShop.set(part2Bean.getMALLCount());

                    gradientData.enforced.set(part2Bean.getCompletionRate());
                    gradientData.consuming.set(part2Bean.getUSETIME());
                    gradientData.score.set(part2Bean.getAvgScore());

                    gradientDataList.add(gradientData);
                }

                // All ranking rows are added in one batch as view type 2.
                grusAdapter.addAll(gradientDataList,2);
            }

            @Override
            public void onEnd(Response<SupervisionAnalysisModel> response) {
                super.onEnd(response);
                // The spinner is cleared in onEnd, which runs whether the request succeeded or
                // not.
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull-to-refresh, a period change and event 56 all reload through here, using the current
        // changeTypeModel.
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager event) {
        switch (event.eventId) {

            case 54:
                // Event 54 answers the selection page: it reads all cached store-tree rows and
                // posts them back under the event ID carried in event.object.
                ArrayList<ChangeStoreTreeOrmModel> changeStoreTreeOrmModels = liteOrm.query(ChangeStoreTreeOrmModel.class);
                EventBus.getDefault().post(new BusManager((int) event.object, changeStoreTreeOrmModels));
                break;

            case 56:
                List<?> objectList2 = event.objectList;

                // Event 56 carries eight entries, with IDs at even indexes and names at odd ones:
                // province 0/1, city 2/3, area 4/5, mall 6/7. The display name joins the four
                // names and adds the separator only before non-empty ones after the province.
                String showStoreName = objectList2.get(1) +
                        (TextUtils.isEmpty((String) objectList2.get(3)) ? "" : getString(R.string.string_bracket_right)) +
                        objectList2.get(3) +
                        (TextUtils.isEmpty((String) objectList2.get(5)) ? "" : getString(R.string.string_bracket_right)) +
                        objectList2.get(5) +
                        (TextUtils.isEmpty((String) objectList2.get(7)) ? "" : getString(R.string.string_bracket_right)) +
                        objectList2.get(7);

                ((ObservableField) changeTypeModel.provinceId).set(objectList2.get(0));
                ((ObservableField) changeTypeModel.provinceName).set(objectList2.get(1));

                ((ObservableField) changeTypeModel.cityId).set(objectList2.get(2));
                ((ObservableField) changeTypeModel.cityName).set(objectList2.get(3));

                ((ObservableField) changeTypeModel.areaId).set(objectList2.get(4));
                ((ObservableField) changeTypeModel.areaName).set(objectList2.get(5));

                ((ObservableField) changeTypeModel.mallId).set(objectList2.get(6));
                ((ObservableField) changeTypeModel.mallName).set(objectList2.get(7));

                changeTypeModel.showStoreName.set(showStoreName);

                //重新加载数据
                onRefresh();
                break;
        }
    }


    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onChangeStore() {
            super.onChangeStore();
            // The selection page receives the event IDs 54, 55 and 56, and this activity answers
            // 54 and 56 in ActivityEventBus.
            Intent intent = new Intent(activity, ChangeStoreActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.string_choose_a_region_or_store);
            intent.putExtra(getString(R.string.page_data_model), 54);
            intent.putExtra(getString(R.string.page_data_model2), 55);
            intent.putExtra(getString(R.string.page_type_click), 56);
            startActivity(intent);
        }

        @Override
        public void onItemChangeEquipment() {
            super.onItemChangeEquipment();
            // The dialog lists timeData; the pick comes back through onItemStringDataChange.
            dialog = showDialogList(activity, R.string.string_change_type, timeData);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData item) {
            super.onItemStringDataChange(item);
            // The picked index and label replace the period, and the data reloads before the
            // dialog is dismissed.
            changeTypeModel.typeId.set(item.stringId.get());
            changeTypeModel.typeName.set(item.stringName.get());
            onRefresh();

            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
