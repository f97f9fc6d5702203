/*
 * Mutable holder for a report code, message and flag; the public constructor ignores its
 * LiveVideoFfReportTask argument and only delegates to the private one.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LiveVideoFfInfo {
    public int reportCode;
    public String reportMessage;
    public int reportFlag;

    private LiveVideoFfInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public LiveVideoFfInfo(LiveVideoFfReportTask liveVideoFfReportTask) {
        this();
    }
}
