/*
 * Asks the WebSo service singleton to preload the given URL, passing null as the second argument;
 * the tab activity is stored, but run reads only the URL.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodTabActivity;
import com.tencent.mobileqq.webview.webso.WebSoService;

import mqq.app.MobileQQ;

public class WebSoPreloadTask implements Runnable {
   final QZonePublishMoodTabActivity activity;
   final String url;

   public WebSoPreloadTask(QZonePublishMoodTabActivity activity, String url) {
      this.activity = activity;
      this.url = url;
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public void run() {
      WebSoService.getInstance().preload(this.url, null);
   }
}
