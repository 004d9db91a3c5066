// Stand-in for the app's two servers (the ad-configuration records server and the video-call vendor server):
// a small HTTP server on 127.0.0.1. POST /apprecords/api/adslist (form field packagename) answers
// {"status":true,"data":{...}} with the configuration kept for that package in the JSON data file (read on every
// request), or {"status":false}; GET /appmanage/Api/videolist answers {"status":true,"data":[urls]} with the URLs
// of the files in the video folder, which it serves under /videos/. Once started, it takes the app's https requests
// in this JVM to the address in the system property backend.url (see redirectHttps).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class BackendServer {
    public static final String DATA = "stubs/backend/adslist.json";
    public static final String VIDEOS = "stubs/backend/videos";

    /** Starts the server on 127.0.0.1 (port 0: any free port; see getAddress().getPort()). */
    public static HttpServer start(int port, File data, File videos) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/apprecords/api/adslist", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), pkg = "";
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("packagename")) pkg = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
            JsonObject all = JsonParser.parseString(Files.readString(data.toPath())).getAsJsonObject(), answer = new JsonObject();
            answer.addProperty("status", all.has(pkg));
            if (all.has(pkg)) answer.add("data", all.get(pkg));
            send(ex, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/appmanage/Api/videolist", ex -> {
            String[] names = videos.list();
            JsonArray urls = new JsonArray();
            if (names != null) {
                Arrays.sort(names);
                String host = ex.getRequestHeaders().getFirst("Host");
                for (String name : names)
                    urls.add("http://" + host + "/videos/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.add("data", urls);
            send(ex, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/videos/", ex -> {
            File file = new File(videos, new File(ex.getRequestURI().getPath()).getName());
            if (file.isFile()) send(ex, 200, "video/mp4", Files.readAllBytes(file.toPath()));
            else send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        redirectHttps();
        return server;
    }

    /** While backend.url is set (e.g. http://127.0.0.1:8099), an https URL opens that address with the URL's path. */
    static void redirectHttps() throws IOException {
        try {
            URL direct = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String base = System.getProperty("backend.url");
                    return base == null ? new URL(direct, url.toString()).openConnection()
                            : new URL(base.replaceAll("/+$", "") + url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // an earlier start in this JVM set it
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: [port (8099)] [data file] [video folder]. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099,
                new File(args.length > 1 ? args[1] : DATA), new File(args.length > 2 ? args[2] : VIDEOS));
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
