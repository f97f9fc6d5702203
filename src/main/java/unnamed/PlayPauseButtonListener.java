package unnamed;

import android.widget.ImageButton;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView$2$1;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView$2$2;
import com.tencent.mobileqq.qzoneplayer.video.MediaControllerListener;

/**
 * Updates the play/pause button of the full-screen video view's controller. Depending on whether
 * the video is active, one of two view runnables is posted to the UI thread with the button.
 * Nothing happens when the controller or its button is missing.
 */
public class PlayPauseButtonListener implements MediaControllerListener {
    final QzoneVideoRecommendFullScreenVideoView view;

    public PlayPauseButtonListener(QzoneVideoRecommendFullScreenVideoView view) {
        this.view = view;
    }

    @Override
    public void onUpdatePlayPauseButton() {
        if (this.view.controllerView != null) {
            final ImageButton playPauseBtn = this.view.controllerView.getPlayButton();
            if (playPauseBtn==null) {
                return;
            }

            // Activity is read on the calling thread before the post, so the chosen runnable
            // reflects the state at the time of this callback.
            if (this.view.isVideoActive()) {
                PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendFullScreenVideoView$2$1(this,playPauseBtn));
            } else {
                PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendFullScreenVideoView$2$2(this,playPauseBtn));
            }

        }
    }
}
