/*
 * Stateless task that asks QzoneVideoWindowPlayManager to refresh the floating window player, so
 * the refresh can be posted or delayed as a Runnable.
 */
package unnamed;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class WindowPlayRefreshRunnable implements Runnable {
   public WindowPlayRefreshRunnable() {
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      QzoneVideoWindowPlayManager.refreshWindowPlay();
   }
}
