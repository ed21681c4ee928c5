/*
 * Part of the backend stand-in (stubs/server): the shape of one endpoint.
 * An area (CoreApi, ...) puts its endpoints into Backend's route map in its register(routes).
 */
package backend;

@FunctionalInterface
public interface Endpoint {

    /**
     * Answers one request. The result becomes the response body: a Reply as it is, a String
     * starting with "<" as HTML, any other String as plain text, anything else (JsonObject, Map,
     * a POJO) as JSON through Json.GSON.
     * Runs while holding Backend.LOCK, so the shared state needs no further locking.
     */
    Object handle(Request r) throws Exception;
}
