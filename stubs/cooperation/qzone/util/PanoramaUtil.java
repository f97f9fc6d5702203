// Stand-in for the host app (cooperation.qzone.util.PanoramaUtil): panorama display is on and rotation is not closed; its report goes to the report send point.
package cooperation.qzone.util;

import cooperation.qzone.report.lp.LpReportManager;

public class PanoramaUtil {

    private static final PanoramaUtil INSTANCE = new PanoramaUtil();

    public static PanoramaUtil getInstance() {
        return INSTANCE;
    }

    public boolean isNeedShowPanorama() {
        return true;
    }

    public boolean isClosePanoramaRotation() {
        return false;
    }

    public void reportMta(String event, String action, int value) {
        LpReportManager.getInstance().send("mta", event + ":" + action + ":" + value, false);
    }
}
