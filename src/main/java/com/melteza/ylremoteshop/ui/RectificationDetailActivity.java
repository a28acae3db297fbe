/*
 * Shows one rectification record and lets the right role answer it. The record arrives as a
 * serialized intent extra, gets an empty reply draft attached, and is shown as a header row. A
 * detail request then appends its history rows and, for a steering manager on status "1" or a
 * store manager on status "0", an edit row bound to that same draft. Pictures for the draft go
 * through a chooser, a preview screen and an upload whose result comes back as bus event 43 and
 * lands in the slot named by the draft's picTag. The bottom buttons check the draft, send the
 * reply, post bus event 44 and close the page.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.litesuits.common.assist.Toastor;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxPhotoTool;
import com.vondear.rxtools.view.dialog.RxDialogChooseImage;
import com.melteza.ylremoteshop.OrmModel.RectificationInteractionOrmModel;
import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemDoubleButtonBinding;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.DoubleButtonData;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.RectificationInteractionModel;
import com.melteza.ylremoteshop.model.api.ImageUploadParam;
import com.melteza.ylremoteshop.model.api.RectificationDetailParam;
import com.melteza.ylremoteshop.model.api.RectificationSteeringReplyParam;
import com.melteza.ylremoteshop.model.api.RectificationStorecReplyParam;
import com.melteza.ylremoteshop.util.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 整改跟踪详情
 */
public class RectificationDetailActivity extends BaseActivity {

    /**
     * The record passed in by the caller; its rectificationInteractionOrmModel field is the reply
     * draft that the edit row, the picture handlers and both reply requests read and write.
     */
    private RectificationOrmModel rectificationOrmModel;
    /**
     * Bottom button bar, inflated on its own and added to the base frame layout rather than to the
     * list.
     */
    private ItemDoubleButtonBinding doubleButtonBinding;

    /**
     * 按钮的名称
     */
    private String[] buttonSettingName = new String[]{
            "复检通过",
            "复检不通过"
    };
    /**
     * Indexed by button id; only index 0 is ever read, so a store manager gets a single labelled
     * button.
     */
    private String[] buttonStoreName = new String[]{
            "整改完成"
    };

    /**
     * 按钮布局高度比例
     */
    private int buttonHeight = 8;

    /**
     * Order matters: the draft is attached before initButton and initData run, and the view types
     * are registered before initData's request adds the header row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取之前传过来的数据
        rectificationOrmModel = (RectificationOrmModel) getIntent().getSerializableExtra(getString(R.string.page_data_model));
        // Starts an empty reply draft for this visit; the detail request never fills it, only the
        // editor row and picture uploads do.
        rectificationOrmModel.rectificationInteractionOrmModel = new RectificationInteractionOrmModel();

        // 初始化toolbar
        initToolbar(true);

        // 初始化数据绑定
        initRecyclerViewContent(new ActivityPageEvent(), 0, height * toolbarPercent / allPercent , 0, height * buttonHeight / allPercent);
        // Row types as added in this class: 0 is the record header, 1 each history entry from the
        // detail response, 3 the reply editor.
        grusAdapter.addViewTypeToLayoutMap(0, R.layout.item_recification_detail_problem);
        grusAdapter.addViewTypeToLayoutMap(1, R.layout.item_recification_detail_rectification);
        grusAdapter.addViewTypeToLayoutMap(2, R.layout.item_recification_detail_result);
        grusAdapter.addViewTypeToLayoutMap(3, R.layout.item_recification_detail_edit);

        initButton();
        // 初始化网络数据
        initData();
    }

    private void initButton() {
        // 初始化按钮
        doubleButtonBinding = (ItemDoubleButtonBinding)
                DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_double_button, null));
        // Pushes the bar down with top padding so it fills the last buttonHeight share of the
        // screen. For instance, if height were 1000 and allPercent 100, the padding would be 1000
        // * 92 / 100 = 920 minus the status bar height, matching the bottom inset given to the
        // list in onCreate.
        doubleButtonBinding.getRoot().setPadding( 0, height * (allPercent - buttonHeight) / allPercent - statusBarHeight, 0, 0);
        baseBinding.percentFrameLayout.addView(doubleButtonBinding.getRoot());

        // Button ids 0 and 1 double as indexes into the name arrays and come back as the id in
        // onItemDoubleButtonData.
        DoubleButtonData data = new DoubleButtonData();
        data.id0.set(0);
        data.id1.set(1);
        // Same role-and-status test as userCanReply, so the buttons appear exactly when the editor
        // row does. In the store case only the first name is set; every other combination hides
        // the whole bar.
        if (isSteeringManager() && "1".equals(rectificationOrmModel.getStatus())) {
            data.name0.set(buttonSettingName[data.id0.get()]);
            data.name1.set(buttonSettingName[data.id1.get()]);
        } else if (isStoreManager() && "0".equals(rectificationOrmModel.getStatus())) {
            data.name0.set(buttonStoreName[data.id0.get()]);
        } else {
            doubleButtonBinding.getRoot().setVisibility(View.GONE);
        }
        doubleButtonBinding.setItem(data);
        // A second ActivityPageEvent with its own chooser dialog; from the bar only
        // onItemDoubleButtonData is reached.
        doubleButtonBinding.setPresenter(new ActivityPageEvent());
    }

    /**
     * Fetches the record's detail by the user's parent id, user id, mall id and record id; pull to
     * refresh runs it again.
     */
    private void initData() {
        // 没有数据则不请求
        if (rectificationOrmModel == null) return;

        // 异步访问网络
        liteHttp.executeAsync(new RectificationDetailParam(
                user.getParentID(),
                user.getID(),
                rectificationOrmModel.getMallID(),
                rectificationOrmModel.getID())
                .setHttpListener(new GrusListener<RectificationInteractionModel>(activity) {
                    @Override
                    public void onStart(AbstractRequest<RectificationInteractionModel> request) {
                        super.onStart(request);
                        // The header row is added as soon as the request starts, before any
                        // response arrives.
                        grusAdapter.addSingle(rectificationOrmModel, 0);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessData(RectificationInteractionModel rectificationInteractionModel, Response<RectificationInteractionModel> response) {
                        super.onSuccessData(rectificationInteractionModel, response);
                        // Only the first part1 entry is read, and only for its create time, which
                        // is copied onto the header record.
                        RectificationInteractionModel.Part1Bean part1Bean = rectificationInteractionModel.getPart1().get(0);
                        rectificationOrmModel.setCreateTime(part1Bean.getCreateTime());
                        // Each part2 entry becomes a type 1 history row after the header.
                        grusAdapter.addAll(rectificationInteractionModel.getPart2(), 1);
                        // 判断该用户是否可以回复，如果可以，则显示输入框
                        userCanReply();
                    }

                    @Override
                    public void onEnd(Response<RectificationInteractionModel> response) {
                        super.onEnd(response);
                        // Stops the spinner that onStart turned on.
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    /**
     * Appends the editor row, bound to the draft object itself, so edits in that row land directly
     * in the draft that isReply checks.
     */
    private void userCanReply() {
        if (isSteeringManager() && "1".equals(rectificationOrmModel.getStatus())) {
            // 说明该用户可以回复
            grusAdapter.add(rectificationOrmModel.rectificationInteractionOrmModel, 3);
        } else if (isStoreManager() && "0".equals(rectificationOrmModel.getStatus())) {
            grusAdapter.add(rectificationOrmModel.rectificationInteractionOrmModel, 3);
        }
    }

    /**
     * 查看图片
     */
    private void makePic(String picPath) {
        File file = new File(picPath);
        Intent intent = new Intent(activity, ShowImageActivity.class);
        intent.putExtra(getString(R.string.page_key), R.string.page_show_image);
        intent.putExtra(getString(R.string.page_data_model), file);
        // Tags the preview with 43, the same event id ActivityEventBus turns into an upload; the
        // File goes in as a serializable extra.
        intent.putExtra(getString(R.string.page_type_bus), 43);
        startActivity(intent);
    }

    /**
     * Uploads the picture as base64. The server's returned description is what the reply later
     * sends as picN, while the local path is kept only to reopen the preview.
     */
    private void setPic(final String picPath) {
        liteHttp.executeAsync(new ImageUploadParam(ImageUtil.imageFile2Base64(picPath))
                .setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onSuccessConnect(Model model, Response<Model> response) {
                        super.onSuccessConnect(model, response);
                        RectificationInteractionOrmModel rectificationInteractionOrmModel = rectificationOrmModel.rectificationInteractionOrmModel;
                        String pic = model.getDescriptions();
                        // The slot comes from picTag, set by the picture handlers before the
                        // chooser or preview opens. For example, after tapping the second picture,
                        // tag 2 stores the path into path2 and the description into pic2. Any
                        // other tag stores nothing but still refreshes the list.
                        switch (rectificationInteractionOrmModel.getPicTag()) {
                            case 1:
                                rectificationInteractionOrmModel.setPath1(picPath);
                                rectificationInteractionOrmModel.setPic1(pic);
                                break;
                            case 2:
                                rectificationInteractionOrmModel.setPath2(picPath);
                                rectificationInteractionOrmModel.setPic2(pic);
                                break;
                            case 3:
                                rectificationInteractionOrmModel.setPath3(picPath);
                                rectificationInteractionOrmModel.setPic3(pic);
                                break;
                            default:
                                break;
                        }
                        // Refreshes every row so the editor shows the new picture.
                        grusAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * rect is "1" for a passed re-inspection and "0" for a failed one, chosen in
     * onItemDoubleButtonData from the button id.
     */
    private void onSteeringReply(String rect) {
        if (!isReply()) return;

        RectificationInteractionOrmModel rectificationInteractionOrmModel = rectificationOrmModel.rectificationInteractionOrmModel;
        // Sent with type "1"; pic2 and pic3 are never null here because isReply has already turned
        // missing ones into empty strings.
        liteHttp.executeAsync(new RectificationSteeringReplyParam(
                user.getID(),
                rectificationOrmModel.getID(),
                "1",
                rectificationOrmModel.getMallID(),
                rectificationInteractionOrmModel.getRemark(),
                rectificationInteractionOrmModel.getPic1(),
                rectificationInteractionOrmModel.getPic2(),
                rectificationInteractionOrmModel.getPic3(),
                rect)
                .setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessConnect(Model model, Response<Model> response) {
                        super.onSuccessConnect(model, response);
                        // Posts bus event 44 with an empty payload, shows the server message, then
                        // closes the page.
                        EventBus.getDefault().post(new BusManager(44, ""));
                        new Toastor(activity).showToast(model.getMessage());
                        finish();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    /**
     * Store manager's completion reply: same draft fields and flow as onSteeringReply, but type
     * "2" and no result flag.
     */
    private void onStoreReply() {
        if (!isReply()) return;

        RectificationInteractionOrmModel rectificationInteractionOrmModel = rectificationOrmModel.rectificationInteractionOrmModel;
        liteHttp.executeAsync(new RectificationStorecReplyParam(
                user.getID(),
                rectificationOrmModel.getID(),
                "2",
                rectificationOrmModel.getMallID(),
                rectificationInteractionOrmModel.getRemark(),
                rectificationInteractionOrmModel.getPic1(),
                rectificationInteractionOrmModel.getPic2(),
                rectificationInteractionOrmModel.getPic3())
                .setHttpListener(new GrusListener<Model>(activity) {
                    @Override
                    public void onStart(AbstractRequest<Model> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessConnect(Model model, Response<Model> response) {
                        super.onSuccessConnect(model, response);
                        EventBus.getDefault().post(new BusManager(44, ""));
                        new Toastor(activity).showToast(model.getMessage());
                        finish();
                    }

                    @Override
                    public void onEnd(Response<Model> response) {
                        super.onEnd(response);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }

    /**
     * 是否可以回复
     */
    private boolean isReply() {
        // A remark and a first picture are required; the first missing one shows a tip and blocks
        // the reply. TextUtils.isEmpty treats null and "" alike, so a missing second or third
        // picture becomes "" before sending.
        RectificationInteractionOrmModel rectificationInteractionOrmModel = rectificationOrmModel.rectificationInteractionOrmModel;
        if (TextUtils.isEmpty(rectificationInteractionOrmModel.getRemark())) {
            DialogUtil.showTips(activity, "提醒", "文字说明为空!");
            return false;
        } else if (TextUtils.isEmpty(rectificationInteractionOrmModel.getPic1())) {
            DialogUtil.showTips(activity, "提醒", "图片说明为空!");
            return false;
        }
        if (TextUtils.isEmpty(rectificationInteractionOrmModel.getPic2())) {
            rectificationInteractionOrmModel.setPic2("");
        }
        if (TextUtils.isEmpty(rectificationInteractionOrmModel.getPic3())) {
            rectificationInteractionOrmModel.setPic3("");
        }
        return true;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pull to refresh repeats the detail request.
        initData();
    }

    /**
     * 获取上个页面的回调数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5001 is the camera result and 5002 the gallery result; neither uploads directly, both
        // open the preview first.
        switch (requestCode) {
            // 获取拍照后的图片
            case 5001:
                if (resultCode == RESULT_OK) {
                    //拿到拍照后原图的保存路径
                    String path = RxPhotoTool.getRealFilePath(activity, RxPhotoTool.imageUriFromCamera);

                    // The camera path comes from RxPhotoTool's stored imageUriFromCamera rather
                    // than from the result intent.
                    makePic(path);
                }
                break;
            case 5002:
                if (resultCode == RESULT_OK) {
                    //获取相册图片路径
                    String path = RxPhotoTool.getRealFilePath(activity, data.getData());

                    // The gallery pick's URI is read from the returned intent's data.
                    makePic(path);
                }
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager)
    {
        // Only event 43 is handled; its object is the local picture path to upload into the
        // current picTag slot.
        if (43 == busManager.eventId)
        {
            String picPath = (String) busManager.object;

            setPic(picPath);
        }
    }

    /**
     * Presenter for the list rows and the button bar; each instance builds one image chooser
     * dialog in its constructor.
     */
    public class ActivityPageEvent extends AdapterPresenter {

        private RxDialogChooseImage dialogChooseImage;
        public ActivityPageEvent() {
            dialogChooseImage = new RxDialogChooseImage(activity, RxDialogChooseImage.LayoutType.TITLE);
        }

        /**
         * 选择图片
         */
        @Override
        public void onItemRectificationPicture1(RectificationInteractionOrmModel rectificationInteractionOrmModel) {
            super.onItemRectificationPicture1(rectificationInteractionOrmModel);
            // Tagging before the chooser opens tells setPic which slot the eventual upload fills.
            rectificationInteractionOrmModel.setPicTag(1);
            dialogChooseImage.show();
        }

        @Override
        public void onItemRectificationPicture2(RectificationInteractionOrmModel rectificationInteractionOrmModel) {
            super.onItemRectificationPicture2(rectificationInteractionOrmModel);
            rectificationInteractionOrmModel.setPicTag(2);
            dialogChooseImage.show();
        }

        @Override
        public void onItemRectificationPicture3(RectificationInteractionOrmModel rectificationInteractionOrmModel) {
            super.onItemRectificationPicture3(rectificationInteractionOrmModel);
            rectificationInteractionOrmModel.setPicTag(3);
            dialogChooseImage.show();
        }

        /**
         * 查看图片
         */
        @Override
        public void onItemRectificationPictureEdit1(RectificationInteractionOrmModel rectificationInteractionOrmModel) {
            super.onItemRectificationPictureEdit1(rectificationInteractionOrmModel);
            // Re-viewing a slot also resets picTag to that slot, so a picture coming back from
            // this preview replaces the same slot.
            rectificationInteractionOrmModel.setPicTag(1);
            makePic(rectificationInteractionOrmModel.getPath1());
        }

        @Override
        public void onItemRectificationPictureEdit2(RectificationInteractionOrmModel rectificationInteractionOrmModel) {
            super.onItemRectificationPictureEdit2(rectificationInteractionOrmModel);
            rectificationInteractionOrmModel.setPicTag(2);
            makePic(rectificationInteractionOrmModel.getPath2());
        }

        @Override
        public void onItemRectificationPictureEdit3(RectificationInteractionOrmModel rectificationInteractionOrmModel) {
            super.onItemRectificationPictureEdit3(rectificationInteractionOrmModel);
            rectificationInteractionOrmModel.setPicTag(3);
            makePic(rectificationInteractionOrmModel.getPath3());
        }

        /**
         * 查看大图
         */
        @Override
        public void onItemShowImage(View view) {
            super.onItemShowImage(view);
            // Saves whatever the tapped ImageView currently draws into one shared cache.jpeg at
            // JPEG quality 100, then opens it in the preview with no bus type, so nothing is
            // uploaded. Each tap overwrites the previous file.
            ImageView imageView = (ImageView) view;
            imageView.buildDrawingCache();
            Bitmap bitmap = imageView.getDrawingCache();

            String picPath = UserManager.CACHE_PATH;
            File file = new File(picPath + "cache.jpeg");
            // Only the parent folder is created if absent; a SecurityException from mkdir is
            // ignored.
            if (!file.getParentFile().exists()) {
                try {
                    file.getParentFile().mkdir();
                } catch (SecurityException e) {}
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (IOException e) {
            }

            Intent intent = new Intent(activity, ShowImageActivity.class);
            intent.putExtra(getString(R.string.page_key), R.string.page_show_image);
            intent.putExtra(getString(R.string.page_data_model), file);
            startActivity(intent);
        }

        /**
         * 点击按钮事件
         */
        @Override
        public void onItemDoubleButtonData(int id) {
            super.onItemDoubleButtonData(id);

            // The role decides what the id means. For a steering manager, id 0 sends rect "1" and
            // any other id sends "0"; for a store manager, only id 0 submits and other ids do
            // nothing.
            if (isSteeringManager()) {
                String rect = "";
                if (id == 0) {
                    rect = "1";
                } else {
                    rect = "0";
                }
                onSteeringReply(rect);
            } else if (isStoreManager()) {
                if (id == 0) {
                    onStoreReply();
                }
            }
        }
    }
}
