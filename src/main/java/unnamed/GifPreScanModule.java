/*
 * Prepares the local GIF and video list when the panel initializes. init first runs a scan
 * synchronously on the calling thread, but only if the last scan started more than a minute ago.
 * That scan saves media found since the previous scan to a local database, with limits read from
 * remote config. init then posts a further task to a shared background handler thread.
 */
package unnamed;

import android.content.Intent;

import com.syteria.misc.localphoto.mgr.LocalGifScanner;
import com.syteria.publish.ui.publishmodule.PreScanGifModule$1;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

public class GifPreScanModule extends BaseVideoPanel {
    protected String TAG = GifPreScanModule.class.getSimpleName();
    /**
     * Volatile, so a change made on one thread is seen by the others without locking.
     */
    public volatile boolean scanEnabled = true;

    public GifPreScanModule() {
    }

    @Override
    public void init(Intent intent) {
        super.init(intent);
        this.scanGifsIfDue();
        this.postScanTask();
    }

    private void scanGifsIfDue() {
        long lastScanTime = LocalMultiProcConfig.getLong("key_video_scan_time", 0L);
        long now = System.currentTimeMillis();
        // Example: a last scan at 100000 ms and now at 150000 ms gives 100000 >= 90000, so the
        // scan is skipped. A stored 0, meaning never scanned, is not skipped and scans from time
        // 0.
        if (lastScanTime >= now - 60000L) {
            QZLog.i(this.TAG, "preScanGifList: has scanned one minute ago");
        } else {
            // The time is stored before scanning, so the next one-minute window starts here even
            // if the scan fails.
            LocalMultiProcConfig.putLong("key_video_scan_time", now);
            boolean includeLocalGif = 1 == QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_gif_list_include_local_gif", 0);
            boolean includeVideo = 1 == QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_gif_list_include_video", 1);
            int maxVideoDuration = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_gif_list_max_video_duration_in_ms", Integer.MAX_VALUE);
            long endTimeSec = now / 1000L;
            long startTimeSec = lastScanTime / 1000L;
            int maxVideoCount = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_gif_list_max_video_count", 200);

            GifScanParams switchState = new GifScanParams(includeLocalGif, includeVideo, maxVideoDuration, startTimeSec, endTimeSec, maxVideoCount);
            long scanStart = System.currentTimeMillis();
            LocalGifScanner.scanAndSaveDb(this.getHost().getActivity().getApplicationContext(), switchState, null, null);
            long scanDuration = System.currentTimeMillis() - scanStart;
            QZLog.i(this.TAG, "preScanGifList: scanDuration=" + scanDuration);
        }
    }//end scanGifsIfDue()

    private void postScanTask() {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new PreScanGifModule$1(this));
    }//end postScanTask()
}
