/*
 * Tracks, per feed ugckey, whether a recommended video was replaced and whether that replacement
 * finished, and answers whether a video should still be replaced. Only the instance from
 * getInstance gets a map; with records null, shouldReplace returns false and both mark methods do
 * nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;

import java.util.HashMap;

public class RealTimeReplaceVideoHelper {
    private final String TAG = "RealTimeReplaceVideoHelper";
    /**
     * Maps ugckey to ReplaceRecord; entries are added only by markReplaced and never removed.
     */
    private HashMap records = null;
    private static RealTimeReplaceVideoHelper instance = null;

    public RealTimeReplaceVideoHelper() {

    }

    public static RealTimeReplaceVideoHelper getInstance() {
        if (instance == null) {
            synchronized (RealTimeReplaceVideoHelper.class) {
                if (instance == null) {
                    instance = new RealTimeReplaceVideoHelper();
                    instance.records = new HashMap();
                }
            }
        }
        return instance;
    }

    public boolean shouldReplace(VideoRecommendInfo video) {
        if (records != null && video != null && video.mFeedCommInfo != null) {
            String ugckey = video.mFeedCommInfo.ugckey;
            if (!TextUtils.isEmpty(ugckey)) {
                // A known key is answered by its record, true until markFinished sets finished; an
                // unknown non-empty key returns true.
                if (records.containsKey(ugckey)) {
                    ReplaceRecord record = (ReplaceRecord)records.get(ugckey);
                    return (record != null) && !record.finished;
                }
                return true;
            }
        }
        return false;
    }

    public void markReplaced(VideoRecommendInfo video) {
        if (records == null || video == null || video.mFeedCommInfo == null) {
            return;
        }
        String ugckey = video.mFeedCommInfo.ugckey;
        if (!TextUtils.isEmpty(ugckey)) {
            // An existing record keeps its finished flag; only replaced is set.
            if (records.containsKey(ugckey)) {
                ReplaceRecord record = (ReplaceRecord)records.get(ugckey);
                if (record != null) {
                    record.replaced = true;
                    records.put(ugckey, record);
                }
                return;
            }
            // First sight of a key: replaced and not finished, so shouldReplace stays true for it.
            ReplaceRecord record = new ReplaceRecord(this, ugckey, true, false);
            records.put(ugckey, record);
        }
    }

    public void markFinished(String ugcKey) {
        // Keys never passed to markReplaced are ignored, so shouldReplace keeps returning true for
        // them.
        if (records != null && !TextUtils.isEmpty(ugcKey) && records.containsKey(ugcKey)) {
            ReplaceRecord record = (ReplaceRecord) records.get(ugcKey);
            if (record != null) {
                record.finished = true;
                records.put(ugcKey, record);
            }
        }
    }

}
