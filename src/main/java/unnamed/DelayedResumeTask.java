/*
 * Runnable that toggles the collapsed state of the full-screen video view held by a
 * PlayInfoListener. It reads the owner's view at run time, not at construction.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class DelayedResumeTask implements Runnable {
    final PlayInfoListener owner;
    DelayedResumeTask(PlayInfoListener listener) {
       if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
           MobileQQ.class.getName();
       }
       this.owner = listener;
    }

    @Override
    public void run() {
        QzoneVideoRecommendFullScreenVideoView.toggleCollapseFromView(this.owner.view);
    }
}
