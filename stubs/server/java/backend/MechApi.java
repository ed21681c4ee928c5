/*
 * Part of the backend stand-in (stubs/server): the endpoints of mechanics, points and rewards:
 * the mechanic list, registration (with the enrolment OTP, shared with the retailer
 * registration), edit, KYC, approval, points, coupon scans and manual codes, gifts, banks, the
 * redemption OTP and redemption, both histories, the red counters and the fleet owners.
 * Mechanics are Store records; this area's own state (coupons, scans, redemptions, gifts, banks,
 * KYC, OTPs, fleet) is seeded from seed-mech.json.
 *
 * A mechanic's list ("ct") follows its status: "India" = active (A), "NA" = waiting for approval (P);
 * a rejected one (R) is in neither. appr_r_m.php is RetailApi's, which hands a mechanic's approval
 * to approve() here. find_rmd.php and emp_remark.php are EmsApi's.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public final class MechApi {

    /** Points a mechanic needs at least to take cash (the app checks the same). */
    static final int MIN_CASH = 800;
    /** A mechanic or retailer with no scan / purchase for this many days is a red counter. */
    static final int RED_DAYS = 30;

    static final List<String> cities = new ArrayList<>();
    static final List<JsonObject> coupons = new ArrayList<>();
    static final List<JsonObject> scans = new ArrayList<>();
    static final List<JsonObject> redemptions = new ArrayList<>();
    static final List<JsonObject> gifts = new ArrayList<>();
    static final List<JsonObject> banks = new ArrayList<>();
    static final List<JsonObject> fleet = new ArrayList<>();
    /** m_id → {"id_type","id_num","img1","img2","img3"}. */
    static final Map<String, JsonObject> kyc = new HashMap<>();
    /** retailer id → date of the last purchase. */
    static final Map<String, String> retailerLast = new HashMap<>();
    /** mobile → the enrolment OTP last sent; mobiles whose OTP was matched. */
    static final Map<String, String> enrollOtps = new HashMap<>();
    static final Set<String> enrollVerified = new HashSet<>();
    /** m_id → the redemption OTP last sent; mechanics whose OTP was matched. */
    static final Map<String, String> redeemOtps = new HashMap<>();
    static final Set<String> redeemVerified = new HashSet<>();
    /** Uploaded images: name → saved file. */
    static final Map<String, Path> images = new LinkedHashMap<>();
    /** m_id of every balance SMS sent, oldest first. */
    static final List<String> smsSent = new ArrayList<>();
    private static final Random random = new Random();

    private MechApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("beat_mech_list.php", MechApi::mechList);
        routes.put("cities.php", MechApi::cityList);
        routes.put("kyc_image_upload.php", MechApi::kycUpload);
        routes.put("kyc/*", MechApi::image);
        routes.put("send_enroll_sms.php", MechApi::sendEnrollOtp);
        routes.put("match_enroll_otp.php", MechApi::matchEnrollOtp);
        routes.put("Mech_Reg.php", MechApi::register);
        routes.put("Mech_Update.php", MechApi::update);
        routes.put("kyc_m_info.php", MechApi::kycInfo);
        routes.put("new_kyc.php", MechApi::newKyc);
        routes.put("get_pts.php", MechApi::points);
        routes.put("scan_qr.php", r -> scan(r, "qrc", "By TraderScan app"));
        routes.put("post_qrcode2.php", r -> scan(r, "qrc", "By QR scan"));
        routes.put("manual_redeem.php", MechApi::manual);
        routes.put("scan_sms_report.php", MechApi::balanceSms);
        routes.put("coupon_history.php", MechApi::couponHistory);
        routes.put("Redeem_history.php", MechApi::redeemHistory);
        routes.put("gift_list.php", MechApi::giftList);
        routes.put("get_bank_list.php", MechApi::bankList);
        routes.put("add_bank.php", MechApi::addBank);
        routes.put("verify_otp.php", MechApi::sendRedeemOtp);
        routes.put("find_otp.php", MechApi::matchRedeemOtp);
        routes.put("redeem_gift_new.php", MechApi::redeem);
        routes.put("dms_dist_list.php", MechApi::distList);
        routes.put("red_counter_m.php", MechApi::redCounterM);
        routes.put("dms_red_counter_r.php", MechApi::redCounterR);
        routes.put("fleet_list.php", MechApi::fleetList);
        routes.put("Fleet_Reg.php", MechApi::fleetReg);
    }

    static void reset() {
        JsonObject seed = Seed.load("seed-mech.json");
        cities.clear();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            cities.add(e.getAsString());
        }
        fill(coupons, seed, "coupons");
        fill(scans, seed, "scans");
        fill(redemptions, seed, "redemptions");
        fill(gifts, seed, "gifts");
        fill(banks, seed, "banks");
        fill(fleet, seed, "fleet");
        kyc.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("kyc").entrySet()) {
            kyc.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        retailerLast.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("retailer_last_purchase").entrySet()) {
            retailerLast.put(e.getKey(), e.getValue().getAsString());
        }
        enrollOtps.clear();
        enrollVerified.clear();
        redeemOtps.clear();
        redeemVerified.clear();
        images.clear();
        smsSent.clear();
    }

    private static void fill(List<JsonObject> list, JsonObject seed, String key) {
        list.clear();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The enrolment OTP last sent to that mobile, or null. */
    public static String enrollOtp(String mobile) {
        synchronized (Backend.LOCK) {
            return enrollOtps.get(mobile);
        }
    }

    /** The redemption OTP last sent for that mechanic, or null. */
    public static String redeemOtp(String mId) {
        synchronized (Backend.LOCK) {
            return redeemOtps.get(mId);
        }
    }

    /** A copy of the mechanic's record, or null. */
    public static JsonObject mechanic(String mId) {
        synchronized (Backend.LOCK) {
            JsonObject m = Store.mechanic(mId);
            return m == null ? null : m.deepCopy();
        }
    }

    /** The first mechanic with that phone, a copy, or null. */
    public static JsonObject mechanicByPhone(String phone) {
        synchronized (Backend.LOCK) {
            JsonObject m = Store.first(Store.mechanics, "Phone", phone);
            return m == null ? null : m.deepCopy();
        }
    }

    /** Sets a mechanic's points (a test's starting balance). */
    public static void setPoints(String mId, int pts) {
        synchronized (Backend.LOCK) {
            Store.mechanic(mId).addProperty("total_pts", String.valueOf(pts));
        }
    }

    public static JsonObject kycOf(String mId) {
        synchronized (Backend.LOCK) {
            JsonObject k = kyc.get(mId);
            return k == null ? null : k.deepCopy();
        }
    }

    /** Copies of that mechanic's scans / redemptions / banks, oldest first. */
    public static List<JsonObject> scansOf(String mId) {
        return copies(scans, "m_id", mId);
    }

    public static List<JsonObject> redemptionsOf(String mId) {
        return copies(redemptions, "m_id", mId);
    }

    public static List<JsonObject> fleetOf(String lmeId) {
        return copies(fleet, "lme_id", lmeId);
    }

    public static List<String> smsSent() {
        synchronized (Backend.LOCK) {
            return new ArrayList<>(smsSent);
        }
    }

    private static List<JsonObject> copies(List<JsonObject> table, String key, String value) {
        synchronized (Backend.LOCK) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : Store.where(table, x -> Json.str(x, key).equals(value))) {
                out.add(o.deepCopy());
            }
            return out;
        }
    }

    /** True once that mobile's enrolment OTP was matched (a registration may then be saved). */
    static boolean enrollVerified(String mobile) {
        return enrollVerified.contains(mobile);
    }

    // ---- mechanics -----------------------------------------------------------------------------

    /** The mechanic as the app reads it: "Country" is "India" once active, "NA" until then. */
    static JsonObject shown(JsonObject m) {
        JsonObject c = m.deepCopy();
        c.remove("owner");
        if (!Store.ACTIVE.equals(Json.str(m, "status"))) {
            c.addProperty("Country", "NA");
        }
        return c;
    }

    /**
     * beat_mech_list.php: u_id, d_id, ct ("India" active, "NA" awaiting approval) → {"status":true,
     * "result":[mechanics of that distributor in the user's scope]} or {"status":false,"msg"}.
     */
    static Object mechList(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        if (u == null) {
            return fail("Unknown user");
        }
        String want = "NA".equals(r.get("ct")) ? Store.PENDING : Store.ACTIVE;
        JsonArray result = new JsonArray();
        for (JsonObject m : Store.ownedBy(Store.mechanics, u)) {
            if (Json.str(m, "d_id").equals(r.get("d_id")) && want.equals(Json.str(m, "status"))) {
                result.add(shown(m));
            }
        }
        if (result.size() == 0) {
            return fail(Store.PENDING.equals(want) ? "No mechanic awaiting approval" : "No mechanic found");
        }
        return Json.obj("status", true, "msg", "", "result", result);
    }

    /** cities.php: LME_Id → {"city_list":[{"city"}]}: the known cities and those of the user's markets. */
    static Object cityList(Request r) {
        Set<String> names = new TreeSet<>(cities);
        Store.User u = Store.user(r.get("LME_Id"));
        if (u != null) {
            for (JsonObject m : Store.marketsOf(u)) {
                names.add(Json.str(m, "city"));
            }
        }
        JsonArray list = new JsonArray();
        for (String c : names) {
            list.add(Json.obj("city", c));
        }
        return Json.obj("city_list", list);
    }

    /**
     * kyc_image_upload.php: multipart fileToUpload (+ key) → {"status":true,"img":name,"img_link":url}.
     * The image is then served at img_link.
     */
    static Object kycUpload(Request r) {
        Request.Upload up = r.upload("fileToUpload");
        if (up == null || !Files.isRegularFile(up.path)) {
            return fail("No file received");
        }
        String ext = up.fileName != null && up.fileName.contains(".")
                ? up.fileName.substring(up.fileName.lastIndexOf('.')) : ".jpg";
        String name = "kyc_" + (images.size() + 1) + ext;
        images.put(name, up.path);
        return Json.obj("status", true, "img", name,
                "img_link", "http://parts-portal.example/apps/mlp/kyc/" + name, "msg", "Uploaded");
    }

    /** kyc/<name>: an uploaded image. */
    static Object image(Request r) throws Exception {
        Path p = images.get(r.file);
        if (p == null) {
            return Reply.notFound(r.path);
        }
        return Reply.bytes(r.file.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(p));
    }

    /**
     * send_enroll_sms.php: the whole registration form of a mechanic (it has PassbookNo) or a
     * retailer (firm), or only "mobile" to resend → a new OTP for that mobile ("sent by SMS"), or
     * {"status":false,"msg"} when the number is invalid or already registered.
     */
    static Object sendEnrollOtp(Request r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("[1-9][0-9]{9}")) {
            return fail("Enter a valid 10 digit mobile number");
        }
        if (r.has("PassbookNo") && Store.first(Store.mechanics, "Phone", mobile) != null) {
            return fail("Mechanic with mobile " + mobile + " is already registered");
        }
        if (r.has("firm") && Store.first(Store.retailers, "contact", mobile) != null) {
            return fail("Retailer with mobile " + mobile + " is already registered");
        }
        String otp = String.valueOf(1000 + random.nextInt(9000));
        enrollOtps.put(mobile, otp);
        enrollVerified.remove(mobile);
        return Json.obj("status", true, "msg", "OTP sent to " + mobile);
    }

    /** match_enroll_otp.php: mobile, otp → {"status":true,"msg"} and the mobile counts as verified. */
    static Object matchEnrollOtp(Request r) {
        String expected = enrollOtps.get(r.get("mobile"));
        if (expected == null) {
            return fail("No OTP was sent to this number");
        }
        if (!expected.equals(r.get("otp"))) {
            return fail("Invalid OTP");
        }
        enrollVerified.add(r.get("mobile"));
        return Json.obj("status", true, "msg", "Mobile number verified");
    }

    /**
     * Mech_Reg.php: the 21 form fields (LME_Id, PassbookNo, Phone, mobile, name, shop, d_id, mkt, pin,
     * city, state, img1..3, address, address_ID, id_type, id_num, loc, lat, lng) → a new mechanic,
     * waiting for approval, in that distributor's "NA" list. Needs the mobile verified by OTP.
     */
    static Object register(Request r) {
        Store.User u = Store.user(r.get("LME_Id"));
        if (u == null) {
            return fail("Unknown user");
        }
        String mobile = r.get("mobile");
        if (!enrollVerified(mobile)) {
            return fail("Mobile number is not verified");
        }
        if (Store.first(Store.mechanics, "Phone", mobile) != null) {
            return fail("Mechanic with mobile " + mobile + " is already registered");
        }
        JsonObject d = Store.distributor(r.get("d_id"));
        if (d == null) {
            return fail("Select a distributor");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", Store.nextId(Store.mechanics, "id", ""));
        String mId = Store.nextId(Store.mechanics, "M_id", "M");
        m.addProperty("M_id", mId);
        m.addProperty("Name", r.get("name"));
        m.addProperty("Phone", mobile);
        m.addProperty("PassbookNo", r.get("PassbookNo", mobile));
        m.addProperty("WorkshopeName", r.get("shop"));
        m.addProperty("Address", r.get("address"));
        m.addProperty("City", r.get("city"));
        m.addProperty("Distt", "");
        m.addProperty("State", r.get("state"));
        m.addProperty("Pincode", r.get("pin"));
        m.addProperty("Country", "NA");
        m.addProperty("d_id", Json.str(d, "d_id"));
        m.addProperty("dname", Json.str(d, "name"));
        m.addProperty("market", r.get("mkt"));
        m.addProperty("kyc", r.has("id_num") ? "YES" : "NO");
        m.addProperty("status", Store.PENDING);
        m.addProperty("total_pts", "0");
        m.addProperty("redeem_pts", "0");
        m.addProperty("coupon_scn", "0");
        m.addProperty("EnrollmentDate", Store.today().format(Seed.DATE));
        m.addProperty("AddOnId", r.get("address_ID"));
        m.addProperty("BuyFrmRetail", "");
        m.addProperty("LME_Id", u.lgnId);
        m.addProperty("owner", u.lgnId);
        Store.mechanics.add(m);
        if (r.has("id_num")) {
            kyc.put(mId, Json.obj("id_type", r.get("id_type"), "id_num", r.get("id_num"),
                    "img1", r.get("img1"), "img2", r.get("img2"), "img3", r.get("img3")));
        }
        enrollVerified.remove(mobile);
        enrollOtps.remove(mobile);
        return Json.obj("status", true, "msg", "Mechanic registered", "m_id", mId);
    }

    /** Mech_Update.php: m_id, by_id, shop, name, mobile, mkt, add, city, state, pin → {"status","msg"}. */
    static Object update(Request r) {
        JsonObject m = Store.mechanic(r.get("m_id"));
        if (m == null) {
            return fail("Mechanic not found");
        }
        String mobile = r.get("mobile");
        if (!mobile.matches("[1-9][0-9]{9}")) {
            return fail("Enter a valid 10 digit mobile number");
        }
        JsonObject other = Store.first(Store.mechanics, "Phone", mobile);
        if (other != null && other != m) {
            return fail("Mobile " + mobile + " belongs to another mechanic");
        }
        if (r.get("name").isEmpty() || r.get("shop").isEmpty()) {
            return fail("Name and shop are required");
        }
        m.addProperty("WorkshopeName", r.get("shop"));
        m.addProperty("Name", r.get("name"));
        m.addProperty("Phone", mobile);
        m.addProperty("market", r.get("mkt"));
        m.addProperty("Address", r.get("add"));
        m.addProperty("City", r.get("city"));
        m.addProperty("State", r.get("state"));
        m.addProperty("Pincode", r.get("pin"));
        return Json.obj("status", true, "msg", "");
    }

    /** kyc_m_info.php: LME_Id, m_id → {"status":true,"kyc":{id_num, img1..3 (links or "")}}. */
    static Object kycInfo(Request r) {
        JsonObject k = kyc.get(r.get("m_id"));
        if (k == null) {
            return fail("KYC not submitted");
        }
        JsonObject out = Json.obj("id_num", Json.str(k, "id_num"));
        for (String img : new String[]{"img1", "img2", "img3"}) {
            String name = Json.str(k, img);
            out.addProperty(img, name.isEmpty() ? "" : "http://parts-portal.example/apps/mlp/kyc/" + name);
        }
        return Json.obj("status", true, "msg", "", "kyc", out);
    }

    /** new_kyc.php: m_id, LME_Id, id_type, id_num, img1..3 → the mechanic's KYC; kyc becomes "YES". */
    static Object newKyc(Request r) {
        JsonObject m = Store.mechanic(r.get("m_id"));
        if (m == null) {
            return fail("Mechanic not found");
        }
        if (r.get("id_num").isEmpty()) {
            return fail("Enter the ID number");
        }
        if (r.get("img1").isEmpty()) {
            return fail("Upload the ID photo");
        }
        kyc.put(Json.str(m, "M_id"), Json.obj("id_type", r.get("id_type"), "id_num", r.get("id_num"),
                "img1", r.get("img1"), "img2", r.get("img2"), "img3", r.get("img3")));
        m.addProperty("kyc", "YES");
        return Json.obj("status", true, "msg", "KYC updated");
    }

    /**
     * appr_r_m.php: u_id, id, type (M mechanic, R retailer), sts (A approve, R reject) → the record's
     * status. Only a manager (RM/AH) of the record's owner may decide.
     */
    static Object approve(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        if (u == null || !u.isManager()) {
            return fail("Only an RM or AH can approve");
        }
        JsonObject rec = "R".equals(r.get("type")) ? Store.retailer(r.get("id")) : Store.mechanic(r.get("id"));
        if (rec == null || !Store.scope(u).contains(Json.str(rec, "owner"))) {
            return fail("Record not found");
        }
        String sts = r.get("sts");
        if (!Store.ACTIVE.equals(sts) && !Store.REJECTED.equals(sts)) {
            return fail("Unknown decision");
        }
        rec.addProperty("status", sts);
        if (Store.ACTIVE.equals(sts) && rec.has("Country")) {
            rec.addProperty("Country", "India");
        }
        return Json.obj("status", true, "msg", Store.ACTIVE.equals(sts) ? "Approved" : "Rejected");
    }

    /** get_pts.php: m_id → {"status":true,"info":{mechanic},"pts":total,"msg"}. */
    static Object points(Request r) {
        JsonObject m = Store.mechanic(r.get("m_id"));
        if (m == null) {
            return fail("Mechanic not found");
        }
        return Json.obj("status", true, "info", shown(m), "pts", Json.str(m, "total_pts"), "msg", "");
    }

    // ---- points --------------------------------------------------------------------------------

    /**
     * Credits a coupon code to a mechanic once. Returns the scan record, or a failure
     * {"status":false,"msg"} as a JsonObject with "fail".
     */
    private static JsonObject credit(String mId, String code, String by, String remark) {
        JsonObject m = Store.mechanic(mId);
        if (m == null) {
            return Json.obj("fail", "Mechanic not found");
        }
        if (!Store.ACTIVE.equals(Json.str(m, "status"))) {
            return Json.obj("fail", "Mechanic is not approved yet");
        }
        String c = code == null ? "" : code.trim().toUpperCase();
        JsonObject coupon = Store.first(coupons, "code", c);
        if (coupon == null) {
            return Json.obj("fail", "Invalid code " + c);
        }
        JsonObject used = Store.first(scans, "p_num", c);
        if (used != null) {
            return Json.obj("fail", "Code " + c + " is already used on " + Json.str(used, "date"));
        }
        JsonObject p = Store.product(Json.str(coupon, "part_num"));
        String pts = p == null ? "0" : Json.str(p, "mlp_pts");
        double total = Json.num(m, "total_pts") + Double.parseDouble(pts);
        m.addProperty("total_pts", Json.numText(total));
        m.addProperty("coupon_scn", Json.numText(Json.num(m, "coupon_scn") + 1));
        JsonObject s = Json.obj("s_no", Store.nextId(scans, "s_no", ""), "m_id", Json.str(m, "M_id"),
                "p_num", c, "part_num", Json.str(coupon, "part_num"), "scn_pts", pts, "date", Store.nowText(),
                "pts_by", by, "remark", remark, "total_pts", Json.numText(total),
                "sap_code", p == null ? "" : Json.str(p, "SAP_CODE"));
        scans.add(s);
        return s;
    }

    /**
     * scan_qr.php / post_qrcode2.php: m_id, k_dwara, qrc (+ device and position fields) →
     * {"status":true,"details":{"sap_code","point","part_num"},"msg"} or {"status":false,"msg"}.
     */
    static Object scan(Request r, String codeKey, String remark) {
        JsonObject s = credit(r.get("m_id"), r.get(codeKey), r.get("k_dwara"), remark);
        if (s.has("fail")) {
            return fail(Json.str(s, "fail"));
        }
        return Json.obj("status", true, "msg", "POINT ADDED",
                "details", Json.obj("sap_code", Json.str(s, "sap_code"), "point", Json.str(s, "scn_pts"),
                        "part_num", Json.str(s, "part_num")));
    }

    /** manual_redeem.php: k_dwara, m_id, code, lat, lang, addo → {"status","msg"}. */
    static Object manual(Request r) {
        JsonObject s = credit(r.get("m_id"), r.get("code"), r.get("k_dwara"), "Manual");
        if (s.has("fail")) {
            return fail(Json.str(s, "fail"));
        }
        return Json.obj("status", true, "msg", Json.str(s, "scn_pts") + " points added for "
                + Json.str(s, "part_num") + ". Balance: " + Json.str(s, "total_pts"));
    }

    /** scan_sms_report.php: m_id → the balance SMS is sent to the mechanic. */
    static Object balanceSms(Request r) {
        JsonObject m = Store.mechanic(r.get("m_id"));
        if (m == null) {
            return fail("Mechanic not found");
        }
        smsSent.add(Json.str(m, "M_id"));
        return Json.obj("status", true, "msg", "Balance SMS sent to " + Json.str(m, "Phone"));
    }

    /** coupon_history.php: m_id → {"status":true,"details":[scans, newest first]}. */
    static Object couponHistory(Request r) {
        return history(scans, r.get("m_id"));
    }

    /** Redeem_history.php: m_id → {"status":true,"details":[redemptions, newest first]}. */
    static Object redeemHistory(Request r) {
        return history(redemptions, r.get("m_id"));
    }

    private static Object history(List<JsonObject> table, String mId) {
        List<JsonObject> rows = Store.where(table, x -> Json.str(x, "m_id").equals(mId));
        if (rows.isEmpty()) {
            // an empty details list: the app toasts the list as text ("[]")
            return Json.obj("status", false, "details", new JsonArray());
        }
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i).deepCopy());
        }
        return Json.obj("status", true, "details", out);
    }

    // ---- rewards -------------------------------------------------------------------------------

    /** gift_list.php: type, max → {"status":true,"range":[slots up to max],"gift":[their gifts]}. */
    static Object giftList(Request r) {
        double max = Json.num(Json.obj("v", r.get("max")), "v");
        TreeSet<Integer> slots = new TreeSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject g : gifts) {
            double p = Json.num(g, "points");
            if (p <= max) {
                slots.add((int) p);
                list.add(g.deepCopy());
            }
        }
        if (slots.isEmpty()) {
            return Json.obj("status", false, "msg", "No gift available for " + r.get("max") + " points",
                    "range", new JsonArray(), "gift", new JsonArray());
        }
        JsonArray range = new JsonArray();
        for (int s : slots) {
            range.add(String.valueOf(s));
        }
        return Json.obj("status", true, "msg", "", "range", range, "gift", list);
    }

    /** get_bank_list.php: mid → {"status":true,"result":[banks]} or {"status":false,"msg"}. */
    static Object bankList(Request r) {
        List<JsonObject> rows = Store.where(banks, b -> Json.str(b, "m_id").equals(r.get("mid")));
        if (rows.isEmpty()) {
            return fail("No bank account added");
        }
        return Json.obj("status", true, "msg", "", "result", Json.array(rows));
    }

    /** add_bank.php: m_id, acc_number, benf_name, ifsc_code, bank_name → a new bank account. */
    static Object addBank(Request r) {
        if (Store.mechanic(r.get("m_id")) == null) {
            return fail("Mechanic not found");
        }
        if (r.get("benf_name").isEmpty()) {
            return fail("Enter the beneficiary name");
        }
        if (!r.get("acc_number").matches("[0-9]{9,18}")) {
            return fail("Enter a valid account number");
        }
        String ifsc = r.get("ifsc_code").toUpperCase();
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            return fail("Enter a valid IFSC code");
        }
        if (r.get("bank_name").isEmpty()) {
            return fail("Enter the bank name");
        }
        banks.add(Json.obj("tbl_id", Store.nextId(banks, "tbl_id", ""), "m_id", r.get("m_id"),
                "acc_number", r.get("acc_number"), "benf_name", r.get("benf_name"), "ifsc_code", ifsc,
                "bank_name", r.get("bank_name")));
        return Json.obj("status", true, "msg", "Bank account added");
    }

    /** verify_otp.php: mid → a redemption OTP sent to the mechanic's mobile. */
    static Object sendRedeemOtp(Request r) {
        JsonObject m = Store.mechanic(r.get("mid"));
        if (m == null) {
            return fail("Mechanic not found");
        }
        redeemOtps.put(Json.str(m, "M_id"), String.valueOf(1000 + random.nextInt(9000)));
        redeemVerified.remove(Json.str(m, "M_id"));
        return Json.obj("status", true, "msg", "OTP sent to " + Json.str(m, "Phone"));
    }

    /** find_otp.php: mid, otp → {"status":true,"details":"..."} (RespoPojo). */
    static Object matchRedeemOtp(Request r) {
        String expected = redeemOtps.get(r.get("mid"));
        if (expected == null || !expected.equals(r.get("otp"))) {
            return Json.obj("status", false, "details", "Invalid OTP");
        }
        redeemVerified.add(r.get("mid"));
        return Json.obj("status", true, "details", "OTP verified");
    }

    /**
     * redeem_gift_new.php: m_id, u_id, scan_pts, L_part_num (gift name, or "NEFT/RTGS" for cash),
     * redeem_gift, bank (cash), remark → deducts the points and records the redemption.
     * {"status":1,"msg"} or {"status":0,"msg"}. Needs the mechanic's OTP matched first.
     */
    static Object redeem(Request r) {
        String mId = r.get("m_id");
        JsonObject m = Store.mechanic(mId);
        if (m == null) {
            return Json.obj("status", 0, "msg", "Mechanic not found");
        }
        if (!redeemVerified.contains(mId)) {
            return Json.obj("status", 0, "msg", "OTP not verified");
        }
        double pts = Json.num(Json.obj("v", r.get("scan_pts")), "v");
        double total = Json.num(m, "total_pts");
        boolean cash = "NEFT/RTGS".equals(r.get("L_part_num"));
        if (pts <= 0) {
            return Json.obj("status", 0, "msg", "Nothing to redeem");
        }
        if (pts > total) {
            return Json.obj("status", 0, "msg", "Insufficient points");
        }
        if (cash) {
            if (pts < MIN_CASH) {
                return Json.obj("status", 0, "msg", "Min limit is " + MIN_CASH + " pts");
            }
            JsonObject b = Store.first(banks, "tbl_id", r.get("bank"));
            if (b == null || !Json.str(b, "m_id").equals(mId)) {
                return Json.obj("status", 0, "msg", "Select a bank account");
            }
        } else {
            boolean found = false;
            for (JsonObject g : gifts) {
                found |= Json.str(g, "gift").equals(r.get("L_part_num")) && Json.num(g, "points") == pts;
            }
            if (!found) {
                return Json.obj("status", 0, "msg", "No such gift for " + r.get("scan_pts") + " points");
            }
        }
        m.addProperty("total_pts", Json.numText(total - pts));
        m.addProperty("redeem_pts", Json.numText(Json.num(m, "redeem_pts") + pts));
        redemptions.add(Json.obj("s_no", Store.nextId(redemptions, "s_no", ""), "m_id", mId,
                "scn_pts", Json.numText(pts), "p_num", r.get("L_part_num"), "redeem_gift", r.get("redeem_gift"),
                "bank_id", cash ? r.get("bank") : "", "remark", r.get("remark"), "date", Store.nowText(),
                "pts_by", r.get("u_id"), "redm_status", "Pending", "total_pts", Json.numText(total - pts)));
        redeemVerified.remove(mId);
        redeemOtps.remove(mId);
        return Json.obj("status", 1, "msg", "Redemption requested");
    }

    // ---- red counters --------------------------------------------------------------------------

    /** dms_dist_list.php: uid → {"status":true,"data":[{name, lgn_id, pass, d_id}],"msg"}. */
    static Object distList(Request r) {
        Store.User u = Store.user(r.get("uid"));
        if (u == null) {
            return fail("Unknown user");
        }
        JsonArray data = new JsonArray();
        for (JsonObject d : Store.distributorsOf(u)) {
            data.add(Json.obj("name", Json.str(d, "name"), "lgn_id", Json.str(d, "lgn_id"),
                    "pass", Json.str(d, "pass"), "d_id", Json.str(d, "d_id")));
        }
        return Json.obj("status", true, "msg", "", "data", data);
    }

    private static boolean red(String lastDate) {
        if (lastDate.isEmpty()) {
            return true;
        }
        LocalDate d = LocalDate.parse(lastDate.substring(0, 10), Seed.DATE);
        return d.isBefore(Store.today().minusDays(RED_DAYS));
    }

    /**
     * red_counter_m.php: u_id, did (distributor login id) → {"status":true,"details":[{name, phone,
     * passbook_no, dc, lst_date, m_id}]}: the active mechanics of that distributor with no scan for
     * RED_DAYS days.
     */
    static Object redCounterM(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        JsonObject d = Store.first(Store.distributors, "lgn_id", r.get("did"));
        if (u == null || d == null) {
            return Json.obj("status", false, "details", new JsonArray());
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : Store.ownedBy(Store.mechanics, u)) {
            if (!Json.str(m, "d_id").equals(Json.str(d, "d_id")) || !Store.ACTIVE.equals(Json.str(m, "status"))) {
                continue;
            }
            String last = "";
            for (JsonObject s : scans) {
                if (Json.str(s, "m_id").equals(Json.str(m, "M_id")) && Json.str(s, "date").compareTo(last) > 0) {
                    last = Json.str(s, "date");
                }
            }
            if (red(last)) {
                out.add(Json.obj("name", Json.str(m, "Name"), "phone", Json.str(m, "Phone"),
                        "passbook_no", Json.str(m, "PassbookNo"), "dc", Json.str(d, "name"),
                        "lst_date", last.isEmpty() ? "Never" : last.substring(0, 10), "m_id", Json.str(m, "M_id")));
            }
        }
        return Json.obj("status", true, "details", out);
    }

    /**
     * dms_red_counter_r.php: u_id, did → {"status":true,"details":[{name, phone, shop_name, dc,
     * lst_date, r_id}]}: the active retailers of that distributor with no purchase (the seed's last one or
     * a newer order through the app) for RED_DAYS days.
     */
    static Object redCounterR(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        JsonObject d = Store.first(Store.distributors, "lgn_id", r.get("did"));
        if (u == null || d == null) {
            return Json.obj("status", false, "details", new JsonArray());
        }
        JsonArray out = new JsonArray();
        for (JsonObject x : Store.ownedBy(Store.retailers, u)) {
            if (!Json.str(x, "d_id").equals(Json.str(d, "d_id")) || !Store.ACTIVE.equals(Json.str(x, "status"))) {
                continue;
            }
            String last = retailerLast.getOrDefault(Json.str(x, "id"), "");
            for (JsonObject o : RetailApi.retOrders) {
                if (Json.str(o, "r_id").equals(Json.str(x, "id")) && Json.str(o, "date").compareTo(last) > 0) {
                    last = Json.str(o, "date");
                }
            }
            if (red(last)) {
                out.add(Json.obj("name", Json.str(x, "name"), "phone", Json.str(x, "contact"),
                        "shop_name", Json.str(x, "shop"), "dc", Json.str(d, "name"),
                        "lst_date", last.isEmpty() ? "Never" : last, "r_id", Json.str(x, "id")));
            }
        }
        return Json.obj("status", true, "details", out);
    }

    // ---- fleet ---------------------------------------------------------------------------------

    /** fleet_list.php: lme_id → {"status":2,"result":[fleet owners]} (2 = found), else {"status":1}. */
    static Object fleetList(Request r) {
        List<JsonObject> rows = Store.where(fleet, f -> Json.str(f, "lme_id").equalsIgnoreCase(r.get("lme_id")));
        if (rows.isEmpty()) {
            return Json.obj("status", 1, "result", new JsonArray());
        }
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i).deepCopy());
        }
        return Json.obj("status", 2, "result", out);
    }

    /** Fleet_Reg.php: lme_id, name, firm_name, contact, address, gst → a new fleet owner. */
    static Object fleetReg(Request r) {
        if (Store.user(r.get("lme_id")) == null) {
            return fail("Unknown user");
        }
        if (r.get("name").isEmpty() || r.get("firm_name").isEmpty()) {
            return fail("Enter the name and the firm");
        }
        if (!r.get("contact").matches("[1-9][0-9]{9}")) {
            return fail("Enter a valid 10 digit mobile number");
        }
        if (Store.first(fleet, "contact", r.get("contact")) != null) {
            return fail("Fleet owner with mobile " + r.get("contact") + " is already registered");
        }
        fleet.add(Json.obj("fo_id", Store.nextId(fleet, "fo_id", ""), "name", r.get("name"),
                "firm_name", r.get("firm_name"), "contact", r.get("contact"), "address", r.get("address"),
                "gst", r.get("gst").toUpperCase(), "enrl", Store.today().format(Seed.DATE), "lme_id",
                Store.user(r.get("lme_id")).lgnId));
        return Json.obj("status", true, "msg", "Fleet owner registered");
    }

    static JsonObject fail(String msg) {
        return Json.obj("status", false, "msg", msg);
    }
}
