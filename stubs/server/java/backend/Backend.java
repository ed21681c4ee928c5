/*
 * Part of the backend stand-in (stubs/server): a small working replacement for the app's server,
 * a JDK com.sun.net.httpserver program on 127.0.0.1:80 (http) and :443 (https). The JVM maps the
 * app's host names to 127.0.0.1 with -Djdk.net.hosts.file=stubs/server/hosts and trusts the
 * stand-in's certificate through -Djavax.net.ssl.trustStore (the same PKCS12 file holds its key).
 *
 * Each area of the app has its own file (CoreApi, ...) with register(routes) and reset(); add a
 * line for it in AREAS below. Endpoints work on in-memory state seeded from JSON files beside this
 * folder; reset() reloads every area's seed.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class Backend {

    /** Held while an endpoint runs and while resetting: the state needs no other locking. */
    public static final Object LOCK = new Object();
    /** The address the hosts file gives the app's host names (127.0.0.1 as shipped). */
    private static final String ADDRESS = System.getProperty("backend.address", "127.0.0.1");

    /** One area: its endpoints and how to reload its state from its seed. */
    private static final class Area {
        final Consumer<Map<String, Endpoint>> register;
        final Runnable reset;

        Area(Consumer<Map<String, Endpoint>> register, Runnable reset) {
            this.register = register;
            this.reset = reset;
        }
    }

    /**
     * The areas, in reset order. Store (the shared records) comes first, as other areas' state may
     * refer to its records.
     */
    private static final List<Area> AREAS = List.of(
            new Area(routes -> { }, Store::reset),
            new Area(CoreApi::register, CoreApi::reset),
            new Area(EmsApi::register, EmsApi::reset),
            new Area(MechApi::register, MechApi::reset),
            new Area(RetailApi::register, RetailApi::reset),
            new Area(BeatApi::register, BeatApi::reset),
            new Area(EnrollApi::register, EnrollApi::reset)
    );

    /**
     * Route keys, tried in this order: "host/path" (e.g. "app.example/apps/.../crnt_status.php"),
     * the path ("/apps/mlp/rest_api/report_app/login.php"), the file name ("login.php"), then the
     * folder with "/*" ("banners/*"). Most endpoints use the file name.
     */
    private static final Map<String, Endpoint> routes = new LinkedHashMap<>();

    /** The last requests (newest last), for tests that check what the app sent. */
    private static final List<Request> requests = new ArrayList<>();
    private static final int MAX_LOGGED = 1000;

    private static HttpServer http;
    private static HttpsServer https;
    private static final boolean VERBOSE = Boolean.getBoolean("backend.verbose");

    static {
        for (Area a : AREAS) {
            a.register.accept(routes);
        }
        reset();
    }

    private Backend() {
    }

    /**
     * Starts listening on 127.0.0.1:80 (http) and 127.0.0.1:443 (https, when the key store named by
     * javax.net.ssl.trustStore exists). Returns once listening; a second call returns at once.
     * All its threads are daemons.
     */
    public static synchronized void start() {
        if (http != null) {
            return;
        }
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The JDK's dispatcher thread takes the daemon flag of the thread that creates and starts
        // the server, so both happen on a daemon thread.
        Thread starter = new Thread(() -> {
            try {
                startServers();
            } catch (Throwable t) {
                failure.set(t);
            } finally {
                done.countDown();
            }
        }, "backend-starter");
        starter.setDaemon(true);
        starter.start();
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting the backend stand-in", e);
        }
        if (failure.get() != null) {
            stopQuietly();
            throw new IllegalStateException("the backend stand-in could not start: " + failure.get(), failure.get());
        }
    }

    private static void startServers() throws Exception {
        ExecutorService pool = Executors.newCachedThreadPool(daemonThreads());
        HttpServer plain = HttpServer.create(new InetSocketAddress(ADDRESS, 80), 50);
        plain.createContext("/", ex -> serve(ex));
        plain.setExecutor(pool);

        HttpsServer secure = null;
        Path keyStore = keyStorePath();
        if (keyStore != null && Files.isRegularFile(keyStore)) {
            secure = HttpsServer.create(new InetSocketAddress(ADDRESS, 443), 50);
            secure.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
            secure.createContext("/", ex -> serve(ex));
            secure.setExecutor(pool);
        }
        plain.start();
        http = plain;
        if (secure != null) {
            secure.start();
            https = secure;
        }
    }

    private static void stopQuietly() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (https != null) {
            https.stop(0);
            https = null;
        }
    }

    /** Reloads every area's state from its seed, and forgets the logged requests. */
    public static void reset() {
        synchronized (LOCK) {
            for (Area a : AREAS) {
                a.reset.run();
            }
            requests.clear();
        }
    }

    /** Stops listening, as a server that went down: requests fail until start() listens again. */
    public static synchronized void stop() {
        stopQuietly();
    }

    /** A copy of the logged requests, oldest first. */
    public static List<Request> requests() {
        synchronized (LOCK) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to that file name (e.g. "login.php"), or null. */
    public static Request lastRequest(String file) {
        synchronized (LOCK) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).file.equals(file)) {
                    return requests.get(i);
                }
            }
            return null;
        }
    }

    // ---- serving -------------------------------------------------------------------------------

    private static void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request r = Request.parse(ex);
            synchronized (LOCK) {
                requests.add(r);
                if (requests.size() > MAX_LOGGED) {
                    requests.remove(0);
                }
                Endpoint e = route(r);
                reply = e == null ? Reply.notFound(r.path) : Reply.of(e.handle(r));
            }
            if (VERBOSE) {
                System.out.println("[backend] " + r + " -> " + reply.status);
            }
        } catch (Throwable t) {
            StringWriter w = new StringWriter();
            t.printStackTrace(new PrintWriter(w));
            System.err.println("[backend] " + ex.getRequestURI() + " failed: " + w);
            reply = Reply.text(500, "backend stand-in error: " + t + "\n");
        }
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
            ex.sendResponseHeaders(reply.status, head ? -1 : (reply.body.length == 0 ? -1 : reply.body.length));
            if (!head) {
                out.write(reply.body);
            }
        } finally {
            ex.close();
        }
    }

    static Endpoint route(Request r) {
        Endpoint e = routes.get(r.host + r.path);
        if (e == null) {
            e = routes.get(r.path);
        }
        if (e == null) {
            e = routes.get(r.file);
        }
        if (e == null) {
            String dir = r.path.substring(0, r.path.lastIndexOf('/') < 0 ? 0 : r.path.lastIndexOf('/'));
            e = routes.get(dir.substring(dir.lastIndexOf('/') + 1) + "/*");
        }
        return e;
    }

    // ---- TLS -----------------------------------------------------------------------------------

    private static Path keyStorePath() {
        String p = System.getProperty("javax.net.ssl.trustStore");
        return p == null || p.isEmpty() ? null : Paths.get(p);
    }

    private static SSLContext sslContext(Path keyStore) throws Exception {
        String pw = System.getProperty("javax.net.ssl.trustStorePassword", "changeit");
        String type = System.getProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyStore ks = KeyStore.getInstance(type);
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, pw.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static java.util.concurrent.ThreadFactory daemonThreads() {
        AtomicInteger n = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, "backend-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }
}
