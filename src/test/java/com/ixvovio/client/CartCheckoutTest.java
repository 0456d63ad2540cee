/*
 * Exercises the shopping cart and the three checkout screens under Robolectric. State is seeded
 * with TestSupport.api calls, and then views are tapped as a user would. Totals are checked as the
 * text of the money and settle views, messages through ShadowToast, and screen changes through the
 * shadow's queue of started activities. PayTask's static paid switch decides whether Alipay
 * reports success, so every test ends unpaid. The helpers wait on toasts and loading dialogs
 * because the screens change only once their requests have replied.
 */
package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.api;
import static com.ixvovio.client.TestSupport.screen;
import static com.ixvovio.client.TestSupport.click;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.ixvovio.client.activity.AddressListActivity;
import com.ixvovio.client.activity.ChouJiangActivity;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.MyOrderActivity;
import com.ixvovio.client.activity.OrderMassageActivity;
import com.ixvovio.client.activity.OrderPingTuanMassageActivity;
import com.ixvovio.client.activity.PingGouPayActivity;
import com.ixvovio.client.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cart, checkout, group checkout and their Alipay outcomes, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

    /**
     * Puts PayTask back to unpaid after each test, so a test that switched it to paid, as
     * combCheckoutPaid does, leaves no paid outcome for the next one.
     */
    @After
    public void unpaid() {
        PayTask.setTestPaid(false);
    }

    @Test
    public void cartSelectPlusSettleDeleteClear() {
        // Lines of 101 (quantity 2) and 102 (quantity 1) make the home badge read 3, the sum of
        // the quantities, which is waited for before the cart is opened.
        TestSupport.loginNewUser();
        api("api/cart/add", "product_id", "101", "sku_id", "10101", "quantity", "2");
        api("api/cart/add", "product_id", "102", "sku_id", "10201", "quantity", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        until(() -> "3".equals(text(home, R.id.act_home_gwc_num_tv)));
        // taps before the cart has come do nothing
        TestSupport.failing("api/cart/list", () -> click(home, R.id.act_home_gwc_lin));
        // Select-all, delete, settle and clear are each tapped once in this state; the test only
        // requires that none of them throws.
        for (int id : new int[]{R.id.fragment_gwc_qx_lin, R.id.fragment_gwc_delete, R.id.fragment_gwc_js, R.id.fragment_gwc_qk}) {
            click(home, id);
        }
        // Leaving the cart tab and opening it again asks for the cart once more, this time outside
        // TestSupport.failing.
        click(home, R.id.act_home_sy_lin);
        click(home, R.id.act_home_gwc_lin);
        until(() -> home.findViewById(R.id.fragment_gwc_list) != null);
        final ListView list = home.findViewById(R.id.fragment_gwc_list);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        TextView money = home.findViewById(R.id.fragment_gwc_money), settle = home.findViewById(R.id.fragment_gwc_js);

        // Settling with nothing selected is refused with a toast asking the user to pick goods.
        click(home, R.id.fragment_gwc_js);
        assertEquals("请选择购买的商品!", ShadowToast.getTextOfLatestToast());
        // Selecting row 0 alone gives 58.0 and a count of 1. The plus button then makes it 87.0,
        // so each unit is 29.0 and the row held 2 × 29. The minus button brings it back to 58.0.
        list.performItemClick(null, 0, 0);
        assertEquals("58.0 去结算（1)", money.getText() + " " + settle.getText());
        // The plus and minus buttons are taken from a freshly built row view, and the money text
        // changes only afterwards, so each new total is waited for.
        list.getAdapter().getView(0, null, list).findViewById(R.id.shopinglist_jia).performClick();
        until(() -> money.getText().toString().equals("87.0"));
        list.getAdapter().getView(0, null, list).findViewById(R.id.shopinglist_jian).performClick();
        until(() -> money.getText().toString().equals("58.0"));
        // Select-all adds row 1: 93.0 − 58.0 leaves 35.0 for it, and the settle label counts 2
        // lines.
        click(home, R.id.fragment_gwc_qx_lin);
        System.out.println(screen(home));
        assertEquals("93.0 去结算（2)", money.getText() + " " + settle.getText());
        assertTrue(!screen(home).contains("x1"));

        // Drains every activity start queued so far, so the next one read is the checkout that the
        // settle tap started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen started before
        }
        click(home, R.id.fragment_gwc_js);
        // Settling starts OrderMassageActivity with the checkout JSON in the data extra, and its
        // total must equal the selected 93.0.
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderMassageActivity.class.getName(), checkout.getComponent().getClassName());
        assertTrue(checkout.getStringExtra("data").contains("\"total\":93.0"));

        // Clicking row 0 again clears its selection, so delete removes the row still selected.
        // That leaves one row with nothing chosen, hence 0.0 and a count of 0.
        list.performItemClick(null, 0, 0);
        click(home, R.id.fragment_gwc_delete);
        until(() -> list.getAdapter().getCount() == 1);
        assertEquals("0.0 去结算（0)", money.getText() + " " + settle.getText());
        // Clear empties the list, and the home badge drops to 0.
        click(home, R.id.fragment_gwc_qk);
        until(() -> list.getAdapter().getCount() == 0);
        assertEquals("0.0 去结算（0) 0", money.getText() + " " + settle.getText() + " " + text(home, R.id.act_home_gwc_num_tv));
    }

    @Test
    public void checkoutOtherAddressPointsRemarkPay() {
        // Product 116 at quantity 2 comes to 104.0. The checkout JSON is fetched directly and
        // passed in as the data extra, and order_id is kept so the placed order can be read back.
        TestSupport.loginMainUser();
        api("api/cart/add", "product_id", "116", "sku_id", "11601", "quantity", "2");
        String data = api("api/checkout/index", "cart_ids", "116|11601,").toString();
        String orderId = json(data).getAsJsonObject("data").get("order_id").getAsString();
        OrderMassageActivity order = Robolectric.buildActivity(OrderMassageActivity.class,
                new Intent().putExtra("data", data)).setup().get();
        // The default address fills in only after a reply, so its name is waited for before the
        // phone and total are checked.
        until(() -> text(order, R.id.order_massage_address_name).length() > 0);
        assertEquals("13800000001", text(order, R.id.order_massage_address_phone));
        assertEquals("104.0", text(order, R.id.order_massage_money_zong));

        // Tapping the address opens AddressListActivity for a result. Choosing position 1 and
        // handing its result code and intent back to the order screen replaces the address.
        click(order, R.id.order_massage_address);
        Intent pick = shadowOf(order).getNextStartedActivity();
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        final ListView list = addresses.findViewById(R.id.address_list_list);
        until(() -> list.getAdapter() != null);
        list.performItemClick(null, 1, 1);
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(text(order, R.id.order_massage_address_massage).endsWith("科技园南路1号"));

        // Points come off one for one, so 5 points turn 104.0 into 99.0. Typing 50, above the 6
        // allowed, is refused with a toast, and the total goes back to 104.0 while the field still
        // holds 50.
        EditText points = order.findViewById(R.id.order_massage_jf_ed);
        points.setText("5");
        assertEquals("99.0", text(order, R.id.order_massage_money_zong));
        points.setText("50");
        assertEquals("该商品最多可使用6积分", ShadowToast.getTextOfLatestToast());
        assertEquals("104.0", text(order, R.id.order_massage_money_zong));
        ((EditText) order.findViewById(R.id.order_massage_bz)).setText("请尽快发货");
        // WeChat and then Alipay are chosen, so Alipay is the method in use. Submitting with 50
        // still typed is refused with the order's limit of 6.
        click(order, R.id.order_massage_wx_lin);
        click(order, R.id.order_massage_al_lin);
        click(order, R.id.order_massage_tj);
        toast("该订单最多可使用6积分");

        // Six points, the limit, give 98.0. With PayTask unpaid, the submit ends in the pay-failed
        // toast.
        points.setText("6");
        assertEquals("98.0", text(order, R.id.order_massage_money_zong));
        System.out.println(screen(order));
        click(order, R.id.order_massage_tj);
        toast("支付失败");
        // The order read back awaits payment at 98.00 with the address picked from the list, so
        // both points and address reached the order even though paying failed.
        JsonObject placed = api("api/my/orders/detail", "orders_id", orderId).getAsJsonObject("data").getAsJsonObject("data");
        assertEquals("待付款 98.00 科技园南路1号", placed.get("status_txt").getAsString() + " " + placed.get("subtotal").getAsString()
                + " " + placed.getAsJsonObject("address_info").get("address").getAsString());
    }

    @Test
    public void combCheckoutPaid() {
        TestSupport.loginMainUser();
        // PayTask is switched to paid here, and the @After method switches it back.
        PayTask.setTestPaid(true);
        // The checkout JSON is written inline: a total of 25, at most 3 points through
        // integral_deduction, and my_point as a number.
        String data = "{\"code\":0,\"data\":{\"order_id\":\"20240301100007\",\"total\":25,\"subtotal\":25,\"my_point\":520,"
                + "\"point\":{\"integral_deduction\":3},\"cart_condition\":[],\"product_list\":[{\"title\":\"三人团·赣南脐橙\",\"price\":\"25.00\"}]}}";
        OrderPingTuanMassageActivity order = Robolectric.buildActivity(OrderPingTuanMassageActivity.class,
                new Intent().putExtra("data", data)).setup().get();
        until(() -> text(order, R.id.ping_gou_pay_address_name).length() > 0);
        assertEquals("13800000001", text(order, R.id.ping_gou_pay_address_phone));
        EditText points = order.findViewById(R.id.ping_gou_pay_jf_ed);
        // 3 points give 25 − 3 = 22.0, while 9 exceeds the limit, so submitting is refused.
        // Clearing the field restores 25.0 and lets the paid Alipay request through.
        points.setText("3");
        assertEquals("22.0", text(order, R.id.ping_gou_pay_money_zong));
        points.setText("9");
        System.out.println(screen(order));
        click(order, R.id.ping_gou_pay_tj);
        toast("该订单最多可使用3积分");
        points.setText("");
        assertEquals("25.0", text(order, R.id.ping_gou_pay_money_zong));
        click(order, R.id.ping_gou_pay_tj);
        toast("支付成功");
        // A successful payment opens MyOrderActivity and closes the checkout.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        assertTrue(order.isFinishing());
    }

    @Test
    public void partnCheckoutFlag2ThenPayFailure() {
        TestSupport.loginMainUser();
        // Inline JSON with a limit of 5 points and my_point as a string, opened with a flag extra
        // of "2".
        String data = "{\"code\":0,\"data\":{\"order_id\":\"20240301100008\",\"total\":55,\"subtotal\":55,\"my_point\":\"520\","
                + "\"point\":{\"integral_deduction\":5},\"product_list\":[{\"id\":\"104\",\"name\":\"两人拼购·丹东99草莓\",\"price\":55,\"quantity\":1}]}}";
        PingGouPayActivity order = Robolectric.buildActivity(PingGouPayActivity.class,
                new Intent().putExtra("data", data).putExtra("flag", "2")).setup().get();
        until(() -> text(order, R.id.ping_gou_pay_address_name).length() > 0);
        assertEquals("13800000001", text(order, R.id.ping_gou_pay_address_phone));
        EditText points = order.findViewById(R.id.ping_gou_pay_jf_ed);
        // After 4 points, typing 9 is refused with the item's limit of 5, and the total falls back
        // to 55.0 rather than keeping the 4-point discount.
        points.setText("4");
        points.setText("9");
        assertEquals("该商品最多可使用5积分 55.0", ShadowToast.getTextOfLatestToast() + " " + text(order, R.id.ping_gou_pay_money_zong));
        System.out.println(screen(order));
        click(order, R.id.ping_gou_pay_tj);
        toast("该订单最多可使用5积分");
        points.setText("");
        // With the field cleared and PayTask unpaid, the Alipay submit ends in the pay-failed
        // toast.
        click(order, R.id.ping_gou_pay_tj);
        toast("支付失败");
        // WeChat through the real SDK: with no WeChat client the request is not handed over and nothing is shown.
        click(order, R.id.ping_gou_pay_wx_lin);
        click(order, R.id.ping_gou_pay_tj);
        // The toast count is taken before the loading dialog is awaited and compared after, which
        // shows that the WeChat attempt displayed nothing and left the screen open.
        int shown = ShadowToast.shownToastCount();
        replied();
        assertEquals(shown, ShadowToast.shownToastCount());
        assertTrue(!order.isFinishing());
        // The pay request cannot go out (a token no header can carry): the failure message.
        SharedPreferencesUtils.getInstance(order).saveString("TOKEN_DOCTOR", "broken\ntoken");
        click(order, R.id.ping_gou_pay_al_lin);
        click(order, R.id.ping_gou_pay_tj);
        toast("链接超时，请重试");
    }

    @Test
    public void weChatPayResults() {
        // i is negated into errCode, so 0, -1 and -2 are tried in turn; they map to the success
        // toast and then two failure toasts.
        String[] shown = {"支付成功", "支付失败", "支付失败"};
        for (int i = 0; i < 3; i++) {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = -i;
            entry.onResp(resp);
            // The main looper is idled so work posted by onResp has run before the toast, finish
            // and next activity are checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(shown[i], ShadowToast.getTextOfLatestToast());
            assertTrue(entry.isFinishing());
            Intent next = shadowOf(entry).getNextStartedActivity();
            // Only success, errCode 0, goes on to ChouJiangActivity; both failures start nothing.
            assertEquals(i == 0 ? ChouJiangActivity.class.getName() : null, next == null ? null : next.getComponent().getClassName());
        }
    }

    @Test
    public void refusals() {
        // A new user has no saved address, and for product 101 gets the message that the item
        // cannot use points.
        TestSupport.loginNewUser();
        api("api/cart/add", "product_id", "101", "sku_id", "10101", "quantity", "1");
        String data = api("api/checkout/index", "cart_ids", "101|10101,").toString();
        OrderMassageActivity order = Robolectric.buildActivity(OrderMassageActivity.class,
                new Intent().putExtra("data", data)).setup().get();
        // Waits for the checkout's loading dialog to close before the points field is edited.
        replied();
        ((EditText) order.findViewById(R.id.order_massage_jf_ed)).setText("1");
        assertEquals("该商品不可使用积分", ShadowToast.getTextOfLatestToast());
        // Submitting with no address chosen is refused with a toast asking for one.
        click(order, R.id.order_massage_tj);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // A home screen is built while the token is still valid, so its badge can load to 1. Only
        // then is the token replaced with "expired", and the next cart tap must report a lost
        // login and open LoginActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        until(() -> "1".equals(text(home, R.id.act_home_gwc_num_tv)));
        SharedPreferencesUtils.getInstance(order).saveString("TOKEN_DOCTOR", "expired");
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen started before
        }
        click(home, R.id.act_home_gwc_lin);
        toast("登录失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Waits until the latest toast says text. */
    private static void toast(String text) {
        // On timeout the assertion is rethrown with the text of the toast actually shown, so a
        // wrong message is visible in the failure.
        try {
            until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** Waits until the request's loading dialog is gone. */
    private static void replied() {
        // No dialog at all also counts as replied, so a screen that shows no loader does not stall
        // the wait.
        until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static JsonObject json(String json) {
        // Parses the checkout JSON string so its data.order_id can be read.
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
    }

    private static String text(Activity activity, int id) {
        // Reads a view's text by id; a view that is not a TextView makes the cast throw.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
