package com.melteza.ylremoteshop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melteza.ylremoteshop.ui.MainActivity;
import com.melteza.ylremoteshop.ui.StartPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/**
 * Base of the job tests: the app runs under Robolectric against the stand-in server, started once
 * on a loopback port and reset to its seed before each test. The app's requests answer on worker
 * threads, so a test waits for a result while it runs the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = ShopServer.start(0);
        }
        // Read by GrusHttpManager when the application starts, which is after this and before @Before.
        System.setProperty("ylremoteshop.server", server.url());
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void resetServer() throws IOException {
        server.reset();
    }

    /**
     * Finishes and destroys the screens a test started, so that none of them is left listening on
     * the event bus or taking the answers of its requests.
     */
    @After
    public void destroyScreens() {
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
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            destroyFinished();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for: " + what);
            }
            try {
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
            if (activity.isFinishing() && !activity.isDestroyed()) {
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
        Intent[] found = new Intent[1];
        String what = expected == null ? "a screen" : expected.getSimpleName();
        waitUntil(what + " to be started from " + from.getClass().getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null
                        && (expected == null || expected.getName().equals(intent.getComponent().getClassName()))) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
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
        StartPageActivity start = start(StartPageActivity.class, new Intent());
        waitUntil("the login form", () -> start.findViewById(R.id.etName) != null);
        ((EditText) start.findViewById(R.id.etName)).setText(loginName);
        ((EditText) start.findViewById(R.id.etPassword)).setText("123456");
        viewWithText(start, "登录").performClick();
        return next(start, MainActivity.class);
    }

    /**
     * The texts that the screen shows, in the order of its views.
     */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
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

    private static View findText(View view, String text) {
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
}
