/*
 * Runs the main screen against a local AppServer whose replaced-package list comes from a
 * temporary file. The server's base URL reaches InternetConnection through the countdown.server
 * system property. The tests check the download dialog offered for a replaced package and the push
 * token the app posts.
 */
package com.zallalio.countdown;

import static com.zallalio.countdown.TestData.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zallalio.countdown.activity.MainActivity;

import appserver.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/**
 * The main screen against the stand-in app server: the package check and the push token.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServerTest {

    private AppServer server;

    private MainActivity startWith(String replacedPackages) throws Exception {
        File data = File.createTempFile("replaced", ".txt");
        Files.writeString(data.toPath(), replacedPackages);
        // Port 0 lets the system choose a free port. start() returns the base URL, which then goes
        // into countdown.server.
        server = new AppServer(0, data);
        System.setProperty("countdown.server", server.start());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both requests run on background threads, so this polls up to 100 times at 50 ms (about 5
        // s) until the server has seen a package check and a token.
        for (int i = 0; i < 100 && (server.packageChecks == 0 || server.tokens.isEmpty()); i++) {
            Thread.sleep(50);
        }
        // The extra wait, followed by idle, lets the main looper run the response handling that
        // opens the dialog.
        Thread.sleep(200);
        idle();
        return main;
    }

    @After
    public void stopServer() {
        // Stops the server after each test, so its port and threads do not carry over.
        server.stop();
    }

    @Test
    public void replacedPackageOpensTheDownloadDialogAndTokenReachesTheServer() throws Exception {
        // Each data line holds the old package, its replacement and a download link. This line
        // names the app's own package, so the dialog is expected.
        MainActivity main = startWith("com.zallalio.countdown com.zallalio.newcountdown https://apps.example/newcountdown\n");
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Download now", dialog.getActionButton(DialogAction.POSITIVE).getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://apps.example/newcountdown", view.getDataString());

        Map<String, String> token = server.tokens.get(0);
        assertEquals("com.zallalio.countdown", token.get("packageId"));
        // The posted token must equal the one FirebaseInstanceId returns in the same run.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), token.get("token"));
    }

    @Test
    public void packageNotListedOpensNoDialog() throws Exception {
        // Neither line names the app's package, so no dialog appears, though the check is still
        // made exactly once.
        startWith("# nothing replaced\ncom.other.app com.other.app2 https://apps.example/other\n");
        assertEquals(1, server.packageChecks);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
