package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.api;
import static com.ixvovio.client.TestSupport.screen;
import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.ixvovio.client.util.KefuJavaScriptinterface;
import com.ixvovio.client.activity.AboutActivity;
import com.ixvovio.client.activity.ComonWebActivity;
import com.ixvovio.client.activity.CropActivity;
import com.ixvovio.client.activity.FengXiangActivity;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.TextStringActivity;
import com.ixvovio.client.activity.LoginActivity;
import com.ixvovio.client.activity.UserMassageActivity;
import com.ixvovio.client.activity.UserMassageQianMingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/** J17-J20: profile, My tab, share screen, text and web pages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @After
    public void tearDown() {
        OnekeyShare.lastShown = null;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap; ButterKnife takes the next tap only once the main looper has run. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks item n of the latest picker dialog and confirms. */
    private static void pick(int n) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(n);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j17ProfileEditAndSave() {
        String phone = TestSupport.loginNewUser();
        final UserMassageActivity a = open(UserMassageActivity.class, null);
        until(() -> text(a, R.id.user_massage_nicheng_name).equals("用户" + phone.substring(7)));
        System.out.println(screen(a) + " phone " + phone);
        // industry list arrives with the profile: the row opens its picker once it is there
        until(() -> {
            click(a, R.id.user_massage_hangye);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        pick(3);
        assertEquals("互联网", text(a, R.id.user_massage_hangye_name));
        click(a, R.id.user_massage_sax);
        pick(1);
        assertEquals("女", text(a, R.id.user_massage_sax_name));
        click(a, R.id.user_massage_age);
        AlertDialog age = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(age).getView()).updateDate(1990, 4, 1);
        age.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("" + (Calendar.getInstance().get(Calendar.YEAR) - 1990), text(a, R.id.user_massage_age_name));
        click(a, R.id.user_massage_address);
        ShadowDialog.getLatestDialog().findViewById(R.id.address_picker_ok).performClick();
        assertEquals("北京市-市辖区-东城区", text(a, R.id.user_massage_address_name));
        ((EditText) a.findViewById(R.id.user_massage_nicheng_name)).setText("小明");

        click(a, R.id.user_massage_qianming);
        ShadowActivity.IntentForResult forSign = shadowOf(a).getNextStartedActivityForResult();
        UserMassageQianMingActivity sign = open(UserMassageQianMingActivity.class, forSign.intent);
        ((EditText) sign.findViewById(R.id.user_massage_qianming_edit)).setText("天天向上");
        click(sign, R.id.user_massage_qianming_ok);
        assertEquals("26", text(sign, R.id.user_massage_qianming_num));
        assertTrue(sign.isFinishing());
        shadowOf(a).receiveResult(forSign.intent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        assertEquals("天天向上", text(a, R.id.user_massage_qianming_name));
        System.out.println(screen(a));

        click(a, R.id.user_massage_ok);
        until(() -> "保存成功".equals(toast()));
        assertTrue(a.isFinishing());
        JsonObject saved = api("api/my/profile").getAsJsonObject("data");
        assertEquals("小明 女 互联网 北京市-市辖区-东城区 天天向上", saved.get("username").getAsString() + " "
                + saved.get("gender").getAsString() + " " + saved.get("intro").getAsString() + " "
                + saved.get("addr").getAsString() + " " + saved.get("sign").getAsString());
    }

    /** Answers the permission request as the system does, with a grant. */
    private static void grant(Activity a) {
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }

    private static void tapPopup(int id) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(id).performClick();
    }

    private static void picture(String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        new File(path).getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(path);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** The crop screen the profile opened: crops and hands its file back. */
    private static void crop(final UserMassageActivity a) {
        until(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult forCrop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), forCrop.intent.getComponent().getClassName());
        CropActivity crop = open(CropActivity.class, forCrop.intent);
        click(crop, R.id.controller_jiancai_ok);
        shadowOf(a).receiveResult(forCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void j17AvatarByCameraCoverByAlbumThenLogout() throws Exception {
        TestSupport.loginNewUser();
        final UserMassageActivity a = open(UserMassageActivity.class, null);
        String avatar = api("api/my/profile").getAsJsonObject("data").get("avatar").getAsString();
        click(a, R.id.user_massage_touxiang);
        grant(a);
        tapPopup(R.id.pop_relesepic_tv_pz);
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File dir = a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        picture(new File(dir, ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment()).getPath());
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(a);
        until(() -> "上传成功".equals(toast()));
        String newAvatar = api("api/my/profile").getAsJsonObject("data").get("avatar").getAsString();
        assertTrue(newAvatar, !newAvatar.equals(avatar) && newAvatar.contains("upload/avatar/"));

        // the album: permissions are held now, the popup opens at once
        ShadowToast.reset();
        click(a, R.id.user_massage_fengmian_img);
        tapPopup(R.id.pop_relesepic_tv_xc);
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "album.jpg");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        Cursor c = a.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        c.moveToFirst();
        picture(c.getString(0));
        c.close();
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(uri));
        crop(a);
        until(() -> "上传成功".equals(toast()));
        assertTrue(api("api/my/profile").getAsJsonObject("data").get("cover").getAsString().startsWith("upload/cover/"));

        click(a, R.id.out_login);
        assertEquals("", SharedPreferencesUtils.getInstance(a).getString("TOKEN_DOCTOR"));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void j17Refusals() {
        // no session: 9000 sends the user to login
        UserMassageActivity out = open(UserMassageActivity.class, null);
        until(() -> "登录失效，请重新登录".equals(toast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        TestSupport.loginNewUser();
        final UserMassageActivity a = open(UserMassageActivity.class, null);
        until(() -> text(a, R.id.user_massage_nicheng_name).startsWith("用户"));
        click(a, R.id.user_massage_ok);
        assertEquals("请完善个人信息", toast());
        click(a, R.id.user_massage_touxiang);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("请打开相机权限！", toast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        UserMassageQianMingActivity sign = open(UserMassageQianMingActivity.class, new Intent().putExtra("sign", "旧签名"));
        assertEquals("旧签名", text(sign, R.id.user_massage_qianming_edit));
        ((EditText) sign.findViewById(R.id.user_massage_qianming_edit)).setText("  ");
        click(sign, R.id.user_massage_qianming_ok);
        assertEquals("请输入签名", toast());
        assertTrue(!sign.isFinishing());
    }

    @Test
    public void j18MyTabRows() {
        TestSupport.loginMainUser();
        final HomeActivity home = open(HomeActivity.class, null);
        click(home, R.id.act_home_wd_lin);
        until(() -> text(home, R.id.my_fragment_user_name).equals("张三"));
        System.out.println(screen(home));
        JsonObject me = api("api/my/profile").getAsJsonObject("data");
        assertEquals("合伙人", text(home, R.id.my_fragment_user_hhr));
        assertEquals(me.get("child_num").getAsString() + " " + me.get("friend_num").getAsString() + " "
                        + me.get("coupon_num").getAsString() + " " + me.get("integral").getAsString(),
                text(home, R.id.my_fragment_xiaxian_tv) + " " + text(home, R.id.my_fragment_haoyou_tv) + " "
                        + text(home, R.id.my_fragment_fuquan_tv) + " " + text(home, R.id.my_fragment_jjifen_tv));
        assertTrue(!home.findViewById(R.id.my_fragment_dl).isShown());
        int[] rows = {R.id.my_fragment_sz, R.id.my_fragment_message, R.id.my_fragment_qd, R.id.my_fragment_xiaxian,
                R.id.my_fragment_haoyou, R.id.my_fragment_fuquan, R.id.my_fragment_jjifen, R.id.my_fragment_order_all,
                R.id.my_fragment_order_afk, R.id.my_fragment_order_sdx, R.id.my_fragment_order_dfh,
                R.id.my_fragment_order_dsh, R.id.my_fragment_order_pj, R.id.my_fragment_order_my_fx,
                R.id.my_fragment_order_my_yuanxiang, R.id.my_fragment_order_my_fl, R.id.my_fragment_order_my_hb,
                R.id.my_fragment_order_my_yg, R.id.my_fragment_order_my_lq, R.id.my_fragment_order_my_sc,
                R.id.my_fragment_order_my_jl, R.id.my_fragment_cj, R.id.my_fragment_address, R.id.my_fragment_gy};
        StringBuilder opened = new StringBuilder();
        for (int row : rows) {
            click(home, row);
            Intent next = shadowOf(home).getNextStartedActivity();
            opened.append(next.getComponent().getShortClassName().replace(".activity.", "")).append(' ');
        }
        assertEquals("UserMassageActivity TongZhiActivity QianDaoActivity MyXiaXianHomeActivity MyXiaXianHomeActivity "
                + "YouHuiJuanActivity MyJiFengActivity MyOrderActivity MyOrderActivity MyOrderActivity MyOrderActivity "
                + "MyOrderActivity WaitComentList MyFengXiaoActivity YuanGouActivity MyFanLiActivity "
                + "YueXiangHongBaoActivity YuanGouActivity LingQuanZhongXianActivity MyShouChang TextStringActivity "
                + "ChouJiangActivity AddressListActivity AboutActivity ", opened.toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // saving decodes the written picture again
    public void j19ShareScreen() {
        TestSupport.loginMainUser();
        final FengXiangActivity share = open(FengXiangActivity.class, null);
        final ImageView qr = share.findViewById(R.id.fenxiang_erweima);
        until(() -> qr.getVisibility() == View.VISIBLE && qr.getDrawable() != null);
        System.out.println(screen(share));
        click(share, R.id.fenxiang_tv);
        assertEquals("http://www.shop.example/app/h5/register.html?code=1", OnekeyShare.lastShown.url);
        assertEquals("下载优品汇一起赚钱一起嗨", OnekeyShare.lastShown.title);

        qr.performLongClick();
        AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("保存", save.getListView().getAdapter().getItem(0));
        shadowOf(save).clickOnItem(0);
        until(() -> ShadowToast.getLatestToast() != null && "图片保存成功,请到相册查找".equals(((TextView) ShadowToast
                .getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
    }

    @Test
    public void j20TextPagesAndWebPage() {
        AboutActivity about = open(AboutActivity.class, null);
        StringBuilder pages = new StringBuilder();
        for (int row : new int[]{R.id.about_sm, R.id.about_bz, R.id.about_ys}) {
            click(about, row);
            TextStringActivity page = open(TextStringActivity.class, shadowOf(about).getNextStartedActivity());
            String url = shadowOf((WebView) page.findViewById(R.id.web_content)).getLastLoadedUrl();
            pages.append(text(page, R.id.text_string_title)).append(' ').append(url.substring(url.indexOf("api/"))).append('\n');
        }
        assertEquals("特别声明 api/article/Specialdescription\n使用帮助 api/article/Usehelp\n"
                + "隐私政策 api/article/privacy-policy\n", pages.toString());

        // the service page's bridge opens a web page with its title
        TextStringActivity service = open(TextStringActivity.class, new Intent().putExtra("type", 10));
        assertEquals("在线客服", text(service, R.id.text_string_title));
        ((KefuJavaScriptinterface) shadowOf((WebView) service.findViewById(R.id.web_content))
                .getJavascriptInterface("android")).service("http://127.0.0.1/chat.html");
        ComonWebActivity web = open(ComonWebActivity.class, shadowOf(service).getNextStartedActivity());
        assertEquals("客服", text(web, R.id.comon_web_title));
        assertEquals("http://127.0.0.1/chat.html", shadowOf((WebView) web.findViewById(R.id.comon_web_content)).getLastLoadedUrl());
    }
}
