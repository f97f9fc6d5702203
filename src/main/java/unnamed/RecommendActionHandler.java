/*
 * Handles the video controller's events for the recommend list. Most events only send a click
 * report with code 584, a per-event second value, and "1" or "2" depending on whether the video is
 * original. Full-screen toggling changes orientation and refreshes the brand ad, swipes update
 * layer or collapse state, and a URL selection opens a feed page or an ad detail. Back, mute, play
 * and pause events are ignored.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.ui.VideoControllerView$OnControllerEventListener;
import android.view.View;

import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class RecommendActionHandler implements VideoControllerView$OnControllerEventListener {

    final VideoRecommendListAdapter vAdapter;

    RecommendActionHandler(VideoRecommendListAdapter adapter) {
        this.vAdapter = adapter;
    }


    @Override
    public void onBackClicked(View view) {

    }


    @Override
    public void onMuteChanged(View view, boolean checked) {

    }


    @Override
    public void onFullScreenChanged(View view, boolean checked) {
        // isFullScreen is read before any change, so a toggle while in full screen applies
        // orientation 0 and a toggle outside it applies 1.
        if (this.vAdapter.isFullScreen) {
            this.vAdapter.applyOrientation(0);
            if(this.vAdapter.currentHolder2!=null&&this.vAdapter.currentHolder2.videoItem!=null&&this.vAdapter.currentHolder2.videoItem.videoInfo!=null){
                ClickReport.reportTripleFlag("584", "2", this.vAdapter.currentHolder2.videoItem.videoInfo.mIsOriginal ? "1" : "2", true);
            }
        } else {
            // Orientation 1 is applied only when a current row with a video view exists; the
            // corner setup runs before it when the row also has an overlay layout.
            if (this.vAdapter.currentHolder2 != null && this.vAdapter.currentHolder2.videoView != null) {
                if (!this.vAdapter.isFullScreen && this.vAdapter.currentHolder2.overlayLayout != null) {
                    GdtCornGifHelper.setupCorner(this.vAdapter);
                }

                this.vAdapter.applyOrientation(1);
            }

            if(this.vAdapter.currentHolder2!=null&&this.vAdapter.currentHolder2.videoItem!=null&&this.vAdapter.currentHolder2.videoItem.videoInfo!=null){
                ClickReport.reportTripleFlag("584", "1", this.vAdapter.currentHolder2.videoItem.videoInfo.mIsOriginal ? "1" : "2", false);
            }
        }
        // The brand ad refresh runs on every toggle, in either direction.
        VideoRecommendListAdapter.triggerBrandAdvRefresh(this.vAdapter);
    }

    @Override
    public void onPlay() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onTipFinished() {
        if(this.vAdapter.currentHolder2!=null&&this.vAdapter.currentHolder2.videoItem!=null&&this.vAdapter.currentHolder2.videoItem.videoInfo!=null){
            ClickReport.reportTripleFlag("584", "8", this.vAdapter.currentHolder2.videoItem.videoInfo.mIsOriginal ? "1" : "2", true);
        }
    }

    @Override
    public void onUrlSelected() {
        if(this.vAdapter.currentHolder2!=null&&this.vAdapter.currentHolder2.videoItem!=null&&this.vAdapter.currentHolder2.videoItem.videoInfo!=null){
            ClickReport.reportTripleFlag("584", "9", this.vAdapter.currentHolder2.videoItem.videoInfo.mIsOriginal ? "1" : "2", true);
            BusinessFeedData feedData;
            // The report is sent before the feed data is built, so it goes out even when creation
            // returns null.
            feedData = BusinessFeedData.createBusinessFeedData(this.vAdapter.currentHolder2.videoItem.videoInfo);
            if (feedData != null) {
                // A matching brandUgcKey opens the brand ad's detail, any other key opens the feed;
                // brandUgcKey must not be null here.
                if (!this.vAdapter.brandUgcKey.equals(feedData.getFeedCommInfo().ugckey)) {
                    AdvFeedUtil.markFeedData(feedData, 1, 6, true);
                    FeedActionHelper.showFeedPage(this.vAdapter.context, feedData, null);
                } else {
                    FeedActionHelper.openRecommendAdDetail(this.vAdapter.currentHolder2.videoItem.videoInfo);
                }
            }
        }

    }

    @Override
    public void onFinished() {
        if(this.vAdapter.currentHolder2!=null&&this.vAdapter.currentHolder2.videoItem!=null&&this.vAdapter.currentHolder2.videoItem.videoInfo!=null){
            ClickReport.reportTripleFlag("584", "3", this.vAdapter.currentHolder2.videoItem.videoInfo.mIsOriginal ? "1" : "2", true);
        }
    }

    @Override
    public void onSwipeUp() {
        if (this.vAdapter.isFullScreen) {
            // In full screen the layer is marked shown unless the full-screen video is known to be
            // playing; a missing holder or view counts as not playing.
            if (this.vAdapter.fullScreenHolder == null || this.vAdapter.fullScreenHolder.videoView == null || !this.vAdapter.fullScreenHolder.videoView.mediaControl.isPlaying()) {
                this.vAdapter.isLayerShown = true;
            }
        } else if (this.vAdapter.pendingCollapse) {
            this.vAdapter.consumeBackPress(false);

            if (VideoRecommendListAdapter.getCommentController(this.vAdapter) != null) {
                VideoRecommendListAdapter.getCommentController(this.vAdapter).setDismissListener(new BackCallback(this));
            }

            this.vAdapter.pendingCollapse = false;
        }

    }


    @Override
    public void onSwipeRight() {
        if (this.vAdapter.isFullScreen) {
            this.vAdapter.isLayerShown = false;
        }

    }


    @Override
    public void onSwipeDown() {
        if (this.vAdapter.isFullScreen) {
            // Swipe down leaves full screen through orientation 0, as the toggle does, but without
            // the click report or the brand ad refresh.
            this.vAdapter.applyOrientation(0);
        }

    }

}
