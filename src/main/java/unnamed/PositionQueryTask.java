/*
 * Runnable that reads the media player's current position for getPosition;
 * VideoControllerPlayer.getCurrentPosition runs it under a timeout.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

/**
 * 获取当前视频当前位置的线程
 *
 */
public class PositionQueryTask implements Runnable {
    final QZoneVideoView videoView;
    long position;

    //获取当前位置
    public PositionQueryTask(QZoneVideoView videoView, int position) {
        this.videoView = videoView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.position = position;
    }

    public void run() {
        try {
            this.position = QZoneVideoView.getMediaPlayer(this.videoView).getCurrentPosition();
            return;
        } catch (NullPointerException e) {
            // No player gives a NullPointerException here, and the position becomes 0.
            this.position = 0L;
        }
    }

    /**
     * Truncates to int; before run finishes, returns the constructor's seed.
     */
    public int getPosition() {
        return (int) this.position;
    }
}
