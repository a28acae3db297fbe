/*
 * Base fragment that sets up shared state before a subclass builds its page. onCreateView
 * registers on EventBus, measures the screen and status bar, inflates the base layout, loads the
 * signed-in user from LiteOrm by the id kept in DataKeeper, and only then calls the
 * onAddViewAndData hook. From that hook, subclasses call initRecyclerViewContent or
 * initFragmentContent, which add a list or a pager to percentFrameLayout and size and pad it from
 * the measured width, height and statusBarHeight. Role checks compare the user's limit string with
 * fixed codes, and onRefresh and onResume re-read the user so those checks stay current.
 */
package com.melteza.ylremoteshop.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.litesuits.common.data.DataKeeper;
import com.litesuits.http.LiteHttp;
import com.litesuits.orm.LiteOrm;
import com.vondear.rxtools.view.dialog.RxDialogLoading;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.adapter.GrusAdapter;
import com.melteza.ylremoteshop.adapter.GrusPagerAdapter;
import com.melteza.ylremoteshop.databinding.ActivityBaseBinding;
import com.melteza.ylremoteshop.databinding.ItemRecyclerViewBinding;
import com.melteza.ylremoteshop.databinding.ItemViewPagerBinding;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.GrusHttpManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.manager.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener{

    /**
     * Shared singletons, taken when the fragment is constructed, so subclasses can use them from
     * onAddViewAndData on.
     */
    protected LiteHttp liteHttp = GrusHttpManager.getInstance().getLiteHttp();
    protected LiteOrm liteOrm = LiteOrmManager.getInstance().getLiteOrm();
    protected FragmentActivity activity;//fragment所属activity

    protected ActivityBaseBinding baseBinding;

    /**
     * Negative codes (-1, -2, -3, -4) keep shared row types apart from subclass types counted from
     * 0, such as 0 and 1 in AutomaticVideoFragment.
     */
    protected static final int VIEW_HEAD = -1;//顶部页面
    protected static final int VIEW_FOOT = VIEW_HEAD - 1;//底部页面
    protected static final int VIEW_MORE = VIEW_FOOT - 1;//加载更多页面
    protected static final int VIEW_NULL = VIEW_MORE - 1;//空数据、加载失败页面
    protected static final int VIEW_CONTENT = 0;//内容页面

    protected ItemRecyclerViewBinding recyclerViewBinding;
    protected ItemViewPagerBinding viewPagerBinding;

    protected UserInfoOrmModel user;
    protected DataKeeper dataKeeper;

    protected GrusAdapter grusAdapter;//recyclerView适配器

    protected int pageTag = 1;//加载数据页数
    protected RxDialogLoading rxDialogLoading;//加载loading动画
    protected boolean isLoadingData = false;//是否已经开始加载数据

    protected int width = 0;//屏幕宽度
    protected int height = 0;//屏幕高度
    protected int allPercent = 100;//总体百分比
    protected int toolbarPercent = 8;//toolbar占屏幕的8/100
    protected int menuPercent = 8;//菜单加载占屏幕的8/100
    /**
     * Stays -1 if the system dimen is not found; it is added straight into the padding sums, so it
     * then takes one pixel off the padding.
     */
    protected int statusBarHeight = -1;//状态栏高度

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Must be set before onAddViewAndData, since subclasses and initRecyclerViewContent build
        // views and adapters with it.
        activity = getActivity();



        // Paired with unregister in onDestroyView; EventBus throws if the same object is
        // registered twice, so both must stay on the view lifecycle.
        EventBus.getDefault().register(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        rxDialogLoading = new RxDialogLoading(activity);
        rxDialogLoading.setLoadingText(getString(R.string.string_loading_data));
        // Subclasses override isCancelableLoading to make the loading dialog non-dismissable.
        rxDialogLoading.setCancelable(isCancelableLoading());



        width = metrics.widthPixels;
        height = metrics.heightPixels;



        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // Not attached to container, because the fragment manager attaches the returned root
        // itself.
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.activity_base, container, false);
        baseBinding.setEvent(new ActivityPageEvent());

        dataKeeper = UserManager.getInstance().getDataKeeper();
        // 0L is the default when no id was saved, so user may end up null; the role checks test
        // for that.
        long id = dataKeeper.get("user_db_id", 0L);
        user = LiteOrmManager.getInstance().getLiteOrm().queryById(id, UserInfoOrmModel.class);

        // Runs last, after screen size, dialog, bindings and user are all in place.
        onAddViewAndData();

        return baseBinding.getRoot();
    }

    /**
     * 主页要做的事情
     */
    protected void onAddViewAndData(){

    }

    /**
     * 管理员
     * @return
     */
    protected boolean isAdminManager(){
        // True only when limit is exactly "200"; a null user or an empty limit gives false.
        if (user == null){
            return false;
        }

        if (TextUtils.isEmpty(user.getLimit())){
            return false;
        }

        if (user.getLimit().equals("200")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 操作员
     * @return
     */
    protected boolean isSteeringManager(){
        // Same test as isAdminManager against "201".
        if (user == null){
            return false;
        }

        if (TextUtils.isEmpty(user.getLimit())){
            return false;
        }

        if (user.getLimit().equals("201")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 店长
     * @return
     */
    protected boolean isStoreManager(){
        // Same test against "202".
        if (user == null){
            return false;
        }

        if (TextUtils.isEmpty(user.getLimit())){
            return false;
        }

        if (user.getLimit().equals("202")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 店员
     * @return
     */
    protected boolean isClerkManager(){
        // Same test against "203".
        if (user == null){
            return false;
        }

        if (TextUtils.isEmpty(user.getLimit())){
            return false;
        }

        if (user.getLimit().equals("203")){
            return true;
        }else {
            return false;
        }
    }

    public void showLoading(){
        if (rxDialogLoading != null){
            rxDialogLoading.show();
        }
    }

    public void dismissLoading(){
        if (rxDialogLoading != null){
            // cancel() also dismisses the dialog and fires any cancel listener.
            rxDialogLoading.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the user each time the fragment resumes, so role checks see changes made
        // elsewhere.
        long id = dataKeeper.get("user_db_id", 0L);
        user = LiteOrmManager.getInstance().getLiteOrm().queryById(id, UserInfoOrmModel.class);
    }

    public boolean isCancelableLoading() {
        return true;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);


        super.onDestroyView();
    }

    /**
     * Base subscriber ignores every event; subclasses override it to act on eventId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager manager) {
        //事件响应方法
        int eventId = manager.eventId;
    }

    @Override
    public void onRefresh() {

        // Subclasses call this first, then start their own load; it re-reads the user and clears
        // the spinner in case no load follows.
        long id = dataKeeper.get("user_db_id", 0L);
        user = LiteOrmManager.getInstance().getLiteOrm().queryById(id, UserInfoOrmModel.class);

        if (recyclerViewBinding != null) {
            // Null until one of the initRecyclerViewContent overloads has run.
            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 点击事件定义类适配器
     */
    public class ActivityPageEvent extends AdapterPresenter {



    }

    /**
     * 是否有toolbar
     * @return
     */
    protected boolean hasToolbar(){
        // With the default false, the top padding in the list and pager builders is 0.
        return false;
    }

    /**
     * 是否有menu
     * @return
     */
    protected boolean hasMenu(){
        return false;
    }

    protected void initRecyclerViewContent(AdapterPresenter adapterPresenter){
        // Defaults to a vertical linear list with no extra bottom padding.
        initRecyclerViewContent(adapterPresenter, new LinearLayoutManager(activity));
    }

    protected void initRecyclerViewContent(AdapterPresenter adapterPresenter, RecyclerView.LayoutManager layoutManager){
        initRecyclerViewContent(adapterPresenter, layoutManager, 0);
    }

    protected void initRecyclerViewContent(AdapterPresenter adapterPresenter,
                                           RecyclerView.LayoutManager layoutManager, int bottomPaddingDIP){

        // With a toolbar, the top padding is the toolbar share of screen height, e.g. 1920 * 8 /
        // 100 = 153 px.
        int topPaddingDIP = hasToolbar() ? (height * toolbarPercent / allPercent) : 0;

        // Goes to the six-argument overload, which adds only statusBarHeight to the bottom.
        initRecyclerViewContent(adapterPresenter, layoutManager, 0, topPaddingDIP, 0, bottomPaddingDIP);
    }

    protected void initRecyclerViewContent(AdapterPresenter adapterPresenter,
                                           RecyclerView.LayoutManager layoutManager,
                                           int width, int height, int bottomPaddingDIP) {
        // Inflated without a parent; its size comes from the addView call below.
        recyclerViewBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(
                R.layout.item_recycler_view, null));

        grusAdapter = new GrusAdapter(activity);
        grusAdapter.setPresenter(adapterPresenter);
        grusAdapter.addViewTypeToLayoutMap(VIEW_FOOT, R.layout.item_foot);
        grusAdapter.addViewTypeToLayoutMap(VIEW_MORE, R.layout.item_loading_more);
        grusAdapter.addViewTypeToLayoutMap(VIEW_NULL, R.layout.item_error_null);
        recyclerViewBinding.setAdapter(grusAdapter);
        // The binding gets the base, empty presenter, while the adapter gets the one passed in.
        recyclerViewBinding.setPresenter(new ActivityPageEvent());
        recyclerViewBinding.setLayoutManager(layoutManager);
        recyclerViewBinding.swipeRefreshLayout.setOnRefreshListener(this);

        // Here height is the parameter, not the screen height field, so the padding scales with
        // the requested view height.
        int topPaddingDIP = hasToolbar() ? (toolbarPercent * height / allPercent) : 0;

        // The bottom always adds the status bar and a toolbar share, whether or not hasToolbar is
        // true.
        recyclerViewBinding.getRoot().setPadding(0, topPaddingDIP,
                0, bottomPaddingDIP + statusBarHeight +
                        toolbarPercent * height / allPercent);
        // Adds the list with pixel width and height taken from the parameters.
        baseBinding.percentFrameLayout.addView(recyclerViewBinding.getRoot(), width, height);


    }

    protected void initRecyclerViewContent(AdapterPresenter adapterPresenter,
                                           RecyclerView.LayoutManager layoutManager,
                                           int left, int top,
                                           int right, int bottom) {
        recyclerViewBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(
                R.layout.item_recycler_view, null));

        grusAdapter = new GrusAdapter(activity);
        grusAdapter.setPresenter(adapterPresenter);
        grusAdapter.addViewTypeToLayoutMap(VIEW_FOOT, R.layout.item_foot);
        grusAdapter.addViewTypeToLayoutMap(VIEW_MORE, R.layout.item_loading_more);
        grusAdapter.addViewTypeToLayoutMap(VIEW_NULL, R.layout.item_error_null);
        recyclerViewBinding.setAdapter(grusAdapter);
        recyclerViewBinding.setPresenter(new ActivityPageEvent());
        recyclerViewBinding.setLayoutManager(layoutManager);
        recyclerViewBinding.swipeRefreshLayout.setOnRefreshListener(this);

        // Unlike the five-argument overload, only statusBarHeight is added, to the bottom; the
        // other sides are used exactly as given.
        recyclerViewBinding.getRoot().setPadding(left, top,
                right, bottom + statusBarHeight);
        // width and height here are the measured screen fields, since the parameters are named
        // left/top/right/bottom.
        baseBinding.percentFrameLayout.addView(recyclerViewBinding.getRoot(),
                width, height);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Does nothing when the view's layout params carry no margins.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // Needed so the new margins are applied on the next layout pass.
            view.requestLayout();
        }
    }

    protected void initFragmentContent(List<Fragment> fragmentList, int position){
        // Sizes the pager to the full measured screen.
        initFragmentContent(fragmentList, position, width, height);
    }

    protected void initFragmentContent(List<Fragment> fragmentList, int position, int width, int height){
        viewPagerBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(
                R.layout.item_view_pager, null));

        viewPagerBinding.setPresenter(new ActivityPageEvent());
        viewPagerBinding.setViewPagerAdapter(new GrusPagerAdapter(
                getChildFragmentManager(), fragmentList));
        // Keeps every page alive, so switching tabs never recreates a child fragment.
        viewPagerBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPagerBinding.setCurrentItem(position);

        int topPaddingDIP = hasToolbar() ? (toolbarPercent * height / allPercent) : 0;
        int bottomPaddingDIP = hasMenu() ? (menuPercent * height / allPercent) : 0;

        // The bottom adds the status bar and a toolbar share on top of the menu share, e.g. with a
        // menu, height 1920 and statusBarHeight 72: 153 + 72 + 153.
        viewPagerBinding.getRoot().setPadding(0, topPaddingDIP,
                0, bottomPaddingDIP + statusBarHeight +
                        toolbarPercent * height / allPercent);
        // Uses the width and height parameters, which the two-argument form fills with the screen
        // size.
        baseBinding.percentFrameLayout.addView(viewPagerBinding.getRoot(),
                width, height);
    }
}
