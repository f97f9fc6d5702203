/*
 * Runnable that stores an event card's yy_type on the photo-video memory manager and checks the
 * card's start and end times with isNeedTriggerDailyConfig. When the check passes, upload records
 * for the scan-day count are loaded and then either scanTodayInLastYear runs (type 1) or photos in
 * the card's range are requested through the photo load listener. When it fails, yy_type is reset
 * to -1 and tryPopulateNormalCard fills a normal card instead.
 */
package com.syteria.misc.localphoto.photovideomemory;

import NS_MOBILE_PHOTO.daily_config_eventcard;

import cooperation.qzone.util.QZLog;

import unnamed.LocalPhotoLoader;
import com.syteria.util.LocalPhotoUploadRecordManager;
import unnamed.LocalPhotoVideoMemoryRecommManager;

public class LocalPhotoVideoMemoryRecommManager$2 implements Runnable {
    final LocalPhotoVideoMemoryRecommManager manager;
    final long startTime;
    final daily_config_eventcard card;

    public LocalPhotoVideoMemoryRecommManager$2(LocalPhotoVideoMemoryRecommManager manager, long startTime, daily_config_eventcard card) {
        this.manager = manager;
        this.startTime = startTime;
        this.card = card;
    }

    @Override
    public void run() {
        if (QZLog.isColorLevel()) {
            QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, "[run] 3. 切换线程 end, cost=" + (System.currentTimeMillis() - this.startTime));
        }
        // Set before the checks so getYyType below returns the card's type.
        LocalPhotoVideoMemoryRecommManager.setYyType(this.manager, this.card.yy_type);
        if (LocalPhotoVideoMemoryRecommManager.isNeedTriggerDailyConfig(this.manager, this.card.start_time, this.card.end_time)) {
            LocalPhotoUploadRecordManager.getInstance().loadRecords(LocalPhotoVideoMemoryRecommManager.getScanDays(this.manager));
            if (LocalPhotoVideoMemoryRecommManager.getYyType(this.manager) == 1) {
                LocalPhotoVideoMemoryRecommManager.scanTodayInLastYear(this.manager, this.card.start_time, this.card.end_time);
                // Each successful branch returns, so the fallback at the end runs only when the
                // trigger check fails.
                return;
            } else {
                LocalPhotoLoader.getInstance().requestPhotosInRange(LocalPhotoVideoMemoryRecommManager.getPhotoLoadListener(this.manager), this.card.start_time, this.card.end_time);
                return;
            }
        }
        QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, "tryPopulateYunyingCard: isNeedTrigerDailyConfig return false,so tryPopulateNormalCard ");
        // Cleared before falling back so the normal card is not handled as a card-driven type.
        LocalPhotoVideoMemoryRecommManager.setYyType(this.manager, -1);
        LocalPhotoVideoMemoryRecommManager.tryPopulateNormalCard(this.manager);
    }
}
