/*
 * Lists the video files in one monitoring point's device folder, saves that list on the point's
 * database record and shows it in a wrapping grid. The point id comes from the hosting activity's
 * intent or from bus event 77. onRefresh reloads the record and shows its stored list, then hands
 * the folder scan to a background runnable that saves the new list and posts a rebind to the UI
 * thread. Tapping an item opens it in a video player screen, and a long press asks before deleting
 * the file, then refreshes.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.litesuits.common.assist.Check;
import com.litesuits.common.utils.DialogUtil;
import com.vondear.rxtools.RxImageTool;
import com.vondear.rxtools.RxThreadPoolTool;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.OrmModel.VideoMonitOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.ui.ShowVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment {
    /**
     * Sets up the flex grid with view type 0 drawn by item_video_view. Given a point id in the
     * intent, it shows the stored video list and scans the folder only when that list has no
     * entries.
     */
    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        initRecyclerViewContent(new ActivityPageEvent(), layoutManager, statusBarHeight * 3 + (height * toolbarPercent / allPercent) + RxImageTool.dip2px(205));
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_video_view);
        Intent menuIntent = activity.getIntent();
        if (menuIntent != null) {
            id = menuIntent.getIntExtra(getString(R.string.page_data_model), -1);
            if (id != -1) {
                pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(id, MonitoryPointOrmModel.class);
                getImageListData();
                if (Check.isEmpty(pointOrmModel.videoMonitOrmModelList)) {
                    onRefresh();
                }
            }
        }
    }

    private MonitoryPointOrmModel pointOrmModel = null;
    private int id = -1;

    /**
     * Rebinds the adapter to the record's video list under view type 0; a null record leaves the
     * grid as it is.
     */
    private void getImageListData() {
        if (pointOrmModel == null) return;
        grusAdapter.set(pointOrmModel.videoMonitOrmModelList, 0);
    }

    /**
     * Returns the frame chosen by MediaMetadataRetriever.getFrameAtTime with no time argument. It
     * returns null for an empty path, a file that does not exist, or any exception while reading
     * the video.
     */
    private Bitmap getSideImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        Bitmap bitmap = null;
        File file = new File(filePath);
        if (file.exists()) {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                media.setDataSource(file.getPath());
                bitmap = media.getFrameAtTime();
            } catch (Exception e) {
                return null;
            }
        }
        return bitmap;
    }

    /**
     * Unlike the image screen, this shows the stored list before scanning. A missing record ends
     * the refresh early with the spinner hidden, so videoRunnable is only submitted once a record
     * is loaded. The scan runs on a newly created single-thread pool.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true); //加载进度条可见
        if (id != -1) {
            pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(id, MonitoryPointOrmModel.class);
            getImageListData();
        }
        if (pointOrmModel == null) {
            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        new RxThreadPoolTool(RxThreadPoolTool.Type.SingleThread, 1).submit(videoRunnable);
    }

    private Runnable videoRunnable = new Runnable() {

        @Override
        public void run() {
            /*region 判斷影片資料夾*/
            ArrayList<VideoMonitOrmModel> videoMonitOrmModelList = new ArrayList<>();
            // The folder path is the video root with the device serial and device number appended,
            // with no separator between them.
            File dir = new File(FluoriteCloudManager.getInstance().getVideoPath() + pointOrmModel.getDevSn() + pointOrmModel.getDevNum());
            // A null result, from a missing or unreadable folder, leaves the list empty, and that
            // empty list is still saved.
            String[] fileNames = dir.list();
            if (fileNames != null) {
                if (fileNames.length > 0) {   //資料夾中有存在檔案，返回路徑檔案名稱
                    Arrays.sort(fileNames); //排序列舉
                    for (String fileName : fileNames) {
                        File f = new File(dir.getPath() + "/" + fileName);
                        VideoMonitOrmModel ormModel = new VideoMonitOrmModel();
                        // Ids count down in sorted name order: x, y get 1, 0. The reverse below
                        // yields y, x with ids 0, 1, so the highest-sorting name comes first.
                        ormModel.setStringId(fileNames.length - videoMonitOrmModelList.size() - 1);
                        ormModel.setStringTag(f.getPath());
                        ormModel.setStringName(f.getName());
                        videoMonitOrmModelList.add(ormModel);
                    }
                    Collections.reverse(videoMonitOrmModelList);
                }
            }
            /*endregion*/
            pointOrmModel = LiteOrmManager.getInstance().getLiteOrm().queryById(pointOrmModel.get_id(), MonitoryPointOrmModel.class);
            if (pointOrmModel != null) {
                pointOrmModel.videoMonitOrmModelList = videoMonitOrmModelList;
                LiteOrmManager.getInstance().getLiteOrm().update(pointOrmModel);
            }
            // Posted so the spinner and adapter updates happen on the UI thread.
            recyclerViewBinding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    getImageListData();
                }
            });
        }
    };

    /**
     * Main-thread bus handler: 33 rescans the current point, and 77 switches to the point id
     * carried in the event object and rescans.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager manager) {
        switch (manager.eventId) {
            case 33:
                onRefresh();
                break;
            case 77:
                id = (int) manager.object;
                onRefresh();
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {
        @Override
        public void onItemVideoMonitOrmDataChange(VideoMonitOrmModel model) {
            super.onItemVideoMonitOrmDataChange(model);
            File file = new File(model.getStringTag());
            if (file.exists()) {
                Intent intent = new Intent(activity, ShowVideoActivity.class);
                intent.putExtra(getString(R.string.page_key), R.string.page_show_video);
                intent.putExtra(getString(R.string.page_data_model), file);
                startActivity(intent);
            }
        }

        @Override
        public void onItemLongClickAction(View v) {
            super.onItemLongClickAction(v);
            VideoMonitOrmModel model = (VideoMonitOrmModel) v.getTag();
            File file = new File(model.getStringTag());
            if (!file.exists()) return;
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(20, 20, 20, 20);
            TextView textView = new TextView(activity);
            textView.setText("\" " + file.getName() + " \"?");
            textView.setPadding(20, 20, 0, 20);
            linearLayout.addView(textView);
            Button button = new Button(activity);
            button.setText(R.string.string_determine);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes first. The file is deleted only if it still exists, and
                    // the refresh then rebuilds the grid without it.
                    dialog.dismiss();
                    if (file.exists()) {
                        file.delete();
                        onRefresh();
                    }
                }
            });
            linearLayout.addView(button);
            // Stored in the inherited dialog field, which the confirm listener above reads when it
            // runs.
            dialog = DialogUtil.dialogBuilder(activity, R.string.string_delete_video, linearLayout).create();
            dialog.show();
        }
    }
}
