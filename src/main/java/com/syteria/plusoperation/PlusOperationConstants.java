/*
 * Defines six preset menu entries as parallel arrays: index i of every array describes the same
 * entry, so any change must keep all arrays the same length and order.
 */
package com.syteria.plusoperation;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PlusOperationConstants {
    public static String[] labels = {"说说", "相册", "拍摄", "签到", "小红包", "直播"};
    /**
     * The fifth scheme carries a percent-encoded backup parameter that must stay encoded to remain
     * a single query value.
     */
    public static String[] schemeUrls = {"mqzone://arouse/writemood", "mqzone://arouse/uploadphoto", "mqzone://arouse/takevideo",
            "mqzone://arouse/newmoodsignin",
            "mqzone://arouse/openluckymoneyvc?backup=http%3a%2f%2fh5.portal.example%2fvisitor%2fredPackets%2findex%3f_proxy%3d1%26_wv%3d4099%26from%3dPlus",
            "mqzone://arouse/launchlive"};
    public static int[] iconResIds = {2130843308, 2130843305, 2130843311, 2130843310, 2130843309, 2130843306};
    /**
     * Only the last entry is flagged as new, and no entry carries a badge flag.
     */
    public static int[] newFlags = {0, 0, 0, 0, 0, 1};
    public static int[] badgeFlags = {0, 0, 0, 0, 0, 0};
    public static int[] reportTypes = {2, 2, 2, 2, 2, 2};
    public static int[] reportIds = {309, 309, 309, 309, 309, 8};
    public static int[] actionTypes = {104, 105, 106, 108, 35, 107};
    public static int[] subActionTypes = {2, 2, 2, 2, 1, 2};
    public static int[] reserveValues = {1, 1, 1, 1, 2, 1};

    public PlusOperationConstants() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
