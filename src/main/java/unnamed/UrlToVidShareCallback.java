/*
 * Callback for converting a video URL to a vid while sharing. It logs each result, then reports
 * success with the vid, or failure with a null vid, to ShareUtils.notifyVidResult using the stored
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.share.ShareUtils;
import com.syteria.util.QZLog;
import com.tencent.biz.pubaccount.readinjoy.common.ThirdVidoeManager;

import mqq.app.MobileQQ;

public final class UrlToVidShareCallback implements ThirdVidoeManager.UrlToUUIDCallback {
    final Handler handler;

    public UrlToVidShareCallback(Handler handler) {
        this.handler = handler;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void onUuidResult(String url, String vid) {
        QZLog.d("ShareUtils", 2, "shareToQQ: url=" + url + ", vid=" + vid);
        // Null, empty or the word "error" in any letter case counts as failure; for example
        // "ERROR" fails while "abc" succeeds.
        if (TextUtils.isEmpty(vid) || "error".equalsIgnoreCase(vid)) {
            QZLog.e("ShareUtils", "shareToQQ: url to vid (error), url=" + url);
            ShareUtils.notifyVidResult(this.handler, false, "url to vid (error)", null);
            // Returning here keeps the success notice from also being sent, so each result gives
            // exactly one notification.
            return;
        }
        ShareUtils.notifyVidResult(this.handler, true, "url to vid (success)", vid);
    }
}
