/*
 * Runnable that lazily creates the header's cover bubble banner and binds a banner struct to it.
 * On the first run it builds a CoverBubbleBanner from the host activity and inflates it into a
 * view stub found under the header's root view. Later runs reuse the stored banner and only rebind
 * data. If there is no banner yet and no root view, nothing is created or bound.
 */
package unnamed;

import android.view.ViewStub;

import com.syteria.component.banner.CoverBubbleBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.model.BannerStruct;
import com.syteria.widget.QZoneFeedsHeader;

import mqq.app.MobileQQ;

public class BubbleBannerTask
  implements Runnable
{
  final QZoneFeedsHeader header;
  final BannerStruct bannerStruct;

  public BubbleBannerTask(QZoneFeedsHeader header, BannerStruct bannerStruct)
  {
    this.header = header;
    this.bannerStruct = bannerStruct;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (QZoneFeedsHeader.getBannerView(this.header) == null)
    {
      if (this.header.rootView == null)
        return;
      QZoneFeedsHeader.setBannerView(this.header, new CoverBubbleBanner(this.header.hostActivity));
      ViewStub bannerStub = (ViewStub)this.header.rootView.findViewById(2131371565);
      QZoneFeedsHeader.getBannerView(this.header).inflate2(bannerStub);
    }
    CoverBubbleBanner banner = QZoneFeedsHeader.getBannerView(this.header);
    if (banner == null)
      return;
    QZoneFeedsHeader.getBannerView(this.header).bindData(this.bannerStruct);
  }
}
