package com.syteria.util;

import cooperation.qzone.widget.QzoneEmotionUtils;

/**
 * Emoticons in text: "/name" emoticons become the codes ("[em]e100[/em]") that the feeds draw as
 * pictures.
 */
public class EmotcationUtils {
    private static final String EMO_CODE = "\\[em\\][^\\[]*?\\[/em\\]";

    public static String convert(String text) {
        if (text == null) {
            return null;
        }
        return QzoneEmotionUtils.splash2Emo(text);
    }

    /** Every emoticon code in text replaced by replacement. */
    public static String replaceEmoticons(String text, String replacement) {
        if (text == null) {
            return null;
        }
        return text.replaceAll(EMO_CODE, replacement);
    }
}
