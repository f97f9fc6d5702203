/*
 * Sets a loaded cover drawable as the tag view's background and dims it. CoverImageListener posts
 * this task to the UI thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class CoverBackgroundTask implements Runnable {
    final CoverImageListener owner;
    final Drawable drawable;

    CoverBackgroundTask(CoverImageListener listener, Drawable drawable) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }

        this.owner = listener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // Skips silently when the load gave no drawable or the tag view is missing.
        if (this.drawable != null && QzoneVideoRecommendFullScreenVideoView.getTagView(this.owner.view) != null) {
            QzoneVideoRecommendFullScreenVideoView.getTagView(this.owner.view).setBackgroundDrawable(this.drawable);
            // Alpha 128 of 255 is about half opacity. It is set after the background is assigned,
            // so it applies to the drawable just installed.
            QzoneVideoRecommendFullScreenVideoView.getTagView(this.owner.view).getBackground().setAlpha(128);
        }

    }
}
