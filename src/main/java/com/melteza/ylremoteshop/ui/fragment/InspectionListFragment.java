/*
 * Shows an inspection as two linked lists: configurations on one side and the check projects of
 * the selected configuration on the other, each project with three photo slots. Data arrives over
 * the event bus. A refresh posts event 35 with 36 as the reply id, and the InspectionOrmModel
 * carried by 36 is indexed and bound by initAssessmentList. Photo taps post event 39 with reply id
 * 40, case 40 opens the image viewer with 41 as its bus type, and case 41 uploads the file.
 * clickItem carries the target project and slot across these steps, so a tap must come before the
 * upload answer is handled.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.litesuits.common.assist.Check;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.CheckConfigurationOrmModel;
import com.melteza.ylremoteshop.OrmModel.CheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.InspectionOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.adapter.GrusAdapter;
import com.melteza.ylremoteshop.databinding.ItemAssessmentCheckListBinding;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.api.ImageUploadParam;
import com.melteza.ylremoteshop.ui.ShowImageActivity;
import com.melteza.ylremoteshop.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectionListFragment extends BaseFragment {
    /**
     * Last inspection received on event 36; keepData writes the list back into it and event 37
     * forwards it.
     */
    private InspectionOrmModel inspectionOrmModel;
    /**
     * Configuration list shown by adapter A, and the lookup table submitPic indexes with each
     * project's itemIdTag and itemId.
     */
    private ArrayList<CheckConfigurationOrmModel> checkTreeOrmModels;
    private GrusAdapter grusAdapterA;
    private GrusAdapter grusAdapterB;
    private ItemAssessmentCheckListBinding assessmentCheckListBinding;
    /**
     * Project and photo slot (picTag) from the last picture tap; read when the upload answer
     * arrives.
     */
    private CheckProjectOrmModel clickItem;

    @Override
    protected void onAddViewAndData() {
        super.onAddViewAndData();
        // Loading starts as a refresh, so the first data comes through the same event path as a
        // swipe.
        onRefresh();
    }

    private void initAssessmentList() {
        // The binding is inflated and its root added to the frame only once; later refreshes
        // reuse the same list view.
        if (assessmentCheckListBinding == null) {
            assessmentCheckListBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_assessment_check_list, null));
            // Bottom padding is 8 allPercent units of the screen height, e.g. with height 1920 and
            // allPercent 100 it is 1920 * 8 / 100 = 153 pixels after integer division.
            assessmentCheckListBinding.getRoot().setPadding(0, 0, 0, height * 8 / allPercent);
            baseBinding.percentFrameLayout.addView(assessmentCheckListBinding.getRoot());
            assessmentCheckListBinding.swipeRefreshLayout.setOnRefreshListener(this);
        }
        //dropA
        grusAdapterA = new GrusAdapter(activity);
        grusAdapterA.setPresenter(new ActivityPageEvent());
        grusAdapterA.addViewTypeToLayoutMap(0, R.layout.item_inspection_check_list_a);
        assessmentCheckListBinding.setAdapterA(grusAdapterA);
        assessmentCheckListBinding.setLayoutManagerA(new LinearLayoutManager(activity));
        //dropB
        grusAdapterB = new GrusAdapter(activity);
        grusAdapterB.setPresenter(new ActivityPageEvent());
        grusAdapterB.addViewTypeToLayoutMap(0, R.layout.item_insperction_check_list_b);
        assessmentCheckListBinding.setAdapterB(grusAdapterB);
        assessmentCheckListBinding.setLayoutManagerB(new LinearLayoutManager(activity));
        // The first configuration already marked checked stays selected; if none is, index 0 is
        // used.
        int clickIndex = 0;
        for (int i = 0; i < checkTreeOrmModels.size(); i++) {
            if (checkTreeOrmModels.get(i).isCheck()) {
                clickIndex = i;
                break;
            }
        }
        // Each configuration gets its index as itemId, and each project gets its own index j as
        // itemId and its parent index i as text in itemIdTag, e.g. the third project of the second
        // configuration holds itemId 2 and itemIdTag "1"; onItemTaskCheck and submitPic use these
        // to find items in checkTreeOrmModels.
        for (int i = 0; i < checkTreeOrmModels.size(); i++) {
            checkTreeOrmModels.get(i).itemId.set(i);
            for (int j = 0; j < checkTreeOrmModels.get(i).getDataValue().size(); j++) {
                checkTreeOrmModels.get(i).getDataValue().get(j).itemId.set(j);
                checkTreeOrmModels.get(i).getDataValue().get(j).itemIdTag.set(String.valueOf(i));
            }
        }
        // Ensures the default index 0 shows as selected when no configuration was checked.
        checkTreeOrmModels.get(clickIndex).setCheck(true);
        grusAdapterA.set(checkTreeOrmModels, 0);
        grusAdapterB.set(checkTreeOrmModels.get(clickIndex).getDataValue(), 0);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
            // Reply to the refresh request: the spinner stops even when the model is null or has
            // no configurations.
            case 36:
                inspectionOrmModel = (InspectionOrmModel) busManager.object;
                checkData(inspectionOrmModel);
                if (assessmentCheckListBinding != null) {
                    assessmentCheckListBinding.swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case 37:
                // The payload is the event id to reply with; the current inspection is posted
                // under it, which is null if event 36 has not arrived yet.
                int busTypeO = (int) busManager.object;
                EventBus.getDefault().post(new BusManager(busTypeO, inspectionOrmModel));
                break;
            case 40:
                String picPathA = (String) busManager.object;
                makePic(picPathA);
                break;
            case 41:
                String picPathB = (String) busManager.object;
                submitPic(picPathB);
                break;
        }
    }

    private void checkData(InspectionOrmModel inspectionOrmModel) {
        // A null model or an empty configuration list leaves the lists as they were.
        if (inspectionOrmModel == null) return;
        if (!Check.isEmpty(inspectionOrmModel.configurationOrmModelList)) {
            checkTreeOrmModels = inspectionOrmModel.configurationOrmModelList;
            initAssessmentList();
        }
    }

    private void keepData() {
        // Saves the current selection by putting the shared list back into the inspection and
        // updating it through liteOrm.
        inspectionOrmModel.configurationOrmModelList = checkTreeOrmModels;
        liteOrm.update(inspectionOrmModel);
    }

    private void makePic(String imgPath) {
        File file = new File(imgPath);
        Intent intent = new Intent(activity, ShowImageActivity.class);
        intent.putExtra(getString(R.string.page_key), R.string.page_show_image);
        intent.putExtra(getString(R.string.page_data_model), file);
        // Bus type 41 is the event this fragment handles in submitPic.
        intent.putExtra(getString(R.string.page_type_bus), 41);
        startActivity(intent);
    }

    private void submitPic(String imgPath) {
        // Nothing is sent without a tapped slot or without a path.
        if (clickItem == null) return;
        if (TextUtils.isEmpty(imgPath)) return;
        // The image is sent Base64-encoded; on success the returned descriptions become the slot's
        // picture value next to the local path.
        liteHttp.executeAsync(new ImageUploadParam(ImageUtil.imageFile2Base64(imgPath)).setHttpListener(new GrusListener<Model>(activity) {
            @Override
            public void onSuccessConnect(Model data, Response<Model> response) {
                super.onSuccessConnect(data, response);
                //filling data
                switch (clickItem.getPicTag()) {
                    case 1:
                        // Only a first photo in slot 1 raises the configuration's done count;
                        // replacing an existing photo 1 through the edit path, or filling slots 2
                        // and 3, leaves it unchanged.
                        if (TextUtils.isEmpty(checkTreeOrmModels.get(Integer.parseInt(clickItem.itemIdTag.get())).getDataValue().get(clickItem.itemId.get()).getPath1())) {
                            checkTreeOrmModels.get(Integer.parseInt(clickItem.itemIdTag.get())).setDoneCount(checkTreeOrmModels.get(Integer.parseInt(clickItem.itemIdTag.get())).getDoneCount() + 1);
                            grusAdapterA.notifyDataSetChanged();
                        }
                        checkTreeOrmModels.get(Integer.parseInt(clickItem.itemIdTag.get())).getDataValue().get(clickItem.itemId.get()).setPath1(imgPath);
                        checkTreeOrmModels.get(Integer.parseInt(clickItem.itemIdTag.get())).getDataValue().get(clickItem.itemId.get()).setPic1(data.getDescriptions());
                        break;
                    case 2:
                        checkTreeOrmModels.get(Integer.parseInt(clickItem.itemIdTag.get())).getDataValue().get(clickItem.itemId.get()).setPath2(imgPath);
                        checkTreeOrmModels.get(Integer.parseInt(clickItem.itemIdTag.get())).getDataValue().get(clickItem.itemId.get()).setPic2(data.getDescriptions());
                        break;
                    case 3:
                        checkTreeOrmModels.get(Integer.parseInt(clickItem.itemIdTag.get())).getDataValue().get(clickItem.itemId.get()).setPath3(imgPath);
                        checkTreeOrmModels.get(Integer.parseInt(clickItem.itemIdTag.get())).getDataValue().get(clickItem.itemId.get()).setPic3(data.getDescriptions());
                        break;
                }
                // The project list redraws after every upload, the configuration list only when
                // the count changed.
                grusAdapterB.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Row click handlers shared by both adapters; the overload that runs is chosen by the item's
     * type.
     */
    public class ActivityPageEvent extends AdapterPresenter {
        //A
        @Override
        public void onItemTaskCheck(CheckConfigurationOrmModel item) {
            super.onItemTaskCheck(item);
            // Clears every selection so only the tapped configuration stays checked, then shows
            // its projects and saves the choice.
            for (CheckConfigurationOrmModel temp : checkTreeOrmModels) {
                temp.setCheck(false);
            }
            checkTreeOrmModels.get(item.itemId.get()).setCheck(true);
            grusAdapterA.set(checkTreeOrmModels, 0);
            grusAdapterB.set(checkTreeOrmModels.get(item.itemId.get()).getDataValue(), 0);
            keepData();
        }

        //B
        @Override
        public void onItemTaskCheck(CheckProjectOrmModel item) {
            super.onItemTaskCheck(item);
        }

        @Override
        public void onItemInspectionPicture1(CheckProjectOrmModel item) {
            super.onItemInspectionPicture1(item);
            clickItem = item;
            clickItem.setPicTag(1);
            // Asks for a picture with 40 as the reply event id; all three slots post the same
            // request and picTag tells them apart.
            EventBus.getDefault().post(new BusManager(39, 40));
        }

        @Override
        public void onItemInspectionPicture2(CheckProjectOrmModel item) {
            super.onItemInspectionPicture2(item);
            clickItem = item;
            clickItem.setPicTag(2);
            EventBus.getDefault().post(new BusManager(39, 40));
        }

        @Override
        public void onItemInspectionPicture3(CheckProjectOrmModel item) {
            super.onItemInspectionPicture3(item);
            clickItem = item;
            clickItem.setPicTag(3);
            EventBus.getDefault().post(new BusManager(39, 40));
        }

        // show pic
        @Override
        public void onItemInspectionPictureEdit1(CheckProjectOrmModel item) {
            super.onItemInspectionPictureEdit1(item);
            clickItem = item;
            clickItem.setPicTag(1);
            // Opens the existing photo in the viewer; an answer on event 41 then replaces the
            // photo in the same slot.
            makePic(item.getPath1());
        }

        @Override
        public void onItemInspectionPictureEdit2(CheckProjectOrmModel item) {
            super.onItemInspectionPictureEdit2(item);
            clickItem = item;
            clickItem.setPicTag(2);
            makePic(item.getPath2());
        }

        @Override
        public void onItemInspectionPictureEdit3(CheckProjectOrmModel item) {
            super.onItemInspectionPictureEdit3(item);
            clickItem = item;
            clickItem.setPicTag(3);
            makePic(item.getPath3());
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (assessmentCheckListBinding != null) {
            // The spinner is shown only once the list exists, because the first call runs before
            // it is inflated.
            assessmentCheckListBinding.swipeRefreshLayout.setRefreshing(true);
        }
        // Requests inspection data with 36 as the reply event id.
        EventBus.getDefault().post(new BusManager(35, 36));
    }
}
