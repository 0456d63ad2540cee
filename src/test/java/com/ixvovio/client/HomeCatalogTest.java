/*
 * Robolectric tests drive the shop client's tab bar, update check, home feed, category, search,
 * wholesale, VIP and group-buy lists, and add-to-cart buttons. Each test first sets the account
 * state through TestSupport: a login, seeded cart lines, or a token written straight into
 * preferences. It then builds activities, taps views and waits with until for the main looper to
 * settle. Results are checked through started intents, toasts, adapter row counts and the
 * flattened screen text from screen. The helpers share one pattern: open builds a screen, next
 * reads the screen it started, list waits for an exact row count, and tap or click runs the looper
 * after each click.
 */
package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.again;
import static com.ixvovio.client.TestSupport.api;
import static com.ixvovio.client.TestSupport.screen;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixvovio.client.activity.DayDayPingTuanActivity;
import com.ixvovio.client.activity.FindGoodsActivity;
import com.ixvovio.client.activity.GoodsListActivity;
import com.ixvovio.client.activity.GoodsTypeActivity;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.PFGoodsListActivity;
import com.ixvovio.client.activity.PingGouMassageActivity;
import com.ixvovio.client.activity.PingTuanMassageActivity;
import com.ixvovio.client.activity.ShopWebActivity;
import com.ixvovio.client.activity.VIPGoodsListActivity;
import com.ixvovio.client.activity.YuanGouActivity;
import com.ixvovio.client.adapter.ItemGoodsFlagAdapter;
import com.ixvovio.client.adapter.ItemOrderMassageAdapter;
import com.ixvovio.client.adapter.ShopingListAdapter;
import com.ixvovio.client.bean.GouMai1;
import com.ixvovio.client.bean.GouWuCheBean;
import com.ixvovio.client.bean.ItemData;
import com.ixvovio.client.bean.MyOrderBean;
import com.ixvovio.client.bean.ShopBean;
import com.ixvovio.client.bean.WaitComentListBean;
import com.ixvovio.client.dailog.UpdateDialog;
import com.ixvovio.client.fragment.ShoppingFramgent;
import com.ixvovio.client.holder.goods.GoodsDelegate;
import com.ixvovio.client.holder.goods.PFDelegate;
import com.ixvovio.client.holder.home.HomeGoodsDelegate;
import com.ixvovio.client.holder.order.OrderCommentDelegate;
import com.ixvovio.client.holder.order.OrderDelegate;
import com.ixvovio.client.recycler.BaseDelegate;
import com.ixvovio.client.recycler.BaseRecyclerAdapter;
import com.ixvovio.client.recycler.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tab bar, update check, home feed, categories, lists, search, add to cart. */
@RunWith(RobolectricTestRunner.class)
public class HomeCatalogTest {

    /**
     * setup() runs the activity through create, start, resume and visible, so its views exist and
     * the requests made at startup have been sent before the caller looks at them.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static HomeActivity home() {
        // An empty Intent carries no extras, so HomeActivity starts on its default tab.
        HomeActivity home = open(HomeActivity.class, new Intent());
        // HomeActivity's startup update check shows an UpdateDialog; waiting for it here keeps
        // later assertions from racing the dialog, and lets the update test pick it out of the
        // shown dialogs.
        until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog));
        return home;
    }

    /** The next screen started, past the permission requests: its class, and the intent for its extras. */
    private static Intent next(Activity a, Class<?> expected) {
        // The class comparison uses the full name, so a subclass or a same-named screen in another
        // package fails the check.
        Intent i = started(a);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static Intent started(Activity a) {
        Intent i;
        // Robolectric records permission requests as started activities with
        // ACTION_REQUEST_PERMISSIONS, so the loop consumes and drops them and returns the first
        // real screen start; each call therefore eats every intent up to and including that one.
        do i = shadowOf(a).getNextStartedActivity(); while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction()));
        return i;
    }

    private static RecyclerView list(Activity a, int id, int count) {
        RecyclerView r = a.findViewById(id);
        // The count must match exactly, so a page that adds too many or too few rows never
        // satisfies the wait; a null adapter is checked first because lists attach theirs only
        // after the first response.
        until(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == count);
        return r;
    }

    /** A tap; the looper then runs, as ButterKnife takes the next tap only after it has. */
    private static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void tap(View v) {
        // performClick returns true only when a click listener is attached, so this also proves
        // the view is wired.
        assertTrue(v.performClick());
        // An always-true condition still gives the looper a turn, which runs whatever the click
        // posted.
        until(() -> true);
    }

    private static void toast(String text) {
        // Only the latest toast is compared, so an earlier toast with the same text does not
        // satisfy a later wait unless nothing has replaced it.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** How many rows on screen show text. */
    private static int shown(Activity a, String text) {
        // Rows in the screen text sit on their own lines behind two spaces, and a split with limit
        // -1 keeps empty trailing pieces, so the piece count minus one is the match count; for
        // "A\n  包邮\n  B\n  包邮\n" that gives 3 - 1 = 2. Two adjacent identical rows share a
        // newline, so the second is not counted.
        return screen(a).split("\n  " + text + "\n", -1).length - 1;
    }

    @Test
    public void tabBarAndCartBadge() {
        TestSupport.loginNewUser();
        // Quantities 2 and 3 are seeded on the server before HomeActivity opens, so the badge must
        // come from the server's cart and not from taps in this test.
        api("api/cart/add", "product_id", "101", "sku_id", "10101", "quantity", "2");
        api("api/cart/add", "product_id", "102", "sku_id", "10201", "quantity", "3");
        HomeActivity home = home();
        TextView badge = home.findViewById(R.id.act_home_gwc_num_tv);
        // The badge shows the summed quantity, 2 + 3 = 5, not the number of cart lines.
        until(() -> "5".equals(badge.getText().toString()));
        click(home, R.id.act_home_dz_lin);
        // This tab starts a separate GoodsTypeActivity rather than swapping a fragment in place.
        next(home, GoodsTypeActivity.class);
        click(home, R.id.act_home_gwc_lin);
        until(() -> screen(home).contains("赣南脐橙"));
        // A second tap on the cart tab while it is selected must leave the following home-tab tap
        // able to hide the cart fragment, which the loop below checks.
        click(home, R.id.act_home_gwc_lin);
        click(home, R.id.act_home_sy_lin);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof ShoppingFramgent && f.isVisible());
        }

        // With the stored token cleared, each tab that needs an account must send the user to
        // LoginActivity instead of showing its fragment.
        SharedPreferencesUtils.getInstance(home).saveString("TOKEN_DOCTOR", "");
        for (int id : new int[]{R.id.act_home_gwc_lin, R.id.act_home_xx_lin, R.id.act_home_wd_lin}) {
            click(home, id);
            next(home, LoginActivity.class);
        }
    }

    @Test
    public void updateDialogDownloadAndRefusedPermission() {
        HomeActivity home = home();
        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).findFirst().get();
        assertEquals("发现新版本 1.1.0", ((TextView) update.findViewById(R.id.dialog_update_version)).getText().toString());
        assertTrue(((TextView) update.findViewById(R.id.dialog_update_remark)).getText().toString().startsWith("1. 新增天天拼团"));
        // The OK button must close the dialog and then ask for write-storage permission before any
        // download starts.
        update.findViewById(R.id.dialog_update_ok).performClick();
        assertFalse(update.isShowing());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // The permission answer is delivered straight through onRequestPermissionsResult with the
        // same request code each time; a denial must show the go-to-settings alert.
        home.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("暂无读写SD卡权限\n是否前往设置？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE));
        // The positive button must open the system app-details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(home).getAction());

        // A grant must queue exactly one DownloadManager request, for the APK named after the
        // offered version under the api_host string, and also start UpdateAppService.
        home.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager dm = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(home.getString(R.string.api_host) + "download/shop-1.1.0.apk", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        assertEquals("util.UpdateAppService", shadowOf(home).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void homeFeedBannersNextPageTiles() {
        HomeActivity home = home();
        RecyclerView feed = list(home, R.id.home_recycler, 10);
        ViewPager banners = (ViewPager) ((ViewGroup) home.findViewById(R.id.home_cycle_view)).getChildAt(0);
        until(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 3);
        NestedScrollView nested = home.findViewById(R.id.home_nested);
        // The largest scroll offset of a NestedScrollView is its child's height minus its own; for
        // a 3000 px child in an 800 px viewport that is 2200, which is the bottom the feed watches
        // for.
        int bottom = nested.getChildAt(0).getMeasuredHeight() - nested.getMeasuredHeight();
        // a refused next page is asked again at the next scroll to the bottom
        TestSupport.failing("api/product/hot", () -> nested.scrollTo(0, bottom));
        // View.scrollTo does nothing when the position is unchanged, so the view must first leave
        // the bottom for the repeated scroll to count as a fresh arrival.
        nested.scrollTo(0, 0);
        nested.scrollTo(0, bottom);
        // Ten first-page rows plus two next-page rows give 12, so the refused page was neither
        // skipped nor loaded twice.
        list(home, R.id.home_recycler, 12);
        assertEquals(11, shown(home, "包邮"));
        // A feed row opens ShopWebActivity with the product id as a String extra, not an int.
        tap(feed.getChildAt(0));
        assertEquals("101", next(home, ShopWebActivity.class).getStringExtra("id"));
        click(home, R.id.home_qianggou);
        // The same DayDayPingTuanActivity serves both buttons, and the int extra "flag" decides
        // its list: 1 here and 2 for the next button.
        assertEquals(1, next(home, DayDayPingTuanActivity.class).getIntExtra("flag", 0));
        click(home, R.id.home_pingtuan);
        assertEquals(2, next(home, DayDayPingTuanActivity.class).getIntExtra("flag", 0));
        click(home, R.id.home_baoyou);
        next(home, GoodsListActivity.class);
    }

    @Test
    public void categories() {
        GoodsTypeActivity types = open(GoodsTypeActivity.class, new Intent());
        GridView grid = types.findViewById(R.id.act_goods_type_good);
        // The product grid fills before any category is tapped, with ten cells.
        until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 10);
        ListView cats = types.findViewById(R.id.act_goods_type_list);
        assertEquals(4, cats.getAdapter().getCount());
        // Choosing the second category must replace the grid's contents, here with four cells.
        shadowOf(cats).performItemClick(1);
        until(() -> grid.getAdapter().getCount() == 4);
        shadowOf(grid).performItemClick(0);
        assertEquals("115", next(types, ShopWebActivity.class).getStringExtra("id"));
        click(types, R.id.act_goods_type_more);
        // After the second category is chosen, the more button opens GoodsListActivity with yijiid
        // 602 as an int extra.
        assertEquals(602, next(types, GoodsListActivity.class).getIntExtra("yijiid", 0));
    }

    /** A downward drag from the top of a list: its pull-to-refresh. */
    private static void pull(RecyclerView r) {
        // A pull is only recognised from the very top, so the list is scrolled there and the wait
        // holds until it can no longer scroll up.
        r.scrollToPosition(0);
        until(() -> !r.canScrollVertically(-1));
        // A DOWN at y 10 and an UP at y 800, with no MOVE between them, give a 790 px downward
        // drag; both events carry time 0.
        r.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        r.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 800, 0));
    }

    /** Scrolls to a list's last row, which asks for the next page. */
    private static void bottom(RecyclerView r) {
        // On an empty adapter this would ask for position -1, so callers use it only after list
        // has seen rows.
        r.scrollToPosition(r.getAdapter().getItemCount() - 1);
        until(() -> true);
    }

    @Test
    public void goodsListSearchClearRefreshMore() {
        GoodsListActivity byCat = open(GoodsListActivity.class, new Intent().putExtra("yijiid", 601));
        RecyclerView r = list(byCat, R.id.goods_list_recycler, 10);
        bottom(r);
        // Ten first-page rows plus four more reach 14; the second bottom call below must not add
        // rows, or the following count check would differ.
        list(byCat, R.id.goods_list_recycler, 14);
        bottom(r);
        r.scrollToPosition(0);
        until(() -> true);
        // Every laid-out row must show the free-shipping label, so the match count equals the
        // child count.
        assertEquals(r.getChildCount(), shown(byCat, "包邮"));

        GoodsListActivity search = open(GoodsListActivity.class, new Intent().putExtra("text", "核桃"));
        RecyclerView s = list(search, R.id.goods_list_recycler, 2);
        // A search extra filters the list on the server; each row shows name, price and label on
        // consecutive lines.
        assertTrue(screen(search).contains("临安山核桃\n  52.00\n  包邮"));
        // The clear button must empty the search box and reload the unfiltered list, which brings
        // back products outside the search.
        click(search, R.id.goods_list_qk);
        until(() -> screen(search).contains("烟台红富士苹果"));
        assertEquals("", ((TextView) search.findViewById(R.id.goods_list_find_ed)).getText().toString());
        // A refresh installs a new adapter, so comparing adapter identity shows when the pull's
        // response arrived.
        RecyclerView.Adapter cleared = s.getAdapter();
        pull(s);
        until(() -> s.getAdapter() != cleared);
        // The refreshed list starts again from a ten-row first page, and the next page adds ten
        // more.
        assertEquals(10, s.getAdapter().getItemCount());
        bottom(s);
        list(search, R.id.goods_list_recycler, 20);
    }

    @Test
    public void searchHotWordsHistoryClearEmpty() {
        FindGoodsActivity find = open(FindGoodsActivity.class, new Intent());
        ViewGroup hot = find.findViewById(R.id.find_goods_line_2);
        until(() -> hot.getChildCount() == 6);
        // With no stored history the history block stays hidden.
        assertEquals(View.GONE, find.findViewById(R.id.find_lishi_lin).getVisibility());
        click(find, R.id.find_goods_find);
        // An empty box only raises a toast and starts no screen.
        toast("请输入内容..");
        ((EditText) find.findViewById(R.id.find_goods_edit)).setText(" 坚果 ");
        click(find, R.id.find_goods_find);
        // The typed text is trimmed before it is passed as the "text" extra.
        assertEquals("坚果", next(find, GoodsListActivity.class).getStringExtra("text"));
        tap(hot.getChildAt(1));
        // Tapping a hot word searches its text directly.
        assertEquals("车厘子", next(find, GoodsListActivity.class).getStringExtra("text"));

        FindGoodsActivity again = open(FindGoodsActivity.class, new Intent());
        ViewGroup history = again.findViewById(R.id.find_goods_line_1);
        // A fresh screen reads history back from preferences; only the typed search is there, so
        // tapping a hot word does not save it.
        assertEquals(1, history.getChildCount());
        assertEquals("坚果", ((TextView) history.getChildAt(0)).getText().toString());
        ((EditText) again.findViewById(R.id.find_goods_edit)).setText("大米");
        click(again, R.id.find_goods_find);
        // History is stored as one comma-terminated string in typing order, and the new entry
        // appears in the visible list at once.
        assertEquals("坚果,大米,", SharedPreferencesUtils.getInstance(again).getString("FIND_LIST"));
        assertEquals("大米", ((TextView) history.getChildAt(1)).getText().toString());
        // Clearing must toast, hide the history block and store an empty FIND_LIST.
        click(again, R.id.find_lishi_tv);
        toast("清除成功");
        assertEquals(View.GONE, again.findViewById(R.id.find_lishi_lin).getVisibility());
        assertEquals("", SharedPreferencesUtils.getInstance(again).getString("FIND_LIST"));
    }

    @Test
    public void wholesaleVipYuanGou() {
        PFGoodsListActivity pf = open(PFGoodsListActivity.class, new Intent());
        RecyclerView r = list(pf, R.id.goods_list_recycler, 5);
        bottom(r);
        until(() -> r.findViewHolderForAdapterPosition(4) != null);
        // Position 4 is reachable only after the scroll, and its holder is then bound again with
        // position 0's product.
        RecyclerView.ViewHolder noFree = r.findViewHolderForAdapterPosition(4);
        r.getAdapter().bindViewHolder(noFree, 0);
        // Rebinding must set the label visible for the new product instead of keeping the state
        // left from position 4.
        assertEquals(View.VISIBLE, noFree.itemView.findViewById(R.id.item_home_goods_addshop_holder_by).getVisibility());
        r.scrollToPosition(0);
        until(() -> r.findViewHolderForAdapterPosition(0) != null);
        tap(r.findViewHolderForAdapterPosition(0).itemView);
        // A wholesale row opens ShopWebActivity with id "115", a different product from the home
        // feed's first row.
        assertEquals("115", next(pf, ShopWebActivity.class).getStringExtra("id"));
        list(open(VIPGoodsListActivity.class, new Intent()), R.id.goods_list_recycler, 3);

        YuanGouActivity yg = open(YuanGouActivity.class, new Intent());
        RecyclerView y = list(yg, R.id.yuangou_recycler, 10);
        bottom(y);
        list(yg, R.id.yuangou_recycler, 12);
        pull(y);
        // A pull drops the loaded second page and returns to ten rows; the next bottom fetches it
        // again.
        list(yg, R.id.yuangou_recycler, 10);
        bottom(y);
        list(yg, R.id.yuangou_recycler, 12);
    }

    @Test
    public void addToCartFromEachRow() {
        // A fresh account makes the cart start empty, so the final check sees only the three
        // products added here.
        TestSupport.loginNewUser();
        GoodsListActivity goods = open(GoodsListActivity.class, new Intent().putExtra("yijiid", 611));
        // Category 611's list uses a different add button id from the wholesale and home rows.
        tap(list(goods, R.id.goods_list_recycler, 10).getChildAt(0).findViewById(R.id.item_goods_list_addchar));
        toast("添加成功");
        PFGoodsListActivity pf = open(PFGoodsListActivity.class, new Intent());
        tap(list(pf, R.id.goods_list_recycler, 5).getChildAt(0).findViewById(R.id.item_home_goods_addshop_holder_add_chart));
        HomeActivity home = home();
        tap(list(home, R.id.home_recycler, 10).getChildAt(1).findViewById(R.id.item_home_goods_addshop_holder_add_chart));
        // The server-side cart list is polled until all three products appear, one from each
        // screen's row type.
        until(() -> Arrays.stream(new String[]{"烟台红富士苹果", "每日坚果礼盒", "赣南脐橙"}).allMatch(api("api/cart/list").toString()::contains));
    }

    @Test
    public void addToCartRefusals() {
        // No login happens here, so the first add must open LoginActivity.
        HomeActivity home = home();
        RecyclerView feed = list(home, R.id.home_recycler, 10);
        View add = feed.getChildAt(0).findViewById(R.id.item_home_goods_addshop_holder_add_chart);
        tap(add);
        next(home, LoginActivity.class);
        // The token is then set to a value the server does not accept.
        SharedPreferencesUtils.getInstance(home).saveString("TOKEN_DOCTOR", "expired");
        tap(feed.getChildAt(4).findViewById(R.id.item_home_goods_addshop_holder_add_chart));
        // The out-of-stock refusal still shows even with that token, so stock is judged before the
        // login failure is reported.
        toast("该商品没货啦");
        tap(add);
        toast("登录失效，请重新登录");
        next(home, LoginActivity.class);
        // The expired-login path both opens LoginActivity and finishes the home screen.
        assertTrue(home.isFinishing());
        for (Class<? extends Activity> c : Arrays.asList(GoodsListActivity.class, PFGoodsListActivity.class)) {
            boolean pf = c == PFGoodsListActivity.class;
            Activity a = open(c, new Intent());
            RecyclerView r = list(a, R.id.goods_list_recycler, pf ? 5 : 10);
            // The toast is reset so the wait below cannot be satisfied by the home screen's
            // earlier toast with the same text.
            ShadowToast.reset();
            tap(r.getChildAt(0).findViewById(pf ? R.id.item_home_goods_addshop_holder_add_chart : R.id.item_goods_list_addchar));
            toast("登录失效，请重新登录");
            next(a, LoginActivity.class);
        }
    }

    /** A next page, a refresh or a first page that the server refuses leaves the list ready to ask again, for the same page. */
    @Test
    public void listsAskAgainAfterARefusedCall() {
        GoodsListActivity goods = open(GoodsListActivity.class, new Intent().putExtra("yijiid", 601));
        RecyclerView g = list(goods, R.id.goods_list_recycler, 10);
        // The refused call leaves the list at ten rows.
        TestSupport.failing("api/product/list", () -> bottom(g));
        again(g);
        // After the list asks again, it reaches 14 rows, the same 10 + 4 as without a refusal, so
        // the failed page was not marked as loaded.
        list(goods, R.id.goods_list_recycler, 14);
        // A refused refresh must leave the next pull able to reload the first page.
        TestSupport.failing("api/product/list", () -> pull(g));
        pull(g);
        list(goods, R.id.goods_list_recycler, 10);

        for (Class<? extends Activity> c : Arrays.asList(PFGoodsListActivity.class, VIPGoodsListActivity.class)) {
            RecyclerView r = list(open(c, new Intent()), R.id.goods_list_recycler, c == PFGoodsListActivity.class ? 5 : 3);
            // The adapter is kept so the loop can tell when the retried refresh's new adapter has
            // replaced it.
            RecyclerView.Adapter shown = r.getAdapter();
            TestSupport.failing("api/product/", () -> pull(r));
            pull(r);
            until(() -> r.getAdapter() != shown);
        }

        // A one-element array lets the lambda store the activity, since a lambda may only capture
        // effectively final locals.
        YuanGouActivity[] yg = new YuanGouActivity[1];
        // Here the first page itself is refused, so the list starts empty and a pull must still
        // fetch it.
        TestSupport.failing("api/product/hot", () -> yg[0] = open(YuanGouActivity.class, new Intent()));
        RecyclerView y = yg[0].findViewById(R.id.yuangou_recycler);
        pull(y);
        list(yg[0], R.id.yuangou_recycler, 10);
        TestSupport.failing("api/product/hot", () -> bottom(y));
        again(y);
        list(yg[0], R.id.yuangou_recycler, 12);
        TestSupport.failing("api/product/hot", () -> pull(y));
        pull(y);
        list(yg[0], R.id.yuangou_recycler, 10);

        DayDayPingTuanActivity pg = open(DayDayPingTuanActivity.class, new Intent().putExtra("flag", 1));
        RecyclerView d = list(pg, R.id.dayday_pt_recy, 10);
        TestSupport.failing("api/partn/product/list", () -> bottom(d));
        again(d);
        // The group-buy next page adds one row, 10 + 1.
        list(pg, R.id.dayday_pt_recy, 11);
    }

    /** A row bound again for another product shows only that one; rows without pictures, names, SKUs or attributes bind and tap. */
    @Test
    public void rowsShowOnlyTheirOwnProduct() {
        TestSupport.loginMainUser();
        Gson gson = new Gson();
        // Orders belong to the main account, so they are fetched before switching accounts; the
        // parsed beans stay in memory afterwards.
        JsonObject orders = api("api/my/orders/list", "type", "all"), toComment = api("api/my/orders/wait_coment_list");
        for (JsonObject list : Arrays.asList(orders, toComment)) {
            // Each order's images is replaced by an empty array so the order rows must bind
            // without any picture.
            list.getAsJsonObject("data").getAsJsonArray("data").forEach(o -> o.getAsJsonObject().add("images", new JsonArray()));
        }
        Object placed = gson.fromJson(orders, MyOrderBean.class).getData().getData().get(0);
        Object toReview = gson.fromJson(toComment, WaitComentListBean.class).getData().getData().get(0);
        TestSupport.loginNewUser();
        HomeActivity home = home();
        ViewGroup parent = new FrameLayout(home);
        // View types 1 to 3 bind a placed order through OrderDelegate and type 4 binds an order
        // awaiting review through OrderCommentDelegate; nothing is asserted beyond binding without
        // an exception.
        for (int type = 1; type <= 4; type++) {
            ItemData row = new ItemData(0, type, type < 4 ? placed : toReview);
            BaseRecyclerAdapter<ItemData> a = new BaseRecyclerAdapter<>(Arrays.asList(row), type < 4 ? new OrderDelegate() : new OrderCommentDelegate());
            a.onBindViewHolder(a.onCreateViewHolder(parent, type), 0);
        }

        ShopBean.DataEntity.DataEntity2 full = gson.fromJson(api("api/product/hot").toString(), ShopBean.class).getData().getData().get(0);
        // bare has an id, an empty picture list and only a product id in its description; the next
        // line adds an entirely empty product.
        ShopBean.DataEntity.DataEntity2 bare = gson.fromJson("{\"id\":101,\"product_image\":\"[]\",\"description\":{\"product_id\":101}}", ShopBean.DataEntity.DataEntity2.class);
        List<ItemData> rows = Arrays.asList(new ItemData(0, 1, full), new ItemData(0, 1, bare), new ItemData(0, 1, gson.fromJson("{}", ShopBean.DataEntity.DataEntity2.class)));
        List<BaseDelegate<ItemData>> delegates = Arrays.asList(new GoodsDelegate(home), new PFDelegate(home), new HomeGoodsDelegate());
        for (BaseDelegate<ItemData> d : delegates) {
            BaseRecyclerAdapter<ItemData> a = new BaseRecyclerAdapter<>(rows, d);
            RecyclerView.ViewHolder row = a.onCreateViewHolder(parent, 1);
            boolean goods = d instanceof GoodsDelegate;
            ImageView img = row.itemView.findViewById(goods ? R.id.item_goods_list_img : R.id.item_home_goods_addshop_holder_img);
            // Binding the full product loads a picture, so the later null check proves the rebind
            // cleared it rather than never loading one.
            a.onBindViewHolder((BaseViewHolder) row, 0);
            until(() -> img.getDrawable() != null);
            a.onBindViewHolder((BaseViewHolder) row, 1);
            until(() -> true);
            assertNull(img.getDrawable());
            StringBuilder s = new StringBuilder();
            TestSupport.texts(row.itemView, s);
            // Neither the first product's name nor its price text may remain after rebinding to
            // bare; the message shows the row text on failure.
            assertFalse(s.toString(), s.toString().contains("烟台红富士苹果") || s.toString().contains("39.00"));
            ShadowToast.reset();
            tap(row.itemView.findViewById(goods ? R.id.item_goods_list_addchar : R.id.item_home_goods_addshop_holder_add_chart));
            // Any toast counts: the test only requires that the add tap on a bare product is
            // handled.
            until(() -> ShadowToast.getLatestToast() != null);
            // Binding the empty product last must not throw.
            a.onBindViewHolder((BaseViewHolder) row, 2);
        }

        ItemGoodsFlagAdapter flags = new ItemGoodsFlagAdapter(Arrays.asList(full, bare));
        View cell = flags.getView(0, null, parent);
        ImageView pic = cell.findViewById(R.id.item_goods_flag_img);
        until(() -> pic.getDrawable() != null);
        // The cell is passed back as convertView, so the adapter must clear the picture and name
        // left by the first product.
        flags.getView(1, cell, parent);
        until(() -> true);
        assertNull(pic.getDrawable());
        assertEquals("", ((TextView) cell.findViewById(R.id.item_goods_flag_name)).getText().toString());

        // The first item has attributes with a sku_str and the second has none; both cart adapters
        // must blank the type text when a view is reused for the second.
        String items = "[{\"id\":\"1\",\"name\":\"甲\",\"price\":29,\"quantity\":1,\"attributes\":{\"sku_str\":\"5斤装\",\"price\":29}},"
                + "{\"id\":\"2\",\"name\":\"乙\",\"price\":10,\"quantity\":1}]";
        ShopingListAdapter cart = new ShopingListAdapter(gson.fromJson(items, new TypeToken<List<GouWuCheBean.DataEntity.Product_listEntity>>() {
        }.getType()), home);
        View line = cart.getView(0, null, parent);
        cart.getView(1, line, parent);
        assertEquals("", ((TextView) line.findViewById(R.id.shopinglist_type)).getText().toString());
        ItemOrderMassageAdapter order = new ItemOrderMassageAdapter(gson.fromJson(items, new TypeToken<List<GouMai1.DataEntity.Product_listEntity>>() {
        }.getType()), home);
        line = order.getView(0, null, parent);
        order.getView(1, line, parent);
        assertEquals("", ((TextView) line.findViewById(R.id.item_order_massage_shop_list_type)).getText().toString());
    }

    @Test
    public void groupBuyListsMoreAndOpen() {
        DayDayPingTuanActivity pg = open(DayDayPingTuanActivity.class, new Intent().putExtra("flag", 1));
        RecyclerView r = list(pg, R.id.dayday_pt_recy, 10);
        assertTrue(screen(pg).contains("天天拼购"));
        tap(r.getChildAt(0));
        assertEquals("1", next(pg, PingGouMassageActivity.class).getStringExtra("id"));
        bottom(r);
        // Here the next page waits on the raw item count, since the new row is below the visible
        // area until the large scroll.
        until(() -> r.getAdapter().getItemCount() == 11);
        r.scrollBy(0, 100000);
        // Scrolling by far more than the content moves to the end, so position 10's holder gets
        // created and its text appears on screen.
        until(() -> r.findViewHolderForAdapterPosition(10) != null);
        assertTrue(screen(pg).contains("两人拼购·手工蛋黄酥"));

        DayDayPingTuanActivity pt = open(DayDayPingTuanActivity.class, new Intent().putExtra("flag", 2));
        RecyclerView t = list(pt, R.id.dayday_pt_recy, 3);
        // In the flag 2 list a row opens PingTuanMassageActivity, with the row's id as a String
        // extra.
        tap(t.getChildAt(1));
        assertEquals("2", next(pt, PingTuanMassageActivity.class).getStringExtra("id"));
    }
}
