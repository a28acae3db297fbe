/*
 * Lists the gateways (entrances) of one selected store and opens EntryDetailActivity to add or
 * edit them. The store first comes from the logged-in user's saved store. Admins and steering
 * managers can pick another through ChangeStoreActivity, which is driven by the event ids passed
 * to it as extras. Whenever the store changes, or event 63 arrives from the detail page, onRefresh
 * reloads the list for changeTypeModel.mallId. changeTypeModel is shared state: it backs the
 * header row, supplies the request's mall id and seeds each new gateway record.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.melteza.ylremoteshop.model.GatewayModel;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.GatewayListParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EntryManagementActivity extends BaseActivity {
    /**
     * 选择门店
     */
    private ChangeTypeModel changeTypeModel = new ChangeTypeModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // Type 0 is the store header row and type 1 a gateway entry row.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_store);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_entry_management_context);
        // Here the toolbar icon means add; tapping it creates a new gateway for the current store.
        toolbarBinding.imageViewRight1.setVisibility(View.VISIBLE);
        toolbarBinding.imageViewRight1.setImageResource(R.drawable.ic_add_white);
        // The header row is shown at once, but the list is loaded only if a store can be taken
        // from the user.
        checkStoreData();
    }

    private void initData() {
        // Loads gateways for the store id currently in changeTypeModel. If no store has been set,
        // this is whatever mallId holds from construction.
        liteHttp.executeAsync(
                new GatewayListParam(changeTypeModel.mallId.get())
                        .setHttpListener(new GrusListener<GatewayModel>(activity) {
                            @Override
                            public void onStart(AbstractRequest<GatewayModel> request) {
                                super.onStart(request);
                                // Puts the header row back at type 0 before onSuccessData appends
                                // the list rows.
                                grusAdapter.addSingle(changeTypeModel, 0);
                                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                            }

                            @Override
                            public void onSuccessData(GatewayModel data, Response<GatewayModel> response) {
                                super.onSuccessData(data, response);
                                List<StringData> stringData0 = new ArrayList<>();
                                // Each gateway becomes a StringData holding its name for display
                                // and the full record in stringObject. onItemStringDataChange
                                // later hands that record to the detail page.
                                for (GatewayModel.Data entrance : data.getRows()) {
                                    StringData stringData = new StringData();
                                    stringData.stringName.set(entrance.getGatewayName());
                                    stringData.stringObject.set(entrance);
                                    stringData0.add(stringData);
                                }
                                grusAdapter.addAll(stringData0, 1);
                            }

                            @Override
                            public void onEnd(Response<GatewayModel> response) {
                                super.onEnd(response);
                                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                            }
                        })
        );
    }

    /**
     * 检测门店选择的逻辑
     */
    private void checkStoreData() {
        grusAdapter.addSingle(changeTypeModel, 0);
        String storeName;
        StoreOrmModel storeBean = user.storeOrmModel;
        // Without a saved store nothing is requested, and the page shows only the header until a
        // store is chosen through event 49.
        if (storeBean != null) {
            // This builds a path like Province>City>Area>Store, using the string_bracket_right
            // separator. City is left out when empty. Area is left out when empty or the same as
            // city. The area check also accepts a null city name.
            storeName = storeBean.getProvinceName() + (TextUtils.isEmpty(storeBean.getCityName()) ?
                    "" : getString(R.string.string_bracket_right) + storeBean.getCityName()) +
                    ((TextUtils.isEmpty(storeBean.getAreaName()) ||
                            TextUtils.equals(storeBean.getCityName(), storeBean.getAreaName())) ? ""
                            : getString(R.string.string_bracket_right) + storeBean.getAreaName()) +
                    getString(R.string.string_bracket_right) + storeBean.getName();

            // The header text, mall id and mall name are all set before onRefresh, because the
            // request reads mallId.
            changeTypeModel.showStoreName.set(storeName);
            changeTypeModel.mallId.set(storeBean.getID());
            changeTypeModel.mallName.set(storeBean.getName());
            onRefresh();
        }
    }

    @Override
    protected void onToolbarImageRightEvent1(ImageView imageView) {
        super.onToolbarImageRightEvent1(imageView);
        // A new record carries only the current mall id and name. EntryDetailActivity fills in the
        // rest and, in page_entry_add mode, submits it with GatewayAddParam.
        GatewayModel.Data gatewayModel = new GatewayModel.Data();
        gatewayModel.setMallID(changeTypeModel.mallId.get());
        gatewayModel.setMallName(changeTypeModel.mallName.get());
        Intent entryDetailIntent = new Intent(activity, EntryDetailActivity.class);
        entryDetailIntent.putExtra(getString(R.string.page_key), R.string.page_entry_add);
        entryDetailIntent.putExtra(getString(R.string.page_data_model), gatewayModel);
        startActivity(entryDetailIntent);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            // Posted by EntryDetailActivity after a successful add, update or delete, so the list
            // is reloaded.
            case 63:
                onRefresh();
                break;
            // Same tree handling as EntryDetailActivity's event 50. The tree is loaded once from
            // liteOrm with only grade-3 nodes clickable; later events just clear check marks. The
            // reply goes to the Integer id in busManager.object.
            case 47:
                if (storeTreeOrmModels == null) {
                    // 添加数据
                    storeTreeOrmModels = liteOrm.query(ChangeStoreTreeOrmModel.class);
                    for (ChangeStoreTreeOrmModel model : storeTreeOrmModels) {
                        model.itemIsClickable.set(model.itemGrade.get() == 3);
                    }
                } else {
                    // 重置数据
                    for (ChangeStoreTreeOrmModel model : storeTreeOrmModels) {
                        model.itemIsCheck.set(false);
                    }
                }
                EventBus.getDefault().post(new BusManager((Integer) busManager.object, storeTreeOrmModels));
                break;
            case 49:
                // 改变门店选择
                List<?> objectList = busManager.objectList;
                // Event 49 carries the chosen path as a list: indices 1, 3, 5 and 7 are names from
                // the top level down to the store, and index 6 is the store id. A separator goes
                // before each non-empty name after the first. For example, names "A", "B", "" and
                // "D" become A, B and D joined by two separators, with the empty level dropped.
                String showStoreName = (String) objectList.get(1)
                        + (TextUtils.isEmpty((String) objectList.get(3)) ? "" : getString(R.string.string_bracket_right))
                        + (String) objectList.get(3)
                        + (TextUtils.isEmpty((String) objectList.get(5)) ? "" : getString(R.string.string_bracket_right))
                        + (String) objectList.get(5)
                        + (TextUtils.isEmpty((String) objectList.get(7)) ? "" : getString(R.string.string_bracket_right))
                        + (String) objectList.get(7);
                // A selection with no store name is rejected with a toast and leaves the current
                // store unchanged.
                if (TextUtils.isEmpty((String) objectList.get(7))) {
                    new Toastor(activity).showToast("请选择店铺!");
                } else {
                    // Index 6 is stored as the mall id and index 7 as the mall name through raw
                    // ObservableField casts, with no type check.
                    changeTypeModel.showStoreName.set(showStoreName);
                    ((ObservableField) changeTypeModel.mallId).set(objectList.get(6));
                    ((ObservableField) changeTypeModel.mallName).set(objectList.get(7));
                    onRefresh();
                }
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onChangeStore() {
            // Only admins and steering managers get the store picker; for other roles the tap does
            // nothing.
            super.onChangeStore();
            // 判断登录者角色门店操作
            if (isAdminManager() || isSteeringManager()) {
                // 更改门店
                Intent changeuserIntent = new Intent(activity, ChangeStoreActivity.class);
                // The extras hand the picker the event ids this class uses: 47 is answered by the
                // tree handler above, and 49 brings back the selection.
                changeuserIntent.putExtra(getString(R.string.page_key), R.string.string_choose_a_region_or_store);
                changeuserIntent.putExtra(getString(R.string.page_data_model), 47);
                changeuserIntent.putExtra(getString(R.string.page_data_model2), 48);
                changeuserIntent.putExtra(getString(R.string.page_type_click), 49);
                startActivity(changeuserIntent);
            }
        }

        @Override
        public void onItemStringDataChange(StringData itemModel) {
            super.onItemStringDataChange(itemModel);
            // The record that initData placed in stringObject is passed unchanged to the detail
            // page in edit mode.
            GatewayModel.Data gateway = ((GatewayModel.Data) itemModel.stringObject.get());
            Intent entryDetailIntent = new Intent(activity, EntryDetailActivity.class);
            entryDetailIntent.putExtra(getString(R.string.page_key), R.string.page_entry_detail);
            entryDetailIntent.putExtra(getString(R.string.page_data_model), gateway);
            startActivity(entryDetailIntent);
        }
    }

    // 所有门店的数据树形结构
    private ArrayList<ChangeStoreTreeOrmModel> storeTreeOrmModels;
}
