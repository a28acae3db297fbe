/*
 * Loads the check-item configuration for the user's parent ID and flattens it into one adapter
 * list. For each category the list holds a head row, then its sub-item rows, then an "add item"
 * row, and after all categories it holds a final "add category" row. Row callbacks reach
 * ActivityPageEvent, which opens a dialog to add or rename a category or to delete a category or a
 * sub-item, or opens UpdateCheckDetail. Each successful add, edit or delete request calls
 * onRefresh, which clears the adapter and reloads the list, and an event-bus message with id 8
 * does the same. All dialogs share the dialogOne field.
 */
package com.melteza.ylremoteshop.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.litesuits.common.assist.Toastor;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.CheckConfigurationData;
import com.melteza.ylremoteshop.model.CheckConfigurationModel;
import com.melteza.ylremoteshop.model.api.CheckAddProjectParam;
import com.melteza.ylremoteshop.model.api.CheckConfigurationParam;
import com.melteza.ylremoteshop.model.api.CheckDeleteProjectParam;
import com.melteza.ylremoteshop.model.api.CheckEditProjectParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配置核查项页
 */
public class CheckConfigurationActivity extends BaseActivity {

    /**
     * Holds the dialog opened most recently: addOne, editOne and both delete handlers overwrite it
     * before showing, and every button handler dismisses whatever it refers to at click time.
     */
    private AlertDialog dialogOne;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        // The ActivityPageEvent instance passed here is the presenter whose overridden callbacks
        // below handle row actions.
        initRecyclerViewContent(new ActivityPageEvent());
        // Every row, whether head, sub-item or "add" entry, uses view type 0, which matches the
        // grusAdapter.set(list, 0) call in initData.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_check_configuration_context);
        initData();
    }

    private void initData() {
        // Every request in this class follows the same pattern: onStart shows the swipe-refresh
        // spinner and onEnd hides it.
        liteHttp.executeAsync(new CheckConfigurationParam(user.getParentID())
                .setHttpListener(new GrusListener<CheckConfigurationModel>(activity) {
                    @Override
                    public void onStart(AbstractRequest<CheckConfigurationModel> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessConnect(CheckConfigurationModel data, Response<CheckConfigurationModel> response) {
                        super.onSuccessConnect(data, response);
                        // Example of the flattened order: category A with two sub-items and
                        // category B with none give A=0, sub=1, sub=2, add-item=3, B=4,
                        // add-item=5, add-category=6.
                        List<CheckConfigurationData> list = new ArrayList<>();
                        for (CheckConfigurationModel.Data bean : data.getRows()) {
                            CheckConfigurationData head = new CheckConfigurationData();
                            head.isHeadItem.set(true);
                            head.isShowItem.set(true);
                            // itemId is set to list.size() just before the row is added, so it
                            // always equals the row's index in the list.
                            head.itemId.set(list.size());
                            head.itemName.set(bean.getParentName());
                            // A head row's tag is its parent ID as a string. "Add" rows get an
                            // empty tag, and the click handlers use that empty tag to tell them
                            // apart from real rows.
                            head.itemTag.set(String.valueOf(bean.getParentID()));
                            list.add(head);
                            // Collects the list indices of this category's sub-item rows as a
                            // comma-separated string. It is reset for each category.
                            String subItems = "";
                            for (int i = 0; i < bean.getDataValue().size(); i ++) {
                                CheckConfigurationModel.Data.DataValueBean sub = bean.getDataValue().get(i);
                                CheckConfigurationData subItems_ = new CheckConfigurationData();
                                subItems_.isHeadItem.set(false);
                                subItems_.isShowItem.set(true);
                                // itemId is the item's position in the list
                                subItems_.itemId.set(list.size());
                                subItems_.itemName.set(sub.getName());
                                subItems_.itemTag.set(sub.getID());
                                subItems_.ratingType.set(sub.getRatingType());
                                // A rating type of "0" shows the string_blur label, and any other
                                // value shows the string_YesNo label.
                                subItems_.ratingTypeName.set(getString(subItems_.ratingType.get().equals("0") ? R.string.string_blur : R.string.string_YesNo));
                                // Each sub-item copies its head's index, tag and name. The delete
                                // dialog later shows parenName.
                                subItems_.parenItemId.set(head.itemId.get());
                                subItems_.parenId.set(head.itemTag.get());
                                subItems_.parenName.set(head.itemName.get());
                                // A comma is added only once the string is non-empty, so it grows
                                // as "1", then "1,2".
                                subItems += TextUtils.isEmpty(subItems) ? "" : ",";
                                subItems += String.valueOf(subItems_.itemId.get());
                                // Rewrites the head's subItemId after each sub-item.
                                // list.get(parenItemId) finds the head because itemId equals the
                                // list index. A category with no sub-items never has its subItemId
                                // set here.
                                list.get(subItems_.parenItemId.get()).subItemId.set(subItems);
                                list.add(subItems_);
                            }
                            // The per-category "add item" row has an empty tag and rating type
                            // "0", and it carries the parent's index, tag and name so the add page
                            // knows its category.
                            CheckConfigurationData addMore = new CheckConfigurationData();
                            addMore.isHeadItem.set(false);
                            addMore.isShowItem.set(true);
                            addMore.itemId.set(list.size());
                            addMore.itemName.set("+添加新项");
                            addMore.itemTag.set("");
                            addMore.ratingType.set("0");
                            addMore.parenItemId.set(head.itemId.get());
                            addMore.parenId.set(head.itemTag.get());
                            addMore.parenName.set(head.itemName.get());
                            list.add(addMore);
                        }
                        // The closing "add category" row is a head row with an empty tag, so
                        // tapping it leads to addOne.
                        CheckConfigurationData addMore = new CheckConfigurationData();
                        addMore.isHeadItem.set(true);
                        addMore.isShowItem.set(true);
                        addMore.itemId.set(list.size());
                        addMore.itemName.set("+添加新类别");
                        addMore.itemTag.set("");
                        list.add(addMore);
                        // Hands the finished flat list to the adapter as view type 0.
                        grusAdapter.set(list, 0);
                    }

                    @Override
                    public void onEnd(Response<CheckConfigurationModel> response) {
                        super.onEnd(response);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                })
        );
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The adapter is emptied before initData refills it with a freshly built list.
        grusAdapter.clear();
        initData();
    }

    /**
     * 添加类别
     */
    private void addOne() {
        // Builds the add-category dialog in code: one text field and one "添加" button.
        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 20, 20, 20);
        final EditText editText = new EditText(activity);
        editText.setHint("类别名称");
        layout.addView(editText);
        Button left = new Button(activity);
        left.setText("添加");
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is used only for the empty check. The request below sends the
                // untrimmed text.
                String context = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(context)) {
                    liteHttp.executeAsync(new CheckAddProjectParam(user.getParentID(), editText.getText().toString())
                            .setHttpListener(new GrusListener<ApiModel>(activity) {
                                @Override
                                public void onStart(AbstractRequest<ApiModel> request) {
                                    super.onStart(request);
                                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                                }

                                @Override
                                public void onSuccessConnect(ApiModel connect, Response<ApiModel> response) {
                                    super.onSuccessConnect(connect, response);
                                    // On success the whole list is rebuilt from the server so that
                                    // the new category appears.
                                    onRefresh();
                                }

                                @Override
                                public void onEnd(Response<ApiModel> response) {
                                    super.onEnd(response);
                                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                                }
                            })
                    );
                    // The dialog closes right after the request is queued, without waiting for the
                    // response.
                    dialogOne.dismiss();
                } else {
                    // With empty or blank input the dialog stays open and a toast is shown
                    // instead.
                    new Toastor(activity).showToast(R.string.string_context_non_null);
                }
            }
        });
        layout.addView(left);

        // The dialog is stored in dialogOne before it is shown, so the button's click handler can
        // dismiss it.
        dialogOne = DialogUtil.dialogBuilder(activity,
                R.string.string_add_check_pro, layout).create();
        dialogOne.show();
    }

    /**
     * 修改添加项
     * @param data 可见Item内容
     */
    private void editOne(final CheckConfigurationData data) {

        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(20, 20, 20, 20);
        final EditText editText = new EditText(activity);
        // The current name is shown only as a hint, so the field starts empty and must be filled
        // in before the check passes.
        editText.setHint(data.itemName.get());
        layout.addView(editText);

        Button left = new Button(activity);
        left.setText("修改");
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String context = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(context)) {
                    // Sends the row's tag as its identifier together with the new name and two
                    // fixed "0" arguments.
                    liteHttp.executeAsync(new CheckEditProjectParam(data.itemTag.get(), editText.getText().toString(), "0", "0")
                            .setHttpListener(new GrusListener<ApiModel>(activity) {
                                @Override
                                public void onStart(AbstractRequest<ApiModel> request) {
                                    super.onStart(request);
                                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                                }

                                @Override
                                public void onSuccessConnect(ApiModel connect, Response<ApiModel> response) {
                                    super.onSuccessConnect(connect, response);
                                    onRefresh();
                                }

                                @Override
                                public void onEnd(Response<ApiModel> response) {
                                    super.onEnd(response);
                                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                                }
                            })
                    );
                    // As in addOne, the dialog closes as soon as the request is queued.
                    dialogOne.dismiss();
                } else {
                    new Toastor(activity).showToast(R.string.string_context_non_null);
                }
            }
        });
        layout.addView(left);

        dialogOne = DialogUtil.dialogBuilder(activity,
                R.string.string_edit_check_pro, layout).create();
        dialogOne.show();
    }

    /**
     * Receives row actions from the adapter and chooses a dialog or a page based on the row's tag.
     */
    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemCheckConfigurationOne(CheckConfigurationData check) {
            super.onItemCheckConfigurationOne(check);
            // An empty tag marks an "add" row, which opens the add-category dialog. Any other row
            // is renamed through editOne.
            if (TextUtils.isEmpty(check.itemTag.get())) {
                addOne();
            } else {
                editOne(check);
            }
        }

        @Override
        public void onItemCheckConfigurationDeleteOne(final CheckConfigurationData check) {
            super.onItemCheckConfigurationDeleteOne(check);
            final LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(20, 20, 20, 20);

            TextView title = new TextView(activity);
            // The confirmation text names the category and states that all of its sub-items go
            // with it.
            title.setText("\" "+ check.itemName.get() +"\" 类别及其全部子项?");
            title.setPadding(20, 20, 0, 20);
            layout.addView(title);

            Button right = new Button(activity);
            right.setText(R.string.string_determine);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category deletes pass "0" as the second argument, while sub-item deletes
                    // below pass "1" with the same kind of parameter object.
                    liteHttp.executeAsync(new CheckDeleteProjectParam(check.itemTag.get(), "0")
                            .setHttpListener(new GrusListener<ApiModel>(activity) {
                                @Override
                                public void onStart(AbstractRequest<ApiModel> request) {
                                    super.onStart(request);
                                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                                }

                                @Override
                                public void onSuccessConnect(ApiModel connect, Response<ApiModel> response) {
                                    super.onSuccessConnect(connect, response);
                                    onRefresh();
                                }

                                @Override
                                public void onEnd(Response<ApiModel> response) {
                                    super.onEnd(response);
                                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                                }
                            })
                    );
                    dialogOne.dismiss();
                }
            });
            layout.addView(right);

            dialogOne = DialogUtil.dialogBuilder(activity,
                    R.string.string_delete_check, layout).create();
            dialogOne.show();
        }

        @Override
        public void onItemCheckConfigurationTwo(CheckConfigurationData check) {
            super.onItemCheckConfigurationTwo(check);
            Intent intent = new Intent(activity, UpdateCheckDetail.class);
            // Rows with an empty tag ("add item" rows) open the page in add mode, and any other
            // row opens it in detail mode.
            intent.putExtra(getString(R.string.page_key), TextUtils.isEmpty(check.itemTag.get()) ? R.string.page_check_add : R.string.page_check_detail);
            // The whole row is passed as an intent extra, so CheckConfigurationData must be
            // serializable or parcelable for this putExtra call.
            intent.putExtra(getString(R.string.page_data_model), check);
            startActivity(intent);
        }

        @Override
        public void onItemCheckConfigurationDeleteTwo(final CheckConfigurationData check) {
            super.onItemCheckConfigurationDeleteTwo(check);
            final LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(20, 20, 20, 20);

            TextView title = new TextView(activity);
            // Shows the item as "parent" -> "item", using the parent name copied into the row in
            // initData.
            title.setText("\" "+ check.parenName.get() +"\"" + " ->" + "\" "+ check.itemName.get() +" \"?");
            title.setPadding(20, 20, 0, 20);
            layout.addView(title);

            Button right = new Button(activity);
            right.setText(R.string.string_determine);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    liteHttp.executeAsync(new CheckDeleteProjectParam(check.itemTag.get(), "1")
                            .setHttpListener(new GrusListener<ApiModel>(activity) {
                                @Override
                                public void onStart(AbstractRequest<ApiModel> request) {
                                    super.onStart(request);
                                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                                }

                                @Override
                                public void onSuccessConnect(ApiModel connect, Response<ApiModel> response) {
                                    super.onSuccessConnect(connect, response);
                                    onRefresh();
                                }

                                @Override
                                public void onEnd(Response<ApiModel> response) {
                                    super.onEnd(response);
                                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                                }
                            })
                    );
                    dialogOne.dismiss();
                }
            });
            layout.addView(right);

            dialogOne = DialogUtil.dialogBuilder(activity,
                    R.string.string_delete_check, layout).create();
            dialogOne.show();

        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        // Only event id 8 triggers a reload, and every other id is ignored.
        switch (busManager.eventId) {
            case 8:
                onRefresh();
                break;
        }
    }
}
