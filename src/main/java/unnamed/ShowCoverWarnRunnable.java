/*
 * Runnable that shows a cover warning of a given type on one BaseVideo. The video and warning type
 * are captured at construction and applied when the runnable runs.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;

import mqq.app.MobileQQ;

class ShowCoverWarnRunnable implements Runnable {
    final VideoPlaybackController owner;
    final BaseVideo video;
    final BaseVideoCover.CoverWarnType warnType;

    ShowCoverWarnRunnable(VideoPlaybackController owner, BaseVideo video, BaseVideoCover.CoverWarnType warnType) {
        this.owner = owner;
        this.video = video;
        this.warnType = warnType;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.video.showCoverWarn(this.warnType);
    }
}
