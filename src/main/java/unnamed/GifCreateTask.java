/*
 * Runs one GIF scan-and-save pass on whichever thread executes it; run never reads the stored
 * manager.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoCreateGifUtil;
import com.syteria.util.LocalPhotoRecommendManager;

import mqq.app.MobileQQ;

public class GifCreateTask
        implements Runnable
{
    final LocalPhotoRecommendManager manager;

    public GifCreateTask(LocalPhotoRecommendManager paramLocalPhotoRecommendManager)
    {
        this.manager = paramLocalPhotoRecommendManager;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run()
    {
        // A new LocalPhotoCreateGifUtil is made on each run, so no state in the util object
        // carries from one run to the next.
        new LocalPhotoCreateGifUtil().scanAndSaveGifs();
    }
}
