/*
 * Collects up to nine image files from a list of local paths or network URLs and hands them to
 * WXShareFromQZHelper, using the application context. A network URL is resolved to a file through
 * ImageLoader, and a local path is used as a file directly.
 */
package unnamed;

import android.webkit.URLUtil;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.media.image.ImageLoader;

import cooperation.qzone.share.WXShareFromQZHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class WxShareRunnable implements Runnable {
    final QZonePublishMoodActivity activity;
    final ArrayList imagePaths;

    public WxShareRunnable(QZonePublishMoodActivity activity, ArrayList imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        ArrayList<String> imgUrlList = this.imagePaths;
        // A null or empty list shares nothing.
        if (imgUrlList != null && imgUrlList.size() != 0) {
            ArrayList<File> imgPaths = new ArrayList<>();
            Iterator it = imgUrlList.iterator();
            while (it.hasNext()) {
                String tempStr = (String) it.next();
                if (URLUtil.isNetworkUrl(tempStr)) {
                    // A network image is included only if ImageLoader returns an existing file for
                    // it; otherwise it is dropped without notice.
                    File f = ImageLoader.getInstance().getImageFile(tempStr);
                    if (f != null && f.exists()) {
                        imgPaths.add(f);
                    }
                } else {
                    // Local paths are added without checking that the file exists.
                    imgPaths.add(new File(tempStr));
                }
                // The cap counts added files, not inputs, so skipped URLs take no slots. With 12
                // inputs of which 2 URLs do not resolve, 9 files are still collected.
                if (imgPaths.size() >= 9) {
                    break;
                }
            }
            // Passes the application context rather than the activity.
            WXShareFromQZHelper.getInstance().shareImages(BaseApplicationImpl.getContext(), imgPaths);
        }
    }
}
