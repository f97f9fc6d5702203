/*
 * Runs photo scans on one shared background handler thread and stores scan progress in preferences
 * under versioned keys. A single, lazily created instance offers request methods. Each one builds
 * a LocalPhotoScanner, wraps it in its own runnable and posts it to that thread, so the caller
 * returns at once. The request methods hand a weakly held LocalPhotoCallback to the scanner.
 * resetScanTimes puts the stored keys back, so the next incremental scan counts as a first scan.
 */
package unnamed;

import com.syteria.misc.localphoto.LocalPhotoData.LocalPhotoLoader$1;
import com.syteria.misc.localphoto.LocalPhotoData.LocalPhotoLoader$2;
import com.syteria.misc.localphoto.LocalPhotoData.LocalPhotoLoader$3;
import com.syteria.misc.localphoto.LocalPhotoData.LocalPhotoLoader$4;

import cooperation.qzone.thread.QzoneBaseThread;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;

public class LocalPhotoLoader
{
    private static LocalPhotoLoader instance = null;

    /**
     * Each key ends in the cache version, so a new version reads and writes fresh entries and
     * ignores values stored under the old one.
     */
    public static final String firstTimeKey = "localPhotoLoader_first_time_" + LocalPhotoEventGroupDbMgr.getCacheVersion();
    public static final String endTimeKey = "localPhotoLoader_end_time_" + LocalPhotoEventGroupDbMgr.getCacheVersion();
    public static final String startTimeKey = "localPhotoLoader_start_time_" + LocalPhotoEventGroupDbMgr.getCacheVersion();
    public static final String startTimeResetKey = "localPhotoLoader_start_time_reset_" + LocalPhotoEventGroupDbMgr.getCacheVersion();
    /**
     * Eight per-source end-time keys; resetScanTimes writes -1 to every one, so a key added here
     * is reset too.
     */
    public static final String[] eventEndTimeKeys = {
        "CHECK_SOURCE_FROM_FEEDS_EVENT_END_TIME_" + LocalPhotoEventGroupDbMgr.getCacheVersion(), 
        "CHECK_SOURCE_FROM_ALBUM_EVENT_END_TIME_" + LocalPhotoEventGroupDbMgr.getCacheVersion(), 
        "CHECK_SOURCE_FROM_ALBUM_RED_END_TIME_" + LocalPhotoEventGroupDbMgr.getCacheVersion(), 
        "FOUR_END_TIME_" + LocalPhotoEventGroupDbMgr.getCacheVersion(),
        "CHECK_SOURCE_FROM_FEEDS_GIF_EVENT_END_TIME_" + LocalPhotoEventGroupDbMgr.getCacheVersion(),
        "CHECK_SOURCE_GIF_LIST_EVENT_EDN_TIME_" + LocalPhotoEventGroupDbMgr.getCacheVersion(),
        "CHECK_SOURCE_ALBUM_RECOMMEND_GIF_EVENT_END_TIME_" +LocalPhotoEventGroupDbMgr.getCacheVersion(),
        "CHECK_SOURCE_ALBUM_RECOMMEND_BIG_FESTIVAL_END_TIME_" + LocalPhotoEventGroupDbMgr.getCacheVersion()};

    /**
     * Shared handler thread taken from the factory by name; every posted scan runs on it.
     */
    private QzoneBaseThread backgroundThread = QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread");
	
    /**
     * Synchronized so two threads calling at the same moment cannot both create an instance.
     */
    public synchronized static LocalPhotoLoader getInstance()
    {
        if (instance == null)
        {
            instance = new LocalPhotoLoader();
        }
        return instance;
    }

    private LocalPhotoLoader()
    {

    }
    
    public synchronized void activeScanIncrementalPhotos()
    {
        // Defaults to true when nothing is stored, so the very first call, or the first after
        // resetScanTimes, passes true to the scanner.
        boolean isFirstTime = PreferenceHelper.getBoolean(firstTimeKey, true);
        if(isFirstTime)
        {
            // The flag is cleared before the scan is posted, so later calls pass false even if
            // this scan has not run yet.
            PreferenceHelper.putBoolean(firstTimeKey, false);
        }
        QZLog.d("LocalPhotoTask", 2, "activeScanIncrementalPhotos isFirstTime : " + isFirstTime);
        LocalPhotoScanner activeScanner = new LocalPhotoScanner(isFirstTime);
        post(new LocalPhotoLoader$1(this, activeScanner));
    }

    public synchronized void requestPhotos(LocalPhotoCallback callback, int type)
    {
        // Held only weakly, so a pending scan does not stop the caller's callback from being
        // garbage-collected.
        WeakReference<LocalPhotoCallback>callbackR = new WeakReference<LocalPhotoCallback>(callback);
        LocalPhotoScanner scanner = new LocalPhotoScanner(callbackR, type);
        post(new LocalPhotoLoader$2(this, scanner));
    }
    
    public synchronized void requestPhotosBySource(LocalPhotoCallback callback, int type)
    {
        WeakReference<LocalPhotoCallback>callbackR = new WeakReference<LocalPhotoCallback>(callback);
        LocalPhotoScanner scanner = new LocalPhotoScanner(callbackR, type);
        post(new LocalPhotoLoader$3(this, scanner));
    }

    /**
     * Works like requestPhotos, but the scanner gets a range and an end time instead of a type.
     */
    public synchronized void requestPhotosInRange(LocalPhotoCallback callback, long range, long endTime)
    {
        WeakReference<LocalPhotoCallback>callbackR = new WeakReference<LocalPhotoCallback>(callback);
        LocalPhotoScanner scanner = new LocalPhotoScanner(callbackR, range, endTime);
        post(new LocalPhotoLoader$4(this, scanner));
    }
    
    private void post(Runnable runnable)
    {
        // If the thread is null, the runnable is dropped and no scan happens.
        if(backgroundThread != null)
        {
            backgroundThread.post(runnable);
        }
    }
    
    public void resetScanTimes()
    {
        for(int i = 0; i < eventEndTimeKeys.length; ++i)
        {
            PreferenceHelper.putLong(eventEndTimeKeys[i], -1);
        }
        
        // Restoring true makes the next activeScanIncrementalPhotos build its scanner in
        // first-time mode.
        PreferenceHelper.putBoolean(firstTimeKey, true);
        PreferenceHelper.putLong(endTimeKey, -1);
        PreferenceHelper.putLong(startTimeKey, -1);
        PreferenceHelper.putLong(startTimeResetKey, -1);
    }
    

}
