/*
 * Covers the distribution area screen by screen under Robolectric. It checks the home page's
 * figures and links, the team lists by level and by picker and name search, rebates and cash-out
 * records with status tabs, paging and refresh, and the cash-out form with its account binding. It
 * also checks expired logins and screens opened directly. Expected figures come either from
 * literals or from the same API the screen calls, read through TestSupport.api. Shared helpers
 * pick dialog items, page lists, read toasts of either kind and drive the account screen, each
 * waiting for the reply before the next step.
 */
package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.api;
import static com.ixvovio.client.TestSupport.loginMainUser;
import static com.ixvovio.client.TestSupport.loginNewUser;
import static com.ixvovio.client.TestSupport.screen;
import static com.ixvovio.client.TestSupport.click;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.activity.BrankActivity;
import com.ixvovio.client.activity.ChengJiuJiangliActitity;
import com.ixvovio.client.activity.DuanZiHomeActivity;
import com.ixvovio.client.activity.DuanZiMassageActivity;
import com.ixvovio.client.activity.FengHongActivity;
import com.ixvovio.client.activity.FengXiangActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.MyFanLiActivity;
import com.ixvovio.client.activity.MyFengXiaoActivity;
import com.ixvovio.client.activity.MyXiaXianActivity;
import com.ixvovio.client.activity.MyXiaXianHomeActivity;
import com.ixvovio.client.activity.TextStringActivity;
import com.ixvovio.client.activity.TiXianMassageActivity;
import com.ixvovio.client.activity.XiangZhuanQianActivity;
import com.ixvovio.client.activity.YongJingTiXianActiity;
import com.ixvovio.client.bean.BrankEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Distribution home, team, rebates, cash-out and its account, records, and the screens nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {

    /** ButterKnife ignores taps until its re-enable runnable has run on the looper; a test that ended first leaves it off. */
    @Test
    public void distributionHomeShowsFiguresAndOpensEveryRow() {
        // The page counts as ready once the user name shows. The balance is compared with what
        // api/my/child/index returns, while the other figures are fixed literals.
        loginMainUser();
        MyFengXiaoActivity a = Robolectric.buildActivity(MyFengXiaoActivity.class).setup().get();
        until(() -> text(a, R.id.my_fenxiao_name).equals("张三"));
        System.out.println(screen(a));
        assertEquals("推荐人：无", text(a, R.id.my_fenxiao_tjr));
        assertEquals(api("api/my/child/index").getAsJsonObject("data").get("balance").getAsString(), text(a, R.id.my_fenxiao_money));
        assertEquals("149.90", text(a, R.id.my_fenxiao_yj_money));
        assertEquals("100.00", text(a, R.id.my_fenxiao_rmb));
        assertEquals("1", text(a, R.id.my_fenxiao_txmx_num));
        assertEquals("2", text(a, R.id.my_fenxiao_xx_num));
        // Each row pairs a clickable view with either the activity it must start or, as an
        // Integer, the type extra that TextStringActivity must receive.
        Object[][] rows = {{R.id.my_fenxiao_tx, YongJingTiXianActiity.class}, {R.id.my_fenxiao_txmx_lin, TiXianMassageActivity.class},
                {R.id.my_fenxiao_xx_lin, MyXiaXianHomeActivity.class}, {R.id.my_fenxiao_xx_rwm, FengXiangActivity.class},
                {R.id.my_fenxiao_yj_lin, MyFanLiActivity.class}, {R.id.my_fenxiao_fx_help, 8}, {R.id.my_fenxiao_jl_zc, 9},
                {R.id.my_fenxiao_xx_fhzx, 10}, {R.id.my_fenxiao_xx_jxt, 7}};
        for (Object[] row : rows) {
            // Taking the next started activity after each click consumes it, so every row is
            // checked against the start it caused alone.
            click(a.findViewById((Integer) row[0]));
            Intent next = shadowOf(a).getNextStartedActivity();
            boolean page = row[1] instanceof Integer;
            assertEquals((page ? TextStringActivity.class : (Class<?>) row[1]).getName(), next.getComponent().getClassName());
            if (page) {
                assertEquals(row[1], next.getIntExtra("type", 0));
            }
        }
        // The back button finishes the distribution home.
        click(a.findViewById(R.id.my_fenxiao_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void teamByLevelThenMembersByPickerAndName() {
        loginMainUser();
        MyXiaXianHomeActivity home = Robolectric.buildActivity(MyXiaXianHomeActivity.class).setup().get();
        ListView list = home.findViewById(R.id.my_xiaxian_home_list);
        until(() -> list.getAdapter().getCount() > 0);
        System.out.println(screen(home));
        // The page shows 5 as the team head count. Level one lists 李四 and 王五, level two 赵六 and 周八,
        // and level three 孙七.
        assertEquals("5", text(home, R.id.my_xiaxian_home_peppo));
        assertEquals("李四 王五", names(list));
        click(home.findViewById(R.id.my_xiaxian_home_erji_lin));
        assertEquals("赵六 周八", names(list));
        click(home.findViewById(R.id.my_xiaxian_home_sanji_lin));
        assertEquals("孙七", names(list));

        // The look button opens the member list with userId "1".
        click(home.findViewById(R.id.my_xiaxian_home_look));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("userId"));
        // a search before the team has come does nothing
        TestSupport.failing("api/my/child/view/", () -> click(Robolectric.buildActivity(MyXiaXianActivity.class, next).setup().get()
                .findViewById(R.id.my_xiaxian_hhr_name_img)));
        // A second MyXiaXianActivity, built from the same intent, loads all 5 members under the
        // title 张三的团队.
        MyXiaXianActivity team = Robolectric.buildActivity(MyXiaXianActivity.class, next).setup().get();
        ListView members = team.findViewById(R.id.xiaxian_list);
        until(() -> members.getAdapter().getCount() == 5);
        assertEquals("张三的团队", text(team, R.id.my_xiaxian_team_name));
        ((TextView) team.findViewById(R.id.my_xiaxian_hhr_name_edit)).setText("王");
        // Searching for 王 narrows the list to 王五. Choosing picker item 1 then sets the level to
        // 初级合伙人 and clears the name field, so the list is filtered by level alone and leaves 孙七.
        click(team.findViewById(R.id.my_xiaxian_hhr_name_img));
        assertEquals("王五", names(members));
        click(team.findViewById(R.id.my_xiaxian_hhr_dj_lin));
        pick(1);
        assertEquals("初级合伙人", text(team, R.id.my_xiaxian_hhr_dj_name));
        assertEquals("", text(team, R.id.my_xiaxian_hhr_name_edit));
        assertEquals("孙七", names(members));
    }

    @Test
    public void rebatesByStatusRefreshAndNextPage() {
        loginMainUser();
        // The default tab shows the 2 unfinished rebates, and the finished tab shows a first page
        // of 10.
        MyFanLiActivity a = Robolectric.buildActivity(MyFanLiActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.myfanli_list);
        until(() -> list.getAdapter().getItemCount() == 2);
        System.out.println(screen(a));
        assertTrue(screen(a).contains("20240228300002\n  3.60\n  未完成"));
        click(a.findViewById(R.id.myfanli_yiwancheng_lin));
        until(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(screen(a).contains("20240210200000\n  5.00\n  已完成"));
        // A refused next page followed by another scroll adds the 11th row. Pulling down from the
        // top (y 10 to 290) refreshes back to the first 10, and scrolling to the end adds the 11th
        // again.
        refusedThenNext(list, "api/my/commission/list", 11);
        list.scrollToPosition(0);
        until(() -> !list.canScrollVertically(-1));
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 290, 0));
        until(() -> list.getAdapter().getItemCount() == 10);
        nextPage(list, 11);
    }

    @Test
    public void applyRefusesBadAmountsThenLowersTheBalance() {
        loginMainUser();
        // This account is already bound, so the button reads 修改. The starting balance is parsed
        // from text ending in 元 so it can be compared after the cash-out.
        YongJingTiXianActiity a = Robolectric.buildActivity(YongJingTiXianActiity.class).setup().get();
        until(() -> text(a, R.id.tv_account).length() > 0);
        System.out.println(screen(a));
        assertEquals("修改", text(a, R.id.yongjintixian_bd));
        float before = Float.parseFloat(text(a, R.id.yongjintixian_money).replace("元", ""));
        // Empty input gets 请输入金额, while 99 and 100000 are both rejected with 请输入正确金额.
        for (String amount : new String[]{"", "99", "100000"}) {
            apply(a, amount);
            assertEquals(amount.isEmpty() ? "请输入金额" : "请输入正确金额", toast());
        }
        apply(a, "100");
        until(() -> "提现申请已提交，请等待审核".equals(toast()));
        // After the accepted 100, the balance text becomes before − 100 with two decimals; a
        // balance of 250.00元 would become 150.00元.
        until(() -> text(a, R.id.yongjintixian_money).equals(String.format("%.2f元", before - 100)));
    }

    @Test
    public void bindThenEditAccountReachesCashOutScreen() {
        // A new user starts at 0.00元 with no account, so the button reads 绑定 and any cash-out is
        // refused until an account is bound.
        loginNewUser();
        YongJingTiXianActiity a = Robolectric.buildActivity(YongJingTiXianActiity.class).setup().get();
        until(() -> text(a, R.id.yongjintixian_money).equals("0.00元"));
        assertEquals("绑定", text(a, R.id.yongjintixian_bd));
        apply(a, "100");
        assertEquals("请先绑定账户", toast());

        // Opened without an entity extra, the form defaults to 微信 and checks the real name before
        // the account.
        BrankActivity b = openBrank(a);
        assertFalse(b.getIntent().hasExtra("entity"));
        assertEquals("微信", text(b, R.id.tv_type));
        click(b.findViewById(R.id.user_massage_ok));
        assertEquals("请输入真实姓名", toast());
        ((TextView) b.findViewById(R.id.tv_name)).setText("测试");
        click(b.findViewById(R.id.user_massage_ok));
        assertEquals("请输入账号", toast());
        ((TextView) b.findViewById(R.id.tv_account)).setText("a@b.c");
        // Picker item 1 is 支付宝, as the reopened form and the saved entity's TYPE_ZFB confirm.
        click(b.findViewById(R.id.ll_type));
        pick(1);
        // Saving finishes the form. The cash-out screen then shows the account and relabels its
        // button 修改.
        save(b);
        assertEquals("a@b.c", text(a, R.id.tv_account));
        assertEquals("修改", text(a, R.id.yongjintixian_bd));

        // Reopening passes the saved account as the entity extra, so the form starts on 支付宝. The
        // edited account number is what the third opening carries.
        BrankActivity edit = openBrank(a);
        assertEquals("支付宝", text(edit, R.id.tv_type));
        ((TextView) edit.findViewById(R.id.tv_account)).setText("x@y.z");
        save(edit);
        BrankEntity saved = (BrankEntity) openBrank(a).getIntent().getSerializableExtra("entity");
        assertEquals(BrankEntity.TYPE_ZFB, saved.account_type);
        assertEquals("x@y.z", saved.account_no);
    }

    @Test
    public void recordsByStatusAndNextPage() {
        loginMainUser();
        // The expected total is the first page of 10 plus however many rows page 2 holds, read
        // from the API so the count follows the seeded data.
        int all = 10 + api("api/my/cash_out/list", "page", "2").getAsJsonObject("data").getAsJsonArray("data").size();
        TiXianMassageActivity a = Robolectric.buildActivity(TiXianMassageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.tixianmassage_list);
        until(() -> list.getAdapter().getItemCount() == 10);
        System.out.println(screen(a));
        // The header figure must equal use_balance from api/my/cash_out/index.
        assertEquals(api("api/my/cash_out/index").getAsJsonObject("data").get("use_balance").getAsString(),
                text(a, R.id.my_xiaxian_home_peppo));
        refusedThenNext(list, "api/my/cash_out/list", all);
        // The tab behind tixianmassage_yidak holds one record of 100.00. The all tab returns to 10
        // rows and pages up to the full total again.
        click(a.findViewById(R.id.tixianmassage_yidak));
        until(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(screen(a).contains("提现金额：￥100.00"));
        click(a.findViewById(R.id.tixianmassage_all));
        until(() -> list.getAdapter().getItemCount() == 10);
        nextPage(list, all);
        // The look button leads to the cash-out form.
        click(a.findViewById(R.id.my_xiaxian_home_look));
        assertEquals(YongJingTiXianActiity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredLoginSendsRebatesAndRecordsToLogin() {
        loginMainUser();
        // The saved token is replaced before either screen is built, so each screen's first list
        // request meets an expired login.
        SharedPreferencesUtils.getInstance(YunTongConfig.getApplication()).saveString("TOKEN_DOCTOR", "expired");
        for (Class<? extends Activity> c : new Class[]{MyFanLiActivity.class, TiXianMassageActivity.class}) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            // Each screen must show the login-expired toast, start LoginActivity and finish
            // itself. The toast history is reset so the second screen cannot pass on the first
            // screen's toast.
            until(() -> "登录失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
            ShadowToast.reset();
        }
    }

    @Test
    public void unlinkedScreensOpenAndGoBack() {
        // Each entry pairs a screen with its back button. The screen is built from an empty
        // intent, and tapping back must finish it.
        Object[][] screens = {{FengHongActivity.class, R.id.fenhong_back}, {XiangZhuanQianActivity.class, R.id.xiangzhuanqian_back},
                {ChengJiuJiangliActitity.class, R.id.chengjiujiangji_back}, {DuanZiMassageActivity.class, R.id.duanzi_massage_back}};
        for (Object[] s : screens) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0], new Intent()).setup().get();
            System.out.println(screen(a));
            click(a.findViewById((Integer) s[1]));
            assertTrue(a.isFinishing());
        }
        // FengHongActivity's list holds 5 entries.
        assertEquals(5, ((ListView) Robolectric.buildActivity(FengHongActivity.class).setup().get().findViewById(R.id.fenhong_list)).getCount());
        DuanZiMassageActivity m = Robolectric.buildActivity(DuanZiMassageActivity.class).setup().get();
        // The image on DuanZiMassageActivity starts DuanZiHomeActivity, which is then built from
        // that intent and closed with its own back button.
        click(m.findViewById(R.id.duanzi_massage_img));
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(DuanZiHomeActivity.class.getName(), next.getComponent().getClassName());
        DuanZiHomeActivity home = Robolectric.buildActivity(DuanZiHomeActivity.class, next).setup().get();
        click(home.findViewById(R.id.duanzi_home_back));
        assertTrue(home.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Member names of a team list, in order. */
    private static String names(ListView list) {
        // Each adapter item is cast to GroupEntity.UserBean, and the names are joined with single
        // spaces; the result is empty when the list is.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(i > 0 ? " " : "").append(((com.ixvovio.client.bean.GroupEntity.UserBean) list.getAdapter().getItem(i)).username);
        }
        return out.toString();
    }

    /** Chooses an item of the picker dialog just shown and confirms. */
    private static void pick(int index) {
        // Uses the most recent AlertDialog, so it must be called right after the tap that opened
        // the picker.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The next page is refused; scrolling down once more asks for it again. */
    private static void refusedThenNext(RecyclerView list, String path, int expected) {
        // The scroll to the last row runs inside TestSupport.failing for the given path.
        // TestSupport.again is then called on the list before the expected count is awaited.
        TestSupport.failing(path, () -> list.scrollToPosition(list.getAdapter().getItemCount() - 1));
        TestSupport.again(list);
        until(() -> list.getAdapter().getItemCount() == expected);
    }

    /** Scrolls to the last row, which asks for the next page, and waits for the rows expected. */
    private static void nextPage(RecyclerView list, int expected) {
        // Paging is triggered only by scrolling, so the last row's position is computed from the
        // current count.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        until(() -> list.getAdapter().getItemCount() == expected);
    }

    /** The latest toast's text, from Toast.makeText or from ToastUtils' own view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        String s = ShadowToast.getTextOfLatestToast();
        // getTextOfLatestToast is null for a toast built on its own view, so the text is then read
        // from that view's android.R.id.message TextView; with no toast at all, null is returned.
        return s != null || t == null ? s : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void apply(YongJingTiXianActiity a, String amount) {
        ((TextView) a.findViewById(R.id.yongjintixian_edit)).setText(amount);
        // A refused amount shows its toast straight away, since the callers read it with no wait.
        click(a.findViewById(R.id.yongjintixian_tx));
    }

    private static BrankActivity openBrank(YongJingTiXianActiity a) {
        // The bind button starts BrankActivity, which is built from that started intent so any
        // entity extra reaches it.
        click(a.findViewById(R.id.yongjintixian_bd));
        return Robolectric.buildActivity(BrankActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    private static void save(BrankActivity b) {
        click(b.findViewById(R.id.user_massage_ok));
        // The form finishes only after the save reply, so the finish is awaited before the toast
        // is read.
        until(b::isFinishing);
        assertEquals("保存成功", toast());
    }
}
