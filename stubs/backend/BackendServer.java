// Stand-in for the app's backend API server (pref REMOTE_BASE_URL, set from Remote Config "imo") and
// for the stream server that a login names (pref Url): a small HTTP server on 127.0.0.1 that answers
// from stubs/backend/data.json and from what clients POST (kept in memory). API replies come in the
// envelope {success, message, data, is_encrypted}, data encrypted as app.util.AesDecryptor decrypts
// it. The activation-code (licence) check always refuses. Streams are a tiny HLS playlist or a few
// MPEG-TS packets; every requested path is recorded for tests.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class BackendServer {
    // The same key and IV as app.util.AesDecryptor (a protocol encoding shared by app and server).
    private static final byte[] KEY = "YOUR_AES_256_KEY_PLACEHOLDER_32B".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "0000000000000000".getBytes(StandardCharsets.UTF_8);
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final DateTimeFormatter PHP_START = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH:mm");

    private final HttpServer http;
    private final ExecutorService executor;
    private final Catalog catalog;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private BackendServer(HttpServer http, Catalog catalog) {
        this.http = http;
        this.catalog = catalog;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        Catalog catalog = Catalog.load();
        BackendServer server = new BackendServer(
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), catalog);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Every requested path with its query, in arrival order. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public boolean wasRequested(String pathPrefix) {
        return requests.stream().anyMatch(r -> r.startsWith(pathPrefix));
    }

    /** Port from system property backend.port, else env BACKEND_PORT, else 8080; runs until killed. */
    public static void main(String[] args) throws IOException {
        String port = System.getProperty("backend.port", System.getenv().getOrDefault("BACKEND_PORT", "8080"));
        System.out.println(start(Integer.parseInt(port)).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            requests.add(path + (query == null ? "" : "?" + query));
            if (path.startsWith("/api/")) {
                api(ex, path);
            } else if (path.startsWith("/icons/")) {
                icon(ex, path);
            } else {
                stream(ex, path);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    // ---- API ----

    private void api(HttpExchange ex, String path) throws IOException {
        Map<String, List<String>> p;
        try {
            p = params(ex);
        } catch (RuntimeException e) {
            error(ex, 400, "malformed request body");
            return;
        }
        String code = param(p, "code");
        if (code == null || code.isEmpty()) {
            error(ex, 400, "code is required");
            return;
        }
        boolean post = ex.getRequestMethod().equals("POST");
        switch (path) {
            case "/api/active-codes/actions/get-data": {
                // The subscription (licence) check: no code is ever active here.
                JsonObject login = new JsonObject();
                login.addProperty("status", "inactive");
                for (String key : new String[] {"username", "password", "extra_http_request", "domain_name", "port", "exp_date"}) {
                    login.addProperty(key, "");
                }
                reply(ex, 200, false, "activation code is not active", login);
                return;
            }
            case "/api/mobile/get-categories":
                reply(ex, 200, true, "ok", catalog.categories(param(p, "type")));
                return;
            case "/api/mobile/get-live-streams":
                reply(ex, 200, true, "ok", catalog.channels(baseUrl()));
                return;
            case "/api/mobile/get-short-epg-streams": {
                Long id = number(param(p, "stream_id"));
                if (id == null) {
                    error(ex, 400, "stream_id is required");
                } else {
                    reply(ex, 200, true, "ok", catalog.epg(baseUrl(), id, param(p, "type")));
                }
                return;
            }
            case "/api/mobile/favourites": {
                if (!post) {
                    reply(ex, 200, true, "ok", catalog.favourites(code));
                    return;
                }
                String type = param(p, "type");
                Long id = number(param(p, "stream_id"));
                String fav = param(p, "fav");
                if (id == null || !List.of("live", "movie", "series").contains(String.valueOf(type))
                        || !List.of("0", "1").contains(String.valueOf(fav))) {
                    error(ex, 400, "stream_id, type (live, movie or series) and fav (0 or 1) are required");
                } else if (type.equals("live") && catalog.channel(id) == null) {
                    error(ex, 404, "unknown live stream " + id);
                } else {
                    reply(ex, 200, true, "ok", catalog.setFavourite(code, type, id, fav.equals("1")));
                }
                return;
            }
            case "/api/mobile/lock_categories": {
                if (!post) {
                    reply(ex, 200, true, "ok", catalog.lockCategories(code));
                    return;
                }
                List<String> values = p.get("category_id");
                List<Integer> ids = new ArrayList<>();
                for (String v : values == null ? List.<String>of() : values) {
                    Long id = number(v);
                    if (id == null) {
                        error(ex, 400, "category_id must hold numbers");
                        return;
                    }
                    ids.add(id.intValue());
                }
                if (values == null) {
                    error(ex, 400, "category_id is required");
                } else {
                    reply(ex, 200, true, "ok", catalog.setLocked(code, ids));
                }
                return;
            }
            case "/api/mobile/qr_codes":
                reply(ex, 200, true, "ok", catalog.settings(code, baseUrl().substring("http://".length()), param(p, "lang"), param(p, "password_category")));
                return;
            default:
                error(ex, 404, "unknown endpoint " + path);
        }
    }

    /** Query, form and JSON-body parameters together; a JSON array gives one value per element. */
    private static Map<String, List<String>> params(HttpExchange ex) throws IOException {
        Map<String, List<String>> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") || body.startsWith("{")) {
            if (!body.isEmpty()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    List<String> values = p.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
                    if (e.getValue().isJsonArray()) {
                        e.getValue().getAsJsonArray().forEach(v -> values.add(v.getAsString()));
                    } else if (!e.getValue().isJsonNull()) {
                        values.add(e.getValue().getAsString());
                    }
                }
            }
        } else {
            form(body, p);
        }
        return p;
    }

    private static void form(String text, Map<String, List<String>> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).replace("[]", "");
            p.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String param(Map<String, List<String>> p, String name) {
        List<String> values = p.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Long number(String text) {
        try {
            return text == null ? null : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The envelope, data encrypted the way app.util.AesDecryptor decrypts it. */
    private void reply(HttpExchange ex, int status, boolean success, String message, JsonElement data) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", success);
        envelope.addProperty("message", message);
        envelope.addProperty("data", encrypt(GSON.toJson(data)));
        envelope.addProperty("is_encrypted", true);
        send(ex, status, "application/json", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void error(HttpExchange ex, int status, String message) throws IOException {
        reply(ex, status, false, message, com.google.gson.JsonNull.INSTANCE);
    }

    /** Base64 of AES/CBC/PKCS5 over the Base64 of the JSON text. */
    static String encrypt(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            byte[] inner = Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(cipher.doFinal(inner));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- stream server ----

    /**
     * /live|movie|series/{user}/{pass}/{id}.{ext}, /timeshift/{user}/{pass}/{minutes}/{start}/{id}.{ext},
     * /streaming/timeshift.php?username&password&stream&start&duration, and the segments
     * {id}/{n}.ts that their playlists name. Credentials are the data file's account.
     */
    private void stream(HttpExchange ex, String path) throws IOException {
        String[] s = path.substring(1).split("/", -1);
        Map<String, List<String>> q = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), q);
        long now = System.currentTimeMillis() / 1000L;
        String kind = s[0];
        String user;
        String pass;
        String file;
        String segment = null;
        int minutes = 0;
        long start = 0;
        if (path.equals("/streaming/timeshift.php")) {
            user = param(q, "username");
            pass = param(q, "password");
            file = param(q, "stream") + ".m3u8";
            Long duration = number(param(q, "duration"));
            start = parseStart(param(q, "start"), PHP_START);
            minutes = duration == null ? 0 : duration.intValue();
            kind = "timeshift";
        } else if (kind.equals("streaming") && s.length == 3) {
            user = account("username");
            pass = account("password");
            file = s[1];
            segment = s[2];
            kind = "timeshift";
        } else if (List.of("live", "movie", "series").contains(kind) && (s.length == 4 || s.length == 5)) {
            user = s[1];
            pass = s[2];
            file = s[3];
            segment = s.length == 5 ? s[4] : null;
        } else if (kind.equals("timeshift") && (s.length == 6 || s.length == 7)) {
            user = s[1];
            pass = s[2];
            Long duration = number(s[3]);
            minutes = duration == null ? 0 : duration.intValue();
            start = parseStart(s[4], Catalog.SHIFT_START);
            file = s[5];
            segment = s.length == 7 ? s[6] : null;
        } else {
            send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!account("username").equals(user) || !account("password").equals(pass)) {
            send(ex, 403, "text/plain", "wrong username or password".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int dot = file.lastIndexOf('.');
        Long id = number(segment == null && dot > 0 ? file.substring(0, dot) : file);
        boolean known = id != null && (kind.equals("movie") || kind.equals("series") || catalog.channel(id) != null);
        if (known && kind.equals("timeshift") && segment == null) {
            known = minutes > 0 && catalog.inArchive(id, start, now);
        }
        if (!known || (segment != null && number(segment.replace(".ts", "")) == null)) {
            send(ex, 404, "text/plain", ("no such stream: " + path).getBytes(StandardCharsets.UTF_8));
        } else if (segment == null && file.endsWith(".m3u8")) {
            send(ex, 200, "application/vnd.apple.mpegurl", playlist(kind, id, start, minutes, now).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "video/mp2t", transportStream());
        }
    }

    private String account(String key) {
        return catalog.account.get(key).getAsString();
    }

    private static long parseStart(String text, DateTimeFormatter format) {
        try {
            return LocalDateTime.parse(String.valueOf(text), format).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (java.time.format.DateTimeParseException e) {
            return Long.MIN_VALUE;
        }
    }

    /**
     * Live: a sliding window of three 10 s segments. Catch-up: one 60 s segment a minute from the
     * start, up to the duration or now. Movie or series: six 10 s segments.
     */
    private static String playlist(String kind, long id, long start, int minutes, long now) {
        boolean live = kind.equals("live");
        boolean shift = kind.equals("timeshift");
        long first = live ? now / 10 : 0;
        long count = live ? 3 : shift ? Math.max(1, Math.min(minutes, (now - start) / 60)) : 6;
        int seconds = shift ? 60 : 10;
        StringBuilder m3u = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seconds
                + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        for (long i = first; i < first + count; i++) {
            m3u.append("#EXTINF:").append(seconds).append(".0,\n").append(id).append('/').append(i).append(".ts\n");
        }
        return live ? m3u.toString() : m3u.append("#EXT-X-ENDLIST\n").toString();
    }

    /** A few MPEG-TS null packets: a well-formed transport stream with no programme in it. */
    private static byte[] transportStream() {
        byte[] ts = new byte[188 * 8];
        java.util.Arrays.fill(ts, (byte) 0xFF);
        for (int i = 0; i < ts.length; i += 188) {
            ts[i] = 0x47;
            ts[i + 1] = 0x1F;
            ts[i + 2] = (byte) 0xFF;
            ts[i + 3] = 0x10;
        }
        return ts;
    }

    /** /icons/{id}.png: a channel's logo, a square in the channel's colour. */
    private void icon(HttpExchange ex, String path) throws IOException {
        Long id = number(path.substring("/icons/".length()).replace(".png", ""));
        JsonObject channel = id == null ? null : catalog.channel(id);
        if (channel == null) {
            send(ex, 404, "text/plain", ("no such icon: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(channel.get("color").getAsString()));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
