// Stand-in for the host app (cooperation.qzone.util.SystemUtil): display-cutout height and system quirks.
package cooperation.qzone.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public class SystemUtil {

    /** The height of the display cutout at the top of the activity's window, 0 when none. */
    public static int getNotchHeight(Context context, Activity activity) {
        if (Build.VERSION.SDK_INT < 28 || activity == null || activity.getWindow() == null) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** Whether the soft-input height needs correcting (only on Android 4.4 with a translucent status bar). */
    public static boolean needsInputHeightFix() {
        return Build.VERSION.SDK_INT == 19;
    }
}
