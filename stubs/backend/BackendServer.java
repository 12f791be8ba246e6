package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralmelia.rwearth.utils.CoordinateConverter;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the app's backend (the server behind com.ralmelia.net) and for the web data
 * services that the app calls by absolute address (Baidu place suggestion and panorama lookup,
 * the subway and bus city lists). A nanohttpd server on this machine: the app's API under the
 * library's base address, the 720yun spots' pages under /pano/, the web services by path, also
 * when this server is the HTTP proxy (http.proxyHost/http.proxyPort) and the request names the
 * other host.
 * Data: the JSON files in dataDir (stubs/backend/data); registered users in usersFile.
 * Sign-in is a plain stand-in; billing answers unpaid: an order stays PENDING unless a test
 * calls markPaid.
 */
public class BackendServer extends NanoHTTPD {

    private static final int SUCCESS = 200;

    private final Gson gson = new Gson();
    private final File dataDir;
    private final File usersFile;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject users;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();

    public BackendServer(int port, File dataDir, File usersFile) throws IOException {
        super("127.0.0.1", port);
        this.dataDir = dataDir;
        this.usersFile = usersFile;
        users = usersFile.exists() ? read(usersFile).getAsJsonObject() : new JsonObject();
    }

    /**
     * Starts the server: java -cp ... backend.BackendServer [port [usersFile]], from the project
     * root (the data is read from stubs/backend/data).
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File usersFile = new File(args.length > 1 ? args[1] : "target/backend/users.json");
        new BackendServer(port, new File("stubs/backend/data"), usersFile).start(SOCKET_READ_TIMEOUT, false);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }

    /**
     * For tests only: marks an order paid, as the payment provider's notice would.
     */
    public synchronized void markPaid(String orderNo) {
        orders.get(orderNo).addProperty("payStatus", "PAID");
        orders.get(orderNo).addProperty("paidAt", System.currentTimeMillis());
    }

    /**
     * The last SMS code made for a phone, as the SMS would bring it.
     */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        // As a proxy the request line holds the whole address: keep its path only.
        String path = session.getUri().replaceFirst("^https?://[^/]+", "");
        try {
            Map<String, String> files = new HashMap<>();
            session.parseBody(files);
            JsonObject body = files.containsKey("postData") ? JsonParser.parseString(files.get("postData")).getAsJsonObject() : new JsonObject();
            if (path.startsWith("/pano/")) {
                return pano(path);
            }
            String token = session.getHeaders().get("token");
            Object answer = route(path, session.getParms(), body, token == null ? null : tokens.get(token));
            if (answer == null) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: " + path);
            }
            return newFixedLengthResponse(Response.Status.OK, "application/json; charset=UTF-8", answer instanceof String ? (String) answer : gson.toJson(answer));
        } catch (IOException | ResponseException | RuntimeException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
    }

    /**
     * A 720yun spot's page (a spot whose url is on this server): plain HTML that names the spot.
     */
    private Response pano(String path) throws IOException {
        for (JsonElement element : read("scenic_spots.json").getAsJsonArray()) {
            JsonObject spot = element.getAsJsonObject();
            if (spot.get("url").getAsString().endsWith(path)) {
                String title = spot.get("title").getAsString();
                return newFixedLengthResponse(Response.Status.OK, "text/html; charset=UTF-8",
                        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>");
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: " + path);
    }

    private Object route(String path, Map<String, String> parms, JsonObject body, String userName) throws IOException {
        switch (path) {
            case "/common/config":
                return ok(read("config.json"));
            case "/common/countries":
                return ok(read("countries.json"));
            case "/common/scenicSpots":
                return ok(page(read("scenic_spots.json").getAsJsonArray(), body, spot ->
                        matches(body, "countryId", spot) && matches(body, "international", spot)
                                && matches(body, "userUpload", spot) && matches(body, "tag", spot, "tags")
                                && contains(spot, text(body, "keyword"), "title", "description")));
            case "/common/videoSources":
                return ok(page(read("video_sources.json").getAsJsonArray(), body, video ->
                        contains(video, text(body, "keyword"), "title") && contains(video, text(body, "province"), "province")));
            case "/user/sendSmsCode":
                // No SMS is sent. The code, 0000 to 9999 and zero-padded, is printed and stored
                // per phone, replacing any earlier one, so tests read it back through smsCode.
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(text(body, "phone"), code);
                System.out.println("SMS code for " + text(body, "phone") + ": " + code);
                return ok(null);
            case "/user/register":
                return register(body);
            case "/user/login":
                return login(body);
            case "/user/delete":
                if (userName == null || !checkPassword(userName, text(body, "password"))) {
                    return fail("密码错误");
                }
                users.remove(userName);
                tokens.values().removeIf(userName::equals);
                saveUsers();
                return ok(null);
            case "/user/features":
                return userName == null ? fail("请先登录") : ok(features(userName));
            case "/pay/products":
                return ok(read("products.json"));
            case "/pay/order":
                return order(body, userName);
            case "/pay/orderStatus":
                JsonObject order = orders.get(text(body, "orderNo"));
                return order == null || !order.get("userName").getAsString().equals(userName) ? fail("订单不存在") : ok(orderVO(order));
            case "/place/v2/suggestion":
            case "/place_abroad/v1/suggestion":
                return suggestion(parms);
            case "/subway/data/citylist.json":
                return read("subway_citylist.json");
            case "/cdatasource/citylist":
                return read("bus_citylist.json");
            case "/":
                return "qsdata".equals(parms.get("qt")) ? panorama(parms) : null;
            default:
                return null;
        }
    }

    private JsonObject register(JsonObject body) throws IOException {
        String userName = text(body, "userName");
        String code = text(body, "code");
        boolean needSms = read("config.json").getAsJsonObject().get("need_sms_verification_code").getAsBoolean();
        if (userName.isEmpty() || text(body, "password").isEmpty()) {
            return fail("用户名和密码不能为空");
        }
        if ((needSms || !code.isEmpty()) && !code.equals(smsCodes.get(userName))) {
            return fail("验证码错误");
        }
        if (users.has(userName)) {
            return fail("用户已存在");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", users.size() + 1);
        user.addProperty("userName", userName);
        user.addProperty("password", hash(text(body, "password")));
        users.add(userName, user);
        saveUsers();
        return ok(null);
    }

    private JsonObject login(JsonObject body) throws IOException {
        String userName = text(body, "userName");
        if (!checkPassword(userName, text(body, "password"))) {
            return fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, userName);
        JsonObject user = users.getAsJsonObject(userName).deepCopy();
        user.remove("password");
        JsonObject login = new JsonObject();
        login.add("user", user);
        login.addProperty("token", token);
        login.add("userFeatures", features(userName));
        login.add("configs", read("config.json"));
        return ok(login);
    }

    private JsonObject order(JsonObject body, String userName) throws IOException {
        if (userName == null) {
            return fail("请先登录");
        }
        if (product(body.get("productId").getAsLong()) == null) {
            return fail("商品不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", String.valueOf(System.currentTimeMillis()) + (orders.size() + 1));
        order.addProperty("userName", userName);
        order.addProperty("productId", body.get("productId").getAsLong());
        order.addProperty("payType", text(body, "payType"));
        // No payment provider is contacted: an order stays PENDING until markPaid is called. Its
        // number is the current time in milliseconds followed by the order count.
        order.addProperty("payStatus", "PENDING");
        orders.put(order.get("orderNo").getAsString(), order);
        return ok(orderVO(order));
    }

    private JsonObject orderVO(JsonObject order) {
        JsonObject vo = new JsonObject();
        vo.add("orderNo", order.get("orderNo"));
        vo.add("payStatus", order.get("payStatus"));
        return vo;
    }

    /**
     * The features of the user's paid orders, each from its payment on for the product's span.
     */
    private JsonArray features(String userName) throws IOException {
        JsonArray features = new JsonArray();
        for (JsonObject order : orders.values()) {
            if (!order.get("userName").getAsString().equals(userName) || !"PAID".equals(order.get("payStatus").getAsString())) {
                continue;
            }
            for (JsonElement element : product(order.get("productId").getAsLong()).getAsJsonArray("productFeatures")) {
                JsonObject productFeature = element.getAsJsonObject();
                JsonObject feature = new JsonObject();
                feature.add("feature", productFeature.get("feature"));
                if (productFeature.get("limitExpireTime").getAsBoolean()) {
                    long days = productFeature.get("expireLength").getAsLong() * Map.of("DAY", 1, "MONTH", 30, "YEAR", 365).get(productFeature.get("expireUnit").getAsString());
                    feature.addProperty("expireTime", order.get("paidAt").getAsLong() + days * 86400000L);
                }
                features.add(feature);
            }
        }
        return features;
    }

    private JsonObject product(long id) throws IOException {
        for (JsonElement product : read("products.json").getAsJsonArray()) {
            if (product.getAsJsonObject().get("id").getAsLong() == id) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Places whose name, address or tag holds the query, in the region ("全国" or none for all).
     */
    private JsonObject suggestion(Map<String, String> parms) throws IOException {
        String query = parms.getOrDefault("query", "");
        String region = parms.getOrDefault("region", "全国");
        int size = Integer.parseInt(parms.getOrDefault("page_size", "10"));
        JsonArray result = new JsonArray();
        for (JsonElement element : read("places.json").getAsJsonArray()) {
            JsonObject place = element.getAsJsonObject();
            // Region matching is plain text: the place's city or province must contain the region,
            // or the region must start with the city name minus a trailing 市. 全国 and 全球 match
            // every place.
            boolean inRegion = region.equals("全国") || region.equals("全球") || contains(place, region, "city", "province")
                    || region.startsWith(place.get("city").getAsString().replaceFirst("市$", ""));
            if (result.size() < size && inRegion && !query.isEmpty() && contains(place, query, "name", "address", "tag")) {
                JsonObject location = new JsonObject();
                location.add("lat", place.get("lat"));
                location.add("lng", place.get("lng"));
                JsonObject item = place.deepCopy();
                item.add("location", location);
                item.add("district", place.get("area"));
                result.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("message", "ok");
        answer.add("result", result);
        return answer;
    }

    /**
     * The street panorama nearest to x,y (BD09 Mercator metres), within 500 m.
     */
    private JsonObject panorama(Map<String, String> parms) throws IOException {
        double x = Double.parseDouble(parms.get("x"));
        double y = Double.parseDouble(parms.get("y"));
        JsonObject nearest = null;
        // Scans places.json for the nearest place with a non-empty pid that lies strictly under
        // 500 m away in converted coordinates. The answer therefore holds at most one entry.
        double best = 500;
        for (JsonElement element : read("places.json").getAsJsonArray()) {
            JsonObject place = element.getAsJsonObject();
            Map<String, Double> point = CoordinateConverter.convert(place.get("lng").getAsDouble(), place.get("lat").getAsDouble());
            double distance = Math.hypot(point.get("x") - x, point.get("y") - y);
            if (!place.get("pid").getAsString().isEmpty() && distance < best) {
                best = distance;
                nearest = place;
            }
        }
        JsonArray content = new JsonArray();
        if (nearest != null) {
            JsonObject item = new JsonObject();
            item.add("ID", nearest.get("pid"));
            item.add("Name", nearest.get("name"));
            content.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        return answer;
    }

    /**
     * The page pageIndex (from 0) of pageSize items that pass the filter, and their total.
     */
    private JsonObject page(JsonArray items, JsonObject body, Predicate<JsonObject> filter) {
        int pageIndex = body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 0;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
        JsonArray content = new JsonArray();
        int total = 0;
        for (JsonElement item : items) {
            if (filter.test(item.getAsJsonObject())) {
                if (total >= pageIndex * pageSize && total < (pageIndex + 1) * pageSize) {
                    content.add(item);
                }
                total++;
            }
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("totalElements", total);
        return page;
    }

    /**
     * True when the request leaves the field out (or empty) or the item has the same value.
     */
    private boolean matches(JsonObject body, String field, JsonObject item, String... itemField) {
        String name = itemField.length > 0 ? itemField[0] : field;
        return !body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().isEmpty() || body.get(field).equals(item.get(name));
    }

    private boolean contains(JsonObject item, String text, String... fields) {
        if (text.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (item.has(field) && item.get(field).getAsString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    private boolean checkPassword(String userName, String password) {
        return users.has(userName) && users.getAsJsonObject(userName).get("password").getAsString().equals(hash(password));
    }

    private static String text(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : "";
    }

    private static String hash(String password) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8))).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonElement read(String name) throws IOException {
        return read(new File(dataDir, name));
    }

    private static JsonElement read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private void saveUsers() throws IOException {
        usersFile.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(usersFile.toPath(), gson.toJson(users).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = fail("ok");
        answer.addProperty("status", SUCCESS);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 400);
        answer.addProperty("msg", msg);
        return answer;
    }
}
