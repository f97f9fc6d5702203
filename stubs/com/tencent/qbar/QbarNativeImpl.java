// Stand-in for the QR code scanner (com.tencent.qbar.QbarNativeImpl): its native engine is not here, so setup fails (-1) and no scan finds a code.
package com.tencent.qbar;

public class QbarNativeImpl {

    public static int init(int mode, int searchMode, String charsetIn, String charsetOut) {
        return -1;
    }

    public static int setReaders(int[] readers, int count) {
        return -1;
    }

    public static String getVersion() {
        return "";
    }

    /** 1 would mean a code was found. */
    public static int scanImage(byte[] gray, int width, int height, int mode) {
        return -1;
    }
}
