package com.syteria.component.banner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.webviewwrapper.IWebviewOnClassLoaded;
import cooperation.qzone.webviewwrapper.WebviewWrapper;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BannerAdInfo;
import unnamed.WebViewBannerPageListener;

/**
 * H5 ad banner (type 20): shows the page named by "h5url" in the banner's dynamic JSON
 * (reportKey) in a web view inside the banner's stub.
 */
public class WebViewBanner extends Banner
{
  private ViewGroup rootView;
  private WebviewWrapper webviewWrapper;
  /**
   * Set when a page starts loading and cleared by the page listener when it has finished.
   */
  private boolean loading;

  public WebViewBanner(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * The H5 page is always pre-fetched through WebSo; the WebSo request checks the url itself.
   */
  public static boolean isWebsoEnabled()
  {
    return true;
  }

  /**
   * The web view classes are part of this build, so the callback runs at once.
   */
  public static void preload(IWebviewOnClassLoaded paramIWebviewOnClassLoaded)
  {
    if (paramIWebviewOnClassLoaded != null)
      paramIWebviewOnClassLoaded.onLoadClassFinish();
  }

  public static void setLoading(WebViewBanner paramWebViewBanner, boolean paramBoolean)
  {
    paramWebViewBanner.loading = paramBoolean;
  }

  @Override
  public void inflate2(ViewStub paramViewStub)
  {
    if (paramViewStub == null)
      return;
    this.rootView = ((ViewGroup)paramViewStub.inflate());
    this.rootView.setVisibility(View.GONE);
    this.ready = true;
  }

  @Override
  public void bindData(BannerAdInfo paramBannerAdInfo)
  {
    if ((!this.ready) || (paramBannerAdInfo == null) || (TextUtils.isEmpty(paramBannerAdInfo.reportKey)) || (!(getContext() instanceof Activity)))
      return;
    String h5url = null;
    try
    {
      h5url = new JSONObject(paramBannerAdInfo.reportKey).optString("h5url");
    }
    catch (JSONException localJSONException)
    {
      QZLog.e("WebViewBanner", "bindData dynBannerJsonData invalid", localJSONException);
    }
    if (TextUtils.isEmpty(h5url))
      return;
    if (this.webviewWrapper == null)
    {
      this.webviewWrapper = new WebviewWrapper(getContext());
      this.rootView.addView(this.webviewWrapper.getWebview(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    this.loading = true;
    this.webviewWrapper.onInit((Activity)getContext(), null, h5url, new WebViewBannerPageListener(this));
    this.hidden = true;
    tryShow();
  }

  /**
   * A banner whose page is still loading is left alone when the banners are refreshed.
   */
  @Override
  public boolean canDisplay()
  {
    return !this.loading;
  }

  @Override
  public int getBannerId()
  {
    return 20;
  }

  /**
   * Shares the operation ad's place among the feed banners.
   */
  @Override
  public int getBannerPosition()
  {
    return 700;
  }

  @Override
  public boolean isBannerVisible()
  {
    return (this.ready) && (this.rootView.getVisibility() == View.VISIBLE);
  }

  @Override
  public void setBannerVisible(boolean paramBoolean)
  {
    if (!this.ready)
      return;
    if (paramBoolean)
    {
      this.rootView.setVisibility(View.VISIBLE);
      this.hidden = false;
    }
    else
    {
      this.rootView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onShow()
  {
    if (this.webviewWrapper != null)
      this.webviewWrapper.onResume();
  }

  @Override
  public void onHide()
  {
    if (this.webviewWrapper != null)
      this.webviewWrapper.onPause();
  }

  @Override
  public void onRecycle()
  {
    if (this.webviewWrapper != null)
    {
      this.webviewWrapper.onDestroy();
      this.webviewWrapper = null;
    }
  }
}
