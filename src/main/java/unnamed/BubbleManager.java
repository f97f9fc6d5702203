package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.syteria.component.banner.Banner;
import com.syteria.component.banner.CreditAppealBanner;
import com.syteria.component.banner.FeedPushBanner;
import com.syteria.component.banner.MedalBanner;
import com.syteria.component.banner.NetStateCheckBanner;
import com.syteria.component.banner.QZDownloadBanner;
import com.syteria.component.banner.SpecialFeedBanner;
import com.syteria.component.banner.VisitNotifyBanner;
import com.syteria.component.banner.WhatsNewBanner;
import com.syteria.component.banner.YellowDiamondTopBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import mqq.app.MobileQQ;

/**
 * Push banners of the friend feed page (net state, feed push, credit appeal, visit notify, special
 * feed, what's new, medal, download, yellow diamond fee). Keeps at most one banner per id on top of the page; a banner
 * with a lower position takes precedence over the others.
 */
public class BubbleManager
  implements BooleanIntIntInterceptor
{
  private ArrayList<Banner> banners = new ArrayList();
  private WeakReference<FriendFeedFragment> fragmentRef;
  private Comparator bannerComparator = new BannerPositionComparator();

  public BubbleManager(FriendFeedFragment paramFriendFeedFragment)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.fragmentRef = new WeakReference(paramFriendFeedFragment);
  }

  /**
   * Binds the data to the banner of its type; the banner asks to be shown through this manager.
   */
  public void showBubble(BannerStruct paramBannerStruct)
  {
    if (paramBannerStruct == null)
      return;
    Banner localBanner = createBanner(paramBannerStruct.type);
    if (localBanner != null)
      localBanner.bindData(paramBannerStruct);
  }

  public void addBanner(BannerAdInfo paramBannerAdInfo)
  {
    if (paramBannerAdInfo == null)
      return;
    Banner localBanner = createBanner(paramBannerAdInfo.type);
    if (localBanner != null)
      localBanner.bindData(paramBannerAdInfo);
  }

  /**
   * Returns the banner of this id, creating it on top of the page on first use. Null off the main
   * thread, for an unknown id, or once the page is gone.
   */
  public Banner createBanner(int paramInt)
  {
    if (Looper.myLooper() != Looper.getMainLooper())
    {
      QZLog.e("BubbleManager", "createBanner checkUIThread error");
      return null;
    }
    Iterator<Banner> localIterator = this.banners.iterator();
    while (localIterator.hasNext())
    {
      Banner localBanner = localIterator.next();
      if (localBanner.getBannerId() == paramInt)
        return localBanner;
    }
    FriendFeedFragment localFriendFeedFragment = this.fragmentRef.get();
    if ((localFriendFeedFragment == null) || (localFriendFeedFragment.getActivity() == null) || (!(localFriendFeedFragment.getView() instanceof ViewGroup)))
      return null;
    Banner localBanner = newBanner(localFriendFeedFragment.getActivity(), paramInt);
    if (localBanner != null)
    {
      ((ViewGroup)localFriendFeedFragment.getView()).addView(localBanner);
      localBanner.setBannerHost(localFriendFeedFragment);
      localBanner.inflate2((ViewStub)null);
      localBanner.setOnDisplayListener(this);
      this.banners.add(localBanner);
    }
    return localBanner;
  }

  private Banner newBanner(Context paramContext, int paramInt)
  {
    switch (paramInt)
    {
    case 1:
      return new NetStateCheckBanner(paramContext);
    case 2:
      return new FeedPushBanner(paramContext);
    case 7:
      return new CreditAppealBanner(paramContext);
    case 10:
      return new VisitNotifyBanner(paramContext);
    case 11:
      return new SpecialFeedBanner(paramContext);
    case 12:
      return new WhatsNewBanner(paramContext);
    case 13:
      return new MedalBanner(paramContext);
    case 15:
      return new QZDownloadBanner(paramContext);
    case 21:
      return new YellowDiamondTopBanner(paramContext);
    default:
      QZLog.e("BubbleManager", "Unsupported banner id " + paramInt);
      return null;
    }
  }

  public boolean isShowing()
  {
    Iterator<Banner> localIterator = this.banners.iterator();
    while (localIterator.hasNext())
    {
      if (localIterator.next().isBannerVisible())
        return true;
    }
    return false;
  }

  public void hideAll()
  {
    Iterator<Banner> localIterator = this.banners.iterator();
    while (localIterator.hasNext())
    {
      Banner localBanner = localIterator.next();
      if (localBanner.isBannerVisible())
        localBanner.setBannerVisible(false);
    }
  }

  /**
   * Each banner is reset and taken off the page; later calls create fresh ones.
   */
  public void release()
  {
    Iterator<Banner> localIterator = this.banners.iterator();
    while (localIterator.hasNext())
    {
      Banner localBanner = localIterator.next();
      localBanner.reset();
      if (localBanner.getParent() instanceof ViewGroup)
        ((ViewGroup)localBanner.getParent()).removeView(localBanner);
    }
    this.banners.clear();
  }

  /**
   * A banner's show request is refused while another visible banner has a lower position; else
   * that one is hidden. On hide, the lowest-positioned waiting banner after the given position is
   * shown in its place.
   */
  @Override
  public boolean shouldIntercept(boolean paramBoolean, int paramInt1, int paramInt2)
  {
    Banner localBanner1 = createBanner(paramInt1);
    if (localBanner1 == null)
      return paramBoolean ? false : true;
    if (paramBoolean)
    {
      Iterator<Banner> localIterator = this.banners.iterator();
      while (localIterator.hasNext())
      {
        Banner localBanner2 = localIterator.next();
        if ((localBanner2 == localBanner1) || (!localBanner2.isBannerVisible()))
          continue;
        if (localBanner2.getBannerPosition() < localBanner1.getBannerPosition())
          return false;
        localBanner2.setBannerVisible(false);
        break;
      }
      if (!localBanner1.isBannerVisible())
        localBanner1.setBannerVisible(true);
      return true;
    }
    localBanner1.setBannerVisible(false);
    Collections.sort(this.banners, this.bannerComparator);
    Iterator<Banner> localIterator = this.banners.iterator();
    while (localIterator.hasNext())
    {
      Banner localBanner2 = localIterator.next();
      if ((localBanner2 == localBanner1) || (!localBanner2.ready) || (!localBanner2.hidden) || (localBanner2.getBannerPosition() <= paramInt2) || (localBanner2.isBannerVisible()))
        continue;
      localBanner2.setBannerVisible(true);
      break;
    }
    return true;
  }

  /**
   * Ascending banner position.
   */
  static class BannerPositionComparator
    implements Comparator<Banner>
  {
    @Override
    public int compare(Banner paramBanner1, Banner paramBanner2)
    {
      return Integer.compare(paramBanner1.getBannerPosition(), paramBanner2.getBannerPosition());
    }
  }
}
