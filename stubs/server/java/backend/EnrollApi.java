/*
 * Part of the backend stand-in (stubs/server): the endpoints of enrollment, e-commerce orders, products and catalogue:
 * the enrollments a user files and lists (RE logins) or the e-commerce customers (SE logins), the
 * customers' orders and their invoice lines, the catalogues (with their thumbnail images) and the focus-parts page.
 * The product master (dms_products.php) is RetailApi's; its records are Store.products.
 * Works on its own state below, seeded from seed-enroll.json, and on Store (users, products).
 *
 * An enrollment (enroll.php) and an e-commerce customer are one record: "r_id", "by_id" (login id of the user
 * who filed it), "firm", "name", "email", "mobile", "add", "city", "state", "pin", "tp", "loc", "geo_add",
 * "remark", "c_on", "img1".."img3" (Base64 JPEG as sent, or ""). An order: "order_id", "r_id", "datetime",
 * "status" and "lines" ({"part","des","unit_rate","quantity","gst"}); its line totals and amount are computed here.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class EnrollApi {

    static final List<JsonObject> enrollments = new ArrayList<>();
    static final List<JsonObject> orders = new ArrayList<>();
    static final List<JsonObject> catalogues = new ArrayList<>();
    static final List<JsonObject> focusParts = new ArrayList<>();

    private EnrollApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("enroll.php", EnrollApi::enroll);
        routes.put("enroll_list.php", EnrollApi::enrollList);
        routes.put("ecom_enroll_list.php", EnrollApi::enrollList);
        routes.put("ecom_order_list.php", EnrollApi::orderList);
        routes.put("ecom_order_info.php", EnrollApi::orderInfo);
        routes.put("catalogue_list.php", EnrollApi::catalogueList);
        routes.put("catalogue/*", EnrollApi::catalogueFile);
        routes.put("focus_part_info.php", EnrollApi::focusParts);
    }

    static void reset() {
        JsonObject seed = Seed.load("seed-enroll.json");
        fill(enrollments, seed, "enrollments");
        fill(orders, seed, "orders");
        fill(catalogues, seed, "catalogues");
        fill(focusParts, seed, "focus_parts");
    }

    private static void fill(List<JsonObject> list, JsonObject seed, String key) {
        list.clear();
        JsonArray a = seed.getAsJsonArray(key);
        if (a != null) {
            for (JsonElement e : a) {
                list.add(e.getAsJsonObject());
            }
        }
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** Copies of the enrollments filed by that login id, oldest first. */
    public static List<JsonObject> enrollmentsOf(String lgnId) {
        synchronized (Backend.LOCK) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : enrollments) {
                if (Json.str(e, "by_id").equalsIgnoreCase(lgnId)) {
                    out.add(e.deepCopy());
                }
            }
            return out;
        }
    }

    // ---- enrollments ---------------------------------------------------------------------------

    /**
     * enroll.php: by_id, firm, name, email, mobile, add, city, state, pin, tp, loc, loc_add, remark, img1..img3 →
     * the record is stored for by_id → {"status":true,"msg"} or {"status":false,"msg"} (unknown user, missing
     * name, a mobile that is not 10 digits, or a mobile already enrolled).
     */
    static Object enroll(Request r) {
        Store.User u = Store.user(r.get("by_id"));
        if (u == null) {
            return fail("Unknown user");
        }
        String mobile = r.get("mobile");
        if (r.get("name").isEmpty()) {
            return fail("Name is required");
        }
        if (!mobile.matches("\\d{10}")) {
            return fail("Enter a valid 10 digit mobile number");
        }
        if (Store.first(enrollments, "mobile", mobile) != null) {
            return fail("Mobile " + mobile + " is already enrolled");
        }
        JsonObject e = Json.obj(
                "r_id", Store.nextId(enrollments, "r_id", "R"),
                "by_id", u.lgnId,
                "firm", r.get("firm"),
                "name", r.get("name"),
                "email", r.get("email"),
                "mobile", mobile,
                "add", r.get("add"),
                "city", r.get("city"),
                "state", r.get("state"),
                "pin", r.get("pin"),
                "tp", r.get("tp"),
                "loc", r.get("loc"),
                "geo_add", r.get("loc_add"),
                "remark", r.get("remark"),
                "c_on", Store.nowText());
        for (String img : new String[]{"img1", "img2", "img3"}) {
            e.addProperty(img, r.get(img));
        }
        enrollments.add(e);
        return Json.obj("status", true, "msg", "Enrolled " + r.get("name"));
    }

    /**
     * enroll_list.php and ecom_enroll_list.php: lgn_id → {"status":true,"data":[enrollment without its images]},
     * newest first; {"status":false,"msg"} when the user has none.
     */
    static Object enrollList(Request r) {
        Store.User u = Store.user(r.get("lgn_id"));
        if (u == null) {
            return fail("Unknown user");
        }
        JsonArray data = new JsonArray();
        for (int i = enrollments.size() - 1; i >= 0; i--) {
            JsonObject e = enrollments.get(i);
            if (Json.str(e, "by_id").equalsIgnoreCase(u.lgnId)) {
                JsonObject c = e.deepCopy();
                c.remove("img1");
                c.remove("img2");
                c.remove("img3");
                data.add(c);
            }
        }
        if (data.size() == 0) {
            return fail("No enrollment yet");
        }
        return Json.obj("status", true, "data", data);
    }

    // ---- e-commerce orders ---------------------------------------------------------------------

    /**
     * ecom_order_list.php: lgn_id, r_id → {"status":true,"data":[{order_id, name, mobile, city, state, amount,
     * datetime, status}]} of that customer of the user, newest first; amount is the sum of its line totals.
     */
    static Object orderList(Request r) {
        JsonObject customer = Store.first(enrollments, "r_id", r.get("r_id"));
        if (customer == null || !Json.str(customer, "by_id").equalsIgnoreCase(r.get("lgn_id"))) {
            return fail("Unknown customer");
        }
        JsonArray data = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (Json.str(o, "r_id").equals(Json.str(customer, "r_id"))) {
                BigDecimal amount = BigDecimal.ZERO;
                for (JsonElement l : o.getAsJsonArray("lines")) {
                    amount = amount.add(lineTotal(l.getAsJsonObject()));
                }
                data.add(Json.obj(
                        "order_id", Json.str(o, "order_id"),
                        "name", Json.str(customer, "name"),
                        "mobile", Json.str(customer, "mobile"),
                        "city", Json.str(customer, "city"),
                        "state", Json.str(customer, "state"),
                        "amount", amount.toPlainString(),
                        "datetime", Json.str(o, "datetime"),
                        "status", Json.str(o, "status")));
            }
        }
        if (data.size() == 0) {
            return fail("No orders yet");
        }
        return Json.obj("status", true, "data", data);
    }

    /**
     * ecom_order_info.php: o_id → {"status":true,"order_info":[{part, des, unit_rate, quantity, net_total}]};
     * net_total = unit_rate × quantity plus the line's GST, to two decimals.
     */
    static Object orderInfo(Request r) {
        JsonObject o = Store.first(orders, "order_id", r.get("o_id"));
        if (o == null) {
            return fail("No order " + r.get("o_id"));
        }
        JsonArray info = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            info.add(Json.obj(
                    "part", Json.str(l, "part"),
                    "des", Json.str(l, "des"),
                    "unit_rate", Json.str(l, "unit_rate"),
                    "quantity", Json.str(l, "quantity"),
                    "net_total", lineTotal(l).toPlainString()));
        }
        return Json.obj("status", true, "order_info", info);
    }

    static BigDecimal lineTotal(JsonObject line) {
        BigDecimal net = new BigDecimal(Json.str(line, "unit_rate")).multiply(new BigDecimal(Json.str(line, "quantity")));
        BigDecimal gst = new BigDecimal(Json.str(line, "gst").isEmpty() ? "0" : Json.str(line, "gst"));
        return net.add(net.multiply(gst).movePointLeft(2)).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- catalogue -----------------------------------------------------------------------------

    /** catalogue_list.php: by_id (login id) → {"status":true,"data":[{name, url}],"msg":""}. */
    static Object catalogueList(Request r) {
        if (Store.user(r.get("by_id")) == null) {
            return fail("Please login again");
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : catalogues) {
            data.add(Json.obj("name", Json.str(c, "name"), "url", Json.str(c, "url")));
        }
        if (data.size() == 0) {
            return fail("No catalogue available");
        }
        return Json.obj("status", true, "data", data, "msg", "");
    }

    /** catalogue/<file>: a small plain image, the thumbnail of the catalogue whose url ends so and what a tap opens. */
    static Object catalogueFile(Request r) {
        for (JsonObject c : catalogues) {
            if (Json.str(c, "url").endsWith("/catalogue/" + r.file)) {
                return Reply.bytes("image/png", CoreApi.png(160, 200, "#3949AB"));
            }
        }
        return Reply.notFound(r.path);
    }

    // ---- focus parts ---------------------------------------------------------------------------

    /**
     * focus_part_info.php?emp=<login id>&month=<yyyy-MM, blank = this month>: an HTML page of the month's
     * focus parts (part, description and MRP from the product master, target and points from the seed).
     */
    static Object focusParts(Request r) {
        String title = "Focus Parts";
        Store.User u = Store.user(r.get("emp"));
        if (u == null) {
            return Html.page(title, Html.p("No employee with login id \"" + r.get("emp") + "\"."));
        }
        YearMonth month;
        try {
            month = r.has("month") ? YearMonth.parse(r.get("month")) : YearMonth.from(Store.today());
        } catch (RuntimeException e) {
            return Html.page(title, Html.p("Invalid month \"" + r.get("month") + "\"."));
        }
        String monthText = month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
        StringBuilder body = new StringBuilder(Html.p(u.name + " (" + u.lgnId + ") - " + monthText));
        List<List<String>> rows = new ArrayList<>();
        for (JsonObject f : focusParts) {
            if (!month.equals(YearMonth.from(Store.today()).plusMonths((long) Json.num(f, "month_offset")))) {
                continue;
            }
            JsonObject p = Store.product(Json.str(f, "part_num"));
            rows.add(List.of(Json.str(f, "part_num"), p == null ? "" : Json.str(p, "item_desc"),
                    p == null ? "" : Json.str(p, "MRP"), Json.str(f, "target"), Json.str(f, "points")));
        }
        if (rows.isEmpty()) {
            body.append(Html.p("No focus parts for " + monthText + "."));
        } else {
            body.append(Html.table(List.of("Part No.", "Description", "MRP", "Target (pcs)", "Bonus points"), rows));
        }
        return Html.page(title, body.toString());
    }

    static JsonObject fail(String msg) {
        return Json.obj("status", false, "msg", msg);
    }
}
