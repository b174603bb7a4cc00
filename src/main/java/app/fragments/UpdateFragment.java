/*
 * Shows a title-less update prompt with a description and button labels set by the caller. Cancel
 * always dismisses. OK dismisses unless requiresUpdate is true. In that case OK takes the
 * SettingActivity from the listener, which must then be a SettingsHost, and either starts its
 * DownloadTask or opens the app's store listing.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.livestore.activities.SettingActivity;
import com.prime.turbo.R;

import j2.SettingsHost;
import utils.NetworkUtils;

public class UpdateFragment extends DialogFragment implements View.OnClickListener {
    public TextView descriptionView;
    public Button okButton;
    public Button cancelButton;
    public UpdateListener listener;
    /**
     * All three texts default to empty strings, so the views show nothing unless the caller sets
     * them before the view is created.
     */
    public String description = "";
    public String okLabel = "";
    public String cancelLabel = "";
    /**
     * While this is false, OK runs the same dismiss() as Cancel.
     */
    public boolean requiresUpdate = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_update, viewGroup, false);
        this.descriptionView = (TextView) inflate.findViewById(R.id.txt_description);
        this.okButton = (Button) inflate.findViewById(R.id.btn_ok);
        this.cancelButton = (Button) inflate.findViewById(R.id.btn_cancel);
        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.descriptionView.setText(this.description);
        this.okButton.setText(this.okLabel);
        this.cancelButton.setText(this.cancelLabel);
        return inflate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_ok) {
            if (requiresUpdate) {
                // A listener that is not a SettingsHost makes this cast throw ClassCastException.
                SettingActivity activity = ((SettingsHost) this.listener).activity;
                // NetworkUtils.useDirectDownload() chooses the path. When it returns true, the
                // in-app DownloadTask starts and the method returns at once, leaving the dialog
                // open.
                if (NetworkUtils.useDirectDownload()) {
                    activity.new DownloadTask().execute(new String[]{"https://downloads.example/update.apk"});
                    return;
                }
                // Open the store listing, falling back to the web page when no store app exists
                String packageName = activity.getPackageName();
                try {
                    // Both intents carry the running app's own package name, so either listing
                    // that opens is for this app.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                // Returning here means dismiss() runs only when no update was started.
                return;
            }
            dismiss();
        }
    }

    public interface UpdateListener {}
}
