package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the app's own server: a small HTTP server on the loopback address that answers the app's
 * requests from its own state (ShopState, seeded from seed.json).
 * <p>
 * A request to /NAME (a form body or a query) goes to the endpoint of that name, once its token is
 * found to be the one BaseParam.makeToken made. GET /download/FILE serves the app packages that
 * the update check points at. The endpoints come from one class per area (AccountEndpoints,
 * StoreEndpoints and the others the constructor names); this class only routes. The app finds the server through the
 * system property ylremoteshop.server, set to url(). GET /images/FILE serves the pictures the app
 * uploaded (InspectionEndpoints); GET /media/FILE the pictures and videos that VideoEndpoints names.
 */
public class ShopServer {
    private static final String SEED = "seed.json";
    private static final Gson GSON = new Gson();

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private ShopState state;

    private ShopServer() {
        AccountEndpoints.addTo(this);
        StoreEndpoints.addTo(this);
        VideoEndpoints.addTo(this);
        CameraEndpoints.addTo(this);
        AnalysisEndpoints.addTo(this);
        SelfInspectionEndpoints.addTo(this);
        MonitoringPointEndpoints.addTo(this);
        InspectionEndpoints.addTo(this);
        AdminEndpoints.addTo(this);
        DeviceEndpoints.addTo(this);
        PlanEndpoints.addTo(this);
    }

    /**
     * Starts a server on the loopback address with a fresh state from the seed; port 0 takes any
     * free port.
     */
    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String host = server.http.getAddress().getAddress().getHostAddress();
        String url = "http://" + (host.indexOf(':') >= 0 ? "[" + host + "]" : host) + ":"
                + server.http.getAddress().getPort() + "/";
        server.state = new ShopState(loadSeed(), url);
        server.http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.answer(exchange);
            }
        });
        server.http.createContext("/download/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.download(exchange);
            }
        });
        server.http.createContext("/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.image(exchange);
            }
        });
        server.http.createContext("/media/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.media(exchange);
            }
        });
        server.executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "shop-server");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    /**
     * Starts a server on the port given (8080 without one) and prints its address, and then the
     * text messages it sends.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer server = start(port);
        server.smsOutbox().echo = System.out;
        System.out.println(server.url());
    }

    /**
     * The base address, e.g. "http://127.0.0.1:8080/", for the system property ylremoteshop.server.
     */
    public String url() {
        return state.url();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public ShopState state() {
        return state;
    }

    /**
     * Starts the state again from the seed, as a new server would.
     */
    public void reset() throws IOException {
        synchronized (state) {
            state = new ShopState(loadSeed(), url());
        }
    }

    /**
     * The SMS codes the server has sent.
     */
    public SmsOutbox smsOutbox() {
        return state.smsOutbox();
    }

    /**
     * Adds an endpoint; the area classes call this for each of theirs.
     */
    public void add(Endpoint endpoint) {
        endpoints.put(endpoint.name(), endpoint);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring(1);
            Endpoint endpoint = endpoints.get(name);
            if (endpoint == null) {
                send(exchange, 404, "text/plain; charset=UTF-8", ("No endpoint " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> fields = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), fields);
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), fields);
            JsonObject answer;
            if (!token(endpoint.keys(), fields).equals(fields.get("token"))) {
                answer = Answers.failure("签名校验失败");
            } else {
                synchronized (state) {
                    answer = endpoint.handle(fields, state);
                }
            }
            send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void download(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/download/".length());
        byte[] bytes;
        synchronized (state) {
            bytes = AccountEndpoints.appPackage(state, file);
        }
        sendFile(exchange, file, bytes, "application/vnd.android.package-archive");
    }

    private void image(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/images/".length());
        byte[] bytes;
        synchronized (state) {
            bytes = InspectionEndpoints.image(state, file);
        }
        sendFile(exchange, file, bytes, "image/jpeg");
    }

    private void media(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] bytes;
        synchronized (state) {
            bytes = VideoEndpoints.media(state, file);
        }
        sendFile(exchange, file, bytes, file.endsWith(".jpg") ? "image/jpeg" : "video/mp4");
    }

    private static void sendFile(HttpExchange exchange, String file, byte[] bytes, String type) throws IOException {
        if (bytes == null) {
            send(exchange, 404, "text/plain; charset=UTF-8", ("No file " + file).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, bytes);
        }
    }

    /**
     * The token as BaseParam.makeToken makes it: the MD5 hex of the param's keys, sorted, each
     * written key=value (a key not received as an empty value) and joined with "&".
     */
    static String token(String[] keys, Map<String, String> fields) {
        List<String> sorted = new ArrayList<>();
        Collections.addAll(sorted, keys);
        Collections.sort(sorted);
        StringBuilder builder = new StringBuilder();
        for (String key : sorted) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            String value = fields.get(key);
            builder.append(key).append('=').append(value == null ? "" : value);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String form, Map<String, String> fields) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        try {
            out.write(body);
        } finally {
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The seed from the classpath (shopserver/seed.json), else from the source tree.
     */
    private static JsonObject loadSeed() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream(SEED);
        if (in == null) {
            in = new FileInputStream(new File("stubs/shopserver", SEED));
        }
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
    }
}
