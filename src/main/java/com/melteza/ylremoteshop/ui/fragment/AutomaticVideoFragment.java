/*
 * Lists automatically captured video records for one monitoring point within a start/end time
 * window, under a header row that shows and edits that window. onAddViewAndData builds a wrapping
 * flex-row list, seeds the window from RxTimeTool, reads the point id from the launching intent
 * and calls onRefresh. onRefresh looks the point up in the local LiteOrm database, and
 * getImageListData posts the request whose callbacks fill the adapter. Tapping the header opens a
 * date picker and then a time picker for the same field; each completed pick triggers onRefresh.
 * Event-bus events can also reload the list or switch to another point.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxImageTool;
import com.vondear.rxtools.RxTimeTool;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.melteza.ylremoteshop.OrmModel.AutomaticVideoDataOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.TopTimeData;
import com.melteza.ylremoteshop.model.api.AutomaticVideoDataParam;
import com.melteza.ylremoteshop.ui.ShowAutoVideoActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutomaticVideoFragment extends BaseFragment {

    private MonitoryPointOrmModel pointOrmModel = null;

    private TopTimeData topTimeData = new TopTimeData();
    /**
     * -1 means no point is chosen; both onAddViewAndData and onRefresh skip loading while it stays
     * -1.
     */
    private int id = -1;

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        //设置主轴排列方式
        layoutManager.setFlexDirection(FlexDirection.ROW);

        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // Bottom padding is three status-bar heights, plus the toolbar share of screen height,
        // plus 205dp in pixels; e.g. statusBarHeight 72 and height 1920 give 216 + 153 +
        // dip2px(205). The base overload then adds one more statusBarHeight.
        initRecyclerViewContent(new ActivityPageEvent(), layoutManager,
                statusBarHeight * 3 + (height * toolbarPercent / allPercent) + RxImageTool.dip2px(205));
        // Type 0 is the time-window header and type 1 a video record; these must match the type
        // numbers later passed to addSingle and addAll.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_time_interval);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_automatic_snap_video_view);

        // Both fields must keep the "date time" shape with one space, because the header click
        // handlers split on the space and on '-' to seed the date picker.
        topTimeData.startTime.set(RxTimeTool.getYestoryDate("yyyy-MM-dd HH:mm:ss"));
        topTimeData.endTime.set(RxTimeTool.getCurTimeString());
        Intent intent = activity.getIntent();
        if (intent != null) {
            // A missing extra yields -1, so nothing loads until event 77 supplies an id.
            id = intent.getIntExtra(getString(R.string.page_data_model), -1);

            if (id != -1) {
                onRefresh();
            }
        }
    }

    private void getImageListData() {

        // Stays null when queryById finds no row for id; then no request is sent.
        if (pointOrmModel == null) {
            return;
        }

        AutomaticVideoDataParam automaticVideoDataParam = new AutomaticVideoDataParam(
                pointOrmModel.getDevSn(), String.valueOf(pointOrmModel.getDevNum()),
                topTimeData.startTime.get(), topTimeData.endTime.get(), "1", "1000000");
        automaticVideoDataParam.setHttpListener(new GrusListener<ApiModel<AutomaticVideoDataOrmModel>>(activity) {
            @Override
            public void onStart(AbstractRequest<ApiModel<AutomaticVideoDataOrmModel>> request) {
                super.onStart(request);
                // Shows the spinner for the request's lifetime; onEnd turns it off again on
                // success and on failure alike.
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessData(ApiModel<AutomaticVideoDataOrmModel> data,
                                      Response<ApiModel<AutomaticVideoDataOrmModel>> response) {
                super.onSuccessData(data, response);

                // The header row goes in before the records, and is also added on empty data and
                // on connection failure, so the window can still be changed when nothing came
                // back.
                grusAdapter.addSingle(topTimeData, 0);

                grusAdapter.addAll(data.getRows(), 1);
            }

            @Override
            public void onSuccessNullData(ApiModel<AutomaticVideoDataOrmModel> data,
                                          Response<ApiModel<AutomaticVideoDataOrmModel>> response) {
                super.onSuccessNullData(data, response);
                grusAdapter.addSingle(topTimeData, 0);
            }

            @Override
            public void onFailureConnect(String exceptionMessage,
                                         Response<ApiModel<AutomaticVideoDataOrmModel>> response) {
                super.onFailureConnect(exceptionMessage, response);
                grusAdapter.addSingle(topTimeData, 0);
            }

            @Override
            public void onEnd(Response<ApiModel<AutomaticVideoDataOrmModel>> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        liteHttp.executeAsync(automaticVideoDataParam);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();


        if (id != -1){
            // Re-read on every refresh, so an id changed by event 77 takes effect here.
            pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(id, MonitoryPointOrmModel.class);
            getImageListData();
        }
    }

    /**
     * Given to the adapter as its presenter; receives item taps and the results of the date and
     * time pickers.
     */
    public class ActivityPageEvent extends AdapterPresenter {


        @Override
        public void onItemImageAutomaticDataChange(AutomaticVideoDataOrmModel itemData) {
            super.onItemImageAutomaticDataChange(itemData);

            Intent intent = new Intent(activity, ShowAutoVideoActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_show_video);
            // The video URL goes under page_data_model and the order id, as a string, under
            // page_data_model2.
            intent.putExtra(getString(R.string.page_data_model), itemData.getVideoUrl());
            intent.putExtra(getString(R.string.page_data_model2), String.valueOf(itemData.getOrderID()));
            startActivity(intent);
        }

        @Override
        public void onItemChangeStareTime() {
            super.onItemChangeStareTime();

            // split(" ")[0] keeps the date part and split("-") gives year, month and day; the
            // month is lowered by one because the picker counts months from zero.
            String[] time = topTimeData.startTime.get().split(" ")[0].split("-");

            // The tag "stare_time" is what onDateSet and onTimeSet switch on to know which end of
            // the window is being edited.
            DatePickerDialog.newInstance(adapterPresenter,
                    Integer.valueOf(time[0]),
                    (Integer.valueOf(time[1]) - 1),
                    Integer.valueOf(time[2]))
                    .show(activity.getFragmentManager(), "stare_time");
        }

        @Override
        public void onItemChangeEndTime() {
            super.onItemChangeEndTime();

            String[] time = topTimeData.endTime.get().split(" ")[0].split("-");

            DatePickerDialog.newInstance(adapterPresenter,
                    Integer.valueOf(time[0]),
                    (Integer.valueOf(time[1]) - 1),
                    Integer.valueOf(time[2]))
                    .show(activity.getFragmentManager(), "end_time");
        }

        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            super.onDateSet(view, year, monthOfYear, dayOfMonth);

            switch (view.getTag()){
                case "stare_time":
                    // Month goes back to 1-based and nothing is zero-padded, e.g. month index 2
                    // and day 7 give "-3-7"; the field holds only a date until onTimeSet appends
                    // the time.
                    topTimeData.startTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    break;
                case "end_time":
                    topTimeData.endTime.set(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    break;
            }

            // Reusing the date dialog's tag routes the chosen time to the same field in onTimeSet.
            TimePickerDialog.newInstance(adapterPresenter, true)
                    .show(activity.getFragmentManager(), view.getTag());
        }

        @Override
        public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            super.onTimeSet(view, hourOfDay, minute, second);

            switch (view.getTag()){
                case "stare_time":
                    // Appends an unpadded " H:m:s"; SimpleDateFormat still parses single-digit
                    // fields against "HH:mm:ss".
                    topTimeData.startTime.set(topTimeData.startTime.get() + " "
                            + hourOfDay + ":" + minute + ":" + second);
                    try {
                        // If the new start is after the end, the end is moved up to the start so
                        // the window never inverts; on a ParseException both values stay as they
                        // are.
                        if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                .parse(topTimeData.startTime.get()).getTime() >
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                        .parse(topTimeData.endTime.get()).getTime()){
                            topTimeData.endTime.set(topTimeData.startTime.get());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case "end_time":
                    topTimeData.endTime.set(topTimeData.endTime.get() + " "
                            + hourOfDay + ":" + minute + ":" + second);
                    try {
                        if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                .parse(topTimeData.startTime.get()).getTime() >
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                        .parse(topTimeData.endTime.get()).getTime()){
                            // Mirror of the start case: an end earlier than the start pulls the
                            // start back to it.
                            topTimeData.startTime.set(topTimeData.endTime.get());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
            }

            // Reloads with the edited window once the time is chosen.
            onRefresh();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager manager) {
        //事件响应方法
        switch (manager.eventId) {
            // Reloads the current point with the current window.
            case 31:
                onRefresh();
                break;

            case 77:
                // The event object is cast to int, so it must carry an Integer point id.
                id = (int) manager.object;
                onRefresh();
                break;
        }
    }
}
