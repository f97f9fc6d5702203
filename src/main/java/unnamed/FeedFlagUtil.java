package unnamed;

import android.util.Pair;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;

import java.util.Calendar;

/**
 * Reads a feed's flag masks (operatemask, operatemask2: bit n set means right or mark n is on),
 * the picture cell a feed shows and whether two feed times fall on the same day.
 */
public class FeedFlagUtil {

    public static boolean hasFlag(int mask, int bit) {
        return (mask & (1 << bit)) != 0;
    }

    /**
     * first: the picture cell the feed shows, its own or, for a forwarded feed, the original's;
     * second: whether it came from the original feed. first is null when neither has one.
     */
    public static Pair getPictureInfoPair(BusinessFeedData feed) {
        CellPictureInfo pictureInfo = feed.getPictureInfo();
        if (pictureInfo == null && feed.getOriginalInfo() != null) {
            return new Pair(feed.getOriginalInfo().getPictureInfo(), Boolean.TRUE);
        }
        return new Pair(pictureInfo, Boolean.FALSE);
    }

    /** Both times in milliseconds; same calendar day in the phone's time zone. */
    public static boolean isSameDate(long time1, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }
}
