/*
 * Resets a password through an SMS code, for a logged-in user or for a visitor with no user.
 * Requesting a code starts a 90-second countdown that disables the code button. Submit checks the
 * form locally, then checkData verifies the code on the server. Only after that succeeds does
 * submitData send the new password. A successful change posts the bus ID given by the caller,
 * clears the stored user and returns to the start page.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.UpDatePasswordData;
import com.melteza.ylremoteshop.model.api.CheckCodeParam;
import com.melteza.ylremoteshop.model.api.CodeForSMSParam;
import com.melteza.ylremoteshop.model.api.UpdataPasswordParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdatePasswordActivity extends BaseActivity {

    /**
     * Bound to the single form row; the fields typed there are read back by the validation and the
     * requests.
     */
    private UpDatePasswordData upDatePasswordData = new UpDatePasswordData();

    /**
     * Event ID passed in by the caller and posted after a successful change; it defaults to 0 when
     * the intent has no extra.
     */
    private int bus = 0;

    /**
     * Replaced by a new countdown each time a code is sent successfully.
     */
    private MyCountTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bus = getIntent().getIntExtra(getString(R.string.page_type_bus), 0);

        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_updata_password);
        // The first load goes through onRefresh, so pull-to-refresh also rebuilds the form state.
        onRefresh();
    }

    private void initData() {

        // With no user, the form is in admin mode with the old password hidden and an empty phone
        // to type in. With a user, the old password shows only for non-admin managers.
        upDatePasswordData.isHasUser.set(user != null);

        if (user == null) {
            upDatePasswordData.isAdmin.set(true);
            upDatePasswordData.isShowOldPassword.set(false);

        } else {
            upDatePasswordData.isShowOldPassword.set(!isAdminManager());
            upDatePasswordData.isAdmin.set(isAdminManager());
        }

        // The phone is prefilled from the login name, and the code button is re-enabled with its
        // initial label.
        upDatePasswordData.phone.set(user == null ? "" : user.getLoginName());
        upDatePasswordData.isEnableCode.set(true);
        upDatePasswordData.codeTime.set("获取验证码");
        grusAdapter.addSingle(upDatePasswordData, 0);
    }

    private void submitData() {
        // Sends only the phone and new password; the server-side code check has already passed in
        // checkData.
        UpdataPasswordParam param = new UpdataPasswordParam(upDatePasswordData.phone.get(), upDatePasswordData.password.get());
        liteHttp.executeAsync(param.setHttpListener(new GrusListener<Model>(activity) {

            @Override
            public void onStart(AbstractRequest<Model> request) {
                super.onStart(request);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessConnect(Model data, Response<Model> response) {
                super.onSuccessConnect(data, response);
                //刷新数据
                EventBus.getDefault().post(new BusManager(bus, ""));
                //清除账号数据
                UserManager.getInstance().clearUser(getApplication());
                // The stored user is already cleared, so the start page opens without a session
                // and this page finishes.
                Intent intent = new Intent(activity, StartPageActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onEnd(Response<Model> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    private void checkData() {
        // Verifies the typed code for the phone; on success the flow moves straight to submitData.
        CheckCodeParam param = new CheckCodeParam(upDatePasswordData.phone.get(), upDatePasswordData.code.get());
        liteHttp.executeAsync(param.setHttpListener(new GrusListener<Model>(activity) {
            @Override
            public void onStart(AbstractRequest<Model> request) {
                super.onStart(request);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessConnect(Model data, Response<Model> response) {
                super.onSuccessConnect(data, response);
                //验证码校验通过后提交新密码
                submitData();
            }

            @Override
            public void onEnd(Response<Model> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager event) {
        switch (event.eventId) {

        }
    }

    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemGetYZM(View view) {
            super.onItemGetYZM(view);
            if (TextUtils.isEmpty(upDatePasswordData.phone.get())) {
                new Toastor(activity).showToast("手机号码不能为空!");
                return;
            }

            CodeForSMSParam param = new CodeForSMSParam(upDatePasswordData.phone.get());
            liteHttp.executeAsync(param.setHttpListener(new GrusListener<Model>(activity) {
                @Override
                public void onSuccessConnect(Model data, Response<Model> response) {
                    super.onSuccessConnect(data, response);
                    // 90000 ms total in 1000 ms steps gives a countdown of about 90 seconds.
                    timer = new MyCountTimer(90000, 1000);
                    timer.start();
                }
            }));
        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();

            // Checks run in order and stop at the first failure: phone, code, password,
            // confirmation, then whether the two passwords match.
            if (TextUtils.isEmpty(upDatePasswordData.phone.get())) {
                new Toastor(activity).showToast("手机号码不能为空!");
                return;
            }

            if (TextUtils.isEmpty(upDatePasswordData.code.get())) {
                new Toastor(activity).showToast("验证码不能为空!");
                return;
            }

            if (TextUtils.isEmpty(upDatePasswordData.password.get())) {
                new Toastor(activity).showToast("密码不能为空!");
                return;
            }

            if (TextUtils.isEmpty(upDatePasswordData.rePassword.get())) {
                new Toastor(activity).showToast("确认密码不能为空!");
                return;
            }

            // The password cannot be null here because the emptiness check above already returned
            // on that case.
            if (!upDatePasswordData.password.get().equals(upDatePasswordData.rePassword.get())) {
                new Toastor(activity).showToast("两次密码不一样!");
                return;
            }

            checkData();
        }
    }

    /**
     * Inner class so each tick can update the shared form model and read resources.
     */
    private class MyCountTimer extends CountDownTimer {
        //构造函数第一个参数为总时长 ，第二个参数为间隔时间
        public MyCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //每隔countDownInterval毫秒执行一次该方法
        @Override
        public void onTick(long millisUntilFinished) {
            upDatePasswordData.isEnableCode.set(false);
            // Whole seconds remaining fill the resource format. For example, 45500 ms left shows
            // 45.
            upDatePasswordData.codeTime.set(String.format(getResources().getString(R.string.string_get_code_time), millisUntilFinished / 1000));
        }

        //当计时结束时该方法会被执行。
        @Override
        public void onFinish() {
            // Re-enables the button and changes its label to offer a new request.
            upDatePasswordData.isEnableCode.set(true);
            upDatePasswordData.codeTime.set("重新获取验证码");
        }
    }

}
