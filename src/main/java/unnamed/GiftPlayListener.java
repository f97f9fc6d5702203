/*
 * Full-screen gift playback listener bound to a feed click processor. Its finish callback has an
 * empty body, and the stored processor is not read here.
 */
package unnamed;

import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.QzoneGiftFullScreenViewController;

import mqq.app.MobileQQ;

public class GiftPlayListener
        implements QzoneGiftFullScreenViewController.GiftFullScreenPlayListener
{
    final BaseFeedClickProcessor processor;

    public GiftPlayListener(BaseFeedClickProcessor processor) {
        this.processor = processor;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Finishing playback triggers no action in this listener.
     */
    public void onPlayFinished() {

    }
}
