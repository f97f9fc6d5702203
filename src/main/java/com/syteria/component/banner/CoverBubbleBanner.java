/*
 * Shows a small bubble banner as either a remote picture or a zip-based frame animation, with an
 * optional mm:ss countdown. inflate2 must run first: it finds the views and sets ready, and
 * without them bindData and setBannerVisible do nothing. bindData is the main entry point. It
 * compares the new ad with the current one and re-reads show_times only when the ad changes. It
 * then sizes and anchors the root layout and takes either the zip path or the picture path.
 * renderCountdown and countdownHandler share showTimes: each render posts a tick one second later,
 * and a negative value hides the banner.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.zipanimate.ZipAnimationDrawable;

import org.json.JSONObject;

import unnamed.CoverBubbleClickListener;
import unnamed.CoverBubbleImageListener;
import unnamed.CoverBubbleHandler;
import unnamed.BannerAdInfo;
import com.syteria.util.ViewUtils;
import com.syteria.util.scheme.QZoneUrlCommUtils;

public class CoverBubbleBanner extends Banner
{
  private static final String TAG = "CoverBubbleBanner";
  /**
   * JSON key in dynBannerJsonData holding the countdown length, which renderCountdown shows as
   * minutes and seconds and ticks once per second.
   */
  private static final String KEY_SHOW_TIMES = "show_times";
  /**
   * renderCountdown posts and removes the literal 1, which must stay equal to this constant for
   * bindData's removeMessages to cancel its ticks.
   */
  private static final int MSG_COUNTDOWN = 1;
  public static final int TYPE_PIC = 1;
  public static final int TYPE_ZIP_ANIMATION = 2;
  public static final String KEY_BUBBLE_BANNER_TYPE = "key_bubble_banner_type";
  public static final String KEY_RES_ZIP_URL = "res_zip_url";
  private RelativeLayout rootLayout;
  private AsyncImageView imageView;
  private ZipAnimationDrawable zipDrawable;
  private RelativeLayout countdownLayout;
  private AsyncImageView iconView;
  private TextView minuteText;
  private TextView secondText;
  private BannerAdInfo bannerData;
  private Context context;
  private Animation animation;
  private boolean isLoaded = false;
  private boolean hasCountdown = false;
  private String traceInfo;
  /**
   * Remaining countdown seconds; -1 means no countdown, and only values above 0 turn the countdown
   * on in bindData.
   */
  private int showTimes = -1;
  private AsyncImageable$AsyncImageListener imageListener = new CoverBubbleImageListener(this);
  private Handler countdownHandler = new CoverBubbleHandler(this,Looper.getMainLooper());

  public CoverBubbleBanner(Context paramContext)
  {
    super(paramContext);
    this.context = paramContext;
    this.animation = AnimationUtils.loadAnimation(paramContext, 2130968689);
  }

  public static String getTraceInfo(CoverBubbleBanner paramCoverBubbleBanner)
  {
    return paramCoverBubbleBanner.traceInfo;
  }

  public static AsyncImageView getImageView(CoverBubbleBanner paramCoverBubbleBanner)
  {
    return paramCoverBubbleBanner.imageView;
  }

  public static Animation getBubbleAnimation(CoverBubbleBanner paramCoverBubbleBanner)
  {
    return paramCoverBubbleBanner.animation;
  }

  public static boolean setLoaded(CoverBubbleBanner paramCoverBubbleBanner, boolean paramBoolean)
  {
    paramCoverBubbleBanner.isLoaded = paramBoolean;
    return paramBoolean;
  }

  public static Context getBannerContext(CoverBubbleBanner paramCoverBubbleBanner)
  {
    return paramCoverBubbleBanner.context;
  }

  /**
   * Post-decrement returns the value before the change, so with showTimes 5 this returns 5 and
   * leaves 4.
   */
  public static int decrementShowTimes(CoverBubbleBanner paramCoverBubbleBanner)
  {
    return paramCoverBubbleBanner.showTimes--;
  }

  public static void updateCountdown(CoverBubbleBanner paramCoverBubbleBanner)
  {
    paramCoverBubbleBanner.renderCountdown();
  }

  @Override
  public void hide()
  {
    setBannerVisible(false);
    // Clearing bannerData makes isSameBanner return false on the next bind, so even the same ad
    // then re-reads its countdown.
    this.bannerData = null;
  }

  @Override
  public void inflate2(ViewStub paramViewStub)
  {
    if (paramViewStub == null)
      return;
    this.rootLayout = ((RelativeLayout)paramViewStub.inflate());
    this.imageView = ((AsyncImageView)this.rootLayout.findViewById(2131433819));
    this.countdownLayout = ((RelativeLayout)this.rootLayout.findViewById(2131433820));
    this.iconView = ((AsyncImageView)this.rootLayout.findViewById(2131433821));
    this.minuteText = ((TextView)this.rootLayout.findViewById(2131433822));
    this.secondText = ((TextView)this.rootLayout.findViewById(2131433823));
    // ready is set only when the image view was found, so a layout without it keeps the banner
    // inert.
    if (this.imageView != null)
    {
      this.rootLayout.setVisibility(View.GONE);
      this.isLoaded = false;
      this.ready = true;
    }
  }

  @Override
  public void setBannerVisible(boolean paramBoolean)
  {
    // Calls made before inflate2 has succeeded are ignored.
    if ((!this.ready) || (this.rootLayout == null))
      return;
    if (paramBoolean)
    {
      this.rootLayout.setVisibility(View.VISIBLE);
      return;
    }
    this.rootLayout.setVisibility(View.GONE);
  }

  @Override
  public boolean isBannerVisible()
  {
    return this.rootLayout.isShown();
  }

  @Override
  public void bindData(BannerAdInfo paramBannerAdInfo)
  {
    if ((this.rootLayout == null) || (paramBannerAdInfo == null) || ((paramBannerAdInfo.adBannerData == null)))
    {
      return;
    }

    this.isLoaded = false;
    boolean bool = false;

    // With no previous data isSameBanner returns false, so the first bind always counts as a new
    // banner.
    if (!isSameBanner(this.bannerData, paramBannerAdInfo))
      bool = true;
    this.bannerData = paramBannerAdInfo;

    String str1 = this.bannerData.adBannerData.strPicUrl;
    String str2 = this.bannerData.adBannerData.strJmpUrl;
    this.traceInfo = this.bannerData.adBannerData.strTraceInfo;

    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.rootLayout.getLayoutParams();
    localLayoutParams.leftMargin = 0;
    localLayoutParams.width = ViewUtils.dpToPx(110.0F);
    localLayoutParams.height = ViewUtils.dpToPx(60.0F);
    localLayoutParams.bottomMargin = ViewUtils.dpToPx(-16.0F);
    // Rule 2 is RelativeLayout.ABOVE, and the negative bottom margin pulls the 110x60 dp bubble 16
    // dp down over the anchor view.
    localLayoutParams.addRule(2, 2131431748);
    this.rootLayout.setLayoutParams(localLayoutParams);

    // The countdown is only reset when a different banner arrives
    if ((bool) && (paramBannerAdInfo.adBannerData.dynBannerJsonData != null))
      try
      {
        // optInt returns 0 when the key is absent, which leaves the countdown off; a parse error
        // keeps the previous showTimes.
        this.showTimes = new JSONObject(paramBannerAdInfo.adBannerData.dynBannerJsonData).optInt(KEY_SHOW_TIMES);
      }
      catch (Exception localException)
      {
        QZLog.e(TAG, "CoverBubbleBanner setting time error " + localException);
      }
    // For the same banner showTimes is left as it is, so a rebind continues the running countdown
    // instead of restarting it.
    if ((bool) && (paramBannerAdInfo.adBannerData.dynBannerJsonData == null))
      this.showTimes = -1;
    this.hasCountdown = (this.showTimes > 0);

    // Records which path was taken, matching TYPE_PIC (1) and TYPE_ZIP_ANIMATION (2).
    int i = 1;
    if ((this.bannerData.adBannerData.extendinfo != null) && (!TextUtils.isEmpty((CharSequence)this.bannerData.adBannerData.extendinfo.get(KEY_RES_ZIP_URL))))
    {
      i = 2;
      String str3 = (String)this.bannerData.adBannerData.extendinfo.get(KEY_RES_ZIP_URL);
      // The drawable is created once and reused by later binds; only its resource is replaced.
      if (this.zipDrawable == null)
      {
        this.zipDrawable = new ZipAnimationDrawable();
        this.zipDrawable.setCallback(this.imageView);
      }
      this.zipDrawable.setAnimationRes(str3, -1);
      this.zipDrawable.setShowLastFrameWhenStop(true);
      this.zipDrawable.setScale(1.0F);
      this.imageView.setImageDrawable(this.zipDrawable);
      this.rootLayout.requestLayout();
      this.zipDrawable.start();
      // Only the zip path reports exposure and makes the root visible here; the picture path hands
      // the loaded image to imageListener instead.
      QBossReportManager.getInstance().reportExpose(this.traceInfo, LoginData.getInstance().getUinString());
      this.rootLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      this.imageView.setAsyncImageListener(this.imageListener);
      this.imageView.setAsyncImage(str1);
    }

    if (this.showTimes > 0)
    {
      // A picture with a countdown is pinned to the top-left and its animation cleared; the zip
      // animation is left as is.
      if (i == 1)
      {
        this.imageView.setScaleType(ImageView.ScaleType.FIT_START);
        this.imageView.setAnimation(null);
      }
      this.countdownLayout.setVisibility(View.VISIBLE);
      this.iconView.setImageResource(2130840785);
      renderCountdown();
    }
    else
    {
      // Cancels any tick still pending from an earlier banner, so an old countdown cannot hide
      // this one.
      this.countdownHandler.removeMessages(MSG_COUNTDOWN);
      this.countdownLayout.setVisibility(View.GONE);
    }
    this.rootLayout.setOnClickListener(new CoverBubbleClickListener(this, str2));
  }

  /**
   * Banners match when both have a non-empty zip URL and the two are equal. Otherwise the picture
   * URLs are compared. If both have zip URLs that differ, the result is false even when the
   * picture URLs are equal. Null data on either side never matches.
   */
  private boolean isSameBanner(BannerAdInfo paramBannerAdInfo1, BannerAdInfo paramBannerAdInfo2)
  {
    if ((paramBannerAdInfo1 == null) || (paramBannerAdInfo1.adBannerData == null) || (paramBannerAdInfo2 == null) || (paramBannerAdInfo2.adBannerData == null))
    {
      return false;
    }

    if ((paramBannerAdInfo1.adBannerData.extendinfo != null) && (!TextUtils.isEmpty((CharSequence)paramBannerAdInfo1.adBannerData.extendinfo.get(KEY_RES_ZIP_URL))) && (paramBannerAdInfo2.adBannerData.extendinfo != null) && (!TextUtils.isEmpty((CharSequence)paramBannerAdInfo2.adBannerData.extendinfo.get(KEY_RES_ZIP_URL))))
    {
      if (((String)paramBannerAdInfo1.adBannerData.extendinfo.get(KEY_RES_ZIP_URL)).equals(paramBannerAdInfo2.adBannerData.extendinfo.get(KEY_RES_ZIP_URL)))
        return true;
    }
    else if ((!TextUtils.isEmpty(paramBannerAdInfo1.adBannerData.strPicUrl)) && (paramBannerAdInfo1.adBannerData.strPicUrl.equals(paramBannerAdInfo2.adBannerData.strPicUrl)))
    {
      return true;
    }
    return false;
  }

  // Shows the remaining time as mm:ss and schedules the next tick
  private void renderCountdown()
  {
    // Clearing the pending tick first keeps exactly one tick queued even when this runs from both
    // bindData and the handler.
    this.countdownHandler.removeMessages(1);
    // Zero still renders as 00:00; only a negative value hides the banner.
    if (this.showTimes < 0)
    {
      hide();
    }
    else
    {
      // Example: 125 seconds gives 2 minutes and 5 seconds, shown as "02" and "05"; 6000 seconds
      // shows "100" minutes, since only values below 10 are padded.
      int i = this.showTimes / 60;
      String mStr = i > 9 ? String.valueOf(i) : "0" + i;
      int s = this.showTimes % 60;
      String sStr = s > 9 ? String.valueOf(s) : "0" + s;
      this.minuteText.setText(mStr);
      this.secondText.setText(sStr);
      this.countdownHandler.sendEmptyMessageDelayed(1, 1000L);
    }
  }
  @Override
  public int getBannerId() {
    return 8;
  }

  @Override
  public int getBannerPosition() {
    return 0;
  }

  public static String fillReferUrl(String paramString) {
    // Replaces the {refer} placeholder in a jump URL with "bubble".
    return QZoneUrlCommUtils.replaceParam(paramString, "{refer}", "bubble");
  }

  // Cuts the "&sid=" parameter that follows a "#!" fragment
  public static String normalizeUrl(String paramString) {
    // Example: "a#!b&x=1&sid=9&y=2" becomes "a#!b&x=1"; everything after "&sid=" is dropped too. A
    // "&sid=" placed before "#!" is kept.
    int i = paramString.indexOf("#!");
    if (i != -1) {
      int j = paramString.indexOf("&sid=", i);
      if (j != -1) {
        paramString = paramString.substring(0, j);
      }
    }
    return paramString;
  }
}
