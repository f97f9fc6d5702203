// Stand-in for the host app (com.tencent.mobileqq.utils.HexUtil): hex text to bytes.
package com.tencent.mobileqq.utils;

public class HexUtil {

    public static byte[] hexStr2Bytes(String hex) {
        if (hex == null) {
            return null;
        }
        int n = hex.length() / 2;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
