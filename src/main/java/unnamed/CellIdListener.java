package unnamed;

import android.text.TextUtils;

/**
 * Inner class to listen the loading status of video danmaku.
 */
class CellIdListener implements LoadMoreListener {

    /**
     * Outer class's instance
     */
    final VideoRecommendListAdapter outer;

    /**
     * Default constructor
     * @param outerClass The VideoRecommendListAdapter instance.
     */
    CellIdListener(VideoRecommendListAdapter outerClass) {
        this.outer = outerClass;
    }

    @Override
    public void onLoadMore(String mCellId) {
        // More danmaku is asked of the host (the same request the adapter makes for a video's
        // first danmaku) only when the cell id matches the video playing in the current holder and
        // the loader has not reached its last page. Calls for any other cell are ignored.
        if (!TextUtils.isEmpty(mCellId) && this.outer.currentHolder2 != null) {
            if (this.outer.currentHolder2.videoView != null && this.outer.currentHolder2.videoView.isSameCell(mCellId)) {
                if (this.outer.currentHolder2.videoItem != null && !this.outer.getFeedDanmakuLoader().isFinished(mCellId)) {
                    this.outer.adapterCallback.preloadVideo(this.outer.currentHolder2.videoItem.videoInfo);
                }
            }
        }
    }
}
