package com.ixvovio.client.app;

import android.net.Uri;

/**
 * The app as Robolectric hosts it. A phone creates the manifest's content providers before the
 * application; Robolectric creates one when it is first asked for, so ask for Picasso's here.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        getContentResolver().getType(Uri.parse("content://com.ixvovio.client.com.squareup.picasso"));
        super.onCreate();
    }
}
