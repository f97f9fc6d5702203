package unnamed;

import android.graphics.Bitmap;

import com.tencent.mobileqq.util.BitmapManager;

import cooperation.qzone.share.WXShareFromQZHelper;

/**
 * The WeChat share a ShareImageTask starts once its cover image has loaded, failed or been
 * cancelled. Without a usable image the default thumbnail is sent.
 */
public class WeixinImageShareTask implements Runnable {
    final ShareImageTask task;
    final Bitmap bitmap;
    final boolean success;

    public WeixinImageShareTask(ShareImageTask task, Bitmap bitmap, boolean success) {
        this.task = task;
        this.bitmap = bitmap;
        this.success = success;
    }

    @Override
    public void run() {
        if (ShareImageTask.getCallback(task) != null) {
            ShareImageTask.getCallback(task).dismiss();
        }
        Bitmap thumb = bitmap;
        if (!success && (thumb == null || thumb.isRecycled())) {
            thumb = BitmapManager.decodeResource(ShareImageTask.getActivity(task).getResources(), 2130843151);
        }
        WXShareFromQZHelper helper = ShareImageTask.getShareHelper(task);
        helper.addObserver(new WeixinShareToastListener());
        int scene = ShareImageTask.getScene(task);
        // As in WeixinShareHelper.shareToWeixin: share type 1 to a chat sends a mini program card.
        if (task.shareType != 1 || scene != 0) {
            helper.shareWebPage(ShareImageTask.getTitle(task), thumb, ShareImageTask.getSummary(task), ShareImageTask.getImageUrl(task), scene);
        } else {
            helper.shareMiniProgram(ShareImageTask.getTitle(task), thumb, ShareImageTask.getSummary(task), ShareImageTask.getImageUrl(task),
                    task.shareData.wxMiniProgramPath, task.shareData.wxMiniProgramId, task.shareData.wxMiniProgramShareKey, scene);
        }
    }
}
