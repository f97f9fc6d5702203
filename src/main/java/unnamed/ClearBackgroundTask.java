/*
 * Holds one BaseVideo; run sets that view's background to null, so clearing the background can be
 * queued as a task instead of done at once.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

public class ClearBackgroundTask implements Runnable {
    final BaseVideo video;

    public ClearBackgroundTask(BaseVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        video.setBackground(null);
    }
}
