/*
 * Shows a dialog grid of subtitle colours: text colours when isTextColor is true, background
 * colours otherwise. The caller sets isTextColor and context before showing it. onCreateView loads
 * the matching string array from resources and finds the entry equal, ignoring case, to the colour
 * saved in the PREF preferences. It passes that position to ColorAdapter as the initial selection.
 * The txt_subtitle view is painted with the current AppPreferences colours and size, so it shows a
 * sample of the current subtitle style.
 */
package app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvozo.livestore.models.WordModels;
import com.fenvozo.livestore.view.LiveVerticalGridView;
import com.google.gson.Gson;
import com.prime.turbo.R;

import adapters.ColorAdapter;
import utils.AppPreferences;
import utils.AppUtils;

public class ColorSelectFragment extends DialogFragment {
    public static final int DEFAULT_COLUMNS = 0;
    /**
     * Must be assigned by the caller before the dialog is shown, because onCreateView builds
     * AppPreferences and reads SharedPreferences from this field rather than from getContext().
     */
    public Context context;
    public AppPreferences preferences;
    public LiveVerticalGridView colorGrid;
    public TextView headerText;
    public TextView titleText;
    public WordModels wordModels = new WordModels();
    public int selectedIndex = 0;
    /**
     * Set by the caller before show(); it picks the header text, the string array shown in the
     * grid and the preference key matched for the initial selection.
     */
    public boolean isTextColor = true;
    public String[] textColors;
    public String[] backgroundColors;
    public ColorSelectListener listener;





    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_color, container, false);
        this.preferences = new AppPreferences(this.context);
        this.wordModels = AppUtils.getWordModels(this.context);
        this.headerText = view.findViewById(R.id.txt_header);
        this.titleText = view.findViewById(R.id.txt_subtitle);
        this.colorGrid = view.findViewById(R.id.recycler_colors);
        // On TV the grid view itself is set to five columns. Other devices get a five-column
        // GridLayoutManager, so both layouts show the same grid shape.
        if (AppUtils.isTvDevice(this.context)) {
            this.colorGrid.setNumColumns(5);
            this.colorGrid.setLoop(false);
            this.colorGrid.setPreserveFocusAfterLayout(true);
            final View[] pre = {null};
            this.colorGrid.setOnChildViewHolderSelectedListener(new ColorFocusListener(pre));
        } else {
            this.colorGrid.setLayoutManager(new GridLayoutManager(this.context, 5));
            this.colorGrid.setHasFixedSize(true);
        }
        if (this.isTextColor) {
            this.headerText.setText(this.wordModels.getSubtitel_color());
        } else {
            this.headerText.setText(this.wordModels.getSubtitel_background());
        }
        this.textColors = getResources().getStringArray(R.array.subtitle_colors);
        this.backgroundColors = getResources().getStringArray(R.array.subtitle_background_colors);
        if (this.isTextColor) {
            Context context = this.context;
            String[] stringArray = this.textColors;
            Gson gson = new Gson();
            SharedPreferences sharedPreferences = context.getSharedPreferences("PREF", 0);
            String savedColor = "#ffffff";
            // A failing read keeps the default #ffffff, as does a missing key.
            try {
                savedColor = sharedPreferences.getString("subtitle_color", "#ffffff");
            } catch (Exception e) {
            }
            int length = stringArray.length;
            int i = 0;
            int index = 0;
            // Linear search for the first entry equal to the saved colour, ignoring case. If
            // nothing matches, index stays 0 and the first colour is preselected. For example, a
            // saved #FFFFFF that matches an entry #ffffff at position 4 gives selectedIndex 4.
            while (true) {
                if (i >= length) {
                    break;
                } else if (savedColor.equalsIgnoreCase(stringArray[i])) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
            this.selectedIndex = index;
        } else {
            // Same search as the text branch, but against subtitle_bg_color, with default
            // #00ffffff and the background array.
            Gson bgGson = new Gson();
            SharedPreferences bgPreferences = this.context.getSharedPreferences("PREF", 0);
            String savedBgColor = "#00ffffff";
            try {
                savedBgColor = bgPreferences.getString("subtitle_bg_color", "#00ffffff");
            } catch (Exception e) {
            }
            int bgLength = this.backgroundColors.length;
            int j = 0;
            int bgIndex = 0;
            while (true) {
                if (j >= bgLength) {
                    break;
                } else if (savedBgColor.equalsIgnoreCase(this.backgroundColors[j])) {
                    bgIndex = j;
                    break;
                } else {
                    j++;
                }
            }
            this.selectedIndex = bgIndex;
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // stored colours must stay in a form it accepts. The size is the same preference value the
        // settings dialog displays with a pt suffix.
        this.titleText.setBackgroundColor(Color.parseColor(this.preferences.getSubtitleBgColor()));
        this.titleText.setTextColor(Color.parseColor(this.preferences.getSubtitleColor()));
        this.titleText.setTextSize(3, (float) this.preferences.getSubtitleSize());
        this.colorGrid.setAdapter(new ColorAdapter(this.isTextColor ? this.textColors : this.backgroundColors, this.selectedIndex, new ColorClickHandler(this, 1)));
        // getDialog() is non-null only when the fragment runs as a dialog, as it does when opened
        // through show().
        getDialog().setOnKeyListener(new KeyListener(this, 2));
        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    public interface ColorSelectListener {
    }
}
