/*
 * Works out whether the user has any local GIFs and stores that flag on the activity. Results from
 * the scanner database are checked first. The cached GIF groups from LocalPhotoCreateGifUtil are
 * read only when those results are null or empty.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.LocalGifScanner;
import com.syteria.util.LocalPhotoCreateGifUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class GifScanRunnable implements Runnable {
    final QZonePublishMoodActivity activity;

    public GifScanRunnable(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        ArrayList list = LocalGifScanner.getFromDb();
        if (list != null && !list.isEmpty()) {
            // Returning here skips the cache lookup, which would build a helper object and read
            // its cached groups.
            QZonePublishMoodActivity.setHasLocalGif(this.activity, true);
            return;
        }
        LocalPhotoCreateGifUtil localPhotoCreateGifUtil = new LocalPhotoCreateGifUtil();
        ArrayList cachedList = localPhotoCreateGifUtil.getCachedGifGroups();
        if (cachedList != null && !cachedList.isEmpty()) {
            QZonePublishMoodActivity.setHasLocalGif(this.activity, true);
        } else {
            // Setting false here clears a true flag left by an earlier run.
            QZonePublishMoodActivity.setHasLocalGif(this.activity, false);
        }
    }
}
