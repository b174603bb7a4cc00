/*
 * Robolectric run of the whole home screen against a local PanelServer. The server starts first,
 * and its address goes into ResponseHandler.baseUrl before the screen is built. The test then
 * waits until the web view has loaded a URL, prints every labelled text view and renders the
 * window into a PNG. The qualifiers fix a 960 by 540 dp landscape screen, and native graphics mode
 * makes the drawing produce real pixels.
 */
import static support.Loopers.idleUntil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvozo.livestore.activities.HomeActivity;
import com.prime.turbo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.network.ResponseHandler;
import panel.PanelServer;

/**
 * Starts the app in its host: the panel stand-in on a free loopback port, then the home screen,
 * and prints what the screen shows (and writes it to target/home.png).
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartApp {
    @Test
    public void start() throws Exception {
        PanelServer panel = new PanelServer();
        ResponseHandler.baseUrl = panel.baseUrl();
        System.out.println("Panel stand-in at " + panel.baseUrl());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        WebView web = home.findViewById(R.id.hax_webview1);
        // Waits until the web view reports a loaded URL, so printing and drawing see the screen
        // after loading.
        idleUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        print(home.getWindow().getDecorView());
        System.out.println("Web view loaded: " + Shadows.shadowOf(web).getLastLoadedUrl());
        View root = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        panel.stop();
    }

    private static void print(View view) {
        // Only text views with an id and non-empty text are printed, named by their resource
        // entry; other leaves are skipped, and groups are walked depth first.
        if (view instanceof TextView && view.getId() != View.NO_ID && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
