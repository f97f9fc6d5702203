package unnamed;

import android.text.TextUtils;

import com.syteria.modularization.LiveVideoUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLive;

import java.util.List;

/**
 * Preloads the live room of every live-video feed of a feed list, with its room state and feed
 * type.
 */
public final class PreloadFeedListTask implements Runnable {
    final List feedList;

    public PreloadFeedListTask(List feedList) {
        this.feedList = feedList;
    }

    @Override
    public void run() {
        if (this.feedList == null) {
            return;
        }
        for (Object item : this.feedList) {
            if (!(item instanceof BusinessFeedData) || !((BusinessFeedData) item).isLiveVideoFeed()) {
                continue;
            }
            BusinessFeedData feed = (BusinessFeedData) item;
            CellLive live = feed.getCellLive();
            if (live != null && !TextUtils.isEmpty(live.roomid)) {
                LiveVideoUtil.preloadLiveVideo(live.roomid, String.valueOf(live.roomstat), feed.getFeedCommInfo().feedsType, 1);
            }
        }
    }
}
