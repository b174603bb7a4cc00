/*
 * Sends form posts to the panel on a pooled background thread and hands the parsed JSON back on
 * the main thread. Any failure in connecting, an error HTTP status or a parse error becomes a null
 * response. type is passed through unchanged, so one listener can tell its requests apart.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the panel: a form POST off the main thread, its JSON answer (or null on failure)
 * handed to the listener on the main thread.
 */
public final class ResponseHandler {
    /**
     * The panel's base URL; the property panel.url points it elsewhere.
     */
    public static String baseUrl = System.getProperty("panel.url", "https://panel.example/ibo43/api/");

    /**
     * A cached pool reuses idle threads and starts new ones as needed, so requests run in parallel
     * and their answers can arrive in any order.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void request(String endpoint, Map<String, String> params, int type, ResponseListener listener) {
        // Built at call time, so a later change to baseUrl affects only later calls; the endpoint
        // is appended without a separator.
        String url = baseUrl + endpoint;
        executor.execute(() -> {
            JSONObject response;
            try {
                response = post(url, params);
            } catch (Exception e) {
                response = null;
            }
            JSONObject result = response;
            mainHandler.post(() -> listener.onResponse(result, type));
        });
    }

    private static JSONObject post(String url, Map<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Keys and values are URL-encoded and joined with &, in the map's iteration order:
            // q="a b" then n="1" gives q=a+b&n=1.
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Ten-second limits apply to connecting and to each read; a timeout throws and so yields a
        // null response.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    public interface ResponseListener {
        void onResponse(JSONObject response, int type);
    }
}
