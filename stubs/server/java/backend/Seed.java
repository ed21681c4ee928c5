/*
 * Part of the backend stand-in (stubs/server): finds and reads the seed data files (JSON) that sit
 * beside the Java folder, e.g. stubs/server/seed-core.json.
 * Looked up in: -Dbackend.seed.dir, <user.dir>/stubs/server (and the same under each parent of
 * user.dir), then the class path. Any string "@today" or "@today-N" in a seed becomes that date
 * (yyyy-MM-dd), so dated records stay recent; "@now" becomes the current date and time.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

public final class Seed {
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Seed() {
    }

    /** The seed file as JSON, with its "@today-N" dates filled in. */
    public static JsonObject load(String fileName) {
        String text = read(fileName);
        JsonElement root = JsonParser.parseString(text);
        return resolveDates(root).getAsJsonObject();
    }

    /** The folder the seed files were found in (stubs/server), or null when read from the class path. */
    public static Path dir() {
        String prop = System.getProperty("backend.seed.dir");
        if (prop != null && Files.isDirectory(Paths.get(prop))) {
            return Paths.get(prop);
        }
        Path p = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        while (p != null) {
            Path candidate = p.resolve("stubs").resolve("server");
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
            p = p.getParent();
        }
        return null;
    }

    private static String read(String fileName) {
        try {
            Path d = dir();
            if (d != null && Files.isRegularFile(d.resolve(fileName))) {
                return Files.readString(d.resolve(fileName), StandardCharsets.UTF_8);
            }
            for (String res : new String[]{"/" + fileName, "/backend/" + fileName}) {
                try (InputStream in = Seed.class.getResourceAsStream(res)) {
                    if (in != null) {
                        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + fileName + ": " + e, e);
        }
        throw new IllegalStateException("seed file " + fileName + " not found (looked in stubs/server under "
                + System.getProperty("user.dir") + ", -Dbackend.seed.dir and the class path)");
    }

    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                m.setValue(resolveDates(m.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolveDates(a.get(i)));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("@today") || s.equals("@now")) {
                return new JsonPrimitive(date(s));
            }
        }
        return e;
    }

    /** "@today" → today, "@today-3" → three days ago, "@now" → now (yyyy-MM-dd HH:mm:ss); others as given. */
    public static String date(String s) {
        if (s.equals("@now")) {
            return LocalDateTime.now().format(DATE_TIME);
        }
        if (!s.startsWith("@today")) {
            return s;
        }
        String rest = s.substring("@today".length()).trim();
        long days = rest.isEmpty() ? 0 : Long.parseLong(rest.replace("+", ""));
        return LocalDate.now().plusDays(days).format(DATE);
    }
}
