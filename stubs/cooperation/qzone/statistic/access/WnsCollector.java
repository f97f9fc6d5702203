// Stand-in for the host app (cooperation.qzone.statistic.access.WnsCollector): the host's access-statistics collector; nothing is queued here, so flushing sends nothing.
package cooperation.qzone.statistic.access;

public class WnsCollector {

    private static final WnsCollector INSTANCE = new WnsCollector();

    public static WnsCollector Instance() {
        return INSTANCE;
    }

    public static WnsCollector getInstance() {
        return INSTANCE;
    }

    public void flush() {
    }
}
