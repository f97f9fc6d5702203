/*
 * Collects one segment url from a video url query and then releases a latch. Both callbacks store
 * a url only on success and always count the latch down, so a caller awaiting the latch finds
 * segmentUrl either set or still null. The vid and originUrl fields are only stored here.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;

import cooperation.qzone.util.QZLog;

import java.util.concurrent.CountDownLatch;

public class SegmentUrlCallback implements VideoUrlListener {
    final QZoneVideoLoader loader;
    public CountDownLatch latch;
    public String originUrl;
    public int segmentIndex;
    public String segmentUrl;
    public String vid;

    public SegmentUrlCallback(QZoneVideoLoader loader, String originUrl, String vid, int segmentIndex, CountDownLatch latch) {
        this.loader = loader;
        this.originUrl = originUrl;
        this.vid = vid;
        this.segmentIndex = segmentIndex;
        this.latch = latch;
    }

    @Override
    public void onUrlResult(String video_url, boolean success, String url, int retcode, int file_time) {
        // On failure or an empty url, any earlier segmentUrl is kept.
        if (success && !TextUtils.isEmpty(url)) {
            this.segmentUrl = url;
        }
        // A null latch means nobody is waiting, so nothing is released.
        if (this.latch != null) {
            this.latch.countDown();
        }
    }

    @Override
    public void onSegmentResult(String video_url, boolean success, VideoSegmentList result, String[] infos, boolean is_open, int retcode, boolean without_vkey_url) {
        if (success && result != null && result.segments != null && result.segments.size() > 0) {
            // segmentIndex is 1-based. A value of 0 or less, or one past the list size, falls back
            // to the first segment. With 3 segments, index 2 reads get(1) and index 5 reads
            // get(0).
            if (this.segmentIndex <= 0 || result.segments.size() < this.segmentIndex) {
                this.segmentUrl = ((VideoSegment) result.segments.get(0)).url;
            } else {
                this.segmentUrl = ((VideoSegment) result.segments.get(this.segmentIndex - 1)).url;
            }
            if (QZLog.isColorLevel()) {
                QZLog.i("RetryUrl", 2, "response segment url successed ");
            }
        } else if (QZLog.isColorLevel()) {
            QZLog.i("RetryUrl", 2, "response segment url is failed");
        }
        if (this.latch != null) {
            this.latch.countDown();
        }
    }
}
