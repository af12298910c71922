package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app-data (settings) server and the cricket data server. It serves, on
 * 127.0.0.1, the documents held in stubs/data (on the test classpath under standin/) by path: the
 * ids of matches, series, teams, stories and videos are part of the paths. "{base}" in a document
 * becomes this server's own address, so the settings point the app back here. Its settings carry an
 * expiry date that has passed, so the app's gate refuses them. Pictures (.png) go out as they are.
 */
public class StandInServer {

    private final HttpServer server;
    private final ExecutorService executor;

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::answer);
        server.start();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        byte[] document = read(path);
        if (document == null) {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.endsWith(".png")) {
            send(exchange, HttpURLConnection.HTTP_OK, "image/png", document);
            return;
        }
        String text = new String(document, StandardCharsets.UTF_8).replace("{base}", base());
        send(exchange, HttpURLConnection.HTTP_OK, contentType(path), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The data file at that path, or null when there is none (folders and paths leaving the data
     * folder included).
     */
    private static byte[] read(String path) throws IOException {
        if (path.isEmpty() || path.contains("..")) {
            return null;
        }
        URL url = StandInServer.class.getResource("/standin/" + path);
        if (url == null) {
            return null;
        }
        try {
            if ("file".equals(url.getProtocol()) && new File(url.toURI()).isDirectory()) {
                return null;
            }
        } catch (URISyntaxException e) {
            return null;
        }
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        }
        if (path.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        return "application/json; charset=utf-8";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
