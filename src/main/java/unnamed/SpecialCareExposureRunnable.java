/*
 * Reports that the recommended feed at a given position inside a special-care container feed was
 * shown. When every condition holds, it sends a SPECIAL_CARE_IN_CONTAINER_EXPOSURE event, passing
 * sourceType in the position argument. It then sends a separate report carrying the recommended
 * user's uin.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class SpecialCareExposureRunnable
  implements Runnable
{
  final FeedAdvContainer container;
  final BusinessFeedData data;
  final int position;
  final int sourceType;

  public SpecialCareExposureRunnable(FeedAdvContainer container, BusinessFeedData data, int position, int sourceType)
  {
    this.container = container;
    this.data = data;
    this.position = position;
    this.sourceType = sourceType;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The position must be inside the recommended list: with 3 entries, position 3 sends nothing.
    if ((this.data.isSpecialCareInContainerFeed()) && (this.container.elementClickListener != null) && (this.data.getRecBusinessFeedDatas() != null)
        && (this.data.getRecBusinessFeedDatas().size() > this.position))
    {
      this.container.elementClickListener.onElementClick(null, FeedElement.SPECIAL_CARE_IN_CONTAINER_EXPOSURE, this.sourceType, this.data.getRecBusinessFeedDatas().get(this.position));
      BusinessFeedData recFeed = this.data.getRecBusinessFeedDatas().get(this.position);
      // The event above has already gone out. A null entry, a missing recommendation or user, or a
      // uin of 0 or below skips only this report.
      if ((recFeed != null) && (recFeed.cellRecommItem != null) && (recFeed.cellRecommItem.userInfo != null) && (recFeed.cellRecommItem.userInfo.uin > 0L))
        FeedEnv.getInstance().report(619, 11, 7, String.valueOf(recFeed.cellRecommItem.userInfo.uin));
    }
  }
}
