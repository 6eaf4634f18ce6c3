// Stand-in for the cloud: one small HTTP server on 127.0.0.1, its state in memory. It keeps shared
// configs under share codes, users by access token, apps by key and secret, and registered
// devices. The cloud config by share code carries the licence token, and like a licence server
// stand-in it always refuses.
package cloud;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

public class CloudStandIn {
    private final HttpServer server;
    private final Map<String, String> sharedConfigs = new ConcurrentHashMap<>();
    private final Map<String, String> userIds = new ConcurrentHashMap<>();
    private final Set<String> syncedUsers = ConcurrentHashMap.newKeySet();
    private final Map<String, String[]> apps = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> devices = new ConcurrentHashMap<>();

    public CloudStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers an app, so that its key and secret get its base info. */
    public void addApp(String appKey, String appSecret, String appName) {
        apps.put(appKey, new String[]{appSecret, UUID.randomUUID().toString(), appName});
    }

    /** The config kept under a share code, in either case; null when there is none. */
    public String sharedConfig(String shareCode) {
        return sharedConfigs.get(shareCode.toLowerCase());
    }

    /** A registered device as JSON; null when there is none. */
    public String device(String uuid) {
        JSONObject device = devices.get(uuid);
        return device == null ? null : device.toString();
    }

    private void handle(HttpExchange ex) throws IOException {
        String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String token = ex.getRequestHeaders().getFirst("Authorization");
        String userId = token == null || token.isEmpty() ? null
                : userIds.computeIfAbsent(token, t -> UUID.randomUUID().toString());
        if (route.equals("POST /sharing/config")) {
            reply(ex, 403, "licence token refused");
        } else if (route.equals("GET /app")) {
            String key = ex.getRequestHeaders().getFirst("X-App-Key");
            String[] app = key == null ? null : apps.get(key);
            if (app == null || !app[0].equals(ex.getRequestHeaders().getFirst("X-App-Secret"))) {
                reply(ex, 401, "unknown app key or secret");
            } else {
                reply(ex, 200, new JSONObject().put("appId", app[1]).put("appName", app[2]).toString());
            }
        } else if (userId == null) {
            reply(ex, 401, "no access token");
        } else if (route.equals("POST /sharing")) {
            String code = UUID.randomUUID().toString().substring(0, 8);
            sharedConfigs.put(code, new JSONObject(body).getJSONObject("config").toString());
            reply(ex, 200, code);
        } else if (route.equals("GET /user")) {
            reply(ex, 200, new JSONObject().put("userId", userId).toString());
        } else if (route.equals("GET /sync/check")) {
            boolean force = "force=true".equals(ex.getRequestURI().getQuery());
            reply(ex, 200, new JSONObject().put("needSync", force || !syncedUsers.contains(userId)).toString());
        } else if (route.equals("POST /sync")) {
            syncedUsers.add(userId);
            JSONArray owned = new JSONArray();
            devices.values().stream().filter(d -> userId.equals(d.optString("userId"))).forEach(owned::put);
            reply(ex, 200, new JSONObject().put("devices", owned).toString());
        } else if (route.equals("POST /devices")) {
            JSONObject device = new JSONObject(body);
            if (device.optString("mac").isEmpty() || device.optString("productId").isEmpty()
                    || device.optString("locationId").isEmpty()) {
                reply(ex, 400, "a device needs a mac, a productId and a locationId");
                return;
            }
            device.put("uuid", UUID.randomUUID().toString()).put("userId", userId);
            devices.put(device.getString("uuid"), device);
            reply(ex, 200, device.toString());
        } else {
            reply(ex, 404, "no route " + route);
        }
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
