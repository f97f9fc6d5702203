// Stand-in for the host app (cooperation.qzone.util.PhotoUtils): local image helpers on BitmapFactory and ExifInterface.
package cooperation.qzone.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public class PhotoUtils {

    public static Bitmap decodeBitmapFromFile(String path, BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /** The rotation in degrees that the photo's EXIF orientation asks for. */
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

    /** dir/prefix + time + suffix, with a counter added while that file exists. */
    public static String getUniqueFilePath(String dir, String prefix, String suffix) {
        new File(dir).mkdirs();
        String base = prefix + System.currentTimeMillis();
        File f = new File(dir, base + suffix);
        for (int i = 1; f.exists(); i++) {
            f = new File(dir, base + "_" + i + suffix);
        }
        return f.getAbsolutePath();
    }

    public static String createFilePath(String dir, String prefix, String suffix) {
        return getUniqueFilePath(dir, prefix, suffix);
    }
}
