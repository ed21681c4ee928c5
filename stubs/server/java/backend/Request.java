/*
 * Part of the backend stand-in (stubs/server): one parsed request. The fields are the query string
 * parameters plus the body's form fields (application/x-www-form-urlencoded, or the text parts of
 * multipart/form-data); an uploaded file's field holds the path of its saved copy, and files has the details.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class Request {

    /** One uploaded file of a multipart body. */
    public static final class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final Path path;

        Upload(String field, String fileName, String contentType, Path path) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.path = path;
        }

        @Override
        public String toString() {
            return fileName + " -> " + path;
        }
    }

    private static Path uploadDir;

    public final String method;
    /** Whether it came over https. */
    public final boolean secure;
    /** Host header without the port, e.g. "parts-portal.example". */
    public final String host;
    /** Decoded path, e.g. "/apps/mlp/rest_api/report_app/login.php". */
    public final String path;
    /** Last path segment, e.g. "login.php". */
    public final String file;
    public final Map<String, String> fields;
    public final Map<String, Upload> files;

    private Request(String method, boolean secure, String host, String path, Map<String, String> fields,
            Map<String, Upload> files) {
        this.method = method;
        this.secure = secure;
        this.host = host;
        this.path = path;
        this.file = path.substring(path.lastIndexOf('/') + 1);
        this.fields = Collections.unmodifiableMap(fields);
        this.files = Collections.unmodifiableMap(files);
    }

    /** The field's value, trimmed; "" when absent. */
    public String get(String key) {
        String v = fields.get(key);
        return v == null ? "" : v.trim();
    }

    /** The field's value, trimmed; def when absent or blank. */
    public String get(String key, String def) {
        String v = get(key);
        return v.isEmpty() ? def : v;
    }

    public boolean has(String key) {
        return !get(key).isEmpty();
    }

    public Upload upload(String key) {
        return files.get(key);
    }

    @Override
    public String toString() {
        return method + " " + host + path + " " + fields;
    }

    static Request parse(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = ex.getLocalAddress().getHostString();
        }
        if (host.startsWith("[")) {
            host = host.substring(0, host.indexOf(']') + 1);
        } else if (host.contains(":")) {
            host = host.substring(0, host.indexOf(':'));
        }
        String path = ex.getRequestURI().getPath();
        if (path == null || path.isEmpty()) {
            path = "/";
        }
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, Upload> files = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);

        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lowerType = type == null ? "" : type.toLowerCase(Locale.ROOT);
        // A body with no Content-Type is still read as a form here when it looks like one. PHP,
        // whose .php endpoints this stands in for, fills $_POST only for the urlencoded and
        // multipart types.
        if (lowerType.startsWith("multipart/form-data")) {
            parseMultipart(body, boundaryOf(type), fields, files);
        } else if (lowerType.startsWith("application/x-www-form-urlencoded")
                || (lowerType.isEmpty() && body.length > 0 && looksLikeForm(body))) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        }
        return new Request(ex.getRequestMethod(), ex instanceof HttpsExchange, host.toLowerCase(Locale.ROOT), path, fields, files);
    }

    private static boolean looksLikeForm(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8);
        return s.contains("=") && !s.trim().startsWith("{") && !s.trim().startsWith("<");
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // Each key is stored exactly as sent, so a bracketed key such as a[]=1 stays one plain
            // string, and a repeated key overwrites the earlier value. PHP builds an array from
            // bracketed keys.
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundaryOf(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() >= 2) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        throw new IllegalArgumentException("multipart body without a boundary");
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, Upload> files) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--" after the delimiter closes the body
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd >= 0 && headEnd < end) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int contentStart = headEnd + 4;
                byte[] content = new byte[Math.max(0, end - contentStart)];
                System.arraycopy(body, contentStart, content, 0, content.length);
                addPart(head, content, fields, files);
            }
            pos = next;
        }
    }

    private static void addPart(String head, byte[] content, Map<String, String> fields,
                                Map<String, Upload> files) throws IOException {
        String name = null;
        String fileName = null;
        String type = "application/octet-stream";
        for (String line : head.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = param(line, "name");
                fileName = param(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (fileName == null) {
            fields.put(name, new String(content, StandardCharsets.UTF_8));
            return;
        }
        String safe = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (safe.isEmpty()) {
            safe = "upload";
        }
        Path saved = Files.createTempFile(uploadDir(), "up-", "-" + safe);
        // PHP deletes an upload's temporary file when the request ends. Here each saved copy stays
        // on disk after its request.
        Files.write(saved, content);
        files.put(name, new Upload(name, fileName, type, saved));
        // A file field is also put into fields as its saved path. PHP leaves file fields out of
        // $_POST and reports them only in $_FILES.
        fields.put(name, saved.toString());
    }

    /** A parameter of a header line: name="value" (not matched inside another name, e.g. filename). */
    private static String param(String line, String key) {
        for (String part : line.split(";")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static synchronized Path uploadDir() throws IOException {
        if (uploadDir == null) {
            uploadDir = Files.createTempDirectory("stub-server-uploads");
            uploadDir.toFile().deleteOnExit();
        }
        return uploadDir;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
