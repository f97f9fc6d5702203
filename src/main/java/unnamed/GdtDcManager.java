package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cooperation.qzone.report.lp.LpReportManager;

public class GdtDcManager {
    private static final int DEFAULT_BATCH_SIZE = 33;
    private static final int DEFAULT_SAMPLE_RATE = 33;
    private static final String TAG = "GdtDcMangerHelper";

    public static GdtDcManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    GdtDcManager() {
    }

    // Reports an error location at most once per day, keyed by class, method and line.
    public void reportError(ErrorReport errorReport) {
        // Reports at most once per calendar day per location. The key joins class, method and row
        // with no separator; for example "A", "b", 12 gives "Ab12". Requires non-null class and
        // method names.
        if (errorReport != null && errorReport.getClassName() != null && errorReport.getMethodName() != null && !isSameTimeSlot(System.currentTimeMillis(), GdtAdPrefs.loadLong(new StringBuilder().append(errorReport.getClassName()).append(errorReport.getMethodName()).append(errorReport.getRows()).toString()))) {
            ArrayList arrayList = new ArrayList();
            Map hashMap = new HashMap();
            hashMap.put("system", ErrorReport.system);
            hashMap.put("platform", ErrorReport.platform);
            hashMap.put("version", ErrorReport.version);
            hashMap.put("uin", Long.toString(ErrorReport.uin));
            hashMap.put("class", errorReport.getClassName());
            hashMap.put("method", errorReport.getMethodName());
            hashMap.put("rows", Long.toString(errorReport.getRows()));
            hashMap.put("id", Long.toString(errorReport.getId()));
            arrayList.clear();
            arrayList.add(hashMap);
            LpReportManager.getInstance().send("gdt_dc", arrayList, false);
            // The timestamp is saved after the report is sent, which marks today's slot as used.
            GdtAdPrefs.saveLong(errorReport.getClassName() + errorReport.getMethodName() + errorReport.getRows(), System.currentTimeMillis());
        }
    }

    /**
     * True when both times, in milliseconds, share the same startOfDay result (which takes seconds).
     */
    private boolean isSameTimeSlot(long now, long lastTime) {
        return VarianceEventClusterer.startOfDay(now / 1000L, false) == VarianceEventClusterer.startOfDay(lastTime / 1000L, false);
    }
}
