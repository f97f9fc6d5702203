/*
 * Keeps one banner view per type in a home-page frame container and decides which banner shows its
 * content. getBanner finds a banner, or creates it on first use, and only works on the main
 * looper; each new banner is added to both the container and the list. The display listener and
 * the comparator are built with this manager, and the static access methods let such helpers call
 * tryShowBanner and switchBanner. A banner shows only when no other shown banner has a lower
 * layout flag, and hiding one lets the next suitable banner in comparator order take its place.
 * initUI must run first, because creating a banner needs the container.
 */
package com.syteria.component.banner.manager;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syteria.component.banner.Banner;
import com.syteria.component.banner.Banner.OnDisplayListener;
import com.syteria.component.banner.MusicPlayerBanner;
import com.syteria.component.banner.YellowDiamondRemindFeeBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.HomePageBannerComparator;
import unnamed.HomePageBannerDisplayListener;

public class HomePageBannerManager
{
  /**
   * Parent of every created banner; until initUI sets it, getBanner creates nothing.
   */
  private FrameLayout bannerContainer;
  private ArrayList<Banner> banners;
  private OnDisplayListener displayListener;
  private Comparator bannerComparator;
  /**
   * Held weakly so the manager does not keep the context alive; once it is cleared, getBanner
   * returns null for types not yet created.
   */
  private WeakReference<Context> contextRef;

  // Static access to the private switching logic for helper classes.
  public static void accessSwitchBanner(HomePageBannerManager paramManager, int paramInt1, int paramInt2)
  {
    paramManager.switchBanner(paramInt1, paramInt2);
  }

  // Static access to the private show logic for helper classes.
  public static boolean accessTryShowBanner(HomePageBannerManager paramManager, int paramInt)
  {
    return paramManager.tryShowBanner(paramInt);
  }

  public HomePageBannerManager(Context paramContext)
  {
    // Class reference guarded by the verification flag.
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.banners = new ArrayList();
    this.displayListener = new HomePageBannerDisplayListener(this);
    this.bannerComparator = new HomePageBannerComparator(this);
    this.contextRef = new WeakReference(paramContext);
  }

  /**
   * Looks up the frame container inside the given root view; call this before getBanner so new
   * banners have a parent.
   */
  public void initUI(View paramView)
  {
    if (this.contextRef == null)
      QZLog.logError("HomePageBannerManager", "initUI failed!! activity==null");
    else
      this.bannerContainer = ((FrameLayout)paramView.findViewById(2131370999));
  }

  public void setTopMargin(int paramInt)
  {
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.bannerContainer.getLayoutParams();
    // -1 keeps the current top margin, but the params are still set again, which asks for a new
    // layout. The container's params must be RelativeLayout params or the cast throws.
    if (paramInt != -1)
      localLayoutParams.topMargin = paramInt;
    this.bannerContainer.setLayoutParams(localLayoutParams);
  }

  public void releaseBanner(int paramInt)
  {
    // Goes through getBanner, so a missing type is created here first when the container and
    // context are available.
    Banner localBanner = getBanner(paramInt);
    if (localBanner != null)
      localBanner.notifyShown();
  }

  public void refreshBanner(int paramInt)
  {
    // Nothing happens while no banner exists; once one does, getBanner may still create the
    // requested type just before hiding it.
    if ((this.banners != null) && (!this.banners.isEmpty()))
    {
      Banner localBanner = getBanner(paramInt);
      if (localBanner != null)
        localBanner.hideBanner();
    }
  }

  /**
   * Returns the banner of this type and creates it on first use; off the main thread it returns
   * null and leaves the list untouched.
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
      // The scan and the possible add happen together under the manager's lock.
      synchronized (this)
      {
        if (this.banners.size() != 0)
        {
          Iterator<Banner> localIterator = this.banners.iterator();
          while (localIterator.hasNext())
          {
            localBanner = localIterator.next();
            if (localBanner.getBannerType() == paramInt)
              return localBanner;
          }
        }
        Context localContext;
        // Creation needs the context to be alive and initUI to be done; otherwise the result is
        // null.
        if ((this.contextRef != null) && ((localContext = this.contextRef.get()) != null) && (this.bannerContainer != null))
        {
          localBanner = createBanner(localContext, paramInt);
          if (localBanner != null)
          {
            // The banner is attached before inflateContent runs with no stub, and it then gets the
            // shared display listener.
            this.bannerContainer.addView(localBanner);
            localBanner.inflateContent((ViewStub)null);
            localBanner.setOnDisplayListener(this.displayListener);
            this.banners.add(localBanner);
          }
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
      QZLog.logError("HomePageBannerManager", "findBanner checkUIThread error");
      bool = false;
    }
    return bool;
  }

  /**
   * Only types 4 (music player) and 9 (yellow diamond fee reminder) map to a class; any other type
   * gives null, so getBanner adds nothing.
   */
  private Banner createBanner(Context paramContext, int paramInt)
  {
    Banner localBanner = null;
    switch (paramInt)
    {
    case 4:
      localBanner = new MusicPlayerBanner(paramContext);
      break;
    case 9:
      localBanner = new YellowDiamondRemindFeeBanner(paramContext);
      break;
    default:
      break;
    }
    return localBanner;
  }

  public void showContainer()
  {
    if ((this.bannerContainer != null) && (this.bannerContainer.getVisibility() != View.VISIBLE))
      this.bannerContainer.setVisibility(View.VISIBLE);
  }

  public void hideContainer()
  {
    if ((this.bannerContainer != null) && (this.bannerContainer.getVisibility() != View.GONE))
      this.bannerContainer.setVisibility(View.GONE);
  }

  /**
   * Checks the first other banner whose content is shown: if its layout flag is lower, it wins and
   * false is returned; otherwise it is hidden. Example: shown 100 and requested 200 gives false;
   * shown 300 and requested 200 hides the 300 banner and shows the 200 one.
   */
  private boolean tryShowBanner(int paramInt)
  {
    Banner localBanner = getBanner(paramInt);
    if (localBanner != null)
    {
      for (Banner localBanner2 : this.banners)
      {
        if ((localBanner2 == null) || (localBanner2 == localBanner) || (!localBanner2.isContentShown()))
          continue;
        if (localBanner2.getLayoutFlags() < localBanner.getLayoutFlags())
          return false;
        localBanner2.setContentVisible(false);
        break;
      }
      // Content that is already shown is left alone, and the result is still true.
      if (!localBanner.isContentShown())
      {
        showContainer();
        localBanner.setContentVisible(true);
      }
      return true;
    }
    return false;
  }

  /**
   * Hides the given type, then shows the first other banner in comparator order that is inflated,
   * has its content ready, is not shown and has a layout flag above paramInt2.
   */
  private void switchBanner(int paramInt1, int paramInt2)
  {
    Banner localBanner1 = getBanner(paramInt1);
    if (localBanner1 != null)
    {
      localBanner1.setContentVisible(false);
      // Sorting reorders the shared list, so tryShowBanner later scans it in this order too.
      Collections.sort(this.banners, this.bannerComparator);
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner2 = localIterator.next();
        if ((localBanner2 == null) || (localBanner2 == localBanner1) || (!localBanner2.inflated) || (!localBanner2.contentReady) || (localBanner2.getLayoutFlags() <= paramInt2) || (localBanner2.isContentShown()))
          continue;
        // A banner at 200 or above is skipped when the hidden one was below 200, so hiding a 150
        // banner never brings up a 250 one.
        if ((localBanner1.getLayoutFlags() < 200) && (localBanner2.getLayoutFlags() >= 200))
          continue;
        localBanner2.setContentVisible(true);
        return;
      }
    }
  }

  /**
   * Like the other lookups, asking about a type that was never created may create it.
   */
  public boolean isBannerVisible(int paramInt)
  {
    Banner localBanner = getBanner(paramInt);
    return (localBanner != null) && (localBanner.isContentShown());
  }

  public int getContainerHeight()
  {
    // Requires initUI to have set the container.
    return this.bannerContainer.getHeight();
  }

  public void clearBanners()
  {
    // Each banner gets onAttached before the list is emptied; after that, getBanner builds fresh
    // banners for any type asked for.
    if ((this.banners != null) && (this.banners.size() > 0))
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
        localIterator.next().onAttached();
      this.banners.clear();
    }
  }
}
