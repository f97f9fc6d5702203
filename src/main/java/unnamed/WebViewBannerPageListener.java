/*
 * Clears a web-view banner's loading state when its page finishes loading, and logs a debug line
 * when verbose logging is on.
 */
package unnamed;

import com.syteria.component.banner.WebViewBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.webviewwrapper.IWebviewListener;

import mqq.app.MobileQQ;

public class WebViewBannerPageListener
  implements IWebviewListener
{
  final WebViewBanner banner;

  public WebViewBannerPageListener(WebViewBanner paramWebViewBanner)
  {
    this.banner = paramWebViewBanner;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onPageFinished()
  {
    // The loading flag is cleared on every finish event, not only the first one.
    WebViewBanner.setLoading(this.banner, false);
    // The debug line is written only at color log level.
    if (QZLog.isColorLevel())
      QZLog.d("WebViewBanner", 2, "WebViewBanner onPageFinished");
  }
}
