/*
 * Built with a cover and a BaseVideoCover$PicListener. Run only calls invalidate on the cover,
 * which marks it for redraw instead of drawing at once.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoCover$PicListener;

import mqq.app.MobileQQ;

public class PicInvalidateTask implements Runnable {
    final BaseVideoCover$PicListener listener;
    final BaseVideoCover cover;

    public PicInvalidateTask(BaseVideoCover$PicListener listener, BaseVideoCover cover) {
        this.listener = listener;
        this.cover = cover;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        cover.invalidate();
    }
}
