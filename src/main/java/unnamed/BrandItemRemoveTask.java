package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Posted a second after a brand UGC ad item was removed from the recommend list: drops that
 * position's entry from the adapter's brand ad map.
 */
public class BrandItemRemoveTask implements Runnable {
    final VideoRecommendListAdapter adapter;
    final int position;

    public BrandItemRemoveTask(VideoRecommendListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        VideoRecommendListAdapter.brandUgcAdvInfoMap.remove(Integer.valueOf(this.position));
    }
}
