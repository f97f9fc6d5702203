/*
 * Stops the adapter's helper when run. The null check turns a task that fires after the helper is
 * gone into a no-op rather than a crash.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$VideoPlayInfoCallback;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HidePlayerTask implements Runnable {
   final QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback;
   final QzoneVideoRecommendListAdapter adapter;

   public HidePlayerTask(QzoneVideoRecommendListAdapter$VideoPlayInfoCallback callback, QzoneVideoRecommendListAdapter adapter) {
      this.callback = callback;
      this.adapter = adapter;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
   }

   @Override
   public void run() {
      if(this.adapter.helper != null) {
         this.adapter.helper.stop();
      }

   }
}
