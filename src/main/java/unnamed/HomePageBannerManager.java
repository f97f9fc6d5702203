/*
 * Keeps banners in one container view, creating each banner the first time its id is looked up and
 * registering a BannerEventListener on it. Through that listener, banners call back into
 * tryShowBanner when they want to appear and onBannerDismissed when they go away. Those two
 * methods arbitrate by getBannerPosition: a lower position takes precedence, and after a dismissal
 * the list is sorted so the next eligible banner is revealed. initView must run before the
 * container-based methods, and lookups work only on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syteria.component.banner.Banner;
import com.syteria.component.banner.MusicPlayerBanner;
import com.syteria.component.banner.YellowDiamondRemindFeeBanner;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.SystemUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class HomePageBannerManager
{
  public static final String TAG = "HomePageBannerManager";
  private ArrayList banners = new ArrayList();
  private BooleanIntIntInterceptor bannerListener = new BannerEventListener(this);
  private Comparator bannerComparator = new BannerComparator(this);

  private FrameLayout bannerContainer;
  /**
   * Held weakly so the manager does not keep the Context reachable; each use re-reads it and
   * handles it having been cleared.
   */
  private WeakReference contextRef = null;

  public HomePageBannerManager(Context paramContext)
  {
    this.contextRef = new WeakReference(paramContext);
  }

  public void initView(View paramView)
  {
    if (this.contextRef == null)
    {
      QZLog.e("HomePageBannerManager", "initUI failed!! activity==null");
      return;
    }
    // setTopMargin, scrollBannerTo, getContainerHeight and setContainerAlpha dereference this
    // field without a null check, so they need this call first.
    this.bannerContainer = ((FrameLayout)paramView.findViewById(2131431831));
  }

  public void setTopMargin(int paramInt)
  {
    // The cast requires the container's parent to give it RelativeLayout parameters.
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.bannerContainer.getLayoutParams();
    // Passing -1 leaves the current margin unchanged but still reapplies the parameters and the
    // notch adjustment.
    if (paramInt != -1)
      localLayoutParams.topMargin = paramInt;
    this.bannerContainer.setLayoutParams(localLayoutParams);
    adjustNotchMargin();
  }

  private void adjustNotchMargin()
  {
    if (this.contextRef != null)
    {
      Context localContext = (Context)this.contextRef.get();
      if ((localContext != null) && ((localContext instanceof Activity)))
      {
        int i = SystemUtil.getNotchHeight(BaseApplicationImpl.getContext(), (Activity)localContext);
        if (i > 0)
        {
          int j = localContext.getResources().getDimensionPixelSize(2131296288);
          // The margin is raised only when the notch is taller than the dimension read above, and
          // then by the difference: notch 80, dimension 60 and margin 100 give 120.
          if (j < i)
          {
            ViewGroup.LayoutParams localLayoutParams1 = this.bannerContainer.getLayoutParams();
            if ((localLayoutParams1 == null) || (!(localLayoutParams1 instanceof ViewGroup.MarginLayoutParams)))
              return;
            ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)localLayoutParams1;
            localMarginLayoutParams.topMargin = (i + localMarginLayoutParams.topMargin - j);
            this.bannerContainer.setLayoutParams(localMarginLayoutParams);
          }
        }
      }
    }
  }

  public void resetBanner(int paramInt)
  {
    Banner localBanner = findOrCreateBanner(paramInt);
    if (localBanner != null)
      localBanner.tryShow();
  }

  public void closeBanner(int paramInt)
  {
    if ((this.banners == null) || (this.banners.isEmpty()))
      return;
    // With a non-empty list, an id not yet present is created here and then hidden.
    Banner localBanner = findOrCreateBanner(paramInt);
    if (localBanner != null)
      localBanner.hide();
  }

  /**
   * Returns the banner with this id, or creates, attaches and registers one. It returns null off
   * the main thread, when the context is gone, before initView, or for an id createBanner does not
   * handle.
   */
  public Banner findOrCreateBanner(int paramInt)
  {
    if (!checkUiThread())
      return null;
    if (this.banners == null)
      this.banners = new ArrayList();
    synchronized (this)
    {
      if (this.banners.size() != 0)
      {
        Iterator localIterator = this.banners.iterator();
        while (localIterator.hasNext())
        {
          Banner localBanner = (Banner)localIterator.next();
          if (localBanner.getBannerId() == paramInt)
            return localBanner;
        }
      }
      Banner localObject1 = null;
      Context localContext = this.contextRef != null ? (Context)this.contextRef.get() : null;
      if ((localContext != null) && (this.bannerContainer != null))
      {
        localObject1 = createBanner(localContext, paramInt);
        if (localObject1 != null)
        {
          this.bannerContainer.addView((View)localObject1);
          localObject1.inflate2((ViewStub)null);
          localObject1.setOnDisplayListener(this.bannerListener);
          this.banners.add(localObject1);
        }
      }
      return localObject1;
    }
  }

  private boolean checkUiThread()
  {
    boolean bool = true;
    if (Looper.myLooper() != Looper.getMainLooper())
    {
      QZLog.e("HomePageBannerManager", "findOrCreateBannerIfNotExsit checkUIThread error");
      bool = false;
    }
    return bool;
  }

  private Banner createBanner(Context paramContext, int paramInt)
  {
    Banner localObject = null;
    // Id 9 yields YellowDiamondRemindFeeBanner and id 4 falls through to MusicPlayerBanner; every
    // other id returns null, so nothing is created for it.
    switch (paramInt)
    {
    default:
      return localObject;
    case 9:
      return new YellowDiamondRemindFeeBanner(paramContext);
    case 4:
    }
    localObject = new MusicPlayerBanner(paramContext);
    return localObject;
  }

  public void showContainer()
  {
    // Does nothing when the container is already visible or was never found.
    if ((this.bannerContainer == null) || (this.bannerContainer.getVisibility() == View.VISIBLE))
      return;
    this.bannerContainer.setVisibility(View.VISIBLE);
  }

  public void hideContainer()
  {
    if ((this.bannerContainer == null) || (this.bannerContainer.getVisibility() == View.GONE))
      return;
    this.bannerContainer.setVisibility(View.GONE);
  }

  public void scrollBannerTo(int paramInt1, int paramInt2)
  {
    this.bannerContainer.scrollTo(paramInt1, paramInt2);
  }

  final boolean tryShowBanner(int paramInt)
  {
    Banner localBanner1 = findOrCreateBanner(paramInt);
    if (localBanner1 != null)
    {
      // Only the first other visible banner found is compared, in list order, which
      // onBannerDismissed may have sorted.
      Iterator localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner2 = (Banner)localIterator.next();
        if ((localBanner2 == null) || (localBanner2 == localBanner1) || (!localBanner2.isBannerVisible()))
          continue;
        // Lower position wins: requesting position 150 while 100 is visible returns false, while
        // requesting 50 hides the banner at 100 instead.
        if (localBanner2.getBannerPosition() < localBanner1.getBannerPosition())
          return false;
        localBanner2.setBannerVisible(false);
        break;
      }
      if (!localBanner1.isBannerVisible())
      {
        // The container is made visible before the banner, in case hideContainer had set it to
        // GONE.
        showContainer();
        localBanner1.setBannerVisible(true);
      }
      return true;
    }
    return false;
  }

  final void onBannerDismissed(int paramInt1, int paramInt2)
  {
    Banner localBanner1 = findOrCreateBanner(paramInt1);
    if (localBanner1 != null)
    {
      localBanner1.setBannerVisible(false);
      // Sorting ascending makes the loop below reveal the lowest-positioned candidate, and the
      // list keeps this order afterwards.
      Collections.sort(this.banners, this.bannerComparator);
      Iterator localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner2 = (Banner)localIterator.next();
        // A candidate must be another banner that is ready, hidden, not visible and positioned
        // strictly above the given threshold.
        if ((localBanner2 == null) || (localBanner2 == localBanner1) || (!localBanner2.ready) || (!localBanner2.hidden) || (localBanner2.getBannerPosition() <= paramInt2) || (localBanner2.isBannerVisible()))
          continue;
        // Banners below 200 never hand over to ones at 200 or above. Dismissing position 150 with
        // threshold 150 and candidates at 180 and 250 reveals 180; with only 250, nothing is
        // shown.
        if ((localBanner1.getBannerPosition() < 200) && (localBanner2.getBannerPosition() >= 200))
          continue;
        localBanner2.setBannerVisible(true);
        return;
      }
    }
  }

  public boolean isBannerShowing(int paramInt)
  {
    // Looking up an id not yet present can create and attach that banner as a side effect.
    Banner localBanner = findOrCreateBanner(paramInt);
    return (localBanner != null) && (localBanner.isBannerVisible());
  }

  public int getContainerHeight()
  {
    return this.bannerContainer.getHeight();
  }

  public void setContainerAlpha(float paramFloat)
  {
    this.bannerContainer.setAlpha(paramFloat);
  }

  public void clearBanners()
  {
    if ((this.banners != null) && (this.banners.size() > 0))
    {
      Iterator localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner = (Banner)localIterator.next();
        // Each banner is reset before the list is emptied, so a later lookup of the same id builds
        // a new banner.
        localBanner.reset();
      }
      this.banners.clear();
    }
  }
}
