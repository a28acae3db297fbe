/*
 * Shows a self-inspection analysis screen as a list with three kinds of row: a filter row for
 * region/store and time period, a row of three summary figures, and one ranked row per store.
 * checkStoreData fills the shared changeTypeModel from the user's cached store and sends the first
 * request. initData sends the current region, mall and period, then rebuilds the list from the
 * response. Picking a period in the dialog, or confirming a store in ChangeStoreActivity, updates
 * changeTypeModel and reloads through onRefresh into initData. changeTypeModel holds every filter,
 * is shown as row 0 and feeds every request.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.melteza.ylremoteshop.model.SelfInspectionAnalysisModel;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.SelfInspectionAnalysisParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfInspectionAnalysisActivity extends BaseActivity {

    /**
     * Period options shown in the dialog. The chosen index is stored in typeId and sent as the
     * period parameter, so reordering these entries changes which value goes out for each label.
     */
    private String[] timeData = {"本月", "本季", "近7天", "近15天", "近30天", "近60天", "近90天"};
    /**
     * The one object holding the current filters; it is both the type-0 row and the source of the
     * values initData reads.
     */
    private ChangeTypeModel changeTypeModel = new ChangeTypeModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //页面标题
        initToolbar(true);
        //初始化内容列表
        initRecyclerViewContent(new ActivityPageEvent());

        // View type 0 is the filter row, 1 the summary figures and 2 each ranked store; these
        // numbers must match the types passed to the adapter in initData.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_store_and_type);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_form_circular_data);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_self_inspection_analysis_context);

        //检查缓存门店数据
        checkStoreData();
    }

    /**
     * 检查缓存门店数据
     */
    private void checkStoreData() {
        // Always starts at index 0, the first option (本月, this month), before any request is sent.
        changeTypeModel.typeId.set(0);
        changeTypeModel.typeName.set(timeData[changeTypeModel.typeId.get()]);
        grusAdapter.addSingle(changeTypeModel, 0);

        StoreOrmModel storeOrmModel = user.storeOrmModel;
        // With no cached store no request is made here, so the list holds only the filter row
        // until a store is chosen or a refresh happens.
        if (storeOrmModel != null) {
            // Builds the label from the province, then the city and the area, each preceded by the
            // separator string. The city is skipped when empty, and the area when empty or equal
            // to the city; e.g. province P, city C, area C gives P + separator + C.
            String p_c_a = "";
            p_c_a += storeOrmModel.getProvinceName();
            p_c_a += TextUtils.isEmpty(storeOrmModel.getCityName()) ? "" : getString(R.string.string_bracket_right) + storeOrmModel.getCityName();
            p_c_a += (!TextUtils.isEmpty(storeOrmModel.getAreaName()) && !TextUtils.equals(storeOrmModel.getCityName(), storeOrmModel.getAreaName())) ? getString(R.string.string_bracket_right) + storeOrmModel.getAreaName() : "";

            changeTypeModel.provinceId.set(storeOrmModel.getProvinceID());
            changeTypeModel.provinceName.set(storeOrmModel.getProvinceName());
            changeTypeModel.cityId.set(storeOrmModel.getCityID());
            changeTypeModel.cityName.set(storeOrmModel.getCityName());
            changeTypeModel.areaId.set(storeOrmModel.getAreaID());
            changeTypeModel.areaName.set(storeOrmModel.getAreaName());
            // The cached store supplies only region fields, so the mall is reset to "0" with an
            // empty name.
            changeTypeModel.mallId.set("0");
            changeTypeModel.mallName.set("");
            changeTypeModel.showStoreName.set(p_c_a);

            initData();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The period goes out as the index as text, e.g. "2" for the third option.
        SelfInspectionAnalysisParam param = new SelfInspectionAnalysisParam(user.getParentID(),
                user.getID(),
                changeTypeModel.provinceId.get(),
                changeTypeModel.cityId.get(),
                changeTypeModel.areaId.get(),
                changeTypeModel.mallId.get(),
                String.valueOf(changeTypeModel.typeId.get()));

        param.setHttpListener(new GrusListener<SelfInspectionAnalysisModel>(activity) {
            @Override
            public void onStart(AbstractRequest<SelfInspectionAnalysisModel> request) {
                super.onStart(request);

                //刷新
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);

                //清除数据
                grusAdapter.addSingle(changeTypeModel, 0);
            }

            @Override
            public void onSuccessData(SelfInspectionAnalysisModel data, Response<SelfInspectionAnalysisModel> response) {
                super.onSuccessData(data, response);

                // Only the first Part1 entry is read; the response must carry at least one.
                SelfInspectionAnalysisModel.Part1Bean findPart1 = data.getPart1().get(0);

                FormData formData = new FormData();
                formData.name0.set("自检次数");
                formData.name1.set("自检耗时");
                formData.name2.set("自检得分");
                formData.number0.set(findPart1.getSelfCheckCount());
                formData.number1.set(findPart1.getSelfCheckUseTime());
                formData.number2.set(findPart1.getSelfCheckScore());
                grusAdapter.add(formData, 1);

                List<SelfInspectionAnalysisModel.Part2Bean> findPart2 = data.getPart2();
                int findSize = findPart2.size();
                List<GradientData> gradientDataList = new ArrayList<>();

                // Each store row gets a gradient range i/average,(i+1)/average, where average is
                // findSize + 0.01. With 4 rows, average is 4.01, so row 0 spans about 0.0 to 0.249
                // and row 3 about 0.748 to 0.998; the last upper bound stays just under 1.0.
                for (int i = 0; i < findSize; i++) {
                    SelfInspectionAnalysisModel.Part2Bean findItem = findPart2.get(i);

                    float average = findSize + 0.01f;
                    // Dividing the int i by the float average gives a float, which is widened to
                    // double before being turned into text, so the string carries the float's
                    // rounding digits.
                    String gradient = String.valueOf((double) (i / average)) + "," + String.valueOf((double) ((i + 1) / average));
                    GradientData childItem = new GradientData();
                    childItem.itemId.set(i);
                    // Ranking is 1-based and follows the order of Part2 as received. isStart and
                    // isEnd mark the first and last rows, and both are true when there is a single
                    // row.
                    childItem.ranking.set(String.valueOf(i + 1));
                    childItem.gradient.set(gradient);
                    childItem.isStart.set(i == 0);
                    childItem.isEnd.set(i == findSize - 1);
                    childItem.showName.set(findItem.getMallName());
                    childItem.enforced.set(findItem.getImplementationRate());
                    childItem.consuming.set(findItem.getUSETIME());
                    childItem.score.set(findItem.getAvgScore());
                    gradientDataList.add(childItem);
                }

                // An empty Part2 list adds no rows after the summary.
                grusAdapter.addAll(gradientDataList, 2);
            }

            @Override
            public void onEnd(Response<SelfInspectionAnalysisModel> response) {
                super.onEnd(response);

                //刷新
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        liteHttp.executeAsync(param);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        // Event 54 is the entry type handed to ChangeStoreActivity in onChangeStore. The cached
        // store tree is read from the local database and posted back under the event id carried in
        // busManager.object, which must hold an Integer for the unboxing cast to succeed.
        switch (busManager.eventId) {
            case 54:
                ArrayList<ChangeStoreTreeOrmModel> defaultData = liteOrm.query(ChangeStoreTreeOrmModel.class);
                EventBus.getDefault().post(new BusManager((int) busManager.object, defaultData));
                break;
            // Event 56 is the confirm type. objectList must hold eight entries, in ID/name pairs
            // for province, city, area and mall at indexes 0 to 7. The raw ObservableField casts
            // below store these Object elements without typed casts.
            case 56:
                List lastStore = busManager.objectList;

                // Unlike checkStoreData, this label adds the mall name and keeps an area equal to
                // the city. City, area and mall each get the separator only when non-empty; e.g.
                // P, C, "", M gives P + separator + C + separator + M.
                String p_c_a = "";
                p_c_a += (String) lastStore.get(1);
                p_c_a += TextUtils.isEmpty((String) lastStore.get(3)) ? "" : getString(R.string.string_bracket_right);
                p_c_a += (String) lastStore.get(3);
                p_c_a += TextUtils.isEmpty((String) lastStore.get(5)) ? "" : getString(R.string.string_bracket_right);
                p_c_a += (String) lastStore.get(5);
                p_c_a += TextUtils.isEmpty((String) lastStore.get(7)) ? "" : getString(R.string.string_bracket_right);
                p_c_a += (String) lastStore.get(7);

                ((ObservableField) changeTypeModel.provinceId).set(lastStore.get(0));
                ((ObservableField) changeTypeModel.provinceName).set(lastStore.get(1));
                ((ObservableField) changeTypeModel.cityId).set(lastStore.get(2));
                ((ObservableField) changeTypeModel.cityName).set(lastStore.get(3));
                ((ObservableField) changeTypeModel.areaId).set(lastStore.get(4));
                ((ObservableField) changeTypeModel.areaName).set(lastStore.get(5));
                ((ObservableField) changeTypeModel.mallId).set(lastStore.get(6));
                ((ObservableField) changeTypeModel.mallName).set(lastStore.get(7));
                changeTypeModel.showStoreName.set(p_c_a);

                // Reloads with the new region and mall through the same path as a swipe refresh.
                onRefresh();
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onChangeStore() {
            super.onChangeStore();
            // Opens the store picker with three event ids: 54 for entry, 55 for exit and 56 for
            // confirm. ActivityEventBus handles only 54 and 56.
            Intent intent = new Intent(activity, ChangeStoreActivity.class);
            //标题
            intent.putExtra(getString(R.string.page_key), R.string.string_choose_a_region_or_store);
            //进入类型
            intent.putExtra(getString(R.string.page_data_model), 54);
            //退出类型
            intent.putExtra(getString(R.string.page_data_model2), 55);
            //确定按钮类型
            intent.putExtra(getString(R.string.page_type_click), 56);
            startActivity(intent);
        }

        @Override
        public void onItemChangeEquipment() {
            super.onItemChangeEquipment();

            // The dialog is kept in the shared dialog field so onItemStringDataChange can dismiss
            // it after a choice.
            dialog = showDialogList(activity, R.string.string_change_type, timeData);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData model) {
            super.onItemStringDataChange(model);

            // stringId is used as the index into timeData and becomes the period that initData
            // sends.
            changeTypeModel.typeId.set(model.stringId.get());
            changeTypeModel.typeName.set(model.stringName.get());
            onRefresh();

            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
