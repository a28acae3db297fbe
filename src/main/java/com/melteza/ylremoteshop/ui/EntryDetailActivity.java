/*
 * Shows one gateway (entrance) record as an editable row with one action button, and adds, updates
 * or deletes it on the server depending on the page_key extra. The record arrives as a
 * serializable extra. That same object is placed in row 0, validated, and read for request
 * parameters, so edits made through that row are what get sent. Each request shows the swipe
 * spinner while it runs. On success it posts event 63, shows the server message and closes the
 * page. The activity also answers event 50 by sending out a store tree cached from the local
 * database.
 */
package com.melteza.ylremoteshop.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.common.assist.Toastor;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxKeyboardTool;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.DoubleButtonData;
import com.melteza.ylremoteshop.model.GatewayModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.api.GatewayAddParam;
import com.melteza.ylremoteshop.model.api.GatewayDeleteParam;
import com.melteza.ylremoteshop.model.api.GatewayFixParam;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EntryDetailActivity extends BaseActivity {
    /**
     * Kept in a field so the confirm button's listener, which is created before the dialog exists,
     * can dismiss it.
     */
    private AlertDialog dialog;
    private GatewayModel.Data gatewayModel;
    /**
     * Data for the double-button row at view type 1; only name0 and id0 are set here.
     */
    private DoubleButtonData buttonData = new DoubleButtonData();
    /**
     * Button labels: index 0 "提交" (submit) is used on the add page, index 1 "保存" (save) on the
     * detail page.
     */
    private String[] stringBut = {"提交", "保存"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EntryManagementActivity passes a GatewayModel.Data under page_data_model in both cases:
        // a fresh object holding only mall id and name for adding, or the tapped list entry for
        // editing.
        gatewayModel = (GatewayModel.Data) getIntent().getSerializableExtra(getString(R.string.page_data_model));
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View type 0 renders the gateway record and type 1 the button row. Both must be
        // registered before onRefresh adds items of those types.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_entry_detail_context);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_double_button);
        onRefresh();
    }

    private void initData() {
        // A missing page_key gives 0, which matches neither case, so the button label stays unset
        // and no delete icon appears, yet both rows are still added.
        switch (getIntent().getIntExtra(getString(R.string.page_key), 0)) {
            case R.string.page_entry_add:
                // 提交
                buttonData.name0.set(stringBut[0]);
                break;
            case R.string.page_entry_detail:
                // 保存修改
                buttonData.name0.set(stringBut[1]);
                // Only the edit page shows the delete icon; tapping it lands in
                // onToolbarImageRightEvent1.
                toolbarBinding.imageViewRight1.setVisibility(View.VISIBLE);
                toolbarBinding.imageViewRight1.setImageResource(R.drawable.ic_delete_white);
                break;
        }
        buttonData.id0.set(0);
        grusAdapter.addSingle(gatewayModel, 0);
        grusAdapter.add(buttonData, 1);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh here only rebuilds the two local rows through initData; nothing is fetched
        // from the network.
        initData();
    }


    @Override
    protected void onToolbarImageRightEvent1(ImageView imageView) {
        super.onToolbarImageRightEvent1(imageView);
        // Builds the dialog body in code: a line quoting the gateway name, then a confirm button.
        // The padding values are in pixels.
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(20, 20, 20, 20);

        TextView textView = new TextView(activity);
        textView.setText("\" " + gatewayModel.getGatewayName() + " \"?");
        textView.setPadding(20, 20, 00, 20);
        linearLayout.addView(textView);

        Button button = new Button(activity);
        button.setText(R.string.string_determine);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first so it does not stay open over the spinner; the
                // delete request itself runs asynchronously.
                dialog.dismiss();
                deleteGateway();
            }
        });
        linearLayout.addView(button);
        dialog = DialogUtil.dialogBuilder(activity, R.string.string_delete_gateway, linearLayout).create();
        dialog.show();
    }


    private void deleteGateway() {
        // Only the record ID is sent, and the response is read just for its message.
        liteHttp.executeAsync(new GatewayDeleteParam(gatewayModel.getID())
                .setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessConnect(Model data, Response<Model> response) {
                        super.onSuccessConnect(data, response);
                        // Event 63 is what EntryManagementActivity listens for to reload its
                        // gateway list, so the list reflects the deletion once this page closes.
                        EventBus.getDefault().post(new BusManager(63, ""));
                        new Toastor(activity).showToast(data.getMessage());
                        finish();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                        // onEnd runs once the request is over, so the spinner is cleared even when
                        // onSuccessConnect is not reached.
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                })
        );
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        // Handles event 50 only. The first time, the store tree is loaded from liteOrm and cached
        // in storeTreeOrmModels. Later events reuse the cached objects and just clear every check
        // mark, so each reply starts with nothing selected.
        if (busManager.eventId == 50) {
            if (storeTreeOrmModels == null) {
                // 添加数据
                storeTreeOrmModels = liteOrm.query(ChangeStoreTreeOrmModel.class);
                for (ChangeStoreTreeOrmModel model : storeTreeOrmModels) {
                    model.itemIsClickable.set(model.itemGrade.get() == 3);
                }
            } else {
                // 重置数据
                for (ChangeStoreTreeOrmModel model : storeTreeOrmModels) {
                    model.itemIsCheck.set(false);
                }
            }
            // The reply goes out under the event id carried in busManager.object, which must be an
            // Integer or the cast throws. The tree travels as the reply's list payload.
            EventBus.getDefault().post(new BusManager((Integer) busManager.object, storeTreeOrmModels));
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemDoubleButtonData(int position) {
            super.onItemDoubleButtonData(position);
            // Validation reads gatewayModel directly, so it relies on row 0 writing its edits into
            // that same object. The name is checked before the code; the first empty one shows a
            // toast and nothing is sent.
            if (TextUtils.isEmpty(gatewayModel.getGatewayName())) {
                new Toastor(activity).showToast("请输入出入口名称!");
            } else if (TextUtils.isEmpty(gatewayModel.getGatewayCode())) {
                new Toastor(activity).showToast("请输入出入口说明!");
            } else {
                // 隐藏键盘
                RxKeyboardTool.hideSoftInput(activity);
                // Same page_key switch as initData; with the default 0, a valid form only hides
                // the keyboard.
                switch (getIntent().getIntExtra(getString(R.string.page_key), 0)) {
                    case R.string.page_entry_add:
                        // 提交
                        entryAdd();
                        break;
                    case R.string.page_entry_detail:
                        // 保存修改
                        entryFix();
                        break;
                }
            }
        }

        // 提交
        private void entryAdd() {
            // Sends mall ID, code and name in that order. No gateway ID is sent, since the record
            // does not exist yet.
            liteHttp.executeAsync(new GatewayAddParam(
                    gatewayModel.getMallID(),
                    gatewayModel.getGatewayCode(),
                    gatewayModel.getGatewayName())
                    .setHttpListener(new GrusListener<Model>(activity) {
                        @Override
                        public void onStart(AbstractRequest<Model> request) {
                            super.onStart(request);
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                        }

                        @Override
                        public void onSuccessConnect(Model data, Response<Model> response) {
                            super.onSuccessConnect(data, response);
                            // Same success path as delete: notify the list page through event 63,
                            // show the server message, close.
                            EventBus.getDefault().post(new BusManager(63, ""));
                            new Toastor(activity).showToast(data.getMessage());
                            finish();
                        }

                        @Override
                        public void onEnd(Response<Model> response) {
                            super.onEnd(response);
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                    })
            );
        }

        // 保存修改
        private void entryFix() {
            // Unlike add, the update first sends the existing gateway ID, which identifies the
            // record to change.
            liteHttp.executeAsync(new GatewayFixParam(
                    gatewayModel.getID(),
                    gatewayModel.getMallID(),
                    gatewayModel.getGatewayCode(),
                    gatewayModel.getGatewayName())
                    .setHttpListener(new GrusListener<Model>(activity) {
                        @Override
                        public void onStart(AbstractRequest<Model> request) {
                            super.onStart(request);
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                        }

                        @Override
                        public void onSuccessConnect(Model data, Response<Model> response) {
                            super.onSuccessConnect(data, response);
                            EventBus.getDefault().post(new BusManager(63, ""));
                            new Toastor(activity).showToast(data.getMessage());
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

    // 所有门店的数据树形结构
    private ArrayList<ChangeStoreTreeOrmModel> storeTreeOrmModels;
}
