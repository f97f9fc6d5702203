/*
 * Posted by PicSmartInfoRunnable after its labeling pass; running it calls onPicSmartInfoDone on
 * the owner's listener, read at run time, which the owner checks for null before posting this
 * runnable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PicSmartInfoCallbackRunnable implements Runnable {
    final PicSmartInfoRunnable owner;

    PicSmartInfoCallbackRunnable(PicSmartInfoRunnable picSmartInfoRunnable) {
        this.owner = picSmartInfoRunnable;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.listener.onPicSmartInfoDone();
    }
}
