/*
 * Finishes the handler's outer activity when a WX share response arrives, whatever the response
 * holds, then logs. It unregisters itself from the shared helper so later responses no longer
 * reach it.
 */
package unnamed;

import com.syteria.misc.web.QZoneFamousShareHandler$7;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.util.QZLog;

public class FamousShareWxFinishListener implements WXShareFromQZHelper.WXShareListener {
   public FamousShareWxFinishListener(QZoneFamousShareHandler$7 handler) {
      this.handler = handler;
   }

   public void onWXShareResp(BaseResp resp) {
      // The isFinishing check avoids finishing an activity already closing.
      if(!handler.this$0.activity.isFinishing()) {
         handler.this$0.activity.finish();
      }

      QZLog.i("QZoneFamousShareHandler", 4, "------share to wx over,finish QZoneTranslucentActivity");
      WXShareFromQZHelper.getInstance().removeObserver(this);
   }

   final QZoneFamousShareHandler$7 handler;
}
