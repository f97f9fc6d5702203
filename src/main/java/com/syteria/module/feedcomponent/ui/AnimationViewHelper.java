/*
 * Plays a one-time highlight on an ad button: a coloured strip is laid over the target view and
 * swept across it while fading in and out. playAdvBtnAnimation is the entry point. It checks the
 * feed's played flag, the API level and an A/B test value, then calls showOverlay. showOverlay
 * positions the overlay, inserts it next to the target and starts the set built by
 * buildAnimationSet. The overlay view, its height and the last target width are static, so all
 * calls share one overlay, and getViewWidth returns the width of the latest target.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;

import mqq.app.MobileQQ;

import unnamed.AnimationViewSequenceListener;
import unnamed.ScaleTranslateAnimation;

public class AnimationViewHelper {
    private static int viewWidth;    // 左右移动的偏移量
    private static TextView overlayView;
    private static int overlayHeight;

    static {
        // 133 is scaled by the screen density and rounded to nearest. A density of 2.0 gives 266.
        overlayHeight = dpToPx(133);     // 覆盖层的高
    }

    public AnimationViewHelper() {
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
    }

    public static int getViewWidth() {
        return viewWidth;
    }

    public static AnimationSet getAnimationSet(int viewWidth) {
        return buildAnimationSet(viewWidth);
    }

    public static TextView getOverlayView() {
        return overlayView;
    }

    private static void showOverlay(View targetView, Context ct, int color) {
        if (Build.VERSION.SDK_INT < 11) {
            return;
        } else {
            // The overlay is created once, 80 px wide, and reused; later calls only reposition it.
            if (overlayView == null) {
                overlayView = new TextView(ct);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(80, overlayHeight);
                overlayView.setLayoutParams(params);
            }

            int targetViewHeight = targetView.getHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) overlayView.getLayoutParams();
            // Centres the overlay vertically: a 300 px target with a 266 px overlay gets 17 px top
            // and bottom margins.
            params.bottomMargin = params.topMargin = (targetViewHeight - overlayHeight) / 2;
            overlayView.setLayoutParams(params);

            // A view can have only one parent, so the overlay is detached from the previous
            // target's parent before it is added again.
            if (overlayView.getParent() != null && overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            }

            if (targetView.getParent() != null && targetView.getParent() instanceof ViewGroup) {
                // 插入动画覆盖层到 View Tree
                ((ViewGroup) targetView.getParent()).addView(overlayView, 1);
            }

            overlayView.setBackgroundColor(color);
            viewWidth = targetView.getWidth();

            AnimationSet animationSet = buildAnimationSet(viewWidth);
            if (animationSet != null) {
                animationSet.setAnimationListener(new AnimationViewSequenceListener());
                // 播放动画
                overlayView.startAnimation(animationSet);
            }
        }
    }

    private static AnimationSet buildAnimationSet(int viewWidth) {
        if (Build.VERSION.SDK_INT < 11) {
            return null;
        }
        // The duration grows with the width: a 400 px view gives 600 / 0.15 = 4000 ms, split into
        // two 2000 ms halves.
        long duration = (long) ((viewWidth + 200) / 0.15F);

        ScaleTranslateAnimation scaleTranslateAnimation = new ScaleTranslateAnimation(0, 1.0F, 1.0F, 1.0F);
        // The first half is configured from -140 to the centre position (viewWidth - 80) / 2,
        // which is 160 for a 400 px view. The second half runs from that centre to viewWidth + 60,
        // which is 460, and starts after the first half ends.
        scaleTranslateAnimation.configure(-80 - 60, (viewWidth - 80) / 2, 80, overlayHeight, 15);
        scaleTranslateAnimation.setDuration(duration / 2);

        ScaleTranslateAnimation scaleTranslateAnimation1 = new ScaleTranslateAnimation(1.0F, 0.0F, 1.0F, 1.0F);
        scaleTranslateAnimation1.configure((viewWidth - 80) / 2, viewWidth + 80 + 20 - 80 / 2, 80, overlayHeight, 15);
        scaleTranslateAnimation1.setDuration(duration / 2);
        scaleTranslateAnimation1.setStartOffset(duration / 2);

        // Alpha rises to 0.6 over the first half and falls back to 0 over the second, matching the
        // two movement stages.
        AlphaAnimation alpha2To = new AlphaAnimation(0, 0.6F);
        alpha2To.setDuration(duration / 2);

        AlphaAnimation alpha2From = new AlphaAnimation(0.6F, 0F);
        alpha2From.setDuration(duration / 2);
        alpha2From.setStartOffset(duration / 2);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleTranslateAnimation);
        animationSet.addAnimation(scaleTranslateAnimation1);
        animationSet.addAnimation(alpha2To);
        animationSet.addAnimation(alpha2From);
        animationSet.setInterpolator(new LinearInterpolator());
        return animationSet;
    }

    private static boolean getHasDoAdvBtnAnimation(CellFeedCommInfo feedCommInfo) {
        return feedCommInfo.hasDoAdvBtnAnimation;
    }

    private static void setHasDoAdvBtnAnimation(CellFeedCommInfo feedCommInfo, boolean flag) {
        feedCommInfo.hasDoAdvBtnAnimation = flag;
    }

    /**
     * The flag on feedCommInfo is set only after the overlay is shown, so each feed plays the
     * animation once. Calls skipped on API 19 or with a zero A/B value leave the flag unset and
     * are checked again on later calls.
     */
    public static void playAdvBtnAnimation(View view, Context context, int color, CellFeedCommInfo feedCommInfo) {
        if (view == null || context == null || getHasDoAdvBtnAnimation(feedCommInfo)) {
            return;
        }
        if (Build.VERSION.SDK_INT == 19) {
            return;
        }
        if (getAbTestValue(feedCommInfo) > 0) {
            showOverlay(view, context, color);
            setHasDoAdvBtnAnimation(feedCommInfo, true);
        }
    }

    /**
     * Reads key 13 of the feed's A/B test map. A null info, a null map or a missing key all give
     * 0, which disables the animation.
     */
    public static int getAbTestValue(CellFeedCommInfo feedCommInfo) {
        if (feedCommInfo != null && feedCommInfo.getStMapABTest() != null && feedCommInfo.getStMapABTest().containsKey(13)) {
            return feedCommInfo.getStMapABTest().get(13);
        }
        return 0;
    }

    private static final int dpToPx(float f) {
        return (int) (f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
