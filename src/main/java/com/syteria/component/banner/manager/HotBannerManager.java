/*
 * Manages the friend feed's banners, one per type, each inflated into its own stub inside a linear
 * layout of the fragment's view. dispatchBannerData creates the banner through getBanner and keeps
 * ad and friend-video payloads in static fields, so dispatchCachedData can replay them to a later
 * manager. showBanner and switchBanner decide which banners are visible by comparing banner
 * positions, and each change is published through the static feedBannerVisible flag and FeedEnv.
 * Lookups and creation must run on the main looper, and the stubs are looked up once, at the first
 * creation. release recycles every banner and, for each type, decides whether its cached payload
 * is dropped.
 */
package com.syteria.component.banner.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.component.banner.Banner;
import com.syteria.component.banner.FriendVideoBanner;
import com.syteria.component.banner.LiveVideoPlayBanner;
import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.component.banner.NewStyleOperationAdsBanner;
import com.syteria.component.banner.OperationAdsBanner;
import com.syteria.component.banner.PassiveFeedBubbleBanner;
import com.syteria.component.banner.WebViewBanner;
import com.syteria.config.BaseConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.util.QZLog;
import com.tencent.widget.AbsListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.BooleanIntIntInterceptor;
import unnamed.FriendFeedFragment;
import unnamed.HotBannerComparator;
import unnamed.HotBannerDisplayListener;

public class HotBannerManager
{
  /**
   * These payload caches are static, so they outlive this manager; release nulls them after a
   * click or while showing, and clearAdBanners nulls the two ad caches.
   */
  private static BannerStruct friendVideoData;
  /**
   * Volatile static so isFeedBannerVisible can read it without a manager; only
   * updateFeedBannerVisible recomputes it.
   */
  private static volatile boolean feedBannerVisible;
  private static BannerStruct operationAdsData;
  private static BannerStruct newStyleAdsData;
  private ArrayList<Banner> banners;
  /**
   * Maps banner type to the stub it inflates into; initViewStubs fills it once, and it stays null
   * if the container layout is not found.
   */
  private HashMap<Integer, ViewStub> viewStubs;
  /**
   * A type that refreshBanners skips once; 0 means none, and it is reset after every refresh.
   */
  private int excludedType = 0;
  /**
   * Local photo banners held back while the first feed is a recommendation, for showPendingBanner
   * to show later.
   */
  private ArrayList<Banner> pendingBanners;
  private Comparator bannerComparator;
  private BooleanIntIntInterceptor displayListener;
  /**
   * Weak so the manager does not keep the fragment alive; showBanner and getBanner do nothing
   * fragment-related once it is cleared.
   */
  private WeakReference<FriendFeedFragment> fragmentRef;
  private boolean coverBannerShown;
  private boolean localPhotoDismissed;
  /**
   * Set by release when it dropped the matching static payload; dispatchCachedData then nulls that
   * cache instead of replaying it.
   */
  private boolean operationAdsDataCleared;
  private boolean friendVideoDataCleared;
  private boolean newStyleDataCleared;
  /**
   * Guards initViewStubs so the stub lookup runs at most once.
   */
  private boolean viewStubsInited;

  // Static access to the private switching logic for helper classes.
  public static void onBannerHide(HotBannerManager paramManager, int paramInt1, int paramInt2)
  {
    paramManager.switchBanner(paramInt1, paramInt2);
  }

  // Static access to the private show logic for helper classes.
  public static boolean onBannerShow(HotBannerManager paramManager, int paramInt)
  {
    return paramManager.showBanner(paramInt);
  }

  public HotBannerManager(FriendFeedFragment paramFriendFeedFragment)
  {
    // Class reference guarded by the verification flag.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.excludedType = 0;
    this.bannerComparator = new HotBannerComparator(this);
    this.displayListener = new HotBannerDisplayListener(this);
    this.fragmentRef = new WeakReference(paramFriendFeedFragment);
  }

  /**
   * Returns the manager held by the activity's friend feed fragment, or null when the activity or
   * fragment is missing; it never creates one.
   */
  public static HotBannerManager getInstance(QZoneFriendFeedActivity paramQZoneFriendFeedActivity)
  {
    HotBannerManager localHotBannerManager;
    if (paramQZoneFriendFeedActivity == null)
    {
      QZLog.logError("QZLog", "QZoneFriendFeedActivity is not initialized!!");
      localHotBannerManager = null;
    }
    else
    {
      // The manager belongs to the activity's friend feed fragment, which creates it.
      FriendFeedFragment localFriendFeedFragment = paramQZoneFriendFeedActivity.friendFeedFragment;
      localHotBannerManager = localFriendFeedFragment != null ? localFriendFeedFragment.mBannerManager : null;
    }
    return localHotBannerManager;
  }

  /**
   * This and the lifecycle methods below forward to every created banner; onHiddenChanged routes
   * to onPause or onResume.
   */
  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    if (this.banners != null)
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
        localIterator.next().onStateChanged(paramInt);
    }
  }

  public void onResume()
  {
    if (this.banners != null)
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
        localIterator.next().onShow();
    }
  }

  public void onFocusChanged(boolean paramBoolean)
  {
    if (this.banners != null)
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
        localIterator.next().onFocusChanged(paramBoolean);
    }
  }

  public void onPause()
  {
    if (this.banners != null)
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
        localIterator.next().onHide();
    }
  }

  /**
   * Inflates the outer stub, then maps seven banner types to their inner stubs. Any exception is
   * logged, leaving viewStubs null or only partly filled.
   */
  private void initViewStubs()
  {
    try
    {
      FriendFeedFragment localFriendFeedFragment = this.fragmentRef.get();
      if ((localFriendFeedFragment != null) && (localFriendFeedFragment.getView() != null))
      {
        // Once inflated, the outer stub leaves the hierarchy, so a second lookup finds nothing and
        // maps no types.
        ViewStub localViewStub1 = (ViewStub)localFriendFeedFragment.getView().findViewById(2131371567);
        if (localViewStub1 != null)
        {
          localViewStub1.inflate();
          LinearLayout localLinearLayout = (LinearLayout)localFriendFeedFragment.getView().findViewById(2131371568);
          if (localLinearLayout == null)
          {
            QZLog.logError("HotBannerManager", "initUI container==null");
          }
          else
          {
            this.viewStubs = new HashMap();
            ViewStub localViewStub2 = (ViewStub)localLinearLayout.findViewById(2131371572);
            ViewStub localViewStub3 = (ViewStub)localLinearLayout.findViewById(2131371573);
            ViewStub localViewStub4 = (ViewStub)localLinearLayout.findViewById(2131371574);
            ViewStub localViewStub5 = (ViewStub)localLinearLayout.findViewById(2131371570);
            ViewStub localViewStub6 = (ViewStub)localLinearLayout.findViewById(2131371575);
            ViewStub localViewStub7 = (ViewStub)localLinearLayout.findViewById(2131371569);
            ViewStub localViewStub8 = (ViewStub)localLinearLayout.findViewById(2131371576);
            // A stub that is absent from the layout is stored as null, and createBanner then
            // leaves that banner without a listener and uninflated.
            this.viewStubs.put(Integer.valueOf(5), localViewStub2);
            this.viewStubs.put(Integer.valueOf(19), localViewStub3);
            this.viewStubs.put(Integer.valueOf(6), localViewStub4);
            this.viewStubs.put(Integer.valueOf(16), localViewStub5);
            this.viewStubs.put(Integer.valueOf(17), localViewStub6);
            this.viewStubs.put(Integer.valueOf(18), localViewStub7);
            this.viewStubs.put(Integer.valueOf(20), localViewStub8);
          }
        }
      }
    }
    catch (Exception localException)
    {
      QZLog.logException("HotBannerManager", "initUI", localException);
    }
  }

  /**
   * Builds the class for one of seven types (5, 6, 16, 17, 18, 19, 20); any other type gives null.
   */
  private Banner createBanner(int paramInt, Context paramContext)
  {
    Banner localBanner;
    switch (paramInt)
    {
    case 5:
      localBanner = new OperationAdsBanner(paramContext);
      break;
    case 6:
      localBanner = new LocalPhotoEventGuideBanner(paramContext);
      break;
    case 16:
      localBanner = new LiveVideoPlayBanner(paramContext);
      break;
    case 17:
      localBanner = new FriendVideoBanner(paramContext);
      break;
    case 18:
      localBanner = new PassiveFeedBubbleBanner(paramContext);
      break;
    case 19:
      localBanner = new NewStyleOperationAdsBanner(paramContext);
      break;
    case 20:
      localBanner = new WebViewBanner(paramContext);
      break;
    default:
      localBanner = null;
      break;
    }
    // The stub lookup waits for the first creation and is marked done even if it found nothing, so
    // it is never retried.
    if (!this.viewStubsInited)
    {
      initViewStubs();
      this.viewStubsInited = true;
    }
    // The listener is set and the stub inflated only when a stub exists for the type; otherwise
    // the banner is still returned and kept.
    if ((localBanner != null) && (this.viewStubs != null) && (this.viewStubs.get(Integer.valueOf(paramInt)) != null))
    {
      localBanner.setOnDisplayListener(this.displayListener);
      localBanner.inflate2(this.viewStubs.get(Integer.valueOf(paramInt)));
    }
    return localBanner;
  }

  /**
   * Matches on banner id and creates missing banners with the fragment's activity as the context.
   * A null from createBanner is not stored, so an unknown type returns null on every call.
   */
  public Banner getBanner(int paramInt)
  {
    Banner localBanner;
    if (!isUiThread())
    {
      localBanner = null;
    }
    else
    {
      if (this.banners == null)
        this.banners = new ArrayList();
      synchronized (this)
      {
        if (this.banners.size() != 0)
        {
          Iterator<Banner> localIterator = this.banners.iterator();
          while (localIterator.hasNext())
          {
            localBanner = localIterator.next();
            if ((localBanner != null) && (localBanner.getBannerId() == paramInt))
              return localBanner;
          }
        }
        FriendFeedFragment localFriendFeedFragment;
        if ((this.fragmentRef != null) && ((localFriendFeedFragment = this.fragmentRef.get()) != null) && (localFriendFeedFragment.getActivity() != null))
        {
          localBanner = createBanner(paramInt, localFriendFeedFragment.getActivity());
          if (localBanner != null)
            this.banners.add(localBanner);
        }
        else
        {
          localBanner = null;
        }
      }
    }
    return localBanner;
  }

  private boolean isUiThread()
  {
    boolean bool = true;
    if (Looper.myLooper() != Looper.getMainLooper())
    {
      QZLog.logError("HotBannerManager", "findBanner checkUIThread error");
      bool = false;
    }
    return bool;
  }

  /**
   * Unlike getBanner, it never creates a banner and skips the thread check, so callers can ask
   * about a type without building it.
   */
  public boolean hasBanner(int paramInt)
  {
    if (this.banners == null)
      return false;
    synchronized (this)
    {
      if (this.banners.size() != 0)
      {
        Iterator<Banner> localIterator = this.banners.iterator();
        while (localIterator.hasNext())
        {
          Banner localBanner = localIterator.next();
          if ((localBanner != null) && (localBanner.getBannerId() == paramInt))
            return true;
        }
      }
      return false;
    }
  }

  /**
   * The method lock is held across getBanner's own synchronized block, which works because Java
   * monitors are reentrant.
   */
  private synchronized boolean showBanner(int paramInt)
  {
    FriendFeedFragment localFriendFeedFragment = this.fragmentRef.get();
    if (localFriendFeedFragment != null)
    {
      FeedEnv.getInstance();
      FeedEnv.setMaxAlpha(localFriendFeedFragment.getFeedType());
    }
    Banner localBanner = getBanner(paramInt);
    // While the first feed is a recommendation, a local photo banner (type 6) is parked in
    // pendingBanners instead of being shown.
    if ((localBanner != null) && (paramInt == 6) && (FeedEnv.isFirstFeedRecommend()))
    {
      if (this.pendingBanners == null)
        this.pendingBanners = new ArrayList();
      this.pendingBanners.add(localBanner);
      QZLog.logInfo("HotBannerManager", 1, "------------tryToShowBanner:localPhoto, the first feed is recommend feed.");
      return false;
    }
    if (localBanner == null)
      return false;
    QZLog.logDebug("HotBannerManager", 1, "----tryToShowBanner--waitToShow:" + localBanner.getClass().getSimpleName() + ",type:" + localBanner.getBannerId() + ",isVisible:" + localBanner.isBannerVisible());
    // Stops at the first deciding visible banner. If it has a lower position it blocks the
    // request, unless it is the passive bubble (18), which only gets its divider shown and is
    // passed over. If its position is equal or higher it is hidden, unless the request is for the
    // bubble; then both stay and the bubble's divider is shown. Example: visible 3 and requested 5
    // gives false; visible 7 and requested 5 hides the 7 banner and shows the 5 one.
    for (Banner localBanner2 : this.banners)
    {
      if ((localBanner2 == null) || (localBanner2 == localBanner) || (!localBanner2.isBannerVisible()))
        continue;
      if (localBanner2.getBannerPosition() < localBanner.getBannerPosition())
      {
        if (localBanner2.getBannerId() == 18)
        {
          ((PassiveFeedBubbleBanner)localBanner2).setDividerVisible(true);
          QZLog.logDebug("HotBannerManager", 1, "----tryToShowBanner---high--currentShow:" + localBanner.getClass().getSimpleName() + ",type:" + localBanner2.getBannerId());
          continue;
        }
        localBanner.setBannerVisible(false);
        QZLog.logDebug("HotBannerManager", 1, "----tryToShowBanner--try--internal_show:false," + localBanner.getClass().getSimpleName() + ",type:" + localBanner.getBannerId());
        return false;
      }
      QZLog.logDebug("HotBannerManager", 1, "----tryToShowBanner---low--currentShow:" + localBanner.getClass().getSimpleName() + ",type:" + localBanner2.getBannerId());
      if (localBanner.getBannerId() == 18)
      {
        ((PassiveFeedBubbleBanner)localBanner).setDividerVisible(true);
      }
      else
      {
        localBanner2.setBannerVisible(false);
        QZLog.logDebug("HotBannerManager", 1, "----tryToShowBanner---hide--currentShow:" + localBanner.getClass().getSimpleName() + ",type:" + localBanner2.getBannerId());
      }
      break;
    }
    QZLog.logDebug("HotBannerManager", 1, "----tryToShowBanner--try--internal_show:" + localBanner.getClass().getSimpleName() + ",type:" + localBanner.getBannerId());
    // After showing, the feed flag is recomputed and the fragment is told its data changed.
    localBanner.setBannerVisible(true);
    updateFeedBannerVisible();
    if (localFriendFeedFragment != null)
      localFriendFeedFragment.notifyDataChanged();
    return true;
  }

  /**
   * Hides the given banner, then in comparator order shows the first other banner that is ready,
   * flagged hidden, positioned above paramInt2 and not visible. Hiding type 6 also records the
   * dismissal.
   */
  private void switchBanner(int paramInt1, int paramInt2)
  {
    Banner localBanner1 = getBanner(paramInt1);
    if (localBanner1 != null)
    {
      localBanner1.setBannerVisible(false);
      if (paramInt1 == 6)
        this.localPhotoDismissed = true;
      Collections.sort(this.banners, this.bannerComparator);
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner2 = localIterator.next();
        if ((localBanner2 == null) || (localBanner2 == localBanner1) || (!localBanner2.ready) || (!localBanner2.hidden) || (localBanner2.getBannerPosition() <= paramInt2) || (localBanner2.isBannerVisible()))
          continue;
        // When showBanner refuses, and also when nothing qualifies, the feed flag is still
        // recomputed so it reflects the hide.
        if (!showBanner(localBanner2.getBannerId()))
          updateFeedBannerVisible();
        QZLog.logMessage("HotBannerManager", "--tryToHideBanner--showBanner:" + localBanner2.getClass().getSimpleName() + ",type:" + localBanner2.getBannerId());
        return;
      }
      updateFeedBannerVisible();
    }
  }

  /**
   * Picks the pending banner with the smallest position, starting from a ceiling of 1025, so
   * positions of 1025 or more are never picked. Example: positions 8 and 3 show the one at 3 and
   * remove it, while 8 stays pending. On a tie the earlier index wins.
   */
  public void showPendingBanner()
  {
    if ((this.pendingBanners != null) && (this.pendingBanners.size() != 0))
    {
      int i = 1025;
      int j = this.pendingBanners.size();
      int k = -1;
      int m = -1;
      for (int n = 0; n < j; n++)
      {
        Banner localBanner = this.pendingBanners.get(n);
        if (localBanner.getBannerPosition() < i)
        {
          m = localBanner.getBannerId();
          i = localBanner.getBannerPosition();
          k = n;
        }
      }
      if (m != -1)
      {
        showBanner(m);
        if (k != -1)
          this.pendingBanners.remove(k);
      }
    }
  }

  public void dispatchBannerData(BannerStruct paramBannerStruct)
  {
    // A null payload, or BaseConfig.isEnabled() returning true, drops the data.
    if ((paramBannerStruct == null) || (BaseConfig.isEnabled()))
    {
      QZLog.logError("HotBannerManager", "dispatchBannerData==null");
      return;
    }
    Banner localBanner = null;
    switch (paramBannerStruct.type)
    {
    case 5:
    case 6:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
      localBanner = getBanner(paramBannerStruct.type);
      break;
    default:
      QZLog.logError("HotBannerManager", "Unsupported Banner Type. data.bannerType=" + paramBannerStruct.type);
      break;
    }
    // Friend video, operation ads and new-style ads payloads are cached statically before
    // bindData, so they can be replayed later.
    if (localBanner != null)
    {
      if ((localBanner instanceof FriendVideoBanner))
        friendVideoData = paramBannerStruct;
      else if ((localBanner instanceof OperationAdsBanner))
        operationAdsData = paramBannerStruct;
      else if ((localBanner instanceof NewStyleOperationAdsBanner))
        newStyleAdsData = paramBannerStruct;
      localBanner.bindData(paramBannerStruct);
    }
  }

  /**
   * Replays at most one cache per call, in the order operation ads, friend video, new-style ads;
   * the two ad caches replay only when paramBoolean is true. Example: with operation ads cached
   * and paramBoolean false, friend video is tried next. Replayed ad banners get shouldReport set
   * to false.
   */
  public void dispatchCachedData(boolean paramBoolean)
  {
    Banner localBanner;
    if (((friendVideoData == null) && (operationAdsData == null) && (newStyleAdsData == null)) || (BaseConfig.isEnabled()))
    {
      QZLog.logError("HotBannerManager", "dispatchBannerData==null");
    }
    else if ((operationAdsData != null) && (paramBoolean))
    {
      if (!this.operationAdsDataCleared)
      {
        localBanner = getBanner(operationAdsData.type);
        if (localBanner != null)
        {
          ((OperationAdsBanner)localBanner).shouldReport = false;
          localBanner.bindData(operationAdsData);
        }
      }
      else
      {
        operationAdsData = null;
      }
    }
    else if (friendVideoData != null)
    {
      if (!this.friendVideoDataCleared)
      {
        localBanner = getBanner(friendVideoData.type);
        if (localBanner != null)
          localBanner.bindData(friendVideoData);
      }
      else
      {
        friendVideoData = null;
      }
    }
    else if ((newStyleAdsData != null) && (paramBoolean))
    {
      if (!this.newStyleDataCleared)
      {
        localBanner = getBanner(newStyleAdsData.type);
        if (localBanner != null)
        {
          ((NewStyleOperationAdsBanner)localBanner).shouldReport = false;
          localBanner.bindData(newStyleAdsData);
        }
      }
      else
      {
        newStyleAdsData = null;
      }
    }
  }

  public void dispatchMessage(Message paramMessage)
  {
    if (paramMessage == null)
    {
      QZLog.logError("HotBannerManager", "msg  ==null || bannerType = TYPE_NONE");
      return;
    }
    // Only the first ready, visible banner in list order receives the message.
    if ((this.banners != null) && (!this.banners.isEmpty()))
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner = localIterator.next();
        if ((localBanner != null) && (localBanner.ready) && (localBanner.isBannerVisible()))
        {
          localBanner.handleMessage(paramMessage);
          return;
        }
      }
    }
  }

  public void setExcludedType(int paramInt)
  {
    this.excludedType = paramInt;
  }

  /**
   * Calls hide on the first ready, visible banner whose canDisplay is true, skipping excludedType,
   * then hides the bubble's divider if a bubble exists.
   */
  public void refreshBanners()
  {
    if ((this.banners != null) && (!this.banners.isEmpty()))
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner = localIterator.next();
        if ((localBanner == null) || (!localBanner.ready) || (!localBanner.isBannerVisible()) || (!localBanner.canDisplay()))
          continue;
        if ((this.excludedType != 0) && (this.excludedType == localBanner.getBannerId()))
          continue;
        localBanner.hide();
        if (hasBanner(18))
        {
          PassiveFeedBubbleBanner localPassiveFeedBubbleBanner = (PassiveFeedBubbleBanner)getBanner(18);
          if (localPassiveFeedBubbleBanner != null)
            localPassiveFeedBubbleBanner.setDividerVisible(false);
        }
        break;
      }
    }
    // Cleared whether or not a banner matched, so the exclusion covers one refresh only.
    this.excludedType = 0;
  }

  public boolean hasActiveBanner()
  {
    if ((this.banners != null) && (!this.banners.isEmpty()))
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner = localIterator.next();
        if ((localBanner != null) && (localBanner.ready) && (localBanner.isBannerVisible()))
          return true;
      }
    }
    return false;
  }

  /**
   * For the ad types 5 and 19 a click, and for friend video 17 the isShowing state, drops the
   * static payload and sets the cleared flag; otherwise the flag is reset so a later replay is
   * allowed. Every banner is then recycled, and both the list and the stub map are emptied.
   */
  public void release()
  {
    if ((this.banners != null) && (this.banners.size() > 0))
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner = localIterator.next();
        int j = localBanner.getBannerId();
        if (j == 5)
        {
          if (((OperationAdsBanner)localBanner).clicked)
          {
            this.operationAdsDataCleared = true;
            operationAdsData = null;
          }
          else
          {
            this.operationAdsDataCleared = false;
          }
        }
        else if (j == 17)
        {
          if (((FriendVideoBanner)localBanner).isShowing)
          {
            this.friendVideoDataCleared = true;
            friendVideoData = null;
          }
          else
          {
            this.friendVideoDataCleared = false;
          }
        }
        else if (j == 19)
        {
          if (((NewStyleOperationAdsBanner)localBanner).clicked)
          {
            this.newStyleDataCleared = true;
            newStyleAdsData = null;
          }
          else
          {
            this.newStyleDataCleared = false;
          }
        }
        localBanner.onRecycle();
      }
      this.banners.clear();
    }
    if (this.viewStubs != null)
      this.viewStubs.clear();
  }

  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    if (this.banners != null)
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner = localIterator.next();
        // The result goes to every visible banner, not just the first one.
        if ((localBanner != null) && (localBanner.isBannerVisible()))
          localBanner.onActivityResult(paramInt1, paramInt2, paramIntent);
      }
    }
  }

  /**
   * Starts from false and sets true if any ready, visible banner is a feed type (5, 19, 17, 16,
   * 6); the value is also passed to FeedEnv. Bubble (18) and web (20) banners never count.
   */
  private boolean updateFeedBannerVisible()
  {
    feedBannerVisible = false;
    if ((this.banners != null) && (!this.banners.isEmpty()))
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner = localIterator.next();
        if ((localBanner != null) && (localBanner.ready) && (localBanner.isBannerVisible()) && (isFeedBannerType(localBanner.getBannerId())))
        {
          feedBannerVisible = true;
          break;
        }
      }
    }
    FeedEnv.setFeedBannerVisible(feedBannerVisible);
    return feedBannerVisible;
  }

  private boolean isFeedBannerType(int paramInt)
  {
    return (paramInt == 5) || (paramInt == 19) || (paramInt == 17) || (paramInt == 16) || (paramInt == 6);
  }

  public static boolean isFeedBannerVisible()
  {
    return feedBannerVisible;
  }

  public void showPassiveBubble()
  {
    // Acts only when the first feed is a recommendation; checking hasBanner first keeps getBanner
    // from creating a bubble just to change its divider.
    if ((FeedEnv.isFirstFeedRecommend()) && (hasBanner(18)))
    {
      PassiveFeedBubbleBanner localPassiveFeedBubbleBanner = (PassiveFeedBubbleBanner)getBanner(18);
      if (localPassiveFeedBubbleBanner != null)
        localPassiveFeedBubbleBanner.setDividerVisible(true);
    }
  }

  public void hidePassiveBubble()
  {
    if (hasBanner(18))
    {
      PassiveFeedBubbleBanner localPassiveFeedBubbleBanner = (PassiveFeedBubbleBanner)getBanner(18);
      if (localPassiveFeedBubbleBanner != null)
        localPassiveFeedBubbleBanner.setDividerVisible(false);
    }
    // Once the divider is hidden, the best parked local photo banner is tried.
    showPendingBanner();
  }

  /**
   * Set after each feed load: whether a banner of that load took the cover area.
   */
  public void setCoverBannerShown(boolean paramBoolean)
  {
    this.coverBannerShown = paramBoolean;
  }

  /**
   * A resident banner is the cover-area banner of the last load, or any banner now shown.
   */
  public boolean hasResidentBanner()
  {
    return (this.coverBannerShown) || (hasActiveBanner());
  }

  public boolean hasLocalPhotoBanner()
  {
    return hasBanner(6);
  }

  /**
   * Hides the banner of this type if one was created; a banner never created is not made for it.
   * Its stub is already inflated, so the banner object itself stays for later data.
   */
  public void removeBanner(int paramInt)
  {
    if (!hasBanner(paramInt))
      return;
    Banner localBanner = getBanner(paramInt);
    if ((localBanner != null) && (localBanner.ready) && (localBanner.isBannerVisible()))
    {
      localBanner.setBannerVisible(false);
      updateFeedBannerVisible();
    }
  }

  /**
   * Drops the ad banners (operation ads 5, live video 16, new-style ads 19, web 20) of the previous
   * load together with their cached payloads, so they are not replayed.
   */
  public void clearAdBanners()
  {
    operationAdsData = null;
    newStyleAdsData = null;
    removeBanner(5);
    removeBanner(16);
    removeBanner(19);
    removeBanner(20);
  }

  /**
   * Replays a cached banner payload when the page comes back.
   */
  public void checkBanners()
  {
    // Passing true lets the ad caches replay as well as the friend video cache.
    dispatchCachedData(true);
  }

  public void onHiddenChanged(boolean paramBoolean)
  {
    if (paramBoolean)
      onPause();
    else
      onResume();
  }

  public boolean isShowing()
  {
    return hasActiveBanner();
  }

  /**
   * True once the local photo banner (type 6) has been hidden.
   */
  public boolean isDismissed()
  {
    return this.localPhotoDismissed;
  }
}
