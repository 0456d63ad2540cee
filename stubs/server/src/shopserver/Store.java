package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The shop's state in memory, seeded from seed.json, and the small JSON helpers the handlers share.
 * Records stay Gson JsonObjects; "ago" (days) in the seed becomes created_at (seconds) here.
 */
class Store {
    static final int PER_PAGE = 10;
    static final Random RND = new Random();

    final JsonObject root;
    final JsonArray users, products, categories, orders, addresses, coupons, userCoupons, points,
            commissions, cashOuts, favorites, notices, partn, comb, comments = new JsonArray();
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Integer, JsonArray> carts = new HashMap<>();
    final Map<String, String> regions = new HashMap<>();
    final Path dir, uploads;
    private int orderSeq;

    Store(Path dir) throws IOException {
        this.dir = dir;
        uploads = Files.createTempDirectory("shopserver-upload");
        root = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        users = a("users"); products = a("products"); categories = a("categories"); orders = a("orders");
        addresses = a("addresses"); coupons = a("coupons"); userCoupons = a("user_coupons"); points = a("points");
        commissions = a("commissions"); cashOuts = a("cash_outs"); favorites = a("favorites"); notices = a("notices");
        partn = a("partn"); comb = a("comb");
        long now = now();
        for (JsonArray list : new JsonArray[]{users, orders, points, commissions, cashOuts, notices, favorites}) {
            int n = 0;
            for (JsonObject x : all(list)) {
                if (!x.has("id")) x.addProperty("id", ++n);
                x.addProperty("created_at", now - i(x, "ago") * 86400L - i(x, "id") * 60L);
            }
        }
        for (JsonObject c : all(coupons)) {
            c.addProperty("starts_at", now + i(c, "starts") * 86400L);
            c.addProperty("ends_at", now + i(c, "ends") * 86400L);
        }
        int n = 0;
        for (JsonObject uc : all(userCoupons)) {
            uc.addProperty("id", ++n);
            uc.add("expires_at", find(coupons, "id", i(uc, "cid")).get("ends_at"));
            if (i(uc, "used") > 0) uc.addProperty("used_at", now - i(uc, "used") * 86400L);
        }
        for (JsonObject u : all(users)) if (u.has("account")) u.getAsJsonObject("account").addProperty("create_at", i(u, "created_at"));
        loadRegions(dir.resolve("../../src/main/res/raw/region.json"));
        for (JsonObject o : all(orders)) seedOrder(o);
    }

    private JsonArray a(String k) {
        return root.has(k) ? root.getAsJsonArray(k) : new JsonArray();
    }

    /** Fills a seed order: item rows from the products, the user's default address, payment and tracking. */
    private void seedOrder(JsonObject o) {
        o.addProperty("orders_id", s(o, "no"));
        if (!o.has("type")) o.addProperty("type", 1);
        JsonArray items = new JsonArray();
        int k = 0, shipping = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonArray it = e.getAsJsonArray();
            JsonObject p = product(it.get(0).getAsInt());
            JsonArray sku = sku(p, it.get(1).getAsString());
            double price = it.size() > 3 ? it.get(3).getAsDouble() : sku.get(2).getAsDouble();
            items.add(item(i(o, "id") * 10 + ++k, p, sku, price, it.get(2).getAsInt(), i(o, "status") == 5));
            if (i(p, "free_shipping") == 0 && i(o, "type") == 1) shipping = 10;
        }
        o.add("items", items);
        o.addProperty("shipping", shipping);
        long created = i(o, "created_at");
        if (i(o, "status") >= 1) {
            for (JsonObject ad : all(addresses))
                if (i(ad, "uid") == i(o, "uid") && i(ad, "is_default") == 1) o.add("address", addressJson(ad));
        }
        if (o.has("pay")) {
            o.addProperty("payment_id", i(o, "pay"));
            o.addProperty("pay_time", created + 600);
        }
        JsonArray track = new JsonArray();
        if (o.has("track")) {
            JsonArray t = o.getAsJsonArray("track");
            for (int j = 0; j < t.size(); j++) {
                long time = created + 3600L * 6 * (t.size() - j);
                track.add(o("orders_id", s(o, "no"), "com", s(o, "tracking_name"), "track_no", s(o, "tracking_no"),
                        "context", t.get(j).getAsString(), "time", time, "created_at", String.valueOf(time)));
            }
        }
        o.add("tracking", track);
    }

    static JsonObject item(int id, JsonObject p, JsonArray sku, double price, int num, boolean commented) {
        return o("id", id, "pid", i(p, "id"), "sku", sku.get(0).getAsString(), "name", s(p, "name"), "sku_str", sku.get(1).getAsString(),
                "price", price, "num", num, "img", s(p, "img"), "commented", commented ? 1 : 0);
    }

    private void loadRegions(Path file) {
        try {
            if (Files.exists(file)) addRegions(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray());
        } catch (Exception e) {
            System.err.println("shopserver: region names not read: " + e);
        }
    }

    private void addRegions(JsonArray list) {
        for (JsonObject r : all(list)) {
            regions.put(s(r, "code"), s(r, "name"));
            if (r.has("list")) addRegions(r.getAsJsonArray("list"));
        }
    }

    // ---- lookups ----

    JsonObject user(int id) {
        return find(users, "id", id);
    }

    JsonObject product(int id) {
        return find(products, "id", id);
    }

    /** A sku row of a product: [sku_id, text, price, stock]; the first one when id is empty. */
    static JsonArray sku(JsonObject p, String id) {
        if (p == null) return null;
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonArray k = e.getAsJsonArray();
            if (id.isEmpty() || k.get(0).getAsString().equals(id)) return k;
        }
        return null;
    }

    JsonObject category(int id) {
        for (JsonElement e : categories) {
            JsonArray c = e.getAsJsonArray();
            if (c.get(0).getAsInt() == id) return o("id", id, "name", c.get(1).getAsString(), "parent", c.get(2).getAsInt());
        }
        return null;
    }

    List<JsonObject> children(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : all(users)) if (i(x, "parent_id") == i(u, "id")) list.add(x);
        return list;
    }

    /** The user's team by level: [level 1, level 2, level 3]. */
    List<List<JsonObject>> team(JsonObject u) {
        List<List<JsonObject>> levels = new ArrayList<>();
        List<JsonObject> up = new ArrayList<>();
        up.add(u);
        for (int l = 0; l < 3; l++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject x : up) next.addAll(children(x));
            levels.add(next);
            up = next;
        }
        return levels;
    }

    List<JsonObject> mine(JsonArray list, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : all(list)) if (i(x, "uid") == i(u, "id")) out.add(x);
        return out;
    }

    JsonObject myOne(JsonArray list, JsonObject u, String key, String value) {
        for (JsonObject x : mine(list, u)) if (s(x, key).equals(value) && !value.isEmpty()) return x;
        return null;
    }

    JsonArray cart(JsonObject u) {
        JsonArray c = carts.get(i(u, "id"));
        if (c == null) carts.put(i(u, "id"), c = new JsonArray());
        return c;
    }

    String regionName(String code) {
        String name = regions.get(code);
        return name == null ? code : name;
    }

    JsonObject addressJson(JsonObject a) {
        JsonObject x = pick(a, "id", "accept_name", "mobile", "province", "city", "area", "address", "is_default");
        x.add("member_id", a.get("uid"));
        x.addProperty("address_name", regionName(s(a, "province")) + " " + regionName(s(a, "city")) + " " + regionName(s(a, "area")));
        return x;
    }

    String newOrderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++orderSeq % 10000);
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject x = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) x.add((String) kv[k], j(kv[k + 1]));
        return x;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(j(e));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** A copy of the named members that x has. */
    static JsonObject pick(JsonObject x, String... keys) {
        JsonObject y = new JsonObject();
        for (String k : keys) if (x.has(k)) y.add(k, x.get(k));
        return y;
    }

    static String s(JsonObject x, String k) {
        JsonElement e = x == null ? null : x.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject x, String k) {
        JsonElement e = x == null ? null : x.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject x, String k) {
        JsonElement e = x == null ? null : x.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static List<JsonObject> all(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonObject find(JsonArray a, String k, Object v) {
        for (JsonObject x : all(a)) if (s(x, k).equals(String.valueOf(v))) return x;
        return null;
    }

    static int nextId(JsonArray a) {
        int max = 0;
        for (JsonObject x : all(a)) max = Math.max(max, i(x, "id"));
        return max + 1;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long secs, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(secs * 1000L));
    }

    static JsonObject ok(String msg, Object data) {
        return o("code", 0, "msg", msg, "data", data);
    }

    static JsonObject ok(Object data) {
        return ok("ok", data);
    }

    static JsonObject fail(String msg) {
        return o("code", 1, "msg", msg);
    }

    /** Newest first. */
    static List<JsonObject> newest(List<JsonObject> list) {
        list.sort((x, y) -> Long.compare(y.get("created_at").getAsLong(), x.get("created_at").getAsLong()));
        return list;
    }

    /** One page (1-based) of rows. */
    static List<JsonObject> slice(List<JsonObject> rows, int page) {
        int from = Math.min(rows.size(), (Math.max(page, 1) - 1) * PER_PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PER_PAGE));
    }

    /** A list page in the shape ShopBean, PingGouBean and PingTuanBean read. */
    static JsonObject pageOf(List<JsonObject> rows, int page) {
        page = Math.max(page, 1);
        List<JsonObject> part = slice(rows, page);
        int last = Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE);
        int from = (page - 1) * PER_PAGE;
        return o("current_page", page, "per_page", PER_PAGE, "total", rows.size(), "last_page", last,
                "from", part.isEmpty() ? 0 : from + 1, "to", from + part.size(), "data", part);
    }
}
