/*
 * Shows the subtitle settings dialog: an enable switch, a size stepper and two rows that open a
 * ColorSelectFragment for text or background colour. onCreateView picks the step and limits by
 * device type, loads the size and enabled state from AppPreferences, and paints the two colour
 * previews from the stored colours. onClick dispatches clicks by view id, and each change is
 * written to preferences immediately rather than on close. The caller must set context before the
 * dialog is shown, because preferences and word lists are built from it.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import listeners.SubtitleSizeListener;
import utils.AppPreferences;
import utils.AppUtils;

public class SubtitleSettingsFragment extends DialogFragment implements View.OnClickListener {
    public Context context;
    public AppPreferences preferences;
    public ConstraintLayout backgroundColorLayout;
    public ConstraintLayout enableLayout;
    public ImageButton decreaseButton;
    public ImageButton increaseButton;
    public ImageView backgroundColorPreview;
    public SwitchCompat enableSwitch;
    public TextView enableText;
    public ConstraintLayout textColorLayout;
    public ImageView textColorPreview;
    public TextView textColorText;
    public TextView headerText;
    public TextView sizeLabelText;
    public TextView backgroundColorText;
    public TextView sizeValueText;
    public boolean enabled = false;
    /**
     * These are defaults only; onCreateView overwrites minSize, maxSize and sizeStep for the
     * current device before any click can use them.
     */
    public int minSize = 6;
    public int maxSize = 60;
    public int sizeStep = 5;
    public int subtitleSize;
    public WordModels wordModels = new WordModels();




    public final void showColorDialog(boolean isTextColor) {
        androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only one colour dialog runs at a time. If a fragment tagged fragment_subtitle_color
        // already exists, no new one is made, so this tag must stay equal to the one passed to
        // show below.
        androidx.fragment.app.Fragment existing = fragmentManager.findFragmentByTag("fragment_subtitle_color");
        // A second click while a colour dialog is open therefore closes it instead of opening
        // another.
        if (existing != null) {
            transaction.remove(existing).commit();
            return;
        }
        Context context = getContext();
        ColorSelectFragment colorSelectFragment1 = new ColorSelectFragment();
        // Both fields are read in ColorSelectFragment.onCreateView, so they must be set before
        // show().
        colorSelectFragment1.context = context;
        colorSelectFragment1.isTextColor = isTextColor;
        colorSelectFragment1.listener = new SubtitleSizeListener(this, 9);
        colorSelectFragment1.show(fragmentManager, "fragment_subtitle_color");
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
           case R.id.ly_enable: {

                enabled = !enabled;
                enableSwitch.setChecked(enabled);
                // Written straight through the shared preferences object. apply() saves
                // asynchronously, while the switch and the enabled field change at once.
                SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                editor.putBoolean("subtitle_enable", enabled);
                editor.apply();
                break;
            }
            case R.id.ly_text_color:
                showColorDialog(true);
                break;
            case R.id.ly_bg_color:
                showColorDialog(false);
                break;
            case R.id.btn_minus:
                // Steps down only while the size is more than one step above minSize, so the
                // buttons never take it below minSize + sizeStep. On a phone (min 6, step 2), 10
                // becomes 8, then 8 stays because 8 > 8 is false.
                if (subtitleSize > minSize + sizeStep) {
                    subtitleSize -= sizeStep;
                    sizeValueText.setText(subtitleSize + "pt");
                    preferences.setSubtitleSize(subtitleSize);
                    break;

                }

                break;
            case R.id.btn_plus:
                // Mirrors the minus case at the top. On a TV (max 1000, step 5), 990 becomes 995
                // and then stops, since 995 < 995 is false; on a phone, 56 becomes 58 and stops.
                if (subtitleSize < maxSize - sizeStep) {
                    subtitleSize += sizeStep;
                    sizeValueText.setText(subtitleSize + "pt");
                    preferences.setSubtitleSize(subtitleSize);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int max = 1000;
        View view = inflater.inflate(R.layout.fragment_subtitle, container, false);
        this.preferences = new AppPreferences(this.context);
        this.wordModels = AppUtils.getWordModels(this.context);
        // TV devices get coarser steps and a much larger ceiling; other devices use steps of 2 up
        // to 60.
        if (AppUtils.isTvDevice(this.context)) {
            this.sizeStep = 5;
            this.minSize = 6;
            max = 1000;
        } else {
            this.sizeStep = 2;
            this.minSize = 6;
            max = 60;
        }
        this.maxSize = max;
        // The stored size is taken as it is, even if it falls outside the new limits. The buttons
        // then move it only in the allowed direction; for example, a stored 100 on a phone can
        // only go down.
        this.subtitleSize = this.preferences.getSubtitleSize();
        this.enabled = this.preferences.isSubtitleEnabled();
        this.headerText = view.findViewById(R.id.txt_header);
        this.enableText = view.findViewById(R.id.str_enable);
        this.sizeLabelText = view.findViewById(R.id.str_subtitle_size);
        this.textColorText = view.findViewById(R.id.str_text_color);
        this.backgroundColorText = view.findViewById(R.id.str_bg_color);
        this.sizeValueText = view.findViewById(R.id.txt_subtitle_size);
        this.enableLayout = view.findViewById(R.id.ly_enable);
        this.textColorLayout = view.findViewById(R.id.ly_text_color);
        this.backgroundColorLayout = view.findViewById(R.id.ly_bg_color);
        this.decreaseButton = view.findViewById(R.id.btn_minus);
        this.increaseButton = view.findViewById(R.id.btn_plus);
        this.textColorPreview = view.findViewById(R.id.image_subtitle_color);
        this.backgroundColorPreview = view.findViewById(R.id.image_background_color);
        this.enableSwitch = view.findViewById(R.id.switch_subtitle);
        this.enableLayout.setOnClickListener(this);
        this.textColorLayout.setOnClickListener(this);
        this.backgroundColorLayout.setOnClickListener(this);
        this.decreaseButton.setOnClickListener(this);
        this.increaseButton.setOnClickListener(this);
        this.sizeLabelText.setText(this.wordModels.getSubtitel_size());
        this.headerText.setText(this.wordModels.getSubtitle_settings());
        this.enableText.setText(this.wordModels.getEnable_subtitles());
        this.textColorText.setText(this.wordModels.getSubtitel_color());
        this.backgroundColorText.setText(this.wordModels.getSubtitel_background());
        this.sizeValueText.setText(this.subtitleSize + "pt");
        this.enableSwitch.setChecked(this.enabled);
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so the
        // stored colours must remain valid colour strings.
        this.textColorPreview.setBackgroundColor(Color.parseColor(this.preferences.getSubtitleColor()));
        this.backgroundColorPreview.setBackgroundColor(Color.parseColor(this.preferences.getSubtitleBgColor()));
        return view;
    }

}
