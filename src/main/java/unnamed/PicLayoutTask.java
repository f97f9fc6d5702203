/*
 * Built with a cover and a BaseVideoCover$PicListener. Run only calls requestLayout on the cover,
 * which schedules a new measure and layout pass instead of laying out at once.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover$PicListener;

import mqq.app.MobileQQ;

public class PicLayoutTask implements Runnable {
    final BaseVideoCover$PicListener listener;
    final BaseVideoCover cover;

    public PicLayoutTask(BaseVideoCover$PicListener listener, BaseVideoCover cover) {
        this.listener = listener;
        this.cover = cover;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        cover.requestLayout();
    }
}
