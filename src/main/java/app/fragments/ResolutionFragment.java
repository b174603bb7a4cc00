/*
 * Shows a single-column dialog list of resolution names from groupNames, with the entry at
 * selectedIndex passed to ResolutionAdapter as the current one. The list is scrolled to that entry
 * and given focus. Both fields must be set by the caller before the view is created, since the
 * adapter is built from them in onCreateView.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import java.util.List;

import adapters.ResolutionAdapter;
import utils.AppUtils;

public class ResolutionFragment extends DialogFragment {

    public static final int DEFAULT_SELECTION = 0;


    public TextView headerText;
    public RecyclerView groupList;
    public Context context;

    public List<String> groupNames;
    public int selectedIndex;
    public ResolutionAdapter resolutionAdapter;
    public ResolutionListener listener;


    public ResolutionFragment() {
        new WordModels();
        selectedIndex = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the audio track layout and its txt_header and recyclerGroups views. The header is
        // fixed English text rather than a WordModels string.
        View view = inflater.inflate(R.layout.fragment_audio_track, container, false);
        AppUtils.getWordModels(context);
        this.headerText = view.findViewById(R.id.txt_header);
        this.groupList = view.findViewById(R.id.recyclerGroups);
        this.headerText.setText("Resolution");
        this.resolutionAdapter = new ResolutionAdapter(this.groupNames, this.selectedIndex, new LanguageSelectListener(this, 0));
        this.groupList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.groupList.setAdapter(this.resolutionAdapter);
        // Brings the current entry into view and gives the list focus, so key navigation starts
        // inside the dialog.
        this.groupList.scrollToPosition(this.selectedIndex);
        this.groupList.requestFocus();
        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }


    /**
     * Receives the position chosen in the list.
     */
    public interface ResolutionListener {
        void onResolutionSelected(int position);
    }

}
