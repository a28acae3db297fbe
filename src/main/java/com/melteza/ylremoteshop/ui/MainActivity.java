/*
 * Hosts the app's main tabbed screen. On creation it builds five fragments and a matching
 * MenuModel of titles and on/off icons, picks the middle two tabs by the user's role, starts
 * shared data requests and asks for runtime permissions. The selected tab lives in mCurrentIndex:
 * it is restored from saved state before the fragments are attached, updated by onMenuPosition and
 * saved again in onSaveInstanceState. onMenuPosition shows or hides the toolbar's right-hand text
 * and image buttons for the current tab and role, and the toolbar click handlers post EventBus
 * events only for those same tab and role pairs. EventBus events on the main thread either close
 * the activity or start an app update download.
 */
package com.melteza.ylremoteshop.ui;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vondear.rxtools.RxAppTool;
import com.vondear.rxtools.RxDeviceTool;
import com.vondear.rxtools.RxPermissionsTool;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.manager.ApiHttpManager;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.model.CheckUpDateModel;
import com.melteza.ylremoteshop.model.MenuModel;
import com.melteza.ylremoteshop.ui.fragment.AnalysisFragment;
import com.melteza.ylremoteshop.ui.fragment.AssessmentPlanFragment;
import com.melteza.ylremoteshop.ui.fragment.ConfigurationFragment;
import com.melteza.ylremoteshop.ui.fragment.CoreFragment;
import com.melteza.ylremoteshop.ui.fragment.MineFragment;
import com.melteza.ylremoteshop.ui.fragment.RectificationFragment;
import com.melteza.ylremoteshop.ui.fragment.SelfInspectionFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Index of the selected tab, from 0 to 4 in the order the fragments are added in onCreate; the
     * toolbar click handlers read it to decide which event to post.
     */
    private int mCurrentIndex = 0;

    private static final String KEY_INDEX = "index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*
         * 获得当前Position
         */
        if (null != savedInstanceState) {
            // Restores the tab saved by onSaveInstanceState, keeping 0 when the key is absent, so
            // the content reopens on the same tab after recreation.
            mCurrentIndex = savedInstanceState.getInt(KEY_INDEX, mCurrentIndex);
        }

        /*
         * 初始化
         */
        initToolbar(false);

        // The list and the MenuModel are filled in the same order, so index n in this list pairs
        // with the fields numbered n; every role branch below adds exactly two fragments, giving
        // five in total.
        List<Fragment> fragments = new ArrayList();
        MenuModel menuModel = new MenuModel();

        /*
         * 核心监控界面
         */
        fragments.add(new CoreFragment());
        menuModel.position.set(0);
        menuModel.titleName0.set(getString(R.string.page_monitoring_center));
        menuModel.imageOn0.set(R.drawable.ic_shop_check_home_on);
        menuModel.imageOf0.set(R.drawable.ic_shop_check_home_of);

        // Admin is checked before steering, so a user for whom both checks are true gets the admin
        // titles; anyone matching neither gets the store tabs, with no isStoreManager check here.
        if (isAdminManager()) {
            /*
             * 管理员2
             */
            fragments.add(new AssessmentPlanFragment());
            menuModel.titleName1.set(getString(R.string.page_assessment_plan_admin));
            menuModel.imageOn1.set(R.drawable.ic_shop_check_core_on);
            menuModel.imageOf1.set(R.drawable.ic_shop_check_core_of);

            /*
             * 配置项
            */
            fragments.add(new ConfigurationFragment());
            menuModel.titleName2.set(getString(R.string.page_store_inspection_admin));
            menuModel.imageOn2.set(R.drawable.ic_shop_check_inspection_on);
            menuModel.imageOf2.set(R.drawable.ic_shop_check_inspection_of);
        } else if (isSteeringManager()) {
            /*
             * 管理员1
             */
            fragments.add(new AssessmentPlanFragment());
            // Same fragment classes as the admin branch at positions 1 and 2; only the tab titles
            // differ.
            menuModel.titleName1.set(getString(R.string.page_assessment_plan_steering));
            menuModel.imageOn1.set(R.drawable.ic_shop_check_core_on);
            menuModel.imageOf1.set(R.drawable.ic_shop_check_core_of);

            /*
             * 配置项
             */
            fragments.add(new ConfigurationFragment());
            menuModel.titleName2.set(getString(R.string.page_store_inspection_steering));
            menuModel.imageOn2.set(R.drawable.ic_shop_check_inspection_on);
            menuModel.imageOf2.set(R.drawable.ic_shop_check_inspection_of);
        } else {
            /*
             * 门店
             */
            fragments.add(new RectificationFragment());
            // Store users get rectification and self-inspection tabs at positions 1 and 2 instead
            // of the plan and configuration tabs.
            menuModel.titleName1.set(getString(R.string.page_assessment_plan_store));
            menuModel.imageOn1.set(R.drawable.ic_shop_check_rectification_on);
            menuModel.imageOf1.set(R.drawable.ic_shop_check_rectification_of);

            fragments.add(new SelfInspectionFragment());
            menuModel.titleName2.set(getString(R.string.page_store_inspection_store));
            menuModel.imageOn2.set(R.drawable.ic_shop_check_self_inspection_on);
            menuModel.imageOf2.set(R.drawable.ic_shop_check_self_inspection_of);
        }

        /*
         * 分析报告
         */
        fragments.add(new AnalysisFragment());
        menuModel.titleName3.set(getString(R.string.page_analysis_report));
        menuModel.imageOn3.set(R.drawable.ic_shop_check_report_on);
        menuModel.imageOf3.set(R.drawable.ic_shop_check_report_of);

        /*
         * 我的
         */
        fragments.add(new MineFragment());
        menuModel.titleName4.set(getString(R.string.page_mine));
        menuModel.imageOn4.set(R.drawable.ic_shop_check_mine_on);
        menuModel.imageOf4.set(R.drawable.ic_shop_check_mine_of);

        // Fragments and menu are set up only after all five entries are filled, starting on the
        // restored index.
        initFragmentContent(fragments, mCurrentIndex);
        initMenu(menuModel);

        /*
         * 初始化数据
         */
        initCommonData();

        /*
         * 权限管理
         */
        initPermissions();
    }

    private void initPermissions() {
        final String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE
        };

        // If any one of the eight permissions is missing, the full set is requested; when all are
        // already granted no request is made.
        if (!RxDeviceTool.checkPermission(activity, permissions[0]) || !RxDeviceTool.checkPermission(activity, permissions[1])
                || !RxDeviceTool.checkPermission(activity, permissions[2]) || !RxDeviceTool.checkPermission(activity, permissions[3])
                || !RxDeviceTool.checkPermission(activity, permissions[4]) || !RxDeviceTool.checkPermission(activity, permissions[5])
                || !RxDeviceTool.checkPermission(activity, permissions[6]) || !RxDeviceTool.checkPermission(activity, permissions[7])
                ) {
            RxPermissionsTool.with(activity)
                    .addPermission(permissions[0])
                    .addPermission(permissions[1])
                    .addPermission(permissions[2])
                    .addPermission(permissions[3])
                    .addPermission(permissions[4])
                    .addPermission(permissions[5])
                    .addPermission(permissions[6])
                    .addPermission(permissions[7])
                    .initPermission();
        }
    }

    /**
     * Fires the startup requests with IDs 67 and 68 passed to ApiHttpManager, the first scoped by
     * the logged-in user's parent ID, then sets up push on the application context.
     */
    private void initCommonData() {

        /*
         * 系统通用数据ID 67
         * 获得门店所有数据
         */
        ApiHttpManager.getInstance().storeTreeAction(activity, 67, user.getParentID());

        /*
         * ID：68
         * 登录视频服务
         */
        ApiHttpManager.getInstance().loginVideoAction(activity, 68);

        /*
         * 初始化 极光推送
         */
        UserManager.getInstance().setJGPush(getApplication());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, menu and home keys all send the task to the background instead of finishing the
        // activity, so the tabs and their state stay alive; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_MENU) {

            /*
             * 最小化
             */
            moveTaskToBack(true);
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_HOME) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onToolbarTextRightEvent1(TextView text) {
        super.onToolbarTextRightEvent1(text);

        // onMenuPosition makes the text button visible only on tab 2 for admin and steering users,
        // and each role posts its own event ID, 18 or 19.
        if (isAdminManager() && mCurrentIndex == 2) {
            EventBus.getDefault().post(new BusManager(18, ""));
        } else if (isSteeringManager() && mCurrentIndex == 2) {
            EventBus.getDefault().post(new BusManager(19, ""));
        }
    }

    @Override
    protected void onToolbarImageRightEvent1(ImageView view) {
        super.onToolbarImageRightEvent1(view);

        // Matches onMenuPosition: the image button carries the add icon on tab 1 for admins and on
        // tab 2 for store managers, and each posts a different event ID, 10 or 45.
        if (isAdminManager() && mCurrentIndex == 1) {
            EventBus.getDefault().post(new BusManager(10, ""));
        } else if (isStoreManager() && mCurrentIndex == 2) {
            EventBus.getDefault().post(new BusManager(45, ""));
        }
    }

    @Override
    protected void onToolbarImageRightEvent2(ImageView view) {
        super.onToolbarImageRightEvent2(view);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        /*
         * 缓存Position
         */
        outState.putInt(KEY_INDEX, mCurrentIndex);
    }

    @Override
    protected void onMenuPosition(int position) {
        super.onMenuPosition(position);

        // Record the tab first so the toolbar click handlers act on the new index.
        mCurrentIndex = position;
        // Every right-hand button is cleared and hidden first, so tabs 0, 3 and 4, and any role
        // without a case below, end up with none.
        toolbarBinding.textViewRight1.setText("");
        toolbarBinding.textViewRight1.setVisibility(View.GONE);

        /*
         * 停用右侧按钮
         */
        toolbarBinding.imageViewRight1.setImageResource(0);
        toolbarBinding.imageViewRight1.setVisibility(View.GONE);
        toolbarBinding.imageViewRight2.setImageResource(0);
        toolbarBinding.imageViewRight2.setVisibility(View.GONE);

        /*
         * 启用按钮
         */
        switch (position) {
            // Tab 1 gets the add icon only for admins.
            case 1:
                if (isAdminManager()) {
                    toolbarBinding.imageViewRight1.setImageResource(R.drawable.ic_add_white);
                    toolbarBinding.imageViewRight1.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // On tab 2 admins and steering users get a text button with different labels,
                // while store managers get the add icon; this role order matches the click
                // handlers.
                if (isAdminManager()) {
                    toolbarBinding.textViewRight1.setText("门店");
                    toolbarBinding.textViewRight1.setVisibility(View.VISIBLE);
                } else if (isSteeringManager()) {
                    toolbarBinding.textViewRight1.setText("记录");
                    toolbarBinding.textViewRight1.setVisibility(View.VISIBLE);
                } else if (isStoreManager()) {
                    /*
                     * 自检
                     */
                    toolbarBinding.imageViewRight1.setImageResource(R.drawable.ic_add_white);
                    toolbarBinding.imageViewRight1.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public class ActivityPageEvent extends AdapterPresenter {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void ActivityEventBus(BusManager bm) {
        int eventId = bm.eventId;
        switch (eventId) {
            // Event 57 closes this activity.
            case 57:
                finish();
                break;
            case 64:
                CheckUpDateModel checkUpDateData = (CheckUpDateModel) bm.object;
                // Only the first row of the update data is used, so at least one row is needed;
                // the file name joins the app name, the row's number and .apk, so an app named
                // Shop with number 12 gives Shop12.apk.
                String nameApk = RxAppTool.getAppName(activity) + checkUpDateData.getRows().get(0).getNum() + ".apk";
                // Passes that row's URL and the built file name to ApiHttpManager with request ID
                // 69 to fetch the update.
                ApiHttpManager.getInstance().updateAppAction(activity, 69, checkUpDateData.getRows().get(0).getURL(), nameApk);
                break;
        }
    }

    @Override
    protected boolean hasMenu() {
        return true;
    }
}
