/*
 * Shows three role cards and logs in with a trial account for the chosen role. onCreate builds the
 * cards from three parallel arrays, using each array index as the card's itemId. A tap maps that
 * index to a login type and sends TestAccountParam; on success it stores the returned user with an
 * empty password. The flow then branches: an empty mall ID opens StoreDetailActivity to add a
 * store, otherwise getStoreInfo fetches the store. getStoreInfo reloads the stored user row,
 * attaches the store, saves it, and from its onEnd opens MainActivity, posts bus event 1 and
 * closes this screen.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeFourOrmModel;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.RoleSelectionModel;
import com.melteza.ylremoteshop.model.api.QueryStoreParam;
import com.melteza.ylremoteshop.model.api.TestAccountParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 角色选择界面
 */

public class RoleSelectionActivity extends BaseActivity {
    /**
     * The three arrays are read together by index and the loop runs over images.length, so
     * userNames and remarks must have at least as many entries.
     */
    private Integer[] images = {R.drawable.ic_user_boss, R.drawable.ic_user_steering, R.drawable.ic_user_store};
    private String[] userNames = {"总部", "督导", "门店"};
    private String[] remarks = {"可发起考评计划、管理设备人员", "执行考评任务、发起巡检、复检", "可执行门店自评、完成整改"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new PagePresenter());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_role_selection);
        List<RoleSelectionModel> list = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            RoleSelectionModel model = new RoleSelectionModel();
            // The itemId is the array index 0, 1 or 2, and the switch in onItemExperienceUser
            // relies on these values.
            model.itemId.set(i);
            model.image.set(images[i]);
            model.userName.set(userNames[i]);
            model.remark.set(remarks[i]);
            list.add(model);
        }
        // The list is shown with view type 0, which was mapped to item_role_selection just above.
        grusAdapter.set(list, 0);
    }


    public class PagePresenter extends AdapterPresenter {
        /**
         * 根据选择的角色进行登录
         */
        @Override
        public void onItemExperienceUser(RoleSelectionModel model) {
            super.onItemExperienceUser(model);
            List<String> list = new ArrayList<>();
            //登录类别 1 总部 2 督导 3 门店
            String type = "";
            // Card index maps to login type: 0 gives "1" (headquarters), 1 gives "2" (supervisor),
            // 2 gives "3" (store). Any other itemId leaves type empty, so loginAction returns
            // without a request.
            switch (model.itemId.get()) {
                //总部
                case 0:
                    list.add("13800000000");
                    list.add("<PASSWORD_A>");
                    type = "1";
                    break;
                //督导
                case 1:
                    list.add("demo_supervisor");
                    list.add("<PASSWORD_B>");
                    type = "2";
                    break;
                //门店
                case 2:
                    list.add("demo_store");
                    list.add("<PASSWORD_A>");
                    type = "3";
                    break;
            }
            loginAction(type);
        }

        /**
         * 体验账号登录方法
         */
        private void loginAction(String type) {
            // An empty type returns early, so no request is made and the loading indicator is
            // never shown.
            if (TextUtils.isEmpty(type)) {
                return;
            }
            liteHttp.executeAsync(new TestAccountParam(type).setHttpListener(new GrusListener<ApiModel<UserInfoOrmModel>>(activity) {
                @Override
                public void onStart(AbstractRequest<ApiModel<UserInfoOrmModel>> request) {
                    super.onStart(request);
                    // The loading dialog shown here is dismissed only in getStoreInfo's onEnd.
                    showLoading();
                    if (recyclerViewBinding != null) {
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }
                }

                @Override
                public void onSuccessData(ApiModel<UserInfoOrmModel> data, Response<ApiModel<UserInfoOrmModel>> response) {
                    super.onSuccessData(data, response);
                    // onSuccessData is the path where rows are present; the first row is taken as
                    // the logged-in user and kept in the shared user field that getStoreInfo
                    // reads.
                    user = data.getRows().get(0);
                    user.setPassword("");
                    // Clearing before setting replaces any earlier session, so the trial user
                    // becomes the only stored user.
                    UserManager.getInstance().clearUser(getApplication());
                    UserManager.getInstance().setUser(getApplication(), user);
                    //登陆成功后，如果门店ID为空代表需要新房店铺信息
                    if (TextUtils.isEmpty(user.getMallID())) {
                        StoreTreeFourOrmModel storeModel = new StoreTreeFourOrmModel();
                        Intent intent = new Intent(activity, StoreDetailActivity.class);
                        intent.putExtra(getString(R.string.page_key), R.string.page_store_configuration_add_default);
                        intent.putExtra(getString(R.string.page_data_model), storeModel);
                        startActivity(intent);
                        finish();
                        return;
                    } else {
                        //如果门店ID存在，调用门店信息接口
                        getStoreInfo();
                    }
                }

                @Override
                public void onFailureConnect(String msg, Response<ApiModel<UserInfoOrmModel>> response) {
                    super.onFailureConnect(msg, response);
                    //判断是否登录
                    if (!UserManager.getInstance().isLogining()) {
                        return;
                    }
                    getStoreInfo();
                }

                @Override
                public void onSuccessNullData(ApiModel<UserInfoOrmModel> data, Response<ApiModel<UserInfoOrmModel>> response) {
                    super.onSuccessNullData(data, response);
                    //判断是否登录
                    if (!UserManager.getInstance().isLogining()) {
                        return;
                    }
                    //登陆成功之后，获取门店信息
                    getStoreInfo();
                }

                @Override
                public void onEnd(Response<ApiModel<UserInfoOrmModel>> response) {
                    super.onEnd(response);
                    if (recyclerViewBinding != null) {
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }
            }));
        }

        /**
         * 获取门店信息
         */
        private void getStoreInfo() {
            // The mall ID comes from the shared user field, which must already be set by an
            // earlier login.
            liteHttp.executeAsync(new QueryStoreParam(user.getMallID()).setHttpListener(new GrusListener<ApiModel<StoreOrmModel>>(activity) {
                @Override
                public void onSuccessData(ApiModel<StoreOrmModel> data, Response<ApiModel<StoreOrmModel>> response) {
                    super.onSuccessData(data, response);
                    //主键ID获取用户数据，更新门店数据
                    long user_db_id = dataKeeper.get("user_db_id", 0l);
                    user = LiteOrmManager.getInstance().getLiteOrm().queryById(user_db_id, UserInfoOrmModel.class);
                    // Only the first returned store is attached to the user before the update is
                    // saved.
                    user.storeOrmModel = data.getRows().get(0);
                    liteOrm.update(user);
                }

                @Override
                public void onEnd(Response<ApiModel<StoreOrmModel>> response) {
                    super.onEnd(response);
                    // Navigation sits in onEnd, not onSuccessData, so it does not depend on store
                    // data arriving.
                    dismissLoading();
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra(getString(R.string.page_key), R.string.page_monitoring_center);
                    startActivity(intent);
                    // Event id 1 is posted after MainActivity is started and before this screen
                    // closes.
                    EventBus.getDefault().post(new BusManager(1, ""));
                    finish();
                }
            }));
        }
    }
}
