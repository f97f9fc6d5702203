package unnamed;

import android.graphics.Bitmap;

import com.syteria.album.ui.activity.QzoneAdviceVideoH5Activity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.biz.pubaccount.CustomWebViewClient;
import com.tencent.smtt.sdk.WebView;

import mqq.app.MobileQQ;

/**
 * The advice video page's web view client: the page's plug-in engine may claim a url first, other
 * urls load in the same view, and page start and finish move the progress bar's state (0 started,
 * 2 finished).
 */
public class AdviceVideoWebViewClient extends CustomWebViewClient
{
  final QzoneAdviceVideoH5Activity activity;

  public AdviceVideoWebViewClient(QzoneAdviceVideoH5Activity activity)
  {
    super(QzoneAdviceVideoH5Activity.getActivityWebView(activity).getPluginEngine());
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    if (!super.shouldOverrideUrlLoading(view, url))
      view.loadUrl(url);
    return true;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    super.onPageStarted(view, url, favicon);
    if ((QzoneAdviceVideoH5Activity.getActivityProgressBarController(this.activity) != null) && (QzoneAdviceVideoH5Activity.getActivityProgressBarController(this.activity).getState() != 0))
      QzoneAdviceVideoH5Activity.getActivityProgressBarController(this.activity).setState((byte)0);
  }

  @Override
  public void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
    if ((QzoneAdviceVideoH5Activity.getActivityProgressBarController(this.activity) != null) && (QzoneAdviceVideoH5Activity.getActivityProgressBarController(this.activity).getState() != 2))
      QzoneAdviceVideoH5Activity.getActivityProgressBarController(this.activity).setState((byte)2);
  }
}
