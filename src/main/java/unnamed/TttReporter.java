/*
 * Holds the position, depth, extra params and feed of one feed item and sends its reports to
 * TTTReportManager. Timing works as a start/stop pair: startTiming records a start time, and
 * stopTiming turns it into stayDuration, which reportStay then sends and clears. Every report
 * carries a session key, and whether to report in real time is read from the feed's comm info.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.network.ttt.TTTReportManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.qphone.base.util.QLog;

import java.util.Map;

public class TttReporter {
    private static final String TAG = "QZoneTTTRecomendReporter";
    public BusinessFeedData feedData;
    /**
     * A value of 0 means timing is not running.
     */
    long startTime;
    long stayDuration;
    public Map extraParams;
    public int position;
    /**
     * The value -1 means unset, and getSessionKey builds no key while depth is -1.
     */
    public int depth = -1;
    public int sourceType = -1;
    /**
     * The uin is read once, when the object is constructed.
     */
    public long uin = LoginData.getInstance().getUin();
    private String cachedSessionKey = null;

    /**
     * Has no effect while timing is already running, so repeated calls keep the earliest start.
     */
    public void startTiming() {
        if (this.startTime == 0) {
            this.startTime = System.currentTimeMillis();
        }
    }

    /**
     * Replaces any earlier duration rather than adding to it. For example, a start at 10000 and a
     * stop at 13500 store 3500.
     */
    public void stopTiming() {
        if (this.startTime > 0) {
            this.stayDuration = System.currentTimeMillis() - this.startTime;
            this.startTime = 0;
        }
    }

    /**
     * Sends opertype 84 with logtype 29, and the feed's comm info must be non-null.
     */
    public void reportEnter() {
        if (feedData != null) {
            boolean reportToServerRealtime = feedData.getFeedCommInfo().isRealTimeTTTReport();
            TTTReportManager.getInstance().report(0, 84, 29, System.currentTimeMillis(), null, this.feedData, this.sourceType, 0, this.position, this.depth, this.extraParams, 0L, getSessionKey(), null, reportToServerRealtime);
        }
    }

    public void reportStay() {
        // A zero duration means nothing to send, and clearing it after sending stops the same stay
        // from being reported twice.
        if (this.stayDuration != 0) {
            if (feedData == null) {
                QLog.e(TAG, 2, "reportLayerStay: businessFeedData is null", new RuntimeException());
                return;
            }
            boolean reportToServerRealtime = feedData.getFeedCommInfo().isRealTimeTTTReport();
            // Sends opertype 84 with logtype 34 and passes no feed, only the stored duration.
            TTTReportManager.getInstance().report(0, 84, 34, System.currentTimeMillis(), null, null, 0, 0, this.position, this.depth, this.extraParams, this.stayDuration, getSessionKey(), null, reportToServerRealtime);
            this.stayDuration = 0;
        }
    }

    public void report(int ver, int opertype, int logtype, BusinessFeedData feed,
                       int type, long stayDuration) {
        boolean reportToServerRealtime;
        // Prefers the reporter's own feed; when that is null, the passed feed must be non-null.
        if (this.feedData == null) {
            reportToServerRealtime = feed.getFeedCommInfo().isRealTimeTTTReport();
        } else {
            reportToServerRealtime = this.feedData.getFeedCommInfo().isRealTimeTTTReport();
        }
        TTTReportManager.getInstance().report(ver, opertype, logtype, System.currentTimeMillis(), null, feed, type, 0, this.position, this.depth, this.extraParams, stayDuration, getSessionKey(), null,
                reportToServerRealtime);
    }

    /** Key of the form uin_startSeconds_depth, built once timing has started and depth is set. */
    public String getSessionKey() {
        // Once the key is built it is cached and never rebuilt, even if timing restarts. For
        // example, uin 12345, startTime 1700000123456 and depth 2 give "12345_1700000123_2".
        if (this.cachedSessionKey == null && this.startTime != 0 && this.depth != -1) {
            this.cachedSessionKey = String.format("%s_%s_%s", new Object[]{Long.valueOf(this.uin), Long.valueOf(this.startTime / 1000), Integer.valueOf(this.depth)});
        }
        return this.cachedSessionKey;
    }
}
