package com.melteza.ylremoteshop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.melteza.ylremoteshop.ui.StartPageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see the README): starts the stand-in server and the app at its start page,
 * prints the texts on screen and writes a screenshot. With -Daccount=LOGIN (and -Dpassword, 123456
 * by default) it logs in through the form and shows the screen that follows (the main screen). The build's normal test run
 * leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartCommand extends AppTest {

    @Test
    public void start() throws IOException {
        System.out.println("Stand-in server: " + server.url());
        StartPageActivity start = start(StartPageActivity.class, new Intent());
        // Until the form's views exist, the lookups below return null and the casts would throw,
        // so this waits for them first.
        waitUntil("the login form", () -> start.findViewById(R.id.etName) != null);
        String account = System.getProperty("account");
        // With no account, or an empty one, only the start page is shown and saved as
        // "start-page".
        if (account == null || account.isEmpty()) {
            show(start, "start-page");
            return;
        }
        ((EditText) start.findViewById(R.id.etName)).setText(account);
        ((EditText) start.findViewById(R.id.etPassword)).setText(System.getProperty("password", "123456"));
        viewWithText(start, "登录").performClick();
        Activity next = nextScreen(start);
        // Lets the screen's own start-up requests answer.
        long until = System.currentTimeMillis() + 2000;
        // This condition depends only on the clock, so the wait ends about two seconds after the
        // click's screen appeared.
        waitUntil("the screen's start-up", () -> System.currentTimeMillis() > until);
        // The screenshot is named after the screen's simple class name, so a second run writes
        // over it.
        show(next, next.getClass().getSimpleName());
    }

    /**
     * Prints every text of the screen, then writes target/screenshots/NAME.png relative to the
     * working directory.
     */
    private static void show(Activity activity, String name) throws IOException {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : texts(activity)) {
            System.out.println(text);
        }
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // A first drawing starts the images' fade-in, which the second one shows finished.
        root.draw(new Canvas(bitmap));
        long until = System.currentTimeMillis() + 500;
        waitUntil("the images' fade-in", () -> System.currentTimeMillis() > until);
        // Draws over the same bitmap, so the saved image is this second drawing.
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // The result of mkdirs is not checked; if the folder is missing, FileOutputStream throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
