/*
 * Handles trial-account login. A single item_login_experience row holds a phone field. The login
 * action validates the number and asks the server, via CheckTrialAccountParam, whether it is a
 * trial account; success opens RoleSelectionActivity. The register action opens
 * RegisterExperienceActivity.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxRegTool;
import com.vondear.rxtools.view.RxToast;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.api.CheckTrialAccountParam;

/**
 * Description:     体验账号登录
 */
public class LoginExperienceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new PagePresenter());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_login_experience);
        // The row is added with a null model; the input is read from the view, not from bound
        // data.
        grusAdapter.add(null, 0);
    }

    public class PagePresenter extends AdapterPresenter {

        /**
         * 根据查找号码判断是否能进入体验页面
         */
        @Override
        public void onItemLoginAction() {
            super.onItemLoginAction();
            // The phone field is found through the recycler's first child, so this relies on the
            // single row being laid out at position 0.
            EditText etPhone = (EditText) recyclerViewBinding.recyclerView.getChildAt(0).findViewById(R.id.etName);
            String phone = etPhone.getText().toString().trim();
            // An empty number and a number that RxRegTool.isMobile rejects each show a toast and
            // return before any request.
            if (TextUtils.isEmpty(phone)) {
                RxToast.normal("账号不能为空!");
                return;
            }
            if (!RxRegTool.isMobile(phone)) {
                RxToast.normal("请输入正确的体验账号!");
                return;
            }
            // The listener is declared as the raw GrusListener type; the anonymous class binds it
            // to ApiModel<Model>.
            GrusListener listener = new GrusListener<ApiModel<Model>>(activity) {
                @Override
                public void onStart(AbstractRequest<ApiModel<Model>> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onSuccessData(ApiModel<Model> model, Response<ApiModel<Model>> response) {
                    super.onSuccessData(model, response);
                    // On success role selection opens with its page key; this screen is not
                    // finished.
                    Intent intent = new Intent(activity, RoleSelectionActivity.class);
                    intent.putExtra(getString(R.string.page_key), R.string.page_role_selection);
                    startActivity(intent);
                }

                @Override
                public void onFailureConnect(String ex, Response<ApiModel<Model>> response) {
                    super.onFailureConnect(ex, response);
                    // The same toast is shown whatever ex holds.
                    RxToast.normal("体验账号不正确!");
                }

                @Override
                public void onEnd(Response<ApiModel<Model>> response) {
                    super.onEnd(response);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            };
            CheckTrialAccountParam param = new CheckTrialAccountParam(phone);
            // The listener is attached before executeAsync, so its callbacks receive this request.
            param.setHttpListener(listener);
            liteHttp.executeAsync(param);
        }

        /**
         * 跳注册页面
         */
        @Override
        public void onItemRegister() {
            super.onItemRegister();
            // Opens the trial registration screen with its page key.
            Intent intent = new Intent(activity, RegisterExperienceActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_register_experience);
            startActivity(intent);
        }
    }
}
