/*
 * Lists a user's monitoring points grouped by mall, three per row, beneath a header row that shows
 * the chosen region or store. On creation it shows the selection saved on the user record. If
 * there is none, it builds one from the user's own store. Each refresh re-sends the core request
 * for that selection, and the bus handler renders user.monitoryTreeOrmModelList from UserManager
 * when event 70 reports success. Picking a new region or store arrives as event 4, which saves the
 * selection to the database before refreshing. Tapping a point records it in clickModel and
 * clickModelList and opens the video player; later bus requests are answered from that saved click
 * state.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.litesuits.common.assist.Check;
import com.litesuits.common.assist.Toastor;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryChangeOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.ApiHttpManager;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.RemoteShopItemModel;
import com.melteza.ylremoteshop.ui.ChangeStoreActivity;
import com.melteza.ylremoteshop.ui.MonitoringVideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreFragment extends BaseFragment {
    private ChangeTypeModel changeTypeModel = new ChangeTypeModel();
    /**
     * Directory of per-device side images; setData points each device's picUrl at this path plus
     * its serial number and ".jpeg".
     */
    private String lastSidePath = UserManager.APP_PATH + "/monitoring/side/";
    /**
     * The point and its mall's full point list from the last tap, set in openVideo and read by bus
     * events 20, 34 and 75.
     */
    private MonitoryPointOrmModel clickModel;
    private List<MonitoryPointOrmModel> clickModelList;

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        initRecyclerViewContent(new ActivityPageEvent(), new LinearLayoutManager(activity),
                width, height, height * menuPercent / allPercent);
        // View type 0 is the region/store header row and type 1 is a row of up to three points;
        // setData and the header calls rely on these keys.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_store);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_core_context);
        // A saved selection is rendered from the database first. Without one, a selection is
        // derived from the user's store.
        if (user.monitoryChangeOrmModel == null) {
            checkStoreData();
        } else {
            setDBData();
        }

    }

    private void checkStoreData() {
        // The header row is added even when the user has no store, so the picker entry is always
        // available.
        grusAdapter.addSingle(changeTypeModel, 0);
        StoreOrmModel storeOrmModel = user.storeOrmModel;
        if (storeOrmModel != null) {
            // The user row is reloaded by the id kept under "user_db_id", so the update below
            // writes to the stored record. It is read again afterwards so that `user` holds the
            // persisted state.
            long dbId = dataKeeper.get("user_db_id", 0L);
            user = LiteOrmManager.getInstance().getLiteOrm().queryById(dbId, UserInfoOrmModel.class);
            user.monitoryChangeOrmModel = new MonitoryChangeOrmModel();
            user.monitoryChangeOrmModel.setProvinceID(storeOrmModel.getProvinceID());
            user.monitoryChangeOrmModel.setProvinceName(storeOrmModel.getProvinceName());
            user.monitoryChangeOrmModel.setCityID(storeOrmModel.getCityID());
            user.monitoryChangeOrmModel.setCityName(storeOrmModel.getCityName());
            user.monitoryChangeOrmModel.setAreaID(storeOrmModel.getAreaID());
            user.monitoryChangeOrmModel.setAreaName(storeOrmModel.getAreaName());
            user.monitoryChangeOrmModel.setID(storeOrmModel.getID());
            user.monitoryChangeOrmModel.setName(storeOrmModel.getName());
            liteOrm.update(user);
            user = LiteOrmManager.getInstance().getLiteOrm().queryById(dbId, UserInfoOrmModel.class);
            // The label joins province, city, area and store name with the string_bracket_right
            // separator. An empty city is dropped, and the area is dropped when empty or equal to
            // the city. Province "P", city "C", area "C" and store "S" give "P", sep, "C", sep,
            // "S".
            String showStoreName = storeOrmModel.getProvinceName() +
                    (TextUtils.isEmpty(storeOrmModel.getCityName()) ? "" : (getString(R.string.string_bracket_right) + storeOrmModel.getCityName()))
                    + ((TextUtils.isEmpty(storeOrmModel.getAreaName()) || TextUtils.equals(storeOrmModel.getCityName(), storeOrmModel.getAreaName())) ? "" : (getString(R.string.string_bracket_right) + storeOrmModel.getAreaName()))
                    + (TextUtils.isEmpty(storeOrmModel.getName()) ? "" : getString(R.string.string_bracket_right)) + storeOrmModel.getName();
            changeTypeModel.showStoreName.set(showStoreName);
            onRefresh();
        }
    }

    /**
     * Same label rule as checkStoreData. Cached trees are rendered straight away, and a request is
     * made only when the user has none.
     */
    private void setDBData() {//先展示数据库的数据，没有缓存时再请求
        MonitoryChangeOrmModel monitoryChangeOrmModel = user.monitoryChangeOrmModel;
        String showStoreName = monitoryChangeOrmModel.getProvinceName() +
                (TextUtils.isEmpty(monitoryChangeOrmModel.getCityName()) ? "" : (getString(R.string.string_bracket_right) + monitoryChangeOrmModel.getCityName()))
                + ((TextUtils.isEmpty(monitoryChangeOrmModel.getAreaName()) || TextUtils.equals(monitoryChangeOrmModel.getCityName(), monitoryChangeOrmModel.getAreaName())) ? "" : (getString(R.string.string_bracket_right) + monitoryChangeOrmModel.getAreaName()))
                + (TextUtils.isEmpty(monitoryChangeOrmModel.getName()) ? "" : getString(R.string.string_bracket_right))
                + monitoryChangeOrmModel.getName();
        changeTypeModel.showStoreName.set(showStoreName);
        grusAdapter.addSingle(changeTypeModel, 0);
        ArrayList<MonitoryTreeOrmModel> dataList = user.monitoryTreeOrmModelList;
        if (!Check.isEmpty(dataList)) {
            setData(dataList);
        } else {
            onRefresh();
        }
    }

    /**
     * Handles the outcome of the core request. Case 0 adds a view-type -4 message row saying no
     * data was found and asking the user to pull to refresh. Case 1 takes the user that
     * UserManager holds after the response and renders its tree list.
     */
    private void requestDataAction(int actionType) {
        switch (actionType) {
            case 0:
                grusAdapter.add("找不到数据，下拉刷新再试试！", -4);
                break;
            case 1:
                user = UserManager.getInstance().getUser();
                setData(user.monitoryTreeOrmModelList);
                break;
            default:
                break;
        }
    }

    /**
     * With no saved selection nothing is shown or requested. Otherwise the header is re-added and
     * the request is sent tagged 70, the id that ActivityEventBus passes to requestDataAction.
     */
    private void initData() {
        MonitoryChangeOrmModel monitoryChangeOrmModel = user.monitoryChangeOrmModel;
        if (monitoryChangeOrmModel == null) {
            return;
        }
        grusAdapter.addSingle(changeTypeModel, 0);
        ApiHttpManager.getInstance().remoteShopCoreAction(activity, 70, user.getParentID(),
                monitoryChangeOrmModel.getProvinceID(),
                monitoryChangeOrmModel.getCityID(),
                monitoryChangeOrmModel.getAreaID(),
                monitoryChangeOrmModel.getID());
    }

    /**
     * Each mall with devices becomes ceil(n/3) rows, and only its first row carries the mall name
     * as a heading. For example, 7 devices give rows at i = 0, 3 and 6; the last row fills only
     * slot 0, and slots 1 and 2 stay unset. Malls whose device list is empty are skipped.
     */
    private void setData(ArrayList<MonitoryTreeOrmModel> dataList) {
        List<RemoteShopItemModel> modelList = new ArrayList<>();
        for (MonitoryTreeOrmModel monitoryTreeOrmModel : dataList) {
            if (Check.isEmpty(monitoryTreeOrmModel.getDeviceValue())) {
                continue;
            }
            List<RemoteShopItemModel> list0 = new ArrayList<>();
            // 每行最多放三个监控点
            for (int i = 0; i < monitoryTreeOrmModel.getDeviceValue().size(); i += 3) {
                RemoteShopItemModel model = new RemoteShopItemModel();
                if (i == 0) {
                    model.isShowHeadName.set(true);
                    model.HeadName.set(monitoryTreeOrmModel.getMallName());
                }
                // Each filled slot stores the device and the mall's whole device list, so a tap
                // can pass both to openVideo.
                if (monitoryTreeOrmModel.getDeviceValue().size() > i) {
                    model.Id0.set(monitoryTreeOrmModel.getDeviceValue().get(i).getID());
                    model.DevSn0.set(monitoryTreeOrmModel.getDeviceValue().get(i).getDevSn());
                    model.DevName0.set(monitoryTreeOrmModel.getDeviceValue().get(i).getDevName());
                    model.Dev0.set(monitoryTreeOrmModel.getDeviceValue().get(i));
                    model.Dev0.get().setPicUrl(lastSidePath + monitoryTreeOrmModel.getDeviceValue().get(i).getDevSn() + ".jpeg");
                    model.AllDev0.set(monitoryTreeOrmModel.getDeviceValue());
                }
                if (monitoryTreeOrmModel.getDeviceValue().size() > i + 1) {
                    model.Id1.set(monitoryTreeOrmModel.getDeviceValue().get(i + 1).getID());
                    model.DevSn1.set(monitoryTreeOrmModel.getDeviceValue().get(i + 1).getDevSn());
                    model.DevName1.set(monitoryTreeOrmModel.getDeviceValue().get(i + 1).getDevName());
                    model.Dev1.set(monitoryTreeOrmModel.getDeviceValue().get(i + 1));
                    model.Dev1.get().setPicUrl(lastSidePath + monitoryTreeOrmModel.getDeviceValue().get(i + 1).getDevSn() + ".jpeg");
                    model.AllDev1.set(monitoryTreeOrmModel.getDeviceValue());

                }
                if (monitoryTreeOrmModel.getDeviceValue().size() > i + 2) {
                    model.Id2.set(monitoryTreeOrmModel.getDeviceValue().get(i + 2).getID());
                    model.DevSn2.set(monitoryTreeOrmModel.getDeviceValue().get(i + 2).getDevSn());
                    model.DevName2.set(monitoryTreeOrmModel.getDeviceValue().get(i + 2).getDevName());
                    model.Dev2.set(monitoryTreeOrmModel.getDeviceValue().get(i + 2));
                    model.Dev2.get().setPicUrl(lastSidePath + monitoryTreeOrmModel.getDeviceValue().get(i + 2).getDevSn() + ".jpeg");
                    model.AllDev2.set(monitoryTreeOrmModel.getDeviceValue());
                }
                list0.add(model);
            }
            modelList.addAll(list0);
        }
        // All rows are added in one batch as view type 1.
        grusAdapter.addAll(modelList, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The base refresh runs first, then the request for the current selection.
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager event) {
        switch (event.eventId) {
            case 2:
                // Event 2 replies with every stored ChangeStoreTreeOrmModel row. The reply's event
                // id is taken from event.object.
                ArrayList<ChangeStoreTreeOrmModel> storeTreeList = liteOrm.query(ChangeStoreTreeOrmModel.class);
                EventBus.getDefault().post(new BusManager((Integer) event.object, storeTreeList));
                break;
            case 4:
                // The list alternates id and name: 0/1 province, 2/3 city, 4/5 area, 6/7 store,
                // each cast to String. This label drops the separator only for an empty part and
                // does not merge a city and an area with the same name.
                List<?> objectList = event.objectList;
                String showStoreName = objectList.get(1) + (TextUtils.isEmpty((String) objectList.get(3)) ? "" : getString(R.string.string_bracket_right)) + objectList.get(3)
                        + (TextUtils.isEmpty((String) objectList.get(5)) ? "" : getString(R.string.string_bracket_right)) + objectList.get(5)
                        + (TextUtils.isEmpty((String) objectList.get(7)) ? "" : getString(R.string.string_bracket_right)) + objectList.get(7);
                changeTypeModel.showStoreName.set(showStoreName);
                MonitoryChangeOrmModel monitoryChangeOrmModel = user.monitoryChangeOrmModel;
                if (monitoryChangeOrmModel == null) {
                    monitoryChangeOrmModel = new MonitoryChangeOrmModel();
                }
                monitoryChangeOrmModel.setProvinceID((String) objectList.get(0));
                monitoryChangeOrmModel.setProvinceName((String) objectList.get(1));
                monitoryChangeOrmModel.setCityID((String) objectList.get(2));
                monitoryChangeOrmModel.setCityName((String) objectList.get(3));
                monitoryChangeOrmModel.setAreaID((String) objectList.get(4));
                monitoryChangeOrmModel.setAreaName((String) objectList.get(5));
                monitoryChangeOrmModel.setID((String) objectList.get(6));
                monitoryChangeOrmModel.setName((String) objectList.get(7));
                // The selection is stored on the user held by UserManager, persisted, and that
                // user is taken again before refreshing with the new selection.
                user = UserManager.getInstance().getUser();
                user.monitoryChangeOrmModel = monitoryChangeOrmModel;
                liteOrm.update(user);
                user = UserManager.getInstance().getUser();
                onRefresh();
                break;
            case 7:
                // Rebuilds the selection from the user's store, then refreshes.
                checkStoreData();
                onRefresh();
                break;
            case 70:
                requestDataAction((Integer) event.object);
                break;
            case 75:
                // Events 75 and 20 reply with the last tapped mall's point list, or that point's
                // mall id, under the event id in event.object.
                EventBus.getDefault().post(new BusManager((Integer) event.object, clickModelList));
                break;
            case 20:
                EventBus.getDefault().post(new BusManager((Integer) event.object, clickModel.getMallID()));
                break;
            case 34:
                clickModel.setPicUrl(clickModel.getPicUrl());
                break;
        }
    }


    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onChangeStore() {
            super.onChangeStore();
            // Only admin or steering managers can open the picker. Its extras 2 and 4 equal the
            // event ids handled by cases 2 and 4 of ActivityEventBus.
            if (isAdminManager() || isSteeringManager()) {
                Intent intent = new Intent(activity, ChangeStoreActivity.class);
                intent.putExtra(getString(R.string.page_key), R.string.string_choose_a_region_or_store);
                intent.putExtra(getString(R.string.page_data_model), 2);
                intent.putExtra(getString(R.string.page_data_model2), 3);
                intent.putExtra(getString(R.string.page_type_click), 4);
                startActivity(intent);
            }
        }

        @Override
        public void onItemOpenVideo0(RemoteShopItemModel model) {
            super.onItemOpenVideo0(model);
            openVideo(model.Dev0.get(), model.AllDev0.get());
        }

        @Override
        public void onItemOpenVideo1(RemoteShopItemModel model) {
            super.onItemOpenVideo1(model);
            openVideo(model.Dev1.get(), model.AllDev1.get());
        }

        @Override
        public void onItemOpenVideo2(RemoteShopItemModel model) {
            super.onItemOpenVideo2(model);
            openVideo(model.Dev2.get(), model.AllDev2.get());
        }

        /**
         * Click state is stored before the player starts so bus requests from the player can be
         * answered. The device's local _id goes under page_data_model and its serial under
         * "dev_sn". The toast tells the user the player is starting.
         */
        private void openVideo(MonitoryPointOrmModel model, List<MonitoryPointOrmModel> monitoryPointOrmModelList) {
            clickModel = model;
            clickModelList = monitoryPointOrmModelList;
            Intent intent = new Intent(activity, MonitoringVideoPlayActivity.class);
            intent.putExtra(activity.getString(R.string.page_key), model.getDevName());
            intent.putExtra(activity.getString(R.string.page_data_model), model.get_id());
            intent.putExtra("dev_sn", model.getDevSn());
            activity.startActivity(intent);
            new Toastor(activity).showLongToast("正在启动...");
        }
    }
}
