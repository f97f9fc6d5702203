/*
 * Reports source and channel type "1" and supplies a DefaultFeedEventObserver as its observer;
 * subclasses such as LoaderFeedPresenter inherit all three.
 */
package unnamed;

public class TypeOneFeedPresenter extends DataFactory
{
  public TypeOneFeedPresenter(FeedListFragment paramFeedListFragment, FeedCallback paramFeedCallback)
  {
    super(paramFeedListFragment, paramFeedCallback);
  }

  @Override
  protected FeedEventObserver createObserver()
  {
    return new DefaultFeedEventObserver(this);
  }

  @Override
  public String getSourceType()
  {
    return "1";
  }

  @Override
  public String getChannelType()
  {
    return "1";
  }
}
