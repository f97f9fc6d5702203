/*
 * Runnable that looks up a cached feed by key and feedskey. On a hit, it installs that feed as the
 * service's feed and fires the feed-changed notification.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * Same as DetailFeedReloadTask, but the feedskey is passed in directly. A cache miss leaves the
 * service untouched.
 */
public class DetailFeedKeyReloadTask
  implements Runnable
{
  final QZoneDetailService service;
  final String key;
  /**
   * Passed to getCachedFeed unchanged, together with key.
   */
  final String feedsKey;

  public DetailFeedKeyReloadTask(QZoneDetailService service, String key, String feedsKey)
  {
    this.service = service;
    this.key = key;
    this.feedsKey = feedsKey;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    BusinessFeedData localBusinessFeedData = this.service.getCachedFeed(this.key, this.feedsKey);
    if (localBusinessFeedData != null)
    {
      // When the feed in memory is a brand UGC advert feed, its operation cookie is copied onto
      // the cached copy first, so that cookie carries over instead of the cached one.
      if ((QZoneDetailService.getFeedOf(this.service) != null) && (QZoneDetailService.getFeedOf(this.service).isBrandUgcAdvFeeds()))
        localBusinessFeedData.getOperationInfo().cookie = QZoneDetailService.getFeedOf(this.service).getOperationInfo().cookie;
      // The feed is replaced before notifyFeedChanged, so the notification fires after the service
      // holds the new data.
      QZoneDetailService.setFeedData(this.service, localBusinessFeedData);
      QZoneDetailService.notifyFeedChanged(this.service);
    }
  }
}
