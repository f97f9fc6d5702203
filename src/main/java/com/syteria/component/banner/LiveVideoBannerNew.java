/*
 * Hosts the live-video banner. inflateStub inflates the container from a ViewStub, then
 * getHostContext builds a ViewPager with a LiveVideoBannerNew$LiveVideoPagerAdapter, the title row
 * and the close button, and leaves the container hidden. loadBanner runs a background task on a
 * named handler thread and then a main-thread task, passing the banner struct to both. setExpanded
 * shows or hides the container once it is initialized, and message 1193 changes its background
 * alpha. Static accessors give helper classes in the package access to the private fields.
 */
package com.syteria.component.banner;

import NS_MOBILE_AD_BANNER.MultiBanner;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.component.banner.BusinessADBannerData;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.util.ViewUtils;
import com.tencent.component.hdasync.HdAsync;

import cooperation.qzone.report.lp.LpReportInfo_dc01245;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.BackgroundTask;
import unnamed.BannerTouchListener;
import unnamed.CloseClickListener;
import unnamed.MainThreadTask;

public class LiveVideoBannerNew extends Banner
{
  /**
   * These pixel sizes are computed from dp once, when the class loads. bannerHeight is the height
   * of the pager inside the container.
   */
  private static final int bannerHeight = ViewUtils.dpToPx(115.0F);
  private static final int compactHeight = ViewUtils.dpToPx(130.0F);
  private static final int expandedHeight = ViewUtils.dpToPx(180.0F);
  /**
   * Page width when several banners are shown; the adapter adds 12dp to the first and last pages.
   */
  static final int itemWidth = ViewUtils.dpToPx(130.0F);
  private static final int minHeight = ViewUtils.dpToPx(98.0F);
  private static final int pageMargin = ViewUtils.dpToPx(4.0F);
  /**
   * Points first to the title-row close view. After a single-banner page is built, it points to
   * that page's close view instead.
   */
  View closeButton;
  private Context context;
  public LinearLayout container;
  private BusinessADBannerData mData;
  private LiveVideoBannerNew$LiveVideoPagerAdapter pagerAdapter;
  private RelativeLayout titleLayout;
  private TextView titleView;
  private LiveVideoBannerNew$LiveVideoViewPager viewPager;

  public LiveVideoBannerNew(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
    this.context = paramContext;
  }

  public static Context contextOf(LiveVideoBannerNew paramLiveVideoBannerNew)
  {
    return paramLiveVideoBannerNew.context;
  }

  public static RelativeLayout titleLayoutOf(LiveVideoBannerNew paramLiveVideoBannerNew)
  {
    return paramLiveVideoBannerNew.titleLayout;
  }

  public static TextView titleViewOf(LiveVideoBannerNew paramLiveVideoBannerNew)
  {
    return paramLiveVideoBannerNew.titleView;
  }

  public static BusinessADBannerData dataOf(LiveVideoBannerNew paramLiveVideoBannerNew)
  {
    return paramLiveVideoBannerNew.mData;
  }

  /**
   * Stores the data and returns the same value, so a caller can use the assignment as an
   * expression.
   */
  public static BusinessADBannerData setDataOf(LiveVideoBannerNew paramLiveVideoBannerNew, BusinessADBannerData paramBusinessADBannerData)
  {
    paramLiveVideoBannerNew.mData = paramBusinessADBannerData;
    return paramBusinessADBannerData;
  }

  public static LiveVideoBannerNew$LiveVideoPagerAdapter pagerAdapterOf(LiveVideoBannerNew paramLiveVideoBannerNew)
  {
    return paramLiveVideoBannerNew.pagerAdapter;
  }

  public static LiveVideoBannerNew$LiveVideoViewPager viewPagerOf(LiveVideoBannerNew paramLiveVideoBannerNew)
  {
    return paramLiveVideoBannerNew.viewPager;
  }

  public static void updateBackgroundAlphaOf(LiveVideoBannerNew paramLiveVideoBannerNew, int paramInt)
  {
    paramLiveVideoBannerNew.updateBackgroundAlpha(paramInt);
  }

  public static void reportExposureOf(LiveVideoBannerNew paramLiveVideoBannerNew, ArrayList paramArrayList)
  {
    paramLiveVideoBannerNew.reportExposure(paramArrayList);
  }

  /**
   * Sends one exposure record per banner, pairing the banner's uUin with the signed-in user's uin.
   * A list of five reports indexes 0 to 2, and a null list reports nothing.
   */
  private void reportExposure(ArrayList paramArrayList)
  {
    if (paramArrayList != null)
    {
      // only the first three banners are reported
      int i = paramArrayList.size() > 3 ? 3 : paramArrayList.size();
      for (int j = 0; j < i; j++)
      {
        MultiBanner localMultiBanner = (MultiBanner)paramArrayList.get(j);
        LpReportInfo_dc01245.report(localMultiBanner.uUin, LoginData.getInstance().getUin(), 12, 0);
      }
    }
  }

  public static int getBannerHeight()
  {
    return bannerHeight;
  }

  public static int getExpandedHeight()
  {
    return expandedHeight;
  }

  public static int getCompactHeight()
  {
    return compactHeight;
  }

  public static int getMinHeight()
  {
    return minHeight;
  }

  @Override
  public int getBannerId()
  {
    return 710;
  }

  @Override
  public int getBannerType()
  {
    return 16;
  }

  /**
   * The container must already be set, as inflateStub does before calling this. Marks the banner
   * initialized and places the pager in the container at bannerHeight with a 6dp bottom margin.
   * The container stays GONE until setExpanded(true).
   */
  protected void getHostContext(Context paramContext)
  {
    this.initialized = true;
    this.viewPager = new LiveVideoBannerNew$LiveVideoViewPager(this, paramContext);
    this.viewPager.setPageMargin(pageMargin);
    this.pagerAdapter = new LiveVideoBannerNew$LiveVideoPagerAdapter(this);
    this.viewPager.setAdapter(this.pagerAdapter);
    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, bannerHeight);
    localLayoutParams.bottomMargin = ViewUtils.dpToPx(6.0F);
    this.container.addView(this.viewPager, localLayoutParams);
    setOnTouchListener(new BannerTouchListener(this));
    this.titleLayout = ((RelativeLayout)this.container.findViewById(2131370567));
    this.titleLayout.setVisibility(View.VISIBLE);
    this.titleView = ((TextView)this.container.findViewById(2131370568));
    this.closeButton = this.container.findViewById(2131369283);
    this.closeButton.setOnClickListener(new CloseClickListener(this));
    this.container.setVisibility(View.GONE);
  }

  /**
   * Only message 1193 is handled, and its arg1 carries the new alpha. A null message or any other
   * code is ignored.
   */
  @Override
  public void handleMessage(Message paramMessage)
  {
    if (paramMessage == null)
      return;
    switch (paramMessage.what)
    {
    default:
      return;
    case 1193:
    }
    updateBackgroundAlpha(paramMessage.arg1);
  }

  /**
   * Keeps the red, green and blue of the colour resource and replaces only its alpha. Color.argb
   * takes 0 to 255, so 128 gives a half-transparent background. The same value is passed to
   * FeedEnv.setMaxAlpha. Does nothing before the container is inflated.
   */
  private void updateBackgroundAlpha(int paramInt)
  {
    if (this.container != null)
    {
      int i = getResources().getColor(2131493763);
      int j = Color.argb(paramInt, Color.red(i), Color.green(i), Color.blue(i));
      this.container.setBackgroundColor(j);
      FeedEnv.getInstance();
      FeedEnv.setMaxAlpha(paramInt);
    }
  }

  @Override
  public void inflateStub(ViewStub paramViewStub)
  {
    // A null stub or context skips inflation and leaves the banner uninitialized.
    if ((paramViewStub != null) && (this.context != null))
    {
      this.container = ((LinearLayout)paramViewStub.inflate());
      getHostContext(this.context);
    }
  }

  @Override
  public boolean isBannerShowing()
  {
    // True only after initialization, with an inflated container that is currently VISIBLE.
    return (this.initialized) && (this.container != null) && (this.container.getVisibility() == View.VISIBLE);
  }

  @Override
  public void loadBanner(BannerStruct paramBannerStruct)
  {
    // HdAsync chains the steps: the background task runs first on the "Normal_HandlerThread"
    // looper, then the main-thread task runs on the main looper.
    HdAsync.with(this).then(new BackgroundTask(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"), paramBannerStruct)).then(new MainThreadTask(this, Looper.getMainLooper(), paramBannerStruct)).call();
  }

  @Override
  public void onDestroy()
  {
    clearPages();
    super.onDestroy();
  }

  /**
   * Empties the adapter's list, then removes the pager's child views. Before getHostContext has
   * run, pagerAdapter is null and both steps are skipped.
   */
  public void clearPages()
  {
    if (this.pagerAdapter != null)
      this.pagerAdapter.clearData();
    if (this.pagerAdapter != null)
      this.viewPager.removeAllViews();
  }

  @Override
  public void setExpanded(boolean paramBoolean)
  {
    // Ignored until the banner is initialized with a container. false hides the container and true
    // shows it.
    if ((!this.initialized) || (this.container == null))
      return;
    if (!paramBoolean)
    {
      this.container.setVisibility(View.GONE);
      return;
    }
    this.container.setVisibility(View.VISIBLE);
  }
}
