/*
 * When the banner's page finishes loading, clears the banner's loading flag and writes a debug
 * line, but only at develop log level.
 */
package unnamed;

import com.syteria.component.banner.WebViewBanner;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.webviewwrapper.IWebviewListener;

public class WebViewBannerListener
  implements IWebviewListener
{
  final WebViewBanner banner;

  public WebViewBannerListener(WebViewBanner paramWebViewBanner)
  {
    this.banner = paramWebViewBanner;
  }

  public void onPageFinished()
  {
    WebViewBanner.setLoading(this.banner, false);
    if (QZLog.isDevelopLevel())
      QZLog.d("WebViewBanner", 2, "WebViewBanner onPageFinished");
  }
}
