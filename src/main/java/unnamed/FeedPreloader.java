package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.R;

/**
 * Makes the friend feed page's view and tells whether the page's data is set up.
 */
public class FeedPreloader {
    private static FeedPreloader instance;
    /**
     * Set once the page has set up its data, until release.
     */
    private static volatile boolean preloadReady;

    public static synchronized FeedPreloader getInstance() {
        if (instance == null) {
            instance = new FeedPreloader();
        }
        return instance;
    }

    /**
     * The page's root view: the gesture layout with the pull list of feeds.
     */
    public View getRootView(Activity activity) {
        return LayoutInflater.from(activity).inflate(R.layout.friendfeed_page, null);
    }

    public static boolean isPreloadReady() {
        return preloadReady;
    }

    public static void onInitDataDone() {
        preloadReady = true;
    }

    /**
     * The page closed: its data must be set up again.
     */
    public void release() {
        preloadReady = false;
    }
}
