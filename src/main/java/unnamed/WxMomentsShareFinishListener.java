/*
 * Finishes the given activity once a WX moments share response arrives, ignoring its content, logs
 * the event, and removes itself from the shared helper so it fires at most once.
 */
package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.util.QZLog;

final class WxMomentsShareFinishListener implements WXShareFromQZHelper.WXShareListener {
   WxMomentsShareFinishListener(Activity activity) {
      this.activity = activity;
   }

   public void onWXShareResp(BaseResp resp) {
      if(!this.activity.isFinishing()) {
         this.activity.finish();
      }

      QZLog.i("QZoneFamousShareHandler", 4, "-----share to wx pengyouquan over,finish QZoneTranslucentActivity");
      WXShareFromQZHelper.getInstance().removeObserver(this);
   }

   final Activity activity;
}
