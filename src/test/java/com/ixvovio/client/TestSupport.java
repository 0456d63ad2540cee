/*
 * Helpers shared by the Robolectric tests. api() posts forms straight to the shop server with its
 * own OkHttp client, sending whatever token the app's preferences hold. The login helpers write
 * the token and user id where the app reads them. until(), click() and again() run the main
 * looper, so the work app code posts, and the replies it gets from network threads, are handled
 * before a test checks the screen. screen() turns the visible texts into one string that a test
 * can compare.
 */
package com.ixvovio.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvovio.client.app.MyApplication;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Runs the main looper until a reply has been handled; reads what a screen shows. */
public final class TestSupport {
    /**
     * The counter starts from the clock modulo 1,000,000 so that separate runs are unlikely to
     * sign up a phone used before. AtomicInteger gives each caller a distinct next value.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 1000000));

    private TestSupport() {
    }

    /** Calls the shop server stand-in directly, as the tests' own client, and returns its reply. */
    public static JsonObject api(String path, String... form) {
        // Form fields come as name and value pairs, like page() extras. An odd count throws on
        // form[i + 1].
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        String token = SharedPreferencesUtils.getInstance(YunTongConfig.getApplication()).getString("TOKEN_DOCTOR");
        // The header is always sent, even as "Bearer " with no token when nobody is logged in.
        Request request = new Request.Builder().url(host() + path).post(body.build())
                .header("Authorization", "Bearer " + token).build();
        try {
            // The call blocks the calling thread. An IOException fails the test as an
            // AssertionError, and a reply that is not a JSON object throws from getAsJsonObject.
            return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String host() {
        // Uses the app's own api_host string, so tests reach the server the app calls. Paths are
        // given without a leading slash and appended as is.
        return YunTongConfig.getApplication().getString(R.string.api_host);
    }

    /** Logs in as the app does: the token and the user id go where LoginActivity keeps them. */
    public static void login(String phone, String password) {
        // Closes the open screens first, so none of them keeps working under the previous account.
        MyApplication.finishActivity();
        // Type 1 is the password login, which the server checks against the stored password.
        JsonObject data = api("api/login", "type", "1", "mobile", phone, "password", password).getAsJsonObject("data");
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(YunTongConfig.getApplication());
        prefs.saveString("TOKEN_DOCTOR", data.get("token").getAsString());
        prefs.saveString("USERID", data.getAsJsonObject("user").get("id").getAsString());
    }

    /** The seeded user with a team, orders, addresses, points and a balance. */
    public static void loginMainUser() {
        login("13800000001", "123456");
    }

    /** Signs a new phone up (code from the stand-in's SMS reply) and logs in as it; returns the phone. */
    public static String loginNewUser() {
        // "139" plus eight digits makes eleven digits, which matches the server's phone rule. For
        // example, a counter of 654322 gives 13900654322.
        String phone = "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
        String msg = api("api/requestcode", "mobile", phone).get("msg").getAsString();
        // The code reply has no other digits, so stripping every non-digit leaves exactly the
        // code. Type 7 signs up a new phone with the password. Its token is dropped, and the
        // password login that follows stores a token the usual way.
        api("api/login", "type", "7", "mobile", phone, "code", msg.replaceAll("\\D", ""), "password", "123456");
        login(phone, "123456");
        return phone;
    }

    /** Runs a step whose next app call to a path the shop server stand-in answers with an error, and waits until that answer is handled. */
    public static void failing(String path, Runnable step) {
        // Asks the server to fail the next single request to path.
        api("test/outage", "requests", "1", "path", path);
        step.run();
        // The server's count of failures still to give reaches 0 once the app's request has
        // arrived, but the app may not have handled the reply yet.
        until(() -> api("test/outage").getAsJsonObject("data").get("left").getAsInt() == 0);
        long handled = System.currentTimeMillis() + 300;
        // A further 300 ms of looper turns lets the failed reply be delivered and handled. The
        // wait is fixed, not tied to any event.
        until(() -> System.currentTimeMillis() > handled);
    }

    /** Scrolls up and back down to a list's last row, as a user asks for the next page once more. */
    public static void again(RecyclerView r) {
        // The offsets are far larger than any list, so scrolling stops at the first row and then
        // at the last. Idling between the two scrolls lets the first one's callbacks run, so the
        // second counts as reaching the end again.
        r.scrollBy(0, -100000);
        until(() -> true);
        r.scrollBy(0, 100000);
        until(() -> true);
    }

    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            // The condition is checked before each round, so one that is already true only gets
            // the final idle. Each round idles the main looper, then sleeps 10 ms so background
            // threads can post their replies.
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    // fail() throws AssertionError, which is an Error rather than an Exception, so
                    // it passes the catch unchanged. Exceptions from the condition, including
                    // InterruptedException from the sleep, become AssertionError there.
                    fail("timed out");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Runs any work posted by whatever made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a user does; the main looper runs before and after, as ButterKnife takes one tap a turn. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The texts of a screen's shown views, in layout order, one line each. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(":\n");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    static void texts(View view, StringBuilder out) {
        // A hidden or gone view hides its whole subtree, even children marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass counts, such as buttons and edit fields. Views with empty text add
        // no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
