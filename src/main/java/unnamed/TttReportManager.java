/*
 * Keeps one TttReporter for each uuid in a shared map and routes timing and report calls to it by
 * key. A caller first registers a reporter with createReporter, or with createChildReporter under
 * an existing parent, and then drives it with startStay, pauseStay, reportStay and the reportEvent
 * methods. Each of these looks up the uuid first and does nothing if no reporter is registered for
 * it. Entries stay in the map until removeReporter is called.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.syteria.util.QZLog;

public class TttReportManager {
    public static final String TAG = "RECOMMENDTTTREPORT";
    public static final String UUID_KEY = "recommend_report_uuid";
    /**
     * Used only as the monitor that guards creation of the single instance.
     */
    private static Object lock = new Object();
    private static TttReportManager instance;
    /**
     * A ConcurrentHashMap from uuid to TttReporter, so lookups and inserts from several threads
     * don't corrupt the map.
     */
    private Map reporters = new ConcurrentHashMap();

    /**
     * Checks the instance before taking the lock and again inside it, so only the first callers
     * synchronize and at most one instance is created.
     */
    public static TttReportManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TttReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * Timing must start before the enter report, because the session key is built from a nonzero
     * startTime. A second call keeps the first start time, because startTiming only writes when
     * startTime is 0.
     */
    public void startStay(String uuid) {
        TttReporter reporter = findReporter(uuid);
        if (reporter != null) {
            reporter.startTiming();
        }
        reportAndRelease(uuid);
    }

    /**
     * Stores the elapsed time on the reporter; reportStay sends it later.
     */
    public void pauseStay(String uuid) {
        TttReporter reporter = findReporter(uuid);
        if (reporter != null) {
            reporter.stopTiming();
        }
    }

    /**
     * The first registration for a uuid wins, and any later call with the same uuid is ignored,
     * including its new position and feed.
     */
    public void createReporter(String uuid, int position, int depth, Map extraParams, int sourceType, BusinessFeedData businessFeedData) {
        if (!this.reporters.containsKey(uuid)) {
            TttReporter tttReporternew = new TttReporter();
            tttReporternew.position = position;
            tttReporternew.depth = depth;
            tttReporternew.extraParams = extraParams;
            tttReporternew.sourceType = sourceType;
            tttReporternew.feedData = businessFeedData;
            this.reporters.put(uuid, tttReporternew);
        }
    }

    /**
     * The parent must already be registered. If it is not, the call only logs with a stack trace
     * and no child is created.
     */
    public void createChildReporter(String childUuid, String parentUuid, int position, int type, BusinessFeedData feed) {
        TttReporter parentReporter = findReporter(parentUuid);
        if (parentReporter == null) {
            QZLog.d("RECOMMENDTTTREPORT", "null  reporter from uuid", new RuntimeException());
        } else if (!this.reporters.containsKey(childUuid)) {
            TttReporter reporter = new TttReporter();
            // a child inherits real-time reporting from its parent's feed
            if (parentReporter.feedData != null && parentReporter.feedData.getFeedCommInfo() != null && parentReporter.feedData.getFeedCommInfo().isRealTimeTTTReport()) {
                // The passed feed and its comm info must be non-null here. The OR sets the value-2
                // bit and keeps the others, so 5 becomes 7.
                feed.getFeedCommInfo().feedsAttr2 = feed.getFeedCommInfo().feedsAttr2 | 2;
            }
            reporter.position = position;
            // A child sits one level below its parent, so a parent at depth 2 yields a child at
            // depth 3.
            reporter.depth = parentReporter.depth + 1;
            // Assigns the same map reference, so the parent and the child share one map for extra
            // params.
            reporter.extraParams = parentReporter.extraParams;
            reporter.sourceType = type;
            reporter.feedData = feed;
            this.reporters.put(childUuid, reporter);
        }
    }

    /**
     * Same as reportEventWithStay with a stay of 0.
     */
    public void reportEvent(String uuid, int ver, int opertype, int logtype, BusinessFeedData feed, int type) {
        reportEventWithStay(uuid, ver, opertype, logtype, feed, type, 0);
    }

    public void reportEventWithStay(String uuid, int ver, int opertype, int logtype, BusinessFeedData feed, int type, long stayDuration) {
        TttReporter reporter = findReporter(uuid);
        if (reporter != null) {
            reporter.report(ver, opertype, logtype, feed, type, stayDuration);
        }
    }

    /**
     * Sends only the enter report; the reporter stays registered until removeReporter is called.
     */
    private void reportAndRelease(String key) {
        TttReporter reporter = findReporter(key);
        if (reporter != null) {
            reporter.reportEnter();
        }
    }

    public void reportStay(String key) {
        TttReporter reporter = findReporter(key);
        if (reporter != null) {
            reporter.reportStay();
        }
    }

    /**
     * A null key is skipped, because ConcurrentHashMap rejects null keys.
     */
    public void removeReporter(String key) {
        if (key != null) {
            this.reporters.remove(key);
        }
    }

    /**
     * Checks for null before touching the map, because ConcurrentHashMap throws on null keys; an
     * unknown key also gives null.
     */
    private TttReporter findReporter(String key) {
        return (key == null || !this.reporters.containsKey(key)) ? null : (TttReporter) this.reporters.get(key);
    }
}
