/*
 * Shows a region header above a list of stores and lets the user narrow the list to a province,
 * city, area or single mall. The store tree is kept on the user's record. When that tree is empty,
 * the page fetches it from the server, saves it, flattens it into ChangeStoreTreeOrmModel rows for
 * the region picker, and refreshes. Each refresh runs initData, which adds the header and then
 * collects stores for the current grade, matching the ids held in changeTypeModel. Event-bus
 * messages carry the picker's request for the flat rows, the region it chose, and store edits,
 * which set a flag that makes leaving the page restart the app.
 */
package com.melteza.ylremoteshop.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.litesuits.common.assist.Check;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.view.dialog.RxDialogSure;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeFourOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeOneOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeThreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeTwoOrmModel;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.ChangeTypeModel;
import com.melteza.ylremoteshop.model.api.StoreListParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺配置--商铺管理
 */

public class StoreConfigurationActivity extends BaseActivity {
    /**
     * Holds the chosen region's ids, its names and the header text. It is the header row item and
     * the source of the ids the collectors filter by.
     */
    private ChangeTypeModel changeTypeModel;
    /**
     * How deep the filter goes: 0 all stores, 1 province, 2 city, 3 area, 4 one mall. initData
     * picks the matching collector from this value.
     */
    private int grade = 0;
    /**
     * Replaced by a new list on every initData call, so each refresh starts with no stores before
     * a collector fills it.
     */
    private List<StoreTreeFourOrmModel> storeTreeFourOrmModelList;
    /**
     * Set once a store edit comes back through event 62. From then on, pressing back shows the
     * restart dialog instead of closing the page.
     */
    private boolean isReStartApp=false;

    public StoreConfigurationActivity() {
        // Created in the constructor so it already exists when onCreate adds it to the adapter.
        changeTypeModel = new ChangeTypeModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View type 0 is the region header and type 1 is each store row. The addSingle and addAll
        // calls below use these same numbers.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_change_store);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_store_configuration_context);
        // The list loads only when the user has a store record; otherwise just the header is
        // added.
        checkStoreData();

        // The plus icon opens the add-store page through onToolbarImageRightEvent1.
        toolbarBinding.imageViewRight1.setImageResource(R.drawable.ic_add_white);
        toolbarBinding.imageViewRight1.setVisibility(View.VISIBLE);
    }


    /**
     * Called from onRefresh. Adds the header first, then either starts a fetch, which calls
     * onRefresh again once data arrives, or fills the store list for the current grade and appends
     * it as type 1 rows.
     */
    private void initData() {
        storeTreeFourOrmModelList = new ArrayList<>();
        grusAdapter.addSingle(changeTypeModel, 0);

        // An empty tree means nothing has been loaded yet, so no store rows are added in this
        // branch.
        if (Check.isEmpty(user.storeTreeOneOrmModelList)) {
            requestTreeData();
        } else {
            switch (grade) {
                case 0:
                    allData();
                    break;
                case 1:
                    oneData();
                    break;
                case 2:
                    twoData();
                    break;
                case 3:
                    threeData();
                    break;
                case 4:
                    fourData();
                    break;
            }

            // Stores always follow the header. addAll runs even when nothing matched, which leaves
            // only the header shown.
            grusAdapter.addAll(storeTreeFourOrmModelList, 1);
        }
    }


    private void requestTreeData() {
        // Fetches the store tree for the user's parent id. On success the rows are written onto
        // the user record read fresh from the database, and the whole tree is flattened into
        // region picker rows.
        liteHttp.executeAsync(new StoreListParam(user.getParentID())
                .setHttpListener(new GrusListener<ApiModel<StoreTreeOneOrmModel>>(activity) {

                    @Override
                    public void onSuccessData(ApiModel<StoreTreeOneOrmModel> apiModel, Response<ApiModel<StoreTreeOneOrmModel>> response) {
                        super.onSuccessData(apiModel, response);

                        // The user's row id is kept under user_db_id. The record is reread by that
                        // id so the update lands on the stored copy, and read again afterwards so
                        // user holds exactly what was saved.
                        long id = dataKeeper.get("user_db_id", 0l);
                        user = LiteOrmManager.getInstance().getLiteOrm().queryById(id, UserInfoOrmModel.class);
                        user.storeTreeOneOrmModelList = (ArrayList<StoreTreeOneOrmModel>) apiModel.getRows();
                        liteOrm.update(user);
                        user = LiteOrmManager.getInstance().getLiteOrm().queryById(id, UserInfoOrmModel.class);

                        /*---------------------- 保存地区数据 开始-------------------------*/
                        ArrayList<StoreTreeOneOrmModel> storeTreeOneOrmModelList = user.storeTreeOneOrmModelList;
                        ChangeStoreTreeOrmModel changeStoreTreeOrmModel;
                        List<ChangeStoreTreeOrmModel> changeStoreTreeOrmModelList = new ArrayList<>();
                        // Old picker rows are cleared first, so the saved set matches only this
                        // tree.
                        liteOrm.deleteAll(ChangeStoreTreeOrmModel.class);
                        // Flattening is depth first. With one province holding one city, one area
                        // and two malls, the ids are 0, 1, 2, 3 and 4, and the area's child id
                        // list is [3, 4].
                        for (StoreTreeOneOrmModel model : storeTreeOneOrmModelList) {
                            changeStoreTreeOrmModel = new ChangeStoreTreeOrmModel();
                            // itemId is the list size before the add, so it equals the row's index
                            // in the list. That is why the parent lookups below can use
                            // get(itemId).
                            changeStoreTreeOrmModel.itemId.set(changeStoreTreeOrmModelList.size());
                            changeStoreTreeOrmModel.itemIdTag.set(model.getProvinceID());
                            changeStoreTreeOrmModel.itemName.set(model.getProvinceName());
                            // Grades here run 0 province, 1 city, 2 area, 3 mall, which is one
                            // below the page's own grade numbers.
                            changeStoreTreeOrmModel.itemGrade.set(0);
                            changeStoreTreeOrmModel.itemData.set(model);
                            // A province has no parent, so its parent id points at itself.
                            changeStoreTreeOrmModel.itemParenId.set(changeStoreTreeOrmModel.itemId.get());
                            changeStoreTreeOrmModel.itemIsShow.set(true);
                            changeStoreTreeOrmModel.itemIsShowOne.set(true);
                            changeStoreTreeOrmModel.itemIsShowTwo.set(true);
                            changeStoreTreeOrmModel.itemIsCheck.set(false);
                            changeStoreTreeOrmModel.itemIsClickable.set(true);

                            ArrayList<Integer> itemSubIdList = new ArrayList<>();
                            changeStoreTreeOrmModel.itemSubIdList.set(itemSubIdList);

                            changeStoreTreeOrmModelList.add(changeStoreTreeOrmModel);

                            ChangeStoreTreeOrmModel changeStoreTreeTwoOrmModel;
                            for (StoreTreeTwoOrmModel twoModel : model.City) {
                                changeStoreTreeTwoOrmModel = new ChangeStoreTreeOrmModel();
                                changeStoreTreeTwoOrmModel.itemId.set(changeStoreTreeOrmModelList.size());
                                changeStoreTreeTwoOrmModel.itemIdTag.set(twoModel.getCityID());
                                changeStoreTreeTwoOrmModel.itemName.set(twoModel.getCityName());
                                changeStoreTreeTwoOrmModel.itemGrade.set(1);
                                changeStoreTreeTwoOrmModel.itemData.set(twoModel);
                                changeStoreTreeTwoOrmModel.itemParenId.set(changeStoreTreeOrmModel.itemId.get());
                                changeStoreTreeTwoOrmModel.itemIsShow.set(true);
                                changeStoreTreeTwoOrmModel.itemIsShowOne.set(true);
                                changeStoreTreeTwoOrmModel.itemIsShowTwo.set(true);
                                changeStoreTreeTwoOrmModel.itemIsCheck.set(false);
                                changeStoreTreeTwoOrmModel.itemIsClickable.set(true);

                                ArrayList<Integer> itemTwoSubIdList = new ArrayList<>();
                                changeStoreTreeTwoOrmModel.itemSubIdList.set(itemTwoSubIdList);

                                changeStoreTreeOrmModelList.add(changeStoreTreeTwoOrmModel);
                                // The city's id is appended to its province's child list, and the
                                // province is found by its index.
                                List<Integer> tempSubIdList = changeStoreTreeOrmModelList.get(changeStoreTreeOrmModel.itemId.get()).itemSubIdList.get();
                                tempSubIdList.add(changeStoreTreeTwoOrmModel.itemId.get());
                                changeStoreTreeOrmModelList.get(changeStoreTreeOrmModel.itemId.get()).itemSubIdList.set(tempSubIdList);

                                ChangeStoreTreeOrmModel changeStoreTreeThreeOrmModel;
                                for (StoreTreeThreeOrmModel threeModel : twoModel.Area) {
                                    changeStoreTreeThreeOrmModel = new ChangeStoreTreeOrmModel();
                                    changeStoreTreeThreeOrmModel.itemId.set(changeStoreTreeOrmModelList.size());
                                    changeStoreTreeThreeOrmModel.itemIdTag.set(threeModel.getAreaID());
                                    changeStoreTreeThreeOrmModel.itemName.set(threeModel.getAreaName());
                                    changeStoreTreeThreeOrmModel.itemGrade.set(2);
                                    changeStoreTreeThreeOrmModel.itemData.set(threeModel);
                                    changeStoreTreeThreeOrmModel.itemParenId.set(changeStoreTreeTwoOrmModel.itemId.get());
                                    changeStoreTreeThreeOrmModel.itemIsShow.set(true);
                                    changeStoreTreeThreeOrmModel.itemIsShowOne.set(true);
                                    changeStoreTreeThreeOrmModel.itemIsShowTwo.set(true);
                                    changeStoreTreeThreeOrmModel.itemIsCheck.set(false);
                                    changeStoreTreeThreeOrmModel.itemIsClickable.set(true);

                                    ArrayList<Integer> itemThreeSubIdList = new ArrayList<>();
                                    changeStoreTreeThreeOrmModel.itemSubIdList.set(itemThreeSubIdList);

                                    changeStoreTreeOrmModelList.add(changeStoreTreeThreeOrmModel);
                                    // The area's id goes into its city's child list. Malls are
                                    // added to their area's list the same way further down.
                                    List<Integer> tempSubThreeIdList = changeStoreTreeOrmModelList.get(changeStoreTreeTwoOrmModel.itemId.get()).itemSubIdList.get();
                                    tempSubThreeIdList.add(changeStoreTreeThreeOrmModel.itemId.get());
                                    changeStoreTreeOrmModelList.get(changeStoreTreeTwoOrmModel.itemId.get()).itemSubIdList.set(tempSubThreeIdList);

                                    ChangeStoreTreeOrmModel changeStoreTreeFourOrmModel;
                                    for (StoreTreeFourOrmModel fourModel : threeModel.Mall) {
                                        changeStoreTreeFourOrmModel = new ChangeStoreTreeOrmModel();
                                        changeStoreTreeFourOrmModel.itemId.set(changeStoreTreeOrmModelList.size());
                                        changeStoreTreeFourOrmModel.itemIdTag.set(fourModel.getID());
                                        changeStoreTreeFourOrmModel.itemName.set(fourModel.getName());
                                        changeStoreTreeFourOrmModel.itemGrade.set(3);
                                        changeStoreTreeFourOrmModel.itemData.set(fourModel);
                                        changeStoreTreeFourOrmModel.itemParenId.set(changeStoreTreeThreeOrmModel.itemId.get());
                                        changeStoreTreeFourOrmModel.itemIsShow.set(true);
                                        changeStoreTreeFourOrmModel.itemIsShowOne.set(true);
                                        changeStoreTreeFourOrmModel.itemIsShowTwo.set(true);
                                        changeStoreTreeFourOrmModel.itemIsCheck.set(false);
                                        changeStoreTreeFourOrmModel.itemIsClickable.set(true);
                                        // Only mall rows carry a device count.
                                        changeStoreTreeFourOrmModel.deviceCount.set(fourModel.getDeviceCount());

                                        changeStoreTreeOrmModelList.add(changeStoreTreeFourOrmModel);

                                        List<Integer> tempSubFourIdList = changeStoreTreeOrmModelList.get(changeStoreTreeThreeOrmModel.itemId.get()).itemSubIdList.get();
                                        tempSubFourIdList.add(changeStoreTreeFourOrmModel.itemId.get());
                                        changeStoreTreeOrmModelList.get(changeStoreTreeThreeOrmModel.itemId.get()).itemSubIdList.set(tempSubFourIdList);

                                    }
                                }
                            }
                        }
                        // onRefresh runs only after the save, so the list is rebuilt from the
                        // user's freshly stored tree. If the tree comes back empty, the page is
                        // not rebuilt here, so initData does not request it again straight away.
                        liteOrm.save(changeStoreTreeOrmModelList);
                        if (!Check.isEmpty(storeTreeOneOrmModelList)) {
                            onRefresh();
                        }
                        /*---------------------- 保存地区数据 结束-------------------------*/

                    }
                }));
    }


    /**
     * Grade 0 collects every mall under every area, city and province, in tree order.
     */
    private void allData() {
        for (StoreTreeOneOrmModel oneOrmModel : user.storeTreeOneOrmModelList) {
            for (StoreTreeTwoOrmModel twoOrmModel : oneOrmModel.City) {
                for (StoreTreeThreeOrmModel threeOrmModel : twoOrmModel.Area) {
                    storeTreeFourOrmModelList.addAll(threeOrmModel.Mall);
                }
            }
        }

    }

    /**
     * Grade 1 collects the malls of the first province whose id matches the chosen one. The break
     * stops the scan after that province.
     */
    private void oneData() {
        for (StoreTreeOneOrmModel oneOrmModel : user.storeTreeOneOrmModelList) {
            if (!oneOrmModel.getProvinceID().equals(changeTypeModel.provinceId.get())) {
                continue;
            }
            for (StoreTreeTwoOrmModel twoOrmModel : oneOrmModel.City) {
                for (StoreTreeThreeOrmModel threeOrmModel : twoOrmModel.Area) {
                    storeTreeFourOrmModelList.addAll(threeOrmModel.Mall);
                }
            }

            break;
        }

    }

    /**
     * Grade 2 looks inside the matching province and takes the malls from every area of the first
     * city whose id matches.
     */
    private void twoData() {
        for (StoreTreeOneOrmModel oneOrmModel : user.storeTreeOneOrmModelList) {
            if (!oneOrmModel.getProvinceID().equals(changeTypeModel.provinceId.get())) {
                continue;
            }
            for (StoreTreeTwoOrmModel twoOrmModel : oneOrmModel.City) {
                if (!twoOrmModel.getCityID().equals(changeTypeModel.cityId.get())) {
                    continue;
                }

                for (StoreTreeThreeOrmModel threeOrmModel : twoOrmModel.Area) {
                    storeTreeFourOrmModelList.addAll(threeOrmModel.Mall);
                }

                break;
            }

        }

    }

    /**
     * Grade 3 takes only the malls of the matching area under the matching city and province.
     */
    private void threeData() {
        for (StoreTreeOneOrmModel oneOrmModel : user.storeTreeOneOrmModelList) {
            if (!oneOrmModel.getProvinceID().equals(changeTypeModel.provinceId.get())) {
                continue;
            }
            for (StoreTreeTwoOrmModel twoOrmModel : oneOrmModel.City) {
                if (!twoOrmModel.getCityID().equals(changeTypeModel.cityId.get())) {
                    continue;
                }
                for (StoreTreeThreeOrmModel threeOrmModel : twoOrmModel.Area) {
                    if (!threeOrmModel.getAreaID().equals(changeTypeModel.areaId.get())) {
                        continue;
                    }
                    storeTreeFourOrmModelList.addAll(threeOrmModel.Mall);

                    break;
                }
            }

        }

    }

    /**
     * Grade 4 adds only the one mall whose id matches. An unmatched id leaves the list empty.
     */
    private void fourData() {
        for (StoreTreeOneOrmModel oneOrmModel : user.storeTreeOneOrmModelList) {
            if (!oneOrmModel.getProvinceID().equals(changeTypeModel.provinceId.get())) {
                continue;
            }
            for (StoreTreeTwoOrmModel twoOrmModel : oneOrmModel.City) {
                if (!twoOrmModel.getCityID().equals(changeTypeModel.cityId.get())) {
                    continue;
                }
                for (StoreTreeThreeOrmModel threeOrmModel : twoOrmModel.Area) {
                    if (!threeOrmModel.getAreaID().equals(changeTypeModel.areaId.get())) {
                        continue;
                    }

                    for (StoreTreeFourOrmModel fourOrmModel : threeOrmModel.Mall) {
                        if (!fourOrmModel.getID().equals(changeTypeModel.mallId.get())) {
                            continue;
                        }
                        storeTreeFourOrmModelList.add(fourOrmModel);

                        break;
                    }
                }
            }

        }

    }


    //检查位置信息
    private void checkStoreData() {
        // The header is added before the check, so it appears even without a store record. With a
        // record, the filter resets to all stores and the list loads.
        grusAdapter.addSingle(changeTypeModel, 0);
        if (user.storeOrmModel != null) {
            changeTypeModel.showStoreName.set("全部店铺");
            grade = 0;
            onRefresh();
        }
    }

    /**
     * Posts event 57 so other subscribers can react, then opens the start page and closes this
     * one.
     */
    private void reStartApp(){
        EventBus.getDefault().post(new BusManager(57, ""));
        Intent intent = new Intent(activity, StartPageActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onToolbarImageRightEvent1(ImageView imageView) {
        super.onToolbarImageRightEvent1(imageView);

        StoreTreeFourOrmModel storeTreeFourOrmModel = new StoreTreeFourOrmModel();
        Intent intent = new Intent(activity, StoreDetailActivity.class);
        intent.putExtra(getString(R.string.page_key), R.string.page_store_configuration_add);
        intent.putExtra(getString(R.string.page_data_model), storeTreeFourOrmModel);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        if (isReStartApp) {
            RxDialogSure rxDialogSure = new RxDialogSure(activity);
            rxDialogSure.setTitle("重启程序提醒");
            rxDialogSure.setContent("检测到您更新了店铺相关信息,需要重启完成配置!");
            rxDialogSure.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxDialogSure.cancel();
                }
            });
            rxDialogSure.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    reStartApp();
                }
            });
            rxDialogSure.show();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }


    /**
     * Runs on the main thread, so the adapter and header fields can be changed directly.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            case 59:  //返回修改地区数据
                // The picker asks for the flat region rows. The reply is posted under the event id
                // that the request carried in object.
                ArrayList<ChangeStoreTreeOrmModel> changeStoreTreeOrmModelList = liteOrm.query(ChangeStoreTreeOrmModel.class);
                EventBus.getDefault().post(new BusManager((int) busManager.object, changeStoreTreeOrmModelList));
                break;
            case 61:
                // objectList holds eight strings as id and name pairs for province, city, area and
                // mall, at indexes 0 to 7.
                List<String> stringList = (List<String>) busManager.objectList;
                String showStoreName = "";
                // Names are joined with the separator string resource, and the separator is left
                // out before any empty name. For example, names A, B, empty, empty give A,
                // separator, B.
                showStoreName = stringList.get(1) + (TextUtils.isEmpty(stringList.get(3)) ? "" : getString(R.string.string_bracket_right)) + stringList.get(3);
                showStoreName += (TextUtils.isEmpty(stringList.get(5)) ? "" : getString(R.string.string_bracket_right)) + stringList.get(5);
                showStoreName += (TextUtils.isEmpty(stringList.get(7)) ? "" : getString(R.string.string_bracket_right)) + stringList.get(7);
                changeTypeModel.showStoreName.set(showStoreName);
                changeTypeModel.provinceId.set(stringList.get(0));
                changeTypeModel.provinceName.set(stringList.get(1));
                // grade ends at the deepest level that has a name, so choosing only a province and
                // a city gives 2. If the province name is empty, grade keeps its earlier value.
                if (!TextUtils.isEmpty(changeTypeModel.provinceName.get())) {
                    grade = 1;
                }
                changeTypeModel.cityId.set(stringList.get(2));
                changeTypeModel.cityName.set(stringList.get(3));
                if (!TextUtils.isEmpty(changeTypeModel.cityName.get())) {
                    grade = 2;
                }
                changeTypeModel.areaId.set(stringList.get(4));
                changeTypeModel.areaName.set(stringList.get(5));
                if (!TextUtils.isEmpty(changeTypeModel.areaName.get())) {
                    grade = 3;
                }
                changeTypeModel.mallId.set(stringList.get(6));
                changeTypeModel.mallName.set(stringList.get(7));
                if (!TextUtils.isEmpty(changeTypeModel.mallName.get())) {
                    grade = 4;
                }
                onRefresh();
                break;

            case 62: //返回配置店铺数据
                // Any store change sets the restart flag. A returned store means the tree changed,
                // so it is fetched again; a null store just reloads from the stored tree.
                isReStartApp=true;
                StoreTreeFourOrmModel storeTreeFourOrmModel = (StoreTreeFourOrmModel) busManager.object;
                if (storeTreeFourOrmModel!=null){

                    requestTreeData();
                }else {
                    onRefresh();

                }
                break;

        }

    }

    /**
     * Handles taps on the header and on store rows coming from the adapter.
     */
    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onChangeStore() {
            super.onChangeStore();
            // Only admin or steering managers can open the region picker; for anyone else the tap
            // does nothing here.
            if (isAdminManager() || isSteeringManager()) {
                Intent intent = new Intent(activity, ChangeStoreActivity.class);
                intent.putExtra(getString(R.string.page_key), R.string.string_choose_a_region_or_store);
                // 59 matches the row request handled in the event method and 61 the selection
                // case; 60 is passed as the second data id.
                intent.putExtra(getString(R.string.page_data_model), 59);
                intent.putExtra(getString(R.string.page_data_model2), 60);
                intent.putExtra(getString(R.string.page_type_click), 61);
                startActivity(intent);
            }
        }

        @Override
        public void onItemStoreConfigurationContext(StoreTreeFourOrmModel model) {
            super.onItemStoreConfigurationContext(model);
            // Opens the detail page for the tapped store, passing its model.
            Intent intent = new Intent(activity, StoreDetailActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_store_configuration_detail);
            intent.putExtra(getString(R.string.page_data_model), model);
            startActivity(intent);
        }
    }

}
