package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

/**
 * Registered on the video recommend list: a row that goes to the scrap heap recycles its player
 * view.
 */
public class VideoRowRecyclerListener implements AbsListView.RecyclerListener {

    public VideoRowRecyclerListener() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        Object tag = view != null ? view.getTag() : null;
        if (tag instanceof VideoRecommendViewHolder && ((VideoRecommendViewHolder) tag).videoView != null) {
            ((VideoRecommendViewHolder) tag).videoView.onRecycled();
        }
    }
}
