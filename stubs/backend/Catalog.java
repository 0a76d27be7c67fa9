// Part of the local stand-in for the backend server (see BackendServer): the data file's account,
// live categories and channels, what each account has POSTed (kept in memory), and the plain JSON
// of each API reply, computed from the request and that data.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Catalog {
    static final DateTimeFormatter SHIFT_START = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject account;
    private final JsonObject data;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();

    /** What one activation code has POSTed: favourites by "type:id", locked category ids, settings. */
    private static final class Account {
        final Map<String, JsonObject> favourites = new LinkedHashMap<>();
        final Set<Integer> locked = new LinkedHashSet<>();
        int nextFavouriteId = 1;
        String lang;
        String password;
    }

    private Catalog(JsonObject data) {
        this.data = data;
        this.account = data.getAsJsonObject("account");
    }

    /** Reads the data file from system property backend.data, else stubs/backend/data.json, else the class path. */
    static Catalog load() throws IOException {
        Path file = Path.of(System.getProperty("backend.data", "stubs/backend/data.json"));
        InputStream in = Files.exists(file) ? Files.newInputStream(file) : Catalog.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IOException("backend data not found: " + file.toAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Catalog(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    private synchronized Account account(String code) {
        return accounts.computeIfAbsent(code, c -> {
            Account a = new Account();
            for (JsonElement id : account.getAsJsonArray("locked_categories")) {
                a.locked.add(id.getAsInt());
            }
            for (JsonElement fav : account.getAsJsonArray("favourites")) {
                JsonObject f = fav.getAsJsonObject();
                addFavourite(c, a, f.get("type").getAsString(), f.get("stream_id").getAsLong());
            }
            a.lang = account.get("lang").getAsString();
            a.password = account.get("password_category").getAsString();
            return a;
        });
    }

    JsonObject channel(long streamId) {
        for (JsonElement c : data.getAsJsonArray("channels")) {
            if (c.getAsJsonObject().get("id").getAsLong() == streamId) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether a catch-up of the channel from the given start lies inside its archive window. */
    boolean inArchive(long streamId, long startSeconds, long nowSeconds) {
        JsonObject c = channel(streamId);
        return c != null && startSeconds < nowSeconds
                && startSeconds >= nowSeconds - c.get("archive_days").getAsLong() * 86400L;
    }

    private String categoryName(int id) {
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    /** get-categories: the live categories; there are none of another type. */
    JsonArray categories(String type) {
        JsonArray out = new JsonArray();
        if (type != null && !type.equals("live")) {
            return out;
        }
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject row = new JsonObject();
            row.addProperty("id", c.getAsJsonObject().get("id").getAsString());
            row.addProperty("category_name", c.getAsJsonObject().get("name").getAsString());
            row.addProperty("parentId", 0);
            out.add(row);
        }
        return out;
    }

    /** get-live-streams: every channel, its stream under the stream server at base. */
    JsonArray channels(String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            long id = c.get("id").getAsLong();
            int archiveDays = c.get("archive_days").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("num", c.get("num").getAsInt());
            row.addProperty("stream_display_name", c.get("name").getAsString());
            row.addProperty("type", "live");
            row.addProperty("id", id);
            row.addProperty("stream_icon", base + "/icons/" + id + ".png");
            row.addProperty("category_id", c.get("category").getAsString());
            row.addProperty("has_archive", archiveDays > 0 ? 1 : 0);
            row.addProperty("tvArchiveDuration", archiveDays);
            row.addProperty("stream_url", streamBase(base, "live") + id + ".ts");
            row.addProperty("added", String.valueOf(Instant.now().getEpochSecond() - 86400L * c.get("num").getAsInt()));
            out.add(row);
        }
        return out;
    }

    String streamBase(String base, String kind) {
        return base + "/" + kind + "/" + account.get("username").getAsString() + "/" + account.get("password").getAsString() + "/";
    }

    /**
     * get-short-epg-streams: the channel's programme slots laid one after another from midnight
     * epg_days_back days ago to the end of epg_days_forward days ahead, in this machine's zone.
     * Past listings inside the channel's archive window carry has_archive and a timeshift link.
     */
    JsonObject epg(String base, long streamId, String type) {
        JsonObject out = new JsonObject();
        JsonArray listings = new JsonArray();
        out.add("epg_listings", listings);
        JsonObject c = channel(streamId);
        if (c == null || (type != null && !type.equals("live"))) {
            return out;
        }
        ZoneId zone = ZoneId.systemDefault();
        long now = Instant.now().getEpochSecond();
        LocalDate today = LocalDate.now(zone);
        ZonedDateTime t = today.minusDays(data.get("epg_days_back").getAsLong()).atStartOfDay(zone);
        ZonedDateTime end = today.plusDays(data.get("epg_days_forward").getAsLong() + 1).atStartOfDay(zone);
        JsonArray slots = c.getAsJsonArray("programmes");
        String lang = account.get("lang").getAsString();
        for (int i = 0; t.isBefore(end); i++) {
            JsonArray slot = slots.get(i % slots.size()).getAsJsonArray();
            ZonedDateTime stop = t.plusMinutes(slot.get(2).getAsLong());
            long start = t.toEpochSecond();
            boolean archived = stop.toEpochSecond() <= now && inArchive(streamId, start, now);
            JsonObject row = new JsonObject();
            row.addProperty("id", streamId + "-" + i);
            row.addProperty("epg_id", c.get("epg_id").getAsString());
            row.addProperty("title", b64(slot.get(0).getAsString()));
            row.addProperty("lang", lang);
            row.addProperty("start", DATE_TIME.format(t));
            row.addProperty("end", DATE_TIME.format(stop));
            row.addProperty("description", b64(slot.get(1).getAsString()));
            row.addProperty("channel_id", c.get("epg_id").getAsString());
            row.addProperty("start_timestamp", String.valueOf(start));
            row.addProperty("stop_timestamp", String.valueOf(stop.toEpochSecond()));
            row.addProperty("now_playing", start <= now && now < stop.toEpochSecond() ? 1 : 0);
            row.addProperty("has_archive", archived ? 1 : 0);
            row.addProperty("playback_url", archived ? base + "/timeshift/" + account.get("username").getAsString() + "/"
                    + account.get("password").getAsString() + "/" + slot.get(2).getAsLong() + "/" + SHIFT_START.format(t)
                    + "/" + streamId + ".m3u8" : "");
            row.addProperty("stream_id", streamId);
            row.addProperty("day", t.toLocalDate().toString());
            listings.add(row);
            t = stop;
        }
        return out;
    }

    private static String b64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private void addFavourite(String code, Account a, String type, long streamId) {
        JsonObject channel = type.equals("live") ? channel(streamId) : null;
        JsonObject row = new JsonObject();
        row.addProperty("id", a.nextFavouriteId++);
        row.addProperty("code", code);
        row.addProperty("stream_id", streamId);
        row.addProperty("category_id", channel == null ? null : channel.get("category").getAsInt());
        row.addProperty("stream_type", type);
        row.addProperty("fav", 1);
        a.favourites.put(type + ":" + streamId, row);
    }

    /** favourites (GET): the account's favourites, in the order they were added. */
    JsonArray favourites(String code) {
        Account a = account(code);
        synchronized (a) {
            JsonArray out = new JsonArray();
            a.favourites.values().forEach(out::add);
            return out;
        }
    }

    /** favourites (POST): fav 1 adds the stream to the account's favourites, 0 removes it. */
    JsonArray setFavourite(String code, String type, long streamId, boolean fav) {
        Account a = account(code);
        synchronized (a) {
            if (!fav) {
                a.favourites.remove(type + ":" + streamId);
            } else if (!a.favourites.containsKey(type + ":" + streamId)) {
                addFavourite(code, a, type, streamId);
            }
        }
        return favourites(code);
    }

    /** lock_categories (GET): each live category with its lock flag, then locked ids of other types. */
    JsonArray lockCategories(String code) {
        Account a = account(code);
        synchronized (a) {
            JsonArray out = new JsonArray();
            Set<Integer> rest = new LinkedHashSet<>(a.locked);
            for (JsonElement c : data.getAsJsonArray("categories")) {
                int id = c.getAsJsonObject().get("id").getAsInt();
                out.add(lockRow(id, categoryName(id), a.locked.contains(id), "live"));
                rest.remove(id);
            }
            for (int id : rest) {
                out.add(lockRow(id, null, true, null));
            }
            return out;
        }
    }

    private static JsonObject lockRow(int id, String name, boolean locked, String type) {
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(id));
        row.addProperty("category_name", name);
        row.addProperty("locked", locked);
        row.addProperty("category_type", type);
        return row;
    }

    /** lock_categories (POST): the ids sent become the account's locked categories. */
    JsonArray setLocked(String code, List<Integer> ids) {
        Account a = account(code);
        synchronized (a) {
            a.locked.clear();
            a.locked.addAll(ids);
        }
        return lockCategories(code);
    }

    /**
     * qr_codes: the account's QR links (protocol-relative, on this server's authority) with its
     * language and category password; a lang or password sent with the request replaces the kept one.
     */
    JsonObject settings(String code, String authority, String lang, String password) {
        Account a = account(code);
        JsonObject out = new JsonObject();
        for (String key : new String[] {"qr_iphone", "qr_android", "first_sub_qr_code", "second_sub_qr_code"}) {
            out.addProperty(key, "//" + authority + "/" + account.get(key).getAsString());
        }
        synchronized (a) {
            if (lang != null && !lang.isEmpty()) {
                a.lang = lang;
            }
            if (password != null && !password.isEmpty()) {
                a.password = password;
            }
            out.addProperty("lang", a.lang);
            out.addProperty("password_category", a.password);
        }
        return out;
    }
}
