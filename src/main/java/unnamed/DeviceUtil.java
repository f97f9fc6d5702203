package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.tencent.common.app.BaseApplicationImpl;

/**
 * Facts about the phone the pages adapt to: the ROM (MIUI asks for its own permission screens,
 * Meizu's smart bar takes height from the input method), the height a full-screen list shows and
 * whether accessibility is on.
 */
public class DeviceUtil {

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMiuiRom() {
        return isMiui();
    }

    /** Meizu phones keep a smart bar under the window that the input method height leaves out. */
    public static boolean needExtraHeight() {
        return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static int getListVisibleHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isAccessibilityMode() {
        AccessibilityManager manager = (AccessibilityManager) BaseApplicationImpl.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }
}
