/*
 * Inherits TypeOneFeedPresenter's observer and type strings, replacing only the click processor
 * with an AddFriendFeedProcessor bound to this presenter.
 */
package unnamed;

public class LoaderFeedPresenter extends TypeOneFeedPresenter
{
  public LoaderFeedPresenter(FeedListFragment paramFeedListFragment, FeedCallback paramFeedCallback)
  {
    super(paramFeedListFragment, paramFeedCallback);
  }

  @Override
  protected FeedClickProcessor createLoader()
  {
    // Built with this presenter's callback.
    return new AddFriendFeedProcessor(this, this.callback);
  }
}
