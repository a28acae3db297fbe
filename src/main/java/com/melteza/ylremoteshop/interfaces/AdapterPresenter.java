/*
 * Provides a base set of event hooks for data-bound lists and screens, and every hook does nothing
 * until a subclass overrides it. Ready-made listener fields turn Android callbacks (page
 * selection, long presses, rating and switch changes) into calls on those hooks, so a layout can
 * bind the field while the subclass only overrides the matching method. The class is also the
 * listener type for the date and time pickers, with empty handlers. It can build a list dialog
 * whose rows get this same instance as their presenter, so row events reach this object's hooks.
 */
package com.melteza.ylremoteshop.interfaces;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import com.litesuits.common.utils.DialogUtil;
import com.videogo.openapi.bean.EZCameraInfo;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.AutomaticCaptureDataOrmModel;
import com.melteza.ylremoteshop.OrmModel.AutomaticVideoDataOrmModel;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.CheckConfigurationOrmModel;
import com.melteza.ylremoteshop.OrmModel.CheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.ImageMonitOrmModel;
import com.melteza.ylremoteshop.OrmModel.PlanOrmModel;
import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.OrmModel.RectificationInteractionOrmModel;
import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeFourOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.OrmModel.VideoMonitOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.adapter.GrusAdapter;
import com.melteza.ylremoteshop.adapter.grus_adapter.BaseViewAdapter;
import com.melteza.ylremoteshop.model.CheckConfigurationData;
import com.melteza.ylremoteshop.model.CheckRecordModel;
import com.melteza.ylremoteshop.model.DeviceListModel;
import com.melteza.ylremoteshop.model.InspectionSituationModel;
import com.melteza.ylremoteshop.model.PresetModel;
import com.melteza.ylremoteshop.model.RemoteShopItemModel;
import com.melteza.ylremoteshop.model.RoleSelectionModel;
import com.melteza.ylremoteshop.model.SelfInspectionModel;
import com.melteza.ylremoteshop.model.StoreTreeData;
import com.melteza.ylremoteshop.model.StringData;
import com.melteza.ylremoteshop.model.TypeData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：数据适配器 MVVM 的事件处理，各方法默认不做任何处理，由子类按需覆盖
 */

public class AdapterPresenter implements BaseViewAdapter.Presenter, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Public string constants; nothing in this class reads them.
     */
    public static final String STARE_TIME = "stare_time";
    public static final String END_TIME = "end_time";

    /**
     * Public and never assigned in this class; showDialogList returns its dialog instead of
     * storing it here.
     */
    public AlertDialog dialog;
    /***
     * ViewPager 页面变更监听
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only page selection does any work: the new page index is forwarded to onMenu, and
            // scroll offsets and scroll state are dropped. ItemViewPagerBinding attaches this
            // listener to its pager when a presenter is bound.
            onMenu(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /***
     * 长按监听
     */
    public View.OnLongClickListener onItemLongListenerAction = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            onItemLongClickAction(v);
            // Returning true reports the long press as consumed; the pressed view itself goes to
            // onItemLongClickAction.
            return true;
        }
    };

    /***
     * 长按预置位
     */
    public View.OnLongClickListener onItemLongPresetListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The view's tag must hold a PresetModel.Data; any other tag type throws
            // ClassCastException, and a missing tag passes null on.
            PresetModel.Data data = (PresetModel.Data) v.getTag();
            onItemLongClickPreset(data);
            return true;
        }
    };
    /***
     * 设置评分状态监听
     */
    public RatingBar.OnRatingBarChangeListener onRatingBarChangeListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // All three values are passed on unchanged, including fromUser, which lets an override
            // tell a user drag apart from a rating set in code.
            onItemRatingChanged(ratingBar, rating,fromUser);
        }
    };

    /***
     * 开关状态变换监听
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the new checked state is passed on and the button is dropped, so one override
            // serves every switch bound to this field and cannot tell them apart.
            onItemSwiftCheckedChange(isChecked);
        }
    };
    /**
     * Exposes this same instance as a public field, so code that holds the presenter can also
     * reach it under this name.
     */
    public AdapterPresenter adapterPresenter = this;

    /**
     * dialog 列表
     *
     * @param context 上下文
     * @param style   风格
     * @param datas   列表文字，下标作为 ID
     * @return dialog
     */
    public AlertDialog showDialogList(Context context, int style, String[] datas) {
        // Each string becomes one StringData row whose id is its array index: for {"A","B","C"}
        // the rows get ids 0, 1 and 2. The adapter is given this instance as its presenter, so row
        // events come back to this object's hooks.
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        GrusAdapter adapter = new GrusAdapter(context);
        adapter.setPresenter(this);
        recyclerView.setAdapter(adapter);
        // View type 0 is mapped to the row layout before any rows are set, and all rows are then
        // added under that same type 0.
        adapter.addViewTypeToLayoutMap(0, R.layout.item_string_type);
        List<Object> itemDataList = new ArrayList<>();
        // A null array throws at datas.length; an empty array gives a dialog with an empty list.
        for (int i = 0; i < datas.length; i++) {
            StringData data = new StringData();
            data.stringId.set(i);
            data.stringName.set(datas[i]);
            itemDataList.add(data);
        }
        adapter.set(itemDataList, 0);
        // The dialog is only created, not shown, so the caller decides when to show and dismiss
        // it.
        AlertDialog alertDialog = DialogUtil.dialogBuilder(context, style, recyclerView).create();
        return alertDialog;
    }

    /**
     * dialog 列表
     *
     * @param context 上下文
     * @param style   风格
     * @param datas   列表数据
     * @return dialog
     */
    public AlertDialog showDialogList(Context context, int style, List<StringData> datas) {
        // Builds the same list dialog as the array version, but uses the caller's StringData rows
        // as given, keeping whatever ids they already carry.
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        GrusAdapter adapter = new GrusAdapter(context);
        adapter.setPresenter(this);
        recyclerView.setAdapter(adapter);
        adapter.addViewTypeToLayoutMap(0, R.layout.item_string_type);
        adapter.set(datas, 0);
        AlertDialog alertDialog = DialogUtil.dialogBuilder(context, style, recyclerView).create();
        return alertDialog;
    }

    /**
     * Every hook from here on has an empty body, so a subclass overrides only the events its
     * screen uses and any other bound event is silently ignored.
     */
    public void onToolbarTextRight1() {

    }

    public void onToolbarImageRight1() {

    }

    public void onToolbarImageRight2() {

    }

    public void onSubmitData() {

    }

    /**
     * The equipment hooks all receive the same DeviceListModel.Data row, so one override can act
     * on the device that row shows.
     */
    public void onEquipmentChangeGateway(DeviceListModel.Data data) {

    }

    public void onEquipmentChangeCaptureSetting(DeviceListModel.Data data) {

    }

    public void onEquipmentChangeVideoSetting(DeviceListModel.Data data) {

    }

    public void onEquipmentSubmitData(DeviceListModel.Data data) {

    }

    public void onItemAboutUs() {

    }

    public void onItemAppProfile() {

    }

    public void onItemExperienceUser(RoleSelectionModel roleSelectionModel) {

    }

    public void onItemExperience() {

    }

    public void onItemRecordClick() {

    }

    /**
     * Two onItemFeedback overloads exist, one with a StringData and one with no argument;
     * overriding one does not cover the other.
     */
    public void onItemFeedback(StringData stringData) {

    }

    public void onItemFeedback() {

    }

    public void onItemEntryManagement() {

    }

    public void onItemExitLogin() {

    }

    public void onItemUserInfoSetting() {

    }

    public void onItemEquipmentConfiguration() {

    }

    public void onItemSoreEquipment(DeviceListModel.Data data) {

    }

    public void onItemPlanSteeringTask(TaskOrmModel data) {

    }

    public void onItemStoreConfiguration() {

    }

    public void onItemStoreConfigurationContext(StoreTreeFourOrmModel data) {

    }

    public void onItemArchitecture() {

    }

    public void onItemArchitectureUserChangeStore(ArchitectureTreeOrmModel data) {

    }

    public void onItemArchitectureUserChangeType(ArchitectureTreeOrmModel data) {

    }

    public void onItemCheckTheUpdate() {

    }

    public void onItemCheckRecord(CheckRecordModel.Part2Bean data) {

    }

    public void onItemAssessmentPlanChangeCheck(PlanOrmModel data) {

    }

    public void onItemAssessmentPlanChangeType(PlanOrmModel data) {

    }

    public void onItemAssessmentPlanChangeStartTime(PlanOrmModel data) {

    }

    public void onItemAssessmentPlanChangeEndTime(PlanOrmModel data) {

    }

    /**
     * Four overloads share this name and differ only by model type. Java picks one at compile time
     * from the static type of the argument, so a caller must pass the exact model class to reach
     * the intended override.
     */
    public void onItemTaskCheck(TaskCheckProjectOrmModel data) {

    }

    public void onItemTaskCheck(TaskCheckTreeOrmModel data) {

    }

    public void onItemTaskCheck(CheckConfigurationOrmModel data) {

    }

    public void onItemTaskCheck(CheckProjectOrmModel data) {

    }

    public void onItemInspectionSituation(InspectionSituationModel.Data data) {

    }

    public void onItemSelfInspection(SelfInspectionModel.Data data) {

    }

    public void onItemTypeEvent(TypeData data) {

    }

    /**
     * Receives a plain int rather than a model, so its meaning is set by whatever passes it.
     */
    public void onItemFragmentTableData(int data) {

    }

    public void onItemCheckConfiguration() {

    }

    public void onItemCheckPlan(PlanOrmModel data) {

    }

    public void onItemCheckPlanCheckOne(CheckConfigurationData data) {

    }

    public void onItemCheckPlanCheckTwo(CheckConfigurationData data) {

    }

    public void onItemCheckConfigurationOne(CheckConfigurationData data) {

    }

    public void onItemCheckConfigurationTwo(CheckConfigurationData data) {

    }

    public void onItemCheckConfigurationDeleteOne(CheckConfigurationData data) {

    }

    public void onItemCheckConfigurationDeleteTwo(CheckConfigurationData data) {

    }

    /**
     * The 0 and 1 variants each come in three overloads, for CheckTreeOrmModel,
     * ArchitectureTreeOrmModel and CheckConfigurationData; overriding one leaves the other two as
     * no-ops.
     */
    public void onItemChangeCheck0(CheckTreeOrmModel data) {

    }

    public void onItemChangeCheck1(CheckTreeOrmModel data) {

    }

    public void onItemChangeCheck0(ArchitectureTreeOrmModel data) {

    }

    public void onItemChangeCheck1(ArchitectureTreeOrmModel data) {

    }

    public void onItemChangeCheck0(CheckConfigurationData data) {

    }

    public void onItemChangeCheck1(CheckConfigurationData data) {

    }

    public void onItemScoreModel(CheckConfigurationData data) {

    }

    /**
     * The Y and N scoring hooks are overloaded for TaskCheckProjectOrmModel and CheckTreeOrmModel;
     * a subclass handling both model types must override all four.
     */
    public void onItemTaskScoreY(TaskCheckProjectOrmModel data) {

    }

    public void onItemTaskScoreN(TaskCheckProjectOrmModel data) {

    }

    public void onItemTaskScoreY(CheckTreeOrmModel data) {

    }

    public void onItemTaskScoreN(CheckTreeOrmModel data) {

    }

    public void onItemCheckBoxChangeCheckStore(ChangeStoreTreeOrmModel data) {

    }

    public void onItemClickChangeCheckStore(ChangeStoreTreeOrmModel data) {

    }

    /**
     * A few hooks take the raw View instead of a model, so the override reads what it needs from
     * that view.
     */
    public void onItemFixUserInfo(View view) {

    }

    public void onItemGetYZM(View view) {

    }

    public void onItemUpdatePassword() {

    }

    public void onItemCapturePicClick() {

    }

    public void onItemSetPreset() {

    }

    public void onItemSetSound() {

    }

    public void onItemSetTalk() {

    }

    public void onItemSetFullScreen() {

    }

    public void onItemSetQuality() {

    }

    /**
     * Overloaded for the stored PresetOrmModel and for PresetModel.Data; onItemLongPresetListener
     * sends long presses to onItemLongClickPreset, not to either of these.
     */
    public void onItemPreset(PresetOrmModel data) {

    }

    public void onItemPreset(PresetModel.Data data) {

    }

    public void onItemDoubleButtonData(int value) {

    }

    public void onItemStringDataChange(StringData stringData) {

    }

    public void onItemShowImage(View view) {

    }

    /**
     * Overloaded for capture and video data models; the argument's static type decides which
     * override is called.
     */
    public void onItemImageAutomaticDataChange(AutomaticCaptureDataOrmModel data) {

    }

    public void onItemImageAutomaticDataChange(AutomaticVideoDataOrmModel data) {

    }

    public void onItemFormulateChange(TaskOrmModel data) {

    }

    public void onItemImageMonitOrmDataChange(ImageMonitOrmModel data) {

    }

    public void onItemVideoMonitOrmDataChange(VideoMonitOrmModel data) {

    }

    /**
     * The three open-video hooks receive the same RemoteShopItemModel and differ only by the
     * number in their name.
     */
    public void onItemOpenVideo0(RemoteShopItemModel data) {

    }

    public void onItemOpenVideo1(RemoteShopItemModel data) {

    }

    public void onItemOpenVideo2(RemoteShopItemModel data) {

    }

    public void onItemCard(String data) {

    }

    /**
     * Picture and picture-edit hooks come in numbered triples for inspection and rectification
     * data; each number is a separate method, so all six in a group must be overridden to handle
     * every slot.
     */
    public void onItemInspectionPicture1(CheckProjectOrmModel data) {

    }

    public void onItemInspectionPicture2(CheckProjectOrmModel data) {

    }

    public void onItemInspectionPicture3(CheckProjectOrmModel data) {

    }

    public void onItemInspectionPictureEdit1(CheckProjectOrmModel data) {

    }

    public void onItemInspectionPictureEdit2(CheckProjectOrmModel data) {

    }

    public void onItemInspectionPictureEdit3(CheckProjectOrmModel data) {

    }

    public void onItemRectificationDetail(RectificationOrmModel data) {

    }

    public void onItemRectificationPicture1(RectificationInteractionOrmModel data) {

    }

    public void onItemRectificationPicture2(RectificationInteractionOrmModel data) {

    }

    public void onItemRectificationPicture3(RectificationInteractionOrmModel data) {

    }

    public void onItemRectificationPictureEdit1(RectificationInteractionOrmModel data) {

    }

    public void onItemRectificationPictureEdit2(RectificationInteractionOrmModel data) {

    }

    public void onItemRectificationPictureEdit3(RectificationInteractionOrmModel data) {

    }

    /**
     * 长按监听回调
     */
    public void onItemLongClickAction(View v) {

    }

    /**
     * 长按预置位
     */
    public void onItemLongClickPreset(PresetModel.Data data) {

    }

    /**
     * 设置评分状态监听
     */
    public void onItemRatingChanged(RatingBar ratingBar, float rating,boolean fromUser){

    }

    /**
     * 开关状态变换监听
     */
    public void onItemSwiftCheckedChange(boolean isChecked){

    }

    /**
     * 页面变更监听
     */
    public void onMenu(int position){

    }

    /**
     * These later hooks also have empty bodies; a subclass overrides only the ones its layouts
     * bind.
     */
    public void onItemChangeStareTime() {
    }

    public void onItemChangeEndTime() {
    }

    public void onItemStoreConfigView(int value) {
    }

    public void onItemChangeStoreTree0(StoreTreeData data) {
    }

    public void onItemChangeStoreTree1(StoreTreeData data) {
    }

    public void onItemChangeStoreTree2(StoreTreeData data) {
    }

    public void onItemChangeStoreTree3(StoreTreeData data) {
    }

    public void onItemChangeEquipment() {
    }

    public void onItemExperienceChange(int data) {
    }

    /**
     * Takes the EZCameraInfo model from the video library unchanged.
     */
    public void onItemChangeChannel(EZCameraInfo data) {

    }

    public void onChangeStore() {

    }

    public void onItemIntroduction() {

    }

    public void onItemScanCode() {

    }

    public void onItemRegister() {

    }

    public void onItemForgetPassword() {

    }

    public void onItemLoginAction() {

    }

    /**
     * Empty even though this class is the date picker listener type, so a subclass passed to a
     * DatePickerDialog must override this to receive the chosen date.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

    }

    /**
     * Likewise empty for the time picker; hour, minute and second arrive unchanged for an override
     * to use.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

    }
}
