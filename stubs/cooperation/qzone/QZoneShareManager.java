// Stand-in for the host app (cooperation.qzone.QZoneShareManager): sharing into the space. The share screen is the plug-in's publish screen; image uploads go to the host's servers, which are not here, so they fail.
package cooperation.qzone;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;

public class QZoneShareManager {

    public interface ShareResultCallBack {
        void onShareResult(boolean success, int returnCode, String message);
    }

    /** The result of the last failed upload. */
    public static int QZONE_UPLOAD_FAIL_RESULT_CODE;
    public static String QZONE_UPLOAD_FAIL_RESULT_TEXT;

    /** Opens the publish screen with the shared title, summary, images and link. */
    public static boolean shareToQzone(Activity activity, String shareUrl, QZoneShareData data, ShareResultCallBack callBack, int requestCode) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(activity, QZoneHelper.PUBLISH_MOOD_ACTIVITY));
        intent.putExtra("share_url", shareUrl);
        if (data != null) {
            intent.putExtra("title", data.mTitle);
            intent.putExtra("summary", data.mSummary);
            intent.putStringArrayListExtra("image_urls", data.mImageUrls);
            intent.putExtra("target_url", data.targetUrl);
            intent.putExtra("share_uin", data.shareUin);
            intent.putExtra("from", data.from);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (RuntimeException e) {
            if (callBack != null) {
                callBack.onShareResult(false, -1, e.getMessage());
            }
            return false;
        }
    }

    /** Uploads the images and returns their new addresses; with no upload server the list comes back unchanged. */
    public static ArrayList uploadImages(ArrayList imageUrls, String uin, String sKey, String type) {
        QZONE_UPLOAD_FAIL_RESULT_CODE = -1;
        QZONE_UPLOAD_FAIL_RESULT_TEXT = "no upload service";
        return imageUrls == null ? new ArrayList() : new ArrayList(imageUrls);
    }
}
