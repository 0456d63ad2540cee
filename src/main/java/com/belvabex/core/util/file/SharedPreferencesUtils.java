/*
 * Wraps the app's private preferences file named by NAME and stores string values in it. Each
 * getInstance call builds a new wrapper around the application context, so the context passed in
 * is not kept.
 */
package com.belvabex.core.util.file;

import android.content.Context;
import android.content.SharedPreferences;

//本地存储
public class SharedPreferencesUtils {
    private static final String NAME = "config";
    private final SharedPreferences preferences;

    private SharedPreferencesUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Android keeps one preferences object per name, so each call reads the same values.
     */
    public static SharedPreferencesUtils getInstance(Context context) {
        return new SharedPreferencesUtils(context);
    }

    /**
     * An absent key reads as "", never null.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void saveString(String key, String value) {
        // apply writes to disk in the background, while the new value is readable at once from the
        // same preferences.
        preferences.edit().putString(key, value).apply();
    }
}
