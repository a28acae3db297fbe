/*
 * Robolectric UI tests that drive the head office's admin screens the way a user would, then check
 * both what the lists show and the records held in server.state(). Each test starts at
 * openFromMine, which logs in, stores the main screen in the main field and taps a row of the Mine
 * tab. The helpers work on a window's view tree: find locates visible text, tap taps it, listRow
 * climbs to a RecyclerView item, dialog reads the latest dialog, and editText picks an edit box by
 * its order. Checks that depend on a screen change or a server change are wrapped in waitUntil
 * conditions rather than assumed to be done.
 */
package com.melteza.ylremoteshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melteza.ylremoteshop.AppTest;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.manager.UserManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import scanner.LabelScanner;
import shopserver.ShopState;

/**
 * The head office's administration jobs, each from its row on the Mine tab: check items, stores,
 * staff, cameras and entrances.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class AdminTest extends AppTest {
    /** The main screen of the head office's login. */
    private MainActivity main;

    /**
     * Logs in as the head office, opens the Mine tab and taps one of its rows.
     */
    private <T extends Activity> T openFromMine(String row, Class<T> screen) {
        // Sets the shared main field. manageStaff and requiredFields later tap main's window
        // directly (for 退出登录 and 设备配置), so those steps need this call to have run first.
        main = loginAs("13800000001");
        tap(main, "我的");
        // Waits for the row to appear, because tap asserts at once that the text is shown.
        waitFor(main, row);
        tap(main, row);
        return next(main, screen);
    }

    private static void waitFor(Activity activity, String text) {
        // The description names the activity's class, so a wait that fails tells which screen
        // lacked the text.
        waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> find(activity.getWindow().getDecorView(), text) != null);
    }

    /**
     * The last visible view that shows the text.
     */
    private static View find(View view, String text) {
        // Prunes a hidden or gone view together with its whole subtree, so children of a hidden
        // group never match, whatever their own visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters, so styled text still matches a plain string. It
        // needs the whole text to be equal, not merely to contain the string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are walked from last to first, so the later view in drawing order wins when
            // two show the same text. A matching view is returned before its children are
            // searched.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the text, that is the nearest view around it that takes taps.
     */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // Fails with the missing text in the message instead of passing null on to tap.
        assertNotNull("nothing shows \"" + text + "\"", view);
        tap(view);
    }

    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * The list row that shows the text.
     */
    private static View listRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        // Precondition: the text lies inside a RecyclerView item. The climb stops at the item
        // directly under the RecyclerView, so a later search in the returned view sees only that
        // row, such as one category's 删除 button.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * The window of the dialog shown last, once it shows the text.
     */
    private static View dialog(String text) {
        // Only the latest dialog is checked, so an older dialog that shows the text does not
        // satisfy the wait. A second call with the same text returns the same window while that
        // dialog is still the latest.
        waitUntil("a dialog showing " + text, () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static EditText editText(View root, int index) {
        // The index counts visible EditTexts in depth-first order, with a parent before its
        // children and the first child first. An index past the end throws
        // IndexOutOfBoundsException.
        return collectEdits(root, new ArrayList<EditText>()).get(index);
    }

    private static List<EditText> collectEdits(View view, List<EditText> edits) {
        // Only the EditText's own visibility is checked here, unlike find, which also skips hidden
        // ancestors.
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            edits.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectEdits(((ViewGroup) view).getChildAt(i), edits);
            }
        }
        return edits;
    }

    /**
     * The text shown next after the given one in the view.
     */
    private static String nextText(View view, String text) {
        // Precondition: the text is shown and is not the last one. For a row showing 冷柜温度达标 then
        // 是否型, this returns 是否型.
        List<String> shown = texts(view);
        return shown.get(shown.indexOf(text) + 1);
    }

    private static void waitClosed(Activity form) {
        waitUntil("the form closed", form::isFinishing);
    }

    private static void waitForToast(String text) {
        // Compares against the latest toast only, so an earlier toast with the same text does not
        // count.
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void configureCheckItems() {
        CheckConfigurationActivity list = openFromMine("检查项配置", CheckConfigurationActivity.class);
        // The seeded category and its item must be listed before anything is changed.
        waitFor(list, "门店形象");
        assertTrue(texts(list).contains("门头招牌整洁"));

        // A new category, then renamed.
        tap(list, "+添加新类别");
        // The add dialog is found by its button label. Its first edit box takes the name, and the
        // second call finds the same dialog to tap that button.
        editText(dialog("添加"), 0).setText("食品安全");
        tap(dialog("添加"), "添加");
        waitFor(list, "食品安全");
        // Tapping a category's name opens the rename dialog, which is found the same way.
        tap(list, "食品安全");
        editText(dialog("修改"), 0).setText("食品卫生");
        tap(dialog("修改"), "修改");
        waitFor(list, "食品卫生");

        // An item under it, scored yes or no, then edited to be graded.
        tap(list, "+添加新项");
        // The item form is a separate activity, not a dialog.
        UpdateCheckDetail detail = next(list, UpdateCheckDetail.class);
        editText(detail.getWindow().getDecorView(), 0).setText("冷柜温度达标");
        tap(detail, "评分方式");
        tap(dialog("是否型"), "是否型");
        tap(detail, "提交");
        waitClosed(detail);
        waitFor(list, "冷柜温度达标");
        // The scoring type is the text shown right after the item name. Searching within listRow
        // keeps another row's text from matching.
        assertEquals("是否型", nextText(listRow(list, "冷柜温度达标"), "冷柜温度达标"));
        tap(list, "冷柜温度达标");
        detail = next(list, UpdateCheckDetail.class);
        editText(detail.getWindow().getDecorView(), 0).setText("冷柜温度不高于4度");
        tap(detail, "评分方式");
        tap(dialog("评分型"), "评分型");
        tap(detail, "提交");
        waitFor(list, "冷柜温度不高于4度");
        assertEquals("评分型", nextText(listRow(list, "冷柜温度不高于4度"), "冷柜温度不高于4度"));

        // The category goes with its items.
        tap(listRow(list, "食品卫生"), "删除");
        tap(dialog("确定"), "确定");
        // Waits on both the list and the server. The item record being gone too shows that
        // deleting the category removed its items.
        waitUntil("the category gone with its items", () -> find(list.getWindow().getDecorView(), "食品卫生") == null
                && server.state().find("checkItems", "Name", "冷柜温度不高于4度") == null);
    }

    /**
     * Logs in through the start page's form, with the password 123456.
     */
    private static void logIn(StartPageActivity start, String loginName) {
        // Right after start the form's views may not exist yet, so this waits for etName before
        // login fills it in.
        waitUntil("the login form", () -> start.findViewById(R.id.etName) != null);
        login(start, loginName, "123456");
    }

    /**
     * Ticks a store in the store picker.
     */
    private static void tick(ChangeStoreActivity picker, String store) {
        waitFor(picker, store);
        View row = listRow(picker, store);
        // Each step takes the last child. Precondition: that chain of last children ends in the
        // CheckBox, or a cast fails. The box is clicked directly rather than through tap.
        while (!(row instanceof CheckBox)) {
            row = ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1);
        }
        row.performClick();
    }

    /**
     * Fills a row of the store form through its edit dialog.
     */
    private static void fillStoreRow(StoreDetailActivity form, String row, String value) {
        tap(form, row);
        // Every row's edit dialog shows 取消, so the dialog is found by that label, and 确定 is then
        // tapped in the same dialog.
        editText(dialog("取消"), 0).setText(value);
        tap(dialog("取消"), "确定");
    }

    private static void pickRegion(StoreDetailActivity form, String province, String city, String area) {
        tap(form, "所在区域");
        Dialog shown = null;
        // Each list is a new dialog; a city may have its province's name.
        for (String name : new String[]{province, city, area}) {
            // On the first pass previous is null, so any shown dialog counts. After that the wait
            // needs a different dialog object, so for 上海市 then 上海市 the city list is awaited
            // instead of the province list being tapped again.
            Dialog previous = shown;
            waitUntil("a dialog showing " + name, () -> ShadowDialog.getLatestDialog() != previous
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name) != null);
            shown = ShadowDialog.getLatestDialog();
            tap(shown.getWindow().getDecorView(), name);
        }
    }

    @Test
    public void manageStores() {
        StoreConfigurationActivity list = openFromMine("门店配置", StoreConfigurationActivity.class);
        waitFor(list, "新街口店");

        // A new store, with its region picked province, city and area.
        list.findViewById(R.id.imageViewRight1).performClick();
        StoreDetailActivity form = next(list, StoreDetailActivity.class);
        fillStoreRow(form, "店铺名称", "武林广场店");
        fillStoreRow(form, "店铺编码", "HZ003");
        fillStoreRow(form, "店铺地址", "浙江省杭州市上城区武林广场1号");
        fillStoreRow(form, "店铺面积", "80");
        fillStoreRow(form, "店铺租金", "12000");
        fillStoreRow(form, "手机号码", "13800000007");
        fillStoreRow(form, "负责人", "周店长");
        pickRegion(form, "浙江省", "杭州市", "上城区");
        tap(form, "提交");
        waitClosed(form);
        waitFor(list, "武林广场店");

        // It is in the store picker.
        tap(list, "门店：");
        ChangeStoreActivity picker = next(list, ChangeStoreActivity.class);
        tick(picker, "武林广场店");
        waitUntil("the list of the picked store", () -> !texts(list).contains("新街口店") && texts(list).contains("武林广场店"));

        // Edited, then deleted after a confirmation.
        tap(list, "武林广场店");
        form = next(list, StoreDetailActivity.class);
        fillStoreRow(form, "负责人", "吴店长");
        tap(form, "提交");
        waitFor(list, "吴店长");
        // The server record is found by its code, HZ003, to confirm that the new manager was
        // saved.
        assertEquals("吴店长", server.state().find("stores", "Code", "HZ003").get("Manager").getAsString());
        tap(list, "武林广场店");
        form = next(list, StoreDetailActivity.class);
        form.findViewById(R.id.imageViewRight1).performClick();
        tap(dialog("您确认要删除\" 武林广场店 \"店铺?"), "确定");
        waitUntil("the store gone", () -> !texts(list).contains("武林广场店") && server.state().find("stores", "Code", "HZ003") == null);

        // Leaving asks for the restart the change needs.
        list.onBackPressed();
        tap(dialog("重启程序提醒"), "确定");
        next(list, StartPageActivity.class);
        assertTrue(list.isFinishing());
    }

    /**
     * A company's first account has no store yet: logging in opens the store set-up, and once the
     * store is added the app starts again into the main screen, with that store.
     */
    @Test
    public void setUpTheFirstStore() {
        JsonObject account = new JsonObject();
        account.addProperty("LoginName", "13900000008");
        account.addProperty("Password", "123456");
        account.addProperty("XM", "钱总");
        account.addProperty("MallID", "");
        account.addProperty("Limit", "200");
        account.addProperty("Image", "");
        server.state().insert("accounts", account);
        // ParentID is added after the insert because it takes the ID read back from the same
        // account object.
        account.addProperty("ParentID", ShopState.str(account, "ID"));

        StartPageActivity start = start(StartPageActivity.class, new Intent());
        logIn(start, "13900000008");
        // The login leads straight to the store form, not to the main screen. Its title is
        // compared with the add-default string resource.
        StoreDetailActivity form = next(start, StoreDetailActivity.class);
        assertEquals(form.getString(R.string.page_store_configuration_add_default), ((TextView) form.findViewById(R.id.tvTitleName)).getText().toString());
        fillStoreRow(form, "店铺名称", "南京西路店");
        fillStoreRow(form, "店铺编码", "SH001");
        fillStoreRow(form, "店铺地址", "上海市黄浦区南京西路1号");
        fillStoreRow(form, "店铺面积", "60");
        fillStoreRow(form, "店铺租金", "20000");
        fillStoreRow(form, "手机号码", "13900000008");
        fillStoreRow(form, "负责人", "钱总");
        pickRegion(form, "上海市", "上海市", "黄浦区");
        tap(form, "提交");
        // Submitting leads to the start page, which then opens the main screen, hence the chained
        // next calls.
        MainActivity main = next(next(form, StartPageActivity.class), MainActivity.class);
        // The new store must be the current store held by UserManager.
        assertEquals("南京西路店", UserManager.getInstance().getStoreOrmModel().getName());
        assertTrue(texts(main).contains(main.getString(R.string.page_monitoring_center)));
    }

    @Test
    public void manageStaff() {
        ArchitectureActivity list = openFromMine("人员架构", ArchitectureActivity.class);
        // Accounts are listed as name(login), as in this seeded clerk.
        waitFor(list, "赵店员(13800000004)");

        // A store manager of the admin's store.
        list.findViewById(R.id.imageViewRight1).performClick();
        ArchitectureUserActivity card = next(list, ArchitectureUserActivity.class);
        // The first edit box takes the account. A new account with no name is then listed as its
        // login twice.
        editText(card.getWindow().getDecorView(), 0).setText("13900000009");
        tap(card, "所属店铺");
        // The card opens the store picker, and ticking a store there picks it for the account.
        tick(next(card, ChangeStoreActivity.class), "西湖文化广场店");
        tap(card, "用户类型");
        tap(dialog("店长"), "店长");
        tap(card, "确定");
        waitClosed(card);
        waitFor(list, "13900000009(13900000009)");

        // Made a clerk of another store, which the list then shows.
        tap(list, "13900000009(13900000009)");
        card = next(list, ArchitectureUserActivity.class);
        tap(card, "所属店铺");
        tick(next(card, ChangeStoreActivity.class), "湖滨银泰店");
        tap(card, "用户类型");
        tap(dialog("店员"), "店员");
        tap(card, "确定");
        // Once moved to another store, the account leaves this store's list. Switching the picker
        // to 湖滨银泰店 shows it again.
        waitUntil("the list without the moved account", () -> !texts(list).contains("13900000009(13900000009)"));
        tap(list, "门店：");
        tick(next(list, ChangeStoreActivity.class), "湖滨银泰店");
        waitFor(list, "13900000009(13900000009)");
        // The role label is the text shown just before the account's entry.
        assertEquals("店员", texts(list).get(texts(list).indexOf("13900000009(13900000009)") - 1));

        // Its forgotten password reset, then the account logs in.
        server.state().find("accounts", "LoginName", "13900000009").addProperty("Password", "forgotten");
        tap(list, "13900000009(13900000009)");
        card = next(list, ArchitectureUserActivity.class);
        tap(card, "重置");
        waitForToast("密码已重置为123456");

        // Another one deleted after a confirmation.
        tap(list, "门店：");
        tick(next(list, ChangeStoreActivity.class), "西湖文化广场店");
        waitFor(list, "赵店员(13800000004)");
        tap(list, "赵店员(13800000004)");
        card = next(list, ArchitectureUserActivity.class);
        card.findViewById(R.id.imageViewRight1).performClick();
        // The confirmation dialog is found by the quoted login within its message.
        tap(dialog("\" 13800000004 \"?"), "确定");
        waitUntil("the deleted account gone", () -> !texts(list).contains("赵店员(13800000004)")
                && server.state().find("accounts", "LoginName", "13800000004") == null);

        // Taps the main window kept in the field. It is still alive beneath the staff screens.
        tap(main, "退出登录");
        StartPageActivity start = next(main, StartPageActivity.class);
        logIn(start, "13900000009");
        next(start, MainActivity.class);
        // Checks the Limit and store that the moved account logs in with.
        assertEquals("203", UserManager.getInstance().getUser().getLimit());
        assertEquals("湖滨银泰店", UserManager.getInstance().getStoreOrmModel().getName());
    }

    @Test
    public void manageCameras() {
        EquipmentConfigurationActivity tree = openFromMine("设备配置", EquipmentConfigurationActivity.class);
        waitFor(tree, "西湖文化广场店");
        tap(tree, "西湖文化广场店");
        EquipmentConfigurationStoreActivity list = next(tree, EquipmentConfigurationStoreActivity.class);
        waitFor(list, "收银台");

        // A camera added with the serial and code read from its label, at an entrance.
        list.findViewById(R.id.imageViewRight1).performClick();
        EquipmentDetailActivity form = next(list, EquipmentDetailActivity.class);
        waitFor(form, "提交");
        editText(form.getWindow().getDecorView(), 0).setText("仓库");
        // Sets what the next scan returns. The asserts below expect the first line in edit box 1
        // and the second line in edit box 2.
        LabelScanner.hold("E10000103\nHIJKLM");
        // The word lies on the scan button, which takes the tap.
        ((ViewGroup) find(form.getWindow().getDecorView(), "扫码").getParent()).getChildAt(0).performClick();
        waitUntil("the label read", () -> "HIJKLM".equals(editText(form.getWindow().getDecorView(), 2).getText().toString()));
        assertEquals("E10000103", editText(form.getWindow().getDecorView(), 1).getText().toString());
        tap(form, "所属出入口");
        tap(dialog("后门"), "后门");
        tap(form, "提交");
        waitClosed(form);
        waitFor(list, "仓库");
        // The camera is found by the serial read from the label. Its MallID and GatewayID are
        // compared with fixed values.
        JsonObject camera = server.state().find("cameras", "DevSn", "E10000103");
        assertEquals("101", ShopState.str(camera, "MallID"));
        assertEquals("2", ShopState.str(camera, "GatewayID"));

        // Its settings, then its name.
        tap(list, "仓库");
        EquipmentDetailActivity detail = next(list, EquipmentDetailActivity.class);
        waitFor(detail, "加密录像");
        tap(detail, "加密录像");
        // Encryption is saved on the tap itself, with no submit, so the wait reads the camera
        // record fetched above.
        waitUntil("the video encrypted", () -> "1".equals(ShopState.str(camera, "Encryption")));
        tap(detail, "自动抓拍");
        tap(dialog("每30分钟"), "每30分钟");
        waitFor(detail, "每30分钟");
        tap(detail, "自动录像");
        tap(dialog("开启"), "开启");
        waitFor(detail, "已开启");
        // Both settings are checked only after the screen shows each choice.
        assertEquals("30", ShopState.str(camera, "CaptureInterval"));
        assertEquals("1", ShopState.str(camera, "PosVideoOnOff"));
        editText(detail.getWindow().getDecorView(), 0).setText("仓库通道");
        tap(detail, "提交");
        waitFor(list, "仓库通道");

        // The store's staff see it among the monitoring points.
        UserManager.getInstance().clearUser(RuntimeEnvironment.getApplication());
        MainActivity clerk = loginAs("13800000004");
        waitUntil("the new camera among the points", () -> texts(clerk).contains("仓库通道"));
    }

    @Test
    public void manageEntrances() {
        EntryManagementActivity list = openFromMine("出入口管理", EntryManagementActivity.class);
        waitFor(list, "后门");

        list.findViewById(R.id.imageViewRight1).performClick();
        EntryDetailActivity form = next(list, EntryDetailActivity.class);
        // The form shows the admin's store before anything is typed.
        waitFor(form, "西湖文化广场店");
        // The first edit box takes the entrance name and the second its 出入口说明 text, which the
        // server keeps as GatewayCode.
        editText(form.getWindow().getDecorView(), 0).setText("侧门");
        editText(form.getWindow().getDecorView(), 1).setText("停车场入口");
        tap(form, "提交");
        waitClosed(form);
        waitFor(list, "侧门");

        tap(list, "侧门");
        form = next(list, EntryDetailActivity.class);
        editText(form.getWindow().getDecorView(), 0).setText("西侧门");
        // The edit form's button is 保存, not 提交.
        tap(form, "保存");
        waitFor(list, "西侧门");
        // Renaming keeps the entrance's GatewayCode.
        assertEquals("停车场入口", ShopState.str(server.state().find("gateways", "GatewayName", "西侧门"), "GatewayCode"));

        tap(list, "西侧门");
        form = next(list, EntryDetailActivity.class);
        form.findViewById(R.id.imageViewRight1).performClick();
        tap(dialog("\" 西侧门 \"?"), "确定");
        waitUntil("the entrance gone", () -> !texts(list).contains("西侧门") && server.state().find("gateways", "GatewayName", "西侧门") == null);
    }

    /**
     * The store form reports the first empty field, a region included, and its region is picked
     * province, then a city of that province, then an area of that city.
     */
    @Test
    public void storeFormRules() {
        StoreConfigurationActivity list = openFromMine("门店配置", StoreConfigurationActivity.class);
        waitFor(list, "新街口店");
        list.findViewById(R.id.imageViewRight1).performClick();
        StoreDetailActivity form = next(list, StoreDetailActivity.class);
        // Each submit reports the first empty field in form order: first the name, then the code
        // once name and address are filled, and the region last.
        tap(form, "提交");
        waitForToast("店铺名称不能为空!");
        fillStoreRow(form, "店铺名称", "东城店");
        fillStoreRow(form, "店铺地址", "广东省东莞市东城大道1号");
        tap(form, "提交");
        waitForToast("店铺编码不能为空!");
        fillStoreRow(form, "店铺编码", "DG001");
        fillStoreRow(form, "店铺面积", "50");
        fillStoreRow(form, "店铺租金", "8000");
        fillStoreRow(form, "手机号码", "13800000007");
        fillStoreRow(form, "负责人", "陈店长");
        tap(form, "提交");
        waitForToast("店铺区域不能为空!");

        tap(form, "所在区域");
        tap(dialog("江苏省"), "江苏省");
        // The city list holds only the picked province's cities, and the area list only that
        // city's areas.
        assertNull(find(dialog("南京市"), "杭州市"));
        tap(dialog("南京市"), "南京市");
        assertNull(find(dialog("玄武区"), "西湖区"));
        tap(dialog("玄武区"), "玄武区");
        waitFor(form, "玄武区");
        // The region row shows the province followed by the city.
        assertEquals("南京市", nextText(listRow(form, "所在区域"), "江苏省"));

        // A city without areas leaves none, and the next pick starts again at the province.
        tap(form, "所在区域");
        tap(dialog("广东省"), "广东省");
        tap(dialog("东莞市"), "东莞市");
        waitFor(form, "东莞市");
        // After a city with no areas, that city is the second-to-last text on the form.
        assertEquals("东莞市", texts(form).get(texts(form).size() - 2));
        tap(form, "所在区域");
        // The next pick opens the province list again, where both provinces are listed.
        assertNotNull(find(dialog("浙江省"), "广东省"));
    }

    /**
     * The other forms each need their fields before they send anything.
     */
    @Test
    public void requiredFields() {
        EntryManagementActivity entrances = openFromMine("出入口管理", EntryManagementActivity.class);
        waitFor(entrances, "后门");
        entrances.findViewById(R.id.imageViewRight1).performClick();
        EntryDetailActivity entrance = next(entrances, EntryDetailActivity.class);
        tap(entrance, "提交");
        waitForToast("请输入出入口名称!");
        editText(entrance.getWindow().getDecorView(), 0).setText("侧门");
        tap(entrance, "提交");
        waitForToast("请输入出入口说明!");

        // Taps the main window directly, so the entrance form does not have to be closed first.
        tap(main, "设备配置");
        EquipmentConfigurationActivity tree = next(main, EquipmentConfigurationActivity.class);
        tap(tree, "湖滨银泰店");
        EquipmentConfigurationStoreActivity cameras = next(tree, EquipmentConfigurationStoreActivity.class);
        cameras.findViewById(R.id.imageViewRight1).performClick();
        EquipmentDetailActivity camera = next(cameras, EquipmentDetailActivity.class);
        waitFor(camera, "提交");
        editText(camera.getWindow().getDecorView(), 0).setText("收银台");
        tap(camera, "提交");
        waitForToast("请输入设备序列号!");
        // A null label makes the scan find nothing, which the form reports in a toast.
        LabelScanner.hold(null);
        ((ViewGroup) find(camera.getWindow().getDecorView(), "扫码").getParent()).getChildAt(0).performClick();
        waitForToast("未识别到设备二维码");
        editText(camera.getWindow().getDecorView(), 1).setText("E10000202");
        tap(camera, "提交");
        waitForToast("请输入设备验证码!");

        tap(main, "人员架构");
        ArchitectureActivity staff = next(main, ArchitectureActivity.class);
        staff.findViewById(R.id.imageViewRight1).performClick();
        ArchitectureUserActivity card = next(staff, ArchitectureUserActivity.class);
        tap(card, "确定");
        // The staff card reports missing fields in dialogs, not toasts, and no account is created.
        assertNotNull(dialog("请输入账号!"));
        editText(card.getWindow().getDecorView(), 0).setText("13900000009");
        tap(card, "确定");
        assertNotNull(dialog("请选择店铺!"));
        assertNull(server.state().find("accounts", "LoginName", "13900000009"));
    }

    /**
     * A head office manages its own company's stores, check items and staff only.
     */
    @Test
    public void whoSeesTheRows() {
        // Another company, with one store.
        JsonObject account = new JsonObject();
        account.addProperty("LoginName", "13900000008");
        account.addProperty("Password", "123456");
        account.addProperty("XM", "钱总");
        account.addProperty("Limit", "200");
        account.addProperty("Image", "");
        server.state().insert("accounts", account);
        String company = ShopState.str(account, "ID");
        account.addProperty("ParentID", company);
        // deepCopy leaves the seeded store 103 and clerk 4 as they are, while the copies take the
        // new company as owner.
        JsonObject store = server.state().find("stores", "ID", "103").deepCopy();
        store.addProperty("UserID", company);
        store.addProperty("Name", "东城店");
        server.state().insert("stores", store);
        account.addProperty("MallID", ShopState.str(store, "ID"));
        JsonObject clerk = server.state().find("accounts", "ID", "4").deepCopy();
        clerk.addProperty("LoginName", "13900000010");
        clerk.addProperty("XM", "孙店员");
        clerk.addProperty("ParentID", company);
        clerk.addProperty("MallID", ShopState.str(store, "ID"));
        server.state().insert("accounts", clerk);

        // The new company's head office logs in and uses the same Mine rows.
        main = loginAs("13900000008");
        tap(main, "我的");
        waitFor(main, "门店配置");
        tap(main, "门店配置");
        StoreConfigurationActivity stores = next(main, StoreConfigurationActivity.class);
        waitFor(stores, "东城店");
        assertFalse(texts(stores).contains("新街口店"));
        // Taps the main window directly, so each row opens without going back from the previous
        // screen.
        tap(main, "检查项配置");
        CheckConfigurationActivity checks = next(main, CheckConfigurationActivity.class);
        waitFor(checks, "+添加新类别");
        // The seeded category belongs to the other company, so it must not be listed.
        assertFalse(texts(checks).contains("门店形象"));
        tap(main, "人员架构");
        ArchitectureActivity staff = next(main, ArchitectureActivity.class);
        waitFor(staff, "孙店员(13900000010)");
        assertFalse(texts(staff).contains("赵店员(13800000004)"));
    }
}
