/*
 * Download entry point. URLs that ImageEnvImpl.isAvatarUrl accepts are turned into a key, recorded
 * in retryInfos, broadcast and optionally retried after a configured delay. All other URLs go to
 * networkDownloader with downloadListener.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.app.ImageEnvImpl.RetryInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.broadcast.BroadcastManager;
import com.tencent.component.media.IDownloader;
import com.tencent.component.media.ImageManagerEnv;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class ImageEnvDownloader implements IDownloader {

    final ImageEnvImpl imageEnv;

    public ImageEnvDownloader(ImageEnvImpl imageEnv)
    {
        this.imageEnv = imageEnv;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void download(String url, String content, boolean proxy) {
        // 头像地址：去掉前缀后记录重试信息并广播，稍后重试
        if (ImageEnvImpl.isAvatarUrl(url)) {
           ImageEnvImpl.runRegisterHeadReceiver(imageEnv, ImageManagerEnv.getAppContext());

            ArrayList<String> args = new ArrayList<String>();
            String mKey = url.substring("avatar://".length());
            args.add(mKey);
            RetryInfo ri = new RetryInfo();
            ri.lastRetryTime = System.currentTimeMillis();
            ri.retryCount = 0;
            // A repeat request for the same key replaces its RetryInfo, resetting the count to 0
            // and the time to now.
            imageEnv.retryInfos.put(mKey, ri);

            BroadcastManager.getInstance().sendBroadcast(args);

            // When the setting is absent it defaults to 0; 0 or a negative value schedules no
            // retry, while a positive value posts an ImageEnvRetryTask for the same key list after
            // that delay.
            int mDelay = QzoneConfig.getInstance().getConfig("QZoneSetting", "ImageRetryDelay", 0);
            if(mDelay > 0)
            {
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(new ImageEnvRetryTask(this,args),mDelay);
            }
        } else {
            // With no network downloader set, non-avatar requests are dropped without notice.
            if (imageEnv.networkDownloader != null) {
                imageEnv.networkDownloader.download(url, content, proxy, imageEnv.downloadListener);
            }
        }
    }


    @Override
    public void cancel(String url) {
        if (imageEnv.networkDownloader != null) {
            imageEnv.networkDownloader.cancel(url, null);
        }
    }
}
