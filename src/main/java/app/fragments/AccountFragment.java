/*
 * Builds a no-title account dialog that reads saved app and login data from AppPreferences and
 * fills label and value text views once, in onCreateView. Login values are shown only when
 * preferences don't ask to hide them and a login model exists. The state text is chosen from the
 * trial flag and how far the parsed expiry date lies ahead. Labels come from localized WordModels
 * fetched through AppUtils, and clicks on the backdrop view and pay button go to ClickAction and
 * CancelClickListener with fixed codes.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.livestore.models.AppInfoModel;
import com.fenvozo.livestore.models.LoginModel;
import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import listeners.CancelClickListener;
import listeners.ClickAction;
import utils.AppPreferences;
import utils.AppUtils;
import utils.NetworkUtils;

public class AccountFragment extends DialogFragment {
    public TextView accountLabel, usernameLabel, macLabel, stateLabel, expireLabel, deviceKeyLabel, playlistExpireLabel;
    public TextView usernameValue, macValue, stateValue, expireValue, deviceKeyValue, connectionsValue, maxConnectionsValue, playlistExpireValue;

    public View clickView;
    public Button payButton;

    public Context context;
    public WordModels strings = new WordModels();
    public AccountListener accountListener;

    public AppPreferences appPrefs;
    public LoginModel loginInfo;
    public AppInfoModel appInfo;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Parses only a year-month-day prefix, so the resulting time is midnight of that day in the
     * default time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Expiry time in epoch milliseconds; 0 means the date could not be read, which makes the
     * remaining time negative.
     */
    public long expiryMillis = DEFAULT_VALUE;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_account, viewGroup, false);

        // labels
        accountLabel = view.findViewById(R.id.str_account);
        usernameLabel = view.findViewById(R.id.str_username);
        macLabel = view.findViewById(R.id.str_mac);
        stateLabel = view.findViewById(R.id.str_state);
        expireLabel = view.findViewById(R.id.str_expire);
        deviceKeyLabel = view.findViewById(R.id.str_device_key);
        TextView connectionsLabel = view.findViewById(R.id.str_connections);
        TextView maxConnectionsLabel = view.findViewById(R.id.str_max_connections);
        playlistExpireLabel = view.findViewById(R.id.str_playlist_expire);
        clickView = view.findViewById(R.id.view_click);
        //views
        usernameValue = (TextView) view.findViewById(R.id.txt_username);
        macValue = (TextView) view.findViewById(R.id.txt_mac);
        stateValue = (TextView) view.findViewById(R.id.txt_state);
        expireValue = (TextView) view.findViewById(R.id.txt_expire);
        deviceKeyValue = (TextView) view.findViewById(R.id.txt_device_key);
        connectionsValue = (TextView) view.findViewById(R.id.txt_connections);
        maxConnectionsValue = (TextView) view.findViewById(R.id.txt_max_connections);
        playlistExpireValue = (TextView) view.findViewById(R.id.txt_playlist_expire);

        clickView.setOnClickListener(new ClickAction(this,6));

        payButton = view.findViewById(R.id.btn_pay);
        payButton.setOnClickListener(new CancelClickListener(this,4));
        // Preferences are read on every view creation, so the dialog shows the values stored at
        // the moment it opens.
        appPrefs = new AppPreferences(context);
        appInfo = appPrefs.getAppInfo();
        loginInfo = appPrefs.getLoginModel();

        // When hiding is on, four value views get empty text; with no login model the else branch
        // leaves them untouched.
        if (appPrefs.isLoginInfoHidden()) {
            usernameValue.setText("");
            connectionsValue.setText("");
            maxConnectionsValue.setText("");
            playlistExpireValue.setText("");
        } else {
            if (loginInfo != null) {
                usernameValue.setText(loginInfo.getUsername());
                connectionsValue.setText(loginInfo.getActive_cons());
                maxConnectionsValue.setText(loginInfo.getMax_connections());
                playlistExpireValue.setText(NetworkUtils.formatDate(loginInfo.getExp_date()));
            }
        }

        // Any failure, such as an unparsable or missing expiry string, resets expiryMillis to 0
        // instead of stopping view creation.
        try {
            expiryMillis = dateFormat.parse(appInfo.getExpiredDate()).getTime();
        } catch (Exception e) {
            expiryMillis = DEFAULT_VALUE;
        }

        macValue.setText(appPrefs.getMacAddress());

        // Shows Activate when the trial flag is 2 or the expiry is more than 604800000 ms (seven
        // days) away. An expiry ten days ahead gives about 864000000 ms and passes, while a failed
        // parse (0) gives a negative difference and falls to Free Trial unless the flag is 2.
        if (appInfo.getIs_trial() == 2 || expiryMillis - new Date().getTime() > 604800000L) {
            stateValue.setText("Activate");
            payButton.setVisibility(View.GONE);
        } else {
            stateValue.setText("Free Trial");
            payButton.setVisibility(View.GONE);
        }

        // NetworkUtils can force the pay button hidden whatever state was chosen above.
        if (NetworkUtils.isPayHidden()) {
            payButton.setVisibility(View.GONE);
        }

        try {
            expireValue.setText(appInfo.getExpiredDate());
        } catch (Exception ex) {
            // Shown only if reading the expiry date throws.
            expireValue.setText("unlimited");
        }

        deviceKeyValue.setText(appInfo.getDevice_key());
        strings = AppUtils.getWordModels(context);
        accountLabel.setText(strings.getAccount());
        usernameLabel.setText(strings.getUsername());
        macLabel.setText(strings.getMac_address());
        expireLabel.setText(strings.getExpire_date());
        stateLabel.setText(strings.getApp_status());
        deviceKeyLabel.setText(strings.getDevice_key());
        playlistExpireLabel.setText(strings.getPlaylist_expire_date());

        // Appends the price from the app info in euros, so a price of 5 yields the localized label
        // followed by (€5).
        payButton.setText(strings.getPay_with_google_pay() + "(€" + appInfo.getPrice() + ")");

        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_TITLE with theme 0 drops the title bar and keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    /**
     * Empty callback type; the fragment holds a field of it but calls nothing on it.
     */
    public interface AccountListener {

    }
}
