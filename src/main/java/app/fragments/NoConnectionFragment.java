/*
 * Shows a titleless no-connection dialog with a retry button, using the context and hint message
 * passed to newInstance. onCreateView loads WordModels from that stored context, sets the heading
 * and retry text from it and shows the passed message below. Retry clicks and dialog key events go
 * to listener objects built with this fragment.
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

import com.fenvozo.livestore.models.WordModels;
import com.prime.turbo.R;

import listeners.ButtonClickListener;
import utils.AppUtils;

public class NoConnectionFragment extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public RetryListener retryListener;
    public Context context;
    public String message;
    public Button retryButton;
    public TextView messageText, hintText;

    /**
     * The message defaults to empty, so a fragment made without newInstance shows a blank hint,
     * and its context field stays null.
     */
    public NoConnectionFragment(){
        message = "";
    }

    public WordModels models = new WordModels();

    public static NoConnectionFragment newInstance(Context context, String message) {
        NoConnectionFragment frag = new NoConnectionFragment();
        frag.context = context;
        frag.message = message;
        return frag;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_connection, container, false);
        // Uses the context field, not the fragment's own context, so newInstance must have set it
        // before the view is created.
        models = AppUtils.getWordModels(context);
        messageText = view.findViewById(R.id.txt_no_connection);
        hintText = view.findViewById(R.id.txt_check_network);

        messageText.setText(models.getNo_connection());
        hintText.setText(message);
        retryButton = view.findViewById(R.id.btn_retry);
        retryButton.setText(models.getRetry());
        retryButton.setOnClickListener(new ButtonClickListener(this, 7));
        // Retry gets initial focus so it can be pressed at once without moving focus first.
        retryButton.requestFocus();
        getDialog().setOnKeyListener(new DialogKeyListener(this, 4));
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    public interface RetryListener {
        void onRetry();
    }
}
