/*
 * Part of the backend stand-in (stubs/server): the endpoints of the work day (EMS), call reports, remarks and reports:
 * the work state (crnt_status.php) that each report start and end moves (report_t.php, getLocation.php),
 * the reports (my_report.php), the team (emp_list.php), the daily performance page, the day's track (live_track.php),
 * the party search (find_rmd.php) and the remarks (emp_remark.php, view_remark.php, and for a manager get_report.php
 * and appr_remark.php on reports.example), and the EMS section's banner image.
 * Works on Store (shared records, Store.remarks among them) and on its own state below; seeded from seed-ems.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class EmsApi {
    public static final String NEW = "NEW";
    /** The report types that report_t.php opens and closes; a transit leg (getLocation.php) is TRANSIT. */
    private static final List<String> REPORT_TYPES = List.of("WORK_HOME", "TO_MARKET", "TO_HOME", "ON_CALL");

    /** login id → open work state (NEW, WORK_HOME, TO_MARKET, TO_HOME, ON_CALL, TRANSIT_IN); NEW when absent. */
    private static final Map<String, String> states = new HashMap<>();
    /** login id → date of joining. */
    private static final Map<String, String> joined = new HashMap<>();
    /**
     * The work-day reports: "id", "emp_id", "report_type", "status" (P/A/R), "s_dt", "s_add" (start), "dt", "address"
     * (end; "" while open), "main_remark", "shop", "mobile", "dist", "sec_value", "city", "lat", "lng".
     */
    private static final List<JsonObject> reports = new ArrayList<>();
    /** Seeded positions of earlier hours and days; live_track.php adds those posted to location.php (Store.locations). */
    private static final List<Store.LocationPoint> track = new ArrayList<>();

    private EmsApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        // EmpSectionActivity asks https://app.example/..., Util.URL_CURRENT_STATUS names parts-portal.example
        routes.put("crnt_status.php", EmsApi::currentStatus);
        routes.put("report_t.php", EmsApi::report);
        routes.put("getLocation.php", EmsApi::transit);
        routes.put("my_report.php", EmsApi::myReports);
        routes.put("emp_list.php", EmsApi::employees);
        routes.put("daily_perf_report.php", EmsApi::dailyPerf);
        routes.put("live_track.php", EmsApi::liveTrack);
        routes.put("find_rmd.php", EmsApi::findParties);
        routes.put("emp_remark.php", EmsApi::addRemark);
        routes.put("view_remark.php", EmsApi::viewRemarks);
        // EmpReportActivity's two hard-coded URLs (host reports.example)
        routes.put("get_report.php", EmsApi::teamRemarks);
        routes.put("reports.example/apps/mlp/rest_api/report_app/appr_remark.php", EmsApi::approveRemark);
        // the EMS section's banner (https://app.example/apps/dms/img_file/lmn_01.jpeg)
        routes.put("img_file/*", r -> Reply.bytes("image/png", CoreApi.png(640, 240, "#00695C")));
    }

    static void reset() {
        JsonObject seed = Seed.load("seed-ems.json");
        states.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("states").entrySet()) {
            states.put(e.getKey(), e.getValue().getAsString());
        }
        joined.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("joined").entrySet()) {
            joined.put(e.getKey(), e.getValue().getAsString());
        }
        reports.clear();
        for (JsonElement e : seed.getAsJsonArray("reports")) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("s_dt", (Json.str(r, "s_dt") + " " + Json.str(r, "s_time")).trim());
            r.addProperty("dt", (Json.str(r, "dt") + " " + Json.str(r, "time")).trim());
            r.remove("s_time");
            r.remove("time");
            reports.add(r);
        }
        for (JsonElement e : seed.getAsJsonArray("remarks")) {
            JsonObject r = e.getAsJsonObject();
            r.addProperty("date", Json.str(r, "date") + " " + Json.str(r, "time"));
            r.remove("time");
            Store.remarks.add(r);
        }
        track.clear();
        for (JsonElement e : seed.getAsJsonArray("track")) {
            JsonObject t = e.getAsJsonObject();
            Store.LocationPoint p = new Store.LocationPoint();
            p.lgnId = Json.str(t, "lgn_id");
            p.at = Json.str(t, "date") + " " + Json.str(t, "time");
            p.type = "1";
            p.lat = Json.str(t, "lat");
            p.lng = Json.str(t, "lng");
            p.add = Json.str(t, "add");
            track.add(p);
        }
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The user's open work state (NEW when none). */
    public static String state(String lgnId) {
        synchronized (Backend.LOCK) {
            Store.User u = Store.user(lgnId);
            return u == null ? NEW : stateOf(u);
        }
    }

    /** Copies of the user's work-day reports, oldest first (the open one has an empty "dt"). */
    public static List<JsonObject> reportsOf(String lgnId) {
        synchronized (Backend.LOCK) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : reports) {
                if (Json.str(r, "emp_id").equalsIgnoreCase(lgnId)) {
                    out.add(r.deepCopy());
                }
            }
            return out;
        }
    }

    /** Copies of the remarks that user filed, oldest first. */
    public static List<JsonObject> remarksBy(String lgnId) {
        synchronized (Backend.LOCK) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : Store.remarks) {
                if (Json.str(r, "by").equalsIgnoreCase(lgnId)) {
                    out.add(r.deepCopy());
                }
            }
            return out;
        }
    }

    // ---- the work state ------------------------------------------------------------------------

    /** crnt_status.php: u_id → {"status":true,"details":"<state>"} or {"status":false,"msg"}. */
    static Object currentStatus(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        if (u == null) {
            return CoreApi.fail("Unknown user");
        }
        return Json.obj("status", true, "details", stateOf(u), "msg", "");
    }

    /**
     * report_t.php: emp_id, flag ("0" opens a report of report_type, "1" closes it), report_type (WORK_HOME, TO_MARKET,
     * TO_HOME, ON_CALL), add, lat, lng, remark, and for a call dist (party type), shop, mobile, city, sec_value; the
     * call start also sends dev_id and os. One report is open at a time. → {"status":bool,"info"}; a call start by a
     * user who may no longer work here (inactive, or the id reset on another device) gets "is_out":true and "msg".
     */
    static Object report(Request r) {
        Store.User u = Store.user(r.get("emp_id"));
        if (u == null) {
            return info(false, "Unknown employee");
        }
        if (r.fields.containsKey("dev_id")) {
            boolean otherDevice = u.devId != null && !u.devId.isEmpty() && !u.devId.equals(r.get("dev_id"));
            if (!u.isActive() || otherDevice) {
                return Json.obj("status", true, "is_out", true, "info", "Session closed",
                        "msg", u.isActive() ? "Your ID is active on another device. Please login again."
                                : "Your account is inactive. Please contact your RM.");
            }
        }
        if (!u.isActive()) {
            return info(false, "Your account is inactive");
        }
        String type = r.get("report_type");
        if (!REPORT_TYPES.contains(type)) {
            return info(false, "Unknown report type " + type);
        }
        if (!r.has("lat") || !r.has("lng")) {
            return info(false, "Location not found");
        }
        String state = stateOf(u);
        if ("0".equals(r.get("flag"))) {
            if (!NEW.equals(state)) {
                return info(false, "Kindly close " + label(state) + " first");
            }
            JsonObject rep = open(u, type, r.get("add"));
            rep.addProperty("lat", r.get("lat"));
            rep.addProperty("lng", r.get("lng"));
            states.put(u.lgnId, type);
            return info(true, label(type) + " started");
        }
        if (!type.equals(state)) {
            return info(false, "No " + label(type) + " is open");
        }
        if (!"ON_CALL".equals(type) && !r.has("remark")) {
            return info(false, "Enter Remarks");
        }
        JsonObject rep = openReport(u, type);
        rep.addProperty("dt", Store.nowText());
        rep.addProperty("address", r.get("add"));
        rep.addProperty("main_remark", r.get("remark"));
        rep.addProperty("shop", r.get("shop"));
        rep.addProperty("mobile", r.get("mobile"));
        rep.addProperty("dist", r.get("dist"));
        rep.addProperty("city", r.get("city"));
        rep.addProperty("sec_value", r.get("sec_value"));
        states.put(u.lgnId, NEW);
        return info(true, label(type) + " closed");
    }

    /**
     * getLocation.php: emp_id, flag ("1" starts a transit leg, "0" ends it), s_lat, s_long, l_add → {"status":bool}
     * (false without a position, or when the leg cannot start or end in the current state).
     */
    static Object transit(Request r) {
        Store.User u = Store.user(r.get("emp_id"));
        if (u == null || !r.has("s_lat") || !r.has("s_long")) {
            return Json.obj("status", false);
        }
        String state = stateOf(u);
        if ("1".equals(r.get("flag"))) {
            if (!NEW.equals(state)) {
                return Json.obj("status", false, "msg", "Kindly close " + label(state) + " first");
            }
            JsonObject rep = open(u, "TRANSIT", r.get("l_add"));
            rep.addProperty("lat", r.get("s_lat"));
            rep.addProperty("lng", r.get("s_long"));
            states.put(u.lgnId, "TRANSIT_IN");
            return Json.obj("status", true);
        }
        if (!"TRANSIT_IN".equals(state)) {
            return Json.obj("status", false, "msg", "No transit is open");
        }
        JsonObject rep = openReport(u, "TRANSIT");
        rep.addProperty("dt", Store.nowText());
        rep.addProperty("address", r.get("l_add"));
        states.put(u.lgnId, NEW);
        return Json.obj("status", true);
    }

    // ---- reports -------------------------------------------------------------------------------

    /**
     * my_report.php: emp_id, [dt_from, dt_to] (yyyy-MM-dd, both or none) → {"status":true,"details":[...]}: the
     * employee's closed reports, newest first, ended within the dates when given.
     */
    static Object myReports(Request r) {
        Store.User u = Store.user(r.get("emp_id"));
        JsonArray details = new JsonArray();
        if (u != null) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rep : reports) {
                if (Json.str(rep, "emp_id").equals(u.lgnId) && !Json.str(rep, "dt").isEmpty()
                        && inRange(Json.str(rep, "dt"), r.get("dt_from"), r.get("dt_to"))) {
                    list.add(rep);
                }
            }
            list.sort(Comparator.comparing((JsonObject x) -> Json.str(x, "dt")).reversed());
            for (JsonObject rep : list) {
                details.add(Json.obj(
                        "emp_id", u.lgnId,
                        "name", u.name,
                        "dt", Json.str(rep, "dt"),
                        "report_type", Json.str(rep, "report_type"),
                        "status", Json.str(rep, "status"),
                        "address", Json.str(rep, "address"),
                        "main_remark", Json.str(rep, "main_remark"),
                        "s_add", Json.str(rep, "s_add"),
                        "s_dt", Json.str(rep, "s_dt"),
                        "shop", Json.str(rep, "shop"),
                        "sec_value", Json.str(rep, "sec_value"),
                        "mobile", Json.str(rep, "mobile"),
                        "dist", Json.str(rep, "dist")));
            }
        }
        return Json.obj("status", true, "details", details);
    }

    /** emp_list.php: emp_id → {"status":true,"details":[{emp_id,name,mobile,email,doj}]}: everyone reporting to that user. */
    static Object employees(Request r) {
        Store.User u = Store.user(r.get("emp_id"));
        JsonArray details = new JsonArray();
        if (u != null) {
            for (Store.User t : Store.team(u)) {
                details.add(Json.obj("emp_id", t.lgnId, "name", t.name, "mobile", t.mobile, "email", t.email,
                        "doj", joined.getOrDefault(t.lgnId, "")));
            }
        }
        return Json.obj("status", true, "details", details);
    }

    /** daily_perf_report.php?emp=<login id>: an HTML page of that user's day: state, reports, remarks and km. */
    static Object dailyPerf(Request r) {
        Store.User u = Store.user(r.get("emp"));
        if (u == null) {
            return Html.page("Daily Performance Report", Html.p("No employee with login id \"" + r.get("emp") + "\"."));
        }
        String today = Store.today().format(Seed.DATE);
        List<List<String>> rows = new ArrayList<>();
        int calls = 0;
        double secValue = 0;
        for (JsonObject rep : reports) {
            if (Json.str(rep, "emp_id").equals(u.lgnId) && Json.str(rep, "s_dt").startsWith(today)) {
                rows.add(List.of(label(Json.str(rep, "report_type")), time(Json.str(rep, "s_dt")),
                        Json.str(rep, "dt").isEmpty() ? "open" : time(Json.str(rep, "dt")),
                        Json.str(rep, "shop"), Json.str(rep, "main_remark")));
                if ("ON_CALL".equals(Json.str(rep, "report_type")) && !Json.str(rep, "dt").isEmpty()) {
                    calls++;
                    secValue += Json.num(rep, "sec_value");
                }
            }
        }
        long remarks = Store.remarks.stream()
                .filter(x -> Json.str(x, "by").equals(u.lgnId) && Json.str(x, "date").startsWith(today)).count();
        StringBuilder body = new StringBuilder();
        body.append(Html.p(u.name + " (" + u.lgnId + "), " + today));
        body.append(Html.p("Now: " + label(stateOf(u))));
        body.append(Html.p("Calls reported: " + calls + ", secondary value: " + Json.numText(secValue)));
        body.append(Html.p("Remarks filed: " + remarks));
        body.append(Html.p("Travel KM: " + km(points(u, Store.today()))));
        body.append(rows.isEmpty() ? Html.p("No reports today.")
                : Html.table(List.of("Report", "Start", "End", "Party", "Remark"), rows));
        return Html.page("Daily Performance Report", body.toString());
    }

    /**
     * live_track.php: lgn_id, [dt_from yyyy-MM-dd] → {"status":true,"km":"4.7","details":[{address,date}]}: the user's
     * positions from that date (today when not given) to now, oldest first, and the km between them.
     */
    static Object liveTrack(Request r) {
        Store.User u = Store.user(r.get("lgn_id"));
        if (u == null) {
            return Json.obj("status", false, "km", "0", "details", new JsonArray());
        }
        LocalDate from = Store.today();
        try {
            if (r.has("dt_from")) {
                from = LocalDate.parse(r.get("dt_from"), Seed.DATE);
            }
        } catch (RuntimeException e) {
            return Json.obj("status", false, "km", "0", "details", new JsonArray(), "msg", "Bad date " + r.get("dt_from"));
        }
        List<Store.LocationPoint> points = points(u, from);
        JsonArray details = new JsonArray();
        for (Store.LocationPoint p : points) {
            String add = p.add == null || p.add.isEmpty() || "UnAvailable".equals(p.add) || "NA".equals(p.add)
                    ? p.lat + ", " + p.lng : p.add.trim();
            details.add(Json.obj("address", add, "date", p.at));
        }
        return Json.obj("status", true, "km", km(points), "details", details);
    }

    // ---- parties and remarks -------------------------------------------------------------------

    /**
     * find_rmd.php: u_id, type (D distributors, R retailers, M mechanics) → {"status":true,"details":[{id,name,firm,
     * contact,city,state}]}: the parties of that user and its team (rejected ones left out).
     */
    static Object findParties(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        JsonArray details = new JsonArray();
        if (u != null) {
            switch (r.get("type")) {
                case "D":
                    for (JsonObject d : Store.distributorsOf(u)) {
                        details.add(party(Json.str(d, "d_id"), Json.str(d, "name"), Json.str(d, "firm"),
                                Json.str(d, "contact"), Json.str(d, "city"), Json.str(d, "state")));
                    }
                    break;
                case "R":
                    for (JsonObject x : Store.ownedBy(Store.retailers, u)) {
                        if (!Store.REJECTED.equals(Json.str(x, "status"))) {
                            details.add(party(Json.str(x, "id"), Json.str(x, "name"), Json.str(x, "shop"),
                                    Json.str(x, "contact"), Json.str(x, "city"), Json.str(x, "state")));
                        }
                    }
                    break;
                case "M":
                    for (JsonObject m : Store.ownedBy(Store.mechanics, u)) {
                        if (!Store.REJECTED.equals(Json.str(m, "status"))) {
                            details.add(party(Json.str(m, "M_id"), Json.str(m, "Name"), Json.str(m, "WorkshopeName"),
                                    Json.str(m, "Phone"), Json.str(m, "City"), Json.str(m, "State")));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return Json.obj("status", true, "details", details);
    }

    /**
     * emp_remark.php: by_id (login id), m_id (party id; "" for a general remark), type (D, R, M, G, ...), remark, add,
     * lat, lng, sec_value, [mkt], [point_value], [manual_pts] → {"status":bool,"msg"}. Stores a pending remark.
     */
    static Object addRemark(Request r) {
        Store.User u = Store.user(r.get("by_id"));
        if (u == null) {
            return CoreApi.fail("Unknown user");
        }
        if (!r.has("remark") || r.get("remark").replace("|", "").trim().isEmpty()) {
            return CoreApi.fail("Enter Remarks");
        }
        String type = r.get("type");
        if (("D".equals(type) || "R".equals(type) || "M".equals(type)) && party(type, r.get("m_id")) == null) {
            return CoreApi.fail("Select the " + partyName(type).toLowerCase(Locale.ROOT) + " first");
        }
        if (!r.has("lat") || !r.has("lng")) {
            return CoreApi.fail("Location not found");
        }
        JsonObject x = Json.obj(
                "id", Store.nextId(Store.remarks, "id", ""),
                "by", u.lgnId,
                "m_id", r.get("m_id"),
                "type", type,
                "remark", r.get("remark"),
                "date", Store.nowText(),
                "address", r.get("add"),
                "lat", r.get("lat"),
                "lng", r.get("lng"),
                "market", r.get("mkt"),
                "s_value", r.get("sec_value"),
                "point_value", r.get("point_value", r.get("manual_pts")),
                "sts", Store.PENDING);
        Store.remarks.add(x);
        return Json.obj("status", true, "msg", "Remark saved");
    }

    /**
     * view_remark.php: by_id → {"status":1,"details":[{id,date,address,market,remark,type,unm,unr,und,s_value,
     * total_points,sts}]}: the remarks that user filed, newest first; unm/unr/und = "name-shop-mobile" of the party.
     */
    static Object viewRemarks(Request r) {
        Store.User u = Store.user(r.get("by_id"));
        if (u == null) {
            return Json.obj("status", 0, "details", "Unknown user");
        }
        JsonArray details = new JsonArray();
        for (JsonObject x : newestFirst(Store.remarks, u.lgnId::equalsIgnoreCase)) {
            String type = Json.str(x, "type");
            JsonObject p = party(type, Json.str(x, "m_id"));
            String who = "";
            String points = "";
            if (p != null) {
                switch (type) {
                    case "M":
                        who = Json.str(p, "Name") + "-" + Json.str(p, "WorkshopeName") + "-" + Json.str(p, "Phone");
                        points = Json.str(p, "total_pts");
                        break;
                    case "R":
                        who = Json.str(p, "name") + "-" + Json.str(p, "shop") + "-" + Json.str(p, "contact");
                        break;
                    default:
                        who = Json.str(p, "name") + "-" + Json.str(p, "firm") + "-" + Json.str(p, "contact");
                        break;
                }
            }
            details.add(Json.obj(
                    "id", Json.str(x, "id"),
                    "date", Json.str(x, "date"),
                    "address", Json.str(x, "address"),
                    "market", Json.str(x, "market"),
                    "remark", Json.str(x, "remark"),
                    "type", type,
                    "unm", "M".equals(type) ? who : "",
                    "unr", "R".equals(type) ? who : "",
                    "und", "D".equals(type) ? who : "",
                    "s_value", Json.str(x, "s_value"),
                    "total_points", points,
                    "sts", Json.str(x, "sts")));
        }
        return Json.obj("status", 1, "details", details);
    }

    /**
     * get_report.php (reports.example): uid, [from], [to] (yyyy-MM-dd) → {"status":true,"details":[{id,act_id,by_id,
     * emp,dt,nm,remarks,market,s_value,status}]}: the remarks of the manager's team, newest first.
     */
    static Object teamRemarks(Request r) {
        Store.User u = Store.user(r.get("uid"));
        JsonArray details = new JsonArray();
        if (u != null) {
            Set<String> team = Store.scope(u);
            team.remove(u.lgnId);
            for (JsonObject x : newestFirst(Store.remarks, by -> team.stream().anyMatch(by::equalsIgnoreCase))) {
                if (!inRange(Json.str(x, "date"), r.get("from"), r.get("to"))) {
                    continue;
                }
                Store.User by = Store.user(Json.str(x, "by"));
                JsonObject p = party(Json.str(x, "type"), Json.str(x, "m_id"));
                String nm = p == null ? "General" : Json.str(p, p.has("Name") ? "Name" : "name");
                details.add(Json.obj(
                        "id", Json.str(x, "id"),
                        "act_id", Json.str(x, "id"),
                        "by_id", by.lgnId,
                        "emp", by.name,
                        "dt", Json.str(x, "date"),
                        "nm", nm,
                        "remarks", Json.str(x, "remark"),
                        "market", Json.str(x, "market"),
                        "s_value", Json.str(x, "s_value"),
                        "status", Json.str(x, "sts")));
            }
        }
        return Json.obj("status", true, "details", details);
    }

    /**
     * appr_remark.php, on reports.example (EmpReportActivity) and parts-portal.example (BeatRemarksAdapter): by_id or
     * u_id (the manager), atd, tnx (remark id), act_id, st (A or R), remark → {"status":bool,"msg"}. Only a manager of
     * the remark's author decides, and only a pending remark.
     */
    static Object approveRemark(Request r) {
        Store.User u = Store.user(r.get("by_id", r.get("u_id")));
        JsonObject x = Store.first(Store.remarks, "id", r.get("act_id", r.get("tnx")));
        if (u == null || x == null) {
            return CoreApi.fail("Unknown remark");
        }
        Set<String> team = Store.scope(u);
        team.remove(u.lgnId);
        Store.User by = Store.user(Json.str(x, "by"));
        if (by == null || !team.contains(by.lgnId)) {
            return CoreApi.fail("Not your employee's remark");
        }
        String st = r.get("st");
        if (!Store.ACTIVE.equals(st) && !Store.REJECTED.equals(st)) {
            return CoreApi.fail("Unknown decision " + st);
        }
        if (!Store.PENDING.equals(Json.str(x, "sts"))) {
            return CoreApi.fail("Remark already processed");
        }
        x.addProperty("sts", st);
        x.addProperty("appr_by", u.lgnId);
        x.addProperty("appr_remark", r.get("remark"));
        return Json.obj("status", true, "msg", Store.ACTIVE.equals(st) ? "Remark approved" : "Remark rejected");
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static String stateOf(Store.User u) {
        return states.getOrDefault(u.lgnId, NEW);
    }

    private static JsonObject info(boolean status, String info) {
        return Json.obj("status", status, "info", info);
    }

    private static String label(String state) {
        switch (state) {
            case "WORK_HOME": return "Work from home";
            case "TO_MARKET": return "Leaving for market";
            case "TO_HOME": return "Leaving for home";
            case "ON_CALL": return "the call";
            case "TRANSIT_IN":
            case "TRANSIT": return "Transit";
            case "LEAVE": return "Leave";
            case NEW: return "Idle";
            default: return state;
        }
    }

    /** A new open report of that type. */
    private static JsonObject open(Store.User u, String type, String add) {
        JsonObject rep = Json.obj(
                "id", Store.nextId(reports, "id", ""),
                "emp_id", u.lgnId,
                "report_type", type,
                "status", Store.PENDING,
                "s_dt", Store.nowText(),
                "s_add", add,
                "dt", "",
                "address", "",
                "main_remark", "",
                "shop", "",
                "mobile", "",
                "dist", "",
                "sec_value", "");
        reports.add(rep);
        return rep;
    }

    /** The user's open report of that type (made if the state says open but none is stored). */
    private static JsonObject openReport(Store.User u, String type) {
        for (int i = reports.size() - 1; i >= 0; i--) {
            JsonObject rep = reports.get(i);
            if (Json.str(rep, "emp_id").equals(u.lgnId) && Json.str(rep, "report_type").equals(type)
                    && Json.str(rep, "dt").isEmpty()) {
                return rep;
            }
        }
        return open(u, type, "");
    }

    private static JsonObject party(String id, String name, String firm, String contact, String city, String state) {
        return Json.obj("id", id, "name", name, "firm", firm, "contact", contact, "city", city, "state", state);
    }

    /** The distributor (D), retailer (R) or mechanic (M) with that id, or null. */
    private static JsonObject party(String type, String id) {
        switch (type) {
            case "D": return Store.distributor(id);
            case "R": return Store.retailer(id);
            case "M": return Store.mechanic(id);
            default: return null;
        }
    }

    private static String partyName(String type) {
        switch (type) {
            case "D": return "Distributor";
            case "R": return "Retailer";
            default: return "Mechanic";
        }
    }

    private static List<JsonObject> newestFirst(List<JsonObject> remarks, java.util.function.Predicate<String> by) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : remarks) {
            if (by.test(Json.str(x, "by"))) {
                out.add(x);
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> Json.str(x, "date")).reversed());
        return out;
    }

    /** Whether the date (yyyy-MM-dd...) lies within from..to (each yyyy-MM-dd or "" for open). */
    private static boolean inRange(String dateTime, String from, String to) {
        String d = dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }

    private static String time(String dateTime) {
        return dateTime.length() >= 16 ? dateTime.substring(11, 16) : dateTime;
    }

    /** The user's positions (seeded and posted to location.php) from that day on, oldest first. */
    private static List<Store.LocationPoint> points(Store.User u, LocalDate from) {
        String day = from.format(Seed.DATE);
        List<Store.LocationPoint> out = new ArrayList<>();
        for (List<Store.LocationPoint> list : List.of(track, Store.locations)) {
            for (Store.LocationPoint p : list) {
                if (p.lgnId != null && p.lgnId.equalsIgnoreCase(u.lgnId) && p.at != null && p.at.compareTo(day) >= 0) {
                    out.add(p);
                }
            }
        }
        out.sort(Comparator.comparing((Store.LocationPoint p) -> p.at));
        return out;
    }

    /** The km along the points, one decimal. */
    private static String km(List<Store.LocationPoint> points) {
        double km = 0;
        for (int i = 1; i < points.size(); i++) {
            try {
                km += distance(Double.parseDouble(points.get(i - 1).lat), Double.parseDouble(points.get(i - 1).lng),
                        Double.parseDouble(points.get(i).lat), Double.parseDouble(points.get(i).lng));
            } catch (NumberFormatException e) {
                // a point without a position adds nothing
            }
        }
        return String.format(Locale.ROOT, "%.1f", km);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
