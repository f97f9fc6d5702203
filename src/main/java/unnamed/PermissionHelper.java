package unnamed;

import android.app.Activity;

import com.syteria.R;
import com.syteria.util.ToastUtil;

/**
 * Answers a refused runtime permission of the friend feed page.
 */
public class PermissionHelper {

    /**
     * Location was refused: the user is told the feeds go without location.
     */
    public static void onLocationDenied(Activity activity, String[] permissions, int[] grantResults) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ToastUtil.show(R.string.friend_feed_location_denied);
    }
}
