/*
 * Shows a check-analysis screen for the user's region and a chosen time period. onCreate maps six
 * view types to layouts and seeds the filter from the user's store. initData then requests
 * radar-chart data, and its onEnd starts getListData, which adds a summary form and two ranked
 * lists. The shared changeTypeModel holds the region, mall and period used by both requests.
 * Choosing a new period in the dialog, or a new store through the event bus, updates that model
 * and repeats the same request chain through onRefresh.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.model.ModelSpider;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.CheckAnalysisModel;
import com.melteza.ylremoteshop.model.CobwebModel;
import com.melteza.ylremoteshop.model.FormData;
import com.melteza.ylremoteshop.model.FragmentTableDataModel;
import com.melteza.ylremoteshop.model.GradientData;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.CheckAnalysisParam;
import com.melteza.ylremoteshop.model.api.CobwebParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckAnalysisActivity extends BaseActivity {

    //顶部更改的数据
    private String[] timeData = {"本月", "本季", "近7天", "近15天", "近30天", "近60天", "近90天"};
    /**
     * Indexed by dataModel.id0 and id1 to name the two switchable tables.
     */
    private String[] tableName = {"LOW 达标率前10", "LOW 达标率后10"};
    //顶部更改的数据字段,默认初始化
    private ChangeTypeModel changeTypeModel = new ChangeTypeModel();
    //fragment 切换的model
    private FragmentTableDataModel dataModel = new FragmentTableDataModel();

    /**
     * Holds the row count of the most recent top-ranked list.
     */
    private int dataSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // These numbers are the view types passed to grusAdapter.add, addSingle and addAll below,
        // so each model is drawn with the layout registered here.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_store_and_type);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_form_circular_data);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_check_analysis_low_context);
        grusAdapter.addViewTypeToLayoutMap(3, R.layout.item_check_analysis_context);
        grusAdapter.addViewTypeToLayoutMap(4, R.layout.item_cobweb);
        grusAdapter.addViewTypeToLayoutMap(5, R.layout.item_fragment_table_data);
        checkStoreData();
    }

    private void checkStoreData() {
        // Resets the period to index 0, "本月", every time the screen opens.
        changeTypeModel.typeId.set(0);
        changeTypeModel.typeName.set(timeData[changeTypeModel.typeId.get()]);
        grusAdapter.addSingle(changeTypeModel, 0);
        StoreOrmModel store = user.storeOrmModel;
        // Without a store, initData is never called, so only the selector row is added.
        if (store != null) {
            // A non-empty city gets the bracket string in front; for example, province P, city C
            // and an area equal to C give P, bracket, C.
            String cityName = TextUtils.isEmpty(store.getCityName()) ? "" : getString(R.string.string_bracket_right) + store.getCityName();
            // The area is omitted when it repeats the city name.
            String areaName = (TextUtils.isEmpty(store.getAreaName()) || TextUtils.equals(store.getCityName(), store.getAreaName())) ? "" : getString(R.string.string_bracket_right) + store.getAreaName();
            String storeName = store.getProvinceName() + cityName + areaName;

            changeTypeModel.provinceId.set(store.getProvinceID());
            changeTypeModel.provinceName.set(store.getProvinceName());
            changeTypeModel.cityId.set(store.getCityID());
            changeTypeModel.cityName.set(store.getCityName());
            changeTypeModel.areaId.set(store.getAreaID());
            changeTypeModel.areaName.set(store.getAreaName());
            changeTypeModel.mallId.set("0");
            changeTypeModel.mallName.set("");
            changeTypeModel.showStoreName.set(storeName);
            initData();
        }
    }

    private void initData() {
        // Both requests take the same arguments from changeTypeModel, with typeId sent as text,
        // such as "0".
        CobwebParam cobwebParam = new CobwebParam(user.getParentID(), user.getID(),
                changeTypeModel.provinceId.get(), changeTypeModel.cityId.get(),
                changeTypeModel.areaId.get(), changeTypeModel.mallId.get(),
                String.valueOf(changeTypeModel.typeId.get()));
        liteHttp.executeAsync(cobwebParam.setHttpListener(new GrusListener<CobwebModel>(activity) {
            @Override
            public void onSuccessData(CobwebModel data, Response<CobwebModel> response) {
                super.onSuccessData(data, response);
                StringData stringData = new StringData();
                List<ModelSpider> spiderList = new ArrayList<>();
                for (CobwebModel.Data row : data.getRows()) {
                    // The rate is parsed as a float and scaled by 5 for the chart value, and the
                    // label shows 20 times that value. For example, "0.8" gives value 4.0 and a
                    // label of the name followed by "80.0%". A rate that cannot be parsed throws
                    // NumberFormatException.
                    float value = Float.parseFloat(row.getAvgScoreRate()) * 5;
                    spiderList.add(new ModelSpider(row.getName() + 20 * value + "%", value));
                }
                stringData.stringObject.set(spiderList);
                grusAdapter.add(stringData, 4);
                // Each successful load selects table 0 again and names the two tabs from
                // tableName.
                dataModel.target.set(0);
                dataModel.id0.set(0);
                dataModel.id1.set(1);
                dataModel.name0.set(tableName[dataModel.id0.get()]);
                dataModel.name1.set(tableName[dataModel.id1.get()]);
                grusAdapter.add(dataModel, 5);
            }

            @Override
            public void onStart(AbstractRequest<CobwebModel> request) {
                super.onStart(request);
                // Shows the refresh spinner while the request runs; getListData's onEnd is what
                // hides it.
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                grusAdapter.addSingle(changeTypeModel, 0);
            }

            @Override
            public void onEnd(Response<CobwebModel> response) {
                super.onEnd(response);
                // Starts the list request from onEnd, so the two requests always run in this
                // order.
                getListData();
            }
        }));
    }


    private void getListData() {
        CheckAnalysisParam param = new CheckAnalysisParam(user.getParentID(), user.getID(),
                changeTypeModel.provinceId.get(), changeTypeModel.cityId.get(),
                changeTypeModel.areaId.get(), changeTypeModel.mallId.get(),
                String.valueOf(changeTypeModel.typeId.get()));
        liteHttp.executeAsync(param.setHttpListener(new GrusListener<CheckAnalysisModel>(activity) {
            @Override
            public void onSuccessData(CheckAnalysisModel model, Response<CheckAnalysisModel> response) {
                super.onSuccessData(model, response);
                // Takes the first part1 entry without checking; an empty list throws here.
                CheckAnalysisModel.Part1Bean part1Bean = model.getPart1().get(0);
                FormData formData = new FormData();
                formData.name0.set("问题总数");
                formData.name1.set("待解决问题");
                formData.name2.set("解决率");
                formData.number0.set(part1Bean.getProblemCount());
                formData.number1.set(part1Bean.getNotFinishCount());
                formData.number2.set(part1Bean.getFinishRate());
                grusAdapter.add(formData, 1);
                List<CheckAnalysisModel.Part2Bean> part2BeanList = model.getPart2();
                // Caps both ranked lists at 10 rows. A shorter list uses every row, and an empty
                // one adds nothing.
                int size = part2BeanList.size() > 10 ? 10 : part2BeanList.size();
                //排名靠后的项:取列表最后几条
                List<GradientData> gradientDataList1 = new ArrayList<>();
                // Walks the last size rows in list order. With 25 rows, i=9 reads index 15 as
                // ranking 1, and i=0 reads index 24 as ranking 10.
                for (int i = size - 1; i >= 0; i--) {
                    CheckAnalysisModel.Part2Bean part2Bean = part2BeanList.get(part2BeanList.size() - 1 - i);
                    GradientData gradientData = new GradientData();
                    gradientData.itemId.set(size - i);
                    // Dividing by size plus 0.01 keeps each row's pair of stops inside [0, 1).
                    // With size 10, the first row gets 0.0 and about 0.0999, and the last gets
                    // about 0.899 and 0.999.
                    float v = size + 0.01f;
                    String gradient = (double) ((size - 1 - i) / v) + "," + (double) ((size - i) / v);
                    gradientData.ranking.set(String.valueOf(size - i));
                    gradientData.gradient.set(gradient);
                    // Flags the first and last rows added so their layout can treat the ends of
                    // the list differently.
                    gradientData.isStart.set(i == size - 1);
                    gradientData.isEnd.set(i == 0);
                    gradientData.showName.set(part2Bean.getParentName() + getString(R.string.string_bracket_right) + part2Bean.getCheckProjectName());
                    gradientData.finishRate.set(part2Bean.getStandardRate());
                    gradientDataList1.add(gradientData);
                }
                //排名靠前的项:取列表前几条
                List<GradientData> gradientDataList2 = new ArrayList<>();
                // Uses the first size rows as ranks 1 to size. Unlike the list above, itemId here
                // starts at 0 while ranking starts at 1.
                for (int i = 0; i < size; i++) {
                    CheckAnalysisModel.Part2Bean part2Bean = part2BeanList.get(i);
                    GradientData gradientData = new GradientData();
                    gradientData.itemId.set(i);
                    float v = size + 0.01f;
                    String gradient = (double) (i / v) + "," + (double) ((i + 1) / v);
                    gradientData.ranking.set(String.valueOf(i + 1));
                    gradientData.gradient.set(gradient);
                    gradientData.isStart.set(i == 0);
                    gradientData.isEnd.set(i == size - 1);
                    gradientData.showName.set(part2Bean.getParentName() + getString(R.string.string_bracket_right) + part2Bean.getCheckProjectName());
                    gradientData.finishRate.set(part2Bean.getStandardRate());
                    gradientDataList2.add(gradientData);
                }
                dataSize = gradientDataList2.size();
                // The bottom list goes to view type 2 and the top list to view type 3.
                grusAdapter.addAll(gradientDataList1, 2);
                grusAdapter.addAll(gradientDataList2, 3);
            }

            @Override
            public void onEnd(Response<CheckAnalysisModel> response) {
                super.onEnd(response);
                // Stops the spinner that the chart request started.
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Runs the whole chart-then-list chain again with the current filter.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void ActivityEventBus(BusManager manager) {
        switch (manager.eventId) {
            // Event 54 is the page_data_model id that onChangeStore hands to ChangeStoreActivity.
            // It replies with every stored store-tree row, using the reply id from manager.object,
            // which must be an Integer.
            case 54:
                ArrayList<ChangeStoreTreeOrmModel> orm = liteOrm.query(ChangeStoreTreeOrmModel.class);
                EventBus.getDefault().post(new BusManager((Integer) manager.object, orm));
                break;
            // Event 56 is the page_type_click id. It expects eight entries: ids at even indices
            // and names at odd indices, for province, city, area and mall in that order.
            case 56:
                List<?> dataList = manager.objectList;
                // Unlike checkStoreData, an area name equal to the city name is still shown here,
                // and the mall name is appended too.
                String cityName = (TextUtils.isEmpty((CharSequence) dataList.get(3)) ? "" : getString(R.string.string_bracket_right)) + (String) dataList.get(3);
                String areaName = (TextUtils.isEmpty((CharSequence) dataList.get(5)) ? "" : getString(R.string.string_bracket_right)) + (String) dataList.get(5);
                String mallName = (TextUtils.isEmpty((CharSequence) dataList.get(7)) ? "" : getString(R.string.string_bracket_right)) + (String) dataList.get(7);
                String storeName = (String) dataList.get(1) + cityName + areaName + mallName;
                ((ObservableField) changeTypeModel.provinceId).set(dataList.get(0));
                ((ObservableField) changeTypeModel.provinceName).set(dataList.get(1));
                ((ObservableField) changeTypeModel.cityId).set(dataList.get(2));
                ((ObservableField) changeTypeModel.cityName).set(dataList.get(3));
                ((ObservableField) changeTypeModel.areaId).set(dataList.get(4));
                ((ObservableField) changeTypeModel.areaName).set(dataList.get(5));
                ((ObservableField) changeTypeModel.mallId).set(dataList.get(6));
                ((ObservableField) changeTypeModel.mallName).set(dataList.get(7));
                changeTypeModel.showStoreName.set(storeName);
                onRefresh();
                break;
        }
    }

    /**
     * Receives item clicks from the adapter and changes the filter or the selected table in
     * response.
     */
    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onChangeStore() {
            super.onChangeStore();
            // Passes the three event ids the store picker should use, so its replies reach
            // ActivityEventBus above.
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
            // Lists the timeData labels, and the choice comes back through onItemStringDataChange.
            dialog = showDialogList(activity, R.string.string_change_type, timeData);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData data) {
            super.onItemStringDataChange(data);
            // The chosen entry's id becomes the period sent to the server. The dialog closes after
            // the reload has only been started.
            changeTypeModel.typeId.set(data.stringId.get());
            changeTypeModel.typeName.set(data.stringName.get());
            onRefresh();
            if (null != dialog) dialog.dismiss();
        }

        @Override
        public void onItemFragmentTableData(int item) {
            super.onItemFragmentTableData(item);
            // Switches which of the two tables is shown, without any new request.
            dataModel.target.set(item);
        }
    }
}
