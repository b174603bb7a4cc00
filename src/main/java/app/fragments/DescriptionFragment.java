/*
 * Shows a title-less status dialog with a description and subscription text supplied by the
 * caller, the MAC address and device key stored in AppPreferences, and two buttons. context,
 * descriptionText, subscriptionText and statusMode must be set before the view is created.
 * statusMode changes only the first button's label. Focus starts on that first button.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import listeners.ButtonClickListener;
import listeners.CancelClickListener;
import utils.AppPreferences;
import utils.AppUtils;

public class DescriptionFragment extends DialogFragment {
    public TextView descriptionView;
    public TextView subscriptionView;
    public TextView macAddressView;
    public TextView deviceKeyView;
    public String subscriptionText;
    public String descriptionText;
    public TextView macAddressValueView;
    public TextView deviceKeyLabelView;
    public Button reloadButton;
    public Button cancelButton;
    /**
     * onCreateView tests only for -1. Any other value keeps the continue label on reloadButton.
     */
    public int statusMode = 0;
    public Context context;
    public DescriptionListener listener;
    public AppPreferences store;
    public com.fenvozo.livestore.models.WordModels words;

    public DescriptionFragment() {
        words = new com.fenvozo.livestore.models.WordModels();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_description, viewGroup, false);
        this.store = new AppPreferences(this.context);
        this.words = AppUtils.getWordModels(this.context);
        // refresh() is called before the MAC address and device key are read further down, so keep
        // that order if those reads are moved.
        this.store.refresh();
        this.descriptionView = (TextView) inflate.findViewById(R.id.txt_description);
        this.subscriptionView = (TextView) inflate.findViewById(R.id.txt_subscription);
        this.macAddressView = (TextView) inflate.findViewById(R.id.txt_mac_address);
        this.deviceKeyView = (TextView) inflate.findViewById(R.id.txt_device_key);
        this.deviceKeyLabelView = (TextView) inflate.findViewById(R.id.str_device_key);
        this.reloadButton = (Button) inflate.findViewById(R.id.btn_reload);
        this.cancelButton = (Button) inflate.findViewById(R.id.btn_cancel);
        this.macAddressValueView = (TextView) inflate.findViewById(R.id.str_mac_address);
        this.reloadButton.setText(this.words.getStr_continue());
        this.cancelButton.setText(this.words.getCancel());
        this.deviceKeyLabelView.setText(this.words.getDevice_key());
        // Example: with statusMode -1 the button reads ok on a TV device and open_website
        // elsewhere. With statusMode 0 it keeps the continue text set just above, which this block
        // can only override because it runs after that line.
        if (this.statusMode == -1) {
            if (AppUtils.isTvDevice(this.context)) {
                this.reloadButton.setText(this.words.getOk());
            } else {
                this.reloadButton.setText(this.words.getOpen_website());
            }
        }
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image_reload);
        this.subscriptionView.setText(this.subscriptionText);
        this.descriptionView.setText(this.descriptionText);
        // macAddressView shows the stored address, while macAddressValueView, bound to
        // str_mac_address, receives the label text from words.getMac_address().
        this.macAddressView.setText(this.store.getMacAddress());
        this.deviceKeyView.setText(this.store.getDeviceKey());
        this.macAddressValueView.setText(this.words.getMac_address());
        this.reloadButton.setOnClickListener(new CancelClickListener(this, 6));
        this.cancelButton.setOnClickListener(new ButtonClickListener(this, 3));
        // With focus on reloadButton, a remote's confirm key acts on it without any navigation.
        this.reloadButton.requestFocus();
        return inflate;
    }

    public interface DescriptionListener {}
}
