package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.api;
import static com.ixvovio.client.TestSupport.screen;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.sharesdk.framework.ShareSDK;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.activity.DengLuZhuCheAcitivity;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.NextUpdataPassActivity;
import com.ixvovio.client.activity.RegisterActivity;
import com.ixvovio.client.activity.RegisterNextActivity;
import com.ixvovio.client.activity.UpdataPassActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** J13-J16: login, WeChat login and binding, register, password reset. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void tearDown() {
        ShareSDK.setTestUser(null);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap; ButterKnife takes the next tap only once the main looper has run. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String token(Activity a) {
        return SharedPreferencesUtils.getInstance(a).getString("TOKEN_DOCTOR");
    }

    /** Waits for the next screen the activity starts and returns its intent. */
    private static Intent next(final Activity a) {
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void j13LoginByPhoneAndPassword() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.login_user, "13800000001");
        type(login, R.id.login_pass, "123456");
        click(login, R.id.login_next);
        Intent home = next(login);
        System.out.println(screen(login) + "  toast: " + toast());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("登录成功", toast());
        assertEquals("1", SharedPreferencesUtils.getInstance(login).getString("USERID"));
        assertTrue(token(login).length() > 0);
        assertTrue(login.isFinishing());
    }

    @Test
    public void j14WeChatLoginBoundAndUnbound() {
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", "oWX_demo_openid_0002");
        user.put("unionid", "u2");
        user.put("nickname", "李四");
        user.put("sex", 2);
        user.put("headimgurl", "");
        ShareSDK.setTestUser(user);
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_wx);
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("2", SharedPreferencesUtils.getInstance(login).getString("USERID"));

        // an openid with no account: the binding screen gets the WeChat profile
        String openid = "oWX_test_" + System.nanoTime();
        user.put("openid", openid);
        user.put("nickname", "微信新人");
        user.put("sex", 1);
        LoginActivity login2 = open(LoginActivity.class, null);
        click(login2, R.id.login_wx);
        Intent bind = next(login2);
        assertEquals(DengLuZhuCheAcitivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(openid, bind.getStringExtra("openid"));
        assertEquals(1, bind.getIntExtra("sex", 0));

        DengLuZhuCheAcitivity dlzc = open(DengLuZhuCheAcitivity.class, bind);
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        type(dlzc, R.id.dlzc_phone, phone);
        click(dlzc, R.id.dlzc_next_getcode);
        until(() -> "发送成功！".equals(toast()));
        assertTrue(!dlzc.findViewById(R.id.dlzc_next_getcode).isEnabled());
        // the SMS the user receives: the stand-in answers the code in msg
        String code = api("api/requestcode", "mobile", phone).get("msg").getAsString().replaceAll("\\D", "");
        type(dlzc, R.id.dlzc_next_code, code);
        type(dlzc, R.id.dlzc_next_pass, "wx6543");
        click(dlzc, R.id.dlzc_next_dlzc);
        assertEquals(HomeActivity.class.getName(), next(dlzc).getComponent().getClassName());
        System.out.println(screen(dlzc) + "  toast: " + toast() + " phone " + phone);
        assertEquals("微信新人", api("api/my/profile").getAsJsonObject("data").get("username").getAsString());
        // the openid is now bound: WeChat login goes straight in
        LoginActivity login3 = open(LoginActivity.class, null);
        click(login3, R.id.login_wx);
        assertEquals(HomeActivity.class.getName(), next(login3).getComponent().getClassName());
    }

    @Test
    public void j15RegisterThenLoggedIn() {
        String phone = "136" + String.format("%08d", System.nanoTime() % 100000000);
        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.register_phone, phone);
        click(register, R.id.register_next);
        Intent nextIntent = next(register);
        String code = toast().replaceAll("\\D", "");
        assertEquals(phone, nextIntent.getStringExtra("phone"));

        RegisterNextActivity second = open(RegisterNextActivity.class, nextIntent);
        System.out.println(screen(second));
        assertTrue(screen(second).contains(phone));
        type(second, R.id.register_next_code, code);
        type(second, R.id.register_next_pass, "reg123");
        click(second, R.id.register_next_submit);
        assertEquals(HomeActivity.class.getName(), next(second).getComponent().getClassName());
        assertEquals("注册成功", toast());
        assertTrue(token(second).length() > 0);
        assertEquals("用户" + phone.substring(7), api("api/my/profile").getAsJsonObject("data").get("username").getAsString());
    }

    @Test
    public void j16PasswordResetThenLogin() {
        String phone = TestSupport.loginNewUser();
        UpdataPassActivity first = open(UpdataPassActivity.class, null);
        type(first, R.id.updata_pass_phone, phone);
        click(first, R.id.updata_pass_next);
        Intent nextIntent = next(first);
        String code = toast().replaceAll("\\D", "");
        NextUpdataPassActivity second = open(NextUpdataPassActivity.class, nextIntent);
        type(second, R.id.updata_pass_next_code, code);
        type(second, R.id.updata_pass_next_pass, "newpass9");
        click(second, R.id.updata_pass_next_updata_pass);
        assertEquals(LoginActivity.class.getName(), next(second).getComponent().getClassName());
        assertEquals("修改成功！", toast());
        System.out.println(screen(second) + " phone " + phone);

        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.login_user, phone);
        type(login, R.id.login_pass, "123456");
        click(login, R.id.login_next);
        until(() -> "密码错误".equals(toast()));
        type(login, R.id.login_pass, "newpass9");
        click(login, R.id.login_next);
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void refusalsAndValidation() {
        // a malformed phone or a password under 6 sends nothing
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.login_pass, "123456");
        for (String phone : new String[]{"1380000000", "12800000001"}) {
            type(login, R.id.login_user, phone);
            click(login, R.id.login_next);
        }
        type(login, R.id.login_user, "13800000001");
        type(login, R.id.login_pass, "12345");
        click(login, R.id.login_next);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(toast());
        type(login, R.id.login_user, "13100000009");
        type(login, R.id.login_pass, "123456");
        click(login, R.id.login_next);
        until(() -> "该手机号未注册".equals(toast()));

        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.register_phone, "1380000000");
        click(register, R.id.register_next);
        assertEquals("请输入正确手机号", toast());

        // sign-up checks: code, password length, then the server's code check
        RegisterNextActivity second = open(RegisterNextActivity.class,
                new Intent().putExtra("phone", "135" + String.format("%08d", System.nanoTime() % 100000000)));
        click(second, R.id.register_next_submit);
        assertEquals("请输入验证码", toast());
        type(second, R.id.register_next_code, "000000");
        type(second, R.id.register_next_pass, "12345");
        click(second, R.id.register_next_submit);
        assertEquals("请输入6位以上密码", toast());
        type(second, R.id.register_next_pass, "123456");
        click(second, R.id.register_next_submit);
        until(() -> "验证码错误".equals(toast()));
        assertNull(shadowOf(second).getNextStartedActivity());

        NextUpdataPassActivity reset = open(NextUpdataPassActivity.class, new Intent().putExtra("phone", "13800000003"));
        click(reset, R.id.updata_pass_next_updata_pass);
        assertEquals("请输入验证码和密码", toast());
        type(reset, R.id.updata_pass_next_code, "000000");
        type(reset, R.id.updata_pass_next_pass, "654321");
        click(reset, R.id.updata_pass_next_updata_pass);
        until(() -> "验证码错误".equals(toast()));
    }
}
