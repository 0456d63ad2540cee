/*
 * Drives the product page and the two group-buy pages under Robolectric and checks what their
 * "android" JavaScript bridges start, store and show. Each test logs in through TestSupport,
 * builds HomeActivity so that cart calls have a home screen to switch, and opens a page with
 * page(), which completes the load and returns its WebView. The tests then read the getData call
 * the page made with the token and ids, call bridge methods, and take the activities these start
 * in order with next(). OnekeyShare.lastShown is static state that the share checks read, so
 * reset() clears it after every test.
 */
package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.activity.ComonWebActivity;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.OrderMassageActivity;
import com.ixvovio.client.activity.OrderPingTuanMassageActivity;
import com.ixvovio.client.activity.PingGouMassageActivity;
import com.ixvovio.client.activity.PingGouPayActivity;
import com.ixvovio.client.activity.PingTuanMassageActivity;
import com.ixvovio.client.activity.ShopWebActivity;
import com.ixvovio.client.fragment.ShoppingFramgent;
import com.ixvovio.client.util.JavaPingGouScriptinterface;
import com.ixvovio.client.util.JavaPingTuanScriptinterface;
import com.ixvovio.client.util.JavaScriptinterface;

import cn.sharesdk.onekeyshare.OnekeyShare;

import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Product and group-buy pages (web pages that do not load here) and their JavaScript bridges. */
@RunWith(RobolectricTestRunner.class)
public class ProductPagesTest {

    @After
    public void reset() {
        // Cleared after every test so that a share made in one test cannot satisfy or break the
        // assertNull in another.
        OnekeyShare.lastShown = null;
    }

    /** Opens a page as its callers do and finishes its loading: its WebView. */
    private static WebView page(Class<? extends Activity> screen, int frame, String... extras) {
        // Extras come as name and value pairs: "id", "101" puts id=101. An odd count throws
        // ArrayIndexOutOfBoundsException when extras[i + 1] is read.
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Activity page = Robolectric.buildActivity(screen, intent).setup().get();
        // The page puts its WebView into the frame container as the first child, and the cast
        // fails if anything else sits there.
        WebView web = (WebView) ((ViewGroup) page.findViewById(frame)).getChildAt(0);
        // the page that gets the token comes over https
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        // Reporting 100 percent progress through the page's own chrome client runs its
        // load-finished step. The tests depend on this, because after it the last loaded URL is
        // the javascript:getData call.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        return web;
    }

    private static Intent next(Activity a, Class<?> expected) {
        Intent i;
        // Permission requests are recorded as started activities, so they are skipped. If no
        // matching intent is left, i is null and getAction() throws, which fails the test. Each
        // call consumes the intents it reads, so successive calls see later starts in order.
        do i = shadowOf(a).getNextStartedActivity(); while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction()));
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static Activity of(WebView web) {
        // The activity is the WebView's context because page() built the WebView inside it. The
        // cast would fail otherwise.
        return (Activity) web.getContext();
    }

    /** cart() called as a page calls it, off the main thread: views change only once the main thread runs. */
    private static void cart(HomeActivity home, WebView web, Runnable cart) throws Exception {
        // FutureTask runs the bridge call on a new thread, and get() waits for it to end,
        // rethrowing any failure wrapped in ExecutionException.
        FutureTask<Void> call = new FutureTask<>(cart, null);
        new Thread(call).start();
        call.get();
        TextView tab = home.findViewById(R.id.act_home_gwc_tv);
        // The main looper has not run yet, so the tab must not show the expected colour. This
        // proves the bridge posts its view changes rather than making them on the calling thread.
        assertNotEquals(0xFF6334E6, tab.getCurrentTextColor());
        // until() idles the main looper until the posted work has shown the colour and made a
        // ShoppingFramgent visible.
        until(() -> tab.getCurrentTextColor() == 0xFF6334E6
                && home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShoppingFramgent && f.isVisible()));
        assertTrue(of(web).isFinishing());
        // Going back to the first tab restores the non-cart state, so a later cart() call can
        // again see the colour change. until(() -> true) idles the looper once so the click's
        // posted work runs.
        home.findViewById(R.id.act_home_sy_lin).performClick();
        until(() -> true);
    }

    private static String token(Activity a) {
        // Reads the key TestSupport.login writes. The bridge's login() empties it.
        return SharedPreferencesUtils.getInstance(a).getString("TOKEN_DOCTOR");
    }

    @Test
    public void productPageAndBridge() throws Exception {
        TestSupport.loginMainUser();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The id extra "101" becomes the second argument of getData, after "Bearer " and the
        // token.
        WebView web = page(ShopWebActivity.class, R.id.shop_web_view, "id", "101");
        Activity page = of(web);
        assertEquals("javascript:getData(\"Bearer " + token(page) + "\",\"101\")", shadowOf(web).getLastLoadedUrl());
        // Every page registers its bridge under the name "android".
        JavaScriptinterface bridge = (JavaScriptinterface) shadowOf(web).getJavascriptInterface("android");
        bridge.purchase("{\"order_id\":\"7\"}");
        // purchase() passes its JSON unchanged as the "data" extra.
        assertEquals("{\"order_id\":\"7\"}", next(page, OrderMassageActivity.class).getStringExtra("data"));
        // Called with an empty argument, it still opens the service page in ComonWebActivity, with
        // the url and title extras set by the bridge.
        bridge.service("");
        Intent service = next(page, ComonWebActivity.class);
        assertEquals("https://www.shop.example/app/service.html", service.getStringExtra("url"));
        assertEquals("在线客服", service.getStringExtra("title"));
        cart(home, web, bridge::cart);

        // login() clears the token to an empty string, starts LoginActivity, and also finishes
        // HomeActivity.
        bridge.login();
        assertEquals("", token(page));
        next(page, LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void groupBuyPagesAndBridges() throws Exception {
        TestSupport.loginMainUser();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both extras reach getData in order: the id, then orderid.
        WebView pg = page(PingGouMassageActivity.class, R.id.pinggou_view, "id", "1", "orderid", "20240301100006");
        assertEquals("javascript:getData(\"Bearer " + token(of(pg)) + "\",\"1\",\"20240301100006\")", shadowOf(pg).getLastLoadedUrl());
        JavaPingGouScriptinterface gou = (JavaPingGouScriptinterface) shadowOf(pg).getJavascriptInterface("android");
        gou.share("{\"title\":\"拼购\",\"intro\":\"两人成团\",\"img\":\"a.png\",\"orderid\":\"20240301100006\"}");
        // The share URL takes the page id, a code value and the orderid from the JSON. The title,
        // intro and img do not appear in it.
        assertEquals("http://www.shop.example/app/h5/assemble.html?id=1&code=1&orders_id=20240301100006", OnekeyShare.lastShown.url);
        // The arguments swap places: purchase("3", "1") gives flag 3 and data 1.
        gou.purchase("3", "1");
        Intent pay = next(of(pg), PingGouPayActivity.class);
        assertEquals("1", pay.getStringExtra("data"));
        assertEquals("3", pay.getStringExtra("flag"));
        cart(home, pg, gou::cart);

        // This page uses the same frame id as the group-buy page. Only an id is passed, so getData
        // gets two arguments.
        WebView pt = page(PingTuanMassageActivity.class, R.id.pinggou_view, "id", "2");
        assertEquals("javascript:getData(\"Bearer " + token(of(pt)) + "\",\"2\")", shadowOf(pt).getLastLoadedUrl());
        JavaPingTuanScriptinterface tuan = (JavaPingTuanScriptinterface) shadowOf(pt).getJavascriptInterface("android");
        tuan.purchase("{\"id\":2}");
        assertEquals("{\"id\":2}", next(of(pt), OrderPingTuanMassageActivity.class).getStringExtra("data"));
        cart(home, pt, tuan::cart);

        // the share button: page info without an order or a picture still shares with the user's code
        WebView shared = page(PingTuanMassageActivity.class, R.id.pinggou_view, "id", "2");
        TestSupport.click(of(shared), R.id.pinggou_fx);
        // An evaluateJavascript result arrives as a JSON string literal whose content is itself
        // JSON. The page must unquote it before it parses the title and intro. Without an orderid,
        // the URL has no orders_id.
        shadowOf(shared).getLastEvaluatedJavascriptCallback().onReceiveValue("\"{\\\"title\\\":\\\"拼团\\\",\\\"intro\\\":\\\"三人成团\\\"}\"");
        assertEquals("http://www.shop.example/app/h5/assemble1.html?id=2&code=1", OnekeyShare.lastShown.url);
    }

    @Test
    public void groupBuyPagesNeedLogin() {
        // No login happens here, so no token is saved. The page still loads over https, but it
        // sends the user to LoginActivity and closes itself.
        WebView pg = page(PingGouMassageActivity.class, R.id.pinggou_view, "id", "1");
        next(of(pg), LoginActivity.class);
        assertTrue(of(pg).isFinishing());
        JavaPingTuanScriptinterface tuan = (JavaPingTuanScriptinterface) shadowOf(
                page(PingTuanMassageActivity.class, R.id.pinggou_view, "id", "2")).getJavascriptInterface("android");
        // Without a token, share() shows a toast and never reaches OnekeyShare, so lastShown stays
        // null.
        tuan.share("{\"title\":\"拼团\",\"intro\":\"三人成团\",\"img\":\"a.png\",\"orderid\":\"\"}");
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertNull(OnekeyShare.lastShown);
    }
}
