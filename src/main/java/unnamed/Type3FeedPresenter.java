/*
 * Changes only sendFeed, which always passes type code 3 to the base class and discards the
 * caller's int.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class Type3FeedPresenter extends DataFactory
{
  public Type3FeedPresenter(FeedListFragment paramFeedListFragment, FeedCallback paramFeedCallback)
  {
    super(paramFeedListFragment, paramFeedCallback);
  }

  @Override
  public void sendFeed(BusinessFeedData paramBusinessFeedData, int paramInt, boolean paramBoolean)
  {
    super.sendFeed(paramBusinessFeedData, 3, paramBoolean);
  }
}
