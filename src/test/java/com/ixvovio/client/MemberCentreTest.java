/*
 * Robolectric tests cover the member screens: coupons, the coupon centre, points, token-fed web
 * pages, favourites, messages and notices. The fixed w411dp-h891dp screen gives lists enough
 * height to lay out the rows the assertions read. Each test logs in through TestSupport, builds a
 * screen, waits for its ListView adapter through open, and lets rows lay out with shown before
 * reading the flattened text. It then compares that text with values fetched from the server
 * through api. next reduces a started intent to its class name followed by its extras' toString,
 * so an intent with no extras ends in "null" and others end in a Bundle listing.
 */
package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.api;
import static com.ixvovio.client.TestSupport.screen;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.ixvovio.client.activity.ChouJiangActivity;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.LingQuanZhongXianActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.MyJiFengActivity;
import com.ixvovio.client.activity.MyShouChang;
import com.ixvovio.client.activity.PingGouMassageActivity;
import com.ixvovio.client.activity.PingTuanMassageActivity;
import com.ixvovio.client.activity.QianDaoActivity;
import com.ixvovio.client.activity.ShopWebActivity;
import com.ixvovio.client.activity.TongZhiActivity;
import com.ixvovio.client.activity.YouHuiChuXiaoList;
import com.ixvovio.client.activity.YouHuiJuanActivity;
import com.ixvovio.client.activity.YueXiangHongBaoActivity;
import com.ixvovio.client.util.QianDaoJavaScriptinterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** Coupons, coupon centre, points, member web pages, favourites, messages, notices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MemberCentreTest {

    /** Lets the list lay its rows out, then reads the screen. */
    private static String shown(Activity a) {
        // Idling the main looper for 100 ms runs posted layout work and short delays, so newly set
        // adapters have their rows on screen before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen(a);
    }

    private static <T extends Activity> T open(Class<T> c, int list) {
        T a = Robolectric.buildActivity(c).setup().get();
        // Only a non-null adapter is awaited, not a row count, so tests that need a changed count
        // wait for it separately.
        until(() -> ((ListView) a.findViewById(list)).getAdapter() != null);
        return a;
    }

    private static String next(Activity a) {
        // getNextStartedActivity consumes the intent; a second call sees the following start or
        // null.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName() + i.getExtras();
    }

    private static String day(JsonObject o, String k) {
        // The field holds seconds since the epoch, so it is multiplied by 1000 into milliseconds;
        // the date is formatted in the JVM's default time zone, as the screen's dates are expected
        // to be.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(o.get(k).getAsLong() * 1000L));
    }

    @Test
    public void myCouponsByState() {
        TestSupport.loginMainUser();
        YouHuiJuanActivity a = open(YouHuiJuanActivity.class, R.id.youhuijuan_list);
        String s = shown(a);
        System.out.println(s);
        // Each of the three tabs shows its count in its label, one coupon each for this account.
        assertTrue(s, s.contains("未使用(1)") && s.contains("使用记录(1)") && s.contains("已过期(1)"));
        JsonObject unused = api("api/my/coupon/list").getAsJsonObject("data").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("discount");
        // The validity line is rebuilt from the first unused coupon's discount start and end,
        // joined by a hyphen.
        assertTrue(s, s.contains("满99减10\n") && s.contains("有效期：" + day(unused, "starts_at") + "-" + day(unused, "ends_at")));
        a.findViewById(R.id.youhuijuan_jl_lin).performClick();
        s = shown(a);
        // Switching tabs must replace the rows, not add to them.
        assertTrue(s, s.contains("满199减30") && !s.contains("满99减10"));
        a.findViewById(R.id.youhuijuan_gq_lin).performClick();
        s = shown(a);
        assertTrue(s, s.contains("新人5元券") && !s.contains("满199减30"));
    }

    @Test
    public void claimInCouponCentre() {
        TestSupport.loginNewUser();
        LingQuanZhongXianActivity a = open(LingQuanZhongXianActivity.class, R.id.lingquanzhongxin_list);
        ListView list = a.findViewById(R.id.lingquanzhongxin_list);
        String s = shown(a);
        System.out.println(s);
        // The screen text starts with the back and title labels and then the first coupon's amount
        // and condition, and the first row is still claimable.
        assertTrue(s, s.startsWith("LingQuanZhongXianActivity:\n  返回\n  领券中心\n  10\n  满99元可用\n") && s.contains("满99减10\n  立即领取"));
        // the ring shows the share already claimed
        assertTrue(((com.android.tu.circlelibrary.CirclePercentBar) list.getChildAt(0).findViewById(R.id.circle_bar)).getPercent() > 0);
        list.getChildAt(0).findViewById(R.id.item_linquan_lq_tv).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // A successful claim must relabel the row at once, without reopening the screen.
        assertTrue(shown(a).contains("满99减10\n  已领取"));

        a = open(LingQuanZhongXianActivity.class, R.id.lingquanzhongxin_list);
        // A reopened centre reads the claim back from the server, and the coupon then counts as
        // unused in the account's own list.
        assertTrue(shown(a).contains("满99减10\n  已领取"));
        YouHuiJuanActivity mine = open(YouHuiJuanActivity.class, R.id.youhuijuan_list);
        s = shown(mine);
        assertTrue(s, s.contains("未使用(1)") && s.contains("满99减10"));
    }

    @Test
    public void pointsIncomeAndSpending() {
        TestSupport.loginMainUser();
        MyJiFengActivity a = open(MyJiFengActivity.class, R.id.jifen_list);
        ListView list = a.findViewById(R.id.jifen_list);
        String s = shown(a);
        System.out.println(s);
        // The total shown must equal total_point from the server, on the line after the heading.
        assertTrue(s, s.contains("我的积分\n  " + api("api/my/point").getAsJsonObject("data").get("total_point").getAsString() + "\n"));
        assertEquals(4, list.getAdapter().getCount());
        // The income tab shows four rows, all gains, with no deduction row.
        assertTrue(s, s.contains("每日签到\n  +10积分") && s.contains("新人礼包\n  +500积分") && !s.contains("抵扣"));
        a.findViewById(R.id.my_jifen_shiyong).performClick();
        // The spending tab reloads the adapter to two rows, with a deduction and no sign-in rows.
        until(() -> list.getAdapter().getCount() == 2);
        s = shown(a);
        assertTrue(s, s.contains("订单积分抵扣\n  -30积分") && !s.contains("签到"));
    }

    @Test
    public void memberPagesGetTheToken() {
        TestSupport.loginMainUser();
        String token = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).getString("TOKEN_DOCTOR");
        for (Class<? extends Activity> c : java.util.Arrays.asList(QianDaoActivity.class, ChouJiangActivity.class,
                YueXiangHongBaoActivity.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            WebView web = webView(a.getWindow().getDecorView());
            // Each page first loads an https address; the token is not yet in any loaded URL.
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
            // Finishing the load at progress 100 must call the page's getData with the stored
            // token prefixed by "Bearer ".
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
            assertEquals("javascript:getData(\"Bearer " + token + "\")", shadowOf(web).getLastLoadedUrl());
            if (a instanceof QianDaoActivity) {
                ((QianDaoJavaScriptinterface) shadowOf(web).getJavascriptInterface("android")).showInteger();
                assertEquals(MyJiFengActivity.class.getName() + "null", next(a));
            }
        }
        // no token: the sign-in page sends the user to log in
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).saveString("TOKEN_DOCTOR", "");
        QianDaoActivity a = Robolectric.buildActivity(QianDaoActivity.class).setup().get();
        WebView web = webView(a.getWindow().getDecorView());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // With the token cleared, finishing the load must open LoginActivity and close the sign-in
        // page.
        assertEquals(LoginActivity.class.getName() + "null", next(a));
        assertTrue(a.isFinishing());
    }

    private static WebView webView(View v) {
        // Depth-first search over the view tree, returning the first WebView in child order, or
        // null when there is none.
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void favouritesOpenByTypeAndRemove() {
        TestSupport.loginMainUser();
        MyShouChang a = open(MyShouChang.class, R.id.wode_shouchang_list);
        ListView list = a.findViewById(R.id.wode_shouchang_list);
        String s = shown(a);
        // Rows show name, price and a remove label for products, and group-buy favourites show
        // their own titles.
        System.out.println(s);
        assertTrue(s, s.contains("烟台红富士苹果\n  29.00\n  取消收藏") && s.contains("两人拼购·烟台红富士苹果\n  19.00"));
        shadowOf(list).performItemClick(0);
        // The favourite's type decides the screen: a product opens ShopWebActivity, and the two
        // group-buy kinds open their own message screens, each with an id extra.
        assertEquals(ShopWebActivity.class.getName() + "Bundle[{id=101}]", next(a));
        shadowOf(list).performItemClick(2);
        assertEquals(PingTuanMassageActivity.class.getName() + "Bundle[{id=1}]", next(a));
        shadowOf(list).performItemClick(3);
        assertEquals(PingGouMassageActivity.class.getName() + "Bundle[{id=1}]", next(a));

        int n = list.getAdapter().getCount();
        // The remove control on the last row must drop it from the adapter and from the server's
        // favourite list.
        list.getChildAt(n - 1).findViewById(R.id.item_dayday_pt).performClick();
        until(() -> list.getAdapter().getCount() == n - 1);
        assertFalse(shown(a).contains("两人拼购"));
        assertFalse(api("api/my/favorite/list").toString().contains("两人拼购"));
    }

    @Test
    public void messagesOpenLinkAndDelete() {
        TestSupport.loginMainUser();
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        h.findViewById(R.id.act_home_xx_lin).performClick();
        until(() -> h.findViewById(R.id.frag_massage_list) != null
                && ((ListView) h.findViewById(R.id.frag_massage_list)).getAdapter() != null);
        ListView list = h.findViewById(R.id.frag_massage_list);
        String s = shown(h);
        System.out.println(s);
        assertTrue(s, s.contains("拼购进行中\n") && s.contains("您参与的烟台红富士苹果拼购还差1人成团，快去邀请好友吧\n  删除"));
        // Intents queued at startup are drained so that next reads only what the row tap started.
        while (shadowOf(h).getNextStartedActivity() != null) {
            continue;
        }
        shadowOf(list).performItemClick(0);
        // A group-buy message opens PingGouMassageActivity with both its order id and group id.
        assertEquals(PingGouMassageActivity.class.getName() + "Bundle[{orderid=20240301100006, id=1}]", next(h));
        shadowOf(list).performItemClick(1);
        // The second message has no link, so tapping it starts nothing.
        assertNull(shadowOf(h).getNextStartedActivity());

        int n = list.getAdapter().getCount();
        // The title is taken from the server's second notice, matching the second row on screen,
        // since the list keeps the server's order.
        String title = api("api/my/notice").getAsJsonObject("data").getAsJsonArray("data").get(1).getAsJsonObject()
                .get("title").getAsString();
        ((ViewGroup) list.getChildAt(1)).getChildAt(1).performClick();
        until(() -> list.getAdapter().getCount() == n - 1);
        assertFalse(shown(h).contains(title));
        assertTrue(shown(h).contains("拼购进行中"));
        assertFalse(api("api/my/notice").toString().contains(title));
    }

    @Test
    public void noticesOpenPromotions() {
        // No login happens here: notices load without an account.
        TongZhiActivity a = Robolectric.buildActivity(TongZhiActivity.class).setup().get();
        ListView list = a.findViewById(R.id.tongzhi_list);
        System.out.println(shown(a));
        assertEquals(5, list.getAdapter().getCount());
        shadowOf(list).performItemClick(2);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(YouHuiChuXiaoList.class.getName(), i.getComponent().getClassName());
        // The started intent is reused so the promotions list gets the same extras the notice row
        // passed.
        YouHuiChuXiaoList b = Robolectric.buildActivity(YouHuiChuXiaoList.class, i).setup().get();
        String s = shown(b);
        System.out.println(s);
        assertEquals(2, ((ListView) b.findViewById(R.id.youhuichuxiao_list)).getAdapter().getCount());
        assertTrue(s, s.contains("优惠促销"));
    }

    @Test
    public void refusalsAndExpiredLogin() {
        // a coupon claimed meanwhile: the server's refusal is shown and the row stays claimable
        TestSupport.loginNewUser();
        LingQuanZhongXianActivity c = open(LingQuanZhongXianActivity.class, R.id.lingquanzhongxin_list);
        shown(c);
        // The coupon is claimed through the API behind the open screen, so the row still says it
        // can be claimed.
        api("api/coupon/get", "discount_id", "1");
        ((ListView) c.findViewById(R.id.lingquanzhongxin_list)).getChildAt(0).findViewById(R.id.item_linquan_lq_tv).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
        // The server's refusal is shown as a toast and the row keeps its claim button.
        assertTrue(shown(c).contains("满99减10\n  立即领取"));

        // an unknown token: each screen says so and opens the login screen
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).saveString("TOKEN_DOCTOR", "expired");
        for (Class<? extends Activity> k : java.util.Arrays.asList(YouHuiJuanActivity.class, MyJiFengActivity.class,
                MyShouChang.class)) {
            ShadowToast.reset();
            Activity a = Robolectric.buildActivity(k).setup().get();
            // peekNextStartedActivity does not consume the intent, so next below still reads the
            // same login start.
            until(() -> shadowOf(a).peekNextStartedActivity() != null);
            // The screen's class name is the failure message, so a failing screen names itself.
            assertEquals(k.getSimpleName(), "登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName() + "null", next(a));
        }
    }
}
