package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.IOException;

import mqq.app.MobileQQ;

/**
 * Turns a decoded photo upright by the rotation its file's EXIF orientation records, and measures
 * the memory a bitmap holds.
 */
public final class BitmapOrientationFixer {

    private BitmapOrientationFixer() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The bitmap itself when the file records no rotation or cannot be read; otherwise a rotated
     * copy, and the original is recycled.
     */
    public static Bitmap fixOrientation(Bitmap bitmap, String path) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * The bytes allocated for the bitmap's pixels.
     */
    public static int sizeOf(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
