/*
 * Plays a video from a path passed in the Intent and shows, beneath it, the sales records for an
 * order ID that is also passed in. initImagePage inflates the player layout into the base frame,
 * makes its toolbar the action bar and starts playback. It then calls the overridden
 * initRecyclerViewContent, which places the list inside that layout, and finally requests the
 * records. showVideoBinding must exist before the list is set up, because the list is added to its
 * flContext.
 */
package com.melteza.ylremoteshop.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.adapter.GrusAdapter;
import com.melteza.ylremoteshop.databinding.ItemRecyclerViewBinding;
import com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.SalesRecordModel;
import com.melteza.ylremoteshop.model.api.SalesRecordParam;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowAutoVideoActivity extends BaseActivity {

    private ItemShowAutoVideoBinding showVideoBinding;
    /**
     * Starts as "", but onCreate overwrites it with whatever the Intent holds; getStringExtra
     * returns null when the key is absent.
     */
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String intentDataVideo = getIntent().getStringExtra(getString(R.string.page_data_model));
        orderId = getIntent().getStringExtra(getString(R.string.page_data_model2));

        initImagePage(intentDataVideo);
    }

    /**
     * 初始化页面
     */
    private void initImagePage(String videoPath) {
        //填充数据绑定视图
        showVideoBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_show_auto_video, null));

        showVideoBinding.setPresenter(new ActivityPageEvent());

        baseBinding.percentFrameLayout.addView(showVideoBinding.getRoot());

        // The inflated layout's toolbar becomes the action bar. Its up arrow goes back through
        // onBackPressed.
        setSupportActionBar(showVideoBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        showVideoBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        showVideoBinding.videoView.getVideoInfo().setBgColor(getResources().getColor(R.color.black));
        // Playback starts as soon as the path is set, before the sales list is built or loaded.
        showVideoBinding.videoView.setVideoPath(videoPath).getPlayer().start();

        //初始化内容列表
        initRecyclerViewContent(new ActivityPageEvent(), new LinearLayoutManager(activity), 0, 0, 0, 0);

        getSalesRecordData();
    }

    /**
     * Overrides the base setup to register the sales-record row as view type 0 next to the common
     * footer (-2), loading (-3) and empty (-4) types. The list is attached to flContext in the
     * video layout rather than the base layout, at full width and height / 1.65, e.g. 1000 px for
     * a height of 1650.
     */
    @Override
    protected void initRecyclerViewContent(AdapterPresenter adapterPresenter, RecyclerView.LayoutManager manager, int left, int top, int right, int bottom) {
        //填充数据绑定视图
        recyclerViewBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_recycler_view, null));

        //列表适配器
        grusAdapter = new GrusAdapter(activity);
        //设置通用点击
        grusAdapter.setPresenter(adapterPresenter);
        //添加通用尾部试图
        grusAdapter.addViewTypeToLayoutMap(-2, R.layout.item_foot);
        //添加通用加载更多试图
        grusAdapter.addViewTypeToLayoutMap(-3, R.layout.item_loading_more);
        //添加通用空试图
        grusAdapter.addViewTypeToLayoutMap(-4, R.layout.item_error_null);

        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_sales_record_context);

        //列表视图绑定适配器
        recyclerViewBinding.setAdapter(grusAdapter);

        //列表视图模型数据绑定页面点击
        recyclerViewBinding.setPresenter(new BaseActivityPageEvent());

        //列表视图样式
        recyclerViewBinding.setLayoutManager(manager);

        //设置刷新监听
        recyclerViewBinding.swipeRefreshLayout.setOnRefreshListener(this);

        //设置列表内边距
        recyclerViewBinding.getRoot().setPadding(left, top, right, bottom + statusBarHeight);

        //添加到UI层
        showVideoBinding.flContext.addView(recyclerViewBinding.getRoot(), width, (int) (height / 1.65));
    }

    /**
     * 拉取销售记录数据
     */
    private void getSalesRecordData() {
        // Requests the records for the order ID read from the Intent in onCreate.
        SalesRecordParam param = new SalesRecordParam(orderId);

        param.setHttpListener(new GrusListener<SalesRecordModel>(activity) {
            @Override
            public void onSuccessData(SalesRecordModel data, Response<SalesRecordModel> response) {
                super.onSuccessData(data, response);

                List<SalesRecordModel.Data> newItems = data.getRows();

                // Rows go in as view type 0, the sales-record layout registered in the override.
                grusAdapter.set(newItems, 0);
            }

            @Override
            public void onSuccessNullData(SalesRecordModel data, Response<SalesRecordModel> response) {
                super.onSuccessNullData(data, response);

                // An empty result and a connection failure both empty the list, so no earlier rows
                // stay on screen.
                grusAdapter.clear();
            }

            @Override
            public void onFailureConnect(String data, Response<SalesRecordModel> response) {
                super.onFailureConnect(data, response);

                grusAdapter.clear();
            }
        });

        liteHttp.executeAsync(param);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {

        }
    }

    /**
     * Adds nothing to BaseActivityPageEvent. Separate instances serve the video layout and the
     * list adapter.
     */
    public class ActivityPageEvent extends BaseActivityPageEvent {

    }
}
