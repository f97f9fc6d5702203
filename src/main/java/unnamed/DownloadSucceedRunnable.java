/*
 * Handles a finished image download by re-enabling the select button and logging the URL at level
 * 4. If the activity accepts the image, it refreshes the photo grid and records the callback's
 * picture info, keyed by its pic_url.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

class DownloadSucceedRunnable implements Runnable {
    final ImageDownloadCallback callback;
    final String url;

    DownloadSucceedRunnable(ImageDownloadCallback callback, String url) {
        this.callback = callback;
        this.url = url;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        QZonePublishMoodActivity.getSelectButtonForSuccess(this.callback.activity).setEnabled(true);
        QZLog.log(QZonePublishMoodActivity.getLogTag(), 4, "download succeed, " + this.url);
        // When addDownloadedImage returns false, the grid is not refreshed and no picture info is
        // recorded, but the button stays enabled.
        if (this.callback.activity.addDownloadedImage(this.url)) {
            if (this.callback.activity.photoAdapter != null) {
                this.callback.activity.photoAdapter.notifyDataSetChanged();
            }
            // The key is picInfo.pic_url from the callback, which is read separately from the url
            // passed to this Runnable.
            QZonePublishMoodActivity.getDownloadedPicInfos(this.callback.activity).put(this.callback.picInfo.pic_url, this.callback.picInfo);
        }
    }
}
