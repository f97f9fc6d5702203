// Stand-in for the host app (com.tencent.mobileqq.activity.photo.MimeHelper): splits a mime type into its two parts.
package com.tencent.mobileqq.activity.photo;

public class MimeHelper {

    /** "image/jpeg" gives {"image", "jpeg"}; null when mimeType has no '/'. */
    public static String[] splitMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        if (slash < 0) {
            return null;
        }
        return new String[] {mimeType.substring(0, slash), mimeType.substring(slash + 1)};
    }
}
