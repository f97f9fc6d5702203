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
        // Danmaku is passed on only when the cell id matches the video playing in the current
        // holder and the loader has data for it. Results for any other cell are ignored.
        if (!TextUtils.isEmpty(mCellId) && this.outer.currentHolder2 != null) {
            if (this.outer.currentHolder2.videoView != null && this.outer.currentHolder2.videoView.isSameCell(mCellId)) {
                if (this.outer.currentHolder2.videoItem != null && this.outer.getFeedDanmakuLoader().hasDanmakuFor(mCellId)) {
                    this.outer.adapterCallback.onDataReady(this.outer.currentHolder2.videoItem.videoInfo, this.outer.getFeedDanmakuLoader().getDanmakuFor(mCellId));
                }
            }
        }
    }
}
