/*
 * Shows a date-range header row followed by a collapsible four-level store tree: province, city,
 * area and mall. initData uses the tree JSON cached on the user record if there is one. Otherwise
 * it requests the tree through ApiHttpManager, passing 73 for admins or 74 for steering managers.
 * Events 73 and 74 then carry an int status, and a status of 1 triggers inspectionDataSuccess.
 * changeStoreTreeData flattens the tree into storeTreeDataList, where each node's itemId is its
 * own index. Parents keep their children's indexes in subItemIdList, which the expand and collapse
 * handlers walk. Each mall also yields an InspectionOrmModel that is stored on the user record.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.litesuits.common.assist.Check;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.melteza.ylremoteshop.OrmModel.InspectionOrmModel;
import com.melteza.ylremoteshop.OrmModel.InspectionTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.ApiHttpManager;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.StoreTreeData;
import com.melteza.ylremoteshop.model.StoreTreeModel;
import com.melteza.ylremoteshop.model.TopTimeData;
import com.melteza.ylremoteshop.ui.ConfigurationStoreListActivity;
import com.melteza.ylremoteshop.ui.InspectionSituationActivity;
import com.melteza.ylremoteshop.ui.SteeringCheckListActivity;
import com.melteza.ylremoteshop.ui.SteeringCheckTaskRecordActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfigurationFragment extends BaseFragment {
    private TopTimeData topTimeData = new TopTimeData();
    /**
     * A flat list in which each node's itemId equals its position, so an itemId can be used
     * directly as an index.
     */
    private List<StoreTreeData> storeTreeDataList;
    /**
     * Holds one record per mall from the most recent tree build; it is attached to the user record
     * and persisted.
     */
    private ArrayList<InspectionOrmModel> inspectionOrmModelList;

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        initRecyclerViewContent(new ActivityPageEvent(), new LinearLayoutManager(activity), width, height, height * menuPercent / allPercent);
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_time_interval);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_change_list_store_configuration_two);

        // 1000*60*60*24*6 = 518,400,000 ms, which fits in an int (max 2,147,483,647), so the math
        // does not overflow. The start is six days before now.
        topTimeData.startTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 6)));
        // The end is six days after now, giving a twelve-day window centred on today until a
        // cached tree or the date picker replaces it.
        topTimeData.endTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 6)));

        initData();
    }


    private void initData() {
        // The header is added first with view type 0, so it sits at adapter position 0; onDateSet
        // depends on this through notifyItemChanged(0).
        grusAdapter.addSingle(topTimeData, 0);

        user = UserManager.getInstance().getUser();

        // A null cached tree forces a network request. A user who is neither admin nor steering
        // manager gets no request, so only the header is shown.
        if (user.inspectionTreeOrmModel == null) {
            if (isAdminManager()) {
                ApiHttpManager.getInstance().inspectionAdminTreeAction(activity, 73, user.getID(), topTimeData.startTime.get(), topTimeData.endTime.get());
            } else if (isSteeringManager()) {
                ApiHttpManager.getInstance().inspectionSteeringTreeAction(activity, 74, user.getParentID(), user.getID(), topTimeData.startTime.get(), topTimeData.endTime.get());
            }
        } else {
            inspectionDataSuccess();
        }
    }

    private void inspectionDataSuccess() {
        user = UserManager.getInstance().getUser();
        InspectionTreeOrmModel inspectionTreeOrmModel = user.inspectionTreeOrmModel;
        // The header dates are replaced by the range stored with the cached tree.
        topTimeData.startTime.set(inspectionTreeOrmModel.getStartTime());
        topTimeData.endTime.set(inspectionTreeOrmModel.getEndTime());
        grusAdapter.notifyDataSetChanged();//刷新时间

        //改变StoreTreeData
        changeStoreTreeData(new Gson().fromJson(inspectionTreeOrmModel.getData(), StoreTreeModel.class));
    }

    /**
     * Example: a province P with city C, area A and malls M1 and M2 becomes indexes 0 P, 1 C, 2 A,
     * 3 M1, 4 M2. The child lists are P=[1], C=[2] and A=[3,4].
     */
    private void changeStoreTreeData(StoreTreeModel storeTreeModel) {
        // On a null model or no rows it returns before rebuilding, so the list and records from
        // the previous build stay and the adapter shows only the header.
        if (storeTreeModel == null) return;
        if (Check.isEmpty(storeTreeModel.getRows())) return;
        storeTreeDataList = new ArrayList<>();
        inspectionOrmModelList = new ArrayList<>();

        for (StoreTreeModel.Data treeData : storeTreeModel.getRows()) {
            StoreTreeData storeTreeData0 = new StoreTreeData();
            // The current size is read before the add, which makes itemId equal to the node's
            // index.
            storeTreeData0.itemId.set(storeTreeDataList.size());
            storeTreeData0.itemGrade.set(0);
            storeTreeData0.itemIdTag.set(treeData.getProvinceID());
            storeTreeData0.itemName.set(treeData.getProvinceName());
            // A province names itself as its parent.
            storeTreeData0.parenItemId.set(storeTreeData0.itemId.get());
            storeTreeData0.itemData.set(treeData);
            // A province starts with isShowItem; a city with isShowItem and isShowItemOne; an area
            // with isShowItemOne and isShowItemTwo; a mall with isShowItemTwo. These are the flags
            // the toggle handlers change.
            storeTreeData0.isShowItem.set(true);
            storeTreeData0.subItemIdList.set(new ArrayList<Integer>());
            storeTreeDataList.add(storeTreeData0);

            for (StoreTreeModel.Data.CityBean cityBean : treeData.getCity()) {
                StoreTreeData storeTreeData1 = new StoreTreeData();
                storeTreeData1.itemId.set(storeTreeDataList.size());
                storeTreeData1.itemGrade.set(1);
                storeTreeData1.itemIdTag.set(cityBean.getCityID());
                storeTreeData1.itemName.set(cityBean.getCityName());
                storeTreeData1.parenItemId.set(storeTreeData0.itemId.get());
                storeTreeData1.itemData.set(cityBean);
                storeTreeData1.isShowItem.set(true);
                storeTreeData1.isShowItemOne.set(true);
                storeTreeData1.subItemIdList.set(new ArrayList<Integer>());
                storeTreeDataList.add(storeTreeData1);

                // The child's index is appended to the parent's list; the set call writes that
                // same list back.
                List<Integer> storeTreeData0List = storeTreeDataList.get(storeTreeData1.parenItemId.get()).subItemIdList.get();
                storeTreeData0List.add(storeTreeData1.itemId.get());
                storeTreeDataList.get(storeTreeData1.parenItemId.get()).subItemIdList.set(storeTreeData0List);

                for (StoreTreeModel.Data.CityBean.AreaBean areaBean : cityBean.getArea()) {
                    StoreTreeData storeTreeData2 = new StoreTreeData();
                    storeTreeData2.itemId.set(storeTreeDataList.size());
                    storeTreeData2.itemGrade.set(2);
                    storeTreeData2.itemIdTag.set(areaBean.getAreaID());
                    storeTreeData2.itemName.set(areaBean.getAreaName());
                    storeTreeData2.parenItemId.set(storeTreeData1.itemId.get());
                    storeTreeData2.itemData.set(areaBean);
                    storeTreeData2.isShowItemOne.set(true);
                    storeTreeData2.isShowItemTwo.set(true);
                    storeTreeData2.subItemIdList.set(new ArrayList<Integer>());
                    storeTreeDataList.add(storeTreeData2);

                    List<Integer> storeTreeData1List = storeTreeDataList.get(storeTreeData2.parenItemId.get()).subItemIdList.get();
                    storeTreeData1List.add(storeTreeData2.itemId.get());
                    storeTreeDataList.get(storeTreeData2.parenItemId.get()).subItemIdList.set(storeTreeData1List);

                    for (StoreTreeModel.Data.CityBean.AreaBean.MallBean mallBean : areaBean.getMall()) {
                        StoreTreeData storeTreeData3 = new StoreTreeData();
                        storeTreeData3.itemId.set(storeTreeDataList.size());
                        storeTreeData3.itemGrade.set(3);
                        storeTreeData3.itemIdTag.set(mallBean.getID());
                        storeTreeData3.itemName.set(mallBean.getName());
                        storeTreeData3.parenItemId.set(storeTreeData2.itemId.get());
                        storeTreeData3.itemData.set(mallBean);
                        storeTreeData3.isShowItemTwo.set(true);

                        storeTreeData3.rectificationCount.set(mallBean.getRectificationCount());
                        storeTreeData3.recheckCount.set(mallBean.getReCheckCount());
                        storeTreeData3.expiredCount.set(mallBean.getExpiredCount());
                        // For example, counts 2, 1 and 0 display as "2 / 1 / 0".
                        storeTreeData3.taskSituation.set(mallBean.getRectificationCount() + " / " + mallBean.getReCheckCount() + " / " + mallBean.getExpiredCount());
                        // keepOrmDB also appends the record to inspectionOrmModelList.
                        storeTreeData3.inspectionOrmModel.set(keepOrmDB(mallBean));

                        storeTreeDataList.add(storeTreeData3);
                        List<Integer> storeTreeData2List = storeTreeDataList.get(storeTreeData3.parenItemId.get()).subItemIdList.get();
                        storeTreeData2List.add(storeTreeData3.itemId.get());
                        storeTreeDataList.get(storeTreeData3.parenItemId.get()).subItemIdList.set(storeTreeData2List);
                    }
                }
            }
        }
        // dataKeeper returns 0 when no user database id has been stored.
        long userId = dataKeeper.get("user_db_id", 0l);
        user = LiteOrmManager.getInstance().getLiteOrm().queryById(userId, UserInfoOrmModel.class);
        // The records are attached and saved. The user is then queried again so the field holds
        // the record as stored.
        user.inspectionOrmModelList = inspectionOrmModelList;
        liteOrm.update(user);
        user = LiteOrmManager.getInstance().getLiteOrm().queryById(userId, UserInfoOrmModel.class);
        // Tree nodes are added with view type 1, after the header.
        grusAdapter.addAll(storeTreeDataList, 1);
    }

    private InspectionOrmModel keepOrmDB(StoreTreeModel.Data.CityBean.AreaBean.MallBean mallBean) {
        InspectionOrmModel ormModel = new InspectionOrmModel();

        // The title is the mall name followed by a fixed suffix; the location joins province,
        // city, area and mall names with no separators.
        ormModel.setInspTitle(mallBean.getName() + "日常巡检");
        ormModel.setInspStoreId(mallBean.getID());
        ormModel.setInspStoreName(mallBean.getName());
        ormModel.setInspStoreAddress(mallBean.getAddress());
        ormModel.setInspLocation(mallBean.getProvinceName() + mallBean.getCityName() + mallBean.getAreaName() + mallBean.getName());
        // Reads the login name from the user field, which during a build still holds the
        // UserManager user.
        ormModel.setInspSupervision(user.getLoginName());

        inspectionOrmModelList.add(ormModel);
        return ormModel;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clearing and saving the cached tree makes initData request fresh data with the current
        // date range.
        user.inspectionTreeOrmModel  = null;
        liteOrm.update(user);
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager bus) {
        switch (bus.eventId) {
            case 18:
                // Events 18 and 19 open their activities and pass the page string resource id
                // under page_key.
                Intent intent1 = new Intent(activity, SteeringCheckListActivity.class);
                intent1.putExtra(getString(R.string.page_key), R.string.page_steering_check_list);
                startActivity(intent1);
                break;
            case 19:
                Intent intent10 = new Intent(activity, SteeringCheckTaskRecordActivity.class);
                intent10.putExtra(getString(R.string.page_key), R.string.page_steering_check_task_record);
                startActivity(intent10);
                break;
            case 73:
            case 74:
                // Status 0 adds a message row with view type -4 saying no data was found and
                // asking for a pull-to-refresh. Any other value besides 1 is ignored.
                switch ((int) bus.object) {
                    case 0:
                        grusAdapter.add("找不到数据，下拉刷新再试试！", -4);
                        break;
                    case 1:
                        inspectionDataSuccess();
                        break;
                }
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemChangeStareTime() {
            super.onItemChangeStareTime();
            // Splits the stored date on "-" and turns the month into the picker's 0-based month.
            // Integer.valueOf also accepts the unpadded parts written by onDateSet.
            String[] stareTime = topTimeData.startTime.get().split("-");
            // The dialog reports back to adapterPresenter; the tag tells onDateSet which field to
            // update.
            DatePickerDialog.newInstance(adapterPresenter, Integer.valueOf(stareTime[0]), Integer.valueOf(stareTime[1]) - 1, Integer.valueOf(stareTime[2])).show(activity.getFragmentManager(), "stare_time");
        }

        @Override
        public void onItemChangeEndTime() {
            super.onItemChangeEndTime();
            String[] endTime = topTimeData.endTime.get().split("-");
            DatePickerDialog.newInstance(adapterPresenter, Integer.valueOf(endTime[0]), Integer.valueOf(endTime[1]) - 1, Integer.valueOf(endTime[2])).show(activity.getFragmentManager(), "end_time");
        }

        @Override
        public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
            super.onDateSet(datePickerDialog, year, monthOfYear, dayOfMonth);
            switch (datePickerDialog.getTag()) {
                case "stare_time":
                    // monthOfYear is 0-based, hence the +1. Parts are not zero-padded, but
                    // SimpleDateFormat still parses them because the fields are separated by "-".
                    topTimeData.startTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    break;
                case "end_time":
                    topTimeData.endTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    break;
            }
            try {
                // A start later than the end pulls the end back to the start. A parse failure is
                // only printed, and the refresh still runs.
                if (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(topTimeData.startTime.get()).getTime() > new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(topTimeData.endTime.get()).getTime()) {
                    topTimeData.endTime.set(topTimeData.startTime.get());
                }
            } catch (ParseException exception) {
                exception.printStackTrace();
            }
            grusAdapter.notifyItemChanged(0);
            // Any date change clears the cache and requests the tree again for the new range.
            onRefresh();
        }

        @Override
        public void onItemChangeStoreTree0(StoreTreeData treeData) {
            super.onItemChangeStoreTree0(treeData);
            // Passes the opposite of the node's current isShowItem, so each tap flips the
            // province's subtree.
            changeItemStoreTree1(treeData.itemId.get(), treeData.subItemIdList.get(), !treeData.isShowItem.get());
            grusAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemChangeStoreTree1(StoreTreeData treeData) {
            super.onItemChangeStoreTree1(treeData);
            changeItemStoreTree2(treeData.itemId.get(), treeData.subItemIdList.get(), !treeData.isShowItemOne.get());
            grusAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemChangeStoreTree2(StoreTreeData treeData) {
            super.onItemChangeStoreTree2(treeData);
            changeItemStoreTree3(treeData.itemId.get(), treeData.subItemIdList.get(), !treeData.isShowItemTwo.get());
            grusAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemChangeStoreTree3(StoreTreeData treeData) {
            super.onItemChangeStoreTree3(treeData);
            // Admins open the inspection situation page. Steering managers open the store list
            // with the database id of the mall's inspection record.
            if (isAdminManager()) {
                Intent intent1 = new Intent(activity, InspectionSituationActivity.class);
                intent1.putExtra(getString(R.string.page_key), R.string.page_inspection_situation);
                startActivity(intent1);
            } else if (isSteeringManager()) {
                InspectionOrmModel ormModel = treeData.inspectionOrmModel.get();
                Intent intent = new Intent(activity, ConfigurationStoreListActivity.class);
                intent.putExtra(getString(R.string.page_key), R.string.page_configuration_store_list);
                intent.putExtra(getString(R.string.page_data_model), ormModel.get_id());
                startActivity(intent);
            }
        }


        /**
         * Sets isShowItem on the node and its direct children. Only when hiding does it go deeper:
         * for P it then hides C and A through isShowItemOne, and A, M1 and M2 through
         * isShowItemTwo. Showing brings back only the direct children.
         */
        private void changeItemStoreTree1(int itemId, List<Integer> itemSunIdList, boolean isShow) {
            storeTreeDataList.get(itemId).isShowItem.set(isShow);
            for (int item : itemSunIdList) {
                storeTreeDataList.get(item).isShowItem.set(isShow);
                if (!isShow)
                    changeItemStoreTree2(item, storeTreeDataList.get(item).subItemIdList.get(), isShow);
            }
        }

        /**
         * Unlike level one, this always cascades to the grandchildren's isShowItemTwo, whether
         * showing or hiding.
         */
        private void changeItemStoreTree2(int itemId, List<Integer> itemSunIdList, boolean isShow) {
            storeTreeDataList.get(itemId).isShowItemOne.set(isShow);
            for (int item : itemSunIdList) {
                storeTreeDataList.get(item).isShowItemOne.set(isShow);
                changeItemStoreTree3(item, storeTreeDataList.get(item).subItemIdList.get(), isShow);
            }
        }

        private void changeItemStoreTree3(int itemId, List<Integer> itemSunIdList, boolean isShow) {
            // The lowest level: only the node and its direct children change.
            storeTreeDataList.get(itemId).isShowItemTwo.set(isShow);
            for (int item : itemSunIdList) {
                storeTreeDataList.get(item).isShowItemTwo.set(isShow);
            }
        }
    }
}
