/*
 * Sends feeds with type code 2 and carries a pending flag that callers can read and clear.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class PendingFeedPresenter extends DataFactory
{
  /**
   * Starts false; in this class only clearPending writes it.
   */
  boolean pending;

  public PendingFeedPresenter(FeedListFragment paramFeedListFragment, FeedCallback paramFeedCallback)
  {
    super(paramFeedListFragment, paramFeedCallback);
  }

  @Override
  public void sendFeed(BusinessFeedData paramBusinessFeedData, int paramInt, boolean paramBoolean)
  {
    // The caller's int is ignored.
    super.sendFeed(paramBusinessFeedData, 2, paramBoolean);
  }

  public boolean isPending()
  {
    return this.pending;
  }

  public void clearPending()
  {
    this.pending = false;
  }
}
