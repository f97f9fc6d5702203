/*
 * Dispatches a prebuilt banner to the friend feed activity's hot banner manager when run. Unlike
 * BannerShowTask, it receives the struct ready-made instead of building one.
 */
package unnamed;

import com.syteria.component.banner.manager.HotBannerManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class HotBannerShowTask
  implements Runnable
{
  final QZoneFriendFeedActivity activity;
  final BannerStruct bannerStruct;

  public HotBannerShowTask(QZoneFriendFeedActivity paramQZoneFriendFeedActivity, BannerStruct paramBannerStruct)
  {
    this.activity = paramQZoneFriendFeedActivity;
    this.bannerStruct = paramBannerStruct;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The manager is looked up from the activity on every run rather than cached in a field.
    HotBannerManager.getInstance(this.activity).dispatchBannerData(this.bannerStruct);
  }
}
