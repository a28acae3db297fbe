/*
 * Walks the assessment plan screens with two logins, the head-office admin and the supervisor,
 * over the seeded plans. Each test opens the plan tab with planTab and usually narrows the period
 * with juneOf2018, which drives the date pickers through pickDate. It then follows the screens
 * with next() and reads them through texts() and figure(). planTexts reads the plan tab's texts
 * from the plan fragment alone, since the empty-list hint may appear on other tabs too. Tests that
 * publish a plan or submit an assessment then poll the main screen until its figures update.
 */
package com.melteza.ylremoteshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.melteza.ylremoteshop.AppTest;
import com.melteza.ylremoteshop.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import shopserver.ShopState;

/**
 * The assessment plan jobs: the admin browses plans and their figures, makes a plan, which reaches
 * the supervisor, and sees a plan's progress; the supervisor opens a plan's store tasks, assesses a
 * store on site or over video and sees an assessed store's result; and the rules these rest on. The seed holds
 * two plans of June 2018 for the supervisor 李督导: a remote one for 西湖文化广场店 (assessed, 9 of 15
 * points) and 湖滨银泰店, and an on-site one for 新街口店. A tall screen shows every row at once.
 */
@Config(qualifiers = "w360dp-h1400dp")
public class AssessmentPlanTest extends AppTest {
    /**
     * Both the address that locateAt reports and the text the on-site screens are expected to
     * show.
     */
    private static final String ADDRESS = "江苏省南京市玄武区中山路18号";
    /**
     * The empty-list hint; when it is present, the current period holds no plan.
     */
    private static final String NO_PLAN = "找不到数据，下拉刷新再试试！";

    @Test
    public void plansAndFiguresFollowThePeriodAndType() {
        MainActivity main = planTab("13800000001", "考评计划");
        juneOf2018(main);
        assertTrue(texts(main).contains("六月门店形象考评"));
        // With both seeded plans: 2 plans, an average of 3 items, (2 + 1) / 2 = 1.5 stores, and
        // one of the three store tasks assessed, so 33%.
        assertEquals("2", figure(main, "计划数"));
        assertEquals("3", figure(main, "平均检项"));
        assertEquals("1.5", figure(main, "平均店数"));
        assertEquals("33%", figure(main, "完成率"));

        clickText(main, "全部");
        // The type filter opens a dialog. Picking the on-site type leaves one plan, none of whose
        // stores is assessed yet, so 0%.
        clickText(ShadowAlertDialog.getLatestAlertDialog(), "现场");
        waitUntil("the on-site plans", () -> texts(main).contains("六月现场巡店考评") && !texts(main).contains("六月门店形象考评"));
        assertEquals("1", figure(main, "计划数"));
        assertEquals("0%", figure(main, "完成率"));

        // A plan counts when its days meet the period: the on-site plan runs from June 11.
        pickDate(main, "2018-6-30", "end_time", 10);
        waitUntil("no plan", () -> planTexts(main).contains(NO_PLAN));
        assertTrue(texts(main).contains("2018-6-10"));
        assertFalse(texts(main).contains("六月现场巡店考评"));
    }

    @Test
    public void theSupervisorsTasksFollowThePeriod() {
        MainActivity main = planTab("13800000002", "考评任务");
        juneOf2018(main);
        // An end date on the 3rd empties the task list.
        pickDate(main, "2018-6-30", "end_time", 3);
        waitUntil("no task", () -> planTexts(main).contains(NO_PLAN));
        // The main screen built anew shows the stored period, without the tasks of the last one.
        MainActivity again = start(MainActivity.class, new Intent());
        clickText(again, "考评任务");
        waitUntil("the stored period", () -> planTexts(again).contains("2018-6-3"));
        assertFalse(planTexts(again).contains("六月门店形象考评"));
    }

    @Test
    public void aPlanMadeByTheAdminReachesTheSupervisor() {
        MainActivity main = planTab("13800000001", "考评计划");
        // The right-hand header icon opens a blank plan form.
        main.findViewById(R.id.imageViewRight1).performClick();
        AssessmentPlanAdminActivity plan = next(main, AssessmentPlanAdminActivity.class);
        waitUntil("the supervisors", () -> texts(plan).contains("李督导"));
        // The blank form holds a default name, the remote type, and a period from today to two
        // days on, in today()'s format.
        assertTrue(texts(plan).containsAll(java.util.Arrays.asList("日常例行考评", "远程", today(0), today(2))));

        clickText(plan, "考评类型");
        ChangeTypeActivity type = next(plan, ChangeTypeActivity.class);
        clickText(type, "现场");
        waitUntil("the type", () -> texts(plan).contains("现场"));

        clickText(plan, "检查项数");
        PlanChangeCheckActivity items = next(plan, PlanChangeCheckActivity.class);
        // Ticking the category brings its items along, and the one further item makes the form
        // count three.
        tick(items, "门店形象");
        tick(items, "价签齐全");
        items.onBackPressed();
        // The count is read from the text right after its label.
        waitUntil("three items", () -> "3".equals(texts(plan).get(texts(plan).indexOf("检查项数") + 1)));

        clickText(plan, "李督导");
        ChangeStoreActivity stores = next(plan, ChangeStoreActivity.class);
        // Ticking the province picks both of its stores, which the form lists joined by 、 under
        // the supervisor.
        tick(stores, "浙江省");
        stores.onBackPressed();
        waitUntil("his stores", () -> texts(plan).contains("西湖文化广场店、湖滨银泰店"));

        clickText(plan, "发布计划");
        // The form finishing marks the plan as published. The list then holds only the new plan,
        // since the default period around today leaves out the seeded ones.
        waitUntil("the plan sent", plan::isFinishing);
        waitUntil("the new plan in the list", () -> texts(main).contains("日常例行考评"));
        assertEquals("1", figure(main, "计划数"));

        clickText(main, "我的");
        clickText(main, "退出登录");
        // Logging out leads to the start page before the supervisor logs in, so both accounts work
        // on the same server state.
        next(main, StartPageActivity.class);
        MainActivity supervisor = planTab("13800000002", "考评任务");
        waitUntil("the supervisor's plan", () -> texts(supervisor).contains("日常例行考评"));
        clickText(supervisor, "日常例行考评");
        AssessmentPlanSteeringActivity tasks = next(supervisor, AssessmentPlanSteeringActivity.class);
        waitUntil("the store tasks", () -> texts(tasks).contains("湖滨银泰店"));
        assertTrue(texts(tasks).contains("西湖文化广场店"));

        clickText(tasks, "湖滨银泰店");
        PlanSteeringTackActivity task = next(tasks, PlanSteeringTackActivity.class);
        // The button names the on-site type chosen on the form, and the task lists the plan's
        // categories.
        waitUntil("the task", () -> texts(task).contains("开始考评(现场)"));
        assertTrue(texts(task).containsAll(java.util.Arrays.asList("湖滨银泰店", "李督导", "门店形象", "商品陈列")));
    }

    @Test
    public void thePlansDetailShowsEachSupervisorsProgress() {
        MainActivity main = planTab("13800000001", "考评计划");
        juneOf2018(main);
        clickText(main, "六月门店形象考评");
        AssessmentPlanAdminActivity detail = next(main, AssessmentPlanAdminActivity.class);
        waitUntil("the supervisors", () -> texts(detail).contains("李督导"));
        // The seeded remote plan has one supervisor with two stores, one of them assessed, so 50%.
        assertTrue(texts(detail).contains("门店2家"));
        assertEquals("1", figure(detail, "督导数"));
        assertEquals("2", figure(detail, "门店数"));
        assertEquals("50%", figure(detail, "完成率"));
    }

    @Test
    public void theSupervisorAssessesAStoreOnSite() {
        // The location is set before the scene opens, so the address shows without re-locating,
        // unlike the refusal test below.
        locateAt(ADDRESS, 32.04, 118.78);
        MainActivity main = planTab("13800000002", "考评任务");
        juneOf2018(main);
        // One of the three seeded store tasks is assessed: 33%.
        assertEquals("33%", figure(main, "完成率"));
        AssessmentMapSceneActivity scene = onSite(main);
        waitUntil("the address", () -> texts(scene).contains(ADDRESS));

        clickText(scene, "服务规范");
        stars(scene, "使用礼貌用语", 4);
        clickText(scene, "商品陈列");
        stars(scene, "货架陈列整齐", 2);
        // A yes/no item scores its full 5 on yes, which completes 4 + 2 + 5.
        answer(scene, "价签齐全", "是");
        clickText(scene, "完成");

        AssessmentPlanCheckResultsActivity result = next(scene, AssessmentPlanCheckResultsActivity.class);
        // 4 + 2 + 5 of 15 points; 2 stars is a bad review.
        waitUntil("the result", () -> texts(result).contains("11"));
        // The score is followed by one text and then the full marks.
        assertEquals("15", texts(result).get(texts(result).indexOf("11") + 2));
        assertEquals("1", texts(result).get(texts(result).indexOf("差评数：") + 1));
        assertTrue(texts(result).contains(ADDRESS));
        // Two of the three tasks are now assessed: 67%, polled until the main screen reloads.
        waitUntil("the figures of the assessed plan", () -> "67%".equals(figure(main, "完成率")));
    }

    @Test
    public void theSupervisorAssessesAStoreOverVideo() {
        MainActivity main = planTab("13800000002", "考评任务");
        juneOf2018(main);
        clickText(main, "六月门店形象考评");
        AssessmentPlanSteeringActivity tasks = next(main, AssessmentPlanSteeringActivity.class);
        waitUntil("the store tasks", () -> texts(tasks).contains("湖滨银泰店"));
        clickText(tasks, "湖滨银泰店");
        PlanSteeringTackActivity task = next(tasks, PlanSteeringTackActivity.class);
        waitUntil("the task", () -> texts(task).contains("开始考评(远程)"));
        clickText(task, "开始考评(远程)");
        AssessmentRemoteSceneActivity scene = next(task, AssessmentRemoteSceneActivity.class);
        waitUntil("the check items", () -> texts(scene).contains("门店形象"));
        assertTrue(texts(scene).containsAll(java.util.Arrays.asList("卖场录像机", "考评", "预置位")));
        // isPlaying is the scene's own flag for the video stream.
        waitUntil("the video", () -> scene.isPlaying);

        clickText(scene, "门店形象");
        stars(scene, "门头招牌整洁", 5);
        answer(scene, "灯光照明正常", "否");
        clickText(scene, "服务规范");
        answer(scene, "店员着装统一", "是");
        clickText(scene, "完成");

        AssessmentPlanCheckResultsActivity result = next(scene, AssessmentPlanCheckResultsActivity.class);
        // 5 + 0 + 5 of 15 points; the "no" is a bad review; the location is the store's.
        waitUntil("the result", () -> texts(result).contains("10"));
        assertEquals("15", texts(result).get(texts(result).indexOf("10") + 2));
        assertEquals("1", texts(result).get(texts(result).indexOf("差评数：") + 1));
        assertTrue(texts(result).contains("浙江省杭州市上城区湖滨银泰店"));
        waitUntil("the figures of the assessed plan", () -> "67%".equals(figure(main, "完成率")));
    }

    @Test
    public void anOnSiteSubmitNeedsALocationAndEveryItemScored() {
        MainActivity main = planTab("13800000002", "考评任务");
        juneOf2018(main);
        AssessmentMapSceneActivity scene = onSite(main);
        // With no fix yet, the location check refuses the submit before any item is looked at.
        clickText(scene, "完成");
        assertEquals("定位为空!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        locateAt(ADDRESS, 32.04, 118.78);
        clickText(scene, "重新定位");
        waitUntil("the address", () -> texts(scene).contains(ADDRESS));
        clickText(scene, "服务规范");
        stars(scene, "使用礼貌用语", 5);
        clickText(scene, "完成");
        // The first unscored item, named as category->item, stops the submit and the scene stays
        // open.
        assertEquals("请完成商品陈列->货架陈列整齐!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(scene.isFinishing());
        // The seeded on-site assessment, ID "3", keeps status "0", so nothing reached the server.
        assertEquals("0", ShopState.str(server.state().find("assessments", "ID", "3"), "Status"));
    }

    @Test
    public void theSupervisorSeesAnAssessedStoresResult() {
        MainActivity main = planTab("13800000002", "考评任务");
        juneOf2018(main);
        clickText(main, "六月门店形象考评");
        AssessmentPlanSteeringActivity tasks = next(main, AssessmentPlanSteeringActivity.class);
        waitUntil("the store tasks", () -> texts(tasks).contains("西湖文化广场店"));
        clickText(tasks, "西湖文化广场店");

        AssessmentPlanCheckResultsActivity result = next(tasks, AssessmentPlanCheckResultsActivity.class);
        waitUntil("the result", () -> texts(result).contains("门店形象"));
        // The seeded 9 of 15 reads as 9 right after 得分：, then one text, then 15.
        assertEquals("9", texts(result).get(texts(result).indexOf("得分：") + 1));
        assertEquals("15", texts(result).get(texts(result).indexOf("得分：") + 3));
        clickText(result, "门店形象");
        // The first item's stored 4 shows as four stars, and the yes/no item shows its yes icon in
        // the on state.
        assertEquals(4f, find(row(result, "门头招牌整洁"), RatingBar.class).getRating(), 0f);
        ImageView yes = (ImageView) withDescription(row(result, "灯光照明正常"), "是");
        // getCreatedFromResId tells which drawable resource the image was loaded from.
        assertEquals(R.drawable.ic_remote_yes_on, shadowOf(yes.getDrawable()).getCreatedFromResId());
        clickText(result, "关闭");
        assertTrue(result.isFinishing());
    }

    /**
     * Logs in and opens the plan tab, which shows no plan for the days around today.
     */
    private static MainActivity planTab(String loginName, String tab) {
        MainActivity main = loginAs(loginName);
        clickText(main, tab);
        // Either text ends the wait: the default period around today may hold no plan, so the
        // figures are not required here.
        waitUntil("the plan tab", () -> planTexts(main).contains(NO_PLAN) || planTexts(main).contains("计划数"));
        return main;
    }

    /**
     * The texts of the plan tab alone (other tabs may show the same hint).
     */
    private static List<String> planTexts(MainActivity main) {
        List<String> texts = new java.util.ArrayList<>();
        // Fragments without a view are skipped, so a tab not yet built adds no texts.
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.melteza.ylremoteshop.ui.fragment.AssessmentPlanFragment && fragment.getView() != null) {
                texts.addAll(texts(fragment.getView()));
            }
        }
        return texts;
    }

    /**
     * Picks the period June 2018 on the plan tab.
     */
    private static void juneOf2018(MainActivity main) {
        // The start date is moved first, to the 1st. If the end were moved first, the start, still
        // six days before today, would lie after the new end. The end then moves to the 30th.
        pickDate(main, today(-6), "stare_time", 1);
        waitUntil("the plans since June 2018", () -> texts(main).contains("六月门店形象考评"));
        pickDate(main, today(6), "end_time", 30);
        waitUntil("the plans of June 2018", () -> texts(main).contains("2018-6-30") && texts(main).contains("六月门店形象考评"));
    }

    /**
     * Taps the date shown and picks a day of June 2018 in the picker.
     */
    private static void pickDate(MainActivity main, String shown, String tag, int day) {
        clickText(main, shown);
        // The picker is a framework fragment, found by the tag the screen gave it.
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag(tag);
        // Calendar months count from 0, so 5 is the sixth month. Year and month are fixed and only
        // the day varies.
        picker.onDayOfMonthSelected(2018, 5, day);
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    }

    private static String today(int days) {
        // 86400000 ms is one day, and the offset may be negative. Default dates show zero-padded
        // in this pattern, while picked ones show unpadded, as the tests' literals expect.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 86400000L * days));
    }

    /**
     * Opens the on-site plan's task at 新街口店 and starts it.
     */
    private static AssessmentMapSceneActivity onSite(MainActivity main) {
        clickText(main, "六月现场巡店考评");
        AssessmentPlanSteeringActivity tasks = next(main, AssessmentPlanSteeringActivity.class);
        waitUntil("the store tasks", () -> texts(tasks).contains("新街口店"));
        clickText(tasks, "新街口店");
        PlanSteeringTackActivity task = next(tasks, PlanSteeringTackActivity.class);
        waitUntil("the task", () -> texts(task).contains("开始考评(现场)"));
        clickText(task, "开始考评(现场)");
        AssessmentMapSceneActivity scene = next(task, AssessmentMapSceneActivity.class);
        waitUntil("the check items", () -> texts(scene).contains("商品陈列"));
        return scene;
    }

    /**
     * Ticks the check box in the row that shows the text.
     */
    private static void tick(Activity activity, String text) {
        find(row(activity, text), CheckBox.class).performClick();
        // The condition already holds, so this is a single pass through waitUntil after the click,
        // before the caller reads the screen.
        waitUntil("the tick of " + text, () -> true);
    }

    private static void clickText(AlertDialog dialog, String text) {
        // The search covers the dialog's own window, which is separate from the activity's.
        tap(findText(dialog.getWindow().getDecorView(), text));
        waitUntil("the tap on " + text, () -> true);
    }
}
