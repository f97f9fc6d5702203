// Stand-in for the host app (com.tencent.mobileqq.util.BaseCoder): base-62 text encoding.
package com.tencent.mobileqq.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

public class BaseCoder {

    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final BaseCoder INSTANCE = new BaseCoder();

    public static BaseCoder getInstance() {
        return INSTANCE;
    }

    /** The UTF-8 bytes of text as one base-62 number. */
    public String encode(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        BigInteger n = new BigInteger(1, text.getBytes(StandardCharsets.UTF_8));
        BigInteger base = BigInteger.valueOf(62);
        StringBuilder sb = new StringBuilder();
        while (n.signum() > 0) {
            BigInteger[] qr = n.divideAndRemainder(base);
            sb.append(DIGITS.charAt(qr[1].intValue()));
            n = qr[0];
        }
        return sb.length() == 0 ? "0" : sb.reverse().toString();
    }
}
