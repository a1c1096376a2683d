// Stand-in for Fitbit's web API (https://api.fitbit.com), a server that can't be had here: a small replacement
// of the three routes FitbitManager calls, keeping body logs per token in memory. The app reaches it as it
// reaches Fitbit: the JVM's https proxy setting points at this class's CONNECT proxy, which lets only
// api.fitbit.com:443 through to an HttpsServer (and api.scale.example:443 to ApiServer's, see letThrough); the
// certificate, for both names, is made with the running JDK's keytool when it starts, and the host has the JVM
// trust it. Nothing leaves the machine.
package example.scale.api;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FitbitApi {
    private static final String HOST = "api.fitbit.com";
    private static final String PASSWORD = "changeit";
    private static final String SCALE_HOST = "api.scale.example";

    private final AtomicLong ids = new AtomicLong(1);
    private final Map<String, List<JsonObject>> logs = new HashMap<>(); // token -> kept weight and fat logs
    private final Set<String> revoked = new HashSet<>();
    private File keyStore;
    private SSLContext tls;
    private HttpsServer https;
    private final ServerSocket proxy;
    private final Map<String, Integer> through = new ConcurrentHashMap<>(); // host:443 -> port on 127.0.0.1

    /** Opens the CONNECT proxy's port on 127.0.0.1; what comes in waits until start(). */
    public FitbitApi() throws IOException {
        proxy = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    public int port() {
        return proxy.getLocalPort();
    }

    /** Makes the certificate, then starts the API and lets the proxy take connections. */
    public void start() throws Exception {
        keyStore = File.createTempFile("api.fitbit.com", ".p12");
        keyStore.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=" + HOST,
                "-ext", "san=dns:" + HOST + ",dns:" + SCALE_HOST, "-storetype", "PKCS12", "-keystore",
                keyStore.getPath(), "-storepass", PASSWORD).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::handle);
        https.start();
        through.put(HOST + ":443", https.getAddress().getPort());
        thread(this::accept);
        log("CONNECT proxy on 127.0.0.1:" + proxy.getLocalPort());
    }

    /** The TLS context with the certificate (after start()), for ApiServer's HTTPS side. */
    public SSLContext tls() {
        return tls;
    }

    /** Lets CONNECT host:443 through to this port on 127.0.0.1 (api.scale.example to ApiServer's HTTPS side). */
    public void letThrough(String host, int port) {
        through.put(host + ":443", port);
    }

    /** The PKCS12 file with the certificate, to be the JVM's trust store (password "changeit"). */
    public String keyStore() {
        return keyStore.getPath();
    }

    /** The weight and fat logs kept for this token, in the order they came. */
    public synchronized List<JsonObject> logs(String token) {
        return new ArrayList<>(logs.getOrDefault(token, new ArrayList<>()));
    }

    /** True once the token has been revoked. */
    public synchronized boolean refuses(String token) {
        return revoked.contains(token);
    }

    private static void log(String s) {
        System.out.println("[" + HOST + "] " + s);
    }

    private static void thread(Runnable r) {
        Thread t = new Thread(r, HOST);
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        while (true) {
            try {
                Socket client = proxy.accept();
                thread(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    // Reads the CONNECT request; only the hosts let through (api.fitbit.com:443 to the HttpsServer) pass.
    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    client.close();
                    return;
                }
                head.write(b);
            }
            String line = head.toString(StandardCharsets.ISO_8859_1).split("\r\n")[0];
            OutputStream out = client.getOutputStream();
            String[] request = line.split(" ");
            Integer port = request.length == 3 && request[0].equals("CONNECT") ? through.get(request[1]) : null;
            if (port == null) {
                log(line + " -> 403");
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.close();
                return;
            }
            log(line + " -> 127.0.0.1:" + port);
            Socket server = new Socket("127.0.0.1", port);
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            thread(() -> pipe(server, client));
            pipe(client, server);
        } catch (IOException e) {
            log("tunnel: " + e);
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // the other side closed
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        int status;
        JsonObject reply = new JsonObject();
        synchronized (this) {
            if (path.equals("/oauth2/revoke")) {
                status = form.containsKey("token") ? 200 : 400;
                if (status == 200) {
                    revoked.add(form.get("token"));
                }
            } else if (!path.equals("/1/user/-/body/log/weight.json") && !path.equals("/1/user/-/body/log/fat.json")) {
                status = 404;
            } else if (token.isEmpty() || revoked.contains(token)) {
                status = 401;
                reply.addProperty("errorType", "invalid_token");
            } else {
                String key = path.contains("weight") ? "weight" : "fat";
                status = bodyLog(key, form, reply) ? 201 : 400;
                if (status == 201) {
                    logs.computeIfAbsent(token, k -> new ArrayList<>()).add(reply);
                }
            }
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        log(ex.getRequestMethod() + " " + path + " " + form + " -> " + status + " " + reply);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // Fills the log from the form; false when the value is missing or not a number.
    private boolean bodyLog(String key, Map<String, String> form, JsonObject log) {
        try {
            log.addProperty(key, new BigDecimal(form.get(key)));
        } catch (NullPointerException | NumberFormatException e) {
            log.addProperty("errorType", "validation");
            return false;
        }
        log.addProperty("logId", ids.getAndIncrement());
        log.addProperty("date", form.get("date"));
        log.addProperty("time", form.get("time"));
        return true;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
