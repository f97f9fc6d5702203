/*
 * Runnable that, when run, shows the wrapped video's control view and then clears the video's
 * startPending flag, writing the video's fields directly.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideo;

import mqq.app.MobileQQ;

public class IndividualResetRunnable implements Runnable {
    final IndividualAutoVideo video;

    public IndividualResetRunnable(IndividualAutoVideo individualAutoVideo) {
        this.video = individualAutoVideo;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.video.controlView.show();
        // Cleared only after show() has been called on the control view.
        this.video.startPending = false;
    }
}
