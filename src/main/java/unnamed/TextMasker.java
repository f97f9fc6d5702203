/*
 * Helpers that hide characters in a string. maskSurrogatePairs stars out broken surrogates, while
 * maskSensitive and replaceSensitive look each code point up in SensitiveCharTable.sensitiveChars
 * and replace any match, with a surrogate pair counting as one character.
 */
package unnamed;

import android.text.TextUtils;

public class TextMasker {

    public static String maskSurrogatePairs(String dirtyString) {
        if (!TextUtils.isEmpty(dirtyString)) {
            StringBuilder sb = new StringBuilder(dirtyString);
            int length = dirtyString.length();
            int i = 0;
            while (i < length) {
                char high = dirtyString.charAt(i);
                char low = 0;
                if (i != length - 1) {
                    low = dirtyString.charAt(i + 1);
                }
                boolean isSurrogatePair = Character.isSurrogatePair(high, low);
                if (!isSurrogatePair && Character.isHighSurrogate(high)) {
                    sb.setCharAt(i, '*');
                }
                i += isSurrogatePair ? 2 : 1;
            }
            return sb.toString();
        }
        return dirtyString;
    }

    public static String maskSensitive(String text) {
        // When DeviceCapability.isEnabled() is true the text comes back untouched, null included;
        // only otherwise do null and empty map to "".
        if (DeviceCapability.isEnabled()) {
            return text;
        }
        if (text == null) {
            return "";
        }
        if (text.length() <= 0) {
            return "";
        }
        StringBuilder buff = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            int codePart = text.codePointAt(i);
            if (SensitiveCharTable.sensitiveChars.get(codePart, -1) != -1) {
                // A match above U+FFFF spans two chars, so the low surrogate is skipped and the
                // whole pair yields a single '*'.
                if (codePart > 65535) {
                    i++;
                }
                buff.append("*");
            } else {
                buff.append(c);
            }
        }
        return buff.toString();
    }

    /**
     * Works like maskSensitive but without the DeviceCapability check and with a caller-chosen
     * replacement; a null replacement is treated as "", which deletes each match.
     */
    public static String replaceSensitive(String text, String replace) {
        if (text == null) {
            return "";
        }
        if (text.length() <= 0) {
            return "";
        }
        if (replace == null) {
            replace = "";
        }
        StringBuilder buff = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            int codePart = text.codePointAt(i);
            if (SensitiveCharTable.sensitiveChars.get(codePart, -1) != -1) {
                if (codePart > 65535) {
                    i++;
                }
                buff.append(replace);
            } else if (codePart != 20) {
                buff.append(c);
            } else {
                // code point 20 is replaced together with the char that follows it
                i++;
                buff.append(replace);
            }
        }
        return buff.toString();
    }
}
