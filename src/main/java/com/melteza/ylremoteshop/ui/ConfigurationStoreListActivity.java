/*
 * Shows one store's inspection record: a strip of four status tabs with counts, a list of
 * rectification items for the chosen status, and two bottom buttons that open remote or on-site
 * inspection. onCreate reads a record id from the intent and builds the toolbar, tab strip, list
 * and buttons, then checkData loads the cached InspectionOrmModel and requests only the lists the
 * cache lacks. Every request's onEnd decrements the shared netwodeNumber and stops the refresh
 * spinner at zero, so each caller sets that counter to the number of requests it is about to
 * start. Fetched lists are written back into the cached record through liteOrm.update.
 */
package com.melteza.ylremoteshop.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.litesuits.common.assist.Check;
import com.litesuits.common.assist.Toastor;
import com.litesuits.common.utils.DialogUtil;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.CheckConfigurationOrmModel;
import com.melteza.ylremoteshop.OrmModel.EquipmentOrmModel;
import com.melteza.ylremoteshop.OrmModel.InspectionOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemDoubleButtonBinding;
import com.melteza.ylremoteshop.databinding.ItemFragmentTablesDataBinding;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.DoubleButtonData;
import com.melteza.ylremoteshop.model.FragmentTableDataModel;
import com.melteza.ylremoteshop.model.RectificationCountModel;
import com.melteza.ylremoteshop.model.api.ChecksConfigurationParam;
import com.melteza.ylremoteshop.model.api.EquipmentParam;
import com.melteza.ylremoteshop.model.api.RectificationCountParam;
import com.melteza.ylremoteshop.model.api.RectificationListParam;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses fields and helpers inherited from BaseActivity (liteOrm, liteHttp, grusAdapter, user, the
 * screen height and the percentage shares) to lay out its own views as percentage bands over
 * percentFrameLayout.
 */
public class ConfigurationStoreListActivity extends BaseActivity{

    /**
     * Observable state for the tab strip: target is the selected tab, id0..id3 index into
     * tableName, and name0..name3 hold the label text and a count separated by a newline.
     */
    private FragmentTableDataModel dataModel = new FragmentTableDataModel();
    private ItemFragmentTablesDataBinding fragmentTablesDataBinding;//添加Frame内容
    private ItemDoubleButtonBinding doubleButtonBinding;//添加底部按键
    /**
     * The store's cached record. It stays null when no id was passed, and every request callback
     * writes its results into it.
     */
    private InspectionOrmModel inspectionOrmModel;
    /**
     * Share of allPercent given to the bottom button bar. onCreate uses it for the list's bottom
     * padding and initButton for the bar's top padding, so the two stay aligned only while both
     * read this one value.
     */
    private int buttonHeight = 8;
    /**
     * Indexed by tab id 0 to 3, in the same order as the tab-to-status mapping in
     * onItemFragmentTableData.
     */
    private String[] tableName = {"\u5f85\u6574\u6539","\u5f85\u590d\u68c0","\u5df2\u6574\u6539","\u5df2\u8d85\u65f6"};
    private String[] buttonName = {"\u8fdc\u7a0b\u5de1\u68c0","\u73b0\u573a\u5de1\u68c0"};

    /**
     * -1 means the intent carried no id, and checkData then loads nothing.
     */
    private int intenId = -1;
    /**
     * Sent with the rectification list request. Only responses requested while it is "0" are saved
     * to the record.
     */
    private String status = "0";//默认是待整改

    /**
     * Set from the user's role in initRectificationList. It keeps its previous value when neither
     * role check passes.
     */
    private String gettype = "0";//请求状态
    /**
     * Number of requests still outstanding. The spinner turns off only when an onEnd brings it to
     * zero.
     */
    private int netwodeNumber = 0;//未完成的请求数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters here: initButton must run before checkData, because checkData disables and
        // re-enables the button binding. The list is padded by the toolbar and tab share at the
        // top and by the buttonHeight share at the bottom.
        intenId = getIntent().getIntExtra(getString(R.string.page_data_model),-1);
        //title
        initToolbar(true);
        //Table
        initFragmentTable();
        //content
        initRecyclerViewContent(new ActivityPageEvent(),0,height*(tablePercent+toolbarPercent)/allPercent,0,height*buttonHeight/allPercent);
        //add item map
        grusAdapter.addViewTypeToLayoutMap(0,R.layout.item_configuration_store_list_context);
        //bottom button
        initButton();
        //init data
        checkData();
    }

    //init data
    private void checkData(){

        // Without an id, it returns before the buttons are greyed out or any request starts.
        if (intenId == -1)return;

        // A record missing from the database is replaced by a new empty model. Every list then
        // counts as empty, so all three fetches run.
        inspectionOrmModel = liteOrm.queryById(intenId,InspectionOrmModel.class);
        if (inspectionOrmModel == null){
            inspectionOrmModel = new InspectionOrmModel();
        }

        // Both buttons start disabled and grey, and are enabled only once the lists they need are
        // known to be present.
        doubleButtonBinding.btnOne.setEnabled(false);
        doubleButtonBinding.btnOne.setBackgroundResource(R.drawable.bg_btn_light_gray);
        doubleButtonBinding.btnTwo.setEnabled(false);
        doubleButtonBinding.btnTwo.setBackgroundResource(R.drawable.bg_btn_light_gray);

        //初始化请求次数
        netwodeNumber = 1;

        // The tab counts are always fetched; the counter was set to 1 just above for this request.
        initTopData();

        // Each missing list adds one to the counter before its request starts. For example, with
        // nothing cached the counter reaches 4; with all three lists cached it stays 1. A cached
        // rectification list is shown at once.
        if (Check.isEmpty(inspectionOrmModel.rectificationOrmModelList)){
            netwodeNumber ++;
            initRectificationList();
        }else {
            grusAdapter.set(inspectionOrmModel.rectificationOrmModelList,0);
        }

        // The second button needs only the checklist, so a cached checklist enables it
        // immediately.
        if (Check.isEmpty(inspectionOrmModel.configurationOrmModelList)){
            netwodeNumber ++;
            initCheckTreeList();
        }else {
            doubleButtonBinding.btnTwo.setEnabled(true);
            doubleButtonBinding.btnTwo.setBackgroundResource(R.drawable.bg_btn_pink);
        }

        if (Check.isEmpty(inspectionOrmModel.equipmentOrmModelList)){
            netwodeNumber ++;
            initVideoInfo();
        }
        // The first button needs both the checklist and the equipment. If either is still being
        // fetched, that request's onSuccessData enables the button instead.
        if (!Check.isEmpty(inspectionOrmModel.configurationOrmModelList) && !Check.isEmpty(inspectionOrmModel.equipmentOrmModelList)){
            doubleButtonBinding.btnOne.setEnabled(true);
            doubleButtonBinding.btnOne.setBackgroundResource(R.drawable.bg_btn_pink);
        }
    }
    //Item text
    private void initFragmentTable(){
        // Tab 0 starts selected, matching the default status "0".
        dataModel.target.set(0);
        dataModel.id0.set(0);
        dataModel.id1.set(1);
        dataModel.id2.set(2);
        dataModel.id3.set(3);

        // Every label shows a count of 0 until initTopData's response replaces it.
        dataModel.name0.set(tableName[dataModel.id0.get()]+"\n"+"0");
        dataModel.name1.set(tableName[dataModel.id1.get()]+"\n"+"0");
        dataModel.name2.set(tableName[dataModel.id2.get()]+"\n"+"0");
        dataModel.name3.set(tableName[dataModel.id3.get()]+"\n"+"0");

        // Multiplication comes before division, so truncation happens once. For example, with
        // height 1920, allPercent 100 and toolbarPercent 8, the top padding is 1920*8/100 = 153.
        // The bottom padding leaves the tab strip only the tablePercent band, minus the status bar
        // height.
        fragmentTablesDataBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_fragment_tables_data,null));
        fragmentTablesDataBinding.getRoot().setPadding(0,height*toolbarPercent/allPercent,0,height*(allPercent-toolbarPercent-tablePercent)/allPercent-statusBarHeight);

        // The strip is overlaid on the shared frame, and its presenter routes tab taps to
        // onItemFragmentTableData.
        baseBinding.percentFrameLayout.addView(fragmentTablesDataBinding.getRoot());
        fragmentTablesDataBinding.setItem(dataModel);
        fragmentTablesDataBinding.setPresenter(new ActivityPageEvent());
    }
    //Init Button
    private void initButton(){
        // The top padding pushes the bar into the last buttonHeight share. For example, height
        // 1920 and allPercent 100 give 1920*92/100 = 1766, minus the status bar height.
        doubleButtonBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_double_button,null));
        doubleButtonBinding.getRoot().setPadding(0,height*(allPercent-buttonHeight)/allPercent-statusBarHeight,0,0);
        baseBinding.percentFrameLayout.addView(doubleButtonBinding.getRoot());
        // The ids 0 and 1 both pick the labels from buttonName and come back as the index in
        // onItemDoubleButtonData.
        DoubleButtonData data = new DoubleButtonData();
        data.id0.set(0);
        data.id1.set(1);
        data.name0.set(buttonName[data.id0.get()]);
        data.name1.set(buttonName[data.id1.get()]);
        doubleButtonBinding.setItem(data);
        doubleButtonBinding.setPresenter(new ActivityPageEvent());
    }
    //获取跟门店相关的数据
    private void initTopData(){

        if (inspectionOrmModel == null)return;

        // Asks for the per-status counts using the user id and the store id, and turns the spinner
        // on when the request starts.
        liteHttp.executeAsync(new RectificationCountParam(user.getID(),inspectionOrmModel.getInspStoreId())
                .setHttpListener(new GrusListener<RectificationCountModel>(activity){
                    @Override
                    public void onStart(AbstractRequest<RectificationCountModel> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessConnect(RectificationCountModel rectificationCountModel, Response<RectificationCountModel> response) {
                        super.onSuccessConnect(rectificationCountModel, response);
                        // Only the first row is read. Its column1 to column4 fill tabs 0 to 3 in
                        // order, after each tab's name and a newline.
                        RectificationCountModel.Data data = rectificationCountModel.getRows().get(0);
                        dataModel.name0.set(tableName[dataModel.id0.get()]+"\n"+data.getColumn1());
                        dataModel.name1.set(tableName[dataModel.id1.get()]+"\n"+data.getColumn2());
                        dataModel.name2.set(tableName[dataModel.id2.get()]+"\n"+data.getColumn3());
                        dataModel.name3.set(tableName[dataModel.id3.get()]+"\n"+data.getColumn4());
                        // Rebinding pushes the new labels to the tab strip.
                        fragmentTablesDataBinding.setItem(dataModel);
                    }

                    @Override
                    public void onEnd(Response<RectificationCountModel> response) {
                        super.onEnd(response);
                        // Shared by all four requests. For example, with 4 started, the spinner
                        // keeps turning until the fourth onEnd brings the counter to 0.
                        netwodeNumber--;
                        if (netwodeNumber == 0){
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }));
    }
    // 获取整改项列表
    private void initRectificationList(){

        // The steering-manager check comes first, so a user matching both roles sends "1".
        if (isSteeringManager()){
            gettype = "1";
        }else if (isStoreManager()){
            gettype = "2";
        }

        if (inspectionOrmModel == null)return;
        // Captures the status at call time, so a tab switch made before the response arrives
        // cannot change whether this response is saved.
        final String requestStatus = status;

        liteHttp.executeAsync(new RectificationListParam(user.getParentID(),user.getID(),inspectionOrmModel.getInspStoreId(),gettype,status)
                .setHttpListener(new GrusListener<ApiModel<RectificationOrmModel>>(activity){
                    @Override
                    public void onStart(AbstractRequest<ApiModel<RectificationOrmModel>> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                        // Clears the list as the request starts, so items from the previous tab do
                        // not stay visible while loading.
                        grusAdapter.clear();
                    }

                    @Override
                    public void onSuccessData(ApiModel<RectificationOrmModel> rectificationOrmModelApiModel, Response<ApiModel<RectificationOrmModel>> response) {
                        super.onSuccessData(rectificationOrmModelApiModel, response);
                        // The default tab's fetched list replaces the cached one and is persisted,
                        // so the next open of this store skips this request.
                        if ("0".equals(requestStatus)){
                            inspectionOrmModel.rectificationOrmModelList = (ArrayList<RectificationOrmModel>) rectificationOrmModelApiModel.getRows();
                            liteOrm.update(inspectionOrmModel);
                        }
                        // View type 0 maps to the item layout registered in onCreate.
                        grusAdapter.set((ArrayList<RectificationOrmModel>) rectificationOrmModelApiModel.getRows(),0);
                    }

                    @Override
                    public void onEnd(Response<ApiModel<RectificationOrmModel>> response) {
                        super.onEnd(response);
                        netwodeNumber--;
                        if (netwodeNumber == 0){
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }));
    }
    //获取巡检项列表
    private void initCheckTreeList(){

        // Fetches the checklist for the user's parent account, stores it on the record and saves
        // it.
        liteHttp.executeAsync(new ChecksConfigurationParam(user.getParentID())
                .setHttpListener(new GrusListener<ApiModel<CheckConfigurationOrmModel>>(activity){
                    @Override
                    public void onStart(AbstractRequest<ApiModel<CheckConfigurationOrmModel>> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessData(ApiModel<CheckConfigurationOrmModel> checkConfigurationOrmModelApiModel, Response<ApiModel<CheckConfigurationOrmModel>> response) {
                        super.onSuccessData(checkConfigurationOrmModelApiModel, response);
                        inspectionOrmModel.configurationOrmModelList = (ArrayList<CheckConfigurationOrmModel>) checkConfigurationOrmModelApiModel.getRows();
                        liteOrm.update(inspectionOrmModel);
                        // Enabled even when the returned list is empty. The click handler checks
                        // again and shows a tip dialog in that case.
                        doubleButtonBinding.btnTwo.setEnabled(true);
                        doubleButtonBinding.btnTwo.setBackgroundResource(R.drawable.bg_btn_pink);

                        // Whichever of the checklist and equipment responses arrives second
                        // enables the first button.
                        if (!Check.isEmpty(inspectionOrmModel.configurationOrmModelList) && !Check.isEmpty(inspectionOrmModel.equipmentOrmModelList)){
                            doubleButtonBinding.btnOne.setEnabled(true);
                            doubleButtonBinding.btnOne.setBackgroundResource(R.drawable.bg_btn_pink);
                        }
                    }

                    @Override
                    public void onEnd(Response<ApiModel<CheckConfigurationOrmModel>> response) {
                        super.onEnd(response);
                        netwodeNumber--;
                        if (netwodeNumber == 0){
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }));
    }
    //获取监控设备
    private void initVideoInfo(){

        // Fetches the store's devices, passing the store id and the fixed value "9".
        liteHttp.executeAsync(new EquipmentParam(inspectionOrmModel.getInspStoreId(),"9")
                .setHttpListener(new GrusListener<ApiModel<EquipmentOrmModel>>(activity){
                    @Override
                    public void onStart(AbstractRequest<ApiModel<EquipmentOrmModel>> request) {
                        super.onStart(request);
                        recyclerViewBinding.swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onSuccessData(ApiModel<EquipmentOrmModel> equipmentOrmModels, Response<ApiModel<EquipmentOrmModel>> response) {
                        super.onSuccessData(equipmentOrmModels, response);
                        inspectionOrmModel.equipmentOrmModelList = (ArrayList<EquipmentOrmModel>) equipmentOrmModels.getRows();
                        //初始化监控信息
                        for (EquipmentOrmModel equipmentOrmModel:inspectionOrmModel.equipmentOrmModelList){
                            equipmentOrmModel.monitoryPointOrmModel = new MonitoryPointOrmModel();
                            equipmentOrmModel.monitoryPointOrmModel.setID(equipmentOrmModel.getID());
                            equipmentOrmModel.monitoryPointOrmModel.setDevSn(equipmentOrmModel.getDevSn());
                            equipmentOrmModel.monitoryPointOrmModel.setDevName(equipmentOrmModel.getDevName());
                            equipmentOrmModel.monitoryPointOrmModel.setDevNum(1);
                            equipmentOrmModel.monitoryPointOrmModel.setMallID(inspectionOrmModel.getInspStoreId());
                            equipmentOrmModel.monitoryPointOrmModel.setPicUrl("");
                        }
                        // The record is saved after the loop, so the stored copy includes the
                        // monitoring points.
                        liteOrm.update(inspectionOrmModel);
                        if (!Check.isEmpty(inspectionOrmModel.configurationOrmModelList) && !Check.isEmpty(inspectionOrmModel.equipmentOrmModelList)){
                            doubleButtonBinding.btnOne.setEnabled(true);
                            doubleButtonBinding.btnOne.setBackgroundResource(R.drawable.bg_btn_pink);
                        }
                    }

                    @Override
                    public void onEnd(Response<ApiModel<EquipmentOrmModel>> response) {
                        super.onEnd(response);
                        netwodeNumber--;
                        if (netwodeNumber == 0){
                            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }));
    }
    ///////////////////////////////////////////////////////////////////////////
    // Public
    ///////////////////////////////////////////////////////////////////////////
    public class ActivityPageEvent extends BaseActivity.BaseActivityPageEvent{
        /**
         * 上面TableItem 切换
         * i 代表第几个
         */
        @Override
        public void onItemFragmentTableData(int i) {
            // Maps tab index to status: 0, 1 and 2 send the same digit, while tab 3 sends "9". An
            // index outside 0 to 3 leaves status unchanged but still selects that tab.
            super.onItemFragmentTableData(i);
            switch (i){
                case 0:

                    status = "0";
                    break;
                case 1:

                    status = "1";
                    break;
                case 2:

                    status = "2";
                    break;
                case 3:

                    status = "9";
                    break;
            }
            // Marks the tapped tab as selected and rebinds so the strip shows it.
            dataModel.target.set(i);
            fragmentTablesDataBinding.setItem(dataModel);
            //初始化请求次数
            netwodeNumber = 2;
            // Only the counts and the list are reloaded, so the counter was set to 2. The
            // checklist and devices are not fetched again.
            initTopData();
            initRectificationList();
        }
        //点击列表 跳整改详情
        @Override
        public void onItemRectificationDetail(RectificationOrmModel data) {
            super.onItemRectificationDetail(data);
            // Opens the detail screen with the rectification-details page key and the tapped item
            // as the data model.
            Intent intent = new Intent(activity,RectificationDetailActivity.class);
            intent.putExtra(getString(R.string.page_key),R.string.page_rectification_details);
            intent.putExtra(getString(R.string.page_data_model),data);
            startActivity(intent);
        }
        // 点击底部 跳转 远程or 实景
        @Override
        public void onItemDoubleButtonData(int i) {
            super.onItemDoubleButtonData(i);

            // Both buttons require the checklist. Without a record or a checklist, a tip dialog is
            // shown and nothing opens.
            if (inspectionOrmModel == null || Check.isEmpty(inspectionOrmModel.configurationOrmModelList)){
                DialogUtil.showTips(activity,"","\u6570\u636e\u7f3a\u5931!");
                return;
            }
            // Index 0 is the first button, which opens the remote scene.
            if (i == 0){
                //远程巡检
                if (Check.isEmpty(inspectionOrmModel.equipmentOrmModelList)){
                    new Toastor(activity).showToast("\u8be5\u5e97\u94fa\u6ca1\u6709\u53ef\u7528\u8bbe\u5907!");
                    return;
                }
                // Uses only the first device's monitoring point: its name as the page key, its _id
                // as the data model and its serial under "dev_sn".
                MonitoryPointOrmModel monitoryPointOrmModel = inspectionOrmModel.equipmentOrmModelList.get(0).monitoryPointOrmModel;
                Intent intent = new Intent(activity,ConfigurationRemoteSceneActivity.class);
                intent.putExtra(activity.getString(R.string.page_key),monitoryPointOrmModel.getDevName());
                intent.putExtra(activity.getString(R.string.page_data_model),monitoryPointOrmModel.get_id());
                intent.putExtra("dev_sn",monitoryPointOrmModel.getDevSn());
                startActivity(intent);
                new Toastor(activity).showLongToast("\u6b63\u5728\u542f\u52a8...");
            }else {
                //开启实景巡检
                Intent intent = new Intent(activity,ConfigurationMapSceneActivity.class);
                // The on-site scene gets only the store name, as the page key.
                intent.putExtra(getString(R.string.page_key),inspectionOrmModel.getInspStoreName());
                startActivity(intent);
            }

        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // Request
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onRefresh() {
        // Without a record there is nothing to load, so the spinner stops at once.
        super.onRefresh();

        if (inspectionOrmModel == null){
            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }

        //初始化请求次数
        netwodeNumber = 4;

        // Unlike checkData, a pull-to-refresh fetches all four sets regardless of what is cached,
        // which is why the counter was set to 4. The list request uses the currently selected
        // status.
        initTopData();
        initRectificationList();
        initCheckTreeList();
        initVideoInfo();
    }
    ///////////////////////////////////////////////////////////////////////////
    // EventBus
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void ActivityEventBus(BusManager busManager) {
        // Events 42 and 44 trigger a full refresh. Event 35 answers with a new event whose id is
        // taken from the incoming object, carrying the current record, which may be null.
        switch (busManager.eventId){
            case 42:
            case 44:
                this.onRefresh();
                break;
            case 35:
                // The incoming object must be an Integer for this cast to succeed.
                int i = (int) busManager.object;
                EventBus.getDefault().post(new BusManager(i,inspectionOrmModel));
                break;

        }
    }
}
