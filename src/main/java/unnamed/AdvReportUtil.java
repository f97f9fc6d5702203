package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;

/**
 * Ad reports of touches on a cell of an ad feed's row.
 */
public class AdvReportUtil {

    /**
     * A touch on view, a cell of an ad feed row: the ad's operation report is sent with
     * reportPosition, actionType and the click attach info ext. Views outside an ad feed row send
     * nothing.
     */
    public static void sendCellTouchEvent(View view, String ext, int reportPosition, int actionType) {
        ViewParent parent = view == null ? null : view.getParent();
        while (parent != null && !(parent instanceof AbsFeedView)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return;
        }
        BusinessFeedData feed = ((AbsFeedView) parent).feedData;
        if (feed == null || !feed.isGDTAdvFeed() || feed.getOperationInfo() == null) {
            return;
        }
        QZoneWriteOperationService.getInstance().reportAdv(feed.getOperationInfo().cookie, reportPosition, 0, 0, actionType, 0,
                false, feed.getOperationInfo().appInstalled, null, null, 0L, false, false, ext, false, feed);
    }
}
