/*
 * Hosts the friend-video pager inside a banner and drives its data and its background. inflate2
 * inflates the stub and, only for a LinearLayout root, runs initViews, which builds the pager and
 * adapter, sets ready and hides the container. bindData then hands a new BannerStruct's video
 * banners to the adapter, applies its alpha as a white background and calls tryShow, and
 * handleMessage and updateColor change that alpha later. onActivityResult passes the picture
 * viewer's returned records to the adapter's mergeFeedState. Calling bindData before inflate2
 * stores the struct but fills no pages, and a later bindData with the same struct does nothing.
 */
package com.syteria.component.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import unnamed.BannerAdInfo;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.util.ViewUtils;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.FriendVideoBannerClickListener;
import unnamed.FriendVideoBannerTouchListener;

/**
 * Banner showing friend videos as a horizontal pager of cards under a title row with a close
 * button. The container is inflated lazily from a ViewStub, so most view fields stay null until
 * inflate2 runs.
 */
public class FriendVideoBanner
  extends Banner
{
  /**
   * Extra width and padding for the first and last pages, used by the adapter's getItemWidth and
   * instantiateItem.
   */
  public static final int edgePadding = ViewUtils.dpToPx(12.0F);
  /**
   * Card width of each page when the adapter holds more than one entry.
   */
  public static final int pageItemWidth = ViewUtils.dpToPx(96.0F);
  public static final int pageMargin = ViewUtils.dpToPx(4.0F);
  public static String lastCloseTimeKey = "friend_video_banner_lastclosetime";
  /**
   * Height given to the pager's layout params in initViews.
   */
  public static final int videoHeight = ViewUtils.dpToPx(170.0F);
  private ImageView closeButton;
  public LinearLayout container;
  public boolean isShowing;
  private Context context;
  private FriendVideoBanner$FriendVideoPagerAdapter pagerAdapter;
  private RelativeLayout titleLayout;
  private TextView titleText;
  private FriendVideoBanner$FriendVideoViewPager videoPager;
  /**
   * Current struct; bindData compares it by identity to skip repeated binds.
   */
  private BannerStruct bannerData;
  
  public static Context getContext(FriendVideoBanner banner)
  {
    return banner.context;
  }
  
  public static FriendVideoBanner$FriendVideoPagerAdapter getPagerAdapter(FriendVideoBanner banner)
  {
    return banner.pagerAdapter;
  }
  
  public static BannerStruct getBannerData(FriendVideoBanner banner)
  {
    return banner.bannerData;
  }
  
  public FriendVideoBanner(Context context)
  {
    super(context);
    // Reference MobileQQ when the class verification hack flag is set.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.context = context;
  }
  
  /**
   * -1 as an int colour has every bit set, so red, green and blue are each 255, giving a white
   * background with the struct's alpha; the same alpha goes to FeedEnv.setMaxAlpha. Needs both the
   * inflated container and bound data.
   */
  private void applyBackgroundColor()
  {
    if ((this.container != null) && (this.bannerData != null))
    {
      int red = Color.red(-1);
      int green = Color.green(-1);
      int blue = Color.blue(-1);
      int color = Color.argb(this.bannerData.alpha, red, green, blue);
      this.container.setBackgroundColor(color);
      FeedEnv.getInstance();
      FeedEnv.setMaxAlpha(this.bannerData.alpha);
    }
  }
  
  private void initViews()
  {
    // Runs only after inflate2 has set container; otherwise ready stays false and no pager or
    // adapter exists.
    if ((this.container == null) || (this.context == null)) {
      return;
    }
    setContentDescription("FriendVideoBanner");
    // ready is set before the lookups, so isBannerVisible and setBannerVisible treat the banner
    // as inflated from here on.
    this.ready = true;
    this.titleLayout = ((RelativeLayout)this.container.findViewById(2131372140));
    this.closeButton = ((ImageView)this.container.findViewById(2131368795));
    this.titleText = ((TextView)this.container.findViewById(2131372141));
    this.titleLayout.setPadding(ViewUtils.dpToPx(8.0F), 0, 0, 0);
    ViewGroup.LayoutParams titleParams = this.titleText.getLayoutParams();
    if ((titleParams != null) && ((titleParams instanceof RelativeLayout.LayoutParams)))
    {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)titleParams;
      params.leftMargin = ViewUtils.dpToPx(4.0F);
      this.titleText.setLayoutParams(params);
    }
    ViewGroup.LayoutParams closeParams = this.closeButton.getLayoutParams();
    if ((closeParams != null) && ((closeParams instanceof RelativeLayout.LayoutParams)))
    {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)closeParams;
      params.addRule(11);
      params.rightMargin = ViewUtils.dpToPx(11.0F);
      this.closeButton.setLayoutParams(params);
    }
    this.closeButton.setOnClickListener(new FriendVideoBannerClickListener(this));
    // The pager and adapter exist only from here on; bindData and clearContent test for them
    // before use.
    this.videoPager = new FriendVideoBanner$FriendVideoViewPager(this, this.context);
    this.pagerAdapter = new FriendVideoBanner$FriendVideoPagerAdapter(this);
    this.videoPager.setAdapter(this.pagerAdapter);
    // pageMargin separates adjacent pages, on top of the edge padding the adapter adds at both
    // ends.
    this.videoPager.setPageMargin(pageMargin);
    // -1 requests the container's full width, which is the basis on which the adapter's
    // getPageWidth divides by screen width.
    LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(-1, videoHeight);
    pagerParams.bottomMargin = ViewUtils.dpToPx(5.0F);
    pagerParams.topMargin = ViewUtils.dpToPx(5.0F);
    this.container.addView(this.videoPager, pagerParams);
    setOnTouchListener(new FriendVideoBannerTouchListener(this));
    // Starts hidden (GONE); setBannerVisible(true) shows it.
    this.container.setVisibility(View.GONE);
  }
  
  @Override
  public boolean canDisplay()
  {
    return false;
  }
  
  /**
   * Drops both adapter lists and the pager's child views without notifying the adapter.
   */
  public void clearContent()
  {
    if (this.pagerAdapter != null) {
      this.pagerAdapter.clear();
    }
    if (this.videoPager != null) {
      this.videoPager.removeAllViews();
    }
  }
  
  @Override
  public void bindData(BannerAdInfo bannerAdInfo)
  {
    BannerStruct bannerStruct = (BannerStruct) bannerAdInfo;
    // Identity check: binding the same struct again leaves the views, the adapter and hidden
    // untouched.
    if (this.bannerData != bannerStruct)
    {
      this.bannerData = bannerStruct;
      applyBackgroundColor();
      // Pages are filled only when the struct has at least one video banner and initViews has
      // created the adapter.
      if ((this.bannerData != null) && (this.bannerData.adBannerData != null) && (this.bannerData.adBannerData.videobanners != null) && (this.bannerData.adBannerData.videobanners.size() > 0) && (this.pagerAdapter != null))
      {
        // Fewer than three banners turns swiping off, for example two banners giving three pages;
        // three or more turn it on.
        if (this.bannerData.adBannerData.videobanners.size() < 3) {
          this.videoPager.setCanScroll(false);
        } else {
          this.videoPager.setCanScroll(true);
        }
        this.pagerAdapter.setVideoBanners(this.bannerData.adBannerData.videobanners);
        this.pagerAdapter.notifyDataSetChanged();
        // The reported count is of videos in the flat feed list, not of banners.
        ClickReport.reportStringsFlag("607", "1", "" + FriendVideoBanner$FriendVideoPagerAdapter.getFeedDataList(this.pagerAdapter).size(), true);
      }
      // hidden is set before tryShow whether or not pages were filled, and setBannerVisible(true)
      // clears it.
      this.hidden = true;
      tryShow();
    }
  }
  
  @Override
  public int getBannerId()
  {
    return 17;
  }
  
  @Override
  public int getBannerPosition()
  {
    // Evaluates to 720.
    return 360 << 1;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    if (message != null) {
      switch (message.what)
      {
      // arg1 carries the new background alpha
      case 1193: 
        updateColor(message.arg1);
        break;
      default: 
        break;
      }
    }
  }
  
  @Override
  public void inflate2(ViewStub stub)
  {
    // A null stub or a root that is not a LinearLayout leaves container null, so ready stays false
    // and the banner counts as not inflated.
    if (stub != null)
    {
      View view = stub.inflate();
      if ((view instanceof LinearLayout))
      {
        this.container = ((LinearLayout)view);
        initViews();
      }
    }
  }
  
  @Override
  public boolean isBannerVisible()
  {
    // ready is tested first, so container is dereferenced only after initViews has run.
    return (this.ready) && (this.container.getVisibility() == View.VISIBLE);
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // This is the request code the adapter passes when opening the picture viewer; the returned
    // records carry updated like and comment state, merged by cellId.
    if (requestCode == 20161226)
    {
      if (data == null) {
        return;
      }
      ArrayList list = ParcelableWrapper.getArrayListFromIntent(data, "friend_video_data_list");
      if (list != null) {
        this.pagerAdapter.mergeFeedState((List)list);
      }
    }
  }
  
  @Override
  public void onRecycle()
  {
    // Only the content is cleared and bannerData is kept, so a later bindData with the same struct
    // does not refill the pages.
    clearContent();
  }
  
  @Override
  public void setBannerVisible(boolean visible)
  {
    // Does nothing before initViews has set ready.
    if (this.ready)
    {
      if (this.container != null) {
        if (!visible)
        {
          this.container.setVisibility(View.GONE);
        }
        else
        {
          this.container.setVisibility(View.VISIBLE);
          // Showing clears hidden, and in this class only bindData sets it again.
          this.hidden = false;
        }
      }
    }
  }
  
  /**
   * Sets the background drawable's alpha to the cover service's transparency for the logged-in
   * uin, as the adapter's setVideoBanners also does.
   */
  public void setTrans()
  {
    if (this.container != null)
    {
      Drawable background = this.container.getBackground();
      if (background != null)
      {
        ICoverComponentService coverService = (ICoverComponentService)CoverComponentProxy.serviceProxy.getServiceInterface();
        background.setAlpha(coverService.getSuperCoverTrans(LoginData.getInstance().getUin()));
      }
    }
  }
  
  /**
   * Reached through message 1193; it is ignored until data is bound, and otherwise reapplies the
   * white background with the new alpha.
   */
  private void updateColor(int alpha)
  {
    if (this.bannerData != null)
    {
      this.bannerData.alpha = alpha;
      applyBackgroundColor();
    }
  }
}
