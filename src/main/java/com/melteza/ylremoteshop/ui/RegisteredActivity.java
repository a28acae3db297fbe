/*
 * Runs the registration form: one data-bound item whose fields live in upDatePasswordData. Tapping
 * the code button sends an SMS request and, once the server accepts it, starts a 90-second
 * countdown that locks the button and shows the seconds left. Submitting checks the fields on the
 * client, then calls checkData; only when the server accepts the code does submitData send the
 * registration request. A successful registration posts a BusManager event carrying the tag from
 * the launching intent, clears the stored user, opens StartPageActivity and closes this screen.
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
import com.melteza.ylremoteshop.model.api.RegisteredParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册界面
 */

public class RegisteredActivity extends BaseActivity {
    /**
     * Replaced by a new countdown each time an SMS send succeeds; its ticks write into
     * upDatePasswordData, so the layout bound to that model shows the change.
     */
    private MyCountTimer timer;
    //页面数据实例
    private UpDatePasswordData upDatePasswordData = new UpDatePasswordData();
    //总线标记，用于回传数据判断
    private int bus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取总线标记
        bus = getIntent().getIntExtra(getString(R.string.page_type_bus), 0);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View type 0 must match the type that initData passes to addSingle, or the form item has
        // no layout.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_updata_password);
        // onRefresh calls super and then initData, which fills the model and adds it to the
        // adapter, so the form appears on first launch.
        onRefresh();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //判断是否登录
        upDatePasswordData.isHasUser.set(user != null);
        //是否显示管理页面图标
        upDatePasswordData.isAdmin.set(true);
        //是否显示原密码
        upDatePasswordData.isShowOldPassword.set(false);
        //手机号赋值
        upDatePasswordData.phone.set(user == null ? "" : user.getLoginName());
        //初始设置验证码状态，可获取
        upDatePasswordData.isEnableCode.set(true);
        //设置获取验证码内容
        upDatePasswordData.codeTime.set("获取验证码");
        grusAdapter.addSingle(upDatePasswordData, 0);
    }

    /**
     * 提交数据
     */
    private void submitData() {
        //注册接口
        liteHttp.executeAsync(new RegisteredParam(upDatePasswordData.phone.get(), upDatePasswordData.password.get())
                .setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                        //开启加载
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessConnect(Model data, Response<Model> response) {
                        super.onSuccessConnect(data, response);
                        // The event is posted before the stored user is cleared and the screen
                        // closes, so subscribers get it while this activity still exists.
                        EventBus.getDefault().post(new BusManager(bus, ""));
                        //清除用户数据
                        UserManager.getInstance().clearUser(getApplication());
                        Intent intent = new Intent(activity, StartPageActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                        //关闭加载
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    /**
     * 校验验证码
     */
    private void checkData() {
        //验证码接口
        liteHttp.executeAsync(new CheckCodeParam(upDatePasswordData.phone.get(), upDatePasswordData.code.get())
                .setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                        //开启加载
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessConnect(Model data, Response<Model> response) {
                        super.onSuccessConnect(data, response);
                        //调用数据提交接口
                        submitData();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                        //关闭加载
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    /**
     * 总线回传
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager bus) {
        int eventId = bus.eventId;
    }

    public class ActivityPageEvent extends AdapterPresenter {
        /**
         * 点击获取校验码
         */
        @Override
        public void onItemGetYZM(View view) {
            super.onItemGetYZM(view);
            // Requesting a code needs a phone number; with an empty one, no request is sent and no
            // countdown starts.
            if (TextUtils.isEmpty(upDatePasswordData.phone.get())) {
                new Toastor(activity).showToast("手机号码不能为空!");
                return;
            }
            //发送验证码
            liteHttp.executeAsync(new CodeForSMSParam(upDatePasswordData.phone.get()).setHttpListener(new GrusListener<Model>(activity) {
                @Override
                public void onSuccessConnect(Model data, Response<Model> response) {
                    super.onSuccessConnect(data, response);
                    //开启倒计时
                    timer = new MyCountTimer(90000, 1000);
                    timer.start();
                }
            }));
        }

        /**
         * 输入完整后提交数据
         */
        @Override
        public void onSubmitData() {
            super.onSubmitData();
            // Checks run in a fixed order and only the first failure is shown; for example, a
            // filled phone with an empty code gives only the empty-code message.
            if (TextUtils.isEmpty(upDatePasswordData.phone.get())) {
                new Toastor(activity).showToast("手机号码不能为空!");
            } else if (TextUtils.isEmpty(upDatePasswordData.code.get())) {
                new Toastor(activity).showToast("验证码不能为空!");
            } else if (TextUtils.isEmpty(upDatePasswordData.password.get())) {
                new Toastor(activity).showToast("密码不能为空!");
            } else if (TextUtils.isEmpty(upDatePasswordData.rePassword.get())) {
                new Toastor(activity).showToast("确认密码不能为空!");
            } else if (!upDatePasswordData.password.get().equals(upDatePasswordData.rePassword.get())) {
                new Toastor(activity).showToast("两次密码不一样!");
            } else {
                //提交数据
                checkData();
            }
        }
    }

    /**
     * 倒计时
     */
    private class MyCountTimer extends CountDownTimer {
        public MyCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled from the first tick, which CountDownTimer delivers right
            // after start, not only once the first second has passed.
            upDatePasswordData.isEnableCode.set(false);
            // Integer division drops the fraction, so 45999 ms left is shown as 45.
            upDatePasswordData.codeTime.set(String.format(getResources().getString(R.string.string_get_code_time), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // The button is enabled again with a retry label; the next tap starts a fresh send and
            // countdown.
            upDatePasswordData.isEnableCode.set(true);
            upDatePasswordData.codeTime.set("重新获取验证码");
        }
    }
}
