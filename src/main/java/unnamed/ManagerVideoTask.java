/*
 * Restarts automatic play on whatever video the manager's playing state holds as current. That
 * video is looked up when the task runs, not when it is built.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import mqq.app.MobileQQ;

public class ManagerVideoTask implements Runnable {
    final BaseVideoManager manager;

    public ManagerVideoTask(BaseVideoManager manager) {
        this.manager = manager;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        BaseVideo video = VideoManagerState.getPlayingState(BaseVideoManager.getVideoState(manager)).currentVideo;
        // If there is no current video, there is nothing to play and the task does nothing.
        if (video != null) {
            video.autoPlay();
        }
    }
}
