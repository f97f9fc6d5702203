/*
 * Shares content to WeChat; the QQ and QZone entry points return false without doing anything.
 * shareToWeixin first checks that WeChat is installed and supports the timeline, and otherwise
 * shows a toast and opens the WeChat detail page. With share data, it builds the link and looks
 * for the share image in the cache or the loader. It then either shares at once or starts an async
 * load whose ShareImageTask finishes the share, with a cancel scheduled ten seconds later. The
 * method returns false on every path.
 */
package unnamed;

import com.syteria.util.image.ImageUtil;
import com.syteria.util.ToastUtil;
import com.tencent.component.media.image.ImageLoader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.syteria.business.share.ShareUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

public class WeixinShareHelper extends ShareUtils {
    public static boolean shareToQQ(Activity activity, ShareExtraData shareExtraData, int i) {
        return false;
    }

    protected static boolean shareToQZone(Activity activity, ShareExtraData shareExtraData, int i) {
        return false;
    }

    public static boolean shareToWeixin(Activity activity, int i, ShareData shareData, int i2) {
        WXShareFromQZHelper instance = WXShareFromQZHelper.getInstance();
        if (!instance.isWXinstalled()) {
            ToastUtil.show("请安装微信后再进行分享");
            WXShareFromQZHelper.jmpWeixinDetail(activity);
        } else if (!instance.isWxSupportTimeLine()) {
            ToastUtil.show("微信版本太低，请下载最新版本");
            WXShareFromQZHelper.jmpWeixinDetail(activity);
        } else if (shareData != null) {
            try {
                String str = shareData.title;
                String str2 = shareData.summary;
                // An empty summary is replaced by a fixed domain text, so the share always has a
                // description.
                if (TextUtils.isEmpty(str2)) {
                    str2 = "m.syteria.com";
                }
                // The g_f parameter is joined with "&" when detailUrl already has a query and with
                // "?" otherwise: "a/b?x=1" becomes "a/b?x=1&g_f=2000000392" and "a/b" becomes
                // "a/b?g_f=2000000392". A null detailUrl throws at contains and ends in the
                // failure toast.
                String str3 = shareData.detailUrl + "&g_f=2000000392";
                if (!shareData.detailUrl.contains("?")) {
                    str3 = shareData.detailUrl + "?g_f=2000000392";
                }
                String str4 = str3;
                // The same 400 by 400 clip options are used for the cache lookup, the direct load
                // and the async load, so they all ask for the same image size.
                ImageLoader.Options options = ImageLoader.Options.obtain();
                options.clipWidth = 400;
                options.clipHeight = 400;
                Drawable drawable = ImageLoader.getInstance().getImageFromCache(shareData.sharePhotoUrl, options);
                Log.d("ShareUtils", "wxshare img:" + drawable + ",url:" + shareData.sharePhotoUrl);
                // On a cache miss the drawable returned by loadImage with no listener is used as
                // is, and it may still be null.
                if (drawable == null) {
                    drawable = ImageLoader.getInstance().loadImage(shareData.sharePhotoUrl, (ImageLoader.ImageLoadListener) null, options);
                }
                Bitmap bitmap;
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    // Drawables that are not BitmapDrawables are converted, since the share calls
                    // take a Bitmap.
                    bitmap = ImageUtil.drawableToBitmap(drawable);
                    QZLog.e("ShareUtils", "wxshare img not bitmapDrawable:" + bitmap + ",url:" + shareData.sharePhotoUrl);
                }
                // 0 shares to a chat, 1 to the timeline
                int i4 = 1;
                // Only share type 12 chooses a chat; every other value chooses the timeline.
                if (i == 12) {
                    i4 = 0;
                }
                // The share runs at once when a usable bitmap exists, or when there is no image
                // URL at all, in which case the bitmap may be null.
                if ((bitmap != null && !bitmap.isRecycled()) || shareData.sharePhotoUrl == null) {
                    // A fresh result listener is registered as an observer before each immediate
                    // share.
                    WeixinShareToastListener wXShareResultListener2 = new WeixinShareToastListener();
                    WXShareFromQZHelper.getInstance().addObserver(wXShareResultListener2);
                    // A mini program is shared only when i2 is 1 and the target is a chat; every
                    // other combination shares a web page.
                    if (i2 != 1 || i4 != 0) {
                        instance.shareWebPage(str, bitmap, str2, str4, i4);
                    } else {
                        instance.shareMiniProgram(str, bitmap, str2, str4, shareData.wxMiniProgramPath, shareData.wxMiniProgramId, shareData.wxMiniProgramShareKey, i4);
                    }
                } else {
                    String config = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastGetSharingPicture", "正在获取图片");
                    // The task carries everything needed to finish the share once the image loads.
                    ShareImageTask shareImageTask = new ShareImageTask(activity, instance, str, str2, str4, i4, null, shareData.sharePhotoUrl, shareData, i2);
                    ImageLoader.getInstance().loadImage(shareData.sharePhotoUrl, shareImageTask, options);
                    // A CancelRunnable for this task is posted 10000 ms later on the shared
                    // "Normal_HandlerThread".
                    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").postDelayed(new ShareUtils.CancelRunnable(null, shareImageTask, options), 10000L);
                    ToastUtil.show(config);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("分享失败", 4);
            }
        }
        return false;
    }
}
