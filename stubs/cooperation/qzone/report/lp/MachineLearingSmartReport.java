// Stand-in for the host app (cooperation.qzone.report.lp.MachineLearingSmartReport): machine-learning data report.
package cooperation.qzone.report.lp;

import android.content.Context;
import android.content.pm.PackageManager;

public class MachineLearingSmartReport {

    private static final MachineLearingSmartReport INSTANCE = new MachineLearingSmartReport();

    public static MachineLearingSmartReport getInstance() {
        return INSTANCE;
    }

    /** The host downloads a data-collection module from its servers; nothing is downloaded here. */
    public void downloadDataAcquisitionModule() {
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
