// Stands in for the app's server: its record store. Collections of JSON records (in the field names the app's Gson
// models read) and files (images, photos), loaded from standin/seed.json and changed by the requests.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Store {

    /**
     * In the seed, "@D" stands for today's UTC date and "@D+3" / "@D-2" for days from it (yyyy-MM-dd), so the
     * data is current whenever the server starts. Keys starting with "_" are the server's own (passwords, links)
     * and never sent; strings starting with "~/" are paths on this server, sent as absolute URLs.
     */
    private static final Pattern DAY = Pattern.compile("@D([+-]\\d+)?");

    final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();

    static Store load() throws IOException {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/standin/seed.json")) {
            text = new String(Objects.requireNonNull(in, "standin/seed.json not on the class path").readAllBytes(),
                    StandardCharsets.UTF_8);
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Matcher m = DAY.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, today.plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString());
        }
        m.appendTail(sb);
        Store store = new Store();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(sb.toString()).getAsJsonObject().entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject()));
            store.data.put(e.getKey(), list);
        }
        for (JsonObject image : store.all("images")) {
            store.files.put(image.get("name").getAsString(), png(Color.decode(image.get("color").getAsString())));
        }
        return store;
    }

    /** A small PNG of one solid colour. */
    static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    List<JsonObject> all(String collection) {
        return data.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    List<JsonObject> where(String collection, Predicate<JsonObject> p) {
        return all(collection).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String collection, String key, String value) {
        return all(collection).stream().filter(o -> value != null && value.equals(str(o, key))).findFirst().orElse(null);
    }

    /** Replaces the record with the same key value, or adds it. */
    void put(String collection, String key, JsonObject record) {
        List<JsonObject> list = all(collection);
        list.removeIf(o -> Objects.equals(str(o, key), str(record, key)));
        list.add(record);
    }

    boolean remove(String collection, String key, String value) {
        return all(collection).removeIf(o -> Objects.equals(str(o, key), value));
    }

    synchronized List<JsonObject> copy(String collection) {
        return all(collection).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** A field's value as a string (numbers without ".0"), or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) ? Long.toString((long) d) : e.getAsString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The reply as sent: "_" keys left out, "~/" paths made absolute on the origin that was asked. */
    String serve(JsonElement e, String host) {
        return new Gson().toJson(outward(e, "http://" + host + "/"));
    }

    private static JsonElement outward(JsonElement e, String origin) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().stream().filter(x -> !x.getKey().startsWith("_"))
                    .forEach(x -> o.add(x.getKey(), outward(x.getValue(), origin)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(outward(x, origin)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("~/")) {
            return new JsonPrimitive(origin + e.getAsString().substring(2));
        }
        return e;
    }
}
