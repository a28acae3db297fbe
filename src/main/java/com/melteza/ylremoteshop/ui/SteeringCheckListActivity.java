/*
 * Lists steering check records for the current user between two dates, with a date-range header
 * row on top. The range starts at six days before now and ends six days after. initData sends that
 * range with the user ID, adds the header row as type 0 when the request starts and adds the
 * returned rows as type 1. The header's two date buttons open pickers. onDateSet stores the chosen
 * day, keeps the end no earlier than the start, redraws the header and reloads through onRefresh.
 */
package com.melteza.ylremoteshop.ui;

import android.os.Bundle;

import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.SteeringCheckStoreModel;
import com.melteza.ylremoteshop.model.TopTimeData;
import com.melteza.ylremoteshop.model.api.SteeringCheckStoreParam;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SteeringCheckListActivity extends BaseActivity {

    /**
     * Shared by the header row and the request. startTime and endTime hold year-month-day text and
     * are read again on each initData call.
     */
    private TopTimeData topTimeData = new TopTimeData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_time_interval);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_steering_check_list_contex);

        // 6 * 24 * 60 * 60 * 1000 = 518,400,000 ms, which is six days. This still fits in an int,
        // so the product does not overflow before it is combined with the long time.
        topTimeData.startTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000)));
        topTimeData.endTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 6 * 24 * 60 * 60 * 1000)));
        initData();
    }

    private void initData() {
        liteHttp.executeAsync(new SteeringCheckStoreParam(user.getID(), topTimeData.startTime.get(), topTimeData.endTime.get())
                .setHttpListener(new GrusListener<SteeringCheckStoreModel>(activity) {
                    @Override
                    public void onStart(AbstractRequest<SteeringCheckStoreModel> request) {
                        super.onStart(request);

                        // The spinner is turned on here and off again in onEnd.
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                        grusAdapter.addSingle(topTimeData, 0);
                    }

                    @Override
                    public void onSuccessData(SteeringCheckStoreModel data, Response<SteeringCheckStoreModel> response) {
                        super.onSuccessData(data, response);

                        for (int i = 0; i < data.getRows().size(); i++) {
                            // Each row gets its list index as itemId, from 0 to size - 1, before
                            // the rows are added with view type 1.
                            data.getRows().get(i).itemId.set(i);
                        }
                        grusAdapter.addAll(data.getRows(), 1);
                    }


                    @Override
                    public void onEnd(Response<SteeringCheckStoreModel> response) {
                        super.onEnd(response);

                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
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

    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemChangeStareTime() {
            super.onItemChangeStareTime();

            // The stored text splits on '-' into year, month and day. The month is reduced by 1
            // because the picker takes a zero-based month: month text 3 opens the picker at index
            // 2.
            String[] startTime = topTimeData.startTime.get().split("-");
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(adapterPresenter,
                    Integer.valueOf(startTime[0]), Integer.valueOf(startTime[1]) - 1, Integer.valueOf(startTime[2]));
            // The tag tells onDateSet which field to update.
            datePickerDialog.show(activity.getFragmentManager(), "stare_time");
        }

        @Override
        public void onItemChangeEndTime() {
            super.onItemChangeEndTime();

            String[] endTime = topTimeData.endTime.get().split("-");
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(adapterPresenter,
                    Integer.valueOf(endTime[0]), Integer.valueOf(endTime[1]) - 1, Integer.valueOf(endTime[2]));
            datePickerDialog.show(activity.getFragmentManager(), "end_time");
        }

        @Override
        public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
            super.onDateSet(datePickerDialog, year, monthOfYear, dayOfMonth);

            switch (datePickerDialog.getTag()) {
                case "stare_time":
                    // The month goes back to one-based and is not zero-padded: picker index 2 is
                    // written as 3. The yyyy-MM-dd parse below still accepts this.
                    topTimeData.startTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    break;

                case "end_time":
                    topTimeData.endTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    break;
            }
            try {
                // If the start is after the end, the end is moved to the start, so the range sent
                // is never reversed. A parse failure skips this check and only prints the stack
                // trace.
                if (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(topTimeData.startTime.get()).getTime() >
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(topTimeData.endTime.get()).getTime()) {
                    topTimeData.endTime.set(topTimeData.startTime.get());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Position 0 is the header row. It is redrawn with the new dates before onRefresh
            // reloads the list.
            grusAdapter.notifyItemChanged(0);
            onRefresh();
        }
    }
}
