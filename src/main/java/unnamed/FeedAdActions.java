package unnamed;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * Sends the report of an ad feed from where it was shown: an impression (report position 39) or a
 * click, with the feed's cookie and its place in the list.
 */
public class FeedAdActions {
    public static final int REPORT_IMPRESSION = 39;
    public static final int REPORT_CLICK = 5001;

    public FeedAdActions() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * A feed without operation info or cookie has nothing to report.
     */
    public static void dispatch(BusinessFeedData data, AdFeedContext context, boolean isInstalled, String antispamInfo, boolean isImpression) {
        if (data == null || data.getOperationInfo() == null || data.getOperationInfo().cookie == null) {
            return;
        }
        int position = context != null ? context.getPosition() : 0;
        QZoneWriteOperationService.getInstance().reportAdv(data.getOperationInfo().cookie, isImpression ? REPORT_IMPRESSION : REPORT_CLICK, 0, position, 0, 0, isImpression, isInstalled, antispamInfo, null, 0L, false, false, null, false, data);
    }
}
