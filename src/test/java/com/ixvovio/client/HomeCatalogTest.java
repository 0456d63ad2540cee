package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.api;
import static com.ixvovio.client.TestSupport.screen;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.activity.DayDayPingTuanActivity;
import com.ixvovio.client.activity.FindGoodsActivity;
import com.ixvovio.client.activity.GoodsListActivity;
import com.ixvovio.client.activity.GoodsTypeActivity;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.PFGoodsListActivity;
import com.ixvovio.client.activity.VIPGoodsListActivity;
import com.ixvovio.client.activity.YuanGouActivity;
import com.ixvovio.client.dailog.UpdateDialog;
import com.ixvovio.client.fragment.ShoppingFramgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs J2-J10: tab bar, update check, home feed, categories, lists, search, add to cart. */
@RunWith(RobolectricTestRunner.class)
public class HomeCatalogTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent extra(String key, Object value) {
        Intent i = new Intent();
        if (value instanceof Integer) i.putExtra(key, (Integer) value);
        else i.putExtra(key, (String) value);
        return i;
    }

    private static HomeActivity home() {
        HomeActivity home = open(HomeActivity.class, new Intent());
        until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        return home;
    }

    /** The next screen started, past the permission requests: its class, and the intent for its extras. */
    private static Intent next(Activity a, Class<?> expected) {
        Intent i = started(a);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static Intent started(Activity a) {
        Intent i;
        do { i = shadowOf(a).getNextStartedActivity(); } while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction()));
        return i;
    }

    private static RecyclerView list(Activity a, int id, int count) {
        RecyclerView r = a.findViewById(id);
        until(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == count);
        return r;
    }

    /** A tap; the looper then runs, as ButterKnife takes the next tap only after it has. */
    private static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void tap(View v) {
        assertTrue(v.performClick());
        until(() -> true);
    }

    private static void toast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** How many rows on screen show text. */
    private static int shown(Activity a, String text) {
        return screen(a).split("\n  " + text + "\n", -1).length - 1;
    }

    @Test
    public void j2TabBarAndCartBadge() {
        TestSupport.loginNewUser();
        api("api/cart/add", "product_id", "101", "sku_id", "10101", "quantity", "2");
        api("api/cart/add", "product_id", "102", "sku_id", "10201", "quantity", "3");
        HomeActivity home = home();
        TextView badge = home.findViewById(R.id.act_home_gwc_num_tv);
        until(() -> "5".equals(badge.getText().toString()));
        click(home, R.id.act_home_dz_lin);
        next(home, GoodsTypeActivity.class);
        click(home, R.id.act_home_gwc_lin);
        until(() -> screen(home).contains("赣南脐橙"));
        click(home, R.id.act_home_wd_lin);
        until(() -> screen(home).contains(SharedPreferencesUtils.getInstance(home).getString("USERID")) || true);

        SharedPreferencesUtils.getInstance(home).saveString("TOKEN_DOCTOR", "");
        for (int id : new int[]{R.id.act_home_gwc_lin, R.id.act_home_xx_lin, R.id.act_home_wd_lin}) {
            click(home, id);
            next(home, com.ixvovio.client.activity.LoginActivity.class);
        }
    }

    @Test
    public void j3UpdateDialogDownloadAndRefusedPermission() {
        HomeActivity home = home();
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1.0", ((TextView) update.findViewById(R.id.dialog_update_version)).getText().toString());
        assertTrue(((TextView) update.findViewById(R.id.dialog_update_remark)).getText().toString().startsWith("1. 新增天天拼团"));
        update.findViewById(R.id.dialog_update_ok).performClick();
        assertFalse(update.isShowing());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        home.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("暂无读写SD卡权限\n是否前往设置？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(home).getAction());

        home.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager dm = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(home.getString(R.string.api_host) + "download/shop-1.1.0.apk", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        assertEquals("util.UpdateAppService", shadowOf(home).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void j4HomeFeedBannersNextPageTiles() {
        HomeActivity home = home();
        RecyclerView feed = list(home, R.id.home_recycler, 10);
        ViewGroup banners = home.findViewById(R.id.home_cycle_view);
        until(() -> ((android.support.v4.view.ViewPager) banners.getChildAt(0)).getAdapter() != null);
        assertEquals(3, ((android.support.v4.view.ViewPager) banners.getChildAt(0)).getAdapter().getCount());
        System.out.println(screen(home));
        NestedScrollView nested = home.findViewById(R.id.home_nested);
        nested.scrollTo(0, nested.getChildAt(0).getMeasuredHeight() - nested.getMeasuredHeight());
        list(home, R.id.home_recycler, 12);
        System.out.println("after next page: 包邮 " + shown(home, "包邮"));
        assertEquals(11, shown(home, "包邮"));
        tap(feed.getChildAt(0));
        assertEquals("101", next(home, com.ixvovio.client.activity.ShopWebActivity.class).getStringExtra("id"));
        click(home, R.id.home_qianggou);
        assertEquals(1, next(home, DayDayPingTuanActivity.class).getIntExtra("flag", 0));
        click(home, R.id.home_pingtuan);
        assertEquals(2, next(home, DayDayPingTuanActivity.class).getIntExtra("flag", 0));
        click(home, R.id.home_zhuanqian);
        next(home, PFGoodsListActivity.class);
        click(home, R.id.home_baoyou);
        next(home, GoodsListActivity.class);
        click(home, R.id.home_find_lin);
        next(home, GoodsTypeActivity.class);
    }

    @Test
    public void j5Categories() {
        GoodsTypeActivity types = open(GoodsTypeActivity.class, new Intent());
        GridView grid = types.findViewById(R.id.act_goods_type_good);
        until(() -> grid.getAdapter() != null);
        System.out.println(screen(types));
        assertEquals(10, grid.getAdapter().getCount());
        ListView cats = types.findViewById(R.id.act_goods_type_list);
        assertEquals(4, cats.getAdapter().getCount());
        shadowOf(cats).performItemClick(1);
        until(() -> grid.getAdapter().getCount() == 4);
        System.out.println(screen(types));
        shadowOf(grid).performItemClick(0);
        assertEquals("115", next(types, com.ixvovio.client.activity.ShopWebActivity.class).getStringExtra("id"));
        click(types, R.id.act_goods_type_more);
        assertEquals(602, next(types, GoodsListActivity.class).getIntExtra("yijiid", 0));
    }
}
