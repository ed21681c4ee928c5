/*
 * Part of the backend stand-in (stubs/server): the shared in-memory state that several areas read
 * and change (users, markets, distributors, mechanics, retailers, products, banners, attendance,
 * logins, posted locations, remarks). Seeded from seed-core.json by reset(); Backend.reset() calls it first.
 *
 * Records that the app receives as they are (markets, distributors, mechanics, retailers, products,
 * banners) are JsonObjects holding the app's own JSON keys, plus:
 *   - "owner": login id of the employee the record belongs to (mechanics, retailers, markets);
 *   - "emps": login ids a distributor is assigned to (distributors);
 *   - "status" of mechanics and retailers: A active, P pending, R rejected.
 * A reply should send copies (Json.array / deepCopy), never these objects themselves.
 * All access happens under Backend.LOCK (endpoints run inside it).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    public static final String ACTIVE = "A";
    public static final String PENDING = "P";
    public static final String REJECTED = "R";

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    /** An employee who signs in to the app. */
    public static final class User {
        @SerializedName("lgn_id") public String lgnId;
        @SerializedName("pass") public String pass;
        /** Role: RM, AH, RME, LME, FE (plain field user), SE, RE. */
        @SerializedName("tp") public String tp;
        @SerializedName("name") public String name;
        @SerializedName("mobile") public String mobile;
        @SerializedName("email") public String email;
        /** Numeric id, stored by the app as "by_id". */
        @SerializedName("id") public String id;
        /** Beat plan switched on ("T"/"F"); the app stores it as beat_active. */
        @SerializedName("sim") public String sim;
        /** EMS switched on ("T"/"F"). */
        @SerializedName("ems") public String ems;
        /** Must set a new password before working ("T"/"F"). */
        @SerializedName("is_rst") public String isRst;
        /** "F" = may not sign in. */
        @SerializedName("active") public String active;
        /** Login id of the manager this user reports to ("" for none). */
        @SerializedName("rm") public String rm;
        @SerializedName("incentive") public String incentive;
        /** Weekly beat: day (MON..SUN) → market name. */
        @SerializedName("beat") public Map<String, String> beat = new LinkedHashMap<>();
        /** Device id given at the last password reset (insert_dev.php). */
        @SerializedName("dev_id") public String devId = "";

        public boolean isActive() {
            return !"F".equals(active);
        }

        public boolean isManager() {
            return "RM".equals(tp) || "AH".equals(tp);
        }

        /** The market planned for that day, or "" when none. */
        public String beatOn(LocalDate day) {
            if (beat == null) {
                return "";
            }
            String key = day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(Locale.ROOT);
            String m = beat.get(key);
            return m == null ? "" : m;
        }
    }

    /** One working day of one user: the first sign-in of the day, and the sign-out (location type 2). */
    public static final class Attendance {
        @SerializedName("lgn_id") public String lgnId;
        @SerializedName("date") public String date;
        @SerializedName("in") public String in = "";
        @SerializedName("in_add") public String inAdd = "";
        @SerializedName("in_lat") public String inLat = "";
        @SerializedName("in_lng") public String inLng = "";
        @SerializedName("out") public String out = "";
        @SerializedName("out_add") public String outAdd = "";
    }

    /** One successful sign-in (login.php). */
    public static final class LoginEvent {
        public String lgnId, at, lat, lng, add, mock, speed, ts, device, battery, os;
    }

    /** One position posted to location.php: type 1 periodic, 2 sign-out, 3 after a visit/remark. */
    public static final class LocationPoint {
        public String lgnId, at, type, lat, lng, add, mkt, mktId, mock, speed, ts, device, battery;
    }

    public static final List<User> users = new ArrayList<>();
    public static final List<JsonObject> markets = new ArrayList<>();
    public static final List<JsonObject> distributors = new ArrayList<>();
    public static final List<JsonObject> mechanics = new ArrayList<>();
    public static final List<JsonObject> retailers = new ArrayList<>();
    public static final List<JsonObject> products = new ArrayList<>();
    public static final List<JsonObject> banners = new ArrayList<>();
    public static final List<Attendance> attendance = new ArrayList<>();
    public static final List<LoginEvent> logins = new ArrayList<>();
    public static final List<LocationPoint> locations = new ArrayList<>();
    /**
     * Remarks filed through emp_remark.php (NewRemark, NewReport, RedRemark): "id", "by" (login id of
     * the author), "m_id" (party id, "" for general), "type" (D/R/M/G or the caller's), "remark", "date"
     * (yyyy-MM-dd HH:mm:ss), "address", "lat", "lng", "market", "s_value", "point_value", "sts" (P/A/R),
     * "appr_by", "appr_remark". EmsApi seeds them from seed-ems.json.
     */
    public static final List<JsonObject> remarks = new ArrayList<>();
    /** Static pages: key → {"title","heading","lines":[...]}. */
    public static JsonObject pages = new JsonObject();
    /** The rest of seed-core.json (e.g. app_version), for CoreApi. */
    static JsonObject seed = new JsonObject();

    private Store() {
    }

    static void reset() {
        seed = Seed.load("seed-core.json");
        users.clear();
        users.addAll(Json.GSON.fromJson(seed.getAsJsonArray("users"), new TypeToken<List<User>>() {
        }.getType()));
        fill(markets, "markets");
        fill(distributors, "distributors");
        fill(mechanics, "mechanics");
        fill(retailers, "retailers");
        fill(products, "products");
        fill(banners, "banners");
        attendance.clear();
        attendance.addAll(Json.GSON.fromJson(seed.getAsJsonArray("attendance"), new TypeToken<List<Attendance>>() {
        }.getType()));
        logins.clear();
        locations.clear();
        remarks.clear();
        pages = seed.has("pages") ? seed.getAsJsonObject("pages") : new JsonObject();
    }

    private static void fill(List<JsonObject> list, String key) {
        list.clear();
        JsonArray a = seed.getAsJsonArray(key);
        if (a != null) {
            for (JsonElement e : a) {
                list.add(e.getAsJsonObject());
            }
        }
    }

    // ---- users -------------------------------------------------------------------------------

    /** The user with that login id (case does not matter, as with the real database), or null. */
    public static User user(String lgnId) {
        if (lgnId == null) {
            return null;
        }
        for (User u : users) {
            if (u.lgnId.equalsIgnoreCase(lgnId.trim())) {
                return u;
            }
        }
        return null;
    }

    /** The user with that numeric id (the app's by_id), or null. */
    public static User userById(String id) {
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    /** Everyone reporting to u, directly or further down. */
    public static List<User> team(User u) {
        List<User> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        seen.add(u.lgnId);
        List<String> frontier = new ArrayList<>(List.of(u.lgnId));
        while (!frontier.isEmpty()) {
            List<String> next = new ArrayList<>();
            for (User x : users) {
                if (x.rm != null && frontier.contains(x.rm) && seen.add(x.lgnId)) {
                    out.add(x);
                    next.add(x.lgnId);
                }
            }
            frontier = next;
        }
        return out;
    }

    /** The login ids whose records count as u's: u itself and its team (empty for a field user). */
    public static Set<String> scope(User u) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(u.lgnId);
        for (User t : team(u)) {
            ids.add(t.lgnId);
        }
        return ids;
    }

    // ---- records -----------------------------------------------------------------------------

    public static List<JsonObject> where(List<JsonObject> table, Predicate<JsonObject> test) {
        return table.stream().filter(test).collect(Collectors.toList());
    }

    /** The records of table whose "owner" is u or someone in u's team. */
    public static List<JsonObject> ownedBy(List<JsonObject> table, User u) {
        Set<String> ids = scope(u);
        return where(table, r -> ids.contains(Json.str(r, "owner")));
    }

    public static List<JsonObject> marketsOf(User u) {
        return ownedBy(markets, u);
    }

    /** Distributors assigned ("emps") to u or u's team. */
    public static List<JsonObject> distributorsOf(User u) {
        Set<String> ids = scope(u);
        return where(distributors, d -> {
            JsonArray emps = d.getAsJsonArray("emps");
            if (emps != null) {
                for (JsonElement e : emps) {
                    if (ids.contains(e.getAsString())) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    public static JsonObject distributor(String dId) {
        return first(distributors, "d_id", dId);
    }

    public static JsonObject mechanic(String mId) {
        return first(mechanics, "M_id", mId);
    }

    public static JsonObject retailer(String id) {
        return first(retailers, "id", id);
    }

    /** The product with that part number (case and surrounding spaces do not matter), or null. */
    public static JsonObject product(String partNum) {
        if (partNum == null) {
            return null;
        }
        for (JsonObject p : products) {
            if (Json.str(p, "part_num").equalsIgnoreCase(partNum.trim())) {
                return p;
            }
        }
        return null;
    }

    public static JsonObject first(List<JsonObject> table, String key, String value) {
        for (JsonObject r : table) {
            if (Json.str(r, key).equals(value)) {
                return r;
            }
        }
        return null;
    }

    /** A fresh id for a new record: prefix + (largest numeric part of key in table + 1). */
    public static String nextId(List<JsonObject> table, String key, String prefix) {
        long max = 0;
        for (JsonObject r : table) {
            String digits = Json.str(r, key).replaceAll("\\D", "");
            if (!digits.isEmpty() && digits.length() < 18) {
                max = Math.max(max, Long.parseLong(digits));
            }
        }
        return prefix + (max + 1);
    }

    // ---- attendance --------------------------------------------------------------------------

    public static LocalDate today() {
        return LocalDate.now();
    }

    public static String nowText() {
        return LocalDateTime.now().format(Seed.DATE_TIME);
    }

    /** That user's attendance on that day, or null. */
    public static Attendance attendance(String lgnId, LocalDate day) {
        String d = day.format(Seed.DATE);
        for (Attendance a : attendance) {
            if (a.lgnId.equalsIgnoreCase(lgnId) && a.date.equals(d)) {
                return a;
            }
        }
        return null;
    }

    /** That user's attendance, newest day first. */
    public static List<Attendance> attendanceOf(String lgnId) {
        return attendance.stream()
                .filter(a -> a.lgnId.equalsIgnoreCase(lgnId))
                .sorted((a, b) -> b.date.compareTo(a.date))
                .collect(Collectors.toList());
    }

    /** Days present in the current month (the dashboard's no_of_days). */
    public static int daysPresentThisMonth(String lgnId) {
        YearMonth month = YearMonth.from(today());
        return (int) attendanceOf(lgnId).stream()
                .filter(a -> YearMonth.from(LocalDate.parse(a.date, Seed.DATE)).equals(month))
                .map(a -> a.date).distinct().count();
    }

    /** Marks the user present today (first sign-in of the day); later sign-ins keep the first time. */
    public static Attendance markIn(User u, String add, String lat, String lng) {
        Attendance a = attendance(u.lgnId, today());
        if (a == null) {
            a = new Attendance();
            a.lgnId = u.lgnId;
            a.date = today().format(Seed.DATE);
            a.in = LocalDateTime.now().format(TIME);
            a.inAdd = add;
            a.inLat = lat;
            a.inLng = lng;
            attendance.add(a);
        }
        return a;
    }

    /** Records the sign-out of today, if the user signed in today. */
    public static Attendance markOut(User u, String add) {
        Attendance a = attendance(u.lgnId, today());
        if (a != null) {
            a.out = LocalDateTime.now().format(TIME);
            a.outAdd = add;
        }
        return a;
    }

    static boolean isThisMonth(String date) {
        try {
            return YearMonth.from(LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date, Seed.DATE))
                    .equals(YearMonth.from(today()));
        } catch (RuntimeException e) {
            return false;
        }
    }
}
