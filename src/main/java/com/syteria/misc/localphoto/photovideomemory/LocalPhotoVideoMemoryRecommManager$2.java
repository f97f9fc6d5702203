package com.syteria.misc.localphoto.photovideomemory;

import NS_MOBILE_PHOTO.daily_config_eventcard;

import cooperation.qzone.util.QZLog;

import unnamed.LocalPhotoLoader;
import com.syteria.util.LocalPhotoUploadRecordManager;
import unnamed.LocalPhotoVideoMemoryRecommManager;

/**
 * Unlike the recommend manager's card runnable, this has no special-type branch and no feature
 * switches. A triggered card always starts a scan, otherwise it falls back to the normal card.
 */
public class LocalPhotoVideoMemoryRecommManager$2 implements Runnable {
    final LocalPhotoVideoMemoryRecommManager this$0;
    final long val$startTime;
    final daily_config_eventcard val$card;

    public LocalPhotoVideoMemoryRecommManager$2(LocalPhotoVideoMemoryRecommManager manager, long startTime, daily_config_eventcard card) {
        this.this$0 = manager;
        this.val$startTime = startTime;
        this.val$card = card;
    }

    @Override
    public void run() {
        if (QZLog.isColorLevel()) {
            QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, "[run] 3. 切换线程 end, cost=" + (System.currentTimeMillis() - this.val$startTime));
        }
        // Stored first, since the branch below reads the type back from the manager.
        LocalPhotoVideoMemoryRecommManager.setYyType(this.this$0, this.val$card.yy_type);
        if (LocalPhotoVideoMemoryRecommManager.isNeedTriggerDailyConfig(this.this$0, this.val$card.start_time, this.val$card.end_time)) {
            LocalPhotoUploadRecordManager.getInstance().loadRecords(LocalPhotoVideoMemoryRecommManager.getScanDays(this.this$0));
            if (LocalPhotoVideoMemoryRecommManager.getYyType(this.this$0) == 1) {
                // Both scan branches return early, so the fallback below runs only for an
                // untriggered card.
                LocalPhotoVideoMemoryRecommManager.scanTodayInLastYear(this.this$0, this.val$card.start_time, this.val$card.end_time);
                return;
            } else {
                LocalPhotoLoader.getInstance().requestPhotosInRange(LocalPhotoVideoMemoryRecommManager.getPhotoLoadListener(this.this$0), this.val$card.start_time, this.val$card.end_time);
                return;
            }
        }
        QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, "tryPopulateYunyingCard: isNeedTrigerDailyConfig return false,so tryPopulateNormalCard ");
        // The stored card type is cleared before falling back to the normal card.
        LocalPhotoVideoMemoryRecommManager.setYyType(this.this$0, -1);
        LocalPhotoVideoMemoryRecommManager.tryPopulateNormalCard(this.this$0);
    }
}
