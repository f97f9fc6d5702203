/*
 * Base controller for a personal album tab page. It reads the album owner from the launching
 * intent, builds the pull-to-refresh list, and turns list, load-more and banner-ad results into
 * tip text, footer states and a banner. onShellActivityCreate fixes the setup order and calls
 * subclass hooks for layout, views, adapter and data between the entry-page section's timing
 * calls. handleResult routes each message code by the pending requestType, so a list or load-more
 * result is handled only when it matches the request in flight. The owner id travels under
 * key_album_owner_uin through the intent, saved state and restore. parseBannerAd fills the banner
 * fields before showBanner and resizeBanner lay the banner out.
 */
package com.syteria.proxy.albumcomponent.controller.entrypage;

import BOSSStrategyCenter.tAdvDesc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.util.ViewUtils;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.widget.AbsListView;
import com.tencent.widget.AdapterView;

import cooperation.qzone.util.ResDownloadManger;

import java.util.ArrayList;
import java.util.HashMap;

import mqq.app.MobileQQ;

import org.json.JSONObject;

import unnamed.AlbumBannerClickListener;
import unnamed.AlbumDrawableCallback;
import unnamed.AlbumInflateListener;
import unnamed.AlbumRefreshListener;
import unnamed.AlbumTabItemClickListener;
import unnamed.AlbumTabScrollListener;
import unnamed.BannerDisableRunnable;
import unnamed.BannerImageCallback;

public abstract class PersonalAlbumBaseTabSpecViewController
  extends AlbumBaseTabSpecViewController
{
  /**
   * Holds the launching intent's extras, or the bundle passed to restore; either may be null.
   */
  protected Bundle extras;
  /**
   * Read from key_album_owner_uin with a default of 0 when the key is absent; stays null when no
   * extras were found.
   */
  public Long ownerUin;
  public ImageView bannerImage;
  private String bannerLink;
  private String bannerTraceInfo;
  private String bannerImageUrl;
  /**
   * Set by disableBackground and checked by loadBackground, so once set a loaded drawable is never
   * shown.
   */
  public boolean bannerDisabled;
  private RelativeLayout bannerLayout;
  protected ViewStub bannerStub;
  public int pageType;
  public Object entryData;
  public AlbumManager albumManager;
  public ImageView backgroundImage;
  /**
   * A second handle to the same list id, looked up again each time resizeBanner runs.
   */
  protected QZonePullToRefreshListView listView2;

  protected abstract void initViews();

  protected abstract void refreshViews();

  protected abstract String getEntryTag();

  protected abstract int getEmptyResId();

  protected abstract int getLayoutId();

  protected abstract void setupAdapter();

  public PersonalAlbumBaseTabSpecViewController(Activity paramActivity)
  {
    super(paramActivity);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    // Page type defaults to 1 for every subclass unless it changes the field.
    this.pageType = 1;
  }

  @Override
  public void onShellActivityCreate(Activity paramActivity)
  {
    // Intent data is read before setContentView so ownerUin and entryData exist for the view
    // hooks. The album manager and onInitData run before initListView, and refreshViews runs only
    // once the list has been found.
    AlbumEnvEntryPageSection.getInstance().onCreateBegin();
    readIntentData();
    AlbumEnvEntryPageSection.getInstance().beforeSetContentView();
    paramActivity.setContentView(getLayoutId());
    initAlbumManager();
    initListView();
    initHeader();
    AlbumEnvEntryPageSection.getInstance().afterInitViews();
    refreshViews();
    // needsRefresh returns true by default, so the list is put into its refreshing call on create
    // unless a subclass overrides it.
    if (needsRefresh())
      this.listView.setRefreshing(false);
    hideFooterIfEmpty();
    AlbumEnvEntryPageSection.getInstance().onCreateEnd();
  }

  @Override
  public void onShellSaveInstanceState(Activity paramActivity, Bundle paramBundle)
  {
    super.onShellSaveInstanceState(paramActivity, paramBundle);
    paramBundle.putLong("key_album_owner_uin", this.ownerUin.longValue());
  }

  @Override
  public void onShellRestoreInstanceState(Activity paramActivity, Bundle paramBundle)
  {
    super.onShellRestoreInstanceState(paramActivity, paramBundle);
    // The restored bundle replaces the intent extras, and a missing owner key gives an owner of 0.
    this.extras = paramBundle;
    if (this.extras != null)
      this.ownerUin = Long.valueOf(this.extras.getLong("key_album_owner_uin", 0L));
  }

  @Override
  public void handleResult(ResultWrapper paramResultWrapper, int paramInt)
  {
    FLog.info("PersonalAlbumBaseTabSpecViewController", "onHandleMessage, what: " + paramInt);
    super.handleResult(paramResultWrapper, paramInt);
    // For list codes (999914, 1000080) progress is hidden and auto-load is re-enabled in every
    // case. The result is handled only when requestType is 1; otherwise the method returns without
    // calling onHandleMessageExtra. Load-more codes need requestType 2. Code 1000149 parses the
    // banner and falls through. Every other code except 87 re-runs initEntryPage, and all
    // non-returning paths end in the extra hook.
    switch (paramInt)
    {
    case 999914:
    case 1000080:
      hideProgress();
      setAutoLoad(true);
      if (this.requestType == 1)
      {
        handleListResult(paramResultWrapper);
        break;
      }
      return;
    case 999916:
    case 1000081:
      if (this.requestType == 2)
      {
        handleMoreResult(paramResultWrapper);
        break;
      }
      return;
    case 1000149:
      parseBannerAd(paramResultWrapper);
      // falls through
    default:
      if (paramInt != 87)
        initEntryPage();
      break;
    }
    onHandleMessageExtra(paramResultWrapper, paramInt);
  }

  /**
   * Hook for subclasses to react to any message code after the base handling; empty here.
   */
  protected void onHandleMessageExtra(ResultWrapper paramResultWrapper, int paramInt)
  {
  }

  @Override
  public void onShellDestroy()
  {
    super.onShellDestroy();
    AlbumEnvEntryPageSection.getInstance().onDestroy(this.activity);
  }

  private void handleListResult(ResultWrapper paramResultWrapper)
  {
    // A null result shows the same tip text as a failed result whose return code is not -10650.
    int i = 2131432670;
    initEntryPage();
    if (paramResultWrapper == null)
    {
      showTipView();
      setTipText(2131432670);
      if (this.listView != null)
        this.listView.onRefreshComplete();
      showFooterState(this.footerState);
      FLog.debug("PersonalAlbumBaseTabSpecViewController", "resultObject is null");
      return;
    }
    refreshViews();
    if (paramResultWrapper.getSucceed())
    {
      // A successful result with zero new items shows the subclass's empty tip, but only when
      // getEmptyResId returns a positive id.
      if (paramResultWrapper.getResult().getNewCnt() == 0L)
      {
        showTipView();
        int emptyResId = getEmptyResId();
        if (emptyResId > 0)
          setTipText(emptyResId);
        if (isLoadMoreEnabled())
        {
          showEmptyView();
          onHide();
        }
      }
      if (this.listView != null)
        this.listView.onRefreshComplete(getStringById(2131432387));
      boolean bool = paramResultWrapper.getResult().getHasMore();
      // The hasMore flag is recorded per entry tag before the footer is chosen from it.
      AlbumEnvEntryPageSection.getInstance().setHasMore(getEntryTag(), bool);
      if (bool)
        showFooterState(5);
      else
        updateFooterByCount(this.adapter.getCount());
    }
    else
    {
      showTipView();
      // A return code of -10650 selects its own tip text; any other failure uses the default tip
      // from i.
      setTipText(paramResultWrapper.getReturnCode() == -10650 ? 2131432521 : i);
      this.listView.onRefreshComplete(getStringById(2131432388), paramResultWrapper.getMessage());
      showFooterState(this.footerState);
    }
    hideFooterIfEmpty();
  }

  private void handleMoreResult(ResultWrapper paramResultWrapper)
  {
    initEntryPage();
    // Unlike the list path, a null load-more result only logs and leaves the tip view, list and
    // footer untouched.
    if (paramResultWrapper == null)
    {
      FLog.debug("PersonalAlbumBaseTabSpecViewController", "resultObject is null");
      return;
    }
    refreshViews();
    if (paramResultWrapper.getSucceed())
    {
      this.listView.onRefreshComplete(getStringById(2131432387));
      boolean bool = paramResultWrapper.getResult().getHasMore();
      AlbumEnvEntryPageSection.getInstance().setHasMore(getEntryTag(), bool);
      if (bool)
        showFooterState(5);
      else
        updateFooterByCount(this.adapter.getCount());
    }
    else
    {
      this.listView.onRefreshComplete(getStringById(2131432388), paramResultWrapper.getMessage());
      showFooterState(this.footerState);
    }
    hideFooterIfEmpty();
  }

  /**
   * Only acts when a footer view exists. A count above 2 picks footer state 7, and 0 to 2 picks
   * state 6; for example, 3 items give 7 and 2 items give 6.
   */
  protected void updateFooterByCount(int paramInt)
  {
    if (this.footerView != null)
    {
      new Rect();
      if (paramInt > 2)
        showFooterState(7);
      else
        showFooterState(6);
    }
  }

  private void initListView()
  {
    // initViews runs first so subclass views exist before the list is found and wired.
    initViews();
    this.listView = ((QZonePullToRefreshListView)findViewInActivity(2131367095));
    this.listView.getLoadingLayout().setHeaderLayoutBackgroundColor(Color.parseColor("#ececec"));
    this.listView.getLoadingLayout().setTextColor(Color.parseColor("#777777"));
    this.listView.setOnRefreshListener(new AlbumRefreshListener(this));
    // Only the recent-tab subclass gets the item click listener; other subclasses get none from
    // here.
    if ((this instanceof AlbumRecentTabSpecViewController))
      this.listView.getListView().setOnItemClickListener(new AlbumTabItemClickListener(this));
    this.listView.setOnScrollListener(new AlbumTabScrollListener(this));
    ViewStub localViewStub = (ViewStub)findViewInActivity(2131370250);
    if (localViewStub != null)
    {
      localViewStub.setOnInflateListener(new AlbumInflateListener(this));
      this.listView.setEmptyView(localViewStub);
    }
    addFooter(true);
    // The adapter is attached here only if one already exists; setupAdapter runs last so a
    // subclass can create or replace it.
    if (this.adapter != null)
      this.listView.getListView().setAdapter(this.adapter);
    this.listView.setSupportPullUp(true);
    setupAdapter();
  }

  protected void initHeader()
  {
  }

  protected void onInitData()
  {
  }

  protected boolean needsRefresh()
  {
    return true;
  }

  public void onScroll(AbsListView paramAbsListView, int paramInt)
  {
  }

  public void onPageShow()
  {
  }

  protected boolean isLoadMoreEnabled()
  {
    return true;
  }

  public abstract void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong);

  /**
   * RGB_565 uses two bytes per pixel and no alpha, halving memory against ARGB_8888. If no
   * drawable comes back at once, or bannerDisabled is set, the background view is hidden.
   */
  protected void loadBackground(String paramString)
  {
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    Drawable localDrawable = ResDownloadManger.getInstance().loadDrawable(7, paramString, new AlbumDrawableCallback(this), localOptions);
    if ((localDrawable != null) && (!this.bannerDisabled))
    {
      this.backgroundImage.setImageDrawable(localDrawable);
      this.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
      this.backgroundImage.setVisibility(View.VISIBLE);
      return;
    }
    this.backgroundImage.setVisibility(View.GONE);
  }

  public void disableBackground()
  {
    // The flag is set before the runnable is posted, so a loadBackground call that lands in
    // between already hides the view.
    this.bannerDisabled = true;
    postToUiThread(new BannerDisableRunnable(this));
  }

  private void readIntentData()
  {
    // With no intent, extras, ownerUin and entryData keep their earlier values, and onIntentRead
    // is not called.
    Intent localIntent = getActivityIntent();
    if (localIntent == null)
      return;
    this.extras = localIntent.getExtras();
    if (this.extras != null)
      this.ownerUin = Long.valueOf(this.extras.getLong("key_album_owner_uin", 0L));
    this.entryData = AlbumEnvEntryPageSection.getInstance().getEntryData(this.activity, localIntent);
    onIntentRead(localIntent);
  }

  protected void onIntentRead(Intent paramIntent)
  {
  }

  /**
   * The first argument is the image height and the second its width, both scaled to full screen
   * width. For example, height 200, width 640 and screen width 1080 give 200*1080/640 = 337 with
   * integer division.
   */
  public void resizeBanner(int paramInt1, int paramInt2)
  {
    int i = ViewUtils.getScreenWidth();
    int j = paramInt1 * i / paramInt2;
    RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(i, j);
    if (this.bannerImage != null)
    {
      this.bannerImage.setLayoutParams(localLayoutParams);
      // The list is looked up again on every call, and its other margins are kept as they are.
      this.listView2 = ((QZonePullToRefreshListView)this.activity.findViewById(2131367095));
      if (this.listView2 != null)
      {
        RelativeLayout.LayoutParams listLayoutParams = (RelativeLayout.LayoutParams)this.listView2.getLayoutParams();
        if (listLayoutParams != null)
        {
          // keep the list clear of the banner at the bottom
          listLayoutParams.setMargins(listLayoutParams.leftMargin, listLayoutParams.topMargin, listLayoutParams.rightMargin, this.bannerImage.getLayoutParams().height);
          this.listView2.setLayoutParams(listLayoutParams);
        }
      }
      if (this.bannerLayout != null)
        this.bannerLayout.setVisibility(View.VISIBLE);
    }
  }

  public final boolean isSelfAlbum()
  {
    long l = this.ownerUin.longValue();
    return l != AlbumEnvCommon.getInstance().getLoginUin();
  }

  private void initAlbumManager()
  {
    this.albumManager = AlbumManager.getInstance();
    onInitData();
  }

  private void parseBannerAd(ResultWrapper paramResultWrapper)
  {
    // Only a successful result whose data is a HashMap is read; the first element of the list
    // under the key is used as the ad.
    if ((paramResultWrapper != null) && (paramResultWrapper.getSucceed()) && ((paramResultWrapper.getData() instanceof HashMap)))
    {
      try
      {
        // banner ads are stored under key 2516
        ArrayList localList = (ArrayList)((HashMap)paramResultWrapper.getData()).get(Integer.valueOf(2516));
        if ((localList != null) && (localList.size() != 0) && (localList.get(0) != null))
        {
          tAdvDesc localDesc = (tAdvDesc)localList.get(0);
          if (localDesc != null)
          {
            // The trace info is stored before the JSON is parsed, so a parse failure can leave it
            // updated while the image URL and link keep their old values.
            this.bannerTraceInfo = localDesc.res_traceinfo;
            JSONObject localJSONObject = new JSONObject(localDesc.res_data);
            // optString returns an empty string for a missing key, so showBanner always receives
            // non-null strings from this path.
            this.bannerImageUrl = localJSONObject.optString("img");
            this.bannerLink = localJSONObject.optString("link");
            showBanner(this.bannerImageUrl, this.bannerLink, this.bannerTraceInfo);
          }
        }
      }
      catch (Exception localException)
      {
        FLog.debug("PersonalAlbumBaseTabSpecViewController", "onHandleMessage MSG_ALBUM_LIST_QBOSS_VIPBANNER Exception");
      }
    }
  }

  public void showBanner(String paramString1, String paramString2, String paramString3)
  {
    // Both the image URL and the link must be non-null or nothing is inflated.
    if ((paramString1 == null) || (paramString2 == null))
      return;
    this.bannerStub = ((ViewStub)this.activity.findViewById(2131370249));
    // A ViewStub leaves the hierarchy once inflated, so later calls find no stub and skip
    // inflation.
    if (this.bannerStub != null)
      this.bannerStub.inflate();
    this.bannerLayout = ((RelativeLayout)this.activity.findViewById(2131370209));
    this.bannerImage = ((ImageView)this.activity.findViewById(2131370210));
    if (this.bannerImage == null)
      return;
    // The old image is cleared and hidden first, so a banner whose image has not arrived yet shows
    // nothing.
    this.bannerImage.setImageDrawable(null);
    this.bannerImage.setVisibility(View.GONE);
    Drawable localDrawable = ImageLoader.getInstance().loadImage(paramString1, new BannerImageCallback(this));
    if (localDrawable != null)
    {
      this.bannerImage.setImageDrawable(localDrawable);
      int height = localDrawable.getIntrinsicHeight();
      int width = localDrawable.getIntrinsicWidth();
      this.bannerImage.setVisibility(View.VISIBLE);
      // Resizing and showing the banner layout happen here only when the loader returns a drawable
      // at once.
      resizeBanner(height, width);
    }
    // The click listener is attached even when no drawable has loaded yet, carrying the link and
    // trace info.
    this.bannerImage.setOnClickListener(new AlbumBannerClickListener(this, paramString2, paramString3));
  }

  public void addAlbumEntry()
  {
    if (!isSelfAlbum())
      this.albumManager.addAlbumEntry(AlbumEnvEntryPageSection.getInstance().getAlbumEntry(this.activity));
  }
}
