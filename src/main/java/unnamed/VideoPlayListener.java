package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView$8$1;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

/**
 * Mirrors player events onto flags of the full-screen video view. Start, pause, stop and error
 * reset the comment-expanded flag; start turns controls on, and the other three turn them off. The
 * first progress update after such a reset turns controls on and sets the flag. Stop also resets
 * bars-hidden when info was visible and then clears info. Complete sets info visible and posts a
 * view runnable when the bars are not hidden and the view is not closing.
 */
public class VideoPlayListener implements BaseVideoManager.VideoPlayInfoListener {
    public final QzoneVideoRecommendFullScreenVideoView view;

    public VideoPlayListener(QzoneVideoRecommendFullScreenVideoView qzoneVideoRecommendFullScreenVideoView) {
        view = qzoneVideoRecommendFullScreenVideoView;
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayStart(VideoPlayInfoHolder videoPlayInfoHolder) {
        QzoneVideoRecommendFullScreenVideoView.setCommentExpanded(view, false);
        QzoneVideoRecommendFullScreenVideoView.setControlsVisible(view, true);
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder videoPlayInfoHolder) {
        // The comment-expanded flag works as a guard for one play: after start sets it false, the
        // first progress call sets it true. Every later progress call then skips both setters
        // until the next start, pause, stop or error.
        if (!QzoneVideoRecommendFullScreenVideoView.isCommentExpanded(view)) {
            QzoneVideoRecommendFullScreenVideoView.setControlsVisible(view, true);
            QzoneVideoRecommendFullScreenVideoView.setCommentExpanded(view, true);
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayPause(VideoPlayInfoHolder videoPlayInfoHolder) {
        QzoneVideoRecommendFullScreenVideoView.setCommentExpanded(view, false);
        QzoneVideoRecommendFullScreenVideoView.setControlsVisible(view, false);
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayStop(VideoPlayInfoHolder videoPlayInfoHolder) {
        QzoneVideoRecommendFullScreenVideoView.setCommentExpanded(view, false);
        QzoneVideoRecommendFullScreenVideoView.setControlsVisible(view, false);
        // Bars-hidden is reset only when info was visible, but info is cleared on every stop.
        if (QzoneVideoRecommendFullScreenVideoView.isInfoVisible(view)) {
            QzoneVideoRecommendFullScreenVideoView.setBarsHidden(view, false);
        }
        QzoneVideoRecommendFullScreenVideoView.setInfoVisible(view, false);
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayComplete(VideoPlayInfoHolder videoPlayInfoHolder) {
        // Info is marked visible before the check, so it is set even when the runnable is not
        // posted.
        QzoneVideoRecommendFullScreenVideoView.setInfoVisible(view, true);
        // The view runnable is posted to the UI thread only when the bars are not hidden and the
        // view is not closing.
        if (!QzoneVideoRecommendFullScreenVideoView.isBarsHidden(view) && !view.isClosing()) {
            PlayerLogUtil.runOnUiThread(new QzoneVideoRecommendFullScreenVideoView$8$1(this));
        }
    }

    @Override // com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager.VideoPlayInfoListener
    public void onVideoPlayError(VideoPlayInfoHolder videoPlayInfoHolder) {
        QzoneVideoRecommendFullScreenVideoView.setCommentExpanded(view, false);
        QzoneVideoRecommendFullScreenVideoView.setControlsVisible(view, false);
    }
}
