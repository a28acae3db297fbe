/*
 * Shows a date-range and scope filter, a four-figure summary and a list of plans, and chooses the
 * admin or steering request by the user's role. On start the range is set to six days either side
 * of now and the header row is added. If the user record holds no cached summary, a request is
 * sent and its outcome comes back as bus event 71 or 72. Otherwise the cached data is drawn at
 * once. Changing a date or the scope, or a refresh event, clears the cached summary, saves the
 * user and runs the same path again, while tapping a plan opens its detail screen by plan id.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.litesuits.common.assist.Check;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.melteza.ylremoteshop.OrmModel.PlanOrmModel;
import com.melteza.ylremoteshop.OrmModel.PlanTopDataOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.ApiHttpManager;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.CheckPlanListModel;
import com.melteza.ylremoteshop.model.FormData;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.TopTimeData;
import com.melteza.ylremoteshop.model.TypeData;
import com.melteza.ylremoteshop.ui.AssessmentPlanAdminActivity;
import com.melteza.ylremoteshop.ui.AssessmentPlanSteeringActivity;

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
 * 考评计划
 */
public class AssessmentPlanFragment extends BaseFragment {

    /**
     * Labels indexed by scope id, where index 2 is the one used by default; any typeId used to
     * index this array must be 0 to 2.
     */
    private String[] type = {"远程", "现场", "全部"};
    /**
     * The single header row model, shared by the adapter, the date pickers and the request
     * parameters, so an edit made here feeds the next request.
     */
    private TopTimeData topTimeData = new TopTimeData();

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        initRecyclerViewContent(new ActivityPageEvent(), new LinearLayoutManager(activity), width, height, height * menuPercent / allPercent);

        // View type 0 is the filter header, 1 the summary form and 2 one row per plan; the same
        // ids are passed to add, addSingle and addAll below.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_time_interval_and_type);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_form_circular_data);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_check_plan_context);

        // The default range runs from now minus 6 × 24 × 60 × 60 × 1000 ms (six days) to now plus
        // the same amount, formatted as yyyy-MM-dd.
        topTimeData.startTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000L)));
        topTimeData.endTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 6 * 24 * 60 * 60 * 1000L)));
        // The default scope is index 2, so typeName starts as type[2].
        topTimeData.typeId.set(2);
        topTimeData.typeName.set(type[topTimeData.typeId.get()]);

        initData();
    }

    /**
     * A user who is neither admin nor steering gets no rows at all, not even the header.
     */
    private void initData() {

        if (isAdminManager()) {

            //管理员

            adminManagerAction();

        } else if (isSteeringManager()) {

            steeringManagerAction();

        }
    }

    private void adminManagerAction() {
        // The header goes in before any request, so the filter stays on screen whatever the
        // outcome.
        grusAdapter.addSingle(topTimeData, 0);
        user = UserManager.getInstance().getUser();
        if (user.planTopDataOrmModel == null) {
            // The request is tagged 71 and keyed by the parent ID; its result arrives in
            // ActivityEventBus case 71 as a code, not as a return value.
            ApiHttpManager.getInstance().planAdminTopDataAction(activity,
                    71,
                    user.getParentID(),
                    topTimeData.startTime.get(),
                    topTimeData.endTime.get(),
                    topTimeData.typeId.get().toString(),
                    topTimeData.typeName.get());
        } else {

            planDataSuccess();
        }
    }

    /**
     * 显示已保存的计划数据
     */
    private void planDataSuccess() {

        // The user is fetched again from UserManager rather than taken from the field, so it
        // reflects whatever the user record holds at this moment.
        user = UserManager.getInstance().getUser();
        PlanTopDataOrmModel planTopDataOrmModel = user.planTopDataOrmModel;
        if (planTopDataOrmModel == null)
            return;
        topTimeData.startTime.set(planTopDataOrmModel.getStartTime());
        topTimeData.endTime.set(planTopDataOrmModel.getEndTime());
        // The stored typeId is a string parsed to an int and used as an index into type, so a
        // non-numeric value or one outside 0 to 2 throws here.
        topTimeData.typeId.set(Integer.valueOf(planTopDataOrmModel.getTypeId()));
        topTimeData.typeName.set(type[topTimeData.typeId.get()]);
        grusAdapter.notifyDataSetChanged();

        // Stored fields are numbered from 1 and form fields from 0, so getName1 and getData1 fill
        // name0 and number0, and so on up to the fourth pair.
        FormData formData = new FormData();
        formData.name0.set(planTopDataOrmModel.getName1());
        formData.name1.set(planTopDataOrmModel.getName2());
        formData.name2.set(planTopDataOrmModel.getName3());
        formData.name3.set(planTopDataOrmModel.getName4());
        formData.number0.set(planTopDataOrmModel.getData1());
        formData.number1.set(planTopDataOrmModel.getData2());
        formData.number2.set(planTopDataOrmModel.getData3());
        formData.number3.set(planTopDataOrmModel.getData4());
        grusAdapter.add(formData, 1);

        //计划列表
        ArrayList<PlanOrmModel> planOrmModels = user.planOrmModelList;
        // With no plans, the header and summary still show; only the plan rows are skipped.
        if (Check.isEmpty(planOrmModels)) {

            return;
        }
        grusAdapter.addAll(planOrmModels, 2);
    }

    private void steeringManagerAction() {
        grusAdapter.addSingle(topTimeData, 0);
        user = UserManager.getInstance().getUser();
        if (user.planTopDataOrmModel == null) {
            // Works like the admin path, but it is tagged 72 and keyed by the user's own ID
            // instead of the parent ID.
            ApiHttpManager.getInstance().planSteeringListDataAction(activity,
                    72,
                    user.getID(),
                    topTimeData.startTime.get(),
                    topTimeData.endTime.get(),
                    topTimeData.typeId.get().toString(),
                    topTimeData.typeName.get());
        } else {

            planDataSuccess();
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemChangeStareTime() {
            super.onItemChangeStareTime();
            // The stored date is year-month-day; the month is lowered by one because the picker
            // counts months from 0, and the tag tells onDateSet which end was edited.
            String[] split = topTimeData.startTime.get().split("-");
            DatePickerDialog.newInstance(adapterPresenter, Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]))
                    .show(activity.getFragmentManager(), "stare_time");
        }

        @Override
        public void onItemChangeEndTime() {
            super.onItemChangeEndTime();
            String[] split = topTimeData.endTime.get().split("-");
            DatePickerDialog.newInstance(adapterPresenter, Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]))
                    .show(activity.getFragmentManager(), "end_time");
        }

        @Override
        public void onItemChangeEquipment() {
            super.onItemChangeEquipment();
            // The dialog is kept in a field so that onItemStringDataChange can dismiss it.
            dialog = showDialogList(activity, R.string.string_score_model, type);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData stringData) {
            super.onItemStringDataChange(stringData);
            // A selection that arrives when no scope dialog was opened is ignored.
            if (dialog == null)
                return;
            dialog.dismiss();
            // The chosen item's id and label become the new scope, then the header redraws and the
            // data reloads.
            topTimeData.typeId.set(stringData.stringId.get());
            topTimeData.typeName.set(stringData.stringName.get());
            grusAdapter.notifyItemChanged(0);
            onRefresh();
        }

        @Override
        public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
            super.onDateSet(dialog, year, monthOfYear, dayOfMonth);
            switch (dialog.getTag()) {
                case "stare_time":
                    // One is added back to the zero-based month and nothing is zero-padded, so
                    // month index 2 and day 5 give "-3-5"; the default lenient SimpleDateFormat
                    // still parses this.
                    topTimeData.startTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    break;
                case "end_time":
                    topTimeData.endTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    break;
            }
            try {
                long startTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(topTimeData.startTime.get()).getTime();
                long endTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(topTimeData.endTime.get()).getTime();
                // If the new start is after the end, the end is pulled up to equal the start, so
                // the range is never reversed; a parse failure only logs and leaves both values as
                // they are.
                if (startTime > endTime) {
                    topTimeData.endTime.set(topTimeData.startTime.get());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            grusAdapter.notifyItemChanged(0);
            onRefresh();
        }

        @Override
        public void onItemCheckPlan(PlanOrmModel planOrmModel) {
            super.onItemCheckPlan(planOrmModel);
            // Admins go to the admin activity and everyone else to the steering one; both receive
            // the detail page key and the plan's id rather than the object.
            Intent intent = new Intent(activity, isAdminManager() ? AssessmentPlanAdminActivity.class : AssessmentPlanSteeringActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_plan_detail);
            intent.putExtra(getString(R.string.page_data_model), planOrmModel.get_id());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Clearing and saving the cached summary makes initData send a fresh request instead of
        // redrawing the old data.
        user.planTopDataOrmModel = null;
        liteOrm.update(user);
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        // Events 17 and 28 just reload, 10 opens the admin screen on its add page, 5 answers a
        // request for the scope list, and 71 and 72 carry the result of the plan request.
        switch (busManager.eventId) {
            case 17:
            case 28:
                onRefresh();
                break;
            case 10:
                CheckPlanListModel.Data data = new CheckPlanListModel.Data();
                data.setRemark("日常例行考评");
                data.setCheckProjectCount("0");
                data.setType("0");
                data.setTypeName("远程");
                data.setStartTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
                data.setEndTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 2 * 24 * 60 * 60 * 1000)));
                Intent AptiEvaIntent = new Intent(activity, AssessmentPlanAdminActivity.class);
                AptiEvaIntent.putExtra(getString(R.string.page_key), R.string.page_plan_add);
                startActivity(AptiEvaIntent);
                break;
            case 5:
                List<TypeData> typeDataList = new ArrayList<>();
                for (int i = 0; i < type.length; i++) {
                    TypeData typeData = new TypeData();
                    typeData.typeId.set(i);
                    typeData.typeName.set(type[i]);
                    typeDataList.add(typeData);
                }
                // The reply is posted under the event id carried in the incoming object, so each
                // requester picks its own id; each entry pairs an index from 0 to 2 with its
                // label.
                EventBus.getDefault().post(new BusManager((int) busManager.object, typeDataList));
                break;
            case 71:
            case 72:
                //计划数据请求结果
                int code = (int) busManager.object;
                // Code 0 adds a text row with view type -4 that asks the user to pull to refresh,
                // code 1 draws the stored data, and any other code does nothing.
                switch (code) {
                    case 0:
                        grusAdapter.add("找不到数据，下拉刷新再试试！", -4);
                        break;
                    case 1:

                        //获取计划信息成功
                        planDataSuccess();
                        break;
                }
                break;
        }

    }
}
