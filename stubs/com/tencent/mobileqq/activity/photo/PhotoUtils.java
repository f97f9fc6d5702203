// Stand-in for the host app (com.tencent.mobileqq.activity.photo.PhotoUtils): photo file names, decoding and orientation.
package com.tencent.mobileqq.activity.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;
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
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** Rotation in degrees the photo's Exif data asks for. */
    public static int getPicRotate(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
