/*
 * Drives the first launch end to end under Robolectric. The launcher intent opens the two-page
 * guide, and a tap on its last page records BOOT as "1" and hands over to HomeActivity, whose feed
 * must fill before the screen is printed. A second launch with the same intent then shows that the
 * stored flag sends the app straight home. The steps share state only through SharedPreferences,
 * so their order matters.
 */
package com.ixvovio.client;

import static com.ixvovio.client.TestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.belvabex.core.util.file.SharedPreferencesUtils;
import com.ixvovio.client.activity.HomeActivity;
import com.ixvovio.client.activity.bootpage.BootPageController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start: launches the app from its launcher as a phone's launcher would and
 * prints what the first screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void guideOnceThenHome() {
        // The package manager's launch intent is used so the activity opened is whichever one the
        // manifest declares as launcher, expected here to be BootPageController.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixvovio.client");
        BootPageController guide = Robolectric.buildActivity(BootPageController.class, launch).setup().get();
        ViewPager pager = guide.findViewById(R.id.controller_bootpage_vp);
        assertEquals(2, pager.getAdapter().getCount());
        System.out.println(screen(guide) + "  (guide pages: " + pager.getAdapter().getCount() + ")");

        // Moving to page 1 and then clicking the pager's second child is how the guide is left;
        // that click must store BOOT, finish the guide and start HomeActivity.
        pager.setCurrentItem(1);
        pager.getChildAt(1).performClick();
        assertEquals("1", SharedPreferencesUtils.getInstance(guide).getString("BOOT"));
        assertTrue(guide.isFinishing());
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // HomeActivity is built from the very intent the guide started, so any extras it carried
        // reach the home screen.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        RecyclerView feed = home.get().findViewById(R.id.home_recycler);
        // The feed fills in later, so the test polls until the adapter exists and holds at least
        // one item.
        TestSupport.until(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        System.out.println(screen(home.get()));

        // The same launch intent again: with BOOT already "1", the guide must finish at once and
        // start HomeActivity without its pages being used.
        BootPageController again = Robolectric.buildActivity(BootPageController.class, launch).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
