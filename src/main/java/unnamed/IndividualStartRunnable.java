/*
 * Runnable that hides the wrapped video's control view when run; unlike the runnable that shows
 * the controls, it leaves startPending untouched.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.IndividualAutoVideo;

import mqq.app.MobileQQ;

public class IndividualStartRunnable implements Runnable {
    final IndividualAutoVideo video;

    public IndividualStartRunnable(IndividualAutoVideo individualAutoVideo) {
        this.video = individualAutoVideo;
        // Dalvik verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        this.video.controlView.hide();
    }
}
