/*
 * Runnable that stores an event card's yy_type on the recommend manager and then picks how to scan
 * local photos. Types 2 and 3 go to handleSpecialEventCard. For any other type, if
 * isNeedTriggerDailyConfig accepts the card's start and end times, upload records are loaded
 * first; then type 1 runs the last-year scan and other types request photos in the card's range
 * through the festival listener. If the chosen scan is switched off, or the trigger check fails,
 * the scanning flag is cleared and yy_type is set to -1.
 */
package com.syteria.misc.localphoto.mgr;

import NS_MOBILE_PHOTO.daily_config_eventcard;

import cooperation.qzone.util.QZLog;

import unnamed.LocalPhotoLoader;
import unnamed.LocalPhotoRecommendManager;
import com.syteria.util.LocalPhotoUploadRecordManager;

public class LocalPhotoRecommendManager$3 implements Runnable {
    final LocalPhotoRecommendManager manager;
    /**
     * Wall-clock milliseconds taken by the caller; used only to log how long the hand-off to this
     * thread took.
     */
    final long startTime;
    final daily_config_eventcard card;

    public LocalPhotoRecommendManager$3(LocalPhotoRecommendManager manager, long startTime, daily_config_eventcard card) {
        this.manager = manager;
        this.startTime = startTime;
        this.card = card;
    }

    @Override
    public void run() {
        if (QZLog.isColorLevel()) {
            QZLog.d("LocalPhotoRecommendManager", 2, "[run] 3. 切换线程 end, cost=" + (System.currentTimeMillis() - this.startTime));
        }
        // Stored before branching so every getYyType call below reads the card's value until a
        // reset branch overwrites it.
        LocalPhotoRecommendManager.setYyType(this.manager, this.card.yy_type);
        if (LocalPhotoRecommendManager.getYyType(this.manager) == 2 || LocalPhotoRecommendManager.getYyType(this.manager) == 3) {
            LocalPhotoRecommendManager.handleSpecialEventCard(this.manager, this.card);
        } else if (LocalPhotoRecommendManager.isNeedTriggerDailyConfig(this.manager, this.card.start_time, this.card.end_time)) {
            // Loaded before either scan starts, using the manager's scan-day count.
            LocalPhotoUploadRecordManager.getInstance().loadRecords(LocalPhotoRecommendManager.getScanDays(this.manager));
            if (LocalPhotoRecommendManager.getYyType(this.manager) == 1) {
                if (LocalPhotoRecommendManager.isTodayInLastYearScanEnabled(this.manager)) {
                    LocalPhotoRecommendManager.scanTodayInLastYear(this.manager, this.card.start_time, this.card.end_time);
                } else {
                    // With the last-year scan disabled, the manager is marked idle and its type
                    // cleared so no stale type 1 remains.
                    LocalPhotoRecommendManager.setScanning(this.manager, false);
                    LocalPhotoRecommendManager.setYyType(this.manager, -1);
                    QZLog.i("LocalPhotoRecommendManager", "【feeds】wns closed NNJR(today in last year) Scan in Feeds!");
                }
            } else if (LocalPhotoRecommendManager.isFestivalScanEnabled(this.manager)) {
                LocalPhotoLoader.getInstance().requestPhotosInRange(LocalPhotoRecommendManager.getFestivalLoadListener(this.manager), this.card.start_time, this.card.end_time);
            } else {
                LocalPhotoRecommendManager.setScanning(this.manager, false);
                LocalPhotoRecommendManager.setYyType(this.manager, -1);
                QZLog.i("LocalPhotoRecommendManager", "【feeds】wns closed Festival Scan in Feeds!");
            }
        } else {
            // The card fails the trigger check, so the same idle reset as the disabled branches
            // applies.
            LocalPhotoRecommendManager.setScanning(this.manager, false);
            LocalPhotoRecommendManager.setYyType(this.manager, -1);
        }
    }
}
