/*
 * Shows the configuration-check results for one inspection record passed in the intent. It fetches
 * result rows for the current user and that record's store, and then fills the adapter in a fixed
 * order: a header with the store address, the inspection record itself, the result rows, and a
 * "关闭" button row. The onSubmitData callback of ActivityPageEvent closes the page.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.InspectionOrmModel;
import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.api.ConfigurationResultsParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配置核查结果
 */
public class ConfigurationCheckResultsActivity extends BaseActivity {

    private InspectionOrmModel inspectionOrmModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inspection record must be present in the extras, because initData reads its store ID
        // right away.
        inspectionOrmModel = (InspectionOrmModel) getIntent().getSerializableExtra(getString(R.string.page_data_model));
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View types 0 to 3 match, in order, the four kinds of row that onSuccessData adds.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_store);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_configuration_store_results_top);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_configuration_store_list_context);
        grusAdapter.addViewTypeToLayoutMap(3, R.layout.item_pink_button);
        initData();
    }

    private void initData() {
        liteHttp.executeAsync(new ConfigurationResultsParam(user.getID(), inspectionOrmModel.getInspStoreId())
                .setHttpListener(new GrusListener<ApiModel<RectificationOrmModel>>(activity) {
                    @Override
                    public void onStart(AbstractRequest<ApiModel<RectificationOrmModel>> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessData(ApiModel<RectificationOrmModel> data, Response<ApiModel<RectificationOrmModel>> response) {
                        super.onSuccessData(data, response);
                        // The order of the adapter calls below sets the display order from top to
                        // bottom.
                        ChangeTypeModel model = new ChangeTypeModel();
                        model.showStoreName.set(inspectionOrmModel.getInspStoreAddress());
                        grusAdapter.addSingle(model, 0);
                        grusAdapter.add(inspectionOrmModel, 1);
                        grusAdapter.addAll(data.getRows(), 2);
                        // The close button is added as a plain string row with view type 3.
                        grusAdapter.add("关闭", 3);
                    }

                    @Override
                    public void onEnd(Response<ApiModel<RectificationOrmModel>> response) {
                        super.onEnd(response);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads the page by sending the same results request again.
        initData();
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onSubmitData() {
            super.onSubmitData();
            ConfigurationCheckResultsActivity.this.finish();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        // No event ids are handled here, so every bus message this page receives is ignored.
        switch (busManager.eventId) {
        }
    }
}
