package com.syteria.util;

/**
 * String helpers.
 */
public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * Inserts text into the edit box at offset (kept inside the text) and puts the cursor after
     * it, so a following insert at the cursor lands behind it. Empty text inserts nothing.
     */
    public static void insertText(String text, int offset, android.widget.EditText editText) {
        if (isEmpty(text) || editText == null) {
            return;
        }
        android.text.Editable editable = editText.getText();
        int start = Math.max(0, Math.min(offset, editable.length()));
        editable.insert(start, text);
        editText.setSelection(start + text.length());
    }

    /**
     * A name for a local file made from a url or path: its MD5 in hex.
     */
    public static String toFileName(String s) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(s.hashCode());
        }
    }
}
