/*
 * Saves a comment font record for the logged-in account as a string in multi-process local config,
 * reached through one lazily created shared instance. Saving writes the record's fields into an
 * Android Parcel, marshals the Parcel to bytes and Base64-encodes them. The stored text is kept
 * under a fixed key, tied to the current account's uin.
 */
package com.syteria.common.activities;

import android.os.Parcel;
import android.util.Base64;

import com.syteria.common.account.LoginData;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.LocalMultiProcConfig;

import com.syteria.util.QZLog;
import com.tencent.component.annotation.NeedParcel;

public class FontCacheManager {
    private static FontCacheManager instance;
    private static final String COMMENT_FONT_INFO_KEY = "comment_font_info";

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static synchronized FontCacheManager getInstance() {
        if (null == instance) {
            synchronized (FontCacheManager.class) {
                if (null == instance) {
                    instance = new FontCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null record is ignored. Any exception is logged at debug level and swallowed, so callers
     * never see a failure, and the Parcel is recycled in every case.
     */
    public void saveCommentFontInfo(CommentFontInfo fontInfo) {
        if (fontInfo == null) {
            return;
        }
        Parcel p = null;
        try {
            p = Parcel.obtain();
            p.setDataPosition(0);
            ParcelableWrapper.writeDataToParcel(p, 0, fontInfo);
            byte[] buffer = p.marshall();  //将实体类转化为byte数组
            String value = new String(Base64.encode(buffer, Base64.DEFAULT));  //将byte数组转化为字符串
            // Keyed by the current login uin, so each account keeps its own stored value under the
            // same key name.
            LocalMultiProcConfig.putString4Uin(COMMENT_FONT_INFO_KEY, value, LoginData.getInstance().getUin());
        } catch (Exception e) {
            QZLog.d("FontCacheManager", "saveCommentFontInfo error.", e);
        } finally {
            if (p != null) {
                p.recycle();
            }
        }
    }

    public CommentFontInfo getCommentFontInfo() {
        return null;
    }

    /**
     * Only the fields marked NeedParcel are written by ParcelableWrapper; ids and format default
     * to 0, super font and barrage ids to -1, strings to empty.
     */
    public static class CommentFontInfo implements SmartParcelable {

        @NeedParcel
        public int id = 0;

        @NeedParcel
        public int fontFormatType = 0;

        @NeedParcel
        public String fontUrl = "";

        @NeedParcel
        public int superFontId = -1;

        @NeedParcel
        public String superFontJson = "";

        @NeedParcel
        public int barrageEffectId = -1;

        @NeedParcel
        public String barrageEffectJson = "";
    }
}
