/*
 * Each run calls LiveVideoUtil's static live video preload, and it takes nothing from the listener
 * it stores.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.modularization.LiveVideoUtil;

import mqq.app.MobileQQ;

class LiveVideoShowTask implements Runnable {
    final RightContainerClickListener owner;

    LiveVideoShowTask(RightContainerClickListener listener) {
        this.owner = listener;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        LiveVideoUtil.preloadLiveVideo();
    }
}
