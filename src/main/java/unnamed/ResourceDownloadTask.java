/*
 * Starts a fixed batch of six resource fetches: one zip drawable by URL through
 * ZipResDownloadManager, then five named resources through ResDownloadManger. No return value is
 * read, so completion is neither awaited nor checked here. The preloader field is never used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syteria.app.ResourcePreloader;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.ZipResDownloadManager;

import cooperation.qzone.util.ResDownloadManger;

import mqq.app.MobileQQ;

public class ResourceDownloadTask implements Runnable {
    final ResourcePreloader preloader;

    public ResourceDownloadTask(ResourcePreloader resourcePreloader) {
        this.preloader = resourcePreloader;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        ZipResDownloadManager.getInstance().getDrawableAsync("http://static.example/qzone/phone/n/QQ-Qzone-Android/qzone_yellow_icon_v4.zip", -1, "qzone_ys_huangzuan", null);
        ResDownloadManger.getInstance().downloadResource(1, "qzone_feed_theme_album_baby_age_0", null, null);
        ResDownloadManger.getInstance().downloadResource(2, "qzone_cover_weather_belowzero", null, null);
        ResDownloadManger.getInstance().downloadResource(3, "qzone_cover_lunar_calendar", null, null);
        ResDownloadManger.getInstance().downloadResource(8, "qzone_skin_feed_icon_edit", null, null);
        // Only the last resource gets decode options. RGB_565 uses 2 bytes per pixel and no alpha,
        // where ARGB_8888 uses 4. If these options are used when decoding, an 800x600 image takes
        // 960,000 bytes instead of 1,920,000.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        ResDownloadManger.getInstance().downloadResource(7, "qzone_album_recent_loading_img", null, options);
    }
}
