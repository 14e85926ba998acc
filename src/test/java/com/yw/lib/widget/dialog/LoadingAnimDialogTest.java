/*
 * Shows a LoadingAnimDialog with a 1000 ms auto-dismiss, then checks that it is showing at once
 * and gone after the main looper's clock moves on 1500 ms.
 */
package com.yw.lib.widget.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadingAnimDialogTest {

    @Test
    public void dialogWithoutBuilderShowsAndDismissesItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingAnimDialog dialog = new LoadingAnimDialog(activity, 0);
        dialog.showAutoDismiss(1000);
        assertTrue(dialog.isShowing());
        // idleFor moves Robolectric's main-looper clock forward and runs work due by then; 1500 ms
        // passes the 1000 ms delay, so a dismissal scheduled on the main looper has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(dialog.isShowing());
    }
}
