/*
 * Edits one check project item, or creates a new one, using a CheckConfigurationData passed in the
 * intent. An empty itemTag marks a new item: the form starts with a blank name and submit sends an
 * add request with the user's parent ID. Otherwise submit sends an edit request keyed by itemTag.
 * Both paths toast the server message, post bus event 8 and finish.
 */
package com.melteza.ylremoteshop.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.litesuits.common.assist.Toastor;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.CheckConfigurationData;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.CheckAddProjectItemParam;
import com.melteza.ylremoteshop.model.api.CheckEditProjectItemParam;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateCheckDetail extends BaseActivity {

    /**
     * Comes from the intent in onCreate and is bound to the single form row, so form edits change
     * it directly.
     */
    private CheckConfigurationData configurationData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_check_detail_data);

        // The cast needs the extra to hold a CheckConfigurationData. For a new item, which has an
        // empty itemTag, the name is blanked; an existing item keeps its name.
        configurationData = (CheckConfigurationData) getIntent().getSerializableExtra(getString(R.string.page_data_model));

        //判断是否编辑
        configurationData.itemName.set(TextUtils.isEmpty(configurationData.itemTag.get()) ? "" : configurationData.itemName.get());

        // Only one row of view type 0 is shown, and it is the item being edited.
        grusAdapter.add(configurationData, 0);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager event) {
        // No bus events are handled on this page.
        switch (event.eventId) {

        }
    }

    public class ActivityPageEvent extends AdapterPresenter {

        /**
         * Null until the score-model dialog is first opened; onItemStringDataChange uses this to
         * ignore picks made before then.
         */
        private AlertDialog dialog;

        /**
         * The two rating options are read from resources when the presenter is built in onCreate.
         */
        private String[] stringType = {getString(R.string.string_blur), getString(R.string.string_YesNo)};

        @Override
        public void onItemScoreModel(CheckConfigurationData item) {
            super.onItemScoreModel(item);

            dialog = showDialogList(activity, R.string.string_score_model, stringType);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData item) {
            super.onItemStringDataChange(item);
            // Returns without changing the rating if the score-model dialog was never shown.
            if (dialog == null) {
                return;
            }

            dialog.dismiss();
            // The picked option's ID is stored as a string in ratingType, and its label is stored
            // for display.
            configurationData.ratingType.set(item.stringId.get().toString());
            configurationData.ratingTypeName.set(item.stringName.get());
        }

        @Override
        public void onSubmitData() {
            super.onSubmitData();

            //验证
            if (TextUtils.isEmpty(configurationData.itemName.get())) {
                new Toastor(activity).showToast(R.string.string_context_non_null);
                return;
            }

            // Only a blank name is rejected; the rating type and parent ID are sent as they are.
            // An empty itemTag selects add, and any other value selects edit of that item.
            if (TextUtils.isEmpty(configurationData.itemTag.get())) {

                //新增验证
                CheckAddProjectItemParam param = new CheckAddProjectItemParam(user.getParentID(), configurationData.itemName.get(), configurationData.parenId.get(), configurationData.ratingType.get());

                liteHttp.executeAsync(param.setHttpListener(new GrusListener<Model>(activity) {

                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccessConnect(Model data, Response<Model> response) {
                        super.onSuccessConnect(data, response);
                        new Toastor(activity).showToast(data.getMessage());
                        // Event 8 is posted only after a successful connection, and the page then
                        // closes; on failure the page stays open with the data as entered.
                        EventBus.getDefault().post(new BusManager(8, ""));
                        finish();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                    }
                }));

            } else {

                //编辑验证
                CheckEditProjectItemParam param = new CheckEditProjectItemParam(configurationData.itemTag.get(), configurationData.itemName.get(), configurationData.parenId.get(), configurationData.ratingType.get());

                // The edit request sends itemTag in place of the user's parent ID; its success
                // handling matches the add path.
                liteHttp.executeAsync(param.setHttpListener(new GrusListener<Model>(activity) {

                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccessConnect(Model data, Response<Model> response) {
                        super.onSuccessConnect(data, response);
                        new Toastor(activity).showToast(data.getMessage());
                        EventBus.getDefault().post(new BusManager(8, ""));
                        finish();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                    }
                }));
            }
        }
    }
}
