package com.syteria.module.feedcomponent.detail;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.TextCellParser;

import mqq.app.MobileQQ;

/**
 * The markup of the detail page's rows: user links the text parser (TextCellParser) turns into
 * clickable name cells, and the plain text of such markup for accessibility descriptions.
 */
public class DetailUtil {
    public DetailUtil() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /** A name that opens the user's home: "@{uin:...,nick:...}". */
    public static String getUserLinkByUin(long uin, String nickName) {
        return "@{uin:" + uin + ",nick:" + encode(nickName) + "}";
    }

    /** A name that opens url: "{url:...,text:...}". */
    public static String getUserLinkByUrl(String url, String nickName) {
        return "{url:" + encode(url) + ",text:" + encode(nickName) + "}";
    }

    /** The text as read: links as their names, emoticon codes dropped. */
    public static String getPlainText(String text) {
        return TextCellParser.toPlainText(text);
    }

    // The escaping the parser undoes, so a name may hold the tags' own characters.
    static String encode(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("%", "%25").replace(",", "%2C").replace("}", "%7D").replace("{", "%7B").replace(":", "%3A");
    }
}
