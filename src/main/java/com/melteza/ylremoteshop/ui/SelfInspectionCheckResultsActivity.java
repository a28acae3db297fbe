/*
 * Shows a store's self-inspection result: a store label row, a summary row, then a collapsible
 * two-level list of check items and a close button. initData fetches the summary, and its onEnd
 * starts getListData, so the two requests run one after the other. The refresh spinner stays on
 * until the second request ends. getListData flattens parent categories and their check items into
 * checkConfigurationDataList, where each item's itemId is its own index. Each parent records its
 * children's indexes, so tapping a parent can show or hide them in place.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.SelfInspectionListModel;
import com.melteza.ylremoteshop.model.SelfInspectionResultTopModel;
import com.melteza.ylremoteshop.model.api.SelfInspectionResultContextParam;
import com.melteza.ylremoteshop.model.api.SelfInspectionResultTopParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfInspectionCheckResultsActivity extends BaseActivity {

    /**
     * Flat tree kept alongside the adapter. itemId, itemParenId and itemSubIdList are indexes into
     * this list, not adapter positions, which are shifted by the rows above the tree.
     */
    private List<CheckTreeOrmModel> checkConfigurationDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //页面标题
        initToolbar(true);
        //初始化内容列表
        initRecyclerViewContent(new ActivityPageEvent());

        // Types 0 to 3 are the store row, the summary, the tree rows and the close button, in that
        // display order.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_store);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_self_inspection_results_top);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_self_inspection_results_context);
        grusAdapter.addViewTypeToLayoutMap(3, R.layout.item_pink_button);

        //初始化数据
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Both requests use the user's ID and mall ID; nothing on this screen changes them.
        SelfInspectionResultTopParam param = new SelfInspectionResultTopParam(user.getID(), user.getMallID());

        param.setHttpListener(new GrusListener<SelfInspectionResultTopModel>(activity) {
            @Override
            public void onStart(AbstractRequest<SelfInspectionResultTopModel> request) {
                super.onStart(request);

                //刷新
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessData(SelfInspectionResultTopModel data, Response<SelfInspectionResultTopModel> response) {
                super.onSuccessData(data, response);

                // Only the first row is read; the response must have at least one.
                SelfInspectionResultTopModel.Data findItem = data.getRows().get(0);

                // Joins province, city, area and mall with the separator string and no empty
                // checks, so four parts always give three separators.
                String storeName = findItem.getProvinceName() + getString(R.string.string_bracket_right)
                        + findItem.getCityName() + getString(R.string.string_bracket_right)
                        + findItem.getAreaName() + getString(R.string.string_bracket_right)
                        + findItem.getMallName();

                // A fresh model that carries only the display name; its other fields stay unset.
                ChangeTypeModel changeTypeModel = new ChangeTypeModel();
                changeTypeModel.showStoreName.set(storeName);

                grusAdapter.addSingle(changeTypeModel, 0);
                grusAdapter.add(findItem, 1);
            }

            @Override
            public void onEnd(Response<SelfInspectionResultTopModel> response) {
                super.onEnd(response);

                // Called from onEnd rather than onSuccessData, so the list request follows the top
                // request. The spinner started in onStart is only turned off by getListData's
                // onEnd.
                getListData();
            }
        });

        liteHttp.executeAsync(param);
    }

    private void getListData() {
        SelfInspectionResultContextParam param = new SelfInspectionResultContextParam(user.getID(), user.getMallID());

        param.setHttpListener(new GrusListener<SelfInspectionListModel>(activity) {
            @Override
            public void onSuccessData(SelfInspectionListModel data, Response<SelfInspectionListModel> response) {
                super.onSuccessData(data, response);

                //1.列表数据对象
                checkConfigurationDataList = new ArrayList<>();

                //构造父级树形数据
                for (SelfInspectionListModel.Data findItem : data.getRows()) {
                    //列表数据对象
                    CheckTreeOrmModel parentModel = new CheckTreeOrmModel();
                    // A parent's itemId is the list size just before it is added, i.e. its own
                    // index. For example, parent A with two items and parent B with one give A=0,
                    // A's items 1 and 2, B=3 and B's item 4, with A listing [1, 2] and B listing
                    // [4].
                    parentModel.itemId.set(checkConfigurationDataList.size());
                    parentModel.itemGrade.set(0);
                    parentModel.itemName.set(findItem.getParentName());
                    parentModel.itemIdTag.set(String.valueOf(findItem.getParentID()));
                    // Every row starts hidden; onItemChangeCheck0 flips these flags.
                    parentModel.itemIsShow.set(false);
                    parentModel.itemSubIdList.set(new ArrayList<Integer>());
                    // Number of check items under this parent, stored as text.
                    parentModel.checkItemCount.set(String.valueOf(findItem.getCheckProjectValue().size()));
                    checkConfigurationDataList.add(parentModel);

                    //子级树形数据对象
                    for (SelfInspectionListModel.Data.CheckProjectValueBean child : findItem.getCheckProjectValue()) {
                        CheckTreeOrmModel childModel = new CheckTreeOrmModel();
                        childModel.itemId.set(checkConfigurationDataList.size());
                        childModel.itemGrade.set(1);
                        childModel.itemName.set(child.getName());
                        childModel.itemIdTag.set(child.getID());
                        childModel.itemIsShow.set(false);
                        childModel.itemParenId.set(parentModel.itemId.get());
                        childModel.itemParenName.set(parentModel.itemName.get());
                        childModel.ratingType.set(child.getRatingType());
                        // Integer.valueOf throws NumberFormatException when the score text is not
                        // a whole number, which stops the list from being built.
                        childModel.score.set(Integer.valueOf(child.getScore()));
                        checkConfigurationDataList.add(childModel);

                        // Registers this child with its parent by index; this is what lets
                        // onItemChangeCheck0 reach the child later.
                        List<Integer> findSubIdList = checkConfigurationDataList.get(childModel.itemParenId.get()).itemSubIdList.get();
                        findSubIdList.add(childModel.itemId.get());
                        checkConfigurationDataList.get(childModel.itemParenId.get()).itemSubIdList.set(findSubIdList);
                    }
                }
                grusAdapter.addAll(checkConfigurationDataList, 2);

                // Close button label (关闭, close), shown as the last row.
                grusAdapter.add("关闭", 3);
            }

            @Override
            public void onEnd(Response<SelfInspectionListModel> response) {
                super.onEnd(response);

                //刷新
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        liteHttp.executeAsync(param);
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

        }
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemChangeCheck0(CheckTreeOrmModel model) {
            super.onItemChangeCheck0(model);

            // Flips the parent's flag and copies the new value to every child listed in
            // itemSubIdList, so the children open and close together with their parent.
            model.itemIsShow.set(!model.itemIsShow.get());

            for (int item : model.itemSubIdList.get()) {
                checkConfigurationDataList.get(item).itemIsShow.set(model.itemIsShow.get());
            }

            //刷新全部
            grusAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemChangeCheck1(CheckTreeOrmModel model) {
            super.onItemChangeCheck1(model);

        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();

            // Closes this screen without sending anything.
            finish();
        }
    }
}
