/*
 * Routes a banner's display callback into the manager: true asks tryShowBanner about the id, while
 * false reports a dismissal, passing the second int as a position threshold, and returns true.
 */
package unnamed;

class BannerEventListener
  implements BooleanIntIntInterceptor
{
  final HomePageBannerManager homePageBannerManager;

  BannerEventListener(HomePageBannerManager homePageBannerManager)
  {
    this.homePageBannerManager = homePageBannerManager;
  }

  public boolean shouldIntercept(boolean paramBoolean, int paramInt1, int paramInt2)
  {
    if (paramBoolean)
      return this.homePageBannerManager.tryShowBanner(paramInt1);
    this.homePageBannerManager.onBannerDismissed(paramInt1, paramInt2);
    return true;
  }
}
