/*
 * Reports an action code taken on a feed item, together with its feed.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public abstract interface FeedItemActionListener
{
  public abstract void onItemAction(int paramInt, BusinessFeedData feed);
}
