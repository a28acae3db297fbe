package com.melteza.ylremoteshop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melteza.ylremoteshop.AppTest;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.manager.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The first job: the app starts at the start page, shows the login form when no account is
 * stored, and logs in with an account of the stand-in server.
 */
public class LoginTest extends AppTest {

    /**
     * The toasts for empty fields are read at once, but the wrong password's toast is waited for,
     * because only the server's answer refuses it.
     */
    @Test
    public void loginWithTheFormOpensTheMainScreen() {
        StartPageActivity start = loginForm();
        // An empty field is refused on the phone, before any request.
        login(start, "", "123456");
        assertEquals("\u8bf7\u8f93\u5165\u8d26\u53f7!", ShadowToast.getTextOfLatestToast());
        login(start, "13800000003", "");
        assertEquals("\u8bf7\u8f93\u5165\u5bc6\u7801!", ShadowToast.getTextOfLatestToast());

        login(start, "13800000003", "654321");
        // Waits for this toast because it comes after the login request has been answered.
        waitUntil("the wrong password's toast", () -> "\u8d26\u53f7\u6216\u5bc6\u7801\u4e0d\u6b63\u786e!".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login must leave no user in the manager.
        assertNull(UserManager.getInstance().getUser());

        login(start, "13800000003", "123456");
        MainActivity main = next(start, MainActivity.class);
        assertEquals("王店长", UserManager.getInstance().getUser().getXM());
        assertEquals("西湖文化广场店", UserManager.getInstance().getStoreOrmModel().getName());
        assertTrue(texts(main).contains(main.getString(R.string.page_monitoring_center)));
    }

    @Test
    public void storedAccountLogsInAtTheStartWithoutTheForm() {
        // Logging in once leaves the account stored for the next start of the app.
        loginAs("13800000001");

        // The next start of the app logs in with the stored account after its one-second pause.
        StartPageActivity start = start(StartPageActivity.class, new Intent());
        next(start, MainActivity.class);
        // The start page went straight on to the main screen, so the form's name field was never
        // shown.
        assertNull(start.findViewById(R.id.etName));
        assertEquals("13800000001", UserManager.getInstance().getUser().getLoginName());
    }
}
