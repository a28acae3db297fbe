/*
 * Follows inspections and rectifications across the four login names, against the test server.
 * Tests seed rows with inspected(), which writes one inspection and its rectifications straight
 * into the server's state. They then log in, move with tab(), openStore() and next(), and read
 * counts with after(), which takes the texts that follow a label. Camera, album, picture viewer
 * and drawing screens are driven by hand: takePicture and the album step answer the started
 * intents with a JPEG written by picture(), and open() and closeViewer() start the viewer and
 * close it with a touch. Results are checked on screen and in the server's tables, through
 * rectification().
 */
package com.melteza.ylremoteshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melteza.ylremoteshop.AppTest;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.ui.fragment.ConfigurationFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.hzw.graffiti.GraffitiActivity;

/**
 * Inspection and rectification: the head office's store tree, progress per supervisor and store
 * check list; a supervisor's records, store hub and inspections on site and over video; the
 * store's rectifications, its fixes and the supervisor's rechecks.
 */
public class InspectionTest extends AppTest {
    /**
     * MANAGER answers rectifications while CLERK only reads them, as the last test shows.
     */
    private static final String ADMIN = "13800000001";
    private static final String SUPERVISOR = "13800000002";
    private static final String MANAGER = "13800000003";
    private static final String CLERK = "13800000004";
    /**
     * The store that openStore opens and most counts are read for.
     */
    private static final String STORE = "西湖文化广场店";
    /**
     * The address locateAt reports, expected as the on-site inspection's shown location.
     */
    private static final String ADDRESS = "浙江省杭州市西湖区中山北路1号";

    @Test
    public void theHeadOfficeSeesTheStoreTreeWithItsCountsAndEachSupervisorsProgress() {
        // Store 101 gets one rectification to rectify, one to recheck and one overdue. Store 102's
        // rectified one does not belong to STORE's counts.
        inspected("101", ADDRESS, 10, "0", "1", "9");
        inspected("102", ADDRESS, 10, "2");
        // A rectification to recheck made ten days ago, before the tree's first period.
        inspected("101", ADDRESS, 10, "1").addProperty("CreateTime", time(System.currentTimeMillis() - 10 * DAY));
        MainActivity main = loginAs(ADMIN);
        tab(main, "门店巡检");
        View tree = fragment(main, ConfigurationFragment.class).getView();
        waitUntil("the store tree", () -> texts(tree).contains(STORE));
        // To rectify, to recheck, overdue.
        assertEquals(Arrays.asList("1", "1", "1"), after(texts(tree), STORE, 3));

        // From twenty days back, that one counts too.
        tap(findText(tree, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 6 * DAY))));
        waitUntil("the date picker", () -> main.getFragmentManager().findFragmentByTag("stare_time") != null);
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("stare_time");
        Calendar day = Calendar.getInstance();
        // Twenty days back takes in the ten-day-old rectification, so the recheck count rises from
        // 1 to 2.
        day.setTimeInMillis(System.currentTimeMillis() - 20 * DAY);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        waitUntil("the counts of the new period", () -> after(texts(tree), STORE, 3).equals(Arrays.asList("1", "2", "1")));

        tap(findText(tree, STORE));
        InspectionSituationActivity situation = next(main, InspectionSituationActivity.class);
        waitUntil("the supervisors", () -> texts(situation).contains("李督导"));
        // One store of three not inspected; to rectify, to report back, overdue.
        assertEquals(Arrays.asList("1", "1", "1", "1"), after(texts(situation), "李督导", 4));
    }

    @Test
    public void theHeadOfficeSeesEachStoresChecksForThePeriod() {
        // Two inspections of STORE: one with a rectification due and one overdue, the other with
        // one to recheck. The overdue one is counted apart from the one to rectify.
        inspected("101", ADDRESS, 10, "0", "9");
        inspected("101", ADDRESS, 10, "1");
        MainActivity main = loginAs(ADMIN);
        tab(main, "门店巡检");
        tap(viewWithText(main, "门店"));
        SteeringCheckListActivity list = next(main, SteeringCheckListActivity.class);
        waitUntil("the stores", () -> texts(list).contains("新街口店"));
        // Checks, to rectify, to recheck, overdue.
        assertEquals(Arrays.asList("2", "1", "1", "1"), after(texts(list), STORE, 4));
        assertEquals(Arrays.asList("0", "0", "0", "0"), after(texts(list), "湖滨银泰店", 4));
    }

    @Test
    public void aSupervisorSeesTheirInspectionRecordsAndFigures() {
        // Stores 101 and 102 are inspected at ADDRESS, on site. Store 103's location is a store
        // designation, so it counts as over video. The times are 10, 20 and 30 minutes.
        inspected("101", ADDRESS, 10, "0", "0");
        inspected("102", ADDRESS, 20);
        inspected("103", "江苏省南京市玄武区新街口店", 30, "1");
        MainActivity main = loginAs(SUPERVISOR);
        tab(main, "门店巡检");
        tap(viewWithText(main, "记录"));
        SteeringCheckTaskRecordActivity records = next(main, SteeringCheckTaskRecordActivity.class);
        // On site by default: two checks of two stores, one problem and fifteen minutes each.
        waitUntil("the on-site records", () -> texts(records).contains("湖滨银泰店"));
        assertTrue(texts(records).containsAll(Arrays.asList("巡检次数", "2", "1", "15", STORE)));
        assertFalse(texts(records).contains("新街口店"));

        tap(viewWithText(records, "现场"));
        tap(inDialog("远程"));
        waitUntil("the remote records", () -> texts(records).contains("新街口店"));
        assertFalse(texts(records).contains(STORE));
        // The single remote check's 30 minutes.
        assertTrue(texts(records).contains("30"));

        // From tomorrow on, there is no check yet.
        tap(viewWithText(records, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() - 6 * DAY))));
        waitUntil("the date picker", () -> records.getFragmentManager().findFragmentByTag("stare_time") != null);
        DatePickerDialog picker = (DatePickerDialog) records.getFragmentManager().findFragmentByTag("stare_time");
        Calendar day = Calendar.getInstance();
        // A start of tomorrow leaves every check, all made now, before the period.
        day.setTimeInMillis(System.currentTimeMillis() + DAY);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        waitUntil("the records of the new period", () -> !texts(records).contains("新街口店"));
    }

    @Test
    public void anInspectionOnSiteReachesTheStoreAndComesBackForRecheck() {
        locateAt(ADDRESS, 30.27, 120.16);
        MainActivity main = loginAs(SUPERVISOR);
        ConfigurationStoreListActivity hub = openStore(main);
        // btnTwo starts the on-site scene; btnOne starts the video one.
        hub.findViewById(R.id.btnTwo).performClick();
        ConfigurationMapSceneActivity scene = next(hub, ConfigurationMapSceneActivity.class);
        waitUntil("the located address", () -> texts(scene).contains(ADDRESS));
        waitUntil("the check items", () -> texts(scene).contains("门头招牌整洁"));
        tap(byDescription(scene, "添加照片"));
        takePicture(scene);
        // After the camera returns, the picture opens in the viewer, which must be closed before
        // the slot shows as filled.
        closeViewer(scene);
        waitUntil("the uploaded picture", () -> byDescription(scene, "查看照片") != null);
        // The first visible text field is the item's remark.
        editText(scene).setText("招牌有污渍");
        tap(viewWithText(scene, "完成"));
        ConfigurationCheckResultsActivity results = next(scene, ConfigurationCheckResultsActivity.class);
        waitUntil("the result", () -> texts(results).contains("门头招牌整洁"));
        assertTrue(texts(results).containsAll(Arrays.asList("待整改", "招牌有污渍", "李督导")));
        // A hub tab reads its label, a newline, then its count.
        waitUntil("the hub's count", () -> texts(hub).contains("待整改\n1"));

        // The store manager rectifies it, with a picture from the album.
        MainActivity store = switchTo(MANAGER);
        tab(store, "门店整改");
        waitUntil("the rectification", () -> texts(store).contains("门头招牌整洁"));
        assertTrue(texts(store).contains("待整改\n1"));
        tap(viewWithText(store, "门头招牌整洁"));
        RectificationDetailActivity fix = next(store, RectificationDetailActivity.class);
        // The reply form's picture slot offers camera or album in a dialog.
        tap(replyForm(fix));
        tap(inDialog("相册"));
        ShadowActivity.IntentForResult album = shadowOf(fix).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The album pick is answered by hand with a file written into the app's cache.
        File picked = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg"));
        shadowOf(fix).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        closeViewer(fix);
        waitUntil("the uploaded picture", () -> byDescription(fix, "查看照片") != null);
        editText(fix).setText("已清洗招牌");
        tap(viewWithText(fix, "整改完成"));
        waitUntil("the answer", () -> fix.isFinishing());
        assertEquals("整改已提交，等待复检", ShadowToast.getTextOfLatestToast());
        waitUntil("the store's count", () -> texts(store).contains("待复检\n1"));

        // The supervisor rechecks it and passes it.
        MainActivity again = switchTo(SUPERVISOR);
        ConfigurationStoreListActivity hub2 = openStore(again);
        tap(viewStartingWith(hub2, "待复检"));
        waitUntil("the rectification to recheck", () -> texts(hub2).contains("门头招牌整洁"));
        tap(viewWithText(hub2, "门头招牌整洁"));
        RectificationDetailActivity recheck = next(hub2, RectificationDetailActivity.class);
        waitUntil("the store's answer", () -> texts(recheck).contains("已清洗招牌"));
        tap(replyForm(recheck));
        tap(inDialog("拍照"));
        takePicture(recheck);
        closeViewer(recheck);
        waitUntil("the uploaded picture", () -> byDescription(recheck, "查看照片") != null);
        editText(recheck).setText("招牌已干净");
        tap(viewWithText(recheck, "复检通过"));
        waitUntil("the answer", () -> recheck.isFinishing());
        // With the seed's rectified one.
        waitUntil("the hub's count", () -> texts(hub2).contains("已整改\n2"));
        // Status "2" marks the item rectified on the server; the newest row for item 11 is the one
        // just rechecked.
        assertEquals("2", rectification("11").get("Status").getAsString());
    }

    @Test
    public void anInspectionOverVideoSendsAnnotatedFrames() throws IOException {
        MainActivity main = loginAs(SUPERVISOR);
        ConfigurationStoreListActivity hub = openStore(main);
        hub.findViewById(R.id.btnOne).performClick();
        ConfigurationRemoteSceneActivity scene = next(hub, ConfigurationRemoteSceneActivity.class);
        waitUntil("the check items", () -> texts(scene).contains("门头招牌整洁"));
        // A photo of the item is a frame of the video.
        tap(byDescription(scene, "添加照片"));
        // No camera is answered here: the viewer is opened at once.
        ActivityController<ShowImageActivity> viewer = open(scene, ShowImageActivity.class);
        viewer.get().findViewById(R.id.tvEditor).performClick();
        // The editor starts the drawing screen for a result; that screen is built by hand from the
        // intent.
        ShadowActivity.IntentForResult draw = shadowOf(viewer.get()).getNextStartedActivityForResult();
        ActivityController<GraffitiActivity> graffiti = Robolectric.buildActivity(GraffitiActivity.class, draw.intent).setup();
        View canvas = ((ViewGroup) graffiti.get().findViewById(android.R.id.content)).getChildAt(0);
        drag(canvas);
        tap(viewWithText(graffiti.get(), "保存"));
        // The result carries the saved image's path, checked at the end to exist.
        String drawn = shadowOf(graffiti.get()).getResultIntent().getStringExtra(GraffitiActivity.KEY_IMAGE_PATH);
        shadowOf(viewer.get()).receiveResult(draw.intent, shadowOf(graffiti.get()).getResultCode(), shadowOf(graffiti.get()).getResultIntent());
        // Each hand-built activity is taken down through pause, stop and destroy.
        graffiti.pause().stop().destroy();
        touch(viewer.get().findViewById(R.id.photo_view));
        viewer.pause().stop().destroy();
        waitUntil("the uploaded picture", () -> byDescription(scene, "查看照片") != null);
        tap(viewWithText(scene, "完成"));
        assertEquals("请完成门店形象->门头招牌整洁的备注说明部分!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        editText(scene).setText("招牌有污渍");
        tap(viewWithText(scene, "完成"));
        ConfigurationCheckResultsActivity results = next(scene, ConfigurationCheckResultsActivity.class);
        waitUntil("the result", () -> texts(results).contains("门头招牌整洁"));

        // The newest inspection is the table's last row.
        JsonArray inspections = server.state().table("inspections");
        JsonObject inspection = inspections.get(inspections.size() - 1).getAsJsonObject();
        assertEquals("浙江省杭州市西湖区西湖文化广场店", inspection.get("Location").getAsString());
        // The drawn frame was uploaded, and the server serves it.
        assertTrue(new File(drawn).exists());
        try (InputStream in = new URL(rectification("11").get("PicUrl1").getAsString()).openStream()) {
            // Every JPEG file opens with 0xFF 0xD8 (start of image), so the served bytes are an
            // image.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void anOnSiteSubmitIsRefusedWithoutALocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted but both providers are off, so no fix can arrive.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = loginAs(SUPERVISOR);
        ConfigurationStoreListActivity hub = openStore(main);
        hub.findViewById(R.id.btnTwo).performClick();
        ConfigurationMapSceneActivity scene = next(hub, ConfigurationMapSceneActivity.class);
        waitUntil("the check items", () -> texts(scene).contains("门头招牌整洁"));
        tap(byDescription(scene, "添加照片"));
        takePicture(scene);
        closeViewer(scene);
        waitUntil("the uploaded picture", () -> byDescription(scene, "查看照片") != null);
        editText(scene).setText("招牌有污渍");
        tap(viewWithText(scene, "完成"));
        assertEquals("地位不能为空!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The size is taken after the refusal, so the one row added later comes from the retry
        // alone.
        int before = server.state().table("inspections").size();

        // Once located again, it goes.
        locateAt(ADDRESS, 30.27, 120.16);
        tap(viewWithText(scene, "重新定位"));
        waitUntil("the located address", () -> texts(scene).contains(ADDRESS));
        tap(viewWithText(scene, "完成"));
        next(scene, ConfigurationCheckResultsActivity.class);
        assertEquals(before + 1, server.state().table("inspections").size());
    }

    @Test
    public void aRecheckNeedsARemarkAndAPictureAndPassesOrFails() {
        // Items 11 and 12, both waiting for recheck.
        inspected("101", ADDRESS, 10, "1", "1");
        MainActivity main = loginAs(SUPERVISOR);
        ConfigurationStoreListActivity hub = openStore(main);
        tap(viewStartingWith(hub, "待复检"));
        waitUntil("the rectifications to recheck", () -> texts(hub).contains("灯光照明正常"));

        tap(viewWithText(hub, "灯光照明正常"));
        RectificationDetailActivity fail = next(hub, RectificationDetailActivity.class);
        // The form is found before typing, while the list is scrolled to it; the same slot takes
        // the picture later.
        View failForm = replyForm(fail);
        tap(viewWithText(fail, "复检不通过"));
        // The remark is checked before the picture: first the empty text, then the missing
        // picture.
        assertEquals("文字说明为空!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        editText(fail).setText("灯还是不亮");
        tap(viewWithText(fail, "复检不通过"));
        assertEquals("图片说明为空!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(failForm);
        tap(inDialog("拍照"));
        takePicture(fail);
        closeViewer(fail);
        waitUntil("the uploaded picture", () -> byDescription(fail, "查看照片") != null);
        tap(viewWithText(fail, "复检不通过"));
        waitUntil("the answer", () -> fail.isFinishing());
        waitUntil("the hub's counts", () -> texts(hub).contains("待整改\n1") && texts(hub).contains("待复检\n1"));
        // A failed recheck puts the rectification back to status "0", to rectify.
        assertEquals("0", rectification("12").get("Status").getAsString());

        tap(viewWithText(hub, "门头招牌整洁"));
        RectificationDetailActivity pass = next(hub, RectificationDetailActivity.class);
        tap(replyForm(pass));
        tap(inDialog("拍照"));
        takePicture(pass);
        closeViewer(pass);
        waitUntil("the uploaded picture", () -> byDescription(pass, "查看照片") != null);
        editText(pass).setText("已干净");
        tap(viewWithText(pass, "复检通过"));
        // With the seed's rectified one.
        waitUntil("the hub's counts", () -> texts(hub).contains("已整改\n2") && texts(hub).contains("待复检\n0"));
    }

    @Test
    public void theStoreHubOpensAgainOnTheListToRectify() {
        MainActivity main = loginAs(SUPERVISOR);
        ConfigurationStoreListActivity hub = openStore(main);
        // The hub is switched to its rectified tab. On reopening it must start again on the list
        // to rectify, so the seed's rectified item is not listed.
        tap(viewStartingWith(hub, "已整改"));
        waitUntil("the rectified one", () -> texts(hub).contains("货架陈列整齐"));
        hub.finish();
        ConfigurationStoreListActivity again = openStore(main);
        waitUntil("the counts", () -> texts(again).contains("已整改\n1"));
        assertFalse(texts(again).contains("货架陈列整齐"));
    }

    @Test
    public void theStoreSeesItsRectificationsByStatus() {
        // Statuses 0, 1, 2 and 9 go to items 11, 12, 21 and 22 in order. Store 102's row is absent
        // from the counts the test expects.
        inspected("101", ADDRESS, 10, "0", "1", "2", "9");
        inspected("102", ADDRESS, 10, "0");
        MainActivity main = loginAs(CLERK);
        tab(main, "门店整改");
        // With the seed's rectified one.
        waitUntil("the counts and the list", () -> texts(main).containsAll(Arrays.asList("待整改\n1", "待复检\n1", "已整改\n2", "已超时\n1", "门头招牌整洁")));
        // Each status tab shows its own item and no longer the one to rectify.
        String[] tabs = {"待复检", "已整改", "已超时"};
        String[] items = {"灯光照明正常", "店员着装统一", "使用礼貌用语"};
        for (int i = 0; i < tabs.length; i++) {
            tap(viewStartingWith(main, tabs[i]));
            String item = items[i];
            waitUntil("the rectifications of " + tabs[i], () -> texts(main).contains(item));
            assertFalse(texts(main).contains("门头招牌整洁"));
        }
        // A clerk reads a rectification but doesn't answer it.
        tap(viewWithText(main, "使用礼貌用语"));
        RectificationDetailActivity detail = next(main, RectificationDetailActivity.class);
        // The fourth item's remark is 问题3, since inspected() counts from 0.
        waitUntil("the detail", () -> texts(detail).contains("问题3"));
        assertFalse(texts(detail).contains("整改完成"));
        assertTrue(byDescription(detail, "添加照片") == null);
    }

    // ---------------------------------------------------------------------------------------
    // Set-up: inspections and rectifications in the server's state, the location.
    // ---------------------------------------------------------------------------------------

    private static final long DAY = 24L * 3600000;
    /** 门头招牌整洁, 灯光照明正常, 店员着装统一, 使用礼貌用语. */
    private static final String[] ITEMS = {"11", "12", "21", "22"};

    /**
     * Puts an inspection of the store by the supervisor in the server's state, made now at the
     * location (the store's designation for one over video) and lasting the minutes given, with one
     * rectification of each status given ("9" an overdue one still to rectify), of the check items
     * in order; returns the last rectification.
     */
    private static JsonObject inspected(String mall, String location, int minutes, String... statuses) {
        long now = System.currentTimeMillis();
        JsonObject inspection = new JsonObject();
        inspection.addProperty("PrincipalID", "2");
        inspection.addProperty("MallID", mall);
        inspection.addProperty("Location", location);
        // StartTime is the given minutes before now, so the duration equals minutes.
        inspection.addProperty("StartTime", time(now - minutes * 60000L));
        inspection.addProperty("EndTime", time(now));
        inspection.addProperty("ItemCount", "6");
        // insert returns the stored row with its ID, which each rectification refers to.
        inspection = server.state().insert("inspections", inspection);
        JsonObject row = null;
        for (int i = 0; i < statuses.length; i++) {
            row = new JsonObject();
            row.addProperty("InspectionID", inspection.get("ID").getAsString());
            row.addProperty("MallID", mall);
            row.addProperty("PrincipalID", "2");
            // The i-th status goes to the i-th item, so more than four statuses run past ITEMS.
            row.addProperty("CheckProjectID", ITEMS[i]);
            row.addProperty("Remark", "问题" + i);
            row.addProperty("PicUrl1", server.url() + "images/0.jpeg");
            // Status "9" is written as "0" with a deadline three days past; any other status keeps
            // its value with a deadline three days ahead. For "0", "9", item 11 is due in three
            // days and item 12 is overdue.
            row.addProperty("Status", "9".equals(statuses[i]) ? "0" : statuses[i]);
            row.addProperty("Deadline", time(now + ("9".equals(statuses[i]) ? -1 : 1) * 3 * DAY));
            row = server.state().insert("rectifications", row);
        }
        // null when no status is given.
        return row;
    }

    /**
     * The texts that follow this one on the screen.
     */
    private static List<String> after(List<String> texts, String text, int count) {
        int at = texts.indexOf(text);
        // For [STORE, "1", "1", "1"] with count 3, at is 0 and 0 + 3 < 4, so the three counts come
        // back. A missing label or too few texts gives an empty list, which never equals the
        // expected counts.
        return at < 0 || at + count >= texts.size() ? Collections.<String>emptyList() : texts.subList(at + 1, at + 1 + count);
    }

    private static String time(long millis) {
        // Locale.CHINA keeps the format independent of the device's default locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The newest rectification of the check item (by its id).
     */
    private static JsonObject rectification(String item) {
        JsonArray rows = server.state().table("rectifications");
        // Scanning from the end returns the last row inserted, taken as the newest.
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            if (item.equals(row.get("CheckProjectID").getAsString())) {
                return row;
            }
        }
        throw new AssertionError("no rectification of " + item);
    }

    // ---------------------------------------------------------------------------------------
    // Navigation and taps.
    // ---------------------------------------------------------------------------------------

    /**
     * Logs the current account out and another in.
     */
    private static MainActivity switchTo(String loginName) {
        UserManager.getInstance().clearUser(RuntimeEnvironment.getApplication());
        return loginAs(loginName);
    }

    private static void tab(MainActivity main, String title) {
        // Searching only the menu bar keeps the title from matching the same text elsewhere on
        // screen.
        View menu = main.findViewById(R.id.percentMenu);
        tap(findText(menu, title));
    }

    /**
     * The supervisor's inspection tab, then the hub of the first store, once its data is in.
     */
    private static ConfigurationStoreListActivity openStore(MainActivity main) {
        tab(main, "门店巡检");
        View tree = fragment(main, ConfigurationFragment.class).getView();
        waitUntil("the store tree", () -> texts(tree).contains(STORE));
        tap(findText(tree, STORE));
        ConfigurationStoreListActivity hub = next(main, ConfigurationStoreListActivity.class);
        // Both buttons must be enabled before the tests may tap them.
        waitUntil("the store's data", () -> hub.findViewById(R.id.btnOne).isEnabled() && hub.findViewById(R.id.btnTwo).isEnabled());
        return hub;
    }

    /**
     * Answers the camera that the activity started with a picture written where it asked.
     */
    private static void takePicture(Activity activity) {
        // The camera start is polled for, as it may come after the tap.
        waitUntil("the camera", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(new File(output.getPath()));
        // The picture is already at the path the app passed in EXTRA_OUTPUT, so the result carries
        // no data.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    private static File picture(File file) {
        file.getParentFile().mkdirs();
        // A 64 × 48 solid blue bitmap, saved as JPEG at quality 90. Parent folders are made first
        // so that a fresh cache path works.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /**
     * The picture viewer that the activity opened: a tap on the picture closes it.
     */
    private static void closeViewer(Activity from) {
        ActivityController<ShowImageActivity> viewer = open(from, ShowImageActivity.class);
        touch(viewer.get().findViewById(R.id.photo_view));
        // The tap on the picture must finish the viewer; the lifecycle is then wound down by hand.
        assertTrue(viewer.get().isFinishing());
        viewer.pause().stop().destroy();
    }

    /**
     * Starts the screen of this class that the app asked for, passing over others; the caller
     * ends it.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        // A one-element array lets the lambda pass the found intent out.
        Intent[] found = new Intent[1];
        waitUntil(cls.getSimpleName(), () -> {
            Intent intent;
            // Each started intent up to the match is taken off the queue, so intents for other
            // classes are dropped for good.
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(cls, found[0]).setup();
    }

    /**
     * A touch in the middle of the view.
     */
    private static void touch(View view) {
        long down = SystemClock.uptimeMillis();
        // The centre of the laid-out view; a view of size zero gets its corner instead.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, form a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A stroke across the view.
     */
    private static void drag(View view) {
        long down = SystemClock.uptimeMillis();
        // Two segments in the canvas's top-left corner make one short stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 30, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 40, 30, 0));
    }

    /**
     * The view of the dialog on screen that shows this text, once the dialog has laid it out.
     */
    private static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing, so a stale one fails at once.
        assertTrue(dialog.isShowing());
        waitUntil("\"" + text + "\" in the dialog", () -> findText(dialog.getWindow().getDecorView(), text) != null);
        return findText(dialog.getWindow().getDecorView(), text);
    }

    /**
     * The visible view whose text starts with this, as a tab with its count.
     */
    private static View viewStartingWith(Activity activity, String prefix) {
        View view = findPrefix(activity.getWindow().getDecorView(), prefix);
        assertNotNull("nothing starts with \"" + prefix + "\"", view);
        return view;
    }

    private static View findPrefix(View view, String prefix) {
        // Views that are invisible or gone are skipped with their whole subtree, so a hidden copy
        // of a label cannot match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // startsWith lets "待复检" match a tab reading "待复检\n1".
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findPrefix(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first visible view with this description (the picture slots of a form).
     */
    private static View byDescription(Activity activity, String description) {
        return withDescription(activity.getWindow().getDecorView(), description);
    }

    /**
     * The reply form of a rectification, at the end of its list: its picture slot to tap.
     */
    private static View replyForm(Activity activity) {
        waitUntil("the reply form", () -> {
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
            // Each poll scrolls to the last item, so the form is brought into view before its slot
            // is looked for.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return byDescription(activity, "添加照片") != null;
        });
        return byDescription(activity, "添加照片");
    }

    private static EditText editText(Activity activity) {
        EditText found = editText(activity.getWindow().getDecorView());
        assertNotNull("no text field", found);
        return found;
    }

    private static EditText editText(View view) {
        // Only visible fields count, and the first one in depth-first layout order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
