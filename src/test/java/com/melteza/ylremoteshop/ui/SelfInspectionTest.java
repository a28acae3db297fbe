package com.melteza.ylremoteshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.melteza.ylremoteshop.AppTest;
import com.melteza.ylremoteshop.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import shopserver.ShopState;

/**
 * The self-inspection jobs of a store manager: the history and figures of the store tab, doing a
 * self-inspection from its "+", and the result of one; and the rules a self-inspection is
 * submitted under. A tall screen shows every check row at once.
 */
@Config(qualifiers = "w360dp-h1400dp")
public class SelfInspectionTest extends AppTest {
    private static final String ADDRESS = "浙江省杭州市西湖区中山北路1号";

    @Test
    public void historyAndFiguresFollowTheChosenDates() {
        MainActivity main = storeTab();
        assertEquals("0", figure(main, "自检次数"));

        clickText(main, startDate());
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("stare_time");
        picker.onDayOfMonthSelected(2018, 5, 1);
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();

        waitUntil("the figures of June 2018 on", () -> "2".equals(figure(main, "自检次数")));
        assertEquals("80", figure(main, "平均得分"));
        assertEquals("20", figure(main, "平均耗时"));
        assertTrue(texts(main).contains("2018-6-1"));
        waitUntil("the records of June 2018 on", () -> texts(main).containsAll(Arrays.asList("2018-06-12 18:30", "70", "2018-06-05 09:00", "90", "货架已整理", "王店长")));
    }

    @Test
    public void doASelfInspection() {
        locateAt(ADDRESS, 30.27, 120.16);
        MainActivity main = storeTab();
        SelfInspectionActivity inspection = plus(main);
        waitUntil("the address", () -> texts(inspection).contains(ADDRESS));
        clickText(inspection, "门店形象");
        clickText(inspection, "服务规范");
        clickText(inspection, "商品陈列");
        // 3 + 5 + 0 + 1 + 5 + 5 of 30 points: 63; the last answer to an item counts.
        stars(inspection, "门头招牌整洁", 3);
        answer(inspection, "灯光照明正常", "否");
        answer(inspection, "灯光照明正常", "是");
        answer(inspection, "店员着装统一", "否");
        stars(inspection, "使用礼貌用语", 1);
        stars(inspection, "货架陈列整齐", 5);
        answer(inspection, "价签齐全", "是");
        ((EditText) find(inspection.getWindow().getDecorView(), EditText.class)).setText("地面待清洁");
        clickText(inspection, "提交");

        waitUntil("the page to close", inspection::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        waitUntil("the new self-inspection in the list", () -> texts(main).contains("地面待清洁"));
        assertEquals("1", figure(main, "自检次数"));
        assertEquals("0.08", figure(main, "自检频率"));
        assertEquals("63", figure(main, "平均得分"));
    }

    @Test
    public void submittingNeedsALocationAndEveryItemScored() {
        SelfInspectionActivity inspection = plus(storeTab());
        clickText(inspection, "提交");
        assertEquals("定位为空!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        locateAt(ADDRESS, 30.27, 120.16);
        clickText(inspection, "重新定位");
        waitUntil("the address", () -> texts(inspection).contains(ADDRESS));
        clickText(inspection, "门店形象");
        clickText(inspection, "服务规范");
        clickText(inspection, "商品陈列");
        stars(inspection, "门头招牌整洁", 4);
        answer(inspection, "店员着装统一", "是");
        stars(inspection, "使用礼貌用语", 2);
        stars(inspection, "货架陈列整齐", 5);
        answer(inspection, "价签齐全", "否");
        clickText(inspection, "提交");
        assertEquals("请完成门店形象->灯光照明正常!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(inspection.isFinishing());
    }

    @Test
    public void viewTheResultOfASelfInspection() {
        ShopState state = server.state();
        synchronized (state) {
            JsonObject check = new JsonObject();
            check.addProperty("UserID", "3");
            check.addProperty("MallID", "101");
            check.addProperty("StartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            check.addProperty("USETIME", "12");
            check.addProperty("Score", "70");
            check.addProperty("Remark", "灯光偏暗");
            state.insert("selfChecks", check);
            String[][] scores = {{"11", "2"}, {"12", "0"}, {"21", "5"}, {"22", "5"}, {"31", "4"}, {"32", "5"}};
            for (String[] score : scores) {
                JsonObject row = new JsonObject();
                row.addProperty("SelfCheckID", ShopState.str(check, "ID"));
                row.addProperty("CheckItemID", score[0]);
                row.addProperty("Score", score[1]);
                state.table("selfCheckItems").add(row);
            }
        }
        MainActivity main = storeTab();
        waitUntil("the self-inspection", () -> texts(main).contains("灯光偏暗"));
        clickText(main, "灯光偏暗");

        SelfInspectionCheckResultsActivity result = next(main, SelfInspectionCheckResultsActivity.class);
        waitUntil("the results", () -> texts(result).contains("门店形象"));
        assertTrue(texts(result).contains("西湖文化广场店"));
        clickText(result, "门店形象");
        assertEquals(2f, find(row(result, "门头招牌整洁"), RatingBar.class).getRating(), 0f);
        ImageView no = (ImageView) withDescription(row(result, "灯光照明正常"), "否");
        assertEquals(R.drawable.ic_remote_no_on, shadowOf(no.getDrawable()).getCreatedFromResId());
    }

    /**
     * Logs in as the store manager and opens the self-inspection tab.
     */
    private static MainActivity storeTab() {
        MainActivity main = loginAs("13800000003");
        clickText(main, "门店自检");
        waitUntil("the figures", () -> texts(main).contains("自检次数"));
        return main;
    }

    /**
     * Taps the toolbar's "+" of the tab.
     */
    private static SelfInspectionActivity plus(MainActivity main) {
        main.findViewById(R.id.imageViewRight1).performClick();
        SelfInspectionActivity inspection = next(main, SelfInspectionActivity.class);
        waitUntil("the check items", () -> texts(inspection).contains("商品陈列"));
        return inspection;
    }

    private static String startDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 86400000L * 6));
    }
}
