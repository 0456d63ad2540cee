package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static shopserver.Store.*;

/** Accounts and sessions, profile, addresses, coupons, points, favourites, notices, team, commissions and cash-out. */
class Member {
    private static final String[] CASH_STATUS = {"待审核", "待打款", "已打款", "已拒绝"};
    private final Store db;

    Member(Store db) {
        this.db = db;
    }

    // ---- sessions ----

    /** Stands in for the SMS gateway: the code goes back in msg. */
    JsonObject requestCode(ShopServer.Req r) {
        String mobile = r.p("mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) return fail("请输入正确手机号");
        String code = String.format("%06d", RND.nextInt(1000000));
        db.codes.put(mobile, code);
        return ok("验证码：" + code, null);
    }

    private String checkCode(ShopServer.Req r) {
        String code = db.codes.get(r.p("mobile"));
        if (code == null || !code.equals(r.p("code"))) return "验证码错误";
        db.codes.remove(r.p("mobile"));
        return null;
    }

    JsonObject login(ShopServer.Req r) {
        String type = r.p("type");
        JsonObject user = find(db.users, "mobile", r.p("mobile"));
        if (type.equals("1")) {
            if (user == null) return fail("该手机号未注册");
            if (!s(user, "password").equals(r.p("password"))) return fail("密码错误");
        } else if (type.equals("6")) {
            if (r.p("openid").isEmpty()) return fail("缺少openid");
            user = find(db.users, "openid", r.p("openid"));
            if (user == null) return ok("该微信未绑定账号", null);
        } else if (type.equals("7")) {
            if (!r.p("mobile").matches("1[3-9]\\d{9}")) return fail("请输入正确手机号");
            if (user == null && r.p("password").length() < 6) return fail("密码不能少于6位");
            String wrong = checkCode(r);
            if (wrong != null) return fail(wrong);
            if (user == null) {
                String gender = r.p("gender").equals("1") ? "男" : r.p("gender").equals("2") ? "女" : "";
                user = o("id", nextId(db.users), "mobile", r.p("mobile"), "password", r.p("password"),
                        "username", r.p("username").isEmpty() ? "用户" + r.p("mobile").substring(7) : r.p("username"),
                        "avatar", r.p("avatar").isEmpty() ? "img/banner.png" : r.p("avatar"), "gender", gender, "parent_id", 0,
                        "point", 0, "balance", "0.00", "level_txt", "会员", "created_at", now());
                db.users.add(user);
            }
            if (!r.p("openid").isEmpty()) {
                for (JsonObject u : all(db.users)) if (s(u, "openid").equals(r.p("openid"))) u.addProperty("openid", "");
                user.addProperty("openid", r.p("openid"));
                user.addProperty("unionid", r.p("unionid"));
            }
        } else {
            return fail("登录方式不正确");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, user);
        return ok("登录成功", o("token", token, "user", o("id", i(user, "id"), "username", s(user, "username"),
                "mobile", s(user, "mobile"), "avatar", r.abs(s(user, "avatar")))));
    }

    JsonObject findPass(ShopServer.Req r) {
        JsonObject user = find(db.users, "mobile", r.p("mobile"));
        if (user == null) return fail("该手机号未注册");
        if (r.p("password").length() < 6) return fail("密码不能少于6位");
        String wrong = checkCode(r);
        if (wrong != null) return fail(wrong);
        user.addProperty("password", r.p("password"));
        return ok("密码修改成功", null);
    }

    // ---- profile ----

    JsonObject profile(ShopServer.Req r) {
        JsonObject u = r.user, parent = db.user(i(u, "parent_id"));
        int team = 0, coupons = 0;
        for (List<JsonObject> level : db.team(u)) team += level.size();
        for (JsonObject c : db.mine(db.userCoupons, u)) if (!c.has("used_at") && i(c, "expires_at") > now()) coupons++;
        JsonObject x = pick(u, "id", "username", "cover", "gender", "age", "addr", "sign", "intro", "balance", "level_txt", "point", "parent_id");
        x.addProperty("avatar", r.abs(s(u, "avatar")));
        x.addProperty("integral", String.valueOf(i(u, "point")));
        x.addProperty("child_num", db.children(u).size());
        x.addProperty("friend_num", team);
        x.addProperty("coupon_num", String.valueOf(coupons));
        x.add("parent_member_info", parent == null ? null : pick(parent, "username"));
        x.addProperty("created_at", date(i(u, "created_at"), "yyyy-MM-dd HH:mm:ss"));
        return x;
    }

    JsonObject update(ShopServer.Req r) {
        if (r.params.containsKey("username") && r.p("username").isEmpty()) return fail("请输入昵称");
        for (String k : new String[]{"username", "gender", "age", "addr", "sign", "intro"})
            if (r.params.containsKey(k)) r.user.addProperty(k, r.p(k));
        return ok("修改成功", profile(r));
    }

    JsonObject picture(ShopServer.Req r, String kind) {
        if (r.file == null) return fail("请选择图片");
        r.user.addProperty(kind, save(r, kind));
        return ok("上传成功", null);
    }

    JsonObject upload(ShopServer.Req r) {
        if (r.file == null) return fail("请选择图片");
        String path = save(r, r.p("path").replaceAll("[^A-Za-z0-9_]", ""));
        return ok("上传成功", o("src", path, "thumb", path));
    }

    /** Keeps an upload under the temp folder; answers its path on this server. */
    private String save(ShopServer.Req r, String folder) {
        if (folder.isEmpty()) folder = "misc";
        String ext = r.fileName.matches(".*\\.(?i)(png|jpe?g)") ? r.fileName.substring(r.fileName.lastIndexOf('.')).toLowerCase() : ".png";
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        try {
            Path f = db.uploads.resolve(folder).resolve(name);
            Files.createDirectories(f.getParent());
            Files.write(f, r.file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "upload/" + folder + "/" + name;
    }

    JsonObject intros() {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.root.getAsJsonArray("intros")) list.add(o("id", e.getAsJsonArray().get(0), "name", e.getAsJsonArray().get(1)));
        return ok(o("list", list));
    }

    // ---- addresses: province, city and area are region codes ----

    JsonObject addresses(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : db.mine(db.addresses, r.user)) list.add(db.addressJson(a));
        return ok(list);
    }

    private static String code(String v) {
        return v.substring(v.lastIndexOf(',') + 1).trim();
    }

    private JsonObject setAddress(ShopServer.Req r, JsonObject a) {
        for (String k : new String[]{"accept_name", "mobile", "address", "province", "city", "area"})
            if (!r.p(k).isEmpty()) a.addProperty(k, k.equals("province") || k.equals("city") || k.equals("area") ? code(r.p(k)) : r.p(k));
        if (r.params.containsKey("is_default") || !a.has("is_default")) {
            boolean first = db.mine(db.addresses, r.user).isEmpty();
            int def = r.n("is_default", 0) == 1 || first ? 1 : 0;
            if (def == 1) for (JsonObject x : db.mine(db.addresses, r.user)) x.addProperty("is_default", 0);
            a.addProperty("is_default", def);
        }
        return db.addressJson(a);
    }

    JsonObject addAddress(ShopServer.Req r) {
        for (String k : new String[]{"accept_name", "mobile", "address", "province", "city", "area"})
            if (r.p(k).isEmpty()) return fail("请填写完整信息");
        JsonObject a = o("id", nextId(db.addresses), "uid", i(r.user, "id"));
        JsonObject out = setAddress(r, a);
        db.addresses.add(a);
        return ok("添加成功", out);
    }

    JsonObject updateAddress(ShopServer.Req r) {
        JsonObject a = db.myOne(db.addresses, r.user, "id", r.p("id"));
        return a == null ? fail("地址不存在") : ok("修改成功", setAddress(r, a));
    }

    JsonObject deleteAddress(ShopServer.Req r) {
        JsonObject a = db.myOne(db.addresses, r.user, "id", r.p("id"));
        if (a == null) return fail("地址不存在");
        db.addresses.remove(a);
        List<JsonObject> rest = db.mine(db.addresses, r.user);
        if (i(a, "is_default") == 1 && !rest.isEmpty()) rest.get(0).addProperty("is_default", 1);
        return ok("删除成功", null);
    }

    // ---- coupons ----

    JsonObject myCoupons(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject uc : db.mine(db.userCoupons, r.user)) {
            JsonObject c = find(db.coupons, "id", i(uc, "cid"));
            list.add(o("id", i(uc, "id"), "discount_id", i(c, "id"), "expires_at", uc.get("expires_at"), "used_at", uc.get("used_at"),
                    "discount", o("title", s(c, "title"), "starts_at", c.get("starts_at"), "ends_at", c.get("ends_at"))));
        }
        return ok(o("data", list));
    }

    /** The coupon centre; coupon_type: 1 expired, 2 can be claimed, 3 claimed, 4 used, 5 all given out. */
    JsonObject couponCentre(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : all(db.coupons)) {
            JsonObject mine = r.user == null ? null : db.myOne(db.userCoupons, r.user, "cid", s(c, "id"));
            int type = i(c, "ends_at") < now() ? 1 : mine != null && mine.has("used_at") ? 4 : mine != null ? 3 : i(c, "left") <= 0 ? 5 : 2;
            String range = date(i(c, "starts_at"), "yyyy.MM.dd") + "-" + date(i(c, "ends_at"), "yyyy.MM.dd");
            String rule = i(c, "min") > 0 ? "满" + i(c, "min") + "元可用" : "无门槛";
            list.add(o("id", i(c, "id"), "title", s(c, "title"), "cover", r.abs("img/goods.png"), "time_range", range, "total", i(c, "left"),
                    "useds", i(c, "claimed"), "coupon_type", type, "action_amount", i(c, "amount"), "action_pre", i(c, "min"),
                    "action_type_txt", rule, "coupons", mine != null));
        }
        return ok(o("data", list));
    }

    JsonObject claimCoupon(ShopServer.Req r) {
        JsonObject c = find(db.coupons, "id", r.p("discount_id"));
        if (c == null) return fail("优惠券不存在");
        if (i(c, "ends_at") < now()) return fail("优惠券已过期");
        if (db.myOne(db.userCoupons, r.user, "cid", s(c, "id")) != null) return fail("您已领取过该优惠券");
        if (i(c, "left") <= 0) return fail("优惠券已抢光");
        c.addProperty("left", i(c, "left") - 1);
        c.addProperty("claimed", i(c, "claimed") + 1);
        db.userCoupons.add(o("id", nextId(db.userCoupons), "uid", i(r.user, "id"), "cid", i(c, "id"), "expires_at", c.get("ends_at")));
        return ok("领取成功", null);
    }

    // ---- points, favourites, notices ----

    JsonObject points(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : newest(db.mine(db.points, r.user))) {
            JsonObject x = pick(p, "id", "amount", "name");
            x.add("date", p.get("created_at"));
            if (i(p, "inout") == r.n("inout", 1)) list.add(x);
        }
        return ok(o("total_point", String.valueOf(i(r.user, "point")), "data", list));
    }

    /** Favourites: type 1 a product, 2 a group buy (comb), 3 a group purchase (partn). */
    JsonObject favorites(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject f : db.mine(db.favorites, r.user)) {
            int type = i(f, "type");
            JsonObject g = type == 1 ? null : find(type == 2 ? db.comb : db.partn, "id", i(f, "item_id"));
            JsonObject p = db.product(type == 1 ? i(f, "item_id") : i(g, "pid"));
            if (p == null) continue;
            double price = g != null ? d(g, "price") : Store.sku(p, "").get(2).getAsDouble();
            list.add(o("id", i(f, "id"), "type", type, "item_id", i(f, "item_id"), "product_info", o("id", i(f, "item_id"),
                    "name", g != null ? s(g, "title") : s(p, "name"), "image", s(p, "img"), "price", money(price), "type", type)));
        }
        return ok(list);
    }

    JsonObject deleteFavorite(ShopServer.Req r) {
        for (JsonObject f : db.mine(db.favorites, r.user)) {
            if (s(f, "type").equals(r.p("type")) && s(f, "item_id").equals(r.p("item_id"))) {
                db.favorites.remove(f);
                return ok("已取消收藏", null);
            }
        }
        return fail("收藏不存在");
    }

    JsonObject notices(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject n : newest(db.mine(db.notices, r.user))) {
            JsonObject x = pick(n, "id", "title", "content", "link");
            x.addProperty("created_at", date(i(n, "created_at"), "yyyy-MM-dd HH:mm"));
            list.add(x);
        }
        return ok(o("data", list));
    }

    JsonObject deleteNotice(ShopServer.Req r) {
        JsonObject n = db.myOne(db.notices, r.user, "id", r.p("id"));
        if (n == null) return fail("消息不存在");
        db.notices.remove(n);
        return ok("删除成功", null);
    }

    // ---- distribution: team, commissions, cash-out ----

    JsonObject distribution(ShopServer.Req r) {
        JsonObject u = r.user, parent = db.user(i(u, "parent_id"));
        int n = 0;
        double sum = 0, rebate = 0;
        for (JsonObject c : db.mine(db.cashOuts, u)) if (i(c, "status") == 2) { n++; sum += d(c, "amount"); }
        for (JsonObject c : db.mine(db.commissions, u)) rebate += d(c, "amount");
        return ok(o("name", s(u, "username"), "avatar", r.abs(s(u, "avatar")), "balance", s(u, "balance"), "cash_out_num", n,
                "cash_out_sum", money(sum), "rebate", money(rebate), "parent_id", i(u, "parent_id"),
                "parent_name", parent == null ? "无" : s(parent, "username"), "child_num", db.children(u).size()));
    }

    JsonObject team(JsonObject u, ShopServer.Req r) {
        List<List<JsonObject>> levels = db.team(u);
        JsonObject g = o("title", s(u, "username") + "的团队");
        JsonArray everyone = new JsonArray();
        for (int l = 0; l < 3; l++) {
            JsonArray list = new JsonArray();
            for (JsonObject x : levels.get(l)) {
                JsonObject y = pick(x, "id", "username", "created_at");
                y.addProperty("avatar", r.abs(s(x, "avatar")));
                y.addProperty("childnum", db.children(x).size());
                y.addProperty("level", l + 1);
                list.add(y);
            }
            everyone.addAll(list);
            g.addProperty("l" + (l + 1) + "_num", list.size());
            g.add("l" + (l + 1) + "_list", list);
        }
        g.addProperty("all_num", everyone.size());
        g.add("all_list", everyone);
        return g;
    }

    /** A member's team, for the user themself or someone in their team. */
    JsonObject teamOf(ShopServer.Req r, String id) {
        JsonObject u = db.user(Integer.parseInt("0" + id.replaceAll("\\D", "")));
        if (u == null) return fail("用户不存在");
        boolean mine = u == r.user;
        for (List<JsonObject> level : db.team(r.user)) mine |= level.contains(u);
        return mine ? ok(team(u, r)) : fail("无权查看该用户");
    }

    private List<JsonObject> byStatus(JsonArray list, ShopServer.Req r) {
        int status = r.n("status", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : newest(db.mine(list, r.user))) if (status < 0 || i(x, "status") == status) rows.add(x);
        return slice(rows, r.n("page", 1));
    }

    JsonObject commissions(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : byStatus(db.commissions, r)) {
            JsonObject x = pick(c, "id", "level", "amount", "comment", "created_at", "status", "orders_id");
            x.addProperty("status_txt", i(c, "status") == 1 ? "已完成" : "未完成");
            list.add(x);
        }
        return ok(o("balance", s(r.user, "balance"), "data", list));
    }

    private JsonObject account(JsonObject u) {
        JsonObject a = u.getAsJsonObject("account");
        if (a == null) return null;
        JsonObject x = pick(a, "account_type", "account_name", "account_no", "create_at");
        x.add("id", u.get("id"));
        x.add("member_id", u.get("id"));
        return x;
    }

    /** balance: usable plus what waits in cash-out requests; use_balance: what can be asked for. */
    JsonObject cashOutIndex(ShopServer.Req r) {
        double frozen = 0;
        for (JsonObject c : db.mine(db.cashOuts, r.user)) if (i(c, "status") < 2) frozen += d(c, "amount");
        return ok(o("balance", money(d(r.user, "balance") + frozen), "use_balance", s(r.user, "balance"), "cash_account", account(r.user)));
    }

    JsonObject setAccount(ShopServer.Req r) {
        if (r.p("account_name").isEmpty()) return fail("请输入真实姓名");
        if (r.p("account_no").isEmpty()) return fail("请输入账号");
        int type = r.n("account_type", 0);
        if (type < 1 || type > 3) return fail("请选择账户类型");
        r.user.add("account", o("account_type", type, "account_name", r.p("account_name"), "account_no", r.p("account_no"), "create_at", now()));
        return ok("保存成功", account(r.user));
    }

    JsonObject applyCashOut(ShopServer.Req r) {
        double amount;
        try {
            amount = Double.parseDouble(r.p("amount"));
        } catch (NumberFormatException e) {
            return fail("请输入提现金额");
        }
        if (!r.user.has("account")) return fail("请先绑定提现账户");
        if (amount < 100) return fail("提现金额不能少于100元");
        if (amount > d(r.user, "balance")) return fail("可提现余额不足");
        r.user.addProperty("balance", money(d(r.user, "balance") - amount));
        db.cashOuts.add(o("id", nextId(db.cashOuts), "uid", i(r.user, "id"), "amount", money(amount), "status", 0, "comment", "等待审核",
                "created_at", now()));
        return ok("提现申请已提交，请等待审核", null);
    }

    JsonObject cashOuts(ShopServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : byStatus(db.cashOuts, r)) {
            JsonObject x = pick(c, "id", "amount", "comment", "created_at", "status");
            x.addProperty("fee", "0.00");
            x.addProperty("status_txt", CASH_STATUS[i(c, "status")]);
            list.add(x);
        }
        return ok(o("balance", s(r.user, "balance"), "data", list));
    }
}
