/*
 * Sends each backend call the app makes as an asynchronous LiteHttp request. An anonymous
 * GrusListener copies the reply into the current user's ORM model, saves it through LiteOrm, and
 * then posts a BusManager event that carries the caller's endBus code and a result code. Every
 * public action builds its request param, attaches the listener and calls executeAsync on the
 * single LiteHttp client that getInstance takes from GrusHttpManager. The singleton, that static
 * client, one shared loading-dialog field and the user object held by UserManager are the state
 * the actions share. planAdminTopDataAction starts planAdminListDataAction from its onEnd, so that
 * pair posts one event only after both requests end. storeTreeAction flattens a four-level region
 * tree into an indexed node list.
 */
package com.melteza.ylremoteshop.manager;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.litesuits.common.assist.Check;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.vondear.rxtools.RxAppTool;
import com.vondear.rxtools.view.dialog.RxDialogLoading;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.InspectionTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.PlanOrmModel;
import com.melteza.ylremoteshop.OrmModel.PlanTopDataOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeFourOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeOneOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeThreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.StoreTreeTwoOrmModel;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.CheckPlanListModel;
import com.melteza.ylremoteshop.model.CheckPlanTopAndContextModel;
import com.melteza.ylremoteshop.model.CheckPlanTopModel;
import com.melteza.ylremoteshop.model.StoreTreeModel;
import com.melteza.ylremoteshop.model.YsTokenModel;
import com.melteza.ylremoteshop.model.api.CheckPlanListParam;
import com.melteza.ylremoteshop.model.api.CheckPlanTopParam;
import com.melteza.ylremoteshop.model.api.CheckPlanTopSteeringParam;
import com.melteza.ylremoteshop.model.api.InspectionTreeAdminParam;
import com.melteza.ylremoteshop.model.api.InspectionTreeSteeringParam;
import com.melteza.ylremoteshop.model.api.QueryStoreParam;
import com.melteza.ylremoteshop.model.api.RemoteShopCoreParam;
import com.melteza.ylremoteshop.model.api.StoreListParam;
import com.melteza.ylremoteshop.model.api.UserInfoParam;
import com.melteza.ylremoteshop.model.api.YsLoginParam;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Callers reach the class only through getInstance, because the constructor is private; actions
 * hold no per-call state here beyond their anonymous listeners, which capture the arguments as
 * final locals.
 */
public class ApiHttpManager {
    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it, another
     * thread could see a non-null reference to an object whose construction has not been published
     * yet.
     */
    private volatile static ApiHttpManager instance;
    /**
     * Static and assigned only once, inside the lock, when the first instance is built; every
     * action dereferences it, so it must be set before any action runs, which the getInstance path
     * guarantees.
     */
    private static LiteHttp liteHttp;
    /**
     * Holds the most recently created loading dialog; it stays null until showLoading first
     * creates one, and every action that shows a dialog reuses this single field.
     */
    private RxDialogLoading rxDialogLoading;

    private ApiHttpManager() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building an instance.
     */
    public static ApiHttpManager getInstance() {
        if (instance == null) {
            synchronized (ApiHttpManager.class) {
                if (instance == null) {
                    instance = new ApiHttpManager();
                    // The client is fetched only when the first instance is created, so later
                    // calls keep the same LiteHttp object for the life of the process.
                    if (null == liteHttp) {
                        liteHttp = GrusHttpManager.getInstance().getLiteHttp();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * One dialog field is shared by every request. If two requests with loading overlap, the
     * first dialog is cancelled before the second replaces the reference.
     */
    private void showLoading(Activity context){
        if (rxDialogLoading != null && rxDialogLoading.isShowing()) {
            rxDialogLoading.cancel();
        }
        // A dialog cannot be shown on the window of an activity that is finishing, so in that case
        // no new dialog is created and the field keeps its previous value.
        if (!context.isFinishing()) {
            rxDialogLoading = new RxDialogLoading(context);
            rxDialogLoading.show();
        }
    }
    private void dismissLoading(Activity context){
        // This cancels whatever dialog the shared field holds at that moment, which, when loads
        // overlap, is the one shown by the most recent request rather than necessarily this
        // request's own.
        if (!context.isFinishing() && rxDialogLoading.isShowing()) {
            rxDialogLoading.cancel();
        }
    }

    public void init(Application application, boolean isDebug) {

    }

    /**
     * Logs in with the given credentials. When isShowLoading is set, a dialog is open from onStart
     * until onEnd; on success the first returned user row, with the caller's password copied onto
     * it, is handed to UserManager as the current user.
     */
    public void loginAction(@NonNull final Activity activity, final int endBus, final boolean isShowLoading, @NonNull final String userName, @NonNull final String password) {
        final GrusListener<ApiModel<UserInfoOrmModel>> listener = new GrusListener<ApiModel<UserInfoOrmModel>>(activity) {
            @Override
            public void onStart(AbstractRequest<ApiModel<UserInfoOrmModel>> request) {
                super.onStart(request);
                if (isShowLoading) {
                    showLoading(activity);
                }
            }

            @Override
            public void onSuccessData(ApiModel<UserInfoOrmModel> data, Response<ApiModel<UserInfoOrmModel>> response) {
                super.onSuccessData(data, response);
                // Only the first row is used, so the reply is expected to contain at least one
                // user entry; any further rows are ignored.
                UserInfoOrmModel userInfoOrmModel = data.getRows().get(0);
                // The password stored on the user model is the string the caller passed in, not
                // any value from the response.
                userInfoOrmModel.setPassword(password);
                UserManager.getInstance().setUser(activity.getApplication(), userInfoOrmModel);
            }

            @Override
            public void onEnd(Response<ApiModel<UserInfoOrmModel>> response) {
                super.onEnd(response);
                if (isShowLoading) {
                    dismissLoading(activity);
                }
                // Zero is the fallback when the response carries no parsed result, for example
                // when the request failed before a body could be read; otherwise the server's
                // statuscode is forwarded as is. The event is posted in both cases, so subscribers
                // must check the code themselves.
                int resultCode = 0;
                if (response.getResult() != null) {
                    resultCode = response.getResult().getStatuscode();
                }
                // Pairing endBus with the result code lets one subscriber tell which action
                // finished, because every action posts the same BusManager type.
                EventBus.getDefault().post(new BusManager(endBus, resultCode));

            }
        };
        UserInfoParam userInfoParam = new UserInfoParam(userName, password);
        userInfoParam.setHttpListener(listener);
        liteHttp.executeAsync(userInfoParam);
    }

    /**
     * Fetches the store of the given account and attaches the first returned row to the current
     * user, then persists the user. No loading dialog is shown for this call.
     */
    public void storeInfoAction(@NonNull final Activity activity, final int endBus, @NonNull final String accountId) {
        final GrusListener<ApiModel<StoreOrmModel>> listener = new GrusListener<ApiModel<StoreOrmModel>>(activity) {
            @Override
            public void onStart(AbstractRequest<ApiModel<StoreOrmModel>> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccessData(ApiModel<StoreOrmModel> data, Response<ApiModel<StoreOrmModel>> response) {
                super.onSuccessData(data, response);
                // Relies on UserManager already holding a user, so this action is meant to run
                // after loginAction has stored one.
                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                userInfoOrmModel.storeOrmModel = data.getRows().get(0);
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);
            }

            @Override
            public void onEnd(Response<ApiModel<StoreOrmModel>> response) {
                super.onEnd(response);
                int resultCode = 0;
                if (response.getResult() != null) {
                    resultCode = response.getResult().getStatuscode();
                }
                EventBus.getDefault().post(new BusManager(endBus, resultCode));
            }
        };
        QueryStoreParam queryStoreParam = new QueryStoreParam(accountId);
        queryStoreParam.setHttpListener(listener);
        liteHttp.executeAsync(queryStoreParam);
    }

    /**
     * Fetches the account's province-to-mall store tree, stores it raw on the user, then rebuilds
     * the flat ChangeStoreTreeOrmModel table used for tree display, replacing the previous
     * contents.
     */
    public void storeTreeAction(@NonNull final Activity activity, final int endBus, @NonNull final String accountId) {
        final GrusListener<ApiModel<StoreTreeOneOrmModel>> listener = new GrusListener<ApiModel<StoreTreeOneOrmModel>>(activity) {
            @Override
            public void onSuccessData(ApiModel<StoreTreeOneOrmModel> data, Response<ApiModel<StoreTreeOneOrmModel>> response) {
                super.onSuccessData(data, response);

                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                // The cast assumes getRows returns an ArrayList instance at runtime; the same list
                // is then read back through UserManager below.
                userInfoOrmModel.storeTreeOneOrmModelList = (ArrayList<StoreTreeOneOrmModel>) data.getRows();
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);

                ArrayList<StoreTreeOneOrmModel> storeTreeModelList = UserManager.getInstance().getUser().storeTreeOneOrmModelList;
                List<ChangeStoreTreeOrmModel> singleStoreTreeModelList = new ArrayList<>();
                //清空旧树形数据
                LiteOrmManager.getInstance().getLiteOrm().deleteAll(ChangeStoreTreeOrmModel.class);

                // Because deleteAll has already run, an empty reply leaves the flat table empty;
                // onEnd still posts the event with the server's code.
                if (Check.isEmpty(storeTreeModelList)) {
                    return;
                }

                //----------------------------------------------------------------------------//
                //----------------------------遍历数据结构，重组新的列表------------------------------//
                //----------------------------------------------------------------------------//
                //遍历省
                for (StoreTreeOneOrmModel oneOrmModel : storeTreeModelList) {
                    // Every node's itemId is the list index it is about to occupy, so get(itemId)
                    // always returns that node. Nodes are added depth first: province P with
                    // cities C1 and C2, where C1 has area A, gives P=0, C1=1, A=2, C2=3.
                    ChangeStoreTreeOrmModel changeOneOrm = new ChangeStoreTreeOrmModel();
                    changeOneOrm.itemId.set(singleStoreTreeModelList.size());
                    changeOneOrm.itemIdTag.set(oneOrmModel.getProvinceID());
                    changeOneOrm.itemName.set(oneOrmModel.getProvinceName());
                    // itemGrade records depth: 0 for province, 1 for city, 2 for area and 3 for
                    // mall.
                    changeOneOrm.itemGrade.set(0);
                    changeOneOrm.itemData.set(oneOrmModel);
                    // A province's parent id is its own id, which is how root nodes can be
                    // recognised without a separate flag.
                    changeOneOrm.itemParenId.set(changeOneOrm.itemId.get());
                    changeOneOrm.itemIsShow.set(true);
                    changeOneOrm.itemIsShowOne.set(true);
                    changeOneOrm.itemIsShowTwo.set(true);
                    changeOneOrm.itemIsCheck.set(false);
                    changeOneOrm.itemIsClickable.set(true);
                    // Each non-leaf node starts with an empty child-id list that is filled as its
                    // children are appended below.
                    List<Integer> subIdList = new ArrayList<>();
                    changeOneOrm.itemSubIdList.set(subIdList);
                    singleStoreTreeModelList.add(changeOneOrm);
                    //遍历市
                    if (Check.isEmpty(oneOrmModel.City)) {
                        continue;
                    }
                    for (StoreTreeTwoOrmModel twoOrmModel : oneOrmModel.City) {
                        ChangeStoreTreeOrmModel changeTwoOrm = new ChangeStoreTreeOrmModel();
                        changeTwoOrm.itemId.set(singleStoreTreeModelList.size());
                        changeTwoOrm.itemIdTag.set(twoOrmModel.getCityID());
                        changeTwoOrm.itemName.set(twoOrmModel.getCityName());
                        changeTwoOrm.itemGrade.set(1);
                        changeTwoOrm.itemData.set(twoOrmModel);
                        changeTwoOrm.itemParenId.set(changeOneOrm.itemId.get());
                        changeTwoOrm.itemIsShow.set(true);
                        changeTwoOrm.itemIsShowOne.set(true);
                        changeTwoOrm.itemIsShowTwo.set(true);
                        changeTwoOrm.itemIsCheck.set(false);
                        changeTwoOrm.itemIsClickable.set(true);
                        List<Integer> subTwoIdList = new ArrayList<>();
                        changeTwoOrm.itemSubIdList.set(subTwoIdList);
                        singleStoreTreeModelList.add(changeTwoOrm);

                        // The parent is looked up by its index and the new child's id is appended,
                        // so in the example above P's list becomes [1, 3] and C1's becomes [2], in
                        // the order the children arrive.
                        List<Integer> idList = singleStoreTreeModelList.get(changeOneOrm.itemId.get()).itemSubIdList.get();
                        idList.add(changeTwoOrm.itemId.get());
                        singleStoreTreeModelList.get(changeOneOrm.itemId.get()).itemSubIdList.set(idList);

                        //遍历区
                        if (Check.isEmpty(twoOrmModel.Area)) {
                            continue;
                        }
                        for (StoreTreeThreeOrmModel threeOrmModel : twoOrmModel.Area) {
                            ChangeStoreTreeOrmModel changeThreeOrm = new ChangeStoreTreeOrmModel();
                            changeThreeOrm.itemId.set(singleStoreTreeModelList.size());
                            changeThreeOrm.itemIdTag.set(threeOrmModel.getAreaID());
                            changeThreeOrm.itemName.set(threeOrmModel.getAreaName());
                            changeThreeOrm.itemGrade.set(2);
                            changeThreeOrm.itemData.set(threeOrmModel);
                            changeThreeOrm.itemParenId.set(changeTwoOrm.itemId.get());
                            changeThreeOrm.itemIsShow.set(true);
                            changeThreeOrm.itemIsShowOne.set(true);
                            changeThreeOrm.itemIsShowTwo.set(true);
                            changeThreeOrm.itemIsCheck.set(false);
                            changeThreeOrm.itemIsClickable.set(true);
                            List<Integer> subThreeIdList = new ArrayList<>();
                            changeThreeOrm.itemSubIdList.set(subThreeIdList);
                            singleStoreTreeModelList.add(changeThreeOrm);

                            List<Integer> idList2 = singleStoreTreeModelList.get(changeTwoOrm.itemId.get()).itemSubIdList.get();
                            idList2.add(changeThreeOrm.itemId.get());
                            singleStoreTreeModelList.get(changeTwoOrm.itemId.get()).itemSubIdList.set(idList2);
                            //遍历商场
                            if (Check.isEmpty(threeOrmModel.Mall)) {
                                continue;
                            }
                            // Mall nodes are the leaves: unlike the other three levels they get no
                            // itemSubIdList assignment, and they are the only level that carries a
                            // deviceCount.
                            for (StoreTreeFourOrmModel storeTreeFourOrmModel : threeOrmModel.Mall) {
                                ChangeStoreTreeOrmModel changeTreeFourOrmModel = new ChangeStoreTreeOrmModel();
                                changeTreeFourOrmModel.itemId.set(singleStoreTreeModelList.size());
                                changeTreeFourOrmModel.itemIdTag.set(storeTreeFourOrmModel.getID());
                                changeTreeFourOrmModel.itemName.set(storeTreeFourOrmModel.getName());
                                changeTreeFourOrmModel.itemGrade.set(3);
                                changeTreeFourOrmModel.itemData.set(storeTreeFourOrmModel);
                                // A mall's parent is the area node just created in the enclosing
                                // loop, giving a parent chain mall to area to city to province.
                                changeTreeFourOrmModel.itemParenId.set(changeThreeOrm.itemId.get());
                                changeTreeFourOrmModel.itemIsShow.set(true);
                                changeTreeFourOrmModel.itemIsShowOne.set(true);
                                changeTreeFourOrmModel.itemIsShowTwo.set(true);
                                changeTreeFourOrmModel.itemIsCheck.set(false);
                                changeTreeFourOrmModel.itemIsClickable.set(true);
                                changeTreeFourOrmModel.deviceCount.set(storeTreeFourOrmModel.getDeviceCount());
                                singleStoreTreeModelList.add(changeTreeFourOrmModel);

                                List<Integer> idList3 = singleStoreTreeModelList.get(changeThreeOrm.itemId.get()).itemSubIdList.get();
                                idList3.add(changeTreeFourOrmModel.itemId.get());
                                singleStoreTreeModelList.get(changeThreeOrm.itemId.get()).itemSubIdList.set(idList3);
                            }
                        }

                    }
                }
                // The whole flattened list is saved in one call after the walk ends, so the table
                // is written once per successful reply rather than node by node.
                LiteOrmManager.getInstance().getLiteOrm().save(singleStoreTreeModelList);
            }

            @Override
            public void onEnd(Response<ApiModel<StoreTreeOneOrmModel>> response) {
                super.onEnd(response);
                int resultCode = 0;
                if (response.getResult() != null) {
                    resultCode = response.getResult().getStatuscode();
                }
                EventBus.getDefault().post(new BusManager(endBus, resultCode));
            }
        };
        StoreListParam storeTreePar = new StoreListParam(accountId);
        storeTreePar.setHttpListener(listener);
        liteHttp.executeAsync(storeTreePar);
    }

    /**
     * Requests a video-service access token and, on success, passes the token from the first row
     * to the open SDK held by FluoriteCloudManager; the event is posted with the server code as in
     * the other actions.
     */
    public void loginVideoAction(@NonNull final Activity activity, final int endBus) {
        final GrusListener<YsTokenModel> listener = new GrusListener<YsTokenModel>(activity) {
            @Override
            public void onSuccessData(YsTokenModel data, Response<YsTokenModel> response) {
                super.onSuccessData(data, response);
                String accesToken = data.getRows().get(0).getAccessToken();
                FluoriteCloudManager.getOpenSDK().setAccessToken(accesToken);
            }

            @Override
            public void onEnd(Response<YsTokenModel> response) {
                super.onEnd(response);
                int resultCode = 0;
                if (response.getResult() != null) {
                    resultCode = response.getResult().getStatuscode();
                }
                EventBus.getDefault().post(new BusManager(endBus, resultCode));
            }
        };
        YsLoginParam ysLoginParam = new YsLoginParam();
        ysLoginParam.setHttpListener(listener);
        liteHttp.executeAsync(ysLoginParam);
    }


    /**
     * Downloads the file at url to filePath with a GET request and, when the download succeeds and
     * the activity is still alive, starts installing it through RxAppTool.
     */
    public void updateAppAction(@NonNull final Activity activity, final int endBus, String url, String filePath) {
        GrusListener<File> fileListener = new GrusListener<File>(activity) {
            @Override
            public void onSuccess(File data, Response<File> response) {
                if (!activity.isFinishing()) {
                    RxAppTool.installApp(activity, data);
                }
            }

            @Override
            public void onEnd(Response<File> response) {
                super.onEnd(response);
                int result = 0;
                // This action reports differently from the others: the event carries 1 when the
                // HTTP status is 200 and 0 for any other status, instead of a server statuscode.
                if (response.getHttpStatus().getCode() == 200) {
                    result = 1;
                }
                EventBus.getDefault().post(new BusManager(endBus, result));
            }
        };
        final FileRequest fileRequest = new FileRequest(url, filePath);
        fileRequest.setMethod(HttpMethods.Get);
        fileRequest.setHttpListener(fileListener);
        liteHttp.executeAsync(fileRequest);
    }

    /**
     * Always shows the loading dialog, with no flag to turn it off. On success the returned
     * monitoring rows replace the user's monitoryTreeOrmModelList and the user is saved.
     */
    public void remoteShopCoreAction(@NonNull final Activity activity, final int endBus, String accountId, String storeId, String date, String time, String eventName) {

        final GrusListener<ApiModel<MonitoryTreeOrmModel>> listener = new GrusListener<ApiModel<MonitoryTreeOrmModel>>(activity) {
            @Override
            public void onStart(AbstractRequest<ApiModel<MonitoryTreeOrmModel>> request) {
                super.onStart(request);
                showLoading(activity);
            }

            @Override
            public void onSuccessData(ApiModel<MonitoryTreeOrmModel> data, Response<ApiModel<MonitoryTreeOrmModel>> response) {
                super.onSuccessData(data, response);
                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                // The cast requires getRows to return an ArrayList at runtime; the previous list
                // on the user is replaced, not merged.
                userInfoOrmModel.monitoryTreeOrmModelList = (ArrayList<MonitoryTreeOrmModel>) data.getRows();
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);
            }

            @Override
            public void onEnd(Response<ApiModel<MonitoryTreeOrmModel>> response) {
                super.onEnd(response);
                dismissLoading(activity);
                int resultCode = 0;
                if (response.getResult() != null) {
                    resultCode = response.getResult().getStatuscode();
                }
                EventBus.getDefault().post(new BusManager(endBus, resultCode));

            }
        };

        RemoteShopCoreParam remoteShopCoreParam = new RemoteShopCoreParam(accountId, storeId, date, time, eventName);
        remoteShopCoreParam.setHttpListener(listener);
        liteHttp.executeAsync(remoteShopCoreParam);
    }

    /**
     * Loads the admin plan header figures, then chains to the plan list request. typeName is used
     * only for local display on the header and is not sent to the server.
     */
    public void planAdminTopDataAction(@NonNull final Activity activity, final int endBus, final String founderid, final String starttime, final String endtime, final String type, final String typeName) {

        final GrusListener<CheckPlanTopModel> listener = new GrusListener<CheckPlanTopModel>(activity) {
            @Override
            public void onStart(AbstractRequest<CheckPlanTopModel> request) {
                super.onStart(request);
                // The header is reset to zero values and the plan list emptied before the request,
                // so the screen shows the new date range and type at once even if the request
                // fails later.
                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                userInfoOrmModel.planOrmModelList = new ArrayList<>();
                userInfoOrmModel.planTopDataOrmModel = new PlanTopDataOrmModel();
                userInfoOrmModel.planTopDataOrmModel.setStartTime(starttime);
                userInfoOrmModel.planTopDataOrmModel.setEndTime(endtime);
                userInfoOrmModel.planTopDataOrmModel.setTypeId(type);
                userInfoOrmModel.planTopDataOrmModel.setTypeName(typeName);
                // The four header labels are fixed strings set here; only the four data values
                // change with the server reply.
                userInfoOrmModel.planTopDataOrmModel.setName1("计划数");
                userInfoOrmModel.planTopDataOrmModel.setName2("平均检项");
                userInfoOrmModel.planTopDataOrmModel.setName3("平均店数");
                userInfoOrmModel.planTopDataOrmModel.setName4("完成率");
                userInfoOrmModel.planTopDataOrmModel.setData1("0");
                userInfoOrmModel.planTopDataOrmModel.setData2("0");
                userInfoOrmModel.planTopDataOrmModel.setData3("0");
                userInfoOrmModel.planTopDataOrmModel.setData4("0" + activity.getString(R.string.string_percent));
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);
            }

            @Override
            public void onSuccessData(CheckPlanTopModel data, Response<CheckPlanTopModel> response) {
                super.onSuccessData(data, response);

                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                // All four figures come from the first row. The completion rate gets the percent
                // string resource appended, matching the zero placeholder written in onStart.
                userInfoOrmModel.planTopDataOrmModel.setData1(data.getRows().get(0).getPlanCount());
                userInfoOrmModel.planTopDataOrmModel.setData2(data.getRows().get(0).getAvgItemCount());
                userInfoOrmModel.planTopDataOrmModel.setData3(data.getRows().get(0).getAvgShopCount());
                userInfoOrmModel.planTopDataOrmModel.setData4(data.getRows().get(0).getCompletionRate() + activity.getString(R.string.string_percent));
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);
            }

            @Override
            public void onEnd(Response<CheckPlanTopModel> response) {
                super.onEnd(response);
                // The list request starts from onEnd, whether or not the header request succeeded,
                // and receives this action's endBus. The header request's own result code is
                // therefore never posted; subscribers get one event, carrying the list request's
                // code.
                planAdminListDataAction(activity, endBus, founderid, starttime, endtime, type);
            }
        };
        CheckPlanTopParam checkPlanTopParam = new CheckPlanTopParam(founderid, starttime, endtime, type);
        checkPlanTopParam.setHttpListener(listener);
        liteHttp.executeAsync(checkPlanTopParam);
    }

    /**
     * Replaces the user's plan list with one PlanOrmModel per returned row. It also runs on its
     * own, in which case the header reset done by planAdminTopDataAction does not happen.
     */
    public void planAdminListDataAction(@NonNull final Activity activity, final int endBus, String founderid, String starttime, String endtime, String type) {
        final GrusListener<CheckPlanListModel> listener = new GrusListener<CheckPlanListModel>(activity) {
            @Override
            public void onStart(AbstractRequest<CheckPlanListModel> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccessData(CheckPlanListModel data, Response<CheckPlanListModel> response) {
                super.onSuccessData(data, response);
                ArrayList<PlanOrmModel> list = new ArrayList<>();
                for (CheckPlanListModel.Data planItem : data.getRows()) {
                    PlanOrmModel planOrmModel = new PlanOrmModel();
                    planOrmModel.setPlanId(planItem.getID());
                    // For admin rows the parent id is the row's own ID, whereas the steering
                    // variant takes it from a separate plan id.
                    planOrmModel.setPlanParentId(planItem.getID());
                    planOrmModel.setPlanTitle(planItem.getRemark());
                    planOrmModel.setPlanTypeId(planItem.getType());
                    planOrmModel.setPlanTypeName(planItem.getTypeName());
                    planOrmModel.setPlanStartTime(planItem.getStartTime());
                    planOrmModel.setPlanEndTime(planItem.getEndTime());
                    // The execute time is filled from the row's start time, so it always equals
                    // planStartTime in this mapping.
                    planOrmModel.setPlanExecuteTime(planItem.getStartTime());
                    planOrmModel.setPlanDiffTime(planItem.getDiffTime());
                    planOrmModel.setPlanFinishingRate(planItem.getCompletionRate());
                    planOrmModel.setPlanCheckCount(planItem.getCheckProjectCount());
                    planOrmModel.setPlanSuperviseCount(planItem.getSuperviseCount());
                    planOrmModel.setPlanShopCount(planItem.getShopCount());
                    planOrmModel.setPlanAverageScore(planItem.getAvgScore());
                    list.add(planOrmModel);
                }

                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                // The new list replaces the old one even when the reply has no rows, which leaves
                // the plan list empty.
                userInfoOrmModel.planOrmModelList = list;
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);
            }

            @Override
            public void onEnd(Response<CheckPlanListModel> response) {
                super.onEnd(response);
                int resultCode = 0;
                if (response.getResult() != null) {
                    resultCode = response.getResult().getStatuscode();
                }
                EventBus.getDefault().post(new BusManager(endBus, resultCode));
            }
        };
        CheckPlanListParam listParam = new CheckPlanListParam(founderid, starttime, endtime, type);
        listParam.setHttpListener(listener);
        liteHttp.executeAsync(listParam);
    }

    /**
     * Steering variant that fetches header figures (Part1) and plan rows (Part2) in one request,
     * so unlike the admin pair it needs no chained second call and posts its event once.
     */
    public void planSteeringListDataAction(@NonNull final Activity activity, final int endBus, final String founderid, final String starttime, final String endtime, final String type, final String typeName) {
        final GrusListener<CheckPlanTopAndContextModel> listener = new GrusListener<CheckPlanTopAndContextModel>(activity) {
            @Override
            public void onStart(AbstractRequest<CheckPlanTopAndContextModel> request) {
                super.onStart(request);

                // Same reset as the admin header action: the list is emptied and the header set to
                // zero values with the new dates and type before the reply arrives.
                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                userInfoOrmModel.planOrmModelList = new ArrayList<>();
                userInfoOrmModel.planTopDataOrmModel = new PlanTopDataOrmModel();
                userInfoOrmModel.planTopDataOrmModel.setStartTime(starttime);
                userInfoOrmModel.planTopDataOrmModel.setEndTime(endtime);
                userInfoOrmModel.planTopDataOrmModel.setTypeId(type);
                userInfoOrmModel.planTopDataOrmModel.setTypeName(typeName);
                userInfoOrmModel.planTopDataOrmModel.setName1("计划数");
                userInfoOrmModel.planTopDataOrmModel.setName2("平均检项");
                userInfoOrmModel.planTopDataOrmModel.setName3("平均店数");
                userInfoOrmModel.planTopDataOrmModel.setName4("完成率");
                userInfoOrmModel.planTopDataOrmModel.setData1("0");
                userInfoOrmModel.planTopDataOrmModel.setData2("0");
                userInfoOrmModel.planTopDataOrmModel.setData3("0");
                userInfoOrmModel.planTopDataOrmModel.setData4("0" + activity.getString(R.string.string_percent));
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);
            }

            @Override
            public void onSuccessData(CheckPlanTopAndContextModel data, Response<CheckPlanTopAndContextModel> response) {
                super.onSuccessData(data, response);

                // Only the first Part1 entry feeds the header, so Part1 is expected to contain at
                // least one element.
                CheckPlanTopAndContextModel.Part1Bean topDataModel = data.getPart1().get(0);
                List<CheckPlanTopAndContextModel.Part2Bean> listModel = data.getPart2();

                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                userInfoOrmModel.planTopDataOrmModel.setData1(topDataModel.getPlanCount());
                userInfoOrmModel.planTopDataOrmModel.setData2(topDataModel.getAvgItemCount());
                userInfoOrmModel.planTopDataOrmModel.setData3(topDataModel.getAvgShopCount());
                userInfoOrmModel.planTopDataOrmModel.setData4(topDataModel.getCompletionRate() + activity.getString(R.string.string_percent));
                // If Part2 is empty, planOrmModelList stays as emptied in onStart.
                if (!Check.isEmpty(listModel)) {
                    ArrayList<PlanOrmModel> list = new ArrayList<>();
                    for (CheckPlanTopAndContextModel.Part2Bean planItem : listModel) {
                        PlanOrmModel planOrmModel = new PlanOrmModel();
                        planOrmModel.setPlanId(planItem.getID());
                        planOrmModel.setPlanParentId(planItem.getPlanID());
                        planOrmModel.setPlanTitle(planItem.getTaskName());
                        planOrmModel.setPlanTypeId(planItem.getType());
                        // Both the type id and the type name are filled from getType, and start
                        // and end times are set to empty strings rather than left unset.
                        planOrmModel.setPlanTypeName(planItem.getType());
                        planOrmModel.setPlanStartTime("");
                        planOrmModel.setPlanEndTime("");
                        planOrmModel.setPlanCheckCount(planItem.getCheckProjectCount());
                        planOrmModel.setPlanExecuteTime(planItem.getStartTime());
                        planOrmModel.setPlanDiffTime(planItem.getDiffTime());
                        planOrmModel.setPlanAverageScore(planItem.getAvgScore());
                        // The shop count for steering rows comes from the mall count field of the
                        // reply.
                        planOrmModel.setPlanShopCount(planItem.getMallCount());
                        planOrmModel.setPlanFinishingRate(planItem.getCompletionRate());
                        list.add(planOrmModel);
                    }
                    userInfoOrmModel.planOrmModelList = list;
                }
                // The header figures are persisted in this update even when Part2 is empty.
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);

            }

            @Override
            public void onEnd(Response<CheckPlanTopAndContextModel> response) {
                super.onEnd(response);
                int resultCode = 0;
                if (response.getResult() != null) {
                    resultCode = response.getResult().getStatuscode();
                }
                EventBus.getDefault().post(new BusManager(endBus, resultCode));
            }
        };
        CheckPlanTopSteeringParam checkPlanTopParam = new CheckPlanTopSteeringParam(founderid, starttime, endtime, type);
        checkPlanTopParam.setHttpListener(listener);
        liteHttp.executeAsync(checkPlanTopParam);
    }

    /**
     * Loads the admin inspection tree for a date range. onStart replaces the user's
     * inspectionTreeOrmModel with one that holds only the dates; on success the whole reply is
     * stored as a JSON string on that model.
     */
    public void inspectionAdminTreeAction(@NonNull final Activity activity, final int endBus, String founderid, final String starttime, final String endtime) {
        final GrusListener<StoreTreeModel> listener = new GrusListener<StoreTreeModel>(activity) {
            @Override
            public void onStart(AbstractRequest<StoreTreeModel> request) {
                super.onStart(request);

                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                userInfoOrmModel.inspectionTreeOrmModel = new InspectionTreeOrmModel();
                userInfoOrmModel.inspectionTreeOrmModel.setStartTime(starttime);
                userInfoOrmModel.inspectionTreeOrmModel.setEndTime(endtime);
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);
            }

            @Override
            public void onSuccessData(StoreTreeModel data, Response<StoreTreeModel> response) {
                super.onSuccessData(data, response);

                // The reply is kept as serialized JSON rather than as mapped fields, so readers of
                // inspectionTreeOrmModel must parse the string back into a StoreTreeModel.
                String storeTreeModelString = new Gson().toJson(data);
                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                // This writes into the model created in onStart; if that reset had not run, the
                // data would land on whatever inspection model the user held before.
                userInfoOrmModel.inspectionTreeOrmModel.setData(storeTreeModelString);
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);

            }

            @Override
            public void onEnd(Response<StoreTreeModel> response) {
                super.onEnd(response);
                int resultCode = 0;
                if (response.getResult() != null) {
                    resultCode = response.getResult().getStatuscode();
                }
                EventBus.getDefault().post(new BusManager(endBus, resultCode));
            }
        };
        InspectionTreeAdminParam checkPlanTopParam = new InspectionTreeAdminParam(founderid, starttime, endtime);
        checkPlanTopParam.setHttpListener(listener);
        liteHttp.executeAsync(checkPlanTopParam);
    }

    /**
     * Same flow as the admin tree action; the only difference is the request param, which also
     * sends type. type does not appear in the stored model, which keeps only the dates and the
     * JSON reply.
     */
    public void inspectionSteeringTreeAction(@NonNull final Activity activity, final int endBus, String founderid, String type, final String starttime, final String endtime) {
        final GrusListener<StoreTreeModel> listener = new GrusListener<StoreTreeModel>(activity) {
            @Override
            public void onStart(AbstractRequest<StoreTreeModel> request) {
                super.onStart(request);

                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                userInfoOrmModel.inspectionTreeOrmModel = new InspectionTreeOrmModel();
                userInfoOrmModel.inspectionTreeOrmModel.setStartTime(starttime);
                userInfoOrmModel.inspectionTreeOrmModel.setEndTime(endtime);
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);
            }

            @Override
            public void onSuccessData(StoreTreeModel data, Response<StoreTreeModel> response) {
                super.onSuccessData(data, response);
                String storeTreeModelString = new Gson().toJson(data);
                UserInfoOrmModel userInfoOrmModel = UserManager.getInstance().getUser();
                userInfoOrmModel.inspectionTreeOrmModel.setData(storeTreeModelString);
                LiteOrmManager.getInstance().getLiteOrm().update(userInfoOrmModel);
            }

            @Override
            public void onEnd(Response<StoreTreeModel> response) {
                super.onEnd(response);
                int resultCode = 0;
                if (response.getResult() != null) {
                    resultCode = response.getResult().getStatuscode();
                }
                EventBus.getDefault().post(new BusManager(endBus, resultCode));
            }
        };
        InspectionTreeSteeringParam checkPlanTopParam = new InspectionTreeSteeringParam(founderid, type, starttime, endtime);
        checkPlanTopParam.setHttpListener(listener);
        liteHttp.executeAsync(checkPlanTopParam);
    }

}
