/*
 * Tests SettingActivity and the dialog fragments it opens, reached the way a user would reach
 * them. @Before starts a PanelServer with an added Spanish language, opens HomeActivity, waits for
 * its first web load and clicks the settings tile, then builds SettingActivity from the intent
 * that click started. open() clicks an entry, lets the fragment commit run and fetches the
 * fragment by tag. prefs() reads the "PREF" file the screens use, so tests seed values there
 * before opening a dialog and check them after OK or Cancel. The tests cover account data,
 * language words, subtitle sizes and colors, the store or downloaded update, the parent-control
 * password, hidden categories and clearing resume history.
 */
package com.fenvozo.livestore.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.Loopers.clickRow;
import static support.Loopers.idleUntil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prime.turbo.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import app.fragments.AccountFragment;
import app.fragments.ChangePasswordFragment;
import app.fragments.ColorSelectFragment;
import app.fragments.ClearHistoryFragment;
import app.fragments.HideCategoriesFragment;
import app.fragments.LanguageFragment;
import app.fragments.SubtitleSettingsFragment;
import app.fragments.UpdateFragment;
import app.network.ResponseHandler;
import com.fenvozo.livestore.models.ResumeModel;
import com.fenvozo.livestore.models.ResumeSeriesModel;
import helpers.CategoryVisibilityStore;
import panel.PanelServer;
import utils.AppPreferences;
import utils.ChannelRepository;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private PanelServer panel;
    /**
     * Built from the intent HomeActivity started, so it gets whatever extras the home screen
     * attaches.
     */
    private SettingActivity settings;

    /** The home screen fetches the app info from the panel stand-in; its settings tile opens this screen. */
    @Before
    public void openFromHome() throws Exception {
        panel = new PanelServer();
        // A second language beside the panel's own, listed as row 1; its words map keys to labels
        // that later dialogs show once it is chosen.
        Map<String, Object> spanish = new HashMap<>();
        spanish.put("name", "Español");
        Map<String, String> words = new HashMap<>();
        words.put("ok", "Aceptar");
        words.put("change_language", "Cambiar idioma");
        spanish.put("words", words);
        panel.languages.add(spanish);
        ResponseHandler.baseUrl = panel.baseUrl();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waiting for the first loaded URL means the home request has finished before the settings
        // screen reads from prefs.
        idleUntil(() -> shadowOf((WebView) home.findViewById(R.id.hax_webview1)).getLastLoadedUrl() != null);
        home.settingsLayout.performClick();
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @After
    public void stopPanel() {
        panel.stop();
    }

    /**
     * The cast is unchecked: the caller's T must match the fragment registered under the tag, or a
     * ClassCastException surfaces at the assignment in the test.
     */
    private <T extends Fragment> T open(int entry, String tag) {
        settings.findViewById(entry).performClick();
        idleUntil(() -> true);
        return (T) settings.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; this is the file the screens read, so edits made here show up in
        // the next dialog opened.
        return settings.getSharedPreferences("PREF", 0);
    }

    @Test
    public void listsItsEntries() {
        assertEquals("Account", text(settings.getWindow().getDecorView(), R.id.btn_account));
        assertEquals("Change Language", text(settings.getWindow().getDecorView(), R.id.btn_language));
        assertEquals("Subtitle Settings", text(settings.getWindow().getDecorView(), R.id.btn_subtitle));
        assertEquals("Check update", text(settings.getWindow().getDecorView(), R.id.btn_update));
    }

    @Test
    public void accountShowsDeviceTrialAndPlaylist() {
        AccountFragment account = open(R.id.btn_account, "fragment_account");
        View view = account.getView();
        PanelServer.Device device = panel.devices.values().iterator().next();
        // Shows the MAC stored in prefs and the key and expiry of the only device the panel
        // registered, with the expiry formatted as yyyy-MM-dd.
        assertEquals(prefs().getString("mac_address", null), account.macValue.getText().toString());
        assertEquals("Free Trial", account.stateValue.getText().toString());
        assertEquals(device.deviceKey, account.deviceKeyValue.getText().toString());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(device.expires), account.expireValue.getText().toString());
        assertEquals("Device Key", text(view, R.id.str_device_key));
        // While on trial with no login stored, the pay button is gone and the username is empty.
        assertEquals(View.GONE, account.payButton.getVisibility());
        assertEquals("", account.usernameValue.getText().toString());
        account.clickView.performClick();
        idleUntil(() -> true);
        assertFalse(account.isAdded());

        String info = prefs().getString("app_info", null);
        // Moving expiredDate in the stored app_info JSON into the future turns the state to
        // Activate. login_model fills the playlist fields, and its epoch-seconds exp_date is shown
        // as yyyy-MM-dd.
        prefs().edit().putString("app_info", info.replaceAll("\"expiredDate\":\"[^\"]*\"", "\"expiredDate\":\"2099-01-01\""))
                .putString("login_model", "{\"username\":\"joe\",\"active_cons\":\"1\",\"max_connections\":\"2\",\"exp_date\":\"1893499200\"}").apply();
        account = open(R.id.btn_account, "fragment_account");
        assertEquals("Activate", account.stateValue.getText().toString());
        assertEquals("joe", account.usernameValue.getText().toString());
        // The shown connection count is max_connections, not active_cons.
        assertEquals("2", account.maxConnectionsValue.getText().toString());
        assertEquals("2030-01-01", account.playlistExpireValue.getText().toString());
        account.dismiss();
        // This starts again from the original app_info, with the trial expiredDate, so is_trial 2
        // alone gives Activate; hide_login_info blanks the username even though login_model is
        // still stored.
        prefs().edit().putString("app_info", info.replace("\"is_trial\":1", "\"is_trial\":2")).putBoolean("hide_login_info", true).apply();
        account = open(R.id.btn_account, "fragment_account");
        assertEquals("Activate", account.stateValue.getText().toString());
        assertEquals("", account.usernameValue.getText().toString());
    }

    @Test
    public void chosenLanguageWordsLabelTheNextDialog() {
        LanguageFragment language = open(R.id.btn_language, "fragment_language");
        // Two rows, with the Spanish entry from @Before at position 1.
        assertEquals(2, language.adapter.getItemCount());
        clickRow(language.list, 1);
        // Selecting a row and then pressing Cancel leaves every label unchanged for the next open.
        language.cancelButton.performClick();
        idleUntil(() -> true);
        assertEquals("Change Language", ((LanguageFragment) open(R.id.btn_language, "fragment_language")).headerText.getText().toString());

        // The dialog opened inside the assertion above is still showing, so it is fetched by tag
        // instead of opening a second one.
        language = (LanguageFragment) settings.getSupportFragmentManager().findFragmentByTag("fragment_language");
        clickRow(language.list, 1);
        language.okButton.performClick();
        idleUntil(() -> true);
        assertFalse(language.isAdded());
        language = open(R.id.btn_language, "fragment_language");
        // After OK, the next dialog uses the chosen words. Cancel has no Spanish word, so it keeps
        // its default label, and the chosen row 1 is shown activated.
        assertEquals("Cambiar idioma", language.headerText.getText().toString());
        assertEquals("Aceptar", language.okButton.getText().toString());
        assertEquals("Cancel", language.cancelButton.getText().toString());
        assertTrue(language.list.findViewHolderForAdapterPosition(1).itemView.isActivated());
    }

    @Test
    public void subtitleSettingsOnAPhone() {
        SubtitleSettingsFragment subtitle = open(R.id.btn_subtitle, "fragment_subtitle");
        // Subtitles start enabled; tapping the row toggles the switch and saves subtitle_enable at
        // once, with no OK step.
        assertTrue(subtitle.enableSwitch.isChecked());
        subtitle.enableLayout.performClick();
        assertFalse(subtitle.enableSwitch.isChecked());
        assertFalse(prefs().getBoolean("subtitle_enable", true));

        // On a phone the size starts at 20 and one step is 2, so one increase gives 22.
        assertEquals("20pt", subtitle.sizeValueText.getText().toString());
        subtitle.increaseButton.performClick();
        assertEquals(22, prefs().getInt("subtitle_size", 0));
        // The limit is checked on the value before the step, so the result can pass it: 57 goes up
        // to 59 while 58 stays, and 9 goes down to 7 while 8 stays.
        assertSizeSteps(subtitle, 57, true, 59);
        assertSizeSteps(subtitle, 58, true, 58);
        assertSizeSteps(subtitle, 9, false, 7);
        assertSizeSteps(subtitle, 8, false, 8);

        subtitle.textColorLayout.performClick();
        idleUntil(() -> true);
        ColorSelectFragment grid = (ColorSelectFragment) settings.getSupportFragmentManager().findFragmentByTag("fragment_subtitle_color");
        assertEquals(0, grid.selectedIndex);
        // Picking cell 2 closes the grid, stores its hex string and paints the preview with the
        // matching opaque color.
        clickRow(grid.colorGrid, 2);
        assertFalse(grid.isAdded());
        assertEquals("#00ff00", prefs().getString("subtitle_color", null));
        assertEquals(0xff00ff00, ((ColorDrawable) subtitle.textColorPreview.getBackground()).getColor());

        // A stored background of #000000 preselects index 1, so the grid's selection comes from
        // prefs rather than a fixed default.
        prefs().edit().putString("subtitle_bg_color", "#000000").apply();
        subtitle.backgroundColorLayout.performClick();
        idleUntil(() -> true);
        grid = (ColorSelectFragment) settings.getSupportFragmentManager().findFragmentByTag("fragment_subtitle_color");
        assertEquals(1, grid.selectedIndex);
        assertEquals("Subtitle Background", grid.headerText.getText().toString());
        // Asking for another color dialog while one is open still leaves at most one
        // ColorSelectFragment.
        subtitle.showColorDialog(false);
        idleUntil(() -> true);
        assertTrue(settings.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ColorSelectFragment).count() <= 1);
    }

    /**
     * Sets the size field directly and presses one button, so each step and limit is tested
     * without walking there from the default.
     */
    private void assertSizeSteps(SubtitleSettingsFragment subtitle, int from, boolean plus, int to) {
        subtitle.subtitleSize = from;
        (plus ? subtitle.increaseButton : subtitle.decreaseButton).performClick();
        assertEquals(to, subtitle.subtitleSize);
    }

    @Test
    @Config(qualifiers = "television")
    public void subtitleSizeStepsOnATelevision() {
        SubtitleSettingsFragment subtitle = open(R.id.btn_subtitle, "fragment_subtitle");
        assertSizeSteps(subtitle, 990, true, 995);
        assertSizeSteps(subtitle, 995, true, 995);
        assertSizeSteps(subtitle, 12, false, 7);
        subtitle.textColorLayout.performClick();
        idleUntil(() -> true);
        ColorSelectFragment grid = (ColorSelectFragment) settings.getSupportFragmentManager().findFragmentByTag("fragment_subtitle_color");
        assertEquals(10, grid.colorGrid.getAdapter().getItemCount());
    }

    @Test
    public void updateOpensTheStoreOrDownloadsTheFile() throws Exception {
        UpdateFragment update = open(R.id.btn_update, "fragment_update");
        // Cancel closes the dialog without starting any activity.
        update.cancelButton.performClick();
        idleUntil(() -> true);
        assertFalse(update.isAdded());
        assertNull(shadowOf(settings).getNextStartedActivity());

        update = open(R.id.btn_update, "fragment_update");
        update.okButton.performClick();
        assertEquals("market://details?id=com.prime.turbo", shadowOf(settings).getNextStartedActivity().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.prime.turbo"));
        // Once the web store URL resolves and starts are checked, the market intent can no longer
        // start, so OK opens the https store page instead.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(settings.getApplication()).checkActivities(true);
        update.okButton.performClick();
        assertEquals(web.getData(), shadowOf(settings).getNextStartedActivity().getData());

        // Port 0 takes any free port. Only /update.apk has a handler, which sends three bytes, so
        // any other path gets HttpServer's not-found reply.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/update.apk", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[]{1, 2, 3});
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File file = new File(settings.getFilesDir(), "update.apk");
        // A path with no handler makes the download fail: a toast says so and no update.apk is
        // left in the files directory.
        settings.new DownloadTask().execute(base + "/missing.apk");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The update could not be downloaded.", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
        // Starts are no longer checked, so the installer intent can start without a resolvable
        // activity.
        shadowOf(settings.getApplication()).checkActivities(false);
        settings.new DownloadTask().execute(base + "/update.apk");
        // Waits for the file, then lets the rest of the work run so the installer start happens
        // before the server stops.
        idleUntil(() -> file.exists());
        idleUntil(() -> false);
        server.stop(0);
        Intent installer = shadowOf(settings).getNextStartedActivity();
        // The installer gets the APK MIME type and a content URI, not a file URI, and the file
        // holds exactly the served bytes.
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content", installer.getData().getScheme());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void parentControlChecksThePasswordsThenThePanelChangesIt() {
        // The stored password is AB12; typed text is compared ignoring case, and no error shows
        // while fewer than four characters are typed.
        prefs().edit().putString("parent_control", "AB12").apply();
        ChangePasswordFragment parent = open(R.id.btn_parent, "fragment_parent");
        assertEquals("Parent Control", parent.titleText.getText().toString());
        parent.passwordInput.setText("ab1");
        assertNull(parent.passwordInput.getError());
        parent.passwordInput.setText("ab13");
        assertEquals("Password incorrect", parent.passwordInput.getError().toString());
        parent.passwordInput.setText("ab12");
        parent.newPasswordInput.setText("5678");
        parent.confirmInput.setText("5679");
        assertEquals("Passwords do not match", parent.confirmInput.getError().toString());
        // With the confirmation not matching, OK keeps the dialog open and changes nothing.
        parent.okButton.performClick();
        idleUntil(() -> false);
        assertTrue(parent.isAdded());

        String reachable = ResponseHandler.baseUrl;
        // With this address no request succeeds, so the stored password stays AB12 and the dialog
        // remains open.
        ResponseHandler.baseUrl = "http://127.0.0.1:9/";
        parent.confirmInput.setText("5678");
        parent.okButton.performClick();
        idleUntil(() -> false);
        assertEquals("AB12", prefs().getString("parent_control", null));
        assertTrue(parent.isAdded());

        ResponseHandler.baseUrl = reachable;
        // Only after the panel accepts does the app save the new password in prefs, clear the
        // inputs, close the dialog and show a toast; the panel's device record holds it too.
        parent.okButton.performClick();
        ChangePasswordFragment shown = parent;
        idleUntil(() -> !shown.isAdded());
        assertEquals("5678", prefs().getString("parent_control", null));
        assertEquals("5678", panel.devices.values().iterator().next().parentControl);
        assertEquals("", parent.passwordInput.getText().toString());
        assertEquals("Parent control password changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hideCategoriesStoresTheCheckedIdsPerModeUnderTheKeySuffix() {
        // Each list starts with entries the dialog leaves out: six for live and three each for VOD
        // and series, so only A, B and C are listed in every mode.
        String fixed = "{\"id\":\"f\",\"name\":\"fixed\"},";
        String real = "{\"id\":\"a\",\"name\":\"A\"},{\"id\":\"b\",\"name\":\"B\"},{\"id\":\"c\",\"name\":\"C\"}]";
        // key_suffix _p1 is appended to every invisible_* key; only VOD starts with a hidden id,
        // b.
        prefs().edit().putString("key_suffix", "_p1").putString("groups", "[\"Fav\"]")
                .putString("live_categories", "[" + fixed.repeat(6) + real)
                .putString("vod_categories", "[" + fixed.repeat(3) + real)
                .putString("series_categories", "[" + fixed.repeat(3) + real)
                .putString("invisible_vod_categories_p1", "[\"b\"]").apply();
        String[] keys = {"invisible_live_categories_p1", "invisible_vod_categories_p1", "invisible_series_categories_p1"};
        int[] entries = {R.id.btn_hide_live, R.id.btn_hide_vod, R.id.btn_hide_series};
        for (int mode = 0; mode < 3; mode++) {
            HideCategoriesFragment hide = open(entries[mode], "fragment_hide_categories");
            assertEquals(java.util.Arrays.asList("A", "B", "C"), java.util.Arrays.asList(hide.names));
            // Row 1 (b) starts checked only in VOD mode, and Cancel leaves each key as it was:
            // absent for live and series.
            assertEquals(mode == 1, hide.checked[1]);
            hide.cancelButton.performClick();
            idleUntil(() -> true);
            assertEquals(mode == 1 ? "[\"b\"]" : null, prefs().getString(keys[mode], null));

            hide = open(entries[mode], "fragment_hide_categories");
            // Select All toggles, first checking every row and then clearing them all.
            hide.selectAllButton.performClick();
            assertTrue(hide.checked[0] && hide.checked[1] && hide.checked[2]);
            hide.selectAllButton.performClick();
            assertFalse(hide.checked[0] || hide.checked[1] || hide.checked[2]);
            // Row 2 is checked and row 0 is checked then unchecked, so only c is saved.
            clickRow(hide.list, 2);
            clickRow(hide.list, 0);
            clickRow(hide.list, 0);
            hide.okButton.performClick();
            idleUntil(() -> true);
            assertEquals("[\"c\"]", prefs().getString(keys[mode], null));
        }
        // Select All adds the already hidden "c" again; unchecking it drops every copy.
        HideCategoriesFragment hide = open(R.id.btn_hide_vod, "fragment_hide_categories");
        hide.selectAllButton.performClick();
        clickRow(hide.list, 2);
        hide.okButton.performClick();
        idleUntil(() -> true);
        // The saved list keeps the checked order and has no c.
        assertEquals("[\"a\",\"b\"]", prefs().getString(keys[1], null));
        // The store now keeps only visible categories, leading entries included: live has 6 plus A
        // and B, which makes 8, and in series index 4 is B, after three leading entries and A.
        assertEquals(8, CategoryVisibilityStore.liveCategories.size());
        assertEquals("B", CategoryVisibilityStore.seriesCategories.get(4).getName());
    }

    @Test
    public void clearHistoryRemovesMarkedEntriesAndResyncsTheKeptOnes() {
        // Three resume movies are seeded both in AppPreferences and in the repository's realm, so
        // both stores can be checked after clearing.
        AppPreferences store = new AppPreferences(settings);
        ChannelRepository repository = ChannelRepository.getInstance();
        java.util.List<ResumeModel> movies = java.util.Arrays.asList(new ResumeModel("A", "1", 100, 10), new ResumeModel("B", "2", 200, 20), new ResumeModel("C", "3", 300, 30));
        store.saveResumeMovies(movies);
        for (ResumeModel movie : movies) {
            repository.updateMovieResume(movie.getName(), movie.getTmdb_id(), true, movie.getLast_position(), movie.getPro(), () -> { });
        }
        ClearHistoryFragment clear = open(R.id.btn_clear_movies, "fragment_clear_history");
        assertEquals("Clear movie history", clear.headerText.getText().toString());
        // The first press empties selectedNames and relabels the button; the second press fills it
        // with all three names again.
        clear.selectAllButton.performClick();
        assertTrue(clear.selectedNames.isEmpty());
        assertEquals("Deselect All", clear.selectAllButton.getText().toString());
        clear.selectAllButton.performClick();
        assertEquals(3, clear.selectedNames.size());
        // Cancel keeps all three stored movies.
        clear.cancelButton.performClick();
        idleUntil(() -> true);
        assertEquals(3, store.getResumeMovies().size());

        clear = open(R.id.btn_clear_movies, "fragment_clear_history");
        // Marking row 1 (B) and pressing OK removes B from AppPreferences and from the realm,
        // while C keeps its position of 300.
        clickRow(clear.recycler, 1);
        clear.okButton.performClick();
        idleUntil(() -> true);
        assertEquals(java.util.Arrays.asList("A", "C"), store.getResumeMovies().stream().map(ResumeModel::getName).collect(java.util.stream.Collectors.toList()));
        java.util.List<ResumeModel> kept = repository.realm.where(ResumeModel.class, movie -> true);
        assertEquals(java.util.Arrays.asList("A", "C"), kept.stream().map(ResumeModel::getName).collect(java.util.stream.Collectors.toList()));
        assertEquals(300, kept.get(1).getLast_position());

        // Series are seeded only in AppPreferences; after clearing row 1 the realm holds a single
        // series with episode position 5, copied from the entry kept in prefs.
        store.saveResumeSeries(java.util.Arrays.asList(new ResumeSeriesModel("S", 2, 5), new ResumeSeriesModel("T", 1, 1)));
        clear = open(R.id.btn_clear_series, "fragment_clear_history");
        clickRow(clear.recycler, 1);
        clear.okButton.performClick();
        idleUntil(() -> true);
        java.util.List<ResumeSeriesModel> series = repository.realm.where(ResumeSeriesModel.class, item -> true);
        assertEquals(1, series.size());
        assertEquals(5, series.get(0).getEpisode_pos());
        assertEquals(1, store.getResumeSeries().size());

        // The default mode 0 lists no entries under the channel header.
        clear = new ClearHistoryFragment();
        // Built directly rather than through a settings entry, so context is set by hand before
        // showing.
        clear.context = settings;
        support.Loopers.show(settings, clear);
        assertEquals("Clear channel history", clear.headerText.getText().toString());
        assertEquals(0, clear.adapter.getItemCount());
    }
}
