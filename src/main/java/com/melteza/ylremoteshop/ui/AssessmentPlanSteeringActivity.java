/*
 * Shows the detail of one steering plan: a plan header, a four-figure summary form and the plan's
 * task list. The plan row is loaded by the id from the intent. If it has no stored tasks, the
 * detail is requested from the server. Part1 of the reply fills the plan summary and part2 becomes
 * one TaskOrmModel per entry, after which the plan is saved and rendered. Tapping a task opens the
 * results screen for finished tasks and the task screen for the others. Bus event 28 reloads the
 * plan from the server.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;

import com.litesuits.common.assist.Check;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.PlanOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.FormData;
import com.melteza.ylremoteshop.model.PlanSteeringDetailModel;
import com.melteza.ylremoteshop.model.api.PlanSteeringDetailParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssessmentPlanSteeringActivity extends BaseActivity {
    /**
     * Loaded in checkData; initData overwrites its fields and task list, then persists it.
     */
    private PlanOrmModel checkPlanModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int planId = intent.getIntExtra(getString(R.string.page_data_model), 0);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_plan_steering_detail_top);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_form_circular_data);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_plan_steering_detail_context);
        checkData(planId);
    }

    /**
     * A plan that already has stored tasks is rendered without a request. An empty task list
     * triggers initData.
     */
    private void checkData(int planId) {
        checkPlanModel = liteOrm.queryById(planId, PlanOrmModel.class);
        if (checkPlanModel == null) {
        } else if (Check.isEmpty(checkPlanModel.planTaskOrmModelList)) {
            initData();
        } else {
            setData(checkPlanModel);
        }
    }

    /**
     * Adds the rows in a fixed order: plan header as type 0, summary form as type 1, tasks as type
     * 2.
     */
    private void setData(PlanOrmModel planModel) {
        grusAdapter.addSingle(planModel, 0);
        FormData formData = new FormData();
        formData.name0.set("项目数");
        formData.name1.set("平均整改");
        formData.name2.set("平均分");
        formData.name3.set("完成率");
        // Each number slot pairs with the label of the same index, for example number3 with the
        // completion rate label.
        formData.number0.set(planModel.getPlanCheckCount());
        formData.number1.set(planModel.getPlanAverageImprovement());
        formData.number2.set(planModel.getPlanAverageScore());
        formData.number3.set(planModel.getPlanFinishingRate());
        grusAdapter.add(formData, 1);
        // Resets itemId to each task's list position before adding, so three tasks get 0, 1 and 2.
        for (int i = 0; i < planModel.planTaskOrmModelList.size(); i++) {
            planModel.planTaskOrmModelList.get(i).itemId.set(i);
        }
        grusAdapter.addAll(planModel.planTaskOrmModelList, 2);
    }

    private void initData() {
        // The request is keyed by the plan's parent id and the logged-in user's ID.
        liteHttp.executeAsync(new PlanSteeringDetailParam(
                checkPlanModel.getPlanParentId(), user.getID()).setHttpListener(
                new GrusListener<PlanSteeringDetailModel>(activity) {
                    @Override
                    public void onStart(AbstractRequest<PlanSteeringDetailModel> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessData(PlanSteeringDetailModel model,
                                              Response<PlanSteeringDetailModel> response) {
                        super.onSuccessData(model, response);
                        List<PlanSteeringDetailModel.Part1Bean> part1Beans = model.getPart1();
                        // Only the first part1 entry is used. An empty part1 leaves the plan
                        // unchanged and shows nothing new.
                        if (model.getPart1().size()>0) {
                            PlanSteeringDetailModel.Part1Bean part1Bean = part1Beans.get(0);
                            checkPlanModel.setPlanTitle(part1Bean.getRemark());
                            checkPlanModel.setPlanTypeId(part1Bean.getType());
                            // Both the type id and the type name take the same getType value.
                            checkPlanModel.setPlanTypeName(part1Bean.getType());
                            checkPlanModel.setPlanStartTime("");
                            checkPlanModel.setPlanEndTime("");
                            checkPlanModel.setPlanCheckCount(part1Bean.getCheckProjectCount());
                            checkPlanModel.setPlanAverageImprovement(part1Bean.getAvgRectification());
                            checkPlanModel.setPlanAverageScore(part1Bean.getAvgScore());
                            // Appends the string_percent resource to the rate. A rate of 80 is
                            // stored with that resource as its suffix.
                            checkPlanModel.setPlanFinishingRate(part1Bean.getCompletionRate() + getString(R.string.string_percent));
                            ArrayList<TaskOrmModel> tasks = new ArrayList<>();
                            // Each part2 entry becomes a task. Title, type, check count and check
                            // set are copied from the plan-level part1 entry.
                            for (int i = 0; i < model.getPart2().size(); i++) {
                                PlanSteeringDetailModel.Part2Bean part2Bean = model.getPart2().get(i);
                                TaskOrmModel task = new TaskOrmModel();
                                task.itemId.set(i);
                                task.setTaskId(part2Bean.getID());
                                task.setTaskTitle(part1Bean.getRemark());
                                task.setTaskTypeId(part1Bean.getType());
                                task.setTaskTypeName(part1Bean.getType());
                                task.setTaskExecuteTime(part2Bean.getStartTime());
                                task.setTaskScore(part2Bean.getScore());
                                task.setTaskQuestionNumber(part2Bean.getRectificationCount());
                                task.setTaskStartTime("");
                                task.setTaskEndTime("");
                                task.setTaskStoreId(part2Bean.getMallID());
                                task.setTaskStoreName(part2Bean.getMallName());
                                task.setTaskSupervisor("");
                                task.setTaskCheckCount(part1Bean.getCheckProjectCount());
                                task.setTaskCheckSet(part1Bean.getCheckProjectSet());
                                // Only a start status of exactly "1" marks a task finished. That
                                // flag decides which screen onItemPlanSteeringTask opens.
                                task.setTaskIsFinish(part2Bean.getStartStatus().equals("1"));
                                tasks.add(task);
                            }
                            // Replaces the stored task list. Persisting it lets the next visit
                            // skip the request in checkData.
                            checkPlanModel.planTaskOrmModelList = tasks;
                            liteOrm.update(checkPlanModel);
                            setData(checkPlanModel);
                        }
                    }

                    @Override
                    public void onEnd(Response<PlanSteeringDetailModel> response) {
                        super.onEnd(response);
                        // Stops the spinner from onStart whether the request succeeded or failed.
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always goes to the server, even when tasks are already stored.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void ActivityEventBus(BusManager messageEvent) {
        switch (messageEvent.eventId) {
            // Event 28 triggers the same reload as a pull-to-refresh.
            case 28:
                onRefresh();
                break;
            default:
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemPlanSteeringTask(TaskOrmModel data) {
            super.onItemPlanSteeringTask(data);
            // Finished tasks open the read-only results screen. Unfinished ones open the task
            // screen, and both receive the task's get_id().
            if (data.isTaskIsFinish()) {
                Intent intent = new Intent(activity, AssessmentPlanCheckResultsActivity.class);
                intent.putExtra(getString(R.string.page_key), R.string.page_assessment_plan_check_results);
                intent.putExtra(getString(R.string.page_data_model), data.get_id());
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, PlanSteeringTackActivity.class);
                intent.putExtra(getString(R.string.page_key), R.string.page_steering_plan_task);
                intent.putExtra(getString(R.string.page_data_model), data.get_id());
                startActivity(intent);
            }
        }
    }
}
