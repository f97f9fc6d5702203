/*
 * Keeps the full-screen controller's play/pause button in step with playback. On each update
 * request the button is fetched, and one of two runnables is handed to PlayerLogUtil.runOnUiThread
 * together with that button; which one depends on whether the view is playing or buffering.
 * Nothing happens if there is no full-screen controller or the controller has no button.
 */
package unnamed;

import android.widget.ImageButton;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView$3$1;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView$3$2;
import com.tencent.mobileqq.qzoneplayer.video.MediaControllerListener;

public class MediaControllerListenerImpl implements MediaControllerListener {
    final QzoneVideoRecommendVideoView view;

    public MediaControllerListenerImpl(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.MediaControllerListener
    public void onUpdatePlayPauseButton() {
        if (this.view.fullScreenController != null) {
            final ImageButton playPauseButton = this.view.fullScreenController.getPlayButton();
            if (playPauseButton != null) {
                if (this.view.isPlayingOrBuffering()) {
                    PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendVideoView$3$1(this, playPauseButton));
                } else {
                    PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendVideoView$3$2(this, playPauseButton));
                }
            }
        }
    }
}
