/*
 * Drives the analysis reports end to end against the test server. Each test first writes checks
 * into the server's state through the assessment, selfInspection, inspection and rectification
 * helpers. It then logs in as head office, opens a report with openReport, and polls the screen
 * with waitFor until the expected figures appear in screen order. The writers build rows with
 * row() and stamp times with ago() and later(), which share one text pattern. The radar test also
 * reads the data binding of the single cobweb view, found by radar() and collect().
 */
package com.melteza.ylremoteshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.melteza.ylremoteshop.AppTest;
import com.melteza.ylremoteshop.databinding.ItemCobwebBinding;
import com.vondear.rxtools.model.ModelSpider;
import com.vondear.rxtools.view.RxCobwebView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import shopserver.ShopState;

/**
 * The analysis tab: each report opens from its card and shows the figures the server computes
 * from the checks it holds (here made by the test in the server's state), for the region and the
 * period picked on the report's header row.
 */
@Config(qualifiers = "h2000dp")
public class AnalysisTest extends AppTest {

    @Test
    public void checkAnalysisShowsTheRadarTheProblemsAndTheItemsRanked() {
        // Store 101 is the head office's own store, whose area the reports start with; 102 is
        // elsewhere and the unscored assessment counts for nothing.
        assessment("101", "2", ago(0), "1", "11:5", "12:5", "21:0", "22:4");
        // Only the two status "1" assessments of store 101 are scored, so they alone feed the
        // radar and the item ranking.
        assessment("101", "2", ago(0), "1", "11:5", "12:0", "31:3");
        assessment("101", "2", ago(0), "0", "11:0");
        assessment("102", "2", ago(0), "1", "11:0", "21:0");
        rectification("101", "0");
        rectification("101", "1");
        rectification("101", "2");
        CheckAnalysisActivity report = openReport("检查项分析", CheckAnalysisActivity.class);
        // All three rectifications of store 101 count as problems, and only status "2" counts as
        // solved. That leaves 2 unsolved, and 1 of 3 rounds to 33.
        waitFor(report, "3", "问题总数", "2", "待解决问题", "33", "解决率");
        assertTrue(texts(report).containsAll(Arrays.asList("LOW 达标率前10", "LOW 达标率后10")));

        // Levels are mean item scores per category. The first gets 5, 5, 5 and 0, so (5+5+5+0)/4 =
        // 3.75, shown as 75 on the 5-point scale. The second gets 0 and 4, mean 2. The third has a
        // single 3.
        List<ModelSpider> radar = radar(report);
        assertEquals(3, radar.size());
        assertTrue(radar.get(0).getName().startsWith("门店形象75"));
        assertEquals(3.75f, radar.get(0).getLevel(), 0.01f);
        assertEquals(2f, radar.get(1).getLevel(), 0.01f);
        assertEquals(3f, radar.get(2).getLevel(), 0.01f);

        // Full marks meet the standard: 门头招牌整洁 2 of 2, 灯光照明正常 1 of 2, the rest none.
        List<String> texts = texts(report);
        // The ranking skips the heading and the one text after it, then reads three triples of
        // rank, category›item and rate, nine texts in all.
        int best = texts.indexOf("达标率前10");
        assertEquals(Arrays.asList("1", "门店形象›门头招牌整洁", "100%", "2", "门店形象›灯光照明正常", "50%",
                "3", "服务规范›店员着装统一", "0%"), texts.subList(best + 2, best + 11));
    }

    @Test
    public void evaluationAnalysisShowsTheStoresScores() {
        assessment("101", "2", ago(0), "1", "11:5", "12:5", "21:5", "22:5");
        assessment("101", "2", ago(0), "1", "11:5", "12:0");
        assessment("101", "2", ago(0), "0");
        EvaluationAnalysisActivity report = openReport("评估分析", EvaluationAnalysisActivity.class);
        // Each scored assessment becomes a percentage of its own items' full marks, and these are
        // averaged: 20 of 20 is 100 and 5 of 10 is 50, so 75. The status "0" one counts neither in
        // the score nor in the two visits.
        waitFor(report, "1", "门店总数", "75", "平均得分", "2", "平均次数");
        waitFor(report, "1", "西湖文化广场店", "75分", "2次");
    }

    @Test
    public void selfInspectionAnalysisShowsCountTimeAndScore() {
        selfInspection("101", ago(0), 15, "11:5", "12:5", "21:5", "22:0");
        selfInspection("101", ago(0), 5, "11:5", "12:5");
        SelfInspectionAnalysisActivity report = openReport("自检分析", SelfInspectionAnalysisActivity.class);
        // Time taken is EndTime minus StartTime, so (15 + 5) / 2 = 10 minutes. Scores are 15 of 20
        // = 75 and 10 of 10 = 100, which average 87.5.
        waitFor(report, "2", "自检次数", "10", "自检耗时", "87.5", "自检得分");
        // Done on one day of the days of this month so far.
        String rate = Math.round(100f / Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) + "%";
        waitFor(report, "1", "西湖文化广场店", rate, "耗时10分钟", "87.5分");
    }

    @Test
    public void supervisionAnalysisShowsEachSupervisor() {
        inspection("101", "2", ago(0), 20);
        inspection("101", "2", ago(0), 10);
        assessment("101", "2", ago(0), "1", "11:5", "12:5", "21:4", "22:4");
        assessment("101", "2", ago(0), "0");
        rechecked("101", 30);
        rechecked("101", 90);
        SupervisionAnalysisActivity report = openReport("督导分析", SupervisionAnalysisActivity.class);
        // Two inspections give 2. One of the two assessments is scored, so execution is 50. The
        // rechecks come 30 and 90 minutes after the reply, averaging 60.
        waitFor(report, "2", "平均巡店数", "50", "任务执行率", "60", "均复检耗时(分)");
        // The supervisor's row: inspections of 20 and 10 minutes average 15, and the scored
        // assessment has 18 of 20 points, shown as 90.
        waitFor(report, "1", "李督导", "2", "50%", "耗时15分钟", "90分");
    }

    @Test
    public void thePeriodPickedLimitsTheChecksCounted() {
        selfInspection("101", ago(3), 10, "11:5");
        // Forty days back always falls in an earlier month, since no month is that long, yet it
        // lies within ninety days.
        selfInspection("101", ago(40), 10, "11:5");
        SelfInspectionAnalysisActivity report = openReport("自检分析", SelfInspectionAnalysisActivity.class);
        // This month holds at most the check of three days ago; ninety days hold both.
        pickPeriod(report, "本月", "近90天");
        waitFor(report, "近90天", "2", "自检次数");
    }

    @Test
    public void theRegionOrStorePickedLimitsTheStores() {
        // Full marks only: store 101 scores 5 of 5 = 100, 102 scores 5 of 10 = 50 and 103 scores
        // 0, each with one visit.
        assessment("101", "2", ago(0), "1", "11:5");
        assessment("102", "2", ago(0), "1", "11:5", "12:0");
        assessment("103", "2", ago(0), "1", "11:0");
        EvaluationAnalysisActivity report = openReport("评估分析", EvaluationAnalysisActivity.class);
        waitFor(report, "浙江省›杭州市›西湖区", "本月");
        // The starting area holds only store 101, so one store averaging 100.
        waitFor(report, "1", "门店总数", "100", "平均得分");

        // A province: both stores of 浙江省, ranked by score.
        tick(openPicker(report, "浙江省›杭州市›西湖区"), "浙江省");
        // The province holds 101 and 102: (100 + 50) / 2 = 75, listed highest score first.
        waitFor(report, "2", "门店总数", "75", "平均得分");
        waitFor(report, "1", "西湖文化广场店", "100分", "1次");
        waitFor(report, "2", "湖滨银泰店", "50分", "1次");

        // A store: the tree opens with every branch shown.
        tick(openPicker(report, "浙江省"), "新街口店");
        waitFor(report, "江苏省›南京市›玄武区›新街口店", "本月");
        // The single store's one assessment scored 0 of 5, so both its average and its row read 0.
        waitFor(report, "1", "门店总数", "0", "平均得分");
        waitFor(report, "1", "新街口店", "0分", "1次");
    }

    /**
     * Logs in as head office, opens the analysis tab and taps the report's card.
     */
    private static <T extends Activity> T openReport(String card, Class<T> reportClass) {
        MainActivity main = loginAs("13800000001");
        ((View) viewWithText(main, "分析报告").getParent()).performClick();
        // The cards are polled for so that the tap never comes before the tab has drawn them.
        waitUntil("the report cards", () -> texts(main).contains(card));
        ((View) viewWithText(main, card).getParent()).performClick();
        T report = next(main, reportClass);
        assertTrue(texts(report).contains(card));
        return report;
    }

    /**
     * Waits until the screen shows these texts one after the other.
     */
    private static void waitFor(Activity activity, String... texts) {
        List<String> expected = Arrays.asList(texts);
        // indexOfSubList only matches when the texts are consecutive, so each label must sit right
        // next to its value in screen order.
        waitUntil(expected + " on " + activity.getClass().getSimpleName(),
                () -> Collections.indexOfSubList(texts(activity), expected) >= 0);
    }

    private static void pickPeriod(Activity report, String shown, String period) {
        viewWithText(report, shown).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The period is looked up in the dialog's own window, and its parent row takes the click.
        waitUntil("the periods", () -> findText(dialog.getWindow().getDecorView(), period) != null);
        ((View) findText(dialog.getWindow().getDecorView(), period).getParent()).performClick();
    }

    private static ChangeStoreActivity openPicker(Activity report, String shown) {
        viewWithText(report, shown).performClick();
        ChangeStoreActivity picker = next(report, ChangeStoreActivity.class);
        // The tree counts as loaded once the province the test waits for is listed.
        waitUntil("the region tree", () -> texts(picker).contains("江苏省"));
        return picker;
    }

    /**
     * Ticks a node's box, which picks it.
     */
    private static void tick(ChangeStoreActivity picker, String name) {
        ViewGroup line = (ViewGroup) viewWithText(picker, name).getParent();
        // The box is taken to be the last child of the row that holds the name.
        line.getChildAt(line.getChildCount() - 1).performClick();
    }

    private static List<ModelSpider> radar(Activity report) {
        List<View> found = new ArrayList<>();
        collect(report.getWindow().getDecorView(), RxCobwebView.class, found);
        // Exactly one cobweb view must be on screen, so the binding read below is unambiguous.
        assertEquals(1, found.size());
        ItemCobwebBinding binding = DataBindingUtil.findBinding(found.get(0));
        @SuppressWarnings("unchecked")
        List<ModelSpider> list = (List<ModelSpider>) binding.getItem().stringObject.get();
        return list;
    }

    /**
     * Depth-first and pre-order, so a parent is collected before its children, in layout order.
     */
    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    // The test's data, written into the server's state as the check screens would leave it.

    private static String ago(int days) {
        Calendar time = Calendar.getInstance();
        // Only the day moves back, not the clock time, so ago(0) is the current moment and not
        // midnight.
        time.add(Calendar.DAY_OF_MONTH, -days);
        return format(time);
    }

    private static String later(String time, int minutes) {
        Calendar later = Calendar.getInstance();
        try {
            // Uses the same pattern as format(), so any time made by ago() parses back. A failed
            // parse fails the test as an AssertionError. Adding 15 minutes to 23:50:00 gives
            // 00:05:00 of the next day.
            later.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
        later.add(Calendar.MINUTE, minutes);
        return format(later);
    }

    private static String format(Calendar time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(time.getTime());
    }

    private static JsonObject row(String... pairs) {
        JsonObject row = new JsonObject();
        // Arguments alternate key and value; an odd count reads past the array's end.
        for (int i = 0; i < pairs.length; i += 2) {
            row.addProperty(pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /**
     * An assessment of the store by the supervisor, with "item:score" pairs.
     */
    private static void assessment(String mall, String principal, String start, String status, String... scores) {
        ShopState state = server.state();
        // Every assessment belongs to plan 1. insert returns the row with its new ID, which ties
        // each score row to it.
        JsonObject assessment = state.insert("assessments", row("PlanID", "1", "MallID", mall, "PrincipalID", principal, "StartTime", start, "Status", status));
        for (String score : scores) {
            // "11:5" splits into item 11 and score 5; both stay text.
            String[] itemScore = score.split(":");
            state.insert("assessmentScores", row("AssessmentID", assessment.get("ID").getAsString(), "CheckProjectID", itemScore[0], "Score", itemScore[1]));
        }
    }

    private static void selfInspection(String mall, String start, int minutes, String... scores) {
        ShopState state = server.state();
        // EndTime is the given minutes after StartTime, which the self-check report turns into
        // time taken.
        JsonObject check = state.insert("selfChecks", row("UserID", "3", "MallID", mall, "StartTime", start, "EndTime", later(start, minutes)));
        for (String score : scores) {
            String[] itemScore = score.split(":");
            state.insert("selfCheckItems", row("SelfCheckID", check.get("ID").getAsString(), "CheckItemID", itemScore[0], "Score", itemScore[1]));
        }
    }

    private static void inspection(String mall, String principal, String start, int minutes) {
        server.state().insert("inspections", row("PrincipalID", principal, "MallID", mall, "StartTime", start, "EndTime", later(start, minutes)));
    }

    private static void rectification(String mall, String status) {
        // Every such rectification is of item 31 by principal 2; only the store and the status
        // vary.
        server.state().insert("rectifications", row("MallID", mall, "PrincipalID", "2", "CheckProjectID", "31", "Status", status));
    }

    /**
     * A rectification fixed by the store now and rechecked the minutes after.
     */
    private static void rechecked(String mall, int minutes) {
        // Status "2" with the reply now and the recheck the given minutes later; the supervision
        // report averages this gap.
        server.state().insert("rectifications", row("MallID", mall, "PrincipalID", "2", "CheckProjectID", "31", "Status", "2",
                "ReplyTime", ago(0), "RecheckTime", later(ago(0), minutes)));
    }
}
