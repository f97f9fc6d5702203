/*
 * Declares a feed engine that builds request channels reporting through a FeedRequestCallback,
 * creates FeedDataManager instances over a FeedCacheStore and FeedQuery, dispatches feed items,
 * and exposes shared preferences, a worker HandlerThread, and pause, resume, debug and enable
 * switches.
 */
package unnamed;

import com.syteria.module.feedcomponent.manage.FeedDataManager;

import android.content.SharedPreferences;
import android.os.HandlerThread;

public interface FeedEngine {
    ResultChannel createRequest(int type, RequestParams2 params, ResultDispatcher dispatcher, FeedRequestCallback callback);

    FeedDataManager createFeedManager(FeedCacheStore cacheStore, FeedQuery query, int type, int mode);

    void dispatchResult(AbstractFeedItem feedItem, boolean flag);

    void dispatchResultWithMode(AbstractFeedItem feedItem, boolean flag, int mode);

    SharedPreferences getPreferences();

    HandlerThread getWorkerThread();

    void onPause();

    void onResume();

    void setDebugMode(boolean debug);

    void setEnabled(boolean enabled);
}
