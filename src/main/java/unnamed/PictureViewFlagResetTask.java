/*
 * Runnable that sets the controller's isDelayFinished flag to true when run; it only ever sets the
 * flag to true and never clears it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.business.BasePicureViewController;

import mqq.app.MobileQQ;

public class PictureViewFlagResetTask implements Runnable
{
    public PictureViewFlagResetTask(BasePicureViewController paramBasePicureViewController)
    {
        this.controller = paramBasePicureViewController;
        // Dalvik class pre-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run()
    {
        this.controller.isDelayFinished = true;
    }

    final BasePicureViewController controller;
}
