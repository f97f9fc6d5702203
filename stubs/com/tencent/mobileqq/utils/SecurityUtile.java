// Stand-in for the host app (com.tencent.mobileqq.utils.SecurityUtile): the host's text scrambling; values pass through unchanged here.
package com.tencent.mobileqq.utils;

public class SecurityUtile {

    public static String decode(String s) {
        return s;
    }
}
