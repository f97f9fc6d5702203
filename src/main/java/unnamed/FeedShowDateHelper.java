/*
 * Reads display-time details from a feed's common info and decides, once per feed, whether a date
 * header should show before it.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class FeedShowDateHelper {
    FeedShowDateHelper() {
    }

    public static String getDisplayTime(BusinessFeedData businessFeedData) {
        return businessFeedData.getFeedCommInfo().getDisplayTimeString();
    }

    public static boolean isDisplayTimeInvalid(BusinessFeedData businessFeedData) {
        return !businessFeedData.getFeedCommInfo().displayTimeStrValid();
    }

    /**
     * The first answer is stored on the first feed, shown when the two feeds fall on different
     * days; later calls return it even if the second feed differs.
     */
    public static boolean shouldShowDate(BusinessFeedData businessFeedData, BusinessFeedData businessFeedData2) {
        if (!businessFeedData.getFeedCommInfo().isShowDateCalculated()) {
            businessFeedData.getFeedCommInfo().setShowDate(!DateUtil.isSameDay(businessFeedData.getFeedCommInfo().getTime(), businessFeedData2.getFeedCommInfo().getTime()));
            businessFeedData.getFeedCommInfo().setShowDateCalculated(true);
        }
        return businessFeedData.getFeedCommInfo().isShowDate();
    }
}
