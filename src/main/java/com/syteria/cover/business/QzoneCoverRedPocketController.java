/*
 * Shows a clickable red pocket icon inside a given root view and rocks it side to side with two
 * short rotations about its bottom centre. The icon address comes from QzoneConfig, with a
 * built-in default. show() must run first: it finds the icon view, sets the click listener,
 * creates the warning popup if needed and builds the animations, and the later calls do nothing
 * until then. Outside listener and task classes read and change the show count, the warning flag,
 * the animation flag and visibility through the static accessors, and can start either rotation
 * through runAnimation.
 */
package com.syteria.cover.business;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.CoverPocketWarnPopView;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

import unnamed.RedPocketClickListener;
import unnamed.RedPocketHideListener;
import unnamed.RedPocketCountdownListener;
import unnamed.RedPocketPollTask;

@SuppressWarnings({"unused"})
public class QzoneCoverRedPocketController {
    // Action codes for playAnimation; any other value matches no case and does nothing.
    private static final int HB_ACTION_FORWARD = 1;
    private static final int HB_ACTION_REVERSE = 2;
    // 0x28 is 40, so each swing lasts 40 ms.
    private static final int HB_ANIM_DURATION_MS = 0x28;
    private static final int HB_SIZE_DP = 0x3e;
    // LocalConfig key read in show() to decide whether the warning popup is built;
    // getWarnConfigKey hands the same key to other classes.
    private static final String HB_WARN_CONFIG_KEY = "hasShowCoverRedPocketWarn";
    private static final String HB_DEFAULT_ICON_URL =
            "http://static.example/cover/red_pocket_icon.png";
    private AsyncImageView pocketImage;
    private RotateAnimation forwardAnimation;
    private RotateAnimation reverseAnimation;
    // Starts true and changes only through setVisible; outside classes read it through isVisible.
    private boolean visible = true;
    private boolean animationRunning;
    private boolean warnShown;
    private int showCount;
    private CoverPocketWarnPopView warnPopView;
    private View rootView;
    private QZoneBaseFeedActivity feedActivity;
    private long feedId;
    private Handler mainHandler;
    private Runnable delayedTask;
    private String iconUrl;

    // Accessors used by the listener and task classes.
    public static int getShowCount(QzoneCoverRedPocketController controller) {
        return controller.showCount;
    }

    public static long getFeedId(QzoneCoverRedPocketController controller) {
        return controller.feedId;
    }

    public static Handler getMainHandler(QzoneCoverRedPocketController controller) {
        return controller.mainHandler;
    }

    public static QZoneBaseFeedActivity getFeedActivity(QzoneCoverRedPocketController controller) {
        return controller.feedActivity;
    }

    public static CoverPocketWarnPopView getWarnPopView(QzoneCoverRedPocketController controller) {
        return controller.warnPopView;
    }

    public static String getWarnConfigKey(QzoneCoverRedPocketController controller) {
        return HB_WARN_CONFIG_KEY;
    }

    public static void runAnimation(QzoneCoverRedPocketController controller, int action) {
        controller.playAnimation(action);
    }

    public static boolean isVisible(QzoneCoverRedPocketController controller) {
        return controller.visible;
    }

    // Returns the value it just stored, not the previous one.
    public static boolean setWarnShown(QzoneCoverRedPocketController controller, boolean warnShown) {
        controller.warnShown = warnShown;
        return warnShown;
    }

    // Post-increment returns the count before adding one, so a count of 0 returns 0 and leaves 1.
    public static int incrementShowCount(QzoneCoverRedPocketController controller) {
        return controller.showCount++;
    }

    public static boolean isWarnShown(QzoneCoverRedPocketController controller) {
        return controller.warnShown;
    }

    // Returns the stored argument, like setWarnShown.
    public static boolean setAnimationRunning(QzoneCoverRedPocketController controller, boolean animationRunning) {
        controller.animationRunning = animationRunning;
        return animationRunning;
    }

    public static boolean isAnimationRunning(QzoneCoverRedPocketController controller) {
        return controller.animationRunning;
    }

    // The DO_VERIFY_CLASSES branch only reads MobileQQ's class name. The handler is bound to the
    // main looper, so work posted to it runs on the UI thread.
    public QzoneCoverRedPocketController(QZoneBaseFeedActivity activity, View root, long id) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.feedActivity = activity;
        this.rootView = root;
        this.feedId = id;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.delayedTask = new RedPocketPollTask(this, null);
        // HB_DEFAULT_ICON_URL is passed as the default for this config lookup.
        iconUrl = QzoneConfig.getInstance().getConfig(
                "QzoneCover", "secondCoverRedPocketIcon", HB_DEFAULT_ICON_URL);
    }

    public void show() {
        // rootView must contain an AsyncImageView with this id, because the result is used without
        // a null check.
        pocketImage = (AsyncImageView) rootView.findViewById(2131371008);
        pocketImage.setAsyncImage(iconUrl);
        pocketImage.setOnClickListener(new RedPocketClickListener(this));
        pocketImage.setVisibility(View.VISIBLE);

        // The flag is reloaded on every call. When it is true, no popup is created, so warnPopView
        // stays null unless an earlier call built one.
        warnShown = LocalConfig.getBool(HB_WARN_CONFIG_KEY, false);
        if (!warnShown) {
            warnPopView = new CoverPocketWarnPopView(feedActivity, pocketImage);
        }
        // Runs last because its first swing needs pocketImage to be set.
        initAnimations();
    }

    // Does nothing before show() has found the image.
    public void setPocketVisibility(int vis) {
        if (pocketImage != null) {
            pocketImage.setVisibility(vis);
        }
    }

    private void initAnimations() {
        // The pivot is half the width and the full height of the view, its bottom centre, and the
        // swing goes from -3 to +3 degrees.
        forwardAnimation = new RotateAnimation(-3.0f, 3.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 1.0f);
        forwardAnimation.setDuration(HB_ANIM_DURATION_MS);
        // Without fill-after, the view returns to its untransformed pose after each swing.
        forwardAnimation.setFillAfter(false);
        // The forward and reverse swings each carry a different listener. Any back-and-forth after
        // the first swing depends on these listeners calling runAnimation.
        forwardAnimation.setAnimationListener(new RedPocketHideListener(this));

        reverseAnimation = new RotateAnimation(3.0f, -3.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 1.0f);
        reverseAnimation.setDuration(HB_ANIM_DURATION_MS);
        reverseAnimation.setFillAfter(false);
        reverseAnimation.setAnimationListener(new RedPocketCountdownListener(this));

        // Starts the first forward swing right after both animations are built.
        playAnimation(HB_ACTION_FORWARD);
    }

    // Does nothing when no popup was created.
    public void dismissWarn() {
        if (warnPopView != null) {
            warnPopView.hide();
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    private void playAnimation(int action) {
        switch (action) {
            case HB_ACTION_FORWARD:
                if (pocketImage != null && forwardAnimation != null) {
                    // Clearing first replaces any swing still in progress, so the new one starts
                    // from its own start angle.
                    pocketImage.clearAnimation();
                    pocketImage.startAnimation(forwardAnimation);
                }
                break;
            case HB_ACTION_REVERSE:
                if (pocketImage != null && reverseAnimation != null) {
                    pocketImage.clearAnimation();
                    pocketImage.startAnimation(reverseAnimation);
                }
                break;
        }
    }

}
