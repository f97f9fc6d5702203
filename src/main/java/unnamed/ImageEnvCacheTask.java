/*
 * Wraps a retry so it can be handed to a thread or handler: when run, it passes its ImageEnvImpl
 * and list to ImageEnvImpl.runRetryDownloads.
 */
package unnamed;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class ImageEnvCacheTask implements Runnable {

    final ImageEnvImpl imageEnv;
    final ArrayList list;

    public ImageEnvCacheTask(ImageEnvImpl imageEnv,ArrayList list)
    {
        this.imageEnv = imageEnv;
        this.list = list;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        ImageEnvImpl.runRetryDownloads(imageEnv,list);
    }
}
