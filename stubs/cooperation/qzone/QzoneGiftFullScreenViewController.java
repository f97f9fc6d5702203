// Stand-in for the host app (cooperation.qzone.QzoneGiftFullScreenViewController): the host's full-screen gift animation player, which is not here; it reports itself off and ends every play at once.
package cooperation.qzone;

import android.app.Activity;
import android.view.View;

public class QzoneGiftFullScreenViewController {

    public interface GiftFullScreenPlayListener {
        void onPlayFinished();
    }

    private final Activity activity;

    public QzoneGiftFullScreenViewController(Activity activity) {
        this.activity = activity;
    }

    public static boolean isEnabled() {
        return false;
    }

    /** Shows nothing: the listener hears at once that the play ended. */
    public View showGift(String url, String folder, boolean autoClose, GiftFullScreenPlayListener listener) {
        if (listener != null) {
            listener.onPlayFinished();
        }
        return null;
    }
}
