// Stand-in for the host app (com.tencent.mobileqq.text.TextUtils): the text an emoticon code stands for, here the code's own character.
package com.tencent.mobileqq.text;

public class TextUtils {

    public static String getEmojiString(int code) {
        return new String(Character.toChars(code));
    }

    public static String getSystemFaceString(int code) {
        return new String(Character.toChars(code));
    }

    public static String getFaceString(int code) {
        return new String(Character.toChars(code));
    }
}
