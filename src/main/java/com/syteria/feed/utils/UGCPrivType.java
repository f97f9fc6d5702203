/*
 * Converts between privacy flag values and privacy type codes, and maps them to display text, an
 * icon resource or a label string. getPrivText and isPartialFriendPriv take flags, and
 * toPrivacyType turns a flag into a type. toPrivacyFlag and toLegacyPrivacyFlag turn a type back
 * into a flag, and getPrivIconRes and getPrivLabel take types. Unknown inputs fall back to 1 in
 * the converters, while the icon and label lookups return 0 and null instead.
 */
package com.syteria.feed.utils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

/**
 * UGC相关隐私类型转换
 */
public class UGCPrivType {

    public UGCPrivType() {
        // class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Flag 1 and any unrecognised flag both give the visible-to-everyone text, because default
     * shares the first case, so this never returns null.
     */
    public static String getPrivText(int privacyFlag) {
        String ret;
        switch (privacyFlag) {
            case 1:
            default:
                ret = "所有人可见";
                break;
            case 16:
                ret = "部分好友可见";
                break;
            case 9999:
                ret = "回答问题可见";
                break;
            case 4:
                ret = "QQ好友可见";
                break;
            case 64:
                ret = "仅自己可见";
                break;
            case 128:
                ret = "部分好友不可见";
                break;
            case 512:
                ret = "好友圈可见";
                break;
        }
        return ret;
    }

    /**
     * Flag to type: 1→1, 4→4, 64→3, 16→6, 9999→5, 128→8, 512→9. Any other flag yields 1.
     */
    public static int toPrivacyType(int privacyFlag){
        int privacyType;
        switch (privacyFlag) {
            case 1:
            default:
                privacyType = 1;
                break;
            case 4:
                privacyType = 4;
                break;
            case 64:
                privacyType = 3;
                break;
            case 16:
                privacyType = 6;
                break;
            case 9999:
                privacyType = 5;
                break;
            case 128:
                privacyType = 8;
                break;
            case 512:
                privacyType = 9;
                break;
        }
        return privacyType;
    }

    /**
     * Type 5 has no case here, so it falls to the default and yields 1; for example
     * toPrivacyFlag(toPrivacyType(9999)) gives 1, while toLegacyPrivacyFlag(5) restores 9999.
     */
    public static int toPrivacyFlag(int privacyType){
        int privacyFlag;
        switch (privacyType) {
            case 1:
            default:
                privacyFlag = 1;
                break;
            case 4:
                privacyFlag = 4;
                break;
            case 3:
                privacyFlag = 64;
                break;
            case 6:
                privacyFlag = 16;
                break;
            case 8:
                privacyFlag = 128;
                break;
            case 9:
                privacyFlag = 512;
                break;
        }
        return privacyFlag;
    }

    /**
     * Differs from toPrivacyFlag only in that type 5 returns 9999.
     */
    public static int toLegacyPrivacyFlag(int privType) {
        switch (privType) {
            case 1:
            default:
                return 1;
            case 4:
                return 4;
            case 3:
                return 64;
            case 6:
                return 16;
            case 8:
                return 128;
            case 5:
                return 9999;
            case 9:
                return 512;
        }
    }

    /**
     * Type 2 has an icon although no flag converts to it; type 7 and any other unlisted type
     * return 0.
     */
    public static int getPrivIconRes(int privType) {
        int assetIndex;

        switch (privType) {
            case 1:
                assetIndex = 2130843154;
                break;
            case 2:
                assetIndex = 2130843164;
                break;
            case 3:
                assetIndex = 2130843162;
                break;
            case 4:
                assetIndex = 2130843160;
                break;
            case 5:
                assetIndex = 2130843156;
                break;
            case 6:
                assetIndex = 2130843166;
                break;
            case 8:
                assetIndex = 2130843158;
                break;
            case 9:
                assetIndex = 2130843215;
                break;
            default:
                assetIndex = 0;
                break;
        }
        return assetIndex;
    }

    /**
     * Takes a flag, not a type: true only for 16 and 128, the two flags whose text in getPrivText
     * names a subset of friends.
     */
    public static boolean isPartialFriendPriv(int privacyFlag) {

        return privacyFlag == 16 || privacyFlag == 128;
    }

    /**
     * Types 2 and 5 share one string, while type 9 and any other unlisted type leave strResId at 0
     * and return null, so callers must handle null. The string is read from the application
     * context's resources on each call.
     */
    public static String getPrivLabel(int privType) {
        int strResId = 0;
        switch (privType) {
            case 1:
                strResId = 2131432510;
                break;
            case 2:
            case 5:
                strResId = 2131432513;
                break;
            case 3:
                strResId = 2131432511;
                break;
            case 4:
                strResId = 2131432512;
                break;
            case 6:
                strResId = 2131432514;
                break;
            case 8:
                strResId = 2131432515;
                break;
            default:
                break;
        }
        return strResId == 0 ? null : BaseApplication.getContext().getResources().getString(strResId);
    }
}
