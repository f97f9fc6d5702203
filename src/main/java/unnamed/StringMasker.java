/*
 * Shortens numbers and strings for display by keeping only their first and last two characters
 * inside brackets, caching each masked result.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public class StringMasker {
    private static HashMap maskCache = new HashMap();

    /**
     * Counts up to 10000 are returned as plain digits; larger ones are masked, so 123456 becomes
     * "[12***56]".
     */
    public static String formatCount(long count)
    {
        if (count <= 10000L) {
            return count + "";
        }
        return maskString(String.valueOf(count));
    }

    /**
     * Strings shorter than 2 are returned unchanged. Short inputs overlap: "ab" gives "[ab***ab]"
     * and "abc" gives "[ab***bc]". Each result is stored in the static map keyed by the input, and
     * later calls with the same string return the stored value.
     */
    public static String maskString(String str)
    {
        if ((TextUtils.isEmpty(str)) || (str.length() < 2)) {
            return str;
        }
        String result = (String)maskCache.get(str);
        if (TextUtils.isEmpty(result))
        {
            int len = str.length();
            String prefix = str.substring(0, 2);
            StringBuffer sb = new StringBuffer("[");
            sb.append(prefix).append("***").append(str.substring(len - 2)).append("]");
            result = sb.toString();
            maskCache.put(str, result);
        }
        return result;
    }
}
