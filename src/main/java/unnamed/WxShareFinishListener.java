/*
 * Finishes the given activity on any WX share response, logs it, then removes itself as an
 * observer from the shared helper so repeat responses are not handled.
 */
package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.util.QZLog;

final class WxShareFinishListener implements WXShareFromQZHelper.WXShareListener {
   WxShareFinishListener(Activity activity) {
      this.activity = activity;
   }

   public void onWXShareResp(BaseResp resp) {
      if(!this.activity.isFinishing()) {
         this.activity.finish();
      }

      QZLog.i("QZoneFamousShareHandler", 4, "------share to wx over,finish QZoneTranslucentActivity");
      WXShareFromQZHelper.getInstance().removeObserver(this);
   }

   final Activity activity;
}
