/*
 * Runs after a cover fade ends. It reports the end through BaseVideo.onCoverFadeEnd for the
 * listener's video, then turns the cover's play icon back on and asks for a redraw.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

class CoverFadeEndTask implements Runnable {
    final CoverFadeListener parent;

    CoverFadeEndTask(CoverFadeListener parent) {
        this.parent = parent;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        BaseVideo.onCoverFadeEnd(parent.video);
        // With no cover, only the fade-end report runs.
        if (parent.video.cover != null) {
            parent.video.cover.setShowPlayIcon(true);
            parent.video.cover.postInvalidate();
        }
    }
}
