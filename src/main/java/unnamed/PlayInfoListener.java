/*
 * Receives the feed video manager's playback events for the floating window; showWindow registers
 * one shared instance. Only completion is acted on, by forwarding to onPlayComplete, which reports
 * stay time and releases the video view; the start, progress, pause, stop and error callbacks do
 * nothing.
 */
package unnamed;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

public class PlayInfoListener implements BaseVideoManager.VideoPlayInfoListener {

    public PlayInfoListener() {

    }

    @Override
    public void onVideoPlayStart(VideoPlayInfoHolder videoPlayInfoHolder) {

    }

    @Override
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder videoPlayInfoHolder) {

    }

    @Override
    public void onVideoPlayPause(VideoPlayInfoHolder videoPlayInfoHolder) {

    }

    @Override
    public void onVideoPlayStop(VideoPlayInfoHolder videoPlayInfoHolder) {

    }

    @Override
    public void onVideoPlayComplete(VideoPlayInfoHolder videoPlayInfoHolder) {
        QzoneVideoWindowPlayManager.onPlayComplete();
    }

    @Override
    public void onVideoPlayError(VideoPlayInfoHolder videoPlayInfoHolder) {

    }
}
