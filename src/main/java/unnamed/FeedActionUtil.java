package unnamed;

import android.app.Activity;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

import java.util.HashMap;

/**
 * Feed actions shared by the feed screens. The feed being forwarded or shared waits in one map
 * while the share screen is open, under keys such as "current_forward_key" and
 * "activity_result_ahare_to_qzone_key"; each name below is that same map.
 */
public class FeedActionUtil {
    public static final HashMap<String, Object> cache = new HashMap<String, Object>();
    public static final HashMap<String, Object> resultCache = cache;
    public static final HashMap<String, Object> activityResultMap = cache;
    public static final HashMap<String, Object> pendingResults = cache;
    public static final HashMap<String, Object> pendingFeeds = cache;
    public static final HashMap<String, Object> forwardMap = cache;
    public static final HashMap<String, Object> dataCache = cache;
    public static final HashMap<String, Object> feedDataMap = cache;

    /**
     * Whether the screen is a feed's detail page.
     */
    public static boolean isDetailActivity(Activity activity) {
        return activity instanceof QzoneDetailActivity;
    }
}
