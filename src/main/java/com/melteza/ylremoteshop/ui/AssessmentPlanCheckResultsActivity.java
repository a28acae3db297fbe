/*
 * Shows the check results of one task in a plan. It loads the task row from the local database
 * using the id passed in the intent. If no result is stored, it fetches the result header and then
 * the check tree from the server, saving each into the task row before the list is built. The rows
 * are a store path header, the result summary, a flattened two-level check tree and a close
 * button. The flattened tree is kept in checkConfigurationDataList and shared with
 * ActivityPageEvent, which expands or collapses a group's children by list index.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;

import com.litesuits.common.assist.Check;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskResultOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.CheckConfigurationData;
import com.melteza.ylremoteshop.model.api.PlanTaskResultContextParam;
import com.melteza.ylremoteshop.model.api.PlanTaskResultTopParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计划中的检查结果
 */
public class AssessmentPlanCheckResultsActivity extends BaseActivity {
    /**
     * Loaded in checkData; both network callbacks write into it and persist it with
     * liteOrm.update, so later visits can render from the database.
     */
    private TaskOrmModel taskOrmModel;
    /**
     * Flattened check tree in which each item's itemId equals its position in this list;
     * itemParenId and itemSubIdList depend on that to find items by index. Stays null until
     * changeCheckTree gets a non-empty list.
     */
    private List<CheckTreeOrmModel> checkConfigurationDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The steering screen passes the task's get_id() here; a missing extra gives 0, which is
        // then looked up like any other id.
        int taskId = intent.getIntExtra(getString(R.string.page_data_model), 0);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // These view type numbers must match the second argument used by addSingle, add and addAll
        // in setData and changeCheckTree.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_store);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_assessment_plan_check_results_top);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_assessment_plan_check_results_context);
        grusAdapter.addViewTypeToLayoutMap(3, R.layout.item_pink_button);
        checkData(taskId);
    }

    /**
     * A stored result is rendered at once without any request; a task row with no result goes
     * through the initData request chain.
     */
    private void checkData(int taskId) {
        taskOrmModel = liteOrm.queryById(taskId, TaskOrmModel.class);
        if (taskOrmModel == null) {
        } else if (taskOrmModel.taskResultOrmModel == null) {
            initData();
        } else {
            setData();
        }
    }

    private void setData() {
        ChangeTypeModel changeTypeModel = new ChangeTypeModel();
        // Joins province, city, area and mall with the string_bracket_right resource between each
        // pair of names.
        changeTypeModel.showStoreName.set(taskOrmModel.taskResultOrmModel.getProvinceName()
                + getString(R.string.string_bracket_right) +
                taskOrmModel.taskResultOrmModel.getCityName()
                + getString(R.string.string_bracket_right) +
                taskOrmModel.taskResultOrmModel.getAreaName()
                + getString(R.string.string_bracket_right) +
                taskOrmModel.taskResultOrmModel.getMallName());
        grusAdapter.addSingle(changeTypeModel, 0);
        grusAdapter.add(taskOrmModel.taskResultOrmModel, 1);
        // When the stored tree is empty, changeCheckTree adds no rows, but the close button below
        // is still added.
        changeCheckTree(taskOrmModel.taskCheckTreeOrmModelList);
        grusAdapter.add("关闭", 3);
    }

    /**
     * Flattens groups and their projects into one list. Example: group A with two projects and
     * group B with one gives indexes 0 A, 1 and 2 for A's projects, 3 B, 4 B's project. A then has
     * itemSubIdList [1,2] and checkItemCount "2".
     */
    private void changeCheckTree(ArrayList<TaskCheckTreeOrmModel> list) {
        if (Check.isEmpty(list)) {
            return;
        }
        checkConfigurationDataList = new ArrayList<>();
        for (TaskCheckTreeOrmModel taskCheckProjectOrmModel : list) {
            CheckTreeOrmModel checkTreeOrmModel = new CheckTreeOrmModel();
            // The size before the add is the index this item will get, which keeps itemId equal to
            // the list position.
            checkTreeOrmModel.itemId.set(checkConfigurationDataList.size());
            checkTreeOrmModel.itemGrade.set(0);
            checkTreeOrmModel.itemIdTag.set(String.valueOf(taskCheckProjectOrmModel.getParentID()));
            checkTreeOrmModel.itemName.set(taskCheckProjectOrmModel.getParentName());
            // Every item starts hidden; onItemChangeCheck0 changes the flag for a group and its
            // children.
            checkTreeOrmModel.itemIsShow.set(false);
            checkTreeOrmModel.itemSubIdList.set(new ArrayList<>());
            checkConfigurationDataList.add(checkTreeOrmModel);
            for (TaskCheckProjectOrmModel taskCheckProjectData : taskCheckProjectOrmModel.getCheckProjectValue()) {
                CheckTreeOrmModel checkTreeData2 = new CheckTreeOrmModel();
                checkTreeData2.itemId.set(checkConfigurationDataList.size());
                checkTreeData2.itemGrade.set(1);
                checkTreeData2.itemIdTag.set(taskCheckProjectData.getID());
                checkTreeData2.itemName.set(taskCheckProjectData.getName());
                checkTreeData2.itemIsShow.set(false);
                checkTreeData2.itemParenId.set(checkTreeOrmModel.itemId.get());
                checkTreeData2.ratingType.set(taskCheckProjectData.getRatingType());
                checkTreeData2.ratingTypeName.set(taskCheckProjectData.getRatingTypeName());
                checkTreeData2.score.set(taskCheckProjectData.getScore());
                checkConfigurationDataList.add(checkTreeData2);
                // The parent is looked up by itemParenId, which is its list position. Its count is
                // rewritten after each child, so the last value is the group's total number of
                // children.
                List<Integer> strings = checkConfigurationDataList.get(checkTreeData2.itemParenId.get()).itemSubIdList.get();
                strings.add(checkTreeData2.itemId.get());
                checkConfigurationDataList.get(checkTreeData2.itemParenId.get()).itemSubIdList.set(strings);
                checkConfigurationDataList.get(checkTreeData2.itemParenId.get()).checkItemCount
                        .set(String.valueOf(strings.size()));
            }
        }
        // Groups and children are added together under view type 2; the itemIsShow flag tells them
        // apart on screen, not the view type.
        grusAdapter.addAll(checkConfigurationDataList, 2);
    }

    /**
     * First of two chained requests. The second starts in onEnd, so it runs whether this one
     * succeeds or fails.
     */
    private void initData() {
        liteHttp.executeAsync(new PlanTaskResultTopParam(taskOrmModel.getTaskId()).setHttpListener(
                new GrusListener<ApiModel<TaskResultOrmModel>>(activity) {
                    @Override
                    public void onStart(AbstractRequest<ApiModel<TaskResultOrmModel>> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessData(ApiModel<TaskResultOrmModel> taskResultOrmModelApiModel, Response<ApiModel<TaskResultOrmModel>> response) {
                        super.onSuccessData(taskResultOrmModelApiModel, response);
                        // Only the first row is used. Empty rows leave taskResultOrmModel null,
                        // and then initListData does not render.
                        if (!Check.isEmpty(taskResultOrmModelApiModel.getRows())) {
                            taskOrmModel.taskResultOrmModel = taskResultOrmModelApiModel.getRows().get(0);
                            liteOrm.update(taskOrmModel);
                        }
                    }

                    @Override
                    public void onEnd(Response<ApiModel<TaskResultOrmModel>> response) {
                        super.onEnd(response);
                        // Runs even on failure, so the result may still be null here.
                        initListData();
                    }
                }));
    }

    private void initListData() {
        liteHttp.executeAsync(new PlanTaskResultContextParam(taskOrmModel.getTaskId()).setHttpListener(
                new GrusListener<ApiModel<TaskCheckTreeOrmModel>>(activity) {
                    @Override
                    public void onSuccessData(ApiModel<TaskCheckTreeOrmModel> model, Response<ApiModel<TaskCheckTreeOrmModel>> response) {
                        super.onSuccessData(model, response);
                        // Raw cast of the rows into the stored list. The rows are saved even when
                        // empty.
                        taskOrmModel.taskCheckTreeOrmModelList = (ArrayList) model.getRows();
                        liteOrm.update(taskOrmModel);
                    }

                    @Override
                    public void onEnd(Response<ApiModel<TaskCheckTreeOrmModel>> response) {
                        super.onEnd(response);
                        // Stops the spinner started in initData's onStart, after both requests
                        // have ended.
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        // setData dereferences taskResultOrmModel, so rendering is skipped when no
                        // header was obtained.
                        if (taskOrmModel.taskResultOrmModel != null) {
                            setData();
                        }
                    }
                }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Re-runs the full two-request chain, which ends in setData adding its rows again.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void ActivityEventBus(BusManager messageEvent) {
        // No event ids are handled on this screen.
        switch (messageEvent.eventId) {
            default:
                break;
        }
    }

    /**
     * Passed to initRecyclerViewContent and receives item callbacks from the list rows.
     */
    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemChangeCheck0(CheckTreeOrmModel data) {
            super.onItemChangeCheck0(data);
            // Flips the group's flag and copies it to each child index in itemSubIdList. Example:
            // tapping group 0 with children [1,2] while collapsed shows items 0, 1 and 2.
            data.itemIsShow.set(!data.itemIsShow.get());
            for (int p : data.itemSubIdList.get()) {
                checkConfigurationDataList.get(p).itemIsShow.set(data.itemIsShow.get());
            }
            // A full refresh is used because the changed children can sit anywhere after the
            // group.
            grusAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemChangeCheck1(CheckConfigurationData data) {
            super.onItemChangeCheck1(data);
        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();
            // Closes the screen and returns to the previous activity.
            finish();
        }
    }
}
