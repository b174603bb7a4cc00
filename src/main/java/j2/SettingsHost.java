/*
 * One object implements the listener interfaces of the account, language, update, password-change
 * and hide-categories dialogs, and keeps a final reference to the SettingActivity that created it.
 */
package j2;

import com.fenvozo.livestore.activities.SettingActivity;

import app.fragments.AccountFragment;
import app.fragments.ChangePasswordFragment;
import app.fragments.HideCategoriesFragment;
import app.fragments.LanguageFragment;
import app.fragments.UpdateFragment;

/**
 * The listener the settings screen hands to the dialogs it opens.
 */
public final class SettingsHost implements AccountFragment.AccountListener, LanguageFragment.LanguageListener,
        UpdateFragment.UpdateListener, ChangePasswordFragment.PasswordChangeListener,
        HideCategoriesFragment.HideCategoriesListener {
    public final SettingActivity activity;

    public SettingsHost(SettingActivity activity) {
        this.activity = activity;
    }
}
