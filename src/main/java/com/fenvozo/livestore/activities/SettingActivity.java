/*
 * Builds the settings screen from ten text entries, labels each one from the panel's words or from
 * string resources, and sends every click to one handler that opens the matching dialog fragment.
 * Each dialog that takes a context gets this activity, and each that takes a listener gets the
 * single SettingsHost made in onCreate, so results from the account, language, password, category
 * and update dialogs all return to one object. The inner AsyncTask downloads an update package
 * into the app's files directory on a background thread, then gives it to the system installer
 * through a FileProvider URI on the main thread.
 */
package com.fenvozo.livestore.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.fragments.AccountFragment;
import app.fragments.ChangePasswordFragment;
import app.fragments.ClearHistoryFragment;
import app.fragments.HideCategoriesFragment;
import app.fragments.LanguageFragment;
import app.fragments.SubtitleSettingsFragment;
import app.fragments.UpdateFragment;
import j2.SettingsHost;
import m2.BaseActivity;
import utils.AppPreferences;
import utils.AppUtils;

/**
 * The settings screen: one entry per settings dialog.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read once in onCreate; entry labels are set from it only there, so they keep the words
     * loaded at creation.
     */
    public WordModels wordModels;
    /**
     * One host per activity; every dialog opened from onClick that takes a listener receives this
     * same instance.
     */
    public SettingsHost host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        wordModels = AppUtils.getWordModels(this);
        host = new SettingsHost(this);
        entry(R.id.btn_account, wordModels.getAccount());
        entry(R.id.btn_language, wordModels.getChange_language());
        entry(R.id.btn_subtitle, wordModels.getSubtitle_settings());
        entry(R.id.btn_parent, wordModels.getParent_control());
        entry(R.id.btn_hide_live, getString(R.string.hide_live));
        entry(R.id.btn_hide_vod, getString(R.string.hide_vod));
        entry(R.id.btn_hide_series, getString(R.string.hide_series));
        entry(R.id.btn_clear_movies, wordModels.getClear_movie_header());
        entry(R.id.btn_clear_series, wordModels.getClear_series_header());
        entry(R.id.btn_update, getString(R.string.check_update));
    }

    /**
     * Finds an entry by id, sets its label and makes this activity its click listener; each id
     * passed here must exist in activity_setting, or findViewById returns null and setText throws.
     */
    private void entry(int id, String label) {
        TextView view = findViewById(id);
        view.setText(label);
        view.setOnClickListener(this);
    }

    /**
     * Shows the dialog through the support fragment manager with a fixed tag per dialog kind; the
     * three hide buttons share one tag.
     */
    private void show(DialogFragment dialog, String tag) {
        dialog.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id; an id that no branch matches does nothing.
        int id = view.getId();
        if (id == R.id.btn_account) {
            AccountFragment fragment = new AccountFragment();
            fragment.context = this;
            fragment.accountListener = host;
            show(fragment, "fragment_account");
        } else if (id == R.id.btn_language) {
            // Preferences are read anew on each click, so the language list and stored position
            // are taken at the moment the dialog opens.
            AppPreferences preferences = new AppPreferences(this);
            LanguageFragment fragment = new LanguageFragment();
            fragment.context = this;
            fragment.languages = preferences.getAppInfo().getLanguages();
            // Clamps only the upper end of the stored position: with 3 languages and a stored 5
            // the index is min(5, 2) = 2; with an empty list max(0, -1) = 0, so the index is 0
            // although no language exists.
            fragment.selectedIndex = Math.min(preferences.getLanguagePosition(), Math.max(0, fragment.languages.size() - 1));
            fragment.listener = host;
            show(fragment, "fragment_language");
        } else if (id == R.id.btn_subtitle) {
            SubtitleSettingsFragment fragment = new SubtitleSettingsFragment();
            fragment.context = this;
            show(fragment, "fragment_subtitle");
        } else if (id == R.id.btn_parent) {
            ChangePasswordFragment fragment = new ChangePasswordFragment();
            fragment.listener = host;
            show(fragment, "fragment_parent");
        } else if (id == R.id.btn_hide_live || id == R.id.btn_hide_vod || id == R.id.btn_hide_series) {
            HideCategoriesFragment fragment = new HideCategoriesFragment();
            fragment.context = this;
            // The three hide buttons share one fragment class: live gives mode 0, VOD gives mode 1
            // and series gives mode 2.
            fragment.mode = id == R.id.btn_hide_live ? 0 : id == R.id.btn_hide_vod ? 1 : 2;
            fragment.listener = host;
            show(fragment, "fragment_hide_categories");
        } else if (id == R.id.btn_clear_movies || id == R.id.btn_clear_series) {
            ClearHistoryFragment fragment = new ClearHistoryFragment();
            fragment.context = this;
            // Movies clear with mode 1 and series with mode 2; no mode 0 is set from this screen,
            // and this dialog gets no listener.
            fragment.mode = id == R.id.btn_clear_movies ? 1 : 2;
            show(fragment, "fragment_clear_history");
        } else if (id == R.id.btn_update) {
            // The OK and Cancel labels come from the panel's words, while the description comes
            // from a string resource.
            WordModels words = AppUtils.getWordModels(this);
            UpdateFragment fragment = new UpdateFragment();
            fragment.description = getString(R.string.update_description);
            fragment.okLabel = words.getOk();
            fragment.cancelLabel = words.getCancel();
            fragment.requiresUpdate = true;
            fragment.listener = host;
            show(fragment, "fragment_update");
        }
    }

    /**
     * Downloads an update into the app's own files, then opens the package installer on it. A
     * failed download is reported and leaves no file behind.
     */
    public class DownloadTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... urls) {
            // The download goes to the .part sibling first, so update.apk is only produced from a
            // transfer that finished without an exception.
            File file = new File(getFilesDir(), "update.apk");
            File partial = new File(getFilesDir(), "update.apk.part");
            // Only urls[0] is used; both streams close when the block ends, whether the copy
            // succeeds or throws.
            try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(partial)) {
                in.transferTo(out);
            } catch (Exception e) {
                // Any exception, from a malformed URL through a network or write error, ends here
                // with the same null result.
                partial.delete();
                return null;
            }
            // A failed rename also yields null, so onPostExecute shows the same failure toast.
            return partial.renameTo(file) ? file : null;
        }

        @Override
        protected void onPostExecute(File file) {
            // Null stands for either failure path in doInBackground; no installer is started for
            // it.
            if (file == null) {
                Toast.makeText(SettingActivity.this, R.string.download_failed, Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus .files, which must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            intent.setDataAndType(FileProvider.getUriForFile(SettingActivity.this, getPackageName() + ".files", file),
                    "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI, and NEW_TASK starts it in
            // its own task.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
