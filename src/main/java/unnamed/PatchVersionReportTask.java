/*
 * Reads the public static patchVersion field of com.syteria.patch.AntiLazyLoad by reflection and
 * hands the value to StatisticCollector.setPatchVersion.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.statistics.StatisticCollector;

import mqq.app.MobileQQ;

public final class PatchVersionReportTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        int i;
        // Any reflection failure (class or field absent, non-static field, non-Integer value) is
        // logged and falls back to 0, as does a null field value, so setPatchVersion is called in
        // every case.
        try {
            Class<?> cls = Class.forName("com.syteria.patch.AntiLazyLoad");
            Integer num = (Integer) cls.getField("patchVersion").get(null);
            if (num != null) {
                i = num.intValue();
            } else {
                i = 0;
            }
        } catch (Exception e) {
            QZLog.error(PatchManager.PATCH_LOG_TAG, "setQzonePatchTag failed", e);
            i = 0;
        }
        StatisticCollector.setPatchVersion(i);
    }

    public PatchVersionReportTask() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
