/*
 * Reacts to a comment or switch panel opening and closing over the recommend list. Opening hides
 * the full-screen overlay and the current row's card view and unblocks autoplay; a pause blocks
 * autoplay again. Closing in full screen restores the overlay and its comment count. Closing
 * outside full screen closes the video page if it is shown, copies a refreshed comment count to
 * the row, re-enables the back gesture, leaves switch mode and shows the card again when the row
 * has bottom recommendation data.
 */
package unnamed;

import android.view.View;

import cooperation.qzone.QZoneTopGestureLayout;

class GestureHandler implements VideoSwitchCallback {

    final VideoRecommendListAdapter videoAdapter;

    GestureHandler(VideoRecommendListAdapter adaper){
        this.videoAdapter = adaper;
    }


    @Override
    public void onOpen() {
        if (this.videoAdapter.isFullScreen) {
            if (this.videoAdapter.fullScreenHolder != null && this.videoAdapter.fullScreenHolder.videoView != null) {
                this.videoAdapter.fullScreenHolder.videoView.setOverlayHidden(true);
            }
        }

        // The card is hidden whether or not the list is in full screen, but onClose brings it back
        // only outside full screen.
        if (this.videoAdapter.currentHolder2 != null && this.videoAdapter.currentHolder2.cardView != null && this.videoAdapter.currentHolder2.cardView.getVisibility() == View.VISIBLE) {
            this.videoAdapter.currentHolder2.cardView.setVisibility(View.GONE);
        }

        // Autoplay is unblocked on every open, in full screen or not.
        this.videoAdapter.setAutoPlayBlocked(false);

    }


    @Override
    public void onPlayStarted() {

    }

    @Override
    public void onPlayPaused() {
        this.videoAdapter.setAutoPlayBlocked(true);
    }

    @Override
    public void onClose() {
        // Nothing happens on close unless the adapter has a comment controller with a video
        // controller; getCommentController is called afresh at each use rather than held in a
        // local.
        if (VideoRecommendListAdapter.getCommentController(this.videoAdapter) != null && VideoRecommendListAdapter.getCommentController(this.videoAdapter).getVideoController() != null) {
            if (this.videoAdapter.isFullScreen) {
                if (this.videoAdapter.fullScreenHolder != null && this.videoAdapter.fullScreenHolder.videoView != null) {
                    this.videoAdapter.fullScreenHolder.videoView.setOverlayHidden(false);
                    this.videoAdapter.fullScreenHolder.videoView.setCommentRealCount(VideoRecommendListAdapter.getCommentController(this.videoAdapter).getVideoController().getCommentCount());
                }
            } else {
                if (VideoRecommendListAdapter.getCommentController(this.videoAdapter).getVideoController().isShowing() && !this.videoAdapter.isFullScreen) {
                    VideoRecommendListAdapter.getCommentController(this.videoAdapter).closeVideoPage();
                }

                CommentPanelController commentPanel = VideoRecommendListAdapter.getCommentController(this.videoAdapter).getVideoController();
                // When the panel needs a refresh, its comment count goes to the current row.
                if (commentPanel.needsRefresh()) {
                    VideoRecommendListAdapter.updateCommentCount(this.videoAdapter, commentPanel.getCommentCount());
                }

                // After a close outside full screen, the back gesture is enabled again and the
                // row leaves the comment mode.
                QZoneTopGestureLayout.setBackEnabled(true);
                VideoRecommendListAdapter.getCommentController(this.videoAdapter).exitSwitch();
                // The card returns only if it is not already visible and the row's video info
                // carries mCellBottomRecomm.
                if (this.videoAdapter.currentHolder2 != null && this.videoAdapter.currentHolder2.cardView != null && this.videoAdapter.currentHolder2.cardView.getVisibility() != View.VISIBLE && this.videoAdapter.currentHolder2.videoItem != null && this.videoAdapter.currentHolder2.videoItem.videoInfo != null && this.videoAdapter.currentHolder2.videoItem.videoInfo.mCellBottomRecomm != null) {
                    this.videoAdapter.currentHolder2.cardView.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
