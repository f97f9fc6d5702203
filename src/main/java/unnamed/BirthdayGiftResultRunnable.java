/*
 * Deferred step posted by BirthdayGiftHandler. When run, it forwards the handler's processor,
 * view, gift and index with one unpacked QZoneResult to BaseFeedClickProcessor.invokeGiftResult.
 */
package unnamed;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class BirthdayGiftResultRunnable implements Runnable
{
    final BirthdayGiftHandler handler;
    final QZoneResult result;

    BirthdayGiftResultRunnable(final BirthdayGiftHandler handler, final QZoneResult result) {
        this.handler = handler;
        this.result = result;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The handler's fields are read at run time, but they are final, so they hold the values
        // given to the handler's constructor.
        BaseFeedClickProcessor.invokeGiftResult(this.handler.processor, this.handler.view, this.handler.gift, this.handler.index, this.result);
    }
}
