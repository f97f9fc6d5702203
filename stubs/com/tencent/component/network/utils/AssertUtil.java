// Stand-in for the network library's assertion helper (com.tencent.component.network.utils.AssertUtil).
package com.tencent.component.network.utils;

public class AssertUtil {

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError();
        }
    }
}
