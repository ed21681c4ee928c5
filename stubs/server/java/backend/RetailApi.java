/*
 * Part of the backend stand-in (stubs/server): the endpoints of retailers, distributors and DMS orders:
 * a distributor's retailers (old = approved, fresh = not yet approved), retailer
 * registration (after the enrolment OTP of MechApi), update/approval and KYC; the retailer cart and
 * its orders; the DMS cart of a distributor (standard packs or loose pieces), DMS orders and their
 * invoices; distributor enrolment, the area head's distributors and visits; dealer stock, secondary
 * sales, and the markets.
 * Retailers, distributors, products and markets are Store records; carts, orders, stock, sales and
 * visits are this area's own state, seeded from seed-retail.json.
 * dms_dist_list.php (MechApi), dms_dist_not_sync.php (CoreApi), find_rmd.php (EmsApi), location.php
 * (CoreApi) and the enrolment OTP (MechApi) are answered by those areas.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class RetailApi {

    /** GST on every order line, in percent (the app adds the same). */
    static final double GST = 18;

    /** plant → part numbers made there (dms_products_with_cart.php's segment). */
    static JsonObject plants = new JsonObject();
    /** Retailer cart lines: id, u_id, r_id, r_tp, p_id, qty, disc. */
    static final List<JsonObject> retCarts = new ArrayList<>();
    /** Retailer orders: order_id, u_id, r_id, r_tp, d_id, date, total_amt, gst, status, lines[part_num, qty, disc, price]. */
    static final List<JsonObject> retOrders = new ArrayList<>();
    /** DMS cart lines: c_id, uid, did, p_id, qty, tp. */
    static final List<JsonObject> dmsCarts = new ArrayList<>();
    /** DMS orders: s_id, emp_id, d_id, date, status, ..., lines[part_num, tp, qty]. */
    static final List<JsonObject> dmsOrders = new ArrayList<>();
    /** Dealer stock: d_id, part_num, std_pkg, qty_limit, qty, ts. */
    static final List<JsonObject> stock = new ArrayList<>();
    /** Secondary sales: d_id, tp (TALLY/APP), invoice_no, amount, rlp_pt, date, name, phone. */
    static final List<JsonObject> secSales = new ArrayList<>();
    /** Visits to a distributor: uid, did (its login id), date. */
    static final List<JsonObject> visits = new ArrayList<>();

    private RetailApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("dms_retailer_beat.php", RetailApi::retailers);
        routes.put("dms_retailer_reg.php", RetailApi::registerRetailer);
        // replaces MechApi's: a retailer's approval also saves its form; a mechanic's goes on to MechApi
        routes.put("appr_r_m.php", RetailApi::approve);
        routes.put("dms_update_retailer_kyc.php", RetailApi::retailerKyc);
        routes.put("dms_products.php", RetailApi::products);
        routes.put("dms_add_cart_ret.php", RetailApi::addRetCart);
        routes.put("dms_ret_cart_item.php", RetailApi::retCart);
        routes.put("dms_ret_cart_remove.php", RetailApi::removeRetCart);
        routes.put("dms_place_order_ret.php", RetailApi::placeRetOrder);
        routes.put("order_history.php", RetailApi::retOrderHistory);
        routes.put("dms_products_with_cart.php", RetailApi::productsWithCart);
        routes.put("dms_add_cart.php", RetailApi::addDmsCart);
        routes.put("dms_cart_qty.php", RetailApi::dmsCartCount);
        routes.put("dms_cart_alter.php", RetailApi::alterDmsCart);
        routes.put("dms_get_cart.php", RetailApi::dmsCart);
        routes.put("dms_cart_remove.php", RetailApi::removeDmsCart);
        routes.put("dms_place_order.php", RetailApi::placeDmsOrder);
        routes.put("dms_order_history.php", RetailApi::dmsOrderHistory);
        routes.put("dms_invoice_info.php", RetailApi::invoice);
        routes.put("enroll_dms_dist.php", RetailApi::enrollDistributor);
        routes.put("dms_dist_list_ah.php", RetailApi::distributorsToMeet);
        routes.put("visit_2_dist.php", RetailApi::visit);
        routes.put("dms_stock.php", RetailApi::dealerStock);
        routes.put("dms_sec_sales.php", RetailApi::secondarySales);
        routes.put("market_list.php", RetailApi::markets);
        routes.put("add_market.php", RetailApi::addMarket);
    }

    static void reset() {
        JsonObject seed = Seed.load("seed-retail.json");
        plants = seed.getAsJsonObject("plants");
        fill(retCarts, seed, "ret_carts");
        fill(retOrders, seed, "ret_orders");
        fill(dmsCarts, seed, "dms_carts");
        fill(dmsOrders, seed, "dms_orders");
        fill(stock, seed, "stock");
        fill(secSales, seed, "sec_sales");
        fill(visits, seed, "dist_visits");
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

    /** Copies of the retailer cart lines of that retailer. */
    public static List<JsonObject> retailerCart(String rId) {
        synchronized (Backend.LOCK) {
            return copies(Store.where(retCarts, c -> Json.str(c, "r_id").equals(rId)));
        }
    }

    /** Copies of the DMS cart lines of that distributor (d_id). */
    public static List<JsonObject> dmsCart(String dId) {
        synchronized (Backend.LOCK) {
            return copies(Store.where(dmsCarts, c -> Json.str(c, "did").equals(dId)));
        }
    }

    public static List<JsonObject> retailerOrders() {
        synchronized (Backend.LOCK) {
            return copies(retOrders);
        }
    }

    public static List<JsonObject> dmsOrders() {
        synchronized (Backend.LOCK) {
            return copies(dmsOrders);
        }
    }

    public static List<JsonObject> visits() {
        synchronized (Backend.LOCK) {
            return copies(visits);
        }
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            out.add(o.deepCopy());
        }
        return out;
    }

    // ---- retailers -----------------------------------------------------------------------------

    /**
     * dms_retailer_beat.php: u_id, d_id, ct ("0" old = approved, "1" fresh = waiting or rejected) →
     * {"status":true,"msg","data":[retailer]}: that distributor's retailers of the user and its team.
     */
    static Object retailers(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        if (u == null) {
            return fail("Unknown user");
        }
        boolean old = !"1".equals(r.get("ct"));
        JsonArray data = new JsonArray();
        for (JsonObject x : Store.ownedBy(Store.retailers, u)) {
            if (Json.str(x, "d_id").equals(r.get("d_id")) && Store.ACTIVE.equals(Json.str(x, "status")) == old) {
                data.add(shown(x));
            }
        }
        if (data.size() == 0) {
            return Json.obj("status", false, "msg", "No Retailer Found", "data", data);
        }
        return Json.obj("status", true, "msg", "", "data", data);
    }

    /** A retailer as the app reads it: every image and text key present. */
    private static JsonObject shown(JsonObject x) {
        JsonObject c = x.deepCopy();
        c.remove("owner");
        for (String k : new String[]{"img1", "img2", "img3", "img4", "pan", "gst", "id_num", "address", "pincode", "balance_point"}) {
            if (!c.has(k) || c.get(k).isJsonNull()) {
                c.addProperty(k, "");
            }
        }
        return c;
    }

    /**
     * dms_retailer_reg.php: by_id, d_id, firm, name, mobile (verified by match_enroll_otp.php), add,
     * address (on the ID), id_type, id_num, city, state, pin, loc, lat, lng, pan, gst, img1..img4 →
     * a new retailer waiting for approval.
     */
    static Object registerRetailer(Request r) {
        Store.User u = Store.user(r.get("by_id"));
        if (u == null) {
            return fail("Unknown user");
        }
        String mobile = r.get("mobile");
        if (!MechApi.enrollVerified(mobile)) {
            return fail("Verify the mobile number first");
        }
        if (Store.first(Store.retailers, "contact", mobile) != null) {
            return fail("Retailer with mobile " + mobile + " is already registered");
        }
        JsonObject d = Store.distributor(r.get("d_id"));
        if (d == null) {
            return fail("Select a distributor");
        }
        JsonObject x = Json.obj("id", Store.nextId(Store.retailers, "id", ""), "name", r.get("name"), "shop", r.get("firm"),
                "contact", mobile, "address", r.get("add"), "address_id", r.get("address"), "city", r.get("city"),
                "state", r.get("state"), "pincode", r.get("pin"), "dist", Json.str(d, "name"), "d_id", Json.str(d, "d_id"),
                "pan", r.get("pan"), "gst", r.get("gst"), "id_type", r.get("id_type"), "id_num", r.get("id_num"),
                "img1", r.get("img1"), "img2", r.get("img2"), "img3", r.get("img3"), "img4", r.get("img4"),
                "tp", "RLP", "status", Store.PENDING, "balance_point", "0", "loc", r.get("loc"), "lat", r.get("lat"),
                "lng", r.get("lng"), "added_on", Store.today().format(Seed.DATE), "owner", u.lgnId);
        Store.retailers.add(x);
        MechApi.enrollVerified.remove(mobile);
        return Json.obj("status", true, "msg", "Retailer registered");
    }

    /**
     * appr_r_m.php with type R: u_id, id, sts (A/R), address, address_ID, id_num, pan, gst, firm, name,
     * mobile, city, state, pin, sub_type, img1..img4 → saves the form; an RM or AH also approves (A)
     * or rejects (R). Any other type is a mechanic's (MechApi).
     */
    static Object approve(Request r) {
        if (!"R".equals(r.get("type"))) {
            return MechApi.approve(r);
        }
        Store.User u = Store.user(r.get("u_id"));
        JsonObject x = Store.retailer(r.get("id"));
        if (u == null || x == null || !Store.scope(u).contains(Json.str(x, "owner"))) {
            return fail("Record not found");
        }
        String sts = r.get("sts");
        if (u.isManager() && !Store.ACTIVE.equals(sts) && !Store.REJECTED.equals(sts)) {
            return fail("Unknown decision");
        }
        String[][] form = {{"address", "address"}, {"address_ID", "address_id"}, {"id_num", "id_num"}, {"pan", "pan"},
                {"gst", "gst"}, {"firm", "shop"}, {"name", "name"}, {"mobile", "contact"}, {"city", "city"},
                {"state", "state"}, {"pin", "pincode"}, {"img1", "img1"}, {"img2", "img2"}, {"img3", "img3"}, {"img4", "img4"}};
        for (String[] f : form) {
            if (r.fields.containsKey(f[0])) {
                x.addProperty(f[1], r.get(f[0]));
            }
        }
        if (!u.isManager()) {
            return Json.obj("status", true, "msg", "Retailer updated");
        }
        x.addProperty("status", sts);
        return Json.obj("status", true, "msg", Store.ACTIVE.equals(sts) ? "Approved" : "Rejected");
    }

    /**
     * dms_update_retailer_kyc.php: r_id, tp, u_id, address, id_type, id_num, firm, name, mobile, city,
     * state, pin, l_add, pan, gst, img1..img4, lat, lng, type → the retailer's KYC saved.
     */
    static Object retailerKyc(Request r) {
        JsonObject x = Store.retailer(r.get("r_id"));
        if (x == null) {
            return fail("Retailer not found");
        }
        String[][] form = {{"address", "address_id"}, {"id_type", "id_type"}, {"id_num", "id_num"}, {"firm", "shop"},
                {"name", "name"}, {"mobile", "contact"}, {"city", "city"}, {"state", "state"}, {"pin", "pincode"},
                {"pan", "pan"}, {"gst", "gst"}, {"img1", "img1"}, {"img2", "img2"}, {"img3", "img3"}, {"img4", "img4"}};
        for (String[] f : form) {
            x.addProperty(f[1], r.get(f[0]));
        }
        x.addProperty("kyc_by", r.get("u_id"));
        x.addProperty("kyc_on", Store.nowText());
        x.addProperty("kyc_loc", r.get("l_add"));
        return Json.obj("status", true, "msg", "KYC updated");
    }

    // ---- the retailer cart and orders ----------------------------------------------------------

    /**
     * dms_products.php: cat, sub_cat (a category and a subcategory name; empty or "ALL" for every one) →
     * {"status":true,"data":[product]}.
     */
    static Object products(Request r) {
        String cat = r.get("cat", "ALL");
        String subCat = r.get("sub_cat", "ALL");
        JsonArray data = new JsonArray();
        for (JsonObject p : Store.products) {
            if ((cat.equals("ALL") || Json.str(p, "category").equals(cat))
                    && (subCat.equals("ALL") || Json.str(p, "sub_category").equals(subCat))) {
                data.add(p.deepCopy());
            }
        }
        return Json.obj("status", true, "data", data);
    }

    private static JsonObject productById(String itemId) {
        return Store.first(Store.products, "item_id", itemId);
    }

    /**
     * dms_add_cart_ret.php: u_id, r_id, r_tp, p_id, qty, stk, disc, disc_amt, gst, gst_amt, final_amt →
     * {"status":1} added, {"status":2} already in that retailer's cart, {"status":0,"msg"} otherwise.
     */
    static Object addRetCart(Request r) {
        JsonObject p = productById(r.get("p_id"));
        if (p == null || Store.retailer(r.get("r_id")) == null || whole(r.get("qty")) < 1) {
            return Json.obj("status", 0, "msg", "Invalid item");
        }
        for (JsonObject c : retCarts) {
            if (Json.str(c, "r_id").equals(r.get("r_id")) && Json.str(c, "r_tp").equals(r.get("r_tp"))
                    && Json.str(c, "p_id").equals(r.get("p_id"))) {
                return Json.obj("status", 2, "msg", "Already in Cart");
            }
        }
        retCarts.add(Json.obj("id", Store.nextId(retCarts, "id", ""), "u_id", r.get("u_id"), "r_id", r.get("r_id"),
                "r_tp", r.get("r_tp"), "p_id", r.get("p_id"), "qty", String.valueOf(whole(r.get("qty"))),
                "disc", r.get("disc", "0"), "added_on", Store.nowText()));
        return Json.obj("status", 1, "msg", "Added in Cart");
    }

    private static List<JsonObject> retCartOf(String rId, String rTp) {
        return Store.where(retCarts, c -> Json.str(c, "r_id").equals(rId) && Json.str(c, "r_tp").equals(rTp));
    }

    /** dms_ret_cart_item.php: u_id, r_id, r_tp → {"status":true,"data":[product + id, qty, disc, ...]} or status false when empty. */
    static Object retCart(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : retCartOf(r.get("r_id"), r.get("r_tp"))) {
            JsonObject p = productById(Json.str(c, "p_id"));
            JsonObject line = p == null ? new JsonObject() : p.deepCopy();
            line.addProperty("id", Json.str(c, "id"));
            line.addProperty("uid", Json.str(c, "u_id"));
            line.addProperty("rid", Json.str(c, "r_id"));
            line.addProperty("r_tp", Json.str(c, "r_tp"));
            line.addProperty("pid", Json.str(c, "p_id"));
            line.addProperty("qty", Json.str(c, "qty"));
            line.addProperty("disc", Json.str(c, "disc"));
            line.addProperty("add_on", Json.str(c, "added_on"));
            data.add(line);
        }
        return Json.obj("status", data.size() > 0, "data", data);
    }

    /** dms_ret_cart_remove.php: c_id → {"status":1} removed, {"status":0} when no such line. */
    static Object removeRetCart(Request r) {
        JsonObject c = Store.first(retCarts, "id", r.get("c_id"));
        if (c == null) {
            return Json.obj("status", 0, "msg", "Item not in cart");
        }
        retCarts.remove(c);
        return Json.obj("status", 1, "msg", "Removed");
    }

    /**
     * dms_place_order_ret.php: net_amt (with GST), u_id, d_id, r_id, r_tp, order (the cart's lines as
     * the app shows them: [{pid, qty, disc, ...}]) → a pending order of those lines; the cart is emptied.
     * {"status":false} when the cart is empty or net_amt is not above 0.
     */
    static Object placeRetOrder(Request r) {
        List<JsonObject> lines = retCartOf(r.get("r_id"), r.get("r_tp"));
        double net = number(r.get("net_amt"));
        if (lines.isEmpty() || net <= 0) {
            return Json.obj("status", false, "msg", "Cart is empty");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : JsonParser.parseString(r.get("order")).getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject p = productById(Json.str(c, "pid"));
            items.add(Json.obj("part_num", Json.str(p, "part_num"), "qty", Json.str(c, "qty"), "disc", Json.str(c, "disc"),
                    "price", Json.str(p, "price")));
        }
        JsonObject x = Store.retailer(r.get("r_id"));
        String id = Store.nextId(retOrders, "order_id", "RO");
        retOrders.add(Json.obj("order_id", id, "u_id", r.get("u_id"), "r_id", r.get("r_id"), "r_tp", r.get("r_tp"),
                "d_id", r.get("d_id", x == null ? "" : Json.str(x, "d_id")), "date", Store.today().format(Seed.DATE),
                "total_amt", Json.numText(round2(net)), "gst", Json.numText(round2(net - net * 100 / (100 + GST))),
                "status", "1", "lines", items));
        retCarts.removeAll(lines);
        return Json.obj("status", true, "msg", "Order placed", "order_id", id);
    }

    /** order_history.php: u_id → {"status":true,"details":[{order_id,date,total_amt,gst,name,status}]}, newest first. */
    static Object retOrderHistory(Request r) {
        JsonArray details = new JsonArray();
        for (int i = retOrders.size() - 1; i >= 0; i--) {
            JsonObject o = retOrders.get(i);
            if (Json.str(o, "u_id").equalsIgnoreCase(r.get("u_id"))) {
                JsonObject x = Store.retailer(Json.str(o, "r_id"));
                details.add(Json.obj("order_id", Json.str(o, "order_id"), "date", Json.str(o, "date"),
                        "total_amt", Json.str(o, "total_amt"), "gst", Json.str(o, "gst"),
                        "name", x == null ? "" : Json.str(x, "shop"), "status", Json.str(o, "status")));
            }
        }
        return Json.obj("status", details.size() > 0, "details", details);
    }

    // ---- the DMS cart and orders ---------------------------------------------------------------

    /**
     * dms_products_with_cart.php: u_id, d_id, plant, [cat] → {"status":true,"msg","data":[product + qty
     * (in that distributor's cart, "0" when not) and tp]}: the products of that plant.
     */
    static Object productsWithCart(Request r) {
        JsonArray made = plants.getAsJsonArray(r.get("plant"));
        JsonArray data = new JsonArray();
        for (JsonObject p : Store.products) {
            if (made != null && !made.contains(p.get("part_num"))) {
                continue;
            }
            if (r.has("cat") && !Json.str(p, "cat").equals(r.get("cat"))) {
                continue;
            }
            JsonObject c = dmsLine(r.get("d_id"), Json.str(p, "item_id"));
            JsonObject line = p.deepCopy();
            line.addProperty("qty", c == null ? "0" : Json.str(c, "qty"));
            line.addProperty("tp", c == null ? "" : Json.str(c, "tp"));
            data.add(line);
        }
        if (data.size() == 0) {
            return Json.obj("status", false, "msg", "No product found", "data", data);
        }
        return Json.obj("status", true, "msg", "", "data", data);
    }

    private static JsonObject dmsLine(String dId, String itemId) {
        for (JsonObject c : dmsCarts) {
            if (Json.str(c, "did").equals(dId) && Json.str(c, "p_id").equals(itemId)) {
                return c;
            }
        }
        return null;
    }

    /**
     * dms_add_cart.php: uid, did, pid, qty, tp (S packs / L pieces) → {"status":true,"msg"}: the line
     * added, or its quantity and tp replaced when the product is already in that distributor's cart.
     */
    static Object addDmsCart(Request r) {
        JsonObject p = productById(r.get("pid"));
        int qty = whole(r.get("qty"));
        if (p == null || Store.distributor(r.get("did")) == null) {
            return fail("Invalid item");
        }
        if (qty < 1) {
            return fail("Enter valid Qty.");
        }
        String tp = "L".equals(r.get("tp")) && "Y".equals(Json.str(p, "loose_pkg")) ? "L" : "S";
        JsonObject c = dmsLine(r.get("did"), r.get("pid"));
        if (c != null) {
            c.addProperty("qty", String.valueOf(qty));
            c.addProperty("tp", tp);
            return Json.obj("status", true, "msg", "Cart updated");
        }
        dmsCarts.add(Json.obj("c_id", Store.nextId(dmsCarts, "c_id", ""), "uid", r.get("uid"), "did", r.get("did"),
                "p_id", r.get("pid"), "qty", String.valueOf(qty), "tp", tp, "add_on", Store.nowText()));
        return Json.obj("status", true, "msg", "Added to Cart");
    }

    /** dms_cart_qty.php: did → {"ct": lines in that distributor's cart}. */
    static Object dmsCartCount(Request r) {
        return Json.obj("status", true, "ct", Store.where(dmsCarts, c -> Json.str(c, "did").equals(r.get("did"))).size());
    }

    /** dms_cart_alter.php: id (c_id), qty → {"status":true,"msg"}. */
    static Object alterDmsCart(Request r) {
        JsonObject c = Store.first(dmsCarts, "c_id", r.get("id"));
        int qty = whole(r.get("qty"));
        if (c == null || qty < 1) {
            return fail("Not updated");
        }
        c.addProperty("qty", String.valueOf(qty));
        return Json.obj("status", true, "msg", "Updated");
    }

    /** dms_get_cart.php: uid, did → {"status":true,"msg","data":[product + c_id, p_id, qty, tp]} or status false when empty. */
    static Object dmsCart(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : Store.where(dmsCarts, c -> Json.str(c, "did").equals(r.get("did")))) {
            JsonObject line = productById(Json.str(c, "p_id")).deepCopy();
            line.addProperty("c_id", Json.str(c, "c_id"));
            line.addProperty("p_id", Json.str(c, "p_id"));
            line.addProperty("qty", Json.str(c, "qty"));
            line.addProperty("tp", Json.str(c, "tp"));
            line.addProperty("add_on", Json.str(c, "add_on"));
            data.add(line);
        }
        if (data.size() == 0) {
            return Json.obj("status", false, "msg", "Your Cart is Empty", "data", data);
        }
        return Json.obj("status", true, "msg", "", "data", data);
    }

    /** dms_cart_remove.php: id (c_id) → {"status":true,"msg"} or false when no such line. */
    static Object removeDmsCart(Request r) {
        JsonObject c = Store.first(dmsCarts, "c_id", r.get("id"));
        if (c == null) {
            return fail("Item not in cart");
        }
        dmsCarts.remove(c);
        return Json.obj("status", true, "msg", "Removed");
    }

    /** Pieces of one DMS line: standard packs times the pack size, loose pieces as they are. */
    static int pieces(JsonObject product, String tp, String qty) {
        return "L".equals(tp) ? whole(qty) : whole(qty) * Math.max(1, whole(Json.str(product, "std_pkg")));
    }

    /** dms_place_order.php: uid, did → a PENDING order of that distributor's cart; the cart is emptied. */
    static Object placeDmsOrder(Request r) {
        JsonObject d = Store.distributor(r.get("did"));
        List<JsonObject> lines = Store.where(dmsCarts, c -> Json.str(c, "did").equals(r.get("did")));
        if (d == null || lines.isEmpty()) {
            return fail("Your Cart is Empty");
        }
        JsonArray items = new JsonArray();
        for (JsonObject c : lines) {
            items.add(Json.obj("part_num", Json.str(productById(Json.str(c, "p_id")), "part_num"), "tp", Json.str(c, "tp"),
                    "qty", Json.str(c, "qty")));
        }
        String id = Store.nextId(dmsOrders, "s_id", "SO");
        dmsOrders.add(Json.obj("s_id", id, "emp_id", r.get("uid"), "d_id", Json.str(d, "d_id"),
                "date", Store.today().format(Seed.DATE), "status", "PENDING", "transporter", "", "gr_number", "",
                "dispatch_date", "", "deliver_date", "", "lines", items));
        dmsCarts.removeAll(lines);
        return Json.obj("status", true, "msg", "Order " + id + " placed", "s_id", id);
    }

    /** The invoice lines of a DMS order: part, des, unit_rate, quantity (pieces), net_total (with GST). */
    private static JsonArray invoiceLines(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = Store.product(Json.str(l, "part_num"));
            int pcs = pieces(p, Json.str(l, "tp"), Json.str(l, "qty"));
            double net = pcs * Json.num(p, "price") * (100 + GST) / 100;
            out.add(Json.obj("part", Json.str(p, "part_num"), "des", Json.str(p, "item_desc"), "unit_rate", Json.str(p, "price"),
                    "quantity", String.valueOf(pcs), "net_total", String.format(Locale.ROOT, "%.2f", net)));
        }
        return out;
    }

    /**
     * dms_order_history.php: uid, [did] → {"status":true,"msg","data":[{s_id, emp_id, d_id, amount (with
     * GST), date, status, name and lgn_id of the distributor, ...}]}: that user's DMS orders, newest first.
     */
    static Object dmsOrderHistory(Request r) {
        JsonArray data = new JsonArray();
        for (int i = dmsOrders.size() - 1; i >= 0; i--) {
            JsonObject o = dmsOrders.get(i);
            if (!Json.str(o, "emp_id").equalsIgnoreCase(r.get("uid")) || (r.has("did") && !Json.str(o, "d_id").equals(r.get("did")))) {
                continue;
            }
            double amount = 0;
            for (JsonElement e : invoiceLines(o)) {
                amount += Json.num(e.getAsJsonObject(), "net_total");
            }
            JsonObject d = Store.distributor(Json.str(o, "d_id"));
            JsonObject row = o.deepCopy();
            row.remove("lines");
            row.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
            row.addProperty("net_approved_amt", "");
            row.addProperty("date_approved", "");
            row.addProperty("remarks", "");
            row.addProperty("notification", "");
            row.addProperty("name", Json.str(d, "name"));
            row.addProperty("lgn_id", Json.str(d, "lgn_id"));
            data.add(row);
        }
        if (data.size() == 0) {
            return Json.obj("status", false, "msg", "No Order Found", "data", data);
        }
        return Json.obj("status", true, "msg", "", "data", data);
    }

    /** dms_invoice_info.php: o_id (s_id) → {"status":true,"data":[{part,des,unit_rate,quantity,net_total}]}. */
    static Object invoice(Request r) {
        JsonObject o = Store.first(dmsOrders, "s_id", r.get("o_id"));
        if (o == null) {
            return Json.obj("status", false, "data", new JsonArray());
        }
        return Json.obj("status", true, "data", invoiceLines(o));
    }

    // ---- distributors --------------------------------------------------------------------------

    /**
     * enroll_dms_dist.php: by_id, firm, name, cname, email, phone, mobile, gst, pan, type (APP/TALLY),
     * tally_no, address, city, state, pincode, banker, transport, dispatch, op_since, pro_handled → a
     * new distributor assigned to that user, with a DMS login; not synced yet.
     */
    static Object enrollDistributor(Request r) {
        Store.User u = Store.user(r.get("by_id"));
        if (u == null) {
            return fail("Unknown user");
        }
        if (!r.has("firm") || !r.get("mobile").matches("[0-9]{10}")) {
            return fail("Enter the firm and a 10 digit mobile number");
        }
        for (JsonObject d : Store.distributors) {
            if (Json.str(d, "contact").equals(r.get("mobile")) || (!Json.str(d, "gst").isEmpty() && Json.str(d, "gst").equalsIgnoreCase(r.get("gst")))) {
                return fail("Distributor " + Json.str(d, "name") + " is already registered");
            }
        }
        String dId = Store.nextId(Store.distributors, "d_id", "D");
        String lgn = String.format(Locale.ROOT, "DST%03d", Long.parseLong(dId.substring(1)));
        JsonArray emps = new JsonArray();
        emps.add(u.lgnId);
        JsonObject d = Json.obj("d_id", dId, "id", dId, "name", r.get("firm"), "firm", r.get("firm"), "lgn_id", lgn,
                "pass", lgn.toLowerCase(Locale.ROOT) + "pw", "contact", r.get("mobile"), "city", r.get("city"),
                "state", r.get("state"), "added_on", Store.today().format(Seed.DATE), "emps", emps, "sync", "N");
        for (String k : new String[]{"name", "cname", "email", "phone", "gst", "pan", "type", "tally_no", "address", "pincode",
                "banker", "transport", "dispatch", "op_since", "pro_handled"}) {
            d.addProperty("name".equals(k) ? "owner_name" : k, r.get(k));
        }
        Store.distributors.add(d);
        return Json.obj("status", true, "msg", "Distributor enrolled, DMS login " + lgn);
    }

    /** dms_dist_list_ah.php: uid (the numeric by_id) → {"status":true,"msg","data":[{name,lgn_id,pass,d_id}]}. */
    static Object distributorsToMeet(Request r) {
        Store.User u = Store.userById(r.get("uid"));
        if (u == null) {
            return fail("Unknown user");
        }
        JsonArray data = new JsonArray();
        for (JsonObject d : Store.distributorsOf(u)) {
            data.add(Json.obj("name", Json.str(d, "name"), "lgn_id", Json.str(d, "lgn_id"), "pass", Json.str(d, "pass"),
                    "d_id", Json.str(d, "d_id")));
        }
        if (data.size() == 0) {
            return Json.obj("status", false, "msg", "No Distributor Found", "data", data);
        }
        return Json.obj("status", true, "msg", "", "data", data);
    }

    /** visit_2_dist.php: uid, did (the distributor's login id) → the visit recorded. */
    static Object visit(Request r) {
        if (Store.user(r.get("uid")) == null || Store.first(Store.distributors, "lgn_id", r.get("did")) == null) {
            return fail("Unknown user or distributor");
        }
        visits.add(Json.obj("uid", r.get("uid"), "did", r.get("did"), "date", Store.nowText()));
        return Json.obj("status", true, "msg", "Visit saved");
    }

    /** dms_stock.php: u_id, d_id → {"status":true,"msg","data":[{part_num,std_pkg,qty_limit,qty,ts}]}. */
    static Object dealerStock(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject s : Store.where(stock, s -> Json.str(s, "d_id").equals(r.get("d_id")))) {
            JsonObject c = s.deepCopy();
            c.remove("d_id");
            data.add(c);
        }
        return Json.obj("status", data.size() > 0, "msg", data.size() > 0 ? "" : "No Stock Found", "data", data);
    }

    /** dms_sec_sales.php: uid, did (d_id, "-1" before a pick), tp (TALLY/APP) → {"status","msg","data":[sale]}. */
    static Object secondarySales(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject s : secSales) {
            if (Json.str(s, "d_id").equals(r.get("did")) && Json.str(s, "tp").equalsIgnoreCase(r.get("tp"))) {
                JsonObject c = s.deepCopy();
                c.remove("d_id");
                c.remove("tp");
                data.add(c);
            }
        }
        if (data.size() == 0) {
            return Json.obj("status", false, "msg", "-1".equals(r.get("did")) ? "Select Distributor" : "No Sales Found", "data", data);
        }
        return Json.obj("status", true, "msg", "", "data", data);
    }

    // ---- markets -------------------------------------------------------------------------------

    /**
     * market_list.php: by_id (login id) → {"status":true,"market":[{id,name,city,state,d_id,address}]}:
     * the markets of the user and its team, and those added (AddMarket sends no user) under one of
     * the user's distributors.
     */
    static Object markets(Request r) {
        Store.User u = Store.user(r.get("by_id"));
        if (u == null) {
            return Json.obj("status", false, "market", new JsonArray());
        }
        List<String> dists = new ArrayList<>();
        for (JsonObject d : Store.distributorsOf(u)) {
            dists.add(Json.str(d, "d_id"));
        }
        JsonArray market = new JsonArray();
        for (JsonObject m : Store.markets) {
            String owner = Json.str(m, "owner");
            if (Store.scope(u).contains(owner) || (owner.isEmpty() && dists.contains(Json.str(m, "d_id")))) {
                JsonObject c = m.deepCopy();
                c.remove("owner");
                market.add(c);
            }
        }
        return Json.obj("status", true, "market", market);
    }

    /** add_market.php: d_id, name, address, lat, lng → a new market of that distributor. */
    static Object addMarket(Request r) {
        JsonObject d = Store.distributor(r.get("d_id"));
        if (d == null || !r.has("name")) {
            return fail("Enter the market name and its distributor");
        }
        for (JsonObject m : Store.markets) {
            if (Json.str(m, "d_id").equals(r.get("d_id")) && Json.str(m, "name").equalsIgnoreCase(r.get("name"))) {
                return fail("Market " + r.get("name") + " already exists");
            }
        }
        Store.markets.add(Json.obj("id", Store.nextId(Store.markets, "id", ""), "name", r.get("name"),
                "city", Json.str(d, "city"), "state", Json.str(d, "state"), "d_id", Json.str(d, "d_id"),
                "address", r.get("address"), "lat", r.get("lat"), "lng", r.get("lng"), "owner", ""));
        return Json.obj("status", true, "msg", "Market added");
    }

    // ---- helpers -------------------------------------------------------------------------------

    static JsonObject fail(String msg) {
        return Json.obj("status", false, "msg", msg);
    }

    /** A whole number from the text, or -1 when it is not one. */
    static int whole(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.replace(",", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }
}
