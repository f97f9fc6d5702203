/*
 * Hides the floating window's play view with GONE, leaving it attached with its state kept, unlike
 * the full teardown in ClosePlayWindowRunnable.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class HideWindowPlayViewRunnable implements Runnable {
   public HideWindowPlayViewRunnable() {
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }
   }

   public void run() {
      // There is no null check here, so the manager must still hold a play view when this runs.
      QzoneVideoWindowPlayManager.getPlayView().setVisibility(View.GONE);
   }
}
