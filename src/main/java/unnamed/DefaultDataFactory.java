package unnamed;

/**
 * Same as TypeOneFeedPresenter; adds no behaviour of its own.
 */
public class DefaultDataFactory extends TypeOneFeedPresenter
{
  public DefaultDataFactory(FeedListFragment paramFeedListFragment, FeedCallback paramFeedCallback)
  {
    super(paramFeedListFragment, paramFeedCallback);
  }
}
