/*
 * Registers a trial account from a form held in a single list row. That row is bound to a
 * RegisterExperienceModel whose bindable setters notify data binding of each change. Two fields
 * are picked from fixed lists through a dialog, with change remembering which field the pick
 * belongs to. Register checks that all nine fields are filled and that the mobile number passes
 * RxRegTool.isMobile, then sends them and closes the page on an empty-data success. The login
 * action only checks the name box and opens role selection.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.Bindable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxRegTool;
import com.vondear.rxtools.view.RxToast;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.OrmModel.BaseOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.AddTrialAccountParam;

/**
 * 注册体验账号页面
 */
public class RegisterExperienceActivity extends BaseActivity {

    /**
     * Holds the form values; onItemRegister reads its fields directly.
     */
    private RegisterExperienceModel experienceModel;

    /**
     * Choices for picker position 0; the picked text itself, not its index, is stored and sent.
     */
    private String[] companyType = new String[] {
            "民营企业",
            "合资企业",
            "国有企业",
            "个体商户",
            "事业单位",
            "机构",
            "其他"
    };

    /**
     * Choices for picker position 1.
     */
    private String[] numberOfEmployees = new String[] {
            "10人以下",
            "10~50人",
            "50~100人",
            "100~500人",
            "500~1000人",
            "1000以上"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化toolbar
        initToolbar(true);
        // 初始化数据绑定
        initRecyclerViewContent(new PagePresenter());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_register_experience);
        // 初始化注册数据
        experienceModel = new RegisterExperienceModel();
        // One row of type 0 holds the whole form; the login action later finds its views through
        // the list's first child.
        grusAdapter.add(experienceModel, 0);
    }

    public class PagePresenter extends AdapterPresenter {

        /**
         * 登陆按钮
         */
        @Override
        public void onItemLoginAction() {
            super.onItemLoginAction();

            // The name is read from the first child view of the list, not from the model, so this
            // depends on the form row being child 0.
            View root = recyclerViewBinding.recyclerView.getChildAt(0);
            EditText etName = (EditText) root.findViewById(R.id.etName);

            // 姓名为空，无法登陆
            if (TextUtils.isEmpty(etName.getText().toString().trim())) return;

            // 跳转到角色选择界面
            Intent intent = new Intent(activity, RoleSelectionActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_role_selection);
            startActivity(intent);
        }

        /**
         * 点击注册
         */
        @Override
        public void onItemRegister() {
            super.onItemRegister();

            // TextUtils.isEmpty treats null and "" alike, so any field never set also fails;
            // whitespace-only values pass.
            if (TextUtils.isEmpty(experienceModel.CompanyName) ||
                TextUtils.isEmpty(experienceModel.CompanyType) ||
                TextUtils.isEmpty(experienceModel.Certificate) ||
                TextUtils.isEmpty(experienceModel.NumberOfEmployees) ||
                TextUtils.isEmpty(experienceModel.Province) ||
                    TextUtils.isEmpty(experienceModel.City) ||
                    TextUtils.isEmpty(experienceModel.Contacts) ||
                TextUtils.isEmpty(experienceModel.WeiXin) ||
                TextUtils.isEmpty(experienceModel.Mobile)) {
                RxToast.normal("请输入完整的信息!");
                return;
            }

            // Runs only after every field is filled, so the number checked is never empty.
            if (!RxRegTool.isMobile(experienceModel.Mobile)) {
                RxToast.normal("请输入正确的手机号码!");
                return;
            }

            // Besides start and end, the only outcome handled is onSuccessNullData, which toasts
            // the server message and closes the page.
            GrusListener listener = new GrusListener<ApiModel<Model>>(activity) {
                @Override
                public void onStart(AbstractRequest<ApiModel<Model>> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onSuccessNullData(ApiModel<Model> apiModel, Response<ApiModel<Model>> response) {
                    super.onSuccessNullData(apiModel, response);
                    RxToast.normal(apiModel.getMessage());
                    finish();
                }

                @Override
                public void onEnd(Response<ApiModel<Model>> response) {
                    super.onEnd(response);

                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            };

            // Mobile is passed before WeiXin here, the reverse of their order in the emptiness
            // check.
            AddTrialAccountParam param = new AddTrialAccountParam(
                    experienceModel.CompanyName,
                    experienceModel.CompanyType,
                    experienceModel.Certificate,
                    experienceModel.NumberOfEmployees,
                    experienceModel.Province,
                    experienceModel.City,
                    experienceModel.Contacts,
                    experienceModel.Mobile,
                    experienceModel.WeiXin);
            param.setHttpListener(listener);
            liteHttp.executeAsync(param);
        }

        /**
         * 对话框选择注册类型
         */
        private int change = -1;
        /**
         * change records which list the open dialog came from, so onItemStringDataChange knows
         * which field to set; -1 means none. Only positions 0 and 1 build a new list; any other
         * position leaves dialog as it was.
         */
        @Override
        public void onItemExperienceChange(int position) {
            super.onItemExperienceChange(position);

            change = position;
            switch (change) {
                case 0:
                    dialog = showDialogList(activity, 0, companyType);
                    break;
                case 1:
                    dialog = showDialogList(activity, 0, numberOfEmployees);
                    break;
            }

            if (dialog != null) {
                // 显示对话框
                dialog.show();
            }
        }

        /**
         * 对话框点击调用
         */
        @Override
        public void onItemStringDataChange(StringData stringData) {
            super.onItemStringDataChange(stringData);

            // For example, after position 1 and a pick of the third entry, NumberOfEmployees
            // becomes "50~100人".
            switch (change) {
                case 0:
                    experienceModel.setCompanyType(stringData.stringName.get());
                    break;
                case 1:
                    experienceModel.setNumberOfEmployees(stringData.stringName.get());
                    break;
            }
            grusAdapter.notifyDataSetChanged();

            // After this reset, another pick before a new onItemExperienceChange sets no field.
            change = -1;

            dialog.cancel();
        }
    }

    public class RegisterExperienceModel extends BaseOrmModel {

        private String CompanyName;
        private String CompanyType;
        private String Certificate;
        private String City;
        private String NumberOfEmployees;
        private String Province;
        private String Contacts;
        private String Mobile;
        private String WeiXin;


        @Bindable
        public String getCompanyName() {
            return CompanyName;
        }

        /**
         * Each setter stores the value and then notifies its own BR id, so bound views see just
         * that property change.
         */
        public void setCompanyName(String companyName) {
            CompanyName = companyName;
            notifyPropertyChanged(BR.companyName);
        }

        @Bindable
        public String getCompanyType() {
            return CompanyType;
        }

        public void setCompanyType(String companyType) {
            CompanyType = companyType;
            notifyPropertyChanged(BR.companyType);
        }

        @Bindable
        public String getCertificate() {
            return Certificate;
        }

        public void setCertificate(String certificate) {
            Certificate = certificate;
            notifyPropertyChanged(BR.certificate);
        }

        @Bindable
        public String getNumberOfEmployees() {
            return NumberOfEmployees;
        }

        public void setNumberOfEmployees(String numberOfEmployees) {
            NumberOfEmployees = numberOfEmployees;
            notifyPropertyChanged(BR.numberOfEmployees);
        }

        @Bindable
        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
            notifyPropertyChanged(BR.province);
        }

        @Bindable
        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
            notifyPropertyChanged(BR.city);
        }

        @Bindable
        public String getContacts() {
            return Contacts;
        }

        public void setContacts(String contacts) {
            Contacts = contacts;
            notifyPropertyChanged(BR.contacts);
        }

        @Bindable
        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
            notifyPropertyChanged(BR.mobile);
        }

        @Bindable
        public String getWeiXin() {
            return WeiXin;
        }

        public void setWeiXin(String weiXin) {
            WeiXin = weiXin;
            notifyPropertyChanged(BR.weiXin);
        }
    }
}
