/*
 * Handles the two paster ad requests from the current row: jumping to the ad and skipping it. Each
 * one acts only when the adapter's current row is expanded and has a video item; otherwise an
 * error is logged.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import cooperation.qzone.util.QZLog;

public class PasterActionHandler implements PasterActionListener {

    PasterActionHandler(VideoRecommendListAdapter adapter) {
        this.outerClass = adapter;
    }
    final public VideoRecommendListAdapter outerClass;

    @Override
    public void onRequestJumpAdv() {
        // The callback null check comes after the row check, so a missing row logs the no-data
        // error first.
        if (this.outerClass.currentHolder2 != null && this.outerClass.currentHolder2.videoItem != null && this.outerClass.currentHolder2.isExpanded) {
            if (this.outerClass.adapterCallback != null) {
                VideoRecommendInfo videoInfo = this.outerClass.currentHolder2.videoItem.videoInfo;
                if (videoInfo != null) {
                    this.outerClass.adapterCallback.onPasterJump(videoInfo);
                }
            } else {
                QZLog.e("QzoneVideoRecommendListAdapter", "onRequestJumpPasterAdvUrl error!callback is null");
            }
        } else {
            QZLog.e("QzoneVideoRecommendListAdapter", "onRequestJumpPasterAdvUrl error!no data");
        }
    }

    @Override
    public void onRequestSkipPaster() {
        if (this.outerClass.currentHolder2 != null && this.outerClass.currentHolder2.videoItem != null && this.outerClass.currentHolder2.videoItem.videoInfo != null && this.outerClass.currentHolder2.isExpanded) {
            // The skip is recorded under the adapter's video key, in the ad monitor and, flagged
            // true, in the paster ad manager, before the full paster is removed from the row.
            String videoKey = VideoRecommendListAdapter.getVideoKey(this.outerClass);
            AdVideoMonitor.getInstance().skipAd(videoKey);
            PasterVideoAdvManager.getInstance().addRecordWithFlag(videoKey, true);
            this.outerClass.removeFullPaster(this.outerClass.currentHolder2);
            if (this.outerClass.currentHolder2.videoView != null) {
                // End-of-play handling is posted 200 ms later, and only when the row still has a
                // video view.
                this.outerClass.postDelayedTask(new PasterEndPlayTask(this.outerClass), 200L);
            }
        } else {
            QZLog.e("QzoneVideoRecommendListAdapter", "onRequestSkipPasterVideo error!no data");
        }
    }

}
