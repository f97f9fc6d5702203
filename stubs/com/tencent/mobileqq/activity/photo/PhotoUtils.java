// Stand-in for the host app (com.tencent.mobileqq.activity.photo.PhotoUtils): photo file names, decoding and orientation.
package com.tencent.mobileqq.activity.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoUtils {

    /** dir + prefix + "_" + a time stamp + ext; the directory is made when missing. */
    public static String createFilePath(String dir, String prefix, String ext) {
        new File(dir).mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(dir, prefix + "_" + stamp + ext).getAbsolutePath();
    }

    /** Like createFilePath, with a counter added while the name is taken. */
    public static String getUniqueFilePath(String dir, String prefix, String ext) {
        String path = createFilePath(dir, prefix, ext);
        String base = path.substring(0, path.length() - ext.length());
        for (int i = 1; new File(path).exists(); i++) {
            path = base + "(" + i + ")" + ext;
        }
        return path;
    }

    public static Bitmap decodeBitmapFromFile(String path, BitmapFactory.Options options) {
        return cooperation.qzone.util.PhotoUtils.decodeBitmapFromFile(path, options);
    }

    /** Rotation in degrees the photo's Exif data asks for. */
    public static int getPicRotate(String path) {
        return cooperation.qzone.util.PhotoUtils.getPicRotate(path);
    }
}
