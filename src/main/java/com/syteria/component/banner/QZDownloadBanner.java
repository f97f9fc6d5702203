/*
 * Banner with id 15 at position 1024 that offers a download of the Qzone client. inflate2 builds
 * the icon, title and click listeners, then sets ready; until then bindData and setBannerVisible
 * do nothing. A show plays the slide-in, reports flag "455" and posts QZDownloadBanner$3 to clear
 * the stored download time. checkDownloadTime posts QZDownloadBanner$4 on Wi-Fi to decide whether
 * to show it again, and openDownloadPage opens the configured download page from the top activity.
 */
package com.syteria.component.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.misc.network.report.ClickReport;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import unnamed.BannerAdInfo;
import unnamed.DownloadBannerActionListener;
import unnamed.DownloadBannerClickListener;
import unnamed.FriendFeedFragment;
import unnamed.WebLauncher;

public class QZDownloadBanner extends BasePushBanner
{
  /**
   * Static entry point that gives other classes access to the private openDownloadPage.
   */
  public static void openDownload(QZDownloadBanner banner)
  {
    banner.openDownloadPage();
  }

  public QZDownloadBanner(Context context)
  {
    super(context);
  }

  public QZDownloadBanner(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  private void openDownloadPage()
  {
    // Reads the H5Url/DownloadQzoneClient config entry and uses the built-in URL when that entry
    // is unset.
    String url = QzoneConfig.getInstance().getConfig("H5Url", "DownloadQzoneClient", "https://mobile.qzone.qq.com/l?g=1554");
    Activity topActivity = BaseActivity.getTopActivity();
    // With no foreground activity there is nothing to launch from, so the failure is only logged.
    if (topActivity != null)
      WebLauncher.launch(url, topActivity, null);
    else
      QZLog.e("QZLog", "download duli qzone fail");
  }

  // Only on Wi-Fi: checks in the background whether the banner may be shown again; always returns false.
  public static boolean checkDownloadTime(FriendFeedFragment fragment, Handler handler)
  {
    if (NetworkState.isWifiConn())
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QZDownloadBanner$4(fragment, handler));
    return false;
  }

  @Override
  public void bindData(BannerAdInfo info)
  {
    // The bindData(null) call inside inflate2 runs while ready is still false, so it is a no-op;
    // the info argument is never read here.
    if (this.ready)
    {
      // hidden is set before tryShow, and setBannerVisible(true) clears it again once the banner
      // is actually shown.
      this.hidden = true;
      tryShow();
    }
  }

  @Override
  public int getBannerId()
  {
    return 15;
  }

  @Override
  public int getBannerPosition()
  {
    return 1024;
  }

  @Override
  public void inflate2(ViewStub stub)
  {
    ImageView icon = new ImageView(getContext());
    icon.setImageResource(2130841223);
    this.contentLayout.addView(icon);
    setOnClickListener(new DownloadBannerClickListener(this));
    this.titleView.setText(2131495231);
    this.titleView.setSingleLine(false);
    this.iconView.setVisibility(View.VISIBLE);
    this.iconView.setImageResource(2130840896);
    this.iconView.setOnClickListener(new DownloadBannerActionListener(this));
    bindData(null);
    setVisibility(View.GONE);
    // ready is set last, so the earlier bindData(null) and setVisibility calls cannot trigger a
    // show during setup.
    this.ready = true;
  }

  @Override
  public boolean isBannerVisible()
  {
    return (this.ready) && (getVisibility() == View.VISIBLE);
  }

  @Override
  public void onStart()
  {
    hide();
  }

  @Override
  public void setBannerVisible(boolean visible)
  {
    if (!this.ready)
      return;
    setVisibility(visible ? View.VISIBLE : View.GONE);
    if (visible)
    {
      playSlideIn();
      this.hidden = false;
      ClickReport.reportTripleFlag("455", "1", "", true);
      // Clears the stored download time in the background, so QZDownloadBanner$4 sends no re-show
      // request until a new nonzero time is stored.
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QZDownloadBanner$3(this));
    }
  }
}
