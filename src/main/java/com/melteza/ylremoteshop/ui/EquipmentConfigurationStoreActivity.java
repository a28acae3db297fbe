/*
 * Shows the device list for one store and opens the detail screen either to view a device or to
 * add one. onCreate reads the store id and name from the launching intent, turns the toolbar add
 * icon on and registers layout type 0. It then calls initData, which requests the list with
 * DeviceListParam and hands the returned rows to the adapter. Tapping a row and tapping the add
 * icon both launch EquipmentDetailActivity with a DeviceListModel.Data that carries storeId; only
 * the page key differs. Pull-to-refresh and an event bus message with id 9 both re-run initData.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.DeviceListModel;
import com.melteza.ylremoteshop.model.api.DeviceListParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:     门店设备配置
 */
public class EquipmentConfigurationStoreActivity extends BaseActivity {

    /**
     * Every list request is built from this value, and it is copied into each Data sent to the
     * detail screen.
     */
    private String storeId;     //    门店ID
    private String storeName;   //    门店名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        toolbarBinding.imageViewRight1.setVisibility(View.VISIBLE);
        toolbarBinding.imageViewRight1.setImageResource(R.drawable.ic_add_white);
        initRecyclerViewContent(new ActivityPageEvent());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_sore_equipment_context);
        // Both extras must be read before initData, because the request is built from storeId.
        storeId = getIntent().getStringExtra(getString(R.string.page_data_model));
        storeName = getIntent().getStringExtra(getString(R.string.page_data_model2));
        setTitleName(storeName);
        initData();
    }

    private void initData() {
        DeviceListParam param = new DeviceListParam(storeId, "9");
        liteHttp.executeAsync(param.setHttpListener(new GrusListener<DeviceListModel>(activity) {
            @Override
            public void onStart(AbstractRequest<DeviceListModel> request) {
                super.onStart(request);
                // The spinner is switched on here and cleared in onEnd.
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessData(DeviceListModel model, Response<DeviceListModel> response) {
                super.onSuccessData(model, response);
                // Rows are registered under view type 0, which maps to
                // item_sore_equipment_context.
                grusAdapter.set(model.getRows(), 0);
            }

            @Override
            public void onEnd(Response<DeviceListModel> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemSoreEquipment(DeviceListModel.Data data) {
            super.onItemSoreEquipment(data);
            // A row from the server is stamped with storeId before it is passed on, so the detail
            // screen receives the store together with the device.
            data.setStoreId(storeId);
            Intent intent = new Intent(activity, EquipmentDetailActivity.class);
            // This screen opens with page_equipment_detail, while the toolbar handler uses
            // page_equipment_add; the detail screen receives the same extras in both cases
            // otherwise.
            intent.putExtra(getString(R.string.page_key), R.string.page_equipment_detail);
            intent.putExtra(getString(R.string.page_data_model), data);
            startActivity(intent);
        }
    }

    @Override
    protected void onToolbarImageRightEvent1(ImageView imageViewRight) {
        super.onToolbarImageRightEvent1(imageViewRight);
        // A new empty Data is used, with only storeId set.
        DeviceListModel.Data data = new DeviceListModel.Data();
        data.setStoreId(storeId);
        Intent intent = new Intent(activity, EquipmentDetailActivity.class);
        intent.putExtra(getString(R.string.page_key), R.string.page_equipment_add);
        intent.putExtra(getString(R.string.page_data_model), data);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        // Only eventId 9 is handled, and it triggers a reload; every other id is ignored.
        switch (busManager.eventId) {
            case 9:
                onRefresh();
                break;
        }
    }
}
