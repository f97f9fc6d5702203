/*
 * Receives data-pool updates. When an update belongs to the video in the current holder, it stores
 * that update's feed data on the adapter and hands the update's tag list to the cover holder's
 * danmaku list.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.List;

/**
 * Inner class to listen the data change event in the FeedData pool.
 */
class FeedDataListener implements DataPoolListener {

    /**
     * Outer class's instance.
     */
    final VideoRecommendListAdapter outer;

    /**
     * Default constructor.
     * @param outerClass The VideoRecommendListAdapter instance.
     */
    FeedDataListener(VideoRecommendListAdapter outerClass) {
        this.outer = outerClass;
    }

    @Override
    public void onDataChanged(FeedItemData itemData) {
        // Each early return leaves the adapter untouched. The cover holder and the current video
        // view are both needed below, and a null update carries nothing to apply.
        if (this.outer.coverHolder == null) {
            return;
        }
        if (this.outer.currentHolder2 == null) {
            return;
        }
        if (this.outer.currentHolder2.videoView == null) {
            return;
        }
        if (itemData == null) {
            return;
        }
        BusinessFeedData businessFeedData = itemData.getFeedData();
        List tagList = itemData.getTagList();
        if (businessFeedData != null && businessFeedData.getIdInfo() != null) {
            String cellId = businessFeedData.getIdInfo().cellId;
            // Only an update whose cell id matches the playing cell replaces feedData, so updates
            // for other rows in the pool are dropped.
            if (cellId != null && this.outer.currentHolder2.videoView.isSameCell(cellId)) {
                this.outer.feedData = businessFeedData;
                this.outer.coverHolder.postDanmakuList(tagList);
            }
        }
    }
}
