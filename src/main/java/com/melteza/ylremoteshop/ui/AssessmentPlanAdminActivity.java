/*
 * Runs the admin's plan screen in one of two modes, chosen by the launching intent: building a new
 * plan or showing a stored one. In add mode it fetches the company's supervisors and makes one row
 * per supervisor; the row's index links it to formulateList and to storeTrees. Child screens fill
 * the plan header, the store picks and the check items by talking back over EventBus ids 11, 13,
 * 14, 16 and 23. Submitting sends the header together with a JSON list of the supervisors that
 * have stores. In detail mode it loads the plan row from the local database, refreshes it from the
 * server and saves the header back; both modes fill grusAdapter by view type and show the swipe
 * refresh while a call runs.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.PlanOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.CheckConfigurationData;
import com.melteza.ylremoteshop.model.CheckConfigurationModel;
import com.melteza.ylremoteshop.model.FormData;
import com.melteza.ylremoteshop.model.FormulateDetailModel;
import com.melteza.ylremoteshop.model.FormulateModel;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.TypeData;
import com.melteza.ylremoteshop.model.api.AddCheckPlanParam;
import com.melteza.ylremoteshop.model.api.CheckConfigurationParam;
import com.melteza.ylremoteshop.model.api.CheckPlanDetailParam;
import com.melteza.ylremoteshop.model.api.CheckPlanSuperviseParam;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The admin's plan page. With page_plan_add it makes a plan: the remark, the type
 * (ChangeTypeActivity), the start and end dates, the check items (PlanChangeCheckActivity) and, for
 * each supervisor of the company, the stores he assesses (ChangeStoreActivity with no click type,
 * so that several can be ticked); the card sends it and posts 17. With page_plan_detail it shows a
 * stored plan: its header, four figures and each supervisor's progress.
 */
public class AssessmentPlanAdminActivity extends BaseActivity {

    /**
     * True only when the intent's page_key equals page_plan_add; any other value, or no extra at
     * all, gives detail mode.
     */
    private boolean isAddPlan;
    /**
     * The header row in both modes. In add mode the pickers edit it in place and submitPlan reads
     * it; in detail mode it is the local row and is saved after each successful refresh.
     */
    private PlanOrmModel planOrmModel;
    /**
     * The company's supervisors; the row supervisorTasks.get(i) stands for formulateList.get(i).
     */
    private List<FormulateModel.Data> formulateList = new ArrayList<>();
    /**
     * View-type-3 rows. Each task's itemId equals its index in this list, and storeTrees uses that
     * index as its key.
     */
    private ArrayList<TaskOrmModel> supervisorTasks = new ArrayList<>();
    /**
     * Each supervisor's store tree as the picker left it, keyed by row, so his ticks stay when it
     * opens again.
     */
    private SparseArray<ArrayList<ChangeStoreTreeOrmModel>> storeTrees = new SparseArray<>();
    /**
     * The row whose store button was pressed last. Events 14 and 16 read and write it, so it must
     * be set before ChangeStoreActivity opens.
     */
    private TaskOrmModel changeStoreTask;
    /**
     * Check items, cached after the first load or after PlanChangeCheckActivity returns its ticks.
     * While this is null, event 11 goes to the server.
     */
    private List<CheckConfigurationData> checkConfigurationData;
    /**
     * Four-figure summary for detail mode. It stays null until a detail answer succeeds, and until
     * then the card is left out.
     */
    private FormData formData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAddPlan = getIntent().getIntExtra(getString(R.string.page_key), 0) == R.string.page_plan_add;
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View types 0 to 4 must be mapped before any row is added. Add mode uses types 0, 3 and
        // 4; detail mode uses 1, 2 and 3.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_plan_top_data);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_plan_steering_detail_top);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_form_circular_data);
        grusAdapter.addViewTypeToLayoutMap(3, R.layout.item_formulate_context);
        grusAdapter.addViewTypeToLayoutMap(4, R.layout.item_card_context);
        if (isAddPlan) {
            // The defaults AssessmentPlanFragment names for a new plan: a daily remote plan from
            // today to two days after.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            planOrmModel = new PlanOrmModel();
            planOrmModel.setPlanTitle("日常例行考评");
            planOrmModel.setPlanTypeId("0");
            planOrmModel.setPlanTypeName("远程");
            planOrmModel.setPlanStartTime(format.format(new Date()));
            // Two days is 2 * 24 * 60 * 60 * 1000L = 172,800,000 ms, and the L keeps the product
            // in long arithmetic, so the end date falls two calendar days after today.
            planOrmModel.setPlanEndTime(format.format(new Date(System.currentTimeMillis() + 2 * 24 * 60 * 60 * 1000L)));
            // No items are chosen yet: a count of "0" and an empty set, both replaced when event
            // 13 arrives.
            planOrmModel.setPlanCheckCount("0");
            planOrmModel.setPlanCheckSet("");
            initSupervisorData();
        } else {
            // Local plan row id from the plan list; an unknown id leaves the page empty.
            planOrmModel = liteOrm.queryById(getIntent().getIntExtra(getString(R.string.page_data_model), 0), PlanOrmModel.class);
            if (planOrmModel != null) {
                initDetailData();
            }
        }
    }

    /**
     * 获取督导列表
     */
    private void initSupervisorData() {
        liteHttp.executeAsync(new CheckPlanSuperviseParam(user.getParentID()).setHttpListener(new GrusListener<FormulateModel>(activity) {
            @Override
            public void onStart(AbstractRequest<FormulateModel> request) {
                super.onStart(request);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessData(FormulateModel data, Response<FormulateModel> response) {
                super.onSuccessData(data, response);
                // Replaces the supervisor list; the loop below rebuilds the tasks so they stay
                // aligned with it index by index.
                formulateList = data.getRows();
                supervisorTasks = new ArrayList<>();
                for (int i = 0; i < formulateList.size(); i++) {
                    TaskOrmModel task = new TaskOrmModel();
                    // itemId i ties the row to formulateList.get(i) and to its storeTrees entry.
                    task.itemId.set(i);
                    task.setTaskId(formulateList.get(i).getID());
                    task.setTaskSupervisor(formulateList.get(i).getXM());
                    // An empty store id marks the row as unpicked, so submitPlan leaves it out
                    // until event 16 fills it.
                    task.setTaskStoreId("");
                    task.setTaskStoreName("未选择门店");
                    task.setTaskShopCount("0");
                    supervisorTasks.add(task);
                }
            }

            @Override
            public void onEnd(Response<FormulateModel> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                // Runs on failure too, so the header and the submit card appear even when there
                // are no supervisor rows.
                setAddData();
            }
        }));
    }

    private void setAddData() {
        // The header is added first as view type 0, which is why header changes call
        // notifyItemChanged(0). The submit card's tag "submit" is what onItemCard matches.
        grusAdapter.addSingle(planOrmModel, 0);
        grusAdapter.addAll(supervisorTasks, 3);
        StringData submit = new StringData();
        submit.stringName.set("发布计划");
        submit.stringTag.set("submit");
        grusAdapter.add(submit, 4);
    }

    /**
     * 获取计划详情
     */
    private void initDetailData() {
        liteHttp.executeAsync(new CheckPlanDetailParam(planOrmModel.getPlanId()).setHttpListener(new GrusListener<FormulateDetailModel>(activity) {
            @Override
            public void onStart(AbstractRequest<FormulateDetailModel> request) {
                super.onStart(request);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessData(FormulateDetailModel data, Response<FormulateDetailModel> response) {
                super.onSuccessData(data, response);
                // The first Part1 row, if there is one, overwrites the header and is written back
                // to the local table, so later reads of that row see the server's values.
                if (data.getPart1().size() > 0) {
                    FormulateDetailModel.Part1Bean part1Bean = data.getPart1().get(0);
                    planOrmModel.setPlanTitle(part1Bean.getRemark());
                    planOrmModel.setPlanTypeName(part1Bean.getType());
                    planOrmModel.setPlanStartTime(part1Bean.getStartTime());
                    planOrmModel.setPlanEndTime(part1Bean.getEndTime());
                    planOrmModel.setPlanCheckCount(part1Bean.getCheckProjectCount());
                    planOrmModel.setPlanCheckSet(part1Bean.getCheckProjectSet());
                    liteOrm.update(planOrmModel);
                }
                // One row per supervisor with his stores.
                int shopCount = 0;
                supervisorTasks = new ArrayList<>();
                for (int i = 0; i < data.getPart2().size(); i++) {
                    FormulateDetailModel.Part2Bean part2Bean = data.getPart2().get(i);
                    TaskOrmModel task = new TaskOrmModel();
                    task.itemId.set(i);
                    task.setTaskSupervisor(part2Bean.getPrincipal());
                    task.setTaskShopCount(part2Bean.getShopCount());
                    task.setTaskStoreName("门店" + part2Bean.getShopCount() + "家");
                    supervisorTasks.add(task);
                    // Each shop count must be an integer string for parseInt. For example, counts
                    // "3" and "5" give shopCount 8, with number1 set to "2".
                    shopCount += Integer.parseInt(part2Bean.getShopCount());
                }
                formData = new FormData();
                formData.name0.set("检查项");
                formData.name1.set("督导数");
                formData.name2.set("门店数");
                formData.name3.set("完成率");
                formData.number0.set(planOrmModel.getPlanCheckCount());
                formData.number1.set(String.valueOf(supervisorTasks.size()));
                formData.number2.set(String.valueOf(shopCount));
                // The completion rate is not part of this answer. It comes from the stored plan
                // row, with the percent string appended.
                formData.number3.set(planOrmModel.getPlanFinishingRate() + getString(R.string.string_percent));
            }

            @Override
            public void onEnd(Response<FormulateDetailModel> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                // Without an answer the page shows the plan as the list had it.
                grusAdapter.addSingle(planOrmModel, 1);
                if (formData != null) {
                    grusAdapter.add(formData, 2);
                }
                grusAdapter.addAll(supervisorTasks, 3);
            }
        }));
    }

    /**
     * 获取检查项，回复PlanChangeCheckActivity
     */
    private void initCheckData(final int replyId) {
        // Asks the server for the company's check configuration. replyId is the event id that the
        // requesting screen listens on.
        liteHttp.executeAsync(new CheckConfigurationParam(user.getParentID()).setHttpListener(new GrusListener<CheckConfigurationModel>(activity) {
            @Override
            public void onSuccessData(CheckConfigurationModel data, Response<CheckConfigurationModel> response) {
                super.onSuccessData(data, response);
                // Heads and items in one list whose indexes are their itemIds, as
                // CheckConfigurationActivity builds it; a category without items is left out, as
                // PlanChangeCheckActivity reads every head's subItemId.
                List<CheckConfigurationData> list = new ArrayList<>();
                for (CheckConfigurationModel.Data bean : data.getRows()) {
                    if (bean.getDataValue() == null || bean.getDataValue().isEmpty()) {
                        continue;
                    }
                    CheckConfigurationData head = new CheckConfigurationData();
                    head.isHeadItem.set(true);
                    head.isShowItem.set(true);
                    head.isCheckItem.set(false);
                    // Using list.size() as itemId keeps each id equal to the entry's index. For
                    // example, a category with two items gets head 0 and items 1 and 2, its
                    // subItemId becomes "1,2", and the next head is 3.
                    head.itemId.set(list.size());
                    head.itemName.set(bean.getParentName());
                    head.itemTag.set(String.valueOf(bean.getParentID()));
                    list.add(head);
                    String subItems = "";
                    for (CheckConfigurationModel.Data.DataValueBean sub : bean.getDataValue()) {
                        CheckConfigurationData item = new CheckConfigurationData();
                        item.isHeadItem.set(false);
                        item.isShowItem.set(true);
                        item.isCheckItem.set(false);
                        item.itemId.set(list.size());
                        item.itemName.set(sub.getName());
                        item.itemTag.set(sub.getID());
                        item.ratingType.set(sub.getRatingType());
                        // A rating type of "0" shows the string_blur label; any other value shows
                        // string_YesNo.
                        item.ratingTypeName.set(getString("0".equals(sub.getRatingType()) ? R.string.string_blur : R.string.string_YesNo));
                        item.parenItemId.set(head.itemId.get());
                        item.parenId.set(head.itemTag.get());
                        item.parenName.set(head.itemName.get());
                        // A comma is added only between ids, so the string never starts with one.
                        subItems += (TextUtils.isEmpty(subItems) ? "" : ",") + item.itemId.get();
                        list.add(item);
                    }
                    head.subItemId.set(subItems);
                }
                // The list is stored only on success, so later event 11 requests reuse it without
                // another call.
                checkConfigurationData = list;
            }

            @Override
            public void onEnd(Response<CheckConfigurationModel> response) {
                super.onEnd(response);
                // This posts even when the call fails. The reply then carries whatever
                // checkConfigurationData holds at that point, which may be null.
                EventBus.getDefault().post(new BusManager(replyId, checkConfigurationData));
            }
        }));
    }

    /**
     * 发布计划
     */
    private void submitPlan() {
        // Each supervisor with stores goes into jsonstr as his FormulateModel.Data, with the plan's
        // items and remark and his store ids joined by ",".
        List<FormulateModel.Data> formulates = new ArrayList<>();
        for (int i = 0; i < supervisorTasks.size(); i++) {
            if (TextUtils.isEmpty(supervisorTasks.get(i).getTaskStoreId())) {
                continue;
            }
            // Index i is used for both lists, so this depends on supervisorTasks still matching
            // formulateList as initSupervisorData built them. The Data objects in formulateList
            // are changed in place.
            FormulateModel.Data data = formulateList.get(i);
            data.setItemIds(planOrmModel.getPlanCheckSet());
            data.setStoreIds(supervisorTasks.get(i).getTaskStoreId());
            data.setRemark(planOrmModel.getPlanTitle());
            formulates.add(data);
        }
        // If no supervisor has stores, jsonstr is "[]". The check set is sent both as its own
        // value and inside each supervisor's data.
        liteHttp.executeAsync(new AddCheckPlanParam(planOrmModel.getPlanCheckSet(), user.getID(), planOrmModel.getPlanTitle(),
                planOrmModel.getPlanStartTime(), planOrmModel.getPlanEndTime(), planOrmModel.getPlanTypeId(),
                new Gson().toJson(formulates)).setHttpListener(new GrusListener<ApiModel>(activity) {
            @Override
            public void onStart(AbstractRequest<ApiModel> request) {
                super.onStart(request);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessConnect(ApiModel data, Response<ApiModel> response) {
                super.onSuccessConnect(data, response);
                // The server's message is shown and the page closes only when the connection
                // succeeds. On failure the error is shown and the page stays open with its picks.
                new Toastor(activity).showToast(data.getMessage());
                // Event 17 refreshes the plan list.
                EventBus.getDefault().post(new BusManager(17, ""));
                finish();
            }

            @Override
            public void onFailureConnect(String e, Response<ApiModel> response) {
                super.onFailureConnect(e, response);
                new Toastor(activity).showToast(e);
            }

            @Override
            public void onEnd(Response<ApiModel> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Detail mode reloads from the server every time. Add mode reloads the supervisors only
        // while none are loaded, so pulling to refresh never throws away store picks.
        if (!isAddPlan) {
            if (planOrmModel != null) {
                initDetailData();
            }
        } else if (formulateList.isEmpty()) {
            initSupervisorData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            // PlanChangeCheckActivity asks for the check items on 11 and hands them back on 13.
            case 11:
                // The first request loads from the server and replies when that call ends; later
                // requests get an immediate reply from the cache. The reply id arrives in
                // busManager.object.
                if (checkConfigurationData == null) {
                    initCheckData((Integer) busManager.object);
                } else {
                    EventBus.getDefault().post(new BusManager((Integer) busManager.object, checkConfigurationData));
                }
                break;
            case 13:
                if (busManager.objectList == null) {
                    break;
                }
                // The returned list becomes the cache, so reopening the picker shows the same
                // ticks.
                checkConfigurationData = (List<CheckConfigurationData>) busManager.objectList;
                List<String> ids = new ArrayList<>();
                for (CheckConfigurationData data : checkConfigurationData) {
                    if (!data.isHeadItem.get() && data.isCheckItem.get()) {
                        ids.add(data.itemTag.get());
                    }
                }
                // Only ticked items count, and heads are skipped. Items tagged 7 and 9 give the
                // set "7|9" and a count of "2".
                planOrmModel.setPlanCheckSet(TextUtils.join("|", ids));
                planOrmModel.setPlanCheckCount(String.valueOf(ids.size()));
                grusAdapter.notifyItemChanged(0);
                break;
            // ChangeStoreActivity asks for the tree on 14, gets it on 15 and hands it back on 16.
            case 14:
                // Each supervisor row has its own tree, keyed by the row's itemId. The first time
                // a row asks, the stored tree is loaded and every tick is cleared, so a fresh row
                // never starts with another row's stores.
                ArrayList<ChangeStoreTreeOrmModel> tree = storeTrees.get(changeStoreTask.itemId.get());
                if (tree == null) {
                    tree = liteOrm.query(ChangeStoreTreeOrmModel.class);
                    for (ChangeStoreTreeOrmModel node : tree) {
                        node.itemIsCheck.set(false);
                    }
                    storeTrees.put(changeStoreTask.itemId.get(), tree);
                }
                // The reply goes to the id sent in busManager.object, which ChangeStoreActivity
                // was told is 15.
                EventBus.getDefault().post(new BusManager((Integer) busManager.object, tree));
                break;
            case 16:
                if (busManager.objectList == null) {
                    break;
                }
                // The ticked stores (grade 3) are the supervisor's.
                List<String> storeIds = new ArrayList<>();
                List<String> storeNames = new ArrayList<>();
                for (ChangeStoreTreeOrmModel node : (List<ChangeStoreTreeOrmModel>) busManager.objectList) {
                    // Only grade-3 nodes become store ids, and Boolean.TRUE.equals treats a null
                    // tick as unticked.
                    if (node.itemGrade.get() == 3 && Boolean.TRUE.equals(node.itemIsCheck.get())) {
                        storeIds.add(node.itemIdTag.get());
                        storeNames.add(node.itemName.get());
                    }
                }
                // Ids 12 and 15 named A and B give the store id "12,15", the name "A、B" and a
                // count of "2". With no ticks the id is empty, and submitPlan skips the row.
                changeStoreTask.setTaskStoreId(TextUtils.join(",", storeIds));
                changeStoreTask.setTaskStoreName(storeNames.isEmpty() ? "未选择门店" : TextUtils.join("、", storeNames));
                changeStoreTask.setTaskShopCount(String.valueOf(storeIds.size()));
                // The row's adapter position is not known here, so the whole list is refreshed.
                grusAdapter.notifyDataSetChanged();
                break;
            // The type picked in ChangeTypeActivity.
            case 23:
                TypeData typeData = (TypeData) busManager.object;
                // The id is kept as a string because AddCheckPlanParam takes it in that form.
                planOrmModel.setPlanTypeId(String.valueOf(typeData.typeId.get()));
                planOrmModel.setPlanTypeName(typeData.typeName.get());
                grusAdapter.notifyItemChanged(0);
                break;
        }
    }

    /**
     * Receives row and card clicks from the adapter, plus the date picker's result. As an inner
     * class it writes directly into the activity's planOrmModel.
     */
    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemAssessmentPlanChangeType(PlanOrmModel data) {
            super.onItemAssessmentPlanChangeType(data);
            // ChangeTypeActivity gets its types from AssessmentPlanFragment (5, 6) and answers on
            // page_type_bus.
            Intent intent = new Intent(activity, ChangeTypeActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_plan_type);
            // 23 is the event id ChangeTypeActivity is told to answer on, and it matches case 23
            // above.
            intent.putExtra(getString(R.string.page_type_bus), 23);
            startActivity(intent);
        }

        @Override
        public void onItemAssessmentPlanChangeStartTime(PlanOrmModel data) {
            super.onItemAssessmentPlanChangeStartTime(data);
            // The tag tells onDateSet which field to write, so it must match the string checked
            // there.
            showDatePicker(data.getPlanStartTime(), "stare_time");
        }

        @Override
        public void onItemAssessmentPlanChangeEndTime(PlanOrmModel data) {
            super.onItemAssessmentPlanChangeEndTime(data);
            showDatePicker(data.getPlanEndTime(), "end_time");
        }

        private void showDatePicker(String date, String tag) {
            // "yyyy-MM-dd"; the picker's month is 0-based.
            String[] split = date.split("-");
            // Each part must parse as an integer. A month part of 3 opens the picker on index 2.
            DatePickerDialog.newInstance(this, Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]))
                    .show(getFragmentManager(), tag);
        }

        @Override
        public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
            super.onDateSet(dialog, year, monthOfYear, dayOfMonth);
            // Adds the month back and pads it to two digits: monthOfYear 0 with day 5 gives month
            // "01" and day "05".
            String date = String.format(Locale.getDefault(), "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
            if ("stare_time".equals(dialog.getTag())) {
                planOrmModel.setPlanStartTime(date);
            } else {
                planOrmModel.setPlanEndTime(date);
            }
            // An end before the start is pulled up to the start, as in the plan list.
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Only a start strictly after the end moves the end, so equal dates are kept. A
                // parse failure just prints the trace and leaves the dates as picked.
                if (format.parse(planOrmModel.getPlanStartTime()).after(format.parse(planOrmModel.getPlanEndTime()))) {
                    planOrmModel.setPlanEndTime(planOrmModel.getPlanStartTime());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Position 0 is the add-mode header row.
            grusAdapter.notifyItemChanged(0);
        }

        @Override
        public void onItemAssessmentPlanChangeCheck(PlanOrmModel data) {
            super.onItemAssessmentPlanChangeCheck(data);
            Intent intent = new Intent(activity, PlanChangeCheckActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_plan_check);
            startActivity(intent);
        }

        @Override
        public void onItemFormulateChange(TaskOrmModel data) {
            super.onItemFormulateChange(data);
            // Only a new plan's rows pick stores; a detail row only shows progress.
            if (!isAddPlan) {
                return;
            }
            // The row is remembered before the launch, because events 14 and 16 arrive later and
            // write to it.
            changeStoreTask = data;
            Intent intent = new Intent(activity, ChangeStoreActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.string_choose_a_region_or_store);
            intent.putExtra(getString(R.string.page_data_model), 14);
            intent.putExtra(getString(R.string.page_data_model2), 15);
            intent.putExtra(getString(R.string.page_type_bus), 16);
            startActivity(intent);
        }

        @Override
        public void onItemCard(String data) {
            super.onItemCard(data);
            // Only the submit card's tag sends the plan; any other card does nothing here.
            if ("submit".equals(data)) {
                submitPlan();
            }
        }
    }
}
