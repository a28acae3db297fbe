/*
 * Drives the account screens as a user would, under Robolectric, using the server and the screen
 * helpers inherited from AppTest. Widgets are found by their visible text or hint rather than by
 * id. A typical step taps, waits with asked until a screen has been requested, then takes that
 * screen with next. Each test then checks three outcomes: the toast or dialog shown, the rows in
 * the server's state tables, and which activity was started. The helpers at the end walk only the
 * visible part of the view tree. The countdown, choice-dialog and Mine-tab helpers hide the steps
 * that several forms share.
 */
package com.melteza.ylremoteshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melteza.ylremoteshop.AppTest;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

/**
 * The account jobs, from the app's start against the stand-in server: register and reset the
 * password with an SMS code, try the demo and apply for a trial, and from the Mine tab change the
 * password, edit the profile, check for an update, send feedback and log out.
 */
public class AccountTest extends AppTest {

    // Registration and the password

    @Test
    public void registerWithAnSmsCode() {
        StartPageActivity start = loginForm();
        tap(viewWithText(start, "注册"));
        RegisteredActivity register = next(start, RegisteredActivity.class);
        fillWithCode(register, "13900000009", "abc123");
        tap(viewWithText(register, "提交"));
        // The server answers asynchronously, so the test waits until the registration screen has
        // started another screen.
        waitUntil("the start page", () -> asked(register));

        // The server's account row holds the password typed into the form.
        assertEquals("abc123", password("13900000009"));
        assertTrue(register.isFinishing());
        // Both the form and the start page under it finish, so the login below happens on the
        // fresh start page that the form started.
        assertTrue(start.isFinishing());
        // The new head-office account has no store yet, so it logs in to the store set-up.
        StartPageActivity again = next(register, StartPageActivity.class);
        waitUntil("the login form", () -> again.findViewById(R.id.etName) != null);
        login(again, "13900000009", "abc123");
        waitUntil("the store set-up", () -> asked(again));
        // getNextStartedActivity consumes the intent that asked only looked at.
        assertEquals(StoreDetailActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetThePasswordFromTheLoginForm() {
        StartPageActivity start = loginForm();
        tap(viewWithText(start, "忘记密码"));
        UpdatePasswordActivity reset = next(start, UpdatePasswordActivity.class);
        fillWithCode(reset, "13800000003", "654321");
        tap(viewWithText(reset, "提交"));
        waitUntil("the start page", () -> asked(reset));

        // The reset screen starts a fresh start page, and the login there only succeeds with the
        // new password.
        StartPageActivity again = next(reset, StartPageActivity.class);
        waitUntil("the login form", () -> again.findViewById(R.id.etName) != null);
        login(again, "13800000003", "654321");
        waitUntil("the main screen", () -> asked(again));
        next(again, MainActivity.class);
        // The stored user is the account whose password was reset, so the login really used it.
        assertEquals("王店长", UserManager.getInstance().getUser().getXM());
    }

    @Test
    public void changeThePasswordFromMine() {
        MainActivity main = loginAs("13800000001");
        UpdatePasswordActivity change = fromMine(main, "修改密码", UpdatePasswordActivity.class);
        // The phone is the user's and can't be changed; the head office confirms with a code.
        waitUntil("the form", () -> edit(change, "请输入手机号码") != null);
        assertEquals("13800000001", edit(change, "请输入手机号码").getText().toString());
        assertFalse(edit(change, "请输入手机号码").isEnabled());
        // setText still works on the disabled phone field; it writes the same number the field
        // already shows.
        fillWithCode(change, "13800000001", "888888");
        tap(viewWithText(change, "提交"));
        waitUntil("the start page", () -> asked(change));

        assertEquals("888888", password("13800000001"));
        // Changing the password logs the user out: the stored user is cleared and the main screen
        // closes.
        assertNull(UserManager.getInstance().getUser());
        assertTrue(main.isFinishing());
        next(change, StartPageActivity.class);
    }

    @Test
    public void theCodeIsCountedDownCheckedAndTheFormChecked() {
        StartPageActivity start = loginForm();
        tap(viewWithText(start, "注册"));
        RegisteredActivity register = next(start, RegisteredActivity.class);
        waitUntil("the form", () -> edit(register, "请输入手机号码") != null);
        tap(viewWithText(register, "获取验证码"));
        // The empty-phone check runs before any request, so the toast is there right after the tap
        // and no wait is needed.
        assertEquals("手机号码不能为空!", ShadowToast.getTextOfLatestToast());

        edit(register, "请输入手机号码").setText("13900000009");
        tap(viewWithText(register, "获取验证码"));
        waitUntil("the countdown", () -> countdown(register) != null);
        assertFalse(countdown(register).isEnabled());
        // The server recorded a code for the number, so the code request really went out.
        assertNotNull(server.smsOutbox().lastCode("13900000009"));

        // Picks a code that cannot be the one sent: if the sent code is 000000 it types 111111,
        // otherwise 000000.
        edit(register, "请输入验证码").setText("000000".equals(server.smsOutbox().lastCode("13900000009")) ? "111111" : "000000");
        edit(register, "请输入新密码").setText("abc123");
        edit(register, "请再次输入新密码").setText("abc124");
        tap(viewWithText(register, "提交"));
        // The mismatch is caught on the device, before the wrong code ever reaches the server.
        assertEquals("两次密码不一样!", ShadowToast.getTextOfLatestToast());

        // After ninety seconds a new code can be asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        // Once the countdown ends the button shows its normal text again and is enabled.
        assertTrue(viewWithText(register, "重新获取验证码").isEnabled());

        // A wrong code stops the registration at the check.
        edit(register, "请再次输入新密码").setText("abc123");
        tap(viewWithText(register, "提交"));
        // A refused code shows nothing the test can wait for, so it just runs the looper for a
        // moment.
        settle();
        // No account row was created for the number.
        assertNull(server.state().find("accounts", "LoginName", "13900000009"));
        assertFalse(register.isFinishing());
    }

    // The demo and the trial

    @Test
    public void tryTheDemoAsAChosenRole() {
        StartPageActivity start = loginForm();
        RoleSelectionActivity roles = rolesFor(start, "13900000001");
        // Each role button logs in as a different demo account, shown by the name and store
        // checked below.
        tap(viewWithText(roles, "督导"));
        waitUntil("the main screen", () -> asked(roles));

        MainActivity main = next(roles, MainActivity.class);
        assertEquals("李督导", UserManager.getInstance().getUser().getXM());
        assertEquals("西湖文化广场店", UserManager.getInstance().getStoreOrmModel().getName());
        assertTrue(start.isFinishing());
        // The main screen shows the text that belongs to the chosen role.
        assertTrue(texts(main).contains(main.getString(R.string.page_assessment_plan_steering)));
    }

    @Test
    public void aDemoAccountWithoutAStoreSetsUpItsStore() {
        // Blanks the MallID of the account whose Demo field is 3 before the roles are offered.
        server.state().find("accounts", "Demo", "3").addProperty("MallID", "");
        RoleSelectionActivity roles = rolesFor(loginForm(), "13900000001");
        tap(viewWithText(roles, "门店"));
        waitUntil("the store set-up", () -> asked(roles));
        Intent intent = shadowOf(roles).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is opened with the page key extra set to the add-default string id; the
        // default 0 would mean the extra is missing.
        assertEquals(R.string.page_store_configuration_add_default,
                intent.getIntExtra(roles.getString(R.string.page_key), 0));
        // The demo user is stored before the store set-up starts.
        assertEquals("王店长", UserManager.getInstance().getUser().getXM());
    }

    @Test
    public void theDemoNeedsTheMobileOfATrial() {
        StartPageActivity start = loginForm();
        tap(viewWithText(start, "体验"));
        LoginExperienceActivity experience = next(start, LoginExperienceActivity.class);
        waitUntil("the form", () -> experience.findViewById(R.id.etName) != null);
        EditText phone = experience.findViewById(R.id.etName);

        tap(viewWithText(experience, "登录"));
        assertEquals("账号不能为空!", ShadowToast.getTextOfLatestToast());
        // A 10-digit number fails the format check on the device.
        phone.setText("1390000000");
        tap(viewWithText(experience, "登录"));
        assertEquals("请输入正确的体验账号!", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000002");
        tap(viewWithText(experience, "登录"));
        // An 11-digit number that has no trial is refused by the server, so the test waits for the
        // toast.
        waitUntil("the refusal", () -> "体验账号不正确!".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal no screen has been requested.
        assertFalse(asked(experience));
    }

    @Test
    public void applyForATrialAccount() {
        LoginExperienceActivity experience = experience(loginForm());
        tap(viewWithText(experience, "没有体验账号？申请试用"));
        RegisterExperienceActivity apply = next(experience, RegisterExperienceActivity.class);
        waitUntil("the form", () -> edit(apply, "请输入公司名称") != null);
        edit(apply, "请输入公司名称").setText("宁波好邻居超市");
        // The company type and staff count come from choice dialogs, not from typing.
        choose(apply, "请选择公司类型", "个体商户");
        edit(apply, "请输入营业执照号").setText("91330201MA2C000002");
        choose(apply, "请选择员工人数", "50~100人");
        edit(apply, "请输入所在省份").setText("浙江省");
        edit(apply, "请输入所在城市").setText("宁波市");
        edit(apply, "请输入联系人姓名").setText("钱店主");
        edit(apply, "请输入手机号码").setText("13900000007");
        edit(apply, "请输入微信号").setText("qian_nb");
        tap(viewWithText(apply, "提交申请"));
        waitUntil("the screen to close", apply::isFinishing);

        assertEquals("申请成功，请使用该手机号登录体验", ShadowToast.getTextOfLatestToast());
        // The server stored the application under its mobile number, with the values chosen in the
        // dialogs.
        JsonObject trial = server.state().find("trialAccounts", "Mobile", "13900000007");
        assertEquals("个体商户", trial.get("CompanyType").getAsString());
        assertEquals("50~100人", trial.get("NumberOfEmployees").getAsString());
        assertEquals("宁波市", trial.get("City").getAsString());
        // The number now opens the demo.
        ((EditText) experience.findViewById(R.id.etName)).setText("13900000007");
        tap(viewWithText(experience, "登录"));
        waitUntil("the roles", () -> asked(experience));
        next(experience, RoleSelectionActivity.class);
    }

    @Test
    public void aTrialNeedsEveryFieldAndAMobile() {
        LoginExperienceActivity experience = experience(loginForm());
        tap(viewWithText(experience, "没有体验账号？申请试用"));
        RegisterExperienceActivity apply = next(experience, RegisterExperienceActivity.class);
        waitUntil("the form", () -> edit(apply, "请输入公司名称") != null);
        edit(apply, "请输入公司名称").setText("宁波好邻居超市");
        choose(apply, "请选择公司类型", "其他");
        edit(apply, "请输入营业执照号").setText("91330201MA2C000002");
        choose(apply, "请选择员工人数", "10人以下");
        edit(apply, "请输入所在省份").setText("浙江省");
        edit(apply, "请输入联系人姓名").setText("钱店主");
        edit(apply, "请输入手机号码").setText("1390000000");
        edit(apply, "请输入微信号").setText("qian_nb");
        tap(viewWithText(apply, "提交申请"));
        // The city was left empty, so the completeness check refuses the form first.
        assertEquals("请输入完整的信息!", ShadowToast.getTextOfLatestToast());

        edit(apply, "请输入所在城市").setText("宁波市");
        tap(viewWithText(apply, "提交申请"));
        // With every field filled, the 10-digit mobile is refused next.
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
        settle();
        // The table is expected to keep its single row, so nothing was stored.
        assertEquals(1, server.state().table("trialAccounts").size());
        assertFalse(apply.isFinishing());
    }

    // The Mine tab

    @Test
    public void viewAndEditMyProfile() {
        MainActivity main = loginAs("13800000003");
        UserInfoActivity info = fromMine(main, "王店长", UserInfoActivity.class);
        waitUntil("the profile", () -> edit(info, "请输入姓名") != null);
        assertTrue(texts(info).contains(info.getString(R.string.page_user_info)));
        assertTrue(texts(info).contains("13800000003"));
        assertEquals("王店长", edit(info, "请输入姓名").getText().toString());

        edit(info, "请输入姓名").setText("王小明");
        tap(viewWithText(info, "保存"));
        waitUntil("the screen to close", info::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Both the server row and the stored user carry the new name.
        assertEquals("王小明", server.state().find("accounts", "ID", "3").get("XM").getAsString());
        assertEquals("王小明", UserManager.getInstance().getUser().getXM());
    }

    @Test
    public void aProfileNeedsAName() {
        MainActivity main = loginAs("13800000004");
        UserInfoActivity info = fromMine(main, "赵店员", UserInfoActivity.class);
        waitUntil("the profile", () -> edit(info, "请输入姓名") != null);
        // A name of spaces counts as empty, so the check trims first.
        edit(info, "请输入姓名").setText("  ");
        tap(viewWithText(info, "保存"));
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast());
        // The server row keeps the old name.
        assertEquals("赵店员", server.state().find("accounts", "ID", "4").get("XM").getAsString());
        assertFalse(info.isFinishing());
    }

    @Test
    public void aboutUsDownloadsAndInstallsANewerVersion() throws Exception {
        MainActivity main = loginAs("13800000002");
        AboutUsActivity about = fromMine(main, "关于我们", AboutUsActivity.class);
        waitUntil("the about page", () -> texts(about).contains("检查更新"));
        tap(viewWithText(about, "检查更新"));
        waitUntil("the update dialog", () -> dialogTexts().contains("发现新版本"));
        // Confirms the update in the dialog that offered the new version.
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());

        // The main screen downloads the package and hands it to the installer.
        waitUntil("the installer", () -> asked(main));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer is asked for the Android package MIME type with a file URI.
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("门店宝宝2.apk", apk.getName());
        try (JarFile jar = new JarFile(apk)) {
            // The downloaded file is opened as a jar, and its manifest's Version-Code of 2 shows
            // that the newer package arrived intact.
            assertEquals("2", jar.getManifest().getMainAttributes().getValue("Version-Code"));
        }
    }

    @Test
    public void anInstalledNewestVersionIsNotUpdated() {
        // Only version 1, the installed one, is left on the server.
        server.state().table("appVersions").remove(1);
        MainActivity main = loginAs("13800000002");
        AboutUsActivity about = fromMine(main, "关于我们", AboutUsActivity.class);
        waitUntil("the about page", () -> texts(about).contains("检查更新"));
        tap(viewWithText(about, "检查更新"));
        waitUntil("the dialog", () -> dialogTexts().contains("已经是最新版本了!"));
        // With no newer version left on the server, the dialog says the app is up to date and
        // offers no update.
        assertFalse(dialogTexts().contains("发现新版本"));
    }

    @Test
    public void sendFeedback() {
        MainActivity main = loginAs("13800000003");
        FeedbackActivity feedback = fromMine(main, "意见反馈", FeedbackActivity.class);
        waitUntil("the form", () -> feedback.findViewById(R.id.contentEdit) != null);
        ((EditText) feedback.findViewById(R.id.contentEdit)).setText("希望增加导出报表的功能");
        tap(viewWithText(feedback, "提交"));
        waitUntil("the screen to close", feedback::isFinishing);

        assertEquals("提交成功，感谢您的反馈!", ShadowToast.getTextOfLatestToast());
        // The suggestion is stored under the logged-in user's ID.
        JsonObject suggestion = server.state().find("suggestions", "UserID", "3");
        assertEquals("希望增加导出报表的功能", suggestion.get("Message").getAsString());
    }

    @Test
    public void anEmptyFeedbackIsRefused() {
        MainActivity main = loginAs("13800000004");
        FeedbackActivity feedback = fromMine(main, "意见反馈", FeedbackActivity.class);
        waitUntil("the form", () -> feedback.findViewById(R.id.contentEdit) != null);
        // Nothing typed, then only spaces.
        tap(viewWithText(feedback, "提交"));
        // An empty message is refused with a dialog, not a toast.
        assertTrue(dialogTexts().contains("请输入内容再提交!"));
        // dialogTexts only reads a showing dialog, so dismissing it here makes the next check pass
        // only if a new dialog appears.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) feedback.findViewById(R.id.contentEdit)).setText("   ");
        tap(viewWithText(feedback, "提交"));
        assertTrue(dialogTexts().contains("请输入内容再提交!"));
        settle();
        // Neither attempt stored a suggestion.
        assertEquals(0, server.state().table("suggestions").size());
        assertFalse(feedback.isFinishing());
    }

    // Helpers

    private static LoginExperienceActivity experience(StartPageActivity start) {
        tap(viewWithText(start, "体验"));
        LoginExperienceActivity experience = next(start, LoginExperienceActivity.class);
        // The form is built after the screen starts, so the test waits until its phone field
        // exists.
        waitUntil("the form", () -> experience.findViewById(R.id.etName) != null);
        return experience;
    }

    private static RoleSelectionActivity rolesFor(StartPageActivity start, String mobile) {
        LoginExperienceActivity experience = experience(start);
        ((EditText) experience.findViewById(R.id.etName)).setText(mobile);
        tap(viewWithText(experience, "登录"));
        // The server's answer decides which screen comes next, so the test waits until one has
        // been requested.
        waitUntil("the roles", () -> asked(experience));
        RoleSelectionActivity roles = next(experience, RoleSelectionActivity.class);
        // The roles appear after the screen starts, so the test waits for one of them to be on
        // screen.
        waitUntil("the roles", () -> texts(roles).contains("督导"));
        return roles;
    }

    /**
     * Asks for a code for the phone, and types the code the server sent and the new password.
     */
    private static void fillWithCode(Activity form, String phone, String password) {
        waitUntil("the form", () -> edit(form, "请输入手机号码") != null);
        edit(form, "请输入手机号码").setText(phone);
        tap(viewWithText(form, "获取验证码"));
        // The countdown only starts once the code request has been answered, so the server has a
        // code for the phone by then.
        waitUntil("the countdown", () -> countdown(form) != null);
        // Types the code the server last sent to that phone.
        edit(form, "请输入验证码").setText(server.smsOutbox().lastCode(phone));
        edit(form, "请输入新密码").setText(password);
        edit(form, "请再次输入新密码").setText(password);
    }

    private static String password(String loginName) {
        // Reads the Password field of the server's account row for that login name.
        return server.state().find("accounts", "LoginName", loginName).get("Password").getAsString();
    }

    /**
     * Runs the main looper for half a second of real time, for the answers of the requests just
     * sent to arrive when nothing on screen tells of them.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitUntil("half a second", () -> System.currentTimeMillis() > end);
    }

    /**
     * The get-code button while it counts down, or null.
     */
    private static TextView countdown(Activity form) {
        // A button showing "59秒后重新获取" matches; once the countdown ends the button shows "重新获取验证码"
        // and no longer matches, so null is returned.
        for (TextView view : all(form.getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().matches("\\d+秒后重新获取")) {
                return view;
            }
        }
        return null;
    }

    /**
     * Opens a choice dialog of the trial form and picks a choice.
     */
    private static void choose(Activity activity, String hint, String choice) {
        for (TextView view : all(activity.getWindow().getDecorView(), TextView.class)) {
            // A view without a hint is compared with the empty string, so it never matches; every
            // view with the hint is tapped.
            if (hint.contentEquals(view.getHint() == null ? "" : view.getHint())) {
                tap(view);
            }
        }
        // The latest dialog is the one that the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil("the choices", () -> findText(dialog.getWindow().getDecorView(), choice) != null);
        tap(findText(dialog.getWindow().getDecorView(), choice));
        // Picking a choice closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /**
     * Opens the Mine tab, taps its row that shows the text and starts the screen it asks for.
     */
    private static <T extends Activity> T fromMine(MainActivity main, String text, Class<T> expected) {
        tap(viewWithText(main, main.getString(R.string.page_mine)));
        // The search is limited to the Mine tab's own view, so texts on other tabs are not
        // matched.
        View root = fragment(main, MineFragment.class).getView();
        waitUntil("the Mine tab's " + text, () -> findText(root, text) != null);
        tap(findText(root, text));
        // Tapping the row starts the screen at once, so there is no wait here.
        assertTrue(asked(main));
        return next(main, expected);
    }

    /**
     * Whether a screen was asked for. The main screen's permission requests don't count and are
     * dropped.
     */
    private static boolean asked(Activity activity) {
        // Only peeks at the next intent, so a later next or getNextStartedActivity still gets it.
        // Example: a queue of a permission request followed by a profile screen drops the
        // permission request and returns true, leaving the profile intent first.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            shadowOf(activity).getNextStartedActivity();
            intent = shadowOf(activity).peekNextStartedActivity();
        }
        return intent != null;
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when no dialog is showing, including one that was dismissed.
        if (dialog != null && dialog.isShowing()) {
            for (TextView view : all(dialog.getWindow().getDecorView(), TextView.class)) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    private static EditText edit(Activity activity, String hint) {
        for (EditText view : all(activity.getWindow().getDecorView(), EditText.class)) {
            // Returns the first visible EditText, in tree order, whose hint equals the text; null
            // lets callers wait until the form is built.
            if (view.getVisibility() == View.VISIBLE && view.getHint() != null && hint.contentEquals(view.getHint())) {
                return view;
            }
        }
        return null;
    }

    /**
     * Collects matching views depth first, a parent before its children.
     */
    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // A view that is not visible is skipped together with all of its children, even those
        // marked visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
