/*
 * Shows a title-less dialog for one portal, with the portal name as its header, a blurred backdrop
 * and a vertical list of three localized entries (connect, edit, delete). Taps on the entries go
 * to ConnectClickAction and the back button goes to ClickAction. The caller must set context and
 * portalName before the view is created, because onCreateView reads both.
 */
package app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;

import l2.ConnectAdapter;
import listeners.ClickAction;
import listeners.ConnectClickAction;
import m2.MenuItem;
import utils.AppUtils;

public class ConnectFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public String portalName;
    public Context context;
    public ConnectListener listener;
    public RecyclerView recycler;
    public ArrayList<MenuItem> items;
    public ImageButton backButton;
    public BlurView blurView;
    /**
     * The WordModels built in the constructor is replaced in onCreateView by
     * AppUtils.getWordModels(context), so any text read before that comes from a freshly
     * constructed WordModels.
     */
    public com.fenvozo.livestore.models.WordModels words;

    public ConnectFragment() {
        words = new com.fenvozo.livestore.models.WordModels();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme but drops the title bar, so
        // the layout's own header is the only title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_connect, viewGroup, false);
        this.words = AppUtils.getWordModels(this.context);
        // The list is rebuilt on every view creation, so recreating the view does not duplicate
        // entries.
        this.items = new ArrayList<>();
        items.add(new MenuItem(this.words.getConnect(), 0, 0));
        items.add(new MenuItem(this.words.getEdit(), 1, 0));
        items.add(new MenuItem(this.words.getDelete(), 2, 0));
        ((TextView) inflate.findViewById(R.id.txt_portal_name)).setText(portalName);
        this.recycler = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        this.backButton = (ImageButton) inflate.findViewById(R.id.image_back);
        this.blurView = (BlurView) inflate.findViewById(R.id.blur_view);

        float blurRadius = 20;
        // The blur samples the activity's content view with the window background behind it, so
        // the fragment must be attached to an activity here or getActivity() returns null.
        View decorView = getActivity().getWindow().getDecorView();
        ViewGroup viewGroup2 = (ViewGroup) decorView.findViewById(android.R.id.content);
        Drawable background = decorView.getBackground();
        int overlayColor = this.blurView.l;
        i7.a_2 blurRenderer = new i7.a_2(this.blurView, viewGroup2, overlayColor);
        // Order matters: the renderer already held in k has a() called on it first, then
        // blurRenderer replaces it and receives the window background and the radius of 20.
        this.blurView.k.a();
        this.blurView.k = blurRenderer;
        blurRenderer.x = background;
        blurRenderer.l = new i7.f_2(getContext());
        blurRenderer.k = blurRadius;
        blurRenderer.g(true);
        blurRenderer.y = true;
        ArrayList<MenuItem> arrayList = this.items;
        ConnectClickAction clickAction = new ConnectClickAction(this, 9);
        ConnectAdapter connectAdapter = new ConnectAdapter(arrayList, clickAction);
        this.recycler.setAdapter(connectAdapter);
        // The result is discarded, but requireContext() throws IllegalStateException when the
        // fragment is not attached, before the layout manager is built from getContext().
        requireContext();
        this.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        

        this.backButton.setOnClickListener(new ClickAction(this, 7));
        return inflate;
    }

    public interface ConnectListener {
        /**
         * id is the entry chosen for portalName: 0 connect, 1 edit, 2 delete.
         */
        void onMenuSelected(String portalName, int id);
    }
}
