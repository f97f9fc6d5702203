// Stand-in for the host app (com.tencent.mobileqq.util.SystemUtil): device quirks the host knows of.
package com.tencent.mobileqq.util;

public class SystemUtil {

    /** Whether this device needs the soft-input height correction; none known here. */
    public static boolean needsInputHeightFix() {
        return false;
    }
}
