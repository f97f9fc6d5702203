package unnamed;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Image file helpers.
 */
public class ImagePathUtil {

    /**
     * The file's EXIF data, or null when the file can't be read.
     */
    public static ExifInterface getExifInterface(String path) {
        try {
            return new ExifInterface(path);
        } catch (IOException e) {
            return null;
        }
    }
}
