// Stand-in for the host app (com.tencent.open.base.MD5Utils): MD5 digests of text and files, as lowercase hex.
package com.tencent.open.base;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    private static String hex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MD5 of text's UTF-8 bytes; "" for null. */
    public static String toMD5(String text) {
        if (text == null) {
            return "";
        }
        return hex(md5().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Same as toMD5. */
    public static String d(String text) {
        return toMD5(text);
    }

    /** MD5 of the file at path; "" when it cannot be read. */
    public static String a(String path) {
        MessageDigest md = md5();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return hex(md.digest());
        } catch (IOException | NullPointerException e) {
            return "";
        }
    }
}
