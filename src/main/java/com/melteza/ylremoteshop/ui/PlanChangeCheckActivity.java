/*
 * Shows a list of check configuration items that the user can expand and tick, and hands the
 * result back over EventBus when the screen closes. onCreate posts event 11 carrying 12 and shows
 * the refresh spinner; the reply arrives as event 12, whose list becomes configurationData and the
 * adapter's content. The handlers in ActivityPageEvent change flags on entries of that list,
 * reading the comma-separated subItemId and the parenItemId as positions in it. onDestroy posts
 * the list as it stands with event 13.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;

import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.CheckConfigurationData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanChangeCheckActivity extends BaseActivity {

    /**
     * Stays null until the event 12 reply arrives, so onDestroy posts null if the screen closes
     * first.
     */
    private List<CheckConfigurationData> configurationData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());

        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_check_context);
        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);

        /*
         * 请求获得门店配置项数据 ID：12
         */
        EventBus.getDefault().post(new BusManager(11, 12));
    }

    @Override
    protected void onDestroy() {

        /*
         * 返回方案改变的各项数据
         */
        EventBus.getDefault().post(new BusManager(13, configurationData));
        super.onDestroy();
    }

    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemCheckConfigurationOne(CheckConfigurationData data) {
            super.onItemCheckConfigurationOne(data);

            // Ignores clicks that come before the list is loaded, since the sub-item positions
            // index into it.
            if (configurationData == null) {
                return;
            }

            /*
             * 变换标记状态
             */
            data.isShowItem.set(!data.isShowItem.get());

            // subItemId holds child positions separated by commas; with "3,4" the entries at
            // positions 3 and 4 take the parent's new show flag.
            String[] ids = data.subItemId.get().split(",");
            for (String id : ids) {
                int id1 = Integer.valueOf(id);
                configurationData.get(id1).isShowItem.set(data.isShowItem.get());
            }
            grusAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemCheckConfigurationTwo(CheckConfigurationData data) {
            super.onItemCheckConfigurationTwo(data);
        }

        @Override
        public void onItemCheckPlanCheckOne(CheckConfigurationData data) {
            super.onItemCheckPlanCheckOne(data);

            /*
             * 变换标记状态
             */
            data.isCheckItem.set(!data.isCheckItem.get());
            // Ticking a parent gives each listed child the same state, then refreshes ids.length
            // rows starting at the parent's itemId.
            String[] ids = data.subItemId.get().split(",");
            for (String id : ids) {
                int id1 = Integer.valueOf(id);
                configurationData.get(id1).isCheckItem.set(data.isCheckItem.get());
            }
            grusAdapter.notifyItemRangeChanged(data.itemId.get(), ids.length);
        }

        @Override
        public void onItemCheckPlanCheckTwo(CheckConfigurationData data) {
            super.onItemCheckPlanCheckTwo(data);

            /*
             * 变换标记状态
             */
            data.isCheckItem.set(!data.isCheckItem.get());
            // The child's new state is first copied onto its parent at parenItemId, so unticking
            // any child always unticks the parent.
            int id = data.parenItemId.get();
            configurationData.get(id).isCheckItem.set(data.isCheckItem.get());

            String[] ids = configurationData.get(id).subItemId.get().split(",");
            // 父项仅在全部子项都选中时保持选中
            if (configurationData.get(id).isCheckItem.get()) {
                // With parent 2 and children "3,4": ticking 3 while 4 is unticked sets the parent,
                // then this loop flips it back; ticking 4 afterwards leaves it ticked.
                for (String subId : ids) {
                    int ides = Integer.valueOf(subId);
                    if (!configurationData.get(ides).isCheckItem.get()) {
                        configurationData.get(id).isCheckItem.set(!configurationData.get(id).isCheckItem.get());
                        break;
                    }
                }
            }
            grusAdapter.notifyItemRangeChanged(id, ids.length);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void ActivityEventBus(BusManager bm) {
        int eventId = bm.eventId;
        switch (eventId) {
            case 12:
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                // Keeps the reply list for the click handlers and onDestroy, then gives it to the
                // adapter as view type 0, the type mapped to item_change_check_context in
                // onCreate.
                configurationData = (List<CheckConfigurationData>) bm.objectList;
                grusAdapter.set(configurationData, 0);
                break;
        }
    }
}
