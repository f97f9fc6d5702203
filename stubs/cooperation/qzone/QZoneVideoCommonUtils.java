// Stand-in for the host app (cooperation.qzone.QZoneVideoCommonUtils): whether the host's native video recording and trimming are available, and the host's video recording screen; they are not here.
package cooperation.qzone;

import android.app.Activity;
import android.os.Bundle;

public class QZoneVideoCommonUtils {

    public static class VideoSupport {

        private final boolean available;

        VideoSupport(boolean available) {
            this.available = available;
        }

        public boolean isAvailable() {
            return available;
        }
    }

    public static VideoSupport getVideoSupport() {
        return new VideoSupport(false);
    }

    public static VideoSupport getTrimSupport() {
        return new VideoSupport(false);
    }

    /** Opens the host's video recording screen for the plug-in screen refer; recording is not here, so nothing opens (false). */
    public static boolean launchVideoCapture(Activity activity, String refer, Bundle extras, String scheme, boolean flag, Object... args) {
        return false;
    }

    /** The same without a scheme; nothing opens (false). */
    public static boolean launchVideoCapture(Activity activity, String refer, Bundle extras, boolean flag) {
        return false;
    }

    /** The same, opened from the entry numbered entrySource; nothing opens (false). */
    public static boolean launchVideoCapture(Activity activity, int entrySource) {
        return false;
    }
}
