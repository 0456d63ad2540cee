/*
 * Builds 100 ms fade animations: showAnimation fades alpha from 0 to 1, hideAnimation from 1 to 0,
 * and setFillAfter keeps the final alpha once each ends.
 */
package com.ixvovio.client.util;

import android.view.animation.AlphaAnimation;

public class AnimationUtil {
    public static AlphaAnimation showAnimation(){
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f,1f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(100);
        return alphaAnimation;
    }

    public static AlphaAnimation hideAnimation(){
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f,0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(100);
        return alphaAnimation;
    }
}
