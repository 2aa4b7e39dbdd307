// Stand-in for the app's HTTPS backends (transit-web.example config/API/analytics, HERE and Google
// geocoding, ...) on loopback: one JDK HttpsServer on 127.0.0.1:443 that routes by Host header +
// path to small handlers which compute their answers from the request and from in-memory state.
// The app's URLs stay as written: stubs/hosts maps their hosts to 127.0.0.1
// (-Djdk.net.hosts.file) and the test CA in target/stub-truststore.p12 makes the certificate
// trusted (-Djavax.net.ssl.trustStore). Unknown routes are logged to stderr and answered 404.
package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    // ---- configuration (system properties, paths relative to the working directory) ----
    static final String STUB_DIR = System.getProperty("stub.dir", "stubs");
    static final int PORT = Integer.getInteger("stub.port", 443);
    // the loopback address that stubs/hosts (or the file -Dstub.hosts names) maps the app's hosts to
    static final String ADDRESS = System.getProperty("stub.address", "127.0.0.1");
    static final String KEYSTORE = System.getProperty("stub.keystore", "target/stub-keystore.p12");
    static final char[] PASSWORD = "changeit".toCharArray();
    static final boolean VERBOSE = Boolean.getBoolean("stub.verbose");

    private static HttpsServer server;
    private static boolean started;
    private static Cities cities;

    private StubServer() {}

    // ---- request / reply ----

    public static final class Request {
        public final String method, host, path, body;
        public final Map<String, String> query;     // decoded; keys as sent
        public final Headers headers;

        Request(String method, String host, String path, Map<String, String> query, String body, Headers headers) {
            this.method = method; this.host = host; this.path = path;
            this.query = query; this.body = body; this.headers = headers;
        }

        /** Query parameter by name, ignoring case (ASP.NET-style backends do). */
        public String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet())
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            return null;
        }

        /** The body parsed as JSON (Map or List), or null when it is empty or not JSON. */
        public Object json() { return Json.parseOrNull(body); }
    }

    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status; this.contentType = contentType; this.body = body;
        }

        public static Reply json(Object value) { return json(200, value); }
        public static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }
        public static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    // ---- route table: "METHOD host /path" (path lower-case); "/prefix/*" routes match by prefix ----

    private static final Map<String, Handler> exact = new ConcurrentHashMap<>();
    private static final Map<String, Handler> prefixes = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final List<String> log = new CopyOnWriteArrayList<>();
    private static final List<String> unknown = new CopyOnWriteArrayList<>();

    /**
     * Adds a route. method: GET, POST, ... or "*"; hosts: comma-separated host names; path: exact
     * path (case-insensitive, no query) or a prefix ending in "/*". A later route for the same
     * key replaces the earlier one, so tests can override answers.
     */
    public static void route(String method, String hosts, String path, Handler h) {
        for (String host : hosts.split(",")) {
            String key = method.toUpperCase(Locale.ROOT) + " " + host.trim().toLowerCase(Locale.ROOT) + " "
                    + path.toLowerCase(Locale.ROOT);
            if (key.endsWith("/*")) prefixes.put(key.substring(0, key.length() - 1), h);
            else exact.put(key, h);
        }
    }

    private static Handler find(String method, String host, String path) {
        String p = path.toLowerCase(Locale.ROOT);
        for (String m : new String[] {method, "*"}) {
            Handler h = exact.get(m + " " + host + " " + p);
            if (h != null) return h;
        }
        Handler best = null;
        int bestLen = -1;
        synchronized (prefixes) {
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                String k = e.getKey();
                boolean methodOk = k.startsWith(method + " ") || k.startsWith("* ");
                String rest = k.substring(k.indexOf(' ') + 1);
                if (methodOk && (host + " " + p).startsWith(rest) && rest.length() > bestLen) {
                    best = e.getValue();
                    bestLen = rest.length();
                }
            }
        }
        return best;
    }

    /** Every request seen so far, as "METHOD host /path?query -> status". */
    public static List<String> requests() { return new ArrayList<>(log); }

    /** Requests that had no route (answered 404), as "METHOD host /path?query". */
    public static List<String> unknownRequests() { return new ArrayList<>(unknown); }

    public static Cities cities() { return cities; }

    // ---- lifecycle ----

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (started) return;
        cities = Cities.load(Path.of(STUB_DIR, "server", "data", "cities.json"));
        route("GET", "127.0.0.1,localhost,transit-web.example", "/__stub/ping", r -> Reply.text(200, "stubs.server"));
        ConfigApi.register(cities);
        GeoApi.register(cities);
        SessionApi.register();
        ScheduleRoutes.register(cities);
        AiApi.register(cities);
        TicketsApi.register();
        ValidationRoutes.register();
        RoutesApi.register(cities);   // after ScheduleRoutes: its Google directions answer is walking-only
        ParatransitApi.register();
        HomeApi.register(cities);
        HomeNearbyRoutes.register(cities);
        AccountApi.register();
        RewardRoutes.register();
        try {
            SSLContext tls = serverTls();
            HttpsServer s = HttpsServer.create(new InetSocketAddress(ADDRESS, PORT), 64);
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            s.createContext("/", StubServer::dispatch);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            started = true;
            System.err.println("[stub] listening on https://" + ADDRESS + ":" + PORT);
        } catch (BindException e) {
            // Another copy of this class holds the port: one loaded by another class loader (each
            // Robolectric sandbox loads test classes itself) or another JVM. Reuse it if it is a
            // stub; its routes and state are then those of that copy.
            if (!pingOtherStub())
                throw new IllegalStateException("[stub] 127.0.0.1:" + PORT + " is in use by something else", e);
            started = true;
            System.err.println("[stub] 127.0.0.1:" + PORT + " already served by another StubServer copy; using it");
        } catch (Exception e) {
            throw new IllegalStateException("[stub] cannot start: " + e, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        started = false;
    }

    /** True when a StubServer answers the ping on the port (TLS not verified: loopback only). */
    private static boolean pingOtherStub() {
        try {
            javax.net.ssl.TrustManager[] trustAll = {new javax.net.ssl.X509TrustManager() {
                public void checkClientTrusted(java.security.cert.X509Certificate[] c, String a) {}
                public void checkServerTrusted(java.security.cert.X509Certificate[] c, String a) {}
                public java.security.cert.X509Certificate[] getAcceptedIssuers() { return new java.security.cert.X509Certificate[0]; }
            }};
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(null, trustAll, null);
            javax.net.ssl.HttpsURLConnection c = (javax.net.ssl.HttpsURLConnection)
                    new java.net.URL("https://127.0.0.1:" + PORT + "/__stub/ping").openConnection();
            c.setSSLSocketFactory(ctx.getSocketFactory());
            c.setHostnameVerifier((h, sess) -> true);
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).equals("stubs.server");
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.err.println("[stub] running; Ctrl-C to stop");
        Thread.currentThread().join();
    }

    // ---- TLS: server key from target/stub-keystore.p12, made by make-cert.sh when missing ----

    private static SSLContext serverTls() throws Exception {
        File ks = new File(KEYSTORE);
        if (!ks.isFile()) makeCert();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks.toPath())) {
            store.load(in, PASSWORD);
        }
        // SunJSSE explicitly, so a provider installed first (e.g. Conscrypt under Robolectric)
        // does not change the server side.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(store, PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        warmUpJsse(ctx);
        return ctx;
    }

    /**
     * SunJSSE's static tables (sun.security.ssl.SignatureScheme etc.) are built once per JVM using
     * the first provider's EC AlgorithmParameters. Conscrypt's (which Robolectric installs as
     * provider 1) rejects binary curves, and the init then fails with ExceptionInInitializerError,
     * leaving SunJSSE unusable in this JVM. So: build those tables now, with any providers that
     * sit ahead of "SUN" moved out of the way for that moment.
     */
    private static void warmUpJsse(SSLContext ctx) {
        // Likewise, per handshake SunJSSE gets key-exchange generators from the first provider;
        // Conscrypt's "XDH" one rejects JSSE's parameters ("Could not generate XDH keypair"), so
        // offer only NIST curves, which work with Conscrypt both as client and as provider. Read
        // once per JVM, when JSSE first needs it; -Djdk.tls.namedGroups=... overrides this.
        if (System.getProperty("jdk.tls.namedGroups") == null)
            System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1,secp521r1");
        List<Provider> ahead = new ArrayList<>();
        for (Provider p : Security.getProviders()) {
            if (p.getName().equals("SUN")) break;
            ahead.add(p);
        }
        for (Provider p : ahead) Security.removeProvider(p.getName());
        try {
            ctx.createSSLEngine();
        } finally {
            for (int k = 0; k < ahead.size(); k++) Security.insertProviderAt(ahead.get(k), k + 1);
        }
    }

    private static void makeCert() throws IOException, InterruptedException {
        File script = new File(STUB_DIR, "server/make-cert.sh");
        File out = new File(KEYSTORE).getAbsoluteFile().getParentFile();
        Process p = new ProcessBuilder("sh", script.getPath(), out.getPath()).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException(script + " failed with exit code " + p.exitValue());
    }

    // ---- dispatch ----

    private static void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).toLowerCase(Locale.ROOT).replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getRawPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        String where = method + " " + host + " " + path + (rawQuery == null ? "" : "?" + rawQuery);
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Handler h = find(method, host, decode(path));
            if (h == null) {
                unknown.add(where);
                System.err.println("[stub] 404 no route: " + where);
                reply = Reply.json(404, Map.of("Message", "stub: no route for " + method + " " + host + path));
            } else {
                reply = h.handle(new Request(method, host, decode(path), parseQuery(rawQuery), body, ex.getRequestHeaders()));
            }
        } catch (Exception e) {
            System.err.println("[stub] 500 " + where + ": " + e);
            e.printStackTrace();
            reply = Reply.json(500, Map.of("Message", "stub error: " + e));
        }
        log.add(where + " -> " + reply.status);
        if (VERBOSE) System.err.println("[stub] " + where + " -> " + reply.status);
        try {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            boolean noBody = method.equals("HEAD") || reply.status == 204;
            ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) try (OutputStream os = ex.getResponseBody()) { os.write(reply.body); }
        } finally {
            ex.close();
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Decodes a path ("+" stays "+"); queries are form-decoded in parseQuery. */
    static String decode(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return s; }
    }
}
