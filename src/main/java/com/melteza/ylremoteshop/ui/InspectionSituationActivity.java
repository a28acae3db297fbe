/*
 * Lists shop inspection records for a date window around today. onCreate sets topTimeData's start
 * to six days back and its end to six days ahead, then calls onRefresh, which calls initData with
 * the user id and both dates. At request start the header row (type 0) is bound to topTimeData; on
 * success each row gets its index and is added as type 1. The presenter adds no handlers and no
 * bus ids are handled.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.InspectionSituationModel;
import com.melteza.ylremoteshop.model.TopTimeData;
import com.melteza.ylremoteshop.model.api.InspectionSituationParam;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:     巡店情况
 */
public class InspectionSituationActivity extends BaseActivity {

    private TopTimeData topTimeData = new TopTimeData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_time_interval_and_type);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_inspection_situation_context);

        // 1000*60*60*24*6 is 518,400,000 ms, which fits in an int and is widened to long when
        // combined with currentTimeMillis. Today minus and plus six days gives a 13-day span
        // counting both ends, formatted as yyyy-MM-dd in the default zone.
        topTimeData.startTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 6)));
        topTimeData.endTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 6)));
        // The header binds to these values; typeId is not sent with the request.
        topTimeData.typeId.set(0);
        topTimeData.typeName.set("");
        onRefresh();
    }

    private void initData() {
        InspectionSituationParam param = new InspectionSituationParam(user.getID(), topTimeData.startTime.get(), topTimeData.endTime.get());
        liteHttp.executeAsync(param.setHttpListener(new GrusListener<InspectionSituationModel>(activity) {
            @Override
            public void onStart(AbstractRequest<InspectionSituationModel> request) {
                super.onStart(request);
                // The header is re-added at each request start, before the rows.
                grusAdapter.addSingle(topTimeData,0);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessData(InspectionSituationModel model, Response<InspectionSituationModel> response) {
                super.onSuccessData(model, response);
                // Each row's itemId is set to its 0-based position before the rows reach the
                // adapter.
                for (int i = 0; i < model.getRows().size(); i++) {
                    model.getRows().get(i).itemId.set(i);
                }
                grusAdapter.addAll(model.getRows(), 1);
            }

            @Override
            public void onEnd(Response<InspectionSituationModel> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        }));
    }

    /**
     * Adds no handlers; the rows use the inherited AdapterPresenter behaviour.
     */
    public class ActivityPageEvent extends AdapterPresenter {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
        }
    }
}
