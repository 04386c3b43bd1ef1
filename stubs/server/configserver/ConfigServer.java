/*
 * Stand-in for the app's config server (not reachable here): answers api/queryConfigByKey (by
 * key) and api/getPolicyInfo (by umengid) on localhost from the data file config.properties,
 * code 200 for a key it holds and 404 for one it does not.
 *
 * Run: java stubs/server/configserver/ConfigServer.java [port] [data file]
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class ConfigServer {

    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts the server on localhost; port 0 takes a free one.
     */
    public static ConfigServer start(int port, String dataFile) throws IOException {
        Properties data = new Properties();
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/api/queryConfigByKey", exchange -> answer(exchange, data, "queryConfigByKey", "key"));
        server.createContext("/m/api/getPolicyInfo", exchange -> answer(exchange, data, "getPolicyInfo", "umengid"));
        server.start();
        return new ConfigServer(server);
    }

    /**
     * The base address the app's requests take, api.baseUrl.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/m/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, Properties data, String api, String keyField) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> fields = form(query == null ? body : query + "&" + body);
        String json = data.getProperty(api + "." + fields.get(keyField),
                "{\"code\":404,\"msg\":\"no config for this key\"}");
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090,
                args.length > 1 ? args[1] : "stubs/server/config.properties");
        System.out.println("config server at " + server.baseUrl());
    }
}
