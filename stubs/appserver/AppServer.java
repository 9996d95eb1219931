package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's own server, which can't be had here: a real HTTP server on loopback with
 * the two servlets the app calls.
 * - /servlet/AppCheckPackageServlet (packageId, os) answers {isSuccess, actualPackageId, url}: the
 *   replacing package and its download url when the data file lists packageId as replaced, else
 *   packageId itself and no url.
 * - /servlet/AppUpdateTokenServlet (packageId, os, token) records each push token it receives.
 * The data file holds one replaced package a line: "old.package new.package url"; '#' starts a
 * comment. Run alone: java appserver.AppServer PORT DATA_FILE
 */
public class AppServer {

    private final HttpServer server;
    private final Map<String, String[]> replaced = new HashMap<>();
    /** The form parameters of every token update received, oldest first. */
    public final List<Map<String, String>> tokens = new CopyOnWriteArrayList<>();
    /** How many package checks were answered. */
    public volatile int packageChecks;

    public AppServer(int port, File replacedPackages) throws IOException {
        for (String line : Files.readAllLines(replacedPackages.toPath())) {
            String[] fields = line.replaceAll("#.*", "").trim().split("\\s+");
            if (fields.length == 3) {
                replaced.put(fields[0], new String[]{fields[1], fields[2]});
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/servlet/AppCheckPackageServlet", exchange -> {
            String packageId = form(exchange).getOrDefault("packageId", "");
            String[] replacement = replaced.getOrDefault(packageId, new String[]{packageId, ""});
            answer(exchange, "{\"isSuccess\":true,\"actualPackageId\":\"" + replacement[0] + "\",\"url\":\"" + replacement[1] + "\"}");
            packageChecks++;
        });
        server.createContext("/servlet/AppUpdateTokenServlet", exchange -> {
            tokens.add(form(exchange));
            answer(exchange, "{\"isSuccess\":true}");
        });
    }

    /** Starts serving and returns the base URL the app is to be pointed at. */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer appServer = new AppServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("app server at " + appServer.start());
    }
}
