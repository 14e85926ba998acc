package com.beldario.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldario.app.ui.welcome.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

/**
 * The start command (README): the host's part only. Starts the backend stand-in, lets
 * Robolectric create ZcApp and launch SplashActivity, runs the main looper past its delay, prints
 * the texts of the screen that shows and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer();
        System.setProperty("api.host", server.start(0));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Robolectric's main looper is paused. Advancing its clock by 1500 ms lets the
            // splash's delayed start fire; without it getNextStartedActivity would be null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // An unchecked cast: the class name comes from the started intent's component.
            Class<? extends Activity> next = (Class<? extends Activity>) Class.forName(
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // visible() attaches the activity to a window so the decor view is laid out; with zero
            // width or height, Bitmap.createBitmap would throw.
            Activity screen = Robolectric.buildActivity(next).setup().visible().get();
            // Twenty rounds of a real 100 ms sleep let background threads finish network work, and
            // each idle runs what they posted to the main thread.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View decor = screen.getWindow().getDecorView();
            System.out.println("Screen: " + next.getSimpleName());
            printTexts(decor);
            // NATIVE graphics mode makes this draw real pixels rather than an empty bitmap.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/home.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
