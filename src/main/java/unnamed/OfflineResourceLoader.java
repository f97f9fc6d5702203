package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Offline resource packages (by business id) named in the operation info of feeds and videos;
 * each id is asked for once per process.
 */
public class OfflineResourceLoader {
    private static final HashSet<Long> requestedBids = new HashSet<Long>();

    /**
     * Preloads the packages of every video in the list that names one.
     */
    public static void load(ArrayList<VideoRecommendInfo> list) {
        if (list == null) {
            return;
        }
        for (VideoRecommendInfo info : list) {
            if (info != null && info.mCellOperationInfo != null) {
                preload(info.mCellOperationInfo.offlineResourceBid);
            }
        }
    }

    /**
     * 0 names no package. Returns whether the id was new.
     */
    public static synchronized boolean preload(long bid) {
        if (bid == 0) {
            return false;
        }
        return requestedBids.add(bid);
    }
}
