/*
 * Collects a feedback message and submits it. onCreate adds a single StringData row bound to
 * item_feedback. The row's submit callback checks the text, sends FeedbackParam with the user id,
 * the text and "1", then on success shows the server message and closes the screen.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.litesuits.common.assist.Toastor;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.api.FeedbackParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:     建议与反馈
 */
public class FeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_feedback);
        initData();
    }

    private void initData() {
        StringData stringData = new StringData();
        grusAdapter.addSingle(stringData, 0);
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemFeedback(StringData data) {
            super.onItemFeedback(data);
            // Null or whitespace-only text shows a tip dialog and stops. Otherwise the untrimmed
            // text is sent.
            if (data.stringName.get() == null || TextUtils.isEmpty(data.stringName.get().trim())) {
                DialogUtil.showTips(activity, "提醒", "请输入内容再提交!");
                return;
            }
            FeedbackParam param = new FeedbackParam(user.getID(), data.stringName.get(), "1");
            liteHttp.executeAsync(param.setHttpListener(new GrusListener<Model>(activity) {
                @Override
                public void onSuccessConnect(Model model, Response<Model> response) {
                    super.onSuccessConnect(model, response);
                    new Toastor(activity).showToast(model.getMessage());
                    // The screen closes only from onSuccessConnect; on any other outcome it stays
                    // open.
                    finish();
                }
            }));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh gives the adapter a new empty StringData.
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        // No event ids are handled.
        switch (busManager.eventId) {
        }
    }
}
