package unnamed;

import com.syteria.proxy.feedcomponent.model.VideoInfo;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders cache entries by VideoInfo.lastUseTime, newest first.
 */
class LastUseComparator implements Comparator {
    final VideoFeedCache outer;
    
    LastUseComparator(VideoFeedCache videoFeedCache) {
        this.outer = videoFeedCache;
    }
    
    @Override
    public int compare(Object o1, Object o2) {
        return compareLastUse((Map.Entry) o1, (Map.Entry) o2);
    }
    
    public int compareLastUse(Map.Entry entry1, Map.Entry entry2) {
        long leftTime = 0L;
        long rightTime = 0L;
        // A null entry or null value is treated as time 0, so it sorts after any real timestamp.
        if (entry1 != null && entry1.getValue() != null) {
            leftTime = ((VideoInfo) entry1.getValue()).lastUseTime;
        }
        if (entry2 != null && entry2.getValue() != null) {
            rightTime = ((VideoInfo) entry2.getValue()).lastUseTime;
        }
        if (leftTime == rightTime) {
            return 0;
        }
        // Returns only the sign, because casting the long difference to int could lose it.
        return leftTime - rightTime > 0L ? -1 : 1;
    }
}
