// Stands in for the app's server (the scheduling.example web services and web-view pages): an HTTP server on
// loopback that keeps its records in memory, loaded from standin/seed.json, and answers the calls of ClientApi,
// VisitReportApi and SatelliteApi. Start it, then set the system property "irriger.server" to the origin it returns.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** The paths of the app's base URL and web-view URL, kept by the base-URL setting. */
    static final String API = "/Webservices/Apps/Cliente/public/";
    static final String WEB = "/Webservices/Apps/Webviews/";

    private static HttpServer http;
    private static Store store;

    private StandInServer() {
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with a fresh copy of the seed; returns the origin "http://127.0.0.1:port". */
    public static synchronized String start(int port) throws IOException {
        stop();
        store = Store.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", StandInServer::handle);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    /** Reloads the seed, keeping the server and its port (the app reads ApiConstants' URLs once per class load). */
    public static synchronized void reset() throws IOException {
        Store fresh = Store.load();
        synchronized (store) {
            store = fresh;
        }
    }

    /** Copies of the records the server holds in a collection (e.g. "irrigations", "visitReports"), for tests. */
    public static List<JsonObject> records(String collection) {
        return store.copy(collection);
    }

    /** Starts on the port given (default 8080) and keeps running. */
    public static void main(String[] args) throws IOException {
        String origin = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + origin + "  (run the app with -Dirriger.server=" + origin + ")");
    }

    /** One request: path groups, query, form or multipart fields, uploaded files and the JSON body. */
    static final class Req {
        String method, origin;
        String[] at;
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>(), fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonElement json;

        String param(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }
    }

    /** A reply that is not JSON: a page or a file. */
    static final class Raw {
        final int code;
        final String type;
        final byte[] body;

        Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req r, Store s);
    }

    private static final List<Object[]> ROUTES = new ArrayList<>();

    /** Registers a route: method, path regex (groups = path parameters), handler. */
    static void route(String method, String path, Handler h) {
        ROUTES.add(new Object[]{method, Pattern.compile(path), h});
    }

    static {
        Routes.register();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object reply;
        try {
            reply = dispatch(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = reply instanceof Raw ? (Raw) reply
                : new Raw(200, "application/json; charset=utf-8",
                store.serve((JsonElement) reply, ex.getRequestHeaders().getFirst("Host")).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.code, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private static Object dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        for (Object[] route : ROUTES) {
            Matcher m = ((Pattern) route[1]).matcher(path);
            if (!route[0].equals(ex.getRequestMethod()) || !m.matches()) {
                continue;
            }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.origin = "http://" + ex.getRequestHeaders().getFirst("Host");
            r.at = new String[m.groupCount()];
            for (int i = 0; i < r.at.length; i++) {
                r.at[i] = decode(m.group(i + 1));
            }
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.form);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else if (body.length > 0 && type.contains("json")) {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            }
            synchronized (store) {
                return ((Handler) route[2]).handle(r, store);
            }
        }
        return new Raw(404, "text/plain", ("No route for " + ex.getRequestMethod() + " " + path).getBytes(StandardCharsets.UTF_8));
    }

    /** Percent-decoding that keeps '+' (Retrofit leaves it as is in paths). */
    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to form, parts with a filename to files (and fileNames). */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2; // past "\r\n" (or "--" at the end)
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headersEnd + 4, next - 2 - (headersEnd + 4)); // less the "\r\n" before the delimiter
            String name = attribute(headers, "name"), fileName = attribute(headers, "filename");
            if (fileName != null) {
                r.files.put(name, content.toByteArray());
                r.fileNames.put(name, fileName);
            } else {
                r.form.put(name, content.toString(StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
