/*
 * Shows evaluation statistics for a region or store over a chosen time range. The screen has a
 * header row with the region and time type, a three-figure summary and a ranked list.
 * checkStoreData seeds changeTypeModel with time type 0 and with the stored store's province, city
 * and area. It then calls initData; when no store is stored, no request is made at start. initData
 * sends changeTypeModel's ids and typeId, and on success adds one FormData row and one
 * GradientData row per Part2 entry. A region picked through ChangeStoreActivity (bus ids 54 and
 * 56) or a time type picked from a dialog updates changeTypeModel and reloads.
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
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.EvaluationAnalysisModel;
import com.melteza.ylremoteshop.model.FormData;
import com.melteza.ylremoteshop.model.GradientData;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.EvaluationAnalysisParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:     评估分析
 */
public class EvaluationAnalysisActivity extends BaseActivity {

    /**
     * This is shared state: the header row binds to it, the pickers write to it, and initData
     * reads it to build each request.
     */
    private ChangeTypeModel changeTypeModel = new ChangeTypeModel();
    /**
     * These are labels indexed by typeId. The request sends the index as a string, not the label;
     * for example typeId 2 shows "近7天" and sends "2".
     */
    private String[] timeData = {"本月", "本季", "近7天", "近15天", "近30天", "近60天", "近90天"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View type 0 is the header, type 1 is the summary and type 2 is the ranked list.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_store_and_type);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_form_circular_data);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_evaluation_analysis_context);
        checkStoreData();
    }

    /**
     * 检查数据库数据
     */
    private void checkStoreData() {
        changeTypeModel.typeId.set(0);
        // The label is looked up by typeId, so typeId must stay within 0..6.
        changeTypeModel.typeName.set(timeData[changeTypeModel.typeId.get()]);
        // The header is added before the store lookup, so it still appears when no store is
        // stored.
        grusAdapter.addSingle(changeTypeModel, 0);

        StoreOrmModel storeOrmModel = UserManager.getInstance().getStoreOrmModel();
        if (storeOrmModel != null) {
            StringBuffer stringBuffer = new StringBuffer();
            // The display text starts with the province. The separator and city follow only if the
            // city is non-empty. The separator and area follow only if the area is non-empty and
            // differs from the city. For example, province P with city C and area C gives P,
            // separator, C.
            stringBuffer.append(storeOrmModel.getProvinceName())
                    .append(TextUtils.isEmpty(storeOrmModel.getCityName()) ? "" : getString(R.string.string_bracket_right) + storeOrmModel.getCityName())
                    .append((!TextUtils.isEmpty(storeOrmModel.getAreaName()) && !storeOrmModel.getAreaName().equals(storeOrmModel.getCityName())) ? getString(R.string.string_bracket_right) + storeOrmModel.getAreaName() : "");

            changeTypeModel.provinceId.set(storeOrmModel.getProvinceID());
            changeTypeModel.provinceName.set(storeOrmModel.getProvinceName());

            changeTypeModel.cityId.set(storeOrmModel.getCityID());
            changeTypeModel.cityName.set(storeOrmModel.getCityName());

            changeTypeModel.areaId.set(storeOrmModel.getAreaID());
            changeTypeModel.areaName.set(storeOrmModel.getAreaName());

            // The mall fields are reset to "0" and an empty name rather than taken from the store.
            changeTypeModel.mallId.set("0");
            changeTypeModel.mallName.set("");

            changeTypeModel.showStoreName.set(stringBuffer.toString());
            // The first request is sent only inside this branch.
            initData();
        }
    }

    private void initData() {
        // Arguments in order: parent id, user id, province, city, area, mall, and the time type
        // index as a string.
        EvaluationAnalysisParam param = new EvaluationAnalysisParam(user.getParentID(), user.getID(), changeTypeModel.provinceId.get(), changeTypeModel.cityId.get(), changeTypeModel.areaId.get(), changeTypeModel.mallId.get(), String.valueOf(changeTypeModel.typeId.get()));

        liteHttp.executeAsync(param.setHttpListener(new GrusListener<EvaluationAnalysisModel>(activity) {
            @Override
            public void onStart(AbstractRequest<EvaluationAnalysisModel> request) {
                super.onStart(request);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                // The header row is passed to addSingle again at every request start, so it
                // reflects the current changeTypeModel.
                grusAdapter.addSingle(changeTypeModel, 0);
            }

            @Override
            public void onSuccessData(EvaluationAnalysisModel model, Response<EvaluationAnalysisModel> response) {
                super.onSuccessData(model, response);

                // Only the first Part1 entry is read; an empty part1 list makes get(0) throw
                // IndexOutOfBoundsException.
                EvaluationAnalysisModel.Part1Bean part1Bean = model.getPart1().get(0);
                FormData formData = new FormData();
                formData.name0.set("门店总数");
                formData.name1.set("平均得分");
                formData.name2.set("平均次数");
                formData.number0.set(part1Bean.getShopCount());
                formData.number1.set(part1Bean.getAvgScore());
                formData.number2.set(part1Bean.getAvgUpCount());
                grusAdapter.add(formData, 1);

                List<EvaluationAnalysisModel.Part2Bean> part2Beans = model.getPart2();
                int sizeList = part2Beans.size();
                List<GradientData> itemDataList = new ArrayList<>();
                for (int i = 0; i < sizeList; i++) {
                    EvaluationAnalysisModel.Part2Bean part2Bean = part2Beans.get(i);
                    GradientData gradientData = new GradientData();
                    gradientData.itemId.set(i);
                    // Each row gets the fractions i/(n+0.01) and (i+1)/(n+0.01), computed in
                    // float. With n=4, row 0 gives 0.0 and about 0.249, and row 3 ends near
                    // 0.9975. The +0.01 keeps the last end below 1, and n=0 skips the loop.
                    String gradient = ((double) (i / (sizeList + 0.01f))) + "," + ((double) ((i + 1) / (sizeList + 0.01f)));
                    // Rank is 1-based and follows the server's list order.
                    gradientData.ranking.set(String.valueOf(i + 1));
                    gradientData.gradient.set(gradient);
                    // isStart marks the first row and isEnd the last; a single entry sets both.
                    gradientData.isStart.set(i == 0);
                    gradientData.isEnd.set(i == (sizeList - 1));
                    gradientData.showName.set(part2Bean.getMallName());
                    gradientData.number.set(part2Bean.getCheckCount());
                    gradientData.score.set(part2Bean.getScore());
                    itemDataList.add(gradientData);
                }
                grusAdapter.addAll(itemDataList, 2);
            }

            @Override
            public void onEnd(Response<EvaluationAnalysisModel> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    @SuppressWarnings("unchecked")
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            case 54:
                // For case 54, all ChangeStoreTreeOrmModel rows are read and posted back on the
                // event id carried in busManager.object, so the requester chooses the id it
                // listens on.
                ArrayList<ChangeStoreTreeOrmModel> changeStoreTreeOrmModels = liteOrm.query(ChangeStoreTreeOrmModel.class);
                EventBus.getDefault().post(new BusManager((int) busManager.object, changeStoreTreeOrmModels));
                break;
            case 56:
                // For case 56, objectList holds id/name pairs: province 0/1, city 2/3, area 4/5,
                // mall 6/7. Names are joined with the separator before each non-empty city, area
                // or mall name; for example names P, empty, A, empty give P, separator, A. Raw
                // ObservableField casts store the untyped values.
                List<?> objectList = busManager.objectList;
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append((String) objectList.get(1))
                        .append(TextUtils.isEmpty((String) objectList.get(3)) ? "" : getString(R.string.string_bracket_right))
                        .append((String) objectList.get(3))
                        .append(TextUtils.isEmpty((String) objectList.get(5)) ? "" : getString(R.string.string_bracket_right))
                        .append((String) objectList.get(5))
                        .append(TextUtils.isEmpty((String) objectList.get(7)) ? "" : getString(R.string.string_bracket_right))
                        .append((String) objectList.get(7));
                ((ObservableField) changeTypeModel.provinceId).set(objectList.get(0));
                ((ObservableField) changeTypeModel.provinceName).set(objectList.get(1));

                ((ObservableField) changeTypeModel.cityId).set(objectList.get(2));
                ((ObservableField) changeTypeModel.cityName).set(objectList.get(3));

                ((ObservableField) changeTypeModel.areaId).set(objectList.get(4));
                ((ObservableField) changeTypeModel.areaName).set(objectList.get(5));

                ((ObservableField) changeTypeModel.mallId).set(objectList.get(6));
                ((ObservableField) changeTypeModel.mallName).set(objectList.get(7));

                changeTypeModel.showStoreName.set(stringBuffer.toString());
                // Reloads with the updated ids.
                onRefresh();
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {
        /**
         * 选择地区
         */
        @Override
        public void onChangeStore() {
            super.onChangeStore();
            Intent intent = new Intent(activity, ChangeStoreActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.string_choose_a_region_or_store);
            // Ids 54, 55 and 56 are passed to ChangeStoreActivity. This screen handles 54 (tree
            // request) and 56 (chosen region).
            intent.putExtra(getString(R.string.page_data_model), 54);
            intent.putExtra(getString(R.string.page_data_model2), 55);
            intent.putExtra(getString(R.string.page_type_click), 56);
            startActivity(intent);
        }

        /**
         * 选择类型
         */
        @Override
        public void onItemChangeEquipment() {
            super.onItemChangeEquipment();
            // The dialog is kept in the inherited field so that onItemStringDataChange can dismiss
            // it.
            dialog = showDialogList(activity, R.string.string_change_type, timeData);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData data) {
            super.onItemStringDataChange(data);
            // typeId comes from the chosen item's stringId. The reload is started before the
            // dialog is dismissed.
            changeTypeModel.typeId.set(data.stringId.get());
            changeTypeModel.typeName.set(data.stringName.get());
            onRefresh();
            if (dialog != null) dialog.dismiss();
        }
    }
}
