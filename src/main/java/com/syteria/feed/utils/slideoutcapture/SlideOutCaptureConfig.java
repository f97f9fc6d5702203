package com.syteria.feed.utils.slideoutcapture;

import android.content.pm.PackageManager;
import android.os.Handler;

import com.syteria.common.business.result.QZoneResult;
import com.tencent.qphone.base.util.BaseApplication;

/**
 * The slide-out camera animation's switch and its request. The animation invites to the camera, so
 * it is on only where the device has one. The request for the animation has no request in this
 * build: the handler gets a failed result under MSG_ANIM_REQUEST, the message the friend feed
 * answers by loading the animation.
 */
public class SlideOutCaptureConfig {
    public static final int MSG_ANIM_REQUEST = 1000210;

    /** One hour between two requests for the animation. */
    private static final long REFRESH_INTERVAL = 3600000L;

    private static final SlideOutCaptureConfig INSTANCE = new SlideOutCaptureConfig();

    public static SlideOutCaptureConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return BaseApplication.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public long getRefreshInterval() {
        return REFRESH_INTERVAL;
    }

    public void schedule(Handler handler) {
        QZoneResult result = new QZoneResult(MSG_ANIM_REQUEST);
        result.setSucceed(false);
        result.sendToHandler(handler);
    }
}
