/*
 * Shows inspection-task records for a date range and a visit type as a refreshable list. Each load
 * sends the user, both dates and the type index in one request; on success it fills a header row,
 * one summary row and one row per record. The shared `topTimeData` object holds the range and
 * type. The date-picker and type-list callbacks in the inner presenter change it, redraw the
 * header and reload through `onRefresh`.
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
import com.melteza.ylremoteshop.model.CheckRecordModel;
import com.melteza.ylremoteshop.model.FormData;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.TopTimeData;
import com.melteza.ylremoteshop.model.api.ConfigurationRecordParam;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SteeringCheckTaskRecordActivity extends BaseActivity {
    /**
     * Holds the dates and type that the header row shows and every request sends; the presenter
     * callbacks change it in place.
     */
    private TopTimeData topTimeData = new TopTimeData();
    /**
     * The position in this array is the type id sent to the server and the id that the list dialog
     * returns.
     */
    private String[] type={"远程","现场","全部"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);
        initRecyclerViewContent(new ActivityPageEvent());
        // View type 0 is the date and type header, 1 is the four-figure summary and 2 is one
        // record row. The adapter calls below pass these same numbers.
        grusAdapter.addViewTypeToLayoutMap(0,R.layout.item_time_interval_and_type);
        grusAdapter.addViewTypeToLayoutMap(1,R.layout.item_form_data);
        grusAdapter.addViewTypeToLayoutMap(2,R.layout.item_check_task_record_context);
        // The span is 6 days back from now, and the next line sets 6 days ahead. 1000 * 3600 * 24
        // * 6 is 518,400,000 milliseconds, which fits in an int.
        topTimeData.startTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 1000 * 3600 * 24 * 6)));
        topTimeData.endTime.set(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 1000 * 3600 * 24 * 6)));
        // Index 1 selects the second of the three type labels as the default.
        topTimeData.typeId.set(1);
        topTimeData.typeName.set(type[topTimeData.typeId.get()]);
        initData();
    }
    /**
     * 初始化数据
     */
    private void initData() {
        // The type id is sent as its decimal string, so index 1 is sent as "1".
        liteHttp.executeAsync(new ConfigurationRecordParam(user.getID(), topTimeData.startTime.get(), topTimeData.endTime.get(), topTimeData.typeId.get().toString())
                .setHttpListener(new GrusListener<CheckRecordModel>(activity) {
                    @Override
                    public void onStart(AbstractRequest<CheckRecordModel> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                        // The header is added when the request starts, so it is built from
                        // `topTimeData` as it stands when each load begins.
                        grusAdapter.addSingle(topTimeData, 0);
                    }

                    @Override
                    public void onSuccessData(CheckRecordModel model, Response<CheckRecordModel> response) {
                        super.onSuccessData(model, response);
                        // Only the first element of part 1 is read, and it supplies all four
                        // summary figures.
                        CheckRecordModel.Part1Bean Part1Bean = model.getPart1().get(0);
                        FormData formData=new FormData();
                        formData.name0.set("巡检次数");
                        formData.name1.set("被检门店");
                        formData.name2.set("平均问题");
                        formData.name3.set("平均耗时(分)");
                        formData.number0.set(Part1Bean.getPlanCount());
                        formData.number1.set(Part1Bean.getAvgShopCount());
                        formData.number2.set(Part1Bean.getAvgItemCount());
                        formData.number3.set(Part1Bean.getCompletionRate());
                        grusAdapter.add(formData, 1);
                        // Every part 2 record becomes one row of view type 2, placed after the
                        // summary row.
                        grusAdapter.addAll(model.getPart2(), 2);
                    }

                    @Override
                    public void onEnd(Response<CheckRecordModel> response) {
                        super.onEnd(response);
                        // `onEnd` is where the spinner started in `onStart` is turned off.
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A pull-to-refresh reloads with whatever range and type are set now.
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager event) {
        int eventId = event.eventId;
    }

    public class ActivityPageEvent extends AdapterPresenter{

        @Override
        public void onItemChangeStareTime() {
            super.onItemChangeStareTime();
            String[] split = topTimeData.startTime.get().split("-");
            // A stored month of 3 opens the picker on month 2, because the picker counts months
            // from 0 and `onDateSet` adds the 1 back.
            DatePickerDialog datePickerDialog= DatePickerDialog.newInstance(adapterPresenter,Integer.valueOf(split[0]),Integer.valueOf(split[1])-1,Integer.valueOf(split[2]));
            // The tag "stare_time" is how `onDateSet` knows the chosen date is the start date.
            datePickerDialog.show(activity.getFragmentManager(),"stare_time");
        }

        @Override
        public void onItemChangeEndTime() {
            super.onItemChangeEndTime();
            String[] split = topTimeData.endTime.get().split("-");
            DatePickerDialog datePickerDialog= DatePickerDialog.newInstance(adapterPresenter,Integer.valueOf(split[0]),Integer.valueOf(split[1])-1,Integer.valueOf(split[2]));
            datePickerDialog.show(activity.getFragmentManager(),"end_time");
        }

        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            super.onDateSet(view, year, monthOfYear, dayOfMonth);
            switch (view.getTag()){
                case "stare_time":
                    // The date is rebuilt without zero padding, so month index 2 and day 5 give
                    // "-3-5". The parse below still reads this with the same pattern.
                    topTimeData.startTime.set(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                    break;
                case "end_time":
                    topTimeData.endTime.set(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);
                    break;
            }
            try {
                long starTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(topTimeData.startTime.get()).getTime();
                long endTime=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(topTimeData.endTime.get()).getTime();
                // If the start date falls after the end date, the end date is moved up to the
                // start, so the range is never reversed.
                if (starTime > endTime) {
                    topTimeData.endTime.set(topTimeData.startTime.get());
                }
            } catch (ParseException e) {
                // On a parse failure, neither date is adjusted, but the header still redraws and
                // the list still reloads.
                e.printStackTrace();
            }
            // Position 0 is the header row, so only it redraws to show the new dates.
            grusAdapter.notifyItemChanged(0);
            // A new date reloads the list for the new range, as a new type does.
            onRefresh();
        }

        @Override
        public void onItemChangeEquipment() {
            super.onItemChangeEquipment();
            // The list dialog offers the three type labels; the chosen one comes back through
            // `onItemStringDataChange`.
            dialog=showDialogList(activity,0,type);
            dialog.show();
        }

        @Override
        public void onItemStringDataChange(StringData pageChange) {
            super.onItemStringDataChange(pageChange);
            if (dialog!=null)dialog.dismiss();
            // The chosen item's `stringId` is used directly as the index into `type`, so it must
            // lie between 0 and 2.
            topTimeData.typeId.set(pageChange.stringId.get());
            topTimeData.typeName.set(type[topTimeData.typeId.get()]);
            grusAdapter.notifyItemChanged(0);
            onRefresh();
        }

        @Override
        public void onItemCheckRecord(CheckRecordModel.Part2Bean checkRecord) {
            super.onItemCheckRecord(checkRecord);

        }
    }
}
