/*
 * Shows one store record as a single list item, lets the user edit its fields, and sends it to the
 * server as a new store or as an edit of an existing one. The launching intent supplies the store
 * object and a page type, which is a string resource id used as a tag. onCreate sets up the
 * toolbar and list, then onRefresh runs initData, which resets location and category fields for
 * the two add page types or shows a delete icon on the detail page. The inner presenter turns item
 * taps into text dialogs or a three-step province, city and area picker, all writing into
 * storeTreeFourOrmModel, and onSubmitData validates the fields and sends the request. Add, edit
 * and delete each post BusManager event 62 on success and then close the screen.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxKeyboardTool;
import com.vondear.rxtools.view.dialog.RxDialogEditSureCancel;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeFourOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeOneOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeThreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeTwoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.AreaListParam;
import com.melteza.ylremoteshop.model.api.CityListParam;
import com.melteza.ylremoteshop.model.api.ProvincesListParam;
import com.melteza.ylremoteshop.model.api.StoreAddParam;
import com.melteza.ylremoteshop.model.api.StoreDeleteParam;
import com.melteza.ylremoteshop.model.api.StoreEditParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreDetailActivity extends BaseActivity {
    /**
     * The store being shown and edited. It is read from the intent in initData, changed in place
     * by every dialog and picker step, and read field by field when the add, edit or delete
     * request is built.
     */
    private StoreTreeFourOrmModel storeTreeFourOrmModel;
    /**
     * Set only when an add made from the page_store_configuration_add_default page succeeds;
     * onBackPressed then opens StartPageActivity before this screen closes.
     */
    private boolean isReStartApp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        // The presenter passed here receives the list item callbacks: field taps, list-dialog
        // picks and submit.
        initRecyclerViewContent(new ActivityPageEvent());
        // View type 0 is the type initData uses in addSingle, so the store item is drawn with
        // item_store_detail; the two numbers must stay equal.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_store_detail);
        // The first load goes through onRefresh, which runs initData; a later refresh runs
        // initData again.
        onRefresh();
    }

    private void initData() {
        // The store object arrives as a Serializable extra stored under the key held in the
        // page_data_model string resource.
        storeTreeFourOrmModel = (StoreTreeFourOrmModel) getIntent().getSerializableExtra(getString(R.string.page_data_model));
        // The page type is compared against string resource ids, not string contents. When the
        // extra is missing the value is 0, which matches no case here, so nothing is reset and no
        // delete icon is shown.
        int pageType = getIntent().getIntExtra(getString(R.string.page_key), 0);
        switch (pageType) {
            // New store: parent, brand and category ids become "0", type becomes "1", and the city
            // and area ids become "0" with empty names, so a new store starts with no city or area
            // chosen.
            case R.string.page_store_configuration_add:
                storeTreeFourOrmModel.setBrandsID("0");
                storeTreeFourOrmModel.setParentID("0");
                storeTreeFourOrmModel.setCategoryID("0");
                storeTreeFourOrmModel.setType("1");
                storeTreeFourOrmModel.setProvinceName("");
                storeTreeFourOrmModel.setParentID("0");
                storeTreeFourOrmModel.setCityName("");
                storeTreeFourOrmModel.setCityID("0");
                storeTreeFourOrmModel.setAreaName("");
                storeTreeFourOrmModel.setAreaID("0");
                break;
            // Same resets as the plain add page. The two add types differ only after a successful
            // submit, where this one sets isReStartApp.
            case R.string.page_store_configuration_add_default:
                storeTreeFourOrmModel.setBrandsID("0");
                storeTreeFourOrmModel.setParentID("0");
                storeTreeFourOrmModel.setCategoryID("0");
                storeTreeFourOrmModel.setType("1");
                storeTreeFourOrmModel.setProvinceName("");
                storeTreeFourOrmModel.setParentID("0");
                storeTreeFourOrmModel.setCityName("");
                storeTreeFourOrmModel.setCityID("0");
                storeTreeFourOrmModel.setAreaName("");
                storeTreeFourOrmModel.setAreaID("0");
                break;
            // Existing store: the first right toolbar icon becomes a delete icon, and tapping it
            // reaches onToolbarImageRightEvent1.
            case R.string.page_store_configuration_detail:
                toolbarBinding.imageViewRight1.setImageResource(R.drawable.ic_delete_white);
                toolbarBinding.imageViewRight1.setVisibility(View.VISIBLE);
                break;
        }
        // The store becomes the single list item with view type 0, matching the layout mapped in
        // onCreate.
        grusAdapter.addSingle(storeTreeFourOrmModel, 0);
    }

    @Override
    protected void onToolbarImageRightEvent1(ImageView imageViewRight1) {
        super.onToolbarImageRightEvent1(imageViewRight1);
        // Deletion needs a confirm step: only the sure button calls deleteStore, while cancel just
        // closes the dialog.
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(activity);
        rxDialogSureCancel.setTitle("店铺删除提醒");
        rxDialogSureCancel.setContent("您确认要删除\" " + storeTreeFourOrmModel.getName() + " \"店铺?");
        rxDialogSureCancel.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request starts, so the refresh spinner is not
                // hidden behind it.
                rxDialogSureCancel.cancel();
                deleteStore();
            }
        });
        rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }


    /**
     * Sends a delete request keyed by the store ID. The swipe-refresh spinner runs from onStart to
     * onEnd. On success the handler posts event 62 with the deleted store, shows the server's
     * message and closes the screen.
     */
    private void deleteStore() {
        final StoreDeleteParam storeDeleteParam = new StoreDeleteParam(storeTreeFourOrmModel.getID());
        storeDeleteParam.setHttpListener(new GrusListener<Model>(activity) {
            @Override
            public void onStart(AbstractRequest<Model> request) {
                super.onStart(request);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessConnect(Model object, Response<Model> response) {
                super.onSuccessConnect(object, response);
                // Event 62 carries the deleted store object, so whichever screens subscribe can
                // tell which store it was.
                EventBus.getDefault().post(new BusManager(62, storeTreeFourOrmModel));

                new Toastor(activity).showToast(object.getMessage());
                // finish is called directly rather than onBackPressed, so isReStartApp is not
                // checked on this path.
                finish();
            }

            @Override
            public void onEnd(Response<Model> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        liteHttp.executeAsync(storeDeleteParam);

    }

    /**
     * Both the system back key and a successful submit end up here. When isReStartApp is set,
     * StartPageActivity is started first, and then super closes this screen.
     */
    @Override
    public void onBackPressed() {
        if (isReStartApp) {
            startActivity(new Intent(activity, StartPageActivity.class));
        }
        super.onBackPressed();
    }

    /**
     * super runs first, then initData rebuilds the item from the intent. For add pages this
     * applies the "0" and empty resets again.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        int eventID = busManager.eventId;
    }

    /**
     * Presenter for the store item. It opens a dialog for each field, runs the region picker as a
     * chain of three requests, and handles submit, all against the outer storeTreeFourOrmModel.
     */
    public class ActivityPageEvent extends AdapterPresenter {
        /**
         * Replaced on every field tap. The sure and cancel listeners read this field when they are
         * clicked instead of keeping a local copy, so they act on whichever dialog was created
         * last.
         */
        private RxDialogEditSureCancel editSureCancel;
        /**
         * Tells onItemStringDataChange which location field the next pick fills and which list to
         * load after it. It is set to 0 when the picker starts, after an area is picked, and when
         * loading the area list fails.
         */
        private int typeChange = 0;//0为省 1为市 2为区

        /**
         * The row position picks the field: 0 name, 1 code, 2 address, 3 floor area, 4 rent, 5
         * phone, 6 manager, and 7 region picker. Positions 0 to 6 open a text dialog filled with
         * the current value. Any other position does nothing.
         */
        @Override
        public void onItemStoreConfigView(int position) {
            super.onItemStoreConfigView(position);
            // A fresh dialog each time, so an input type set for one field, such as phone, does
            // not carry over to the next field's dialog.
            editSureCancel = new RxDialogEditSureCancel(activity);
            switch (position) {
                case 0:
                    //店铺名称
                    editSureCancel.setTitle("请输入店铺名称");
                    editSureCancel.getEditText().setText(storeTreeFourOrmModel.getName());
                    editSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Trimmed first, so "  Shop A " is stored as "Shop A". Input that is
                            // only spaces trims to "", which fails the check below, so the dialog
                            // stays open and the old value is kept.
                            String newEditText = editSureCancel.getEditText().getText().toString().trim();
                            if (!TextUtils.isEmpty(newEditText)) {
                                // The keyboard is hidden while the edit text still exists, before
                                // the dialog is cancelled.
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                storeTreeFourOrmModel.setName(newEditText);
                                // Redraws the item so the new value shows up; the edit has been
                                // written into storeTreeFourOrmModel just above.
                                grusAdapter.notifyDataSetChanged();
                                editSureCancel.cancel();
                            }

                        }
                    });
                    editSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only hides the keyboard and closes the dialog when it is
                            // still showing; the stored value is never touched.
                            if (editSureCancel.isShowing()) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                editSureCancel.cancel();
                            }
                        }
                    });
                    editSureCancel.show();
                    break;
                case 1:
                    //店铺编码
                    editSureCancel.setTitle("请输入店铺编码");
                    editSureCancel.getEditText().setText(storeTreeFourOrmModel.getCode());
                    // The code field uses the visible-password input variation instead of the
                    // dialog's default input type.
                    editSureCancel.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    editSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String newEditText = editSureCancel.getEditText().getText().toString().trim();
                            if (!TextUtils.isEmpty(newEditText)) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                storeTreeFourOrmModel.setCode(newEditText);
                                grusAdapter.notifyDataSetChanged();
                                editSureCancel.cancel();
                            }

                        }
                    });
                    editSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editSureCancel.isShowing()) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                editSureCancel.cancel();
                            }
                        }
                    });
                    editSureCancel.show();
                    break;
                case 2:
                    //店铺地址
                    editSureCancel.setTitle("请输入店铺地址");
                    editSureCancel.getEditText().setText(storeTreeFourOrmModel.getAddress());
                    editSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String newEditText = editSureCancel.getEditText().getText().toString().trim();
                            if (!TextUtils.isEmpty(newEditText)) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                storeTreeFourOrmModel.setAddress(newEditText);
                                grusAdapter.notifyDataSetChanged();
                                editSureCancel.cancel();
                            }

                        }
                    });
                    editSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editSureCancel.isShowing()) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                editSureCancel.cancel();
                            }
                        }
                    });
                    editSureCancel.show();
                    break;
                case 3:
                    //面积
                    editSureCancel.setTitle("请输入店铺面积");
                    editSureCancel.getEditText().setText(storeTreeFourOrmModel.getAreas());
                    // Decimal number keyboard, so a value such as "85.5" can be typed. It is still
                    // stored as text, and only emptiness is checked.
                    editSureCancel.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    editSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String newEditText = editSureCancel.getEditText().getText().toString().trim();
                            if (!TextUtils.isEmpty(newEditText)) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                storeTreeFourOrmModel.setAreas(newEditText);
                                grusAdapter.notifyDataSetChanged();
                                editSureCancel.cancel();
                            }

                        }
                    });
                    editSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editSureCancel.isShowing()) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                editSureCancel.cancel();
                            }
                        }
                    });
                    editSureCancel.show();
                    break;
                case 4:
                    //租金
                    editSureCancel.setTitle("请输入店铺租金");
                    editSureCancel.getEditText().setText(storeTreeFourOrmModel.getRent());
                    // Rent uses the same decimal number input as floor area and is likewise stored
                    // as the typed text.
                    editSureCancel.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    editSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String newEditText = editSureCancel.getEditText().getText().toString().trim();
                            if (!TextUtils.isEmpty(newEditText)) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                storeTreeFourOrmModel.setRent(newEditText);
                                grusAdapter.notifyDataSetChanged();
                                editSureCancel.cancel();
                            }

                        }
                    });
                    editSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editSureCancel.isShowing()) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                editSureCancel.cancel();
                            }
                        }
                    });
                    editSureCancel.show();
                    break;
                case 5:
                    //手机号码
                    editSureCancel.setTitle("请输入手机号码");
                    editSureCancel.getEditText().setText(storeTreeFourOrmModel.getPhone());
                    // Phone keyboard only; no format or length check is made beyond the non-empty
                    // test on confirm.
                    editSureCancel.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
                    editSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String newEditText = editSureCancel.getEditText().getText().toString().trim();
                            if (!TextUtils.isEmpty(newEditText)) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                storeTreeFourOrmModel.setPhone(newEditText);
                                grusAdapter.notifyDataSetChanged();
                                editSureCancel.cancel();
                            }

                        }
                    });
                    editSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editSureCancel.isShowing()) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                editSureCancel.cancel();
                            }
                        }
                    });
                    editSureCancel.show();
                    break;
                case 6:
                    //负责人
                    editSureCancel.setTitle("请输入负责人");
                    editSureCancel.getEditText().setText(storeTreeFourOrmModel.getManager());
                    editSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String newEditText = editSureCancel.getEditText().getText().toString().trim();
                            if (!TextUtils.isEmpty(newEditText)) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                storeTreeFourOrmModel.setManager(newEditText);
                                grusAdapter.notifyDataSetChanged();
                                editSureCancel.cancel();
                            }

                        }
                    });
                    editSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editSureCancel.isShowing()) {
                                RxKeyboardTool.hideSoftInput(activity, editSureCancel.getEditText());
                                editSureCancel.cancel();
                            }
                        }
                    });
                    editSureCancel.show();
                    break;
                case 7:
                    //区域
                    typeChange = 0;
                    showOneListData();
                    break;
            }
        }

        /**
         * Loads the province list, turns each row into a StringData whose tag is the province ID
         * and whose name is the province name, and shows it in a list dialog. The user's choice
         * comes back through onItemStringDataChange, and the spinner shows while the request runs.
         */
        private void showOneListData() {
            liteHttp.executeAsync(new ProvincesListParam().setHttpListener(new GrusListener<ApiModel<StoreTreeOneOrmModel>>(activity) {
                @Override
                public void onStart(AbstractRequest<ApiModel<StoreTreeOneOrmModel>> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onSuccessData(ApiModel<StoreTreeOneOrmModel> dataModel, Response<ApiModel<StoreTreeOneOrmModel>> response) {
                    super.onSuccessData(dataModel, response);
                    List<StringData> stringDataList = new ArrayList<>();
                    // An empty rows list gives an empty dialog, and nothing is written until an
                    // item is picked.
                    for (StoreTreeOneOrmModel model : dataModel.getRows()) {
                        StringData stringData = new StringData();
                        stringData.stringTag.set(model.getProvinceID());
                        stringData.stringName.set(model.getProvinceName());
                        stringDataList.add(stringData);
                    }
                    // Stored in dialog because onItemStringDataChange checks it is not null and is
                    // showing before it acts on a pick.
                    dialog = showDialogList(activity, R.string.string_change_provinces_type, stringDataList);
                    dialog.show();
                }

                @Override
                public void onEnd(Response<ApiModel<StoreTreeOneOrmModel>> response) {
                    super.onEnd(response);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }));

        }

        /**
         * Step two: loads the cities for the province ID that onItemStringDataChange has just
         * stored, and maps each row's city ID and name into the list.
         */
        private void showTwoListData() {
            // The province ID is read when this line runs, so it must already be set; step 0 sets
            // it just before calling here.
            liteHttp.executeAsync(new CityListParam(storeTreeFourOrmModel.getProvinceID()).setHttpListener(new GrusListener<ApiModel<StoreTreeTwoOrmModel>>(activity) {
                @Override
                public void onStart(AbstractRequest<ApiModel<StoreTreeTwoOrmModel>> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onSuccessData(ApiModel<StoreTreeTwoOrmModel> dataModel, Response<ApiModel<StoreTreeTwoOrmModel>> response) {
                    super.onSuccessData(dataModel, response);
                    List<StringData> stringDataList = new ArrayList<>();
                    for (StoreTreeTwoOrmModel model : dataModel.getRows()) {
                        StringData stringData = new StringData();
                        stringData.stringTag.set(model.getCityID());
                        stringData.stringName.set(model.getCityName());
                        stringDataList.add(stringData);
                    }
                    dialog = showDialogList(activity, R.string.string_change_city_type, stringDataList);
                    dialog.show();
                }

                @Override
                public void onEnd(Response<ApiModel<StoreTreeTwoOrmModel>> response) {
                    super.onEnd(response);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }));
        }

        /**
         * Step three: loads the areas for the city ID just stored, using the same
         * row-to-StringData mapping as the other two steps.
         */
        private void showThreeListData() {
            liteHttp.executeAsync(new AreaListParam(storeTreeFourOrmModel.getCityID()).setHttpListener(new GrusListener<ApiModel<StoreTreeThreeOrmModel>>(activity) {
                @Override
                public void onStart(AbstractRequest<ApiModel<StoreTreeThreeOrmModel>> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onSuccessData(ApiModel<StoreTreeThreeOrmModel> dataModel, Response<ApiModel<StoreTreeThreeOrmModel>> response) {
                    super.onSuccessData(dataModel, response);
                    List<StringData> stringDataList = new ArrayList<>();
                    for (StoreTreeThreeOrmModel model : dataModel.getRows()) {
                        StringData stringData = new StringData();
                        stringData.stringTag.set(model.getAreaID());
                        stringData.stringName.set(model.getAreaName());
                        stringDataList.add(stringData);
                    }
                    dialog = showDialogList(activity, R.string.string_change_city_type, stringDataList);
                    dialog.show();
                }

                // When the area list fails, the area is set back to "0" and "" and the picker
                // returns to province, so submit will reject the store until a full pick is made.
                // The province and city already written stay in place.
                @Override
                public void onFailureConnect(String failureInfo, Response<ApiModel<StoreTreeThreeOrmModel>> response) {
                    storeTreeFourOrmModel.setAreaID("0");
                    storeTreeFourOrmModel.setAreaName("");
                    typeChange = 0;
                    grusAdapter.notifyDataSetChanged();
                }

                @Override
                public void onEnd(Response<ApiModel<StoreTreeThreeOrmModel>> response) {
                    super.onEnd(response);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            }));
        }


        /**
         * Handles a pick from whichever list dialog is open. For example, starting from typeChange
         * 0, picking a province stores its ID and name, moves to 1 and loads cities; picking a
         * city moves to 2 and loads areas; picking an area stores it, returns to 0 and redraws.
         */
        @Override
        public void onItemStringDataChange(StringData stringData) {
            super.onItemStringDataChange(stringData);
            // dialog stays null until one of the list requests has succeeded, so a pick before
            // then is ignored.
            if (dialog == null) {
                return;
            }
            // A pick made when no list is showing, or an item with an empty tag, is ignored. The
            // dialog is dismissed before the next list request so that two lists are not stacked.
            if (dialog.isShowing() && !TextUtils.isEmpty(stringData.stringTag.get())) {
                dialog.dismiss();
                switch (typeChange) {
                    case 0:
                        //省
                        storeTreeFourOrmModel.setProvinceID(stringData.stringTag.get());
                        storeTreeFourOrmModel.setProvinceName(stringData.stringName.get());
                        // The adapter is not redrawn here; the new province only shows once the
                        // area step calls notifyDataSetChanged.
                        typeChange += 1;
                        showTwoListData();
                        break;
                    case 1:
                        //市
                        storeTreeFourOrmModel.setCityID(stringData.stringTag.get());
                        storeTreeFourOrmModel.setCityName(stringData.stringName.get());
                        typeChange += 1;
                        showThreeListData();
                        break;
                    case 2:
                        //区
                        storeTreeFourOrmModel.setAreaID(stringData.stringTag.get());
                        storeTreeFourOrmModel.setAreaName(stringData.stringName.get());
                        typeChange = 0;
                        // The only redraw in the picker chain, after all three levels have been
                        // written.
                        grusAdapter.notifyDataSetChanged();
                        break;
                }
            }


        }

        /**
         * Checks the required fields in display order, and the first empty one shows its toast and
         * stops the submit. It then builds an add and an edit request from the same fields and
         * runs only the one that matches the page type.
         */
        @Override
        public void onSubmitData() {
            super.onSubmitData();
            if (TextUtils.isEmpty(storeTreeFourOrmModel.getName())) {
                new Toastor(activity).showToast("店铺名称不能为空!");
                return;
            }
            if (TextUtils.isEmpty(storeTreeFourOrmModel.getCode())) {
                new Toastor(activity).showToast("店铺编码不能为空!");
                return;
            }
            if (TextUtils.isEmpty(storeTreeFourOrmModel.getAddress())) {
                new Toastor(activity).showToast("店铺地址不能为空!");
                return;
            }
            if (TextUtils.isEmpty(storeTreeFourOrmModel.getAreas())) {
                new Toastor(activity).showToast("店铺面积不能为空!");
                return;
            }
            if (TextUtils.isEmpty(storeTreeFourOrmModel.getRent())) {
                new Toastor(activity).showToast("店铺租金不能为空!");
                return;
            }
            if (TextUtils.isEmpty(storeTreeFourOrmModel.getPhone())) {
                new Toastor(activity).showToast("手机号码不能为空!");
                return;
            }
            if (TextUtils.isEmpty(storeTreeFourOrmModel.getManager())) {
                new Toastor(activity).showToast("负责人不能为空!");
                return;
            }
            // A new store's AreaID is "0", so that value also counts as no area picked.
            if (TextUtils.isEmpty(storeTreeFourOrmModel.getAreaID()) || "0".equals(storeTreeFourOrmModel.getAreaID())) {
                new Toastor(activity).showToast("店铺区域不能为空!");
                return;
            }
            // Built whatever the page type is. The arguments are passed by position, so their
            // order must match the constructor's parameter order. The user's ID is sent together
            // with the store fields.
            StoreAddParam addParam = new StoreAddParam(user.getID(),
                    storeTreeFourOrmModel.getCode(),
                    storeTreeFourOrmModel.getName(),
                    storeTreeFourOrmModel.getProvinceID(),
                    storeTreeFourOrmModel.getCityID(), storeTreeFourOrmModel.getAreaID(), storeTreeFourOrmModel.getParentID(),
                    storeTreeFourOrmModel.getCategoryID(), storeTreeFourOrmModel.getBrandsID(), storeTreeFourOrmModel.getType(),
                    storeTreeFourOrmModel.getManager(), storeTreeFourOrmModel.getAddress(), storeTreeFourOrmModel.getPhone(),
                    storeTreeFourOrmModel.getAreas(), storeTreeFourOrmModel.getRent());
            addParam.setHttpListener(new GrusListener<Model>(activity) {
                @Override
                public void onStart(AbstractRequest<Model> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onSuccessConnect(Model object, Response<Model> response) {
                    super.onSuccessConnect(object, response);
                    // The new store is sent with event 62, as in delete, so subscribers get the
                    // object itself.
                    EventBus.getDefault().post(new BusManager(62, storeTreeFourOrmModel));

                    new Toastor(activity).showToast(object.getMessage());
                    // The page type is read again from the intent. Only the add_default page sets
                    // the restart flag, and the onBackPressed call just below acts on it.
                    int pageType = getIntent().getIntExtra(getString(R.string.page_key), 0);
                    if (pageType == R.string.page_store_configuration_add_default) {
                        isReStartApp = true;
                    }
                    // onBackPressed is used instead of finish so that isReStartApp can open
                    // StartPageActivity.
                    onBackPressed();
                }

                @Override
                public void onEnd(Response<Model> response) {
                    super.onEnd(response);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                }

            });
            // Same field order as the add request, with the store's own ID first so the server
            // knows which record to change.
            StoreEditParam editParam = new StoreEditParam(storeTreeFourOrmModel.getID(), user.getID(),
                    storeTreeFourOrmModel.getCode(),
                    storeTreeFourOrmModel.getName(),
                    storeTreeFourOrmModel.getProvinceID(),
                    storeTreeFourOrmModel.getCityID(), storeTreeFourOrmModel.getAreaID(), storeTreeFourOrmModel.getParentID(),
                    storeTreeFourOrmModel.getCategoryID(), storeTreeFourOrmModel.getBrandsID(), storeTreeFourOrmModel.getType(),
                    storeTreeFourOrmModel.getManager(), storeTreeFourOrmModel.getAddress(), storeTreeFourOrmModel.getPhone(),
                    storeTreeFourOrmModel.getAreas(), storeTreeFourOrmModel.getRent());
            editParam.setHttpListener(new GrusListener<Model>(activity) {
                @Override
                public void onStart(AbstractRequest<Model> request) {
                    super.onStart(request);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                }

                @Override
                public void onSuccessConnect(Model object, Response<Model> response) {
                    super.onSuccessConnect(object, response);
                    // The edited model is written to the local database through liteOrm before the
                    // event is posted, so code reading that table sees the new values.
                    liteOrm.update(storeTreeFourOrmModel);
                    // Unlike add and delete, this event carries null rather than the store.
                    EventBus.getDefault().post(new BusManager(62, null));
                    new Toastor(activity).showToast(object.getMessage());
                    // isReStartApp is never set on the detail page, so this only closes the
                    // screen.
                    onBackPressed();
                }

                @Override
                public void onEnd(Response<Model> response) {
                    super.onEnd(response);
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                }
            });
            //判定是增加还是修改
            int pageType = getIntent().getIntExtra(getString(R.string.page_key), 0);
            // A page type of 0, or any other value not listed, sends neither request, and the
            // screen stays open.
            switch (pageType) {
                // Both add page types send the same add request; they differ only in the restart
                // flag set on success.
                case R.string.page_store_configuration_add:
                case R.string.page_store_configuration_add_default:

                    liteHttp.executeAsync(addParam);
                    break;
                case R.string.page_store_configuration_detail:
                    liteHttp.executeAsync(editParam);
                    break;
            }


        }

    }
}
