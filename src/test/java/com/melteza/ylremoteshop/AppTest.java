package com.melteza.ylremoteshop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.melteza.ylremoteshop.ui.MainActivity;
import com.melteza.ylremoteshop.ui.StartPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import shopserver.ShopServer;

/**
 * Base of the job tests: the app runs under Robolectric against the stand-in server, started once
 * on a loopback port and reset to its seed before each test. The app's requests answer on worker
 * threads, so a test waits for a result while it runs the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server serves every test class run in the same JVM.
     */
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = ShopServer.start(0);
        }
        // Read by GrusHttpManager when the application starts, which is after this and before @Before.
        System.setProperty("ylremoteshop.server", server.url());
    }

    /**
     * The screens started by the running test; emptied after each test.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void resetServer() throws IOException {
        // Back to the seed data, so no test sees what an earlier one changed.
        server.reset();
    }

    /**
     * Finishes and destroys the screens a test started, so that none of them is left listening on
     * the event bus or taking the answers of its requests.
     */
    @After
    public void destroyScreens() {
        // Every screen is finished first; destroyFinished then destroys those not destroyed yet.
        for (ActivityController<?> controller : started) {
            // A finishing screen takes no more answers of its requests still on their way.
            controller.get().finish();
        }
        destroyFinished();
        started.clear();
    }

    public interface Condition {
        boolean holds();
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds, for at most ten
     * seconds of real time.
     */
    public static void waitUntil(String what, Condition condition) {
        // The limit is wall time; the looper's clock moves separately, 50 ms per round.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task due within the next 50 ms of looper time, so delayed posts fire too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            destroyFinished();
            // The looper always runs at least once before the check, which is what a condition of
            // () -> true relies on.
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop.
                fail("Timed out waiting for: " + what);
            }
            try {
                // Lets worker threads answer between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Destroys the screens that have finished, as Android does soon after.
     */
    private static void destroyFinished() {
        for (ActivityController<?> controller : started) {
            Activity activity = controller.get();
            // Checked because this runs every round and again at teardown, and a screen must be
            // destroyed only once.
            if (activity.isFinishing() && !activity.isDestroyed()) {
                // Same order as Android: pause, then stop, then destroy.
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Starts the activity of the intent, as Android would.
     */
    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /**
     * Waits for the next screen that the app starts and starts it, as Android would. Intents that
     * name no screen (such as the permission request) are passed over.
     */
    public static Activity nextScreen(Activity from) {
        return start(startedScreen(from, null));
    }

    /**
     * Waits for the app to start this screen and starts it, passing over the other intents it
     * started before (for example a screen that a test answered through its result).
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return expected.cast(start(startedScreen(from, expected)));
    }

    private static Intent startedScreen(Activity from, Class<? extends Activity> expected) {
        // One-element array, because the lambda can only capture effectively final locals.
        Intent[] found = new Intent[1];
        String what = expected == null ? "a screen" : expected.getSimpleName();
        waitUntil(what + " to be started from " + from.getClass().getSimpleName(), () -> {
            Intent intent;
            // getNextStartedActivity takes each intent off the queue, so intents passed over here
            // are gone for later calls.
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                // A null component is an intent that names no screen, such as the permission
                // request.
                if (intent.getComponent() != null
                        && (expected == null || expected.getName().equals(intent.getComponent().getClassName()))) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        // Never null here; waitUntil fails instead of returning without a match.
        return found[0];
    }

    private static Activity start(Intent intent) {
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the app, logs in through the login form with a seed account (password 123456) and
     * returns the main screen.
     */
    public static MainActivity loginAs(String loginName) {
        StartPageActivity start = loginForm();
        login(start, loginName, "123456");
        // next passes over any screen the start page started before the main screen.
        return next(start, MainActivity.class);
    }

    /**
     * Starts the app with no stored account and waits for its login form.
     */
    public static StartPageActivity loginForm() {
        StartPageActivity start = start(StartPageActivity.class, new Intent());
        waitUntil("the login form", () -> start.findViewById(R.id.etName) != null);
        return start;
    }

    /**
     * Types the name and password into the start page's login form and taps 登录.
     */
    public static void login(StartPageActivity start, String name, String password) {
        ((EditText) start.findViewById(R.id.etName)).setText(name);
        ((EditText) start.findViewById(R.id.etPassword)).setText(password);
        tap(viewWithText(start, "登录"));
    }

    /**
     * The texts that the screen shows, in the order of its views.
     */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * The texts that the view and its visible children show, in the order of the views.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view's children are skipped too, even when they are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so indexes in the list count only shown texts.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The visible view that shows this text, to click it; waits for it to show.
     */
    public static View viewWithText(Activity activity, String text) {
        View[] found = new View[1];
        waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> (found[0] = findText(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /**
     * The first visible view that shows this text, or null.
     */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first view of this class that is itself visible, or null.
     */
    public static <T extends View> T find(View view, Class<T> cls) {
        // Only the view's own visibility is checked, so it can sit inside a hidden parent.
        if (cls.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first visible view with this content description, or null.
     */
    public static View withDescription(View view, String description) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A missing description counts as "", so an empty description matches the first visible
        // view without one.
        if (description.contentEquals(view.getContentDescription() == null ? "" : view.getContentDescription())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view that takes the taps on this one: itself or the nearest clickable parent.
     */
    public static View clickable(View view) {
        // With no clickable parent this stops at the root and returns it.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Taps the view, or the nearest of its parents that takes taps.
     */
    public static void tap(View view) {
        clickable(view).performClick();
    }

    /**
     * Taps the text, or the row or button around it that takes the tap, and runs the looper once.
     */
    public static void clickText(Activity activity, String text) {
        tap(viewWithText(activity, text));
        // The looper runs once, so work posted by the tap gets done.
        waitUntil("the tap on " + text, () -> true);
    }

    /**
     * The row that shows a text: the parent of the view that shows it.
     */
    public static ViewGroup row(Activity activity, String text) {
        return (ViewGroup) viewWithText(activity, text).getParent();
    }

    /**
     * Touches the check item's rating bar at its nth star.
     */
    public static void stars(Activity activity, String item, int n) {
        RatingBar bar = find(row(activity, item), RatingBar.class);
        // Assumes five stars and aims at the middle of star n; width 500 with no padding and n 3
        // gives x 250.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (n - 0.5f) / 5;
        float y = bar.getHeight() / 2f;
        // A down and an up 10 ms apart at the same point, as a finger tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(item + " at " + n + " stars", () -> bar.getRating() == n);
    }

    /**
     * Taps the check item's "是" or "否".
     */
    public static void answer(Activity activity, String item, String yesOrNo) {
        // The 是 and 否 buttons are found by content description, not by text.
        withDescription(row(activity, item), yesOrNo).performClick();
        waitUntil("the answer to " + item, () -> true);
    }

    /**
     * The figure shown above its label, null while the screen reloads.
     */
    public static String figure(Activity activity, String label) {
        List<String> texts = texts(activity);
        int at = texts.indexOf(label);
        // -1 means the label is not shown and 0 means nothing is above it; for texts A, 12, label
        // the figure is 12.
        return at < 1 ? null : texts.get(at - 1);
    }

    /**
     * The screen's fragment of this class.
     */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // The first fragment that is of the class or a subclass of it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The device is at the address: a GPS fix at the coordinates, which the geocoder names.
     */
    public static void locateAt(String addressLine, double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted first, so reading the location is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Both times are now, so the fix reads as current.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, addressLine);
        // The geocoder answers every lookup with this one address.
        shadowOf(AMapLocationClient.getGeocoder(app)).setFromLocation(Collections.singletonList(address));
    }
}
