/*
 * Sets up the web view for the QzoneShow page and starts its JS plugin with timing data. onInit
 * builds a QzoneWebViewBaseBuilder and hides the view. It then binds the builder and attaches a
 * QzoneShowWebviewStatusListener, which shows the view and records the load finish time when a
 * page finishes. Next it runs WebViewDirector, and only after that looks up the "QzoneShow" plugin
 * from the view's plugin engine. The plugin and the status listener share timing through the
 * wrapper's jsPlugin field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.covercomponent.adapter.WebviewWrapper;
import com.syteria.webview.QzoneShowJSPlugin;
import com.syteria.webview.QzoneWebViewBaseBuilder;
import com.syteria.webview.QzoneWebViewPluginManager;
import com.tencent.mobileqq.webview.WebViewDirector;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;

import cooperation.qzone.webviewwrapper.IWebviewListener;

import mqq.app.MobileQQ;

public class QzoneShowWebviewWrapper extends WebviewWrapper
{
  public QzoneShowWebviewWrapper(Context paramContext)
  {
    super(paramContext);
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onInit(Activity paramActivity, Intent paramIntent, String paramString, IWebviewListener paramIWebviewListener)
  {
    this.builder = new QzoneWebViewBaseBuilder(this.context, paramActivity, paramIntent, QzoneWebViewPluginManager.getInstance().getRuntime(), false);
    // The page stays hidden until the status listener makes it visible on its
    // first finished page.
    this.webView.setVisibility(View.INVISIBLE);
    // The listener is attached before the director runs, so that the first page-finished event is
    // caught.
    this.builder.bindWebView(this.webView);
    this.builder.setStatusListener(new QzoneShowWebviewStatusListener(this, paramIWebviewListener));
    new WebViewDirector(this.builder).construct(null, QzoneWebViewPluginManager.getInstance().getRuntime(), null);
    // If there is no plugin engine, or no plugin is registered as "QzoneShow", then jsPlugin keeps
    // its earlier value and start is never called.
    WebViewPluginEngine localWebViewPluginEngine = this.webView.getPluginEngine();
    if (localWebViewPluginEngine != null)
    {
      this.jsPlugin = ((QzoneShowJSPlugin)localWebViewPluginEngine.getPlugin("QzoneShow"));
      if (this.jsPlugin != null)
      {
        // The status listener later stamps loadFinishTime if that value is unset or earlier than
        // this startTime.
        this.jsPlugin.startTime = this.startTime;
        this.jsPlugin.loadStartTime = System.currentTimeMillis();
        this.jsPlugin.start(paramString);
      }
    }
  }
}
