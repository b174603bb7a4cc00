/*
 * Base screen that registers a default-network callback in onCreate and unregisters it in
 * onDestroy through prepareExit. Callbacks arrive off the main thread, are moved onto it, and
 * reach onStateChanged only while the lifecycle is at least STARTED. Events in other states are
 * dropped, not queued.
 */
package m2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/**
 * Tells the screen through onStateChanged when the network comes and goes, while it is started
 * and has not saved its state.
 */
public class BaseActivity extends AppCompatActivity {
    private ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // ConnectivityManager calls back on its own thread, so the change is posted to the UI
            // thread before any view work.
            runOnUiThread(() -> changed(true));
        }

        @Override
        public void onLost(Network network) {
            runOnUiThread(() -> changed(false));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dialogs keep what their caller gives in fields, which a restored dialog no longer
        // has, so a re-created screen starts without its saved dialogs.
        super.onCreate(null);
        connectivityManager = getSystemService(ConnectivityManager.class);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    private void changed(boolean connected) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            onStateChanged(connected);
        }
    }

    /**
     * Empty hook; subclasses override it to react to connectivity.
     */
    public void onStateChanged(boolean connected) {
    }

    @Override
    protected void onDestroy() {
        prepareExit();
        super.onDestroy();
    }

    /**
     * Stops listening to the network before the screen ends.
     */
    public void prepareExit() {
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            // Clearing the field makes a second call a no-op; unregistering the same callback
            // twice would throw.
            connectivityManager = null;
        }
    }
}
