/*
 * Deferred task, scheduled by DropMenuCustomClickListener for actiontype 41, that posts a
 * WriteOperation event with code 38 carrying the captured feed's key. It keeps a reference to the
 * scheduling listener, which run does not read.
 */
package unnamed;

import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

class WriteOperationRunnable implements Runnable {
    final BusinessFeedData feedData;
    final DropMenuCustomClickListener owner;

    WriteOperationRunnable(DropMenuCustomClickListener dropmenucustomclicklistener, BusinessFeedData businessfeeddata) {
        owner = dropmenucustomclicklistener;
        feedData = businessfeeddata;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run() {
        // The key is read when the task runs, not when it is scheduled, so it reflects the feed
        // after the delay.
        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feedData.getFeedCommInfo().feedskey});
    }
}
