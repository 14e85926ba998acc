/*
 * Checks the update flow that HomeActivity runs on start under the Backend rule. When the
 * installed version is older than the one offered, an UpdateDialog shows the release notes. Its
 * negative button downloads the apk to external storage and starts an ACTION_VIEW install intent
 * with a FileProvider uri. With versionCode set to 2, no dialog may appear.
 */
package com.beldario.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;


@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void newerVersionShowsTheDialogAndInstallsTheDownload() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Popping this start leaves the install intent as the next one.
        shadowOf(home).getNextStartedActivity(); // the permission request
        assertTrue(TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.update_message)).getText().toString().contains("提现流程优化"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.positive_button).getVisibility());

        // In this dialog, the negative button is the one that starts the download.
        dialog.findViewById(R.id.negative_button).performClick();
        // peek leaves the intent queued, so the next line can still take it once the download has
        // finished.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null));
        Intent install = shadowOf(home).getNextStartedActivity();
        File apk = new File(Environment.getExternalStorageDirectory().getPath() + "/jyzp/apk/2.0.0.apk");
        assertTrue(apk.length() > 0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(FileProvider.getUriForFile(home, "com.beldario.app.FileProvider", apk), install.getData());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        // The installed versionCode is raised to 2 before HomeActivity starts, so the version
        // check sees no newer release.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 2;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView articles = home.findViewById(R.id.articleRecyclerVier);
        // The feed's requests go out just before the version check; give its answer a moment more.
        assertTrue(TestSupport.idleUntil(() -> articles.getAdapter().getItemCount() > 0));
        // Gives the version check 50 more polls. The counter sits in an array so the lambda can
        // change it, and the condition first holds on the 51st evaluation; the return value is
        // ignored.
        int[] rounds = {0};
        TestSupport.idleUntil(() -> ++rounds[0] > 50);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
