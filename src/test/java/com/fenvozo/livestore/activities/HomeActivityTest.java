/*
 * Drives HomeActivity under Robolectric against a local PanelServer, whose base URL @Before writes
 * into the static ResponseHandler.baseUrl and which @After stops. Each test builds the activity
 * through start() or its own ActivityController. It then uses idleUntil to let queued work run
 * until a condition holds, and reads the web view's last loaded URL, the fragment manager and
 * shadowed system services. The checks cover the texts, the panel's home URL, the exit and
 * no-connection dialogs, how network callbacks behave across the lifecycle, and the settings tile.
 * Because baseUrl is static, a test that repoints it needs no cleanup: @Before sets it again for
 * the next test.
 */
package com.fenvozo.livestore.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Loopers.idleUntil;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.prime.turbo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import app.fragments.ExitFragment;
import app.fragments.NoConnectionFragment;
import app.network.ResponseHandler;
import dialog.SuccessDialog;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Started fresh per test; its baseUrl feeds ResponseHandler, and its homeUrl field decides
     * which URL the home screen is told to load.
     */
    private PanelServer panel;

    @Before
    public void startPanel() throws Exception {
        panel = new PanelServer();
        // The field is static, so every activity built later in the test talks to this panel until
        // the test overwrites it.
        ResponseHandler.baseUrl = panel.baseUrl();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    private static HomeActivity start() {
        // setup() runs create, start, resume and visible, so the returned activity has already
        // sent its panel request.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        return controller.get();
    }

    private static String loadedUrl(HomeActivity activity) {
        // Null until the web view has been asked to load something; tests poll it to know the
        // panel's answer has been handled.
        return shadowOf((WebView) activity.findViewById(R.id.hax_webview1)).getLastLoadedUrl();
    }

    @Test
    public void freshStartShowsTextsThenThePanelsHomeUrl() {
        HomeActivity home = start();
        assertEquals("Live TV", home.categoryText.getText().toString());
        assertEquals("Settings", home.statusText.getText().toString());
        // The footer ends with the device MAC, and the home URL is requested with that same MAC,
        // e.g. base + "home?mac=" + mac.
        String mac = home.dataLoader.getMacAddress();
        assertTrue(home.footerText.getText().toString().endsWith(mac));
        // Loading follows a background round trip to the panel, so the test waits for the first
        // URL instead of checking right after setup.
        idleUntil(() -> loadedUrl(home) != null);
        assertEquals(panel.baseUrl() + "home?mac=" + mac, loadedUrl(home));
    }

    @Test
    public void unreachablePanelOpensTheScreenWithTheStoredUrl() {
        String reachable = ResponseHandler.baseUrl;
        // Nothing loads from this address, as the null check shows, so this first start stands for
        // a device with no stored URL.
        ResponseHandler.baseUrl = "http://127.0.0.1:9/";
        HomeActivity fresh = start();
        // A condition that never holds lets pending work run to idleUntil's end, so a late load
        // would still show up before the null check.
        idleUntil(() -> false);
        assertNull(loadedUrl(fresh));

        ResponseHandler.baseUrl = reachable;
        // A successful start stores its loaded URL, so the second activity, built with the bad
        // address again, can show that URL right after setup and keep it once its own request
        // fails.
        HomeActivity first = start();
        idleUntil(() -> loadedUrl(first) != null);
        ResponseHandler.baseUrl = "http://127.0.0.1:9/";
        HomeActivity second = start();
        assertEquals(loadedUrl(first), loadedUrl(second));
        idleUntil(() -> false);
        assertFalse(second.isFinishing());
        assertEquals(loadedUrl(first), loadedUrl(second));
    }

    private static ExitFragment pressBack(HomeActivity home) {
        // Only ACTION_DOWN is sent; the idle step lets the dialog's fragment commit run so
        // findFragmentByTag can find it.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idleUntil(() -> true);
        return (ExitFragment) home.getSupportFragmentManager().findFragmentByTag("fragment_exit");
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = start();
        ExitFragment exit = pressBack(home);
        assertEquals("Exit", exit.titleView.getText().toString());
        assertEquals("Do you want to exit the app?", exit.descriptionView.getText().toString());
        assertEquals("Cancel", exit.cancelButton.getText().toString());
        exit.cancelButton.performClick();
        idleUntil(() -> true);
        assertFalse(exit.isAdded());
        // BACK on the dialog is its cancel.
        exit = pressBack(home);
        // The key goes to the dialog's own window as ACTION_UP, not through the activity, so this
        // checks the dialog's own key handling.
        exit.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleUntil(() -> true);
        assertFalse(exit.isAdded());
        assertFalse(home.isFinishing());
        // OK finishes the activity at once, which is why no idle step comes before the assertion.
        pressBack(home).okButton.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void lostNetworkShowsNoConnectionAndRetryAsksThePanelAgain() {
        HomeActivity home = start();
        idleUntil(() -> loadedUrl(home) != null);
        // Changing homeUrl only affects later panel requests, so seeing this URL after Retry
        // proves the panel was asked again.
        panel.homeUrl = "http://127.0.0.1:9/after-retry";
        ConnectivityManager manager = home.getSystemService(ConnectivityManager.class);
        // However quickly losses come, one dialog opens.
        shadowOf(manager).getNetworkCallbacks().forEach(callback -> { callback.onLost(null); callback.onLost(null); });
        idleUntil(() -> true);
        // Exactly one fragment, although every registered callback fired onLost twice.
        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
        NoConnectionFragment dialog = (NoConnectionFragment) home.getSupportFragmentManager().findFragmentByTag("fragment_no_connection");
        assertEquals("No connection", dialog.messageText.getText().toString());
        assertEquals(home.getString(R.string.check_network), dialog.hintText.getText().toString());
        dialog.retryButton.performClick();
        // Retry dismisses the dialog and repeats the home request; the wait ends when the web view
        // loads the new URL.
        idleUntil(() -> loadedUrl(home).endsWith("after-retry"));
        assertFalse(dialog.isAdded());
        assertEquals("http://127.0.0.1:9/after-retry", loadedUrl(home));
    }

    @Test
    public void aStoppedOrDestroyedHomeIgnoresANetworkDrop() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ConnectivityManager manager = controller.get().getSystemService(ConnectivityManager.class);
        // Copied so the callbacks can still be fired after destroy empties the shadow's
        // registration list, which the last assertion checks.
        Set<ConnectivityManager.NetworkCallback> callbacks = new HashSet<>(shadowOf(manager).getNetworkCallbacks());
        // After stop, a lost network must add no fragment; state is saved first, as in a real
        // stop.
        controller.pause().saveInstanceState(new Bundle()).stop();
        callbacks.forEach(callback -> callback.onLost(null));
        idleUntil(() -> true);
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
        // Firing again after destroy must not throw, and no callback may still be registered.
        controller.destroy();
        callbacks.forEach(callback -> callback.onLost(null));
        idleUntil(() -> true);
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void recreatedWithDialogsOpenShowsTheHomeScreenWithoutThem() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ConnectivityManager manager = controller.get().getSystemService(ConnectivityManager.class);
        // Both the no-connection dialog and the exit dialog are open when recreate runs.
        shadowOf(manager).getNetworkCallbacks().forEach(callback -> callback.onLost(null));
        pressBack(controller.get());
        HomeActivity home = controller.recreate().get();
        idleUntil(() -> true);
        // The recreated activity shows neither dialog and has set its texts again.
        assertTrue(home.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals("Live TV", home.categoryText.getText().toString());
    }

    @Test
    public void settingsTileOpensTheSettings() {
        HomeActivity home = start();
        // The settings tile starts SettingActivity; the live tile starts no activity here.
        home.settingsLayout.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.liveLayout.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void successDialogShowsItsTextsAndEachButtonClosesIt() {
        HomeActivity home = start();
        // The last argument is null, and both buttons still dismiss the dialog, so neither click
        // needs it.
        SuccessDialog dialog = new SuccessDialog(home, "Saved", "OK", "Back", null);
        dialog.show();
        assertEquals("Saved", ((android.widget.TextView) dialog.findViewById(R.id.txt_description)).getText().toString());
        assertEquals("OK", dialog.okButton.getText().toString());
        assertEquals("Back", dialog.cancelButton.getText().toString());
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        // Showing the same instance again checks that it still works after a dismiss.
        dialog.show();
        dialog.cancelButton.performClick();
        assertFalse(dialog.isShowing());
    }
}
