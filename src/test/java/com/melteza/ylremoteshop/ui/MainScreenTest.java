/*
 * Robolectric tests of the main screen: each test logs in through the AppTest helpers with a role
 * account, waits for the background loads with waitUntil, and then checks visible texts, the
 * screens asked for through intents, rows stored in LiteOrm and replies seen on the EventBus. The
 * UserManager singleton, the LiteOrm database, the default EventBus and the server's state are
 * shared across steps, so several tests wait for the store tree before opening the picker. The
 * helpers at the end walk view trees to find tabs, rows and tick boxes, and drain the activity's
 * queue of started intents.
 */
package com.melteza.ylremoteshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.melteza.ylremoteshop.AppTest;
import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.adapter.GrusPagerAdapter;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.manager.LiteOrmManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.ui.fragment.AnalysisFragment;
import com.melteza.ylremoteshop.ui.fragment.AssessmentPlanFragment;
import com.melteza.ylremoteshop.ui.fragment.ConfigurationFragment;
import com.melteza.ylremoteshop.ui.fragment.CoreFragment;
import com.melteza.ylremoteshop.ui.fragment.InformationFragment;
import com.melteza.ylremoteshop.ui.fragment.MineFragment;
import com.melteza.ylremoteshop.ui.fragment.RectificationFragment;
import com.melteza.ylremoteshop.ui.fragment.SelfInspectionFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.jpush.android.api.JPushInterface;

/**
 * The main screen by role and the jobs that start from it: the start-up work, the monitoring points
 * of a store or region, the store picker (single and multi choice), the store's place on the map
 * and the Mine tab.
 */
public class MainScreenTest extends AppTest {

    /**
     * The own store's path as the core fragment shows it, levels joined by ›; it is used both as
     * expected text and to find the row whose tap opens the store picker.
     */
    private static final String STORE_101 = "浙江省›杭州市›西湖区›西湖文化广场店";

    // ---- job 6: start-up ----

    @Test
    public void startUpLoadsTheStoreTreeTheCameraTokenAndPush() {
        // The alias is set to null first, so the equality check below can only pass if the
        // start-up work sets it from the login name.
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 0, null);
        MainActivity main = loginAs("13800000002");
        // The tree arrives in the background, so the test polls the stored rows instead of reading
        // them once.
        waitUntil("the picker's tree", () -> !storeTree().isEmpty());
        List<String> names = new ArrayList<>();
        for (ChangeStoreTreeOrmModel node : storeTree()) {
            names.add(node.itemName.get());
        }
        // The expected list is the tree flattened depth first, province, city, area, store, so it
        // checks the order of the stored rows as well as their names.
        assertEquals(Arrays.asList("浙江省", "杭州市", "西湖区", "西湖文化广场店", "上城区", "湖滨银泰店",
                "江苏省", "南京市", "玄武区", "新街口店"), names);
        waitUntil("the camera token", () -> FluoriteCloudManager.getOpenSDK().getEZAccessToken() != null);
        // The token the app holds must equal the AccessToken of the first row in the server's
        // ysTokens table.
        String token = server.state().table("ysTokens").get(0).getAsJsonObject().get("AccessToken").getAsString();
        assertEquals(token, FluoriteCloudManager.getOpenSDK().getEZAccessToken().getAccessToken());
        assertEquals("13800000002", JPushInterface.getAlias());
        // Only the last permission request is read; the list checks all eight permissions and
        // their order in that single request.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE), Arrays.asList(request.requestedPermissions));
    }

    // ---- the main screen's tabs and toolbar, and Mine, by role ----

    @Test
    public void eachRoleGetsItsTabsToolbarAndMineRows() {
        // Mine rows that only the admin may see; every other role must lack each of them.
        String[] adminRows = {"检查项配置", "门店配置", "人员架构", "设备配置", "出入口管理"};
        // The last digit picks the role: 1 admin, 2 supervisor, 3 store manager, 4 a plain store
        // user.
        for (String login : new String[]{"13800000001", "13800000002", "13800000003", "13800000004"}) {
            // The user is cleared and earlier screens destroyed so each login starts fresh rather
            // than reusing the previous role's main screen.
            UserManager.getInstance().clearUser(RuntimeEnvironment.getApplication());
            destroyScreens();
            MainActivity main = loginAs(login);
            boolean admin = login.endsWith("1");
            boolean supervisor = login.endsWith("2");
            boolean storeManager = login.endsWith("3");
            List<Class<?>> tabs = new ArrayList<>();
            ViewPager pager = main.findViewById(R.id.viewPager);
            // The tabs are read as the classes of the pager's fragments, in pager order.
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                tabs.add(((GrusPagerAdapter) pager.getAdapter()).getItem(i).getClass());
            }
            View menu = main.findViewById(R.id.percentMenu);
            if (admin || supervisor) {
                assertEquals(login, Arrays.asList(CoreFragment.class, AssessmentPlanFragment.class,
                        ConfigurationFragment.class, AnalysisFragment.class, MineFragment.class), tabs);
                // Admin and supervisor share the same fragments, but the second tab's label
                // differs between them.
                assertEquals(Arrays.asList("监控中心", admin ? "考评计划" : "考评任务", "门店巡检", "分析报告", "我的"), texts(menu));
            } else {
                assertEquals(login, Arrays.asList(CoreFragment.class, RectificationFragment.class,
                        SelfInspectionFragment.class, AnalysisFragment.class, MineFragment.class), tabs);
                assertEquals(Arrays.asList("监控中心", "门店整改", "门店自检", "分析报告", "我的"), texts(menu));
            }

            // The right-hand text and plus image belong to the shared toolbar, so each opened tab
            // sets their visibility again.
            TextView text = main.findViewById(R.id.textViewRight1);
            View plus = main.findViewById(R.id.imageViewRight1);
            // On tab 1 only the admin gets the plus image, and it opens the admin's assessment
            // plan screen.
            openTab(main, 1);
            assertEquals(login, admin, plus.getVisibility() == View.VISIBLE);
            assertEquals(login, View.GONE, text.getVisibility());
            if (admin) {
                plus.performClick();
                assertEquals(AssessmentPlanAdminActivity.class.getName(), startedScreen(main));
            }
            // On tab 2 the store manager gets the plus; the admin's text reads 门店 and the
            // supervisor's 记录. The store user has neither, so tapping the hidden text must start
            // no screen, which is why the expected value falls through to null.
            openTab(main, 2);
            assertEquals(login, storeManager, plus.getVisibility() == View.VISIBLE);
            assertEquals(login, admin ? "门店" : supervisor ? "记录" : "", text.getVisibility() == View.VISIBLE ? text.getText().toString() : "");
            (storeManager ? plus : text).performClick();
            String expected = admin ? SteeringCheckListActivity.class.getName()
                    : supervisor ? SteeringCheckTaskRecordActivity.class.getName()
                    : storeManager ? SelfInspectionActivity.class.getName() : null;
            assertEquals(login, expected, startedScreen(main));

            // Tab 4 hides the plus image for every role.
            openTab(main, 4);
            assertEquals("我的", ((TextView) main.findViewById(R.id.tvTitleName)).getText().toString());
            assertEquals(View.GONE, plus.getVisibility());
            List<String> mine = texts(fragment(main, MineFragment.class).getView());
            assertTrue(login, mine.containsAll(Arrays.asList("修改密码", "关于我们", "意见反馈", "退出登录")));
            // Each admin-only row must be present exactly when the role is admin.
            for (String row : adminRows) {
                assertEquals(login + " " + row, admin, mine.contains(row));
            }
        }
    }

    // ---- the Mine tab ----

    @Test
    public void mineOpensEachSettingAndLogsOut() {
        MainActivity main = loginAs("13800000001");
        openTab(main, 4);
        View mine = fragment(main, MineFragment.class).getView();
        // Each pair is a row's label and the screen its tap must start; the first label is the
        // logged-in user's name, which opens the user's information.
        String[][] rows = {
                {"张总", UserInfoActivity.class.getName()},
                {"修改密码", UpdatePasswordActivity.class.getName()},
                {"检查项配置", CheckConfigurationActivity.class.getName()},
                {"门店配置", StoreConfigurationActivity.class.getName()},
                {"人员架构", ArchitectureActivity.class.getName()},
                {"设备配置", EquipmentConfigurationActivity.class.getName()},
                {"出入口管理", EntryManagementActivity.class.getName()},
                {"关于我们", AboutUsActivity.class.getName()},
                {"意见反馈", FeedbackActivity.class.getName()}};
        // startedScreen consumes the intents it reads, so each check sees only the screen that
        // row's tap asked for.
        for (String[] row : rows) {
            clickRow(findText(mine, row[0]));
            assertEquals(row[0], row[1], startedScreen(main));
        }
        // Logging out must start the start page, finish the main screen and clear the stored user.
        clickRow(findText(mine, "退出登录"));
        assertEquals(StartPageActivity.class.getName(), startedScreen(main));
        assertTrue(main.isFinishing());
        assertNull(UserManager.getInstance().getUser());

        // A restart finds no stored account: it shows the login form and starts no screen.
        StartPageActivity restart = start(StartPageActivity.class, new Intent());
        // No stored account means the form appears, and startedScreen null proves no automatic
        // login moved on to the main screen.
        waitUntil("the login form", () -> restart.findViewById(R.id.etName) != null);
        assertNull(startedScreen(restart));
    }

    // ---- job 12: the monitoring points of a store user's store ----

    @Test
    public void aStoreUserSeesTheStoresPointsAndOpensOne() {
        // The store user's core list is the label, the store path, then the store name followed by
        // its points.
        MainActivity main = loginAs("13800000004");
        View core = fragment(main, CoreFragment.class).getView();
        waitUntil("the store's points", () -> texts(core).contains("门口"));
        assertEquals(Arrays.asList("门店：", STORE_101, "西湖文化广场店", "收银台", "门口"), texts(core));

        // A store user can't change the store.
        clickRow(findText(core, STORE_101));
        // Tapping the path does nothing for a store user: no picker is started.
        assertNull(startedScreen(main));

        ((View) findText(core, "门口").getParent()).performClick();
        // The point's tap sends its title under the page_key string, the device serial as dev_sn,
        // and the point's database id under page_data_model. That id is looked up in LiteOrm to
        // prove it names the stored point; the default -1 would find no row.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MonitoringVideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("门口", intent.getStringExtra(main.getString(R.string.page_key)));
        assertEquals("E10000102", intent.getStringExtra("dev_sn"));
        MonitoryPointOrmModel point = LiteOrmManager.getInstance().getLiteOrm().queryById(
                intent.getIntExtra(main.getString(R.string.page_data_model), -1), MonitoryPointOrmModel.class);
        assertEquals("E10000102", point.getDevSn());
        assertEquals("101", point.getMallID());
    }

    // ---- job 11: pick a store (single choice), here for the admin's monitoring points ----

    @Test
    public void anAdminPicksAStoreAndSeesItsPoints() {
        MainActivity main = loginAs("13800000001");
        View core = fragment(main, CoreFragment.class).getView();
        // Both the own store's points and the tree must be loaded first, so the picker has a tree
        // to show and the later list change is caused by the pick.
        waitUntil("the own store's points", () -> texts(core).contains("收银台"));
        waitUntil("the picker's tree", () -> !storeTree().isEmpty());

        clickRow(findText(core, STORE_101));
        ChangeStoreActivity picker = next(main, ChangeStoreActivity.class);
        assertTrue(texts(picker).contains("选择区域或门店"));
        waitUntil("the tree", () -> texts(picker).contains("湖滨银泰店"));
        // In single choice, ticking a store closes the picker at once.
        box(viewWithText(picker, "湖滨银泰店")).performClick();
        assertTrue(picker.isFinishing());

        // The core list then reloads with the picked store's path and points.
        waitUntil("the picked store's points", () -> texts(core).contains("卖场录像机"));
        assertEquals(Arrays.asList("门店：", "浙江省›杭州市›上城区›湖滨银泰店", "湖滨银泰店", "卖场录像机"), texts(core));
    }

    /**
     * A region picked gives "0" and no name below its level: the points of every store in it.
     */
    @Test
    public void aSupervisorPicksARegionAndSeesThePointsOfItsStores() {
        MainActivity main = loginAs("13800000002");
        View core = fragment(main, CoreFragment.class).getView();
        waitUntil("the picker's tree", () -> !storeTree().isEmpty());
        // An ask of 0 answers nothing, so this Answerer only records every event, among them the
        // picker's reply on id 4.
        Answerer caller = new Answerer(0);
        clickRow(findText(core, STORE_101));
        ChangeStoreActivity picker = next(main, ChangeStoreActivity.class);
        waitUntil("the tree", () -> texts(picker).contains("浙江省"));
        box(viewWithText(picker, "浙江省")).performClick();
        EventBus.getDefault().unregister(caller);
        // Four levels as id and name pairs: the region's code and name, then "0" and an empty name
        // for each of the three lower levels.
        assertEquals(Arrays.asList("330000", "浙江省", "0", "", "0", "", "0", ""), caller.reply(4));

        waitUntil("the region's points", () -> texts(core).contains("卖场录像机"));
        // The label holds just the region name, and the points are grouped under each of its
        // stores.
        assertEquals(Arrays.asList("门店：", "浙江省", "西湖文化广场店", "收银台", "门口", "湖滨银泰店", "卖场录像机"), texts(core));
    }

    /**
     * Without page_type_click the picker stays open: each tick checks the node's branch and the
     * ancestors whose children are all checked, a row tap folds its branch, and the tree goes
     * back on page_type_bus when the picker closes.
     */
    @Test
    public void thePickersMultiChoiceHandsBackTheTickedTree() {
        loginAs("13800000001");
        waitUntil("the picker's tree", () -> !storeTree().isEmpty());
        // This Answerer replies to the picker's ask, sent with event id 90, by posting the stored
        // tree.
        Answerer caller = new Answerer(90);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeStoreActivity.class);
        intent.putExtra("page_key", R.string.string_choose_a_region_or_store);
        intent.putExtra("page_data_model", 90);
        intent.putExtra("page_data_model2", 91);
        // Without page_type_click the picker stays in multi choice; 92 is the event id on which it
        // hands the tree back.
        intent.putExtra("page_type_bus", 92);
        // A controller is kept so the test itself can pause, stop and destroy the picker later.
        ActivityController<ChangeStoreActivity> controller = Robolectric.buildActivity(ChangeStoreActivity.class, intent).setup();
        ChangeStoreActivity picker = controller.get();
        waitUntil("the tree", () -> texts(picker).contains("湖滨银泰店"));

        // Ticking 上城区's only store also ticks 上城区, since all its children are now ticked.
        box(viewWithText(picker, "湖滨银泰店")).performClick();
        waitUntil("a store and its area ticked", () -> checked(picker).equals(Arrays.asList("上城区", "湖滨银泰店")));
        // Ticking 西湖区 ticks its store; 杭州市 then has both areas ticked and 浙江省 its only city, so
        // both are ticked too.
        box(viewWithText(picker, "西湖区")).performClick();
        waitUntil("an area, its store and its full ancestors ticked", () -> checked(picker).equals(
                Arrays.asList("浙江省", "杭州市", "西湖区", "西湖文化广场店", "上城区", "湖滨银泰店")));
        // Unticking 西湖文化广场店 unticks 西湖区, 杭州市 and 浙江省, leaving only the first pick.
        box(viewWithText(picker, "西湖文化广场店")).performClick();
        waitUntil("the store and its ancestors unticked", () -> checked(picker).equals(Arrays.asList("上城区", "湖滨银泰店")));
        // Ticks in multi choice never close the picker.
        assertFalse(picker.isFinishing());

        // A row tap, unlike a box tap, folds the city's branch and a second tap unfolds it.
        clickRow(viewWithText(picker, "杭州市"));
        waitUntil("the city folded", () -> !texts(picker).contains("西湖区"));
        clickRow(viewWithText(picker, "杭州市"));
        waitUntil("the city unfolded", () -> texts(picker).contains("西湖区"));

        // Destroying the picker posts the tree on 92; the caller is unregistered only afterwards,
        // so its replies stop there.
        controller.pause().stop().destroy();
        EventBus.getDefault().unregister(caller);
        List<String> ticked = new ArrayList<>();
        // Only nodes still ticked are kept; they match the state left by the three taps.
        for (Object node : caller.reply(92)) {
            if (((ChangeStoreTreeOrmModel) node).itemIsCheck.get()) {
                ticked.add(((ChangeStoreTreeOrmModel) node).itemName.get());
            }
        }
        assertEquals(Arrays.asList("上城区", "湖滨银泰店"), ticked);
    }

    // ---- job 18: the store's information and place on the map ----

    @Test
    public void thePlayersInformationShowsTheStoreOnTheMap() {
        Address place = new Address(Locale.CHINA);
        place.setLatitude(30.2741);
        place.setLongitude(120.1551);
        // The geocoder is given a fixed address, so the map's target can be compared with its
        // coordinates.
        shadowOf(AMapLocationClient.getGeocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(place));

        MainActivity main = loginAs("13800000003");
        View core = fragment(main, CoreFragment.class).getView();
        waitUntil("the store's points", () -> texts(core).contains("收银台"));
        ((View) findText(core, "收银台").getParent()).performClick();
        MonitoringVideoPlayActivity player = next(main, MonitoringVideoPlayActivity.class);
        // The store's tab of the player.
        viewWithText(player, "门店").performClick();
        InformationFragment information = fragment(player, InformationFragment.class);

        waitUntil("the store's information", () -> texts(information.getView()).contains("西湖文化广场店"));
        assertTrue(texts(information.getView()).containsAll(Arrays.asList(
                "浙江省杭州市西湖区中山北路1号", "王店长", "13800000003")));
        MapView map = information.getView().findViewById(R.id.map);
        // The camera may stay unset until the store loads, so the wait checks for null first.
        waitUntil("the store on the map", () -> map.getMap().getCameraPosition() != null
                && map.getMap().getCameraPosition().target.latitude == 30.2741);
        LatLng target = map.getMap().getCameraPosition().target;
        assertEquals(120.1551, target.longitude, 1e-9);
    }

    // ---- helpers ----

    /**
     * Stands for a caller of the picker: answers its ask with the stored tree, and keeps the replies.
     */
    public static class Answerer {
        /**
         * Event id this Answerer answers; 0 means it answers none.
         */
        private final int ask;
        /**
         * Every event not answered, in arrival order.
         */
        private final List<BusManager> replies = new ArrayList<>();

        Answerer(int ask) {
            this.ask = ask;
            // Registration happens on construction, so each test must unregister the instance
            // itself.
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(BusManager event) {
            // The answer goes out on the id carried as an Integer in the asked event's object.
            // Being registered, this instance also receives its own answer and keeps it as a reply
            // unless that id equals ask.
            if (ask != 0 && event.eventId == ask) {
                EventBus.getDefault().post(new BusManager((Integer) event.object, storeTree()));
            } else {
                replies.add(event);
            }
        }

        List<?> reply(int id) {
            // The scan runs from the newest, so the latest reply with that id wins; none fails the
            // test with an AssertionError.
            for (int i = replies.size() - 1; i >= 0; i--) {
                if (replies.get(i).eventId == id) {
                    return replies.get(i).objectList;
                }
            }
            throw new AssertionError("no reply " + id);
        }
    }

    private static ArrayList<ChangeStoreTreeOrmModel> storeTree() {
        // Every call reads all tree rows afresh, so the conditions given to waitUntil see rows
        // stored later.
        return LiteOrmManager.getInstance().getLiteOrm().query(ChangeStoreTreeOrmModel.class);
    }

    /** Taps the tab, as the bottom menu's entry would be tapped. */
    private static void openTab(MainActivity main, int position) {
        // The entries are the menu's clickable views in depth-first order, so position counts tabs
        // from the left as laid out.
        View menu = main.findViewById(R.id.percentMenu);
        List<View> entries = new ArrayList<>();
        collectClickable(menu, entries);
        entries.get(position).performClick();
    }

    private static void collectClickable(View view, List<View> found) {
        // The search stops at a clickable view, so clickable children inside one entry never count
        // as separate tabs.
        if (view.hasOnClickListeners()) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectClickable(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The class name of the screen the activity asked for last, passing over permission requests. */
    private static String startedScreen(Activity activity) {
        Intent intent;
        // Intents without a component, such as permission requests, are skipped; the intents
        // passed are consumed, and null means the queue ran empty.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent.getComponent().getClassName();
            }
        }
        return null;
    }

    /** Taps the list row or the clickable block that holds the view. */
    private static void clickRow(View view) {
        // The climb reaches the nearest ancestor with a click listener, so a tap on a label
        // becomes a tap on its row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The tick box on the picker's row of this name. */
    private static CheckBox box(View name) {
        // Only the name's siblings are searched; a row without a CheckBox fails with an
        // AssertionError.
        ViewGroup row = (ViewGroup) name.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CheckBox) {
                return (CheckBox) row.getChildAt(i);
            }
        }
        throw new AssertionError("no box");
    }

    /** The names whose tick box shows ticked. */
    private static List<String> checked(Activity picker) {
        List<String> names = new ArrayList<>();
        // Names keep the order of texts(picker), that is, screen order.
        for (String name : texts(picker)) {
            View view = findText(picker.getWindow().getDecorView(), name);
            // hasBox is checked first because box() would throw for texts outside tree rows, such
            // as the title.
            if (view.getParent() instanceof ViewGroup && hasBox((ViewGroup) view.getParent()) && box(view).isChecked()) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Tells whether any direct child is a CheckBox, the same test box() makes but without
     * throwing.
     */
    private static boolean hasBox(ViewGroup row) {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CheckBox) {
                return true;
            }
        }
        return false;
    }
}
