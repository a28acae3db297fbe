/*
 * Startup page that first tries an automatic login with stored credentials and falls back to a
 * login form. One second after creation it reads the first saved user record and calls the login
 * API. The result comes back to ActivityEventBus as event 65 carrying an Integer. A success opens
 * store configuration when the user has no mall ID; otherwise it requests store info, and event 66
 * then opens the main page. Failures and missing credentials build a one-row login form, whose
 * presenter handles login, password reset, registration and the experience page.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import com.litesuits.common.assist.Check;
import com.litesuits.common.assist.Toastor;
import com.vondear.rxtools.view.RxToast;
import com.melteza.ylremoteshop.OrmModel.StoreTreeFourOrmModel;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.ApiHttpManager;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.UserManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartPageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseBinding.percentFrameLayout.setBackgroundResource(R.color.transparent);

        initData();
    }

    /* 自动登录 */
    private void initData() {
        // The Handler is created on the main thread in onCreate, so checkTask runs there after a
        // 1000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkTask();
            }
        }, 1000);
    }

    private void checkTask() {
        String name = "";
        String pwd = "";

        // Only the first stored record is used. With no records, name and password stay empty, and
        // loginAction shows the form instead of calling the API.
        List<UserInfoOrmModel> modelList = liteOrm.query(UserInfoOrmModel.class);
        if (!Check.isEmpty(modelList)) {
            name = modelList.get(0).getLoginName();
            pwd = modelList.get(0).getPassword();
        }

        loginAction(name, pwd, false);
    }

    /**
     * isUser is false for the automatic attempt and true when the form's button calls it. The
     * request is tagged 65, the same value ActivityEventBus handles as the login result.
     */
    private void loginAction(String userName, String userPass, boolean isUser) {
        if (Check.isEmpty(userName) || Check.isEmpty(userPass)) {
            initLoginView();
            return;
        }

        ApiHttpManager.getInstance().loginAction(activity, 65, isUser, userName, userPass);
    }

    /* 获取门店信息 */
    private void getStoreInfo() {
        // Tagged 66, the value whose case in ActivityEventBus opens MainActivity.
        ApiHttpManager.getInstance().storeInfoAction(activity, 66, user.getMallID());
    }

    private void initLoginView() {
        // Builds the form only once. After the first call grusAdapter exists, so later calls
        // return at once, including the calls from the empty-field checks.
        if (grusAdapter != null) return;
        baseBinding.percentFrameLayout.setBackgroundResource(R.color.colorBackground);

        initRecyclerViewContent(new PagePresenter());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_login_page);
        // A single row of view type 0 holds the login layout; onItemLoginAction relies on it being
        // child 0.
        grusAdapter.addSingle(null, 0);
        recyclerViewBinding.setPresenter(new PagePresenter());
        // Stored user state is cleared when the form is first built.
        UserManager.getInstance().clearUser(getApplication());
    }

    /**
     * A result of 0 means rejected credentials and 1 means success. Any other value is ignored,
     * and the page stays as it is.
     */
    private void loginEndAction(int result) {
        switch (result) {
            case 0:
                RxToast.normal("\u8d26\u53f7\u6216\u5bc6\u7801\u4e0d\u6b63\u786e!");
                loginFailureAction();
                break;

            case 1:
                loginSuccessAction();
                break;

            default:
                break;
        }
    }

    private void loginSuccessAction() {
        user = UserManager.getInstance().getUser();

        // With no mall ID, the user goes to StoreDetailActivity with an empty store model to
        // configure one, and this page finishes. Otherwise store info is fetched, and event 66
        // takes over.
        if (TextUtils.isEmpty(user.getMallID())) {// 门店配置
            StoreTreeFourOrmModel model = new StoreTreeFourOrmModel();
            Intent intent = new Intent(activity, StoreDetailActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_store_configuration_add_default);
            intent.putExtra(getString(R.string.page_data_model), model);
            startActivity(intent);
            finish();
        } else {
            getStoreInfo();
        }
    }

    private void loginFailureAction() {
        // If UserManager still reports a login in progress, store info is requested anyway;
        // otherwise the form is shown.
        if (UserManager.getInstance().isLogining()) {
            getStoreInfo();
        } else {
            initLoginView();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // Pull to refresh does nothing here except stop the spinner at once.
        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            case 1:
            // 57 is also the page_type_bus value handed to the password and register pages; either
            // id closes this page.
            case 57:
                finish();
                break;

            case 65:// 登录
                // The event object must be an Integer; it is unboxed for loginEndAction.
                loginEndAction((Integer) busManager.object);
                break;

            case 66:// 主页菜单
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra(getString(R.string.page_key), R.string.page_monitoring_center);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isStartPage() {
        return true;
    }

    public class PagePresenter extends AdapterPresenter {
        @Override
        public void onItemForgetPassword() {
            super.onItemForgetPassword();

            Intent intent = new Intent(activity, UpdatePasswordActivity.class);
            intent.putExtra(getString(R.string.page_type_bus), 57);
            intent.putExtra(getString(R.string.page_key), R.string.page_forget_password);
            startActivity(intent);
        }

        @Override
        public void onItemLoginAction() {
            super.onItemLoginAction();

            // Both fields are read from the recycler view's first child, the single login row
            // added in initLoginView.
            EditText etName = (EditText) recyclerViewBinding.recyclerView.getChildAt(0).findViewById(R.id.etName);
            EditText etPw = (EditText) recyclerViewBinding.recyclerView.getChildAt(0).findViewById(R.id.etPassword);
            // An empty name or password shows a toast and stops. The initLoginView call then
            // returns at once because the form already exists.
            if (Check.isEmpty(etName.getText().toString())) {
                new Toastor(activity).showSingletonToast("\u8bf7\u8f93\u5165\u8d26\u53f7!");
                initLoginView();
                return;
            }
            if (Check.isEmpty(etPw.getText().toString())) {
                new Toastor(activity).showSingletonToast("\u8bf7\u8f93\u5165\u5bc6\u7801!");
                initLoginView();
                return;
            }
            loginAction(etName.getText().toString(), etPw.getText().toString(), true);
        }

        @Override
        public void onItemRegister() {
            super.onItemRegister();

            Intent intent = new Intent(activity, RegisteredActivity.class);
            intent.putExtra(getString(R.string.page_type_bus), 57);
            intent.putExtra(getString(R.string.page_key), R.string.page_registered);
            startActivity(intent);
        }

        @Override
        public void onItemExperience() {
            super.onItemExperience();

            Intent intent = new Intent(activity, LoginExperienceActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_login_experience);
            startActivity(intent);
        }
    }
}
