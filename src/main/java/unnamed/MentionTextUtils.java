package unnamed;

import android.text.TextUtils;

/**
 * Text checks used by the local photo groups.
 */
public class MentionTextUtils {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A path is invalid when it is null or empty.
     */
    public static boolean isInvalidPath(String path) {
        return TextUtils.isEmpty(path);
    }

    /**
     * A group key is invalid when it is null or empty.
     */
    public static boolean isInvalidUniKey(String uniKey) {
        return TextUtils.isEmpty(uniKey);
    }

    /**
     * A path for comparing: null becomes empty, so it never equals a real path.
     */
    public static String normalizePath(String path) {
        return path == null ? "" : path;
    }
}
