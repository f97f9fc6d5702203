/*
 * Holds a banner title and URL until the webview wrapper signals that its classes are loaded. It
 * then posts BannerShowTask to the activity's UI thread to dispatch the banner.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import cooperation.qzone.webviewwrapper.IWebviewOnClassLoaded;

import mqq.app.MobileQQ;

public class WebviewLoadedCallback
  implements IWebviewOnClassLoaded
{
  final QZoneFriendFeedActivity activity;
  final String bannerTitle;
  final String bannerUrl;

  public WebviewLoadedCallback(QZoneFriendFeedActivity paramQZoneFriendFeedActivity, String paramString1, String paramString2)
  {
    this.activity = paramQZoneFriendFeedActivity;
    this.bannerTitle = paramString1;
    this.bannerUrl = paramString2;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onLoadClassFinish()
  {
    // runOnUiThread runs the task at once if already on the UI thread and otherwise queues it, so
    // the dispatch always happens there.
    this.activity.runOnUiThread(new BannerShowTask(this));
  }
}
