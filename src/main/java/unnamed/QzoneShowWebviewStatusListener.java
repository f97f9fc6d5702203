package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.webview.QzoneWebViewBaseBuilder;

import cooperation.qzone.webviewwrapper.IWebviewListener;

import mqq.app.MobileQQ;

/**
 * Makes the wrapper's hidden web view visible on a finished page and records when the plugin load
 * finished.
 */
class QzoneShowWebviewStatusListener
  implements QzoneWebViewBaseBuilder.WebviewStatusListener
{
  final QzoneShowWebviewWrapper wrapper;
  final IWebviewListener listener;

  QzoneShowWebviewStatusListener(QzoneShowWebviewWrapper paramQzoneShowWebviewWrapper, IWebviewListener paramIWebviewListener)
  {
    this.wrapper = paramQzoneShowWebviewWrapper;
    this.listener = paramIWebviewListener;
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onPageFinished()
  {
    // The listener is called only when the view goes from hidden to visible,
    // not on every finish.
    if (this.wrapper.webView.getVisibility() != View.VISIBLE)
    {
      this.wrapper.webView.setVisibility(View.VISIBLE);
      if (this.listener != null)
        this.listener.onPageFinished();
    }
    // A finish time that is unset (<= 0) or older than startTime is replaced. A valid one is kept.
    if ((this.wrapper.jsPlugin != null) && ((this.wrapper.jsPlugin.loadFinishTime <= 0L) || (this.wrapper.jsPlugin.loadFinishTime < this.wrapper.jsPlugin.startTime)))
      this.wrapper.jsPlugin.loadFinishTime = System.currentTimeMillis();
  }
}
