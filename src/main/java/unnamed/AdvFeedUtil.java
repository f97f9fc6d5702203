package unnamed;

import android.content.Context;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad feed helpers: the click attachment an ad report carries (the scene, the clicked area and its
 * attribute, the same JSON an AdClickEvent writes) and the reports of brand ad feeds.
 */
public class AdvFeedUtil {
    /**
     * Report position of an ad click that carries a click attachment.
     */
    public static final int REPORT_CLICK = 5001;
    /**
     * Report position of an ad feed shown to the user.
     */
    public static final int REPORT_EXPOSURE = 39;

    public AdvFeedUtil() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The click attachment of an ad report; null when it can't be built.
     */
    public static String buildReportParam(int scene, int position, int attribute) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("click_scene", String.valueOf(scene));
            jsonObject.put("click_pos", String.valueOf(position));
            jsonObject.put("pos_attribute", String.valueOf(attribute));
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String buildReportParam(int scene, int position) {
        return buildReportParam(scene, position, 0);
    }

    /**
     * Marks a feed made for a page it is handed to: where it came from, the area that was clicked
     * and whether the user stays on it.
     */
    public static void markFeedData(BusinessFeedData feed, int feedFrom, int clickArea, boolean isStay) {
        if (feed == null) {
            return;
        }
        feed.feedFrom = feedFrom;
        feed.getFeedCommInfo().iClick_area = clickArea;
        feed.getFeedCommInfo().isStay = isStay;
    }

    /**
     * A click on a brand ad feed, reported with the feed's cookie; a feed without one sends nothing.
     */
    public static void reportBrandAdv(BusinessFeedData feed, int scene, int position) {
        if (feed == null || feed.getOperationInfo() == null || feed.getOperationInfo().cookie == null) {
            return;
        }
        QZoneWriteOperationService.getInstance().reportAdv(feed.getOperationInfo().cookie, REPORT_CLICK, 0, 0, feed.getOperationInfo().actionType, 0, false, feed.getOperationInfo().appInstalled, null, null, 0L, false, false, buildReportParam(scene, position), false, feed);
    }

    /**
     * Reports a state the ad feed reached under its report position (2015: its app was opened from
     * the click); a feed without a cookie sends nothing.
     */
    public static void setState(BusinessFeedData feed, int reportPosition, int feedIndex) {
        if (feed == null || feed.getOperationInfo() == null || feed.getOperationInfo().cookie == null) {
            return;
        }
        QZoneWriteOperationService.getInstance().reportAdv(feed.getOperationInfo().cookie, reportPosition, 0, feedIndex, feed.getOperationInfo().actionType, 0, false, feed.getOperationInfo().appInstalled, null, null, 0L, false, false, null, false, feed);
    }

    /**
     * Starts the download of an ad feed's app: the download url (a web url) is opened like any
     * link the feed carries; a missing url does nothing.
     */
    public static void handleAdvDownload(String downloadUrl, Context context, String source, BusinessFeedData feed) {
        if (downloadUrl == null || downloadUrl.length() == 0 || context == null) {
            return;
        }
        WebLauncher.open(downloadUrl, context, source);
    }

    /**
     * A brand UGC ad feed was shown.
     */
    public static void reportBrandUgcExpose(BusinessFeedData feed) {
        if (feed == null || feed.getOperationInfo() == null || feed.getOperationInfo().cookie == null) {
            return;
        }
        QZoneWriteOperationService.getInstance().reportAdv(feed.getOperationInfo().cookie, REPORT_EXPOSURE, 0, 0, 0, 0, true, false, null, null, 0L, false, false, null, false, feed);
    }
}
