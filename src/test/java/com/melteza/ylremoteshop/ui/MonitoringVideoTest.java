/*
 * Runs the monitoring-video player end to end under Robolectric: each test logs in, waits for the
 * camera cloud's access token, taps a monitoring point on the main screen and then drives the
 * player's buttons, tabs, dialogs and started screens. Results are checked on three sides: the
 * player's own flags, the row counts of its tab fragments, and the files written under the app
 * folder or the rows kept by the test server. The @Before hook wipes the app folder, so file
 * counts start from zero in every test. Helpers find views by their shown text, and several depend
 * on the order in which a layout's children appear.
 */
package com.melteza.ylremoteshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.melteza.ylremoteshop.AppTest;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.manager.UserManager;
import com.melteza.ylremoteshop.ui.fragment.AutomaticSnapFragment;
import com.melteza.ylremoteshop.ui.fragment.AutomaticVideoFragment;
import com.melteza.ylremoteshop.ui.fragment.SnapFragment;
import com.melteza.ylremoteshop.ui.fragment.VideoFragment;
import com.videogo.openapi.EZOpenSDK;
import com.vondear.rxtools.view.dialog.RxDialogScaleView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.hzw.graffiti.GraffitiActivity;
import shopserver.ShopState;

/**
 * The live video jobs: a store manager taps a monitoring point on the monitoring tab and works in
 * the player (MonitoringVideoPlayActivity) against the stand-in server and the EZVIZ stand-in.
 */
public class MonitoringVideoTest extends AppTest {

    /**
     * The captures, recordings and tiles of earlier tests are gone.
     */
    @Before
    public void clearAppFolder() {
        delete(new File(UserManager.APP_PATH));
    }

    /**
     * Deletes depth first, because a directory is only removed once its children are gone;
     * listFiles gives null for a plain file or a missing path, which ends the recursion.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static MainActivity login() {
        MainActivity main = loginAs("13800000003");
        // Playback needs the access token, so the wait is placed before any point is tapped; a
        // test that clears the token afterwards (the failure test) does so only once this wait has
        // passed.
        waitUntil("the camera cloud's token", () -> FluoriteCloudManager.getOpenSDK().getEZAccessToken().getAccessToken() != null);
        return main;
    }

    /**
     * Taps the point of this name on the monitoring tab.
     */
    private static MonitoringVideoPlayActivity tapPoint(MainActivity main, String pointName) {
        waitUntil("the monitoring point " + pointName, () -> shows(main, pointName));
        tap(viewWithText(main, pointName));
        // next takes the activity the main screen started, so the player exists only after the
        // tap.
        MonitoringVideoPlayActivity player = next(main, MonitoringVideoPlayActivity.class);
        // The 全屏 button appearing is taken as the sign that the player's layout is up; playback
        // may still be starting at this point.
        waitUntil("the player", () -> shows(player, "全屏"));
        return player;
    }

    private static MonitoringVideoPlayActivity openPoint(String pointName) {
        MonitoringVideoPlayActivity player = tapPoint(login(), pointName);
        // Only openPoint waits for playback; tapPoint alone is also used where playback is
        // expected to fail.
        waitUntil("the video playing", () -> player.isPlaying);
        return player;
    }

    private static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    private static void tap(Activity activity, String text) {
        tap(viewWithText(activity, text));
    }

    private static RecyclerView list(Fragment fragment) {
        return find(fragment.getView(), RecyclerView.class);
    }

    private static int rows(Fragment fragment) {
        // Counts adapter items, not laid-out children, so header rows are counted too.
        return list(fragment).getAdapter().getItemCount();
    }

    /**
     * The files of a point's folder (captures or recordings).
     */
    private static String[] files(String root, String devSn, int channel) {
        // Root, serial and channel are joined with no separator, so a root of R with "E10000101"
        // and channel 1 reads R + "E100001011"; the delete check in the snapshot test builds the
        // same folder by hand.
        String[] names = new File(root + devSn + channel).list();
        // A folder never created yields an empty array, so tests can assert a count of 0 instead
        // of failing on null.
        return names == null ? new String[0] : names;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps the view showing this text in the latest dialog.
     */
    private static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no " + text, view);
        tap(view);
    }

    /**
     * Picks a period in a dated list's header: its start date then time, its end date then time,
     * as the user sets them in the pickers (month from 1).
     */
    private static void pickPeriod(MonitoringVideoPlayActivity player, Fragment fragment,
                                   int year, int month, int day, int[] startTime, int[] endTime) {
        List<View> header = new ArrayList<>();
        // Row 0 of the list is the period header; clickables walks it depth first, so the start
        // field must come before the end field in that layout for the indices below to hold.
        clickables(list(fragment).getChildAt(0), header);
        // The tags are the fragment tags the pickers are shown under, used as they stand.
        pick(player, header.get(0), "stare_time", year, month, day, startTime);
        pick(player, header.get(1), "end_time", year, month, day, endTime);
    }

    private static void clickables(View view, List<View> found) {
        if (view.isClickable()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickables(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static void pick(MonitoringVideoPlayActivity player, View field, String tag, int year, int month, int day, int[] time) {
        field.performClick();
        waitUntil("the date picker", () -> player.getFragmentManager().findFragmentByTag(tag) instanceof DatePickerDialog);
        DatePickerDialog date = (DatePickerDialog) player.getFragmentManager().findFragmentByTag(tag);
        // The picker counts months from 0, so July given as 7 is passed as 6.
        date.onDayOfMonthSelected(year, month - 1, day);
        // Pressing OK on the date picker makes the screen show the time picker under the same tag,
        // which is what the next wait checks for.
        date.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        waitUntil("the time picker", () -> player.getFragmentManager().findFragmentByTag(tag) instanceof TimePickerDialog);
        TimePickerDialog timePicker = (TimePickerDialog) player.getFragmentManager().findFragmentByTag(tag);
        // The time the user sets, as the picker's OK hands it on.
        timePicker.getOnTimeSetListener().onTimeSet(timePicker, time[0], time[1], time[2]);
        // The listener was called directly rather than through the picker's OK, so the dialog is
        // closed by hand.
        timePicker.dismiss();
    }

    /**
     * Starts the screen the activity asked for with a controller of its own, to close it later.
     */
    private static <T extends Activity> ActivityController<T> startOwn(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would see the next start, not this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // A controller owned by the test lets it drive the screen's lifecycle later, as the
        // snapshot test does when it destroys the image screen.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /**
     * The preset the camera was last turned to, by the stand-in server.
     */
    private static String position(String devSn) {
        // Reads while holding the state object's lock, so code that locks the same object cannot
        // change the rows during the read.
        synchronized (server.state()) {
            List<JsonObject> rows = server.state().findAll("cameraPositions", "deviceSerial", devSn);
            // Only the first matching row is read; null means the camera was never turned to a
            // preset.
            return rows.isEmpty() ? null : ShopState.str(rows.get(0), "PresetIndex");
        }
    }

    /**
     * A finger stroke across the view.
     */
    private static void stroke(View view) {
        long now = SystemClock.uptimeMillis();
        // All three events share the same down time; their event times advance by 10 ms, from
        // (10,10) through (60,40) to (90,80), so the view sees one continuous stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90, 80, 0));
    }

    @Test
    public void watchTheLiveVideoWithItsTools() {
        // The point's title is followed by its channel, and the first point plays channel 1 by
        // default.
        MonitoringVideoPlayActivity player = openPoint("收银台");
        assertTrue(shows(player, "收银台 · 通道1"));
        String images = FluoriteCloudManager.getInstance().getImagePath();
        String videos = FluoriteCloudManager.getInstance().getVideoPath();

        // Sound and talk are checked only through the activity's flags, not through any audio
        // output.
        tap(player, "声音");
        assertTrue(player.isSoundOn);
        tap(player, "对讲");
        assertTrue(player.isTalking);
        tap(player, "对讲");
        assertFalse(player.isTalking);

        tap(player, "截图");
        // The capture must appear both as a row in the captures tab and as one file in the point's
        // channel-1 folder.
        waitUntil("the capture in the captures tab", () -> rows(fragment(player, SnapFragment.class)) == 1);
        assertEquals("截图已保存", toast());
        assertEquals(1, files(images, "E10000101", 1).length);

        tap(player, "录像");
        assertTrue(player.isRecording);
        tap(player, "录像");
        assertFalse(player.isRecording);
        // A recording is listed only after the second tap stops it, so the row count is awaited
        // after isRecording turns false.
        waitUntil("the recording in the recordings tab", () -> rows(fragment(player, VideoFragment.class)) == 1);
        assertEquals(1, files(videos, "E10000101", 1).length);

        tap(player, "均衡");
        // One tap on the quality button moves it from 均衡 to 高清 and toasts the new value.
        waitUntil("the quality shown", () -> shows(player, "高清"));
        assertEquals("画质：高清", toast());

        tap(player, "全屏");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        waitUntil("the full-screen strips", () -> shows(player, "退出全屏"));
        // In full screen the 下一个 button is hidden; 返回 restores portrait and shows it again.
        assertFalse(shows(player, "下一个"));
        tap(player, "返回");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertTrue(shows(player, "下一个"));
    }

    @Test
    public void reviewSnapshotsDrawOnOneAndDeleteOne() {
        MonitoringVideoPlayActivity player = openPoint("收银台");
        SnapFragment snaps = fragment(player, SnapFragment.class);
        tap(player, "截图");
        waitUntil("the capture", () -> rows(snaps) == 1);
        // The single file in the folder is the capture, and its file name is also the text of its
        // row.
        String name = files(FluoriteCloudManager.getInstance().getImagePath(), "E10000101", 1)[0];

        tap(player, name);
        ActivityController<ShowImageActivity> shown = startOwn(player, ShowImageActivity.class);
        ShowImageActivity show = shown.get();
        assertNotNull(((ImageView) show.findViewById(R.id.photo_view)).getDrawable());
        tap(show, "编辑");
        Intent drawIntent = shadowOf(show).getNextStartedActivity();
        GraffitiActivity draw = Robolectric.buildActivity(GraffitiActivity.class, drawIntent).setup().get();
        // Reaches the drawing canvas by position: the second child of the content view's first
        // child.
        View canvas = ((ViewGroup) ((ViewGroup) draw.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        stroke(canvas);
        tap(draw, "保存");
        assertTrue(draw.isFinishing());
        // Robolectric does not pass results between activities built on their own, so the drawing
        // screen's result is handed to the image screen by hand before it is destroyed.
        shadowOf(show).receiveResult(drawIntent, shadowOf(draw).getResultCode(), shadowOf(draw).getResultIntent());
        shown.pause().stop().destroy();
        // Saving a drawing adds a new capture beside the original rather than replacing it.
        waitUntil("the drawn copy beside the capture", () -> rows(snaps) == 2);

        // The long press goes to the clickable view holding the name, and deletion happens only
        // after the confirm dialog.
        clickable(viewWithText(player, name)).performLongClick();
        tapInDialog("确定");
        waitUntil("the capture deleted", () -> rows(snaps) == 1);
        // The folder is written out in full: the serial followed by channel 1.
        assertFalse(new File(FluoriteCloudManager.getInstance().getImagePath() + "E100001011/" + name).exists());
    }

    @Test
    public void reviewRecordingsPlayOneAndDeleteIt() {
        MonitoringVideoPlayActivity player = openPoint("收银台");
        VideoFragment recordings = fragment(player, VideoFragment.class);
        tap(player, "录像");
        tap(player, "录像");
        waitUntil("the recording", () -> rows(recordings) == 1);
        String name = files(FluoriteCloudManager.getInstance().getVideoPath(), "E10000101", 1)[0];

        tap(player, name);
        ShowVideoActivity show = next(player, ShowVideoActivity.class);
        android.widget.VideoView video = find(show.getWindow().getDecorView(), android.widget.VideoView.class);
        // Only the end of the path is checked, since the root depends on the app's image and video
        // paths.
        assertTrue(shadowOf(video).getVideoPath().endsWith("E100001011/" + name));

        clickable(viewWithText(player, name)).performLongClick();
        tapInDialog("确定");
        waitUntil("the recording deleted", () -> rows(recordings) == 0);
    }

    @Test
    public void browseTheAutoCapturesOfADayAndZoomOne() {
        MonitoringVideoPlayActivity player = openPoint("收银台");
        // The auto-capture tab first shows only its header row; the list fills once a period is
        // picked.
        tap(player, "抓拍");
        AutomaticSnapFragment captures = fragment(player, AutomaticSnapFragment.class);
        waitUntil("the period header", () -> rows(captures) == 1);
        // The whole day of 1 July 2018 is picked, from 00:00:00 to 23:59:59.
        pickPeriod(player, captures, 2018, 7, 1, new int[]{0, 0, 0}, new int[]{23, 59, 59});
        // The header and the three captures of that day.
        waitUntil("the day's captures", () -> rows(captures) == 4);

        List<View> tile = new ArrayList<>();
        // Row 1 is the first capture after the header; its first clickable view opens the zoom
        // dialog.
        clickables(list(captures).getChildAt(1), tile);
        tile.get(0).performClick();
        waitUntil("the capture zoomed", () -> ShadowDialog.getLatestDialog() instanceof RxDialogScaleView
                && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void browseThePosVideosOfADayWithTheirReceipts() {
        MonitoringVideoPlayActivity player = openPoint("收银台");
        tap(player, "收银");
        AutomaticVideoFragment videos = fragment(player, AutomaticVideoFragment.class);
        waitUntil("the period header", () -> rows(videos) == 1);
        pickPeriod(player, videos, 2018, 7, 1, new int[]{0, 0, 0}, new int[]{23, 59, 59});
        // Three rows are the header plus the day's POS videos.
        waitUntil("the day's POS videos", () -> rows(videos) == 3);

        tap(player, "5001");
        ShowAutoVideoActivity show = next(player, ShowAutoVideoActivity.class);
        // The receipt of sale 5001 must list its own items and none of the other sale's.
        waitUntil("the sale's receipt", () -> shows(show, "矿泉水") && shows(show, "全麦面包"));
        assertFalse(shows(show, "保温杯"));
        android.widget.VideoView video = find(show.getWindow().getDecorView(), android.widget.VideoView.class);
        // The video is streamed from the test server's media path, not read from a local file.
        assertEquals(server.url() + "media/pos-1.mp4", shadowOf(video).getVideoPath());
    }

    @Test
    public void managePresets() {
        // 门口's camera has no presets yet: its tab offers the add tile alone.
        MonitoringVideoPlayActivity player = openPoint("门口");
        tap(player, "预置位");
        // The add tile stands alone here because this device starts with no presets.
        waitUntil("the add tile", () -> shows(player, "+ 预置位"));

        tap(player, "+ 预置位");
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        find(add.getWindow().getDecorView(), EditText.class).setText("仓库");
        tapInDialog("添加");
        waitUntil("the new preset", () -> shows(player, "仓库"));
        assertEquals("添加成功", toast());
        // The new preset is stored on the server under the device of 门口.
        assertEquals(1, server.state().findAll("presets", "deviceSerial", "E10000102").size());

        tap(player, "仓库");
        // Tapping the preset makes the server record preset index "1" for that device.
        waitUntil("the camera turned to the store room", () -> "1".equals(position("E10000102")));

        // In full screen the side strip offers the presets too.
        tap(player, "全屏");
        tap(player, "预置位");
        // The earlier add dialog could still be the latest one, so the wait requires a different
        // dialog that lists the preset.
        waitUntil("the presets offered", () -> ShadowDialog.getLatestDialog() != add
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "仓库") != null);
        tapInDialog("仓库");
        waitUntil("the answer shown", () -> "操作成功".equals(toast()));
        player.onBackPressed();

        // Deleting the last preset leaves the add tile.
        clickable(viewWithText(player, "仓库")).performLongClick();
        tapInDialog("确定");
        waitUntil("the preset deleted", () -> !shows(player, "仓库") && shows(player, "+ 预置位"));
        assertEquals(0, server.state().findAll("presets", "deviceSerial", "E10000102").size());
    }

    @Test
    public void switchToTheNextPointAndToAnotherChannel() {
        // Registering a second channel changes shared SDK state, so the finally block sets the
        // device back to one channel for the other tests.
        EZOpenSDK.registerDevice("E10000101", 2);
        try {
            MonitoringVideoPlayActivity player = openPoint("收银台");
            SnapFragment snaps = fragment(player, SnapFragment.class);
            String images = FluoriteCloudManager.getInstance().getImagePath();

            tap(player, "下一个");
            waitUntil("the next point playing", () -> player.isPlaying
                    && "E10000102".equals(player.mCameraInfo.getDeviceSerial()));
            waitUntil("its name", () -> shows(player, "门口 · 通道1") && shows(player, "门口"));
            // The point left keeps its last picture as its tile.
            waitUntil("the tile of the point left", () -> new File(UserManager.APP_PATH + "/monitoring/side/E10000101.jpeg").exists());
            tap(player, "截图");
            waitUntil("the capture listed for this point", () -> rows(snaps) == 1);
            // The new point's captures go to its own folder, and its captures tab starts empty.
            assertEquals(1, files(images, "E10000102", 1).length);
            tap(player, "下一个");
            // Only two points exist, so a second 下一个 stays on 门口 and gives this toast instead.
            assertEquals("已经是最后一个监控点", toast());

            tap(player, "上一个");
            // The captures tab is rebuilt for each point; the first point has no captures in this
            // test, so it shows 0 rows.
            waitUntil("the first point again", () -> shows(player, "收银台 · 通道1") && rows(snaps) == 0);
            assertTrue(player.isPlaying);

            tap(player, "通道");
            waitUntil("the device's channels", () -> shows(player, "通道2"));
            tap(player, "通道2");
            waitUntil("the second channel playing", () -> player.isPlaying && player.mCameraInfo.getCameraNo() == 2);
            waitUntil("its name", () -> shows(player, "收银台 · 通道2"));
            tap(player, "截图");
            // A capture on channel 2 goes to a folder ending in channel 2, separate from the
            // channel-1 folder.
            waitUntil("the channel's capture", () -> files(images, "E10000101", 2).length == 1);
        } finally {
            EZOpenSDK.registerDevice("E10000101", 1);
        }
    }

    @Test
    public void aCaptureFailsWhenTheVideoDoesNotPlay() {
        MainActivity main = login();
        // The token is cleared after login has waited for it, so the player starts but playback
        // fails with the error code shown in the toast.
        FluoriteCloudManager.getOpenSDK().setAccessToken(null);
        MonitoringVideoPlayActivity player = tapPoint(main, "收银台");
        waitUntil("the play failure", () -> "视频播放失败(2)".equals(toast()));
        assertFalse(player.isPlaying);

        tap(player, "截图");
        waitUntil("the capture failure", () -> "截图失败!".equals(toast()));
        tap(player, "录像");
        // The recording failure is reported as soon as the button is tapped, so no wait is needed
        // and the flag stays false.
        assertEquals("录像失败!", toast());
        assertFalse(player.isRecording);
        assertEquals(0, rows(fragment(player, SnapFragment.class)));
        // A failed capture leaves neither a row in the captures tab nor a file in the point's
        // folder.
        assertEquals(0, files(FluoriteCloudManager.getInstance().getImagePath(), "E10000101", 1).length);
    }
}
