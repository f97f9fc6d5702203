/*
 * Holds the result of an emotion match as a tag and a text; both start as empty strings rather
 * than null.
 */
package com.syteria.feed.utils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class EmoMatcherRet {

    public String emoTag = "";

    public String emoText = "";

    public EmoMatcherRet() {
        // class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
