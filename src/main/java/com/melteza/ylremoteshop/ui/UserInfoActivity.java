package com.melteza.ylremoteshop.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.api.UpdateUserInfoParam;

/**
 * 个人资料
 * <p>
 * The current user's avatar, login name and name. The name is edited in the row and saved to the
 * server; once saved it is written to the stored user and the screen closes.
 */
public class UserInfoActivity extends BaseActivity {
    // The row's copy of the user, which the name field writes into. The stored user is only changed
    // after the server has saved the name.
    private UserInfoOrmModel userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_user_info);
        initData();
    }

    private void initData() {
        // This is the same object as user, not a copy, so the name field writes into user at once.
        // Only the database row waits for the server.
        userInfo = user;
        grusAdapter.addSingle(userInfo, 0);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    public class ActivityPageEvent extends AdapterPresenter {
        /**
         * 保存姓名
         */
        @Override
        public void onItemFixUserInfo(View view) {
            super.onItemFixUserInfo(view);
            // A null or blank name is refused before any request. The trimmed name is what gets
            // sent and stored.
            final String name = userInfo.getXM() == null ? "" : userInfo.getXM().trim();
            if (TextUtils.isEmpty(name)) {
                new Toastor(activity).showToast("姓名不能为空!");
                return;
            }
            liteHttp.executeAsync(new UpdateUserInfoParam(userInfo.getID(), name).setHttpListener(new GrusListener<Model>(activity) {
                @Override
                public void onStart(AbstractRequest<Model> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onSuccessConnect(Model model, Response<Model> response) {
                    super.onSuccessConnect(model, response);
                    // The user read on resume is the stored one; the Mine tab reads it again when
                    // it shows.
                    user.setXM(name);
                    // The database row is updated only after the server accepted the name.
                    liteOrm.update(user);
                    new Toastor(activity).showToast(model.getMessage());
                    finish();
                }

                @Override
                public void onEnd(Response<Model> response) {
                    super.onEnd(response);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }));
        }
    }
}
