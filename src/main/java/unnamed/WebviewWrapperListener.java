/*
 * Relays page-finished events from the plugin loader to an outer listener and records the load end
 * time on the wrapper's plugin.
 */
package unnamed;

import android.view.View;
import cooperation.qzone.webviewwrapper.IWebviewListener;

class WebviewWrapperListener
  implements WebViewPageListener
{
  final QzoneWebviewWrapper wrapper;
  final IWebviewListener listener;

  WebviewWrapperListener(QzoneWebviewWrapper paramQzoneWebviewWrapper, IWebviewListener paramIWebviewListener)
  {
    this.wrapper = paramQzoneWebviewWrapper;
    this.listener = paramIWebviewListener;
  }

  public void onPageFinished()
  {
    // 0 is View.VISIBLE, so the view is revealed and the outer listener told only while the view
    // is still hidden, normally on the first finish.
    if (this.wrapper.webView.getVisibility() != 0)
    {
      this.wrapper.webView.setVisibility(View.VISIBLE);
      if (this.listener != null)
        this.listener.onPageFinished();
    }
    if (this.wrapper.qzoneShowPlugin != null)
      if ((this.wrapper.qzoneShowPlugin.loadEndTime <= 0L) || (this.wrapper.qzoneShowPlugin.loadEndTime < this.wrapper.qzoneShowPlugin.minLoadTime))
        this.wrapper.qzoneShowPlugin.loadEndTime = System.currentTimeMillis();
  }
}
