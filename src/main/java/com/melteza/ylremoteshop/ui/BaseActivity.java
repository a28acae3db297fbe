/*
 * Builds each screen by stacking optional layers in the percentFrameLayout of activity_base: a
 * toolbar, a swipe-refresh RecyclerView, a ViewPager of fragments, a bottom menu and a table
 * header. Each init method inflates its layout, binds it to a new BaseActivityPageEvent presenter,
 * pads it by a share of the screen height so it clears the other layers, and adds it to the frame.
 * onCreate computes the screen size, the status bar height and baseBinding, so subclasses must
 * call init methods only after super.onCreate. The current user is reloaded from LiteOrm by the id
 * kept in DataKeeper, and the role checks compare its limit string. EventBus registration runs
 * from onCreate to onDestroy.
 */
package com.melteza.ylremoteshop.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.litesuits.common.data.DataKeeper;
import com.litesuits.http.LiteHttp;
import com.litesuits.orm.LiteOrm;
import com.vondear.rxtools.RxDeviceTool;
import com.vondear.rxtools.view.dialog.RxDialogLoading;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.adapter.GrusAdapter;
import com.melteza.ylremoteshop.adapter.GrusPagerAdapter;
import com.melteza.ylremoteshop.databinding.ActivityBaseBinding;
import com.melteza.ylremoteshop.databinding.ItemFragmentTableDataBinding;
import com.melteza.ylremoteshop.databinding.ItemMenuBinding;
import com.melteza.ylremoteshop.databinding.ItemRecyclerViewBinding;
import com.melteza.ylremoteshop.databinding.ItemToolbarBinding;
import com.melteza.ylremoteshop.databinding.ItemViewPagerBinding;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.GrusHttpManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.FragmentTableDataModel;
import com.melteza.ylremoteshop.model.MenuModel;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类：并设置通用页面菜单布局id
 */
public abstract class BaseActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    //列表条目类型
    protected static final int VIEW_CONTENT = 0;
    /**
     * Negative ids keep the footer, header, load-more and empty rows apart from VIEW_CONTENT 0 in
     * the adapter's view-type map; initRecyclerViewContent maps three of them.
     */
    protected static final int VIEW_FOOT = -2;
    protected static final int VIEW_HEAD = -1;
    protected static final int VIEW_MORE = -3;
    protected static final int VIEW_NULL = -4;

    //基本固定的View控件
    protected ActivityBaseBinding baseBinding;

    //Toolbar界面
    protected ItemToolbarBinding toolbarBinding;

    //菜单Menu
    protected ItemMenuBinding menuBinding;

    //片段列表
    protected ItemViewPagerBinding viewPagerBinding;

    //资料列表Fragment
    protected ItemFragmentTableDataBinding fragmentTableDataBinding;

    //列表
    protected ItemRecyclerViewBinding recyclerViewBinding;

    //列表适配器
    protected GrusAdapter grusAdapter;

    //当前页面
    protected BaseActivity activity;

    //联网工具类
    protected LiteHttp liteHttp = GrusHttpManager.getInstance().getLiteHttp();
    //存储类
    protected DataKeeper dataKeeper;
    //数据库
    protected LiteOrm liteOrm = LiteOrmManager.getInstance().getLiteOrm();
    //当前页码
    protected int pageTag = 1;
    //是否正在加载数据
    protected boolean isLoadingData = false;
    //屏幕宽高
    protected int width = 0;
    /**
     * Set in onCreate from RxDeviceTool; every layer is added at this size and the percentage
     * paddings are based on height, so both are zero before super.onCreate runs.
     */
    protected int height = 0;

    //各区域所占屏幕高度的百分比
    protected int allPercent = 100;
    /**
     * Each region's share is divided by allPercent with integer division; height 1920 with
     * toolbarPercent 8 gives 1920*8/100 = 153 px.
     */
    protected int toolbarPercent = 8;
    protected int menuPercent = 8;
    protected int tablePercent = 8;
    /**
     * Stays -1 when the status bar dimension is not found, and is then added to bottom paddings as
     * it is.
     */
    protected int statusBarHeight = -1;

    //当前用户信息
    protected UserInfoOrmModel user;

    //保存在页面状态中的文件
    private File file = null;

    //进度条
    protected RxDialogLoading rxDialogLoading;

    /**
     * Builds the dialog and registers EventBus first, then reads the screen metrics, then sets the
     * content view, so subclass init calls made after super.onCreate find width, height,
     * statusBarHeight and baseBinding ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the inner presenter and the listeners pass this activity as Context.
        activity = this;
        //进度条初始化
        rxDialogLoading = new RxDialogLoading(activity);
        //自定义文字
        rxDialogLoading.setLoadingText(getString(R.string.string_loading_data));
        //是否可取消
        rxDialogLoading.setCancelable(isCancelableLoading());

        // Matched by the unregister in onDestroy; ActivityEventBus supplies the @Subscribe method
        // that registration needs.
        EventBus.getDefault().register(this);//注册EventBus的监听

        //屏幕宽高
        width = RxDeviceTool.getScreenWidth(activity);
        height = RxDeviceTool.getScreenHeight(activity);

        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, which leaves statusBarHeight at -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // Every later layer is added to this binding's percentFrameLayout.
        baseBinding = DataBindingUtil.setContentView(activity, R.layout.activity_base);
        baseBinding.setEvent(new BaseActivityPageEvent());
        //根据用户id获取用户信息

        dataKeeper = UserManager.getInstance().getDataKeeper();
        // A start page skips the lookup, so user stays null there and every role check returns
        // false until onResume runs.
        if (!isStartPage()) {
            // Uses id 0 when none has been stored.
            long db_id = dataKeeper.get("user_db_id", 0L);
            //初始化LiteOrm数据库操作，获取当前用户信息
            user = LiteOrmManager.getInstance().getLiteOrm().queryById(db_id, UserInfoOrmModel.class);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the user each time the activity returns to the front, so profile changes saved
        // elsewhere under the same id show up; unlike onCreate, this also runs on the start page.
        long db_id = dataKeeper.get("user_db_id", 0L);
        //初始化LiteOrm数据库操作，获取当前用户信息
        user = LiteOrmManager.getInstance().getLiteOrm().queryById(db_id, UserInfoOrmModel.class);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this activity.
        EventBus.getDefault().unregister(this);//反注册EventBus
        super.onDestroy();
    }

    /**
     * 是否是启动页,默认false
     */
    protected boolean isStartPage() {
        return false;
    }

    /**
     * 是否含有TitleBar,默认true
     */
    protected boolean hasToolbar() {
        // Read only by initRecyclerViewContent and initFragmentContent to reserve the toolbar's
        // share as top padding; initToolbar does not check it.
        return true;
    }

    /**
     * 是否含有Menu,默认false
     */
    protected boolean hasMenu() {
        // When true, initFragmentContent reserves menuPercent of the height as bottom padding for
        // the menu.
        return false;
    }

    /**
     * The list's SwipeRefreshLayout calls this; it reloads the user and stops the spinner at once,
     * so an override that loads data should call super or stop the spinner itself.
     */
    @Override
    public void onRefresh() {
        long db_id = dataKeeper.get("user_db_id", 0L);
        //初始化LiteOrm数据库操作，获取当前用户信息
        user = LiteOrmManager.getInstance().getLiteOrm().queryById(db_id, UserInfoOrmModel.class);
        //刷新从数据库中读取数据;
        if (recyclerViewBinding != null) {
            recyclerViewBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Each bound layer gets its own instance; none holds state, and each forwards clicks to the
     * outer activity's bindings and hooks.
     */
    public class BaseActivityPageEvent extends AdapterPresenter {

        @Override
        public void onMenu(int position) {
            super.onMenu(position);
            // Menu clicks return quietly if initMenu was never called.
            if (menuBinding == null) {
                return;
            }
            MenuModel menuModel = menuBinding.getItem();
            // Stores the tapped position in the model and rebinds it so the menu layout can
            // reflect the selected tab.
            menuModel.position.set(position);
            menuBinding.setItem(menuModel);

            // One title per tab, five in all, so position must be 0 to 4 or the array index
            // throws; the next lines also need initToolbar and initFragmentContent to have run.
            String[] strings = new String[]{menuModel.titleName0.get(), menuModel.titleName1.get(), menuModel.titleName2.get(), menuModel.titleName3.get(), menuModel.titleName4.get()};
            setTitleName(strings[position]);
            viewPagerBinding.setCurrentItem(position);
            // The subclass hook runs last, after the title and the pager page have changed.
            onMenuPosition(position);
        }

        @Override
        public void onItemFragmentTableData(int position) {
            super.onItemFragmentTableData(position);
        }

        @Override
        public void onToolbarImageRight1() {
            super.onToolbarImageRight1();
            // Hands the tapped icon view to the subclass hook.
            onToolbarImageRightEvent1(toolbarBinding.imageViewRight1);
        }

        @Override
        public void onToolbarImageRight2() {
            super.onToolbarImageRight2();
            onToolbarImageRightEvent2(toolbarBinding.imageViewRight2);
        }

        @Override
        public void onToolbarTextRight1() {
            super.onToolbarTextRight1();
            onToolbarTextRightEvent1(toolbarBinding.textViewRight1);
        }
    }

    /**
     * 点击右边区域时 顶部ImageView事件
     */
    protected void onToolbarImageRightEvent1(ImageView view) {
    }

    /**
     * Hook for the second right-hand toolbar icon; does nothing by default.
     */
    protected void onToolbarImageRightEvent2(ImageView view) {
    }

    /**
     * 右上角textView响应事件
     */
    protected void onToolbarTextRightEvent1(TextView view) {
    }

    /**
     * Hook called after a menu tab is chosen, the title is set and the pager has moved.
     */
    protected void onMenuPosition(int position) {
    }

    /**
     * 初始化toolbar，宽高为屏幕宽高
     */
    protected void initToolbar(boolean isCanBack) {
        // Uses the full screen size, so the toolbar layer spans the whole frame and its layout
        // decides the visible bar height.
        initToolbar(isCanBack, width, height);
    }

    /**
     * 初始化toolbar
     *
     * @param isCanBack 是否能返回
     * @param width     宽度
     * @param height    高度
     */
    protected void initToolbar(boolean isCanBack, int width, int height) {
        // Inflated with no parent, so the size comes from the addView call below.
        toolbarBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_toolbar, null));
        toolbarBinding.setPresenter(new BaseActivityPageEvent());

        // Needs toolbarBinding assigned first, because setTitleName writes to its title view.
        setTitleNameOnPageKey();

        setSupportActionBar(toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(isCanBack);
        toolbarBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The divider line shows only when the back arrow does.
        int line = isCanBack ? View.VISIBLE : View.GONE;
        toolbarBinding.imageViewLine.setVisibility(line);
        // Later layers are drawn over earlier ones in the frame, so the order of init calls
        // decides the stacking.
        baseBinding.percentFrameLayout.addView(toolbarBinding.getRoot(), width, height);

    }


    /**
     * 动态设置titleBar名称
     */
    protected void setTitleName(String string) {
        toolbarBinding.tvTitleName.setText(string);
    }

    /**
     * 动态设置titleBar名称
     */
    protected void setTitleName(int id) {
        // Takes a string resource id, not literal text.
        toolbarBinding.tvTitleName.setText(id);
    }

    /**
     * 根据进入页面Intent中PAGE_KEY的值获取Toolbar上标题内容
     */
    protected void setTitleNameOnPageKey() {
        // The Intent extra, keyed by the text of R.string.page_key, holds a string resource id for
        // the title; R.string.app_name is used when it is absent.
        int page_key = getIntent().getIntExtra(getString(R.string.page_key), R.string.app_name);
        setTitleName(page_key);
    }


    /**
     * 初始化RecyclerView界面Adapter
     */
    protected void initRecyclerViewContent(AdapterPresenter presenter) {
        initRecyclerViewContent(presenter, 0);
    }


    /**
     * 初始化recyclerView，添加到PercentFrameLayout中
     *
     * @param heightPadding 顶部多出距离
     */
    protected void initRecyclerViewContent(AdapterPresenter presenter, int heightPadding) {
        int h = 0;
        if (hasToolbar()) {
            // With height 2000 and a toolbar this gives 2000*8/100 = 160 px of top padding, before
            // heightPadding is added.
            h = height * toolbarPercent / allPercent;
        }
        initRecyclerViewContent(presenter, 0, h + heightPadding, 0, 0);
    }

    protected void initRecyclerViewContent(AdapterPresenter presenter, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        // Vertical list by default.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        initRecyclerViewContent(presenter, manager, leftPadding, topPadding, rightPadding, bottomPadding);
    }

    protected void initRecyclerViewContent(AdapterPresenter presenter, RecyclerView.LayoutManager manager, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        recyclerViewBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_recycler_view, null));
        // Each call creates a new adapter and replaces any earlier grusAdapter.
        grusAdapter = new GrusAdapter(activity);
        grusAdapter.setPresenter(presenter);
        //添加通用上拉刷新样式
        grusAdapter.addViewTypeToLayoutMap(VIEW_FOOT, R.layout.item_foot);
        grusAdapter.addViewTypeToLayoutMap(VIEW_MORE, R.layout.item_loading_more);
        grusAdapter.addViewTypeToLayoutMap(VIEW_NULL, R.layout.item_error_null);
        recyclerViewBinding.setAdapter(grusAdapter);
        recyclerViewBinding.setPresenter(new BaseActivityPageEvent());
        recyclerViewBinding.setLayoutManager(manager);
        // Pull-to-refresh calls this activity's onRefresh.
        recyclerViewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // The status bar height is added to the bottom padding, so the list ends that far above
        // the frame's bottom edge.
        recyclerViewBinding.getRoot().setPadding(leftPadding, topPadding, rightPadding, bottomPadding + statusBarHeight);
        baseBinding.percentFrameLayout.addView(recyclerViewBinding.getRoot(), width, height);
    }

    /**
     * 设置View控件的边距
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params carry no margins are left unchanged; requestLayout applies the
        // new margins.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 初始化Fragment页面，添加到PercentFrameLayout中
     */
    protected void initFragmentContent(List<Fragment> fragments, int currentItem) {
        int topPadding = 0;
        if (hasToolbar()) {
            topPadding = height * toolbarPercent / allPercent;
        }
        int bottomPadding = 0;
        if (hasMenu()) {
            // With height 2000 and both toolbar and menu, the padding is 160 px at the top and 160
            // px at the bottom, and statusBarHeight is added later.
            bottomPadding = height * menuPercent / allPercent;
        }
        initFragmentContent(fragments, currentItem, 0, topPadding, 0, bottomPadding);
    }

    protected void initFragmentContent(List<Fragment> fragments, int currentItem, int topPadding, int bottomPadding) {
        initFragmentContent(fragments, currentItem, 0, topPadding, 0, bottomPadding);
    }


    protected void initFragmentContent(List<Fragment> fragments, int currentItem, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        viewPagerBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_view_pager, null));
        viewPagerBinding.setPresenter(new BaseActivityPageEvent());
        viewPagerBinding.setViewPagerAdapter(new GrusPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the fragment count keeps every page alive once created, so switching
        // tabs does not recreate them.
        viewPagerBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // Set after the adapter so the index refers to an existing page.
        viewPagerBinding.setCurrentItem(currentItem);
        viewPagerBinding.getRoot().setPadding(leftPadding, topPadding, rightPadding, bottomPadding + statusBarHeight);
        baseBinding.percentFrameLayout.addView(viewPagerBinding.getRoot(), width, height);
    }

    /**
     * 初始化菜单界面，添加到PercentFrameLayout中
     */
    protected void initMenu(MenuModel menuModel) {
        initMenu(menuModel, 0, 0);
    }

    protected void initMenu(MenuModel menuModel, int topPadding, int bottomPadding) {
        initMenu(menuModel, 0, topPadding, 0, bottomPadding);
    }

    protected void initMenu(MenuModel menuModel, int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        menuBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_menu, null));
        menuBinding.setPresenter(new BaseActivityPageEvent());
        menuBinding.setItem(menuModel);
        // The menu layer fills the frame; its own layout decides where the bar sits.
        menuBinding.getRoot().setPadding(leftPadding, topPadding, rightPadding, bottomPadding + statusBarHeight);
        baseBinding.percentFrameLayout.addView(menuBinding.getRoot(), width, height);
    }

    /**
     * 初始化资料表格界面，添加到PercentFrameLayout中
     */
    protected void initFragmentTable(FragmentTableDataModel itemFragmentTableDataModel) {
        // Top is the toolbar's share, and bottom is everything except the toolbar and table
        // shares, minus the status bar. With height 2000 and status bar 60 that gives top 160 and
        // bottom 2000*84/100-60 = 1620.
        initFragmentTable(itemFragmentTableDataModel, height * toolbarPercent / allPercent, height * (allPercent - toolbarPercent - tablePercent) / allPercent - statusBarHeight);
    }

    protected void initFragmentTable(FragmentTableDataModel itemFragmentTableDataModel, int topPadding, int bottomPadding) {
        initFragmentTable(itemFragmentTableDataModel, 0, topPadding, 0, bottomPadding);
    }

    protected void initFragmentTable(FragmentTableDataModel itemFragmentTableDataModel, int leftPadding, int topPadding, int rightPadding, int
            bottomPadding) {
        fragmentTableDataBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_fragment_table_data, null));

        // Unlike the other layers, no statusBarHeight is added here, and addView below uses the
        // layout's own size rather than width and height.
        fragmentTableDataBinding.getRoot().setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

        baseBinding.percentFrameLayout.addView(fragmentTableDataBinding.getRoot());
        fragmentTableDataBinding.setItem(itemFragmentTableDataModel);
        fragmentTableDataBinding.setPresenter(new BaseActivityPageEvent());

    }

    /**
     * 是否是管理员
     */
    protected boolean isAdminManager() {
        // A null user or an empty limit means no role; the limit must equal "200" exactly, so at
        // most one of the four role checks is true.
        if (user == null) return false;
        if (TextUtils.isEmpty(user.getLimit())) return false;
        if (user.getLimit().equals("200")) return true;
        return false;
    }

    /**
     * 是否是权限值201的用户
     */
    protected boolean isSteeringManager() {
        if (user == null) return false;
        if (TextUtils.isEmpty(user.getLimit())) return false;
        if (user.getLimit().equals("201")) return true;
        return false;
    }

    /**
     * 是否是权限值202的用户
     */
    protected boolean isStoreManager() {
        if (user == null) return false;
        if (TextUtils.isEmpty(user.getLimit())) return false;
        if (user.getLimit().equals("202")) return true;
        return false;
    }

    /**
     * 是否是权限值203的用户
     */
    protected boolean isClerkManager() {
        if (user == null) return false;
        if (TextUtils.isEmpty(user.getLimit())) return false;
        if (user.getLimit().equals("203")) return true;
        return false;
    }

    /**
     * 显示进度条
     */
    public void showLoading() {
        // Guards against calls made before onCreate has built the dialog.
        if (rxDialogLoading != null) {
            rxDialogLoading.show();
        }
    }

    /**
     * 取消进度条
     */
    public void dismissLoading() {
        if (rxDialogLoading != null) {
            // Uses cancel, which per Dialog also fires any cancel listener before it dismisses.
            rxDialogLoading.cancel();
        }
    }

    /**
     * 进度条是否可取消,默认true
     */
    public boolean isCancelableLoading() {
        // Read once in onCreate, so an override must return a fixed value.
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only a non-null file is saved; File is Serializable, so putSerializable accepts it.
        if (file == null) {
            return;
        }
        outState.putSerializable("file", file);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        file = null;
        // Stays null when no file was saved.
        file = (File) savedInstanceState.getSerializable("file");
    }

    //EventBus的监听
    @Subscribe(threadMode = ThreadMode.MAIN)//声明在主线程中执行操作
    public void ActivityEventBus(BusManager busManager) {
        // Receives events on the main thread and reads the event id; the base class takes no
        // action on it.
        int EventCode = busManager.eventId;
    }


}
