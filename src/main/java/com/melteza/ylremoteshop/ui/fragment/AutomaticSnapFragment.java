/*
 * Shows pictures captured automatically at one monitoring point within a date-time range, laid out
 * as wrapping rows under a range header. The point id comes from the launching intent, or later
 * from bus event 77. Each refresh looks the point up in the local database and requests its
 * pictures asynchronously for the current range. Editing either end of the range opens a date
 * picker and then a time picker, and the range changes and the list reloads only after both are
 * done. Tapping a picture loads it and shows it in a zoomable dialog.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxImageTool;
import com.vondear.rxtools.RxTimeTool;
import com.vondear.rxtools.view.dialog.RxDialogScaleView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.melteza.ylremoteshop.OrmModel.AutomaticCaptureDataOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.TopTimeData;
import com.melteza.ylremoteshop.model.api.AutomaticCaptureDataParam;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自动抓拍
 */
public class AutomaticSnapFragment extends BaseFragment {

    /**
     * The point is looked up again on every refresh; while it is null no request is sent.
     */
    private MonitoryPointOrmModel pointOrmModel = null;
    //开始时间，结束时间
    private TopTimeData topTimeData = new TopTimeData();
    //已选日期，等待选择时间
    private String pendingDate = null;
    /**
     * -1 means no point is chosen, and onRefresh does nothing until a real id arrives.
     */
    private int id = -1;

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        // Items flow left to right and wrap onto new lines from the start edge, so the picture
        // tiles form a grid.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(activity);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        initRecyclerViewContent(new ActivityPageEvent(), manager, (statusBarHeight * 3) + height * toolbarPercent / allPercent + RxImageTool.dip2px(205));

        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_time_interval);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_automatic_snap_image_view);
        // The default range runs from yesterday to now, both with seconds, matching the yyyy-MM-dd
        // HH:mm:ss format parsed in onTimeSet.
        topTimeData.startTime.set(RxTimeTool.getYestoryDate("yyyy-MM-dd HH:mm:ss"));
        topTimeData.endTime.set(RxTimeTool.getCurTimeString());

        Intent intent = activity.getIntent();
        if (intent != null) {
            // The first load happens only when the extra is present; otherwise the fragment waits
            // for event 77.
            id = intent.getIntExtra(getString(R.string.page_data_model), -1);
            if (id != -1) {
                onRefresh();
            }
        }
    }

    private void getImageListData() {

        if (pointOrmModel == null)
            return;

        // The request carries the point's device serial and number plus the current range, and the
        // trailing "1" and "1000000" are passed unchanged on every call.
        AutomaticCaptureDataParam automaticCaptureDataParam = new AutomaticCaptureDataParam(
                pointOrmModel.getDevSn(),
                String.valueOf(pointOrmModel.getDevNum()),
                topTimeData.startTime.get(),
                topTimeData.endTime.get(),
                "1", "1000000");

        automaticCaptureDataParam.setHttpListener(new GrusListener<ApiModel<AutomaticCaptureDataOrmModel>>(activity) {
            @Override
            public void onStart(AbstractRequest<ApiModel<AutomaticCaptureDataOrmModel>> request) {
                super.onStart(request);
                // The spinner turns on here and off in onEnd, so it is cleared whatever the
                // outcome.
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccessData(ApiModel<AutomaticCaptureDataOrmModel> apiModel, Response<ApiModel<AutomaticCaptureDataOrmModel>> response) {
                super.onSuccessData(apiModel, response);
                // The header row goes first, then one type-1 row for each returned picture.
                grusAdapter.addSingle(topTimeData, 0);
                grusAdapter.addAll(apiModel.getRows(), 1);
            }

            @Override
            public void onSuccessNullData(ApiModel<AutomaticCaptureDataOrmModel> apiModel, Response<ApiModel<AutomaticCaptureDataOrmModel>> response) {
                super.onSuccessNullData(apiModel, response);
                // With no rows, or after a failed connection, only the header is added, so the
                // range can still be changed and the load retried.
                grusAdapter.addSingle(topTimeData, 0);
            }

            @Override
            public void onFailureConnect(String exception, Response<ApiModel<AutomaticCaptureDataOrmModel>> response) {
                super.onFailureConnect(exception, response);
                grusAdapter.addSingle(topTimeData, 0);
            }

            @Override
            public void onEnd(Response<ApiModel<AutomaticCaptureDataOrmModel>> response) {
                super.onEnd(response);
                recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        liteHttp.executeAsync(automaticCaptureDataParam);
    }

    public class ActivityPageEvent extends AdapterPresenter {

        @Override
        public void onItemImageAutomaticDataChange(AutomaticCaptureDataOrmModel automaticCaptureDataOrmModel) {
            super.onItemImageAutomaticDataChange(automaticCaptureDataOrmModel);
            // The picture is fetched as a bitmap, and the dialog appears only once it is ready, so
            // nothing shows if loading never succeeds.
            Glide.with(activity).load(automaticCaptureDataOrmModel.getPicUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    RxDialogScaleView rxDialogScaleView = new RxDialogScaleView(activity);
                    rxDialogScaleView.setImageBitmap(resource);
                    rxDialogScaleView.show();
                }
            });

        }

        @Override
        public void onItemChangeStareTime() {
            super.onItemChangeStareTime();
            // Only the part before the space is used, so the time is ignored here; the month is
            // lowered by one because the picker counts from 0.
            String[] split = topTimeData.startTime.get().split(" ")[0].split("-");
            DatePickerDialog.newInstance(adapterPresenter, Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]))
                    .show(activity.getFragmentManager(), "stare_time");
        }

        @Override
        public void onItemChangeEndTime() {
            super.onItemChangeEndTime();
            String[] split = topTimeData.endTime.get().split(" ")[0].split("-");
            DatePickerDialog.newInstance(adapterPresenter, Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]))
                    .show(activity.getFragmentManager(), "end_time");
        }

        @Override
        public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
            super.onDateSet(dialog, year, monthOfYear, dayOfMonth);
            switch (dialog.getTag()) {
                case "stare_time":
                    // Both tags store the date the same way; which end it belongs to is carried
                    // forward by the dialog tag.
                    pendingDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    break;
                case "end_time":
                    pendingDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    break;
            }
            // The time picker opens in 24-hour mode with the same tag, so onTimeSet knows which
            // end to write.
            TimePickerDialog.newInstance(adapterPresenter, true).show(activity.getFragmentManager(), dialog.getTag());
        }

        @Override
        public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
            super.onTimeSet(view, hourOfDay, minute, second);
            switch (view.getTag()) {
                case "stare_time":
                    // The time parts are not zero-padded, so 9, 5 and 0 give "9:5:0"; the lenient
                    // default parser still accepts this.
                    topTimeData.startTime.set(pendingDate + " " + hourOfDay + ":" + minute + ":" + second);

                    try {
                        long startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(topTimeData.startTime.get()).getTime();
                        long endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(topTimeData.endTime.get()).getTime();
                        // When the start is moved past the end, the end is pulled up to match, so
                        // the value just edited always wins.
                        if (startTime > endTime) {
                            topTimeData.endTime.set(topTimeData.startTime.get());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
                case "end_time":
                    topTimeData.endTime.set(pendingDate + " " + hourOfDay + ":" + minute + ":" + second);

                    try {
                        long startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(topTimeData.startTime.get()).getTime();
                        long endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(topTimeData.endTime.get()).getTime();
                        // When the end is moved before the start, the start is pulled down to
                        // match.
                        if (startTime > endTime) {
                            topTimeData.startTime.set(topTimeData.endTime.get());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // The list reloads even if parsing failed, using whatever strings are now stored.
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (id != -1) {
            // The point is read from the database on every refresh, so an id switched by event 77
            // takes effect here.
            pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(id, MonitoryPointOrmModel.class);
            getImageListData();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {

            // Event 31 reloads the current point; event 77 carries a new point id as its object
            // and reloads for that point.
            case 31:
                onRefresh();
                break;

            //切换监测点
            case 77:
                id = (int) busManager.object;
                onRefresh();
                break;
        }

    }
}
