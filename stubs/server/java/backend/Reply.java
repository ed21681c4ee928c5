/*
 * Part of the backend stand-in (stubs/server): one HTTP response (status, content type, body).
 */
package backend;

import java.nio.charset.StandardCharsets;

public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(Object value) {
        String text = value instanceof String ? (String) value : Json.GSON.toJson(value);
        return new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply notFound(String what) {
        return text(404, "Not found in the backend stand-in: " + what + "\n");
    }

    /** What Backend does with an endpoint's result (see Endpoint.handle). */
    static Reply of(Object result) {
        if (result instanceof Reply) {
            return (Reply) result;
        }
        if (result instanceof String) {
            String s = (String) result;
            return s.trim().startsWith("<") ? html(s) : text(200, s);
        }
        return json(result == null ? new com.google.gson.JsonObject() : result);
    }
}
