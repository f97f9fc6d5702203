package com.syteria.business.share;

import android.app.Activity;

import com.tencent.component.media.image.ImageLoader;

import unnamed.ArkShareData;
import unnamed.ShareData;
import unnamed.ShareExtraData;
import unnamed.ShareImageTask;
import unnamed.WeixinShareHelper;

/**
 * Shares a feed out of the app. WeChat shares go through WeixinShareHelper; QQ ark cards and
 * QQ video shares need the host app, which is not here, so they share nothing and return false.
 */
public class ShareUtils {

    public static boolean shareArk(Activity activity, ArkShareData shareData, int requestCode) {
        return false;
    }

    /**
     * A share to a QQ chat goes through the host's QQ share, which is not here.
     */
    public static boolean shareToQQ(Activity activity, QQShareData shareData, int requestCode) {
        return false;
    }

    /** What a share to a QQ chat shows: title, summary, image and target url, as the host's share reads them. */
    public static class QQShareData {
        public String imageUrl;
        public int shareType;
        public String appId;
        public int shareMode;
        public String title;
        public String summary;
        public String sourceName;
        public boolean fromQZone;
        public String targetUrl;
        public int displayMode;
        public int appNameMode;
        public String appName;
        public boolean autoOpen;
    }

    /**
     * A tap on a share target of a share panel; the host's share counts it, and it is not here.
     */
    public static void onQQShareClick() {
    }

    public static void onWechatShareClick() {
    }

    public static void onWechatCircleShareClick() {
    }

    public static boolean shareVideo(Activity activity, ShareExtraData shareData, int requestCode) {
        return false;
    }

    /**
     * A web page share: flag 12 to a chat, any other value to the timeline.
     */
    public static boolean shareToWeixin(Activity activity, int flag, ShareData shareData) {
        return WeixinShareHelper.shareToWeixin(activity, flag, shareData, 0);
    }

    /**
     * Ends a cover image load that is still running when the wait is over: the load is cancelled
     * and the share goes out without the image. A task that already shared ignores it.
     */
    public static class CancelRunnable implements Runnable {
        final Object owner;
        final ShareImageTask task;
        final ImageLoader.Options options;

        public CancelRunnable(Object owner, ShareImageTask task, ImageLoader.Options options) {
            this.owner = owner;
            this.task = task;
            this.options = options;
        }

        @Override
        public void run() {
            if (task.loading) {
                return;
            }
            ImageLoader.getInstance().cancel(task.h5Url, task, options);
            task.onImageCanceled(task.h5Url, options);
        }
    }
}
