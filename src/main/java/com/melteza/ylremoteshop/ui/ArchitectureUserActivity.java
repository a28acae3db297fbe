/*
 * Shows one organisation user as an editable form row plus a two-button row in the base activity's
 * recycler list. The page_key extra picks the mode: add mode builds a fresh model, and detail mode
 * edits the model passed in the page_data_model extra and shows a delete icon and a second button.
 * Button clicks check admin rights, login name and store, then send an add, edit or preset request
 * through liteHttp. Add, edit and delete post bus event 58 and close the screen. The store is
 * chosen in ChangeStoreActivity, which talks back over the event bus: event 50 asks for the store
 * tree and event 52 returns the chosen store.
 */
package com.melteza.ylremoteshop.ui;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.DoubleButtonData;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.ArchitectureUserAddParam;
import com.melteza.ylremoteshop.model.api.ArchitectureUserDeleteParam;
import com.melteza.ylremoteshop.model.api.ArchitectureUserEditParam;
import com.melteza.ylremoteshop.model.api.ArchitectureUserPresetParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArchitectureUserActivity extends BaseActivity {


    /**
     * The record every request reads from. The type and store handlers replace it with the adapter
     * item they receive.
     */
    private ArchitectureTreeOrmModel architecture;
    /**
     * Store tree loaded from liteOrm on the first event 50. Later requests reuse it and only clear
     * the check flags.
     */
    private ArrayList<ChangeStoreTreeOrmModel> storeTreeOrmModels;
    /**
     * Backs the button row. id0 is always 0, and id1 and name1 are set only in detail mode.
     */
    private DoubleButtonData doubleButtonData = new DoubleButtonData();
    /**
     * Button labels indexed by button id: index 0 for the primary button and index 1 for the
     * second one.
     */
    private String[] butt = {"确定", "重置"};
    /**
     * Parallel to userTypeName: index i in one array matches index i in the other. The stringId
     * returned by the type dialog indexes both.
     */
    private String[] userTypeId = {"1001", "1002", "1003"};
    private String[] userTypeName = {"督导", "店长", "店员"};

    /**
     * Holds whichever dialog was opened last, either the delete confirmation or the type list, so
     * later handlers can dismiss it.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In add mode initData replaces this value with a new model.
        architecture = (ArchitectureTreeOrmModel) getIntent().getSerializableExtra(getString(R.string.page_data_model));
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View type 0 is the form row and type 1 is the button row, matching the types passed in
        // initData.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_architecture_user);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_double_button);
        // The first fill goes through onRefresh, so a pull-to-refresh rebuilds the rows along the
        // same path.
        onRefresh();
    }

    private void initData() {
        // The extra holds a string resource id used as a mode tag. An unknown value falls to
        // default and keeps the model from the intent.
        switch (getIntent().getIntExtra(getString(R.string.page_key), 0)) {
            case R.string.page_architecture_add:
                architecture = new ArchitectureTreeOrmModel();
                // New users default to the first type id.
                architecture.userTypeId.set(userTypeId[0]);
                architecture.isAddUser.set(true);
                break;
            case R.string.page_architecture_detail:
                doubleButtonData.id1.set(1);
                doubleButtonData.name1.set(butt[doubleButtonData.id1.get()]);
                architecture.isAddUser.set(false);
                toolbarBinding.imageViewRight1.setVisibility(View.VISIBLE);
                toolbarBinding.imageViewRight1.setImageResource(R.drawable.ic_delete_white);
                break;
            default:
                break;
        }
        // Derives the display name from the type id. For example, "1002" matches index 1 and gets
        // userTypeName[1]. An id outside the table leaves the name unchanged.
        String type = architecture.userTypeId.get();
        if (userTypeId[0].equals(type)) {
            architecture.userTypeName.set(userTypeName[0]);
        } else if (userTypeId[1].equals(type)) {
            architecture.userTypeName.set(userTypeName[1]);
        } else if (userTypeId[2].equals(type)) {
            architecture.userTypeName.set(userTypeName[2]);
        }
        doubleButtonData.id0.set(0);
        doubleButtonData.name0.set(butt[doubleButtonData.id0.get()]);
        grusAdapter.addSingle(architecture, 0);
        grusAdapter.add(doubleButtonData, 1);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    @Override
    protected void onToolbarImageRightEvent1(ImageView imageView) {
        super.onToolbarImageRightEvent1(imageView);
        // Builds the confirmation body in code: a text showing the login name in quotes, and a
        // confirm button that starts the delete.
        LinearLayout ll = new LinearLayout(activity);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setPadding(20, 20, 20, 20);
        TextView tv = new TextView(activity);
        tv.setText("\" " + architecture.loginName.get() + " \"?");
        tv.setPadding(20, 20, 0, 20);
        ll.addView(tv);
        Button btn = new Button(activity);
        btn.setText(R.string.string_determine);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the confirmation before the asynchronous request starts.
                dialog.dismiss();
                deleteUser();
            }
        });
        ll.addView(btn);
        // Kept in the field so the click listener above can dismiss it.
        dialog = DialogUtil.dialogBuilder(activity, R.string.string_delete_user, ll).create();
        dialog.show();
    }

    private void deleteUser() {
        // Deletes by itemIdTag. The refresh spinner runs from onStart until onEnd.
        liteHttp.executeAsync(new ArchitectureUserDeleteParam(architecture.itemIdTag.get())
                .setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessConnect(Model jsonData, Response<Model> response) {
                        super.onSuccessConnect(jsonData, response);
                        // Event 58 with an empty payload is also what the add and edit paths post
                        // after success.
                        EventBus.getDefault().post(new BusManager(58, ""));
                        new Toastor(activity).showToast(jsonData.getMessage());
                        finish();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        // These ids match the extras passed to ChangeStoreActivity in
        // onItemArchitectureUserChangeStore.
        switch (busManager.eventId) {
            case 50:
                // The first request loads every stored tree row and makes only grade-3 nodes
                // clickable.
                if (storeTreeOrmModels == null) {
                    storeTreeOrmModels = liteOrm.query(ChangeStoreTreeOrmModel.class);
                    for (ChangeStoreTreeOrmModel model : storeTreeOrmModels) {
                        model.itemIsClickable.set(3 == model.itemGrade.get());
                    }
                } else {
                    for (ChangeStoreTreeOrmModel model : storeTreeOrmModels) {
                        model.itemIsCheck.set(false);
                    }
                }
                // Replies under the event id carried as an Integer in the incoming object,
                // attaching the shared list. An object of another type throws ClassCastException.
                EventBus.getDefault().post(new BusManager((Integer) busManager.object, storeTreeOrmModels));
                break;
            case 52:
                List<String> list = (List<String>) busManager.objectList;
                // The list must hold at least 8 entries: index 6 is the store id and index 7 the
                // store name. An empty name means nothing was chosen, so the model stays unchanged
                // and a toast is shown.
                if (TextUtils.isEmpty(list.get(7))) {
                    new Toastor(activity).showToast("请选择店铺!");
                    break;
                }
                architecture.storeId.set(list.get(6));
                architecture.storeName.set(list.get(7));
                grusAdapter.notifyDataSetChanged();
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {


        @Override
        public void onItemArchitectureUserChangeType(ArchitectureTreeOrmModel item) {
            super.onItemArchitectureUserChangeType(item);
            architecture = item;
            // The index the user picks comes back through onItemStringDataChange.
            dialog = showDialogList(activity, 0, userTypeName);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData item) {
            super.onItemStringDataChange(item);
            // Returns early when no dialog has been created yet.
            if (dialog == null) {
                return;
            }
            dialog.dismiss();
            // For example, picking index 2 sets the id to "1003" and the name to userTypeName[2].
            architecture.userTypeId.set(userTypeId[item.stringId.get()]);
            architecture.userTypeName.set(userTypeName[item.stringId.get()]);
            grusAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemArchitectureUserChangeStore(ArchitectureTreeOrmModel item) {
            super.onItemArchitectureUserChangeStore(item);
            // The record is replaced before the admin check, so it changes even when the method
            // returns early.
            architecture = item;
            if (!isAdminManager()) {
                return;
            }
            Intent intent = new Intent(activity, ChangeStoreActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.string_choose_a_region_or_store);
            // Extras 50, 51 and 52 are event ids for ChangeStoreActivity to use. This activity
            // handles 50 and 52 in ActivityEventBus.
            intent.putExtra(getString(R.string.page_data_model), 50);
            intent.putExtra(getString(R.string.page_data_model2), 51);
            intent.putExtra(getString(R.string.page_type_click), 52);
            startActivity(intent);
        }

        @Override
        public void onItemDoubleButtonData(int position) {
            super.onItemDoubleButtonData(position);
            // Checks run in order: admin rights, then login name, then store. The first one that
            // fails stops the request.
            if (!isAdminManager()) {
                return;
            }
            if (TextUtils.isEmpty(architecture.loginName.get())) {
                DialogUtil.showTips(activity, "提醒", "请输入账号!");
                return;
            }
            if (TextUtils.isEmpty(architecture.storeId.get())) {
                DialogUtil.showTips(activity, "提醒", "请选择店铺!");
                return;
            }
            // In add mode any button position sends an add. In detail mode, position 0 edits and
            // position 1 presets.
            if (architecture.isAddUser.get()) {
                architectureAddUser();
            } else {
                switch (position) {
                    case 0:
                        architectureEditUser();
                        break;
                    case 1:
                        architecturePresetUser();
                        break;
                    default:
                        break;
                }
            }
        }

        private void architectureAddUser() {
            // Sends the current user's id along with the login name, store id and type id.
            liteHttp.executeAsync(new ArchitectureUserAddParam(user.getID(), architecture.loginName.get(), architecture.storeId.get(), architecture.userTypeId.get())
                    .setHttpListener(new GrusListener<Model>(activity) {
                        @Override
                        public void onStart(AbstractRequest<Model> request) {
                            super.onStart(request);
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                        }

                        @Override
                        public void onSuccessConnect(Model jsonData, Response<Model> response) {
                            super.onSuccessConnect(jsonData, response);
                            EventBus.getDefault().post(new BusManager(58, ""));
                            new Toastor(activity).showToast(jsonData.getMessage());
                            finish();
                        }

                        @Override
                        public void onEnd(Response<Model> response) {
                            super.onEnd(response);
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }));
        }

        private void architectureEditUser() {
            // Sends the record id, type id and store id. The login name is not part of an edit.
            liteHttp.executeAsync(new ArchitectureUserEditParam(architecture.itemIdTag.get(), architecture.userTypeId.get(), architecture.storeId.get())
                    .setHttpListener(new GrusListener<Model>(activity) {
                        @Override
                        public void onStart(AbstractRequest<Model> request) {
                            super.onStart(request);
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                        }

                        @Override
                        public void onSuccessConnect(Model jsonData, Response<Model> response) {
                            super.onSuccessConnect(jsonData, response);
                            EventBus.getDefault().post(new BusManager(58, ""));
                            new Toastor(activity).showToast(jsonData.getMessage());
                            finish();
                        }

                        @Override
                        public void onEnd(Response<Model> response) {
                            super.onEnd(response);
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }));
        }

        private void architecturePresetUser() {
            // On success this path only shows the server message. It posts no event and leaves the
            // screen open.
            liteHttp.executeAsync(new ArchitectureUserPresetParam(architecture.itemIdTag.get())
                    .setHttpListener(new GrusListener<Model>(activity) {
                        @Override
                        public void onStart(AbstractRequest<Model> request) {
                            super.onStart(request);
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                        }

                        @Override
                        public void onSuccessConnect(Model jsonData, Response<Model> response) {
                            super.onSuccessConnect(jsonData, response);
                            new Toastor(activity).showToast(jsonData.getMessage());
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
