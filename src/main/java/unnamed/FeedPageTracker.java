package unnamed;

import cooperation.qzone.util.PerfTracer;

/**
 * Times the friend feed page from its creation to each stop as one performance trace.
 */
public class FeedPageTracker {
    private static final String TRACE_NAME = "FriendFeed_pageShow";

    public static void start() {
        PerfTracer.traceStart(TRACE_NAME);
    }

    public static void stop() {
        PerfTracer.traceEnd(TRACE_NAME);
    }
}
