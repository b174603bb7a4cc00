/*
 * Drives each player dialog fragment through Robolectric on a freshly set-up SettingActivity:
 * fields are assigned before the fragment is shown, then the test clicks rows and buttons or
 * dispatches raw touches and checks dismissal, displayed text and what reached a listener. Every
 * listener appends to the shared heard list, so its order is the order in which the callbacks
 * fired. Dismissing a DialogFragment commits fragment work rather than finishing at once, which is
 * why each click is followed by idleUntil before isAdded is checked.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Loopers.idleUntil;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.livestore.activities.SettingActivity;
import com.fenvozo.livestore.models.EpisodeModel;
import com.prime.turbo.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belsarix.qrcode.webview.Activity_NetworkFlag;
import belsarix.qrcode.webview.WebViewQrcode;
import k2.ActivityHost;

@RunWith(RobolectricTestRunner.class)
public class PlayerDialogsTest {
    /**
     * Rebuilt before every test, so no dialog or started intent carries over from one test to the
     * next.
     */
    private SettingActivity activity;
    /**
     * JUnit creates a new test instance per method, so this starts empty in each test; the
     * assertions compare its exact order.
     */
    private final List<Object> heard = new ArrayList<>();

    @Before
    public void openAnActivity() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Shows the dialog through support.Loopers.show and hands back what that returns, typed as the
     * argument so callers can keep a reference.
     */
    private <T extends DialogFragment> T show(T dialog) {
        return support.Loopers.show(activity, dialog);
    }

    /**
     * Idles first so the adapter has bound its rows; the lookup gives null for a position with no
     * bound holder, and reading itemView would then throw.
     */
    private static View row(RecyclerView list, int position) {
        idleUntil(() -> true);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sends one raw event at (1, 1) with a zero down time straight to dispatchTouchEvent; no click
     * is synthesized, so only handlers watching the action itself react.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    /**
     * Fields are assigned before showing, since the assertions right after show already expect
     * them on screen; the listener records portal plus id, so row 1 becomes "Home1".
     */
    private ConnectFragment connect() {
        ConnectFragment connect = new ConnectFragment();
        connect.context = activity;
        connect.portalName = "Home";
        connect.listener = (portal, id) -> heard.add(portal + id);
        return connect;
    }

    @Test
    public void connectMenuHandsOnEachChoiceOverTheBlurView() {
        ConnectFragment connect = connect();
        show(connect);
        assertTrue(connect.blurView.k instanceof i7.a_2);
        assertEquals("Home", ((android.widget.TextView) connect.getView().findViewById(R.id.txt_portal_name)).getText().toString());
        // Every row click dismisses the menu, so each later id needs a freshly shown instance; the
        // clicked row's index is what reaches the listener.
        for (int id = 0; id < 3; id++) {
            if (id > 0) {
                connect = show(connect());
            }
            assertEquals(Arrays.asList("Connect", "Edit", "Delete"), ((adapters.RowAdapter) connect.recycler.getAdapter()).names);
            row(connect.recycler, id).performClick();
            idleUntil(() -> true);
            assertFalse(connect.isAdded());
        }
        assertEquals(Arrays.asList("Home0", "Home1", "Home2"), heard);
        connect = show(connect());
        // The back button also dismisses; it is tried on yet another instance because the previous
        // one is already gone.
        connect.backButton.performClick();
        idleUntil(() -> true);
        assertFalse(connect.isAdded());
        // Placed in a container, the menu is its own view and not the container.
        connect = connect();
        // commitNow adds it synchronously as a plain fragment into the content view rather than as
        // a dialog window.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, connect).commitNow();
        assertEquals(R.id.blur_view, connect.blurView.getId());
        assertTrue(connect.getView().getParent() instanceof android.view.ViewGroup);
    }

    /**
     * statusMode picks the reload button's behaviour: -1 opens the website, 0 dismisses the
     * dialog; on a television -1 only dismisses.
     */
    private DescriptionFragment description(int statusMode) {
        DescriptionFragment description = new DescriptionFragment();
        description.context = activity;
        description.statusMode = statusMode;
        description.descriptionText = "Trial ended";
        return show(description);
    }

    @Test
    public void descriptionShowsTheDeviceAndItsQrPage() {
        DescriptionFragment description = description(0);
        // Written after the first dialog is up; that one is dismissed and a new one shown so the
        // key appears on a view built after the write.
        activity.getSharedPreferences("PREF", 0).edit().putString("app_info", "{\"device_key\":\"123456\"}").apply();
        description.dismiss();
        description = description(0);
        assertEquals("Trial ended", description.descriptionView.getText().toString());
        assertEquals(new utils.AppPreferences(activity).getMacAddress(), description.macAddressView.getText().toString());
        assertEquals("123456", description.deviceKeyView.getText().toString());
        WebViewQrcode qr = description.getView().findViewById(R.id.web_qrcode);
        assertEquals("https://panel.example/ibo43/api/Maxqr.php", shadowOf(qr).getLastLoadedUrl());
        assertEquals("1", qr.getSettings().getUserAgentString());
        assertTrue(qr.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(qr).getWebViewClient() instanceof Activity_NetworkFlag);
        description.cancelButton.performClick();
        idleUntil(() -> true);
        assertFalse(description.isAdded());

        description = description(-1);
        assertEquals("Open Website", description.reloadButton.getText().toString());
        // Robolectric records the started intent instead of launching it; the next one carries the
        // site root as its data.
        description.reloadButton.performClick();
        assertEquals("https://panel.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        description.dismiss();
        description = description(0);
        description.reloadButton.performClick();
        idleUntil(() -> true);
        assertFalse(description.isAdded());
    }

    @Test
    @Config(qualifiers = "television")
    public void descriptionReloadIsOkOnATelevision() {
        DescriptionFragment description = description(-1);
        assertEquals("OK", description.reloadButton.getText().toString());
        description.reloadButton.performClick();
        idleUntil(() -> true);
        assertFalse(description.isAdded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Three episodes with the middle one current; the listener wraps the activity, which lets
     * see-all be observed as the activity finishing.
     */
    private EpisodeFragment episodes() {
        EpisodeFragment episodes = new EpisodeFragment();
        episodes.episodes = Arrays.asList(new EpisodeModel("Pilot"), new EpisodeModel("Two"), new EpisodeModel("Three"));
        episodes.episodeIndex = 1;
        episodes.listener = new ActivityHost(activity);
        return show(episodes);
    }

    @Test
    public void episodeStripChoosesClosesAndSeesAll() {
        EpisodeFragment episodes = episodes();
        assertEquals("More Episodes", episodes.titleView.getText().toString());
        // The current episode's row is the one marked activated.
        assertTrue(row(episodes.episodesRecycler, 1).isActivated());
        // Choosing another row stores its position in episodeIndex and then dismisses.
        row(episodes.episodesRecycler, 2).performClick();
        idleUntil(() -> true);
        assertEquals(2, episodes.episodeIndex);
        assertFalse(episodes.isAdded());

        episodes = episodes();
        // The close button acts on the up event only: after the down event the dialog is still
        // attached.
        touch(episodes.closeButton, MotionEvent.ACTION_DOWN);
        assertTrue(episodes.isAdded());
        touch(episodes.closeButton, MotionEvent.ACTION_UP);
        idleUntil(() -> true);
        assertFalse(episodes.isAdded());

        episodes = episodes();
        touch(episodes.seeAllView, MotionEvent.ACTION_DOWN);
        touch(episodes.seeAllView, MotionEvent.ACTION_UP);
        // See-all reaches the activity through the listener and finishes it, which is why this
        // step comes last.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogReachesEachListenerMethodOnce() {
        ExitDialogFragment.ExitListener listener = new ExitDialogFragment.ExitListener() {
            public void onExit() {
                heard.add("exit");
            }

            public void onPlayNext() {
                heard.add("next");
            }
        };
        // okButton maps to onExit and cancelButton, labelled Play Next, to onPlayNext; a fresh
        // dialog is needed per button because each click dismisses.
        for (String button : Arrays.asList("exit", "next")) {
            ExitDialogFragment exit = ExitDialogFragment.newInstance("Done", "Watch the next one?", false);
            exit.listener = listener;
            show(exit);
            assertEquals("Play Next", exit.cancelButton.getText().toString());
            (button.equals("exit") ? exit.okButton : exit.cancelButton).performClick();
            idleUntil(() -> true);
            assertFalse(exit.isAdded());
        }
        assertEquals(Arrays.asList("exit", "next"), heard);
        // Passing true as the third newInstance argument hides the Play Next button.
        assertEquals(View.GONE, show(ExitDialogFragment.newInstance("Done", "", true)).cancelButton.getVisibility());
    }

    @Test
    public void listDialogsReportTheChosenIndex() {
        List<String> items = Arrays.asList("VLC", "MX", "Built-in");
        ExternalPlayerFragment player = new ExternalPlayerFragment();
        player.context = activity;
        player.items = items;
        // Preselects row 1, which the list then marks activated.
        player.selectedIndex = 1;
        player.positionListener = index -> heard.add("player" + index);
        show(player);
        assertTrue(row(player.groupList, 1).isActivated());
        // A row click only moves the selection; cancel dismisses without reporting, which the
        // final list confirms by lacking "player2".
        row(player.groupList, 2).performClick();
        player.cancelButton.performClick();
        idleUntil(() -> true);
        assertFalse(player.isAdded());
        // The same instance is shown again; this time OK reports the selected index 0.
        show(player);
        row(player.groupList, 0).performClick();
        player.okButton.performClick();

        ResolutionFragment resolution = new ResolutionFragment();
        resolution.context = activity;
        resolution.groupNames = Arrays.asList("720p", "1080p");
        resolution.listener = index -> heard.add("resolution" + index);
        // With no selection given, row 0 starts activated; a row click here reports immediately
        // and dismisses with no OK step.
        show(resolution);
        assertTrue(row(resolution.groupList, 0).isActivated());
        row(resolution.groupList, 1).performClick();

        // newInstance takes the context, items, the preselected index 2 and the callback in one
        // call.
        SubtitleTrackFragment track = show(SubtitleTrackFragment.newInstance(activity, items, 2, index -> heard.add("track" + index)));
        assertEquals("Subtitle", track.headerText.getText().toString());
        assertTrue(row(track.recycler, 2).isActivated());
        row(track.recycler, 0).performClick();
        idleUntil(() -> true);
        assertFalse(resolution.isAdded() || track.isAdded() || player.isAdded());
        // "player0" comes first because the player dialog reports only when OK is pressed, before
        // the other two dialogs were shown.
        assertEquals(Arrays.asList("player0", "resolution1", "track0"), heard);
    }

    @Test
    public void movieInfoShowsItsTextsAndImage() throws Exception {
        // A 4x6 PNG served from a local server on a free port gives the fragment a real image to
        // fetch.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 6, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/poster.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        MovieInfoFragment info = new MovieInfoFragment();
        info.name = "Heat";
        info.description = "A crime story.";
        info.resolution = "1080p";
        info.imageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/poster.png";
        show(info);
        // info is reassigned further down, so the lambda needs this effectively final copy.
        MovieInfoFragment shown = info;
        // Waits until the poster is set and the logo hidden; both happen only once the download
        // completes.
        idleUntil(() -> shown.movieImage.getDrawable() != null && shown.logoView.getVisibility() == View.GONE);
        server.stop(0);
        assertEquals("Heat", info.titleView.getText().toString());
        assertEquals("1080p", info.resolutionView.getText().toString());
        assertEquals(View.GONE, info.logoView.getVisibility());
        // Tapping the view_click area dismisses the dialog.
        info.getView().findViewById(R.id.view_click).performClick();
        idleUntil(() -> true);
        assertFalse(info.isAdded());

        // With no fields set there is no image URL, so the image stays empty and the logo stays
        // visible with its own drawable.
        info = new MovieInfoFragment();
        show(info);
        // A condition that never holds makes idleUntil run its full course, so any late load would
        // have appeared by now.
        idleUntil(() -> false);
        assertNull(info.movieImage.getDrawable());
        assertEquals(View.VISIBLE, info.logoView.getVisibility());
        assertTrue(((ImageView) info.logoView).getDrawable() != null);
    }
}
