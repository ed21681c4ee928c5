/*
 * Part of the backend stand-in (stubs/server): the endpoints of beat plans, beat remarks and their pages:
 * the manager's employee lists (dms_beat_plan_emp.php, dms_rm_emp.php), an employee's customers for a beat day
 * (visit_rm.php) and the plan of that day (add_beat_plan.php), the remarks an employee filed (beat_remark.php)
 * and their approval (appr_remark.php on parts-portal.example, answered by EmsApi.approveRemark), and the pages
 * the app shows in a WebView: today's beat (beat_plan.php), the weekly beat of an employee (set_beat_emp.php), the missed visits
 * (missed_beat_plan.php) and the target report (target_report.php).
 * The pages call the app's JavaScript bridge (utils.WebAppInterface) by the name BRIDGE, the name the app
 * registers it under.
 * Works on Store (users, retailers, mechanics, distributors, remarks) and on its own state below, seeded from
 * seed-beat.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BeatApi {
    /** The name the app registers its JavaScript bridge under (addJavascriptInterface). */
    public static final String BRIDGE = "Android";
    /** The days of a weekly beat, as the pages send them to the app. */
    public static final List<String> DAYS = List.of("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN");
    /** The kind of plan the pages ask for (vtp): a weekly beat. */
    public static final String WEEKLY = "W";

    /**
     * The beat plans: "emp" (login id), "day" (MON..SUN), "vtp", "ret_ids" and "mech_ids" (arrays of retailer ids
     * and mechanic M_ids), "by" (who set it), "at".
     */
    private static final List<JsonObject> plans = new ArrayList<>();
    /** login id → this month's targets {"ret_visit","mech_visit","sec_order"}. */
    private static final Map<String, JsonObject> targets = new LinkedHashMap<>();

    private BeatApi() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put("dms_beat_plan_emp.php", r -> employees(r, true));
        routes.put("dms_rm_emp.php", r -> employees(r, false));
        routes.put("visit_rm.php", BeatApi::visitList);
        routes.put("add_beat_plan.php", BeatApi::addPlan);
        routes.put("beat_remark.php", BeatApi::remarks);
        // BeatRemarksAdapter's Util.URL_REMARK_APPROVE (parts-portal.example); EmsApi answers the reports.example one
        routes.put("appr_remark.php", EmsApi::approveRemark);
        routes.put("beat_plan.php", BeatApi::todaysBeat);
        routes.put("set_beat_emp.php", BeatApi::weeklyBeat);
        routes.put("missed_beat_plan.php", BeatApi::missed);
        routes.put("target_report.php", BeatApi::targetReport);
    }

    static void reset() {
        JsonObject seed = Seed.load("seed-beat.json");
        plans.clear();
        for (JsonElement e : seed.getAsJsonArray("plans")) {
            plans.add(e.getAsJsonObject());
        }
        targets.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("targets").entrySet()) {
            targets.put(e.getKey(), e.getValue().getAsJsonObject());
        }
    }

    // ---- for tests -----------------------------------------------------------------------------

    /** The ids planned for that employee, day and kind: type "R" retailers, "M" mechanics (empty when none). */
    public static List<String> planned(String emp, String day, String vtp, String type) {
        synchronized (Backend.LOCK) {
            JsonObject p = plan(emp, day, vtp);
            return p == null ? new ArrayList<>() : ids(p, type);
        }
    }

    /** Today's day of the week as the pages name it (MON..SUN). */
    public static String today() {
        return dayOf(Store.today());
    }

    // ---- employee lists --------------------------------------------------------------------------

    /**
     * dms_beat_plan_emp.php / dms_rm_emp.php: usr, [dt_from, dt_to] (yyyy-MM-dd) → {"status":true,"detail":[{name,
     * mobile,lgn_id,distributor,ret_visit,mech_visit,sec_order,mech_point,rmk_count}]}, all strings: the active
     * employees under the manager (for the beat plan only those with the beat plan on), with their remarks in the
     * range (retailer and mechanic visits, secondary order value, count) and their mechanics' points.
     */
    static Object employees(Request r, boolean beatOnly) {
        Store.User u = Store.user(r.get("usr"));
        if (u == null || !u.isManager()) {
            return Json.obj("status", false, "detail", new JsonArray());
        }
        JsonArray detail = new JsonArray();
        for (Store.User e : Store.team(u)) {
            if (!e.isActive() || (beatOnly && !"T".equals(e.sim))) {
                continue;
            }
            int ret = 0;
            int mech = 0;
            int count = 0;
            double sec = 0;
            for (JsonObject x : Store.remarks) {
                if (!Json.str(x, "by").equalsIgnoreCase(e.lgnId) || !inRange(Json.str(x, "date"), r.get("dt_from"), r.get("dt_to"))) {
                    continue;
                }
                count++;
                ret += "R".equals(Json.str(x, "type")) ? 1 : 0;
                mech += "M".equals(Json.str(x, "type")) ? 1 : 0;
                sec += Json.num(x, "s_value");
            }
            double points = 0;
            for (JsonObject m : Store.where(Store.mechanics, m -> Json.str(m, "owner").equalsIgnoreCase(e.lgnId))) {
                points += Json.num(m, "total_pts");
            }
            List<String> dists = new ArrayList<>();
            for (JsonObject d : Store.distributorsOf(e)) {
                dists.add(Json.str(d, "name"));
            }
            detail.add(Json.obj(
                    "name", e.name,
                    "mobile", e.mobile,
                    "lgn_id", e.lgnId,
                    "distributor", String.join(", ", dists),
                    "ret_visit", String.valueOf(ret),
                    "mech_visit", String.valueOf(mech),
                    "sec_order", Json.numText(sec),
                    "mech_point", Json.numText(points),
                    "rmk_count", String.valueOf(count)));
        }
        return Json.obj("status", true, "detail", detail);
    }

    // ---- the customers of a beat day -------------------------------------------------------------

    /**
     * visit_rm.php: u_id, emp, type (R or M), day, vtp → {"selected":"<ids planned for that day, comma list>",
     * "details":[{id,name,contact,days,shop}]}: the employee's retailers or mechanics; "days" = the days each is
     * planned on. Only the employee or a manager above may ask.
     */
    static Object visitList(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        Store.User emp = Store.user(r.get("emp"));
        String type = r.get("type");
        JsonArray details = new JsonArray();
        if (u == null || emp == null || !Store.scope(u).contains(emp.lgnId)) {
            return Json.obj("selected", "", "details", details);
        }
        for (JsonObject c : customers(emp, type)) {
            List<String> days = new ArrayList<>();
            for (String day : DAYS) {
                JsonObject p = plan(emp.lgnId, day, r.get("vtp"));
                if (p != null && ids(p, type).contains(Json.str(c, "id"))) {
                    days.add(day);
                }
            }
            c.addProperty("days", String.join(", ", days));
            c.remove("r_type");
            details.add(c);
        }
        JsonObject p = plan(emp.lgnId, r.get("day"), r.get("vtp"));
        return Json.obj("selected", p == null ? "" : String.join(",", ids(p, type)), "details", details);
    }

    /**
     * add_beat_plan.php: u_id, emp_code, day, v_tp, ret_ids, mech_ids (comma lists, ' sent as \') →
     * {"status":bool,"msg"}. The lists become the employee's plan for that day.
     */
    static Object addPlan(Request r) {
        Store.User u = Store.user(r.get("u_id"));
        Store.User emp = Store.user(r.get("emp_code"));
        if (u == null || emp == null || !Store.scope(u).contains(emp.lgnId)) {
            return CoreApi.fail("Not your employee");
        }
        String day = r.get("day");
        if (!DAYS.contains(day)) {
            return CoreApi.fail("Unknown day " + day);
        }
        Map<String, List<String>> chosen = new LinkedHashMap<>();
        chosen.put("R", split(r.get("ret_ids")));
        chosen.put("M", split(r.get("mech_ids")));
        if (chosen.get("R").isEmpty() && chosen.get("M").isEmpty()) {
            return CoreApi.fail("No Customer selected...");
        }
        for (Map.Entry<String, List<String>> e : chosen.entrySet()) {
            List<String> known = new ArrayList<>();
            for (JsonObject c : customers(emp, e.getKey())) {
                known.add(Json.str(c, "id"));
            }
            for (String id : e.getValue()) {
                if (!known.contains(id)) {
                    return CoreApi.fail(("R".equals(e.getKey()) ? "Retailer " : "Mechanic ") + id + " is not " + emp.name + "'s");
                }
            }
        }
        JsonObject p = plan(emp.lgnId, day, r.get("v_tp"));
        if (p == null) {
            p = Json.obj("emp", emp.lgnId, "day", day, "vtp", r.get("v_tp"));
            plans.add(p);
        }
        p.add("ret_ids", Json.tree(chosen.get("R")));
        p.add("mech_ids", Json.tree(chosen.get("M")));
        p.addProperty("by", u.lgnId);
        p.addProperty("at", Store.nowText());
        return Json.obj("status", true, "msg", "Beat plan saved for " + day);
    }

    // ---- beat remarks ----------------------------------------------------------------------------

    /**
     * beat_remark.php: by_id (the employee), [dt_from, dt_to] → the remarks that employee filed, newest first,
     * as view_remark.php answers them ({"status":1,"details":[...]}), within the range.
     */
    static Object remarks(Request r) {
        Object reply = EmsApi.viewRemarks(r);
        JsonObject o = (JsonObject) reply;
        if (o.get("details").isJsonArray()) {
            JsonArray in = o.getAsJsonArray("details");
            JsonArray out = new JsonArray();
            for (JsonElement e : in) {
                if (inRange(Json.str(e.getAsJsonObject(), "date"), r.get("dt_from"), r.get("dt_to"))) {
                    out.add(e);
                }
            }
            o.add("details", out);
        }
        return o;
    }

    // ---- pages -----------------------------------------------------------------------------------

    /** beat_plan.php?usr=: today's beat of that user, each customer with Visit and No work links. */
    static Object todaysBeat(Request r) {
        Store.User u = Store.user(r.get("usr"));
        if (u == null) {
            return Html.page("Today's Beat", Html.p("No employee with login id \"" + r.get("usr") + "\"."));
        }
        LocalDate today = Store.today();
        String day = dayOf(today);
        StringBuilder body = new StringBuilder();
        body.append(Html.p(u.name + " (" + u.lgnId + ") - " + today.format(DateTimeFormatter.ofPattern("EEEE, dd MMM yyyy",
                Locale.ENGLISH)) + " - Market: " + (u.beatOn(today).isEmpty() ? "none" : u.beatOn(today))));
        List<String[]> rows = new ArrayList<>();
        for (String type : List.of("R", "M")) {
            for (JsonObject c : plannedCustomers(u, day, type)) {
                String id = Json.str(c, "id");
                rows.add(new String[]{Json.str(c, "name"), Json.str(c, "shop"), Json.str(c, "contact"), typeName(type),
                        link("Visit", "viewUser", id, type, Json.str(c, "r_type"))
                                + " " + link("No work", "noWork", id, day, type)});
            }
        }
        if (rows.isEmpty()) {
            body.append(Html.p("No customers planned for today."));
        } else {
            body.append(table(List.of("Name", "Shop", "Contact", "Type", ""), rows));
        }
        body.append("<p>").append(link("Change today's customers", "selectPatron", day, u.lgnId, WEEKLY)).append("</p>");
        return Html.page("Today's Beat", body.toString());
    }

    /** set_beat_emp.php?usr=: the employee's weekly beat, each day with a link to pick its customers. */
    static Object weeklyBeat(Request r) {
        Store.User u = Store.user(r.get("usr"));
        if (u == null) {
            return Html.page("Set Beat Plan", Html.p("No employee with login id \"" + r.get("usr") + "\"."));
        }
        List<String[]> rows = new ArrayList<>();
        for (String day : DAYS) {
            String market = u.beat == null || u.beat.get(day) == null ? "" : u.beat.get(day);
            rows.add(new String[]{day, Html.esc(market), Html.esc(names(plannedCustomers(u, day, "R"))),
                    Html.esc(names(plannedCustomers(u, day, "M"))), link("Set customers", "selectPatron", day, u.lgnId, WEEKLY)});
        }
        return Html.page("Set Beat Plan", Html.p(u.name + " (" + u.lgnId + ")")
                + rawTable(List.of("Day", "Market", "Retailers", "Mechanics", ""), rows));
    }

    /** missed_beat_plan.php?usr=: the planned customers of the last 7 days that the employee filed no remark on. */
    static Object missed(Request r) {
        Store.User u = Store.user(r.get("usr"));
        if (u == null) {
            return Html.page("Missed Visits", Html.p("No employee with login id \"" + r.get("usr") + "\"."));
        }
        List<List<String>> rows = new ArrayList<>();
        for (int back = 1; back <= 7; back++) {
            LocalDate date = Store.today().minusDays(back);
            String d = date.format(Seed.DATE);
            for (String type : List.of("R", "M")) {
                for (JsonObject c : plannedCustomers(u, dayOf(date), type)) {
                    boolean visited = false;
                    for (JsonObject x : Store.remarks) {
                        visited |= Json.str(x, "by").equalsIgnoreCase(u.lgnId) && Json.str(x, "type").equals(type)
                                && Json.str(x, "m_id").equals(Json.str(c, "id")) && Json.str(x, "date").startsWith(d);
                    }
                    if (!visited) {
                        rows.add(List.of(d, dayOf(date), Json.str(c, "name"), Json.str(c, "shop"), typeName(type)));
                    }
                }
            }
        }
        String body = Html.p(u.name + " (" + u.lgnId + "): planned visits of the last 7 days without a remark");
        return Html.page("Missed Visits", body + (rows.isEmpty() ? Html.p("No missed visits.")
                : Html.table(List.of("Date", "Day", "Name", "Shop", "Type"), rows)));
    }

    /** target_report.php?usr=: this month's targets of the employee against the remarks filed this month. */
    static Object targetReport(Request r) {
        Store.User u = Store.user(r.get("usr"));
        if (u == null) {
            return Html.page("Target Report", Html.p("No employee with login id \"" + r.get("usr") + "\"."));
        }
        JsonObject t = targets.get(u.lgnId);
        if (t == null) {
            return Html.page("Target Report", Html.p(u.name + " (" + u.lgnId + ")") + Html.p("No target set for this month."));
        }
        double ret = 0;
        double mech = 0;
        double sec = 0;
        for (JsonObject x : Store.remarks) {
            if (Json.str(x, "by").equalsIgnoreCase(u.lgnId) && Store.isThisMonth(Json.str(x, "date"))) {
                ret += "R".equals(Json.str(x, "type")) ? 1 : 0;
                mech += "M".equals(Json.str(x, "type")) ? 1 : 0;
                sec += Json.num(x, "s_value");
            }
        }
        List<List<String>> rows = new ArrayList<>();
        rows.add(row("Retailer visits", Json.num(t, "ret_visit"), ret));
        rows.add(row("Mechanic visits", Json.num(t, "mech_visit"), mech));
        rows.add(row("Secondary order value", Json.num(t, "sec_order"), sec));
        String month = Store.today().getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + Store.today().getYear();
        return Html.page("Target Report", Html.p(u.name + " (" + u.lgnId + ") - " + month)
                + Html.table(List.of("Head", "Target", "Achieved", "%"), rows));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static String dayOf(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(Locale.ROOT);
    }

    private static JsonObject plan(String emp, String day, String vtp) {
        for (JsonObject p : plans) {
            if (Json.str(p, "emp").equalsIgnoreCase(emp) && Json.str(p, "day").equals(day) && Json.str(p, "vtp").equals(vtp)) {
                return p;
            }
        }
        return null;
    }

    private static List<String> ids(JsonObject plan, String type) {
        List<String> out = new ArrayList<>();
        JsonArray a = plan.getAsJsonArray("R".equals(type) ? "ret_ids" : "mech_ids");
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** The employee's retailers (R) or mechanics (M) as {id,name,contact,shop,r_type}. */
    private static List<JsonObject> customers(Store.User emp, String type) {
        List<JsonObject> out = new ArrayList<>();
        if ("R".equals(type)) {
            for (JsonObject c : Store.ownedBy(Store.retailers, emp)) {
                out.add(Json.obj("id", Json.str(c, "id"), "name", Json.str(c, "name"), "contact", Json.str(c, "contact"),
                        "shop", Json.str(c, "shop"), "r_type", Json.str(c, "tp")));
            }
        } else if ("M".equals(type)) {
            for (JsonObject c : Store.ownedBy(Store.mechanics, emp)) {
                out.add(Json.obj("id", Json.str(c, "M_id"), "name", Json.str(c, "Name"), "contact", Json.str(c, "Phone"),
                        "shop", Json.str(c, "WorkshopeName"), "r_type", ""));
            }
        }
        return out;
    }

    /** The customers of that type on the employee's weekly plan for that day. */
    private static List<JsonObject> plannedCustomers(Store.User emp, String day, String type) {
        JsonObject p = plan(emp.lgnId, day, WEEKLY);
        List<JsonObject> out = new ArrayList<>();
        if (p != null) {
            List<String> ids = ids(p, type);
            for (JsonObject c : customers(emp, type)) {
                if (ids.contains(Json.str(c, "id"))) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String s : list.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim().replace("\\'", "'"));
            }
        }
        return out;
    }

    private static String names(List<JsonObject> customers) {
        List<String> out = new ArrayList<>();
        for (JsonObject c : customers) {
            out.add(Json.str(c, "name"));
        }
        return String.join(", ", out);
    }

    private static String typeName(String type) {
        return "R".equals(type) ? "Retailer" : "Mechanic";
    }

    private static List<String> row(String head, double target, double achieved) {
        String pct = target == 0 ? "-" : Json.numText(Math.round(achieved * 100 / target));
        return List.of(head, Json.numText(target), Json.numText(achieved), pct);
    }

    /** A link that calls the bridge: BRIDGE.method('arg', ...). */
    private static String link(String label, String method, String... args) {
        StringBuilder call = new StringBuilder(BRIDGE + "." + method + "(");
        for (int i = 0; i < args.length; i++) {
            call.append(i == 0 ? "" : ",").append('\'').append(args[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        call.append(");return false;");
        return "<a href=\"#\" onclick=\"" + Html.esc(call.toString()) + "\">" + Html.esc(label) + "</a>";
    }

    /** A table whose first cells are plain text and whose last cell is HTML. */
    private static String table(List<String> headers, List<String[]> rows) {
        List<String[]> escaped = new ArrayList<>();
        for (String[] row : rows) {
            String[] e = new String[row.length];
            for (int i = 0; i < row.length; i++) {
                e[i] = i == row.length - 1 ? row[i] : Html.esc(row[i]);
            }
            escaped.add(e);
        }
        return rawTable(headers, escaped);
    }

    /** A table of cells that are HTML already. */
    private static String rawTable(List<String> headers, List<String[]> rows) {
        StringBuilder b = new StringBuilder("<table><tr>");
        for (String h : headers) {
            b.append("<th>").append(Html.esc(h)).append("</th>");
        }
        b.append("</tr>\n");
        for (String[] row : rows) {
            b.append("<tr>");
            for (String cell : row) {
                b.append("<td>").append(cell).append("</td>");
            }
            b.append("</tr>\n");
        }
        return b.append("</table>").toString();
    }

    /** Whether the date (yyyy-MM-dd...) lies within from..to (each yyyy-MM-dd or "" for open). */
    private static boolean inRange(String dateTime, String from, String to) {
        String d = dateTime.length() >= 10 ? dateTime.substring(0, 10) : dateTime;
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }
}
