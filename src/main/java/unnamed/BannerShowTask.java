/*
 * Builds a banner from the title and URL held by its WebviewLoadedCallback and dispatches it to
 * the hot banner manager. WebviewLoadedCallback posts it to the UI thread once the webview classes
 * finish loading.
 */
package unnamed;

import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;

import mqq.app.MobileQQ;

class BannerShowTask
  implements Runnable
{
  final WebviewLoadedCallback parent;

  BannerShowTask(WebviewLoadedCallback parent)
  {
    this.parent = parent;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // A new struct is built on every run, so repeated runs dispatch separate objects.
    BannerStruct localBannerStruct = new BannerStruct();
    localBannerStruct.type = 20;
    localBannerStruct.title = this.parent.bannerTitle;
    localBannerStruct.url = this.parent.bannerUrl;
    HotBannerManager.getInstance(this.parent.activity).dispatchBannerData(localBannerStruct);
  }
}
