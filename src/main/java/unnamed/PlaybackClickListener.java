/*
 * Click listener for the play and pause button: toggles pause and resume through the video view's
 * controller, then tells the play click listener, if one is set.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.ui.QZoneVideoView;

import mqq.app.MobileQQ;

/**
 * 视频播放/暂停按钮的响应
 *
 */
public class PlaybackClickListener implements View.OnClickListener {

    final QZoneVideoView videoView;

    public PlaybackClickListener(QZoneVideoView videoView) {
        this.videoView = videoView;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void onClick(View v) {
        // With no controller nothing happens, not even the play click callback.
        if (QZoneVideoView.getControllerView(this.videoView) != null) {
            QZoneVideoView.getControllerView(this.videoView).doPauseResume();
            if (QZoneVideoView.getPlayClickListener(this.videoView) != null) {
                QZoneVideoView.getPlayClickListener(this.videoView).onPlayClick();
            }
        }
    }
}
