/*
 * Runnable that sends one report through TTTReportManager. It chooses between the ordinary report
 * path and the real-time path, and only the real-time path receives the finish callback.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.ttt.TTTRealTimeReportFinishIml;
import com.syteria.network.ttt.TTTRealTimeReportList;
import com.syteria.network.ttt.TTTReportManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.Map;

import mqq.app.MobileQQ;

public class TttReportTask
implements Runnable {
    final TTTReportManager reportManager;
    final boolean realTime;
    final int type;
    final int reportId;
    final int source;
    final BusinessFeedData feedData;
    final long timestamp;
    final Map extraParams;
    final int flags;
    final int mode;
    final TTTRealTimeReportFinishIml finishCallback;

    /**
     * The constructor takes type before reportId and source, but both report calls take source
     * first, then type and reportId.
     */
    public TttReportTask(TTTReportManager reportManager, boolean realTime, int type, int reportId, int source, BusinessFeedData businessFeedData, long timestamp, Map map, int flags, int mode, TTTRealTimeReportFinishIml finishCallback) {
        this.reportManager = reportManager;
        this.realTime = realTime;
        this.type = type;
        this.reportId = reportId;
        this.source = source;
        this.feedData = businessFeedData;
        this.timestamp = timestamp;
        this.extraParams = map;
        this.flags = flags;
        this.mode = mode;
        this.finishCallback = finishCallback;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The ordinary path runs only when all three hold: realTime is false, the triple of type,
        // reportId and source is not in TTTRealTimeReportList, and the feed is null, has no comm
        // info, or is not marked for real-time report. For example, realTime false, triple not
        // listed and feedData null gives report; the same call with a feed marked real-time gives
        // reportRealTime.
        if (!this.realTime && !TTTRealTimeReportList.contains(this.type, this.reportId, this.source) && (this.feedData == null || this.feedData.getFeedCommInfo() == null || !this.feedData.getFeedCommInfo().isRealTimeTTTReport())) {
            TTTReportManager.report(this.reportManager, this.source, this.type, this.reportId, this.timestamp, this.extraParams, this.feedData, this.flags, this.mode);
        }
        else {
            // Any realTime flag, listed triple or real-time-marked feed sends the report here,
            // together with finishCallback.
            TTTReportManager.reportRealTime(this.reportManager, this.source, this.type, this.reportId, this.timestamp, this.extraParams, this.feedData, this.flags, this.mode, this.finishCallback);
        }
    }
}
