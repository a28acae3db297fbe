/*
 * Shows a flat list of store-tree rows in four grades (0 to 3) and lets the user fold branches and
 * tick boxes while keeping parents and children consistent. On creation it posts a bus request,
 * and the matching reply fills storeTreeOrmModels, which every handler then reads and changes in
 * place. Rows refer to each other by position in that list: itemId, itemParenId and each entry of
 * itemSubIdList are indices into it. A tick may post the path from the root to the ticked row and
 * close the screen. Closing posts the whole list back when a return id was given.
 */
package com.melteza.ylremoteshop.ui;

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

public class ChangeStoreActivity extends BaseActivity {

    /**
     * Null until the reply in ActivityEventBus arrives. onDestroy posts it as it is, null
     * included, and the presenter's handlers index into it without checks.
     */
    private ArrayList<ChangeStoreTreeOrmModel> storeTreeOrmModels;

    /**
     * Event id posted on creation to ask for the tree data.
     */
    private int eventId1;
    /**
     * Id a reply must carry to be accepted. It is also sent as the request's payload, and replies
     * with any other id are ignored.
     */
    private int eventId2;
    /**
     * Id for posting the list back on destroy. 0, the default when the extra is absent, turns that
     * post off.
     */
    private int eventId3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new PagePresenter());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_check_store_name);
        // The spinner stays on until the matching reply arrives and ActivityEventBus turns it off.
        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);

        eventId1 = getIntent().getIntExtra(getString(R.string.page_data_model), 0);
        eventId2 = getIntent().getIntExtra(getString(R.string.page_data_model2), 0);
        eventId3 = getIntent().getIntExtra(getString(R.string.page_type_bus), 0);

        // Must come after the ids are read, since eventId2 is both this payload and the id
        // ActivityEventBus filters on.
        EventBus.getDefault().post(new BusManager(eventId1,Integer.valueOf(eventId2)));
    }

    @Override
    protected void onDestroy() {
        // Also runs after onBusBackEvent calls finish, so a tick with a click type posts the path
        // list and then this whole list.
        if(eventId3 != 0) {
            EventBus.getDefault().post(new BusManager(eventId3, storeTreeOrmModels));
        }
        super.onDestroy();
    }

    /**
     *加载数据
     */
    private void showData(ArrayList<ChangeStoreTreeOrmModel> mData) {
        if (mData == null)
            return;
        // View type 0 matches the layout registered in onCreate.
        grusAdapter.set(mData,0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void ActivityEventBus(BusManager eventBusManager) {
        // Only the reply id is checked; the payload is cast on the assumption that it is an
        // ArrayList of tree rows.
        if (eventBusManager.eventId == eventId2){
            storeTreeOrmModels = (ArrayList<ChangeStoreTreeOrmModel>) eventBusManager.objectList;
            showData(storeTreeOrmModels);
            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Adapter callbacks for row clicks, which fold or unfold, and for check-box taps. Both change
     * storeTreeOrmModels in place and refresh the adapter.
     */
    public class PagePresenter extends AdapterPresenter{
        @Override
        public void onItemClickChangeCheckStore(ChangeStoreTreeOrmModel itemModel) {
            super.onItemClickChangeCheckStore(itemModel);
            // Each case passes the negation of the clicked row's own flag, so a click toggles it.
            // Grade 3 rows have no case and only trigger the full refresh below.
            switch (itemModel.itemGrade.get()){
                case 0: cityData(itemModel.itemSubIdList.get(),!itemModel.itemIsShow.get(),itemModel.itemId.get());break;
                case 1: areaData(itemModel.itemSubIdList.get(),!itemModel.itemIsShowOne.get(),itemModel.itemId.get());break;
                case 2: mallData(itemModel.itemSubIdList.get(),!itemModel.itemIsShowTwo.get(),itemModel.itemId.get());break;
            }
            // One full refresh, because the fold helpers change flags on many rows without
            // notifying per row.
            grusAdapter.notifyDataSetChanged();
        }
        //中折叠
        private void cityData(List<Integer> itemSubList, boolean itemIsShow, int itemId){
            // For a grade 0 row, sets itemIsShow on each child and on the row itself. When hiding,
            // it also folds each child's children through areaData, so reopening restores only the
            // children, with their own branches folded. Returns without touching the row's own
            // flag when the row has no children.
            if (Check.isEmpty(itemSubList))
                return;
            for (int number:itemSubList) {
                storeTreeOrmModels.get(number).itemIsShow.set(itemIsShow);
                if(!itemIsShow)
                    areaData(storeTreeOrmModels.get(number).itemSubIdList.get(),itemIsShow,number);
            }
            storeTreeOrmModels.get(itemId).itemIsShow.set(itemIsShow);
        }
        //小折叠
        private void areaData(List<Integer> itemSubList, boolean itemIsShow, int itemId){
            // For a grade 1 row, sets itemIsShow and itemIsShowOne on each child and itemIsShowOne
            // on the row. When hiding, mallData folds the grandchildren too. cityData calls it
            // with false and the child's index as itemId.
            if (Check.isEmpty(itemSubList))
                return;
            for (int number:itemSubList) {
                storeTreeOrmModels.get(number).itemIsShow.set(itemIsShow);
                storeTreeOrmModels.get(number).itemIsShowOne.set(itemIsShow);
                if(!itemIsShow)
                    mallData(storeTreeOrmModels.get(number).itemSubIdList.get(),itemIsShow,number);
            }
            storeTreeOrmModels.get(itemId).itemIsShowOne.set(itemIsShow);
        }
        //最小折叠
        private void mallData(List<Integer> itemSubList, boolean itemIsShow, int itemId){
            // Deepest fold: sets itemIsShowOne and itemIsShowTwo on each grade 3 child and
            // itemIsShowTwo on the grade 2 row. There is nothing below it to cascade to.
            if (Check.isEmpty(itemSubList))
                return;
            for (int number:itemSubList) {
                storeTreeOrmModels.get(number).itemIsShowOne.set(itemIsShow);
                storeTreeOrmModels.get(number).itemIsShowTwo.set(itemIsShow);
            }
            storeTreeOrmModels.get(itemId).itemIsShowTwo.set(itemIsShow);
        }
        @Override
        public void onItemCheckBoxChangeCheckStore(ChangeStoreTreeOrmModel itemModel) {
            super.onItemCheckBoxChangeCheckStore(itemModel);

            // As with folding, each case passes the negated current check, so a tap toggles it.
            // The path is then handled for any grade.
            switch (itemModel.itemGrade.get()){
                case 0:proBox(itemModel.itemId.get(),!itemModel.itemIsCheck.get());break;
                case 1:cityBox(itemModel.itemId.get(),!itemModel.itemIsCheck.get(),itemModel.itemParenId.get());break;
                case 2:areaBox(itemModel.itemId.get(),!itemModel.itemIsCheck.get(),itemModel.itemParenId.get());break;
                case 3:mallBox(itemModel.itemId.get(),!itemModel.itemIsCheck.get(),itemModel.itemParenId.get());break;
            }
            // May post the path and finish the activity; see onBusBackEvent.
            onBusBackEvent(itemModel.itemId.get());
        }
        //最高层级
        private void proBox(int itemId, boolean itemIsCheck){
            // Root tick: sets the row and all of its descendants, three levels down, to the same
            // value and notifies each changed position. There is no parent to recompute.
            int proData = itemId;
            storeTreeOrmModels.get(proData).itemIsCheck.set(itemIsCheck);
            grusAdapter.notifyItemChanged(proData);
            //中层级
            List<Integer> itemSubList = storeTreeOrmModels.get(proData).itemSubIdList.get();
            for (int number:itemSubList) {
                storeTreeOrmModels.get(number).itemIsCheck.set(itemIsCheck);
                grusAdapter.notifyItemChanged(number);
                //小层级
                List<Integer> itemSubListOne = storeTreeOrmModels.get(number).itemSubIdList.get();
                for (int numberOne:itemSubListOne) {
                    storeTreeOrmModels.get(numberOne).itemIsCheck.set(itemIsCheck);
                    grusAdapter.notifyItemChanged(numberOne);
                    List<Integer> itemSubListTwo = storeTreeOrmModels.get(numberOne).itemSubIdList.get();
                    for (int numberTwo:itemSubListTwo) {
                        storeTreeOrmModels.get(numberTwo).itemIsCheck.set(itemIsCheck);
                        grusAdapter.notifyItemChanged(numberTwo);
                    }
                }
            }
        }
        //中层级
        private void cityBox(int itemId, boolean itemIsCheck, int itemParenId){
            // The parent is first set to the new value. When ticking, the parent is cleared again
            // if any of its children is still unticked. The row itself is set before that scan, so
            // it counts as ticked. Example: a parent has children A and B, B is ticked, and A is
            // ticked now; the scan finds both ticked, so the parent stays ticked. If B were
            // unticked, the parent would be cleared. Unticking always clears the parent. After
            // that, the children and grandchildren copy the value.
            storeTreeOrmModels.get(itemId).itemIsCheck.set(itemIsCheck);
            grusAdapter.notifyItemChanged(itemId);
            //最高层级
            storeTreeOrmModels.get(itemParenId).itemIsCheck.set(itemIsCheck);
            if (itemIsCheck){
                List<Integer> proList = storeTreeOrmModels.get(itemParenId).itemSubIdList.get();
                for (int proNumber:proList){
                    if ( !storeTreeOrmModels.get(proNumber).itemIsCheck.get()){
                        storeTreeOrmModels.get(itemParenId).itemIsCheck.set(!itemIsCheck);
                        break;
                    }
                }
            }
            grusAdapter.notifyItemChanged(itemParenId);
            //小层级
            List<Integer> itemSubList = storeTreeOrmModels.get(itemId).itemSubIdList.get();
            for (int number:itemSubList) {
                storeTreeOrmModels.get(number).itemIsCheck.set(itemIsCheck);
                grusAdapter.notifyItemChanged(number);
                //明细
                List<Integer> itemSubListOne = storeTreeOrmModels.get(number).itemSubIdList.get();
                for (int numberOne:itemSubListOne) {
                    storeTreeOrmModels.get(numberOne).itemIsCheck.set(itemIsCheck);
                    grusAdapter.notifyItemChanged(numberOne);
                }
            }
        }
        //小层级
        private void areaBox(int itemId, boolean itemIsCheck, int itemParenId){
            // Applies the same parent rule twice, from the bottom up: first to the grade 1 parent,
            // then to the grade 0 root, whose scan reads the parent's state just recomputed. Doing
            // the root first would make it read a stale value. Last, the grade 3 children copy the
            // value.
            storeTreeOrmModels.get(itemId).itemIsCheck.set(itemIsCheck);
            grusAdapter.notifyItemChanged(itemId);
            //中层级
            storeTreeOrmModels.get(itemParenId).itemIsCheck.set(itemIsCheck);
            if (itemIsCheck){
                List<Integer> areaList = storeTreeOrmModels.get(itemParenId).itemSubIdList.get();
                for (int areaNumber:areaList){
                    if ( !storeTreeOrmModels.get(areaNumber).itemIsCheck.get()){
                        storeTreeOrmModels.get(itemParenId).itemIsCheck.set(!itemIsCheck);
                        break;
                    }
                }
            }
            grusAdapter.notifyItemChanged(itemParenId);
            //最高层级
            int proInt = storeTreeOrmModels.get(itemParenId).itemParenId.get();
            storeTreeOrmModels.get(proInt).itemIsCheck.set(itemIsCheck);
            if (itemIsCheck){
                List<Integer> proList = storeTreeOrmModels.get(proInt).itemSubIdList.get();
                for (int proNumber:proList){
                    if ( !storeTreeOrmModels.get(proNumber).itemIsCheck.get()){
                        storeTreeOrmModels.get(proInt).itemIsCheck.set(!itemIsCheck);
                        break;
                    }
                }
            }
            grusAdapter.notifyItemChanged(proInt);
            //明细
            List<Integer> itemSubList = storeTreeOrmModels.get(itemId).itemSubIdList.get();
            for (int number:itemSubList) {
                storeTreeOrmModels.get(number).itemIsCheck.set(itemIsCheck);
                grusAdapter.notifyItemChanged(number);
            }
        }
        //明细层级
        private void mallBox(int itemId, boolean itemIsCheck, int itemParenId){
            // A grade 3 row has no children, so only its ancestors are recomputed. The same rule
            // runs on three levels from the bottom up, and each scan reads the level just updated
            // below it.
            storeTreeOrmModels.get(itemId).itemIsCheck.set(itemIsCheck);
            grusAdapter.notifyItemChanged(itemId);
            //小层级
            storeTreeOrmModels.get(itemParenId).itemIsCheck.set(itemIsCheck);
            if (itemIsCheck){
                List<Integer> areaList = storeTreeOrmModels.get(itemParenId).itemSubIdList.get();
                for (int areaNumber:areaList){
                    if ( !storeTreeOrmModels.get(areaNumber).itemIsCheck.get()){
                        storeTreeOrmModels.get(itemParenId).itemIsCheck.set(!itemIsCheck);
                        break;
                    }
                }
            }
            grusAdapter.notifyItemChanged(itemParenId);
            //中层级
            int cityInt = storeTreeOrmModels.get(itemParenId).itemParenId.get();
            storeTreeOrmModels.get(cityInt).itemIsCheck.set(itemIsCheck);
            if (itemIsCheck){
                List<Integer> areaList = storeTreeOrmModels.get(cityInt).itemSubIdList.get();
                for (int areaNumber:areaList){
                    if ( !storeTreeOrmModels.get(areaNumber).itemIsCheck.get()){
                        storeTreeOrmModels.get(cityInt).itemIsCheck.set(!itemIsCheck);
                        break;
                    }
                }
            }
            grusAdapter.notifyItemChanged(cityInt);
            //最高层级
            int proInt = storeTreeOrmModels.get(cityInt).itemParenId.get();
            storeTreeOrmModels.get(proInt).itemIsCheck.set(itemIsCheck);
            if (itemIsCheck){
                List<Integer> proList = storeTreeOrmModels.get(proInt).itemSubIdList.get();
                for (int proNumber:proList){
                    if ( !storeTreeOrmModels.get(proNumber).itemIsCheck.get()){
                        storeTreeOrmModels.get(proInt).itemIsCheck.set(!itemIsCheck);
                        break;
                    }
                }
            }
            grusAdapter.notifyItemChanged(proInt);
        }

        /**
         * Builds the tapped row's path and posts it under the click type from the intent, then
         * closes the screen.
         */
        private void onBusBackEvent(int itemId){
            // -1, the default when the extra is missing, means no path is sent and the screen
            // stays open, so several boxes can be changed.
            int type =getIntent().getIntExtra(getString(R.string.page_type_click),-1);
            if (type == -1){
                return;
            }
            // The list always holds eight strings: id tag and name pairs from the root down to the
            // tapped row, padded with "0" and "" for the levels below it. Example: a grade 1 row
            // gives [rootTag, rootName, rowTag, rowName, "0", "", "0", ""].
            List<String> list = new ArrayList<>();
            // Walks up itemParenId once per grade to reach the root.
            switch (storeTreeOrmModels.get(itemId).itemGrade.get()){
                case 0:
                    list.add(storeTreeOrmModels.get(itemId).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(itemId).itemName.get());
                    list.add("0");
                    list.add("");
                    list.add("0");
                    list.add("");
                    list.add("0");
                    list.add("");
                    break;
                case 1:
                    int proId = storeTreeOrmModels.get(itemId).itemParenId.get();
                    list.add(storeTreeOrmModels.get(proId).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(proId).itemName.get());
                    list.add(storeTreeOrmModels.get(itemId).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(itemId).itemName.get());
                    list.add("0");
                    list.add("");
                    list.add("0");
                    list.add("");
                    break;
                case 2:
                    int cityId = storeTreeOrmModels.get(itemId).itemParenId.get();
                    int proId2 = storeTreeOrmModels.get(cityId).itemParenId.get();
                    list.add(storeTreeOrmModels.get(proId2).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(proId2).itemName.get());
                    list.add(storeTreeOrmModels.get(cityId).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(cityId).itemName.get());
                    list.add(storeTreeOrmModels.get(itemId).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(itemId).itemName.get());
                    list.add("0");
                    list.add("");
                    break;
                case 3:
                    int areaId = storeTreeOrmModels.get(itemId).itemParenId.get();
                    int cityId2 = storeTreeOrmModels.get(areaId).itemParenId.get();
                    int proId4 = storeTreeOrmModels.get(cityId2).itemParenId.get();
                    list.add(storeTreeOrmModels.get(proId4).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(proId4).itemName.get());
                    list.add(storeTreeOrmModels.get(cityId2).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(cityId2).itemName.get());
                    list.add(storeTreeOrmModels.get(areaId).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(areaId).itemName.get());
                    list.add(storeTreeOrmModels.get(itemId).itemIdTag.get());
                    list.add(storeTreeOrmModels.get(itemId).itemName.get());
                    break;
            }
            EventBus.getDefault().post(new BusManager(type,list));
            finish();
        }
    }
}
