/*
 * Shows a plan's check tree as a two-list scoring screen: adapter A lists the categories, and
 * adapter B lists the check items of the selected category. Loading runs through the event bus.
 * onRefresh posts event 24, and an event 25 carrying a plan id makes the fragment load that
 * TaskOrmModel from liteOrm and rebuild the view. The inner presenter handles clicks and ratings.
 * It changes checkTreeOrmModels through index tags stamped during the rebuild and saves every
 * change with keepData. Event 26 posts the loaded task under the given plan id.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.RatingBar;

import com.litesuits.common.assist.Check;
import com.melteza.ylremoteshop.OrmModel.TaskCheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.adapter.GrusAdapter;
import com.melteza.ylremoteshop.databinding.ItemAssessmentCheckListBinding;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanCheckListFragment extends BaseFragment {

    private ItemAssessmentCheckListBinding assessmentCheckListBinding;
    /**
     * Category list adapter, recreated on each load.
     */
    private GrusAdapter grusAdapterA;
    /**
     * Holds the items of the currently selected category only.
     */
    private GrusAdapter grusAdapterB;
    /**
     * Shared by both adapters and the presenter; the same list is assigned back to taskOrmModel
     * before every save.
     */
    private ArrayList<TaskCheckTreeOrmModel> checkTreeOrmModels;
    /**
     * Null until an event 25 finds the plan; keepData expects it to be set.
     */
    private TaskOrmModel taskOrmModel;

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        // The first build also waits for an event 25, since loading is started through the bus
        // rather than directly.
        onRefresh();
    }

    //初始化考核信息打分页面
    private void initAssessmentList() {
        // Each load leaves its view in the frame, so the old one is removed to keep repeated
        // refreshes from stacking layouts.
        if (assessmentCheckListBinding != null) {
            assessmentCheckListBinding.swipeRefreshLayout.setRefreshing(false);
            baseBinding.percentFrameLayout.removeView(assessmentCheckListBinding.getRoot());
        }
        assessmentCheckListBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_assessment_check_list, null));
        // Bottom padding is 8/allPercent of height; e.g. height 1000 and allPercent 100 give 80
        // px.
        assessmentCheckListBinding.getRoot().setPadding(0, 0, 0, height * 8 / allPercent);
        baseBinding.percentFrameLayout.addView(assessmentCheckListBinding.getRoot());
        assessmentCheckListBinding.swipeRefreshLayout.setOnRefreshListener(this);

        grusAdapterA = new GrusAdapter(activity);
        grusAdapterA.setPresenter(new ActivityPageEvent());
        grusAdapterA.addViewTypeToLayoutMap(0, R.layout.item_assessment_check_list_a);
        assessmentCheckListBinding.setAdapterA(grusAdapterA);
        assessmentCheckListBinding.setLayoutManagerA(new LinearLayoutManager(activity));

        grusAdapterB = new GrusAdapter(activity);
        grusAdapterB.setPresenter(new ActivityPageEvent());
        grusAdapterB.addViewTypeToLayoutMap(0, R.layout.item_assessment_check_list_b);
        assessmentCheckListBinding.setAdapterB(grusAdapterB);
        assessmentCheckListBinding.setLayoutManagerB(new LinearLayoutManager(activity));

        // Keeps the first category already marked as checked, so a saved selection survives a
        // reload; falls back to 0 when none is.
        int postion = 0;
        for (int i = 0; i < checkTreeOrmModels.size(); i++) {
            if (checkTreeOrmModels.get(i).isCheck()) {
                postion = i;
                break;
            }
        }

        // Stamps each category with its index i, and each of its items with index j plus tag "i".
        // The presenter uses these to find models again; e.g. item 2 of category 1 gets itemId 2
        // and itemIdTag "1".
        for (int i = 0; i < checkTreeOrmModels.size(); i++) {
            checkTreeOrmModels.get(i).itemId.set(i);
            for (int j = 0; j < checkTreeOrmModels.get(i).getCheckProjectValue().size(); j++) {
                checkTreeOrmModels.get(i).getCheckProjectValue().get(j).itemId.set(j);
                checkTreeOrmModels.get(i).getCheckProjectValue().get(j).itemIdTag.set(String.valueOf(i));
            }
        }

        // Needs a non-empty list, which checkData ensures before calling.
        checkTreeOrmModels.get(postion).setCheck(true);
        grusAdapterA.set(checkTreeOrmModels, 0);
        grusAdapterB.set(checkTreeOrmModels.get(postion).getCheckProjectValue(), 0);
    }

    //核对检查项目信息
    private void checkData(int planId) {
        // Returns quietly when the plan is missing or has no categories, leaving any earlier view
        // in place.
        taskOrmModel = liteOrm.queryById(planId, TaskOrmModel.class);
        if (taskOrmModel == null) {
            return;
        }

        if (!Check.isEmpty(taskOrmModel.taskCheckTreeOrmModelList)) {
            checkTreeOrmModels = taskOrmModel.taskCheckTreeOrmModelList;
            initAssessmentList();
        }
    }

    //保存考核列表
    private void keepData() {
        // Writes the whole tree to the database; called after each selection or score change.
        taskOrmModel.taskCheckTreeOrmModelList = checkTreeOrmModels;
        liteOrm.update(taskOrmModel);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The spinner is shown only once a view exists; before the first load there is none.
        if (assessmentCheckListBinding != null) {
            assessmentCheckListBinding.swipeRefreshLayout.setRefreshing(true);
        }
        EventBus.getDefault().post(new BusManager(24, Integer.valueOf(25)));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            case 25:
                // The cast assumes the event object is an Integer plan id.
                checkData((Integer) busManager.object);
                if (assessmentCheckListBinding != null) {
                    assessmentCheckListBinding.swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case 26:
                int planId = (Integer) busManager.object;
                // Replies with the plan id as event id and the current task as payload; the task
                // is null if none was loaded.
                EventBus.getDefault().post(new BusManager(planId, taskOrmModel));
                break;
            default:
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemTaskCheck(TaskCheckTreeOrmModel model) {
            super.onItemTaskCheck(model);
            // Only one category is checked at a time, and the clicked one is found by its stamped
            // index, not by reference.
            for (TaskCheckTreeOrmModel checkTreeModel : checkTreeOrmModels) {
                checkTreeModel.setCheck(false);
            }

            checkTreeOrmModels.get(model.itemId.get()).setCheck(true);
            grusAdapterA.set(checkTreeOrmModels, 0);
            grusAdapterB.set(checkTreeOrmModels.get(model.itemId.get()).getCheckProjectValue(), 0);

            keepData();
        }

        @Override
        public void onItemTaskCheck(TaskCheckProjectOrmModel model) {
            super.onItemTaskCheck(model);
        }

        @Override
        public void onItemRatingChanged(RatingBar ratingBar, float v, boolean b) {
            super.onItemRatingChanged(ratingBar, v, b);
            // Only user-made changes count, so rating updates made while rows are bound don't
            // rescore items.
            if (b) {
                TaskCheckProjectOrmModel projectOrmModel = (TaskCheckProjectOrmModel) ratingBar.getTag();

                // A score of -1 marks an unscored item, so the category's done count rises only on
                // its first score. This check must come before setScore.
                if (projectOrmModel.getScore() == -1) {
                    checkTreeOrmModels.get(Integer.parseInt(projectOrmModel.itemIdTag.get())).setDoneCount(checkTreeOrmModels.get(Integer.parseInt(projectOrmModel.itemIdTag.get())).getDoneCount() + 1);
                    grusAdapterA.notifyDataSetChanged();
                }
                // Fractional ratings are truncated, e.g. 3.5 stars is stored as 3.
                checkTreeOrmModels.get(Integer.parseInt(projectOrmModel.itemIdTag.get())).getCheckProjectValue().get(projectOrmModel.itemId.get()).setScore((int) v);

                keepData();
            }
        }

        @Override
        public void onItemTaskScoreY(TaskCheckProjectOrmModel model) {
            super.onItemTaskScoreY(model);

            // Yes gives the full 5, counting the item as done if it was unscored; the item list is
            // then reloaded to show it.
            if (model.getScore() == -1) {
                checkTreeOrmModels.get(Integer.parseInt(model.itemIdTag.get())).setDoneCount(checkTreeOrmModels.get(Integer.parseInt(model.itemIdTag.get())).getDoneCount() + 1);
                grusAdapterA.notifyDataSetChanged();
            }
            checkTreeOrmModels.get(Integer.parseInt(model.itemIdTag.get())).getCheckProjectValue().get(model.itemId.get()).setScore(5);
            grusAdapterB.set(checkTreeOrmModels.get(Integer.parseInt(model.itemIdTag.get())).getCheckProjectValue(), 0);

            keepData();
        }

        @Override
        public void onItemTaskScoreN(TaskCheckProjectOrmModel model) {
            super.onItemTaskScoreN(model);

            if (model.getScore() == -1) {
                checkTreeOrmModels.get(Integer.parseInt(model.itemIdTag.get())).setDoneCount(checkTreeOrmModels.get(Integer.parseInt(model.itemIdTag.get())).getDoneCount() + 1);
                grusAdapterA.notifyDataSetChanged();
            }
            // No scores 0, and the item still counts as done, since 0 differs from -1.
            checkTreeOrmModels.get(Integer.parseInt(model.itemIdTag.get())).getCheckProjectValue().get(model.itemId.get()).setScore(0);
            grusAdapterB.set(checkTreeOrmModels.get(Integer.parseInt(model.itemIdTag.get())).getCheckProjectValue(), 0);

            keepData();
        }
    }
}
