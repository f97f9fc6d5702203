/*
 * Runnable that reports a patch version of zero to the statistics collector, the fixed counterpart
 * of PatchVersionReportTask, which reads the version by reflection.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.statistics.StatisticCollector;

import mqq.app.MobileQQ;

public final class DefaultStatisticReportTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        StatisticCollector.setPatchVersion(0);
    }

    public DefaultStatisticReportTask() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
