/*
 * Reports a click for a guiding cell, using a string stored in the cell's extendInfo map under the
 * key given at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.CellGuiding;

import java.util.Map;

import mqq.app.MobileQQ;

public final class GuidingClickReportTask implements Runnable {
    final CellGuiding guiding;
    final String extendKey;

    public GuidingClickReportTask(CellGuiding guiding, String extendKey) {
        this.guiding = guiding;
        this.extendKey = extendKey;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Map map = this.guiding.extendInfo;
        if (map != null) {
            String reportContent = (String) map.get(this.extendKey);
            if (reportContent != null) {
                // The value is split on underscores, and only the first three parts are reported.
                // For example, "a_b_c_d" reports a, b and c with flag true, while "a_b", a missing
                // map or a missing key reports nothing.
                String[] contents = reportContent.split("_");
                if (contents != null && contents.length >= 3) {
                    ClickReport.reportStringsFlag(contents[0], contents[1], contents[2], true);
                }
            }
        }
    }
}
