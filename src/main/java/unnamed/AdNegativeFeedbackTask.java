package unnamed;

import android.content.Context;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import org.json.JSONObject;

/**
 * Sends the reasons a user gave against an ad feed ({"rea":[...]}) as its "not interested" report
 * (report position 32, the reasons under cookie key 11 as the droplist report does).
 */
public class AdNegativeFeedbackTask implements Runnable {
    final JSONObject reasons;
    final BusinessFeedData feedData;
    final Context context;

    public AdNegativeFeedbackTask(JSONObject reasons, BusinessFeedData feedData, Context context) {
        this.reasons = reasons;
        this.feedData = feedData;
        this.context = context;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Map cookie = new HashMap();
        if (feedData.cellOperationInfo != null && feedData.cellOperationInfo.cookie != null) {
            cookie.putAll(feedData.cellOperationInfo.cookie);
        }
        cookie.put(11, reasons.toString());
        QZoneWriteOperationService.getInstance().reportAdv(cookie, 32, 0, 0, 0, 0, true, false, null, null, 0L, false, false, null, false, feedData);
    }
}
