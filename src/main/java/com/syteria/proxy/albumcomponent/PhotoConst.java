/*
 * Album-wide constants: an alias of an app constant, three blank placeholder images given both as
 * URLs and as resource ids, and two 4dp spacing values converted to pixels.
 */
package com.syteria.proxy.albumcomponent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.tencent.mobileqq.app.AppConstants;

import mqq.app.MobileQQ;

public class PhotoConst {
    public static final String appConstantValue = AppConstants.ALBUM_CONSTANT;
    public static String[] blankPicUrls = {"http://cdn.example/phone/album/qzone_album_lovers_blank_blue.png",
            "http://cdn.example/phone/album/qzone_album_lovers_blank_pink.png",
            "http://cdn.example/phone/album/qzone_album_lovers_blank_yellow.png"};
    /**
     * Same length as blankPicUrls; both arrays are public and non-final, so any caller can replace
     * them.
     */
    public static int[] blankPicResIds = {2131493703, 2131493704, 2131493705};
    /**
     * Computed once when the class initializes, so AlbumEnv must be usable before PhotoConst is
     * first touched.
     */
    public static final int gapPx = AlbumEnv.getInstance().dpToPx(4.0F);
    public static final int spacingPx = AlbumEnv.getInstance().dpToPx(4.0F);

    public PhotoConst() {
        // Cross-dex reference that keeps the class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
