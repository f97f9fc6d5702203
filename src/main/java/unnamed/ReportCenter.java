package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The feed action report of the new report mode: rows of (action, sub action, position, feed)
 * recorded on the report thread. It is on while the server asked for feed action reports
 * (KEY_FEED_ACTION_REPORT_IS_REPORT_NEEDED, loaded per uin when the feed page starts).
 */
public class ReportCenter {
    public static final ReportCenter reporter = new ReportCenter();
    public static final ReportCenter instance = reporter;

    /** Rows handed over but not yet recorded. */
    private final AtomicInteger pending = new AtomicInteger();

    public static boolean isReportEnabled() {
        return PreferenceHelper.getBoolean(PrefKeys.KEY_FEED_ACTION_REPORT_IS_REPORT_NEEDED, false, LoginData.getInstance().getUin());
    }

    public static boolean isNewReportMode() {
        return isReportEnabled();
    }

    public static boolean isEnabled() {
        return isReportEnabled();
    }

    /**
     * True while earlier rows still wait on the report thread.
     */
    public static boolean isReportBusy() {
        return reporter.pending.get() > 0;
    }

    public void report(final int action, final int subAction, final int position, final BusinessFeedData feed) {
        if (feed == null) {
            return;
        }
        final long uin = LoginData.getInstance().getUin();
        pending.incrementAndGet();
        QzoneHandlerThreadFactory.getHandlerThread("Report_HandlerThread").post(new Runnable() {
            @Override
            public void run() {
                try {
                    FeedActionRecorder.getInstance().addAction(feed, position, uin, action, subAction);
                } finally {
                    pending.decrementAndGet();
                }
            }
        });
    }
}
