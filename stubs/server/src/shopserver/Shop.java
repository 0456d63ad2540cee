/*
 * Answers the app's shop requests from the shared in-memory Store, changing its JSON objects in
 * place, and wraps its JSON replies with ok, fail or pageOf. Orders move through status numbers
 * that index STATUS. checkout saves a draft at 0 built from cart rows. confirm checks and takes
 * stock, drops those cart rows and sets 1. deleteOrder gives back the stock of an order still at
 * 1. pay only answers payment data and never raises the status, so nothing here moves an order
 * past 1. comment works on orders already at 4 and sets 5 once every item has been commented. Cart
 * rows and order items are matched by the "pid|sku" key that row parses.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import static shopserver.Store.*;

/** Catalogue, cart, checkout, payment, orders and comments. */
class Shop {
    private static final String[] STATUS = {"待确认", "待付款", "待发货", "待收货", "待评价", "已完成"};
    private static final String[] TYPES = {"all", "wait_pay", "wait_send", "wait_recive", "wait_comment"};
    private final Store db;

    Shop(Store db) {
        this.db = db;
    }

    // ---- catalogue ----

    String article(String slug) {
        JsonObject a = db.root.getAsJsonObject("articles").getAsJsonObject(slug);
        if (a == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + s(a, "title") + "</title></head><body><h3>" + s(a, "title") + "</h3><p>" + s(a, "body") + "</p></body></html>";
    }

    JsonObject version(ShopServer.Req r) {
        JsonObject v = db.root.getAsJsonObject("version").deepCopy();
        v.addProperty("url", r.abs(s(v, "url")));
        return ok(v);
    }

    JsonObject banners(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject b : all(db.root.getAsJsonArray("banners"))) list.add(o("id", i(b, "id"), "title", s(b, "title"), "image", r.abs(s(b, "image"))));
        return ok(list);
    }

    JsonObject words() {
        JsonArray list = new JsonArray();
        for (JsonElement w : db.root.getAsJsonArray("words")) list.add(o("word", w));
        return ok(o("list", list));
    }

    JsonObject categories() {
        JsonArray top = new JsonArray();
        for (JsonElement e : db.categories) {
            JsonArray c = e.getAsJsonArray();
            if (c.get(2).getAsInt() != 0) continue;
            JsonArray child = new JsonArray();
            for (JsonElement f : db.categories)
                if (f.getAsJsonArray().get(2).getAsInt() == c.get(0).getAsInt()) child.add(category(f.getAsJsonArray()));
            JsonObject x = category(c);
            x.add("child", child);
            top.add(x);
        }
        return ok(top);
    }

    private static JsonObject category(JsonArray c) {
        return o("category_id", c.get(0), "category_name", c.get(1), "parent_id", c.get(2), "category_image", "img/goods.png",
                "is_show", 1, "is_nav", 1, "status", 1, "sort_order", c.get(0), "child", new JsonArray());
    }

    /** Product lists: flag "hot", "bat" or null for the list by category and search_key. */
    JsonObject products(ShopServer.Req r, String flag) {
        String key = r.p("search_key").toLowerCase();
        int cat = r.n("category", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all(db.products)) {
            if (flag != null && i(p, flag) != 1) continue;
            JsonObject c = db.category(i(p, "cat"));
            if (cat != 0 && i(p, "cat") != cat && i(c, "parent") != cat) continue;
            if (!key.isEmpty() && !(s(p, "name") + s(p, "subtitle")).toLowerCase().contains(key)) continue;
            rows.add(productJson(p, c));
        }
        return ok(pageOf(rows, r.n("page", 1)));
    }

    private static JsonObject productJson(JsonObject p, JsonObject c) {
        int id = i(p, "id"), stock = 0;
        JsonArray skus = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonArray k = e.getAsJsonArray();
            stock += k.get(3).getAsInt();
            skus.add(o("sku_id", k.get(0), "sku_data", k.get(1), "stock", k.get(3), "skuimg", s(p, "img"), "price", money(k.get(2).getAsDouble())));
        }
        JsonObject x = pick(p, "id", "regular_price", "product_ordered", "delivery", "subtitle", "free_shipping", "integral_deduction");
        x.addProperty("product_price", money(Store.sku(p, "").get(2).getAsDouble()));
        x.addProperty("product_quantity", stock);
        x.addProperty("product_image", "[\"" + s(p, "img") + "\"]");
        x.add("description", o("product_id", id, "product_name", s(p, "name")));
        x.add("sku_list", skus);
        x.add("category", list(o("category_id", i(c, "id"), "product_id", id, "category_info", o("category_id", i(c, "id"), "category_name", s(c, "name")))));
        return x;
    }

    /** Group-buy lists (partn: 拼购, comb: 拼团) in the shape PingGouBean and PingTuanBean read. */
    JsonObject groups(ShopServer.Req r, JsonArray list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : all(list)) {
            JsonObject p = db.product(i(g, "pid")), x = pick(g, "id", "title", "subtitle", "price", "cost_price", "people", "sales", "stock");
            String img = "[\"" + s(p, "img") + "\"]";
            x.add("product_id", g.get("pid"));
            x.addProperty("cover", s(p, "img"));
            x.addProperty("images", img);
            x.addProperty("start_time", now() - 864000);
            x.addProperty("end_time", now() + 2592000);
            x.add("product_info", o("id", i(p, "id"), "product_image", img, "regular_price", s(p, "regular_price"), "delivery", s(p, "delivery")));
            rows.add(x);
        }
        return ok(pageOf(rows, r.n("page", 1)));
    }

    // ---- cart: rows {pid, sku, qty}; the app names a row "pid|sku" ----

    JsonObject cartList(ShopServer.Req r) {
        if (r.user == null) return r.token.isEmpty() ? ok(o("product_list", new JsonArray())) : o("code", 9000, "msg", "登录已过期，请重新登录");
        JsonArray list = new JsonArray();
        for (JsonObject row : all(db.cart(r.user))) {
            JsonObject p = db.product(i(row, "pid"));
            JsonArray k = Store.sku(p, s(row, "sku"));
            double price = k.get(2).getAsDouble();
            list.add(o("id", i(row, "pid") + "|" + s(row, "sku"), "name", s(p, "name"), "img", s(p, "img"), "price", price,
                    "quantity", i(row, "qty"), "attributes", o("sku_id", k.get(0), "sku_str", k.get(1), "price", price)));
        }
        return ok(o("product_list", list));
    }

    private JsonObject row(JsonObject user, String id) {
        String[] part = id.split("\\|");
        for (JsonObject row : all(db.cart(user)))
            if (s(row, "pid").equals(part[0].trim()) && (part.length < 2 || s(row, "sku").equals(part[1].trim()))) return row;
        return null;
    }

    JsonObject cartAdd(ShopServer.Req r) {
        JsonObject p = db.product(r.n("product_id", 0));
        if (p == null) return fail("商品不存在");
        JsonArray k = Store.sku(p, r.p("sku_id"));
        if (k == null) return fail("商品规格不存在");
        int qty = r.n("quantity", 1);
        if (qty < 1) return fail("数量不正确");
        int stock = k.get(3).getAsInt();
        if (stock <= 0) return fail("该商品没货啦");
        JsonObject row = row(r.user, i(p, "id") + "|" + k.get(0).getAsString());
        if ((row == null ? 0 : i(row, "qty")) + qty > stock) return fail("库存不足，仅剩" + stock + "件");
        if (row == null) db.cart(r.user).add(o("pid", i(p, "id"), "sku", k.get(0), "qty", qty));
        else row.addProperty("qty", i(row, "qty") + qty);
        return ok("添加成功", null);
    }

    JsonObject cartUpdate(ShopServer.Req r) {
        JsonObject row = row(r.user, r.p("id"));
        if (row == null) return fail("购物车中没有该商品");
        int qty = r.n("quantity", 0);
        if (qty < 1) return fail("数量不正确");
        int stock = Store.sku(db.product(i(row, "pid")), s(row, "sku")).get(3).getAsInt();
        if (qty > stock) return fail("库存不足，仅剩" + stock + "件");
        row.addProperty("qty", qty);
        return ok("修改成功", null);
    }

    JsonObject cartDelete(ShopServer.Req r) {
        int n = 0;
        for (String id : r.p("id").split(",")) {
            JsonObject row = id.trim().isEmpty() ? null : row(r.user, id);
            if (row != null && db.cart(r.user).remove(row)) n++;
        }
        return n == 0 ? fail("请选择要删除的商品") : ok("删除成功", null);
    }

    // ---- checkout: index makes a draft (status 0), confirm places it (status 1), pay answers payment data ----

    JsonObject checkout(ShopServer.Req r) {
        JsonArray items = new JsonArray(), products = new JsonArray();
        int shipping = 0, qty = 0, id = nextId(db.orders);
        for (String cartId : r.p("cart_ids").split(",")) {
            JsonObject row = cartId.trim().isEmpty() ? null : row(r.user, cartId);
            if (row == null) continue;
            JsonObject p = db.product(i(row, "pid"));
            JsonArray k = Store.sku(p, s(row, "sku"));
            if (k.get(3).getAsInt() < i(row, "qty")) return fail(s(p, "name") + " 库存不足");
            items.add(Store.item(id * 10 + items.size() + 1, p, k, k.get(2).getAsDouble(), i(row, "qty"), false));
            if (i(p, "free_shipping") == 0) shipping = 10;
            qty += i(row, "qty");
            products.add(o("id", cartId.trim(), "name", s(p, "name"), "img", s(p, "img"), "price", k.get(2), "quantity", i(row, "qty"),
                    "conditions", new JsonArray(), "attributes", o("sku_id", k.get(0), "sku", k.get(0), "sku_str", k.get(1),
                            "price", k.get(2), "stock", k.get(3), "skuimg", s(p, "img"), "is_show", 1)));
        }
        if (items.size() == 0) return fail("请选择购买的商品!");
        JsonObject order = o("id", id, "orders_id", db.newOrderNo(), "uid", i(r.user, "id"), "status", 0, "type", 1, "item_id", 0,
                "items", items, "shipping", shipping, "created_at", now(), "from_cart", 1, "tracking", new JsonArray());
        db.orders.add(order);
        double subtotal = subtotal(order);
        JsonArray conditions = new JsonArray();
        if (shipping > 0) conditions.add(o("name", "运费", "attributes", new JsonArray(), "type", "shipping", "value", shipping, "target", "total", "order", 1));
        return ok(o("order_id", s(order, "orders_id"), "my_point", String.valueOf(i(r.user, "point")), "subtotal", subtotal,
                "total", subtotal + shipping, "totalQuantity", qty, "product_list", products, "cart_condition", conditions,
                "discount_data", new JsonArray(), "discount_coupon_data", new JsonArray(),
                "point", o("integral_deduction", maxPoint(order, r.user), "give_point", (int) subtotal)));
    }

    private static double subtotal(JsonObject order) {
        double sum = 0;
        for (JsonObject it : all(order.getAsJsonArray("items"))) sum += d(it, "price") * i(it, "num");
        return sum;
    }

    private static double total(JsonObject order) {
        return subtotal(order) + i(order, "shipping") - i(order, "point");
    }

    /** Points the order can use: each product's allowance per piece, no more than the user has. */
    private int maxPoint(JsonObject order, JsonObject user) {
        int sum = 0;
        for (JsonObject it : all(order.getAsJsonArray("items"))) sum += i(db.product(i(it, "pid")), "integral_deduction") * i(it, "num");
        return Math.min(sum, i(user, "point"));
    }

    JsonObject confirm(ShopServer.Req r, int type) {
        JsonObject order = db.myOne(db.orders, r.user, "orders_id", r.p("order_id"));
        if (order == null) return fail("订单不存在");
        if (i(order, "type") != type) return fail("订单类型不正确");
        if (i(order, "status") > 1) return fail("订单已支付，请勿重复提交");
        JsonObject address = db.myOne(db.addresses, r.user, "id", r.p("address_id"));
        if (address == null) return fail("请选择收货地址");
        int point = r.n("point", 0), max = maxPoint(order, r.user);
        if (point < 0) return fail("积分不正确");
        if (point > max) return fail("该订单最多可使用" + max + "积分");
        if (i(order, "status") == 0) {
            for (JsonObject it : all(order.getAsJsonArray("items"))) {
                JsonArray k = Store.sku(db.product(i(it, "pid")), s(it, "sku"));
                if (k.get(3).getAsInt() < i(it, "num")) return fail(s(it, "name") + " 库存不足");
            }
            stock(order, -1);
            if (i(order, "from_cart") == 1)
                for (JsonObject it : all(order.getAsJsonArray("items"))) db.cart(r.user).remove(row(r.user, i(it, "pid") + "|" + s(it, "sku")));
            order.addProperty("status", 1);
            order.addProperty("created_at", now());
        }
        order.add("address", db.addressJson(address));
        order.addProperty("point", point);
        order.addProperty("remark", r.p("remark"));
        JsonObject a = order.getAsJsonObject("address");
        return ok("下单成功", o("id", i(order, "id"), "orders_id", s(order, "orders_id"), "uid", i(r.user, "id"), "address_id", i(a, "id"),
                "receiver_name", s(a, "accept_name"), "receiver_mobile", s(a, "mobile"), "receiver_address", s(a, "address_name") + " " + s(a, "address"),
                "remark", s(order, "remark"), "pay_point", point, "shipping_fee", i(order, "shipping"), "subtotal", money(subtotal(order)),
                "total", money(total(order)), "status", 1, "status_txt", STATUS[1]));
    }

    private void stock(JsonObject order, int sign) {
        for (JsonObject it : all(order.getAsJsonArray("items"))) {
            JsonArray k = Store.sku(db.product(i(it, "pid")), s(it, "sku"));
            k.set(3, new JsonPrimitive(k.get(3).getAsInt() + sign * i(it, "num")));
        }
    }

    /** Payment data for the app's payment SDKs; the order stays unpaid (no payment service answers here). */
    JsonObject pay(ShopServer.Req r) {
        JsonObject order = db.myOne(db.orders, r.user, "orders_id", r.p("order_id"));
        if (order == null) return fail("订单不存在");
        if (i(order, "status") == 0) return fail("请先提交订单");
        if (i(order, "status") != 1) return fail("订单已支付");
        int method = r.n("payment_id", 0);
        if (method != 1 && method != 2) return fail("请选择支付方式");
        order.addProperty("payment_id", method);
        JsonObject pay = db.root.getAsJsonObject("pay");
        String now = String.valueOf(now());
        if (method == 2) {
            String biz = o("out_trade_no", s(order, "orders_id"), "total_amount", money(total(order)), "subject", title(order)).toString();
            String q = "app_id=" + s(pay, "ali_appid") + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&sign_type=RSA2&timestamp=" + enc(date(now(), "yyyy-MM-dd HH:mm:ss")) + "&version=1.0";
            return ok(o("paydata", q + "&sign=" + sign(q)));
        }
        // WeChat Pay issues real prepayid values from its order-creation API, but here one is made
        // locally from the order number and the current time.
        JsonObject data = o("appid", s(pay, "wx_appid"), "partnerid", s(pay, "wx_partner"), "prepayid", "wx" + s(order, "orders_id") + now,
                "noncestr", Long.toHexString(RND.nextLong()), "timestamp", now, "package", "Sign=WXPay");
        data.addProperty("sign", sign(data.toString()));
        return ok(o("paydata", data));
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stands in for the payment services' signatures. */
    private static String sign(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            // This uppercase hex SHA-256 of the text matches neither service. Alipay's RSA2 sign
            // is a base64 RSA signature, and WeChat Pay's app sign is computed over sorted
            // key=value pairs with a merchant key, so neither would accept it.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- orders ----

    JsonObject orders(ShopServer.Req r) {
        int want = java.util.Arrays.asList(TYPES).indexOf(r.p("type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : newest(db.mine(db.orders, r.user))) {
            int status = i(order, "status");
            if (status >= 1 && (want <= 0 || status == want)) rows.add(order);
        }
        int page = Math.max(1, r.n("page", 1));
        List<JsonObject> part = new ArrayList<>();
        for (JsonObject order : slice(rows, page)) part.add(orderRow(order));
        return ok(o("data", part, "meta", o("pagination", o("total", rows.size(), "count", part.size(), "per_page", PER_PAGE,
                "current_page", page, "total_pages", Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE)))));
    }

    private static String title(JsonObject order) {
        List<JsonObject> items = all(order.getAsJsonArray("items"));
        return s(items.get(0), "name") + (items.size() > 1 ? " 等" + items.size() + "件商品" : "");
    }

    private static List<String> images(JsonObject order) {
        List<String> list = new ArrayList<>();
        for (JsonObject it : all(order.getAsJsonArray("items"))) list.add(s(it, "img"));
        return list;
    }

    private static JsonObject orderRow(JsonObject order) {
        JsonArray products = new JsonArray();
        int num = 0;
        for (JsonObject it : all(order.getAsJsonArray("items"))) {
            num += i(it, "num");
            products.add(o("id", i(it, "id"), "product_id", i(it, "pid"), "product_name", s(it, "name"), "product_sku_id", s(it, "sku"),
                    "product_sku", s(it, "sku_str"), "price", money(d(it, "price")), "num", i(it, "num"), "subtotal", money(d(it, "price") * i(it, "num"))));
        }
        JsonObject first = all(order.getAsJsonArray("items")).get(0);
        return o("id", i(order, "id"), "orders_id", s(order, "orders_id"), "product_name", title(order), "product_pic", s(first, "img"),
                "images", images(order), "num", num, "price", money(d(first, "price")), "created_at", order.get("created_at"),
                "status", i(order, "status"), "status_txt", STATUS[i(order, "status")], "subtotal", money(subtotal(order)),
                "total", money(total(order)), "tracking_no", s(order, "tracking_no"), "order_type", i(order, "type"),
                "item_id", i(order, "item_id"), "product_list", products);
    }

    JsonObject detail(ShopServer.Req r) {
        JsonObject order = db.myOne(db.orders, r.user, "orders_id", r.p("orders_id"));
        if (order == null) return fail("订单不存在");
        JsonArray products = new JsonArray();
        for (JsonObject it : all(order.getAsJsonArray("items")))
            products.add(o("product_id", i(it, "pid"), "product_name", s(it, "name"), "image", list(s(it, "img")), "num", i(it, "num"),
                    "subtotal", money(d(it, "price") * i(it, "num"))));
        JsonArray discounts = new JsonArray();
        if (i(order, "shipping") > 0) discounts.add(o("name", "运费", "value", String.valueOf(i(order, "shipping"))));
        if (i(order, "point") > 0) discounts.add(o("name", "积分抵扣", "value", String.valueOf(-i(order, "point"))));
        JsonObject address = order.has("address") ? order.getAsJsonObject("address") : db.addressJson(new JsonObject());
        int paid = i(order, "status") >= 2 ? i(order, "payment_id") : 0;
        return ok(o("data", o("orders_id", s(order, "orders_id"), "status", i(order, "status"), "status_txt", STATUS[i(order, "status")],
                "order_type", i(order, "type"), "item_id", i(order, "item_id"), "product_name", title(order), "images", images(order),
                "product_list", products, "discount_info", discounts, "subtotal", money(total(order)), "created_at", order.get("created_at"),
                "pay_time", i(order, "pay_time"), "payment", paid == 0 ? null : o("name", paid == 1 ? "微信支付" : "支付宝"),
                "address_info", address, "tracking_no", s(order, "tracking_no"), "tracking_name", s(order, "tracking_name"),
                "tracking_data", order.get("tracking"))));
    }

    JsonObject deleteOrder(ShopServer.Req r) {
        JsonObject order = db.myOne(db.orders, r.user, "orders_id", r.p("orders_id"));
        if (order == null) return fail("订单不存在");
        if (i(order, "status") == 1) stock(order, 1);
        db.orders.remove(order);
        return ok("删除成功", null);
    }

    // ---- comments ----

    JsonObject waitComments(ShopServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : newest(db.mine(db.orders, r.user))) {
            if (i(order, "status") != 4) continue;
            for (JsonObject it : all(order.getAsJsonArray("items")))
                if (i(it, "commented") == 0)
                    rows.add(o("id", i(it, "id"), "orders_id", s(order, "orders_id"), "created_at", order.get("created_at"),
                            "images", list(s(it, "img")), "product_name", s(it, "name"), "num", i(it, "num"),
                            "total", money(d(it, "price") * i(it, "num"))));
        }
        return ok(o("data", slice(rows, r.n("page", 1))));
    }

    JsonObject comment(ShopServer.Req r) {
        for (JsonObject order : db.mine(db.orders, r.user)) {
            for (JsonObject it : all(order.getAsJsonArray("items"))) {
                if (i(it, "id") != r.n("orders_product_item_id", -1)) continue;
                if (i(order, "status") != 4 || i(it, "commented") == 1) return fail("该商品不能评价");
                if (r.p("contents").isEmpty()) return fail("请输入评价内容");
                int star = r.n("star", 0);
                if (star < 1 || star > 5) return fail("请选择评分");
                it.addProperty("commented", 1);
                db.comments.add(o("id", db.comments.size() + 1, "uid", i(r.user, "id"), "product_id", i(it, "pid"), "item_id", i(it, "id"),
                        "contents", r.p("contents"), "star", star, "pic_list", r.p("pic_list"), "created_at", now()));
                boolean done = true;
                for (JsonObject x : all(order.getAsJsonArray("items"))) done &= i(x, "commented") == 1;
                if (done) order.addProperty("status", 5);
                return ok("评价成功", null);
            }
        }
        return fail("该商品不能评价");
    }

    static JsonArray list(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(j(v));
        return a;
    }
}
