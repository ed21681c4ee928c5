/*
 * Part of the backend stand-in (stubs/server): builds the plain HTML pages that the app shows in
 * its WebViews (attendance, beat plan, reports, ...).
 */
package backend;

import java.util.List;

public final class Html {

    private Html() {
    }

    public static String esc(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /** A whole page; body is HTML already escaped by the caller. */
    public static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px}table{border-collapse:collapse;width:100%}"
                + "th,td{border:1px solid #ccc;padding:4px;font-size:13px;text-align:left}th{background:#eee}</style>"
                + "</head><body>\n<h2>" + esc(title) + "</h2>\n" + body + "\n</body></html>\n";
    }

    /** A table of plain-text cells (escaped here). */
    public static String table(List<String> headers, List<List<String>> rows) {
        StringBuilder b = new StringBuilder("<table><tr>");
        for (String h : headers) {
            b.append("<th>").append(esc(h)).append("</th>");
        }
        b.append("</tr>\n");
        for (List<String> row : rows) {
            b.append("<tr>");
            for (String cell : row) {
                b.append("<td>").append(esc(cell)).append("</td>");
            }
            b.append("</tr>\n");
        }
        return b.append("</table>").toString();
    }

    public static String p(String text) {
        return "<p>" + esc(text) + "</p>";
    }
}
