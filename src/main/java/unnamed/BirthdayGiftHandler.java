/*
 * Receives result messages on an Android Handler and unpacks each into a QZoneResult. For the
 * result code 1000004 it posts a BirthdayGiftResultRunnable back onto this same handler, which
 * passes the result to the processor with the view, gift and index captured at construction. Other
 * codes get only the base handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;

import mqq.app.MobileQQ;

public class BirthdayGiftHandler
        extends Handler {
    /**
     * Package-visible so BirthdayGiftResultRunnable can read these four values when it runs.
     */
    final BaseFeedClickProcessor processor;
    final View view;
    final FriendBirthdayGift gift;
    final int index;

    public BirthdayGiftHandler(BaseFeedClickProcessor processor, View view, FriendBirthdayGift gift, int index) {
        this.processor = processor;
        this.view = view;
        this.gift = gift;
        this.index = index;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void handleMessage(final Message message) {
        super.handleMessage(message);
        final QZoneResult unpack = QZoneResult.unpack(message);
        int what = unpack.what;
        // Only this code is acted on. Posting rather than calling inline means the result is
        // delivered in a later pass of this handler's looper.
        if (what == 1000004) {
            this.post(new BirthdayGiftResultRunnable(this, unpack));
        }
    }
}
