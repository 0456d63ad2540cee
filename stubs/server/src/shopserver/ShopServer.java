/*
 * Stand-in for the shop's server, which cannot be had. Written for this app (com.ixvovio.client):
 * it answers every call the app makes, in the shapes the app's beans and callers read, doing the
 * work on in-memory state seeded from stubs/server/seed.json. Uses only the JDK's
 * com.sun.net.httpserver and Gson.
 */
package shopserver;

import com.google.gson.JsonObject;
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
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import static shopserver.Store.*;

public class ShopServer {
    /** Calls that a guest may make; every other api call needs a known token. */
    private static final String GUEST = " api/requestcode api/login api/findpass update api/banner/home api/product/hot api/product/list"
            + " api/product/bat_list api/category api/search_word api/partn/product/list api/comb/product/list"
            + " api/intro/list api/coupon/list api/cart/list ";

    private final HttpServer http;
    private final Store db;
    private final Shop shop;
    private final Member member;
    /** App calls to a path that starts so, still to be answered with an error, as a server that is down would; a test sets them through test/outage. */
    private int outage;
    private String outagePath = "";

    private ShopServer(int port) throws IOException {
        db = new Store(Paths.get("stubs/server"));
        shop = new Shop(db);
        member = new Member(db);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Binds 127.0.0.1:port and serves the seed found under stubs/server of the working directory. */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    /** Stops serving and removes the uploads kept for this run. */
    public void stop() {
        http.stop(0);
        try (java.util.stream.Stream<Path> files = Files.walk(db.uploads)) {
            files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException e) {
            System.err.println("shopserver: uploads not removed: " + e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("shop server stand-in on http://127.0.0.1:" + port + "/");
    }

    /** One request: its params (query, form or multipart), uploaded file and user. */
    static class Req {
        String path, host, token;
        final Map<String, String> params = new HashMap<>();
        byte[] file;
        String fileName = "";
        JsonObject user;

        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        int n(String k, int def) {
            try {
                return Integer.parseInt(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The full address of a path on this server (the app loads some pictures without its host prefix). */
        String abs(String path) {
            return path.isEmpty() || path.startsWith("http") ? path : "http://" + host + "/" + path;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Req r = new Req();
            r.path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceFirst("^[/\\s]+", "").trim();
            r.host = ex.getRequestHeaders().getFirst("Host");
            if (r.host == null) r.host = "127.0.0.1:" + http.getAddress().getPort();
            form(ex.getRequestURI().getRawQuery(), r);
            byte[] in = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) multipart(in, ct, r);
            else if (in.length > 0) form(new String(in, StandardCharsets.UTF_8), r);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            r.token = auth == null ? "" : auth.replaceFirst("^\\s*[Bb]earer", "").trim();
            Object out;
            synchronized (db) {
                r.user = db.tokens.get(r.token);
                out = route(r);
            }
            if (out instanceof JsonObject) {
                body = out.toString().getBytes(StandardCharsets.UTF_8);
            } else if (out instanceof String) {
                type = "text/html; charset=utf-8";
                body = ((String) out).getBytes(StandardCharsets.UTF_8);
            } else if (out instanceof Path) {
                type = out.toString().endsWith(".png") ? "image/png" : "image/jpeg";
                body = Files.readAllBytes((Path) out);
            } else {
                status = 404;
                body = fail("没有这个地址").toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = fail("服务器错误：" + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    /** A JsonObject reply, a String of HTML, a Path of a picture, or null for no such address. */
    private Object route(Req r) {
        String path = r.path;
        if (path.startsWith("img/")) return file(db.dir.resolve("img"), path.substring(4));
        if (path.startsWith("upload/")) return file(db.uploads, path.substring(7));
        if (path.startsWith("qrcode/")) {
            return db.user(Integer.parseInt("0" + path.replaceAll("\\D", ""))) == null ? null : db.dir.resolve("img/banner.png");
        }
        if (path.equals("test/outage")) {
            if (r.params.containsKey("requests")) {
                outage = r.n("requests", 0);
                outagePath = r.p("path");
            }
            return ok(o("left", outage));
        }
        if (outage > 0 && path.startsWith(outagePath)) {
            outage--;
            return null;
        }
        if (path.startsWith("api/article/")) return shop.article(path.substring(12));
        if (!GUEST.contains(" " + path + " ") && r.user == null) return o("code", 9000, "msg", "登录已过期，请重新登录");
        if (path.startsWith("api/my/child/view/")) return member.teamOf(r, path.substring(18));
        switch (path) {
            case "api/requestcode": return member.requestCode(r);
            case "api/login": return member.login(r);
            case "api/findpass": return member.findPass(r);
            case "api/my/profile": return ok(member.profile(r));
            case "api/my/update": return member.update(r);
            case "api/my/update/avatar": return member.picture(r, "avatar");
            case "api/my/update/cover": return member.picture(r, "cover");
            case "api/my/qrcode": return ok(o("url", r.abs("qrcode/" + i(r.user, "id") + ".png")));
            case "api/intro/list": return member.intros();
            case "api/address/list": return member.addresses(r);
            case "api/address/add": return member.addAddress(r);
            case "api/address/update": return member.updateAddress(r);
            case "api/address/delete": return member.deleteAddress(r);
            case "api/my/coupon/list": return member.myCoupons(r);
            case "api/coupon/list": return member.couponCentre(r);
            case "api/coupon/get": return member.claimCoupon(r);
            case "api/my/point": return member.points(r);
            case "api/my/favorite/list": return member.favorites(r);
            case "api/my/favorite/del": return member.deleteFavorite(r);
            case "api/my/notice": return member.notices(r);
            case "api/my/notice/delete": return member.deleteNotice(r);
            case "api/my/child/index": return member.distribution(r);
            case "api/my/child/list": return ok(member.team(r.user, r));
            case "api/my/commission/list": return member.commissions(r);
            case "api/my/cash_out/index": return member.cashOutIndex(r);
            case "api/my/cash_out/set_account": return member.setAccount(r);
            case "api/my/cash_out/apply": return member.applyCashOut(r);
            case "api/my/cash_out/list": return member.cashOuts(r);
            case "api/upload": return member.upload(r);
            case "update": return shop.version(r);
            case "api/banner/home": return shop.banners(r);
            case "api/category": return shop.categories();
            case "api/search_word": return shop.words();
            case "api/product/hot": return shop.products(r, "hot");
            case "api/product/bat_list": return shop.products(r, "bat");
            case "api/product/list": return shop.products(r, null);
            case "api/partn/product/list": return shop.groups(r, db.partn);
            case "api/comb/product/list": return shop.groups(r, db.comb);
            case "api/cart/list": return shop.cartList(r);
            case "api/cart/add": return shop.cartAdd(r);
            case "api/cart/update": return shop.cartUpdate(r);
            case "api/cart/delete": return shop.cartDelete(r);
            case "api/cart/clear": db.carts.remove(i(r.user, "id"));
                return ok("购物车已清空", null);
            case "api/checkout/index": return shop.checkout(r);
            case "api/checkout/confirm": return shop.confirm(r, 1);
            case "api/comb/confirm": return shop.confirm(r, 2);
            case "api/partn/confirm": return shop.confirm(r, 3);
            case "api/checkout/pay": return shop.pay(r);
            case "api/my/orders/list": return shop.orders(r);
            case "api/my/orders/detail": return shop.detail(r);
            case "api/my/orders/delete": return shop.deleteOrder(r);
            case "api/my/orders/wait_coment_list": return shop.waitComments(r);
            case "api/comments/add": return shop.comment(r);
            default: return null;
        }
    }

    private static Path file(Path base, String name) {
        Path f = base.resolve(name).normalize();
        return f.startsWith(base.normalize()) && Files.isRegularFile(f) ? f : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String s, Req r) throws IOException {
        if (s == null) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            r.params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: one form value per part, the part with a filename is the file. */
    private static void multipart(byte[] in, String ct, Req r) {
        String boundary = ct.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = headers.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                r.fileName = headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                r.file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                r.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
