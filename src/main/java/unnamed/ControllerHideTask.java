package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

public class ControllerHideTask implements Runnable {

    final QZoneVideoView videoView;

    public ControllerHideTask(QZoneVideoView videoView) {
        this.videoView = videoView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Resumes playback via start on the player control, despite the class name. Does nothing when
     * no control is set.
     */
    public void run() {
        if (QZoneVideoView.getPlayerControl(this.videoView) != null) {
            QZoneVideoView.getPlayerControl(this.videoView).start();
        }
    }
}
