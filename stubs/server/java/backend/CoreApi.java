/*
 * Part of the backend stand-in (stubs/server): the core endpoints: app version, login,
 * password reset by OTP, the home dashboard, promo product info, posted locations, the
 * "my attendance" page and the drawer's two static pages, plus the banner images.
 * Works on Store (shared records) and on its own state below; both are seeded from seed-core.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class CoreApi {

    /** The server's app version (app_update.php); the app shows the update dialog when it is above 72. */
    private static int appVersion;
    /** login id → the OTP last sent for a password reset. */
    private static final Map<String, String> otps = new HashMap<>();
    private static final Random random = new Random();

    private CoreApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("app_update.php", CoreApi::appUpdate);
        routes.put("login.php", CoreApi::login);
        routes.put("sent_verif_sms.php", CoreApi::sendResetOtp);
        routes.put("insert_dev.php", CoreApi::insertDev);
        routes.put("dashboard_heads.php", CoreApi::dashboard);
        routes.put("get_part_info.php", CoreApi::partInfo);
        routes.put("location.php", CoreApi::location);
        routes.put("my_attendance.php", CoreApi::myAttendance);
        routes.put("dms_dist_not_sync.php", CoreApi::distNotSync);
        // the drawer's "Contact us" (https://www.partsvendor.example/Contactus.aspx) and
        // "Developed by" (http://devstudio.example/company_info.php)
        routes.put("Contactus.aspx", r -> staticPage("contact_us"));
        routes.put("company_info.php", r -> staticPage("developed_by"));
        // the images the dashboard's banners point at
        routes.put("banners/*", CoreApi::bannerImage);
    }

    static void reset() {
        JsonElement v = Store.seed.get("app_version");
        appVersion = v == null ? 72 : v.getAsInt();
        otps.clear();
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The OTP last sent to that user for a password reset, or null when none is pending. */
    public static String lastOtp(String lgnId) {
        synchronized (Backend.LOCK) {
            Store.User u = Store.user(lgnId);
            return u == null ? null : otps.get(u.lgnId);
        }
    }

    /** Lets a test publish a newer version (the app then asks for an update). Reset restores the seed's. */
    public static void setAppVersion(int version) {
        synchronized (Backend.LOCK) {
            appVersion = version;
        }
    }

    // ---- endpoints -----------------------------------------------------------------------------

    /** app_update.php: no fields → {"ver": n}. */
    static Object appUpdate(Request r) {
        return Json.obj("ver", appVersion);
    }

    /**
     * login.php: emp_id, pass (+ lat, lng, add, mock, speed, ts, device, battery, os, type, mkt_id).
     * Checks the password, records the sign-in and marks the day present; a user who must reset the
     * password is sent an OTP. → {"status":true,"markets":[...],"details":{...}} or {"status":false,"msg"}.
     */
    static Object login(Request r) {
        String empId = r.get("emp_id");
        String pass = r.get("pass");
        if (empId.isEmpty() || pass.isEmpty()) {
            return fail("Enter your Employee ID and password");
        }
        Store.User u = Store.user(empId);
        if (u == null) {
            return fail("Employee ID " + empId + " is not registered");
        }
        if (!u.pass.equals(pass)) {
            return fail("Wrong password");
        }
        if (!u.isActive()) {
            return fail("Your account is inactive. Please contact your RM.");
        }

        Store.LoginEvent e = new Store.LoginEvent();
        e.lgnId = u.lgnId;
        e.at = Store.nowText();
        e.lat = r.get("lat");
        e.lng = r.get("lng");
        e.add = r.get("add");
        e.mock = r.get("mock");
        e.speed = r.get("speed");
        e.ts = r.get("ts");
        e.device = r.get("device");
        e.battery = r.get("battery");
        e.os = r.get("os");
        Store.logins.add(e);
        Store.markIn(u, r.get("add"), r.get("lat"), r.get("lng"));

        if ("T".equals(u.isRst)) {
            newOtp(u);
        }

        JsonArray markets = new JsonArray();
        for (JsonObject m : Store.marketsOf(u)) {
            JsonObject c = m.deepCopy();
            c.remove("owner");
            markets.add(c);
        }
        JsonObject details = Json.obj(
                "lgn_id", u.lgnId,
                "tp", u.tp,
                "name", u.name,
                "mobile", u.mobile,
                "email", u.email,
                "id", u.id,
                "sim", u.sim,
                "ems", u.ems,
                "is_rst", u.isRst);
        return Json.obj("status", true, "markets", markets, "details", details);
    }

    /** sent_verif_sms.php: lgn_id → a new OTP for that user ("sent by SMS"; see lastOtp). */
    static Object sendResetOtp(Request r) {
        Store.User u = Store.user(r.get("lgn_id"));
        if (u == null) {
            return fail("Unknown user");
        }
        newOtp(u);
        String mobile = u.mobile == null ? "" : u.mobile;
        String shown = mobile.length() > 4 ? "******" + mobile.substring(mobile.length() - 4) : mobile;
        return Json.obj("status", true, "msg", "OTP sent to " + shown);
    }

    /**
     * insert_dev.php: lgn_id, pass, otp, dev_id, device. With the right OTP: sets the new password,
     * clears the reset flag and keeps the device id; the app goes back to login only on status true.
     */
    static Object insertDev(Request r) {
        Store.User u = Store.user(r.get("lgn_id"));
        if (u == null) {
            return fail("Unknown user");
        }
        String expected = otps.get(u.lgnId);
        if (expected == null || !expected.equals(r.get("otp"))) {
            return fail("Invalid OTP");
        }
        String pass = r.get("pass");
        if (pass.length() < 6) {
            return fail("The password must have at least 6 characters");
        }
        u.pass = pass;
        u.isRst = "F";
        u.devId = r.get("dev_id");
        otps.remove(u.lgnId);
        return Json.obj("status", true, "msg", "Password changed. Please login again.");
    }

    /**
     * dashboard_heads.php: u_id (login id), id (by_id), os, c_ver → the home figures of that user
     * (a manager's figures include the team's records).
     */
    static Object dashboard(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        if (u == null) {
            u = Store.userById(r.get("id"));
        }
        if (u == null) {
            return fail("Unknown user");
        }
        if (!u.isActive()) {
            return fail("Your account is inactive");
        }
        List<JsonObject> mechs = Store.ownedBy(Store.mechanics, u);
        List<JsonObject> rets = Store.ownedBy(Store.retailers, u);
        List<JsonObject> dists = Store.distributorsOf(u);

        double mlp = 0;
        for (JsonObject m : mechs) {
            mlp += Json.num(m, "total_pts");
        }
        double rlp = 0;
        for (JsonObject x : rets) {
            rlp += Json.num(x, "balance_point");
        }
        long newDists = dists.stream().filter(d -> Store.isThisMonth(Json.str(d, "added_on"))).count();
        String beat = u.beatOn(Store.today());

        JsonArray banner = new JsonArray();
        for (JsonObject b : Store.banners) {
            banner.add(Json.obj("url", Json.str(b, "url"), "name", Json.str(b, "name"),
                    "product_id", Json.str(b, "product_id")));
        }
        return Json.obj(
                "status", true,
                "no_of_days", String.valueOf(Store.daysPresentThisMonth(u.lgnId)),
                "distributor", String.valueOf(dists.size()),
                "month", String.valueOf(newDists),
                "rlp", Json.numText(rlp),
                "mlp", Json.numText(mlp),
                "incentive", u.incentive == null || u.incentive.isEmpty() ? "0" : u.incentive,
                "beat_plan", beat.isEmpty() ? "Not planned" : beat,
                "ems", u.ems,
                "banner", banner,
                "mech_a", String.valueOf(count(mechs, Store.ACTIVE)),
                "mech_d", String.valueOf(count(mechs, Store.PENDING)),
                "ret_a", String.valueOf(count(rets, Store.ACTIVE)),
                "ret_d", String.valueOf(count(rets, Store.PENDING)));
    }

    /** get_part_info.php: u_id, part → {"status":true,"product":{...}} or {"status":false,"msg"}. */
    static Object partInfo(Request r) {
        String part = r.get("part");
        if (part.isEmpty()) {
            return fail("No part number given");
        }
        JsonObject p = Store.product(part);
        if (p == null) {
            return fail("No product found for part " + part);
        }
        return Json.obj("status", true, "product", p.deepCopy());
    }

    /**
     * location.php: u_id, lat, lng, add, type (1 periodic, 2 sign-out, 3 after a remark/visit), mkt,
     * mkt_id, mock, speed, ts, device, battery, os. Stores the position; type 2 also records the
     * day's sign-out. → {"status":true} or {"status":false,"msg"}.
     */
    static Object location(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        if (u == null) {
            return fail("Unknown user");
        }
        if (r.get("lat").isEmpty() || r.get("lng").isEmpty()) {
            return fail("No position given");
        }
        Store.LocationPoint p = new Store.LocationPoint();
        p.lgnId = u.lgnId;
        p.at = Store.nowText();
        p.type = r.get("type");
        p.lat = r.get("lat");
        p.lng = r.get("lng");
        p.add = r.get("add");
        p.mkt = r.get("mkt");
        p.mktId = r.get("mkt_id");
        p.mock = r.get("mock");
        p.speed = r.get("speed");
        p.ts = r.get("ts");
        p.device = r.get("device");
        p.battery = r.get("battery");
        Store.locations.add(p);
        if ("2".equals(p.type)) {
            Store.markOut(u, p.add);
        }
        return Json.obj("status", true);
    }

    /**
     * dms_dist_not_sync.php: uid → {"status":true,"data":[{name,lgn_id,pass,d_id}]}: the user's
     * distributors whose "sync" is not "Y" (not yet synced to the DMS), or {"status":false,"msg"}.
     */
    static Object distNotSync(Request r) {
        Store.User u = Store.user(r.get("uid"));
        if (u == null) {
            return fail("Unknown user");
        }
        JsonArray data = new JsonArray();
        for (JsonObject d : Store.distributorsOf(u)) {
            if (!"Y".equals(Json.str(d, "sync"))) {
                data.add(Json.obj("name", Json.str(d, "name"), "lgn_id", Json.str(d, "lgn_id"),
                        "pass", Json.str(d, "pass"), "d_id", Json.str(d, "d_id")));
            }
        }
        if (data.size() == 0) {
            return fail("All distributors are synced");
        }
        return Json.obj("status", true, "msg", "", "data", data);
    }

    /** my_attendance.php?usr=<login id>: an HTML page of that user's days present, newest first. */
    static Object myAttendance(Request r) {
        Store.User u = Store.user(r.get("usr"));
        if (u == null) {
            return Html.page("My Attendance", Html.p("No employee with login id \"" + r.get("usr") + "\"."));
        }
        String month = YearMonth.from(Store.today()).getMonth().getDisplayName(java.time.format.TextStyle.FULL,
                Locale.ENGLISH) + " " + Store.today().getYear();
        StringBuilder body = new StringBuilder();
        body.append(Html.p(u.name + " (" + u.lgnId + ")"));
        body.append(Html.p("Days present in " + month + ": " + Store.daysPresentThisMonth(u.lgnId)));
        List<Store.Attendance> days = Store.attendanceOf(u.lgnId);
        if (days.isEmpty()) {
            body.append(Html.p("No attendance recorded."));
        } else {
            DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd MMM yyyy (EEE)", Locale.ENGLISH);
            List<List<String>> rows = new ArrayList<>();
            for (Store.Attendance a : days) {
                rows.add(List.of(LocalDate.parse(a.date, Seed.DATE).format(shown),
                        a.in, a.inAdd, a.out.isEmpty() ? "-" : a.out, a.outAdd));
            }
            body.append(Html.table(List.of("Date", "In", "In location", "Out", "Out location"), rows));
        }
        return Html.page("My Attendance", body.toString());
    }

    /** A static page from the seed's "pages". */
    static Object staticPage(String key) {
        JsonObject page = Store.pages.getAsJsonObject(key);
        if (page == null) {
            return Reply.notFound(key);
        }
        StringBuilder body = new StringBuilder("<h3>" + Html.esc(Json.str(page, "heading")) + "</h3>\n");
        JsonArray lines = page.getAsJsonArray("lines");
        if (lines != null) {
            for (JsonElement l : lines) {
                body.append(Html.p(l.getAsString())).append('\n');
            }
        }
        return Html.page(Json.str(page, "title"), body.toString());
    }

    /** banners/<name>.png: a plain image in the banner's colour, for each banner of the state. */
    static Object bannerImage(Request r) {
        for (JsonObject b : Store.banners) {
            String url = Json.str(b, "url");
            if (url.endsWith("/banners/" + r.file)) {
                return Reply.bytes("image/png", png(320, 160, Json.str(b, "color")));
            }
        }
        return Reply.notFound(r.path);
    }

    // ---- helpers -------------------------------------------------------------------------------

    static JsonObject fail(String msg) {
        return Json.obj("status", false, "msg", msg);
    }

    private static long count(List<JsonObject> records, String status) {
        return records.stream().filter(x -> status.equals(Json.str(x, "status"))).count();
    }

    private static String newOtp(Store.User u) {
        String otp = String.valueOf(1000 + random.nextInt(9000));
        otps.put(u.lgnId, otp);
        return otp;
    }

    /** A solid-colour PNG (colour "#RRGGBB", grey when not given). */
    static byte[] png(int w, int h, String color) {
        int rgb = 0x9E9E9E;
        try {
            if (color != null && color.startsWith("#") && color.length() == 7) {
                rgb = Integer.parseInt(color.substring(1), 16);
            }
        } catch (NumberFormatException ignored) {
            // grey
        }
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h)
                    .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
