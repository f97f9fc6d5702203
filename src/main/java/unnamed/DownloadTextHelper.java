package unnamed;

import com.syteria.commoncode.module.videorecommend.utils.WeishiHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * The text of a button that leads to an app by its download link: "打开" (open) when an app on the phone
 * takes the link, "下载" (download) otherwise, as FeedRecommAction labels its button.
 */
public class DownloadTextHelper {
    private static DownloadTextHelper instance;

    private DownloadTextHelper() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized DownloadTextHelper getInstance() {
        if (instance == null) {
            instance = new DownloadTextHelper();
        }
        return instance;
    }

    public String getButtonText(String downloadUrl) {
        return WeishiHelper.isSchemeAvailable(downloadUrl) ? "打开" : "下载";
    }
}
