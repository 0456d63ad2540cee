/*
 * Brings each test's application start closer to a new process on a phone. The Picasso provider
 * lookup runs before MyApplication's own onCreate, and the two static resets run after it, on
 * every start.
 */
package com.ixvovio.client.app;

import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as Robolectric hosts it. A phone creates the manifest's content providers before the
 * application; Robolectric creates one when it is first asked for, so ask for Picasso's here.
 * ButterKnife ignores taps until a posted runnable turns them back on; a test that ends before it
 * runs would leave taps off for the next test, which a new process on a phone never sees. Likewise
 * FileProvider keeps the folders of the first test's sandbox; each test's app gets its own.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        getContentResolver().getType(Uri.parse("content://com.ixvovio.client.com.squareup.picasso"));
        super.onCreate();
        // Both fields are reached by reflection, so the reset depends on the library keeping these
        // field names.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field stops the app from starting. Without that, later tests
            // would fail on stale state with no clear cause.
            throw new IllegalStateException(e);
        }
    }
}
