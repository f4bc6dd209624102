/*
 * Replacement for the remote-config host (https://privacy.company.example, the SDK's
 * PrivacyEndpoint): POST /subPageConfig/findJson?appName=&field= and
 * POST /goodReputationGui/findJson?appName=&os=, answered from stubs/data/remote-config.json for
 * its appName (an unknown appName gets no data). Plain JDK HTTP server on 127.0.0.1.
 */
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RemoteConfigServer {

    private final JsonObject settings;
    private HttpServer server;

    public RemoteConfigServer() {
        settings = JsonParser.parseReader(new InputStreamReader(
                RemoteConfigServer.class.getClassLoader().getResourceAsStream("remote-config.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static RemoteConfigServer shared;

    /**
     * One server for the whole test run, started on first use: the SDK keeps the base URL it first
     * reads for the life of the process, as the app does, so test classes share it.
     */
    public static synchronized RemoteConfigServer shared() throws IOException {
        if (shared == null) shared = new RemoteConfigServer().start();
        return shared;
    }

    /** Starts on a free port of 127.0.0.1 and points the SDK's remote-config host at it. */
    public RemoteConfigServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/subPageConfig/findJson", ex -> answer(ex, config(query(ex))));
        server.createContext("/goodReputationGui/findJson", ex -> answer(ex, goodReputation(query(ex))));
        server.start();
        System.setProperty("accountservices.remoteConfigUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return this;
    }

    private JsonObject config(Map<String, String> q) {
        JsonObject o = AccountServer.ok(null);
        if (settings.get("appName").getAsString().equals(q.get("appName"))) {
            JsonObject data = new JsonObject();
            data.add("baseRoot", settings.get("baseRoot"));
            data.add("memUIConfig", settings.get("memUIConfig"));
            data.addProperty("channel", q.get("field"));
            o.add("data", data);
        }
        return o;
    }

    private JsonObject goodReputation(Map<String, String> q) {
        JsonObject o = AccountServer.ok(null);
        if (settings.get("appName").getAsString().equals(q.get("appName"))) {
            JsonObject data = settings.getAsJsonObject("goodReputation").deepCopy();
            data.addProperty("os", q.get("os"));
            o.add("data", data);
        }
        return o;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void answer(HttpExchange ex, JsonObject body) throws IOException {
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
