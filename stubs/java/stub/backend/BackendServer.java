// Stand-in for the app's backend servers and the outside HTTP services it calls (not served: the
// app's ~20 API hosts, cn.jpush.sms's code-check service, the Gensee word filter, WeChat's OAuth
// endpoints, Qiniu's upload hosts and the image hosts). One loopback server answers them all; a hosts file
// (-Djdk.net.hosts.file=stubs/hosts) and a trust store point the app at it. Routes: see Backend.
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION = Pattern.compile("(?i)\\bname=\"([^\"]*)\"(?:.*?filename=\"([^\"]*)\")?");
    private static HttpServer http;
    private static HttpsServer https;

    private BackendServer() {
    }

    /**
     * Starts HTTP (port stub.http.port, default 80) and, when the JKS keystore at stub.keystore
     * exists (password changeit), HTTPS (stub.https.port, default 443) on 127.0.0.1, both with the
     * same routes. Idempotent; returns at once; all its threads are daemons.
     */
    public static synchronized void start() {
        if (http != null) return;
        Backend.ensureLoaded();
        Exception[] error = new Exception[1];
        // threads inherit the daemon flag, so the servers' own threads are made from a daemon thread
        Thread starter = new Thread(() -> {
            try {
                String keystore = System.getProperty("stub.keystore");
                if (keystore != null && new File(keystore).isFile()) {
                    HttpsServer s = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), Integer.getInteger("stub.https.port", 443)), 64);
                    s.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)));
                    https = serve(s);
                }
                http = serve(HttpServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), Integer.getInteger("stub.http.port", 80)), 64));
            } catch (Exception e) {
                error[0] = e;
            }
        }, "stub-backend-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (error[0] != null) {
            if (https != null) https.stop(0);
            https = null;
            throw new IllegalStateException("backend stand-in could not start: " + error[0], error[0]);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("backend stand-in: http 127.0.0.1:" + http.getAddress().getPort()
                + (https != null ? ", https 127.0.0.1:" + https.getAddress().getPort() : ", no https (stub.keystore unset or missing)"));
        new CountDownLatch(1).await();
    }

    /** Drops all state (users, tokens, orders, uploads…) and reloads the seed file. */
    public static void reset() {
        Backend.load();
    }

    /** Test hook: adds n 鲁班币 to the user with this phone. */
    public static void grantCoins(String phone, int n) {
        Backend.grantCoins(phone, n);
    }

    /** Test hook: the user is a VIP for one more year. */
    public static void grantVip(String phone) {
        Backend.grantVip(phone, 365);
    }

    /** Test hook: the user owns item rid of this type (1 topic, 2 certification plan, 3 course, 4 live, 7 audio). */
    public static void grantPurchase(String phone, int type, String rid) {
        Backend.grantPurchase(phone, String.valueOf(type), rid);
    }

    /** Test hook: recruitment opened for the user with the quotas of plan planId ("1" 商家版, "2" 企业版). */
    public static void grantRecruit(String phone, String planId) {
        Backend.grantRecruit(phone, planId);
    }

    /** Test hook: a teacher grades the user's waiting homework (answers count as right). */
    public static boolean gradeHomework(String phone, String homeworkId) {
        return Backend.gradeHomework(phone, homeworkId);
    }

    /** The code last sent to this phone (by /app/getSmsCode or the JiGuang code request) and not yet used, or null. */
    public static String smsCode(String phone) {
        return Backend.smsCode(phone);
    }

    /** The stored user with this phone as JSON text (password and quotas included), or null. */
    public static String user(String phone) {
        return Backend.userJson(phone);
    }

    /** The stored rows of one table of the seed file or the server's own (signups, leads, collections…) as JSON text. */
    public static String table(String name) {
        return Backend.tableJson(name);
    }

    private static SSLContext sslContext(String path) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // the JDK's TLS tables read the EC curves once, and Robolectric's Conscrypt (first provider) rejects some: read them without it
        java.security.Provider[] providers = java.security.Security.getProviders();
        java.security.Security.removeProvider("Conscrypt");
        ctx.createSSLEngine();
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].getName().equals("Conscrypt")) java.security.Security.insertProviderAt(providers[i], i + 1);
        }
        return ctx;
    }

    private static <S extends HttpServer> S serve(S server) {
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", BackendServer::handle);
        server.start();
        return server;
    }

    /** Gathers the params of query, form, JSON or multipart body and the token header, then answers with Backend. */
    private static void handle(HttpExchange ex) throws IOException {
        Backend.Reply reply;
        try {
            Backend.Req r = new Backend.Req();
            r.method = ex.getRequestMethod();
            // The Host header is never read, so the same path on two served hosts gets the same
            // answer, though the real hosts are separate servers.
            r.path = ex.getRequestURI().getPath() == null || ex.getRequestURI().getPath().isEmpty() ? "/" : ex.getRequestURI().getPath();
            r.token = ex.getRequestHeaders().getFirst("token");
            form(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher boundary = BOUNDARY.matcher(type);
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.toLowerCase().contains("multipart/") && boundary.find()) {
                multipart(body, boundary.group(1), r);
            } else if (type.toLowerCase().contains("x-www-form-urlencoded")) {
                form(text, r.p);
            } else if (text.startsWith("{")) {
                r.json = JSON.parseObject(text);
                r.json.forEach((k, v) -> r.p.putIfAbsent(k, v == null ? "" : v instanceof String ? (String) v : JSON.toJSONString(v)));
            }
            reply = Backend.dispatch(r);
        } catch (Exception e) {
            String msg = JSON.toJSONString(Map.of("code", "500", "dataCode", "500", "msg", "服务器异常：" + e));
            reply = new Backend.Reply(500, "application/json; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        // Qiniu's SDK takes a reply without a request id for not Qiniu's
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        boolean empty = reply.body().length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body());
            }
        }
        ex.close();
    }

    private static void form(String raw, Map<String, String> into) {
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!k.isEmpty()) into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Fields go to the params; the (last) file part to r.file / r.fileName. */
    private static void multipart(byte[] body, String boundary, Backend.Req r) {
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = DISPOSITION.matcher(split < 0 ? "" : part.substring(0, split));
            if (!m.find()) continue;
            String content = part.substring(split + 4);
            byte[] bytes = (content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content).getBytes(StandardCharsets.ISO_8859_1);
            if (m.group(2) != null) {
                r.file = bytes;
                r.fileName = m.group(2);
            } else {
                r.p.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
