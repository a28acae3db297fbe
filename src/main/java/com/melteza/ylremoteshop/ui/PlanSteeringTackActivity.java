/*
 * Shows one planned inspection task: it loads the task record by id from the local database and,
 * when no check tree is stored with it, fetches the task header, then the check tree, then (for
 * task type "0") the store's equipment over the network, saving the record after each step. Each
 * request starts the next from its end callback, and the last one fills the list with a header
 * row, the flattened check tree and a start button row. The presenter expands and collapses group
 * rows and, on submit, opens a remote-scene or map-scene screen depending on the task type.
 * Event-bus messages close the screen or forward a result code with this task's id.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;

import com.litesuits.common.assist.Check;
import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.EquipmentOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.PlanSteeringTaskTopModel;
import com.melteza.ylremoteshop.model.api.EquipmentParam;
import com.melteza.ylremoteshop.model.api.PlanSteeringTaskContextParam;
import com.melteza.ylremoteshop.model.api.PlanSteeringTaskTopParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanSteeringTackActivity extends BaseActivity {

    /**
     * Loaded once in checkData and then filled in by the network callbacks; it stays null when no
     * record matches the id, which onRefresh checks before refetching.
     */
    private TaskOrmModel taskOrmModel;
    /**
     * Flat list built by changeCheckTree in which each row's itemId equals its index, so the index
     * lists held by group rows can be used directly with get().
     */
    private List<CheckTreeOrmModel> checkConfigurationDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives task id 0, which is passed on to the database lookup like any
        // other id.
        int taskId = getIntent().getIntExtra(getString(R.string.page_data_model), 0);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // The view types registered here match the type arguments used later: 0 for the task
        // header, 1 for check tree rows and 2 for the start button label.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_plan_task_top_data);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_check_task_context);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_pink_button);
        // Called after the view types are registered so that rows added, possibly straight from
        // the stored record, can be bound.
        checkData(taskId);
    }

    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemChangeCheck0(CheckTreeOrmModel model) {
            super.onItemChangeCheck0(model);
            // Flips the group's own flag first; its children are then set to that new value rather
            // than toggled, so they follow the group even if they were out of step.
            model.itemIsShow.set(!model.itemIsShow.get());
            // itemSubIdList holds list indices; for example, a first group with two items has
            // index 0 and children [1, 2], so opening it shows rows 1 and 2.
            for (int i : model.itemSubIdList.get()) {
                checkConfigurationDataList.get(i).itemIsShow.set(model.itemIsShow.get());
            }
            grusAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemChangeCheck1(CheckTreeOrmModel model) {
            super.onItemChangeCheck1(model);
        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();
            // Task type "0" goes to the remote scene with a device, and any other type goes to the
            // map scene with only the store name.
            if (taskOrmModel.getTaskTypeId().equals("0")) {
                // The equipment list is filled only by initVideoInfo, so an empty or absent list
                // shows a toast and starts nothing.
                if (Check.isEmpty(taskOrmModel.taskEquipmentOrmModelList)) {
                    new Toastor(activity).showToast("该店铺没有可用设备!");
                    return;
                }
                // Only the first device's monitoring point is used; initVideoInfo built it from
                // that device's id, serial and name.
                MonitoryPointOrmModel monitoryPointOrmModel = taskOrmModel.taskEquipmentOrmModelList.get(0).monitoryPointOrmModel;
                Intent intent = new Intent(activity, AssessmentRemoteSceneActivity.class);
                intent.putExtra(activity.getString(R.string.page_key), monitoryPointOrmModel.getDevName());
                intent.putExtra(activity.getString(R.string.page_data_model), monitoryPointOrmModel.get_id());
                intent.putExtra("dev_sn", monitoryPointOrmModel.getDevSn());
                startActivity(intent);
                new Toastor(activity).showLongToast("正在启动...");
            } else {
                Intent intent = new Intent(activity, AssessmentMapSceneActivity.class);
                intent.putExtra(getString(R.string.page_key), taskOrmModel.getTaskStoreName());
                startActivity(intent);
            }
        }
    }


    private void checkData(int taskId) {
        // With no stored record the method returns and the list stays empty.
        taskOrmModel = liteOrm.queryById(taskId, TaskOrmModel.class);
        if (taskOrmModel == null) {
            return;
        }
        // A stored check tree is rendered straight from the local record without any request;
        // otherwise the full network chain runs.
        if (Check.isEmpty(taskOrmModel.taskCheckTreeOrmModelList)) {
            initData();
        } else {
            setData(taskOrmModel);
        }

    }

    private void setData(TaskOrmModel model) {
        // Returns with nothing added when the tree is empty, so the header and button never appear
        // without check rows.
        if (Check.isEmpty(model.taskCheckTreeOrmModelList)) {
            return;
        }
        // The three additions run in list order: header first, then the tree rows, then the button
        // label made from the task type name inside bracket strings.
        grusAdapter.addSingle(model, 0);
        changeCheckTree(model.taskCheckTreeOrmModelList);
        String str = "开始考评" + getString(R.string.string_left_bracket) + model.getTaskTypeName() + getString(R.string.string_right_bracket);
        grusAdapter.add(str, 2);
    }

    private void initData() {
        // The spinner started in onStart is stopped only at the end of the chain, in getCheckTree
        // or initVideoInfo.
        liteHttp.executeAsync(new PlanSteeringTaskTopParam(taskOrmModel.getTaskId()).setHttpListener(new GrusListener<PlanSteeringTaskTopModel>(activity) {
            @Override
            public void onStart(AbstractRequest<PlanSteeringTaskTopModel> request) {
                super.onStart(request);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessData(PlanSteeringTaskTopModel data, Response<PlanSteeringTaskTopModel> httpResponse) {
                super.onSuccessData(data, httpResponse);
                // Only the first returned row is read; it holds the header fields copied into the
                // task record below.
                PlanSteeringTaskTopModel.Data topData = data.getRows().get(0);
                taskOrmModel.setTaskParentId(topData.getParentID());
                taskOrmModel.setTaskTitle(topData.getRemark());
                taskOrmModel.setTaskTypeId(topData.getType());
                taskOrmModel.setTaskTypeName(topData.getTypeName());
                taskOrmModel.setTaskStartTime(topData.getStartTime());
                taskOrmModel.setTaskEndTime(topData.getEndTime());
                taskOrmModel.setTaskStoreId(topData.getMallID());
                taskOrmModel.setTaskStoreName(topData.getMallName());
                taskOrmModel.setTaskSupervisor(topData.getPrincipalName());
                taskOrmModel.setTaskCheckCount(topData.getCheckProjectCount());
                // The location is the plain concatenation of province, city, area and mall names
                // with no separator.
                taskOrmModel.setTaskLocation(topData.getProvinceName() + topData.getCityName() + topData.getAreaName() + topData.getMallName());
                // Saving here keeps the header, including the task type, in the stored record even
                // if a later request in the chain fails.
                liteOrm.update(taskOrmModel);
            }

            @Override
            public void onEnd(Response<PlanSteeringTaskTopModel> httpResponse) {
                super.onEnd(httpResponse);
                // The check-tree request starts from the end callback and not the success
                // callback, so it follows this request whatever its outcome.
                getCheckTree();
            }
        }));

    }

    private void getCheckTree() {
        // Asks for the tree with the task's check set value rather than its id.
        liteHttp.executeAsync(new PlanSteeringTaskContextParam(taskOrmModel.getTaskCheckSet()).setHttpListener(new GrusListener<ApiModel<TaskCheckTreeOrmModel>>(activity) {
            @Override
            public void onSuccessData(ApiModel<TaskCheckTreeOrmModel> data, Response<ApiModel<TaskCheckTreeOrmModel>> httpResponse) {
                super.onSuccessData(data, httpResponse);
                // The cast requires getRows() to return an ArrayList, since the record field is
                // declared with that type.
                taskOrmModel.taskCheckTreeOrmModelList = (ArrayList<TaskCheckTreeOrmModel>) data.getRows();
                liteOrm.update(taskOrmModel);
            }

            @Override
            public void onEnd(Response<ApiModel<TaskCheckTreeOrmModel>> httpResponse) {
                super.onEnd(httpResponse);
                // Reads the type set by initData; type "0" needs the store's equipment before
                // rendering, so rendering moves to initVideoInfo.
                if (taskOrmModel.getTaskTypeId().equals("0")) {
                    initVideoInfo();
                } else {
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    setData(taskOrmModel);
                }

            }
        }));

    }

    // Flattens the check tree into a list of group rows (grade 0) each followed by its item rows (grade 1)
    private void changeCheckTree(ArrayList<TaskCheckTreeOrmModel> rows) {
        // Replaced on every call, so the presenter always indexes the most recent build.
        checkConfigurationDataList = new ArrayList<>();
        CheckTreeOrmModel groupModel;
        CheckTreeOrmModel itemModel;
        for (TaskCheckTreeOrmModel model : rows) {
            groupModel = new CheckTreeOrmModel();
            // Using the size before add makes itemId the row's index; for a group with three items
            // the ids are 0, 1, 2, 3 and the next group gets 4.
            groupModel.itemId.set(checkConfigurationDataList.size());
            groupModel.itemGrade.set(0);
            groupModel.itemIdTag.set(String.valueOf(model.getParentID()));
            groupModel.itemName.set(model.getParentName());
            groupModel.itemIsShow.set(false);
            groupModel.itemSubIdList.set(new ArrayList<Integer>());
            checkConfigurationDataList.add(groupModel);
            for (TaskCheckProjectOrmModel projectModel : model.getCheckProjectValue()) {
                itemModel = new CheckTreeOrmModel();
                itemModel.itemId.set(checkConfigurationDataList.size());
                itemModel.itemGrade.set(1);
                itemModel.itemIdTag.set(projectModel.getID());
                itemModel.itemName.set(projectModel.getName());
                itemModel.itemIsShow.set(false);
                // Links the item to its group by the group's index, which is also used below to
                // look the group up.
                itemModel.itemParenId.set(groupModel.itemId.get());
                itemModel.ratingType.set(projectModel.getRatingType());
                itemModel.ratingTypeName.set(projectModel.getRatingTypeName());
                checkConfigurationDataList.add(itemModel);
                // After each item the group's index list and count are refreshed, so a group with
                // three items ends with [1, 2, 3] and a count of "3".
                List<Integer> subIds = checkConfigurationDataList.get(itemModel.itemParenId.get()).itemSubIdList.get();
                subIds.add(itemModel.itemId.get());
                checkConfigurationDataList.get(itemModel.itemParenId.get()).itemSubIdList.set(subIds);
                checkConfigurationDataList.get(itemModel.itemParenId.get()).checkItemCount.set(String.valueOf(subIds.size()));
            }
        }
        grusAdapter.addAll(checkConfigurationDataList, 1);
    }

    private void initVideoInfo() {

        // Equipment is asked for by the store id that initData saved into the record.
        liteHttp.executeAsync(new EquipmentParam(taskOrmModel.getTaskStoreId(), "9").setHttpListener(new GrusListener<ApiModel<EquipmentOrmModel>>(activity) {
            @Override
            public void onSuccessData(ApiModel<EquipmentOrmModel> data, Response<ApiModel<EquipmentOrmModel>> httpResponse) {
                super.onSuccessData(data, httpResponse);
                taskOrmModel.taskEquipmentOrmModelList = (ArrayList<EquipmentOrmModel>) data.getRows();
                for (EquipmentOrmModel model : taskOrmModel.taskEquipmentOrmModelList) {
                    // Builds the monitoring point that onSubmitData later reads for the device
                    // name, serial and point id, with a device count of 1 and an empty picture
                    // URL.
                    model.monitoryPointOrmModel = new MonitoryPointOrmModel();
                    model.monitoryPointOrmModel.setID(model.getID());
                    model.monitoryPointOrmModel.setDevSn(model.getDevSn());
                    model.monitoryPointOrmModel.setDevName(model.getDevName());
                    model.monitoryPointOrmModel.setDevNum(1);
                    model.monitoryPointOrmModel.setMallID(taskOrmModel.getTaskStoreId());
                    model.monitoryPointOrmModel.setPicUrl("");
                }
                liteOrm.update(taskOrmModel);
            }

            @Override
            public void onEnd(Response<ApiModel<EquipmentOrmModel>> httpResponse) {
                super.onEnd(httpResponse);
                // Rendering happens here for task type "0" whatever the equipment request
                // returned; with no devices, submit only shows the toast.
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                setData(taskOrmModel);
            }
        }));

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Without a loaded record there is nothing to refetch, so the spinner is stopped at once.
        if (taskOrmModel == null) {
            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // A refresh always runs the full network chain, even when a check tree is already stored.
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager message) {
        switch (message.eventId) {
            // Both cases run on the main thread, as set on the subscription, so finish() and
            // posting are done there.
            case 28: {
                finish();
                break;
            }
            case 24: {
                // Forward the received result code together with this page's task id
                int resultCode = (int) message.object;
                EventBus.getDefault().post(new BusManager(resultCode, getIntent().getIntExtra(getString(R.string.page_data_model), 0)));
                break;
            }
        }
    }
}
