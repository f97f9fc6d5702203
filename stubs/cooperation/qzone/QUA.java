// Stand-in for the host app (cooperation.qzone.QUA): the client's QUA string (platform, app and version), built from the running app's version.
package cooperation.qzone;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import mqq.app.MobileQQ;

public class QUA {

    private static String qua;

    public static synchronized String getQUA3() {
        if (qua == null) {
            String name = "0.0.0";
            int code = 0;
            Context context = MobileQQ.getContext();
            if (context != null) {
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    if (info.versionName != null) {
                        name = info.versionName;
                    }
                    code = info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // the defaults stand
                }
            }
            qua = "V1_AND_SQ_" + name + "_" + code + "_YYB_D";
        }
        return qua;
    }

    public static String getQUA() {
        return getQUA3();
    }

    public static String getQua() {
        return getQUA3();
    }
}
