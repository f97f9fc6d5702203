/*
 * Routes a banner show or hide request to HomePageBannerManager: a show asks the manager and
 * returns its answer, while a hide notifies the manager and always returns true.
 */
package unnamed;

class BannerToggleHandler implements BooleanIntIntInterceptor
{
    BannerToggleHandler(HomePageBannerManager host)
    {
        this.host = host;
    }

    @Override
    public boolean shouldIntercept(boolean isShow, int bannerType, int delayToShow)
    {
        boolean ret = false;
        if(isShow)
        {
            ret = host.tryShowBanner(bannerType);
        }
        else
        {
            ret = true;
            host.onBannerDismissed(bannerType, delayToShow);
        }
        return ret;
    }

    final HomePageBannerManager host;
}
