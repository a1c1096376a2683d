// Stand-in for the app's cloud server api.scale.example: a small replacement on com.sun.net.httpserver that
// keeps accounts, verification codes, tokens, users and measurements in memory and answers the routes
// UtilsNet calls, with the JSON shapes and result codes the app reads. Run it alone with `ApiServer <port>`:
// plain HTTP on that port. In the host, the app's https://api.scale.example requests reach its TLS side
// (startHttps) through FitbitApi's CONNECT proxy.
package example.scale.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLContext;

/**
 * Serves every path through one handler, which notes the paths that came without TLS, parses the
 * JSON body, runs route under this object's lock and writes the reply as JSON; a path no route
 * matches gets 404 with an empty object. Accounts, codes, tokens, users and records are kept only
 * in this object's maps, so they are lost when it stops. Verification codes are printed to
 * standard output instead of being sent anywhere, and codeFor hands them to callers. Tokens issued
 * by login never lapse with time: only expireTokens removes them, and after that every route that
 * needs a token answers 123.
 */
public class ApiServer {
    private static final String[] KINDS = {"composition", "blood/pressure", "temperature"};
    // average-bucket keys of the body-composition trend that don't follow avg<Field>
    private static final String[][] COMPOSITION_AVG = {{"avgHR", "heartRate"}, {"avgVF", "visceralFat"},
            {"avgMQ", "muscleQuantity"}, {"avgBMC", "boneMineralContent"}, {"avgBM", "boneMass"},
            {"avgAR", "adiposeRate"}, {"avgAge", "physicalAge"}, {"fatWeight", "fatWeight"},
            {"toFatWeight", "toFatWeight"}, {"proteinWeight", "proteinWeight"}};
    // fields the app parses as integers
    private static final String[] INT_FIELDS = {"weightLevel", "bmrLevel", "bmcLevel", "proteinLevel", "visfatLevel",
            "waterLevel", "boneLevel", "muscleLevel", "bmiLevel", "fatLevel", "bmr", "heartRate", "physicalAge",
            "bodySocre", "size", "identity", "systolic", "diastolic", "systolicKpa", "diastolicKpa", "pulse",
            "tempType", "height", "sex", "profession"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, JsonObject> accounts = new HashMap<>();     // email -> {email, password, userId}
    private final Map<String, String> codes = new HashMap<>();            // email|type -> code
    private final Map<String, Long> tokens = new HashMap<>();             // token -> main user id
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();   // userId -> profile with mainId
    private final Map<String, List<JsonObject>> records = new HashMap<>(); // kind -> measurements
    private final List<String> plain = new ArrayList<>();
    private HttpServer server;
    private HttpsServer https;

    public static void main(String[] args) throws IOException {
        new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        log("listening on 127.0.0.1:" + server.getAddress().getPort());
        return server.getAddress().getPort();
    }

    /** Also serves the same routes over TLS with this context on a free port of 127.0.0.1, which it returns. */
    public int startHttps(SSLContext tls) throws IOException {
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::handle);
        https.start();
        log("https on 127.0.0.1:" + https.getAddress().getPort());
        return https.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        if (https != null) {
            https.stop(0);
        }
    }

    /** The last code "mailed" to this address for this type (1 register, 2 password), as the log shows it. */
    public synchronized String codeFor(String email, int type) {
        return codes.get(email + "|" + type);
    }

    /** The measurements stored for a kind ("composition", "blood/pressure", "temperature"), as uploaded. */
    public synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, new ArrayList<>()));
    }

    /** Ends every session, as when tokens expire: each authToken then answers 123. */
    /** The routes asked for over plain HTTP, without TLS, in the order they came. */
    public synchronized List<String> plainRoutes() {
        return new ArrayList<>(plain);
    }

    public synchronized void expireTokens() {
        tokens.clear();
    }

    private void log(String s) {
        System.out.println("[api.scale.example] " + s);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!(ex instanceof HttpsExchange)) {
            synchronized (this) {
                plain.add(path);
            }
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply;
        try {
            JsonObject req = parse(body);
            synchronized (this) {
                reply = route(path, req, ex.getRequestHeaders().getFirst("authToken"));
            }
        } catch (RuntimeException e) {
            reply = code(110);
            reply.addProperty("resultMessage", String.valueOf(e));
        }
        String text = reply == null ? "{}" : reply.toString();
        log(path + " " + body + " -> " + (text.length() > 300 ? text.substring(0, 300) + "…" : text));
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // The app writes a null or unsupported value as "key":, — read it as null.
    private static JsonObject parse(String body) {
        String fixed = body.replaceAll(":\\s*(?=[,}])", ":null");
        JsonElement e = fixed.isEmpty() ? new JsonObject() : JsonParser.parseString(fixed);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private JsonObject route(String path, JsonObject req, String token) {
        switch (path) {
            case "/user/validate": return validate(req);
            case "/user/send/validate/code": return sendCode(req);
            case "/user/checkCode": return checkCode(req);
            case "/user/register": return register(req);
            case "/user/retrieve/password": return retrievePassword(req);
            case "/user/login2": return login(req);
            default: break;
        }
        if (token == null || !tokens.containsKey(token)) {
            return code(123);
        }
        long mainUser = tokens.get(token);
        switch (path) {
            case "/user/addChild": return addChild(req);
            case "/user/deleteChildById": return deleteUser(req, mainUser);
            case "/user/update/info": return updateUser(req);
            default: break;
        }
        for (String kind : KINDS) {
            String prefix = "/" + kind + "/";
            if (!path.startsWith(prefix)) continue;
            String op = path.substring(prefix.length());
            List<JsonObject> list = records.computeIfAbsent(kind, k -> new ArrayList<>());
            switch (op) {
                case "upload": return upload(list, req);
                case "deleteById": return deleteRecords(list, req);
                case "get/page/data": return page(mine(list, req), req);
                case "get/data/day": case "get/data/week": case "get/data/month":
                    return page(buckets(kind, mine(list, req), op.substring(op.lastIndexOf('/') + 1)), req);
                case "get/detailData/day": case "get/detailData/week": case "get/detailData/month":
                    return page(inBucket(mine(list, req), op.substring(op.lastIndexOf('/') + 1), str(req, "days")), req);
                default: break;
            }
        }
        return null;
    }

    private JsonObject validate(JsonObject req) {
        String nick = str(req, "nickName");
        JsonObject same = userByNick(nick);
        if (same == null) return code(0);
        if (req.has("mainId") && !req.get("mainId").isJsonNull()
                && family(same) == req.get("mainId").getAsLong()) return code(-2);
        return code(103);
    }

    private JsonObject sendCode(JsonObject req) {
        String email = str(req, "email");
        int type = num(req, "type").intValue();
        boolean registered = accounts.containsKey(email);
        if (type == 1 && registered) return code(102);
        if (type != 1 && !registered) return code(104);
        String c = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(email + "|" + type, c);
        log("mail to " + email + ": verification code " + c + " (type " + type + ")");
        return code(0);
    }

    // 0 when the code matches; 106 when none was sent (expired), 107 when it differs
    private int codeCheck(String email, int type, String given) {
        String c = codes.get(email + "|" + type);
        if (c == null) return 106;
        return c.equals(given) ? 0 : 107;
    }

    private JsonObject checkCode(JsonObject req) {
        String email = str(req, "email");
        int type = num(req, "type").intValue();
        if (type != 1 && !accounts.containsKey(email)) return code(117);
        return code(codeCheck(email, type, str(req, "code")));
    }

    private JsonObject register(JsonObject req) {
        String email = str(req, "email");
        if (accounts.containsKey(email)) return code(-1);
        int c = codeCheck(email, 1, str(req, "code"));
        if (c != 0) return code(c);
        if (userByNick(str(req, "nickName")) != null) return code(103);
        codes.remove(email + "|1");
        JsonObject user = newUser(req, 0);
        user.addProperty("email", email);
        JsonObject account = new JsonObject();
        account.addProperty("email", email);
        account.addProperty("password", str(req, "password"));
        account.addProperty("userId", user.get("userId").getAsLong());
        accounts.put(email, account);
        return code(0);
    }

    private JsonObject retrievePassword(JsonObject req) {
        String email = str(req, "email");
        JsonObject account = accounts.get(email);
        if (account == null) return code(117);
        int c = codeCheck(email, 2, str(req, "code"));
        if (c != 0) return code(c);
        codes.remove(email + "|2");
        account.addProperty("password", str(req, "newPassword"));
        return code(0);
    }

    private JsonObject login(JsonObject req) {
        String name = str(req, "nickName");
        JsonObject account = accounts.get(name);
        if (account == null) {
            JsonObject user = userByNick(name);
            if (user != null && user.get("mainId").getAsLong() == 0) {
                account = accounts.get(str(user, "email"));
            }
        }
        if (account == null) return code(109);
        if (!str(account, "password").equals(str(req, "password"))) return code(111);
        long mainId = account.get("userId").getAsLong();
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mainId);
        JsonObject reply = code(0);
        reply.addProperty("authToken", token);
        JsonArray list = new JsonArray();
        list.add(users.get(mainId));
        for (JsonObject u : users.values()) {
            if (u.get("mainId").getAsLong() == mainId) list.add(u);
        }
        reply.add("resultData", list);
        return reply;
    }

    private JsonObject addChild(JsonObject req) {
        long mainId = num(req, "mainId").longValue();
        JsonObject same = userByNick(str(req, "nickName"));
        if (same != null && family(same) == mainId) return code(-2);
        if (!users.containsKey(mainId)) return code(-1);
        JsonObject user = newUser(req, mainId);
        JsonObject reply = code(0);
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.get("userId").getAsLong());
        reply.add("resultData", data);
        return reply;
    }

    private JsonObject deleteUser(JsonObject req, long mainUser) {
        long id = num(req, "userId").longValue();
        JsonObject user = users.get(id);
        if (user == null || user.get("mainId").getAsLong() != mainUser) return code(110);
        users.remove(id);
        return code(0);
    }

    private JsonObject updateUser(JsonObject req) {
        long id = num(req, "userId").longValue();
        JsonObject user = users.get(id);
        if (user == null) return code(110);
        JsonObject same = userByNick(str(req, "nickName"));
        if (same != null && same != user) return code(103);
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!e.getKey().equals("userId") && !e.getValue().isJsonNull()) user.add(e.getKey(), e.getValue());
        }
        ints(user);
        return code(0);
    }

    private JsonObject upload(List<JsonObject> list, JsonObject req) {
        JsonObject r = req.deepCopy();
        r.addProperty("id", String.valueOf(ids.incrementAndGet()));
        if (str(r, "testDate").length() == 16) r.addProperty("testDate", str(r, "testDate") + ":00"); // a datetime column
        ints(r);
        list.add(r);
        return code(0);
    }

    private JsonObject deleteRecords(List<JsonObject> list, JsonObject req) {
        List<String> gone = new ArrayList<>();
        JsonElement id = req.get("id");
        if (id == null || id.isJsonNull()) return code(-1);
        if (id.isJsonArray()) {
            id.getAsJsonArray().forEach(e -> gone.add(e.getAsString()));
        } else {
            gone.add(id.getAsString());
        }
        return code(list.removeIf(r -> gone.contains(str(r, "id"))) ? 0 : -1);
    }

    // the user's records (and the scale type when one is given), newest first
    private List<JsonObject> mine(List<JsonObject> list, JsonObject req) {
        String userId = str(req, "userId");
        String type = str(req, "type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list) {
            if (!userId.equals(str(r, "userId"))) continue;
            if (!type.isEmpty() && r.has("type") && !type.equals(str(r, "type"))) continue;
            out.add(r);
        }
        out.sort((a, b) -> str(b, "testDate").compareTo(str(a, "testDate")));
        return out;
    }

    // startIndex is a 1-based page number
    private JsonObject page(List<JsonObject> all, JsonObject req) {
        int size = req.has("pageSize") && !req.get("pageSize").isJsonNull() ? num(req, "pageSize").intValue() : all.size();
        int page = req.has("startIndex") && !req.get("startIndex").isJsonNull() ? num(req, "startIndex").intValue() : 1;
        int from = Math.max(0, (page - 1) * size);
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) data.add(all.get(i));
        JsonObject reply = code(0);
        JsonObject result = new JsonObject();
        result.addProperty("count", all.size());
        result.add("data", data);
        reply.add("resultData", result);
        return reply;
    }

    // day yyyy-MM-dd, week yyyy-<week number>, month yyyy-MM of testDate
    static String label(String testDate, String unit) {
        try {
            Calendar c = Calendar.getInstance(Locale.ROOT);
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(testDate));
            switch (unit) {
                case "week":
                    c.setFirstDayOfWeek(Calendar.MONDAY);
                    c.setMinimalDaysInFirstWeek(4);
                    return c.getWeekYear() + "-" + c.get(Calendar.WEEK_OF_YEAR);
                case "month":
                    return String.format(Locale.ROOT, "%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
                default:
                    return testDate.substring(0, 10);
            }
        } catch (Exception e) {
            return "";
        }
    }

    private List<JsonObject> inBucket(List<JsonObject> list, String unit, String days) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list) {
            if (label(str(r, "testDate"), unit).equals(days)) {
                out.add(r);
            }
        }
        return out;
    }

    // averages (and max/min) of every numeric field per bucket, newest bucket first
    private List<JsonObject> buckets(String kind, List<JsonObject> list, String unit) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject r : list) {
            groups.computeIfAbsent(label(str(r, "testDate"), unit), k -> new ArrayList<>()).add(r);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            JsonObject b = new JsonObject();
            Map<String, double[]> stats = new LinkedHashMap<>(); // sum, max, min, n
            for (JsonObject r : g.getValue()) {
                for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                    if (e.getKey().equals("id") || e.getKey().equals("userId") || !e.getValue().isJsonPrimitive()
                            || !e.getValue().getAsJsonPrimitive().isNumber()) continue;
                    double v = e.getValue().getAsDouble();
                    double[] s = stats.computeIfAbsent(e.getKey(), k -> new double[]{0, -Double.MAX_VALUE, Double.MAX_VALUE, 0});
                    s[0] += v;
                    s[1] = Math.max(s[1], v);
                    s[2] = Math.min(s[2], v);
                    s[3]++;
                }
            }
            Map<String, Float> avg = new HashMap<>();
            for (Map.Entry<String, double[]> s : stats.entrySet()) {
                String cap = Character.toUpperCase(s.getKey().charAt(0)) + s.getKey().substring(1);
                float a = (float) (Math.round(s.getValue()[0] / s.getValue()[3] * 100) / 100.0);
                avg.put(s.getKey(), a);
                b.addProperty("avg" + cap, a);
                b.addProperty("max" + cap, (float) s.getValue()[1]);
                b.addProperty("min" + cap, (float) s.getValue()[2]);
            }
            if (kind.equals("composition")) {
                for (String[] alias : COMPOSITION_AVG) {
                    b.addProperty(alias[0], avg.getOrDefault(alias[1], 0f));
                }
            }
            b.addProperty("days", g.getKey());
            out.add(b);
        }
        return out;
    }

    private JsonObject newUser(JsonObject req, long mainId) {
        JsonObject u = new JsonObject();
        long id = ids.incrementAndGet();
        u.addProperty("userId", id);
        u.addProperty("mainId", mainId);
        for (String k : new String[]{"nickName", "birthday", "photo"}) {
            u.addProperty(k, str(req, k));
        }
        for (String k : new String[]{"height", "weight", "weightLB", "targetWeight", "sex", "profession", "identity"}) {
            u.add(k, req.has(k) && !req.get(k).isJsonNull() ? req.get(k) : gson.toJsonTree(0));
        }
        ints(u);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date());
        u.addProperty("createDate", now);
        u.addProperty("updateDate", now);
        users.put(id, u);
        return u;
    }

    private long family(JsonObject user) {
        long mainId = user.get("mainId").getAsLong();
        return mainId == 0 ? user.get("userId").getAsLong() : mainId;
    }

    private JsonObject userByNick(String nick) {
        for (JsonObject u : users.values()) {
            if (str(u, "nickName").equals(nick)) {
                return u;
            }
        }
        return null;
    }

    private static void ints(JsonObject o) {
        for (String k : INT_FIELDS) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
                o.addProperty(k, Math.round(e.getAsDouble()));
            }
        }
    }

    private static JsonObject code(int c) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", c);
        o.addProperty("resultMessage", c == 0 ? "success" : "error " + c);
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Number num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsNumber();
    }
}
