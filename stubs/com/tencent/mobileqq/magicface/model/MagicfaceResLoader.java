// Stand-in for the host app (com.tencent.mobileqq.magicface.model.MagicfaceResLoader): the size part of an animated praise image url; the large size ("sbig") is kept.
package com.tencent.mobileqq.magicface.model;

public class MagicfaceResLoader {

    public static String getSizeTag() {
        return "sbig";
    }

    public static String getSizeSuffix() {
        return "sbig";
    }
}
