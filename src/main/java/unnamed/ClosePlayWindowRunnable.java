/*
 * Tears down the floating window player through QzoneVideoWindowPlayManager's static state. It
 * stops pending handler work, releases and detaches the play view, and unhooks the video managers.
 * It then resets the manager's fields to their closed values, so a later open starts from empty
 * state.
 */
package unnamed;

import android.view.WindowManager;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.commoncode.module.windowplay.widget.QzoneVideoWindowPlayView;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import java.util.List;

import mqq.app.MobileQQ;

public final class ClosePlayWindowRunnable implements Runnable {
   public ClosePlayWindowRunnable() {
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // Does nothing unless both the root view and the play view exist, so running it twice, or
      // before any window was opened, leaves everything as it is.
      if(QzoneVideoWindowPlayManager.getRootView() != null && QzoneVideoWindowPlayManager.getPlayView() != null) {
         // Drops queued what==1 messages first, so none of them runs against the play view that is
         // being released.
         QzoneVideoWindowPlayManager.getHandler().removeMessages(1);
         QzoneVideoWindowPlayManager.getPlayView().release();
         QzoneVideoWindowPlayManager.getRootView().removeView(QzoneVideoWindowPlayManager.getPlayView());
         BaseVideoManager.getFeedVideoManager().setVideoPlayInfoListener((BaseVideoManager.VideoPlayInfoListener)null);
         BaseVideoManager.getVideoManager().setWindowPlaying(false);
         // The play view reference is cleared only after removeView above has used it.
         QzoneVideoWindowPlayManager.setPlayView((QzoneVideoWindowPlayView)null);
         QzoneVideoWindowPlayManager.setWindowList((List)null);
         QzoneVideoWindowPlayManager.setWindowManager((WindowManager)null);
         QzoneVideoWindowPlayManager.setPlayUrl("");
         QzoneVideoWindowPlayManager.setRefreshing(false);
         QzoneVideoWindowPlayManager.windowShowing = false;
         QzoneVideoWindowPlayManager.pendingRefresh = false;
         // The orientation listener is optional; it is disabled before being dropped so it stops
         // receiving orientation callbacks.
         if(QzoneVideoWindowPlayManager.getOrientationListener() != null) {
            QzoneVideoWindowPlayManager.getOrientationListener().disable();
            QzoneVideoWindowPlayManager.setOrientationListener((PlayWindowOrientationListener)null);
         }
      }

   }
}
