/*
 * Drives a one-time looping camera animation in the friend feed, gated per account by
 * FeedGuideStore and a preference-stored URL. maybeStart loads frames and throttles a config
 * refresh; loadAnimation asks ResDownloadManger for the first frame and either posts a runnable at
 * once or leaves CaptureResLoadListener to post one when a download ends. showAnimation builds and
 * starts the drawable and posts a delayed runnable; hideAnimation stops it, counts the show and
 * posts another. Every delay runs on the single shared handler, and the static showCapture,
 * hideCapture and resetCapture forward to the private steps.
 */
package com.syteria.feed.utils.slideoutcapture;

import unnamed.CaptureResLoadListener;
import unnamed.FeedGuideStore;
import unnamed.FriendFeedFragment;
import unnamed.PreferenceHelper;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.syteria.common.account.LoginData;
import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager$1;
import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager$3;
import com.syteria.feed.utils.slideoutcapture.SlideOutCaptureManager$4;
import com.syteria.misc.network.report.ClickReport;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.ResDownloadManger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SlideOutCaptureManager {
    private static final String TAG = "SlideOutCaptureManager";
    /**
     * Delay before the runnable posted by showAnimation; with 10 frames at 80 ms, one loop lasts
     * 800 ms, so 3000 ms spans 3.75 loops.
     */
    private int showDurationMs = 3000;
    private int hideDelayMs = 1000;
    private int frameDurationMs = 80;


    private static final String FRAME_NAME_PREFIX = "qzone_feed_list_slide_out_video_capture_anim_";

    /**
     * Appending the char '1' yields the same key as frame i = 1 in the loops.
     */
    private static final String FIRST_FRAME_NAME = FRAME_NAME_PREFIX + '1';

    private int frameCount = 10;
    /**
     * Held weakly so the manager does not keep the fragment alive; showAnimation logs and returns
     * once it is cleared.
     */
    private WeakReference activityRef;
    private ImageView imageView;
    private AnimationDrawable animDrawable;
    public Handler handler;
    private ResDownloadManger.ResLoadListener loadListener = new CaptureResLoadListener(this);

    public SlideOutCaptureManager(Handler paramHandler, FriendFeedFragment friendfeedfragment) {
        this.handler = paramHandler;
        this.activityRef = new WeakReference(friendfeedfragment);
    }

    public void maybeStart() {
        if (SlideOutCaptureConfig.getInstance().isEnabled()) {
            loadAnimation();
            requestIfExpired();
        }
    }

    public void loadAnimation() {

        // An unset limit reads as 0, and 0 < 0 is false, so nothing loads until setGuideLimit
        // stores a positive limit.
        if (!FeedGuideStore.shouldShowGuide(LoginData.getInstance().getUin() + FeedGuideStore.SLIDE_OUT_CAMERA_ANIM_KEY)) {
            return;
        }
        String animUrl = PreferenceHelper.getString(LoginData.getInstance().getUin() + "key_show_slide_out_camera_anim_url", "");
        if (TextUtils.isEmpty(animUrl)) {
            return;
        }

        ResDownloadManger.setResUrl(10, animUrl);


        ArrayList keyList = new ArrayList();
        // Builds keys for frames 1 to frameCount, the same keys showAnimation reads.
        for (int i = 1; i <= this.frameCount; i++) {
            keyList.add(FRAME_NAME_PREFIX + i);
        }
        ResDownloadManger.getmInstance().removeCache(10, keyList);

        // A null result means the frame is not ready yet, and posting is left to
        // loadListener.onDownloaded.
        if (ResDownloadManger.getmInstance().getDrawableAsync(10, FIRST_FRAME_NAME, this.loadListener) != null) {
            this.handler.post(new SlideOutCaptureManager$1(this));
        }
    }


    private void requestIfExpired() {
        // 0 marks that no request was ever stored, which forces a refresh.
        long lastReqTime = PreferenceHelper.getLong(LoginData.getInstance().getUin() + "key_quick_camera_anim_req_time_stamp", 0L);
        long currTime = System.currentTimeMillis();
        long interval = SlideOutCaptureConfig.getInstance().getRefreshInterval();
        // Example: with a one-hour interval and a stamp 90 minutes old, 5400000 > 3600000, so it
        // schedules and stores the new time before the request has finished.
        if ((lastReqTime == 0L) || (currTime - lastReqTime > interval)) {
            SlideOutCaptureConfig.getInstance().schedule(this.handler);
            PreferenceHelper.putLong(LoginData.getInstance().getUin() + "key_quick_camera_anim_req_time_stamp", currTime);
        }
    }

    public static void showCapture(SlideOutCaptureManager paramSlideOutCaptureManager) {
        paramSlideOutCaptureManager.showAnimation();
    }

    private void showAnimation() {
        ViewStub viewStub;

        // ViewStub.inflate works only once, so the inflated ImageView is kept and reused on later
        // shows.
        if (imageView == null) {
            FriendFeedFragment fragment = (FriendFeedFragment) this.activityRef.get();
            if (fragment == null) {
                QZLog.e(TAG, 2,
                        new Object[]{
                                "showSlideOutVideoCaptureAnim activity null"});
                return;
            }
            viewStub = (ViewStub) fragment.findViewById(2131432743);
            View rootView = viewStub.inflate();
            imageView = (ImageView) rootView.findViewById(2131432730);
        }

        // Stops any earlier drawable before it is replaced, so two animations never run at once.
        stopAnimation();
        animDrawable = new AnimationDrawable();

        for (int i = 1; i <= this.frameCount; i++) {
            Drawable frame = ResDownloadManger.getmInstance().getDrawable(10, FRAME_NAME_PREFIX + i, null);
            // Frames not yet in the cache are skipped, so the loop may have fewer than frameCount
            // frames.
            if (frame != null) {
                this.animDrawable.addFrame(frame, this.frameDurationMs);
            }
        }
        // Loops until hideAnimation stops it.
        this.animDrawable.setOneShot(false);
        this.imageView.setImageDrawable(this.animDrawable);
        this.imageView.setVisibility(View.VISIBLE);
        this.animDrawable.start();
        if (QZLog.isColorLevel()) {
            QZLog.i(TAG, 2, "quick-camera start show ");
        }
        ClickReport.reportQuadFlag("302", "805", "1", null, true);
        this.handler.postDelayed(new SlideOutCaptureManager$3(this), this.showDurationMs);
    }

    public static void hideCapture(SlideOutCaptureManager slideOutCaptureManager) {
        slideOutCaptureManager.hideAnimation();
    }

    private void hideAnimation() {
        if ((this.animDrawable != null) && (this.animDrawable.isRunning())) {
            this.animDrawable.stop();
        }
        // The show is counted only on hide, so a show that never reaches hide does not use up the
        // limit.
        FeedGuideStore.incrementShowCount(LoginData.getInstance().getUin() + FeedGuideStore.SLIDE_OUT_CAMERA_ANIM_KEY);
        this.handler.postDelayed(new SlideOutCaptureManager$4(this), this.hideDelayMs);
    }

    public static void resetCapture(SlideOutCaptureManager paramSlideOutCaptureManager) {
        paramSlideOutCaptureManager.resetView();
    }

    private void resetView() {
        if (this.imageView != null) {
            this.imageView.setVisibility(View.GONE);
            // The drawable reference is cleared only if the view was ever inflated.
            this.animDrawable = null;
        }
    }

    public void stopAnimation() {
        if ((this.animDrawable != null) && (this.animDrawable.isRunning()))
            this.animDrawable.stop();
    }


}
