/*
 * Runnable that loads upload records for the manager's scan-day count and then requests local
 * photos from a window ending at tomorrow's window start, delivered to the recent-load listener.
 */
package com.syteria.misc.localphoto.mgr;

import java.util.Calendar;

import unnamed.LocalPhotoConstants;
import unnamed.LocalPhotoLoader;
import unnamed.LocalPhotoRecommendManager;
import unnamed.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoUploadRecordManager;

public class LocalPhotoRecommendManager$6 implements Runnable {
    final LocalPhotoRecommendManager manager;

    public LocalPhotoRecommendManager$6(LocalPhotoRecommendManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        int days = LocalPhotoRecommendManager.getScanDays(this.manager);
        LocalPhotoUploadRecordManager.getInstance().loadRecords(days);
        // Range runs from (days - 1) days ago up to tomorrow
        Calendar c = Calendar.getInstance();
        // Field 5 is Calendar.DATE; with days = 7 this moves back 6 days, so the range, counting
        // today, spans 7 days.
        c.add(5, (days * -1) + 1);
        // Milliseconds are divided by 1000 because getWindowStartTime takes seconds; both ends are
        // snapped to a window start the same way.
        long start = LocalPhotoRecommendUtil.getWindowStartTime(c.getTimeInMillis() / 1000, 1, LocalPhotoConstants.WINDOW_TYPE);
        c = Calendar.getInstance();
        c.add(5, 1);
        long stop = LocalPhotoRecommendUtil.getWindowStartTime(c.getTimeInMillis() / 1000, 1, LocalPhotoConstants.WINDOW_TYPE);
        LocalPhotoLoader.getInstance().requestPhotosInRange(LocalPhotoRecommendManager.getRecentLoadListener(this.manager), start, stop);
    }
}
