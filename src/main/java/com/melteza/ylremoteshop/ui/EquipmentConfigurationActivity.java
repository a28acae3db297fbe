/*
 * Shows the store tree as an expandable list and opens EquipmentConfigurationStoreActivity when a
 * store (grade 3) is tapped. On create it posts a request under the event id taken from
 * page_data_model, with 23 as the reply id. The tree handlers in the other activities reply by
 * posting their list under the id found in the payload, so the tree arrives here as event 23 and
 * fills the adapter. Taps on grade 0–2 nodes toggle visibility flags through cityData, areaData
 * and mallData. These use itemId and itemSubIdList values as positions in storeTreeOrmModels.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;

import com.litesuits.common.assist.Check;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EquipmentConfigurationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new PagePresenter());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_list_store_name);
        // A missing extra gives 0, and that 0 is posted as the request's event id.
        int showApp = getIntent().getIntExtra(getString(R.string.page_data_model), 0);
        EventBus.getDefault().post(new BusManager(showApp, Integer.valueOf(23)));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        if (busManager.eventId == 23) {
            // The reply's list becomes both the adapter data and the tree that the click handlers
            // index into.
            storeTreeOrmModels = (ArrayList<ChangeStoreTreeOrmModel>) busManager.objectList;
            grusAdapter.set(storeTreeOrmModels, 0);
        }
    }

    public class PagePresenter extends AdapterPresenter {
        @Override
        public void onItemClickChangeCheckStore(ChangeStoreTreeOrmModel itemModel) {
            super.onItemClickChangeCheckStore(itemModel);
            // The new state is the inverse of the node's own flag for its level: itemIsShow for
            // grade 0, itemIsShowOne for grade 1, itemIsShowTwo for grade 2.
            switch (itemModel.itemGrade.get()) {
                case 0:
                    cityData(itemModel.itemSubIdList.get(),
                            !itemModel.itemIsShow.get(), itemModel.itemId.get());
                    break;
                case 1:
                    areaData(itemModel.itemSubIdList.get(),
                            !itemModel.itemIsShowOne.get(), itemModel.itemId.get());
                    break;
                case 2:
                    mallData(itemModel.itemSubIdList.get(),
                            !itemModel.itemIsShowTwo.get(), itemModel.itemId.get());
                    break;
                case 3:
                    // 所选
                    Intent shopIntent = new Intent(activity, EquipmentConfigurationStoreActivity.class);
                    shopIntent.putExtra(getString(R.string.page_key), R.string.page_equipment_configuration_store);
                    // The store page receives the node's itemIdTag and its display name.
                    shopIntent.putExtra(getString(R.string.page_data_model), itemModel.itemIdTag.get());
                    shopIntent.putExtra(getString(R.string.page_data_model2), itemModel.itemName.get());
                    startActivity(shopIntent);
                    break;
            }
            // Flags on many rows may change, so the whole list is refreshed after every tap, the
            // store case included.
            grusAdapter.notifyDataSetChanged();
        }

        private void cityData(List<Integer> subIdList, boolean isShow, int itemId) {
            // A node with no children returns before its own flag is set, so tapping it changes
            // nothing.
            if (Check.isEmpty(subIdList))
                return;
            for (int id : subIdList) {
                // 改变所有子集的显示状态
                storeTreeOrmModels.get(id).itemIsShow.set(isShow);
                // Expanding shows only direct children; collapsing also recurses to hide every
                // level below. For example, take a top node 0 with children [1, 4]. Collapsing
                // clears the flags on 1 and 4, then areaData clears their children, then mallData
                // clears the next level.
                if (!isShow) {
                    areaData(storeTreeOrmModels.get(id).itemSubIdList.get(), isShow, id);
                }
            }
            // 改变自身显示状态
            storeTreeOrmModels.get(itemId).itemIsShow.set(isShow);
        }

        private void areaData(List<Integer> subIdList, boolean isShow, int itemId) {
            if (Check.isEmpty(subIdList))
                return;
            for (int id : subIdList) {
                // 改变所有子集的显示状态
                storeTreeOrmModels.get(id).itemIsShow.set(isShow);
                // A city's children get both itemIsShow and itemIsShowOne set, so each level's
                // flag moves together with the one above it.
                storeTreeOrmModels.get(id).itemIsShowOne.set(isShow);
                if (!isShow) {
                    mallData(storeTreeOrmModels.get(id).itemSubIdList.get(), isShow, id);
                }
            }
            // 改变自身显示状态
            storeTreeOrmModels.get(itemId).itemIsShowOne.set(isShow);
        }

        private void mallData(List<Integer> subIdList, boolean isShow, int itemId) {
            if (Check.isEmpty(subIdList))
                return;
            for (int id : subIdList) {
                // 改变所有子集的显示状态
                storeTreeOrmModels.get(id).itemIsShowOne.set(isShow);
                // Stores get itemIsShowOne and itemIsShowTwo set. There is no deeper level, so
                // this method does not recurse.
                storeTreeOrmModels.get(id).itemIsShowTwo.set(isShow);
            }
            // 改变自身显示状态
            storeTreeOrmModels.get(itemId).itemIsShowTwo.set(isShow);
        }
    }

    /**
     * Null until the event-23 reply arrives, and only filled by that reply; the click handlers
     * index into it directly.
     */
    private ArrayList<ChangeStoreTreeOrmModel> storeTreeOrmModels;
}
