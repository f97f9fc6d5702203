// Stand-in for the host app (com.tencent.mobileqq.utils.StringUtil): string checks.
package com.tencent.mobileqq.utils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
