/*
 * End-to-end account flows under Robolectric, run against the server API reached through
 * TestSupport. Each test opens screens with open(), fills fields with type(), clicks through
 * TestSupport.click, and follows navigation by popping the next started intent. Server-side
 * effects are checked by calling the API directly through TestSupport.api, and local session state
 * through the USERID and TOKEN_DOCTOR preference keys. Asynchronous replies are awaited with until
 * on a toast or on view text. Tests that need a fresh account build a phone number with newPhone,
 * so repeated runs do not collide.
 */
package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.api;
import static com.ixvovio.client.TestSupport.click;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.ixvovio.client.activity.*;
import com.ixvovio.client.util.KefuJavaScriptinterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.HashMap;

/** Login, WeChat login, register, password reset, profile, My tab, share, text and web pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The injected WeChat user and the last shown share are static, so they are reset to keep
     * tests from seeing each other's state.
     */
    @After
    public void tearDown() {
        ShareSDK.setTestUser(null);
        OnekeyShare.lastShown = null;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String pref(Activity a, String key) {
        return SharedPreferencesUtils.getInstance(a).getString(key);
    }

    /** Waits for the next screen the activity starts. */
    private static Intent next(final Activity a) {
        // Polls until the activity has started something, then pops that intent, so the next call
        // sees the screen started after it.
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static String nextName(Activity a) {
        // Strips the package part, so a screen reads as its bare class name, for example
        // HomeActivity.
        return next(a).getComponent().getShortClassName().replace(".activity.", "");
    }

    private static String toast() {
        // The latest toast text, or null when none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String newPhone(String prefix) {
        // Appends the low 8 digits of nanoTime, zero padded, to a 3-digit prefix. floorMod keeps
        // the value non-negative, so the result is always an 11-digit number such as 137 followed
        // by 8 digits.
        return prefix + String.format("%08d", Math.floorMod(System.nanoTime(), 100000000L));
    }

    @Test
    public void loginByPhoneAndPassword() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.login_user, "13800000001");
        type(login, R.id.login_pass, "123456");
        click(login, R.id.login_next);
        // A valid login opens the home screen, saves a user id and a token, and finishes the login
        // screen.
        assertEquals("HomeActivity", nextName(login));
        assertEquals("登录成功", toast());
        assertEquals("1", pref(login, "USERID"));
        assertTrue(pref(login, "TOKEN_DOCTOR").length() > 0);
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatLoginBoundAndUnbound() {
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", "oWX_demo_openid_0002");
        user.put("unionid", "u2");
        user.put("nickname", "李四");
        user.put("sex", 2);
        user.put("headimgurl", "");
        // The injected map is the profile the WeChat authorization returns; this openid already
        // belongs to the account with id 2.
        ShareSDK.setTestUser(user);
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_wx);
        assertEquals("HomeActivity", nextName(login));
        assertEquals("2", pref(login, "USERID"));

        // an openid with no account: the binding screen gets the WeChat profile
        String openid = "oWX_test_" + System.nanoTime();
        user.put("openid", openid);
        user.put("nickname", "微信新人");
        user.put("sex", 1);
        login = open(LoginActivity.class, null);
        click(login, R.id.login_wx);
        Intent bind = next(login);
        // The binding screen receives the WeChat openid and sex as extras; both are checked in one
        // string.
        assertEquals(openid + " 1", bind.getStringExtra("openid") + " " + bind.getIntExtra("sex", 0));
        DengLuZhuCheAcitivity dlzc = open(DengLuZhuCheAcitivity.class, bind);
        // A fresh 137 number, so no account exists for it yet.
        String phone = newPhone("137");
        type(dlzc, R.id.dlzc_phone, phone);
        click(dlzc, R.id.dlzc_next_getcode);
        until(() -> "发送成功！".equals(toast()));
        // Once the code has been sent, the code button is disabled.
        assertTrue(!dlzc.findViewById(R.id.dlzc_next_getcode).isEnabled());
        // the SMS the user gets: the stand-in answers the code in msg
        type(dlzc, R.id.dlzc_next_code, api("api/requestcode", "mobile", phone).get("msg").getAsString().replaceAll("\\D", ""));
        type(dlzc, R.id.dlzc_next_pass, "wx6543");
        click(dlzc, R.id.dlzc_next_dlzc);
        assertEquals("HomeActivity", nextName(dlzc));
        // The new account takes the WeChat nickname as its username.
        assertEquals("微信新人", api("api/my/profile").getAsJsonObject("data").get("username").getAsString());
        // now bound: WeChat login goes straight in
        login = open(LoginActivity.class, null);
        click(login, R.id.login_wx);
        // The same openid now maps to an account, so no binding screen appears.
        assertEquals("HomeActivity", nextName(login));
    }

    @Test
    public void registerThenLoggedIn() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_register);
        // Each step's screen is opened with the intent the previous step started, which carries
        // the phone along.
        RegisterActivity register = open(RegisterActivity.class, next(login));
        String phone = newPhone("136");
        type(register, R.id.register_phone, phone);
        click(register, R.id.register_next);
        Intent nextIntent = next(register);
        // The code is taken from the toast the register step shows, with non-digits stripped.
        String code = toast().replaceAll("\\D", "");
        RegisterNextActivity second = open(RegisterNextActivity.class, nextIntent);
        assertEquals(phone, ((TextView) second.findViewById(R.id.register_next_phone)).getText().toString());
        type(second, R.id.register_next_code, code);
        type(second, R.id.register_next_pass, "reg123");
        click(second, R.id.register_next_submit);
        assertEquals("HomeActivity", nextName(second));
        assertEquals("注册成功", toast());
        assertTrue(pref(second, "TOKEN_DOCTOR").length() > 0);
        // New accounts are named 用户 plus the last four digits of the 11-digit phone, which
        // substring(7) yields.
        assertEquals("用户" + phone.substring(7), api("api/my/profile").getAsJsonObject("data").get("username").getAsString());
    }

    @Test
    public void passwordResetThenLogin() {
        // Creates an account, logs it in and returns its phone number.
        String phone = TestSupport.loginNewUser();
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_updata_pass);
        UpdataPassActivity first = open(UpdataPassActivity.class, next(login));
        type(first, R.id.updata_pass_phone, phone);
        click(first, R.id.updata_pass_next);
        Intent nextIntent = next(first);
        NextUpdataPassActivity second = open(NextUpdataPassActivity.class, nextIntent);
        // The reset code is read from the toast left by the first step.
        type(second, R.id.updata_pass_next_code, toast().replaceAll("\\D", ""));
        type(second, R.id.updata_pass_next_pass, "newpass9");
        click(second, R.id.updata_pass_next_updata_pass);
        assertEquals("LoginActivity", nextName(second));
        assertEquals("修改成功！", toast());

        login = open(LoginActivity.class, null);
        type(login, R.id.login_user, phone);
        type(login, R.id.login_pass, "123456");
        click(login, R.id.login_next);
        // The password 123456 is refused after the reset; only the new one logs in.
        until(() -> "密码错误".equals(toast()));
        type(login, R.id.login_pass, "newpass9");
        click(login, R.id.login_next);
        assertEquals("HomeActivity", nextName(login));
    }

    @Test
    public void refusalsAndValidation() {
        // a malformed phone or a password under 6 sends nothing
        LoginActivity login = open(LoginActivity.class, null);
        // A second digit of 2 makes a malformed number, and the next attempt has only 5 password
        // characters. The assertions below check that neither attempt shows a dialog or a toast.
        type(login, R.id.login_user, "12800000001");
        type(login, R.id.login_pass, "123456");
        click(login, R.id.login_next);
        type(login, R.id.login_user, "13800000001");
        type(login, R.id.login_pass, "12345");
        click(login, R.id.login_next);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(toast());
        // A well-formed number with no account reaches the server and is refused.
        type(login, R.id.login_user, "13100000009");
        type(login, R.id.login_pass, "123456");
        click(login, R.id.login_next);
        until(() -> "该手机号未注册".equals(toast()));

        // sign-up checks the code, the password length, then the server checks the code
        RegisterNextActivity second = open(RegisterNextActivity.class, new Intent().putExtra("phone", newPhone("135")));
        click(second, R.id.register_next_submit);
        assertEquals("请输入验证码", toast());
        // A code plus a 5-character password reaches the length check before any request is made.
        type(second, R.id.register_next_code, "000000");
        type(second, R.id.register_next_pass, "12345");
        click(second, R.id.register_next_submit);
        assertEquals("请输入6位以上密码", toast());
        type(second, R.id.register_next_pass, "123456");
        click(second, R.id.register_next_submit);
        until(() -> "验证码错误".equals(toast()));
        // A wrong code leaves the user on this screen.
        assertNull(shadowOf(second).getNextStartedActivity());

        // no session: 9000 sends the user to login
        UserMassageActivity out = open(UserMassageActivity.class, null);
        // With no token, the profile request is refused and the screen sends the user to login.
        until(() -> "登录失效，请重新登录".equals(toast()));
        assertEquals("LoginActivity", nextName(out));

        TestSupport.loginNewUser();
        final UserMassageActivity a = open(UserMassageActivity.class, null);
        // Waits for the profile to load; a new account shows the default 用户 prefix.
        until(() -> text(a, R.id.user_massage_nicheng_name).startsWith("用户"));
        click(a, R.id.user_massage_ok);
        // Saving is refused while the profile fields are still blank.
        assertEquals("请完善个人信息", toast());
        click(a, R.id.user_massage_touxiang);
        // -1 denies the camera permission, so no photo popup opens.
        answer(a, -1);
        assertEquals("请打开相机权限！", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // The signature screen shows the signature passed in as an extra.
        UserMassageQianMingActivity sign = open(UserMassageQianMingActivity.class, new Intent().putExtra("sign", "旧签名"));
        assertEquals("旧签名", text(sign, R.id.user_massage_qianming_edit));
        // A whitespace-only signature counts as empty.
        type(sign, R.id.user_massage_qianming_edit, "  ");
        click(sign, R.id.user_massage_qianming_ok);
        assertEquals("请输入签名", toast());
        assertTrue(!sign.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks item n of the latest picker dialog (-1: keeps its date) and confirms. */
    private static void pick(int n) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A negative n skips choosing an item; the date dialog uses it because its value is set on
        // the picker.
        if (n >= 0) {
            shadowOf(dialog).clickOnItem(n);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted main-thread work, so the dialog's choice reaches the screen before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileEditAndSave() {
        String phone = TestSupport.loginNewUser();
        final UserMassageActivity a = open(UserMassageActivity.class, null);
        until(() -> text(a, R.id.user_massage_nicheng_name).equals("用户" + phone.substring(7)));
        // the industry row opens its picker once the list has come
        until(() -> {
            click(a, R.id.user_massage_hangye);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Item 3 of the industry list; the saved intro is checked against it at the end.
        pick(3);
        click(a, R.id.user_massage_sax);
        // Item 1 of the sex list; the saved gender reads 女.
        pick(1);
        click(a, R.id.user_massage_age);
        ((DatePicker) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).updateDate(1990, 4, 1);
        // DatePicker months are zero-based. Only the year matters for the check below, where the
        // age is the current year minus the picked year.
        pick(-1);
        click(a, R.id.user_massage_address);
        // Confirms the address dialog with its default selection.
        ShadowDialog.getLatestDialog().findViewById(R.id.address_picker_ok).performClick();
        type(a, R.id.user_massage_nicheng_name, "小明");
        click(a, R.id.user_massage_qianming);
        // The signature row opens its screen for a result.
        IntentForResult forSign = shadowOf(a).getNextStartedActivityForResult();
        UserMassageQianMingActivity sign = open(UserMassageQianMingActivity.class, forSign.intent);
        type(sign, R.id.user_massage_qianming_edit, "天天向上");
        // With 4 characters typed, the counter reads 26, that is 30 less the length.
        assertEquals("26", text(sign, R.id.user_massage_qianming_num));
        click(sign, R.id.user_massage_qianming_ok);
        assertTrue(sign.isFinishing());
        // Feeds the signature screen's result into the profile screen, as onActivityResult would
        // receive it.
        shadowOf(a).receiveResult(forSign.intent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        assertEquals("天天向上", text(a, R.id.user_massage_qianming_name));
        click(a, R.id.user_massage_ok);
        until(() -> "保存成功".equals(toast()));
        // A successful save closes the profile screen.
        assertTrue(a.isFinishing());
        JsonObject saved = api("api/my/profile").getAsJsonObject("data");
        String age = "" + (Calendar.getInstance().get(Calendar.YEAR) - 1990);
        // All saved fields are compared in one string, so a mismatch shows them all together.
        assertEquals("小明 女 " + age + " 互联网 北京市-市辖区-东城区 天天向上", saved.get("username").getAsString() + " "
                + saved.get("gender").getAsString() + " " + saved.get("age").getAsString() + " "
                + saved.get("intro").getAsString() + " " + saved.get("addr").getAsString() + " "
                + saved.get("sign").getAsString());
    }

    /** Answers the last permission request as the system's dialog does. */
    private static void answer(Activity a, int camera) {
        // Consumes the intent Robolectric records for the permission dialog, so later lookups of
        // started-for-result intents see only the screen's own.
        shadowOf(a).getNextStartedActivityForResult(); // the dialog
        PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The camera permission is the first one in the request.
        assertEquals("android.permission.CAMERA", asked.requestedPermissions[0]);
        // 0 is PERMISSION_GRANTED, and in that case the grant is also set app-wide so later checks
        // pass; any other value denies. The second permission in the request is always answered as
        // granted.
        if (camera == 0) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{camera, 0});
    }

    private static IntentForResult tapPopup(Activity a, int id) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup must be showing. Its button starts the camera or album request, which this
        // helper returns.
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    private static void picture(String path) throws Exception {
        new File(path).getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(path);
        // Writes a small, real 40 by 30 JPEG, so decoding the chosen picture works.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** The crop screen the profile opens crops and hands its file back; the upload follows. */
    private static void cropAndUpload(final UserMassageActivity a) {
        // Clears old toasts, so until waits for this upload's message.
        ShadowToast.reset();
        until(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        IntentForResult forCrop = shadowOf(a).getNextStartedActivityForResult();
        CropActivity crop = open(CropActivity.class, forCrop.intent);
        click(crop, R.id.controller_jiancai_ok);
        // The crop screen's result goes back to the profile screen, which then uploads the
        // picture.
        shadowOf(a).receiveResult(forCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        until(() -> "上传成功".equals(toast()));
    }

    @Test
    public void avatarByCameraCoverByAlbumThenLogout() throws Exception {
        TestSupport.loginNewUser();
        UserMassageActivity a = open(UserMassageActivity.class, null);
        click(a, R.id.user_massage_touxiang);
        // 0 grants the camera permission, so the photo popup opens.
        answer(a, 0);
        IntentForResult camera = tapPopup(a, R.id.pop_relesepic_tv_pz);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a picture to the file the camera was told to fill, found under the external
        // pictures directory by the last segment of the URI.
        picture(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shot.getLastPathSegment()).getPath());
        // The camera returns RESULT_OK with no data intent, as it does when EXTRA_OUTPUT is given.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        cropAndUpload(a);
        // The avatar saved on the server now points under the upload path.
        assertTrue(api("api/my/profile").getAsJsonObject("data").get("avatar").getAsString().contains("/upload/avatar/"));

        // the album: the permissions are held now, the popup opens at once
        click(a, R.id.user_massage_fengmian_img);
        IntentForResult album = tapPopup(a, R.id.pop_relesepic_tv_xc);
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // an answer with no picture behind it is passed over
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gone.provider/1")));
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "album.jpg");
        // Inserting a media row makes the content resolver return a file path in DATA, where the
        // picture is then written.
        Uri uri = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        Cursor c = a.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        c.moveToFirst();
        picture(c.getString(0));
        c.close();
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(uri));
        cropAndUpload(a);
        assertTrue(api("api/my/profile").getAsJsonObject("data").get("cover").getAsString().startsWith("upload/cover/"));

        click(a, R.id.out_login);
        // Logging out clears the stored token.
        assertEquals("", SharedPreferencesUtils.getInstance(a).getString("TOKEN_DOCTOR"));
        assertEquals("LoginActivity", nextName(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void myTabRows() {
        // Logs in the seeded main account, whose name the My tab shows.
        TestSupport.loginMainUser();
        final HomeActivity home = open(HomeActivity.class, null);
        // Switches to the My tab and waits for its profile to load.
        click(home, R.id.act_home_wd_lin);
        until(() -> text(home, R.id.my_fragment_user_name).equals("张三"));
        JsonObject me = api("api/my/profile").getAsJsonObject("data");
        // The header counts must match the profile. child_num and friend_num are appended as raw
        // JSON values, while coupon_num and integral are appended as strings.
        assertEquals("合伙人 " + me.get("child_num") + " " + me.get("friend_num") + " " + me.get("coupon_num").getAsString()
                        + " " + me.get("integral").getAsString(), text(home, R.id.my_fragment_user_hhr) + " "
                        + text(home, R.id.my_fragment_xiaxian_tv) + " " + text(home, R.id.my_fragment_haoyou_tv) + " "
                        + text(home, R.id.my_fragment_fuquan_tv) + " " + text(home, R.id.my_fragment_jjifen_tv));
        // my_fragment_dl stays hidden for this logged-in account.
        assertTrue(!home.findViewById(R.id.my_fragment_dl).isShown());
        StringBuilder opened = new StringBuilder();
        // Each row is clicked in turn and the screen it starts is recorded, so this order must
        // match the expected list.
        for (int row : new int[]{R.id.my_fragment_sz, R.id.my_fragment_message, R.id.my_fragment_qd,
                R.id.my_fragment_xiaxian, R.id.my_fragment_haoyou, R.id.my_fragment_fuquan, R.id.my_fragment_jjifen,
                R.id.my_fragment_order_all, R.id.my_fragment_order_dsh, R.id.my_fragment_order_pj,
                R.id.my_fragment_order_my_fx, R.id.my_fragment_order_my_yuanxiang, R.id.my_fragment_order_my_fl,
                R.id.my_fragment_order_my_hb, R.id.my_fragment_order_my_lq, R.id.my_fragment_order_my_sc,
                R.id.my_fragment_order_my_jl, R.id.my_fragment_cj, R.id.my_fragment_address, R.id.my_fragment_gy}) {
            click(home, row);
            opened.append(nextName(home)).append(' ');
        }
        // The two lower-level rows open the same screen, and so do the first two order rows.
        assertEquals("UserMassageActivity TongZhiActivity QianDaoActivity MyXiaXianHomeActivity MyXiaXianHomeActivity "
                + "YouHuiJuanActivity MyJiFengActivity MyOrderActivity MyOrderActivity WaitComentList MyFengXiaoActivity "
                + "YuanGouActivity MyFanLiActivity YueXiangHongBaoActivity LingQuanZhongXianActivity MyShouChang "
                + "TextStringActivity ChouJiangActivity AddressListActivity AboutActivity ", opened.toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // saving decodes the written picture again
    public void shareScreen() {
        TestSupport.loginMainUser();
        FengXiangActivity share = open(FengXiangActivity.class, null);
        final ImageView qr = share.findViewById(R.id.fenxiang_erweima);
        // The QR image is visible only after it has been generated and set.
        until(() -> qr.getVisibility() == View.VISIBLE && qr.getDrawable() != null);
        click(share, R.id.fenxiang_tv);
        // The shared link is the register page carrying the user's code.
        assertEquals("http://www.shop.example/app/h5/register.html?code=1", OnekeyShare.lastShown.url);

        // A long press offers a dialog whose first item saves the picture.
        qr.performLongClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("保存", save.getListView().getAdapter().getItem(0));
        shadowOf(save).clickOnItem(0);
        // The text is read from the message view inside the toast's view.
        until(() -> ShadowToast.getLatestToast() != null && "图片保存成功,请到相册查找".equals(((TextView) ShadowToast
                .getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
    }

    private static String loaded(Activity a, int webId) {
        return shadowOf((WebView) a.findViewById(webId)).getLastLoadedUrl();
    }

    @Test
    public void textPagesAndWebPage() {
        AboutActivity about = open(AboutActivity.class, null);
        StringBuilder pages = new StringBuilder();
        // Each About row opens the text page; its title and the API path of the URL it loads are
        // collected.
        for (int row : new int[]{R.id.about_sm, R.id.about_bz, R.id.about_ys}) {
            click(about, row);
            TextStringActivity page = open(TextStringActivity.class, shadowOf(about).getNextStartedActivity());
            String url = loaded(page, R.id.web_content);
            // Only the part from /api/ onward is compared, so the host does not matter.
            pages.append(text(page, R.id.text_string_title)).append(url.substring(url.indexOf("/api/"))).append(' ');
        }
        assertEquals("特别声明/api/article/Specialdescription 使用帮助/api/article/Usehelp "
                + "隐私政策/api/article/privacy-policy ", pages.toString());

        // the service page's bridge opens a web page with its title
        TextStringActivity service = open(TextStringActivity.class, new Intent().putExtra("type", 10));
        assertEquals("在线客服", text(service, R.id.text_string_title));
        assertTrue(loaded(service, R.id.web_content).startsWith("https://"));
        ((KefuJavaScriptinterface) shadowOf((WebView) service.findViewById(R.id.web_content))
                .getJavascriptInterface("android")).service("http://127.0.0.1/chat.html");
        // Calling service on the page's JavaScript interface, as the web page would, starts a
        // general web screen that loads the given URL.
        ComonWebActivity web = open(ComonWebActivity.class, shadowOf(service).getNextStartedActivity());
        assertEquals("客服", text(web, R.id.comon_web_title));
        assertEquals("http://127.0.0.1/chat.html", loaded(web, R.id.comon_web_content));
    }
}
