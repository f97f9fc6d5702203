/*
 * Wraps a web view whose page is loaded through a plugin found on the view's plugin engine, and
 * guards its lifecycle. onInit opens the guard, onDestroy closes it, and finalize warns when an
 * instance is collected without onDestroy having run. The view starts invisible and is revealed by
 * WebviewWrapperListener when the page finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syteria.misc.web.webview.QzoneWebViewPluginManager;
import com.syteria.proxy.covercomponent.adapter.WebviewWrapper;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;

import cooperation.qzone.CloseGuard;
import cooperation.qzone.webviewwrapper.IWebviewListener;

public class QzoneWebviewWrapper extends com.syteria.proxy.covercomponent.adapter.WebviewWrapper
{
  private final CloseGuard closeGuard = CloseGuard.get();

  public QzoneWebviewWrapper(Context paramContext)
  {
    super(paramContext);
  }

  public void onDestroy()
  {
    this.closeGuard.close();
    super.onDestroy();
  }

  protected void finalize()
    throws Throwable
  {
    try
    {
      this.closeGuard.warnIfOpen();
      return;
    }
    finally
    {
      // super.finalize sits in finally so it runs even if the warning throws.
      super.finalize();
    }
  }

  public void onInit(Activity paramActivity, Intent paramIntent, String paramString, IWebviewListener paramIWebviewListener)
  {
    this.closeGuard.open("onDestroy");
    this.webViewPluginLoader = new WebViewPluginLoader(this.context, paramActivity, paramIntent, QzoneWebViewPluginManager.getInstance().getRuntime(), false);
    this.webView.setVisibility(View.INVISIBLE);
    this.webViewPluginLoader.attachWebView(this.webView);
    this.webViewPluginLoader.setPageListener(new WebviewWrapperListener(this, paramIWebviewListener));
    // The plugin is looked up only after this initialization; if the engine or the plugin is
    // absent, the URL passed in is never loaded.
    new WebViewPluginInitializer(this.webViewPluginLoader).init(null, QzoneWebViewPluginManager.getInstance().getRuntime(), null);
    WebViewPluginEngine localWebViewPluginEngine = this.webView.getPluginEngine();
    if (localWebViewPluginEngine != null)
    {
      this.qzoneShowPlugin = ((QzoneShowPlugin)localWebViewPluginEngine.getPlugin("QzoneShow"));
      if (this.qzoneShowPlugin != null)
      {
        this.qzoneShowPlugin.minLoadTime = this.minLoadTime;
        this.qzoneShowPlugin.startTime = System.currentTimeMillis();
        this.qzoneShowPlugin.load(paramString);
      }
    }
  }
}
