/*
 * Immutable record of a feed type, its business feed data and a count, used for one report when
 * sending.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class FeedEntry
{
  final int type;
  final BusinessFeedData feedData;
  final int count;

  public FeedEntry(int type, BusinessFeedData feedData, int count)
  {
    this.type = type;
    this.feedData = feedData;
    this.count = count;
  }
}
