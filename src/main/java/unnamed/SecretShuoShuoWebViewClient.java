/*
 * WebView client for QzonePublishSecretShuoShuoH5Activity. It keeps URL loads inside the same
 * WebView and drives the activity's progress bar controller. A page start sets the controller to
 * state 0 and a page finish sets it to state 2. Each change happens only when a controller exists.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzonePublishSecretShuoShuoH5Activity;
import com.tencent.biz.pubaccount.CustomWebViewClient;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;
import com.tencent.smtt.sdk.WebView;

import mqq.app.MobileQQ;

public class SecretShuoShuoWebViewClient extends CustomWebViewClient
{
  final QzonePublishSecretShuoShuoH5Activity activity;

  public SecretShuoShuoWebViewClient(QzonePublishSecretShuoShuoH5Activity paramQzonePublishSecretShuoShuoH5Activity, WebViewPluginEngine paramWebViewPluginEngine)
  {
    super(paramWebViewPluginEngine);
    this.activity = paramQzonePublishSecretShuoShuoH5Activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    // When the base client does not handle the URL, it is loaded in this WebView. Returning true
    // in both cases tells the WebView the load has been handled, so it does not load the URL a
    // second time.
    if (!super.shouldOverrideUrlLoading(paramWebView, paramString))
      paramWebView.loadUrl(paramString);
    return true;
  }

  @Override
  public void onPageFinished(WebView paramWebView, String paramString)
  {
    super.onPageFinished(paramWebView, paramString);
    // The state is compared first, so setState is called only when the state actually changes.
    if ((QzonePublishSecretShuoShuoH5Activity.getProgressBarController(this.activity) != null) && (QzonePublishSecretShuoShuoH5Activity.getProgressBarController(this.activity).getState() != 2))
      QzonePublishSecretShuoShuoH5Activity.getProgressBarController(this.activity).setState((byte)2);
  }

  @Override
  public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
  {
    super.onPageStarted(paramWebView, paramString, paramBitmap);
    // Same guard as in onPageFinished, with state 0 in place of 2.
    if ((QzonePublishSecretShuoShuoH5Activity.getProgressBarController(this.activity) != null) && (QzonePublishSecretShuoShuoH5Activity.getProgressBarController(this.activity).getState() != 0))
      QzonePublishSecretShuoShuoH5Activity.getProgressBarController(this.activity).setState((byte)0);
  }
}
