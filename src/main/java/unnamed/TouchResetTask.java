/*
 * Runnable posted by FullScreenTouchListener after a single tap. It toggles the collapsed state of
 * the owner's video view, and the listener removes it on the next counted down.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class TouchResetTask implements Runnable {
    final FullScreenTouchListener owner;

    TouchResetTask(FullScreenTouchListener listener) {
       if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
           MobileQQ.class.getName();
       }
       this.owner = listener;
    }

    @Override
    public void run() {
        QzoneVideoRecommendFullScreenVideoView.toggleCollapseFromView(owner.videoView);
    }
}
