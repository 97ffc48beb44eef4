// Stand-in for the app's own server (base URL in app/GlobalConfiguration, not to be had here): a
// small working replacement on 127.0.0.1 serving the paths of the app's Retrofit interfaces
// (unnamed/ApiService, UserApiService, PointApiService, ThemeApiService) in the {code, msg, data}
// envelope. It keeps what the app uploads (categories, points, photos, road books, favourites,
// profile) per user in memory; columns, themes, articles, icons, waypoint kinds, the latest version
// and the accounts come from server-data.json beside it. Sign-in is a plain stand-in: password
// login for the accounts in that file, or an SMS code that it makes, prints to its console and
// accepts once for that number; it hands out a token in the Authorization header and checks it on
// the calls that need a user.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StandInServer {
    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();          // token -> userId
    private final Map<String, String> smsCodes = new HashMap<>();        // mobile/type -> code
    private final Map<String, JsonObject> store = new HashMap<>();       // userId -> categories, points, roadBooks
    private final Map<Integer, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public StandInServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(port, args.length > 1 ? args[1] : "stubs/server/server-data.json");
        server.start();
        System.out.println("stand-in server on " + server.baseUrl());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The code last sent to this number for this purpose (type), as the user would read it. */
    public synchronized String smsCode(String mobile, String type) {
        return smsCodes.get(mobile + "/" + type);
    }

    private static class Reply extends Exception {
        final int code;

        Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] bodyBytes = readAll(exchange.getRequestBody());
        JsonObject envelope = new JsonObject();
        try {
            if (path.startsWith("file/") && exchange.getRequestMethod().equals("GET")) {
                byte[] file = files.get(Integer.parseInt(path.substring(5)));
                if (file == null) throw new Reply(404, "文件不存在");
                send(exchange, 200, file, "image/jpeg");
                return;
            }
            JsonElement result;
            synchronized (this) {
                result = route(exchange, path, query, bodyBytes);
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "成功");
            envelope.add("data", result);
        } catch (Reply reply) {
            envelope.addProperty("code", reply.code);
            envelope.addProperty("msg", reply.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", "请求错误：" + e.getMessage());
        }
        send(exchange, 200, envelope.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private JsonElement route(HttpExchange exchange, String path, Map<String, String> q, byte[] bodyBytes) throws Reply {
        JsonObject body = bodyBytes.length > 0 && bodyBytes[0] == '{'
                ? JsonParser.parseString(new String(bodyBytes, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        switch (path) {
            case "user/requestSecurityCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(q.get("mobile") + "/" + q.get("type"), code);
                System.out.println("SMS code for " + q.get("mobile") + " (type " + q.get("type") + "): " + code);
                return text("发送成功");
            }
            case "user/loginByPassword": {
                JsonObject account = account(str(body, "mobile"));
                if (account == null || !str(account, "password").equals(str(body, "password"))) throw new Reply(400, "账号或密码错误");
                return login(exchange, account);
            }
            case "user/loginBySms": {
                useCode(str(body, "mobile"), "3", str(body, "securityCode"));
                JsonObject account = account(str(body, "mobile"));
                if (account == null) throw new Reply(400, "账号不存在");
                return login(exchange, account);
            }
            case "user/resetPassword": {
                JsonObject account = account(str(body, "mobile"));
                if (account == null) throw new Reply(400, "账号不存在");
                if (!str(body, "password").equals(str(body, "rePassword"))) throw new Reply(400, "两次密码不一致");
                useCode(str(body, "mobile"), "1", str(body, "securityCode"));
                account.addProperty("password", str(body, "password"));
                return text("重置成功");
            }
            case "user/modifyUserInfo": {
                String userId = user(exchange);
                for (JsonElement a : data.getAsJsonArray("accounts")) {
                    if (str(a.getAsJsonObject(), "userId").equals(userId)) a.getAsJsonObject().addProperty("nickName", str(body, "nickName"));
                }
                return text("修改成功");
            }
            case "app/checkUpdate":
                return data.get("version");
            case "point/loadWayPointPage":
                return data.get("waypoints");
            case "point/loadIconPage":
                return data.get("icons");
            case "article/loadHtEntities":
                return data.get("columns");
            case "article/loadEncyclopediaList":
                return orEmpty(data.getAsJsonObject("categories").get(q.get("columnId")));
            case "article/loadDynamicList":
                return orEmpty(data.getAsJsonObject("themes").get(q.get("typeId")));
            case "article/searchArticles":
                return searchArticles(q);
            case "theme/fetchThemeInfo": {
                JsonElement info = data.getAsJsonObject("themeInfo").get(q.get("themeId"));
                if (info == null) throw new Reply(404, "专题不存在");
                return info;
            }
            case "favorite/loadFavoriteTypeList":
                return favoriteTypes(user(exchange), q);
            case "favorite/loadFavoriteDetail": {
                JsonObject category = favorite(user(exchange), q.get("categoryId"));
                JsonObject detail = new JsonObject();
                detail.add("data", page(category.getAsJsonArray("data"), q));
                return detail;
            }
            case "favorite/deleteCollectCategories": {
                JsonArray categories = favorites(user(exchange));
                for (String id : str(body, "categoryIds").split(",")) categories.remove(favorite(user(exchange), id));
                return text("删除成功");
            }
            case "favorite/renameCollectCategory":
                favorite(user(exchange), str(body, "id")).addProperty("categoryName", str(body, "categoryName"));
                return text("修改成功");
            case "point/getPointTypes": {
                JsonArray types = new JsonArray();
                for (JsonElement c : userStore(user(exchange)).getAsJsonArray("categories")) {
                    if (c.getAsJsonObject().get("typeCode").getAsInt() == Integer.parseInt(q.get("typeId"))) types.add(withCount(exchange, c.getAsJsonObject()));
                }
                return types;
            }
            case "point/uploadType":
                return uploadType(user(exchange), body);
            case "point/renameType":
                category(user(exchange), body.get("cateId").getAsInt()).addProperty("cateName", str(body, "cateName"));
                return text("修改成功");
            case "point/deleteTypes": {
                JsonObject s = userStore(user(exchange));
                for (JsonElement id : body.getAsJsonArray("cateIds")) {
                    s.getAsJsonArray("categories").remove(category(user(exchange), id.getAsInt()));
                    removeIf(s.getAsJsonArray("points"), p -> p.get("categoryId").getAsInt() == id.getAsInt());
                }
                return text("删除成功");
            }
            case "point/getPointList":
                return pointsOf(user(exchange), Integer.parseInt(q.get("cateId")));
            case "point/getPoints":
                return page(pointsOf(user(exchange), Integer.parseInt(q.get("cateId"))), q);
            case "point/addPoint": {
                String userId = user(exchange);
                category(userId, body.get("categoryId").getAsInt());
                return addPoint(userId, body, body.get("categoryId").getAsInt());
            }
            case "point/renamePoint":
                point(user(exchange), body.get("pointId").getAsInt()).addProperty("pointName", str(body, "pointName"));
                return text("修改成功");
            case "point/deletePoints": {
                JsonArray points = userStore(user(exchange)).getAsJsonArray("points");
                for (JsonElement id : body.getAsJsonArray("pointIds")) removeIf(points, p -> p.get("pointId").getAsInt() == id.getAsInt());
                return text("删除成功");
            }
            case "file/uploadImage": {
                user(exchange);
                int id = nextId++;
                files.put(id, multipartFile(exchange, bodyBytes));
                return text(baseUrl() + "file/" + id);
            }
            case "roadbook/getRoadBookList":
                return page(userStore(user(exchange)).getAsJsonArray("roadBooks"), q);
            case "roadbook/getRoadBook":
                return roadBook(user(exchange), Integer.parseInt(q.get("roadbookId")));
            case "roadbook/uploadRoadBook": {
                String userId = user(exchange);
                JsonObject book = body.deepCopy();
                book.addProperty("roadbookId", nextId++);
                book.addProperty("userId", userId);
                book.addProperty("isHttpData", true);
                book.addProperty("isNeedUploadData", false);
                book.remove("cRoadbookId");
                userStore(userId).getAsJsonArray("roadBooks").add(book);
                return book;
            }
            case "roadbook/deleteRoadBooks": {
                JsonArray books = userStore(user(exchange)).getAsJsonArray("roadBooks");
                for (JsonElement id : body.getAsJsonArray("roadbookIds")) removeIf(books, b -> b.get("roadbookId").getAsInt() == id.getAsInt());
                return text("删除成功");
            }
            default:
                throw new Reply(404, "接口不存在：" + path);
        }
    }

    private JsonElement login(HttpExchange exchange, JsonObject account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(account, "userId"));
        exchange.getResponseHeaders().add("Authorization", token);
        JsonObject user = account.deepCopy();
        user.remove("password");
        return user;
    }

    /** The signed-in user of the request; 1001 tells the app its sign-in is no longer valid. */
    private String user(HttpExchange exchange) throws Reply {
        String userId = tokens.get(exchange.getRequestHeaders().getFirst("Authorization"));
        if (userId == null) throw new Reply(1001, "登录已失效，请重新登录");
        return userId;
    }

    private void useCode(String mobile, String type, String code) throws Reply {
        if (code == null || !code.equals(smsCodes.get(mobile + "/" + type))) throw new Reply(400, "验证码错误");
        smsCodes.remove(mobile + "/" + type);
    }

    private JsonObject account(String mobile) {
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            if (str(a.getAsJsonObject(), "mobile").equals(mobile)) return a.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userStore(String userId) {
        return store.computeIfAbsent(userId, id -> {
            JsonObject s = new JsonObject();
            s.add("categories", new JsonArray());
            s.add("points", new JsonArray());
            s.add("roadBooks", new JsonArray());
            return s;
        });
    }

    private JsonElement uploadType(String userId, JsonObject body) {
        JsonObject category = body.deepCopy();
        JsonArray points = category.has("pointList") ? category.remove("pointList").getAsJsonArray() : new JsonArray();
        int cateId = nextId++;
        category.addProperty("cateId", cateId);
        category.addProperty("userId", userId);
        category.addProperty("isHttpData", true);
        category.addProperty("isNeedUploadData", false);
        category.remove("cCategoryId");
        userStore(userId).getAsJsonArray("categories").add(category);
        JsonArray stored = new JsonArray();
        for (JsonElement p : points) stored.add(addPoint(userId, p.getAsJsonObject(), cateId));
        JsonObject all = category.deepCopy();
        all.add("pointList", stored);
        return all;
    }

    private JsonObject addPoint(String userId, JsonObject body, int cateId) {
        JsonObject point = body.deepCopy();
        point.addProperty("pointId", nextId++);
        point.addProperty("categoryId", cateId);
        point.addProperty("userId", userId);
        point.addProperty("isHttpData", true);
        point.addProperty("isEdit", 0);
        point.remove("cPointId");
        userStore(userId).getAsJsonArray("points").add(point);
        return point;
    }

    private JsonObject withCount(HttpExchange exchange, JsonObject category) throws Reply {
        JsonObject c = category.deepCopy();
        c.addProperty("pointCount", pointsOf(user(exchange), category.get("cateId").getAsInt()).size());
        return c;
    }

    private JsonObject category(String userId, int cateId) throws Reply {
        return find(userStore(userId).getAsJsonArray("categories"), "cateId", cateId, "分类不存在");
    }

    private JsonObject point(String userId, int pointId) throws Reply {
        return find(userStore(userId).getAsJsonArray("points"), "pointId", pointId, "存点不存在");
    }

    private JsonObject roadBook(String userId, int roadbookId) throws Reply {
        return find(userStore(userId).getAsJsonArray("roadBooks"), "roadbookId", roadbookId, "路书不存在");
    }

    private JsonArray pointsOf(String userId, int cateId) {
        JsonArray points = new JsonArray();
        for (JsonElement p : userStore(userId).getAsJsonArray("points")) {
            if (p.getAsJsonObject().get("categoryId").getAsInt() == cateId) points.add(p);
        }
        return points;
    }

    private JsonArray favorites(String userId) {
        JsonObject all = data.getAsJsonObject("favorites");
        if (!all.has(userId)) all.add(userId, new JsonArray());
        return all.getAsJsonArray(userId);
    }

    private JsonObject favorite(String userId, String id) throws Reply {
        for (JsonElement c : favorites(userId)) {
            if (str(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
        }
        throw new Reply(404, "收藏分类不存在");
    }

    private JsonArray favoriteTypes(String userId, Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : favorites(userId)) {
            JsonObject category = c.getAsJsonObject();
            if (!str(category, "collectType").equals(q.get("collectType"))) continue;
            JsonObject row = category.deepCopy();
            row.addProperty("collectCount", category.getAsJsonArray("data").size());
            row.remove("data");
            list.add(row);
        }
        Comparator<JsonObject> byTime = Comparator.comparing(o -> str(o, "logTime"));
        list.sort("desc".equals(q.get("sort")) ? byTime.reversed() : byTime);
        JsonArray types = new JsonArray();
        list.forEach(types::add);
        return types;
    }

    private JsonObject searchArticles(Map<String, String> q) {
        JsonArray hits = new JsonArray();
        String title = q.getOrDefault("title", "");
        for (JsonElement a : data.getAsJsonArray("articles")) {
            if (str(a.getAsJsonObject(), "title").contains(title)) hits.add(a);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", hits.size());
        result.add("data", page(hits, q));
        return result;
    }

    /** Page "page" (from 1) of "limit" items; all of them when no page is asked for. */
    private static JsonArray page(JsonArray all, Map<String, String> q) {
        if (!q.containsKey("page") || !q.containsKey("limit")) return all;
        int limit = Integer.parseInt(q.get("limit"));
        int from = (Integer.parseInt(q.get("page")) - 1) * limit;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) page.add(all.get(i));
        return page;
    }

    private static JsonObject find(JsonArray items, String key, int id, String missing) throws Reply {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsInt() == id) return item.getAsJsonObject();
        }
        throw new Reply(404, missing);
    }

    private interface Test {
        boolean test(JsonObject item);
    }

    private static void removeIf(JsonArray items, Test test) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (test.test(items.get(i).getAsJsonObject())) items.remove(i);
        }
    }

    private static JsonElement orEmpty(JsonElement element) {
        return element == null ? new JsonArray() : element;
    }

    private static JsonElement text(String text) {
        return new Gson().toJsonTree(text);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The bytes of the one file part of a multipart/form-data body. */
    private static byte[] multipartFile(HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n") + 4;
        int end = text.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start) - 2;
        byte[] file = new byte[Math.max(0, end - start)];
        System.arraycopy(body, start, file, 0, file.length);
        return file;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
