package m2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells the screen through onStateChanged when the network comes and goes.
 */
public class BaseActivity extends AppCompatActivity {
    private ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            runOnUiThread(() -> onStateChanged(true));
        }

        @Override
        public void onLost(Network network) {
            runOnUiThread(() -> onStateChanged(false));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectivityManager = getSystemService(ConnectivityManager.class);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public void onStateChanged(boolean connected) {
    }

    /**
     * Stops listening to the network before the screen ends.
     */
    public void prepareExit() {
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            connectivityManager = null;
        }
    }
}
