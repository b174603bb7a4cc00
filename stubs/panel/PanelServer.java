// Stand-in for the app's panel (its activation server), for runs and tests on this machine: a
// small HTTP server on 127.0.0.1 that keeps device records by MAC address. A device's first
// request makes its device key and a 7-day trial. It answers app info from its configuration and
// the record, and changes a device's parent-control password. It never answers a device as
// activated: is_trial is never 2.
package panel;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PanelServer {
    private static final long TRIAL_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /** Languages offered to every device: each a map with "name" and "words". */
    public final List<Map<String, Object>> languages = new ArrayList<>();
    public String price = "4.99";
    /** The page each device's home URL points at; null serves this server's own /home page. */
    public String homeUrl;
    /** Device records by MAC address. */
    public final Map<String, Device> devices = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    public static final class Device {
        public String deviceKey;
        public long expires;
        public String parentControl = "0000";
    }

    public PanelServer() throws IOException {
        Map<String, Object> english = new HashMap<>();
        english.put("name", "English");
        english.put("words", Collections.emptyMap());
        languages.add(english);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app's panel setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : (body + "&" + (query == null ? "" : query)).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        String mac = params.get("mac");
        Object answer;
        if (path.equals("/home")) {
            send(exchange, 200, "text/html", "<html><body><h1>Welcome</h1></body></html>");
            return;
        } else if (path.equals("/app_info") && mac != null) {
            answer = appInfo(mac, devices.computeIfAbsent(mac, key -> newDevice()));
        } else if (path.equals("/parent_control") && mac != null && params.get("password") != null) {
            Device device = devices.get(mac);
            if (device != null) {
                device.parentControl = params.get("password");
            }
            answer = Collections.singletonMap("status", device != null);
        } else {
            send(exchange, 404, "application/json", "{\"status\":false}");
            return;
        }
        send(exchange, 200, "application/json", gson.toJson(answer));
    }

    private Device newDevice() {
        Device device = new Device();
        device.deviceKey = String.valueOf(100000 + random.nextInt(900000));
        device.expires = System.currentTimeMillis() + TRIAL_MILLIS;
        return device;
    }

    private Map<String, Object> appInfo(String mac, Device device) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("home_url1", homeUrl != null ? homeUrl : baseUrl() + "home?mac=" + mac);
        info.put("expiredDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(device.expires)));
        info.put("is_trial", 1);
        info.put("device_key", device.deviceKey);
        info.put("price", price);
        info.put("languages", languages);
        return info;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
