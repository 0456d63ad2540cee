/*
 * Drives the address, order list, order detail and logistics screens under Robolectric against the
 * shop server reached through TestSupport.api, checking the toasts, rows and started intents each
 * user action produces. Each test logs in first, as a fresh user or the main user, and seeds any
 * data it needs with direct api calls before building activities. Every assertion on server-fed
 * views waits through until, because screens fill only after their replies arrive. A screen
 * started by another is built from the intent taken off the starter's shadow, and its result is
 * handed back with receiveResult so the starter reloads. The Alipay paid flag and the last shown
 * share are static, so tearDown resets them after every test.
 */
package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.api;
import static com.ixvovio.client.TestSupport.screen;
import static com.ixvovio.client.TestSupport.click;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.ixvovio.client.activity.AddressListActivity;
import com.ixvovio.client.activity.AddressNewActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.LogisticsActivity;
import com.ixvovio.client.activity.MyOrderActivity;
import com.ixvovio.client.activity.OrderDetialActivity;
import com.ixvovio.client.activity.WaitComentList;
import com.ixvovio.client.bean.AddressListBean;
import com.ixvovio.client.util.ReleasePicturePopWindow;

import java.util.Arrays;

import cn.sharesdk.onekeyshare.OnekeyShare;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Addresses, my orders, order detail and logistics, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddressOrderTest {

    /** Set default, edit, add with the region picker (incomplete first), delete, then pick the row tapped. */
    @Test
    public void addresses() {
        // A fresh user starts with no addresses, so the two added below are the only rows.
        TestSupport.loginNewUser();
        address("甲");
        address("乙");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.address_list_list);
        // The list fills only after its request returns; waiting on the child count makes the
        // getChildAt calls below safe.
        until(() -> rows.getChildCount() == 2);
        System.out.println(screen(list));
        // Making the second row the default must leave the first row reading "设为默认", so at most
        // one row is marked default.
        rows.getChildAt(1).findViewById(R.id.item_address_mr_lin).performClick();
        until(() -> "已设为默认".equals(text(rows.getChildAt(1).findViewById(R.id.item_address_mr_tv))));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("设为默认", text(rows.getChildAt(0).findViewById(R.id.item_address_mr_tv)));

        rows.getChildAt(0).findViewById(R.id.item_address_edit_lin).performClick();
        // The edit screen is not started for real; the intent the list asked to start is taken
        // from its shadow and built into an activity.
        AddressNewActivity edit = Robolectric.buildActivity(AddressNewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The region codes 110000, 110100 and 110101 sent by address come back as three names
        // joined by spaces.
        assertEquals("北京市 市辖区 东城区", text(edit.findViewById(R.id.address_new_ssq)));
        ((EditText) edit.findViewById(R.id.address_new_name)).setText("丙");
        edit.findViewById(R.id.address_new_ok).performClick();
        until(() -> edit.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not deliver results on its own; handing the edit screen's result code
        // back is what makes the list reload and show the new name.
        shadowOf(list).receiveResult(new Intent(list, AddressNewActivity.class), shadowOf(edit).getResultCode(), null);
        until(() -> "丙".equals(text(rows.getChildAt(0).findViewById(R.id.item_address_name))));

        list.findViewById(R.id.address_list_add).performClick();
        AddressNewActivity add = Robolectric.buildActivity(AddressNewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.address_new_name)).setText("丁");
        ((EditText) add.findViewById(R.id.address_new_phone)).setText("13911110004");
        ((EditText) add.findViewById(R.id.address_new_massage)).setText("四路4号");
        // Saving before a region is picked is refused with a toast and the screen stays open.
        click(add, R.id.address_new_ok);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        click(add, R.id.address_new_ssq_lin);
        // Confirming the picker without changing it takes its first entry, shown joined by dashes,
        // unlike the space-joined form of a stored address.
        ShadowDialog.getLatestDialog().findViewById(R.id.address_picker_ok).performClick();
        assertEquals("北京市-市辖区-东城区", text(add.findViewById(R.id.address_new_ssq)));
        click(add, R.id.address_new_ok);
        until(() -> add.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        shadowOf(list).receiveResult(new Intent(list, AddressNewActivity.class), shadowOf(add).getResultCode(), null);
        // The adapter count covers all rows, whether or not the ListView has laid them out as
        // children.
        until(() -> rows.getAdapter().getCount() == 3);

        rows.getChildAt(0).findViewById(R.id.item_address_delete_lin).performClick();
        // Both the toast and the smaller count are awaited, so the next tap hits the reloaded
        // list.
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && rows.getAdapter().getCount() == 2);
        System.out.println(screen(list));
        // A tapped row sets result code 1000 with the whole list as JSON under "data" and the row
        // index under "i"; decoding and indexing the list must give 乙.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(1000, shadowOf(list).getResultCode());
        AddressListBean bean = new Gson().fromJson(result.getStringExtra("data"), AddressListBean.class);
        assertEquals("乙", bean.getData().get(result.getIntExtra("i", -1)).getAccept_name());
    }

    /** "All" pages on when scrolled to its end; each tab shows its rows; a group order invites; a row opens its detail. */
    @Test
    public void myOrders() {
        TestSupport.loginMainUser();
        // The expected counts come from the server's own pagination total rather than a fixed
        // number.
        int total = api("api/my/orders/list", "type", "all").getAsJsonObject("data").getAsJsonObject("meta")
                .getAsJsonObject("pagination").get("total").getAsInt();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView recy = orders.findViewById(R.id.order_my_recy);
        // The first page holds at most ten rows; with a total of 25, for example, 10 rows show
        // first and 20 after the second page.
        until(() -> recy.getAdapter() != null && recy.getAdapter().getItemCount() == Math.min(10, total));
        // a refused next page is asked again when the user scrolls down once more
        TestSupport.failing("api/my/orders/list", () -> recy.scrollToPosition(9));
        TestSupport.again(recy);
        until(() -> recy.getAdapter().getItemCount() == Math.min(20, total));

        // Tabs and types pair by index; each tab's expected count is the length of the same list
        // call made with that type.
        int[] tabs = {R.id.order_my_dfk, R.id.order_my_dfh, R.id.order_my_dsh, R.id.order_my_pj};
        String[] types = {"wait_pay", "wait_send", "wait_recive", "wait_comment"};
        for (int t = 0; t < 4; t++) {
            int n = api("api/my/orders/list", "type", types[t]).getAsJsonObject("data").getAsJsonArray("data").size();
            click(orders, tabs[t]);
            // Also requiring a laid-out child means every tab must hold at least one order of the
            // main user, or this wait never ends.
            until(() -> recy.getAdapter().getItemCount() == n && recy.getChildCount() > 0);
            // Index 1 is the wait_send tab; only rows whose invite view is visible are tapped, and
            // the share link must carry the stored USERID and order 20240301100006.
            if (t == 1) {
                for (int i = 0; i < recy.getChildCount(); i++) {
                    View invite = recy.getChildAt(i).findViewById(R.id.item_order_my_dfh_zcgm);
                    if (invite.getVisibility() == View.VISIBLE) {
                        invite.performClick();
                    }
                }
                assertTrue(OnekeyShare.lastShown.url.endsWith("assemble.html?id=1&code="
                        + SharedPreferencesUtils.getInstance(orders).getString("USERID") + "&orders_id=20240301100006"));
            }
        }
        // the wait_recive tab also shows one row, in the same layout: wait for the row of order 4 (two items)
        until(() -> "共2件商品".equals(((TextView) recy.getChildAt(0).findViewById(R.id.item_order_my_dsh_num)).getText().toString()));
        // Tapping a row starts the detail screen with the order number in the "orderId" extra.
        recy.getChildAt(0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("20240301100004", detail.getStringExtra("orderId"));
    }

    /** My orders with an order a new user placed: pay again (Alipay cancelled, then paid), then delete. */
    @Test
    public void myOrdersPayAgainAndDelete() {
        // A fresh user, so the order placed here is the only one and sits in wait_pay.
        TestSupport.loginNewUser();
        placeOrder();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView recy = orders.findViewById(R.id.order_my_recy);
        until(() -> recy.getChildCount() == 1);
        recy.getChildAt(0).findViewById(R.id.item_order_my_dfk_qfk).performClick();
        // The pay button opens a ReleasePicturePopWindow whose first choice reads 支付宝.
        assertEquals("支付宝", text(pop().getRelesePic_XC()));
        pop().getRelesePic_XC().performClick();
        // The paid flag starts false, so the first payment reports failure; setting it true makes
        // the next one succeed.
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        PayTask.setTestPaid(true);
        recy.getChildAt(0).findViewById(R.id.item_order_my_dfk_qfk).performClick();
        pop().getRelesePic_XC().performClick();
        until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful payment the list finishes itself and starts a new MyOrderActivity,
        // whose intent builds the second screen.
        assertTrue(orders.isFinishing());
        Intent restart = shadowOf(orders).getNextStartedActivity();

        MyOrderActivity again = Robolectric.buildActivity(MyOrderActivity.class, restart).setup().get();
        RecyclerView recy2 = again.findViewById(R.id.order_my_recy);
        until(() -> recy2.getChildCount() == 1);
        recy2.getChildAt(0).findViewById(R.id.item_order_my_dfk_delete).performClick();
        until(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // With its only order deleted, the screen shows order_my_lin.
        assertEquals(View.VISIBLE, again.findViewById(R.id.order_my_lin).getVisibility());
    }

    /** Order detail: a wait_pay order pays (cancelled, then paid); a group order invites; a sent order shows its logistics. */
    @Test
    public void orderDetail() {
        TestSupport.loginMainUser();
        // 20240301100001 is a wait_pay order of the main user, so tv_blue_btn pays here; its label
        // and action follow the order's status.
        OrderDetialActivity pay = detail("20240301100001");
        click(pay, R.id.tv_blue_btn);
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        PayTask.setTestPaid(true);
        click(pay, R.id.tv_blue_btn);
        until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once paid, the detail reloads and shows the order as 待发货.
        assertEquals("待发货", text(pay.findViewById(R.id.tv_status)));

        OrderDetialActivity group = detail("20240301100006");
        assertEquals("邀请参与", text(group.findViewById(R.id.tv_blue_btn)));
        click(group, R.id.tv_blue_btn);
        // On a group order the same button shares a link ending with this order's id.
        assertTrue(OnekeyShare.lastShown.url.endsWith("&orders_id=20240301100006"));

        OrderDetialActivity sent = detail("20240301100003");
        assertEquals("查看物流", text(sent.findViewById(R.id.tv_blue_btn)));
        click(sent, R.id.tv_blue_btn);
        // The logistics screen is built from the intent the detail screen started.
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, shadowOf(sent).getNextStartedActivity()).setup().get();
        System.out.println(screen(logistics));
        assertTrue(screen(logistics).contains("SF1234567890"));
        assertTrue(screen(logistics).contains("顺丰速运"));
        // The list shows four tracking entries.
        assertEquals(4, ((ListView) logistics.findViewById(R.id.nlv_list)).getAdapter().getCount());
    }

    /** A lost login (code 9000) on the list screens says so and opens LoginActivity. */
    @Test
    public void expiredLoginGoesToLogin() {
        // Every screen below requests data as it starts, and the server refuses this stored token
        // with its lost-login code.
        SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).saveString("TOKEN_DOCTOR", "expired");
        for (Class<? extends Activity> screen : Arrays.asList(MyOrderActivity.class, AddressListActivity.class, WaitComentList.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // peekNextStartedActivity waits without consuming the intent; getNextStartedActivity
            // then takes it.
            until(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The server's refusals (an address or order gone meanwhile) are shown and change nothing on screen. */
    @Test
    public void refusalsShowServerMessage() {
        TestSupport.loginNewUser();
        // The id is kept so the address can be deleted behind the screen's back.
        String id = address("甲");
        // placeOrder adds its own address, so the list shows two rows.
        String orderId = placeOrder();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.address_list_list);
        until(() -> rows.getChildCount() == 2);
        // Deleting through the api first makes the screen's delete target an address that no
        // longer exists.
        api("api/address/delete", "id", id);
        rows.getChildAt(0).findViewById(R.id.item_address_delete_lin).performClick();
        until(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete leaves both rows in place.
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.item_address_edit_lin).performClick();
        AddressNewActivity edit = Robolectric.buildActivity(AddressNewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Clearing toasts keeps the earlier "地址不存在" from satisfying the next wait.
        ShadowToast.reset();
        edit.findViewById(R.id.address_new_ok).performClick();
        until(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save keeps the edit screen open.
        assertFalse(edit.isFinishing());

        // The detail opens before the order is deleted, so its button later targets a missing
        // order.
        OrderDetialActivity detail = detail(orderId);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView recy = orders.findViewById(R.id.order_my_recy);
        until(() -> recy.getChildCount() == 1);
        api("api/my/orders/delete", "orders_id", orderId);
        recy.getChildAt(0).findViewById(R.id.item_order_my_dfk_delete).performClick();
        until(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete leaves the row in the adapter.
        assertEquals(1, recy.getAdapter().getItemCount());
        ShadowToast.reset();
        click(detail, R.id.tv_blue_btn);
        until(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Runs after every test, passing or not, so the static pay flag and share record never leak
     * into the next test.
     */
    @After
    public void tearDown() {
        PayTask.setTestPaid(false);
        OnekeyShare.lastShown = null;
    }

    private static String address(String name) {
        // Adds an address for the logged-in user with a fixed phone, street and region codes, and
        // returns the id the server assigns.
        return api("api/address/add", "accept_name", name, "mobile", "13911110001", "address", "一路1号", "province", "110000",
                "city", "110100", "area", "110101").getAsJsonObject("data").get("id").getAsString();
    }

    /** An order of the logged-in user placed as the app places it (address, cart, checkout, confirm): wait_pay. */
    private static String placeOrder() {
        String address = address("甲");
        api("api/cart/add", "product_id", "101", "sku_id", "10101", "quantity", "1");
        // cart_ids joins product and sku ids with "|"; checkout returns the new order's id.
        String order = api("api/checkout/index", "cart_ids", "101|10101").getAsJsonObject("data").get("order_id").getAsString();
        // Confirming with the address, no points and an empty remark leaves the order in wait_pay.
        api("api/checkout/confirm", "address_id", address, "order_id", order, "point", "0", "remark", "");
        return order;
    }

    private static OrderDetialActivity detail(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetialActivity.class).putExtra("orderId", orderId);
        OrderDetialActivity activity = Robolectric.buildActivity(OrderDetialActivity.class, intent).setup().get();
        // The order number in iv_orderno shows the detail has loaded; for an unknown id this wait
        // never ends.
        until(() -> text(activity.findViewById(R.id.iv_orderno)).equals(orderId));
        return activity;
    }

    private static ReleasePicturePopWindow pop() {
        // The latest popup of the whole application, which the pay buttons open; the cast fails if
        // another kind was shown last.
        return (ReleasePicturePopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
