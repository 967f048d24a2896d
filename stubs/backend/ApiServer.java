// Stands in for the app's server: answers each config.ApiConfig address the app calls from seed.json data it holds and updates.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class ApiServer {

    private static final String[] CONTENT_KEYS = {"content_id", "content_title", "content_image",
            "content_publish_date", "content_duration", "content_viewed", "content_url", "content_type_id",
            "content_user_role_id", "content_orientation"};
    private static final String[] DETAIL_KEYS = {"content_description", "content_cached", "content_latitude",
            "content_longitude", "content_phone", "content_player_type_id"};
    private static final String[] DETAIL_DEFAULTS = {"", "false", "0", "0", "", "1"};
    private static final String[] CATEGORY_KEYS = {"category_id", "category_title", "category_image"};
    private static final String[] STARS = {"one", "two", "three", "four", "five"};

    private static JSONObject seed;
    private static final Map<String, JSONObject> users = new LinkedHashMap<>();
    private static final Map<String, JSONObject> categories = new LinkedHashMap<>();
    private static final Map<String, JSONObject> contents = new LinkedHashMap<>();
    private static final List<JSONObject> withdrawals = new ArrayList<>();
    private static final Set<String> bookmarks = new HashSet<>();

    public static synchronized void start() {
        if (System.getProperty("angeles.api.url") != null) return;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"),
                    Integer.getInteger("angeles.api.port", 0)), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            load(base);
            server.createContext("/", ApiServer::handle);
            // the server's dispatcher thread takes its daemon state from the thread that starts it
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.setProperty("angeles.api.url", base);
        } catch (IOException | JSONException | InterruptedException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    private static void load(String base) throws IOException, JSONException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/backend/seed.json")) {
            seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", base));
        }
        index("users", "user_id", users);
        index("categories", "category_id", categories);
        index("contents", "content_id", contents);
    }

    private static void index(String name, String key, Map<String, JSONObject> into) throws JSONException {
        JSONArray list = seed.getJSONArray(name);
        for (int i = 0; i < list.length(); i++) into.put(list.getJSONObject(i).getString(key), list.getJSONObject(i));
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        String path = ex.getRequestURI().getPath().substring(1);
        String type = "text/plain; charset=utf-8";
        byte[] body;
        int code;
        try {
            Object answer;
            if (path.equals("privacy_policy/")) {
                type = "text/html; charset=utf-8";
                answer = "<html><body><h1>Privacy policy</h1><p>" + seed.getString("privacy_policy")
                        + "</p><p>" + seed.getJSONObject("settings").getString("website_url") + "</p></body></html>";
            } else if (path.matches("upload/(gallery|category|content)/[^/]+")) {
                type = "image/png";
                answer = png(path.substring(path.lastIndexOf('/') + 1));
            } else {
                answer = api(path.split("/"), p);
                if (answer instanceof JSONArray) type = "application/json; charset=utf-8";
            }
            code = answer == null ? 404 : 200;
            if (answer == null) answer = "Not found";
            body = answer instanceof byte[] ? (byte[]) answer : answer.toString().getBytes(StandardCharsets.UTF_8);
        } catch (IOException | JSONException | RuntimeException e) {
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static Object api(String[] path, Map<String, String> p) throws JSONException {
        if (path.length < 2 || !path[0].equals("api")) return null;
        String userId = p.getOrDefault("user_id", ""), contentId = p.getOrDefault("content_id", "");
        JSONObject user = users.get(userId), content = contents.get(contentId);
        switch (path[1]) {
            case "settings":
                return new JSONArray().put(seed.getJSONObject("settings"));
            case "category": {
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject c : categories.values()) {
                    if (c.getString("parent").equals(p.getOrDefault("parent", "0"))) list.add(new JSONObject(c, CATEGORY_KEYS));
                }
                return page(list, p.get("page"));
            }
            case "content": {
                if (path.length > 2) {
                    JSONObject c = contents.get(path[2]);
                    return c == null ? new JSONArray() : new JSONArray().put(content(c, true));
                }
                String categoryId = p.getOrDefault("category_id", "");
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject c : contents.values()) {
                    if (categoryId.isEmpty() || c.getString("category_id").equals(categoryId)) list.add(content(c, false));
                }
                return page(list, p.get("page"));
            }
            case "content_details":
                if (content == null) return "";
                content.put("content_viewed", content.getInt("content_viewed") + 1);
                return "Success";
            case "content_like":
                bookmarks.add(userId + "/" + contentId);
                return "Content added to your bookmarks";
            case "content_unlike":
                bookmarks.remove(userId + "/" + contentId);
                return "Content removed from your bookmarks";
            case "bookmark_status":
                return bookmarks.contains(userId + "/" + contentId) ? "ContentIsBookmark" : "ContentIsNotBookmark";
            case "rating":
                return new JSONArray().put(rating(contentId));
            case "login": {
                // the user of this mobile number; none for an empty or unknown one
                JSONArray out = new JSONArray();
                for (JSONObject u : users.values()) {
                    if (u.getString("mobile").equals(p.get("mobile"))) out.put(new JSONObject(u, new String[] {"user_id", "user_role_id", "mobile"}));
                }
                return out;
            }
            case "comment": {
                if (p.containsKey("comment_text")) return addComment(p);
                long lastId = Long.parseLong(p.getOrDefault("last_id", "0"));
                JSONArray out = new JSONArray();
                for (JSONObject c : commentsOf(contentId)) {
                    if (out.length() < 10 && c.getLong("comment_id") > lastId) {
                        JSONObject by = users.get(c.getString("user_id"));
                        out.put(new JSONObject().put("comment_id", c.getString("comment_id"))
                                .put("user_username", by == null ? "" : by.getString("user_username"))
                                .put("comment_user_id", c.getString("user_id"))
                                .put("comment_text", c.getString("text"))
                                .put("comment_time", c.getString("time"))
                                .put("comment_rate", c.getString("rate"))
                                .put("user_image", by == null ? "" : by.getString("user_image")));
                    }
                }
                return out;
            }
            case "gallery":
                return seed.getJSONArray("gallery");
            case "user_coin":
                return user == null ? new JSONArray() : new JSONArray().put(new JSONObject().put("user_coin", user.getString("user_coin")));
            case "update_coin": {
                JSONObject coins = seed.getJSONObject("coins");
                String coinType = p.getOrDefault("update_coin_type", "");
                if (user == null || !coins.has(coinType)) return "";
                user.put("user_coin", user.getInt("user_coin") + coins.getInt(coinType));
                return "You earned " + coins.getInt(coinType) + " coins";
            }
            case "withdrawal":
                return withdraw(p);
            default:
                return null;
        }
    }

    // Stores the comment as the content's newest, with the next id and the current time.
    private static String addComment(Map<String, String> p) throws JSONException {
        if (p.get("comment_text").trim().isEmpty()) return "Please write a comment";
        JSONArray all = seed.getJSONArray("comments");
        long last = 0;
        for (int i = 0; i < all.length(); i++) last = Math.max(last, all.getJSONObject(i).getLong("comment_id"));
        all.put(new JSONObject().put("comment_id", String.valueOf(last + 1)).put("content_id", p.getOrDefault("content_id", ""))
                .put("user_id", p.getOrDefault("user_id", "")).put("text", p.get("comment_text"))
                .put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()))
                .put("rate", p.getOrDefault("comment_rate", "0")));
        return "Your comment was added";
    }

    // The content's comments, by ascending comment_id.
    private static List<JSONObject> commentsOf(String contentId) throws JSONException {
        JSONArray all = seed.getJSONArray("comments");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("content_id").equals(contentId)) out.add(all.getJSONObject(i));
        }
        out.sort((a, b) -> Long.compare(a.optLong("comment_id"), b.optLong("comment_id")));
        return out;
    }

    private static JSONObject content(JSONObject c, boolean details) throws JSONException {
        JSONObject out = new JSONObject();
        for (String key : CONTENT_KEYS) out.put(key, c.optString(key));
        out.put("category_title", categories.get(c.getString("category_id")).getString("category_title"));
        out.put("content_type_title", seed.getJSONObject("content_types").optString(c.getString("content_type_id")));
        out.put("user_role_title", seed.getJSONObject("roles").optString(c.getString("content_user_role_id")));
        for (int i = 0; details && i < DETAIL_KEYS.length; i++) out.put(DETAIL_KEYS[i], c.optString(DETAIL_KEYS[i], DETAIL_DEFAULTS[i]));
        return out;
    }

    private static JSONObject rating(String contentId) throws JSONException {
        int count = 0, total = 0;
        int[] stars = new int[6];
        for (JSONObject c : commentsOf(contentId)) {
            int rate = c.getInt("rate");
            count++;
            total += rate;
            if (rate >= 1 && rate <= 5) stars[rate]++;
        }
        JSONObject out = new JSONObject().put("total_rate", String.valueOf(total)).put("row_rate", String.valueOf(count))
                .put("rate_average", count == 0 ? "0" : String.format(Locale.US, "%.1f", total / (double) count));
        for (int i = 1; i <= 5; i++) out.put(STARS[i - 1] + "_star_average", String.valueOf(count == 0 ? 0 : stars[i] * 100 / count));
        return out;
    }

    // Takes the requested coins (the whole balance when none is given) off the user.
    private static String withdraw(Map<String, String> p) throws JSONException {
        JSONObject user = users.get(p.getOrDefault("withdrawal_user_id", ""));
        if (user == null || p.getOrDefault("withdrawal_account_name", "").trim().isEmpty()) return "InvalidRequest";
        int have = user.getInt("user_coin");
        String asked = p.getOrDefault("withdrawal_req_coin", "");
        int want = asked.matches("\\d+") ? Integer.parseInt(asked) : have;
        if (have < seed.getJSONObject("settings").getInt("minimum_coin_required") || want > have) return "NotEnoughCoin";
        withdrawals.add(new JSONObject(p).put("withdrawal_coin", want));
        user.put("user_coin", have - want);
        return "Success";
    }

    private static JSONArray page(List<JSONObject> list, String page) {
        int from = ((page != null && page.matches("\\d+") ? Integer.parseInt(page) : 1) - 1) * 10;
        JSONArray out = new JSONArray();
        for (int i = Math.max(from, 0); i < Math.min(from + 10, list.size()); i++) out.put(list.get(i));
        return out;
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, name.hashCode() & 0xFFFFFF);
        image.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
