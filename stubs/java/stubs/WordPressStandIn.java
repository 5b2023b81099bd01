/*
 * Stand-in for the station's WordPress site and its live radio stream, for runs and tests on this
 * machine, where neither can be reached. A small HTTP server on 127.0.0.1 answers what the app
 * asks of the WordPress REST API (wp-json/wp/v2/posts, media and pages, and the upload files)
 * from stubs/data/wordpress.json and stubs/data/uploads, and serves stubs/data/radio.mp3 as the
 * stream. start() points the app's settings wordpress.url and radio.url at it.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers WordPress REST API, upload and stream requests on a loopback port from local files,
 * which are reread on each request; start() creates the server once and points wordpress.url and
 * radio.url at it, and every request is logged for requests().
 */
public final class WordPressStandIn {
    private static final Path DATA = Paths.get("stubs", "data");
    private static final String API = "/es/wp-json/wp/v2/";
    private static final String UPLOADS = "/es/wp-content/uploads/";

    private static HttpServer server;
    private static String base;
    private static volatile boolean failing;
    private static final List<String> requests = new ArrayList<>();

    private WordPressStandIn() {
    }

    /** Starts the server once and sets wordpress.url and radio.url; returns its address. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", WordPressStandIn::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "wordpress-stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("wordpress.url", base + "/es/");
            System.setProperty("radio.url", base + "/stream");
        }
        return base;
    }

    /** While set, every REST API request is answered with a server error, as a broken site does. */
    public static void setFailing(boolean value) {
        failing = value;
    }

    /** The paths and queries asked so far, oldest first. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        synchronized (WordPressStandIn.class) {
            requests.add(exchange.getRequestURI().toString());
        }
        try {
            if (path.equals("/stream")) {
                send(exchange, 200, "audio/mpeg", Files.readAllBytes(DATA.resolve("radio.mp3")));
            } else if (path.startsWith(UPLOADS)) {
                // Only the file name is used, so any year and month folders are dropped, and every
                // file goes out as image/png, unlike a real web server, which sends each file's
                // own type.
                Path file = DATA.resolve("uploads").resolve(Paths.get(path.substring(UPLOADS.length())).getFileName());
                if (Files.isRegularFile(file)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(file));
                } else {
                    sendError(exchange, 404, "rest_no_route");
                }
            } else if (failing && path.startsWith(API)) {
                sendError(exchange, 500, "internal_server_error");
            } else if (path.equals(API + "posts")) {
                sendJson(exchange, posts(query));
            } else if (path.startsWith(API + "media/")) {
                JsonObject media = media(path.substring((API + "media/").length()));
                if (media != null) {
                    sendJson(exchange, media);
                } else {
                    sendError(exchange, 404, "rest_post_invalid_id");
                }
            } else if (path.equals(API + "pages")) {
                sendJson(exchange, filter(data().getAsJsonArray("pages"), "slug", query.get("slug")));
            } else {
                sendError(exchange, 404, "rest_no_route");
            }
        } finally {
            exchange.close();
        }
    }

    // The posts of the asked category, newest first, at most per_page of them (10 when not asked).
    private static JsonArray posts(Map<String, String> query) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data().getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            String category = query.get("categories");
            for (JsonElement postCategory : post.getAsJsonArray("categories")) {
                if (category == null || postCategory.getAsString().equals(category)) {
                    found.add(post);
                    break;
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject post) -> post.get("date").getAsString()).reversed());
        // WordPress answers a per_page that is not a number from 1 to 100 with a 400 error; this
        // stub has no such check.
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "10"));
        JsonArray result = new JsonArray();
        found.stream().limit(perPage).forEach(result::add);
        return result;
    }

    private static JsonObject media(String id) throws IOException {
        for (JsonElement element : data().getAsJsonArray("media")) {
            JsonObject media = element.getAsJsonObject();
            if (media.get("id").getAsString().equals(id)) {
                JsonObject result = new JsonObject();
                // WordPress returns the whole media object; this stub gives only id and
                // source_url.
                result.add("id", media.get("id"));
                result.addProperty("source_url", base + UPLOADS + media.get("file").getAsString());
                return result;
            }
        }
        return null;
    }

    private static JsonArray filter(JsonArray items, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            if (value == null || value.equals(item.getAsJsonObject().get(field).getAsString())) {
                result.add(item);
            }
        }
        return result;
    }

    private static JsonObject data() throws IOException {
        return JsonParser.parseString(Files.readString(DATA.resolve("wordpress.json"))).getAsJsonObject();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void sendError(HttpExchange exchange, int status, String code) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        // WordPress nests the status as data.status and adds a message; here data is the bare
        // status number.
        error.addProperty("data", status);
        send(exchange, status, "application/json; charset=UTF-8", error.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
