package unnamed;

import android.os.Build;

/**
 * What the device's Android version can do by itself.
 */
public class DeviceCapability {

    /**
     * The system font draws emoji itself (Android 4.4 on), so text needs no masking.
     */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * MediaMetadataRetriever can read a video file's size (Android 2.3.3 on).
     */
    public static boolean isRetrieverNeeded() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1;
    }
}
