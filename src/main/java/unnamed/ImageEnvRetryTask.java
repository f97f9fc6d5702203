/*
 * Delayed retry that ImageEnvDownloader posts for avatar keys. When run, it hands the downloader's
 * ImageEnvImpl and the key list to ImageEnvImpl.runRetryDownloads.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class ImageEnvRetryTask implements Runnable
{
    final ImageEnvDownloader owner;
    final ArrayList list;

    ImageEnvRetryTask(ImageEnvDownloader owner,ArrayList list)
    {
        this.owner = owner;
        this.list = list;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }
    @Override
    public void run()
    {
        ImageEnvImpl.runRetryDownloads(owner.imageEnv,list);
    }

}
