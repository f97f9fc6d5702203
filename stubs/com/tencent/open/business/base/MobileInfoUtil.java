// Stand-in for the host app (com.tencent.open.business.base.MobileInfoUtil): device identifiers; they are not read here and come back empty.
package com.tencent.open.business.base;

public class MobileInfoUtil {

    public static String getImei() {
        return "";
    }

    public static String getMac() {
        return "";
    }

    public static String getMacAddress() {
        return "";
    }
}
