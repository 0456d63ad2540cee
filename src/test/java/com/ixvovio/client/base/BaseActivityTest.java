/*
 * Checks BaseActivity behaviour through two real screens. A tap on AboutActivity starts
 * TextStringActivity with type 3, and that screen, built from the recorded intent, shows the
 * matching title and loads the matching article. MyApplication.finishActivity then has to finish
 * both, which holds only if each screen was recorded by the app when it was created.
 */
package com.ixvovio.client.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvovio.client.R;
import com.ixvovio.client.activity.AboutActivity;
import com.ixvovio.client.activity.TextStringActivity;
import com.ixvovio.client.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** initData fills views that initView bound; finishActivity closes every screen opened. */
    @Test
    public void screensBindBeforeTheirDataAndAllFinishTogether() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about_sm).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        // -1 stands for a missing extra, so it also fails the test if the tap started a screen
        // without a type.
        assertEquals(3, next.getIntExtra("type", -1));

        // The recorded intent is handed on as the system would deliver it, so the screen reads its
        // type from the real extras.
        TextStringActivity text = Robolectric.buildActivity(TextStringActivity.class, next).setup().get();
        assertEquals("特别声明", ((TextView) text.findViewById(R.id.text_string_title)).getText().toString());
        WebView web = text.findViewById(R.id.web_content);
        // Only the path end is checked, so the test does not depend on the configured host.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/api/article/Specialdescription"));

        // Both screens are still open here, so the two isFinishing checks show that finishActivity
        // finished them.
        MyApplication.finishActivity();
        assertTrue(about.isFinishing());
        assertTrue(text.isFinishing());
    }
}
