package com.syteria.proxy.feedcomponent.model;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.model.QzoneSuperPersonalFontData;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellSummary implements SmartParcelable {
    @NeedParcel
    public String summary;
    @NeedParcel
    public int isMore;
    @NeedParcel
    public int actionType;
    @NeedParcel
    public String more_info;
    @NeedParcel
    public ArrayList<PictureItem> summarypic;
    @NeedParcel
    public CellSummary.SparkleWord sparkleWord;
    @NeedParcel
    public HashMap<String, String> mapExt;
    @NeedParcel
    public String customPraiseStr;
    @NeedParcel
    public boolean autoPlayPetPraise;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public CellSummary.CommFontInfo fontInfo;

    public String displayStr;
    public String uniKey;
    public int minLine;

    // The personal font a user picked, carried in the cell's extend info.
    public static final String KEY_FONT_ID = "diy_font_id";
    public static final String KEY_FONT_URL = "diy_font_url";
    public static final String KEY_FONT_TYPE = "diy_font_type";
    public static final String KEY_SUPER_FONT_INFO = "diy_super_font_info";

    public CellSummary() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The line spacing the summary asks for: the font info's size when there is one.
     */
    public int getFontSize() {
        return this.fontInfo != null ? this.fontInfo.fontSize : 0;
    }

    /**
     * The personal font's id, 0 for the default font. A feed list sorted automatically shows every
     * text in the default font.
     */
    public int getFontId(boolean autoSort) {
        return autoSort ? 0 : parseFontInt(this.mapExt, KEY_FONT_ID);
    }

    public String getFontUrl(boolean autoSort) {
        return autoSort || this.mapExt == null ? null : this.mapExt.get(KEY_FONT_URL);
    }

    public int getFontType(boolean autoSort) {
        return autoSort ? 0 : parseFontInt(this.mapExt, KEY_FONT_TYPE);
    }

    /** The super font (colours, shadow, gradient) the user picked, kept as json; null when none. */
    public QzoneSuperPersonalFontData.SuperFontInfo getSuperFontInfo(boolean autoSort) {
        return autoSort || this.mapExt == null ? null : QzoneSuperPersonalFontData.SuperFontInfo.fromJson(this.mapExt.get(KEY_SUPER_FONT_INFO));
    }

    /** Reads a font key of a cell's extension map as an int; absent or malformed reads as 0. */
    static int parseFontInt(Map<String, String> ext, String key) {
        String value = ext != null ? ext.get(key) : null;
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class CommFontInfo implements SmartParcelable {
        @NeedParcel
        public int fontSize;
        @NeedParcel
        public int hideFlag;

        public CommFontInfo() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }
    }

    public static class SparkleWord implements SmartParcelable {
        @NeedParcel
        public ArrayList<Integer> sparkle_color;
        @NeedParcel
        public int span_time;
        @NeedParcel
        public Map<String, String> extend_info;

        public SparkleWord() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }

        /** No colours to sparkle with. */
        public boolean isEmpty() {
            return this.sparkle_color == null || this.sparkle_color.isEmpty();
        }
    }
}
