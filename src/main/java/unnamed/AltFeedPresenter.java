/*
 * Overrides three DataFactory hooks: fixed source type "5", fixed channel type "3", and a fixed
 * type code on every send.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class AltFeedPresenter extends DataFactory
{
  public AltFeedPresenter(FeedListFragment paramFeedListFragment, FeedCallback paramFeedCallback)
  {
    super(paramFeedListFragment, paramFeedCallback);
  }

  @Override
  public void sendFeed(BusinessFeedData paramBusinessFeedData, int paramInt, boolean paramBoolean)
  {
    // The caller's int is discarded, so 10 always reaches the base sendFeed.
    super.sendFeed(paramBusinessFeedData, 10, paramBoolean);
  }

  @Override
  public String getSourceType()
  {
    return "5";
  }

  @Override
  public String getChannelType()
  {
    return "3";
  }
}
