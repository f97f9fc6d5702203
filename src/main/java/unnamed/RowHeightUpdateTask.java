package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted on a bound row: once it has been laid out, its measured height is recorded as the item
 * height, but only while the list is neither full screen nor animating.
 */
public class RowHeightUpdateTask implements Runnable {
    final VideoRecommendListAdapter adapter;
    final VideoRecommendViewHolder holder;

    public RowHeightUpdateTask(VideoRecommendListAdapter adapter, VideoRecommendViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (!this.adapter.isFullScreen && !this.adapter.isAnimating && this.holder.rootView != null) {
            this.adapter.updateItemHeight(this.holder, true, this.holder.rootView.getHeight());
        }
    }
}
