/*
 * Reacts to a custom drop-down option on a feed: it reports the choice, either to the
 * recommendation report URL or as a feed operation through the write-operation service, then runs
 * follow-up work picked by actiontype. Type 2 opens a scheme in the host activity, type 40 shows a
 * toast and posts a WriteOperation event at once, and type 41 posts that event from a background
 * thread two seconds later via WriteOperationRunnable.
 */
package unnamed;

import NS_MOBILE_FEEDS.s_droplist_option;

import android.text.TextUtils;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.utils.AdsFeedbackReporter;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.ToastUtil;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;
import com.syteria.widget.QZonePopupWindow;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

public class DropMenuCustomClickListener
        implements QZonePopupWindow.OnCustomClickListener {

    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public DropMenuCustomClickListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onCustomClick(int i, BusinessFeedData businessfeeddata, s_droplist_option s_droplist_option, int j, boolean flag) {
        // A null option ends the call before any report or follow-up.
        if (s_droplist_option == null) {
            return;
        }
        if (s_droplist_option.reporttype != 0) {
            if (businessfeeddata.getRecommAction() != null && businessfeeddata.getRecommAction().reportUrl != null) {
                // Reporttype is appended as text to reportUrl; nothing is sent if the
                // recommendation action or its URL is null.
                AdsFeedbackReporter.postBackgroundTask((new StringBuilder()).append(businessfeeddata.getRecommAction().reportUrl).append(s_droplist_option.reporttype).toString());
            }
        } else {
            int k = j;
            // A negative j becomes operation type 32: j = -1 sends 32, while j = 5 sends 5.
            if (j < 0) {
                k = 32;
            }
            Map map = businessfeeddata.getOperationInfo().cookie;
            map.put(Integer.valueOf(11), s_droplist_option.reportattach);
            j = 0;
            // j is reused as a flag: 1 only for actiontype 39 with flag set, otherwise 0.
            if (s_droplist_option.actiontype == 39 && flag) {
                j = 1;
            }
            QZoneWriteOperationService.getInstance().sendFeedOperation(map, k, 0, i, s_droplist_option.actiontype, j, true, false, null, null, 0L, false, false, null, false, businessfeeddata);
        }
        if (s_droplist_option.actiontype == 2 && !TextUtils.isEmpty(s_droplist_option.jumpurl)) {
            SchemeInfo schemeinfo = new SchemeInfo(s_droplist_option.jumpurl, null);
            HashMap hashmap = new HashMap();
            hashmap.put("businessFeedData", businessfeeddata);
            QZoneSchemeManager.handleScheme(qZoneBaseFeedActivity.getHostActivity(), schemeinfo);
        }
        if (s_droplist_option.actiontype == 40) {
            ToastUtil.show(qZoneBaseFeedActivity.getResources().getString(2131432468));
            String s = businessfeeddata.getFeedCommInfo().feedskey;
            String s1 = s;
            // Only a sub-feed of a GDT ad feed swaps in its parent's key.
            if (businessfeeddata.isGDTAdvFeed()) {
                s1 = s;
                if (businessfeeddata.isSubFeed) {
                    s1 = businessfeeddata.parentFeedData.getFeedCommInfo().feedskey;
                }
            }
            EventCenter.getInstance().post("WriteOperation", 38, new Object[]{s1});
        }
        if (s_droplist_option.actiontype == 41) {
            // Same event as type 40, but deferred 2000 ms on the background handler thread.
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(new WriteOperationRunnable(this, businessfeeddata), 2000L);
        }
    }
}
