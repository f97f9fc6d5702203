/*
 * Runnable that reloads the service's feed from cache, using the given key and the feedskey of a
 * supplied feed. On a hit, it swaps the cached feed in and notifies listeners.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class DetailFeedReloadTask
  implements Runnable
{
  final QZoneDetailService service;
  final String key;
  /**
   * Used only to supply the feedskey for the lookup; may be null.
   */
  final BusinessFeedData feed;

  public DetailFeedReloadTask(QZoneDetailService service, String key, BusinessFeedData feed)
  {
    this.service = service;
    this.key = key;
    this.feed = feed;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // With no feed, an empty string is passed as the feedskey, which avoids dereferencing null.
    BusinessFeedData localBusinessFeedData = this.service.getCachedFeed(this.key, this.feed != null ? this.feed.getFeedCommInfo().feedskey : "");
    if (localBusinessFeedData != null)
    {
      // For a brand UGC advert feed in memory, its operation cookie overwrites the cached copy's
      // cookie before the swap.
      if ((QZoneDetailService.getFeedOf(this.service) != null) && (QZoneDetailService.getFeedOf(this.service).isBrandUgcAdvFeeds()))
        localBusinessFeedData.getOperationInfo().cookie = QZoneDetailService.getFeedOf(this.service).getOperationInfo().cookie;
      // setFeedData comes before notifyFeedChanged, so the notification follows the swap.
      QZoneDetailService.setFeedData(this.service, localBusinessFeedData);
      QZoneDetailService.notifyFeedChanged(this.service);
    }
  }
}
